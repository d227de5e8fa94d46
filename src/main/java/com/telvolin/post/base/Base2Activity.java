/*
 * Base activity for the screens that do not use ButterKnife. onCreate hides the action bar, sets
 * the layout from getLayoutId, and then calls initView, initData and initListener in that order.
 * onClick forwards every click to processClick, so subclasses register this activity as the
 * listener and branch on the view there.
 */
package com.telvolin.post.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telvolin.post.interfaces.UIInterface;
import com.telvolin.post.util.MLog;

/**
 * Base of the plain (no ButterKnife) screens: sets the layout from getLayoutId, then runs
 * initView, initData and initListener in that order. Clicks on views given this activity as
 * listener arrive at processClick.
 */
public abstract class Base2Activity extends AppCompatActivity implements UIInterface, View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The action bar is hidden before the content is set, so it never shows above the
            // layout.
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
            // Any exception from here to initListener is only logged, and the later steps are
            // skipped; the screen then stays partly set up.
            setContentView(getLayoutId());
            initView();
            initData();
            initListener();
        } catch (Exception e) {
            MLog.i("Base2Activity--onCreate--error:" + e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // One shared handler for every view that was given this activity as its click listener.
        processClick(v);
    }
}
