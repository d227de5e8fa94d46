/*
 * Shows one of several fragments over a backdrop layout, picked by the page_status extra of the
 * launching intent. onCreate styles the status bar, inflates the layout, copies the extras into
 * fields, lets sdeView build and configure the matching fragment, and then setDefaultFragment
 * commits it with a slide animation. Each fragment gets a reference to this activity through its
 * setter. A tap on the backdrop and the back key both go through clickPage, which finishes the
 * activity with a fade-in and out_to_left transition.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.entity.bean.GetSheZenBean;
import com.telvolin.post.fragment.ArchivesHomeDianFragment;
import com.telvolin.post.fragment.ArchivesHomeListFragment;
import com.telvolin.post.fragment.ArchivesHomeTextFragment;
import com.telvolin.post.fragment.DrugManufacturerFragment;
import com.telvolin.post.fragment.MaintenancePlanDescriptionFragment;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

public class LeftSlideOutActivity2 extends AppCompatActivity {
    private static final String This_Activity_RUN = "LeftSlideOutActivity2";

    /**
     * Assigned with findViewById in onCreate; the ButterKnife binding only attaches the click
     * listener to this view and never sets this field.
     */
    LinearLayout ll_leftslideoutactivity2_alls;

    private int page_status, page_type;// 页面样式/页面类型     page_status  1-档案列表   2-文本      3=医保药店推荐方案说明       4-维保计划
    private String value, title;
    private int touming;
    private ArchivesHomeListFragment archivesHomeListFragment;// 首页档案列表
    private ArchivesHomeDianFragment archivesHomeDianFragment;// 入店填写信息   5
    private ArchivesHomeTextFragment archivesHomeTextFragment;// 入店填写信息中的输入框界面 2
    private MaintenancePlanDescriptionFragment maintenancePlanDescriptionFragment;
    private DrugManufacturerFragment drugManufacturerFragment;
    /**
     * Fragment chosen by sdeView; it stays null when page_status matches no branch, or is 6 with
     * empty values, and then no fragment is shown.
     */
    private Fragment currentFragmentLeft;
    private String valuestr = "", page_name = "";
    /**
     * Parsed from valuestr only for page_status 5; it stays null when valuestr is empty and is
     * then handed to the fragment as null.
     */
    private GetSheZenBean getSheZenBean;
    private String values = "";//selectCode

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every step, reading the extras included, sits in one try, so a failure such as getExtras
        // returning null is only logged, and the later steps, committing the fragment and setting
        // the backdrop, are skipped.
        try {
            super.onCreate(savedInstanceState);
            topStatusBar();
            setContentView(R.layout.activity_left_slide_out2);
            ButterKnife.bind(this);
            ll_leftslideoutactivity2_alls = findViewById(R.id.ll_leftslideoutactivity2_alls);

            touming = R.color.semitransparent3;

            // Missing int keys give -1 and missing strings give an empty string, so an intent
            // without extras selects no fragment in sdeView.
            Bundle bundle = getIntent().getExtras();
            page_status = bundle.getInt("page_status", -1);
            page_type = bundle.getInt("page_type", -1);
            value = bundle.getString("page_value", "");
            title = bundle.getString("page_title", "");
            valuestr = bundle.getString("valuestr", "");
            page_name = bundle.getString("page_name", "");
            values = bundle.getString("values", "");

            MLog.i(This_Activity_RUN + "--initPage--page_status:" + page_status + "--page_type:" + page_type);

            // sdeView has to run first, because setDefaultFragment only commits what sdeView put
            // into currentFragmentLeft.
            sdeView();

            setDefaultFragment();

            ll_leftslideoutactivity2_alls.setBackgroundResource(R.drawable.fang_hui);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initPage--error:" + e.toString());
        }
    }

    /**
     * Values 5 and 6, which the page_status comment does not list, build ArchivesHomeDianFragment
     * and DrugManufacturerFragment; 3 and 4 share MaintenancePlanDescriptionFragment with
     * different arguments, and any other value, the -1 default included, leaves
     * currentFragmentLeft null.
     */
    private void sdeView() {
        if (page_status == 1) {
            archivesHomeListFragment = ArchivesHomeListFragment.newInstance();
            archivesHomeListFragment.setLeftSlideOutActivity2(this);
            archivesHomeListFragment.setPage_type(page_type);
            archivesHomeListFragment.setPage_name(page_name);
            currentFragmentLeft = archivesHomeListFragment;
        } else if (page_status == 6) {
            //药企列表
            if (!TextUtils.isEmpty(values)) {
                // Reached only when values is non-empty; with an empty value no fragment is
                // created and the screen shows only the backdrop.
                drugManufacturerFragment = DrugManufacturerFragment.newInstance();
                drugManufacturerFragment.getDate(title, values, page_type);
                drugManufacturerFragment.setLeftSlideOutActivity2(this);
                currentFragmentLeft = drugManufacturerFragment;
            }
        } else if (page_status == 5) {
            // An empty valuestr skips parsing, so getSheZenBean keeps its earlier value, which is
            // null on a fresh create.
            if (!TextUtils.isEmpty(valuestr))
                getSheZenBean = GsonUtils.changeGsonToBean(valuestr, GetSheZenBean.class);

            archivesHomeDianFragment = ArchivesHomeDianFragment.newInstance();
            archivesHomeDianFragment.setLeftSlideOutActivity2(this);
            archivesHomeDianFragment.setPage_type(page_type);
            archivesHomeDianFragment.setGetSheZenBean(getSheZenBean);
            currentFragmentLeft = archivesHomeDianFragment;
        } else if (page_status == 2) {
            archivesHomeTextFragment = ArchivesHomeTextFragment.newInstance();
            archivesHomeTextFragment.setLeftSlideOutActivity2(this);
            archivesHomeTextFragment.setPage_type(page_type);
            archivesHomeTextFragment.setValues(values);
            currentFragmentLeft = archivesHomeTextFragment;
        } else if (page_status == 3) {
            maintenancePlanDescriptionFragment = MaintenancePlanDescriptionFragment.newInstance();
            // For 3 the value argument is empty and the title comes from page_title; the code from
            // the values extra goes in through setCode.
            maintenancePlanDescriptionFragment.setValueTitle("", title);
            maintenancePlanDescriptionFragment.setLeftSlideOutActivity2(this);
            // The first argument 0 selects the scheme type described on the page_status 4 branch,
            // and the caller's page_type is passed through as the second.
            maintenancePlanDescriptionFragment.setPage_type(0, page_type);
            maintenancePlanDescriptionFragment.setCode(values);
            currentFragmentLeft = maintenancePlanDescriptionFragment;
        } else if (page_status == 4) {
            maintenancePlanDescriptionFragment = MaintenancePlanDescriptionFragment.newInstance();
            maintenancePlanDescriptionFragment.setLeftSlideOutActivity2(this);
            maintenancePlanDescriptionFragment.setPage_type(1, 0);// 维保计划自定义      type 0-医保药店方案 1-维保自定义方案
            // Unlike case 3, this passes the page_value extra and a fixed 0 as the second page
            // type, and sets no code.
            maintenancePlanDescriptionFragment.setValueTitle(value, title);
            currentFragmentLeft = maintenancePlanDescriptionFragment;
        }
    }

    /**
     * Puts the chosen fragment into the backdrop layout, in place of any fragment restored there,
     * with slide-in and slide-out animations. When it is null, nothing is added or committed.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (currentFragmentLeft != null) {
            // setCustomAnimations applies only to operations added after it, so it must come
            // before replace for the slide-in and slide-out to be used.
            transaction.setCustomAnimations(R.anim.in_from_left, R.anim.out_to_left);
            transaction.replace(R.id.ll_leftslideoutactivity2_alls, currentFragmentLeft).commit();
        }
    }

    @OnClick({
            R.id.ll_leftslideoutactivity2_alls
    })
    public void onViewClicked(View view) {
        try {
            // The id check matches the only view this handler is bound to; any exception is logged
            // rather than thrown.
            if (view.getId() == R.id.ll_leftslideoutactivity2_alls) {
                clickPage();
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    public void clickPage() {
        // The backdrop drawable changes from fang_hui, set at the end of onCreate, to fang_touming
        // before the activity closes.
        ll_leftslideoutactivity2_alls.setBackgroundResource(R.drawable.fang_touming);
        // overridePendingTransition is called right after finish so that the closing uses
        // anim_fade_in and out_to_left in place of the default transition.
        finish();
        //界面切换中,淡入淡出
        overridePendingTransition(R.anim.anim_fade_in, R.anim.out_to_left);
    }

    private void topStatusBar() {
        try {
            // setStatusBarColor exists only from API 21, so older devices keep their default bar
            // color but still get the icon flag below.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                //添加Flag把状态栏设为可绘制模式
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(LeftSlideOutActivity2.this, R.color.white));
            }
            // 设置状态栏图标为深色
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i("InitActivity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * setSystemUiVisibility replaces the whole flag set: true sets only
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which takes effect from API 23, and false clears every
     * flag, since SYSTEM_UI_FLAG_VISIBLE is zero.
     */
    public void changeStatusBarTextImgColor(boolean isBlack) {
        if (isBlack) {
            //设置状态栏黑色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            //恢复状态栏白色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key down and routed through clickPage, so it closes with the same
        // animation as a backdrop tap; other keys get the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    clickPage();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
