/*
 * Builds sections of a doctor home page from inflated layouts. getView0 makes a titled section
 * whose list holds one getView1 row per KeyValueBean. When the list is null or empty, it holds a
 * single getView2 row with fallback text instead. Each method logs any exception and returns the
 * view it had, which is null when inflation failed.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.entity.bean.KeyValueBean;
import com.telvolin.post.util.MLog;

import java.util.List;

public class DoctorHomePageView {

    private Context context;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    public DoctorHomePageView(Context context,Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    /**
     * If allList is empty and sectionTitleStrNot is also empty, neither branch runs. The title
     * then keeps the layout's own text and the list stays as inflated.
     */
    public View getView0(String sectionTitleStr,List<KeyValueBean> allList,String sectionTitleStrNot) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_doctorhomepage_0, null);
            TextView tv_reportcoll_title = view.findViewById(R.id.tv_reportcoll_title);
            tv_reportcoll_title.setTypeface(siyuanMEDIUM);
            LinearLayout ll_reportcoll_list = view.findViewById(R.id.ll_reportcoll_list);

            if(allList!=null && allList.size()>0){
                tv_reportcoll_title.setText(sectionTitleStr);
                // Clearing first drops any children the layout already holds, so the list shows
                // only the rows added here.
                ll_reportcoll_list.removeAllViews();
                for (int i = 0; i < allList.size(); i++) {
                    KeyValueBean keyValueBean = allList.get(i);
                    // The bean's key becomes the row's title label and its value becomes the value
                    // label.
                    ll_reportcoll_list.addView(getView1(keyValueBean.getKey(),keyValueBean.getValue()));
                }
            }else if(!TextUtils.isEmpty(sectionTitleStrNot)){
                tv_reportcoll_title.setText(sectionTitleStr);
                ll_reportcoll_list.removeAllViews();
                ll_reportcoll_list.addView(getView2(sectionTitleStrNot));
            }
        } catch (Exception e) {
            MLog.i("InspectionPlanDetailsCenterView--getView--error:" + e.toString());
        }

        return view;
    }

    /**
     * The title label is set and made visible only for a non-empty valueArrayStr; otherwise it
     * keeps the layout's visibility. The value text is always set, even when null or empty.
     */
    public View getView1(String valueArrayStr,String titleValue) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_doctorhomepage_1, null);
            TextView tv_reportcoll_title = view.findViewById(R.id.tv_reportcoll_title);
            tv_reportcoll_title.setTypeface(siyuanREGULAR);
            TextView tv_reportcoll_value = view.findViewById(R.id.tv_reportcoll_value);
            tv_reportcoll_value.setTypeface(siyuanREGULAR);

            if(!TextUtils.isEmpty(valueArrayStr)){
                tv_reportcoll_title.setVisibility(View.VISIBLE);
                tv_reportcoll_title.setText(valueArrayStr);
            }
            tv_reportcoll_value.setText(titleValue);
        } catch (Exception e) {
            MLog.i("InspectionPlanDetailsCenterView--getView--error:" + e.toString());
        }

        return view;
    }

    public View getView2(String sectionTitleStrNot) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_doctorhomepage_2, null);
            TextView tv_reportcoll_value = view.findViewById(R.id.tv_reportcoll_value);
            tv_reportcoll_value.setTypeface(siyuanREGULAR);

            tv_reportcoll_value.setText(sectionTitleStrNot);
        } catch (Exception e) {
            MLog.i("InspectionPlanDetailsCenterView--getView--error:" + e.toString());
        }

        return view;
    }
}
