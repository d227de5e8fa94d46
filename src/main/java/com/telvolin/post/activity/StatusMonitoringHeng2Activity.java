/*
 * Shows one of two status-monitoring detail fragments inside the container ll_heng2_all, chosen by
 * the "page_type" intent extra: 0 picks the blood pressure and heart rate fragment, 1 the blood
 * oxygen and weight fragment. initHandle reads the extra, creates the matching fragment, gives it
 * this activity, shows the matching legend row, hides the other and caches the matching BloodBean
 * from the application-wide array. It then commits the fragment through setDefaultFragment, so the
 * fragment must exist before that call. Because the fragment holds this activity, it can call
 * getDate to update the date label.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.fragment.StatusMonitoringBlood3Fragment;
import com.telvolin.post.fragment.StatusMonitoringWeight2Fragment;
import com.telvolin.post.handle.bean.BloodBean;
import com.telvolin.post.util.MLog;

public class StatusMonitoringHeng2Activity extends BaseActivity {


    /**
     * Log tag prefix used in the error messages of the caught exceptions.
     */
    private static final String This_Activity_RUN = "StatusMonitoringHeng2Activity";

    @BindView(R.id.ll_heng2_all)
    LinearLayout ll_heng2_all;
    @BindView(R.id.tv_heng2_date)
    TextView tv_heng2_date;
    @BindView(R.id.textView80)
    TextView textView80;
    @BindView(R.id.ll_statusmonitoring_xueya_biao)
    LinearLayout ll_statusmonitoring_xueya_biao;//心率血压
    @BindView(R.id.ll_statusmonitoring_xueya_biao2)
    LinearLayout ll_statusmonitoring_xueya_biao2;//血氧体重

    /**
     * Fragment committed by setDefaultFragment. It stays null when page_type is neither 0 nor 1.
     */
    public Fragment currentFragment;

    //0-血压心率 1-血氧体重
    private int page_type = 0;

    private StatusMonitoringBlood3Fragment statusMonitoringBlood3Fragment;
    private StatusMonitoringWeight2Fragment statusMonitoringWeight2Fragment;


    /**
     * Entry of the application's bar_bloods array at index page_type, so the array must hold at
     * least page_type + 1 entries.
     */
    private BloodBean bloodBean;


    @Override
    protected void initHandle() {
        // Any exception in here is only logged, including the one getInt throws when getExtras
        // returns null. In that case the status bar is already styled but no fragment is shown.
        try {
            topStatusBar();
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();

            page_type = bundle.getInt("page_type", 0);
            bundle.getString("values", "");

            // A page_type other than 0 or 1 matches neither branch: no fragment is created, both
            // legend rows keep their layout visibility and bloodBean stays null.
            if (page_type == 0) {
                statusMonitoringBlood3Fragment = new StatusMonitoringBlood3Fragment();
                statusMonitoringBlood3Fragment.setStatusMonitoringHeng2Activity(this);

                ll_statusmonitoring_xueya_biao.setVisibility(View.VISIBLE);
                ll_statusmonitoring_xueya_biao2.setVisibility(View.GONE);

                bloodBean = MyApplication.getInstance().bar_bloods[page_type];
            }

            if (page_type == 1) {
                statusMonitoringWeight2Fragment = new StatusMonitoringWeight2Fragment();
                statusMonitoringWeight2Fragment.setStatusMonitoringHeng2Activity(this);

                statusMonitoringWeight2Fragment.ksds = 0;

                ll_statusmonitoring_xueya_biao.setVisibility(View.GONE);
                ll_statusmonitoring_xueya_biao2.setVisibility(View.VISIBLE);

                bloodBean = MyApplication.getInstance().bar_bloods[page_type];

            }


            tv_heng2_date.setTypeface(siyuanMEDIUM);
            textView80.setTypeface(siyuanMEDIUM);

            // Must come after the branches above, because it only commits a fragment that one of
            // them created.
            setDefaultFragment();


        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--" + "initHandle" + "--" + "error:" + e.toString());
        }

    }


    /**
     * Null or empty strings are ignored, so they never blank a date that is already showing.
     */
    public void getDate(String dateTime) {
        if (!TextUtils.isEmpty(dateTime)) {

            tv_heng2_date.setText(dateTime);
        }
    }


    /**
     * 设置默认显示的fragment
     */
    private void setDefaultFragment() {
        // The transaction is begun even when there is nothing to add; in that case it is simply
        // never committed.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (page_type == 0) {
            if (statusMonitoringBlood3Fragment != null) {
                currentFragment = statusMonitoringBlood3Fragment;

                // Uses replace, so a fragment restored into the container after recreation is
                // removed. commit runs asynchronously.
                transaction.replace(R.id.ll_heng2_all, statusMonitoringBlood3Fragment)
                        .commit();
            }
        } else if (page_type == 1) {
            if (statusMonitoringWeight2Fragment != null) {
                currentFragment = statusMonitoringWeight2Fragment;
                transaction.replace(R.id.ll_heng2_all, statusMonitoringWeight2Fragment)
                        .commit();
            }
        }
    }


    /**
     * Only the return button is wired to this handler, and it closes the activity.
     */
    @OnClick({R.id.ll_heng2_return})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_heng2_return:
                    finish();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--" + "onViewClicked" + "--" + "error:" + e.toString());
        }

    }

    /**
     * On API 21 and later, sets a white status bar background, which needs the
     * system-bar-backgrounds flag to take effect. It then asks for dark status bar content so the
     * text stays visible on white; that call runs on every version.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            //设置状态栏文字为深色
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i("StatusMonitoringHeng2Activity" + "--" + "initHandle" + "--" + "topStatusBar" + "--" + "error:" + e.toString());
        }

    }


    /**
     * Layout for this screen; it must contain ll_heng2_all and every other id bound to this
     * activity.
     */
    @Override
    protected int loadView() {
        return R.layout.activity_status_monitoring_heng2;
    }
}
