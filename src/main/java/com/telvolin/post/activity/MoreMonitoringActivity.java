/*
 * Shows a list of monitoring entries and returns the user's choice to the calling activity.
 * initHandle sets the status bar and creates a MoreMonitoringView, then setDate parses a JSON
 * string resource into RedDot2Bean and adds one row per entry to ll_maintenancetype_list.
 * closePage ends the screen with result code 1001, and the close button sends it with no choice.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.RedDot2Bean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.MoreMonitoringView;

/**
 * 更多监控
 */
public class MoreMonitoringActivity extends BaseActivity {
    private static final String This_Activity_RUN = "MoreMonitoringActivity";

    @BindView(R.id.ll_maintenancetype_list)
    LinearLayout ll_maintenancetype_list;
    @BindView(R.id.ll_maintenancetype_close)
    LinearLayout ll_maintenancetype_close;

    /**
     * Created in initHandle before setDate runs, because setDate calls getView1 on it for every
     * row.
     */
    private MoreMonitoringView moreMonitoringView;

    @Override
    protected int loadView() {
        return R.layout.activity_more_monitoring;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            moreMonitoringView = new MoreMonitoringView(this, this, siyuanMEDIUM, siyuanREGULAR);
            getViewDate();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }


    private void getViewDate() {
        spUtils.getString("yxy_USERID", "");
        setDate();
    }


    public void setDateRed() {
    }

    /**
     * Rebuilds the list from the bundled case_xzwh JSON. removeAllViews runs first, so a repeated
     * call does not duplicate rows. Each response entry then becomes one row through getView1, in
     * list order. For example, a response with three entries gives three rows, while a null bean
     * or an empty response leaves the list empty.
     */
    public void setDate() {
        try {
            String str = context.getString(R.string.case_xzwh);
            // String.format with no arguments returns the text unchanged only while it holds no
            // format specifiers; a stray % would throw, and the catch below would log it.
            RedDot2Bean redDot2Bean = GsonUtils.changeGsonToBean(String.format(str), RedDot2Bean.class);
            MLog.i(This_Activity_RUN + "--getViewDate--str:" + GsonUtils.createGsonString(redDot2Bean));
            ll_maintenancetype_list.removeAllViews();
            if (redDot2Bean != null && redDot2Bean.getResponse().size() > 0) {
                MLog.i(This_Activity_RUN + "--getViewDate--redDot2Bean.size:" + redDot2Bean.getResponse().size());
                for (int i = 0; i < redDot2Bean.getResponse().size(); i++) {
                    RedDot2Bean.ResponseDTO dto = redDot2Bean.getResponse().get(i);
                    ll_maintenancetype_list.addView(moreMonitoringView.getView1(dto));
                }
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--setDate--error:" + e.toString());
        }
    }


    /**
     * Delegates to the base class DismissPg.
     */
    public void fail() {
        DismissPg();
    }



    /**
     * Returns result code 1001 to the caller's onActivityResult, then finishes: type "1" with the
     * chosen row as JSON in "values", or type "0" when the page is closed without a choice.
     */
    public void closePage(RedDot2Bean.ResponseDTO data) {
        Intent intent = new Intent();
        intent.putExtra("type", data == null ? "0" : "1");
        intent.putExtra("values", GsonUtils.createGsonString(data));
        setResult(1001, intent);
        finish();
    }


    @OnClick({R.id.ll_maintenancetype_close})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_maintenancetype_close:
                    // Closing without a choice passes null, so the caller receives type "0".
                    closePage(null);
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * 顶部状态栏
     */
    private void topStatusBar() {
        try {
            // The status bar here uses semitransparent3 rather than white;
            // changeStatusBarTextImgColor(true) runs on every API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.semitransparent3));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

}
