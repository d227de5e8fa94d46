/*
 * Builds the middle section of a detail screen as six title/value rows. getView inflates a
 * container and appends one row per title/value pair of the bean. Each row is produced by the
 * shared TextValueView's getView3, with the Activity passed through. The typefaces given to the
 * constructor reach the rows only through that TextValueView.
 */
package com.telvolin.post.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.telvolin.post.R;
import com.telvolin.post.handle.bean.InspectionPlanDetailsCenterBean;
import com.telvolin.post.util.MLog;

/**
 * 巡检计划详情中间部分View
 */

public class InspectionPlanDetailsCenterView {

    private Context context;
    private Activity activity;
    public Typeface siyuanMEDIUM, siyuanREGULAR;
    private TextValueView textValueView;

    public InspectionPlanDetailsCenterView(Context context,
                                           Activity activity,
                                           Typeface siyuanMEDIUM,
                                           Typeface siyuanREGULAR) {
        this.context = context;
        this.activity = activity;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        // One TextValueView per instance, reused for every row of every getView call.
        textValueView = new TextValueView(context, siyuanMEDIUM, siyuanREGULAR);
    }

    public View getView(InspectionPlanDetailsCenterBean inspectionPlanDetailsCenterBean) {
        View relativeLayout = null;
        try {
            // Inflated with no parent; a null bean throws at the first getter below, so the
            // container comes back empty after logging.
            relativeLayout = LayoutInflater.from(context).inflate(R.layout.view_inspectionpilandetails_center_up, null);
            LinearLayout ll_inspectionpilandetails_view = (LinearLayout) relativeLayout.findViewById(R.id.ll_inspectionpilandetails_view);

            // Rows are appended in the order 1 to 6, which is their order in the container. If any
            // call throws, the remaining rows are skipped and the partly filled view is returned.
            ll_inspectionpilandetails_view.addView(textValueView.getView3(inspectionPlanDetailsCenterBean.getTitle1(), inspectionPlanDetailsCenterBean.getValue1(), activity));
            ll_inspectionpilandetails_view.addView(textValueView.getView3(inspectionPlanDetailsCenterBean.getTitle2(), inspectionPlanDetailsCenterBean.getValue2(), activity));
            ll_inspectionpilandetails_view.addView(textValueView.getView3(inspectionPlanDetailsCenterBean.getTitle3(), inspectionPlanDetailsCenterBean.getValue3(), activity));
            ll_inspectionpilandetails_view.addView(textValueView.getView3(inspectionPlanDetailsCenterBean.getTitle4(), inspectionPlanDetailsCenterBean.getValue4(), activity));
            ll_inspectionpilandetails_view.addView(textValueView.getView3(inspectionPlanDetailsCenterBean.getTitle5(), inspectionPlanDetailsCenterBean.getValue5(), activity));
            ll_inspectionpilandetails_view.addView(textValueView.getView3(inspectionPlanDetailsCenterBean.getTitle6(), inspectionPlanDetailsCenterBean.getValue6(), activity));

        } catch (Exception e) {
            MLog.i("InspectionPlanDetailsCenterView--getView--error:" + e.toString());
        }

        return relativeLayout;
    }

}
