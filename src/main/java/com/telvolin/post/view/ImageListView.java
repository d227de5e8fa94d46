/*
 * Builds one row of up to four thumbnail images and opens a full-screen preview of a whole URL
 * list when one of them is tapped. getView inflates the row and loads each non-empty slot through
 * GlideUtil.intoS. It gives that slot a click listener that passes the slot's index into imageurls
 * to tianzhuangImage. tianzhuangImage wraps every URL in an ImageUrlBean and starts
 * GPreviewBuilder on CTImageHandle2Activity at that index. The Context is used for inflation and
 * image loading, and the Activity only as the source of the preview launch; getViewBian just
 * inflates a separate filler layout.
 */
package com.telvolin.post.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.previewlibrary.GPreviewBuilder;
import com.telvolin.post.R;
import com.telvolin.post.activity.CTImageHandle2Activity;
import com.telvolin.post.handle.bean.ImageUrlBean;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;
import java.util.List;

//图片列表用
public class ImageListView {

    private Context context;
    private Activity activity;

    public ImageListView(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Each imgN is the URL drawn in slot N and indexN is its position in imageurls; the two are
     * not cross-checked. indexN must lie in 0..imageurls.size()-1 when the slot is tapped,
     * otherwise get throws inside the click handler, which runs outside this try. imageurls is
     * captured by reference, so the preview shows the list as it stands at tap time.
     */
    public View getView(String img1, int index1, String img2,int index2, String img3,int index3, String img4,
                        int index4, ArrayList<String> imageurls) {
        View relativeLayout = null;
        try {
            // Inflated with no parent, so the root's layout_ attributes only take effect once the
            // caller adds it to a container; if inflation throws, null is returned.
            relativeLayout = LayoutInflater.from(context).inflate(R.layout.view_imagelist, null);
            ImageView mImg1 = relativeLayout.findViewById(R.id.iv_imagelist_img1);
            ImageView mImg2 = relativeLayout.findViewById(R.id.iv_imagelist_img2);
            ImageView mImg3 = relativeLayout.findViewById(R.id.iv_imagelist_img3);
            ImageView mImg4 = relativeLayout.findViewById(R.id.iv_imagelist_img4);
            // An empty or null img1 leaves slot 1 as the layout defines it and with no click
            // listener; slots 2 to 4 follow the same rule.
            if (!TextUtils.isEmpty(img1)) {
                GlideUtil.intoS(context, img1, mImg1);
                mImg1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看图片
                        tianzhuangImage(imageurls.get(index1),index1,imageurls);
                    }
                });
            }
            if (!TextUtils.isEmpty(img2)) {
                GlideUtil.intoS(context, img2, mImg2);
                mImg2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看图片
                        tianzhuangImage(imageurls.get(index2),index2,imageurls);
                    }
                });
            }
            if (!TextUtils.isEmpty(img3)) {
                GlideUtil.intoS(context, img3, mImg3);
                mImg3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看图片
                        tianzhuangImage(imageurls.get(index3),index3,imageurls);
                    }
                });
            }
            if (!TextUtils.isEmpty(img4)) {
                GlideUtil.intoS(context, img4, mImg4);
                mImg4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tianzhuangImage(imageurls.get(index4),index4,imageurls);
                    }
                });
            }

        } catch (Exception e) {
            // A failure after inflation returns the row with only the slots bound before the
            // failure.
            MLog.i("ImageListView--getView--error:" + e.toString());
        }

        return relativeLayout;
    }

    /**
     * Rebuilds the preview data on every tap. For example, with three URLs and poselectImg 1,
     * three ImageUrlBean objects are created and the pager opens on the second image with a
     * numeric position indicator. An empty imageurls hands an empty list to the preview.
     */
    private void tianzhuangImage(String image_url,int poselectImg,ArrayList<String> imageurls) {
        List imgs = new ArrayList<>();
        for (int j = 0; j < imageurls.size(); j++) {
            ImageUrlBean imageUrlBean = new ImageUrlBean(imageurls.get(j));
            imgs.add(imageUrlBean);
        }
        GPreviewBuilder.from(activity)
                .to(CTImageHandle2Activity.class)
                .setData(imgs)
                .setCurrentIndex(poselectImg)
                .setSingleFling(false)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    //占位边
    public View getViewBian() {
        View relativeLayout = null;
        try {
            // No data is bound here; the layout is returned as defined, or null if inflation
            // throws.
            relativeLayout = LayoutInflater.from(context).inflate(R.layout.view_imagelist_bian, null);

        } catch (Exception e) {
            MLog.i("ImageListView--getView--error:" + e.toString());
        }

        return relativeLayout;
    }
}
