/*
 * Walks the login, registration and reset screens through their input checks. Each refusal is read
 * from the latest toast and each navigation from the next started intent. askCode types a phone
 * and taps the code button. A valid phone makes the BackendStandIn record a code, and the test
 * waits for that record before checking the countdown label. The code 000000 is then entered and
 * expected to be refused.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static com.telvolin.post.AppHost.nextStarted;
import static com.telvolin.post.AppHost.toast;
import static com.telvolin.post.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.server.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The password login (LoginActivity, which nothing in the app opens), registration with a code and
 * the password reset it opens, and the settings' password mode: their checks of phone, code and password, and the
 * SMS code request to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordScreensTest {

    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        // Every test gets a new backend, so lastCode starts with no code for any phone.
        server = AppHost.start();
    }

    /**
     * setText fills the field directly, without key events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Asks a code for this phone, a second after the last request (the button takes no quicker second tap). */
    private static void askCode(Activity a, String phone) throws InterruptedException {
        // The pause applies to every call, the first included, so each call costs a second.
        Thread.sleep(1000);
        type(a, R.id.et_activity_login_phone_number, phone);
        click(a.findViewById(R.id.ll_activity_login_phone_yzm));
    }

    @Test
    public void passwordLoginChecksPhoneAndPasswordThenTheAgreementsBeforeRegistering() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View submit = login.findViewById(R.id.bt_activity_login_to_login);
        click(submit);
        // The checks run in a fixed order: empty phone, bad phone, missing password, then the
        // agreements. Each step fixes only the previous refusal.
        assertEquals("请输入手机号", toast());
        type(login, R.id.et_activity_login_phone_number, "1380013800");
        click(submit);
        // Ten digits fail the phone check and eleven pass.
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.et_activity_login_phone_number, "13800138000");
        click(submit);
        assertEquals("请输入密码！", toast());
        type(login, R.id.et_activity_login_password, "abc123");
        click(submit);
        assertEquals("请点击 ○ 同意相关协议!", toast());

        click(login.findViewById(R.id.ll_activity_login_wjma));
        Intent reset = nextStarted();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        // The -1 default shows that the extra is present and set to 0.
        assertEquals(0, reset.getIntExtra("page_type", -1));
        click(login.findViewById(R.id.ll_activity_login_zc));
        // Registering is refused until the agreements are accepted.
        assertNull("registering waits for the agreements too", nextStarted());
        // linearlayout22 accepts the agreements; after it the same register click starts
        // registration.
        click(login.findViewById(R.id.linearlayout22));
        click(login.findViewById(R.id.ll_activity_login_zc));
        Intent register = nextStarted();
        assertEquals(VerificationCodeRegistrationActivity.class.getName(), register.getComponent().getClassName());
        assertEquals(0, register.getIntExtra("page_type_wai", -1));
    }

    @Test
    public void registrationSendsACodeToAValidPhoneOnlyAndTheSettingsModeChecksBothPasswords() throws Exception {
        Activity register = Robolectric.buildActivity(VerificationCodeRegistrationActivity.class,
                new Intent().putExtra("page_type_wai", 0)).setup().get();
        // page_type_wai 0 gives the registration title.
        assertEquals("验证码注册", text(register, R.id.tv_titletext1_value));
        askCode(register, "12345");
        // A five-digit phone is refused before any code is requested.
        assertEquals("请输入正确的手机号码！", toast());
        askCode(register, "13800138001");
        // Only a valid phone leads to a recorded code, so waiting for it shows that the request
        // reached the backend.
        until("the code", () -> server.lastCode("13800138001") != null);
        // The button's label turns into a countdown that starts at 60 seconds once the request is
        // made.
        assertEquals("60s后重发", text(register, R.id.tv_activity_login_phone_yzm));
        type(register, R.id.et_activity_login_phone_yzm, "000000");
        click(register.findViewById(R.id.bt_activity_login_to_login));
        assertEquals("验证码不正确！", toast());

        Activity settings = Robolectric.buildActivity(VerificationCodeRegistrationActivity.class,
                new Intent().putExtra("page_type_wai", 1).putExtra("telenumber", "13800138000")).setup().get();
        assertEquals("登录密码重置", text(settings, R.id.tv_titletext1_value));
        // In the settings mode the phone comes from telenumber and the code row is hidden, so only
        // the two passwords are checked.
        assertEquals(View.GONE, settings.findViewById(R.id.rl_activity_login_phone_yzm).getVisibility());
        click(settings.findViewById(R.id.bt_activity_login_to_login));
        assertEquals("请输入密码！", toast());
        type(settings, R.id.et_activity_login_phone_pass1, "abc123");
        type(settings, R.id.et_activity_login_phone_pass2, "abc124");
        click(settings.findViewById(R.id.bt_activity_login_to_login));
        // Passwords that differ in their last character are enough to be refused.
        assertEquals("两次密码不一致！", toast());
    }

    @Test
    public void resetSendsACodeToAValidPhoneOnlyAndRejectsAWrongCode() throws Exception {
        // page_type 0 is what the login screen sends, and gives the 重置密码 title.
        Activity reset = Robolectric.buildActivity(ResetPasswordActivity.class, new Intent().putExtra("page_type", 0)).setup().get();
        assertEquals("重置密码", text(reset, R.id.tv_titletext1_value));
        askCode(reset, "1380013800");
        assertEquals("请输入正确的手机号码！", toast());
        askCode(reset, "13800138000");
        until("the code", () -> server.lastCode("13800138000") != null);
        assertEquals("60s后重发", text(reset, R.id.tv_activity_login_phone_yzm));
        // Both passwords match here, so the wrong code is the only reason for the refusal.
        type(reset, R.id.et_activity_login_phone_yzm, "000000");
        type(reset, R.id.et_activity_login_phone_pass1, "abc123");
        type(reset, R.id.et_activity_login_phone_pass2, "abc123");
        click(reset.findViewById(R.id.bt_activity_login_to_login));
        assertEquals("验证码不正确！", toast());
    }
}
