/*
 * Shows a full-screen camera preview on a TextureView, with an overlay image and a framing
 * rectangle, and lets the user take a picture, switch cameras or close the page. initHandle runs
 * setup in order: status bar, then a preview transform based on the current display rotation, then
 * overlay sizing and an image chosen from the page_type extra. Last it creates a CameraHelper
 * bound to the TextureView, and the capture and switch buttons delegate to it. Closing from the
 * close row or the back key returns result 1001 with an empty imageurl, and onDestroy releases the
 * helper's thread.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.util.BrightnessTools;
import com.telvolin.post.util.CameraHelper;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.CameraTopRectView;

/**
 * 拍照页面，可旋转
 */
public class Camera2Activity extends BaseActivity {
    private static final String This_Activity_RUN = "Camera2Activity";
    private LinearLayout ll_close;
    private ImageView my_imageview;
    private CameraTopRectView rectOnCamera;
    private TextureView textureView;
    private CameraHelper cameraHelper;
    /*
     * 预览尺寸
     */
    private Size mPreviewSize;
    /**
     * Read from the page_type extra: 0 and 1 pick two different overlay images, and any other
     * value leaves the overlay without a background.
     */
    private int page_type = 0;
    private ImageView image;

    @Override
    protected void initHandle() {
        // Any exception is only logged, and the steps after it are skipped, so a failure part way
        // leaves later listeners and the CameraHelper unset.
        try {
            topStatusBar();
            textureView = (TextureView) this.findViewById(R.id.textureView);
            // Must follow the textureView lookup, since the transform is applied to it with
            // setTransform.
            configureTextureTransform();
            my_imageview = (ImageView) this.findViewById(R.id.my_imageview);
            ll_close = (LinearLayout) this.findViewById(R.id.ll_close);
            rectOnCamera = (CameraTopRectView) this.findViewById(R.id.rectOnCamera);
            if (my_imageview != null) {
                ViewGroup.LayoutParams lp = my_imageview.getLayoutParams();
                // Width takes the frame's rectHeght and height its rectWidth, so the overlay
                // matches the frame with axes swapped; rectOnCamera must be found whenever
                // my_imageview is.
                lp.width = rectOnCamera.rectHeght;
                lp.height = rectOnCamera.rectWidth;
                my_imageview.setLayoutParams(lp);
            }
            Bundle bundle = this.getIntent().getExtras();
            page_type = bundle.getInt("page_type", 0);
            if (page_type == 0) {
                my_imageview.setBackgroundResource(R.mipmap.sfz_touxiang);
            } else if (page_type == 1) {
                my_imageview.setBackgroundResource(R.mipmap.sfz_guohui);
            }
            cameraHelper = new CameraHelper(this, textureView);

            //拍照按钮点击事件（在onClick中调用CameraHelper的takePic方法即可）
            ImageButton button = (ImageButton) findViewById(R.id.btnTakePic);
            if (button != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cameraHelper.takePic();
                    }
                });
            }

            //切换摄像头点击事件
            ImageView ivExChange = (ImageView) findViewById(R.id.ivExchange);
            ivExChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cameraHelper.exchangeCamera();
                }
            });
            image = (ImageView) this.findViewById(R.id.image);
            ll_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageClose();
                }
            });
            initBrightness();
        } catch (Exception ee) {
            MLog.i("Camera2Activity--initHandle--error:" + ee.toString());
        }
    }

    /**
     * 根据屏幕旋转方向设置TextureView的变换矩阵
     */
    private void configureTextureTransform() {
        // The preview size is built from the inherited screenWidth and screenHeight, so it always
        // equals the view size.
        mPreviewSize = new Size(screenWidth, screenHeight);
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0, 0, screenWidth, screenHeight);
        // The buffer rect swaps width and height: on a 1080x1920 screen it is 1920x1080, and after
        // centring on (540, 960) it spans (-420, 420) to (1500, 1500).
        RectF bufferRect = new RectF(0, 0, mPreviewSize.getHeight(), mPreviewSize
                .getWidth());
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY
                    - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            // Because the preview size equals the screen size, both ratios are 1, so this scale is
            // 1.0.
            float scale = Math.max((float) screenHeight / mPreviewSize.getHeight(),
                    (float) screenWidth / mPreviewSize.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            // ROTATION_90 is 1 and ROTATION_270 is 3, so the angle is 90 * (1 - 2) = -90 or 90 *
            // (3 - 2) = 90 degrees.
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        } else if (Surface.ROTATION_180 == rotation) {
            // Upside-down display: only a half turn about the centre is needed, with no rect
            // mapping or scaling; ROTATION_0 leaves the identity matrix.
            matrix.postRotate(180, centerX, centerY);
        }
        textureView.setTransform(matrix);
    }

    private void pageClose() {
        Intent intent = new Intent();
        // An empty imageurl with result code 1001 lets the caller tell a closed page apart from a
        // captured picture.
        intent.putExtra("imageurl", "");
        setResult(1001, intent);
        finish();
    }

    /**
     * 添加手机屏幕亮度
     */
    private void initBrightness() {
        int value = BrightnessTools.getScreenBrightness(this);
        // Brightness is raised to 200 only when the current value is lower; a value at or above
        // 200 is left as it is.
        int max = 200;
        if (value < max) {
            BrightnessTools.setBrightness(this, max);
        }
    }

    /**
     * 按键点击事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // 监听返回键点击事件
            case KeyEvent.KEYCODE_BACK:
                // Only the press of the back key is consumed; its release and all other keys fall
                // through to the default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    pageClose();
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int loadView() {
        return R.layout.activity_camera2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the helper's thread is stopped last.
        cameraHelper.releaseThread();
    }

    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.all_black));
            }
            // Passes false with the black status bar set above, whereas the case information
            // screen passes true with a white bar.
            changeStatusBarTextImgColor(false);
        } catch (Exception ee) {
            MLog.i("Camera2Activity--initHandle--topStatusBar--error:" + ee.toString());
        }
    }
}
