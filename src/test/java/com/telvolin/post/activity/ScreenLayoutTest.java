/*
 * Checks on screens built by Robolectric that list rows lie in a single column, and that each
 * page_type or type extra shows only its own views. Every test starts from AppHost.start(), which
 * supplies the server handle; tests that need a session call AppHost.login with it before opening
 * a screen. open builds an activity from a class and extras and drives it through setup, and shown
 * and assertStacked then read visibility and bounds from the live views. Each mode of a screen is
 * opened in its own try-with-resources, so one controller is closed before the next mode of the
 * same screen is opened.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.server.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/**
 * The My-tab rows and the lines of a reservation's detail stand one under the other;
 * each mode of a screen shows its own fields only.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLayoutTest {

    /**
     * Set anew before each test; only the tests that log in pass it on to AppHost.login.
     */
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
    }

    /**
     * Puts the extras on an explicit intent for c and runs the activity through setup(), which
     * takes it through create, start, resume and visible. This is why findViewById and the layout
     * bounds read by assertStacked are ready as soon as open returns.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> c, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c).putExtras(extras);
        return Robolectric.buildActivity(c, intent).setup();
    }

    /**
     * isShown is true only if the view and every ancestor are VISIBLE and it is attached, so a row
     * hidden through its parent panel counts as not shown. An id missing from the layout makes
     * this throw NullPointerException instead of returning false.
     */
    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).isShown();
    }

    /** Asserts the rows stand one under the other from the same left edge, as a list the user scrolls down. */
    private static void assertStacked(ViewGroup rows) {
        // Starts at 1 so each child is compared with the one before it, and a group with zero or
        // one child passes with no check at all. Rows with tops 0, 120 and 240 and bottoms 120,
        // 240 and 360 pass, because each top is at or below the bottom above: rows may touch but
        // not overlap.
        for (int i = 1; i < rows.getChildCount(); i++) {
            View above = rows.getChildAt(i - 1);
            View row = rows.getChildAt(i);
            // The message starts with the row's trimmed text, so a failure names the row that
            // broke the column.
            assertTrue(AppHost.text(row).trim() + " under the row above", row.isShown() && row.getLeft() == above.getLeft()
                    && row.getTop() >= above.getBottom() && row.getRight() <= rows.getWidth());
        }
    }

    @Test
    public void myTabRowsStandOneUnderTheOther() throws Exception {
        // Only the session side of the login is used here; its returned value is dropped and
        // MainActivity is opened with its own extras.
        AppHost.login(server, "13800138000");
        Bundle b = new Bundle();
        b.putInt("page_type", 1);
        try (ActivityController<MainActivity> c = open(MainActivity.class, b)) {
            AppHost.click(c.get().findViewById(R.id.ll_main_4));
            AppHost.settle();
            ViewGroup rows = c.get().findViewById(R.id.ll_my_clicklist);
            // Exactly five rows are expected, so a wrong count fails here before the layout is
            // checked.
            assertEquals(5, rows.getChildCount());
            assertStacked(rows);
        }
    }

    @Test
    public void profileAndSettingsShowOnlyTheirOwnRows() {
        Bundle b = new Bundle();
        b.putInt("page_type", 0);
        // page_type 0 is the profile mode: the arrow, sex and name rows must show, and zzcz_tv,
        // tv_pass and tv_tele must not.
        try (ActivityController<MyInformationActicity> c = open(MyInformationActicity.class, b)) {
            Activity a = c.get();
            assertTrue(shown(a, R.id.iv_arrow) && shown(a, R.id.tv_sex) && shown(a, R.id.tv_nametext));
            assertFalse(shown(a, R.id.zzcz_tv) || shown(a, R.id.tv_pass) || shown(a, R.id.tv_tele));
        }
        // The same Bundle is reused with page_type overwritten to 1. That mode must show zzcz_tv
        // and zxyh_ll and hide the mode-0 rows.
        b.putInt("page_type", 1);
        try (ActivityController<MyInformationActicity> c = open(MyInformationActicity.class, b)) {
            Activity a = c.get();
            assertTrue(shown(a, R.id.zzcz_tv) && shown(a, R.id.zxyh_ll));
            assertFalse(shown(a, R.id.iv_arrow) || shown(a, R.id.tv_sex) || shown(a, R.id.tv_name));
        }
    }

    @Test
    public void textEditorShowsOneEditorAndItsSaveButton() {
        Bundle b = new Bundle();
        b.putInt("page_type", 0);
        // In mode 0, with a titleText passed along, only the single editor et_names1 and its
        // ll_save button are expected.
        b.putString("titleText", "个性签名");
        try (ActivityController<TextActivity> c = open(TextActivity.class, b)) {
            Activity a = c.get();
            assertTrue(shown(a, R.id.et_names1) && shown(a, R.id.ll_save));
            assertFalse(shown(a, R.id.edit_biaoqian) || shown(a, R.id.edit_beizhu) || shown(a, R.id.ll_save2));
        }
        // page_type 1 switches to the two fields edit_biaoqian and edit_beizhu with their own
        // ll_save2 button, and the mode-0 pair must be hidden.
        b.putInt("page_type", 1);
        try (ActivityController<TextActivity> c = open(TextActivity.class, b)) {
            Activity a = c.get();
            assertTrue(shown(a, R.id.edit_biaoqian) && shown(a, R.id.edit_beizhu) && shown(a, R.id.ll_save2));
            assertFalse(shown(a, R.id.et_names1) || shown(a, R.id.ll_save));
        }
    }

    @Test
    public void contactInfoShowsOnlyThePanelOfItsType() {
        Bundle b = new Bundle();
        // This screen reads type and pagetype, spelled without the underscore that the other
        // screens use. pagetype stays 1 in both cases, and type 4 must show the two rgkf panels
        // but not rgkf3.
        b.putInt("type", 4);
        b.putInt("pagetype", 1);
        try (ActivityController<MailInfoActivity> c = open(MailInfoActivity.class, b)) {
            Activity a = c.get();
            assertTrue(shown(a, R.id.ll_save_rgkf1) && shown(a, R.id.ll_save_rgkf2));
            assertFalse(shown(a, R.id.tv_tele) || shown(a, R.id.ll_ys_fxx) || shown(a, R.id.ll_save_rgkf3));
        }
        // Only type changes, to 5: tv_tele and baizu_ll now show, while ll_save_rgkf1, ll_ys_fxx
        // and ll_save_rgkf3 stay hidden.
        b.putInt("type", 5);
        try (ActivityController<MailInfoActivity> c = open(MailInfoActivity.class, b)) {
            Activity a = c.get();
            assertTrue(shown(a, R.id.tv_tele) && shown(a, R.id.baizu_ll));
            assertFalse(shown(a, R.id.ll_save_rgkf1) || shown(a, R.id.ll_ys_fxx) || shown(a, R.id.ll_save_rgkf3));
        }
    }

    @Test
    public void reservationDetailLinesStandOneUnderTheOther() throws Exception {
        AppHost.login(server, "13800138000");
        Bundle b = new Bundle();
        b.putString("reservationId", "R701");
        try (ActivityController<CheckReservationFormActivity> c = open(CheckReservationFormActivity.class, b)) {
            Activity a = c.get();
            ViewGroup du1 = a.findViewById(R.id.ll_du1);
            ViewGroup du2 = a.findViewById(R.id.ll_du2);
            // The lines of reservation R701 fill ll_du1 and ll_du2 only after the screen has
            // opened, so the test waits for five and four children. Checked earlier, the empty
            // groups would pass assertStacked with no comparison made.
            until("the reservation's detail", () -> du1.getChildCount() == 5 && du2.getChildCount() == 4);
            AppHost.settle();
            assertStacked(du1);
            assertStacked(du2);
        }
    }
}
