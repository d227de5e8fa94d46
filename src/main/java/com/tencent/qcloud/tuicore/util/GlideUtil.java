/*
 * Loads an image into an ImageView with Glide, centre-cropped and with rounded corners, converting
 * the radius from dp to pixels first. Errors are logged, not thrown.
 */
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtil {

    /**
     * Loads url into the view with corners rounded by radius dp.
     */
    public static void intoCircle(Context context, String url, ImageView imageView, int radius) {
        try {
            // dp to px, rounded to nearest: radius 4 at density 2.75 gives 11 + 0.5 = 11.5, cast
            // to 11.
            int px = (int) (radius * context.getResources().getDisplayMetrics().density + 0.5f);
            // RoundedCorners requires a positive radius, so 0 dp becomes 1 px.
            RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(px, 1)));
            Glide.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            Log.i("yxy", "GlideUtil--intoCircle--error:" + e.toString());
        }
    }
}
