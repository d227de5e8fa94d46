/*
 * Shows the maintenance-plan screen with three tabs ("全部", "维护", "防治") over three stacked lists:
 * medication, periodic items and specific items. initHandle styles the page and opens the slogan
 * screen when needed, then calls clickTitle(plantype). clickTitle sets plantype and calls
 * getViewPage, which clears the three lists and shows a progress indicator. The *Return callbacks
 * and fail() each dismiss that indicator. The counters yongyaoCount, medicationPlanCount and
 * irregularPlanCount, together with isTC, decide whether tanchuTS shows "nothing here" toasts.
 * onActivityResult reloads lists, or chains to other screens, depending on which request code
 * comes back.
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.handle.bean.AcchivescaseBean;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.ArchivesCaseView;
import com.telvolin.post.view.BootenClickView;
import com.telvolin.post.view.CycleOpenView;
import com.telvolin.post.view.MaintenancePlanTitleView;
import com.telvolin.post.view.MedicationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @des 维护计划
 */
public class MaintenancePlanActivity extends BaseActivity {
    /**
     * Request code used when clickMore opens MaintenancePlanMoreActivity; its result reloads only
     * the medication and periodic lists.
     */
    public static final int MaintenancePlan_Jump_Number = 191;
    private static final String This_Activity_RUN = "MaintenancePlanActivity";
    /**
     * Request code for MaintenanceTypeActivity, which is opened after the eject menu returns
     * EjectActivity.This_Page_list.
     */
    private static final int This_Activity_MaintenanceType = 375;
    /**
     * Request code for the EjectActivity popup opened from the title-bar right button.
     */
    public static final int This_Activity_Eject = 192;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;
    @BindView(R.id.ll_title_right)
    LinearLayout ll_title_right;
    @BindView(R.id.iv_title_right)
    ImageView iv_title_right;
    @BindView(R.id.imageView39)
    ImageView imageView39;
    @BindView(R.id.textView38)
    TextView textView38;
    @BindView(R.id.textView39)
    TextView textView39;
    @BindView(R.id.textView40)
    TextView textView40;
    @BindView(R.id.textView41)
    TextView textView41;
    @BindView(R.id.ll_maintenanceplan_dksq)
    LinearLayout ll_maintenanceplan_dksq;
    @BindView(R.id.tv_maintenanceplan_dksq)
    TextView tv_maintenanceplan_dksq;
    @BindView(R.id.ll_maintenanceplan_zd)
    LinearLayout ll_maintenanceplan_zd;
    @BindView(R.id.tv_maintenanceplan_zd)
    TextView tv_maintenanceplan_zd;

    @BindView(R.id.ll_maintenanceplan_cfsxview)
    LinearLayout ll_maintenanceplan_cfsxview;
    @BindView(R.id.ll_maintenanceplan_cfsx)
    LinearLayout ll_maintenanceplan_cfsx;
    @BindView(R.id.ll_maintenanceplan_centertitle)
    LinearLayout ll_maintenanceplan_centertitle;

    @BindView(R.id.ll_maintenanceplan_ddsxlist)
    LinearLayout ll_maintenanceplan_ddsxlist;
    @BindView(R.id.ll_maintenanceplan_yylist)
    LinearLayout ll_maintenanceplan_yylist;
    @BindView(R.id.ll_maintenanceplan_zqlist)
    LinearLayout ll_maintenanceplan_zqlist;
    private String pagetitle = "维护计划";
    public static String[] titles = {"全部", "维护", "防治"};

    private MaintenancePlanTitleView maintenancePlanTitleView;
    private MedicationView medicationView;
    private ArchivesCaseView archivesCaseView;
    private BootenClickView bootenClickView;
    private CycleOpenView cycleOpenView;
    private int cfsx = 0;//重复事项收缩状态 0展开 1收缩
    private int tdsx = 0;//顶端事项状态 0置顶 1恢复原位
    /**
     * The three counters start at -1, meaning "not yet reported"; tanchuTS only acts once all
     * three are 0 or more, and clickTitle resets them to -1 before each reload.
     */
    private int yongyaoCount = -1;//用药列表数量
    private int medicationPlanCount = -1;//周期性事项列表数量
    private int irregularPlanCount = -1;//特定事项列表数量

    private int plantype = 0;//0:全部 1:维护 2:防治

    private String date_format1 = "yyyy-MM-dd";
    private String date_format2 = "HH:mm:ss";
    private int isTC = 0;//为0时列表为空会弹出提示

    /**
     * Case code of the current record, read from the "yxy_USER_ObtainCases_default" preference and
     * replaced by the code returned from MaintenanceTypeActivity; onActivityResult passes it to
     * the list loaders.
     */
    private String code = "";

    public String doctorId = "";
    public int sez = 0;
    public String doctorId2 = "";
    public int sez2 = 0;

    @Override
    protected int loadView() {
        return R.layout.activity_maintenance_plan;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            // Registers this instance on the application object so that code holding it can reach
            // this screen.
            MyApplication.getInstance().maintenancePlanActivity = this;
            tv_title_name.setText(pagetitle);
            tv_title_name.setTypeface(siyuanMEDIUM);
            GlideUtil.intoCircle2(MaintenancePlanActivity.this, spUtils.getString("yxy_USER_IMAGE_URL", ""), iv_title_right, 4);
            ll_title_right.setVisibility(View.VISIBLE);

            medicationView = new MedicationView(this, siyuanMEDIUM, siyuanREGULAR, MaintenancePlanActivity.this, null);
            cycleOpenView = new CycleOpenView(this, siyuanMEDIUM, siyuanREGULAR, MaintenancePlanActivity.this, null);

            code = spUtils.getString("yxy_USER_ObtainCases_default", "");

            maintenancePlanTitleView = new MaintenancePlanTitleView(this, this, null, null, siyuanMEDIUM, siyuanREGULAR);

            tv_maintenanceplan_dksq.setTypeface(siyuanREGULAR);
            tv_maintenanceplan_zd.setTypeface(siyuanREGULAR);

            getZSY();
            archivesCaseView = new ArchivesCaseView(this, null, siyuanMEDIUM, siyuanREGULAR);
            bootenClickView = new BootenClickView(this);
            // clickTitle runs last because it rebuilds the tabs and triggers the first list load,
            // which needs every view object created above.
            textType();
            //页面头部
            clickTitle(plantype);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /*
        记录的来源页面不是本页面时，打开标语页面
    */
    private void getZSY() {
        // The slogan screen opens only when the stored source is non-empty and differs from this
        // page's title. An empty value opens nothing. onActivityResult writes this page's title
        // into the key, so the check fails afterwards.
        String CorporateValueText = spUtils.getString("yxy_corporateValueSource", "");
        if (!TextUtils.isEmpty(CorporateValueText)) {
            if (!CorporateValueText.equals(pagetitle)) {
                Intent intent = new Intent(context, SloganActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                intent.putExtras(bundle);
                context.startActivity(intent);
                overridePendingTransition(0, 0);
            }
        }
    }

    /*
        重新加载页面列表
    */
    public void getViewPage(int type) {
        // A type of 0 lets tanchuTS show empty-list toasts; any other value suppresses them. All
        // three containers are emptied before loading so that old rows never mix with new ones.
        isTC = type;
        ShowPg();
        ll_maintenanceplan_yylist.removeAllViews();
        ll_maintenanceplan_zqlist.removeAllViews();
        ll_maintenanceplan_ddsxlist.removeAllViews();

        // Deliberately re-reads the preference instead of using the field, so the load always
        // follows the last stored case code.
        String code = spUtils.getString("yxy_USER_ObtainCases_default", "");

        getYongyao(code);
        getZhouqi(code);
        getTDSX(code);
    }

    private void getYongyao(String code) {//用药
        jj1 = 0;
    }

    public int jj1 = 0;

    public void getYongyaoReturn() {//用药
        DismissPg();
    }

    private void getZhouqi(String code) {//周期事项
        jj2 = 0;
    }

    public int jj2 = 0;

    public void getZhouqiReturn() {//周期事项
        DismissPg();
    }

    private void getTDSX(String code) {//特定事项
        // Collects the case code, the current tab's plantype ("0", "1" or "2") and deleteMark as
        // string parameters for the specific-item query.
        Map<String, String> map = new HashMap<>();
        map.put("patientUserCaseid", code);
        map.put("plantype", plantype + "");
        map.put("deleteMark", deleteMark);
    }

    private String deleteMark = "0";

    public void getTDSXReturn() {//特定事项
        // Setting this counter to 0 marks the specific-item list as reported, so tanchuTS can
        // decide on toasts once the other two counters are also 0 or more.
        irregularPlanCount = 0;

        tanchuTS();
        DismissPg();
    }

    /**
     * Fills the specific-item container with one row per bean and then adds a button row. An empty
     * list leaves the container as it was.
     */
    private void viewGH(List<AcchivescaseBean> ablist) {
        MLog.i(This_Activity_RUN + "--viewGH--ablist:" + ablist.size());
        if (null != ablist && ablist.size() > 0) {
            ll_maintenanceplan_ddsxlist.removeAllViews();
            int liststyle = 0;
            // The row style tells the row view its position. For three items the styles are 0, 1,
            // 2 (first, middle, last). A single item gets only style 0, because i == 0 is tested
            // first. Two items get 0 and 2.
            for (int i = 0; i < ablist.size(); i++) {
                if (i == 0) {
                    liststyle = 0;
                } else if (i == ablist.size() - 1) {
                    liststyle = 2;
                } else {
                    liststyle = 1;
                }
                ll_maintenanceplan_ddsxlist.addView(archivesCaseView.getView(ablist.get(i), liststyle, 1));
            }
            // The button row is added once, after all bean rows, so it always sits at the bottom
            // of a non-empty list.
            ll_maintenanceplan_ddsxlist.addView(bootenClickView.getView());
        }
    }

    public void fail() {
        DismissPg();
    }

    /**
     * Shows empty-list toasts only after a reload that allows them (isTC == 0).
     */
    private void tanchuTS() {
        MLog.i(This_Activity_RUN + "--getView--yongyaoCount:" + yongyaoCount
                + "--medicationPlanCount:" + medicationPlanCount
                + "--irregularPlanCount:" + irregularPlanCount);
        if (isTC == 0) {
            // Waits until every counter has left its -1 "not reported" state. For example, with
            // counts 0, 0, 0 both toasts appear. With 3, 0, 0 only "暂无特定事项！" appears, because the
            // repeat toast needs both medication and periodic counts to be 0.
            if (yongyaoCount >= 0 && medicationPlanCount >= 0 && irregularPlanCount >= 0) {
                if (yongyaoCount == 0 && medicationPlanCount == 0) {
                    getToast("暂无重复事项！", 2);
                }

                if (irregularPlanCount == 0) {
                    getToast("暂无特定事项！", 3);
                }
            }
        }
    }

    /*
        页面顶部
    */
    private void textType() {
        textView38.setTypeface(siyuanMEDIUM);
        textView39.setTypeface(siyuanREGULAR);
        textView40.setTypeface(siyuanREGULAR);
        textView41.setTypeface(siyuanMEDIUM);
    }

    /**
     * Rebuilds the tab row, marking the chosen tab with isSelect 0 and the others with 1, then
     * reloads every list with toasts enabled. The counters are reset first so that stale counts
     * from the previous tab cannot trigger a toast.
     */
    public void clickTitle(int pos) {
        yongyaoCount = -1;
        medicationPlanCount = -1;
        irregularPlanCount = -1;
        ll_maintenanceplan_centertitle.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            int isSelect = 1;
            // plantype follows the tab index 0, 1 or 2. A pos outside 0 to 2 selects no tab and
            // leaves plantype unchanged.
            if (i == pos) {
                isSelect = 0;
                if (i == 0) {
                    plantype = 0;
                } else if (i == 1) {
                    plantype = 1;
                } else if (i == 2) {
                    plantype = 2;
                }
            }
            ll_maintenanceplan_centertitle.addView(maintenancePlanTitleView.getView(i, isSelect));
        }
        MLog.i(This_Activity_RUN + "--clickRight--plantype:" + plantype);

        getViewPage(0);
    }

    /*
        自定义Item点击事件
    */
    public void clickRight(int isDate, String date) {
        MLog.i(This_Activity_RUN + "--clickRight--type:" + isDate);

        // Called by the list row views. isDate 0 opens the inspection plan details and 1 opens
        // health data, both with the given string under "code". Other values do nothing.
        if (isDate == 0) {//打开检查计划详情页面
            Intent jumpintent = new Intent(context, InspectionPlanDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("code", date);
            jumpintent.putExtras(bundle);
            this.context.startActivity(jumpintent);
        } else if (isDate == 1) {//打开健康数据
            Intent jumpintent = new Intent(context, HealthDataActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("code", date);
            jumpintent.putExtras(bundle);
            this.context.startActivity(jumpintent);
        }
    }

    public void clickAlarm(int isDate) {
        MLog.i(This_Activity_RUN + "--clickAlarm--isDate:" + isDate);
    }

    /**
     * Opens the "more" page for the given state with an empty Gson string and an empty list as
     * payloads. The page is started for a result so that returning refreshes the medication and
     * periodic lists.
     */
    public void clickMore(int isState) {
        Intent jumpintent = new Intent(context, MaintenancePlanMoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", isState);
        bundle.putString("medicationBean", GsonUtils.createGsonString(""));
        bundle.putStringArrayList("cycleBean", new ArrayList<String>());
        jumpintent.putExtras(bundle);
        startActivityForResult(jumpintent, MaintenancePlan_Jump_Number);
    }

    /**
     * One handler for the four clickable views in the title bar and list headers. Exceptions are
     * caught and only logged.
     */
    @OnClick({R.id.ll_title_left, R.id.ll_maintenanceplan_dksq, R.id.ll_maintenanceplan_zd, R.id.ll_title_right})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    MaintenancePlanActivity.this.finish();
                    break;
                case R.id.ll_maintenanceplan_dksq://重复事项收起
                    cfsxView();
                    break;
                case R.id.ll_maintenanceplan_zd://定时事项置顶
                    tdsxView();
                    break;
                case R.id.ll_title_right:
                    // Opens the popup menu for a result. onActivityResult then reads its result
                    // code to choose between the plan description page and the record-type
                    // switcher.
                    Intent ejectintent = new Intent(MaintenancePlanActivity.this, EjectActivity.class);
                    Bundle ejectbundle = new Bundle();
                    ejectbundle.putInt("type", 1);
                    ejectbundle.putInt("bottomdata", 0);
                    ejectintent.putExtras(ejectbundle);
                    startActivityForResult(ejectintent, This_Activity_Eject);
                    overridePendingTransition(0, 0);
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /*
        重复事项展开或者收起处理
        cfsx
    */
    private void cfsxView() {
        // cfsx toggles between 0 (expanded: body visible, "收起", up arrow) and 1 (collapsed: body
        // gone, "展开", right arrow). Any other value makes a click do nothing.
        if (0 == cfsx) {
            cfsx = 1;
            ll_maintenanceplan_cfsxview.setVisibility(View.GONE);
            tv_maintenanceplan_dksq.setText("展开");
            imageView39.setBackgroundResource(R.mipmap.bai_right);
        } else if (1 == cfsx) {
            cfsx = 0;
            ll_maintenanceplan_cfsxview.setVisibility(View.VISIBLE);
            tv_maintenanceplan_dksq.setText("收起");
            imageView39.setBackgroundResource(R.mipmap.bai_up);
        }
    }

    /*
        定时事项置顶处理
        tdsx 定时事项置顶处理
    */
    private void tdsxView() {
        // tdsx toggles between 0 (the repeat section is visible and the button reads "置顶") and 1
        // (the repeat section is hidden so that specific items move to the top, and the button
        // reads "恢复原位").
        if (0 == tdsx) {
            tdsx = 1;
            ll_maintenanceplan_cfsx.setVisibility(View.GONE);
            tv_maintenanceplan_zd.setText("恢复原位");
        } else if (1 == tdsx) {
            tdsx = 0;
            ll_maintenanceplan_cfsx.setVisibility(View.VISIBLE);
            tv_maintenanceplan_zd.setText("置顶");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Each branch reads data only where it needs it. When data is null, getStringExtra
            // throws and the exception is caught and logged below.
            if (requestCode == This_Activity_MaintenanceType) {//档案信息切换
                code = data.getStringExtra("code");
                String imageurl = data.getStringExtra("imageurl");
                String yongzhi = data.getStringExtra("type");
                // Only a returned type of "1" counts as a switch. Non-empty code and image URL
                // values are saved to preferences before the three lists are reloaded.
                if ("1".equals(yongzhi)) {
                    MLog.i(This_Activity_RUN + "--onActivityResult--type：" + yongzhi + "--code:" + code);
                    if (!TextUtils.isEmpty(code)) {
                        spUtils.putString("yxy_USER_ObtainCases_default", code);
                    }
                    if (!TextUtils.isEmpty(imageurl)) {
                        spUtils.putString("yxy_USER_Doctor_Photos", imageurl);
                    }
                    data.getStringExtra("values");

                    ll_maintenanceplan_yylist.removeAllViews();
                    getYongyao(code);

                    ll_maintenanceplan_zqlist.removeAllViews();
                    getZhouqi(code);

                    ll_maintenanceplan_ddsxlist.removeAllViews();
                    getTDSX(code);

                    // Recording this page as the source makes getZSY skip the slogan screen on
                    // later openings of this page.
                    spUtils.putString("yxy_corporateValueSource", pagetitle);
                    spUtils.putString("CorporateValueText", "");
                }
            } else if (requestCode == MedicationView.MedicationView_Jump_Number) {
                ll_maintenanceplan_yylist.removeAllViews();
                getYongyao(code);
            } else if (requestCode == CycleOpenView.CycleView_Jump_Number) {
                ll_maintenanceplan_zqlist.removeAllViews();
                getZhouqi(code);
            } else if (requestCode == MaintenancePlan_Jump_Number) {//更多页面返回,更新页面
                ll_maintenanceplan_yylist.removeAllViews();
                getYongyao(code);
                ll_maintenanceplan_zqlist.removeAllViews();
                getZhouqi(code);
            } else if (requestCode == This_Activity_Eject) {//弹窗点选
                // Result codes other than the two handled here are ignored.
                if (resultCode == EjectActivity.This_Page_der) {
                    Intent jumpintent = new Intent(this, LeftSlideOutActivity2.class);
                    Bundle jumpbundle = new Bundle();
                    jumpbundle.putInt("page_status", 3);
                    jumpbundle.putInt("page_type", 1);
                    jumpbundle.putString("values", code);
                    jumpbundle.putString("page_title", "当前计划说明");//页面标题
                    jumpintent.putExtras(jumpbundle);
                    startActivity(jumpintent);
                    overridePendingTransition(0, 0);
                } else if (resultCode == EjectActivity.This_Page_list) {
                    Intent intent = new Intent(this, MaintenanceTypeActivity.class);
                    startActivityForResult(intent, This_Activity_MaintenanceType);
                    overridePendingTransition(0, 0);
                }
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onActivityResult-----error:" + e.toString());
        }
    }

    /*
        顶部处理
     */
    private void topStatusBar() {
        try {
            // Colouring the status bar needs API 21 or higher. On older devices only the
            // status-bar text colour is changed.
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
