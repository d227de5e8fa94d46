/*
 * Runs a phone-number and verification-code login screen. Text watchers on both inputs call bhyz
 * after every edit, which sets isClickWeb and the login button's alpha. A login tap passes through
 * checks in order (isClickWeb, yzsjh for the phone number, handleClick for the code, getClick for
 * the four agreement boxes), then shows progress and hands a parameter map to LoginNewPresenter;
 * its outcome comes back through loginSuccess or fail. A code request runs yzsjh and calls
 * sendMessage.fdx only when myCount.getWaitFor() returns 1, while setYzm starts the countdown and
 * setYzm2 shows an error text. A second back press within four seconds exits the app.
 */
package com.telvolin.post.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.LoginNewBean;
import com.telvolin.post.entity.presenter.LoginNewPresenter;
import com.telvolin.post.handle.MyCount;
import com.telvolin.post.handle.ObtainCasesHandle;
import com.telvolin.post.handle.SendMessage;
import com.telvolin.post.handle.TULogInUser;
import com.telvolin.post.handle.ZZtsZH;
import com.telvolin.post.util.ActivityUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.RegexUtils;
import com.telvolin.post.view.Toast4View;
import com.telvolin.post.view.Toast5View;

import java.util.HashMap;
import java.util.Map;

public class Login2Activity extends BaseActivity {

    @BindView(R.id.iv_activity_login_phone_number_delete)
    ImageView iv_activity_login_phone_number_delete;
    @BindView(R.id.iv_r1)
    ImageView iv_r1;
    @BindView(R.id.iv_r2)
    ImageView iv_r2;
    @BindView(R.id.iv_r3)
    ImageView iv_r3;
    @BindView(R.id.iv_r4)
    ImageView iv_r4;

    @BindView(R.id.et_activity_login_phone_number)
    EditText et_activity_login_phone_number;
    @BindView(R.id.et_activity_login_phone_yzm)
    EditText et_activity_login_phone_yzm;
    @BindView(R.id.tv_activity_login_phone_yzm)
    TextView tv_activity_login_phone_yzm;
    @BindView(R.id.bt_activity_login_to_login)
    Button bt_activity_login_to_login;
    /**
     * isClickWeb is 1 only while the phone field holds exactly 11 characters and the code field
     * exactly 6 (set by bhyz); the delete button resets it to 0.
     */
    private int isGB = 0, isClickWeb = 0;
    private ZZtsZH zztsZH;
    /**
     * One flag per agreement checkbox, toggled between 0 and 1 by its layout; they start at 1, 0,
     * 1, 1, so the second box must be ticked before getClick passes.
     */
    public int x1 = 1, x2 = 0, x3 = 1, x4 = 1;
    private MyCount myCount;
    /**
     * Countdown of 60000 ms with 1000 ms ticks, i.e. 60 ticks.
     */
    private Long millisInFuture = 60000l, countDownInterval = 1000l;
    /**
     * Toast offsets derived from screenHeight in initHandle; they stay 0 until then.
     */
    private int top_jl = 0;
    private int center_jl = 0;
    /**
     * Time of the last back press that showed the exit prompt; 0 means none yet.
     */
    private long exitTime = 0;
    private SendMessage sendMessage;
    public Toast4View toast4View;
    public Toast5View toast5View;
    private TULogInUser tuLogInUser;
    private int zy_image;
    private int by_image;

    @BindView(R.id.textView44)
    TextView textView44;
    @BindView(R.id.textView48)
    TextView textView48;
    @BindView(R.id.textView49)
    TextView textView49;
    @BindView(R.id.textView50)
    TextView textView50;
    @BindView(R.id.textView51)
    TextView textView51;
    @BindView(R.id.textView60)
    TextView textView60;
    @BindView(R.id.textView68)
    TextView textView68;

    private ObtainCasesHandle obtainCasesHandle;
    private LoginNewPresenter loginNewPresenter;

    @Override
    protected int loadView() {
        return R.layout.activity_login2;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            ActivityUtil.getInstance().removeActivitysKeepA(this);
            by_image = R.mipmap.visible_pwd_pic;
            zy_image = R.mipmap.open_pwd_pic;
            toast4View = new Toast4View(this, siyuanMEDIUM);
            toast5View = new Toast5View(this, siyuanMEDIUM);
            tuLogInUser = new TULogInUser(this);

            obtainCasesHandle = new ObtainCasesHandle(this);

            textView44.setTypeface(siyuanMEDIUM);
            textView48.setTypeface(siyuanMEDIUM);
            textView49.setTypeface(siyuanMEDIUM);
            textView50.setTypeface(siyuanMEDIUM);
            textView51.setTypeface(siyuanMEDIUM);
            textView68.setTypeface(siyuanMEDIUM);
            textView60.setTypeface(siyuanMEDIUM);
            // Example: with screenHeight 2000, top_jl is 560 and center_jl 640.
            top_jl = (int) (screenHeight * 0.28);
            center_jl = (int) (screenHeight * 0.32);
            zztsZH = new ZZtsZH(this);
            sendMessage = new SendMessage(this, this);
            // Built after the views are bound because it is given the code-request text view;
            // setYzm is what starts it.
            myCount = new MyCount(millisInFuture, countDownInterval, tv_activity_login_phone_yzm, this);
            myCount.setColor(R.color.main_tone_grey, R.color.dark_grey_6);

            // Both watchers call bhyz after each edit, so the button state always follows both
            // fields together.
            et_activity_login_phone_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void beforeTextChanged(
                        CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    bhyz();
                }
            });
            et_activity_login_phone_yzm.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void beforeTextChanged(
                        CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    bhyz();
                }
            });
        } catch (Exception e) {
            MLog.i("LoginActivity--initHandle--error:" + e.toString());
        }
    }

    /**
     * Checks only the lengths (11 and 6 characters); the phone format is checked later by yzsjh at
     * tap time. Example: a 10-digit number leaves the button at alpha 0.5 and isClickWeb at 0.
     */
    private void bhyz() {
        String user_tel = et_activity_login_phone_number.getText().toString();
        String yzm = et_activity_login_phone_yzm.getText().toString();
        if (user_tel.length() == 11 && yzm.length() == 6) {
            isClickWeb = 1;
            bt_activity_login_to_login.setAlpha(1);
        } else {
            isClickWeb = 0;
            bt_activity_login_to_login.setAlpha(0.5f);
        }
    }

    /**
     * Uses its own offset of 0.34 × screenHeight, shadowing the top_jl field. Returns true only
     * for a 6-character code; an empty code and a wrong length each show a different toast.
     */
    private Boolean handleClick(String yzm) {
        boolean bb = false;
        double d2 = screenHeight * 0.34;
        int top_jl = (int) d2;
        MLog.i("Login2Activity----handleClick--top_jl:" + top_jl);
        if (TextUtils.isEmpty(yzm)) {
            tanchu("请输入验证码", top_jl);
        } else {
            if (yzm.length() == 6) {
                bb = true;
            } else {
                tanchu("验证码不正确", top_jl);
            }
        }
        return bb;
    }


    /**
     * An empty number and a number rejected by RegexUtils.isMobilePhone each show a different
     * toast; an exception is logged and yields false.
     */
    private boolean yzsjh() {
        boolean bb = false;
        try {
            String user_tel = et_activity_login_phone_number.getText().toString();
            if (!TextUtils.isEmpty(user_tel)) {
                bb = RegexUtils.isMobilePhone(user_tel);
                if (!bb) {
                    tanchu("手机号码格式不正确", top_jl);
                }
            } else {
                tanchu("请输入手机号码", top_jl);
            }
        } catch (Exception e) {
            MLog.i("Login2Activity----yzsjh--error:" + e.toString());
        }
        return bb;
    }

    public void setYzm() {
        MLog.i("SendMessage--fdx--发出验证码成功");
        myCount.start();
    }

    public void setYzm2(String s) {
        MLog.i("SendMessage--fdx--发出验证码失败：" + s);
        getToast(s, 1);
    }

    /**
     * Shows a short custom toast whose view comes from toast4View, pinned to the top and shifted
     * down by top pixels; tanchu2 does the same with toast5View.
     */
    public void tanchu(String s, int top) {
        Toast toast = new Toast(Login2Activity.this);
        toast.setView(toast4View.getView(s));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, top);
        toast.show();
    }

    private void tanchu2(String s, int top) {
        Toast toast = new Toast(Login2Activity.this);
        toast.setView(toast5View.getView(s));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, top);
        toast.show();
    }

    // 【点击事件】
    @OnClick({R.id.bt_activity_login_to_login, R.id.ll_activity_login_phone_yzm, R.id.iv_activity_login_phone_number_delete, R.id.ll_activity_login_cl1, R.id.ll_activity_login_cl2, R.id.ll_activity_login_cl3, R.id.ll_activity_login_cl4, R.id.linearlayout11, R.id.linearlayout22, R.id.linearlayout33, R.id.linearlayout44, R.id.linearLayout45, R.id.linearLayout46})
    public void onViewClicked(View view) {
        try {
            String user_tel = null;
            String yzm = null;
            switch (view.getId()) {
                case R.id.bt_activity_login_to_login:
                    user_tel = et_activity_login_phone_number.getText().toString();
                    yzm = et_activity_login_phone_yzm.getText().toString();
                    // The checks are nested so each runs only after the previous one passes;
                    // getClick comes last, so the agreement prompt appears only once the number
                    // and code are valid.
                    if (isClickWeb == 1) {
                        if (yzsjh()) {
                            if (handleClick(yzm)) {
                                MLog.i("Login2Activity--------------提交登陆--user_tel:" + user_tel + "--yzm:" + yzm);
                                if (getClick()) {
                                    ShowPg();
                                    // These key names are what the presenter receives as login
                                    // parameters.
                                    Map<String, String> map = new HashMap<>();
                                    map.put("loginMobilePhone", user_tel);
                                    map.put("verificationCode", yzm);
                                    loginHandle(map);
                                }
                            }
                        }
                    }
                    break;
                case R.id.iv_activity_login_phone_number_delete:
                    // Clearing the number is followed by setting the disabled state directly.
                    et_activity_login_phone_number.setText("");
                    isClickWeb = 0;
                    bt_activity_login_to_login.setAlpha(0.5f);
                    break;
                case R.id.ll_activity_login_phone_yzm:
                    // Trimmed here, but yzsjh validates the untrimmed field text, so a number with
                    // surrounding spaces is rejected before this value is sent.
                    user_tel = et_activity_login_phone_number.getText().toString().trim();
                    if (yzsjh()) {
                        MLog.i("Login2Activity--验证码--myCount.getWaitFor():" + myCount.getWaitFor());
                        MLog.i("Login2Activity--验证码--tele:" + user_tel);
                        // A tap while getWaitFor returns anything other than 1 does nothing beyond
                        // logging.
                        if (myCount.getWaitFor() == 1) {
                            sendMessage.fdx(user_tel);
                        }
                    }
                    break;

                // Each box flips between 1 (pressed image) and 0 (plain drawable); getClick reads
                // these flags.
                case R.id.linearlayout11:
                    if (x1 == 0) {
                        x1 = 1;
                        iv_r1.setBackgroundResource(R.mipmap.checkbox_pressed);
                    } else if (x1 == 1) {
                        x1 = 0;
                        iv_r1.setBackgroundResource(R.drawable.yuanjiao_max_bai_hui);
                    }
                    break;

                case R.id.linearlayout22:
                    if (x2 == 0) {
                        x2 = 1;
                        iv_r2.setBackgroundResource(R.mipmap.checkbox_pressed);
                    } else if (x2 == 1) {
                        x2 = 0;
                        iv_r2.setBackgroundResource(R.drawable.yuanjiao_max_bai_hui);
                    }
                    break;
                case R.id.linearlayout33:
                    if (x3 == 0) {
                        x3 = 1;
                        iv_r3.setBackgroundResource(R.mipmap.checkbox_pressed);
                    } else if (x3 == 1) {
                        x3 = 0;
                        iv_r3.setBackgroundResource(R.drawable.yuanjiao_max_bai_hui);
                    }
                    break;
                case R.id.linearlayout44:
                    if (x4 == 0) {
                        x4 = 1;
                        iv_r4.setBackgroundResource(R.mipmap.checkbox_pressed);
                    } else if (x4 == 1) {
                        x4 = 0;
                        iv_r4.setBackgroundResource(R.drawable.yuanjiao_max_bai_hui);
                    }
                    break;
                // Tapping either of these layouts hides the soft keyboard.
                case R.id.linearLayout45:
                    tcsrf();
                    break;
                case R.id.linearLayout46:
                    tcsrf();
                    break;
                // The four agreement links open AgreementActivity with page_type 1 to 4.
                case R.id.ll_activity_login_cl1:
                    getAPage(1);
                    break;
                case R.id.ll_activity_login_cl2:
                    getAPage(2);
                    break;
                case R.id.ll_activity_login_cl3:
                    getAPage(3);
                    break;
                case R.id.ll_activity_login_cl4:
                    getAPage(4);
                    break;
            }
        } catch (Exception e) {
            MLog.i("LoginActivity--onViewClicked--error:" + e.toString());
        }
    }

    //关闭软件盘
    private void tcsrf() {
        try {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // If there is no focused view, getCurrentFocus returns null and the resulting
            // exception is caught and logged, so the keyboard stays as it is.
            boolean isOpen = imm.isActive();
            MLog.i("Login2Activity----handleClick--isOpen:" + isOpen);
            if (isOpen) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            MLog.i("LoginActivity--linearlayout44--error:" + e.toString());
        }
    }

    /**
     * Shows a toast only for a non-empty message but always dismisses the progress dialog;
     * loginSuccess passes an empty string just to dismiss it.
     */
    public void fail(String message) {
        if (!TextUtils.isEmpty(message)) {
            getToast(message);
        }
        DismissPg();
    }

    private void loginHandle(Map<String, String> params) {
        loginNewPresenter = new LoginNewPresenter(this, params);
        loginNewPresenter.getHandleData();
    }

    /**
     * Code 0 hands off to obtainCasesHandle.loginSuccessful; any other code shows the server
     * message near the screen centre and dismisses progress. A null bean leaves everything
     * unchanged.
     */
    public void loginSuccess(LoginNewBean loginNewBean) {
        if (loginNewBean != null) {
            int code = loginNewBean.getCode();
            if (code == 0) {
                obtainCasesHandle.loginSuccessful(zztsZH, loginNewBean, this, null);
            } else {
                //提示闪现
                tanchu(loginNewBean.getMsg(), center_jl);
                //错误
                fail("");
            }
        }
    }

    private void tiaozhuan(String type) {
        Intent intent = new Intent(context, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("page_type", 0);
        bundle.putString("tele", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void getAPage(int h) {
        Intent intent = new Intent(context, AgreementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("page_type", h);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Passes only when all four flags are 1; otherwise it shows a toast, hides the keyboard and
     * returns false. With the default flags (x2 = 0) the first login tap stops here.
     */
    private boolean getClick() {
        boolean bb = true;
        if (x1 != 1 || x2 != 1 || x3 != 1 || x4 != 1) {
            tanchu2("请点击 ○ 同意相关协议!", center_jl);
            bb = false;
            tcsrf();
        }
        return bb;
    }

    private void topStatusBar() {
        try {
            // setStatusBarColor requires API 21, hence the guard; the status-bar text colour
            // change below runs on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //  状态栏设为白色
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i("LoginActivity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A press more than 4000 ms after exitTime shows the prompt and records the time; a press
        // within 4000 ms exits through ActivityUtil. Example: presses at 0 s and 3 s exit, while
        // one at 5 s only prompts again. Returning true consumes the key, so the default back
        // handling never finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 4000) {
                getToast(getResources().getString(R.string.exit_prompt));
                exitTime = System.currentTimeMillis();
            } else {
                ActivityUtil.getInstance().exitSystem(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
