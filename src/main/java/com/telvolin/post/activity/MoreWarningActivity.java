/*
 * Shows a full-screen panel with one of three lists, chosen by the integer "type" extra:
 * symptom-value records, persistence features or risk prompts. initHandle reads the extras and
 * builds a MoreWarningView helper that creates every row view. It then sets the title, toggles the
 * ll143/ll144 rows and fills ll_maintenancetype_list. For types 1 and 3 the data is parsed with
 * GsonUtils from JSON held in string resources and handed to the public getView1 or getView3,
 * which rebuild the list and hide the progress indicator that ShowPg started. Tapping the
 * backdrop, the close control or Back finishes the activity with no transition animation.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.MoreWaringBean;
import com.telvolin.post.entity.bean.NumericalValueBean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.MoreWarningView;

public class MoreWarningActivity extends BaseActivity {

    private final static String This_Activity_RUN = "MoreWarningActivity";

    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;
    @BindView(R.id.textView120)
    TextView textView120;
    @BindView(R.id.textView135)
    TextView textView135;
    @BindView(R.id.ll_maintenancetype_list)
    LinearLayout ll_maintenancetype_list;
    @BindView(R.id.textView144)
    TextView textView144;
    @BindView(R.id.ll143)
    LinearLayout ll143;
    @BindView(R.id.ll144)
    LinearLayout ll144;

    /**
     * Entry names compared with DataDTO.getEntryName() in getView1: blood pressure, weight and
     * waist circumference.
     */
    private String[] bar_names = new String[]{"血压", "体重", "腹围"};
    /**
     * Detail names compared with getEntryDetailName(): systolic and diastolic under the
     * blood-pressure entry, and weight under the weight entry.
     */
    private String[] bartoll_names = new String[]{"高压", "低压", "体重"};

    private MoreWarningView moreWarningView;

    /**
     * Display mode from the "type" extra. Only 1, 2 and 3 fill the list; any other value,
     * including the default -1, leaves it empty with only the fonts set.
     */
    private int type = -1;
    private String caseid;
    private String dailyUploadID;

    @Override
    protected void initHandle() {
        try {
            topStatusBar();

            // Stores this instance in the application singleton's moreWarningActivity field, where
            // any code holding MyApplication can reach it.
            MyApplication.getInstance().moreWarningActivity = this;

            // getExtras() is null when the intent carries no extras; the exception from the next
            // line is caught below and the screen stays unfilled.
            Bundle bundle = this.getIntent().getExtras();
            type = bundle.getInt("type", -1);
            caseid = bundle.getString("caseid", "");
            dailyUploadID = bundle.getString("dailyUploadID", "");

            // Must be built before any getView call, because every row added to the list comes
            // from this helper; the fonts are inherited from BaseActivity.
            moreWarningView = new MoreWarningView(this, this, siyuanMEDIUM, siyuanREGULAR);

            textView120.setTypeface(siyuanMEDIUM);
            textView144.setTypeface(siyuanREGULAR);
            // Only type 1 shows the ll143 and ll144 rows; types 2 and 3 hide them through
            // voidView(0).
            if (type == 1) {
                textView120.setText("症状值记录");
                voidView(1);
                getView1Date();
            } else if (type == 2) {
                textView120.setText("症状值持续性特征");
                voidView(0);
                getView2Date();
            } else if (type == 3) {
                textView120.setText("症状疾病风险提示");
                voidView(0);
                getView3Date();
            }

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * Any position other than 1 uses GONE, so the two rows take no layout space.
     */
    private void voidView(int position) {
        if (1 == position) {
            ll143.setVisibility(View.VISIBLE);
            ll144.setVisibility(View.VISIBLE);
        } else {
            ll143.setVisibility(View.GONE);
            ll144.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the progress indicator, then parses the JSON in R.string.case_ztjk_xy synchronously;
     * getView1 is responsible for dismissing the indicator.
     */
    private void getView1Date() {
        ShowPg();

        final String temp = context.getString(R.string.case_ztjk_xy);
        // String.format with no arguments still interprets format specifiers, so a literal percent
        // sign in the resource must be written as %%.
        String returnJson = String.format(temp);
        NumericalValueBean datas = GsonUtils.changeGsonToBean(returnJson, NumericalValueBean.class);

        getView1(datas);
    }

    /**
     * Scans every data entry, keeping the systolic and diastolic details of the blood-pressure
     * entry and the weight detail of the weight entry; when several details share a name, the last
     * one wins. It then adds one blood-pressure row and one weight row, each only if its data was
     * found. Any exception is logged, and the indicator is still dismissed after the catch.
     */
    public void getView1(NumericalValueBean datas) {
        ll_maintenancetype_list.removeAllViews();

        try {
            // For example, getCurrentStage() returning 3 gives the header "第3管理周" (management week
            // 3).
            textView144.setText("第" + datas.getResponse().getCurrentStage() + "管理周");

            //血压、体重
            NumericalValueBean.ResponseDTO.DataDTO.DetailListDTO gy_dtos = null;
            NumericalValueBean.ResponseDTO.DataDTO.DetailListDTO dy_dtos = null;
            NumericalValueBean.ResponseDTO.DataDTO.DetailListDTO weight_dtos = null;

            for (int i = 0; i < datas.getResponse().getData().size(); i++) {
                NumericalValueBean.ResponseDTO.DataDTO model = datas.getResponse().getData().get(i);
                if (bar_names[0].equals(model.getEntryName())) {
                    for (int j = 0; j < model.getDetailList().size(); j++) {
                        if (bartoll_names[0].equals(model.getDetailList().get(j).getEntryDetailName())) {
                            gy_dtos = model.getDetailList().get(j);
                        } else if (bartoll_names[1].equals(model.getDetailList().get(j).getEntryDetailName())) {
                            dy_dtos = model.getDetailList().get(j);
                        }
                    }
                } else if (bar_names[1].equals(model.getEntryName())) {
                    for (int j = 0; j < model.getDetailList().size(); j++) {
                        if (bartoll_names[2].equals(model.getDetailList().get(j).getEntryDetailName())) {
                            weight_dtos = model.getDetailList().get(j);
                        }
                    }
                }
            }

            //高低压列表
            if (gy_dtos != null || dy_dtos != null) {
                // One row carries both pressure series; either one may be null when only one was
                // found.
                ll_maintenancetype_list.addView(moreWarningView.getView1("血压值", gy_dtos, dy_dtos, null));
            }

            if (weight_dtos != null) {
                ll_maintenancetype_list.addView(moreWarningView.getView1("体重", null, null, weight_dtos));
            }

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--getView1--error:" + e.toString());
        }

        DismissPg();
    }

    /**
     * Type 2 uses no data: it adds two fixed rows for blood pressure and weight values, and no
     * progress indicator is shown.
     */
    private void getView2Date() {
        ll_maintenancetype_list.removeAllViews();

        ll_maintenancetype_list.addView(moreWarningView.getView2("血压值"));

        ll_maintenancetype_list.addView(moreWarningView.getView2("体重值"));
    }

    /**
     * Same flow as getView1Date, but parses R.string.case_ztjk_yujing into a MoreWaringBean.
     */
    private void getView3Date() {
        ShowPg();

        final String temp = context.getString(R.string.case_ztjk_yujing);
        String returnJson = String.format(temp);
        MoreWaringBean data = GsonUtils.changeGsonToBean(returnJson, MoreWaringBean.class);

        getView3(data);
    }

    public void getView3(MoreWaringBean data) {
        // Only a non-empty risk list replaces the rows and the count; with null data or an empty
        // list the earlier content stays and only the indicator is dismissed.
        if (data != null && data.getResponse().getRiskList().size() > 0) {
            ll_maintenancetype_list.removeAllViews();

            for (int i = 0; i < data.getResponse().getRiskList().size(); i++) {
                MoreWaringBean.ResponseDTO.RiskListDTO model = data.getResponse().getRiskList().get(i);
                ll_maintenancetype_list.addView(moreWarningView.getView3(model));

                // Count in parentheses, e.g. "(4)" for four risks; each pass of the loop rewrites
                // it with the same value.
                textView135.setText("(" + data.getResponse().getRiskList().size() + ")");
            }
        }

        DismissPg();
    }


    /**
     * Only hides the progress indicator; the list keeps whatever rows it already has.
     */
    public void fail() {
        DismissPg();
    }

    /**
     * The full-screen backdrop cl_all and the close control both finish the page the same way.
     */
    @OnClick({R.id.cl_all, R.id.ll_maintenancetype_close})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_maintenancetype_close:
                case R.id.cl_all://关闭页面
                    closePage();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    private void closePage() {
        finish();
        // Called right after finish(), this suppresses the exit animation.
        overridePendingTransition(0, 0);
    }

    /**
     * On API 21 and later the window draws its own status bar background, coloured
     * R.color.transparent; changeStatusBarTextImgColor(true) runs on every version. Errors are
     * only logged, so initHandle carries on.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.transparent));
            }

            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key-down and routed through closePage, so it gets the same exit with
        // no animation; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int loadView() {
        return R.layout.activity_more_warning;
    }
}
