/*
 * Exercises the medical-code screen and the census screens against BackendStandIn data, logged in
 * as one patient. The code test steps the organisation, model and event pagers and checks their
 * counters. It then switches the title tabs and follows the started report intent into
 * InspectionReportActivity. The census test lists models, opens one, filters by organisation and
 * reads the event id that a reservation row starts. Every test begins from cleared fragment
 * singletons and a new login.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static com.telvolin.post.AppHost.nextStarted;
import static com.telvolin.post.AppHost.tap;
import static com.telvolin.post.AppHost.text;
import static com.telvolin.post.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.fragment.InspectionReportFragment;
import com.telvolin.post.fragment.MedicalCodeFragment;
import com.telvolin.post.fragment.MedicalMaintainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The medical code per model, organisation and event, and the census records by organisation. */
@RunWith(RobolectricTestRunner.class)
public class MedicalCodeJobsTest {

    @Before
    public void setUp() throws Exception {
        // a fresh process: the screens' fragments are singletons
        MedicalCodeFragment.fragment = null;
        MedicalMaintainFragment.fragment = null;
        InspectionReportFragment.fragment = null;
        // The login intent returned here is not used: the activities below are built without it.
        AppHost.login(AppHost.start(), "13800138000");
    }

    /**
     * Reads a view's text by id; it throws ClassCastException if the id is not a TextView.
     */
    private static String label(ActivityController<? extends android.app.Activity> screen, int id) {
        return ((TextView) screen.get().findViewById(id)).getText().toString();
    }

    @Test
    public void codeStepsThroughOrganisationsEventsAndModelsAndOpensTheEventsReport() throws Exception {
        try (ActivityController<MedicalCodeActivity> code = Robolectric.buildActivity(MedicalCodeActivity.class).setup()) {
            MedicalCodeActivity a = code.get();
            // The counter reads index over count, so 机构1/2 means the first of two organisations.
            // until is needed because the label only reaches this value once the data has arrived.
            until("the code", () -> label(code, R.id.textView206).equals("机构1/2"));
            assertNotNull(((ImageView) a.findViewById(R.id.imageView87)).getDrawable());
            // Stepping left from the first organisation leaves the counter at 1/2, so the pager
            // does not wrap around.
            click(a.findViewById(R.id.ll_x_left));
            assertEquals("机构1/2", label(code, R.id.textView206));
            // ll_s_right steps the second counter, textView202, from 1/2 to 2/2 within the same
            // organisation.
            click(a.findViewById(R.id.ll_s_right));
            assertEquals("2/2", label(code, R.id.textView202));
            // Moving to the second organisation resets the second counter to 1/1, since that
            // organisation has a single entry.
            click(a.findViewById(R.id.ll_x_right));
            assertEquals("机构2/2", label(code, R.id.textView206));
            assertEquals("首都心血管病医院", label(code, R.id.textView204));
            assertEquals("1/1", label(code, R.id.textView202));
            // Choosing this entry narrows the organisations to one, so the counter drops from
            // 机构2/2 to 机构1/1.
            tap(a.getWindow().getDecorView(), "慢性病随访");
            assertEquals("机构1/1", label(code, R.id.textView206));
            // The report button only records a started intent; it is read after the controller
            // closes, through nextStarted.
            click(a.findViewById(R.id.ll_baogao));
            // the title's tabs switch between the code and the maintenance page
            click(a.findViewById(R.id.ll_titleclick_right));
            // Both fragments are static singletons, which is why setUp nulls them: an instance
            // left from another test would make these visibility checks look at the wrong screen.
            assertTrue(MedicalMaintainFragment.fragment.isVisible() && MedicalCodeFragment.fragment.isHidden());
            click(a.findViewById(R.id.ll_titleclick_left));
            assertTrue(MedicalCodeFragment.fragment.isVisible() && MedicalMaintainFragment.fragment.isHidden());
        }
        Intent report = nextStarted();
        // The report is opened for the event that was selected when the button was clicked, passed
        // as the eventId extra.
        assertEquals("E504", report.getStringExtra("eventId"));
        try (ActivityController<InspectionReportActivity> r = Robolectric.buildActivity(InspectionReportActivity.class, report).setup()) {
            until("the report", () -> text(r.get().getWindow().getDecorView()).contains("血常规"));
        }
    }

    @Test
    public void censusListsModelsAndEachOrganisationShowsItsOwnReservations() throws Exception {
        // pagetype is passed as the String "0", not as an int.
        try (ActivityController<CensusRecordsActivity> census = Robolectric.buildActivity(CensusRecordsActivity.class,
                new Intent().putExtra("pagetype", "0")).setup()) {
            ViewGroup list = census.get().findViewById(R.id.ll_list);
            // Two child rows means both models have loaded.
            until("both models", () -> list.getChildCount() == 2);
            assertTrue(text(list).contains("老年人健康体检\n预约2家机构活动\n共3份检查报告"));
            tap(list, "老年人健康体检");
        }
        // The per-organisation screen is built from the intent that the model tap started.
        try (ActivityController<CensusRecordsMechanismActivity> m = Robolectric.buildActivity(CensusRecordsMechanismActivity.class,
                nextStarted()).setup()) {
            ViewGroup rows = m.get().findViewById(R.id.ll_medicalcode_list);
            // The report day shows up only after each row's details load, so the wait covers both
            // the row count and that text.
            until("both reservations with their report day", () -> rows.getChildCount() == 2 && text(rows).contains("2024-03-15日"));
            assertTrue(text(rows).contains("PC20240315001") && text(rows).contains("PC20240920003"));
            tap(m.get().getWindow().getDecorView(), "首都心血管病医院");
            // Tapping the other organisation replaces the two rows with its single reservation.
            until("the other organisation's reservation", () -> rows.getChildCount() == 1 && text(rows).contains("XG20300612002"));
            click(rows.getChildAt(0).findViewById(R.id.ll_click3));
        }
        // ll_click3 on that row starts the report for that reservation's event.
        assertEquals("E502", nextStarted().getStringExtra("eventId"));
    }
}
