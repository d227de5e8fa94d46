/*
 * Switches the phone's network on or off for tests: it sets Robolectric's active network and
 * capabilities, records the state in a flag and broadcasts the change. Guard reads that flag to
 * refuse launching ping while off.
 */
package com.telvolin.post.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.security.Permission;

/**
 * The phone's network, for the start's net: steps and the tests: off, the phone has no active network and the
 * system's ping reaches no host; on, the mobile network is active with internet access. The change is broadcast as
 * the phone broadcasts it (CONNECTIVITY_ACTION), to the receivers the app registered.
 */
public final class HostNetwork {

    /**
     * Volatile because checkExec can run on a thread other than the one calling set.
     */
    private static volatile boolean off;

    private HostNetwork() {
    }

    public static void set(boolean on) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager phone = shadowOf(cm);
        if (on) {
            // The mobile network becomes active and then gets cellular transport with internet
            // capability.
            phone.setActiveNetworkInfo(cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE));
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            phone.setNetworkCapabilities(cm.getActiveNetwork(), caps);
        } else {
            phone.setActiveNetworkInfo(null);
        }
        // Set before the broadcast so receivers that ping at once already see the new state.
        off = !on;
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * The system under the app (install with System.setSecurityManager): while the network is off, the ping binary
     * the app runs reaches nothing, so it fails to run. Everything else is allowed.
     */
    public static class Guard extends SecurityManager {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExec(String cmd) {
            // Matched by file name only, so both "ping" and a full path ending in /ping are
            // refused.
            if (off && new File(cmd).getName().equals("ping")) {
                throw new SecurityException("ping: the network is off");
            }
        }
    }
}
