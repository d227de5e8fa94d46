package com.telvolin.post.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.handle.ImageRecognitionHandle;
import com.telvolin.post.util.CameraHelper;
import com.telvolin.post.util.MLog;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 扫一扫: the back camera's preview; its frames are decoded for a QR code one at a time on a
 * worker thread, and the first text found goes to ImageRecognitionHandle, as the album scan's
 * text does. Without a camera, or without the camera permission, the page only says so.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String This_Activity_RUN = "CaptureActivity";
    //相机权限请求码
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x05;

    private LinearLayout ll_title_left;
    private TextView tv_capture_tip;
    private SurfaceView sv_capture_preview;

    private Camera camera;
    private boolean hasSurface = false;
    /**
     * True while a frame is being decoded or once a code was found; frames are asked for one at a
     * time, so at most one is in the worker's hands.
     */
    private boolean decoding = false;
    private boolean found = false;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private MultiFormatReader multiFormatReader;
    private ImageRecognitionHandle imageRecognitionHandle;

    @Override
    protected int loadView() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initHandle() {
        try {
            ll_title_left = findViewById(R.id.ll_title_left);
            tv_capture_tip = findViewById(R.id.tv_capture_tip);
            sv_capture_preview = findViewById(R.id.sv_capture_preview);
            tv_capture_tip.setTypeface(siyuanREGULAR);
            ll_title_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            multiFormatReader = new MultiFormatReader();
            multiFormatReader.setHints(hints);

            // 扫描结果处理
            imageRecognitionHandle = new ImageRecognitionHandle(this, siyuanMEDIUM, siyuanREGULAR, null, this);

            decodeThread = new HandlerThread("capture_decode");
            decodeThread.start();
            decodeHandler = new Handler(decodeThread.getLooper());

            sv_capture_preview.getHolder().addCallback(this);
            if (Camera.getNumberOfCameras() == 0) {
                tv_capture_tip.setText(R.string.screens_no_camera);
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSIONS_REQUEST_CODE);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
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
        closeCamera();
        if (decodeThread != null) {
            decodeThread.quit();
        }
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        closeCamera();
    }

    /**
     * Opens the back camera (or the first one) once the preview surface exists and the permission
     * is granted; does nothing when either is missing or the camera is already open.
     */
    private void openCamera() {
        if (camera != null || !hasSurface || found) {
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
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            }
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = CameraHelper.bestPreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            // The screen is portrait and the sensor landscape.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(sv_capture_preview.getHolder());
            camera.startPreview();
            decoding = false;
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--openCamera--error:" + e.toString());
            closeCamera();
            tv_capture_tip.setText(R.string.screens_no_camera);
        }
    }

    private void closeCamera() {
        try {
            if (camera != null) {
                camera.setOneShotPreviewCallback(null);
                camera.stopPreview();
                camera.release();
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--closeCamera--error:" + e.toString());
        }
        camera = null;
    }

    /**
     * One preview frame (NV21). Its luminance plane is decoded on the worker thread; a frame with
     * no code asks for the next one.
     */
    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (decoding || found || data == null || cam == null) {
            return;
        }
        try {
            Camera.Size size = cam.getParameters().getPreviewSize();
            final int width = size.width;
            final int height = size.height;
            decoding = true;
            decodeHandler.post(new Runnable() {
                @Override
                public void run() {
                    final String text = decode(data, width, height);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            decoding = false;
                            if (text != null) {
                                handleResult(text);
                            } else if (camera != null) {
                                camera.setOneShotPreviewCallback(CaptureActivity.this);
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            decoding = false;
            MLog.i(This_Activity_RUN + "--onPreviewFrame--error:" + e.toString());
        }
    }

    /**
     * The text of a QR code in the frame, or null when it holds none.
     */
    private String decode(byte[] data, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            multiFormatReader.reset();
        }
    }

    private void handleResult(String text) {
        found = true;
        MLog.i(This_Activity_RUN + "--handleResult--text:" + text);
        closeCamera();
        if (imageRecognitionHandle != null) {
            imageRecognitionHandle.handleResult(text);
        }
    }
}
