package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static com.telvolin.post.AppHost.nextStarted;
import static com.telvolin.post.AppHost.text;
import static com.telvolin.post.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.telvolin.post.AppHost;
import com.telvolin.post.R;
import com.telvolin.post.server.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayDeque;
import java.util.Deque;

/** Jobs 6.1 to 6.10 and 7.1 to 7.3: the chat with a doctor, its cards, history and actions. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    private static final String PHONE = "13800138000";
    private BackendStandIn server;
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Before
    public void setUp() throws Exception {
        server = AppHost.start();
    }

    @After
    public void tearDown() {
        while (!screens.isEmpty()) screens.pop().close();
    }

    private <T extends Activity> T open(Intent intent) throws Exception {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
        screens.push(controller);
        AppHost.settle();
        @SuppressWarnings("unchecked") T a = (T) controller.get();
        return a;
    }

    private Intent started() throws Exception {
        Intent[] next = new Intent[1];
        until("a screen to start", () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Taps the view showing this text (or its clickable parent), as a user would. */
    private static void tap(View root, String label) {
        View v = find(root, label);
        if (v == null) throw new AssertionError("no view " + label + " in\n" + text(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    private static View find(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Logs in by SMS code, then 通讯录 → 陈雨 → 发消息, as a new user would. */
    private TUIC2CChatActivity openChatWithChenYu() throws Exception {
        Login2Activity login = open(new Intent(RuntimeEnvironment.getApplication(), Login2Activity.class));
        ((EditText) login.findViewById(R.id.et_activity_login_phone_number)).setText(PHONE);
        click(login.findViewById(R.id.ll_activity_login_phone_yzm));
        until("the SMS code", () -> server.lastCode(PHONE) != null);
        ((EditText) login.findViewById(R.id.et_activity_login_phone_yzm)).setText(server.lastCode(PHONE));
        click(login.findViewById(R.id.linearlayout22));
        click(login.findViewById(R.id.bt_activity_login_to_login));
        MainActivity main = open(started());
        until("the IM login", () -> V2TIMManager.getInstance().getLoginUser() != null);
        click(main.findViewById(R.id.ll_main_2));
        until("the contacts", () -> find(root(main), "陈雨") != null);
        tap(root(main), "陈雨");
        DoctorActivity doctor = open(started());
        tap(root(doctor), "发消息");
        return open(started());
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    @Test
    public void twoTextsSentToTheDoctorAppearAndAreSavedInTheHistory() throws Exception {
        TUIC2CChatActivity chat = openChatWithChenYu();
        assertEquals("陈雨", ((TextView) chat.findViewById(R.id.page_title)).getText().toString());
        type(chat, R.id.chat_message_input, "您好，陈医生");
        tap(root(chat), "发送");
        type(chat, R.id.chat_message_input, "最近血压有点高");
        tap(root(chat), "发送");
        AppHost.settle();
        String shown = text(chat.findViewById(R.id.chat_message_layout));
        assertTrue(shown, shown.indexOf("您好，陈医生") < shown.indexOf("最近血压有点高"));
        until("both texts saved", () -> server.table("imHistory").size() == 2);
        JsonObject first = server.table("imHistory").get(0).getAsJsonObject();
        assertEquals("text", first.get("kind").getAsString());
        assertEquals("您好，陈医生", first.get("text").getAsString());
        assertEquals("patient_2001", first.get("fromId").getAsString());
        assertEquals("doctor_3002", first.get("toId").getAsString());
    }
}
