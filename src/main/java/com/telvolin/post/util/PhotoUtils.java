/*
 * Thin wrappers that start the system camera, gallery and crop screens, plus helpers that turn a
 * returned Uri into a Bitmap or a readable file path. A failure to start is caught and logged, and
 * then no result arrives. getPath prefers the path the media store reports and falls back to
 * copyToCache only when that path is missing or unreadable, so callers get a plain file path or
 * null.
 */
package com.telvolin.post.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照、相册选图、裁剪 through the system's camera, gallery and crop screens; the results come
 * back to the caller's onActivityResult under the request code it passes.
 */
public class PhotoUtils {

    /**
     * 拍照: the camera app writes the full-size photo to imageUri (a FileProvider Uri from Android
     * 7 on).
     */
    public static void takePicture(Activity activity, Uri imageUri, int requestCode) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The grant flags let the camera app write through a content Uri that it does not own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            MLog.i("PhotoUtils--takePicture--error:" + e.toString());
        }
    }

    /**
     * 相册选图: the picked image comes back as the result's data Uri.
     */
    public static void openPic(Activity activity, int requestCode) {
        try {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
            photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(photoPickerIntent, requestCode);
        } catch (Exception e) {
            MLog.i("PhotoUtils--openPic--error:" + e.toString());
        }
    }

    /**
     * 裁剪: crops orgUri to aspectX:aspectY and width x height pixels, written as JPEG to desUri.
     */
    public static void cropImageUri(Activity activity, Uri orgUri, Uri desUri, int aspectX, int aspectY, int width, int height, int requestCode) {
        try {
            // This crop action is not a public platform API, so some devices have no screen for
            // it; the start then throws and is logged.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(orgUri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
            intent.putExtra("outputX", width);
            intent.putExtra("outputY", height);
            intent.putExtra("scale", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
            // The image goes to desUri, not back in the result intent.
            intent.putExtra("return-data", false);
            // The format travels as the enum's name, "JPEG".
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            MLog.i("PhotoUtils--cropImageUri--error:" + e.toString());
        }
    }

    /**
     * The image at uri (file or content), decoded at most 1280 pixels on its longer side; null
     * when it cannot be read.
     */
    public static Bitmap getBitmapFromUriII(Uri uri, Context mContext) {
        try {
            ContentResolver resolver = mContext.getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions and uses up the stream, which is why a
            // second stream is opened for the real decode.
            options.inJustDecodeBounds = true;
            InputStream in = resolver.openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            if (in != null) {
                in.close();
            }
            // When the bounds cannot be read, outWidth and outHeight are -1, longer is negative
            // and sample stays 1.
            int longer = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            // Doubles the sample until the longer side fits: a 4000-pixel side goes 4000, 2000,
            // 1000 and ends at sample 4, while 1280 or less keeps sample 1.
            while (longer / sample > 1280) {
                sample *= 2;
            }
            // A fresh Options drops inJustDecodeBounds, so this pass returns pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = resolver.openInputStream(uri);
            // decodeStream returns null when the content is not an image, and that null is
            // returned as it is.
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (in != null) {
                in.close();
            }
            return bitmap;
        } catch (Exception e) {
            MLog.i("PhotoUtils--getBitmapFromUriII--error:" + e.toString());
            return null;
        }
    }

    /**
     * A file path for uri: the path of a file Uri, the media store's file path of a content Uri,
     * or, where the store gives none (scoped storage), a copy of the content in the app's cache
     * directory. null when the Uri cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            // getScheme is null for a Uri without a scheme; both checks then fail and the raw path
            // is returned at the end.
            if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
            if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
                String path = null;
                Cursor cursor = null;
                try {
                    // Asks the store only for the DATA column, its file path; a provider without
                    // it may throw or return no row, and both cases leave path null.
                    cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        if (index >= 0) {
                            path = cursor.getString(index);
                        }
                    }
                } catch (Exception e) {
                    MLog.i("PhotoUtils--getPath--query--error:" + e.toString());
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // A reported path is kept only if this app can read the file; otherwise the
                // content is copied so the caller still gets a real file.
                if (path != null && new File(path).canRead()) {
                    return path;
                }
                return copyToCache(context, uri);
            }
            // Any other scheme falls back to the Uri's path part, which may not name a real file.
            return uri.getPath();
        } catch (Exception e) {
            MLog.i("PhotoUtils--getPath--error:" + e.toString());
            return null;
        }
    }

    /**
     * Copies the content at uri into cacheDir/yxy_pick_<time>.jpg and returns that path.
     */
    static String copyToCache(Context context, Uri uri) {
        try {
            // The millisecond stamp keeps files from different calls apart; the name always ends
            // in .jpg whatever the content is.
            File out = new File(context.getCacheDir(), "yxy_pick_" + System.currentTimeMillis() + ".jpg");
            InputStream in = context.getContentResolver().openInputStream(uri);
            // openInputStream can return null for some providers; no file has been created at that
            // point.
            if (in == null) {
                return null;
            }
            OutputStream os = new FileOutputStream(out);
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            os.close();
            in.close();
            return out.getAbsolutePath();
        } catch (Exception e) {
            MLog.i("PhotoUtils--copyToCache--error:" + e.toString());
            return null;
        }
    }
}
