/*
 * Inflates fragment_healthyarchives2_right and sets nothing up on it, since initPage is empty.
 */
package com.telvolin.post.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseFragment;

public class Healthyarchives2RightFragment extends BaseFragment {
    private static final String This_Fragment_RUN = "Healthyarchives2RightFragment";
    public static Healthyarchives2RightFragment fragment = null;

    /**
     * Creates one static instance on the first call and returns that same instance on every later
     * call.
     */
    public static Healthyarchives2RightFragment newInstance() {
        if (fragment == null) {
            fragment = new Healthyarchives2RightFragment();
        }
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater mInflater, ViewGroup container) {
        View root = mInflater.inflate(R.layout.fragment_healthyarchives2_right, container, false);
        return root;
    }

    @Override
    protected void initPage() {

    }

}
