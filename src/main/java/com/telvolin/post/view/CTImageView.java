/*
 * Builds a catalogue page: a title plus a vertical list of rows, each holding up to two
 * CTimageBean entries drawn by one shared CTImageInsideView. getView walks the bean list in pairs.
 * It holds each even-index bean until its odd-index partner arrives and then adds a row. If the
 * list ends on an even index, it adds a row holding that bean alone.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.activity.CTImageActivity;
import com.telvolin.post.handle.bean.CTimageBean;
import com.telvolin.post.util.MLog;

import java.util.List;

public class CTImageView {

    private Context context;
    /**
     * MEDIUM styles the page title; REGULAR is handed to the row builder for the entry titles.
     */
    private Typeface siyuanMEDIUM, siyuanREGULAR;
    private CTImageActivity activity;

    /**
     * Created once in the constructor, so every row shares the same activity and typeface.
     */
    private CTImageInsideView ctImageInsideView;

    public CTImageView(Context context,CTImageActivity activity, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.activity = activity;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        ctImageInsideView = new CTImageInsideView(context,activity,siyuanREGULAR);
    }

    /**
     * An empty list gives the title with no rows. A null list throws on size(), and the catch
     * returns the view with only the title set.
     */
    public View getView(String typeid, String pagename, List<CTimageBean> cTimageBeanList) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_ctimage, null);

            TextView tv_ctimageview_names = (TextView) view.findViewById(R.id.tv_ctimageview_names);
            tv_ctimageview_names.setText(pagename);
            tv_ctimageview_names.setTypeface(siyuanMEDIUM);

            LinearLayout ll_ctimageview_list = (LinearLayout) view.findViewById(R.id.ll_ctimageview_list);

            CTimageBean cTimageBean1 = null;
            MLog.i("CTImageView--getView--name:" + pagename);
            int indexs = 1;
            // 两个一行，行号只在添加一行后递增
            for (int i = 0; i < cTimageBeanList.size(); i++) {
                // Example with 5 beans: i=0 holds bean 0; i=1 adds row 1 from beans 0 and 1; i=2
                // holds bean 2; i=3 adds row 2; i=4 is the last index, so row 3 holds bean 4 alone
                // with an empty second id. The continue skips the increment while a bean is being
                // held.
                if (i % 2 == 0) {
                    cTimageBean1 = cTimageBeanList.get(i);
                    if (i == cTimageBeanList.size()-1) {
                        getBoView(indexs, cTimageBean1.getCode(), cTimageBean1, "", null, ll_ctimageview_list);
                    } else {
                        continue;
                    }
                } else {
                    CTimageBean cTimageBean2 = cTimageBeanList.get(i);
                    // Each entry's code becomes the type id its tap reports.
                    getBoView(indexs, cTimageBean1.getCode(), cTimageBean1, cTimageBean2.getCode(), cTimageBean2, ll_ctimageview_list);
                }
                indexs ++ ;
            }


        } catch (Exception e) {
            MLog.i("CTImageView--getView--error:" + e.toString());
        }
        return view;
    }

    private void getBoView(int indexs,String id1, CTimageBean cTimageBean1, String id2, CTimageBean cTimageBean2, LinearLayout ll_ctimage_list) {
        ll_ctimage_list.addView(ctImageInsideView.getView(indexs,id1, cTimageBean1, id2, cTimageBean2));
    }
}
