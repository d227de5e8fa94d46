/*
 * Gives tests one back-facing camera that answers both camera APIs with whatever picture was last
 * passed to show. The old API gets it as a delayed NV21 preview frame, and camera2 gets it as a
 * JPEG stored for the target ImageReader. The shared static scene is read both when show runs and
 * when a preview callback is set, so either order delivers a frame. Session puts the JPEG into the
 * Reader's map, and Reader removes it when the app acquires the image.
 */
package com.telvolin.post.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.camera2.CameraCaptureSession.CaptureCallback;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowNativeImageReader;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The start's camera: one back camera, for camera2 and for the old Camera API, set up through Robolectric's camera
 * shadows. It sees the picture last shown to it ({@link #show}): the old API's preview hands that picture to a
 * one-shot preview callback as an NV21 frame, and a camera2 still capture puts it as a JPEG into the target
 * ImageReader. The shadows here are installed by the start only.
 */
public final class HostCamera {

    /** What the camera sees, or null. */
    private static Bitmap scene;

    private HostCamera() {
    }

    /**
     * Registers camera "0" with camera2 and camera 0 with the old API, both back-facing with
     * sensor orientation 90, so code using either API finds the same camera; app must give
     * Robolectric's CameraManager.
     */
    public static void install(Context app) {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics c = Shadow.extract(back);
        c.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        c.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
    }

    /** The camera now sees picture; an old-API preview that waits for a frame gets one. */
    public static void show(Bitmap picture) {
        // The scene is set before frame runs, because frame reads it; a one-shot callback set
        // before any picture was shown is served here.
        scene = picture;
        OldCamera.frame();
    }

    /** The old Camera API: a previewing camera delivers what it sees to the one-shot preview callback. */
    @Implements(Camera.class)
    public static class OldCamera extends ShadowCamera {
        /**
         * The single camera whose one-shot callback is still waiting for a frame; static, so a
         * second camera that starts waiting replaces the first.
         */
        private static OldCamera waiting;

        @Implementation
        @Override
        protected void setOneShotPreviewCallback(Camera.PreviewCallback cb) {
            super.setOneShotPreviewCallback(cb);
            // A non-null callback makes this camera the waiting one; a null callback clears the
            // wait only if this camera held it, and leaves another camera's wait untouched.
            waiting = cb != null ? this : waiting == this ? null : waiting;
            // If a scene is already showing and preview runs, the new callback gets its frame
            // straight away.
            frame();
        }

        static void frame() {
            OldCamera camera = waiting;
            // With no waiter, no scene or a stopped preview nothing is sent and the wait stays, so
            // a later show or callback can still deliver.
            if (camera == null || scene == null || !camera.isPreviewing()) return;
            // The wait is cleared before the post so a second show cannot deliver the same
            // one-shot callback twice.
            waiting = null;
            Camera.Size size = camera.getParameters().getPreviewSize();
            byte[] nv21 = nv21(fit(scene, size.width, size.height));
            // the next frame of the preview, about 1/10 s later
            new Handler(Looper.getMainLooper()).postDelayed(() -> camera.invokePreviewCallback(nv21), 100);
        }

        /**
         * Luma plane of w*h bytes, then w*h/2 chroma bytes all 128 (no colour), giving a grey
         * picture; luma uses 299/587/114 thousandths, so pure red 255 gives 255*299/1000 = 76 and
         * white gives 255.
         */
        private static byte[] nv21(Bitmap b) {
            int w = b.getWidth();
            int h = b.getHeight();
            int[] px = new int[w * h];
            b.getPixels(px, 0, w, 0, 0, w, h);
            byte[] frame = new byte[w * h * 3 / 2];
            Arrays.fill(frame, w * h, frame.length, (byte) 128);
            for (int i = 0; i < px.length; i++) {
                frame[i] = (byte) ((Color.red(px[i]) * 299 + Color.green(px[i]) * 587 + Color.blue(px[i]) * 114) / 1000);
            }
            return frame;
        }
    }

    /** camera2: a still capture puts what the camera sees into the target ImageReaders as a JPEG. */
    @Implements(value = CameraCaptureSessionImpl.class, isInAndroidSdk = false)
    public static class Session extends ShadowCameraCaptureSessionImpl {
        @Implementation
        @Override
        protected int capture(CaptureRequest request, CaptureCallback callback, Handler handler) {
            // Only surfaces backed by an ImageReader get a JPEG; a preview surface has no
            // containerImageReader and is skipped.
            for (Surface target : request.getTargets()) {
                AtomicReference<ImageReader> to = ReflectionHelpers.getField(Shadow.extract(target), "containerImageReader");
                ImageReader reader = to == null ? null : to.get();
                if (reader == null || scene == null) continue;
                // the picture stands upright in the JPEG as the request's orientation turns the sensor's frame
                Integer turn = request.get(CaptureRequest.JPEG_ORIENTATION);
                // A JPEG_ORIENTATION of 90 or 270 swaps the sides: a 4000x3000 reader gets the
                // scene fitted into 3000 wide by 4000 high.
                boolean across = turn != null && turn % 180 != 0;
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                fit(scene, across ? reader.getHeight() : reader.getWidth(), across ? reader.getWidth() : reader.getHeight())
                        .compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                // Stored before the event is posted so the listener's acquireNextImage finds it; a
                // JPEG not yet taken is replaced.
                Reader.taken.put(reader, jpeg.toByteArray());
                // Fires the reader's image-available path the way the native side would, so the
                // app's OnImageAvailableListener runs.
                ReflectionHelpers.callStaticMethod(ImageReader.class, "postEventFromNative",
                        ClassParameter.from(Object.class, new WeakReference<>(reader)));
            }
            return 1;
        }
    }

    /** An ImageReader that hands out the JPEG the camera put into it. */
    @Implements(value = ImageReader.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
    public static class Reader extends ShadowNativeImageReader {
        /**
         * At most one pending JPEG per reader; weak keys let a discarded reader and its bytes be
         * collected.
         */
        static final Map<ImageReader, byte[]> taken = new WeakHashMap<>();
        @RealObject
        private ImageReader reader;

        @Implementation
        protected Image acquireNextImage() {
            // remove hands each JPEG out once, so a second acquire before the next capture gives
            // null.
            byte[] jpeg = taken.remove(reader);
            // The image reports the reader's width and height, whatever size the fitted JPEG has.
            return jpeg == null ? null : new Jpeg(jpeg, reader.getWidth(), reader.getHeight());
        }
    }

    /**
     * A single-plane Image whose buffer is the JPEG bytes; strides are 0 because the data has no
     * pixel rows, and close frees nothing.
     */
    private static final class Jpeg extends Image {
        private final byte[] data;
        private final int width;
        private final int height;
        /**
         * Taken when the image is made, that is when the app acquires it, not when the capture
         * ran.
         */
        private final long time = System.nanoTime();

        Jpeg(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return time;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[] {new Plane() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    // A new buffer over the same array on each call, so every caller reads from
                    // position 0.
                    return ByteBuffer.wrap(data);
                }
            }};
        }

        @Override
        public void close() {
        }
    }

    /** picture fitted, whole and centred, into a white w x h frame. */
    private static Bitmap fit(Bitmap picture, int w, int h) {
        // Scales the picture to fit and centres it while keeping its aspect; a 200x100 picture in
        // a 100x100 frame becomes 100x50 with 25-pixel white bands above and below.
        Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.WHITE);
        Matrix m = new Matrix();
        m.setRectToRect(new RectF(0, 0, picture.getWidth(), picture.getHeight()), new RectF(0, 0, w, h),
                Matrix.ScaleToFit.CENTER);
        canvas.drawBitmap(picture, m, null);
        return frame;
    }
}
