/*
 * Asks for a set of Android runtime permissions and reports the outcome to an IRequestResult.
 * requestPermission returns success at once when there is nothing to ask or everything is already
 * granted. Otherwise it attaches a shared PermissionFragment without a view, hands it a listener
 * that routes back to success() or failed(), and lets the fragment make the request and receive
 * the answer. failed() first shows the error string, if one was set, and then calls
 * onRequestResultFailed, and every exception along the way ends in failed().
 */
package com.telvolin.post.handle;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.telvolin.post.interfaces.IPermissionRequestProxy;
import com.telvolin.post.interfaces.IRequestResult;
import com.telvolin.post.util.MLog;

/**
 * 动态权限申请: asks Android for runtime permissions on behalf of an activity and calls back
 * onRequestResultSuccess when all of them are granted, onRequestResultFailed otherwise (after
 * showing the error message, if one was set). Permissions already held call back at once. The
 * answer is received by a small fragment without a view that the wrapper adds to the activity,
 * so the activity needs no onRequestPermissionsResult of its own.
 * <pre>
 * new PermissionWrapper.Builder().with(activity).requePermissionString(p1, p2)
 *         .requestCode(code).setErrorMsg(R.string.tip).onResultListener(listener)
 *         .create().requestPermission();
 * </pre>
 */
public class PermissionWrapper {
    /**
     * Lets attach find an earlier fragment, so repeated requests on one activity share one
     * fragment instead of adding a new one each time.
     */
    private static final String FRAGMENT_TAG = "yxy_permission_fragment";

    private final Activity activity;
    private final String[] permissions;
    private final int requestCode;
    private final int errorMsg;
    private final IRequestResult resultListener;

    private PermissionWrapper(Builder builder) {
        this.activity = builder.activity;
        this.permissions = builder.permissions;
        this.requestCode = builder.requestCode;
        this.errorMsg = builder.errorMsg;
        this.resultListener = builder.resultListener;
    }

    /**
     * The checks below run in order, from cheapest to costliest: nothing to ask, all already
     * granted, then the fragment request.
     */
    public void requestPermission() {
        try {
            // A missing activity or an empty permission list counts as success, not failure.
            if (activity == null || permissions == null || permissions.length == 0) {
                success();
                return;
            }
            if (allGranted(activity, permissions)) {
                success();
                return;
            }
            // The fragment needs the support FragmentManager, which only a FragmentActivity has.
            if (!(activity instanceof FragmentActivity)) {
                MLog.i("PermissionWrapper--requestPermission--not a FragmentActivity");
                failed();
                return;
            }
            PermissionFragment fragment = PermissionFragment.attach((FragmentActivity) activity);
            // The fragment's listener is replaced on every call, so a reused fragment reports to
            // the latest wrapper only.
            fragment.setResultListener(new IRequestResult() {
                @Override
                public void onRequestResultSuccess() {
                    success();
                }

                @Override
                public void onRequestResultFailed() {
                    failed();
                }
            });
            // The third argument is 0, and the fragment does not read it.
            fragment.permissionsCheck(permissions, requestCode, 0);
        } catch (Exception e) {
            MLog.i("PermissionWrapper--requestPermission--error:" + e.toString());
            failed();
        }
    }

    /**
     * Stops at the first permission not granted. An empty array returns true.
     */
    static boolean allGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void success() {
        if (resultListener != null) {
            resultListener.onRequestResultSuccess();
        }
    }

    /**
     * The message needs an activity to show on; the listener is called in either case.
     */
    private void failed() {
        if (errorMsg != 0 && activity != null) {
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
        }
        if (resultListener != null) {
            resultListener.onRequestResultFailed();
        }
    }

    /**
     * Collects the settings; create() copies them into a wrapper whose fields are final.
     */
    public static class Builder {
        private Activity activity;
        private String[] permissions;
        /**
         * Used when requestCode(...) is never called.
         */
        private int requestCode = PermissionRequestCode.WRITE_EXTERNAL_STORAGE;
        private int errorMsg = 0;
        private IRequestResult resultListener;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * The permissions to ask for, as "android.permission.…" names.
         */
        public Builder requePermissionString(String... permissions) {
            // The varargs array is stored as given.
            this.permissions = permissions;
            return this;
        }

        /**
         * One of PermissionRequestCode's codes (below 65536).
         */
        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * String resource shown when a permission is refused; 0 shows nothing.
         */
        public Builder setErrorMsg(int errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        /**
         * May stay null; success() and failed() then do nothing beyond the optional message.
         */
        public Builder onResultListener(IRequestResult resultListener) {
            this.resultListener = resultListener;
            return this;
        }

        public PermissionWrapper create() {
            return new PermissionWrapper(this);
        }
    }

    /**
     * The fragment without a view that asks and receives the answer.
     */
    public static class PermissionFragment extends Fragment implements IPermissionRequestProxy {
        /**
         * Set through setResultListener before permissionsCheck. If it is null, results are
         * dropped.
         */
        private IRequestResult resultListener;
        /**
         * -1 until a request is made, so a result arriving before any request never matches.
         */
        private int requestCode = -1;

        public PermissionFragment() {
        }

        /**
         * Adds the fragment with commitNow so that it is attached before requestPermissions is
         * called on it, which requires an attached fragment. The state-loss variant still adds it
         * after the activity has saved its state.
         */
        static PermissionFragment attach(FragmentActivity activity) {
            FragmentManager fm = activity.getSupportFragmentManager();
            Fragment found = fm.findFragmentByTag(FRAGMENT_TAG);
            if (found instanceof PermissionFragment) {
                return (PermissionFragment) found;
            }
            PermissionFragment fragment = new PermissionFragment();
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Keeps the same instance across configuration changes, so the listener survives a
            // rotation while the system dialog is open.
            setRetainInstance(true);
        }

        @Override
        public void permissionsCheck(String[] permissions, int RequestCod, int auto) {
            if (checkSelfPermission(permissions)) {
                if (resultListener != null) {
                    resultListener.onRequestResultSuccess();
                }
                return;
            }
            // Stored before asking so that onRequestPermissionsResult can match the answer to this
            // request.
            requestCode = RequestCod;
            requestPermissions(permissions, RequestCod);
        }

        @Override
        public boolean checkSelfPermission(String[] permissions) {
            // Without an activity this returns false, so permissionsCheck goes on to ask.
            return getActivity() != null && allGranted(getActivity(), permissions);
        }

        @Override
        public void setResultListener(IRequestResult resultListetenr) {
            this.resultListener = resultListetenr;
        }

        @Override
        public void onRequestPermissionsResult(int code, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(code, permissions, grantResults);
            // Answers for other request codes, or with no one to tell, are ignored.
            if (code != requestCode || resultListener == null) {
                return;
            }
            // An empty result, which Android delivers when the request is interrupted, counts as
            // refused.
            boolean granted = grantResults.length > 0;
            // A single refusal makes the whole request fail.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                resultListener.onRequestResultSuccess();
            } else {
                resultListener.onRequestResultFailed();
            }
        }
    }
}
