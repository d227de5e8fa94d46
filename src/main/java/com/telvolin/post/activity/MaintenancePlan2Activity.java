/*
 * Runs a maintenance-plan screen that shows one of two fragments in a shared container, with a
 * three-tab vertical filter and a two-segment title bar above them. initHandle styles the status
 * bar, title, avatar and labels, reads the stored module code, and highlights the first tab. It
 * may then open a slogan screen, creates both fragments, adds them hidden, and shows the first.
 * Tab taps update nmPage and reload the second fragment with code. Segment taps update
 * titlebarnumber and swap the visible fragment. Results from the pop-up list and from the
 * plan-type picker change code in preferences and refresh both fragments.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.ObtainCasesBean;
import com.telvolin.post.fragment.MaintenancePlanFFFragment;
import com.telvolin.post.fragment.MaintenancePlanTDFragment;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

public class MaintenancePlan2Activity extends BaseActivity {
    /**
     * Prefix for every log line written from the catch blocks in this class.
     */
    private static final String This_Activity_RUN = "MaintenancePlan2Activity";
    /**
     * Request code for MaintenanceTypeActivity. Its result is processed only when the returned
     * "type" extra equals "1".
     */
    private static final int This_Activity_MaintenanceType = 375;//弹出页面返回值，维护计划选择页面
    /**
     * Request code for EjectActivity, opened from the right title button. The result codes it
     * returns choose the next screen in onActivityResult.
     */
    public static final int This_Activity_Eject = 192;//弹出展示列表
    public static final int MedicationView_Jump_Number = 198;//服药页面返回值 界面跳转
    public static final int CycleView_Jump_Number = 199;//周期页面返回值 界面跳转
    /**
     * Selected vertical tab, 1 to 3. gbTl maps it to plantype 0 to 2, and a tap on the tab already
     * selected is ignored.
     */
    private int nmPage = 1;//页面当前显示
    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;
    @BindView(R.id.ll_title_right)
    LinearLayout ll_title_right;
    @BindView(R.id.iv_title_right)
    ImageView iv_title_right;
    @BindView(R.id.ll_place_jh)
    LinearLayout ll_place_jh;
    @BindView(R.id.tv_plece_jh)
    TextView tv_plece_jh;
    @BindView(R.id.ll_plece_jh_di)
    LinearLayout ll_plece_jh_di;
    @BindView(R.id.ll_place_qh)
    LinearLayout ll_place_qh;
    @BindView(R.id.tv_plece_qh)
    TextView tv_plece_qh;
    @BindView(R.id.ll_plece_qh_di)
    LinearLayout ll_plece_qh_di;
    @BindView(R.id.ll_place_zh)
    LinearLayout ll_place_zh;
    @BindView(R.id.tv_plece_zh)
    TextView tv_plece_zh;
    @BindView(R.id.ll_plece_zh_di)
    LinearLayout ll_plece_zh_di;
    @BindView(R.id.ll_titleclick_left)
    LinearLayout ll_titleclick_left;
    @BindView(R.id.tv_titleclick_left)
    TextView tv_titleclick_left;
    @BindView(R.id.ll_titleclick_right)
    LinearLayout ll_titleclick_right;
    @BindView(R.id.tv_titleclick_right)
    TextView tv_titleclick_right;
    @BindView(R.id.ll_maintenanceplan2_lide)
    LinearLayout ll_maintenanceplan2_lide;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;//标题
    private MaintenancePlanFFFragment maintenancePlanFFFragment;
    private MaintenancePlanTDFragment maintenancePlanTDFragment;
    /**
     * loadFragment shows the first fragment for 0 and the second for 1; any other value leaves
     * both hidden.
     */
    private int titlebarnumber = 0;//上下栏标题定位 0反复事项 1特定事项
    private String pagetitle = "维护计划";
    private String[] titles = {"全部", "维护", "防治"};//标题集合
    private String[] titledes = {"反复事项", "特定事项"};//底层标题集合
    /**
     * These fields hold color resource ids, not resolved colors; gbTl resolves them with
     * ContextCompat.getColor every time it restyles the tabs.
     */
    private int zi_lan;//蓝色字
    private int zi_hui;//灰色字
    private int zi_bai;//白色字
    private int di_bai;//透明底色
    /**
     * Module code read from preference yxy_USER_ObtainCases_default, or returned by the plan-type
     * picker. It is passed to the second fragment and to the plan description screen, and is empty
     * when nothing is stored.
     */
    private String code = "";//模块编号
    /**
     * Set to 0 when the picker returns a non-empty code and to 1 when it returns an empty one;
     * getViewPage forwards it to the first fragment.
     */
    private int datatype = 0;//0选中 1未选中

    /**
     * Written by gbTl whenever a tab is restyled; public so other classes can read the current
     * filter.
     */
    public int plantype = 0;//0:全部  1:维护 2:防治


    @Override
    protected void initHandle() {
        // An exception at any step is only logged, and the steps after it are skipped.
        try {
            topStatusBar();
            // Publishes this instance through the application object.
            MyApplication.getInstance().maintenancePlan2Activity = this;
            tv_title_name.setText(pagetitle);
            tv_title_name.setTypeface(siyuanMEDIUM);
            // The image URL comes from preferences with an empty default and is drawn into the
            // right title icon as a circle.
            GlideUtil.intoCircle2(this, spUtils.getString("yxy_USER_IMAGE_URL", ""), iv_title_right, 4);
            ll_title_right.setVisibility(View.VISIBLE);
            //颜色定义
            zi_lan = R.color.main_tone_grey;//蓝色字
            zi_hui = R.color.dark_grey_2;//灰色字
            zi_bai = R.color.main_tone_white;//白色字
            di_bai = R.color.transparent;//透明底色
            //竖版标题初始化
            tv_plece_jh.setText(titles[0]);
            tv_plece_qh.setText(titles[1]);
            tv_plece_zh.setText(titles[2]);
            //上下标题初始化
            tv_titleclick_left.setText(titledes[0]);
            tv_titleclick_right.setText(titledes[1]);
            //获取Id 默认Id获取
            code = spUtils.getString("yxy_USER_ObtainCases_default", "");
            // Resetting to 1 makes gbTl highlight the first tab and set plantype to 0.
            nmPage = 1;//加载显示界面
            gbTl();

            // getZSY may start another activity here, but the fragment setup below still runs
            // within this same call.
            getZSY();
            //fragment 初始化
            maintenancePlanFFFragment = new MaintenancePlanFFFragment();
            maintenancePlanTDFragment = new MaintenancePlanTDFragment();
            // Passes this activity to the second fragment before setDefaultFragment adds it.
            maintenancePlanTDFragment.getActivity(this);
            setDefaultFragment();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * 加载进行fragment初始化定位
     */
    private void setDefaultFragment() {
        // Both fragments are added to the same container and hidden, then the first is shown in
        // the same transaction. loadFragment later only toggles visibility, so it depends on both
        // having been added here. The commit sits inside the titlebarnumber == 0 branch, and
        // titlebarnumber still holds its initial 0 when initHandle reaches this call.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction mTransaction = manager.beginTransaction();
        if (maintenancePlanFFFragment != null) {
            mTransaction.add(R.id.ll_maintenanceplan2_lide, maintenancePlanFFFragment);//定位中间内容布局
            mTransaction.hide(maintenancePlanFFFragment);
        }
        if (maintenancePlanTDFragment != null) {
            mTransaction.add(R.id.ll_maintenanceplan2_lide, maintenancePlanTDFragment);//定位中间内容布局
            mTransaction.hide(maintenancePlanTDFragment);
        }
        if (titlebarnumber == 0) {
            mTransaction.show(maintenancePlanFFFragment).commit();
        }
    }

    /**
     * 加载进行切换
     */
    private void loadFragment() {
        // Both fragments are hidden first, so after the commit only the one matching
        // titlebarnumber is visible. For example, tapping the right segment sets 1, which hides
        // the first fragment and shows the second.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(maintenancePlanFFFragment);
        transaction.hide(maintenancePlanTDFragment);
        if (titlebarnumber == 0) {
            transaction.show(maintenancePlanFFFragment);
        } else if (titlebarnumber == 1) {
            transaction.show(maintenancePlanTDFragment);
        }
        if (transaction != null) {
            transaction.commit();
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_maintenance_plan2;
    }

    /**
     * 刷新反复事项数据并切换显示
     */
    public void getViewPage() {
        // Refreshes the first fragment with the last datatype, then reapplies visibility for the
        // current titlebarnumber.
        maintenancePlanFFFragment.getViewData(datatype);
        loadFragment();
    }

    /**
     * 获取公司宗旨
     */
    private void getZSY() {
        // The slogan screen opens only when the stored value is non-empty and differs from
        // pagetitle. After a code is picked, onActivityResult writes pagetitle into this key, so
        // later launches skip the screen. An empty value also does nothing.
        String shuoming = spUtils.getString("yxy_corporateValueSource", "");
        if (TextUtils.isEmpty(shuoming) || shuoming.equals(pagetitle)) {
        } else {
            Intent intent = new Intent(context, SloganActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            intent.putExtras(bundle);
            context.startActivity(intent);
            overridePendingTransition(0, 0);//无淡入淡出动画
        }
    }

    /**
     * 开启关闭提醒弹出界面定位
     *
     * @param codesite   类型定位 0关闭 1开启
     * @param eventid    事件id
     * @param remindtype 提醒类型
     */
    public void tanchuDialog(int codesite, String eventid, int remindtype) {
        // codesite 0 fills the close texts and 1 the open texts. Any other value leaves all three
        // as empty strings but still starts the dialog, with isKaiqi set to that value.
        String title = "";
        String value = "";
        String buttonText = "";
        if (codesite == 0) {
            //关闭提醒
            title = context.getString(R.string.yxy_guanbi_title);
            value = context.getString(R.string.yxy_guanbi_value);
            buttonText = context.getString(R.string.yxy_guanbi_button);
        } else if (codesite == 1) {
            //开启提醒
            title = context.getString(R.string.yxy_kaiqi_title);
            value = context.getString(R.string.yxy_kaiqi_value);
            buttonText = context.getString(R.string.yxy_kaiqi_button);
        }

        Intent intent = new Intent(context, AlarmSettingDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("value", value);
        bundle.putString("buttonText", buttonText);
        // The event id travels under the key "userid", and the reminder type as a decimal string,
        // so 2 becomes "2".
        bundle.putString("userid", eventid);
        bundle.putString("type", remindtype + "");
        bundle.putInt("isKaiqi", codesite);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * One handler serves all seven bound views: view.getId picks the branch, and any exception is
     * only logged. Tab taps restyle the tabs and reload the second fragment with the current code.
     * Segment taps restyle the title bar and swap the visible fragment.
     */
    @OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.ll_place_jh, R.id.ll_place_qh, R.id.ll_place_zh, R.id.ll_titleclick_left, R.id.ll_titleclick_right})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left://返回
                    finish();
                    break;
                case R.id.ll_title_right://弹出子列表
                    Intent intent0 = new Intent(MaintenancePlan2Activity.this, EjectActivity.class);
                    Bundle bundle0 = new Bundle();
                    bundle0.putInt("type", 1);//展示类型
                    bundle0.putInt("bottomdata", 0);
                    intent0.putExtras(bundle0);
                    // EjectActivity receives type 1 and bottomdata 0. Its result comes back in
                    // onActivityResult under This_Activity_Eject.
                    startActivityForResult(intent0, This_Activity_Eject);
                    overridePendingTransition(0, 0);
                    break;
                case R.id.ll_place_jh://全部
                    if (nmPage != 1) {
                        nmPage = 1;
                        gbTl();
                        // gbTl runs first, so plantype already holds the new filter when the
                        // second fragment is reloaded with code.
                        maintenancePlanTDFragment.getTDSX(code);
                    }
                    break;
                case R.id.ll_place_qh://维护
                    if (nmPage != 2) {
                        nmPage = 2;
                        gbTl();
                        maintenancePlanTDFragment.getTDSX(code);
                    }
                    break;
                case R.id.ll_place_zh://防治
                    if (nmPage != 3) {
                        nmPage = 3;
                        gbTl();
                        maintenancePlanTDFragment.getTDSX(code);
                    }
                    break;
                case R.id.ll_titleclick_left://反复事项
                    if (titlebarnumber != 0) {
                        titlebarnumber = 0;
                        clickTablebar1();
                        loadFragment();
                    }
                    break;
                case R.id.ll_titleclick_right://特定事项
                    if (titlebarnumber != 1) {
                        titlebarnumber = 1;
                        clickTablebar1();
                        loadFragment();
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onViewClicked--error:" + e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker result is handled whatever resultCode is; only its "type" extra gates
        // processing. If data is null, the first getStringExtra call throws and the catch only
        // logs.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == This_Activity_MaintenanceType) {
                /**
                 * 维护计划选择页面
                 */
                //获取code
                code = data.getStringExtra("code");
                //获取图片路径
                String type = data.getStringExtra("imageurl");
                //获取Type
                String ty = data.getStringExtra("type");
                if ("1".equals(ty)) {
                    MLog.i(This_Activity_RUN + "--onActivityResult--type：" + ty + "--code:" + code);
                    //Id
                    if (!TextUtils.isEmpty(code)) {
                        spUtils.putString("yxy_USER_ObtainCases_default", code);
                        datatype = 0;
                        maintenancePlanFFFragment.getViewData(0);//切换界面
                        String va = data.getStringExtra("values");//返回值
                        spUtils.putString("yxy_corporateValueSource", pagetitle);
                        ObtainCasesBean.ResponseDTO bean1 = GsonUtils.changeGsonToBean(va, ObtainCasesBean.ResponseDTO.class);
                        // The returned JSON's disease name and doctor nickname are joined with a
                        // dash; for example, A and B give "A-B".
                        String inspire = bean1.getDiseaseName() + "-" + bean1.getDoctorNickName();
                        spUtils.putString("CorporateValueText", inspire);
                        maintenancePlanTDFragment.getTDSX(code);
                    } else {
                        datatype = 1;
                        maintenancePlanFFFragment.getViewData(1);//切换界面
                        maintenancePlanTDFragment.getTDSX("");
                    }
                    //处理图片信息
                    if (!TextUtils.isEmpty(type)) {
                        spUtils.putString("yxy_USER_Doctor_Photos", type);
                    }
                    // Visibility is reapplied only after both fragments have been refreshed.
                    loadFragment();
                }
            } else if (requestCode == This_Activity_Eject) {
                // This_Page_der opens the plan description for the current code. This_Page_list
                // opens the type picker, whose result returns through
                // This_Activity_MaintenanceType above. Any other result code does nothing.
                if (resultCode == EjectActivity.This_Page_der) {
                    //当前计划说明页面
                    Intent intent = new Intent(MaintenancePlan2Activity.this, LeftSlideOutActivity2.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("page_status", 3);//当前数据，也就是当前code值
                    bundle.putInt("page_type", 1);
                    bundle.putString("values", code);
                    bundle.putString("page_title", "当前计划说明");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(0, 0);//无淡入淡出动画
                } else if (resultCode == EjectActivity.This_Page_list) {
                    //选择维护/防治计划
                    Intent intent = new Intent(MaintenancePlan2Activity.this, MaintenanceTypeActivity.class);
                    startActivityForResult(intent, This_Activity_MaintenanceType);
                    overridePendingTransition(0, 0);//无淡入淡出动画
                }
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onActivityResult-----error:" + e.toString());
        }
    }

    /**
     * 切换判断
     */
    private void clickTablebar1() {
        // The active segment gets the filled drawable, white text and the medium typeface; the
        // other gets the outline drawable, grey text and the regular typeface. A titlebarnumber
        // other than 0 or 1 changes nothing.
        if (titlebarnumber == 0) {
            ll_titleclick_left.setBackgroundResource(R.drawable.yuanjiao_left_max_lan_lan);
            tv_titleclick_left.setTextColor(ContextCompat.getColor(context, R.color.white));
            ll_titleclick_right.setBackgroundResource(R.drawable.yuanjiao_right_max_bai_lan);
            tv_titleclick_right.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey));
            tv_titleclick_left.setTypeface(siyuanMEDIUM);//设置思源黑体
            tv_titleclick_right.setTypeface(siyuanREGULAR);
        } else if (titlebarnumber == 1) {
            ll_titleclick_left.setBackgroundResource(R.drawable.yuanjiao_left_max_bai_lan);
            tv_titleclick_left.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey));
            ll_titleclick_right.setBackgroundResource(R.drawable.yuanjiao_right_max_lan_lan);
            tv_titleclick_right.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_titleclick_left.setTypeface(siyuanREGULAR);//设置思源黑体
            tv_titleclick_right.setTypeface(siyuanMEDIUM);
        }
    }

    /**
     * 切换竖版标题选中样式
     */
    private void gbTl() {
        try {
            // Each branch gives the selected tab zi_lan text and underline, and the other tabs
            // grey text with a transparent underline. It then sets plantype to nmPage minus one,
            // so nmPage 3 gives 2. Any other nmPage leaves the styles and plantype unchanged.
            if (nmPage == 1) {
                tv_plece_jh.setTextColor(ContextCompat.getColor(this, zi_lan));
                tv_plece_qh.setTextColor(ContextCompat.getColor(this, zi_hui));
                tv_plece_zh.setTextColor(ContextCompat.getColor(this, zi_hui));

                tv_plece_jh.setTypeface(siyuanMEDIUM);//设置思源黑体
                tv_plece_qh.setTypeface(siyuanREGULAR);
                tv_plece_zh.setTypeface(siyuanREGULAR);

                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(this, zi_lan));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(this, di_bai));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(this, di_bai));
                plantype = 0;
            } else if (nmPage == 2) {
                tv_plece_jh.setTextColor(ContextCompat.getColor(this, zi_hui));
                tv_plece_qh.setTextColor(ContextCompat.getColor(this, zi_lan));
                tv_plece_zh.setTextColor(ContextCompat.getColor(this, zi_hui));

                tv_plece_jh.setTypeface(siyuanREGULAR);//设置思源黑体
                tv_plece_qh.setTypeface(siyuanMEDIUM);
                tv_plece_zh.setTypeface(siyuanREGULAR);

                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(this, di_bai));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(this, zi_lan));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(this, di_bai));
                plantype = 1;
            } else if (nmPage == 3) {
                tv_plece_jh.setTextColor(ContextCompat.getColor(this, zi_hui));
                tv_plece_qh.setTextColor(ContextCompat.getColor(this, zi_hui));
                tv_plece_zh.setTextColor(ContextCompat.getColor(this, zi_lan));

                tv_plece_jh.setTypeface(siyuanREGULAR);//设置思源黑体
                tv_plece_qh.setTypeface(siyuanREGULAR);
                tv_plece_zh.setTypeface(siyuanMEDIUM);

                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(this, di_bai));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(this, di_bai));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(this, zi_lan));
                plantype = 2;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--gbTl--error:" + e.toString());
        }
    }

    /**
     * 处理顶部状态栏样式
     */
    private void topStatusBar() {
        try {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect,
            // and both need API 21, hence the version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);//修改底色，字体颜色必须是深色
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

}
