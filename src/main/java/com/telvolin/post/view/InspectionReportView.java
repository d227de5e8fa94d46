/*
 * Factory for the rows of an inspection report: each method inflates one small layout, sets its
 * text and typeface, and returns it for the caller to add to a container. The methods share only
 * the Context and the two typefaces, and none of them keeps state between calls. Each one catches
 * any exception, logs it and returns what it has built, which is null if inflation itself failed.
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
import com.telvolin.post.fragment.InspectionReportFragment;
import com.telvolin.post.util.MLog;

//巡检报告用
public class InspectionReportView {
    private Context context;
    /**
     * These hold color resource ids from R.color, not ARGB values, and must be resolved through
     * the Context before being used as colors.
     */
    private int zi_hei, zi_lan, zi_hui;
    private TextValueView textValueView;
    public Typeface siyuanMEDIUM, siyuanREGULAR;
    private InspectionReportFragment inspectionReportFragment;

    public InspectionReportView(Context context, InspectionReportFragment inspectionReportFragment, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.inspectionReportFragment = inspectionReportFragment;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        zi_hui = R.color.dark_grey_3;
        zi_hei = R.color.main_black;
        zi_lan = R.color.main_tone_grey;
        // Built once here with the same Context and typefaces as this class.
        textValueView = new TextValueView(context, siyuanMEDIUM, siyuanREGULAR);
    }

    public View getView1(String value) {
        View view = null;
        try {
            // The only row here set in siyuanMEDIUM; the text is set as given, so null or empty
            // gives a blank title.
            view = LayoutInflater.from(context).inflate(R.layout.view_ir_1, null);
            TextView tv_reportview_name= view.findViewById(R.id.tv_reportview_name);
            tv_reportview_name.setTypeface(siyuanMEDIUM);
            tv_reportview_name.setText(value);


        } catch (Exception e) {
            MLog.i("InspectionReportView--getView1--error:" + e.toString());
        }
        return view;
    }





    public View getView2(String title, String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_ir_2, null);
            LinearLayout ll_title = view.findViewById(R.id.ll_title);
            TextView textvalue_title = view.findViewById(R.id.textvalue_title);
            textvalue_title.setTypeface(siyuanREGULAR);
            // An empty or null title hides the whole ll_title container and clears its text. The
            // value is always set, even when empty.
            if (!TextUtils.isEmpty(title)){
                ll_title.setVisibility(View.VISIBLE);
                textvalue_title.setText(title);
            }else {
                ll_title.setVisibility(View.GONE);
                textvalue_title.setText("");
            }


            TextView textvalue_value = view.findViewById(R.id.textvalue_value);
            textvalue_value.setTypeface(siyuanREGULAR);
            textvalue_value.setText(value);

        } catch (Exception e) {
            MLog.i("InspectionReportView--getView2--error:" + e.toString());
        }
        return view;
    }


    //标题加值，标题为空时隐藏标题
    public View getView3(String title, String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_ir_3, null);
            TextView tv_reportcoll_title = view.findViewById(R.id.tv_reportcoll_title);
            tv_reportcoll_title.setTypeface(siyuanREGULAR);
            // Unlike getView2, only the title TextView itself is hidden, not a surrounding
            // container, and no text is set in that case.
            if (!TextUtils.isEmpty(title)){
                tv_reportcoll_title.setText(title);
            }else {
                tv_reportcoll_title.setVisibility(View.GONE);
            }




            TextView tv_reportcoll_value = view.findViewById(R.id.tv_reportcoll_value);
            tv_reportcoll_value.setTypeface(siyuanREGULAR);
            tv_reportcoll_value.setText(value);
        } catch (Exception e) {
            MLog.i("InspectionReportView--getView3--error:" + e.toString());
        }
        return view;
    }



    //返回居中
    public View getViewZH1(String title) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_zh_1, null);

            //灰色背景
            LinearLayout ll_reportview_title = view.findViewById(R.id.ll_reportview_title);
            //左边字
            TextView tv_reportview_title = view.findViewById(R.id.tv_reportview_title);
            //箭头和线
            LinearLayout ll_reportview_als = view.findViewById(R.id.ll_reportview_als);

            // Only the title text is set; the grey background and the arrow container keep their
            // layout defaults, and the title keeps the layout's typeface.
            tv_reportview_title.setText(title);


        } catch (Exception e) {
            MLog.i("InspectionReportView--getViewZH1--error:" + e.toString());
        }
        return view;
    }
    //返回空白view
    public View getViewKong( ) {
        View view = null;
        try {
            // Spacer row with no data; getViewKong2 does the same with a second spacer layout.
            view = LayoutInflater.from(context).inflate(R.layout.view_ir_kong, null);


        } catch (Exception e) {
            MLog.i("InspectionReportView--getViewZH1--error:" + e.toString());
        }
        return view;
    }

    //返回空白view2
    public View getViewKong2( ) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_ir_kong2, null);


        } catch (Exception e) {
            MLog.i("InspectionReportView--getViewZH1--error:" + e.toString());
        }
        return view;
    }


    //返回横 排列的  渲染的view
    public View getViewHeng(String title) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_ir_heng, null);
            TextView tv_reportview_name = view.findViewById(R.id.tv_reportview_name);
            tv_reportview_name.setTypeface(siyuanREGULAR);
            // An empty or null title leaves the layout's own text in place rather than clearing
            // it.
            if (!TextUtils.isEmpty(title)){
                tv_reportview_name.setText(title);
            }

        } catch (Exception e) {
            MLog.i("InspectionReportView--getViewZH1--error:" + e.toString());
        }
        return view;
    }
}
