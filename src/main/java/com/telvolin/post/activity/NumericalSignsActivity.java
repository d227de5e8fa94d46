/*
 * Screen for browsing monthly vital-sign records, with tab 0 showing blood pressure and tab 1
 * showing body weight, each in its own fragment stacked in ll_statusmonitoring_table. initHandle
 * reads the current year and month, styles the texts, creates both fragments and adds them with
 * the blood-pressure one visible. x_number holds the selected tab; clickTitle redraws the tab
 * headers from titles and calls loadFragment to swap fragment visibility and label groups. The
 * year/month picker result comes back through onActivityResult, which stores nian and yue and
 * makes the visible tab's fragment redraw for that month.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.fragment.NumericalSignsFragment;
import com.telvolin.post.fragment.NumericalSignsWeightFragment;
import com.telvolin.post.util.DateUtil;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.MaintenancePlanTitleView;

import java.util.ArrayList;
import java.util.List;

/*
 * 数值体征记录页面  NumericalSignsActivity
 * */
public class NumericalSignsActivity extends BaseActivity {

    private static final String This_Activity_RUN = "NumericalSignsActivity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;
    @BindView(R.id.ll_statusmonitoring_table)
    LinearLayout ll_statusmonitoring_table;
    @BindView(R.id.ll_view_heng)
    LinearLayout ll_view_heng;

    @BindView(R.id.textView91)
    TextView textView91;
    @BindView(R.id.textView92)
    TextView textView92;
    @BindView(R.id.textView93)
    TextView textView93;

    @BindView(R.id.textView133)
    TextView textView133;

    @BindView(R.id.cl_140)
    ConstraintLayout cl_140;
    @BindView(R.id.textView140)
    TextView textView140;
    @BindView(R.id.textView143)
    TextView textView143;

    @BindView(R.id.cl_141)
    ConstraintLayout cl_141;
    @BindView(R.id.textView141)
    TextView textView141;
    @BindView(R.id.textView146)
    TextView textView146;
    @BindView(R.id.textView97)
    TextView textView97;
    @BindView(R.id.textView98)
    TextView textView98;
    @BindView(R.id.ll_03)
    LinearLayout ll_03;

    @BindView(R.id.cl_142)
    ConstraintLayout cl_142;
    @BindView(R.id.textView142)
    TextView textView142;
    @BindView(R.id.textView139)
    TextView textView139;
    @BindView(R.id.ll_53)
    LinearLayout ll_53;

    @BindView(R.id.cl_143)
    ConstraintLayout cl_143;
    @BindView(R.id.ll_04)
    LinearLayout ll_04;
    @BindView(R.id.textView108)
    TextView textView108;
    @BindView(R.id.textView148)
    TextView textView148;

    /**
     * Builds the tab header views that clickTitle places into ll_view_heng.
     */
    private MaintenancePlanTitleView maintenancePlanTitleView;

    private NumericalSignsFragment numericalSignsFragment;
    private NumericalSignsWeightFragment numericalSignsWeightFragment;

    public Fragment currentFragment;// 当前显示的fragment
    /**
     * Request code for the year/month picker; onActivityResult switches on it.
     */
    private static final int This_Activity_YearMonth = 3218;

    /**
     * Parallel lists where the same index describes one tab and matches x_number. Nothing in this
     * class adds to them, and every types.get(x_number) throws IndexOutOfBoundsException while
     * they are empty.
     */
    public List<String> titles = new ArrayList<>();
    public List<Integer> types = new ArrayList<>();

    private String userid;

    /**
     * nian and yue start at 0, are set to the current date in initHandle, and are later replaced
     * by the picker result.
     */
    private int nian = 0;//默认 年0
    private int yue = 0;//默认 月0
    private int ri = 0;

    /**
     * Selected tab index: 0 is blood pressure and 1 is weight; any other value leaves both
     * fragments hidden in loadFragment.
     */
    private int x_number = 0;

    //初始化Handle
    @Override
    protected void initHandle() {

        try {
            topStatusBar();

            tv_title_name.setTypeface(siyuanMEDIUM);

            iv_title_yuan.setVisibility(View.VISIBLE);

            GlideUtil.intoCircle2(this, spUtils.getString("yxy_USER_IMAGE_URL", ""), iv_title_yuan, 4);

            tv_title_name.setText("数值体征记录");

            userid = spUtils.getString("yxy_USERID", "");

            maintenancePlanTitleView = new MaintenancePlanTitleView(this, null, null, this, siyuanMEDIUM, siyuanREGULAR);

            spUtils.getString("yxy_USERID", "");

            textView139.setTypeface(siyuanREGULAR);

            //获取年月日
            int[] nian_yue_ri = DateUtil.getDateFormatZhu();
            nian = nian_yue_ri[0];
            yue = nian_yue_ri[1];

            // Stores the current year on the application-wide MyApplication instance as maxnian.
            MyApplication.getInstance().maxnian = nian_yue_ri[0];

            //设置年月
            textView139.setText(nian + "年" + yue + "月");

            textStyle();

            numericalSignsFragment = NumericalSignsFragment.newInstance();
            // Each fragment gets a reference back to this activity before setDefaultFragment adds
            // it.
            numericalSignsFragment.setNumericalSigns(NumericalSignsActivity.this);

            numericalSignsWeightFragment = NumericalSignsWeightFragment.newInstance();
            numericalSignsWeightFragment.setNumericalSigns(NumericalSignsActivity.this);

            // 默认选中首页
            setDefaultFragment();

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * Empties both lists, gives the header view a single empty title and reselects the current
     * tab; with empty lists, clickTitle draws no headers but still runs selectGetList.
     */
    public void getTitles() {

        titles.clear();
        types.clear();

        String[] sssss = {""};
        maintenancePlanTitleView.setTitle(sssss);
        clickTitle(x_number);
    }

    /**
     * Rebuilds every header and marks only the selected one. For example, with two titles and
     * number 1, header 0 gets 1 and header 1 gets 0, and textView143 shows the second title
     * followed by 曲线.
     */
    public void clickTitle(int number) {

        x_number = number;

        // Old headers are removed first so that repeated calls do not stack duplicates.
        ll_view_heng.removeAllViews();

        for (int i = 0; i < titles.size(); i++) {

            int lineVisibility = 1;//默认 线不显示

            if (i == x_number) {
                lineVisibility = 0;//选中 线显示
                String titleStrg = titles.get(x_number);

                int type = types.get(x_number);
                MLog.i(This_Activity_RUN + "--initHandle--titles:" + titleStrg + "--types:" + String.valueOf(type));

                textView143.setText(titleStrg + "曲线");

            } else {
                lineVisibility = 1;//默认 线不显示
            }

            View cycleView = maintenancePlanTitleView.getView(i, lineVisibility);

            ll_view_heng.addView(cycleView);

        }

        MLog.i(This_Activity_RUN + "--clickRight--number:" + number);

        // Runs even when number is outside titles, so the fragment switch still happens.
        selectGetList();

    }

    //按当前标题切换显示的fragment
    private void selectGetList() {

        // The tab index is used directly as the page type for loadFragment.
        int f_page = x_number;

        loadFragment(f_page);

    }

    /**
     * Sets the blood-pressure labels, then asks that fragment to redraw for nian and yue; the null
     * check covers calls made before initHandle creates it.
     */
    public void setBloodPressure() {

        //血压
        textView146.setText("月平均脉压差");
        textView97.setText("标准高压 ");
        textView98.setText("标准低压 ");

        if (numericalSignsFragment != null) {
            numericalSignsFragment.zView(nian, yue);
        }

    }

    /**
     * Weight counterpart of setBloodPressure, redrawing the weight fragment for the chosen month.
     */
    public void setBodyWeight() {

        //体重
        textView108.setText("标准体重 0Kg");

        if (numericalSignsWeightFragment != null) {
            numericalSignsWeightFragment.zView(nian, yue);
        }


    }

    /**
     * Both fragments go into the same container hidden, and the blood-pressure one is shown in the
     * same transaction, so exactly one is visible. This must run only once, since adding again
     * would place duplicates in the container.
     */
    private void setDefaultFragment() {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        if (numericalSignsFragment != null) {
            transaction.add(R.id.ll_statusmonitoring_table, numericalSignsFragment);
            transaction.hide(numericalSignsFragment);
        }

        if (numericalSignsWeightFragment != null) {
            transaction.add(R.id.ll_statusmonitoring_table, numericalSignsWeightFragment);
            transaction.hide(numericalSignsWeightFragment);
        }

        transaction.show(numericalSignsFragment).commit();

        // Matches the tab 0 label layout that loadFragment also sets for page 0.
        ll_03.setVisibility(View.VISIBLE);
        ll_04.setVisibility(View.GONE);

    }

    private void loadFragment(int page_type) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction trans = fm.beginTransaction();

        // Hides both fragments first so only the branch's fragment ends up visible; for a
        // page_type other than 0 or 1, both stay hidden and the labels keep their previous state.
        trans.hide(numericalSignsFragment);
        trans.hide(numericalSignsWeightFragment);

        if (page_type == 0) {//血压

            textView148.setText("");

            ll_03.setVisibility(View.VISIBLE);
            ll_04.setVisibility(View.GONE);

            cl_141.setVisibility(View.VISIBLE);
            cl_142.setVisibility(View.VISIBLE);
            cl_143.setVisibility(View.GONE);

            trans.show(numericalSignsFragment);

        } else if (page_type == 1) {//体重

            textView148.setText("BMI 21-25");

            ll_03.setVisibility(View.GONE);
            ll_04.setVisibility(View.VISIBLE);

            cl_141.setVisibility(View.GONE);
            // INVISIBLE keeps cl_142's space in the layout, while GONE on cl_141 removes its
            // space.
            cl_142.setVisibility(View.INVISIBLE);
            cl_143.setVisibility(View.VISIBLE);


            trans.show(numericalSignsWeightFragment);

        }

        if (trans != null) {
            trans.commit();
        }

        DismissPg();

    }

    /**
     * Every branch except back reads types at x_number; if that throws, the catch only logs it and
     * no screen opens.
     */
    @OnClick({R.id.ll_title_left, R.id.cl_140, R.id.ll_53, R.id.ll_statusmonitoring_kz})
    public void onViewClicked(View view) {

        try {
            switch (view.getId()) {
                case R.id.ll_title_left://返回
                    finish();
                    break;
                case R.id.cl_140://记录列表
                    Bundle bundle2 = new Bundle();
                    Intent intent2 = new Intent(context, NumericalSignsListActivity.class);
                    // The list screen receives typeid as a String, while the picker and landscape
                    // screens receive an int.
                    bundle2.putString("typeid", "" + String.valueOf(types.get(x_number)));
                    bundle2.putInt("page_type", x_number);
                    bundle2.putInt("nian", nian);
                    bundle2.putInt("yue", yue);
                    intent2.putExtras(bundle2);
                    startActivity(intent2);
                    break;
                case R.id.ll_53://选择年月
                    Bundle bundle5 = new Bundle();
                    Intent intent5 = new Intent(context, YearMonthDayChoiceActivity.class);
                    bundle5.putInt("Year", nian);
                    bundle5.putInt("Month", yue);
                    bundle5.putInt("typeid", types.get(x_number));
                    bundle5.putInt("pagetype", 0);
                    intent5.putExtras(bundle5);
                    startActivityForResult(intent5, This_Activity_YearMonth);
                    // Passing 0 for both animations opens the picker with no transition.
                    NumericalSignsActivity.this.overridePendingTransition(0, 0);
                    break;
                case R.id.ll_statusmonitoring_kz://横向
                    Bundle bundle_5 = new Bundle();
                    Intent intent_5 = new Intent(context, NumericalSignsHengActivity.class);
                    bundle_5.putInt("page_type", x_number);
                    bundle_5.putInt("nian", nian);
                    bundle_5.putInt("yue", yue);
                    bundle_5.putInt("typeid", types.get(x_number));
                    intent_5.putExtras(bundle_5);
                    startActivity(intent_5);
                    break;
            }
        } catch (Exception e) {
            MLog.i("MyInformationActicity--onViewClicked--error:" + e.toString());
        }
    }

    //回调 onActivityResult 方法
    @Override
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);

        switch (arg0) {

            case This_Activity_YearMonth://回调-选择年月页面
                // Only a type of 1 applies the chosen year and month; any other value leaves them
                // unchanged.
                int wai_type = arg2.getIntExtra("type", 0);//0取消，1确认按钮
                if (wai_type == 1) {

                    nian = arg2.getIntExtra("nian", 0);
                    yue = arg2.getIntExtra("yue", 0);
                    MLog.i("MyInformationActicity--onActivityResult--wai_type:" + wai_type);
                    MLog.i("MyInformationActicity--onActivityResult--nian:" + nian + "--yue:" + yue);

                    //设置年月
                    textView139.setText(nian + "年" + yue + "月");

                    // Shows the fragment for the current tab first, then relabels it and redraws
                    // it for the new month.
                    selectGetList();

                    if (x_number == 0) {
                        setBloodPressure();
                    } else if (x_number == 1) {
                        setBodyWeight();
                    }

                }
                break;

            default:
                break;
        }
    }

    private void textStyle() {

        // The curve title textView143 uses the medium typeface and all the other texts use the
        // regular one.
        textView140.setTypeface(siyuanREGULAR);
        textView141.setTypeface(siyuanREGULAR);
        textView142.setTypeface(siyuanREGULAR);
        textView143.setTypeface(siyuanMEDIUM);
        textView148.setTypeface(siyuanREGULAR);

        textView133.setTypeface(siyuanREGULAR);

        textView91.setTypeface(siyuanREGULAR);
        textView92.setTypeface(siyuanREGULAR);
        textView93.setTypeface(siyuanREGULAR);

        textView146.setTypeface(siyuanREGULAR);
        textView97.setTypeface(siyuanREGULAR);
        textView98.setTypeface(siyuanREGULAR);

        textView108.setTypeface(siyuanREGULAR);
    }

    @Override
    protected int loadView() {
        // This layout must contain every view bound above plus the click targets ll_title_left,
        // cl_140, ll_53 and ll_statusmonitoring_kz.
        return R.layout.activity_numerical_signs;
    }

    private void topStatusBar() {

        try {
            // setStatusBarColor needs API 21; on older versions only the call after this block
            // runs.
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
