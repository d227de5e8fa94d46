package com.previewlibrary;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * Stand-in for ZoomPreviewPicture's BasePhotoFragment: one page of the image viewer, built in
 * code. It shows the image through the installed IZoomMediaLoader (displayGifImage for a .gif
 * url), with a spinner until the loader reports back. A tap closes the viewer when single
 * fling is on; a vertical drag over a quarter of the page closes it when drag is on.
 */
public class PhotoFragment extends Fragment {

    private static final String KEY_URL = "url";
    private static final String KEY_SING_FLING = "isSingleFling";
    private static final String KEY_DRAG = "isDrag";

    private float downY;

    public static PhotoFragment newInstance(String url, boolean isSingleFling, boolean isDrag) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putBoolean(KEY_SING_FLING, isSingleFling);
        args.putBoolean(KEY_DRAG, isDrag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        // A plain ImageView, with no pinch or double-tap zoom. The library's page uses a zoomable
        // image view instead.
        final ImageView imageView = new ImageView(requireContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ProgressBar progress = new ProgressBar(requireContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = android.view.Gravity.CENTER;
        root.addView(progress, lp);

        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        String url = args.getString(KEY_URL, "");
        final boolean singleFling = args.getBoolean(KEY_SING_FLING, false);
        final boolean drag = args.getBoolean(KEY_DRAG, false);

        MySimpleTarget target = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                progress.setVisibility(View.GONE);
                if (errorDrawable != null) {
                    imageView.setImageDrawable(errorDrawable);
                }
            }
        };
        try {
            IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (url != null && url.toLowerCase().endsWith(".gif")) {
                loader.displayGifImage(this, url, imageView, target);
            } else {
                loader.displayImage(this, url, imageView, target);
            }
        } catch (Exception e) {
            target.onLoadFailed(null);
        }

        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (drag) {
                            v.setTranslationY(event.getRawY() - downY);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        float dy = event.getRawY() - downY;
                        v.setTranslationY(0);
                        if (drag && Math.abs(dy) > v.getHeight() / 4f && getActivity() != null) {
                            getActivity().finish();
                        } else if (Math.abs(dy) < 10 && singleFling && getActivity() != null) {
                            v.performClick();
                            getActivity().finish();
                        }
                        return true;
                    default:
                        v.setTranslationY(0);
                        return true;
                }
            }
        });
        return root;
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
        } catch (Exception e) {
            // no loader installed
        }
    }
}
