/*
 * Turns a string into a QR bitmap with ZXing's QRCodeWriter. The encoder's bit matrix is copied
 * pixel by pixel into an ARGB_8888 bitmap, and an optional logo is then painted over the centre
 * with a Canvas.
 */
package com.telvolin.post.zxing.encode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.telvolin.post.util.MLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片.
 */
public class CodeCreator {

    /**
     * A width x height QR image of content, black on white, with logo (if not null) drawn in the
     * middle at a fifth of the width. The code uses the highest error correction, so the covered
     * middle still scans. Returns null for empty content or when encoding fails.
     */
    public static Bitmap makeQRImage(String content, int width, int height, Bitmap logo) {
        try {
            if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
                return null;
            }
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A quiet zone of one module instead of the writer's default four, so more of the
            // bitmap is code.
            hints.put(EncodeHintType.MARGIN, 1);
            // The writer scales the code to width x height, so matrix coordinates map one to one
            // onto bitmap pixels below.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major index: with width 200, pixel (x 3, y 2) goes to 2*200+3 = 403.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                // For a 500x500 image: logoSize 100, left and top 200, so the logo fills 200..300
                // on both axes. It is scaled into that square whatever its own size.
                int logoSize = width / 5;
                int left = (width - logoSize) / 2;
                int top = (height - logoSize) / 2;
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
            }
            return bitmap;
        } catch (Exception e) {
            MLog.i("CodeCreator--makeQRImage--error:" + e.toString());
            return null;
        }
    }
}
