/*
 * Pays for an order through the Alipay SDK and reports the outcome to the starting screen.
 * initHandle reads the "ordercode" and "paytype" extras and, only for paytype 1, asks
 * PayInfoPresenter for the order. zfb takes the signed order string, runs PayTask.payV2 on a new
 * thread and posts the result map to mHandler as an SDK_PAY_FLAG message. On the main thread the
 * handler checks for status "9000" and calls clickPage, which sets result code 1001 with an
 * "isSuccess" extra of 1 or 0 and finishes. A tap on cl_alls also returns 0.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.presenter.PayInfoPresenter;
import com.telvolin.post.handle.AuthResult;
import com.telvolin.post.handle.PayResult;
import com.telvolin.post.util.MLog;

import java.util.Map;

/**
 * 支付宝支付业务示例
 *
 */
public class PayDemoActivity extends BaseActivity {

    private static final String This_Activity_RUN = "PayDemoActivity";

    private PayInfoPresenter payInfoPresenter;
    /**
     * Stays -1 when the extra is missing, and then no payment request is made.
     */
    private int paytype = -1;
    /**
     * Used only in log lines; it does not reach the SDK call.
     */
    private String ordercode = "";

    @Override
    protected int loadView() {
        return R.layout.activity_pay_demo;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();

            payInfoPresenter = new PayInfoPresenter(this);
            // If the Intent has no extras, getExtras returns null, the next line throws, and the
            // catch only logs, so the screen stays open with nothing started.
            Bundle bundle = getIntent().getExtras();
            ordercode = bundle.getString("ordercode", "");
            paytype = bundle.getInt("paytype", -1);
            // Only paytype 1 starts the Alipay flow; any other value leaves the screen idle until
            // the user taps cl_alls.
            if (paytype == 1) {
                payInfoPresenter.getZFB(ordercode, paytype);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * 商户APPID
     */
    public static final String APPID = "";

    /**
     * 商户PID
     */
    public static final String PID = "";

    /**
     * 商户TARGET_ID
     */
    public static final String TARGET_ID = "";

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * 支付宝支付业务
     *
     * @param orderinfo
     */
    public void zfb(final String orderinfo) {
        try {
            MLog.i(This_Activity_RUN + "--orderinfo:" + orderinfo);
            // A null or empty order string does nothing, and the activity stays open with no
            // result set.
            if (!TextUtils.isEmpty(orderinfo)) {
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // payV2 blocks until the user leaves the payment UI, so it runs on this
                        // worker thread and not on the main thread.
                        PayTask alipay = new PayTask(PayDemoActivity.this);
                        Map<String, String> result = alipay.payV2(orderinfo, true);
                        MLog.i(This_Activity_RUN + "--msp:" + result.toString());

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // The result goes through mHandler so that the UI work, setResult and
                        // finish, happens on the main thread and not on the worker thread.
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--zfb--error:" + e.toString());
        }

    }

    /**
     * Built without an explicit Looper, so it binds to the thread that creates the activity, the
     * main thread, and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the status string decides the outcome here; resultInfo is read but not
                    // checked.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        MLog.i(This_Activity_RUN + "--zfb--success--ordercode:" + ordercode);
                        // Sends a fixed text through the chat input of the running chat screen, if
                        // one exists, before the success result is returned.
                        faXX("[\u65B0\u7684\u9884\u7EA6\u5355]");

                        // Reports success (isSuccess 1) and closes; every other status reports 0
                        // below.
                        clickPage(1);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        MLog.i(This_Activity_RUN + "--zfb--fail--ordercode:" + ordercode);
                        clickPage(0);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        MLog.i(This_Activity_RUN + "--zfb--success--2--ordercode:" + ordercode);

                    } else {
                        // 其他状态值则为授权失败
                        MLog.i(This_Activity_RUN + "--zfb--fail--2--ordercode:" + ordercode);
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * A tap anywhere on cl_alls counts as cancelling: it returns isSuccess 0 without waiting for a
     * payment result.
     */
    @OnClick({R.id.cl_alls})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.cl_alls:
                    clickPage(0);
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * The result code is always 1001; the caller tells success from failure only by the
     * "isSuccess" extra, 1 or 0.
     */
    private void clickPage(int isSuccess) {
        Intent backIntent = new Intent();
        backIntent.putExtra("isSuccess", isSuccess);
        setResult(1001, backIntent);
        finish();
    }

    /**
     * Walks TuiKitApplication's instance to its chat activity and then to inputView, stopping
     * silently at the first null, so the text is sent only when all three exist.
     */
    private void faXX(String msg) {
        try {
            if (TuiKitApplication.getInstance() != null) {
                if (TuiKitApplication.getInstance().getTuiBaseChatActivity() != null) {
                    if (TuiKitApplication.getInstance().getTuiBaseChatActivity().inputView != null) {
                        TuiKitApplication.getInstance().getTuiBaseChatActivity().inputView.startTextRecord2(msg);
                    }
                }
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--faXX--error:" + e.toString());
        }
    }

    /**
     * On API 21 and above it paints the status bar with semitransparent3, then switches its text
     * and icons to dark; any failure is only logged.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.semitransparent3));
            }
            /**
             * true -------文字图标改黑色
             * false -------文字图标改白色
             */
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }

    }

}
