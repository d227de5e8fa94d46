/*
 * Runs the app's doctor-chat screens under Robolectric against the server that AppHost.start
 * returns, and checks three things: what the chat lists, what each card or menu action starts, and
 * what the server's tables record. Navigation is always a pair of calls. started waits for the
 * next screen the app launches, and open turns that intent into a live activity whose controller
 * goes on the screens stack; tearDown closes the stack newest first. openChatWithChenYu logs the
 * IM in as the doctor to send the given messages, then back in as the patient, so the messages are
 * already there when the chat opens. tapDay and touch send raw motion events for widgets that
 * react to touches rather than clicks.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.click;
import static com.telvolin.post.AppHost.nextStarted;
import static com.telvolin.post.AppHost.tap;
import static com.telvolin.post.AppHost.text;
import static com.telvolin.post.AppHost.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.OtherUser;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity;
import com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.tencent.qcloud.tuikit.tuichat.component.photoview.PhotoView2Activity;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.ui.page.MapActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Deque;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.Predicate;

/** The chat with a doctor, its cards, history and actions. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /**
     * Phone number of the seeded patient, given to AppHost.login; once logged in with it the tests
     * expect the IM id patient_2001.
     */
    private static final String PHONE = "13800138000";
    private BackendStandIn server;
    /**
     * One controller for every activity that open built, newest on top; the call test's
     * screens.peek() relies on the top being the screen opened last.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Before
    public void setUp() throws Exception {
        // A new server for every test, so the rows that server.table returns hold only what this
        // test caused.
        server = AppHost.start();
        // as in a new process, the chat's voice-to-text switch starts off
        TuiKitApplication.getInstance().isDKFY = 0;
    }

    @After
    public void tearDown() {
        while (!screens.isEmpty()) screens.pop().close();
    }

    private <T extends Activity> T open(Intent intent) throws Exception {
        // The class comes from the intent's explicit component, so the intent must name one;
        // started only returns intents that do.
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume, and settle then lets queued work finish before the
        // caller reads any views.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
        screens.push(controller);
        AppHost.settle();
        // The cast is unchecked, so a wrong declared type shows up as a ClassCastException where
        // the caller assigns the result.
        @SuppressWarnings("unchecked") T a = (T) controller.get();
        return a;
    }

    /** The next screen of the app that starts (the system's pages, such as the permission request, are passed). */
    private Intent started() throws Exception {
        // A one-element array lets the lambda hand back the intent it polled.
        Intent[] next = new Intent[1];
        // Each poll takes one intent from nextStarted, so intents without a component are consumed
        // and skipped until an explicit one arrives.
        until("a screen to start", () -> (next[0] = nextStarted()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /**
     * Depth-first search in view order that returns the first match, or null if there is none.
     */
    private static View find(View v, Predicate<View> which) {
        // A view that is not VISIBLE hides its whole subtree, so nothing beneath a GONE or
        // INVISIBLE parent can match.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (which.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), which);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View root(Activity a) {
        // The window's top view, so text and taps cover the title bar as well as the content.
        return a.getWindow().getDecorView();
    }

    /** A card (custom message) with this JSON. */
    private static V2TIMMessage card(String json) {
        // The app receives the card as these UTF-8 bytes of custom data.
        return V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8));
    }

    /** Logs in by SMS code as the seeded patient, as a new user would, up to the main screen. */
    private MainActivity logIn() throws Exception {
        // The login intent is opened as the main screen; the IM login completes after the screen
        // is up.
        MainActivity main = open(AppHost.login(server, PHONE));
        // Later IM calls need a logged-in user, so this waits until the IM reports one.
        until("the IM login", () -> V2TIMManager.getInstance().getLoginUser() != null);
        return main;
    }

    /**
     * Logs in, then 通讯录 → 陈雨 → 发消息; before the chat opens, the doctor sends the patient these messages
     * through the IM.
     */
    private TUIC2CChatActivity openChatWithChenYu(V2TIMMessage... fromDoctor) throws Exception {
        MainActivity main = logIn();
        // Switching the IM user to the doctor makes the sends below go from doctor to patient; the
        // order matters, because the messages must exist before the chat loads its history.
        V2TIMManager.getInstance().login("doctor_3002", "", null);
        for (V2TIMMessage m : fromDoctor) {
            V2TIMManager.getMessageManager().sendMessage(m, "patient_2001", null, 0, false, null, null);
        }
        // Back to the patient before any screen is touched, so the chat opens as the patient's.
        V2TIMManager.getInstance().login("patient_2001", "", null);
        // Opens the contacts tab of the main screen.
        click(main.findViewById(R.id.ll_main_2));
        until("the contacts", () -> text(root(main)).contains("陈雨"));
        tap(root(main), "陈雨");
        // Tapping the name starts the doctor's profile, and 发消息 on that profile starts the
        // one-to-one chat.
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
        // Index comparison checks that both texts are shown and in the order they were sent.
        assertTrue(shown, shown.indexOf("您好，陈医生") >= 0 && shown.indexOf("您好，陈医生") < shown.indexOf("最近血压有点高"));
        // Saving happens after the sends return, so the test waits for two rows; row 0 must be the
        // first text.
        until("both texts saved", () -> server.table("imHistory").size() == 2);
        JsonObject first = server.table("imHistory").get(0).getAsJsonObject();
        assertEquals("text", first.get("kind").getAsString());
        assertEquals("您好，陈医生", first.get("text").getAsString());
        assertEquals("patient_2001", first.get("fromId").getAsString());
        assertEquals("doctor_3002", first.get("toId").getAsString());
    }

    @Test
    public void theDoctorsAppointmentAndFriendRequestCardsShowAsCardsAndOpenTheirPages() throws Exception {
        // A pending request with status "1"; the last check reads index 1, so this row is expected
        // to be the table's second.
        server.table("friendRequests").add(new com.google.gson.Gson().fromJson("{\"fromImId\": \"doctor_3002\", "
                + "\"toImId\": \"patient_2001\", \"fromDisPlayName\": \"陈雨\", \"status\": \"1\"}", JsonObject.class));
        TUIC2CChatActivity chat = openChatWithChenYu(
                card("{\"Type\":17,\"orderId\":\"YY20240310093000601\",\"money\":\"120.0\",\"serviceType\":\"2\",\"orderStatus\":\"0\"}"),
                card("{\"Type\":18,\"fromImId\":\"doctor_3002\",\"toImId\":\"patient_2001\",\"fromDisPlayName\":\"陈雨\","
                        + "\"sendTime\":\"2024-03-15 09:00:00\"}"));
        View list = chat.findViewById(R.id.chat_message_layout);
        // Waits for the text of the later card, the friend request.
        until("the cards", () -> text(list).contains("<陈雨>申请添加你为好友"));
        String shown = text(list);
        assertTrue(shown, shown.contains("就医陪同预约单") && shown.contains("120.0") && shown.contains("好友申请"));

        tap(list, "就医陪同预约单");
        Intent details = started();
        assertEquals(MakeAppointmenDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the card's orderId as its ordercode extra.
        assertEquals("YY20240310093000601", details.getStringExtra("ordercode"));

        tap(list, "同意");
        // The first 同意 is on the card; the second confirms it in the dialog that opens.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        until("the answer", () -> "添加好友成功".equals(AppHost.toast()));
        // Accepting changes the seeded request's status from "1" to "2".
        assertEquals("2", server.table("friendRequests").get(1).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void theDoctorsConsultationCommonWordsAndReferralCardsShowTheirTexts() throws Exception {
        TUIC2CChatActivity chat = openChatWithChenYu(
                card("{\"Type\":5,\"messages\":{\"TGJC\":[{\"title\":\"高压/低压\",\"value\":\"135/88\",\"unit\":\"mmHg\"}]}}"),
                card("{\"Type\":11,\"notifDoctorIMID\":\"doctor_3001\",\"notifDoctor\":\"张伟\",\"notifDoctorPart\":\"心内科\"}"),
                card("{\"Type\":12,\"consultDoctor\":\"陈雨\",\"consultDoctorPart\":\"全科\",\"consultNum\":\"ZX0001\","
                        + "\"consultTime\":\"2024-03-15 10:00\",\"consultTxt\":\"血压偏高\"}"));
        View list = chat.findViewById(R.id.chat_message_layout);
        // Waits for the number shown on the last of the three cards.
        until("the cards", () -> text(list).contains("ZX0001"));
        // each label stands before the value it names
        assertTrue(text(list), text(list).contains("转诊咨询单\n医生\n全科陈雨\n时间\n2024-03-15 10:00\n编号\nZX0001\n内容\n血压偏高\n"));
        // back to the first of the three cards
        ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 3);
        until("the first cards", () -> text(list).contains("即将由<心内科>张伟"));
        // The referral card shows the 立即前往 action and no 查看.
        assertTrue(text(list), text(list).contains("立即前往") && !text(list).contains("查看"));
        // the common phrase's value shows whole: its row is as wide as its text
        TextView value = (TextView) find(list, v -> v instanceof TextView && "高压/低压135/88mmHg".contentEquals(((TextView) v).getText()));
        // A width at least the measured text width means the text is not cut off.
        assertTrue(value.getWidth() + " wide", value.getWidth() >= value.getPaint().measureText(value.getText().toString()));
    }

    @Test
    public void aReportFromTheMessageMenuClosesWithoutClaimingASubmission() throws Exception {
        TUIC2CChatActivity chat = openChatWithChenYu();
        tap(root(chat), "消息");
        EjectActivity menu = open(started());
        // Focus is given by hand; the popup read on the next line is expected only after this
        // call.
        menu.onWindowFocusChanged(true);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "举报");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(dialog, "色情");
        tap(dialog, "确定");
        assertTrue(menu.isFinishing());
        // String.valueOf lets the check pass, and the message print, when no toast was shown.
        assertFalse(String.valueOf(AppHost.toast()), String.valueOf(AppHost.toast()).contains("举报已提交"));
    }

    @Test
    public void aLocationFromTheDoctorOpensTheMapPage() throws Exception {
        // A location message whose description carries the Name JSON, with longitude 116.41 and
        // latitude 39.96.
        TUIC2CChatActivity chat = openChatWithChenYu(V2TIMManager.getMessageManager().createLocationMessage(
                "{\"Name\":\"东城区社区卫生服务中心\"}", 116.41, 39.96));
        View list = chat.findViewById(R.id.chat_message_layout);
        until("the place", () -> text(list).contains("东城区社区卫生服务中心"));
        // a tap on the small map, as a finger gives it
        touch(chat.findViewById(R.id.map), 20, 20, 0);
        MapActivity page = open(started());
        assertEquals("东城区社区卫生服务中心", ((TextView) page.findViewById(R.id.tv_map_name)).getText().toString());
        // The map page gets the message's latitude as its extra.
        assertEquals(39.96, page.getIntent().getDoubleExtra("latitude", 0), 1e-9);
    }

    @Test
    public void theAppointmentActionLeadsThroughTypeFormAndPaymentToAnUnpaidResult() throws Exception {
        TUIC2CChatActivity chat = openChatWithChenYu();
        tap(root(chat), "预约");
        MakeAppointmenTypeActivity type = open(started());
        tap(root(type), "就医陪同");
        MakeAppointmenPayActivity form = open(started());
        // The form receives the doctor's D3002 id, not the IM id.
        assertEquals("D3002", form.getIntent().getStringExtra("doctorid"));

        // the start: today on the calendar, then the next hour on the hour wheel
        click(form.findViewById(R.id.ll_date_xz));
        Intent pick = started();
        MakeAppointmenDateActivity date = open(pick);
        // Offset 0 taps today's cell.
        tapDay(date.findViewById(R.id.calendarView), 0);
        tap(root(date), "确定");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View hours = dialog.findViewById(R.id.mpvDialogHour);
        // dy is negative, so the finger moves up from the wheel's centre by 1.2 fifths of its
        // height; on a 500 px wheel that is 120 px.
        touch(hours, hours.getWidth() / 2f, hours.getHeight() / 2f, -hours.getHeight() / 5f * 1.2f);
        tap(dialog, "确定");
        // The date screen's result is passed to the form by hand, with pick as the request that
        // started it.
        shadowOf(form).receiveResult(pick, shadowOf(date).getResultCode(), shadowOf(date).getResultIntent());
        // A colon in the field shows that the chosen time was written back into the form.
        assertTrue(((TextView) form.findViewById(R.id.textView274)).getText().toString().contains(":"));

        type(form, R.id.editTextTextPersonName2, "首都心血管病医院门诊楼");
        type(form, R.id.editTextTextPersonName3, "120");
        click(form.findViewById(R.id.ll_zhifubao));
        Intent payment = started();
        PayDemoActivity pay = open(payment);
        // The payment screen closes itself; the test waits for that before reading its result.
        until("the payment's end", pay::isFinishing);
        assertEquals(1001, shadowOf(pay).getResultCode());
        // Result code 1001 with isSuccess 0 is the unpaid outcome this test expects.
        assertEquals(0, shadowOf(pay).getResultIntent().getIntExtra("isSuccess", -1));
        shadowOf(form).receiveResult(payment, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        // The form stays open after an unpaid result.
        assertFalse(form.isFinishing());
        // The new order is expected as the table's second row.
        JsonObject order = server.table("orders").get(1).getAsJsonObject();
        assertEquals("就医陪同", order.get("serviceName").getAsString());
        assertEquals("doctor_3002", order.get("firstDoctorImId").getAsString());
    }

    @Test
    public void theRecordsMenuListsTheSentMessagesOfTheDayPickedByDate() throws Exception {
        TUIC2CChatActivity chat = openChatWithChenYu();
        // a text on another day of this month, the phone's clock then a day off today's
        int otherDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) > 1 ? -1 : 1;
        TimeZone zone = TimeZone.getDefault();
        try {
            // Moves the raw offset by a whole day (86400000 ms), so the app's local clock reads
            // one day off while this text is sent and saved.
            TimeZone.setDefault(new SimpleTimeZone(zone.getRawOffset() + otherDay * 86400000, zone.getID()));
            type(chat, R.id.chat_message_input, "您好，陈医生");
            tap(root(chat), "发送");
            // Waits for the save inside the try, so the row is stamped while the zone is still
            // shifted.
            until("the text saved", () -> server.table("imHistory").size() == 1);
        } finally {
            // Restored in finally so the later texts, and later tests, use the real zone.
            TimeZone.setDefault(zone);
        }
        type(chat, R.id.chat_message_input, "最近血压有点高");
        tap(root(chat), "发送");
        type(chat, R.id.chat_message_input, "头有点晕");
        tap(root(chat), "发送");
        // Three rows in all: one from the other day and two from today.
        until("the texts saved", () -> server.table("imHistory").size() == 3);

        tap(root(chat), "消息");
        EjectActivity menu = open(started());
        // The chat opens the message menu with type 3.
        assertEquals(3, menu.getIntent().getIntExtra("type", 0));
        menu.onWindowFocusChanged(true);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "聊天记录");
        ReplyRecordActivity records = open(started());
        click(records.findViewById(R.id.ll_agreement_c1));
        SearchDateActivity search = open(started());
        // As in the menu, focus is given by hand before the calendar popup is read.
        search.onWindowFocusChanged(true);
        AppHost.settle();
        // today, marked as a day with messages
        tapDay(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.calendarView2), 0);
        ReplyList2Activity list = open(started());
        View rows = list.findViewById(R.id.rv_new_list);
        until("the day's messages", () -> text(rows).contains("头有点晕"));
        // Today's list shows both of today's texts in order, and not the one sent under the
        // shifted clock.
        assertTrue(text(rows), text(rows).indexOf("最近血压有点高") >= 0
                && text(rows).indexOf("最近血压有点高") < text(rows).indexOf("头有点晕") && !text(rows).contains("您好，陈医生"));

        // the other day, also marked, lists its own text under its own date
        click(records.findViewById(R.id.ll_agreement_c1));
        // The records screen is still open, so its picker can be opened again.
        search = open(started());
        search.onWindowFocusChanged(true);
        AppHost.settle();
        tapDay(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.calendarView2), otherDay);
        ReplyList2Activity other = open(started());
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, otherDay);
        // Month is zero-based in Calendar, hence the + 1 in the expected year年month月day日 title.
        assertEquals(day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH) + "日",
                ((TextView) other.findViewById(R.id.tv_title_name)).getText().toString());
        View otherRows = other.findViewById(R.id.rv_new_list);
        until("the other day's message", () -> text(otherRows).contains("您好，陈医生"));
        // The other day's list has none of today's texts.
        assertFalse(text(otherRows), text(otherRows).contains("头有点晕"));
    }

    @Test
    public void anAudioCallWithTheDoctorOpensTheCallScreenAndHangsUp() throws Exception {
        TUIC2CChatActivity chat = openChatWithChenYu();
        tap(root(chat), "视频通话");
        // The video action is only checked for the screen it starts.
        assertEquals(TRTCVideoCallActivity.class.getName(), started().getComponent().getClassName());
        tap(root(chat), "语音通话");
        Intent call = started();
        // The call is placed to the doctor's IM id alone.
        assertArrayEquals(new String[]{"doctor_3002"}, call.getStringArrayExtra("userIDs"));
        TRTCAudioCallActivity screen = open(call);
        assertTrue(text(root(screen)), text(root(screen)).contains("语音通话"));
        // with the app let show over other apps, Back minimizes the call to its banner; a finger on the banner brings it back
        ShadowSettings.setCanDrawOverlays(true);
        // Back is sent as a key-down straight to the activity.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHost.settle();
        PopupWindow banner = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(text(banner.getContentView()), text(banner.getContentView()).contains("语音通话中，点击返回"));
        // Taps the banner at (100, 20) of its root view.
        touch(banner.getContentView().getRootView(), 100, 20, 0);
        Intent back = started();
        // the manifest's singleTask brings the running call screen to the front with the intent
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, screen.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        // The call screen is the newest opened, so peek gives its controller; pause, newIntent and
        // resume are what the system does for a running singleTask activity.
        screens.peek().pause().newIntent(back).resume();
        // Returning to the call hides the banner.
        assertFalse(banner.isShowing());
        tap(root(screen), "挂断");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aGroupChatOpensOnItsOwnPageAndSendsIntoTheGroup() throws Exception {
        MainActivity main = logIn();
        // Another member posts into the group before it opens, leaving an unread message.
        OtherUser.send("group_group_701/patient_2002", "明天义诊");
        // Starts the group chat from the main screen's own method with the group's id, type, title
        // and a further argument.
        main.startChatActivity("group_701", 2, "家庭医生群", "Work");
        TUIGroupChatActivity group = open(started());
        assertEquals("家庭医生群", ((TextView) group.findViewById(R.id.page_title)).getText().toString());
        // opened, the group is read
        int[] unread = {-1};
        // The count is read inside the callback; the assertion below assumes the callback has run
        // before getConversation returns, otherwise the value stays -1.
        V2TIMManager.getConversationManager().getConversation("group_group_701", new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                unread[0] = conversation.getUnreadCount();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        assertEquals(0, unread[0]);
        type(group, R.id.chat_message_input, "大家好");
        tap(root(group), "发送");
        List<V2TIMMessage> history = new ArrayList<>();
        // As with the count, the check assumes the history callback has already filled the list.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList("group_701", 10, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                history.addAll(messages);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // The newly sent text is expected at index 0 of the group's history.
        assertEquals("大家好", history.get(0).getTextElem().getText());
        String shown = text(group.findViewById(R.id.chat_message_layout));
        // Equal first and last positions mean the sent text is not listed twice.
        assertEquals(shown, shown.indexOf("大家好"), shown.lastIndexOf("大家好"));
    }

    @Test
    public void theGuideAndPreferencePagesOpenWithTheDoctorsData() throws Exception {
        TUIC2CChatActivity chat = openChatWithChenYu();
        // The guide extras come from the doctor's data, so the test waits until the chat has
        // loaded it.
        until("the doctor's data", () -> chat.getChatImidBean() != null);
        tap(root(chat), "导诊");
        CommonWordsDaozhenActivity guide = open(started());
        Intent extras = guide.getIntent();
        // The five extras are joined with '/' so that one assertion checks all of them.
        assertEquals("D3002/doctor_3002/ORG1/DEP2/3", extras.getStringExtra("doctorid") + "/" + extras.getStringExtra("imid")
                + "/" + extras.getStringExtra("organizationId") + "/" + extras.getStringExtra("departmentId")
                + "/" + extras.getStringExtra("doctorType"));
        // The guide screen shows its phrases in a popup, read here as the latest one.
        View phrases = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(text(phrases), text(phrases).contains("咨询") && text(phrases).contains("大概需要多少钱"));
        tap(root(chat), "偏好设置");
        // The preference page receives the IM id as its doctorid.
        assertEquals("doctor_3002", started().getStringExtra("doctorid"));
        tap(root(chat), "选择设置");
        Intent settings = started();
        assertEquals(UploadDoctorCodeActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("doctor_3002", settings.getStringExtra("doctorid"));
    }

    @Test
    public void aPictureFromTheDoctorOpensFullScreen() throws Exception {
        // A 4x4 PNG in the cache directory gives the image message a real file to send.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "xray.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TUIC2CChatActivity chat = openChatWithChenYu(V2TIMManager.getMessageManager().createImageMessage(picture.getPath()));
        View list = chat.findViewById(R.id.chat_message_layout);
        // the picture, not the doctor's small photo beside it
        click(find(list, v -> v instanceof ImageView && v.isClickable() && v.getWidth() > v.getResources().getDisplayMetrics().density * 100));
        Intent full = started();
        assertEquals(PhotoView2Activity.class.getName(), full.getComponent().getClassName());
        // The full-screen page receives the local path of the picture that was sent.
        assertTrue(full.getStringExtra("image_preview_path").endsWith("xray.png"));
    }

    @Test
    public void voiceToTextFromTheChatMenuShowsTheDoctorsVoiceAsText() throws Exception {
        // A Type 2 card with a voice URL and a length of 4.
        TUIC2CChatActivity chat = openChatWithChenYu(
                card("{\"Type\":2,\"VoiceUrl\":\"http://127.0.0.1:8888/uploadfile/v1.mp3\",\"VoiceTime\":4}"));
        tap(root(chat), "消息");
        EjectActivity menu = open(started());
        menu.onWindowFocusChanged(true);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "转文字");
        // Choosing 转文字 closes the menu.
        assertTrue(menu.isFinishing());
        // back in the chat
        screens.stream().filter(c -> c.get() == chat).findFirst().get().pause().resume();
        View list = chat.findViewById(R.id.chat_message_layout);
        until("the voice's text", () -> text(list).contains("（语音无法识别）"));
    }

    /** Taps the day fromToday days off today on a calendar showing this month, as drawn: six weeks from the Sunday before the 1st. */
    private static void tapDay(View calendar, int fromToday) throws InterruptedException {
        // Child 1 of the calendar is the grid of days.
        View days = ((ViewGroup) calendar).getChildAt(1);
        // Draws the grid once into a throwaway bitmap before it is touched.
        days.draw(new Canvas(Bitmap.createBitmap(days.getWidth(), days.getHeight(), Bitmap.Config.ARGB_8888)));
        Calendar first = Calendar.getInstance();
        // Zero-based day of the month plus the offset; e.g. the 10th with offset -1 gives 8.
        int cell = first.get(Calendar.DAY_OF_MONTH) - 1 + fromToday;
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Adds the weekday of the 1st from Sunday; if the 1st is a Wednesday, 8 + 3 = 11, which is
        // column 4, row 1: the 9th, a Thursday.
        cell += first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Touches the centre of that cell in a grid of 7 columns and 6 rows.
        touch(days, days.getWidth() * (cell % 7 + 0.5f) / 7, days.getHeight() * (cell / 7 + 0.5f) / 6, 0);
    }

    /** A finger put down at x, y, moved by dy and lifted. */
    private static void touch(View v, float x, float y, float dy) throws InterruptedException {
        // All events share down time t, so they form one gesture; the move comes 20 ms in and the
        // lift at 50 ms.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The move is sent only when dy is non-zero, so a dy of 0 is a plain down and up.
        if (dy != 0) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        // The finger lifts where the move ended.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Lets work that the touch started finish before the caller checks the result.
        AppHost.settle();
    }
}
