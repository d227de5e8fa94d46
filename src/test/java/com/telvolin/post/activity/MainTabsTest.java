/*
 * Robolectric tests of the main screen's four tabs, the real-name gate for an unverified patient,
 * and the "+" menu with its management code page. Every test logs in first, using one unverified
 * and one verified number, and builds MainActivity from the intent the login returns.
 * plusOfAVerifiedPatient is shared setup: it checks that a verified patient skips the gate, then
 * returns the intent the "+" button sent. Later tests rebuild the Slogan3Activity menu from that
 * intent.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static com.telvolin.post.AppHost.dialog;
import static com.telvolin.post.AppHost.login;
import static com.telvolin.post.AppHost.nextStarted;
import static com.telvolin.post.AppHost.opened;
import static com.telvolin.post.AppHost.shown;
import static com.telvolin.post.AppHost.tap;
import static com.telvolin.post.AppHost.text;
import static com.telvolin.post.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

/** The main screen's tabs, the real-name gate, the "+" menu and its management code page. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /** 李晓梅, not verified yet; 张伟 is. */
    private static final String UNVERIFIED = "13800138000", VERIFIED = "13900139000";
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, so tab data and verification status always start from the
        // server's own records.
        server = AppHost.start();
    }

    @Test
    public void eachTabShowsItsOwnData() throws Exception {
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, login(server, UNVERIFIED)).setup()) {
            AppHost.settle();
            // shown joins the visible texts with newlines, so this checks the four shortcut labels
            // appear in order.
            assertTrue(shown(main).contains("每日上传\n中医检测\n状态监控\n维护计划"));
            click(main.get().findViewById(R.id.ll_main_2));
            until("the contacts", () -> shown(main).contains("通讯录(3)"));
            // Each tab switch also checks that the previous tab's text is gone, so only one tab
            // shows at a time.
            assertFalse(shown(main).contains("每日上传"));
            click(main.get().findViewById(R.id.ll_main_3));
            until("the articles", () -> shown(main).contains("3篇未读") && shown(main).contains("三分钟学会家庭血压测量\n陈雨"));
            assertFalse(shown(main).contains("通讯录(3)"));
            click(main.get().findViewById(R.id.ll_main_4));
            until("the profile", () -> shown(main).contains("李晓梅\n坚持每天量血压"));
            assertFalse(shown(main).contains("三分钟学会家庭血压测量"));
        }
    }

    @Test
    public void unverifiedPatientIsAskedToVerifyAtStartAndByTheShortcutsAndPlus() throws Exception {
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, login(server, UNVERIFIED)).setup()) {
            // The gate appears asynchronously at start for a patient not yet verified.
            until("the gate", () -> dialog() != null && text(dialog()).contains("实名认证"));
            tap(dialog(), "立即开始");
            // nextStarted consumes this intent, so the null at the end refers only to the shortcut
            // and "+" taps.
            assertEquals(IDVerification2Activity.class.getName(), nextStarted().getComponent().getClassName());

            // The shortcut and the "+" button each show the same gate again instead of opening
            // their pages.
            tap(main.get().infoFragment.getView(), "状态监控");
            assertTrue(text(dialog()).contains("实名认证"));
            click(main.get().findViewById(R.id.ll_title_view_right1));
            assertTrue(text(dialog()).contains("实名认证"));
            assertNull(nextStarted());
        }
    }

    /** The verified patient's main screen, where "+" is tapped: the intent it sends. */
    private Intent plusOfAVerifiedPatient() throws Exception {
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, login(server, VERIFIED)).setup()) {
            AppHost.settle();
            // A verified patient gets no gate dialog at all.
            assertNull(dialog());
            click(main.get().findViewById(R.id.ll_title_view_right1));
            Intent plus = nextStarted();
            assertEquals(Slogan3Activity.class.getName(), plus.getComponent().getClassName());
            // Shortcuts open their page directly; the shortcut's intent is consumed here so
            // callers see only what the menu starts.
            tap(main.get().infoFragment.getView(), "状态监控");
            assertEquals(StatusMonitoringActivity.class.getName(), nextStarted().getComponent().getClassName());
            // The intent is returned after the main screen is closed; later tests build the menu
            // from it.
            return plus;
        }
    }

    @Test
    public void verifiedPatientGoesStraightToTheShortcutsAndPlusMenuEntriesOpenTheirPages() throws Exception {
        Intent plus = plusOfAVerifiedPatient();
        // Each row pairs a menu entry's view id with the activity it should start.
        Object[][] entries = {{R.id.ll_hy, AddFriendsActivity.class}, {R.id.ll_kf, ManagementCodeActivity.class},
                {R.id.ll_tjys, CaptureActivity.class}, {R.id.ll_jk, HealthEvents2Activity.class}};
        for (Object[] entry : entries) {
            // A new menu is built for each entry, because each click finishes the menu.
            try (ActivityController<Slogan3Activity> menu = Robolectric.buildActivity(Slogan3Activity.class, plus).setup()) {
                click(menu.get().findViewById((Integer) entry[0]));
                assertEquals(((Class<?>) entry[1]).getName(), nextStarted().getComponent().getClassName());
                assertTrue(menu.get().isFinishing());
            }
        }
    }

    @Test
    public void managementCodeShowsCensusFirstAndSwitchesToMaintenance() throws Exception {
        try (ActivityController<Slogan3Activity> menu = Robolectric.buildActivity(Slogan3Activity.class, plusOfAVerifiedPatient()).setup()) {
            // The click starts the management code page; the menu is then closed before that page
            // is opened.
            click(menu.get().findViewById(R.id.ll_kf));
        }
        try (ActivityController<ManagementCodeActivity> page = opened(ManagementCodeActivity.class)) {
            // The census tab is selected first and lists its four categories.
            assertTrue(shown(page).contains("管理码\n健康普查\n疾病维护"));
            assertTrue(shown(page).contains("妇女病\n老年病\n慢性病\n肿瘤"));
            tap(page.get().getWindow().getDecorView(), "疾病维护");
            assertFalse(shown(page).contains("妇女病"));
            // Switching to maintenance removes the category list, and the page ends with the "--"
            // placeholder.
            assertTrue(shown(page).endsWith("疾病维护\n--\n"));
            tap(page.get().getWindow().getDecorView(), "健康普查");
            assertTrue(shown(page).contains("妇女病"));
        }
    }
}
