/*
 * Opens the status-monitoring dashboard as a user would, through the home shortcut after logging
 * in. It checks the dashboard's figures, its tab switching and the briefing's year/month picker.
 * dashboard() logs in, taps 状态监控 in MainActivity's infoFragment and returns the controller of the
 * screen that tap started. The briefing tests go on from there into
 * StatusMonitoringBriefingActivity and, through pick, into YearMonthDayChoiceActivity. The
 * picker's result is handed back by hand with result(picker, briefing).
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static com.telvolin.post.AppHost.dialog;
import static com.telvolin.post.AppHost.login;
import static com.telvolin.post.AppHost.opened;
import static com.telvolin.post.AppHost.result;
import static com.telvolin.post.AppHost.shown;
import static com.telvolin.post.AppHost.tap;
import static com.telvolin.post.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.fragment.StatusMonitoringBlood3Fragment;
import com.telvolin.post.fragment.StatusMonitoringWeight2Fragment;
import com.telvolin.post.server.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The status-monitoring dashboard from its home shortcut, and the briefing's year/month picker. */
@RunWith(RobolectricTestRunner.class)
public class StatusMonitoringTest {

    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
    }

    /** 状态监控, opened from the home shortcut by the verified patient 张伟. */
    private ActivityController<StatusMonitoringActivity> dashboard() throws Exception {
        // MainActivity is closed once the shortcut has been tapped. The dashboard it started stays
        // open and is returned, so the caller owns it and closes it.
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, login(server, "13900139000")).setup()) {
            AppHost.settle();
            tap(main.get().infoFragment.getView(), "状态监控");
        }
        return opened(StatusMonitoringActivity.class);
    }

    /**
     * Finds the first fragment of the given class among the activity's fragments and reports
     * whether its view is VISIBLE. If no such fragment has been added, it returns false, so an
     * absent tab counts as not showing.
     */
    private static boolean showing(ActivityController<StatusMonitoringActivity> dashboard, Class<? extends Fragment> tab) {
        for (Fragment f : dashboard.get().getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().getVisibility() == View.VISIBLE;
        }
        return false;
    }

    @Test
    public void dashboardShowsTheLatestValuesAndSwitchesBetweenItsTabs() throws Exception {
        try (ActivityController<StatusMonitoringActivity> dashboard = dashboard()) {
            // The visible text must hold these values as newline-separated lines in exactly this
            // order, drawn from the server's data for this login.
            assertTrue(shown(dashboard).contains("血压\na128/82\n症状指数\n1\n预警指数\n2"));
            assertTrue(shown(dashboard).contains("状态简报\n2024-05-14\n血压控制平稳"));
            // The blood-pressure tab is the one showing when the dashboard opens.
            assertTrue(showing(dashboard, StatusMonitoringBlood3Fragment.class));
            assertFalse(showing(dashboard, StatusMonitoringWeight2Fragment.class));

            // ll_statusmonitoring_2 switches to the weight tab and also sets
            // ll_statusmonitoring_xueya_biao to GONE.
            click(dashboard.get().findViewById(R.id.ll_statusmonitoring_2));
            assertTrue(showing(dashboard, StatusMonitoringWeight2Fragment.class));
            assertFalse(showing(dashboard, StatusMonitoringBlood3Fragment.class));
            assertEquals(View.GONE, dashboard.get().findViewById(R.id.ll_statusmonitoring_xueya_biao).getVisibility());

            // ll_statusmonitoring_3 does not switch tabs. It opens a dialog whose text starts with
            // 您好, and the weight tab stays showing.
            click(dashboard.get().findViewById(R.id.ll_statusmonitoring_3));
            assertTrue(text(dialog()).startsWith("您好"));
            assertTrue(showing(dashboard, StatusMonitoringWeight2Fragment.class));
        }
    }

    /** Opens the briefing's year/month picker, hands the user's taps to it, then its result back to the briefing. */
    private String pick(ActivityController<StatusMonitoringBriefingActivity> briefing, int... taps) throws Exception {
        // ll_53 starts the picker, and 2023 is tapped before the given ids, so every pick falls in
        // that year.
        click(briefing.get().findViewById(R.id.ll_53));
        try (ActivityController<YearMonthDayChoiceActivity> picker = opened(YearMonthDayChoiceActivity.class)) {
            tap(picker.get().getWindow().getDecorView(), "2023");
            // The taps are clicked in order, a month first and then confirm or cancel, and either
            // button must finish the picker.
            for (int id : taps) click(picker.get().findViewById(id));
            assertTrue(picker.get().isFinishing());
            // The picker's result is delivered to the briefing by hand, then the label is read
            // back, so the return value is what the briefing shows after the pick.
            result(picker, briefing.get());
        }
        return ((TextView) briefing.get().findViewById(R.id.tv_statusmonitoring_ny)).getText().toString();
    }

    @Test
    public void pickerReturnsAYearAndMonthWithData() throws Exception {
        try (ActivityController<StatusMonitoringActivity> dashboard = dashboard()) {
            click(dashboard.get().findViewById(R.id.ll_ZTJK_JB));
        }
        try (ActivityController<StatusMonitoringBriefingActivity> briefing = opened(StatusMonitoringBriefingActivity.class)) {
            // Confirming ll_yue_05 must give a label with the month written without a leading
            // zero.
            assertEquals("2023年5月", pick(briefing, R.id.ll_yue_05, R.id.ll_commonwords_queding));
        }
    }

    @Test
    public void monthWithoutDataOrCancelLeavesTheBriefingsMonth() throws Exception {
        try (ActivityController<StatusMonitoringActivity> dashboard = dashboard()) {
            click(dashboard.get().findViewById(R.id.ll_ZTJK_JB));
        }
        try (ActivityController<StatusMonitoringBriefingActivity> briefing = opened(StatusMonitoringBriefingActivity.class)) {
            // The label shown on opening is kept so that both picks can be compared with it.
            String month = ((TextView) briefing.get().findViewById(R.id.tv_statusmonitoring_ny)).getText().toString();
            // Month 02 has no data, so confirming it must leave the label unchanged. Cancelling
            // after choosing 05, which does have data, must leave it unchanged too.
            assertEquals(month, pick(briefing, R.id.ll_yue_02, R.id.ll_commonwords_queding));
            assertEquals(month, pick(briefing, R.id.ll_yue_05, R.id.ll_commonwords_quxiao));
        }
    }
}
