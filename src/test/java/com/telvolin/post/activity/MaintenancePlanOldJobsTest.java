/*
 * A Robolectric test of the older maintenance plan screen: the fold button hides one section, the
 * pin button hides another, and both button labels change. It also opens the 更多 page with the
 * extras clickMore would send, checks its title, and checks that its back button finishes it.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvolin.post.AppHost;
import com.telvolin.post.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** The older maintenance plan, its folding and pinning, and its 更多 page. */
@RunWith(RobolectricTestRunner.class)
public class MaintenancePlanOldJobsTest {

    @Test
    public void planFoldsAndPinsItsSectionsAndTheMorePageKeepsItsTitle() throws Exception {
        // Starts the app environment; the plan activity is built with no extras.
        AppHost.start();
        try (ActivityController<MaintenancePlanActivity> plan = Robolectric.buildActivity(MaintenancePlanActivity.class).setup()) {
            MaintenancePlanActivity a = plan.get();
            // The fold toggle hides its section and relabels itself, as the next two assertions
            // check.
            click(a.findViewById(R.id.ll_maintenanceplan_dksq));
            assertEquals("展开", ((TextView) a.findViewById(R.id.tv_maintenanceplan_dksq)).getText().toString());
            assertEquals(View.GONE, a.findViewById(R.id.ll_maintenanceplan_cfsxview).getVisibility());
            // Pinning hides a different section, and the button's label changes.
            click(a.findViewById(R.id.ll_maintenanceplan_zd));
            assertEquals("恢复原位", ((TextView) a.findViewById(R.id.tv_maintenanceplan_zd)).getText().toString());
            assertEquals(View.GONE, a.findViewById(R.id.ll_maintenanceplan_cfsx).getVisibility());
        }
        // what clickMore sends (its medication and cycle rows, which call it, are not filled in this version)
        Intent more = new Intent().putExtra("type", 0).putExtra("medicationBean", "\"\"")
                .putStringArrayListExtra("cycleBean", new ArrayList<>());
        // The page is built from hand-made extras: type 0, a quoted empty string for the
        // medication, and an empty cycle list.
        try (ActivityController<MaintenancePlanMoreActivity> page = Robolectric.buildActivity(MaintenancePlanMoreActivity.class, more).setup()) {
            assertEquals("维护计划", ((TextView) page.get().findViewById(R.id.tv_title_name)).getText().toString());
            // The title bar's left button finishes the page.
            click(page.get().findViewById(R.id.ll_title_left));
            assertTrue(page.get().isFinishing());
        }
    }
}
