/*
 * Inflates a tile with an image and a caption and passes taps to
 * Healthyarchives2LeftFragment.myClick with the isView and count values the tile was built with.
 * Each tile keeps its own pair, so the fragment tells tiles apart by these two values.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.fragment.Healthyarchives2LeftFragment;
import com.telvolin.post.util.MLog;

public class HoswetClickView {

    private Context context;

    private Typeface typeface;
    
    private Healthyarchives2LeftFragment healthyarchives2LeftFragment;

    public HoswetClickView(Context context, Healthyarchives2LeftFragment healthyarchives2LeftFragment, Typeface typeface) {
        this.context = context;
        this.healthyarchives2LeftFragment = healthyarchives2LeftFragment;
        this.typeface = typeface;
    }

    /**
     * iv_image is a drawable resource id used as the image background, and pie is set as the
     * caption with no empty check. Returns null if inflation throws. Otherwise the view is
     * returned, even if a later step failed and was logged.
     */
    public View getView(int iv_image, String pie, final int isView, final int count) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.hos_wet_click, null);

            ImageView iv_hoswetclick_image = view.findViewById(R.id.iv_hoswetclick_image);

            TextView tv_hoswetclick_image = view.findViewById(R.id.tv_hoswetclick_image);
            tv_hoswetclick_image.setTypeface(typeface);
            tv_hoswetclick_image.setText(pie);

            LinearLayout ll_hoswetclick_all = view.findViewById(R.id.ll_hoswetclick_all);

            iv_hoswetclick_image.setBackgroundResource(iv_image);

            ll_hoswetclick_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing when the tile was built without a fragment.
                    if (healthyarchives2LeftFragment != null){
                        healthyarchives2LeftFragment.myClick(isView, count);
                    }
                }
            });


        } catch (Exception e) {

            MLog.i("HoswetClickView--getView--error:" + e.toString());
        }

        return view;
    }
}
