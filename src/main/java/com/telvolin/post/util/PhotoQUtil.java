/*
 * Starts the system gallery or camera and later shows or resolves the result. On the camera path,
 * dispatchTakeLargePictureIntent creates the target file and records it in currentPhotoPath; the
 * caller's onActivityResult follows, then setPic decodes from that same field. The gallery path
 * hands the returned Uri to PhotoUtils.getPath through parseApiImagePath. The single instance from
 * getInstance carries currentPhotoPath between these calls, so a second camera request before the
 * first result replaces the path.
 */
package com.telvolin.post.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照和相册选图 that also works under Android 10's scoped storage. Results come back to the
 * caller's onActivityResult: request code 1 for the gallery (read the path with
 * parseApiImagePath), 2 for the camera (the photo is at currentPhotoPath). One instance for the
 * app; the pages call clear() when they close.
 */
public class PhotoQUtil {
    public static final int REQUEST_SELECT_PICTURE = 1;
    public static final int REQUEST_TAKE_PICTURE = 2;

    /**
     * Created lazily in getInstance, which is synchronized so two threads cannot each create one.
     */
    private static PhotoQUtil instance;

    /**
     * Path of the file the camera writes to; "" until a photo is requested and after clear().
     */
    public String currentPhotoPath = "";

    public static synchronized PhotoQUtil getInstance() {
        if (instance == null) {
            instance = new PhotoQUtil();
        }
        return instance;
    }

    /**
     * 打开相册, request code 1.
     */
    public void dispatchSelectPictureIntent(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // startActivityForResult throws when no app handles the pick intent; the catch logs it
            // and no result comes back.
            activity.startActivityForResult(intent, REQUEST_SELECT_PICTURE);
        } catch (Exception e) {
            MLog.i("PhotoQUtil--dispatchSelectPictureIntent--error:" + e.toString());
        }
    }

    /**
     * 拍照 at full size, request code 2: the camera writes into a new file in the app's own
     * pictures directory, whose path is kept in currentPhotoPath.
     */
    public void dispatchTakeLargePictureIntent(Activity activity) {
        try {
            File photoFile = createImageFile(activity);
            // The path is stored before the Uri is made, so if getUriForFile or the start fails,
            // it still names a file that was never written.
            currentPhotoPath = photoFile.getAbsolutePath();
            // The authority must match a provider the app declares, and getUriForFile throws when
            // the file lies outside that provider's configured paths; either case ends in the
            // catch.
            Uri photoUri = FileProvider.getUriForFile(activity, "com.telvolin.post.fileprovider", photoFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_TAKE_PICTURE);
        } catch (Exception e) {
            MLog.i("PhotoQUtil--dispatchTakeLargePictureIntent--error:" + e.toString());
        }
    }

    private File createImageFile(Context context) {
        // Names have one-second resolution, so two requests within the same second get the same
        // file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable; the internal files
        // directory is used instead.
        if (storageDir == null) {
            storageDir = context.getFilesDir();
        }
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        // Only a File object is made here; nothing is written until the camera app writes to it.
        return new File(storageDir, "JPEG_" + timeStamp + ".jpg");
    }

    /**
     * A readable file path for the image the gallery returned in data (a copy in the cache
     * directory where the store gives no path); null when there is none.
     */
    public String parseApiImagePath(Context context, Intent data) {
        // No intent or no Uri gives null at once, without touching storage.
        if (data == null || data.getData() == null) {
            return null;
        }
        return PhotoUtils.getPath(context, data.getData());
    }

    /**
     * Shows the photo at currentPhotoPath in imageView; with scaleToView it is decoded no larger
     * than the view (when the view is measured), otherwise at full size.
     */
    public void setPic(ImageView imageView, boolean scaleToView) {
        try {
            if (imageView == null || currentPhotoPath == null || currentPhotoPath.isEmpty()) {
                return;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Both sizes are 0 before the view is laid out, which turns scaling off and decodes at
            // full size.
            int targetW = imageView.getWidth();
            int targetH = imageView.getHeight();
            if (scaleToView && targetW > 0 && targetH > 0) {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(currentPhotoPath, options);
                // The smaller ratio is used so neither side drops below the view. A 4000x3000
                // photo in a 1000x800 view gives min(4, 3) = 3; a photo smaller than the view
                // gives 0, raised to 1.
                int scaleFactor = Math.max(1, Math.min(options.outWidth / targetW, options.outHeight / targetH));
                options.inJustDecodeBounds = false;
                options.inSampleSize = scaleFactor;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(currentPhotoPath, options);
            // decodeFile returns null when the file is missing or not an image, e.g. when the
            // camera wrote nothing; the view then keeps its old picture.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            MLog.i("PhotoQUtil--setPic--error:" + e.toString());
        }
    }

    /**
     * Forgets the last camera file.
     */
    public void clear() {
        currentPhotoPath = "";
    }
}
