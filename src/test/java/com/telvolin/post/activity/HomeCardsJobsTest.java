/*
 * These tests open the screens behind the message tab's cards with the same card intent and check
 * what they draw after loading. The blood-pressure test reads two points from the HelloCharts
 * LineChartView data on the upright screen and on its landscape twin, so both must build identical
 * chart data. It then follows the warnings link and checks the count label and the listed risks.
 * The maintenance-plan test switches to the right title tab, reads its three items, and taps one
 * to open the details screen with each value under its own label. setUp clears three static
 * fragment singletons before AppHost.start, so each test begins with none left over.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static com.telvolin.post.AppHost.nextStarted;
import static com.telvolin.post.AppHost.opened;
import static com.telvolin.post.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.fragment.MaintenancePlanTDFragment;
import com.telvolin.post.fragment.StatusMonitoringBlood3Fragment;
import com.telvolin.post.fragment.StatusMonitoringWeight2Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

/** The screens of the message tab's cards: 状态监控, its landscape chart and 预警; 维护计划's 特定事项. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsJobsTest {

    /**
     * One intent with an empty code serves both card screens. Each buildActivity receives this
     * same instance.
     */
    private final Intent card = new Intent().putExtra("code", "");

    @Before
    public void setUp() throws Exception {
        // a fresh process: the screens' fragments are singletons
        StatusMonitoringBlood3Fragment.fragment = null;
        StatusMonitoringWeight2Fragment.fragment = null;
        MaintenancePlanTDFragment.fragment = null;
        AppHost.start();
    }

    /** The first point on the chart (x 0) of the systolic and the diastolic line (lines 3 and 6), as "x:y". */
    private static String firstPoints(Activity a) {
        List<Line> lines = ((LineChartView) a.findViewById(R.id.lvc_main)).getLineChartData().getLines();
        // Index 1 of each line's values is read. The assertions expect that point's x to be 0.
        PointValue high = lines.get(3).getValues().get(1), low = lines.get(6).getValues().get(1);
        // The coordinates are floats cut to int, so 128.9 would read as 128. The result has the
        // form "x:y x:y", systolic first.
        return (int) high.getX() + ":" + (int) high.getY() + " " + (int) low.getX() + ":" + (int) low.getY();
    }

    @Test
    public void bloodPressureChartDrawsBothLinesUprightAndLandscapeAndTheWarningsListBothRisks() throws Exception {
        try (ActivityController<StatusMonitoringActivity> status =
                     Robolectric.buildActivity(StatusMonitoringActivity.class, card).setup()) {
            // The chart fills in after loading, so the test waits before reading it.
            AppHost.settle();
            assertEquals("0:128 0:82", firstPoints(status.get()));

            // ll_statusmonitoring_kz starts the landscape chart. The test builds it from that
            // intent while the upright screen stays open.
            click(status.get().findViewById(R.id.ll_statusmonitoring_kz));
            try (ActivityController<StatusMonitoringHeng2Activity> landscape =
                         Robolectric.buildActivity(StatusMonitoringHeng2Activity.class, nextStarted()).setup()) {
                AppHost.settle();
                assertEquals("0:128 0:82", firstPoints(landscape.get()));
            }

            click(status.get().findViewById(R.id.ll_yji));
            try (ActivityController<MoreWarningActivity> warnings =
                         Robolectric.buildActivity(MoreWarningActivity.class, nextStarted()).setup()) {
                AppHost.settle();
                // textView135 shows the warning count in brackets, which is "(2)" for the two
                // listed risks.
                assertEquals("(2)", ((TextView) warnings.get().findViewById(R.id.textView135)).getText().toString());
                String shown = AppHost.text(warnings.get().findViewById(android.R.id.content));
                // Both risks and their week 第2管理周 must appear on the warnings screen.
                assertTrue(shown, shown.contains("血压偏高") && shown.contains("血压波动") && shown.contains("第2管理周"));
            }
        }
    }

    @Test
    public void specificItemsOfTheMaintenancePlanShowAllThree() throws Exception {
        try (ActivityController<MaintenancePlan2Activity> plan =
                     Robolectric.buildActivity(MaintenancePlan2Activity.class, card).setup()) {
            // The specific items sit behind the right title tab and load after the switch, hence
            // the settle.
            click(plan.get().findViewById(R.id.ll_titleclick_right));
            AppHost.settle();
            String shown = AppHost.text(plan.get().findViewById(android.R.id.content));
            assertTrue(shown, shown.contains("门诊复查") && shown.contains("血常规检查") && shown.contains("心电图检查"));
            // Tapping the 血常规检查 item starts the details screen, which opened picks up after the
            // plan controller closes.
            tap(plan.get().getWindow().getDecorView(), "血常规检查");
        }
        try (ActivityController<InspectionPlanDetailsActivity> details = opened(InspectionPlanDetailsActivity.class)) {
            String shown = AppHost.shown(details);
            assertTrue(shown, shown.contains("血常规检查") && shown.contains("2024-06-02 09:00") && shown.contains("门诊楼二层"));
            // each value under its own label
            assertTrue(shown, shown.contains("检查内容\n血常规检查\n检查目的\n复查\n"));
        }
    }
}
