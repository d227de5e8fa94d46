/*
 * Confirmation screen for a referrer invitation code passed in by InvitationCodeActivity.
 * initHandle reads the code extra into yqm_code and shows it. The confirm tap sends patientId and
 * the code through UpdateNickNamePresenter, and putYQMsuccess acts on the reply. Leaving through
 * clickPage returns result 1001 with a code extra, which holds yqm_code only after a successful
 * reply and is empty otherwise. Cancel, a tap on the backdrop and the back key all count as
 * cancel; a failed reply shows its message and finishes without setting a result.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.Text3Bean;
import com.telvolin.post.entity.presenter.UpdateNickNamePresenter;
import com.telvolin.post.util.MLog;

import java.util.HashMap;
import java.util.Map;

public class InvitationCodeDialogActivity extends BaseActivity {

    private static final String This_Activity_RUN = "InvitationCodeDialogActivity";

    @BindView(R.id.textView303)
    TextView textView303;
    @BindView(R.id.textView304)
    TextView textView304;
    @BindView(R.id.tv_dialogyan_title)
    TextView tv_dialogyan_title;
    @BindView(R.id.tv_dialogyan_text)
    TextView tv_dialogyan_text;
    @BindView(R.id.tv_dialogyan_queding)
    TextView tv_dialogyan_queding;

    /**
     * Code under confirmation; if the extra is missing it stays empty, and the confirm tap then
     * sends nothing.
     */
    private String yqm_code = "";

    private UpdateNickNamePresenter updateNickNamePresenter;

    @Override
    protected int loadView() {
        return R.layout.activity_invitation_code_dialog;
    }

    @Override
    protected void initHandle() {
        try {

            topStatusBar();

            MLog.i(This_Activity_RUN + "--initHandle--:");

            textView304.setTypeface(siyuanREGULAR);
            tv_dialogyan_title.setTypeface(siyuanMEDIUM);
            tv_dialogyan_text.setTypeface(siyuanREGULAR);
            tv_dialogyan_queding.setTypeface(siyuanREGULAR);
            textView303.setTypeface(siyuanMEDIUM);

            // getExtras returns null when the screen is started without extras. The exception is
            // then only logged and the presenter is never created, so confirm does nothing and
            // only the cancel paths remain.
            Bundle bundle = getIntent().getExtras();
            yqm_code = bundle.getString("code", "");
            textView303.setText(yqm_code);

            // This activity goes in the fourth constructor slot.
            updateNickNamePresenter = new UpdateNickNamePresenter(null, null, null, this);

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:"+e.toString());
        }
    }

    /**
     * Code 0 means success: clickPage(1) returns yqm_code after the 200 ms delay. Any other code
     * shows the reply's message and finishes at once with no result Intent, so the caller keeps
     * its input open.
     */
    public void putYQMsuccess(Text3Bean t3) {
        if(t3.getCode() == 0){
            clickPage(1);
        } else {
            getToast(t3.getMsg());
            finish();
        }
    }

    @OnClick({R.id.cl_dialogyan_all, R.id.ll_dialogyan_cancel, R.id.ll_dialogyan_confirm})
    public void onViewClicked(View view) {
        try {
            int id = view.getId();
            // cl_dialogyan_all and ll_dialogyan_cancel both cancel through clickPage(0); only
            // ll_dialogyan_confirm submits.
            if (id != R.id.cl_dialogyan_all) {
                if (id != R.id.ll_dialogyan_cancel) {
                    if (id == R.id.ll_dialogyan_confirm) {

                        // Nothing is sent without a presenter or a code. patientId falls back to
                        // an empty string when it is not stored.
                        if (updateNickNamePresenter != null && !TextUtils.isEmpty(yqm_code)) {
                            // 确定
                            Map<String, String> params = new HashMap<>();
                            params.put("patientId", spUtils.getString("yxy_PatientId", ""));
                            params.put("referrerInvitationCode", yqm_code);
                            updateNickNamePresenter.getParentInvitationcode(params);
                        }

                    }
                } else {
                    clickPage(0);
                }
            } else {
                clickPage(0);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onViewClicked--error:"+e.toString());
        }
    }


    /**
     * Posts to the main looper so the result is set and the page closed after 200 ms. number 1
     * returns yqm_code, and any other value returns an empty code. overridePendingTransition(0, 0)
     * removes the closing animation.
     */
    private void clickPage(int number) {
        MLog.i(This_Activity_RUN + "--clickPage--number:"+number);
        // 200毫秒后返回结果并关闭页面
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                if(number == 1){
                    intent.putExtra("code", yqm_code);
                } else {
                    intent.putExtra("code", "");
                }
                setResult(1001, intent);
                finish();
                overridePendingTransition(0, 0);
            }
        }, 200);
    }

    // 按返回键时关闭页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back press is consumed here, so the screen closes only through clickPage and the
        // caller still receives a result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickPage(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 沉浸式状态栏
     */
    private void topStatusBar() {
        try {
            // Same status bar setup as InvitationCodeActivity, but with the semitransparent3
            // colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//由窗口绘制系统栏背景
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.semitransparent3));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }

    }
}
