/*
 * Builds the title buttons used by three screens. On a tap, each of MaintenancePlanActivity,
 * DiagnosticAnalysis1Activity and NumericalSignsActivity that was passed non-null receives
 * clickTitle with the button's index. Titles come from the static titles array of the first two
 * activities at construction. With only NumericalSignsActivity given, the titles must come through
 * setTitle before getView; otherwise reading titles throws, and the error is logged.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.activity.DiagnosticAnalysis1Activity;
import com.telvolin.post.activity.MaintenancePlanActivity;
import com.telvolin.post.activity.NumericalSignsActivity;
import com.telvolin.post.util.MLog;

public class MaintenancePlanTitleView {
    private MaintenancePlanActivity maintenancePlanActivity;
    private DiagnosticAnalysis1Activity  diagnosticAnalysis1Activity;
    private NumericalSignsActivity numericalSignsActivity;
    private Context context;
    private Typeface siyuanMEDIUM,siyuanREGULAR;
    /**
     * background and zicolor are indexed together by getView's i. An i of 0 gives
     * yuanjiao_max_shenlan_qianlan with white text, and 1 gives yuanjiao_max_dalan_dalan with
     * main_black text; any other i throws inside the try.
     */
    private int background[] ={R.drawable.yuanjiao_max_shenlan_qianlan,
            R.drawable.yuanjiao_max_dalan_dalan};
    private int zicolor[] ={R.color.white,R.color.main_black};
    private String[] titles;
    public MaintenancePlanTitleView(Context context, MaintenancePlanActivity maintenancePlanActivity,
                                    DiagnosticAnalysis1Activity  diagnosticAnalysis1Activity,
                                    NumericalSignsActivity numericalSignsActivity,Typeface siyuanMEDIUM,
                                    Typeface siyuanREGULAR){
        this.context = context;
        this.maintenancePlanActivity = maintenancePlanActivity;
        this.diagnosticAnalysis1Activity = diagnosticAnalysis1Activity;
        this.numericalSignsActivity = numericalSignsActivity;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        // If both activities are given, DiagnosticAnalysis1Activity's titles win because they are
        // assigned last.
        if(null != maintenancePlanActivity) {
            titles = MaintenancePlanActivity.titles;
        }
        if(null != diagnosticAnalysis1Activity) {
            titles = DiagnosticAnalysis1Activity.titles;
        }
    }

    /**
     * 重设标题头
     */
    public void setTitle(String[] titles){
        // Only the array reference is stored, so later writes to the caller's array show up in
        // views built afterwards.
        this.titles = titles;
    }
    /**
     * ii selects the title and is the index reported on a tap; i selects the style. For example,
     * getView(2, 0) shows titles[2] in white with the medium typeface on the first background.
     */
    public View getView(final int ii, final int i){
        View view = null;
        try {
            view =  LayoutInflater.from(context).inflate(R.layout.view_maintenanceplan_title, null);
            LinearLayout linearLayout = view.findViewById(R.id.ll_hometitleclick_all);
            LinearLayout linearLayoutbg = view.findViewById(R.id.ll_hometitleclick);
            TextView textView = view.findViewById(R.id.tv_hometitleclick);
            textView.setText(titles[ii]);
            linearLayoutbg.setBackgroundResource(background[i]);
            textView.setTextColor(ContextCompat.getColor(context,zicolor[i]));
            if(i == 0) {
                textView.setTypeface(siyuanMEDIUM);
            }else{
                textView.setTypeface(siyuanREGULAR);
            }

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each non-null activity is notified, so all of them receive the tap if
                    // several were passed. Only DiagnosticAnalysis1Activity is also told to
                    // loadFragment after clickTitle.
                    if(null != maintenancePlanActivity) {
                        maintenancePlanActivity.clickTitle(ii);
                    }
                    if(null != diagnosticAnalysis1Activity) {
                        diagnosticAnalysis1Activity.clickTitle(ii);
                        diagnosticAnalysis1Activity.loadFragment();
                    }
                    if(null != numericalSignsActivity) {
                        numericalSignsActivity.clickTitle(ii);
                    }
                }
            });
        } catch (Exception e) {
            MLog.i("MaintenancePlanTitleView--getView--error:" + e.toString());
        }

        return view;
    }

}
