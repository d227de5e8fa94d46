package com.telvolin.post.receive;

import static com.telvolin.post.AppHost.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.telvolin.post.activity.PushHandleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 14.1: a click on a vendor's push notification opens the push screen with its payload. */
@RunWith(RobolectricTestRunner.class)
public class PushClickJobsTest {

    @Test
    public void vivoClickOpensThePushScreenFromTheReceiver() {
        String ext = "{\"userID\":\"doctor_3002\",\"nickName\":\"陈雨\"}";
        // as vivo's push service hands the click to the app's receiver
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.vivo.pushclient.action.RECEIVE")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("method", "notificationClicked").putExtra("ext", ext));
        shadowOf(Looper.getMainLooper()).idle();
        Intent push = nextStarted();
        assertNotNull(push);
        assertEquals(PushHandleActivity.class.getName(), push.getComponent().getClassName());
        assertTrue((push.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(ext, push.getStringExtra("ext"));
    }
}
