/*
 * Covers the start path, from the consent screen initYActivity through the InitActivity splash to
 * login, main or update. The consent dialog is reached through ShadowDialog.getLatestDialog() and
 * worked by clicking its views. The stored int yxy_user_diyichidenglu records that consent was
 * given, and the splash tests set it to 1 themselves to skip that step. Outcomes are read from
 * nextStarted(), AppHost.toast() and the preferences, and publishVersion sets what the splash's
 * version check finds.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static com.telvolin.post.AppHost.nextStarted;
import static com.telvolin.post.AppHost.prefs;
import static com.telvolin.post.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.server.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Privacy consent on the first start, the splash and its update check. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
    }

    @Test
    public void firstStartAsksConsentToAllThreeAgreementsAndLaterStartsSkipIt() throws Exception {
        try (ActivityController<initYActivity> first = Robolectric.buildActivity(initYActivity.class).setup()) {
            // The dialog appears during setup, so it is already showing when the test reads it.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Only two of the three agreement marks are ticked, so agree must be refused with the
            // toast and no screen may start.
            click(dialog.findViewById(R.id.ll_pad_x1));
            click(dialog.findViewById(R.id.ll_pad_x2));
            click(dialog.findViewById(R.id.tv_pad_agree));
            assertEquals("请点击 ○ 同意相关协议!", AppHost.toast());
            assertNull(nextStarted());

            // Ticking ll_pad_x3 completes all three. Agree now starts InitActivity and stores 1
            // under yxy_user_diyichidenglu.
            click(dialog.findViewById(R.id.ll_pad_x3));
            click(dialog.findViewById(R.id.tv_pad_agree));
            assertEquals(InitActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertEquals(1, prefs().getInt("yxy_user_diyichidenglu", 0));
        }
        // A second start of initYActivity, with the flag now 1, must go straight on to
        // InitActivity with no dialog handled.
        try (ActivityController<initYActivity> later = Robolectric.buildActivity(initYActivity.class).setup()) {
            assertEquals(InitActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void decliningConsentClosesTheApp() {
        try (ActivityController<initYActivity> start = Robolectric.buildActivity(initYActivity.class).setup()) {
            // Disagree must finish the activity, start nothing and leave the flag at its default
            // of 0.
            click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pad_disagree));
            assertTrue(start.get().isFinishing());
            assertNull(nextStarted());
            assertEquals(0, prefs().getInt("yxy_user_diyichidenglu", 0));
        }
    }

    @Test
    public void splashGoesToLoginWhenLoggedOutAndToMainWhenLoggedIn() throws Exception {
        // The flag is set to 1 so the consent step counts as done; commit writes synchronously, so
        // the value is stored before the splash reads it.
        prefs().edit().putInt("yxy_user_diyichidenglu", 1).commit();
        try (ActivityController<InitActivity> splash = Robolectric.buildActivity(InitActivity.class).setup()) {
            Intent[] next = new Intent[1];
            // Assigning inside the condition keeps the very Intent that ended the wait, so it need
            // not be fetched a second time.
            until("the splash to end", () -> (next[0] = nextStarted()) != null);
            // No token is stored yet, so the splash must lead to Login2Activity.
            assertEquals(Login2Activity.class.getName(), next[0].getComponent().getClassName());
        }
        // Any non-empty token is enough here. The splash must then open MainActivity with
        // page_type 0, and the -1 default makes a missing extra fail the check.
        prefs().edit().putString("yxy_USER_TOKEN", "a-token").commit();
        try (ActivityController<InitActivity> splash = Robolectric.buildActivity(InitActivity.class).setup()) {
            Intent[] next = new Intent[1];
            until("the splash to end", () -> (next[0] = nextStarted()) != null);
            assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals(0, next[0].getExtras().getInt("page_type", -1));
        }
    }

    @Test
    public void newerVersionOnTheServerIsOfferedAndAForcedOneOpensTheUpdate() throws Exception {
        prefs().edit().putInt("yxy_user_diyichidenglu", 1).commit();
        // A newer version whose last argument is 0 is expected to be offered through a prompt
        // rather than forced.
        server.publishVersion("yxy_patients", "1.7.1", 18, 0);
        try (ActivityController<InitActivity> splash = Robolectric.buildActivity(InitActivity.class).setup()) {
            until("the update prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(AppHost.text(prompt.getWindow().getDecorView()).contains("有新版本，是否升级？"));
            // While the prompt is unanswered the splash must not move on, so after settle no
            // activity may have been started.
            AppHost.settle();
            assertNull("the splash waits for the answer", nextStarted());
        }
        // Publishing 1.7.2 with a last argument of 1 makes the next start a forced update:
        // UpdateActivity must be started with no prompt answered.
        server.publishVersion("yxy_patients", "1.7.2", 19, 1);
        try (ActivityController<InitActivity> splash = Robolectric.buildActivity(InitActivity.class).setup()) {
            Intent[] next = new Intent[1];
            until("the forced update", () -> (next[0] = nextStarted()) != null);
            assertEquals(UpdateActivity.class.getName(), next[0].getComponent().getClassName());
        }
    }
}
