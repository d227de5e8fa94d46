/*
 * Shows one image full screen, loaded from the "image_preview_path" intent extra, and shrinks it
 * to the screen width when it is wider. onCreate reads the screen width first, then asks Glide to
 * decode the URL into a Bitmap; the callback sizes the ImageView's layout params to the bitmap
 * (scaled if needed) before showing it. The back view only finishes the activity, and any
 * exception during setup is only logged.
 */
package com.tencent.qcloud.tuikit.tuichat.component.photoview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.qcloud.tuikit.tuichat.R;

/*
 查看图片，宽度超过屏幕时按屏幕宽度等比缩放
 */
public class PhotoView2Activity extends Activity {

    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The title feature must be requested before setContentView; otherwise the framework
            // throws, and the catch below would only log it, leaving the screen unset.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_photo_view2);

            //获取屏幕的宽度
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            // Final so the anonymous Glide target below can capture it; it is read once here and
            // not updated if the display later changes.
            final int screenWidth = outMetrics.widthPixels;

            String url = getIntent().getStringExtra("image_preview_path");
            imageView = (ImageView) findViewById(R.id.imageView9);
            // 设置监听器
            SimpleTarget target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        if (width > screenWidth) {
                            // Multiplying before dividing keeps integer precision: a 2000x1000
                            // bitmap on a 1080-pixel screen gives height 1080*1000/2000 = 540 and
                            // width 1080. Narrower bitmaps keep their own size and are never
                            // enlarged.
                            height = screenWidth * height / width;
                            width = screenWidth;
                        }

                        // The params come from the inflated layout, so the view must already be
                        // attached to a layout for this to be non-null.
                        ViewGroup.LayoutParams para = imageView.getLayoutParams();
                        para.height = height;
                        para.width = width;

                        imageView.setImageBitmap(resource);
                        imageView.setLayoutParams(para);
                    }
                }
            };
            // Loading is asynchronous, and Glide.with(this) ties the request to this activity's
            // lifecycle; the target runs later, after onCreate has returned.
            Glide.with(this).asBitmap().load(url).into(target);

            // 返回
            findViewById(R.id.photo_view_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        } catch (Exception e) {
            Log.i("yxy", "PhotoView2Activity--onCreate--error:" + e.toString());
        }
    }
}
