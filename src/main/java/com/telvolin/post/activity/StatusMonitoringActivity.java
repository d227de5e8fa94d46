/*
 * Runs a status-monitoring screen with two chart tabs (血压 and 体重), a third tab (腹围) that only
 * shows a notice, a header of summary values, and a briefing. initHandle styles the views, reads
 * the case id from preferences, adds both chart fragments to one container, then fills the header
 * and both charts from JSON held in string resources. Chart data is stored in
 * MyApplication.bar_bloods, where loadStatisticalChart reads it before showing the selected
 * fragment. The avatar opens EjectActivity; its results can open MoreMonitoringActivity, and a
 * case chosen there replaces code and reloads the header and charts.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.dialog.AlertAloneDialog;
import com.telvolin.post.entity.bean.CycleBean;
import com.telvolin.post.entity.bean.GetBriefingBean;
import com.telvolin.post.entity.bean.GetEntryBean;
import com.telvolin.post.entity.bean.RedDot2Bean;
import com.telvolin.post.entity.bean.UserMonitoringTopBean;
import com.telvolin.post.fragment.StatusMonitoringBlood3Fragment;
import com.telvolin.post.fragment.StatusMonitoringWeight2Fragment;
import com.telvolin.post.handle.bean.BloodBean;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StatusMonitoringActivity extends BaseActivity {

    /**
     * Request code for EjectActivity; onActivityResult uses it to tell that result apart from the
     * case-list result.
     */
    public static final int This_Activity_Eject = 192;
    private static final String This_Activity_RUN = "StatusMonitoringActivity";
    /**
     * Request code for MoreMonitoringActivity, which is launched only from the EjectActivity
     * result branch in onActivityResult.
     */
    private static final int This_Activity_MaintenanceType = 375;
    /**
     * Index of the selected tab: 0 for the first chart, 1 for the second. It picks the fragment in
     * loadFragment and is sent as page_type to the landscape and briefing screens.
     */
    private int data_type = 0;
    private String userid;
    /**
     * Case id sent with every request and child screen. It starts from the stored default, and a
     * case picked in MoreMonitoringActivity replaces it.
     */
    private String code = "";
    @BindView(R.id.cl_title_right)
    ConstraintLayout cl_title_right;
    @BindView(R.id.iv_title_right)
    ImageView iv_title_right;
    /**
     * Starts as "--", so the ll_tzi check sees a non-empty value even before handleGetEntry has
     * run. It changes only when a symptom index arrives.
     */
    private String yx_tz = "--";
    /**
     * Warning count parsed in handleGetEntry; the ll_yji tap opens the warning list only when it
     * is above 0. An empty warning index leaves the earlier count in place.
     */
    private int yj_num = 0;
    /**
     * Header value last set by handleGetEntry. It stays null until a non-empty value arrives, and
     * the ll_xya tap shows a toast until then.
     */
    private String yj_xy;
    /**
     * Upload id from the header data, forwarded to MoreWarningActivity by all three header taps.
     */
    private String dailyUploadID;
    @BindView(R.id.ll_statusmonitoring_xueya_biao)
    LinearLayout ll_statusmonitoring_xueya_biao;
    @BindView(R.id.ll_statusmonitoring_xueya_biao2)
    LinearLayout ll_statusmonitoring_xueya_biao2;
    @BindView(R.id.ll_statusmonitoring_1)
    LinearLayout ll_statusmonitoring_1;
    @BindView(R.id.tv_statusmonitoring_1)
    TextView tv_statusmonitoring_1;
    @BindView(R.id.ll_statusmonitoring_2)
    LinearLayout ll_statusmonitoring_2;
    @BindView(R.id.tv_statusmonitoring_2)
    TextView tv_statusmonitoring_2;
    @BindView(R.id.ll_statusmonitoring_3)
    LinearLayout ll_statusmonitoring_3;
    @BindView(R.id.tv_statusmonitoring_3)
    TextView tv_statusmonitoring_3;
    @BindView(R.id.ll_statusmonitoring_table)
    LinearLayout ll_statusmonitoring_table;
    @BindView(R.id.tv_statusmonitoring_date)
    TextView tv_statusmonitoring_date;
    /**
     * The same literal is written to yxy_corporateValueSource in onActivityResult, which makes
     * getZSY skip the slogan screen on a later start.
     */
    private String pagetitle = "状态监控";
    /**
     * Background for the selected tab; updateButten gives it to the selected bar and b_hui to the
     * others.
     */
    private int b_bai;
    /**
     * Set to 0 in initHandle, and setBackgroundResource(0) removes the background, so unselected
     * tabs have none.
     */
    private int b_hui;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;//标题文字
    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;
    @BindView(R.id.imageView36)
    ImageView imageView36;
    @BindView(R.id.ll_YC)
    LinearLayout ll_YC;//预警标志
    /**
     * Tab labels, also matched against trimmed entry names in handlCT, so they must equal the
     * server's entry names exactly.
     */
    private String[] bar_names = {"血压", "体重", "腹围"};
    /**
     * Entry ids filled in handlCT at the same index as the matching name in bar_names.
     */
    private String[] bar_codes = {"", "", ""};
    private StatusMonitoringBlood3Fragment statusMonitoringBlood3Fragment;
    private StatusMonitoringWeight2Fragment statusMonitoringWeight2Fragment;
    public Fragment currentFragment;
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
    @BindView(R.id.textView50)
    TextView textView50;
    @BindView(R.id.textView51)
    TextView textView51;
    @BindView(R.id.textView52)
    TextView textView52;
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
    @BindView(R.id.textView91)
    TextView textView91;
    @BindView(R.id.textView92)
    TextView textView92;
    @BindView(R.id.textView93)
    TextView textView93;
    @BindView(R.id.textView94)
    TextView textView94;
    @BindView(R.id.textView95)
    TextView textView95;
    private RedDot2Bean redDot2Bean;
    /**
     * Number of red-dot entries whose warning sign is "1", counted in baojing and passed to
     * EjectActivity as isBZ.
     */
    public int isBZ = 0;

    @Override
    protected void initHandle() {
        // Order matters here: code must be read before selectGetEntry, and the fragments must
        // exist before setDefaultFragment adds them and before loadStatisticalChart calls zView on
        // them.
        try {
            topStatusBar();
            iv_title_yuan.setVisibility(View.VISIBLE);
            //界面初始化
            tv_title_name.setText(pagetitle);
            tv_title_name.setTypeface(siyuanMEDIUM);
            iv_title_yuan.setVisibility(View.INVISIBLE);
            GlideUtil.intoCircle2(this, spUtils.getString("yxy_USER_IMAGE_URL", ""), iv_title_right, 8);
            cl_title_right.setVisibility(View.VISIBLE);
            // b_hui is 0 so that updateButten clears the background of unselected tabs instead of
            // applying a drawable.
            b_bai = R.drawable.yuanjiao_max_bai_hui2;
            b_hui = 0;
            tv_statusmonitoring_1.setText(bar_names[0]);
            tv_statusmonitoring_2.setText(bar_names[1]);
            tv_statusmonitoring_3.setText(bar_names[2]);
            // With no stored default this is "", and that empty id is what handleGetEntry and the
            // child screens receive until a case is picked.
            code = spUtils.getString("yxy_USER_ObtainCases_default", "");
            MLog.i(This_Activity_RUN + "--initHandle-----------------code:" + code);
            userid = spUtils.getString("yxy_USERID", "");
            spUtils.getString("yxy_USER_TOKEN", "");
            getZhouqi("");
            getTextType();
            // May start SloganActivity on top of this screen. Setup still continues below, because
            // startActivity does not stop this method.
            getZSY();
            // Both fragments get a reference back to this activity before they are added, so they
            // can reach its public methods.
            statusMonitoringBlood3Fragment = StatusMonitoringBlood3Fragment.newInstance();
            statusMonitoringBlood3Fragment.setStatusMonitoringActivity(this);
            statusMonitoringWeight2Fragment = StatusMonitoringWeight2Fragment.newInstance();
            statusMonitoringWeight2Fragment.setStatusMonitoringActivity(this);
            setDefaultFragment();
            selectGetEntry();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * Opens SloganActivity with type 0 only when the stored source is non-empty and differs from
     * pagetitle. An empty or matching value opens nothing.
     */
    private void getZSY() {
        String corporateValueSource = spUtils.getString("yxy_corporateValueSource", "");
        if (!TextUtils.isEmpty(corporateValueSource)){
            if (!corporateValueSource.equals(pagetitle)){
                Intent intent = new Intent(context, SloganActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type",0);
                intent.putExtras(bundle);
                context.startActivity(intent);
                StatusMonitoringActivity.this.overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Empty dates are ignored, so the label keeps its last text. updateButten clears it whenever
     * the tab changes.
     */
    public void getDate(String date) {
        if (!TextUtils.isEmpty(date)){
            tv_statusmonitoring_date.setText(date);
        }
    }

    /**
     * Adds both fragments to ll_statusmonitoring_table in one transaction, hiding each so that
     * only the first chart is visible after commit. This matches data_type's starting value of 0.
     */
    private void setDefaultFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (statusMonitoringBlood3Fragment != null) {
            transaction.add(R.id.ll_statusmonitoring_table, statusMonitoringBlood3Fragment);
            transaction.hide(statusMonitoringBlood3Fragment);
        }
        if (statusMonitoringWeight2Fragment != null) {
            transaction.add(R.id.ll_statusmonitoring_table, statusMonitoringWeight2Fragment);
            transaction.hide(statusMonitoringWeight2Fragment);
        }
        transaction.show(statusMonitoringBlood3Fragment).commit();
    }

    //加载动态布局
    private void loadFragment(int fragType) {
        // Both fragments are hidden first, so at most one is visible afterwards. With fragType 1,
        // the second is hidden and then shown, and the first stays hidden.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(statusMonitoringBlood3Fragment);
        transaction.hide(statusMonitoringWeight2Fragment);
        // Any fragType other than 0 or 1 leaves both fragments hidden.
        if (fragType == 0) {
            transaction.show(statusMonitoringBlood3Fragment);
        } else if (fragType == 1) {
            transaction.show(statusMonitoringWeight2Fragment);
        }
        if (transaction != null) {
            transaction.commit();
        }
        // Closes the progress indicator that selectGetStatusMonitoring opened, because
        // loadStatisticalChart always ends here.
        DismissPg();
    }

    /**
     * Keeps the latest red-dot data here and in MyApplication, and counts the entries with warning
     * sign "1". Example: signs "1", "0", "1" give isBZ = 2, and the message icon is shown.
     */
    public void baojing(RedDot2Bean redDot2Bean) {
        try {
            this.redDot2Bean = redDot2Bean;
            // The count restarts only when the list is non-empty. A null or empty bean leaves isBZ
            // as it was.
            if (redDot2Bean !=null && redDot2Bean.getResponse() != null && redDot2Bean.getResponse().size()>0){
                isBZ = 0;
                MyApplication.getInstance().redDot2Bean = redDot2Bean;
                for (int i = 0; i < redDot2Bean.getResponse().size(); i++) {
                    if ("1".equals(redDot2Bean.getResponse().get(i).getWarningSign())) {
                        isBZ++;
                    }
                }
            }
            // This only ever makes the icon visible. A later call with no warnings does not hide
            // it.
            if (isBZ > 0) {//显示消息按钮
                imageView36.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }


    /**
     * One handler for all bound taps. Any exception in a branch is caught and only logged, so a
     * failed tap has no visible effect.
     */
    @OnClick({R.id.ll_statusmonitoring_2, R.id.ll_statusmonitoring_1, R.id.ll_statusmonitoring_3,
            R.id.ll_statusmonitoring_kz, R.id.ll_title_left, R.id.ll_ZTJK_JB, R.id.ll_xya, R.id.ll_tzi, R.id.ll_yji, R.id.cl_title_right})
    public void onViewClicked(View view) {
        try {
            Intent intent = null;
            Bundle bundle = null;
            switch (view.getId()) {
                // Finishes the EjectActivity and MoreWarningActivity instances held in
                // MyApplication before closing this screen, so they do not outlive it.
                case R.id.ll_title_left:
                    isActive();
                    this.finish();
                    break;
                // Opens EjectActivity for a result. Its result codes are handled in
                // onActivityResult under This_Activity_Eject.
                case R.id.cl_title_right:
                    intent = new Intent(this, EjectActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putInt("isBZ", isBZ);
                    bundle.putInt("bottomdata",0);
                    intent.putExtras(bundle);
                    this.startActivityForResult(intent, This_Activity_Eject);
                    overridePendingTransition(0, 0);
                    break;
                // Tapping the tab that is already selected does nothing. Switching restyles the
                // tabs, then redraws from the cached bar_bloods entry and shows the matching
                // fragment.
                case R.id.ll_statusmonitoring_1:
                    if (data_type != 0) {
                        data_type = 0;
                        updateButten();
                        loadStatisticalChart(data_type);
                    }
                    break;
                case R.id.ll_statusmonitoring_2:
                    if (data_type != 1) {
                        data_type = 1;
                        updateButten();
                        loadStatisticalChart(data_type);
                    }
                    break;
                // This tab never changes data_type; it only shows a one-button notice with text
                // from yxy_ztjk_fw.
                case R.id.ll_statusmonitoring_3:
                    if (data_type != 2) {
                        AlertAloneDialog aadialog = new AlertAloneDialog(context, siyuanMEDIUM, siyuanREGULAR);
                        aadialog.setTitle("您好");
                        aadialog.setText(getResources().getString(R.string.yxy_ztjk_fw));
                        aadialog.setPositiveButton("确    定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                aadialog.dismiss();
                            }
                        });
                        aadialog.show();
                    }
                    break;
                // Opens the landscape chart screen for the current tab, passed as page_type.
                case R.id.ll_statusmonitoring_kz:
                    intent = new Intent(context, StatusMonitoringHeng2Activity.class);
                    bundle = new Bundle();
                    bundle.putInt("page_type", data_type);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case R.id.ll_ZTJK_JB:
                    intent = new Intent(context, StatusMonitoringBriefingActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("page_type", data_type);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                // The header value must have been loaded. The three header taps differ only in the
                // type they send to MoreWarningActivity: 1, 2 or 3.
                case R.id.ll_xya:
                    if (!TextUtils.isEmpty(yj_xy)) {
                        // The stored default case id is used only when no case has been selected.
                        if (TextUtils.isEmpty(code)) code = spUtils.getString("yxy_USER_ObtainCases_default", "");
                        intent = new Intent(context, MoreWarningActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("caseid", code);
                        bundle.putString("dailyUploadID", dailyUploadID);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        StatusMonitoringActivity.this.overridePendingTransition(0, 0);
                    } else {
                        getToast("血压暂无数据");
                    }
                    break;
                // Sends type 2 to MoreWarningActivity with the same case and upload id.
                case R.id.ll_tzi:
                    if (!TextUtils.isEmpty(yx_tz)) {
                        if (TextUtils.isEmpty(code)) code = spUtils.getString("yxy_USER_ObtainCases_default", "");
                        intent = new Intent(context, MoreWarningActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("type", 2);
                        bundle.putString("caseid", code);
                        bundle.putString("dailyUploadID", dailyUploadID);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        StatusMonitoringActivity.this.overridePendingTransition(0, 0);
                    } else {
                        getToast("体温指数暂无数据");
                    }
                    break;
                // Sends type 3. It is gated on the parsed warning count rather than on text, so a
                // count of "0" shows the toast.
                case R.id.ll_yji:
                    if (yj_num > 0) {//如果预警指数不等于0 弹出更多预警页面
                        if (TextUtils.isEmpty(code)) code = spUtils.getString("yxy_USER_ObtainCases_default", "");
                        intent = new Intent(context, MoreWarningActivity.class);
                        bundle = new Bundle();
                        bundle.putInt("type", 3);
                        bundle.putString("caseid", code);
                        bundle.putString("dailyUploadID", dailyUploadID);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        StatusMonitoringActivity.this.overridePendingTransition(0, 0);
                    } else {
                        getToast("预警暂无数据");
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * Uses the activity references stored in MyApplication. A null reference is skipped.
     */
    private void isActive() {
        if (MyApplication.getInstance().ejectActivity != null) {
            MyApplication.getInstance().ejectActivity.finish();
        }
        if (MyApplication.getInstance().moreWarningActivity != null) {
            MyApplication.getInstance().moreWarningActivity.finish();
        }
    }

    private void getZhouqi(String patientUserCaseid) {
    }

    /**
     * Serializes each cycle entry to a JSON string and collects them in a local HashSet, so
     * entries with identical JSON count once. Nothing is kept after the method returns.
     */
    public void getZhouqiReturn(CycleBean data) {
        if (data!=null && data.getResponse() != null && data.getResponse().size()>0){
            Set<String> zhouqiSet = new HashSet<>();
            for (int i = 0; i < data.getResponse().size(); i++) {
                zhouqiSet.add(GsonUtils.createGsonString(data.getResponse().get(i)));
                int lastIndex = data.getResponse().size() - 1;
            }
        }
    }

    /**
     * Restyles the three tabs for data_type. The selected one gets the b_bai background, the
     * medium font and main_black; the others get no background, the regular font and dark_grey_3.
     * The date label is cleared each time.
     */
    private void updateButten() {
        tv_statusmonitoring_date.setText("");
        // The first tab shows the xueya_biao legend, and the second swaps in xueya_biao2.
        if (data_type == 0) {
            ll_statusmonitoring_xueya_biao.setVisibility(View.VISIBLE);
            ll_statusmonitoring_xueya_biao2.setVisibility(View.GONE);
            ll_statusmonitoring_1.setBackgroundResource(b_bai);
            ll_statusmonitoring_2.setBackgroundResource(b_hui);
            ll_statusmonitoring_3.setBackgroundResource(b_hui);
            tv_statusmonitoring_1.setTypeface(siyuanMEDIUM);
            tv_statusmonitoring_2.setTypeface(siyuanREGULAR);
            tv_statusmonitoring_3.setTypeface(siyuanREGULAR);
            tv_statusmonitoring_1.setTextColor(ContextCompat.getColor(context, R.color.main_black));
            tv_statusmonitoring_2.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_3));
            tv_statusmonitoring_3.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_3));
        } else if (data_type == 1) {
            ll_statusmonitoring_xueya_biao.setVisibility(View.GONE);
            ll_statusmonitoring_xueya_biao2.setVisibility(View.VISIBLE);
            ll_statusmonitoring_1.setBackgroundResource(b_hui);
            ll_statusmonitoring_2.setBackgroundResource(b_bai);
            ll_statusmonitoring_3.setBackgroundResource(b_hui);
            tv_statusmonitoring_1.setTypeface(siyuanREGULAR);
            tv_statusmonitoring_2.setTypeface(siyuanMEDIUM);
            tv_statusmonitoring_3.setTypeface(siyuanREGULAR);
            tv_statusmonitoring_1.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_3));
            tv_statusmonitoring_2.setTextColor(ContextCompat.getColor(context, R.color.main_black));
            tv_statusmonitoring_3.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_3));
        } else if (data_type == 2) {
            ll_statusmonitoring_1.setBackgroundResource(b_hui);
            ll_statusmonitoring_2.setBackgroundResource(b_hui);
            ll_statusmonitoring_3.setBackgroundResource(b_bai);
            tv_statusmonitoring_1.setTypeface(siyuanREGULAR);
            tv_statusmonitoring_2.setTypeface(siyuanREGULAR);
            tv_statusmonitoring_3.setTypeface(siyuanMEDIUM);
            tv_statusmonitoring_1.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_3));
            tv_statusmonitoring_2.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_3));
            tv_statusmonitoring_3.setTextColor(ContextCompat.getColor(context, R.color.main_black));
        }
    }

    /**
     * Reloads the header first, then the charts. Passing null to handlCT means only the two
     * default chart loads at its end run.
     */
    private void selectGetEntry() {
        MLog.i(This_Activity_RUN + "--initHandle--selectGetEntry--patientUserCaseid:" + code);
        handleGetEntry();
        Map<String, String> params = new HashMap<>();
        params.put("patientUserCaseid", code);
        handlCT(null);
    }

    //顶部数据
    public void handleGetEntry() {
        // Parses the header JSON from a string resource. String.format with no arguments still
        // interprets any % sequence in that text.
        UserMonitoringTopBean t = GsonUtils.changeGsonToBean(String.format(context.getString(R.string.case_ztjk_top)), UserMonitoringTopBean.class);
        if (t != null) {
            MLog.i("MoreMonitoringPresenter--getMoNUmber--v1:" + t.getResponse().getValue() + "--v2:" + t.getResponse().getSymptomIndex() + "--v3:" + t.getResponse().getWarningIndex());
            // An empty value shows "--" but leaves yj_xy and dailyUploadID at their earlier
            // values, so the header taps still use the previous data.
            if (!TextUtils.isEmpty(t.getResponse().getValue())) {
                dailyUploadID = t.getResponse().getDailyUploadID();
                textView10.setText(t.getResponse().getEntryName());
                // Only the 血压 entry gets the "a" prefix; other entry names show the value
                // unchanged.
                if ("血压".equals(t.getResponse().getEntryName())) {
                    textView11.setText("a" + t.getResponse().getValue());
                } else {
                    textView11.setText("" + t.getResponse().getValue());
                }
                yj_xy = t.getResponse().getValue();
            } else {
                textView11.setText("--");
            }
            if (!TextUtils.isEmpty(t.getResponse().getSymptomIndex())) {
                textView21.setText(t.getResponse().getSymptomIndex());
                yx_tz = t.getResponse().getSymptomIndex();
            } else {
                textView21.setText("--");
            }
            // Integer.parseInt throws on non-numeric text, such as "3.5", leaving yj_num unchanged
            // and aborting the rest of this method.
            if (!TextUtils.isEmpty(t.getResponse().getWarningIndex())) {
                textView31.setText(t.getResponse().getWarningIndex());
                yj_num = Integer.parseInt(t.getResponse().getWarningIndex());
            } else {
                textView31.setText("0");
            }
            textView51.setText(t.getResponse().getDailyUploadBriefingCreatTime());
            String Entrys_Briefing_Contents = t.getResponse().getBriefing();
            // Replaces every "null" substring with a space. A null briefing itself throws here
            // instead.
            textView52.setText(Entrys_Briefing_Contents.replace("null", " "));
            // Sign "2" hides the warning mark and "1" shows it. Any other value leaves it
            // unchanged.
            if ("2".equals(t.getResponse().getWarningSign())) {
                ll_YC.setVisibility(View.INVISIBLE);
            } else if ("1".equals(t.getResponse().getWarningSign())) {
                ll_YC.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Looks up the ids of the first two tab names among the entries. Each match stores its id and
     * loads that chart, and both charts are loaded again at the end. Example: a list with both
     * names gives four loads; null gives two.
     */
    public void handlCT(GetEntryBean response) {
        if (response != null) {
            //循环遍历 根据条目名称 获取条目id
            for (int i = 0; i < response.getResponse().getEntrylist().size(); i++) {
                GetEntryBean.ResponseDTO.EntrylistDTO entrylistDTO = response.getResponse().getEntrylist().get(i);
                if (bar_names[0].equals(entrylistDTO.getEntryName().trim())) {
                    bar_codes[0] = entrylistDTO.getEntryID().trim();
                    selectGetStatusMonitoring(0);
                }
                if (bar_names[1].equals(entrylistDTO.getEntryName().trim())) {
                    bar_codes[1] = entrylistDTO.getEntryID().trim();
                    selectGetStatusMonitoring(1);
                }
            }
        }
        // Runs whether or not a response arrived, so both charts are always drawn from the bundled
        // data.
        selectGetStatusMonitoring(0);
        selectGetStatusMonitoring(1);
    }

    //状态监控简报
    private void selectGetBriefing() {
        Map<String, String> params = new HashMap<>();
        params.put("patientUserCaseid", code);
    }

    /**
     * Only the first briefing is shown, and the warning mark is always hidden when one is present.
     */
    public void handleGetBriefing(GetBriefingBean t) {
        if (t != null && t.getResponse()!= null && t.getResponse().size()>0) {
            GetBriefingBean.ResponseDTO responseDTO = t.getResponse().get(0);
            textView51.setText(responseDTO.getDailyUpload_Briefing_CreateDate());
            textView52.setText(responseDTO.getDailyUpload_Briefing_Contents());
            ll_YC.setVisibility(View.INVISIBLE);
        }
    }

    //统计图表
    private void selectGetStatusMonitoring(int bb) {
        // The indicator is opened here and closed by loadStatisticalChart. For a bb other than 0
        // or 1, no chart is loaded and nothing in this method closes it.
        ShowPg();
        if (bb == 0) {
            handleGetStatusMonitoring(GsonUtils.changeGsonToBean(String.format(context.getString(R.string.case_ztjk_data1)), BloodBean.class), bb);
        } else if (bb == 1) {
            handleGetStatusMonitoring(GsonUtils.changeGsonToBean(String.format(context.getString(R.string.case_ztjk_data2)), BloodBean.class), bb);
        }
    }

    /**
     * Stores the chart data at index bb so the tab taps in onViewClicked can redraw it later
     * without reloading.
     */
    public void handleGetStatusMonitoring(BloodBean t, int bb) {
        MyApplication.getInstance().bar_bloods[bb] = t;
        loadStatisticalChart(bb);
    }

    /**
     * Closes both progress indicators, redraws the fragment for bb only if its data is present,
     * then shows the fragment for the current tab. bb and data_type can differ, as they do during
     * the initial load of index 1.
     */
    private void loadStatisticalChart(int bb) {
        DismissPg();
        if (statusMonitoringBlood3Fragment != null) {
            statusMonitoringBlood3Fragment.DismissPg();
        }
        if (MyApplication.getInstance().bar_bloods[bb] != null) {
            if (bb == 0) {
                statusMonitoringBlood3Fragment.zView();
            } else if (bb == 1) {
                statusMonitoringWeight2Fragment.zView();
            }
        }
        // Uses data_type rather than bb, so loading data for the hidden tab does not switch the
        // visible fragment.
        loadFragment(data_type);
    }

    /**
     * Error path: closes the progress indicator without changing any data.
     */
    public void failInSend() {
        DismissPg();
    }

    /**
     * Labels use the regular font and values use the medium font; the section heading textView50
     * and the date label also use the medium font.
     */
    private void getTextType() {
        textView10.setTypeface(siyuanREGULAR);
        textView20.setTypeface(siyuanREGULAR);
        textView30.setTypeface(siyuanREGULAR);
        textView11.setTypeface(siyuanMEDIUM);
        textView21.setTypeface(siyuanMEDIUM);
        textView31.setTypeface(siyuanMEDIUM);
        textView71.setTypeface(siyuanREGULAR);
        textView72.setTypeface(siyuanMEDIUM);
        textView73.setTypeface(siyuanREGULAR);
        textView74.setTypeface(siyuanREGULAR);
        textView75.setTypeface(siyuanMEDIUM);
        textView76.setTypeface(siyuanREGULAR);
        textView50.setTypeface(siyuanMEDIUM);
        textView51.setTypeface(siyuanREGULAR);
        textView52.setTypeface(siyuanREGULAR);
        tv_statusmonitoring_date.setTypeface(siyuanMEDIUM);
        textView91.setTypeface(siyuanREGULAR);
        textView92.setTypeface(siyuanREGULAR);
        textView93.setTypeface(siyuanREGULAR);
        textView94.setTypeface(siyuanREGULAR);
        textView95.setTypeface(siyuanREGULAR);
    }

    @Override
    protected int loadView() {
        return R.layout.activity_status_monitoring;
    }

    /**
     * Two chains arrive here: the EjectActivity choice (192), and the case picked in
     * MoreMonitoringActivity (375), which that choice can open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent = null;
        Bundle bundle = null;
        try {
            if (requestCode == This_Activity_MaintenanceType) {
                // If the child returns no Intent, data is null. The resulting exception is caught
                // below and only logged.
                if ("1".equals(data.getStringExtra("type"))){
                    // The header is reset before reloading. If values is empty, the header stays
                    // reset and no reload happens.
                    textView11.setText("--");
                    textView21.setText("--");
                    textView31.setText("0");
                    String values = data.getStringExtra("values");
                    if (!TextUtils.isEmpty(values)){
                        RedDot2Bean.ResponseDTO objByJson = GsonUtils.changeGsonToBean(values, RedDot2Bean.ResponseDTO.class);
                        // The selected case only replaces the in-memory code and is not written to
                        // preferences. The ll_xya, ll_tzi and ll_yji taps use it and fall back to
                        // the stored default only when it is empty.
                        code = objByJson.getPatientUserCase_ID();
                        selectGetEntry();
                        //顶部组件数据,
                        String CorporateValueText=objByJson.getDoctors() != null ? objByJson.getPatientUserCase_SysptomRemindTitle() + "-" + objByJson.getDoctors().getDoctor_NickName() : objByJson.getPatientUserCase_SysptomRemindTitle();
                        spUtils.putString("CorporateValueText",CorporateValueText);
                        // Matches pagetitle, so getZSY will not open SloganActivity the next time
                        // this screen starts.
                        spUtils.putString("yxy_corporateValueSource","状态监控");
                    }
                }
            } else if (requestCode == This_Activity_Eject) {
                // The description screen opens only when a case id is known.
                if (resultCode == EjectActivity.This_Page_der) {
                    if (!TextUtils.isEmpty(code)) {
                        intent = new Intent(this, LeftSlideOutActivity2.class);
                        bundle = new Bundle();
                        bundle.putInt("page_status", 3);
                        bundle.putInt("page_type", 2);
                        bundle.putString("values", code);
                        bundle.putString("page_title", "当前监控说明");
                        intent.putExtras(bundle);
                        this.startActivity(intent);
                        StatusMonitoringActivity.this.overridePendingTransition(0, 0);
                    }
                } else if (resultCode == EjectActivity.This_Page_list) {
                    // The case list is started for a result under This_Activity_MaintenanceType,
                    // so its choice comes back into the branch above.
                    intent = new Intent(this, MoreMonitoringActivity.class);
                    this.startActivityForResult(intent, This_Activity_MaintenanceType);
                    StatusMonitoringActivity.this.overridePendingTransition(0, 0);
                }
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onActivityResult--error:" + e.toString());
        }
    }


    public void xytz() {
    }

    /**
     * On API 21 and above, the status bar is made white. The window flag is needed for
     * setStatusBarColor to take effect. Errors are only logged.
     */
    private void topStatusBar() {
        try {
            //设置状态栏颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
