/*
 * Inflates one title-and-value row for a ReportTocBean, with the medium typeface on the title and
 * the regular one on the value. Exceptions are logged, and the view is returned as far as it was
 * filled, or as null if inflation failed.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.handle.bean.ReportTocBean;
import com.telvolin.post.util.MLog;

/**
 * One row of a report table: the item's title and its value. An empty title hides the title cell.
 */
public class ReportCollView {

    private Context context;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    public ReportCollView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    public View getView(ReportTocBean reportTocBean) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_reportcoll, null);
            TextView tv_reportcoll_title = view.findViewById(R.id.tv_reportcoll_title);
            TextView tv_reportcoll_value = view.findViewById(R.id.tv_reportcoll_value);
            tv_reportcoll_title.setTypeface(siyuanMEDIUM);
            tv_reportcoll_value.setTypeface(siyuanREGULAR);
            String title = reportTocBean.getTitle();
            // GONE lets the value fill the row alone; each call inflates a new view, so there is
            // no earlier state to reset to VISIBLE.
            if (TextUtils.isEmpty(title)) {
                tv_reportcoll_title.setVisibility(View.GONE);
            } else {
                tv_reportcoll_title.setText(title);
            }
            // A null value shows as empty; any other value is turned into text by concatenation,
            // so numbers show in their Java string form.
            tv_reportcoll_value.setText(reportTocBean.getValue() != null ? "" + reportTocBean.getValue() : "");
        } catch (Exception e) {
            MLog.i("ReportCollView--getView--error:" + e.toString());
        }
        return view;
    }
}
