/*
 * Shows one diagnostic result that a caller stores with setGszb: each probability in the result's
 * prob list becomes a ScaleDiagnosticView row in ll_diagnosticanalysis1fragment1_list, and the
 * result's foods, healthcare and jingluobaojian texts go into text views. setGszb has to be called
 * before initPage runs getDataView, otherwise no rows are added and the text views keep their
 * layout text. One instance is shared through the static fragment field until it is destroyed.
 */
package com.telvolin.post.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.entity.bean.GetSheZenBean;
import com.telvolin.post.handle.NameHandle;
import com.telvolin.post.handle.bean.ScaleDiagnosticBean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.ScaleDiagnosticView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DiagnosticAnalysis1Fragment1 extends BaseFragment {

    private ScaleDiagnosticView scaleDiagnosticView;

    private static final String This_Fragment_RUN = "DiagnosticAnalysis1Fragment1";

    public DiagnosticAnalysis1Fragment1() {
        // Required empty public constructor
    }

    public static DiagnosticAnalysis1Fragment1 fragment = null;
    public static DiagnosticAnalysis1Fragment1 newInstance() {
        if (fragment==null){
            fragment = new DiagnosticAnalysis1Fragment1();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared field only when it still holds this instance.
        if (fragment == this){
            fragment = null;
        }
    }

    @BindView(R.id.textView69)
    TextView textView69;
    @BindView(R.id.textView70)
    TextView textView70;
    @BindView(R.id.textView71)
    TextView textView71;
    @BindView(R.id.textView72)
    TextView textView72;
    @BindView(R.id.textView73)
    TextView textView73;
    @BindView(R.id.textView74)
    TextView textView74;
    @BindView(R.id.textView75)
    TextView textView75;
    @BindView(R.id.textView76)
    TextView textView76;
    @BindView(R.id.ll_diagnosticanalysis1fragment1_list)
    LinearLayout ll_diagnosticanalysis1fragment1_list;
    @BindView(R.id.textView77)
    TextView textView77;
    @BindView(R.id.textView78)
    TextView textView78;

    /**
     * Result shown by getDataView; it is read once during initPage, so a later setGszb call does
     * not refresh the page.
     */
    private GetSheZenBean gszb;
    public GetSheZenBean getGszb() {
        return gszb;
    }
    public void setGszb(GetSheZenBean gszb) {
        this.gszb = gszb;
    }

    @Override
    protected View initView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_diagnostic_analysis11,viewGroup,false);
    }

    @Override
    protected void initPage() {
        try {
            scaleDiagnosticView = new ScaleDiagnosticView(getContext(),siyuanMEDIUM,siyuanREGULAR);
            // getDataView runs before the typefaces are set, so an exception while reading the
            // result leaves every text view with its layout font.
            getDataView();
            textView69.setTypeface(siyuanMEDIUM);
            textView70.setTypeface(siyuanREGULAR);
            textView71.setTypeface(siyuanREGULAR);
            textView72.setTypeface(siyuanREGULAR);
            textView73.setTypeface(siyuanREGULAR);
            textView74.setTypeface(siyuanREGULAR);
            textView75.setTypeface(siyuanREGULAR);
            textView76.setTypeface(siyuanREGULAR);
            textView77.setTypeface(siyuanREGULAR);
            textView78.setTypeface(siyuanREGULAR);
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN+"--initHandle--error:"+e.toString());
        }
    }

    private void getDataView() {
        if (gszb!=null) {
            ArrayList<ScaleDiagnosticBean> list = new ArrayList<>();
            // getProb() is read on every pass; a null response, result or list throws, and
            // initPage's catch logs it while keeping any rows already added.
            for (int i = 0 ; i < gszb.getResponse().getResult().getProb().size() ; i++ ){
                GetSheZenBean.ResponseDTO.ResultDTO.ProbDTO bean = gszb.getResponse().getResult().getProb().get(i);
                ScaleDiagnosticBean scaleDiagnosticBean = new ScaleDiagnosticBean();
                // Turns the probability string into a whole percent by truncation: "0.8567" gives
                // 85.67 and then 85. Text that is not a number throws NumberFormatException.
                float pr = Float.parseFloat(bean.getProbability()) * 100;
                int proportion = (int)pr;
                MLog.i(This_Fragment_RUN+"--getDataView--name:"+bean.getType()+"--number:"+proportion);
                scaleDiagnosticBean.setNumber(proportion);
                scaleDiagnosticBean.setName(bean.getType());
                ll_diagnosticanalysis1fragment1_list.addView(scaleDiagnosticView.getView(scaleDiagnosticBean));
            }
            textView70.setText(NameHandle.getName(spUtils));
            // The time shown is the device clock at display time, formatted as year-month-day and
            // 24-hour time in the default time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            textView72.setText(formatter.format(date));
            textView74.setText(gszb.getResponse().getResult().getFoods());
            textView76.setText(gszb.getResponse().getResult().getHealthcare());
            // textView77 keeps its label from the layout and only receives a typeface here.
            textView78.setText(gszb.getResponse().getResult().getJingluobaojian());
        }
    }

}
