/*
 * Decodes a code from an in-memory Bitmap with ZXing. The bitmap's ARGB pixels feed
 * RGBLuminanceSource, HybridBinarizer turns them into black and white, and MultiFormatReader tries
 * its formats on the result.
 */
package com.telvolin.post.util;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * 识别图片中的二维码.
 */
public class QRCodeParseUtils {

    /**
     * The text of the code in bitmap, or null when there is none (or no bitmap). Runs on the
     * calling thread; ImageRecognitionActivity calls it off the main thread.
     */
    public static String syncDecodeQRCode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel, so a 4000x3000 bitmap needs 12,000,000 ints, about 48 MB, for the
            // duration of the call.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            // TRY_HARDER spends more time searching for the code, which suits a still image
            // decoded off the main thread.
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            // decode throws NotFoundException when it finds no code; the catch turns that, like
            // any other failure, into null.
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (Exception e) {
            MLog.i("QRCodeParseUtils--syncDecodeQRCode--no code:" + e.toString());
            return null;
        }
    }
}
