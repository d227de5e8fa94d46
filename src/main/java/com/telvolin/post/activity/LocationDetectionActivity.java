package com.telvolin.post.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.handle.MyCountZL;
import com.telvolin.post.util.CameraHelper;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.AutoFitTextureView;


/**
 * 中医检测: a camera preview (front or back, switchable) in which the user frames the tongue and
 * takes a photo; the photo replaces the preview, and submitting it runs the analysis countdown
 * (MyCountZL, which calls getDate on every tick while the submit label reads "正在分析..."),
 * which ends in the result, 舌象分析 (DiagnosticAnalysis1Activity).
 * Taking a photo again returns to the preview. Without a camera, or without the camera
 * permission, the page only says so.
 */
public class LocationDetectionActivity extends BaseActivity {

    private static final String This_Activity_RUN = "LocationDetectionActivity";
    //相机权限请求码
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x06;
    //分析时长与步长（毫秒）
    private static final long ANALYSIS_TIME = 5000;
    private static final long ANALYSIS_STEP = 1000;

    @BindView(R.id.cl_title_left)
    ConstraintLayout cl_title_left;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;
    @BindView(R.id.cl_locationdetection_all)
    ConstraintLayout cl_locationdetection_all;
    @BindView(R.id.ll_locationdetection_shexiangyuan)
    LinearLayout ll_locationdetection_shexiangyuan;
    @BindView(R.id.ll_locationdetection_submit)
    LinearLayout ll_locationdetection_submit;
    @BindView(R.id.textView67)
    TextView textView67;
    @BindView(R.id.tv_textureView_sm)
    TextView tv_textureView_sm;
    @BindView(R.id.ll_locationdetection_huansexiangtou)
    LinearLayout ll_locationdetection_huansexiangtou;
    @BindView(R.id.ll_textureView_qian)
    LinearLayout ll_textureView_qian;
    @BindView(R.id.ll_textureView_xia)
    LinearLayout ll_textureView_xia;
    @BindView(R.id.tv_textureView_image)
    ImageView tv_textureView_image;
    @BindView(R.id.textureView)
    AutoFitTextureView textureView;

    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    //拍下的照片，null 表示正在预览
    private Bitmap photo;
    private MyCountZL myCountZL;
    /**
     * Ticks of the running analysis (getDate calls).
     */
    private int analysisTick = 0;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int loadView() {
        return R.layout.activity_location_detection;
    }

    @Override
    protected void initHandle() {
        try {
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText(R.string.screens_tcm_title);
            tv_textureView_sm.setTypeface(siyuanREGULAR);
            textView67.setTypeface(siyuanMEDIUM);
            tv_textureView_sm.setText(R.string.screens_tcm_tip);
            textView67.setText(R.string.screens_tcm_submit);
            showPreview();

            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    openCamera();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    closeCamera();
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                }
            });

            if (Camera.getNumberOfCameras() == 0) {
                tv_textureView_sm.setText(R.string.screens_no_camera);
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSIONS_REQUEST_CODE);
            }
            // Only one camera: nothing to switch to.
            if (Camera.getNumberOfCameras() < 2) {
                ll_locationdetection_huansexiangtou.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @OnClick({R.id.ll_title_left, R.id.ll_locationdetection_shexiang, R.id.ll_locationdetection_huansexiangtou, R.id.ll_locationdetection_submit, R.id.textView67})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_locationdetection_shexiang:
                    // While analysing, the photo stays.
                    if (myCountZL != null && myCountZL.getWaitFor() == 0) {
                        break;
                    }
                    if (photo == null) {
                        takePhoto();
                    } else {
                        // 重拍
                        photo = null;
                        showPreview();
                        openCamera();
                    }
                    break;
                case R.id.ll_locationdetection_huansexiangtou:
                    if (photo == null && Camera.getNumberOfCameras() > 1) {
                        facing = facing == Camera.CameraInfo.CAMERA_FACING_BACK
                                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
                        closeCamera();
                        openCamera();
                    }
                    break;
                // MyCountZL leaves the label clickable after an analysis, so it takes the tap as the row does.
                case R.id.ll_locationdetection_submit:
                case R.id.textView67:
                    submit();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onViewClicked--error:" + e.toString());
        }
    }

    //预览状态：隐藏照片和提交
    private void showPreview() {
        ll_textureView_qian.setVisibility(View.VISIBLE);
        ll_textureView_xia.setVisibility(View.GONE);
        ll_locationdetection_submit.setVisibility(View.GONE);
        tv_textureView_sm.setText(camera != null || Camera.getNumberOfCameras() > 0 ? R.string.screens_tcm_tip : R.string.screens_no_camera);
        textView67.setText(R.string.screens_tcm_submit);
    }

    //拍照：预览的当前画面
    private void takePhoto() {
        Bitmap bitmap = camera != null ? textureView.getBitmap() : null;
        if (bitmap == null) {
            getToast(getString(R.string.screens_no_camera));
            return;
        }
        photo = bitmap;
        closeCamera();
        tv_textureView_image.setImageBitmap(photo);
        ll_textureView_qian.setVisibility(View.GONE);
        ll_textureView_xia.setVisibility(View.VISIBLE);
        ll_locationdetection_submit.setVisibility(View.VISIBLE);
    }

    //提交分析
    private void submit() {
        if (photo == null) {
            return;
        }
        // A running countdown is not started again.
        if (myCountZL != null && myCountZL.getWaitFor() == 0) {
            return;
        }
        analysisTick = 0;
        myCountZL = new MyCountZL(ANALYSIS_TIME, ANALYSIS_STEP, textView67, this);
        myCountZL.setLocationDetectionActivity(this);
        myCountZL.start();
        mainHandler.postDelayed(analysisDone, ANALYSIS_TIME);
    }

    private final Runnable analysisDone = new Runnable() {
        @Override
        public void run() {
            tv_textureView_sm.setText("分析完成");
            textView67.setText(R.string.screens_tcm_submit);
            startActivity(new Intent(LocationDetectionActivity.this, DiagnosticAnalysis1Activity.class));
        }
    };

    /**
     * One step of the analysis, called by MyCountZL on every tick: shows how far it has got.
     */
    public void getDate() {
        try {
            analysisTick++;
            long percent = Math.min(100, analysisTick * ANALYSIS_STEP * 100 / ANALYSIS_TIME);
            tv_textureView_sm.setText("正在分析 " + percent + "%");
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--getDate--error:" + e.toString());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                getToast("请允许打开相机！");
            }
        }
    }

    /**
     * Opens the chosen camera into the TextureView once its surface exists and the permission is
     * granted; does nothing when either is missing, a photo is shown, or it is already open.
     */
    private void openCamera() {
        if (camera != null || photo != null || textureView == null || !textureView.isAvailable()) {
            return;
        }
        try {
            if (Camera.getNumberOfCameras() == 0
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            int cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) {
                    cameraId = i;
                    break;
                }
            }
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = CameraHelper.bestPreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
                // Portrait: the sensor's width is the view's height.
                textureView.setAspectRatio(size.height, size.width);
            }
            camera.setParameters(parameters);
            camera.setDisplayOrientation(90);
            camera.setPreviewTexture(textureView.getSurfaceTexture());
            camera.startPreview();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--openCamera--error:" + e.toString());
            closeCamera();
            tv_textureView_sm.setText(R.string.screens_no_camera);
        }
    }

    private void closeCamera() {
        try {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--closeCamera--error:" + e.toString());
        }
        camera = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mainHandler.removeCallbacks(analysisDone);
        if (myCountZL != null) {
            myCountZL.cancel();
        }
        closeCamera();
        super.onDestroy();
    }
}
