/*
 * Follows the 数值体征 tile of HealthyArchives2Activity into NumericalSignsActivity and checks that it
 * opens on the current month's blood-pressure page. The tile's Intent is taken with nextStarted()
 * and used to build the records screen, whose month label is compared with
 * DateUtil.getDateFormatZhu().
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.nextStarted;
import static com.telvolin.post.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.fragment.Healthyarchives2LeftFragment;
import com.telvolin.post.fragment.NumericalSignsFragment;
import com.telvolin.post.fragment.NumericalSignsWeightFragment;
import com.telvolin.post.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The vital-sign records from the archive's 数值体征 tile. */
@RunWith(RobolectricTestRunner.class)
public class VitalSignsRecordsJobsTest {

    @Test
    public void vitalSignsTileOpensThisMonthsBloodPressurePage() throws Exception {
        // a fresh process: the screens' fragments are singletons
        Healthyarchives2LeftFragment.fragment = null;
        // The static fragment fields keep their values between tests in one JVM, so all three are
        // set to null before the screens are built.
        NumericalSignsFragment.fragment = null;
        NumericalSignsWeightFragment.fragment = null;
        AppHost.start();
        try (ActivityController<HealthyArchives2Activity> hub = Robolectric.buildActivity(HealthyArchives2Activity.class).setup()) {
            tap(hub.get().getWindow().getDecorView(), "数值体征");
        }
        Intent intent = nextStarted();
        try (ActivityController<NumericalSignsActivity> signs = Robolectric.buildActivity(NumericalSignsActivity.class, intent).setup()) {
            NumericalSignsActivity a = signs.get();
            // today[0] and today[1] are used as year and month, joined with 年 and 月 without
            // padding to form the expected label.
            int[] today = DateUtil.getDateFormatZhu();
            assertEquals(today[0] + "年" + today[1] + "月", ((TextView) a.findViewById(R.id.textView139)).getText().toString());
            // The blood-pressure page is recognised by ll_03 shown, ll_04 gone and
            // NumericalSignsFragment visible.
            assertEquals(View.VISIBLE, a.findViewById(R.id.ll_03).getVisibility());
            assertEquals(View.GONE, a.findViewById(R.id.ll_04).getVisibility());
            assertTrue(NumericalSignsFragment.fragment.isVisible());
        }
    }
}
