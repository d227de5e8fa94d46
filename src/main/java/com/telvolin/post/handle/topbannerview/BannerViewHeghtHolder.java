/*
 * Banner page holder that shows a name and a picture. createView inflates item_banner_heght and
 * keeps its image and text views in fields, so bind must come after createView on the same holder,
 * and a later createView replaces those fields. bind logs the URL, puts str1 in the text view and
 * loads the image through GlideUtil.intoCircle2 with 8, where BannerViewHolder passes 25.
 */
package com.telvolin.post.handle.topbannerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

public class BannerViewHeghtHolder implements BaseBannerViewHolder<String> {
    private ImageView ivBanner;
    private Context context;
    private TextView tv_bvhh_name;

    public BannerViewHeghtHolder(Context context) {
        this.context = context;
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        // attachToRoot is false, so the view is returned unattached and the caller decides where
        // to add it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_heght, viewGroup, false);
        ivBanner = (ImageView) view.findViewById(R.id.iv_banner);
        tv_bvhh_name = view.findViewById(R.id.tv_bvhh_name);
        return view;
    }

    @Override
    public void bind(int position, String str1, String str2, String imageurl) {
        MLog.i("BannerViewHeghtHolder--bind--imageurl:"+imageurl);
        // Neither position nor str2 is used here; only the name and the image URL reach the page.
        tv_bvhh_name.setText(str1);
        GlideUtil.intoCircle2(context,imageurl,ivBanner,8);
    }

}
