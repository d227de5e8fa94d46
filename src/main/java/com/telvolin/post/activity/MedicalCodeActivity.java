/*
 * Shows the user's own code screen, with two fragments in one container switched by a two-segment
 * title toggle. initHandle creates both fragments and publishes the code fragment on the
 * MyApplication singleton. It also builds a Toast4View and then calls setDefaultFragment, which
 * adds both fragments hidden and shows the one for titlebarnumber. Segment taps set
 * titlebarnumber, swap the typefaces and swap fragment visibility directly. Exceptions are caught
 * and logged through MLog with the class tag.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.fragment.MedicalCodeFragment;
import com.telvolin.post.fragment.MedicalMaintainFragment;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.Toast4View;

/**
 * 健康码
 */
public class MedicalCodeActivity extends BaseActivity {
    private static final String This_Activity_RUN = "MedicalCodeActivity";
    @BindView(R.id.ll_titleclick_left)
    LinearLayout ll_titleclick_left;
    @BindView(R.id.ll_titleclick_right)
    LinearLayout ll_titleclick_right;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_titleclick_left)
    TextView tv_titleclick_left;
    @BindView(R.id.tv_titleclick_right)
    TextView tv_titleclick_right;

    /**
     * 当前页面title数组
     */
    private String[] titledes = new String[]{"健康普查", "疾病维护"};
    /**
     * titlebar点击标记
     */
    private int titlebarnumber = 0;

    /**
     * Both fragments stay attached; switching hides one and shows the other, so each keeps its
     * state.
     */
    private MedicalCodeFragment medicalCodeFragment;
    private MedicalMaintainFragment medicalMaintainFragment;

    /**
     * Public, so code holding this activity can build the custom toast view; tanchu reads it as
     * well and needs initHandle to have run first.
     */
    public Toast4View toast4View;

    @Override
    protected int loadView() {
        return R.layout.activity_medical_code;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_title_name.setText("我的健康码");
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_titleclick_left.setTypeface(siyuanMEDIUM);
            tv_titleclick_left.setText(titledes[0]);
            tv_titleclick_right.setTypeface(siyuanREGULAR);
            tv_titleclick_right.setText(titledes[1]);
            medicalCodeFragment = medicalCodeFragment.newInstance();
            medicalMaintainFragment = medicalMaintainFragment.newInstance();
            // Publishes the fragment through the application singleton, so code outside this
            // activity can reach the same instance that is shown here.
            MyApplication.getInstance().medicalCodeFragment = medicalCodeFragment;
            toast4View = new Toast4View(this,siyuanMEDIUM);
            setDefaultFragment();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * Adds both fragments to ll_medicalcode_list, hidden, in one transaction, then shows the one
     * for titlebarnumber; it is 0 at start, so the medical code fragment appears first.
     */
    private void setDefaultFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (medicalCodeFragment != null) {
            transaction.add(R.id.ll_medicalcode_list, medicalCodeFragment);
            transaction.hide(medicalCodeFragment);
        }
        if (medicalMaintainFragment != null) {
            transaction.add(R.id.ll_medicalcode_list, medicalMaintainFragment);
            transaction.hide(medicalMaintainFragment);
        }
        // For any value other than 0 or 1 the transaction is never committed, so nothing is added.
        if (titlebarnumber == 0) {
            transaction.show(medicalCodeFragment).commit();
        } else if (titlebarnumber == 1) {
            transaction.show(medicalMaintainFragment).commit();
        }
    }


    @OnClick({R.id.ll_title_left, R.id.ll_titleclick_left, R.id.ll_titleclick_right})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                // Each segment tap commits a new hide and show transaction even when that side is
                // already selected; only the typefaces change, not the backgrounds or colours.
                case R.id.ll_titleclick_left:
                    titlebarnumber = 0;
                    tv_titleclick_left.setTypeface(siyuanMEDIUM);
                    tv_titleclick_right.setTypeface(siyuanREGULAR);
                    getSupportFragmentManager().beginTransaction().hide(medicalMaintainFragment).show(medicalCodeFragment).commit();
                    break;
                case R.id.ll_titleclick_right:
                    titlebarnumber = 1;
                    tv_titleclick_left.setTypeface(siyuanREGULAR);
                    tv_titleclick_right.setTypeface(siyuanMEDIUM);
                    getSupportFragmentManager().beginTransaction().hide(medicalCodeFragment).show(medicalMaintainFragment).commit();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onViewClicked--error:" + e.toString());
        }
    }

    /**
     * Shows a short custom toast pinned to the top of the screen, with hight as its vertical
     * offset in pixels; toast4View must already exist, so this works only after initHandle.
     */
    private void tanchu(String str, int hight) {
        Toast toast = new Toast(this);
        toast.setView(toast4View.getView(str));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, hight);
        toast.show();
    }

    /**
     * 顶部状态栏
     */
    private void topStatusBar() {
        try {
            // Colours the status bar white on Lollipop and later;
            // changeStatusBarTextImgColor(true) is called on every API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }


}
