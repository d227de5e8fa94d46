/*
 * Runs a two-step phone-number change. Step one shows the stored old number (preferences key
 * yxy_USER_Tele), requests an SMS code for it and verifies a six-digit code. success1 with code
 * 200 calls viewGenggai, which swaps the layout to step two. Step two takes a new number and a
 * second code, requests that code with the old/new pair and submits the change through
 * changePhoneNumbe. success2 with code 200 saves the new number and closes the screen. Text
 * watchers keep isClickWeb and the buttons' alpha in line with field lengths, and both submit
 * branches act only when isClickWeb is 1. Intent extra tpagetype 1 opens directly at step two.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.Text2Bean;
import com.telvolin.post.entity.bean.TextBean;
import com.telvolin.post.entity.presenter.VerificationPresenter;
import com.telvolin.post.handle.MyCount;
import com.telvolin.post.util.ButtonDelayUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.RegexUtils;
import com.telvolin.post.view.Toast3View;
import com.telvolin.post.view.Toast4View;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机号 二
 */
public class SetupTeleActivity2 extends BaseActivity {
    public static final int Return_setuptele_handle = 6054;
    private static final String This_Activity_RUN = "SetupTeleActivity2";
    @BindView(R.id.textView61)
    TextView textView61;
    @BindView(R.id.tv_text_tele)
    TextView tv_text_tele;
    @BindView(R.id.tv_activity_login_phone_yzm)
    TextView tv_activity_login_phone_yzm;
    @BindView(R.id.tv_activity_login_phone_yzm2)
    TextView tv_activity_login_phone_yzm2;
    @BindView(R.id.ll_text_tele)
    LinearLayout ll_text_tele;
    @BindView(R.id.rl_activity_login_phone_number)
    RelativeLayout rl_activity_login_phone_number;
    @BindView(R.id.rl_activity_login_phone_yzm2)
    RelativeLayout rl_activity_login_phone_yzm2;
    @BindView(R.id.rl_activity_login_phone_yzm)
    RelativeLayout rl_activity_login_phone_yzm;
    @BindView(R.id.et_activity_login_phone_number)
    EditText et_activity_login_phone_number;
    @BindView(R.id.et_activity_login_phone_yzm)
    EditText et_activity_login_phone_yzm;
    @BindView(R.id.et_activity_login_phone_yzm2)
    EditText et_activity_login_phone_yzm2;
    @BindView(R.id.bt_activity_login_to_login)
    LinearLayout bt_activity_login_to_login;
    @BindView(R.id.bt_activity_login_to_wancheng)
    LinearLayout bt_activity_login_to_wancheng;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    private String alt_telenumber = "";
    private String yzm = "";// 验证码
    /**
     * Countdown for the old-number code button, bound to tv_activity_login_phone_yzm; myCount2
     * does the same for the new-number button.
     */
    private MyCount myCount1;
    private MyCount myCount2;
    private int pagestatus = 0;
    /**
     * Passed with countDownInterval as the first two constructor arguments of both MyCount timers:
     * 60000 ms with a 1000 ms interval, so 60 ticks.
     */
    private Long millisInFuture = 60000L;
    private Long countDownInterval = (long) 1000;
    public Toast3View toast3View;
    public Toast4View toast4View;
    /**
     * Set to 1 when the visible submit button's fields have the right lengths. One flag serves
     * both steps; bhyz1, bhyz2, viewGenggai and the clear button all write it.
     */
    private int isClickWeb = 0; // 不可点击
    private VerificationPresenter verificationPresenter;
    /**
     * Old number loaded from preferences in initHandle and sent as oldPhone in both step-two
     * requests.
     */
    private String olt_telenumber = "";
    /**
     * Captured from the number field when a new-number code is requested or Done is pressed;
     * success2 writes it to preferences.
     */
    private String new_telenumber = "";
    /**
     * Read from intent extras; 1 skips step one.
     */
    private int tpagetype = 0;

    /**
     * Only logs and stores the value.
     */
    public void setYzm(String yzm) {
        MLog.i("SetupTeleActivity2--setYzm");
        this.yzm = yzm;
    }

    /**
     * 页面初始化
     */
    @Override
    protected void initHandle() {
        // Any exception here is logged and the rest of setup is skipped. For example, getExtras
        // returns null when no extras were passed, so getInt throws, and tpagetype stays 0 (step
        // one).
        try {
            topStatusBar();
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText("短信验证");
            textView61.setTypeface(siyuanREGULAR);
            tv_text_tele.setTypeface(siyuanREGULAR);
            tv_activity_login_phone_yzm.setTypeface(siyuanREGULAR);
            toast3View = new Toast3View(this, siyuanMEDIUM);
            toast4View = new Toast4View(this, siyuanMEDIUM);
            verificationPresenter = new VerificationPresenter(this);
            // Empty string when nothing is stored; shown as the number receiving the first code.
            olt_telenumber = spUtils.getString("yxy_USER_Tele", "");
            tv_text_tele.setText(olt_telenumber);
            // Each timer gets its own text view, so the two code buttons count down independently.
            myCount1 = new MyCount(millisInFuture, countDownInterval, tv_activity_login_phone_yzm, this);
            myCount1.setColor(R.color.main_tone_grey, R.color.dark_grey_6);
            myCount2 = new MyCount(millisInFuture, countDownInterval, tv_activity_login_phone_yzm2, this);
            myCount2.setColor(R.color.main_tone_grey, R.color.dark_grey_6);

            // Re-checks the step-one code after every edit.
            et_activity_login_phone_yzm.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    bhyz1();
                }
            });
            // Both step-two fields call bhyz2, so editing either one re-checks both lengths.
            et_activity_login_phone_yzm2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    bhyz2();
                }
            });
            et_activity_login_phone_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    bhyz2();
                }
            });
            Bundle arguments = getIntent().getExtras();
            tpagetype = arguments.getInt("tpagetype", 0);
            // Shows step two at once, without verifying the old number first.
            if (tpagetype == 1) {
                viewGenggai();
            }
        } catch (Exception e) {
            MLog.i("SetupTeleActivity2--initHandle--error:" + e.toString());
        }

    }

    /**
     * Enables the step-one button only for exactly six characters. For example, "12345" gives
     * isClickWeb 0 and alpha 0.5, and "123456" gives 1 and alpha 1.
     */
    private void bhyz1() {
        if (et_activity_login_phone_yzm.getText().toString().length() == 6) {
            isClickWeb = 1;
            bt_activity_login_to_login.setAlpha(1f);
        } else {
            isClickWeb = 0;
            bt_activity_login_to_login.setAlpha(0.5f);

        }
    }

    /**
     * Checks lengths only: 11 for the number and 6 for the code. The number format is checked
     * later by yzsjh.
     */
    private void bhyz2() {
        String et_activity_login_phone_number = this.et_activity_login_phone_number.getText().toString();// 手机号码
        String et_activity_login_phone_yzm2 = this.et_activity_login_phone_yzm2.getText().toString();// 验证码
        if ((et_activity_login_phone_number.length() == 11) && (et_activity_login_phone_yzm2.length() == 6)) {
            isClickWeb = 1;
            bt_activity_login_to_wancheng.setAlpha(1f);
        } else {
            isClickWeb = 0;
            bt_activity_login_to_wancheng.setAlpha(0.5f);
        }
    }

    /**
     * One handler for all six clickable views; each branch has its own guards.
     */
    @OnClick({R.id.ll_title_left, R.id.bt_activity_login_to_login, R.id.ll_activity_login_phone_yzm, R.id.ll_activity_login_phone_yzm2,
            R.id.iv_activity_login_phone_number_delete, R.id.bt_activity_login_to_wancheng})
    public void onViewClicked(View view) {
        try {
            String et_activity_login_phone_yzm = null;
            switch (view.getId()) {
                // Runs only after yzsjh accepts the number, ButtonDelayUtil.isFastClick returns
                // true and myCount2.getWaitFor() returns 1. The countdown starts before the
                // request is sent.
                case R.id.ll_activity_login_phone_yzm2: // 验证码
                    if (yzsjh()) {
                        if (ButtonDelayUtil.isFastClick()) {
                            if (myCount2.getWaitFor() == 1) {
                                // Stores the number as typed now, so the code request carries
                                // exactly this value.
                                new_telenumber = et_activity_login_phone_number.getText().toString();
                                myCount2.start();
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("oldPhone", olt_telenumber);  // 老手机号
                                params.put("newPhone", new_telenumber);  // 新手机号
                                verificationPresenter.getVerificationCodeNew(params);
                            }
                        }
                    }
                    break;
                // No number check here, because the code goes to the stored old number.
                case R.id.ll_activity_login_phone_yzm: // 验证码
                    if (ButtonDelayUtil.isFastClick()) {
                        if (myCount1.getWaitFor() == 1) {
                            myCount1.start();
                            verificationPresenter.getVerificationCode(olt_telenumber);
                        }
                    }
                    break;
                case R.id.ll_title_left: // 左上角返回

                    finish();
                    break;
                case R.id.bt_activity_login_to_login: // 验证旧手机号
                    et_activity_login_phone_yzm = this.et_activity_login_phone_yzm.getText().toString();
                    // Toast offset is 10% of screen height; on a 1920 px screen that is 192 px
                    // from the top.
                    int top_jl = (int) (screenHeight * 0.1);
                    if (isClickWeb == 1) {
                        if (handleClick(et_activity_login_phone_yzm, top_jl)) {
                            Map<String, String> params = new HashMap<String, String>();
                            // Reads the same preferences key as olt_telenumber, not the field.
                            String string = spUtils.getString("yxy_USER_Tele", "");
                            params.put("mobliePhoneNum", string);//   电话
                            params.put("verificationCode", et_activity_login_phone_yzm);//  验证码
                            // success1 moves to the new-number step once the reply has code 200.
                            verificationPresenter.verificationCode(params);
                        }
                    }
                    break;
                // Guards run in order: isClickWeb, then yzsjh, then handleClick. Each failing
                // check shows its own toast and sends nothing.
                case R.id.bt_activity_login_to_wancheng: // 完成
                    // Overwritten from the field even when a later check stops the request.
                    new_telenumber = et_activity_login_phone_number.getText().toString();
                    String ett_activity_login_phone_yzm = et_activity_login_phone_yzm2.getText().toString();
                    if (isClickWeb == 1) {
                        int top_jl2 = (int) (screenHeight * 0.1);
                        if (yzsjh()) { // 验证手机号
                            if (handleClick(ett_activity_login_phone_yzm, top_jl2)) {
                                MLog.i("SetupTeleActivity2--------------新手机注册--user_tel:" + new_telenumber);
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("newPhone", new_telenumber);  // 新手机号
                                params.put("oldPhone", olt_telenumber);  // 老手机号
                                params.put("verificationCode", ett_activity_login_phone_yzm);  // 验证码
                                verificationPresenter.changePhoneNumbe(params);
                            }
                        }
                    }
                    break;
                case R.id.iv_activity_login_phone_number_delete: // 清空
                    // Clearing the field fires its watcher, so bhyz2 also runs and dims the Done
                    // button.
                    et_activity_login_phone_number.setText("");
                    isClickWeb = 0;
                    bt_activity_login_to_login.setAlpha(0.5f);
                    break;
            }
        } catch (Exception e) {
            MLog.i("SetupTeleActivity2--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * 更改页面完成获取验证码之后的变化
     */
    private void viewGenggai() {
        bt_activity_login_to_login.setVisibility(View.GONE);     // 按钮
        rl_activity_login_phone_yzm.setVisibility(View.GONE);    // 验证码
        ll_text_tele.setVisibility(View.GONE);                      // 文字展示

        bt_activity_login_to_login.setVisibility(View.GONE);     // 按钮
        bt_activity_login_to_wancheng.setVisibility(View.VISIBLE);  // 按钮
        rl_activity_login_phone_number.setVisibility(View.VISIBLE);   // 输入框
        rl_activity_login_phone_yzm2.setVisibility(View.VISIBLE);     // 输入框2
        // Clearing the field fires its watcher, so bhyz1 sets isClickWeb 0 and dims the step-one
        // button.
        et_activity_login_phone_yzm.setText("");
        tv_title_name.setText("更换新号码");
        // Done stays inactive until bhyz2 sees valid lengths.
        isClickWeb = 0;
    }

    /**
     * 验证手机号
     */
    private boolean yzsjh() {
        // Returns true only for a non-empty number that RegexUtils.isMobilePhone accepts;
        // otherwise it shows a toast. An exception leaves the result false.
        boolean flag = false;
        try {
            String et_phoneNum = this.et_activity_login_phone_number.getText().toString();// 手机号码
            // Toasts here sit at 20% of screen height, for example 384 px on a 1920 px screen.
            int top_jl = (int) (screenHeight * 0.2);
            MLog.i("Login2Activity----yzsjh--top_jl:" + top_jl);
            if (!TextUtils.isEmpty(et_phoneNum)) {
                flag = RegexUtils.isMobilePhone(et_phoneNum);
                if (!flag) {
                    tanchu("手机号码格式不正确", top_jl);
                }
            } else {
                tanchu("请输入手机号码", top_jl);
            }
        } catch (Exception e) {
            MLog.i("Login2Activity----yzsjh--error:" + e.toString());
        }

        return flag;
    }

    /**
     * 校验验证码
     */
    private Boolean handleClick(String et_activity_login_phone_yzm, int top_jl) {
        MLog.i("Login2Activity----handleClick--top_jl:" + top_jl);
        boolean flag = false;
        if (TextUtils.isEmpty(et_activity_login_phone_yzm)) {
            tanchu("请输入验证码", top_jl);
            flag = false;
        } else {
            if (et_activity_login_phone_yzm.length() == 6) {
                flag = true;
            } else {
                tanchu("验证码位数不正确", top_jl);
                flag = false;
            }
        }
        return flag;
    }

    /**
     * 弹出
     */
    private void tanchu(String context, int top) {
        // Custom-view toast from toast4View, short duration, pinned to the top and offset down by
        // top pixels.
        Toast toast = new Toast(this);
        toast.setView(toast4View.getView(context));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, top);
        toast.show();
    }

    /**
     * 修改手机号提交新手机号收到的响应
     */
    public void success2(Text2Bean gxtele_bean) {
        // Code 200 saves new_telenumber under yxy_USER_Tele, so the next run shows it as the old
        // number, then closes. Otherwise the server message is shown.
        if (200 == gxtele_bean.getCode()) {
            getToast("新的手机号更改成功");
            // 缓存手机号
            spUtils.putString("yxy_USER_Tele", new_telenumber);
            finish();
        } else {
            getToast(gxtele_bean.getMsg(), 1);
        }
    }

    /**
     * 获取验证码收到的响应
     */
    public void success1(TextBean gxtele_bean) {
        // Code 200 moves to step two. Otherwise the server message is shown and the screen stays
        // on step one.
        if (200 == gxtele_bean.getCode()) {
            viewGenggai();
        } else {
            getToast(gxtele_bean.getMsg(), 1);
        }
    }

    /**
     * 请求失败的时候的响应
     */
    public void fail() {
        getToast("数据连接失败", 1);
    }

    /**
     * 设置顶部
     */
    private void topStatusBar() {
        // The white status bar is set only on API 21 and up; changeStatusBarTextImgColor(true)
        // runs on every version. Exceptions are logged.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);//如果状态栏是白色 需要变成true

        } catch (Exception e) {
            MLog.i("SetupTeleActivity2--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_setup_tele2;
    }

}
