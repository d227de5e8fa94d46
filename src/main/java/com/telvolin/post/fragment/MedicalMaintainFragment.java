package com.telvolin.post.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseFragment;

public class MedicalMaintainFragment extends BaseFragment {

    private static final String This_Fragment_RUN = "MedicalMaintainFragment";
    public static MedicalMaintainFragment fragment;

    /**
     * Same single cached instance as the other fragments: it is created on the first call and
     * reused afterwards until it is destroyed.
     */
    public static MedicalMaintainFragment newInstance() {
        if (fragment == null) {
            fragment = new MedicalMaintainFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_medical_maintain, container, false);
        return rootView;
    }

    /**
     * This page has no setup beyond inflating its layout.
     */
    @Override
    protected void initPage() {
    }
}
