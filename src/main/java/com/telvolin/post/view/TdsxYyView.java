/*
 * Builds one row from the view_tdsxyy layout: a name label, a right-hand icon picked by type and
 * an alarm icon, and sends taps on each to the MaintenancePlanActivity given at construction. The
 * class keeps no per-row state, so each getView call returns an independent row.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.activity.MaintenancePlanActivity;
import com.telvolin.post.util.MLog;

public class TdsxYyView {

    public Typeface siyuanMEDIUM;
    private Context context;
    private MaintenancePlanActivity maintenancePlanActivity;

    public TdsxYyView(Context context, MaintenancePlanActivity maintenancePlanActivity, Typeface siyuanMEDIUM) {
        this.context = context;
        this.maintenancePlanActivity = maintenancePlanActivity;
        this.siyuanMEDIUM = siyuanMEDIUM;
    }

    public View getView(final int type, String name, final String plantype, final int datetype) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_tdsxyy, null);
            TextView tvName = (TextView) view.findViewById(R.id.tv_tdsxyy_name);
            tvName.setTypeface(siyuanMEDIUM);
            tvName.setText(name);
            LinearLayout llAlarm = (LinearLayout) view.findViewById(R.id.ll_tdsxyy_nz);
            ImageView ivAlarm = (ImageView) view.findViewById(R.id.iv_tdsxyy_nl);
            LinearLayout llRight = (LinearLayout) view.findViewById(R.id.ll_tdsxyy_right);
            ImageView ivRight = (ImageView) view.findViewById(R.id.iv_tdsxyy_right);
            // type 0 shows dlsm and type 1 shows right_2; any other value keeps whatever
            // background the layout itself defines.
            if (type == 0) {
                ivRight.setBackgroundResource(R.mipmap.dlsm);
            } else if (type == 1) {
                ivRight.setBackgroundResource(R.mipmap.right_2);
            }
            // The alarm icon gets w_naobiao_hui when datetype is 0, or when datetype is not 0 but
            // type is 1; every other pair leaves the layout default.
            if (datetype == 0) {
                ivAlarm.setBackgroundResource(R.mipmap.w_naobiao_hui);
            } else if (type == 1) {
                ivAlarm.setBackgroundResource(R.mipmap.w_naobiao_hui);
            }
            // The listeners capture type, plantype and datetype as they were on this call, so a
            // tap reports this row's values; with a null activity the taps do nothing.
            llRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (maintenancePlanActivity != null) {
                        maintenancePlanActivity.clickRight(type, plantype);
                    }
                }
            });
            llAlarm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (maintenancePlanActivity != null) {
                        maintenancePlanActivity.clickAlarm(datetype);
                    }
                }
            });
        } catch (Exception e) {
            // Any exception is only logged, so the caller may get a partly bound row, or null if
            // inflation itself failed.
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }
}
