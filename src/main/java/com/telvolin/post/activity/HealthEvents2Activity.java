/*
 * Shows a "健康事件" screen whose strip holds a single "全部" entry drawn by HealthEventsView, and
 * closes when the title-left view is tapped. initHandle styles the status bar and title, creates
 * the HealthEventsView, then calls viewHandle. viewHandle rebuilds he2blist and adds the view that
 * getView returns to ll_medicalcode_heng. Exceptions in setup and in click handling are logged and
 * swallowed.
 */
package com.telvolin.post.activity;

import android.os.Build;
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
import com.telvolin.post.handle.bean.HealthEvents2Bean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.HealthEventsView;

import java.util.ArrayList;
import java.util.List;

public class HealthEvents2Activity extends BaseActivity {


    private static final String This_Activity_RUN = "HealthEvents2Activity";
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.ll_medicalcode_heng)
    LinearLayout ll_medicalcode_heng;
    private HealthEventsView healthEventsView;
    /**
     * Holds the beans passed to HealthEventsView.getView. It is emptied and refilled on each
     * viewHandle call.
     */
    private List<HealthEvents2Bean> he2blist = new ArrayList<>();

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText("健康事件");

            // Must be created before viewHandle, which reads it. The two null arguments are handed
            // to HealthEventsView exactly as given.
            healthEventsView = new HealthEventsView(this, siyuanREGULAR, siyuanMEDIUM, this, null, null);
            viewHandle();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    private void viewHandle() {
        // Clearing keeps the list at one item on each call, but addView still appends another view
        // to ll_medicalcode_heng every time viewHandle runs.
        he2blist.clear();
        HealthEvents2Bean he2b = new HealthEvents2Bean();
        // The single entry carries a click value of 0 and the bai_p2 and cai_p2 image resources,
        // all read from the bean by getView.
        he2b.setClick(0);
        he2b.setName("全部");
        he2b.setBai_url(R.mipmap.bai_p2);
        he2b.setCai_url(R.mipmap.cai_p2);
        he2blist.add(he2b);
        ll_medicalcode_heng.addView(healthEventsView.getView(he2blist));
    }


    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            // Only ll_title_left is registered in @OnClick, so this is the single case the switch
            // can match.
            switch (view.getId()) {
                case R.id.ll_title_left: //返回
                    clickPage();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * 返回点击事件
     */
    private void clickPage() {
        finish();
    }

    //更改状态栏颜色
    private void topStatusBar() {
        try {
            // Android  5.0以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // White status bar paired with dark text, because true is passed to
                // changeStatusBarTextImgColor below.
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            //状态栏字体颜色 true黑字
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_health_events2;
    }
}
