/*
 * Drives the camera2 flow in a fixed order. The constructor starts a camera thread and opens the
 * camera once the TextureView's surface exists. openCamera picks the first camera of the wanted
 * facing and its largest JPEG size, prepares an ImageReader and opens the device; onOpened then
 * starts a session feeding both the preview surface and the reader. takePic sends one still
 * request to the reader, whose listener passes the image to savePic. cameraDevice, captureSession
 * and imageReader are shared between the caller's thread and the camera thread, and closeCamera
 * sets all three back to null.
 */
package com.telvolin.post.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Camera2 拍照 for Camera2Activity: previews the back camera (or the front one after
 * exchangeCamera) on the TextureView, and takePic saves a JPEG in the app's cache directory and
 * returns its path to the page's caller under "imageurl" (result 1001), then closes the page.
 * The camera work runs on its own thread; releaseThread closes the camera and stops that thread.
 */
public class CameraHelper {
    /**
     * Prefix of every log line written here.
     */
    private static final String This_Activity_RUN = "CameraHelper";
    /**
     * Result code of a taken photo; the same code the page uses when it closes without one.
     */
    public static final int RESULT_PHOTO = 1001;

    private final Activity activity;
    private final TextureView textureView;
    private final CameraManager cameraManager;
    /**
     * Device callbacks, session callbacks and the reader listener all run on this thread through
     * cameraHandler. It is null after releaseThread.
     */
    private HandlerThread handlerThread;
    private Handler cameraHandler;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private ImageReader imageReader;
    /**
     * The facing openCamera looks for; exchangeCamera flips it before reopening.
     */
    private int cameraFacing = CameraCharacteristics.LENS_FACING_BACK;
    /**
     * Used only until openCamera reads the chosen camera's own sensor orientation. The value is
     * then copied into every still request's JPEG orientation.
     */
    private int sensorOrientation = 90;

    public CameraHelper(Activity activity, TextureView textureView) {
        this.activity = activity;
        this.textureView = textureView;
        this.cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        handlerThread = new HandlerThread("CameraThread");
        // The thread has to be started before getLooper can hand its looper to cameraHandler.
        handlerThread.start();
        cameraHandler = new Handler(handlerThread.getLooper());
        // A surface that is already available gets no onSurfaceTextureAvailable call, so in that
        // case the camera is opened right away.
        if (textureView.isAvailable()) {
            openCamera();
        }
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
                // The camera is closed first so it stops drawing into the surface. Returning true
                // lets the TextureView release the SurfaceTexture itself.
                closeCamera();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    /**
     * 拍照: one still capture; the saved file goes back to the caller.
     */
    public void takePic() {
        try {
            // Before onOpened and onConfigured have both run, or after closeCamera, a tap only
            // logs and produces no photo and no result.
            if (cameraDevice == null || captureSession == null || imageReader == null) {
                MLog.i(This_Activity_RUN + "--takePic--camera not open");
                return;
            }
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // The reader is the only target, so the still frame goes to savePic and not to the
            // preview surface.
            builder.addTarget(imageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            builder.set(CaptureRequest.JPEG_ORIENTATION, sensorOrientation);
            // No capture callback is passed; the image arriving at the reader is the only sign
            // that the capture finished.
            captureSession.capture(builder.build(), null, cameraHandler);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--takePic--error:" + e.toString());
        }
    }

    /**
     * 切换摄像头: front and back in turn.
     */
    public void exchangeCamera() {
        cameraFacing = cameraFacing == CameraCharacteristics.LENS_FACING_BACK
                ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        // Closing first frees the current device. If no camera has the new facing, openCamera logs
        // it and the preview stays closed.
        closeCamera();
        openCamera();
    }

    /**
     * Closes the camera and stops the camera thread; call when the page is destroyed.
     */
    public void releaseThread() {
        closeCamera();
        if (handlerThread != null) {
            // quitSafely lets messages already queued finish, and the null makes any later
            // openCamera return at once.
            handlerThread.quitSafely();
            handlerThread = null;
        }
    }

    @SuppressLint("MissingPermission")
    private void openCamera() {
        try {
            if (cameraManager == null || handlerThread == null) {
                return;
            }
            String cameraId = null;
            // Fallback JPEG size, kept when the camera reports no JPEG output sizes.
            Size jpegSize = new Size(1920, 1080);
            for (String id : cameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // The first camera with the wanted facing wins, and the loop stops after reading
                // its orientation and sizes.
                if (facing != null && facing == cameraFacing) {
                    cameraId = id;
                    Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                    if (orientation != null) {
                        sensorOrientation = orientation;
                    }
                    StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (map != null && map.getOutputSizes(ImageFormat.JPEG) != null && map.getOutputSizes(ImageFormat.JPEG).length > 0) {
                        jpegSize = largest(map.getOutputSizes(ImageFormat.JPEG));
                    }
                    break;
                }
            }
            if (cameraId == null) {
                MLog.i(This_Activity_RUN + "--openCamera--no camera facing " + cameraFacing);
                return;
            }
            // maxImages is 1, so only one image can be held at a time; that is why savePic always
            // closes it.
            imageReader = ImageReader.newInstance(jpegSize.getWidth(), jpegSize.getHeight(), ImageFormat.JPEG, 1);
            imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    savePic(reader.acquireNextImage());
                }
            }, cameraHandler);
            // The permission check is suppressed here. Without camera permission the call throws,
            // and the catch below only logs it.
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    // Runs on the camera thread, and the preview starts as soon as the device is
                    // known.
                    cameraDevice = camera;
                    startPreview();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // The device is closed and dropped, so takePic stops at its null check.
                    camera.close();
                    cameraDevice = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    MLog.i(This_Activity_RUN + "--openCamera--onError:" + error);
                    camera.close();
                    cameraDevice = null;
                }
            }, cameraHandler);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--openCamera--error:" + e.toString());
        }
    }

    /**
     * Picks the largest size by pixel area, multiplying in long to avoid int overflow, and a tie
     * keeps the earlier size. Example: 4000 x 3000 (12,000,000) beats 1920 x 1080 (2,073,600). The
     * caller makes sure the array is not empty.
     */
    private static Size largest(Size[] sizes) {
        Size best = sizes[0];
        for (Size s : sizes) {
            if ((long) s.getWidth() * s.getHeight() > (long) best.getWidth() * best.getHeight()) {
                best = s;
            }
        }
        return best;
    }

    private void startPreview() {
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            // Nothing to do if the surface went away or the device was closed in the meantime.
            if (texture == null || cameraDevice == null) {
                return;
            }
            // The buffer takes the view's size; before the view is laid out (sizes of 0) it uses
            // 1080 x 1920.
            texture.setDefaultBufferSize(textureView.getWidth() > 0 ? textureView.getWidth() : 1080,
                    textureView.getHeight() > 0 ? textureView.getHeight() : 1920);
            Surface surface = new Surface(texture);
            final CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            // The session is made with both the preview surface and the reader's, so takePic can
            // target the reader without a new session. The preview request itself targets only the
            // preview surface.
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    // captureSession is set only here, and that is what lets takePic go ahead.
                    captureSession = session;
                    try {
                        builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                        session.setRepeatingRequest(builder.build(), null, cameraHandler);
                    } catch (CameraAccessException | IllegalStateException e) {
                        MLog.i(This_Activity_RUN + "--startPreview--error:" + e.toString());
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    // captureSession stays null, so takePic keeps refusing.
                    MLog.i(This_Activity_RUN + "--startPreview--onConfigureFailed");
                }
            }, cameraHandler);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--startPreview--error:" + e.toString());
        }
    }

    /**
     * Writes the JPEG to cacheDir/yxy_camera_<time>.jpg and hands its path back to the caller.
     */
    private void savePic(Image image) {
        if (image == null) {
            return;
        }
        try {
            // A JPEG image carries its compressed bytes in a single plane, and the buffer's
            // remaining bytes are the whole file.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            // The millisecond time in the name gives each shot its own file in the app's cache
            // directory.
            final File file = new File(activity.getCacheDir(), "yxy_camera_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.close();
            // This runs on the camera thread, so setResult and finish are posted to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("imageurl", file.getAbsolutePath());
                    activity.setResult(RESULT_PHOTO, intent);
                    activity.finish();
                }
            });
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--savePic--error:" + e.toString());
        } finally {
            // Closed in every case, including after a write error, so the reader's single slot is
            // freed.
            image.close();
        }
    }

    /**
     * Closes the session, device and reader in that order and nulls each one. A second call then
     * does nothing, and takePic sees the camera as closed.
     */
    private void closeCamera() {
        try {
            if (captureSession != null) {
                captureSession.close();
                captureSession = null;
            }
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (imageReader != null) {
                imageReader.close();
                imageReader = null;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--closeCamera--error:" + e.toString());
        }
    }

    //largest preview size up to 1920 wide (android.hardware.Camera, for the screens that decode frames)
    public static android.hardware.Camera.Size bestPreviewSize(java.util.List<android.hardware.Camera.Size> sizes) {
        android.hardware.Camera.Size best = null;
        if (sizes != null) {
            for (android.hardware.Camera.Size s : sizes) {
                if (s.width <= 1920 && (best == null || s.width * s.height > best.width * best.height)) {
                    best = s;
                }
            }
        }
        return best;
    }
}
