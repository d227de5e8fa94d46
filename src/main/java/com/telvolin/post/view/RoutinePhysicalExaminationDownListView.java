/*
 * Inflates the routine physical examination list layout without a parent and returns it with no
 * data bound; if inflation throws, the error is logged and null is returned.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import com.telvolin.post.R;
import com.telvolin.post.util.MLog;

public class RoutinePhysicalExaminationDownListView {
    /**
     * 上下文对象
     */
    private Context context;
    public Typeface siyuanMEDIUM;//字体
    public Typeface siyuanREGULAR;//字体
    public RoutinePhysicalExaminationDownListView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }
    public View getView(String name,int item) {
        View view = null;
        try {
            // A null root leaves the returned view without a parent, so the caller must add it to
            // a container.
            view = LayoutInflater.from(context).inflate(R.layout.view_routinephysicalexaminationdown_list, null);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }
}
