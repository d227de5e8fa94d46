/*
 * Builds the header of a detail screen: five titles and five values from the bean, an overdue
 * banner and a collapsible section. getView fills the text views, then calls getTB once to set the
 * starting state and again on each tap of the fold bar. getTB flips the isView field, which is
 * shared by every view built by the same instance. The isBeOverdue flag is fixed at construction
 * and decides whether the isSFGQ banner shows.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.handle.bean.InspectionPlanDetailsTopBean;
import com.telvolin.post.util.MLog;

//巡检任务详情顶部View
public class InspectionPlanDetailsTopView {

    private Context context;

    public Typeface siyuanMEDIUM, siyuanREGULAR;
    /**
     * 0 means the section is currently expanded and 1 means collapsed. getTB only ever writes 0 or
     * 1, so one of its branches always runs. The field is held per instance, not per view, so a
     * second getView on the same object starts from the state the first one left.
     */
    private int isView = 0;
    /**
     * Only the value 1 shows the banner; any other value hides it.
     */
    private int isBeOverdue = 0;

    public InspectionPlanDetailsTopView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, int isBeOverdue) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.isBeOverdue = isBeOverdue;

    }

    public View getView(InspectionPlanDetailsTopBean inspectionPlanDetailsTopBean) {
        View relativeLayout = null;
        try {
            // Inflated with no parent; a null bean throws at the first getter, and the bare layout
            // is returned after logging.
            relativeLayout = LayoutInflater.from(context).inflate(R.layout.view_inspectionpilandetailstop_up, null);

            LinearLayout ll_routinephysicalexamination_up_v6 = relativeLayout.findViewById(R.id.ll_routinephysicalexamination_up_v6);

            // Titles 1 to 5 go to textView17, 19, 20, 21 and 22. Values 1 to 5 go to the ids
            // ending v1, v3, v4, v5 and v6, skipping v2. Keep this mapping when changing the
            // layout. Every text here uses siyuanREGULAR.
            TextView textView17 = relativeLayout.findViewById(R.id.textView17);
            textView17.setTypeface(siyuanREGULAR);
            textView17.setText(inspectionPlanDetailsTopBean.getTitle1());
            TextView tv_routinephysicalexamination_up_v2 = relativeLayout.findViewById(R.id.textView19);
            tv_routinephysicalexamination_up_v2.setTypeface(siyuanREGULAR);
            tv_routinephysicalexamination_up_v2.setText(inspectionPlanDetailsTopBean.getTitle2());
            TextView tv_routinephysicalexamination_up_v3 = relativeLayout.findViewById(R.id.textView20);
            tv_routinephysicalexamination_up_v3.setTypeface(siyuanREGULAR);
            tv_routinephysicalexamination_up_v3.setText(inspectionPlanDetailsTopBean.getTitle3());
            TextView tv_routinephysicalexamination_up_v4 = relativeLayout.findViewById(R.id.textView21);
            tv_routinephysicalexamination_up_v4.setTypeface(siyuanREGULAR);
            tv_routinephysicalexamination_up_v4.setText(inspectionPlanDetailsTopBean.getTitle4());
            TextView tv_routinephysicalexamination_up_v5 = relativeLayout.findViewById(R.id.textView22);
            tv_routinephysicalexamination_up_v5.setTypeface(siyuanREGULAR);
            tv_routinephysicalexamination_up_v5.setText(inspectionPlanDetailsTopBean.getTitle5());

            TextView tv_routinephysicalexamination_up_v1 = relativeLayout.findViewById(R.id.tv_routinephysicalexamination_up_v1);
            tv_routinephysicalexamination_up_v1.setTypeface(siyuanREGULAR);
            tv_routinephysicalexamination_up_v1.setText(inspectionPlanDetailsTopBean.getValue1());
            TextView tv_routinephysicalexamination_up_v3v = relativeLayout.findViewById(R.id.tv_routinephysicalexamination_up_v3);
            tv_routinephysicalexamination_up_v3v.setTypeface(siyuanREGULAR);
            tv_routinephysicalexamination_up_v3v.setText(inspectionPlanDetailsTopBean.getValue2());
            TextView tv_routinephysicalexamination_up_v4v = relativeLayout.findViewById(R.id.tv_routinephysicalexamination_up_v4);
            tv_routinephysicalexamination_up_v4v.setTypeface(siyuanREGULAR);
            tv_routinephysicalexamination_up_v4v.setText(inspectionPlanDetailsTopBean.getValue3());
            TextView tv_routinephysicalexamination_up_v5v = relativeLayout.findViewById(R.id.tv_routinephysicalexamination_up_v5);
            tv_routinephysicalexamination_up_v5v.setTypeface(siyuanREGULAR);
            tv_routinephysicalexamination_up_v5v.setText(inspectionPlanDetailsTopBean.getValue4());
            TextView tv_routinephysicalexamination_up_v6 = relativeLayout.findViewById(R.id.tv_routinephysicalexamination_up_v6);
            tv_routinephysicalexamination_up_v6.setTypeface(siyuanREGULAR);
            tv_routinephysicalexamination_up_v6.setText(inspectionPlanDetailsTopBean.getValue5());

            //虚线
            DividerView dv_acchivescase_view_hui = relativeLayout.findViewById(R.id.dv_acchivescase_view_hui);
            //左右布局
            TableLayout tl_routinephysicalexamination_v1 = relativeLayout.findViewById(R.id.tl_routinephysicalexamination_v1);
            //全折叠
            LinearLayout ll_routinephysicalexamination_shangxia = relativeLayout.findViewById(R.id.ll_routinephysicalexamination_shangxia);
            //全箭头
            ImageView imageView70 = relativeLayout.findViewById(R.id.imageView70);
            LinearLayout isSFGQ = relativeLayout.findViewById(R.id.isSFGQ);


            // On a fresh instance isView is 0, so this first call collapses the section: the
            // divider and table become GONE, the arrow shows xia_ytr and isView becomes 1. The
            // first tap then expands them again and shows shang_ytr.
            getTB(imageView70, dv_acchivescase_view_hui, tl_routinephysicalexamination_v1);
            // The listener captures the three views built in this call, so each tap toggles only
            // this header's section.
            ll_routinephysicalexamination_shangxia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getTB(imageView70, dv_acchivescase_view_hui, tl_routinephysicalexamination_v1);
                }
            });


            // Decided once per getView from the constructor value; the banner does not change
            // afterwards.
            if (isBeOverdue == 1) {//型检计划已失效
                isSFGQ.setVisibility(View.VISIBLE);
            } else {//型检计划未失效
                isSFGQ.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            MLog.i("InspectionPlanDetailsTopView--getView--error:" + e.toString());
        }
        return relativeLayout;
    }

    /**
     * 全折叠
     */
    private void getTB(ImageView imageView70, DividerView dv_acchivescase_view_hui, TableLayout tl_routinephysicalexamination_v1) {
        // Only imageView70 is null-checked, so whenever it is non-null the divider and table must
        // be non-null too. The two branches are exclusive, so one call makes exactly one flip.
        if (imageView70 != null) {
            if (isView == 1) {//现在是隐藏状态，要变成显现状态
                isView = 0;
                dv_acchivescase_view_hui.setVisibility(View.VISIBLE);
                tl_routinephysicalexamination_v1.setVisibility(View.VISIBLE);
                imageView70.setBackgroundResource(R.mipmap.shang_ytr);
            } else if (isView == 0) {//现在是显现状态，要变成隐藏状态
                isView = 1;
                dv_acchivescase_view_hui.setVisibility(View.GONE);
                tl_routinephysicalexamination_v1.setVisibility(View.GONE);
                imageView70.setBackgroundResource(R.mipmap.xia_ytr);

            }
        }
    }
}
