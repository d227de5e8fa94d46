/*
 * Loads images from URLs, file paths or resource ids into ImageViews through Glide with a chosen
 * crop. Each public method picks its RequestOptions and hands off to the private load, which does
 * the null checks and the logging. rounded turns a dp radius into the pixel radius RoundedCorners
 * needs.
 */
package com.telvolin.post.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading into ImageViews. radius is in dp. A failed load (no network, bad URL, a screen
 * already gone) leaves the ImageView as it is and is only logged.
 */
public class GlideUtil {

    /**
     * 圆角图片 from a URL or file path
     */
    public static void intoCircle2(Context context, String url, ImageView imageView, int radius) {
        load(context, url, imageView, rounded(context, radius));
    }

    /**
     * 圆角图片 from a drawable/mipmap resource
     */
    public static void intoCircleNew(Context context, int resId, ImageView imageView, int radius) {
        load(context, resId, imageView, rounded(context, radius));
    }

    /**
     * Same as intoCircle2.
     */
    public static void intoCircle(Context context, String url, ImageView imageView, int radius) {
        intoCircle2(context, url, imageView, radius);
    }

    /**
     * 圆形图片 (avatars)
     */
    public static void circular(Context context, String url, ImageView imageView) {
        load(context, url, imageView, RequestOptions.bitmapTransform(new CircleCrop()));
    }

    /**
     * The resource-id form of the URL circular above.
     */
    public static void circular(Context context, int resId, ImageView imageView) {
        load(context, resId, imageView, RequestOptions.bitmapTransform(new CircleCrop()));
    }

    /**
     * 圆形图片, cropped to fill first
     */
    public static void intoC(Context context, String url, ImageView imageView) {
        // Unlike circular, CenterCrop first fills the view's box, and CircleCrop then cuts the
        // circle from that result.
        load(context, url, imageView, new RequestOptions().transform(new CenterCrop(), new CircleCrop()));
    }

    /**
     * 原图 as it is
     */
    public static void intoS(Context context, String url, ImageView imageView) {
        load(context, url, imageView, new RequestOptions());
    }

    private static RequestOptions rounded(Context context, int radiusDp) {
        // Pixels are dp × density, floored at 1 because Glide's RoundedCorners rejects a radius of
        // 0 or less: 8 dp at density 3.0 gives 24 px, and 0 dp gives 1 px.
        int px = Math.max(1, (int) (radiusDp * context.getResources().getDisplayMetrics().density));
        // CenterCrop runs before the rounding, so the corners are cut on the cropped picture that
        // fills the view.
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(px));
    }

    private static void load(Context context, Object model, ImageView imageView, RequestOptions options) {
        try {
            if (context == null || imageView == null) {
                return;
            }
            // Glide.with throws when the context's activity is already destroyed; the catch turns
            // that into a log line and leaves the view untouched.
            Glide.with(context).load(model).apply(options).into(imageView);
        } catch (Exception e) {
            MLog.i("GlideUtil--load--error:" + e.toString());
        }
    }
}
