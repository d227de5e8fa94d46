/*
 * Robolectric tests for the SMS-code login screen. Each test gets a fresh BackendStandIn from
 * AppHost.start and a Login2Activity driven to the resumed state. The askCode helper is the shared
 * first step: it fills the phone field, taps the code button and polls the server until it has
 * issued a code. Tests then type a code, tick the agreement box and tap login, and check three
 * things: the next started intent, the saved preferences, and the toast.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static com.telvolin.post.AppHost.nextStarted;
import static com.telvolin.post.AppHost.prefs;
import static com.telvolin.post.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.server.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** SMS-code login, and the checks it rests on. */
@RunWith(RobolectricTestRunner.class)
public class Login2ActivityTest {

    /**
     * A phone number the screen's rule accepts, so the server issues a code for it, unlike the one
     * starting 128 below.
     */
    private static final String PHONE = "13800138000";
    private BackendStandIn server;
    private ActivityController<Login2Activity> login;

    @Before
    public void setUp() throws Exception {
        // Kept in a field because askCode and the assertions query this same server for the codes
        // it issued.
        server = AppHost.start();
        // setup runs create, start and resume, so the views exist and clicks are handled as on a
        // shown screen.
        login = Robolectric.buildActivity(Login2Activity.class).setup();
    }

    @After
    public void tearDown() {
        // Destroys the activity so nothing from one test leaks into the next.
        login.close();
    }

    private void type(int id, String text) {
        ((EditText) login.get().findViewById(id)).setText(text);
    }

    private void tap(int id) {
        click(login.get().findViewById(id));
    }

    /**
     * The code request is asynchronous, so this polls with until instead of reading lastCode once.
     * The returned code is the one the server stored for this exact phone.
     */
    private String askCode(String phone) throws Exception {
        type(R.id.et_activity_login_phone_number, phone);
        tap(R.id.ll_activity_login_phone_yzm);
        until("the SMS code", () -> server.lastCode(phone) != null);
        return server.lastCode(phone);
    }

    @Test
    public void verifiedPatientsRealNameFromTheLoginReplyIsKept() throws Exception {
        // AppHost.login runs the whole login for this number; only the real name the reply carried
        // into preferences is checked.
        AppHost.login(server, "13900139000");
        assertEquals("张伟", prefs().getString("yxy_USER_REALNAME", ""));
    }

    @Test
    public void codeFromTheServerAndAllAgreementsLogInToTheMainScreen() throws Exception {
        // askCode runs first and fills the phone field; the returned code then goes into the code
        // field.
        type(R.id.et_activity_login_phone_yzm, askCode(PHONE));
        // Ticks the agreement box; without it the login tap only toasts, as the last part of
        // shortCodeOrAnUntickedBoxSendsNoLogin shows.
        tap(R.id.linearlayout22);
        tap(R.id.bt_activity_login_to_login);
        // A one-element array lets the lambda store what nextStarted returned, since a lambda
        // can't assign a local variable.
        Intent[] next = new Intent[1];
        until("the main screen", () -> (next[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(1, next[0].getExtras().getInt("page_type"));
        assertFalse(prefs().getString("yxy_USER_TOKEN", "").isEmpty());
        assertEquals("P2001", prefs().getString("yxy_PatientId", ""));
        // the push service binds the user to this device, as pushes to the user are addressed
        assertEquals("U1001", RuntimeEnvironment.getApplication().getSharedPreferences("tpns_stand_in", 0)
                .getString("account", ""));

        // The main screen is built from the very intent the login started, so its page_type extra
        // of 1 takes effect.
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next[0]).setup()) {
            AppHost.settle();
            MainActivity m = main.get();
            // Only the info fragment is added and visible; the other three tabs stay hidden.
            assertTrue(m.infoFragment.isAdded() && !m.infoFragment.isHidden());
            for (Fragment other : new Fragment[]{m.mailliist2Fragment, m.newspaperFragment, m.myFragment}) {
                assertTrue(other.isHidden());
            }
        }
    }

    @Test
    public void phoneOutsideTheRuleGetsNoCode() throws Exception {
        type(R.id.et_activity_login_phone_number, "12812345678");
        tap(R.id.ll_activity_login_phone_yzm);
        // The toast appears before any request is made, so the rule is applied on the client.
        assertEquals("手机号码格式不正确", AppHost.toast());
        // Lets any pending work run, so a null lastCode really means no request was sent.
        AppHost.settle();
        assertNull(server.lastCode("12812345678"));
    }

    @Test
    public void shortCodeOrAnUntickedBoxSendsNoLogin() throws Exception {
        String code = askCode(PHONE);
        // Dropping the first character leaves the code one digit short, for example 123456 becomes
        // 23456. The box is ticked, so only the length blocks the login.
        type(R.id.et_activity_login_phone_yzm, code.substring(1));
        tap(R.id.linearlayout22);
        tap(R.id.bt_activity_login_to_login);
        AppHost.settle();
        assertNull(nextStarted());

        // A second tap unticks the box, so a full-length code now meets only the agreement check.
        tap(R.id.linearlayout22);
        type(R.id.et_activity_login_phone_yzm, code);
        tap(R.id.bt_activity_login_to_login);
        assertEquals("请点击 ○ 同意相关协议!", AppHost.toast());
        AppHost.settle();
        assertNull(nextStarted());
        assertTrue(prefs().getString("yxy_USER_TOKEN", "").isEmpty());
    }

    @Test
    public void wrongCodeIsRefusedByTheServer() throws Exception {
        String code = askCode(PHONE);
        // Picks a six-digit code sure to differ from the issued one: 000000, or 111111 if the
        // server happened to issue 000000.
        type(R.id.et_activity_login_phone_yzm, code.equals("000000") ? "111111" : "000000");
        tap(R.id.linearlayout22);
        tap(R.id.bt_activity_login_to_login);
        // The server's refusal arrives asynchronously as a toast, so the test waits for one that
        // is not empty.
        until("the server's answer", () -> AppHost.toast() != null && !AppHost.toast().isEmpty());
        assertNotNull(AppHost.toast());
        AppHost.settle();
        assertNull(nextStarted());
        assertTrue(prefs().getString("yxy_USER_TOKEN", "").isEmpty());
    }
}
