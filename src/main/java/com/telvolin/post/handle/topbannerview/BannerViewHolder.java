/*
 * Banner page holder with a picture, two texts and a fixed background image. createView inflates
 * item_banner, keeps its views in fields and loads R.mipmap.icon_stub into iv_banner_di once. bind
 * then loads the URL into ivBanner and sets str1 and str2 on the two text views, so bind must
 * follow createView on the same holder.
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

public class BannerViewHolder implements BaseBannerViewHolder<String> {
    private TextView tvBanner;
    private TextView ivText;
    private ImageView iv_banner_di;

    private ImageView ivBanner;
    private Context context;

    public BannerViewHolder(Context context) {
        this.context = context;
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, viewGroup, false);
        tvBanner = (TextView) view.findViewById(R.id.tv_banner);
        ivText = (TextView) view.findViewById(R.id.tv_text);
        ivBanner = (ImageView) view.findViewById(R.id.iv_banner);
        iv_banner_di = (ImageView) view.findViewById(R.id.iv_banner_di);
        // This image is loaded once at creation, so no later bind call changes it.
        GlideUtil.intoCircleNew(context,R.mipmap.icon_stub,iv_banner_di,25);
        return view;
    }

    @Override
    public void bind(int position, String str1, String str2, String imageurl) {
        GlideUtil.intoCircle2(context,imageurl,ivBanner,25);
        tvBanner.setText(str1);
        // ivText is a TextView despite its prefix, and it receives str2.
        ivText.setText(str2);
    }

}
