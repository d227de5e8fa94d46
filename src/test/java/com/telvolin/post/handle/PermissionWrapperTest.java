/*
 * Exercises PermissionWrapper's builder with the two storage permissions and an IRequestResult
 * that appends granted; or denied; to answers on each callback. When both permissions are already
 * granted, the answer comes during requestPermission itself. Otherwise a PermissionFragment is
 * added to the activity, and the answer waits for its onRequestPermissionsResult, which the test
 * calls by hand.
 */
package com.telvolin.post.handle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.telvolin.post.interfaces.IRequestResult;

/**
 * The update check on the start path goes on only through the permission callback (SJHandle).
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionWrapperTest {
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Holds every callback in order, so one string compare checks both how many answers came back
     * and which ones.
     */
    private final StringBuilder answers = new StringBuilder();
    private final IRequestResult listener = new IRequestResult() {
        @Override
        public void onRequestResultSuccess() {
            answers.append("granted;");
        }

        @Override
        public void onRequestResultFailed() {
            answers.append("denied;");
        }
    };

    private void request(FragmentActivity activity) {
        new PermissionWrapper.Builder()
                .with(activity)
                .requePermissionString(STORAGE)
                .requestCode(PermissionRequestCode.WRITE_EXTERNAL_STORAGE)
                .setErrorMsg(0)
                .onResultListener(listener)
                .create().requestPermission();
    }

    @Test
    public void grantedPermissionsAnswerAtOnce() {
        // Both permissions are granted through the shadow application before the request, so
        // requestPermission must answer success before it returns.
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        request(activity);
        assertEquals("granted;", answers.toString());
    }

    @Test
    public void missingPermissionsAreAskedAndTheAnswerComesBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        request(activity);
        // No answer has come yet; Robolectric only records that a permission request was made.
        assertEquals("", answers.toString());
        assertNotNull(Shadows.shadowOf(activity).getLastRequestedPermission());

        // The wrapper's fragment is the activity's only fragment. The test calls its result method
        // directly, as if the system had answered.
        PermissionWrapper.PermissionFragment fragment = (PermissionWrapper.PermissionFragment)
                activity.getSupportFragmentManager().getFragments().get(0);
        // One denial out of two gives denied;, so a single refusal fails the whole request.
        fragment.onRequestPermissionsResult(PermissionRequestCode.WRITE_EXTERNAL_STORAGE, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("denied;", answers.toString());

        // A later answer with both granted appends granted;, so each result reaches the listener
        // exactly once.
        fragment.onRequestPermissionsResult(PermissionRequestCode.WRITE_EXTERNAL_STORAGE, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("denied;granted;", answers.toString());
    }
}
