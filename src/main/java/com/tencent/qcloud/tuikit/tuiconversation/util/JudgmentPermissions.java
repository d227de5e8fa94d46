/*
 * Asks the user, through RxPermissions, for set groups of location, storage, camera, audio and
 * phone permissions and returns a Boolean flag. An instance wraps one RxPermissions built from
 * either a Fragment or a FragmentActivity. Each of the four methods subscribes to requestEach with
 * a consumer that writes into a one-element array, which is read right after subscribe returns.
 * judgmentPermissions1 and judgmentPermissions4 request the same five permissions;
 * judgmentPermissions2 and judgmentPermissions3 request other sets.
 */
package com.tencent.qcloud.tuikit.tuiconversation.util;

import android.Manifest;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;

import io.reactivex.functions.Consumer;

public class JudgmentPermissions {

    /**
     * Set by both constructors; the methods check it for null only because it is public and can be
     * reassigned.
     */
    public RxPermissions rxPermission = null;
    /**
     * Builds the helper for a Fragment host; the FragmentActivity constructor below does the same
     * for an activity.
     */
    public JudgmentPermissions(Fragment fragment) {
        rxPermission = new RxPermissions(fragment);
    }
    public JudgmentPermissions(FragmentActivity activity) {
        rxPermission = new RxPermissions(activity);
    }

    public Boolean judgmentPermissions1(TUIConversationFragment context){
        // A one-element array lets the anonymous consumer write a result the enclosing method can
        // still read, since captured locals must be effectively final.
        final Boolean[] locationPermission = {false};
        try {
            // With a null rxPermission no request is made and false is returned.
            if (rxPermission != null){
                // requestEach emits one Permission result for each name listed here.
                rxPermission
                        .requestEach(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // All three branches set the flag to true, so it records that some
                                // result arrived, whether granted, refused, or refused with
                                // never-ask-again.
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    locationPermission[0] = true;
                                    Log.i("yxy","tuiconversation-MainActivity-judgmentPermissions1-用户已经同意该权限");
                                } else if (permission.shouldShowRequestPermissionRationale){
                                    // 用户拒绝了该权限，没有选中『不再询问』
                                    locationPermission[0] = true;
                                    Log.i("yxy","tuiconversation-MainActivity-judgmentPermissions1-用户拒绝了该权限，没有选中『不再询问』");
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                    locationPermission[0] = true;
                                    Log.i("yxy","tuiconversation-MainActivity-judgmentPermissions1-用户拒绝了该权限，而且选中『不再询问』");
                                }
                            }
                        });
            }
        } catch (Exception e) {
            Log.i("yxy","InitActivity--judgmentPermissions1--error:"+e.toString());
        }
        // The flag is read when subscribe returns, so it is true only if a Permission was
        // delivered before then; later emissions change the array but not this return value. If
        // requestEach or subscribe throws, the exception is logged and the flag is returned as it
        // stood.
        return locationPermission[0];
    }

    /**
     * Asks for fine location, audio, camera, phone calls and external storage; the flag logic and
     * return timing match judgmentPermissions1.
     */
    public Boolean judgmentPermissions2(TUIConversationFragment context){
        final Boolean[] locationPermission = {false};
        try {
            if (rxPermission != null){
                rxPermission
                        .requestEach(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA,
                                Manifest.permission.CALL_PHONE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // As in judgmentPermissions1, every outcome sets the flag to true;
                                // the log line names this method and the outcome.
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    locationPermission[0] = true;
                                    Log.i("yxy","tuiconversation-MainActivity-judgmentPermissions2-用户已经同意该权限");
                                } else if (permission.shouldShowRequestPermissionRationale){
                                    // 用户拒绝了该权限，没有选中『不再询问』
                                    locationPermission[0] = true;
                                    Log.i("yxy","tuiconversation-MainActivity-judgmentPermissions2-用户拒绝了该权限，没有选中『不再询问』");
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                    locationPermission[0] = true;
                                    Log.i("yxy","tuiconversation-MainActivity-judgmentPermissions2-用户拒绝了该权限，而且选中『不再询问』");
                                }
                            }
                        });
            }
        } catch (Exception e) {
            Log.i("yxy","InitActivity--judgmentPermissions2--error:"+e.toString());
        }
        // Same timing as judgmentPermissions1: true only if a result was delivered before
        // subscribe returned.
        return locationPermission[0];
    }

    /**
     * Takes no arguments and asks only for fine location and camera, two results in all.
     */
    public Boolean judgmentPermissions3(){
        final Boolean[] locationPermission = {false};
        try {
            if (rxPermission != null){
                rxPermission
                        .requestEach(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.CAMERA
                        )
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // Granted, refused and refused-with-never-ask-again all set the
                                // flag, so each of the two results can make it true.
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    locationPermission[0] = true;
                                    Log.i("yxy","tuiconversation-MainActivity-judgmentPermissions3-用户已经同意该权限");
                                } else if (permission.shouldShowRequestPermissionRationale){
                                    // 用户拒绝了该权限，没有选中『不再询问』
                                    locationPermission[0] = true;
                                    Log.i("yxy","tuiconversation-MainActivity-judgmentPermissions3-用户拒绝了该权限，没有选中『不再询问』");
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                    locationPermission[0] = true;
                                    Log.i("yxy","tuiconversation-MainActivity-judgmentPermissions3-用户拒绝了该权限，而且选中『不再询问』");
                                }
                            }
                        });
            }
        } catch (Exception e) {
            Log.i("yxy","InitActivity--judgmentPermissions3--error:"+e.toString());
        }
        // Read as soon as subscribe returns, so later results do not change it.
        return locationPermission[0];
    }

    /**
     * Requests the same five permissions as judgmentPermissions1 and returns the flag the same
     * way; only its log text differs.
     */
    public Boolean judgmentPermissions4(){
        final Boolean[] locationPermission = {false};
        try {
            if (rxPermission != null){
                rxPermission
                        .requestEach(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // Every branch sets the flag to true; only the log message depends
                                // on the outcome.
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    locationPermission[0] = true;
                                    Log.i("yxy","tuiconversation-MainActivity-judgmentPermissions4-用户已经同意该权限");
                                } else if (permission.shouldShowRequestPermissionRationale){
                                    // 用户拒绝了该权限，没有选中『不再询问』
                                    locationPermission[0] = true;
                                    Log.i("yxy","tuiconversation-MainActivity-judgmentPermissions4-用户拒绝了该权限，没有选中『不再询问』");
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                    locationPermission[0] = true;
                                    Log.i("yxy","tuiconversation-MainActivity-judgmentPermissions4-用户拒绝了该权限，而且选中『不再询问』");
                                }
                            }
                        });
            }
        } catch (Exception e) {
            Log.i("yxy","InitActivity--judgmentPermissions4--error:"+e.toString());
        }
        // Returns false when rxPermission is null or no result arrived before subscribe returned.
        return locationPermission[0];
    }

}
