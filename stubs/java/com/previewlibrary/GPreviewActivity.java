package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ZoomPreviewPicture's GPreviewActivity: a full-screen image viewer, built in code,
 * that pages (ViewPager of PhotoFragment pages) through the images GPreviewBuilder gave it,
 * starting at the given index, with an "n/total" (or dots) indicator. Each page shows its image
 * through the loader installed with ZoomMediaLoader.init. A subclass may give its own layout
 * through setContentLayout; its first ViewPager then shows the pages.
 */
public class GPreviewActivity extends FragmentActivity {

    /** The images to show. */
    protected List<IThumbViewInfo> imgUrls;
    /** The index of the image shown first. */
    protected int currentIndex;
    /** The pager of the image pages. */
    protected ViewPager viewPager;

    private GPreviewBuilder.IndicatorType type;
    private boolean isSingleFling;
    private boolean isDrag;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        if (setContentLayout() == 0) {
            setContentView(buildLayout());
        } else {
            setContentView(setContentLayout());
            viewPager = findPager(getWindow().getDecorView());
        }
        initView();
    }

    /** A layout resource of the subclass to use instead of the built-in viewer, or 0. */
    public int setContentLayout() {
        return 0;
    }

    private void initData() {
        imgUrls = new ArrayList<>();
        if (getIntent() == null) {
            return;
        }
        List<IThumbViewInfo> list = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        if (list != null) {
            imgUrls.addAll(list);
        }
        currentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        if (currentIndex < 0 || currentIndex >= imgUrls.size()) {
            currentIndex = 0;
        }
        Object t = getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);
        type = t instanceof GPreviewBuilder.IndicatorType ? (GPreviewBuilder.IndicatorType) t : GPreviewBuilder.IndicatorType.Dot;
        isSingleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SING_FLING, false);
        isDrag = getIntent().getBooleanExtra(GPreviewBuilder.KEY_DRAG, false);
    }

    private View buildLayout() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        return root;
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = findPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    private void initView() {
        if (viewPager == null) {
            return;
        }
        if (viewPager.getId() == View.NO_ID) {
            viewPager.setId(View.generateViewId());
        }
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The thumbnail bounds from getBounds and the video url from getVideoUrl are never
                // read, so every page opens as a still image with no zoom from the thumbnail. The
                // library instead animates each page in from its thumbnail's bounds and offers
                // video playback for entries with a video url.
                IThumbViewInfo info = imgUrls.get(position);
                return PhotoFragment.newInstance(info.getUrl(), isSingleFling, isDrag);
            }

            @Override
            public int getCount() {
                return imgUrls.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        viewPager.setCurrentItem(currentIndex);
        showIndicator(currentIndex);
    }

    private void showIndicator(int position) {
        if (indicator == null) {
            return;
        }
        int total = imgUrls.size();
        if (total <= 1) {
            indicator.setVisibility(View.GONE);
            return;
        }
        if (type == GPreviewBuilder.IndicatorType.Number) {
            indicator.setText((position + 1) + "/" + total);
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < total; i++) {
                dots.append(i == position ? '●' : '○');
            }
            indicator.setText(dots);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
        } catch (Exception e) {
            // no loader installed
        }
    }
}
