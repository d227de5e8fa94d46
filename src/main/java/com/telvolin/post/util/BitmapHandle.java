/*
 * Single static helper that rotates a bitmap by a given angle and returns the result as a new
 * bitmap.
 */
package com.telvolin.post.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap edits for the ID-card photos.
 */
public class BitmapHandle {

    /**
     * Rotates by degrees (negative turns left, e.g. -90 stands a landscape shot upright). A null
     * bitmap or 0 degrees gives the bitmap back as it is.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A quarter turn swaps the sides: 1920 x 1080 turned -90 becomes 1080 x 1920. Filtering is
        // on to smooth the result, and the source bitmap is left as it was.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
