/*
 * Turns one RoutinePhysicalListBean into a single result row. Six text cells get the regular
 * typeface, five show the bean's text fields, and the sixth shows a high or low flag derived from
 * getGzd. A null bean leaves the layout's own texts in place. Any exception is logged, and the
 * partly filled view is returned, or null if inflation failed.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.handle.bean.RoutinePhysicalListBean;
import com.telvolin.post.util.MLog;

public class RoutinePhysicalExaminationDownView {
    /**
     * 上下文对象
     */
    private Context context;
    public Typeface siyuanMEDIUM;//字体
    public Typeface siyuanREGULAR;//字体
    public RoutinePhysicalExaminationDownView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }
    public View getView(RoutinePhysicalListBean routinePhysicalListBean) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_routinephysicalexamination_down, null);
            TextView textView32 = view.findViewById(R.id.textView32);
            textView32.setTypeface(siyuanREGULAR);
            TextView textView33 = view.findViewById(R.id.textView33);
            textView33.setTypeface(siyuanREGULAR);
            TextView textView34 = view.findViewById(R.id.textView34);
            textView34.setTypeface(siyuanREGULAR);
            TextView textView35 = view.findViewById(R.id.textView35);
            textView35.setTypeface(siyuanREGULAR);
            TextView textView36 = view.findViewById(R.id.textView36);
            textView36.setTypeface(siyuanREGULAR);
            TextView textView37 = view.findViewById(R.id.textView37);
            textView37.setTypeface(siyuanREGULAR);
            // Typefaces are applied before this check, so a row built from a null bean still uses
            // the same font as the filled rows.
            if (routinePhysicalListBean != null) {
                textView32.setText(routinePhysicalListBean.getValues());
                textView33.setText(routinePhysicalListBean.getNumber());
                textView34.setText(routinePhysicalListBean.getText1());
                textView35.setText(routinePhysicalListBean.getText2());
                textView36.setText(routinePhysicalListBean.getText3());
                // getGzd of 1 shows "高" (high) and 2 shows "低" (low). Any other value, such as 0
                // or 3, sets the cell to an empty string.
                if (routinePhysicalListBean.getGzd() == 1) {
                    textView37.setText("高");
                } else if (routinePhysicalListBean.getGzd() == 2) {
                    textView37.setText("低");
                } else {
                    textView37.setText("");
                }
            }
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }
}
