/*
 * Runs a password-reset screen: the user enters a phone number, asks for a verification code, then
 * types the code and a new password twice. initHandle sets the title, a 60-second countdown tied
 * to the code label, a SendMessage instance and the application-wide UserLoginHandle.
 * onViewClicked then dispatches the four bound click targets by view id. The code-request path
 * checks the number before sending and starting the countdown. The confirm path compares the typed
 * code with the value stored through setYzm and checks the two password fields against each other
 * before calling getSubmit; getSubmitReturn shows a dialog that closes the screen.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.dialog.AlertAloneDialog;
import com.telvolin.post.entity.bean.TextBean;
import com.telvolin.post.handle.MyCount;
import com.telvolin.post.handle.SendMessage;
import com.telvolin.post.handle.UserLoginHandle;
import com.telvolin.post.util.ButtonDelayUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.RegexUtils;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.tv_titletext1_value)                 TextView tv_titletext1_value;

    @BindView(R.id.tv_activity_login_phone_yzm)         TextView tv_activity_login_phone_yzm;

    @BindView(R.id.et_activity_login_phone_number)      EditText et_activity_login_phone_number;
    @BindView(R.id.et_activity_login_phone_yzm)         EditText et_activity_login_phone_yzm;
    @BindView(R.id.et_activity_login_phone_pass1)       EditText et_activity_login_phone_pass1;
    @BindView(R.id.et_activity_login_phone_pass2)       EditText et_activity_login_phone_pass2;
    @BindView(R.id.rl_activity_login_phone_pass1)       RelativeLayout rl_activity_login_phone_pass1;
    @BindView(R.id.rl_activity_login_phone_pass2)       RelativeLayout rl_activity_login_phone_pass2;
    @BindView(R.id.bt_activity_login_to_login)          Button bt_activity_login_to_login;

    private static final String This_Activity_RUN = ResetPasswordActivity.class.getSimpleName();
    /**
     * Gives 60*1000 = 60000 ms in total with a tick every 1000 ms, so the countdown passed to
     * MyCount runs for 60 ticks.
     */
    private Long millisInFuture     = (long)60*1000;
    private Long countDownInterval  = (long)1000;
    private MyCount myCount;
    private SendMessage sendMessage;
    private UserLoginHandle userLoginHandle;
    /**
     * The confirm click compares the typed code against this value; it holds the last value given
     * to setYzm.
     */
    private String yzm              = "";
    private int isYZM               = 0 ;

    /**
     * Replaces the stored code outright, so only the most recent value passed here is accepted on
     * confirm.
     */
    public    void setYzm(String yzm) {
        MLog.i(This_Activity_RUN + "--setYzm");
        this.yzm = yzm ;
    }

    @Override
    protected void initHandle() {

        // Any exception during setup is only logged; fields assigned after the failing step, such
        // as myCount, then stay null.
        try {

            //改变透明状态栏的背景色及字体颜色
            topStatusBar();

            tv_titletext1_value  .setTypeface( siyuanMEDIUM );
            tv_titletext1_value  .setText( "重置密码" );

            tv_activity_login_phone_yzm .setTypeface( siyuanREGULAR );

            // MyCount receives the code label and this activity; its getWaitFor value later gates
            // both sending a code and clearing the phone number.
            myCount                  = new MyCount(millisInFuture, countDownInterval, tv_activity_login_phone_yzm , this );

            sendMessage             = new SendMessage(this , null);
            userLoginHandle         = MyApplication.getInstance().getUserLoginHandle();

        }catch (Exception e ){
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_reset_password ;
    }

    @OnClick({R.id.bt_activity_login_to_login ,
            R.id.ll_title_left        ,
            R.id.iv_activity_login_phone_number_delete,
            R.id.ll_activity_login_phone_yzm
    })
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.bt_activity_login_to_login:

                    // The checks run in a fixed order: code, then a non-empty first password, then
                    // both passwords equal. Each failure shows its own toast and stops. For
                    // example, a matching code with pass1 "abc" and pass2 "abd" shows "两次密码不一致！".
                    if ( yzm.equals( et_activity_login_phone_yzm.getText().toString() ) ) {

                        String pass1 = et_activity_login_phone_pass1.getText().toString();
                        String pass2 = et_activity_login_phone_pass2.getText().toString();

                        // Only pass1 is tested for emptiness; pass2 cannot be empty once it equals
                        // a non-empty pass1.
                        if (!TextUtils.isEmpty(pass1)) {

                            if(pass1.equals(pass2)){
                                getSubmit() ;
                            } else {
                                getToast("两次密码不一致！");
                            }

                        } else {
                            getToast("请输入密码！");
                        }
                    } else {
                        getToast("验证码不正确！");
                    }

                    break;
                case R.id.ll_title_left:
                    finish();
                    break;

                case R.id.ll_activity_login_phone_yzm: //验证码

                    String tele = et_activity_login_phone_number.getText().toString();
                    MLog.i( This_Activity_RUN  + "--onViewClicked--验证码--tele:" + tele);
                    // An empty number is ignored here without a toast, and the request goes on
                    // only while ButtonDelayUtil.isFastClick returns true.
                    if (!TextUtils.isEmpty(tele)) {
                        if (ButtonDelayUtil.isFastClick()) {

                            // yzsjh runs first and shows its own toast for a bad number; the code
                            // is sent and the countdown started only when getWaitFor also returns
                            // 1.
                            if (yzsjh() && myCount.getWaitFor() == 1) {

                                sendMessage.fdx( tele );

                                myCount.start();
                            }
                        }
                    }
                    break;
                case R.id.iv_activity_login_phone_number_delete://手机号 删除按钮

                    // The number field is cleared only when getWaitFor returns 1; otherwise the
                    // click leaves it unchanged.
                    if (myCount.getWaitFor() == 1)
                        et_activity_login_phone_number.setText("");

                    break;
                default:
                    break;
            }
        }catch (Exception e){
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    //验证手机号是否正确
    private boolean yzsjh() {

        // Returns false for an empty number, a number RegexUtils rejects, or an exception. The
        // first two also show a toast; the empty case is never reached from onViewClicked, which
        // already skips empty input.
        boolean b = false;
        try {
            String tele = et_activity_login_phone_number.getText().toString();
            if (!TextUtils.isEmpty(tele)) {

                b = RegexUtils.isMobilePhone(tele);
                if (!b) {
                    Toast.makeText(this, "请输入正确的手机号码！", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, "请输入手机号码！", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            MLog.i( This_Activity_RUN + "----yzsjh--error:" + e.toString());
        }
        return b;
    }

    private void getSubmit() {

        // Collects the phone number, the typed code and the first password under the keys tel,
        // validate_code and pass.
        Map<String, Object> stringObjectMap = new HashMap<String, Object>();
        stringObjectMap.put("tel",          et_activity_login_phone_number.getText().toString() );
        stringObjectMap.put("validate_code",et_activity_login_phone_yzm   .getText().toString() );
        stringObjectMap.put("pass",         et_activity_login_phone_pass1 .getText().toString() );
    }

    /**
     * textBean is not read; the dialog always shows the same success text, and its button finishes
     * the activity and then dismisses the dialog.
     */
    public void getSubmitReturn(TextBean textBean){
        AlertAloneDialog aadialog = new AlertAloneDialog(context, siyuanMEDIUM, siyuanREGULAR);
        aadialog.setTitle("您好");
        aadialog.setText("密码重置成功！请您用新密码登录！");
        aadialog.setPositiveButton("确  定", new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                finish();
                aadialog.dismiss();
            }
        });

        aadialog.show();
    }

    private void topStatusBar(){
        try {


            //改变透明状态栏的背景色及字体颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);

        }catch (Exception e ){
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
