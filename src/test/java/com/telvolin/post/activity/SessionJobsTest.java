/*
 * Drives the session's lifecycle through MainActivity: a logout from settings that must be
 * confirmed, the prompt shown when the server rejects the stored tokens, and the chat-account
 * login that follows an SMS login. Each test gets a fresh server from AppHost.start() and opens
 * MainActivity with the Intent that login(server, PHONE) returns. Screens the app starts are
 * reached through opened, nextStarted and dialog. The outcome is read from the stored preferences,
 * the next started Intent or the chat SDK's logged-in user.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static com.telvolin.post.AppHost.dialog;
import static com.telvolin.post.AppHost.login;
import static com.telvolin.post.AppHost.nextStarted;
import static com.telvolin.post.AppHost.opened;
import static com.telvolin.post.AppHost.prefs;
import static com.telvolin.post.AppHost.tap;
import static com.telvolin.post.AppHost.text;
import static com.telvolin.post.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.server.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

/** Logging out, the prompt of an expired session, the IM login that follows an SMS login. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    /**
     * Used by all three tests; expireTokens in the expiry test is keyed by the same value, so the
     * two must match.
     */
    private static final String PHONE = "13800138000";
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
    }

    @Test
    public void logoutInSettingsAsksFirstThenClearsTheSessionAndOpensLogin() throws Exception {
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, login(server, PHONE)).setup()) {
            AppHost.settle();
            click(main.get().findViewById(R.id.ll_main_4));
            // myFragment's view is searched only after the My tab has been clicked, so the 设置 row
            // is found in that tab.
            tap(main.get().myFragment.getView(), "设置");
            try (ActivityController<MyInformationActicity> settings = opened(MyInformationActicity.class)) {
                // zzcz_ll does not log out at once; it opens a confirmation dialog.
                click(settings.get().findViewById(R.id.zzcz_ll));
                assertTrue(text(dialog()).contains("是否退出当前账户？"));
                // Cancelling must close the dialog, start no screen and leave the token in place.
                tap(dialog(), "取消");
                assertNull(dialog());
                assertNull(nextStarted());
                // With "" as the default, a missing key also fails this check, so the token must
                // exist and be non-empty.
                assertFalse(prefs().getString("yxy_USER_TOKEN", "").isEmpty());

                click(settings.get().findViewById(R.id.zzcz_ll));
                // 退出登录 confirms, and Login2Activity must be the next screen started.
                tap(dialog(), "退出登录");
                assertEquals(Login2Activity.class.getName(), nextStarted().getComponent().getClassName());
                // With "x" as the default, isEmpty passes only if the key is present and blank. A
                // logout that removed the keys would return "x" and fail, so the logout must write
                // empty strings.
                assertTrue(prefs().getString("yxy_USER_TOKEN", "x").isEmpty());
                assertTrue(prefs().getString("yxy_PatientId", "x").isEmpty());
            }
        }
    }

    @Test
    public void expiredSessionPromptsALoginAgain() throws Exception {
        // The same Intent opens MainActivity twice, so the only change between the two runs is the
        // expiry on the server.
        Intent toMain = login(server, PHONE);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup()) {
            AppHost.settle();
            // dialog() may be null here. The check only requires that no dialog mentioning 登录过期 is
            // showing while the tokens are still valid.
            View shown = dialog();
            assertFalse(shown != null && text(shown).contains("登录过期"));
        }
        // Expires the tokens issued for PHONE, so the second MainActivity meets a rejected
        // session.
        server.expireTokens(PHONE);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup()) {
            // The prompt comes later than setup, so it is polled for until it shows 登录过期. Tapping
            // 去登录 must then lead to Login2Activity.
            until("the expiry prompt", () -> dialog() != null && text(dialog()).contains("登录过期"));
            tap(dialog(), "去登录");
            assertEquals(Login2Activity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void smsLoginAlsoLogsTheChatAccountInUnderThePatientsName() throws Exception {
        // Logs the chat SDK out first, with no callback to wait on, so the TUILogin user checked
        // below can only come from this test's SMS login.
        V2TIMManager.getInstance().logout(null);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, login(server, PHONE)).setup()) {
            // patient_2001 is the chat account expected for this phone's patient.
            until("the IM login", () -> "patient_2001".equals(TUILogin.getLoginUser()));
            String[] nick = new String[1];
            // Each poll sends a fresh getUsersInfo request, and the callback stores the first
            // entry's nick name in nick[0]. The single-element array lets the anonymous callback
            // write a value the lambda reads. An answer that lands after the comparison is seen on
            // the next poll, and errors leave nick[0] unchanged, so they are simply retried.
            until("the IM profile", () -> {
                V2TIMManager.getInstance().getUsersInfo(Collections.singletonList("patient_2001"),
                        new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                            @Override
                            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                                // Only one ID is requested, so the first entry is the one read.
                                nick[0] = infos.get(0).getNickName();
                            }

                            @Override
                            public void onError(int code, String desc) {
                            }
                        });
                return "李晓梅".equals(nick[0]);
            });
        }
    }
}
