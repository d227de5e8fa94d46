/*
 * Shows a screen that hosts a SupplementaryInformationListView and returns a date to its caller
 * only once a complete one has been set. initHandle builds the screen. onActivityResult stores the
 * three ints returned under Return_Supplementary_page and sets isDate. The confirm click reads
 * isDate to decide between a toast and getClose.
 */
package com.telvolin.post.activity;

import android.content.Intent;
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
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.SupplementaryInformationListView;

/**
 * 补充信息
 */
public class SupplementaryInformationActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    /*补充信息列表*/
    @BindView(R.id.ll_healthrecordsapply_list)
    LinearLayout ll_healthrecordsapply_list;
    private SupplementaryInformationListView supplementaryInformationListView;

    /**
     * Request code that onActivityResult matches; results under any other code leave the stored
     * values untouched.
     */
    public static final int Return_Supplementary_page = 2045;

    @Override
    protected int loadView() {
        return R.layout.activity_supplementary_information;
    }

    private final static String This_Activity_RUN = "SupplementaryInformationActivity";
    private int yunqi_nian = 0;
    private int yunqi_yue = 0;
    private int yunqi_ri = 0;
    /**
     * Set to 1 only when a result carries three positive values. No shown code resets it, so after
     * that every confirm tap reaches getClose.
     */
    private int isDate = 0;

    @Override
    protected void initHandle() {
        // Any failure is logged and swallowed, so the screen can be left partly built, for example
        // without the list view added.
        try {
            //设置状态栏背景
            topStatusBar();
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText("补充信息");
            supplementaryInformationListView = new SupplementaryInformationListView(this, this);
            ll_healthrecordsapply_list.addView(supplementaryInformationListView.getView());
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @OnClick({R.id.ll_title_left, R.id.ll_healthrecordsapply_click})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                // Example: before any valid result the tap only shows a toast; after a result of
                // 5, 3, 1 it returns those three numbers.
                case R.id.ll_healthrecordsapply_click:
                    if (isDate == 1) {
                        getClose();
                    } else {
                        getToast("请完成\"日期选择\"");
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());

        }

    }

    /**
     * Hands back the last stored values under the extras "nian", "yue" and "ri", with result code
     * 1001, then closes the screen.
     */
    private void getClose() {
        Intent intent = new Intent();
        intent.putExtra("nian", yunqi_nian);
        intent.putExtra("yue", yunqi_yue);
        intent.putExtra("ri", yunqi_ri);
        setResult(1001, intent);//告诉要关闭后页面,要做什么事
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Return_Supplementary_page) {
            try {
                // The fields are overwritten before the positivity test, and a missing extra reads
                // as 0. A null data intent throws here, and the catch below logs it.
                yunqi_nian = data.getIntExtra("nian", 0);
                yunqi_yue = data.getIntExtra("yue", 0);
                yunqi_ri = data.getIntExtra("ri", 0);
                MLog.i(This_Activity_RUN + "--onActivityResult--nian:" + yunqi_nian);
                // A return of 5, 3, 0 fails the innermost test, so isDate and the displayed list
                // stay as they were.
                if (yunqi_nian > 0) {
                    if (yunqi_yue > 0) {
                        if (yunqi_ri > 0) {
                            isDate = 1;
                            supplementaryInformationListView.setDataView(yunqi_nian,yunqi_yue,yunqi_ri);
                            // Clearing first leaves exactly one child. If getView returns the view
                            // added earlier, re-adding it without removal would throw because it
                            // still has a parent.
                            ll_healthrecordsapply_list.removeAllViews();
                            ll_healthrecordsapply_list.addView(supplementaryInformationListView.getView());
                        }
                    }
                }
            } catch (Exception e) {
                MLog.i(This_Activity_RUN + "--onActivityResult--error:" + e.toString());
            }
        }
    }

    /*-------------------------------共用的方法-------------------------------*/
    //系统状态栏颜色
    private void topStatusBar() {
        // The version check guards setStatusBarColor, which needs API 21. The flag must be set or
        // that color is not drawn. The base-class call after the check runs on every version.
        try {
            /*5.0以上修改状态栏颜色*/
            if (Build.VERSION.SDK_INT >= 21) {
                //获取window对象
                Window window = this.getWindow();
                //标志位，需要系统为状态栏绘制背景
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置颜色
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);//利用沉浸式修改状态栏黑白主题
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());

        }
    }
    /*-------------------------------共用的方法-------------------------------*/

}
