/*
 * Screen contract: supply a layout id, set up views, listeners and data, and handle clicks.
 */
package com.telvolin.post.interfaces;

import android.view.View;

public interface UIInterface {
    int getLayoutId();

    void initView();

    void initListener();

    void initData();

    void processClick(View v);
}
