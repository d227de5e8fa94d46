/*
 * Registration and password screen with two modes chosen by the "page_type_wai" extra. In mode 0
 * the user enters a phone number, requests an SMS code, checks it, then sets a password. In mode 1
 * only the two password fields are shown, for resetting the password of the "telenumber" extra.
 * Requesting a code validates the number, calls SendMessage.fdx and starts the MyCount countdown.
 * The expected code arrives through setYzm or getYZM into yzm. getLoginReturn switches to the
 * password stage by setting isTJ. The submit helpers build tel, validate_code and pass parameter
 * maps.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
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
import com.telvolin.post.handle.MyCount;
import com.telvolin.post.handle.ObtainCasesHandle;
import com.telvolin.post.handle.SendMessage;
import com.telvolin.post.handle.UserLoginHandle;
import com.telvolin.post.handle.ZZtsZH;
import com.telvolin.post.util.ButtonDelayUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.RegexUtils;

import java.util.HashMap;
import java.util.Map;

public class VerificationCodeRegistrationActivity extends BaseActivity {
  private static final String This_Activity_RUN = "VerificationCodeRegistrationActivity";
  @BindView(R.id.tv_titletext1_value)
  TextView tv_titletext1_value;
  @BindView(R.id.rl_activity_login_phone_number)
  RelativeLayout rl_activity_login_phone_number;
  @BindView(R.id.et_activity_login_phone_number)
  EditText et_activity_login_phone_number;
  @BindView(R.id.rl_activity_login_phone_yzm)
  RelativeLayout rl_activity_login_phone_yzm;
  @BindView(R.id.et_activity_login_phone_yzm)
  EditText et_activity_login_phone_yzm;
  @BindView(R.id.tv_activity_login_phone_yzm)
  TextView tv_activity_login_phone_yzm;
  @BindView(R.id.rl_activity_login_phone_pass1)
  RelativeLayout rl_activity_login_phone_pass1;
  @BindView(R.id.et_activity_login_phone_pass1)
  EditText et_activity_login_phone_pass1;
  @BindView(R.id.rl_activity_login_phone_pass2)
  RelativeLayout rl_activity_login_phone_pass2;
  @BindView(R.id.et_activity_login_phone_pass2)
  EditText et_activity_login_phone_pass2;
  @BindView(R.id.bt_activity_login_to_login)
  Button bt_activity_login_to_login;
  private ZZtsZH zztsZH;
  /**
   * 0 selects registration and 1 selects reset. Any other value keeps the default layout, and
   * submit then does nothing.
   */
  private int page_type_wai = 0;
  /**
   * Index into titles, and it stays 0, so mode 0 shows the first title.
   */
  private int pagetype = 0;
  private String telenumber = "";
  private String[] titles = {"验证码注册","设置密码"};
  /**
   * 0 while the code is being checked. 1 after getLoginReturn, when submit validates the passwords
   * instead.
   */
  private int isTJ = 0;
  private MyCount myCount;
  /**
   * Countdown of 60,000 ms ticking every 1,000 ms, which gives 60 ticks.
   */
  private Long millisInFuture = 1000L * 60;
  private Long countDownInterval = 1000L;
  private SendMessage sendMessage;
  private UserLoginHandle userLoginHandle;//登录处理方法
  private String yzm = "";//验证码
  private int isYZM = 0;
  private ObtainCasesHandle obtainCasesHandle;

  public void setYzm(String yzm) {
    MLog.i(This_Activity_RUN + "--setYzm");
    this.yzm = yzm;
  }

  @Override
  protected int loadView() {
    return R.layout.activity_verification_code_registration;
  }

  @Override
  protected void initHandle() {
    try {
      topStatusBar();
      // If the activity was started without extras, extras is null. The NullPointerException is
      // then caught below and no handles are created.
      Bundle extras = getIntent().getExtras();
      page_type_wai = extras.getInt("page_type_wai", 0);
      telenumber = extras.getString("telenumber", "");
      zztsZH = new ZZtsZH(this);
      userLoginHandle = new UserLoginHandle(this, spUtils);
      // The handle is published on MyApplication, and mode 0 reads back that same instance.
      MyApplication.getInstance().setUserLoginHandle(userLoginHandle);
      obtainCasesHandle = new ObtainCasesHandle(this);
      if (page_type_wai == 0) {
        tv_titletext1_value.setTypeface(siyuanMEDIUM);
        tv_titletext1_value.setText(titles[pagetype]);
        tv_activity_login_phone_yzm.setTypeface(siyuanREGULAR);
        // MyCount receives the code TextView, so the countdown is shown on the code button.
        myCount = new MyCount(millisInFuture, countDownInterval, tv_activity_login_phone_yzm, this);
        sendMessage = new SendMessage(this, null);
        userLoginHandle = MyApplication.getInstance().getUserLoginHandle();
      } else if (page_type_wai == 1) {
        // Mode 1 hides the number and code rows and shows the password rows, relabeling the button
        // and title for a reset.
        rl_activity_login_phone_number.setVisibility(View.GONE);
        rl_activity_login_phone_yzm.setVisibility(View.GONE);
        rl_activity_login_phone_pass1.setVisibility(View.VISIBLE);
        rl_activity_login_phone_pass2.setVisibility(View.VISIBLE);
        bt_activity_login_to_login.setText("完  成");
        tv_titletext1_value.setText("登录密码重置");
      }
    } catch (Exception e) {
      MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
    }
  }

  @OnClick({R.id.ll_title_left, R.id.bt_activity_login_to_login, R.id.iv_activity_login_phone_number_delete, R.id.ll_activity_login_phone_yzm})
  public void onViewClicked(View view) {
    try {
      switch (view.getId()) {
        case R.id.ll_title_left:
          finish();
          break;
        case R.id.bt_activity_login_to_login: //确定注册
          if (page_type_wai == 0) {
            if (isTJ == 0) {
              // Compares the typed code with yzm. A match builds the parameter map, and a mismatch
              // shows a toast.
              if (yzm.equals(et_activity_login_phone_yzm.getText().toString())) {
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("tel", et_activity_login_phone_number.getText().toString());
                paramsMap.put("validate_code", et_activity_login_phone_yzm.getText().toString());
                paramsMap.put("pass", "");
              } else {
                getToast("验证码不正确！");
              }
            } else if (isTJ == 1) {
              // Password stage: an empty first password or unequal entries produce a toast,
              // otherwise getSubmit runs.
              String pass1 = et_activity_login_phone_pass1.getText().toString();
              String pass2 = et_activity_login_phone_pass2.getText().toString();
              if (!TextUtils.isEmpty(pass1)) {
                if (pass1.equals(pass2)) {
                  getSubmit();
                } else {
                  getToast("两次密码不一致！");
                }
              } else {
                getToast("请输入密码！");
              }
            }
          } else if (page_type_wai == 1) {
            // Mode 1 applies the same password checks but submits through getSubmitWai with the
            // intent's telenumber.
            String pass1 = et_activity_login_phone_pass1.getText().toString();
            String pass2 = et_activity_login_phone_pass2.getText().toString();
            if (!TextUtils.isEmpty(pass1)) {
              if (pass1.equals(pass2)) {
                getSubmitWai();
              } else {
                getToast("两次密码不一致！");
              }
            } else {
              getToast("请输入密码！");
            }
          }
          break;
        case R.id.ll_activity_login_phone_yzm:
          // Rapid repeat taps are dropped here before the number is checked.
          if (!ButtonDelayUtil.isFastClick()) {
            return;
          }
          if (checkPhoneNumber()) {
            // A code is sent and the countdown restarted only while getWaitFor() returns 1.
            // myCount and sendMessage exist only in mode 0, so in mode 1 this throws and the catch
            // logs it.
            if (myCount.getWaitFor() == 1) {
              sendMessage.fdx(et_activity_login_phone_number.getText().toString());
              myCount.start();
            }
          }
          break;
        case R.id.iv_activity_login_phone_number_delete:
          // Clearing the number is gated by the same getWaitFor() == 1 condition that allows
          // sending.
          if (myCount.getWaitFor() == 1) {
            et_activity_login_phone_number.setText("");
          }
          break;
      }
    } catch (Exception e) {
      MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
    }
  }


  /**
   * Builds the tel and code map with an empty pass.
   */
  public void getVerificationCode() {
    Map<String, String> paramsMap = new HashMap<>();
    paramsMap.put("tel", et_activity_login_phone_number.getText().toString());
    paramsMap.put("validate_code", et_activity_login_phone_yzm.getText().toString());
    paramsMap.put("pass", "");
  }

  /**
   * Switches to the password stage, so the next submit tap takes the isTJ == 1 branch.
   */
  public void getLoginReturn() {
    isTJ = 1;
    rl_activity_login_phone_number.setVisibility(View.GONE);
    rl_activity_login_phone_yzm.setVisibility(View.GONE);
    rl_activity_login_phone_pass1.setVisibility(View.VISIBLE);
    rl_activity_login_phone_pass2.setVisibility(View.VISIBLE);
    bt_activity_login_to_login.setText("提  交");
    tv_titletext1_value.setText("设置密码");
  }

  /**
   * Builds the map from the typed number, the typed code and the first password field.
   */
  private void getSubmit() {
    Map<String, String> paramsMap = new HashMap<>();
    paramsMap.put("tel", et_activity_login_phone_number.getText().toString());
    paramsMap.put("validate_code", et_activity_login_phone_yzm.getText().toString());
    paramsMap.put("pass", et_activity_login_phone_pass1.getText().toString());
  }

  /**
   * Reset mode sends the telenumber extra with an empty validate_code and the new password.
   */
  private void getSubmitWai() {
    Map<String, String> paramsMap = new HashMap<>();
    paramsMap.put("tel", telenumber);
    paramsMap.put("validate_code", "");
    paramsMap.put("pass", et_activity_login_phone_pass1.getText().toString());
  }


  /**
   * Returns true only for a non-empty number that passes RegexUtils.isMobilePhone. Otherwise it
   * shows a toast and returns false, and any exception also yields false.
   */
  private boolean checkPhoneNumber() {
    boolean flag = false;
    try {
      String nubmer = et_activity_login_phone_number.getText().toString();
      if (!TextUtils.isEmpty(nubmer)) {
        flag = RegexUtils.isMobilePhone(nubmer);
        if (!flag) {
          Toast.makeText(this, "请输入正确的手机号码！", Toast.LENGTH_SHORT).show();
        }
      } else {
        Toast.makeText(this, "请输入手机号码！", Toast.LENGTH_SHORT).show();
      }
    } catch (Exception e) {
      MLog.i(This_Activity_RUN + "----yzsjh--error:" + e.toString());
    }

    return flag;
  }


  /**
   * Same effect as setYzm, without the log line.
   */
  public void getYZM(String str) {
    yzm = str;
  }

  /**
   * Only dismisses the progress dialog through BaseActivity's DismissPg.
   */
  public void lginFailed() {
    DismissPg();
  }

  /**
   * On API 21 and above, draws a white status bar. It then requests dark status-bar text and
   * icons.
   */
  private void topStatusBar() {

    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        //设置状态栏颜色
        window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
      }
      //对于Android 设置状态栏文字颜色以及图标为深色的方法
      changeStatusBarTextImgColor(true);
    } catch (Exception e) {
      MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
    }
  }
}
