/*
 * Loads a local image in two passes: the first reads only its size to pick a sample factor, and
 * the second decodes the reduced bitmap. That bitmap goes to a JPEG quality loop, which decodes
 * its smallest acceptable encoding back into a bitmap. Errors come back as null.
 */
package com.telvolin.post.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 图片压缩.
 */
public class BitmapUtils {

    /**
     * 按比例压缩: the image at srcPath (a local file path), decoded at most about 480 x 800 and
     * then compressed to at most 100 KB of JPEG. Returns null for an empty path, a path that is
     * not a readable file (a remote URL, for example) or an undecodable file.
     */
    public static Bitmap getimage(String srcPath) {
        try {
            if (TextUtils.isEmpty(srcPath) || !new File(srcPath).isFile()) {
                return null;
            }
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            newOpts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(srcPath, newOpts);
            int w = newOpts.outWidth;
            int h = newOpts.outHeight;
            float hh = 800f;
            float ww = 480f;
            // Sample by the side that exceeds its bound most; 1 keeps the size.
            int be = 1;
            // Example: 3000 x 4000 is taller than wide and over 800 high, so be = (int)(4000 /
            // 800) = 5. 1000 x 600 gives (int)(1000 / 480) = 2, and an image within both bounds
            // keeps 1.
            if (w >= h && w > ww) {
                be = (int) (w / ww);
            } else if (w < h && h > hh) {
                be = (int) (h / hh);
            }
            if (be <= 0) {
                be = 1;
            }
            // Bounds-only mode has to be switched off again, or the second decode would return no
            // bitmap.
            newOpts.inJustDecodeBounds = false;
            newOpts.inSampleSize = be;
            Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
            return compressImage(bitmap);
        } catch (Exception e) {
            MLog.i("BitmapUtils--getimage--error:" + e.toString());
            return null;
        }
    }

    /**
     * 质量压缩: lowers the JPEG quality in steps of 10 until the image fits in 100 KB.
     */
    private static Bitmap compressImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Sizes are counted in whole KB, so 103,000 bytes counts as 100 KB and ends the loop.
        // Quality never drops below 10, so a very large image may still end above 100 KB.
        while (baos.toByteArray().length / 1024 > 100 && options > 10) {
            baos.reset();
            options -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        // If the compressed bytes cannot be decoded, the sampled bitmap is returned without the
        // quality step.
        return bitmap != null ? bitmap : image;
    }
}
