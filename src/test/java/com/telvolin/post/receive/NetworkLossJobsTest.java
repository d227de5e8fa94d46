/*
 * Logs in, opens the main screen and then cuts the network with ping blocked. After running the
 * main looper past the countdown, it expects the connection-failed dialog.
 */
package com.telvolin.post.receive;

import static com.telvolin.post.AppHost.dialog;
import static com.telvolin.post.AppHost.login;
import static com.telvolin.post.AppHost.text;
import static com.telvolin.post.AppHost.until;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telvolin.post.AppHost;
import com.telvolin.post.activity.MainActivity;
import com.telvolin.post.host.HostNetwork;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The network-loss watcher. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLossJobsTest {

    @After
    public void tearDown() {
        HostNetwork.set(true);
        System.setSecurityManager(null);
    }

    @Test
    public void lostNetworkEndsInTheConnectionFailedDialogWhenThePingFails() throws Exception {
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                login(AppHost.start(), "13900139000")).setup()) {
            AppHost.settle();
            // The guard goes in before the network goes off so the first ping after the change
            // already fails.
            System.setSecurityManager(new HostNetwork.Guard());
            HostNetwork.set(false);
            // the countdown of 500 seconds
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(501));
            // Polls until a dialog is showing and its text holds the failure message.
            until("the dialog", () -> dialog() != null && text(dialog()).contains("网络连接失败"));
        }
    }
}
