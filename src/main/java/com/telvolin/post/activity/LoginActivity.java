/*
 * Runs the phone-and-password login screen. initHandle sets up the status bar, icons, helper
 * objects and fonts, and onViewClicked routes every bound tap by view id. Four agreement flags (x1
 * to x4) gate both login and registration through getClick, while handleClick first validates the
 * phone number and password and reports the first problem as a toast. Other taps open the
 * agreement, reset-password or registration screens with a page type in the extras, or toggle
 * password visibility. The back key exits only on a second press within four seconds.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.handle.ObtainCasesHandle;
import com.telvolin.post.handle.TULogInUser;
import com.telvolin.post.handle.ZZtsZH;
import com.telvolin.post.util.ActivityUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.RegexUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {
    /**
     * Prefix for the MLog messages written by every catch block in this class.
     */
    private static final String Login_Activity_RUN = "LoginActivity";
    private ObtainCasesHandle obtainCasesHandle;
    private ZZtsZH zztsZH;
    // 以下是视图的定义=========================================================================================
    @BindView(R.id.et_activity_login_phone_number)
    EditText et_activity_login_phone_number;// 电话号码EditText
    @BindView(R.id.et_activity_login_password)
    EditText et_activity_login_password;// 手机号码登录密码
    @BindView(R.id.iv_activity_login_password_visible)
    ImageView iv_activity_login_password_visible;// 密码是否显示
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
    @BindView(R.id.textView44)
    TextView textView44;
    @BindView(R.id.textView45)
    TextView textView45;
    @BindView(R.id.textView47)
    TextView textView47;
    @BindView(R.id.textView48)
    TextView textView48;
    @BindView(R.id.textView49)
    TextView textView49;
    @BindView(R.id.textView50)
    TextView textView50;
    @BindView(R.id.textView51)
    TextView textView51;

    /**
     * 0 while the password is masked and 1 while it is shown; the visibility icon flips it in
     * onViewClicked.
     */
    private int passwordVisible = 0;
    /**
     * Each agreement flag is 1 when ticked and 0 when not. Login and registration need all four at
     * 1, and x2 starts at 0, so the second item must be tapped once before either can proceed.
     */
    public int x1 = 1;// 第一项协议是否勾选
    public int x2 = 0;// 第二项协议是否勾选
    public int x3 = 1;// 第三项协议是否勾选
    public int x4 = 1;// 第四项协议是否勾选
    /**
     * Icon resource ids set in initHandle: by_image is shown while the password is masked,
     * zy_image while it is visible.
     */
    private int by_image;//不亮的哪种图片
    private int zy_image;// 亮的哪种图片
    private TULogInUser tuLogInUser;
    // 以下是两次返回键退出操作时所需要的变量
    private long exitTime = 0;

    /**
     * Setup runs in order inside one try block, so an exception at any step is only logged and
     * every later step is skipped. For example, a failure while setting a font leaves zztsZH null.
     * The bound text views must already be set, or the first setTypeface call throws.
     */
    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            ActivityUtil.getInstance().removeActivitysKeepA(this);
            by_image = R.mipmap.visible_pwd_pic;
            zy_image = R.mipmap.open_pwd_pic;
            tuLogInUser = new TULogInUser(this);
            obtainCasesHandle = new ObtainCasesHandle(this);
            textView44.setTypeface(siyuanMEDIUM);
            textView45.setTypeface(siyuanMEDIUM);
            textView47.setTypeface(siyuanMEDIUM);
            textView48.setTypeface(siyuanMEDIUM);
            textView49.setTypeface(siyuanMEDIUM);
            textView50.setTypeface(siyuanMEDIUM);
            textView51.setTypeface(siyuanMEDIUM);
            zztsZH = new ZZtsZH(this);
        } catch (Exception ex) {
            MLog.i(Login_Activity_RUN + "--initHandle--error:" + ex.toString());
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: empty phone,
     * phone rejected by RegexUtils.isMobilePhone, then empty password. For example, an empty phone
     * with an empty password shows only the phone prompt. Returns true only when all three checks
     * pass; the password content is not checked further.
     */
    private Boolean handleClick(String phone_number, String password) {
        if (TextUtils.isEmpty(phone_number)) {
            Toast.makeText(this, R.string.login_telenum, Toast.LENGTH_SHORT).show();
        } else if (!RegexUtils.isMobilePhone(phone_number)) {
            Toast.makeText(LoginActivity.this, R.string.login_telenum_confirmation, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请输入密码！", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }


    /**
     * The whole switch sits in a try, so an exception from any branch is only logged and the tap
     * has no further effect.
     */
    @OnClick({R.id.iv_activity_login_phone_number_delete, R.id.iv_activity_login_password_visible,
            R.id.bt_activity_login_to_login, R.id.ll_activity_login_wjma, R.id.ll_activity_login_zc,
            R.id.ll_activity_login_cl1, R.id.ll_activity_login_cl2, R.id.ll_activity_login_cl3,
            R.id.ll_activity_login_cl4, R.id.linearlayout11, R.id.linearlayout22, R.id.linearlayout33,
            R.id.linearlayout44})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.bt_activity_login_to_login:
                    String phone_number = et_activity_login_phone_number.getText().toString();
                    String password = et_activity_login_password.getText().toString();// 密码的获取
                    // Validation runs before the agreement check, so a bad phone number shows the
                    // phone toast and not the agreement toast. Only when both pass does ShowPg run
                    // and the map get tel, pass and an empty validate_code.
                    if (handleClick(phone_number, password) == true) {
                        MLog.i(Login_Activity_RUN + "--------------提交登陆--user_tel:" + phone_number);
                        if (getClick() == true) {
                            ShowPg();
                            Map<String, String> hook_map = new HashMap<>();
                            hook_map.put("tel", phone_number);
                            hook_map.put("pass", password);
                            hook_map.put("validate_code", "");
                        }
                    }
                    break;
                case R.id.iv_activity_login_password_visible:
                    // Switching the input type between the visible-password and password
                    // variations is what unmasks or masks the text. The icon and passwordVisible
                    // change in the same branch so they stay in step.
                    if (passwordVisible == 0) {
                        passwordVisible = 1;
                        iv_activity_login_password_visible.setImageResource(zy_image);
                        et_activity_login_password.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    } else {
                        passwordVisible = 0;
                        iv_activity_login_password_visible.setImageResource(by_image);
                        et_activity_login_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                    break;
                case R.id.iv_activity_login_phone_number_delete:
                    et_activity_login_phone_number.setText("");
                    break;
                case R.id.ll_activity_login_wjma:
                    // The reset-password screen gets page_type 0. The agreement links below use 1
                    // to 4 under the same key, but they open AgreementActivity instead.
                    Intent intent_rpa = new Intent(context, ResetPasswordActivity.class);
                    Bundle bundle_rpa = new Bundle();
                    bundle_rpa.putInt("page_type", 0);
                    intent_rpa.putExtras(bundle_rpa);
                    context.startActivity(intent_rpa);
                    break;
                case R.id.ll_activity_login_zc:// 注册
                    // Registration needs only the four agreement ticks, not a valid phone number
                    // or password.
                    if (getClick() == true) {
                        Intent intent_va_re = new Intent(context, VerificationCodeRegistrationActivity.class);
                        Bundle bundle_va_re = new Bundle();
                        bundle_va_re.putInt("page_type_wai", 0);
                        intent_va_re.putExtras(bundle_va_re);
                        context.startActivity(intent_va_re);
                    }
                    break;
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
                case R.id.linearlayout11:
                    // Each toggle flips between 0 and 1 and swaps the checkbox background. Because
                    // the fields are public, another value is possible; it matches neither branch
                    // and stays as it is.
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
            }
        } catch (Exception ex) {
            MLog.i(Login_Activity_RUN + "--onViewClicked--error:" + ex.toString());
        }

    }

    /**
     * 用来判断，已经提交勾选信息
     */
    private boolean getClick() {
        // All four flags must equal exactly 1. Otherwise a toast asks the user to accept the
        // agreements and false is returned, which both callers treat as a stop.
        if (x1 == 1 && x2 == 1 && x3 == 1 && x4 == 1) {
            return true;
        } else {
            getToast("请点击 ○ 同意相关协议!", Toast.LENGTH_SHORT);
            return false;
        }
    }

    /**
     * 查看协议条款
     *
     * @param ID 协议页面类型
     */
    private void getAPage(int ID) {
        // ID goes into the extras as page_type for AgreementActivity; the four agreement links
        // pass 1 to 4.
        Intent intent = new Intent(context, AgreementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("page_type", ID);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Hides the progress indicator that the login branch shows with ShowPg.
     */
    public void lginFailed() {
        DismissPg();
    }

    /**
     * 沉浸式状态栏
     */
    private void topStatusBar() {
        try {
            // The status bar colour can only be set from API 21, and it shows only once
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added. The changeStatusBarTextImgColor call
            // below runs on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception ex) {
            MLog.i(Login_Activity_RUN + "--initHandle--topStatusBar--error:" + ex.toString());
        }
    }


    // 按两次返回键退出系统代码
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // exitTime starts at 0, so the first back press always shows the prompt. Example: a press
        // at time T records exitTime = T. A second press 2500 ms later is within 4000 ms and calls
        // exitSystem, while one 5000 ms later only shows the prompt again and resets exitTime.
        // Returning true consumes the back key, so the default back handling never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 4000)
            {
                Toast.makeText(getApplicationContext(), R.string.exit_prompt, Toast.LENGTH_LONG).show();
                exitTime = System.currentTimeMillis();
            } else {
                ActivityUtil.getInstance().exitSystem(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int loadView() {
        // Layout returned to BaseActivity. It must contain every id bound by @BindView and
        // @OnClick here, since those bindings are required.
        return R.layout.activity_login;
    }
}
