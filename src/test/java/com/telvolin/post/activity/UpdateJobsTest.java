/*
 * Follows a forced update from start to end. The splash sees the newest published version, starts
 * UpdateActivity and stops. UpdateActivity then fetches the package, starts the installer and
 * exits the process through System.exit. A temporary SecurityManager turns that exit into the
 * Exited error, so the test survives and can inspect the install Intent left behind.
 */
package com.telvolin.post.activity;

import static com.telvolin.post.AppHost.nextStarted;
import static com.telvolin.post.AppHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.telvolin.post.AppHost;
import com.telvolin.post.server.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.Permission;

/** A forced update holds the splash, downloads the newest APK from the file server and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {

    /** What System.exit does to the app: its process ends. */
    private static final class Exited extends Error {
    }

    @Test
    public void forcedUpdateHoldsTheSplashAndHandsTheNewestApkToTheInstaller() throws Exception {
        BackendStandIn server = AppHost.start();
        AppHost.prefs().edit().putInt("yxy_user_diyichidenglu", 1).commit();
        // The update runs with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server.publishVersion("yxy_patients", "1.7.1", 171, 0);
        // Two versions are published, and only the newer, forced 1.8.0 may reach the installer, as
        // the bytes read at the end prove.
        server.publishVersion("yxy_patients", "1.8.0", 180, 1);
        Intent[] update = new Intent[1];
        Robolectric.buildActivity(InitActivity.class).setup();
        until("the update", () -> (update[0] = nextStarted()) != null);
        assertEquals(UpdateActivity.class.getName(), update[0].getComponent().getClassName());
        AppHost.settle();
        assertNull("the splash does not go on while the update runs", nextStarted());

        SecurityManager system = System.getSecurityManager();
        // checkPermission is overridden to allow everything, so this manager stops nothing but
        // exit. checkExit throws Exited, which unwinds out of the System.exit call as an Error.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exited();
            }
        });
        boolean exited = false;
        try {
            Robolectric.buildActivity(UpdateActivity.class, update[0]).setup();
            // The condition never holds, so the test keeps waiting until Exited is thrown from
            // inside the app. If the wait ends some other way, exited stays false and the
            // assertion below fails.
            until("the app to close for the install", () -> false);
        } catch (Exited e) {
            exited = true;
        } finally {
            // The previous manager is put back in finally, so the code after this block runs
            // without it.
            System.setSecurityManager(system);
        }
        assertTrue(exited);
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install Intent's data is a content URI, and its stream must hold exactly the text
        // served for 1.8.0.
        try (InputStream apk = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install.getData())) {
            assertEquals("apk yxy_patients 1.8.0", new String(apk.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
