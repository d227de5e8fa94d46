/*
 * Screen for sending a health-record application for the doctor, disease and case model ids passed
 * in the launching intent's extras. A header from HealthRecordsView shows the user's image URL,
 * real name and phone from spUtils along with the isDate flag. The header is redrawn through
 * getValue once onActivityResult receives a positive year, month and day under Return_date_page.
 * panduanDate decides which bottom view is visible, and tapping ll_healthrecordsapply_click builds
 * the application map only when isDate is 1. Otherwise it asks for "补充信息".
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.dialog.AlertAloneDialog;
import com.telvolin.post.util.DateUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.HealthRecordsView;

import java.util.HashMap;
import java.util.Map;

public class HealthRecordsApplyActivity extends BaseActivity {

    /**
     * Request code matched in onActivityResult; results arriving under any other request code are
     * ignored here.
     */
    public static final int Return_date_page = 1045;
    private static final String This_Activity_RUN = "HealthRecordsApplyActivity";
    @BindView(R.id.ll_healthrecordsapply_title)
    LinearLayout ll_healthrecordsapply_title;
    @BindView(R.id.textView55)
    TextView textView55;
    @BindView(R.id.ll_healthrecordsapply_click)
    LinearLayout ll_healthrecordsapply_click;
    @BindView(R.id.ll_healthrecordsapply_dd)
    LinearLayout ll_healthrecordsapply_dd;
    @BindView(R.id.textView58)
    TextView textView58;
    private HealthRecordsView healthRecordsView;
    private String doctorID; //医生id
    private String diseaseID; //病情id
    private String caseModelID; //病症id
    private String h_date; //日期
    /**
     * Year, month and day taken from the date result. They keep the last values received, even if
     * those were rejected by the positivity check.
     */
    private int yunqi_nian = 0;
    private int yunqi_yue = 0;
    private int yunqi_ri = 0;
    /**
     * Set to 1 only in onActivityResult and never reset to 0 in this class.
     */
    private int isDate = 0; //0=没填，1=已填

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            textView55.setTypeface(siyuanMEDIUM);
            textView58.setTypeface(siyuanMEDIUM);

            healthRecordsView = new HealthRecordsView(this, this, siyuanREGULAR);

            Bundle b = getIntent().getExtras();
            // If the intent carries no extras, b is null and this line throws. The catch then logs
            // the error, leaving the ids null and the header never added.
            doctorID = b.getString("doctorID", "");
            diseaseID = b.getString("diseaseID", "");
            caseModelID = b.getString("caseModelID", "");
            getDataHandle();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    private void getDataHandle() {
        Map<String, String> maps = new HashMap<>();
        maps.put("doctorID", doctorID);
        maps.put("diseaseID", diseaseID);
        maps.put("caseModelID", caseModelID);
        // The header with its 补充信息 entry is drawn without panduanDate, so h_date stays unset
        // until a date comes back.
        ll_healthrecordsapply_title.addView(healthRecordsView.getView(spUtils.getString("yxy_USER_IMAGE_URL", ""),
                spUtils.getString("yxy_USER_REALNAME", ""), spUtils.getString("yxy_USER_Tele", ""), isDate));
    }

    /**
     * Runs panduanDate first so h_date and the bottom views are settled. Then removeAllViews makes
     * the new header replace the old one rather than stacking below it.
     */
    public void getValue() {
        panduanDate();
        ll_healthrecordsapply_title.removeAllViews();
        ll_healthrecordsapply_title.addView(healthRecordsView.getView(spUtils.getString("yxy_USER_IMAGE_URL", ""),
                spUtils.getString("yxy_USER_REALNAME", ""), spUtils.getString("yxy_USER_Tele", ""), isDate));
    }

    private void panduanDate() {
        MLog.i(This_Activity_RUN + "--getView--h_date:" + h_date);
        // A null, empty or literal "null" h_date counts as unset. On the first call it is replaced
        // with DateUtil.getDateFormat1() and the click view is shown; any later call finds it set
        // and shows the dd view instead.
        if (TextUtils.isEmpty(h_date) || "null".equals(h_date)) {
            h_date = DateUtil.getDateFormat1();
            ll_healthrecordsapply_click.setVisibility(View.VISIBLE);
            ll_healthrecordsapply_dd.setVisibility(View.GONE);
        } else {
            ll_healthrecordsapply_click.setVisibility(View.GONE);
            ll_healthrecordsapply_dd.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_title_left, R.id.ll_healthrecordsapply_click, R.id.ll_healthrecordsapply_dd})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_healthrecordsapply_click:
                    if (isDate == 1) {
                        // The parts are joined with hyphens and no zero padding, so a month of 3
                        // and a day of 7 end the string in "-3-7".
                        String pregDate = yunqi_nian + "-" + yunqi_yue + "-" + yunqi_ri;
                        Map<String, String> maps = new HashMap<>();
                        // h_date here is the value panduanDate stored, because isDate is 1 only
                        // after getValue has run panduanDate.
                        maps.put("apply_Date", h_date);
                        maps.put("apply_Title", "");
                        maps.put("apply_Period", "");
                        maps.put("apply_PayType", "");
                        maps.put("apply_LeaveMessage", "");
                        maps.put("apply_pregnantdate", pregDate);
                        maps.put("diseaseID", diseaseID);
                        maps.put("caseModelID", caseModelID);
                        maps.put("doctorID", doctorID);
                        maps.put("patientID", spUtils.getString("yxy_USERID", ""));
                        maps.put("relation_CaseApplyIDe", "");

                    } else {
                        // Reached while no valid date result has arrived, because isDate is still
                        // 0.
                        getToast("请填写\"补充信息\"");
                    }
                    break;
                case R.id.ll_healthrecordsapply_dd:
                    finish();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    public void getReturn() {
        // Shows a one-button confirmation dialog. Pressing its button finishes the activity and
        // then dismisses the dialog.
        AlertAloneDialog aadialog = new AlertAloneDialog(context, siyuanMEDIUM, siyuanREGULAR);
        aadialog.setTitle("发送成功");
        aadialog.setText("通知已送达，请留意审核通过的回话消息");
        aadialog.setPositiveButton("确    定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                aadialog.dismiss();
            }
        });
        aadialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Return_date_page) {
            try {
                // When the result has no data Intent, data is null and getIntExtra throws; the
                // catch below logs it and leaves the state unchanged.
                Intent info = data;
                yunqi_nian = info.getIntExtra("nian", 0);
                yunqi_yue = info.getIntExtra("yue", 0);
                yunqi_ri = info.getIntExtra("ri", 0);
                MLog.i(This_Activity_RUN + "--onActivityResult--nian:" + yunqi_nian);

                // All three parts must be positive: a result missing "ri" reads it as 0, so isDate
                // and the header stay as they were.
                if (yunqi_nian > 0 && yunqi_yue > 0 && yunqi_ri > 0) {
                    isDate = 1;
                    getValue();
                }
            } catch (Exception e) {
                MLog.i(This_Activity_RUN + "--onActivityResult--error:" + e.toString());
            }
        }
    }

    //更改状态栏颜色
    private void topStatusBar() {
        try {
            // Android  5.0以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Status bar uses main_tone_white with dark text.
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            //状态栏字体颜色 true黑字
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_health_records_apply;
    }
}
