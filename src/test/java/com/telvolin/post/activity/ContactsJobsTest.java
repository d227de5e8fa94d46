/*
 * Runs the contacts screens under Robolectric on a 1000 dp tall screen, so the whole list is laid
 * out at once. Each screen is held in a try-with-resources block, so its controller closes when
 * the block ends. A step closes the screen it came from, and opened(Class) then gives the
 * controller of the screen that was started; result passes a finished screen's result back to the
 * one below it. The tests log in through the server that AppHost.start returns and end by reading
 * its tables.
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
import static com.telvolin.post.AppHost.toast;
import static com.telvolin.post.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.server.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The contacts list, a doctor's profile, tag and home page, adding and accepting a friend. On a
 * tall screen, where the whole list shows at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ContactsJobsTest {

    /** 李晓梅 has three doctors and a friend request from 张伟, who is verified and may use "+". */
    private static final String LI = "13800138000", ZHANG = "13900139000";
    /**
     * A new server for every test, so request rows are counted from its seeded state.
     */
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
    }

    /** 李晓梅's main screen on its contacts tab, its industry list loaded. */
    private ActivityController<MainActivity> contacts() throws Exception {
        // Logs in as the patient with three doctors and opens the contacts tab; ll_place_jh is the
        // toggle that lists doctors.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, login(server, LI)).setup();
        click(main.get().findViewById(R.id.ll_main_2));
        click(main.get().mailliist2Fragment.getView().findViewById(R.id.ll_place_jh));
        // The list loads after the tab opens, so this waits for a doctor's name.
        until("the contacts", () -> shown(main).contains("王建国"));
        return main;
    }

    @Test
    public void contactsListDoctorsByLetterAndFriendsApart() throws Exception {
        try (ActivityController<MainActivity> main = contacts()) {
            // The header counts the three doctors.
            assertTrue(shown(main).contains("通讯录(3)"));
            // The expected text fixes the order: each doctor's name, department and organisation,
            // followed by a letter line, with the letters in order.
            assertTrue(shown(main).contains("陈雨\n全科\n北京市东城区社区卫生服务中心\nC\n"
                    + "客服小林\n客户服务部\n北京市东城区社区卫生服务中心\nK\n"
                    + "王建国\n心内科\n首都心血管病医院\nW\n"));
            // ll_place_qh switches to friends; waiting for one doctor to disappear, then checking
            // another, shows that no doctors remain.
            click(main.get().mailliist2Fragment.getView().findViewById(R.id.ll_place_qh));
            until("the friends", () -> !shown(main).contains("王建国"));
            assertFalse(shown(main).contains("陈雨"));
            click(main.get().mailliist2Fragment.getView().findViewById(R.id.ll_place_jh));
            until("the doctors again", () -> shown(main).contains("王建国"));
        }
    }

    @Test
    public void doctorsProfileShowsTheDoctorAndKeepsTheTagSetForHim() throws Exception {
        try (ActivityController<MainActivity> main = contacts()) {
            // The main screen closes as the block ends, before the profile it started is picked
            // up.
            tap(main.get().mailliist2Fragment.getView(), "王建国");
        }
        Intent toDoctor;
        try (ActivityController<DoctorActivity> doctor = opened(DoctorActivity.class)) {
            // The intent is kept so the same profile can be opened again later.
            toDoctor = doctor.getIntent();
            until("the doctor", () -> shown(doctor).contains("王建国"));
            for (String field : new String[]{"主任医师", "首都心血管病医院", "心内科"}) assertTrue(shown(doctor).contains(field));
            click(doctor.get().findViewById(R.id.ys_baizu_ll));
            try (ActivityController<TextActivity> tag = opened(TextActivity.class)) {
                assertTrue(shown(tag).contains("设置标签"));
                ((EditText) tag.get().findViewById(R.id.et_names1)).setText("高血压主治");
                click(tag.get().findViewById(R.id.ll_save));
                assertTrue(tag.get().isFinishing());
                // Hands the tag screen's result back to the profile, which shows the new tag.
                result(tag, doctor.get());
            }
            assertEquals("高血压主治", ((TextView) doctor.get().findViewById(R.id.tv_selectuser_value)).getText().toString());
        }
        // A fresh profile built from the same intent still shows the tag, so the tag is saved and
        // not held only by the first screen.
        try (ActivityController<DoctorActivity> again = Robolectric.buildActivity(DoctorActivity.class, toDoctor).setup()) {
            assertEquals("高血压主治", ((TextView) again.get().findViewById(R.id.tv_selectuser_value)).getText().toString());
        }
    }

    @Test
    public void doctorsHomePageShowsHisRecordAndSwitchesToQualifications() throws Exception {
        try (ActivityController<MainActivity> main = contacts()) {
            tap(main.get().mailliist2Fragment.getView(), "王建国");
        }
        try (ActivityController<DoctorActivity> doctor = opened(DoctorActivity.class)) {
            until("the doctor", () -> shown(doctor).contains("王建国"));
            click(doctor.get().findViewById(R.id.zhuye_ll));
        }
        try (ActivityController<DoctorHomePageActivity> home = opened(DoctorHomePageActivity.class)) {
            // Waits for the stats block, which loads after the page opens.
            until("the home page", () -> shown(home).contains("25年\n从业年限\n3200人\n服务患者\n98%\n好评率"));
            assertTrue(shown(home), shown(home).contains("王建国\n心内科 主任医师\n首都心血管病医院"));
            assertTrue(shown(home).contains("高血压\n难治性高血压的诊断与用药调整"));
            assertFalse(shown(home).contains("市级优秀医师"));
            // ll_place_zh switches tabs, replacing the record texts with the qualifications.
            click(home.get().findViewById(R.id.ll_place_zh));
            assertTrue(shown(home).contains("主任医师资格证、医师执业证书"));
            assertTrue(shown(home).contains("市级优秀医师"));
            assertFalse(shown(home).contains("难治性高血压的诊断与用药调整"));
        }
    }

    @Test
    public void friendIsFoundByNameAndAskedNotByAnEmptySearch() throws Exception {
        // Logs in as the second user, the one allowed to use "+".
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, login(server, ZHANG)).setup()) {
            AppHost.settle();
            click(main.get().findViewById(R.id.ll_title_view_right1));
        }
        try (ActivityController<Slogan3Activity> menu = opened(Slogan3Activity.class)) {
            click(menu.get().findViewById(R.id.ll_hy));
        }
        try (ActivityController<AddFriendsActivity> add = opened(AddFriendsActivity.class)) {
            View list = add.get().findViewById(R.id.ll_list);
            // A search with an empty field lists nothing and leaves ll_ditus visible.
            click(add.get().findViewById(R.id.ll_we_sousuo));
            AppHost.settle();
            assertEquals("", text(list));
            assertEquals(View.VISIBLE, add.get().findViewById(R.id.ll_ditus).getVisibility());

            ((EditText) add.get().findViewById(R.id.add_wording)).setText("王建国");
            click(add.get().findViewById(R.id.ll_we_sousuo));
            until("the search", () -> text(list).contains("王建国\n首都心血管病医院 心内科"));
            // Confirming with no row picked keeps the screen open.
            click(add.get().findViewById(R.id.ll_commonwords_queding));
            AppHost.settle();
            assertFalse("nothing picked, nothing sent", add.get().isFinishing());

            tap(list, "王建国");
            click(add.get().findViewById(R.id.ll_commonwords_queding));
            // With a row picked, confirming sends the request and closes the screen.
            until("the request", add.get()::isFinishing);
            assertEquals("好友申请成功，等待对方应答", toast());
        }
        // The new request is expected as the table's second row, from this user to the doctor
        // found.
        JsonObject sent = server.table("friendRequests").get(1).getAsJsonObject();
        assertEquals("patient_2002", sent.get("fromImId").getAsString());
        assertEquals("doctor_3001", sent.get("toImId").getAsString());
    }

    @Test
    public void friendRequestAcceptedInSystemMessagesMakesAFriend() throws Exception {
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, login(server, LI)).setup()) {
            AppHost.settle();
            // ll_title_view_right2 opens the system messages.
            click(main.get().findViewById(R.id.ll_title_view_right2));
        }
        try (ActivityController<SystemMessageActivity> messages = opened(SystemMessageActivity.class)) {
            until("the request", () -> shown(messages).contains("<张伟>申请添加你为好友"));
            RecyclerView rows = messages.get().findViewById(R.id.rv_new_list);
            View row = null;
            // Keeps the last visible row whose text holds the sender's name.
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (text(rows.getChildAt(i)).contains("<张伟>")) row = rows.getChildAt(i);
            }
            click(row.findViewById(R.id.ll_click_sfrz));
            assertTrue(text(dialog()).contains("是否同意<张伟>的好友请求"));
            click(dialog().findViewById(R.id.ll_isc_confirm));
            // The answer arrives as a toast once the server has replied.
            until("the answer", () -> "添加好友成功".equals(toast()));
            // An accepted request leaves the list.
            until("the list without it", () -> !shown(messages).contains("<张伟>申请添加你为好友"));
        }
        try (ActivityController<MainActivity> main = contacts()) {
            // In the friends list the new friend is now shown.
            click(main.get().mailliist2Fragment.getView().findViewById(R.id.ll_place_qh));
            until("the new friend", () -> shown(main).contains("张伟"));
            click(main.get().mailliist2Fragment.getView().findViewById(R.id.ll_place_jh));
        }
    }
}
