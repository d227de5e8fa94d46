/*
 * Opens the order list through the main screen's 我的 tab for a given patient, then checks the
 * listed appointment, its detail page and the empty case. The orders helper closes the main screen
 * once the tap has started IMOrderActivity, and returns that screen for the caller to close.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static com.telvolin.post.AppHost.login;
import static com.telvolin.post.AppHost.opened;
import static com.telvolin.post.AppHost.shown;
import static com.telvolin.post.AppHost.tap;
import static com.telvolin.post.AppHost.text;
import static com.telvolin.post.AppHost.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.server.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My appointment orders, from 我的 → 订单, and an order's details. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a newly started backend, so patients and orders come from its initial
        // data.
        server = AppHost.start();
    }

    /** The order list of the patient with this phone, opened from the 我的 tab. */
    private ActivityController<IMOrderActivity> orders(String phone) throws Exception {
        // The main controller is closed before returning, so only the order screen stays open.
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, login(server, phone)).setup()) {
            // ll_main_4 switches to the 我的 tab before its 订单 row is tapped.
            click(main.get().findViewById(R.id.ll_main_4));
            tap(main.get().myFragment.getView(), "订单");
        }
        return opened(IMOrderActivity.class);
    }

    @Test
    public void ordersListTheAppointmentAndOpenItsDetails() throws Exception {
        try (ActivityController<IMOrderActivity> orders = orders("13800138000")) {
            // until waits for the order text, which shows only after the list loads.
            until("the orders", () -> shown(orders).contains("王建国接单\n会面时间：2024-03-12 09:00"));
            assertTrue(shown(orders).contains("就医陪同\n已接单\n已到达"));
            assertTrue(shown(orders).contains("120.0"));
            // findViewById returns the first ll_click in the list, so this opens the first order's
            // details.
            click(orders.get().findViewById(R.id.ll_click));
        }
        try (ActivityController<MakeAppointmenDetailsActivity> details = opened(MakeAppointmenDetailsActivity.class)) {
            until("the details", () -> shown(details).contains("订单编号：YY20240310093000601"));
            // Each field is checked separately so that a failure names the line that is missing.
            for (String line : new String[]{"就医陪同", "已接单", "会面时间：2024-03-12 09:00", "服务地点：首都心血管病医院门诊楼",
                    "接单人：王建国", "实付金额：120.0元", "已到达", "下单时间：2024-03-10 09:30:00"}) {
                assertTrue(line, shown(details).contains(line));
            }
        }
    }

    @Test
    public void patientWithoutOrdersGetsAnEmptyList() throws Exception {
        try (ActivityController<IMOrderActivity> orders = orders("13900139000")) {
            // There is no text to wait for here, so AppHost.settle is used rather than until.
            AppHost.settle();
            // No 会面时间 text in the list means no order row was shown.
            assertFalse(text(orders.get().findViewById(R.id.citiesRecycler)).contains("会面时间"));
        }
    }
}
