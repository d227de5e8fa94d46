/*
 * These tests drive the patient's reservations on HealthEventsActivity. setUp resets three
 * fragment singletons, logs a phone in through AppHost.login on a freshly started host, and opens
 * the screen with an empty code. It then blocks until the list container ll_acchivescase_view_zd
 * holds five children, so every test starts from a loaded list. The events controller and the rows
 * container are shared fields; tearDown closes the controller after each test. toggleAlarm drives
 * the confirm dialog and waits for the list to be rebuilt, which lets one test flip the alarm
 * state three times in a row.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static com.telvolin.post.AppHost.nextStarted;
import static com.telvolin.post.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.fragment.HealthCensusFragment;
import com.telvolin.post.fragment.InspectionReportFragment;
import com.telvolin.post.fragment.MedicalMaintain2Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The patient's reservations in 健康事件, their alarm, form and report. */
@RunWith(RobolectricTestRunner.class)
public class HealthEventsJobsTest {

    /**
     * This is opened in setUp and closed in tearDown, one instance per test.
     */
    private ActivityController<HealthEventsActivity> events;
    /**
     * The list container is looked up once. Its children are replaced when the list reloads, but
     * the container itself stays the same.
     */
    private ViewGroup rows;

    @Before
    public void setUp() throws Exception {
        // a fresh process: the screens' fragments are singletons
        HealthCensusFragment.fragment = null;
        InspectionReportFragment.fragment = null;
        MedicalMaintain2Fragment.fragment = null;
        AppHost.login(AppHost.start(), "13800138000");
        Intent intent = new Intent().putExtra("code", "");
        events = Robolectric.buildActivity(HealthEventsActivity.class, intent).setup();
        rows = events.get().findViewById(R.id.ll_acchivescase_view_zd);
        // Later steps index rows directly, so they must not run until all five children exist.
        until("the four reservations", () -> rows.getChildCount() == 5);
    }

    @After
    public void tearDown() {
        events.close();
    }

    /** Taps the coming reservation's alarm, answers the dialog, waits for the list the server sends back. */
    private String toggleAlarm() throws Exception {
        // The reference to the old row is kept on purpose. It is what the wait below compares
        // against.
        View row = rows.getChildAt(2);
        click(row.findViewById(R.id.iv_archivescase2_clock));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm button's text is read before confirming, and it tells whether the dialog
        // offers to turn the alarm on or off.
        String offered = ((TextView) dialog.findViewById(R.id.tv_dialogyan_queding)).getText().toString();
        click(dialog.findViewById(R.id.ll_dialogyan_confirm));
        // The rows are compared by identity. A different view object at index 2 means the list was
        // rebuilt from the server's answer, not just redrawn.
        until("the list again", () -> rows.getChildAt(2) != row);
        return offered;
    }

    @Test
    public void bothReservationsShowTheAlarmTurnsOnThenOffAndARowOpensItsForm() throws Exception {
        String shown = AppHost.text(rows);
        assertTrue(shown, shown.contains("2024年3月15日") && shown.contains("2030年6月12日"));

        // The offer alternates between on, off and on, so each confirm really flips the stored
        // state and the list reflects it.
        assertEquals("立即开启", toggleAlarm());
        assertEquals("立即关闭", toggleAlarm());
        assertEquals("立即开启", toggleAlarm());

        // Row 1's form link starts CheckReservationFormActivity and passes the reservation's id as
        // reservationId, which is R701 for this row.
        click(rows.getChildAt(1).findViewById(R.id.ll_archivescase2_form));
        Intent form = nextStarted();
        assertEquals(CheckReservationFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("R701", form.getStringExtra("reservationId"));
    }

    @Test
    public void tabsSwitchBetweenTheCensusAndDiseaseMaintenance() {
        click(events.get().findViewById(R.id.ll_titleclick_right));
        // The static fragment fields are read directly here, which is why setUp nulls them before
        // every test.
        assertTrue(HealthCensusFragment.fragment.isHidden() && MedicalMaintain2Fragment.fragment.isVisible());
        click(events.get().findViewById(R.id.ll_titleclick_left));
        assertTrue(rows.isShown() && MedicalMaintain2Fragment.fragment.isHidden());
    }

    @Test
    public void checkedReservationOpensItsReportInChinese() throws Exception {
        // Row 1's ll_archivescase2_all opens its inspection report. The started intent is replayed
        // to build the report screen.
        click(rows.getChildAt(1).findViewById(R.id.ll_archivescase2_all));
        try (ActivityController<InspectionReportActivity> report =
                     Robolectric.buildActivity(InspectionReportActivity.class, nextStarted()).setup()) {
            // The report loads after setup, so the test waits for it before reading the text.
            AppHost.settle();
            String shown = AppHost.text(report.get().findViewById(android.R.id.content));
            // Each expected string is checked on its own, so a failure names the missing one
            // together with the full text.
            for (String s : new String[]{"血常规", "血压", "陈雨", "2024年社区健康普查", "白细胞", "6.2×10^9/L", "均在参考范围内"}) {
                assertTrue(s + " in " + shown, shown.contains(s));
            }
        }
    }
}
