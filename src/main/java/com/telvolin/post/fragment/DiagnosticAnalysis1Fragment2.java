/*
 * Shows one block of text from a GetSheZenBean in a single text view. A caller stores the bean
 * with setGszb. When initPage runs, it sets the font and, if a bean is present, copies its
 * yinyuetiaoli result into the view; any failure is logged rather than thrown. A static field
 * keeps one shared instance between newInstance and onDestroy.
 */
package com.telvolin.post.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.entity.bean.GetSheZenBean;
import com.telvolin.post.util.MLog;

public class DiagnosticAnalysis1Fragment2 extends BaseFragment{

    /**
     * Shared instance handed out by newInstance and reset in onDestroy.
     */
    public static DiagnosticAnalysis1Fragment2 fragment;

    //当前类的名字
    private static final String This_Fragment_RUN = "DiagnosticAnalysis1Fragment2";


    private GetSheZenBean gszb;
    public GetSheZenBean getGszb() {
        return gszb;
    }

    public void setGszb(GetSheZenBean gszb) {
        this.gszb = gszb;
    }

    public DiagnosticAnalysis1Fragment2() {
        // Required empty public constructor
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static DiagnosticAnalysis1Fragment2 newInstance() {
        if (fragment == null){
            fragment = new DiagnosticAnalysis1Fragment2();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the instance being destroyed clears the field, so destroying a stale instance
        // cannot drop a newer shared one.
        if (fragment == this){
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate( R.layout.fragment_diagnostic_analysis12, container, false );
    }

    /**
     * 处理页面类
     */
    @Override
    protected void initPage() {
        try {
            tv_diagnosticanalysis1fragment2_text.setTypeface(siyuanREGULAR);

            // Without a bean the view keeps its layout text, so the bean must be set before
            // initPage for content to appear. A null response or result throws and lands in the
            // catch below.
            if (gszb != null){
                tv_diagnosticanalysis1fragment2_text.setText(gszb.getResponse().getResult().getYinyuetiaoli());
            }
        }catch (Exception e){
            MLog.i( This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @BindView(R.id.tv_diagnosticanalysis1fragment2_text)
    TextView tv_diagnosticanalysis1fragment2_text;
}
