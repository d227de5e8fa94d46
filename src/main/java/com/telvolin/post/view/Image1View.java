/*
 * Shows one image from a URL list as a rounded thumbnail. A tap opens a swipeable preview of the
 * whole list in CTImageHandle2Activity through GPreviewBuilder, starting at this image's position,
 * with a numeric indicator and drag enabled.
 */
package com.telvolin.post.view;

import android.app.Activity;
import android.content.Context;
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

public class Image1View {

    private Context context;

    private Activity activity;

    public Image1View(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * number must be the index of url within urllist, because the preview starts at that index;
     * the third thumbnail passes 2. urllist is read at tap time, so changes made to it after the
     * view is built are included.
     */
    public View getView(String url, final int number, final ArrayList<String> urllist) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_image1, null);

            ImageView iv_image = view.findViewById(R.id.iv_image);

            GlideUtil.intoCircle2(context, url, iv_image, 16);

            MLog.i("Image1View--getView--url:" + url);

            iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The bean list is rebuilt from urllist on every tap, wrapping each URL in an
                    // ImageUrlBean. An empty urllist gives the preview no items.
                    List<ImageUrlBean> items = new ArrayList<>();

                    for (int i=0;i<urllist.size();i++){
                        items.add(new ImageUrlBean(urllist.get(i)));
                    }
                    GPreviewBuilder.from(activity)
                            .to(CTImageHandle2Activity.class)
                            .setData(items)
                            .setCurrentIndex(number)
                            .setSingleFling(false)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            });

        } catch (Exception e) {

            MLog.i("Image1View--getView--error:" + e.toString());
        }

        return view;
    }
}
