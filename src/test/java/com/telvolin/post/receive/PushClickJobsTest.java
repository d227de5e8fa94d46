/*
 * Checks both ways a push click reaches the app. A vivo-style broadcast must start the push screen
 * with the payload, and a Huawei-style start of the push screen must open the main screen, which
 * then opens the chat with the sender.
 */
package com.telvolin.post.receive;

import static com.telvolin.post.AppHost.nextStarted;
import static com.telvolin.post.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.telvolin.post.AppHost;
import com.telvolin.post.activity.MainActivity;
import com.telvolin.post.activity.PushHandleActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** A click on a vendor's push notification opens the push screen with its payload, which opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class PushClickJobsTest {

    @Test
    public void vivoClickOpensThePushScreenFromTheReceiver() {
        String ext = "{\"userID\":\"doctor_3002\",\"nickName\":\"陈雨\"}";
        // as vivo's push service hands the click to the app's receiver
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.vivo.pushclient.action.RECEIVE")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("method", "notificationClicked").putExtra("ext", ext));
        // Runs the receiver, which is delivered on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        Intent push = nextStarted();
        assertNotNull(push);
        assertEquals(PushHandleActivity.class.getName(), push.getComponent().getClassName());
        // A receiver has no activity task of its own, so the push screen must be started as a new
        // task.
        assertTrue((push.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(ext, push.getStringExtra("ext"));
    }

    @Test
    public void aPushTappedWhileTheMainScreenIsClosedOpensItAndThenTheChat() throws Exception {
        AppHost.login(AppHost.start(), "13800138000");
        // The brand is set before the push screen is built so brand-dependent code takes the
        // Huawei path.
        ShadowBuild.setBrand("huawei");
        // as Huawei's push service starts the push screen with the notification's ext
        Robolectric.buildActivity(PushHandleActivity.class, new Intent()
                .putExtra("ext", "{\"userID\":\"doctor_3002\",\"nickName\":\"陈雨\"}")).setup();
        // With the main screen closed, the push screen first starts MainActivity.
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is built from the exact intent it was started with, so any payload it
        // carries reaches it.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // An array so the lambda can keep the intent it found.
        Intent[] chat = new Intent[1];
        // Every started intent polled on the way that is not the chat is dropped.
        until("the chat", () -> (chat[0] = nextStarted()) != null
                && TUIC2CChatActivity.class.getName().equals(chat[0].getComponent().getClassName()));
        // The chat id is the userID from the push payload.
        assertEquals("doctor_3002", chat[0].getStringExtra("chatId"));
    }
}
