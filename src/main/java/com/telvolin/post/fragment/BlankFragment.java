/*
 * Shows an empty layout and does no page setup, using one shared static instance.
 */
package com.telvolin.post.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseFragment;

public class BlankFragment extends BaseFragment {

    public static BlankFragment fragment;
    private static final String This_Fragment_RUN = "BlankFragment";

    /**
     * This class never clears fragment itself, so after the first call the same instance is
     * returned on every later call.
     */
    public static BlankFragment newInstance() {
        if (fragment == null) {
            fragment = new BlankFragment();
        }
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_blank, container, false);
    }

    @Override
    protected void initPage() {}
}
