/*
 * Shows a detail page built from a GetSheZenBean: three heading/body text pairs plus a list of
 * four tappable rows. initPage creates a CaseClickView linked back to this fragment, sets fonts,
 * rebuilds the rows with viewClick and fills the bodies with getDate. Any exception in that chain
 * is logged and skips the remaining steps. clickView serializes the stored bean to JSON and opens
 * LeftSlideOutActivity2 with the tapped row's index. As a result, the bean set through setGszb
 * feeds both this page and the next one.
 */
package com.telvolin.post.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.activity.LeftSlideOutActivity2;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.entity.bean.GetSheZenBean;
import com.telvolin.post.handle.bean.CaseClickBean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.CaseClickView;

public class DiagnosticAnalysis1Fragment3 extends BaseFragment {

    /**
     * Shared instance for newInstance; onDestroy clears it only when it points at the instance
     * being destroyed.
     */
    public static DiagnosticAnalysis1Fragment3 fragment;

    //当前类的名字
    private static final String This_Fragment_RUN = "DiagnosticAnalysis1Fragment3" + "DiagnosticAnalysis1Fragment3";

    @BindView(R.id.ll_diagnosticanalysis1fragment3_list)
    LinearLayout ll_diagnosticanalysis1fragment3_list;

    @BindView(R.id.textView10)
    TextView textView10;

    @BindView(R.id.textView11)
    TextView textView11;

    @BindView(R.id.textView20)
    TextView textView20;

    @BindView(R.id.textView21)
    TextView textView21;

    @BindView(R.id.textView30)
    TextView textView30;

    @BindView(R.id.textView31)
    TextView textView31;


    /**
     * Must be set before initPage to fill the text bodies; clickView also serializes whatever is
     * stored here when a row is tapped.
     */
    private GetSheZenBean gszb;
    public GetSheZenBean getGszb() {
        return gszb;
    }

    public void setGszb(GetSheZenBean gszb) {
        this.gszb = gszb;
    }

    public DiagnosticAnalysis1Fragment3() {
        // Required empty public constructor
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static DiagnosticAnalysis1Fragment3 newInstance() {
        if (fragment == null){
            fragment = new DiagnosticAnalysis1Fragment3();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this){
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate( R.layout.fragment_diagnostic_analysis13, container, false );
    }

    private CaseClickView caseClickView;

    /**
     * 处理页面类
     */
    @Override
    protected void initPage() {
        try {
            // viewClick builds nothing unless this object exists, so it is created before the
            // rows. The fragment itself is handed over on the next line.
            caseClickView = new CaseClickView(getContext(),null,null,null,null,siyuanMEDIUM,siyuanREGULAR);
            caseClickView.setDiagnosticAnalysis1Fragment3(this);

            textView10.setTypeface(siyuanMEDIUM);
            textView11.setTypeface(siyuanREGULAR);

            textView20.setTypeface(siyuanMEDIUM);
            textView21.setTypeface(siyuanREGULAR);

            textView30.setTypeface(siyuanMEDIUM);
            textView31.setTypeface(siyuanREGULAR);
            viewClick();
            getDate();
        }catch (Exception e){
            MLog.i( This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }
    }


    /**
     * Row labels indexed by the count each row carries. clickView reads the same array, so a count
     * must stay within 0 to 3.
     */
    private String[] clickName = {"理疗养生","体育锻炼","适宜食物","生活起居"};



    private void viewClick(){
        if (caseClickView != null){
            // Cleared first so that running initPage again replaces the four rows instead of
            // appending another set.
            ll_diagnosticanalysis1fragment3_list.removeAllViews();

            CaseClickBean ccb0 = new CaseClickBean();
            // Each row's count equals its index in clickName and is the value clickView later
            // receives; for example, the third row has count 2 and label clickName[2].
            ccb0.setCount(0);
            ccb0.setIsJT(1);
            ccb0.setIsNew(0);
            ccb0.setName(clickName[0]);
            ccb0.setTopQI(0);

            CaseClickBean ccb1 = new CaseClickBean();
            ccb1.setCount(1);
            ccb1.setIsJT(1);
            ccb1.setIsNew(0);
            ccb1.setName(clickName[1]);
            ccb1.setTopQI(0);

            CaseClickBean ccb2 = new CaseClickBean();
            ccb2.setCount(2);
            ccb2.setIsJT(1);
            ccb2.setIsNew(0);
            ccb2.setName(clickName[2]);
            ccb2.setTopQI(0);

            CaseClickBean ccb3 = new CaseClickBean();
            ccb3.setCount(3);
            ccb3.setIsJT(1);
            ccb3.setIsNew(0);
            ccb3.setName(clickName[3]);
            ccb3.setTopQI(0);

            ll_diagnosticanalysis1fragment3_list.addView(caseClickView.getView(ccb0));
            ll_diagnosticanalysis1fragment3_list.addView(caseClickView.getView(ccb1));
            ll_diagnosticanalysis1fragment3_list.addView(caseClickView.getView(ccb2));
            ll_diagnosticanalysis1fragment3_list.addView(caseClickView.getView(ccb3));
        }
    }





    private void getDate(){
        // Bodies are filled in heading order: contraindication, sports, then suggestion. A null
        // response or result throws into initPage's catch.
        if (gszb != null){
            textView11.setText(gszb.getResponse().getResult().getContraindication());
            textView21.setText(gszb.getResponse().getResult().getSports());
            textView31.setText(gszb.getResponse().getResult().getSuggestion());
        }
    }

    /**
     * 页面点击类
     * @param count
     * 0.理疗养生
     * 1.体育锻炼
     * 2.适宜食物
     * 3.生活起居
     */
    public void clickView(int count){
        // count indexes clickName directly, so only 0 to 3 are accepted; any other value throws
        // here before any navigation.
        MLog.i( This_Fragment_RUN + "--clickView--count:" + clickName[count]);
        String valuestr = GsonUtils.createGsonString(gszb);

        Intent intent1 = new Intent(getContext(),LeftSlideOutActivity2.class);
        Bundle bundle1 = new Bundle();
        // The target activity receives page_status 5, the tapped row's count as page_type and the
        // bean as a JSON string in valuestr; for example, tapping the second row sends page_type
        // 1.
        bundle1.putInt("page_status",5);
        bundle1.putInt("page_type",count);
        bundle1.putString("valuestr",valuestr);
        intent1.putExtras(bundle1);
        getActivity().startActivity(intent1);
        // Passing 0 for both animations suppresses the default transition when the new activity
        // opens.
        getActivity().overridePendingTransition(0,0);
    }

}
