/*
 * Inflates the fragment_medical_maintain2 layout and does no further page setup. A static field
 * holds one shared instance, which newInstance hands out until that instance is destroyed.
 */
package com.telvolin.post.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseFragment;

public class MedicalMaintain2Fragment extends BaseFragment {
    private static final String This_Fragment_RUN = "MedicalMaintain2Fragment";
    public static MedicalMaintain2Fragment fragment = null;

    /**
     * Returns one shared instance after the first call, until it is destroyed.
     */
    public static MedicalMaintain2Fragment newInstance() {
        if (fragment == null) {
            fragment = new MedicalMaintain2Fragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only if it still points here, so destroying a stale instance
        // leaves a newer one in place.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_medical_maintain2, container, false);
    }

    @Override
    protected void initPage() {

    }
}
