/*
 * Covers the 状态监控 dashboard with its case menu and warnings, the 维护计划 plan-type menu, and the
 * notice screens. The menu helper clicks a title view, builds the EjectActivity that the click
 * started, taps a row of its popup and hands EjectActivity's result back to the calling screen.
 * This is the only route by which a menu choice reaches its screen. Choosing a case writes it to
 * shared preferences, and a later plan screen reads that and shows SloganActivity once. setUp
 * clears every fragment singleton and starts a new backend, so no state carries over between
 * tests.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static com.telvolin.post.AppHost.nextStarted;
import static com.telvolin.post.AppHost.opened;
import static com.telvolin.post.AppHost.prefs;
import static com.telvolin.post.AppHost.result;
import static com.telvolin.post.AppHost.shown;
import static com.telvolin.post.AppHost.tap;
import static com.telvolin.post.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.fragment.InfoFragment;
import com.telvolin.post.fragment.Mailliist2Fragment;
import com.telvolin.post.fragment.MaintenancePlanFFFragment;
import com.telvolin.post.fragment.MaintenancePlanTDFragment;
import com.telvolin.post.fragment.MyFragment;
import com.telvolin.post.fragment.NewspaperFragment;
import com.telvolin.post.fragment.StatusMonitoringBlood3Fragment;
import com.telvolin.post.fragment.StatusMonitoringWeight2Fragment;
import com.telvolin.post.server.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The monitored cases and a warning's details from 状态监控, the plan types from 维护计划's
 * menu, and the notices (SloganActivity after a case is chosen; Slogan2Activity and DropDownPopUpActivity, which
 * nothing in the app opens).
 */
@RunWith(RobolectricTestRunner.class)
public class MonitoringMenusTest {

    /** What the home cards send to 状态监控 and 维护计划. */
    private final Intent card = new Intent().putExtra("code", "");
    /**
     * Kept so that a test can log in later against the backend started in setUp.
     */
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        // a fresh process: the screens' fragments are singletons
        StatusMonitoringBlood3Fragment.fragment = null;
        StatusMonitoringWeight2Fragment.fragment = null;
        MaintenancePlanTDFragment.fragment = null;
        MaintenancePlanFFFragment.fragment = null;
        InfoFragment.fragment = null;
        Mailliist2Fragment.fragment = null;
        NewspaperFragment.fragment = null;
        MyFragment.fragment = null;
        server = AppHost.start();
    }

    /** Opens the screen's menu (EjectActivity's pop-up) with the view of this id and taps this row of it. */
    private static void menu(Activity screen, int id, String row) {
        click(screen.findViewById(id));
        // The click only records the started intent; EjectActivity has to be built from it before
        // its popup exists.
        ActivityController<EjectActivity> menu = Robolectric.buildActivity(EjectActivity.class, nextStarted()).setup();
        // Window focus is given before the lookup, since the popup is expected to exist only after
        // it.
        menu.windowFocusChanged(true);
        // getLatestPopupWindow is application-wide, so the row is tapped in whichever popup was
        // shown last.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), row);
        // result hands the menu's result to the screen, which runs the screen's own result
        // handling.
        result(menu, screen);
    }

    @Test
    public void anotherMonitoredCaseKeepsTheDashboardAndThePlanNotesTheChangeOnce() throws Exception {
        Activity status = Robolectric.buildActivity(StatusMonitoringActivity.class, card).setup().get();
        AppHost.settle();
        TextView latest = status.findViewById(R.id.textView11);
        // This is the latest-reading label before any case is chosen; the later checks expect it
        // unchanged.
        assertEquals("a128/82", latest.getText().toString());
        menu(status, R.id.cl_title_right, "当前监控");
        // With no case chosen, 当前监控 starts no screen.
        assertNull("no case chosen yet: nothing to describe", nextStarted());

        menu(status, R.id.cl_title_right, "选择监控");
        ActivityController<MoreMonitoringActivity> cases = opened(MoreMonitoringActivity.class);
        String listed = shown(cases);
        // Cases are listed with their doctor and date, followed by the latest-warning line.
        assertTrue(listed, listed.contains("高血压日常维护/赵医生\n2024-05-10\n糖尿病日常维护/钱医生\n2024-05-11\n发生最近一次异常提示\n"));
        // Closing the list without a choice leaves both the dashboard and the stored case source
        // empty.
        click(cases.get().findViewById(R.id.ll_maintenancetype_close));
        result(cases, status);
        assertEquals("a128/82", latest.getText().toString());
        assertEquals("", prefs().getString("yxy_corporateValueSource", ""));

        menu(status, R.id.cl_title_right, "选择监控");
        cases = opened(MoreMonitoringActivity.class);
        // Picking a case keeps the dashboard reading. Its label is stored under CorporateValueText
        // with a hyphen in place of the slash.
        tap(cases.get().findViewById(android.R.id.content), "糖尿病日常维护/钱医生");
        result(cases, status);
        assertEquals("a128/82", latest.getText().toString());
        assertEquals("糖尿病日常维护-钱医生", prefs().getString("CorporateValueText", ""));
        AppHost.settle();
        // the warnings and the description open for the chosen case, not the stored default
        click(status.findViewById(R.id.ll_yji));
        // The warnings screen receives the chosen case's id as caseid, and the description below
        // gets it as values.
        assertEquals("C2", nextStarted().getStringExtra("caseid"));
        menu(status, R.id.cl_title_right, "当前监控");
        Intent description = nextStarted();
        assertEquals(LeftSlideOutActivity2.class.getName(), description.getComponent().getClassName());
        assertEquals("C2", description.getStringExtra("values"));

        // A plan screen built from the card intent finds the stored change and opens
        // SloganActivity.
        Robolectric.buildActivity(MaintenancePlan2Activity.class, card).setup();
        ActivityController<SloganActivity> notice = opened(SloganActivity.class);
        assertTrue(shown(notice).contains("你在'状态监控'中更改了方案选项"));
        tap(notice.get().findViewById(android.R.id.content), "知道了");
        assertTrue(notice.get().isFinishing());
        // A second plan screen starts nothing, so dismissing the notice cleared the pending
        // change.
        Robolectric.buildActivity(MaintenancePlan2Activity.class, card).setup();
        assertNull("told once", nextStarted());
    }

    @Test
    public void aWarningsDetailsOpenFromItsRow() throws Exception {
        Activity status = Robolectric.buildActivity(StatusMonitoringActivity.class, card).setup().get();
        click(status.findViewById(R.id.ll_yji));
        // Tapping the 状态监控 warning row opens the list, and its 详情 opens the details.
        Activity warnings = opened(MoreWarningActivity.class).get();
        tap(warnings.findViewById(android.R.id.content), "详情");
        String details = shown(opened(MoreWarningDetailsActivity.class));
        assertTrue(details, details.contains("联合异常详情\n血压偏高\n"));
        // The spaces inside the status label are part of the shown text, so the match must keep
        // them exactly.
        assertTrue(details, details.contains("状         态\n异常1级\n体征值\n高压145mmHg\n低压95mmHg\n"));
        assertTrue(details, details.contains("主观描述\n主观感受 头晕\n轻微"));
    }

    @Test
    public void planMenuListsThePlanTypesAndComesBackToThePlan() throws Exception {
        // the main screen keeps the patient's cases for the plan-type list
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppHost.login(server, "13900139000")).setup().get();
        // The intents started during start-up are drained so that the next one picked up is the
        // plan screen.
        AppHost.settle();
        while (nextStarted() != null) {
            // what the main screen started
        }
        tap(main.infoFragment.getView(), "维护计划");
        Activity plan = opened(MaintenancePlan2Activity.class).get();
        menu(plan, R.id.ll_title_right, "更多计划");
        ActivityController<MaintenanceTypeActivity> types = opened(MaintenanceTypeActivity.class);
        String listed = shown(types);
        // The header counts three plan sets, and one row follows for each of this patient's cases.
        assertTrue(listed, listed.contains("全部计划-共3套\n"));
        assertTrue(listed, listed.contains("高血压\n赵医生-\n") && listed.contains("糖尿病\n钱医生-\n") && listed.contains("冠心病\n孙医生-\n"));
        tap(types.get().findViewById(android.R.id.content), "关闭");
        result(types, plan);
        // Closing the type list still sets a result, with type "0".
        assertEquals("0", shadowOf(types.get()).getResultIntent().getStringExtra("type"));

        menu(plan, R.id.ll_title_right, "更多计划");
        types = opened(MaintenanceTypeActivity.class);
        tap(types.get().findViewById(android.R.id.content), "糖尿病");
        // Choosing the second type returns "1" as a String extra.
        assertEquals("1", shadowOf(types.get()).getResultIntent().getStringExtra("type"));
        result(types, plan);
        // After the result the plan screen shows the tracking items of the chosen type.
        assertTrue(text(plan.getWindow().getDecorView()).contains("症状跟踪\n测量血压\n"));
    }

    @Test
    public void dailyUploadHintAndTheServiceMenu() throws Exception {
        ActivityController<Slogan2Activity> hint = Robolectric.buildActivity(Slogan2Activity.class).setup();
        // Slogan2Activity is built directly, since no screen opens it.
        assertTrue(shown(hint).contains("每日上传\n每天上传一次健康数据\n"));
        tap(hint.get().findViewById(android.R.id.content), "知道了");
        // 知道了 finishes the hint but leaves denyMrscts at 0.
        assertTrue(hint.get().isFinishing());
        assertEquals(0, prefs().getInt("denyMrscts", 0));
        hint = Robolectric.buildActivity(Slogan2Activity.class).setup();
        tap(hint.get().findViewById(android.R.id.content), "不再显示");
        // 不再显示 stores 1 under denyMrscts.
        assertEquals(1, prefs().getInt("denyMrscts", 0));

        // the patient 李晓梅 is not real-name verified: adding a doctor asks for it on the main screen
        Robolectric.buildActivity(MainActivity.class, AppHost.login(server, "13800138000")).setup();
        AppHost.settle();
        // Login shows a dialog of its own; it is dismissed and kept so the next dialog can be told
        // apart by identity.
        Dialog first = ShadowDialog.getLatestDialog();
        first.dismiss();
        Activity service = Robolectric.buildActivity(DropDownPopUpActivity.class).setup().get();
        tap(service.findViewById(android.R.id.content), "添加医生");
        // Choosing 添加医生 finishes the menu, and a new dialog asking for 实名认证 is shown in place of a
        // doctor screen.
        assertTrue(service.isFinishing());
        Dialog asked = ShadowDialog.getLatestDialog();
        assertNotSame(first, asked);
        assertTrue(asked.isShowing() && text(asked.getWindow().getDecorView()).contains("实名认证"));
        // These intents are drained so that the next one picked up is the chat started by 在线客服.
        while (nextStarted() != null) {
            // what the main screen started
        }
        service = Robolectric.buildActivity(DropDownPopUpActivity.class).setup().get();
        tap(service.findViewById(android.R.id.content), "在线客服");
        Intent chat = nextStarted();
        // The chat opens with a fixed administrator chat id and the name 客服.
        assertEquals("doctor_im_user_id_administrator", chat.getStringExtra("chatId"));
        assertEquals("客服", chat.getStringExtra("chatName"));
    }
}
