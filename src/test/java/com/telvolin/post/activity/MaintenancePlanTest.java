/*
 * Walks one path through the app under Robolectric: the logged-in main screen taps the 维护计划 card,
 * the plan screen taps 症状说明, and the description screen's visible text is checked. Each screen is
 * closed by try-with-resources before the next is picked up. The hand-off therefore depends on the
 * previous tap having started the next activity.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.login;
import static com.telvolin.post.AppHost.opened;
import static com.telvolin.post.AppHost.tap;
import static org.junit.Assert.assertTrue;

import com.telvolin.post.AppHost;
import com.telvolin.post.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A symptom's description, from a symptom card of the maintenance plan. */
@RunWith(RobolectricTestRunner.class)
public class MaintenancePlanTest {

    @Test
    public void symptomCardOpensItsDescription() throws Exception {
        BackendStandIn server = AppHost.start();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, login(server, "13900139000")).setup()) {
            AppHost.settle();
            tap(main.get().infoFragment.getView(), "维护计划");
        }
        try (ActivityController<MaintenancePlan2Activity> plan = opened(MaintenancePlan2Activity.class)) {
            AppHost.settle();
            // The decor view is searched, so the label can sit anywhere in the plan screen's
            // window.
            tap(plan.get().getWindow().getDecorView(), "症状说明");
        }
        try (ActivityController<SymptomDescriptionActivity> symptom = opened(SymptomDescriptionActivity.class)) {
            String shown = AppHost.shown(symptom);
            // The shown text joins labels with newlines in layout order, so this checks the
            // header, the tracking title and the alarm state as consecutive lines.
            assertTrue(shown.contains("症状说明\n症状跟踪\n跟踪闹钟未开启"));
            assertTrue(shown.contains("事由\n测量血压/赵医生\n规律\n每天\n阶段\n08:00\n时间\n08:00"));
        }
    }
}
