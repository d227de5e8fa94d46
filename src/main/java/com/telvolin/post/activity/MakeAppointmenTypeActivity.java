/*
 * Shows the appointment service types as rows built by MakeAppointmenTypeView and closes when
 * ll_type_queding is tapped. initHandle first clears the chat activity's shared zfbmap. It then
 * takes doctorimid from ARouter injection or, if that is empty, from the intent, and builds the
 * four rows. MakeAppointmenTypeView receives this activity and both typefaces to build each row.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.MakeAppointmenTypeView;

import java.util.ArrayList;
import java.util.List;

public class MakeAppointmenTypeActivity extends BaseActivity {
    private final static String This_Activity_RUN = "MakeAppointmenTypeActivity";

    //Activity传值
    @Autowired
    public String doctorimid = "";

    //控件参数
    @BindView(R.id.textView267)
    TextView textView267;
    @BindView(R.id.ll_type_list)
    LinearLayout ll_type_list;

    private List<String> list = new ArrayList<>();

    private MakeAppointmenTypeView mview;

    @Override
    protected int loadView() {
        return R.layout.activity_make_appointmen_type;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();

            // Drops the order map left on the chat activity by an earlier
            // MakeAppointmenPayActivity order.
            TuiKitApplication.getInstance().getTuiBaseChatActivity().zfbmap = null;

            textView267.setTypeface(siyuanREGULAR);

            Bundle bundle = getIntent().getExtras();
            // If doctorimid is empty and the intent has no extras, this throws and the catch only
            // logs it, so the rows are never built.
            if (TextUtils.isEmpty(doctorimid)) {
                doctorimid = bundle.getString("doctorimid", "");
            }

            mview = new MakeAppointmenTypeView(this, siyuanREGULAR, siyuanMEDIUM, this);

            dataHandle();

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * The list and the layout are both cleared first so a repeat call does not add duplicate rows.
     * Rows are numbered from 1: the first label gets 1 and the fourth gets 4.
     */
    private void dataHandle() {
        list.clear();
        ll_type_list.removeAllViews();
        list.add("高级咨询");
        list.add("就医陪同");
        list.add("窗口排队");
        list.add("帮忙打听");

        for (int i = 0; i < list.size(); i++) {
            ll_type_list.addView(mview.getViewClick(i + 1, list.get(i)));
        }
    }

    @OnClick(R.id.ll_type_queding)
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_type_queding:
                    clickPage();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    public void clickPage() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Sets the status bar to semitransparent3 on API 21 and up; changeStatusBarTextImgColor(true)
     * runs on every version.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color
                        .semitransparent3));
            }

            changeStatusBarTextImgColor(true);

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

}
