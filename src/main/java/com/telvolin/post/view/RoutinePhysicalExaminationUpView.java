/*
 * Builds the header block for routine physical examination results from a
 * RoutinePhysicalExaminationBean. Seven title views and seven value views are filled pairwise from
 * getTitle1 to getTitle7 and getValue1 to getValue7, each given the regular typeface just before
 * its text. The sixth pair sits in its own row, shown only when title 6 is non-empty. Errors,
 * including a null bean, are caught and logged, and the view built so far is returned.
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
import com.telvolin.post.handle.bean.RoutinePhysicalExaminationBean;
import com.telvolin.post.util.MLog;

public class RoutinePhysicalExaminationUpView {
    /**
     * 上下文对象
     */
    private Context context;
    public Typeface siyuanMEDIUM;//字体
    public Typeface siyuanREGULAR;//字体
    public RoutinePhysicalExaminationUpView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }
    /**
     * Each view is styled and filled right after lookup, so an exception stops the fill at that
     * point. A null headBean fails at getTitle1 after only textView17 has its typeface, and the
     * caller still gets the inflated layout with its original texts.
     */
    public View getView(RoutinePhysicalExaminationBean headBean) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_routinephysicalexamination_up, null);
            // Row holding the sixth title and value pair; its visibility is the only part of the
            // layout that depends on the data rather than only its text.
            LinearLayout ll_routinephysicalexamination_up_v6 = view.findViewById(R.id.ll_routinephysicalexamination_up_v6);
            TextView textView17 = view.findViewById(R.id.textView17);
            textView17.setTypeface(siyuanREGULAR);
            textView17.setText(headBean.getTitle1());
            TextView textView18 = view.findViewById(R.id.textView18);
            textView18.setTypeface(siyuanREGULAR);
            textView18.setText(headBean.getTitle2());
            TextView textView19 = view.findViewById(R.id.textView19);
            textView19.setTypeface(siyuanREGULAR);
            textView19.setText(headBean.getTitle3());
            TextView textView20 = view.findViewById(R.id.textView20);
            textView20.setTypeface(siyuanREGULAR);
            textView20.setText(headBean.getTitle4());
            TextView textView21 = view.findViewById(R.id.textView21);
            textView21.setTypeface(siyuanREGULAR);
            textView21.setText(headBean.getTitle5());
            TextView textView22 = view.findViewById(R.id.textView22);
            textView22.setTypeface(siyuanREGULAR);
            // TextUtils.isEmpty treats both null and "" as empty, so either one hides the whole
            // row with GONE, which also removes its space from the layout. Otherwise the row is
            // made VISIBLE and title 6 is shown.
            if (!TextUtils.isEmpty(headBean.getTitle6())) {
                ll_routinephysicalexamination_up_v6.setVisibility(View.VISIBLE);
                textView22.setText(headBean.getTitle6());
            } else {
                ll_routinephysicalexamination_up_v6.setVisibility(View.GONE);
            }
            TextView textView23 = view.findViewById(R.id.textView23);
            textView23.setTypeface(siyuanREGULAR);
            textView23.setText(headBean.getTitle7());
            TextView tv_routinephysicalexamination_up_v1 = view.findViewById(R.id.tv_routinephysicalexamination_up_v1);
            tv_routinephysicalexamination_up_v1.setTypeface(siyuanREGULAR);
            tv_routinephysicalexamination_up_v1.setText(headBean.getValue1());
            TextView tv_routinephysicalexamination_up_v2 = view.findViewById(R.id.tv_routinephysicalexamination_up_v2);
            tv_routinephysicalexamination_up_v2.setTypeface(siyuanREGULAR);
            tv_routinephysicalexamination_up_v2.setText(headBean.getValue2());
            TextView tv_routinephysicalexamination_up_v3 = view.findViewById(R.id.tv_routinephysicalexamination_up_v3);
            tv_routinephysicalexamination_up_v3.setTypeface(siyuanREGULAR);
            tv_routinephysicalexamination_up_v3.setText(headBean.getValue3());
            TextView tv_routinephysicalexamination_up_v4 = view.findViewById(R.id.tv_routinephysicalexamination_up_v4);
            tv_routinephysicalexamination_up_v4.setTypeface(siyuanREGULAR);
            tv_routinephysicalexamination_up_v4.setText(headBean.getValue4());
            TextView tv_routinephysicalexamination_up_v5 = view.findViewById(R.id.tv_routinephysicalexamination_up_v5);
            tv_routinephysicalexamination_up_v5.setTypeface(siyuanREGULAR);
            tv_routinephysicalexamination_up_v5.setText(headBean.getValue5());
            // Value 6 is set whether or not title 6 is empty; when the row is GONE the text is
            // present but not displayed.
            TextView tv_routinephysicalexamination_up_v6 = view.findViewById(R.id.tv_routinephysicalexamination_up_v6);
            tv_routinephysicalexamination_up_v6.setTypeface(siyuanREGULAR);
            tv_routinephysicalexamination_up_v6.setText(headBean.getValue6());
            TextView tv_routinephysicalexamination_up_v7 = view.findViewById(R.id.tv_routinephysicalexamination_up_v7);
            tv_routinephysicalexamination_up_v7.setTypeface(siyuanREGULAR);
            tv_routinephysicalexamination_up_v7.setText(headBean.getValue7());


        } catch (Exception e) {
            MLog.i("RoutinePhysicalExaminationUpView--getView--error:" + e.toString());
        }
        return view;
    }
}
