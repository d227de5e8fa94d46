/*
 * Builds the container view for a checklist item list by inflating view_lateralsliding with the
 * stored Context. The typefaces and the activity reference are kept on the instance for callers.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvolin.post.R;
import com.telvolin.post.activity.NumericalSignsActivity;
import com.telvolin.post.util.MLog;

import java.util.List;

/**
 * 检查单项目列表用
 */

public class LateralSlidingView {
    private Context context;
    public Typeface siyuanMEDIUM, siyuanREGULAR;
    private NumericalSignsActivity numericalSignsActivity;

    public LateralSlidingView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR,
                              NumericalSignsActivity numericalSignsActivity) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.numericalSignsActivity = numericalSignsActivity;
    }

    /**
     * 不设置位置
     */
    public View getView1(List<String> stringList) {
        View relativeLayout = null;
        try {
            // Inflated with no parent; on failure the error is logged and null is returned,
            // otherwise the layout comes back as defined.
            relativeLayout = LayoutInflater.from(context).inflate(R.layout.view_lateralsliding, null);
            LinearLayout ll_view_heng = relativeLayout.findViewById(R.id.ll_view_heng);

        } catch (Exception e) {
            MLog.i("LateralSlidingView--getView--error:" + e.toString());
        }

        return relativeLayout;
    }


}
