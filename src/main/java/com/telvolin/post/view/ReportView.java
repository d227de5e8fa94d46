/*
 * Builds three report sections as views inflated without a parent, for the caller to attach. The
 * first is a titled block whose rows come from a shared ReportCollView. The second is a case
 * information block filled from a CT report response, and the third is a footer holding two names.
 * Each method catches any exception, logs it and returns whatever view exists at that point, so
 * the result is null only when inflation itself failed. Both typefaces are also handed to the
 * ReportCollView so its rows use the same fonts.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.entity.bean.CTReportBean;
import com.telvolin.post.handle.bean.ReportBean;
import com.telvolin.post.handle.bean.ReportTocBean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.TimeStamp;

public class ReportView {
    /**
     * Created once in the constructor and reused to build every row in every getView call.
     */
    private ReportCollView reportCollView;
    /**
     * 上下文对象
     */
    private Context context;
    public Typeface siyuanMEDIUM;//字体
    public Typeface siyuanREGULAR;//字体
    public ReportView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        reportCollView = new ReportCollView(context, siyuanMEDIUM, siyuanREGULAR);
    }
    /**
     * Inflates the block, sets the title from the bean name in the medium typeface, then appends
     * one child per entry of getRtblist in list order. Each entry is cast to ReportTocBean, so an
     * entry of another type throws ClassCastException; it is caught and the rows added so far stay
     * in place. A null bean fails right after the title gets its typeface, giving a view with no
     * title text and no rows.
     */
    public View getView(ReportBean reportBean) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_report, null);
            TextView tv_reportview_name = view.findViewById(R.id.tv_reportview_name);
            tv_reportview_name.setTypeface(siyuanMEDIUM);
            tv_reportview_name.setText(reportBean.getName());
            LinearLayout ll_reportview_als = view.findViewById(R.id.ll_reportview_als);
            // The list size is read on every pass, and an empty list leaves the container with no
            // children.
            for (int i = 0; i < reportBean.getRtblist().size(); i++) {
                View view1 = reportCollView.getView((ReportTocBean) reportBean.getRtblist().get(i));
                ll_reportview_als.addView(view1);
            }
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }
    /**
     * The eight textViewNN labels only receive the regular typeface and keep their layout text,
     * while the tv_CaseInfomationAdmission_* views receive the values. When datas is null the
     * inflated view is still returned, with typefaces applied and the layout's own texts.
     */
    public View getView2(CTReportBean.ResponseDTO datas) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_report2, null);
            TextView textView17 = view.findViewById(R.id.textView17);
            TextView textView21 = view.findViewById(R.id.textView21);
            TextView textView22 = view.findViewById(R.id.textView22);
            TextView textView23 = view.findViewById(R.id.textView23);
            TextView textView24 = view.findViewById(R.id.textView24);
            TextView textView25 = view.findViewById(R.id.textView25);
            TextView textView26 = view.findViewById(R.id.textView26);
            TextView textView31 = view.findViewById(R.id.textView31);


            TextView tv_CaseInfomationAdmission_name = view.findViewById(R.id.tv_CaseInfomationAdmission_name);
            TextView tv_CaseInfomationAdmission_sex = view.findViewById(R.id.tv_CaseInfomationAdmission_sex);
            TextView tv_CaseInfomationAdmission_age = view.findViewById(R.id.tv_CaseInfomationAdmission_age);
            TextView tv_CaseInfomationAdmission_hunyin = view.findViewById(R.id.tv_CaseInfomationAdmission_hunyin);
            TextView tv_CaseInfomationAdmission_rysj = view.findViewById(R.id.tv_CaseInfomationAdmission_rysj);
            TextView tv_CaseInfomationAdmission_jcrq = view.findViewById(R.id.tv_CaseInfomationAdmission_jcrq);
            TextView tv_CaseInfomationAdmission_jlsj = view.findViewById(R.id.tv_CaseInfomationAdmission_jlsj);
            TextView tv_CaseInfomationAdmission_jcbw = view.findViewById(R.id.tv_CaseInfomationAdmission_jcbw);

            textView17.setTypeface(siyuanREGULAR);
            textView21.setTypeface(siyuanREGULAR);
            textView22.setTypeface(siyuanREGULAR);
            textView23.setTypeface(siyuanREGULAR);
            textView24.setTypeface(siyuanREGULAR);
            textView25.setTypeface(siyuanREGULAR);
            textView26.setTypeface(siyuanREGULAR);
            textView31.setTypeface(siyuanREGULAR);
            tv_CaseInfomationAdmission_name.setTypeface(siyuanREGULAR);
            tv_CaseInfomationAdmission_sex.setTypeface(siyuanREGULAR);
            tv_CaseInfomationAdmission_age.setTypeface(siyuanREGULAR);
            tv_CaseInfomationAdmission_hunyin.setTypeface(siyuanREGULAR);
            tv_CaseInfomationAdmission_rysj.setTypeface(siyuanREGULAR);
            tv_CaseInfomationAdmission_jcrq.setTypeface(siyuanREGULAR);
            tv_CaseInfomationAdmission_jlsj.setTypeface(siyuanREGULAR);
            tv_CaseInfomationAdmission_jcbw.setTypeface(siyuanREGULAR);

            if (datas != null) {
                tv_CaseInfomationAdmission_name.setText(datas.getName());
                tv_CaseInfomationAdmission_sex.setText(datas.getSex());
                // Appending "" forces the CharSequence overload of setText. An int passed directly
                // would select setText(int), which treats the number as a string resource id. The
                // images count below is converted the same way.
                tv_CaseInfomationAdmission_age.setText(datas.getAge()+"");
                tv_CaseInfomationAdmission_hunyin.setText(datas.getImagesCount()+"");
                tv_CaseInfomationAdmission_rysj.setText(datas.getCtCode());
                // The creation date becomes its string form by concatenation before
                // TimeStamp.stampToDateII formats it for the jcrq field.
                tv_CaseInfomationAdmission_jcrq.setText(TimeStamp.stampToDateII(""+datas.getCreateDate()));
                tv_CaseInfomationAdmission_jlsj.setText(datas.getDepartment());
                tv_CaseInfomationAdmission_jcbw.setText(datas.getInspectionPosition());
            }
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }
    /**
     * Only the two name views get text, set to yishengName and fuchaName as given. The two label
     * views just get the regular typeface.
     */
    public View getView3(String yishengName,String fuchaName) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_report3, null);
            TextView tv_report_yisheng = view.findViewById(R.id.tv_report_yisheng);
            TextView tv_report_yishengname = view.findViewById(R.id.tv_report_yishengname);
            TextView tv_report_fucha = view.findViewById(R.id.tv_report_fucha);
            TextView tv_report_fuchaname = view.findViewById(R.id.tv_report_fuchaname);
            tv_report_yisheng.setTypeface(siyuanREGULAR);
            tv_report_yishengname.setTypeface(siyuanREGULAR);
            tv_report_fucha.setTypeface(siyuanREGULAR);
            tv_report_fuchaname.setTypeface(siyuanREGULAR);

            tv_report_yishengname.setText(yishengName);
            tv_report_fuchaname.setText(fuchaName);

        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }
}
