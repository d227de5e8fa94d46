/*
 * Connects the backdrop view of LeftSlideOutActivity2 to its onViewClicked method: the constructor
 * finds the view and attaches a debounced click listener, and unbind detaches that listener and
 * drops both references.
 */
package com.telvolin.post.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class LeftSlideOutActivity2_ViewBinding implements Unbinder {
    private LeftSlideOutActivity2 target;

    private View allsView;

    /**
     * Searches the window's decor view for the backdrop, so this must run after setContentView, as
     * ButterKnife.bind does in onCreate.
     */
    public LeftSlideOutActivity2_ViewBinding(LeftSlideOutActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public LeftSlideOutActivity2_ViewBinding(final LeftSlideOutActivity2 target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from source, and its message names the
        // bound method.
        allsView = Utils.findRequiredView(source, R.id.ll_leftslideoutactivity2_alls, "method 'onViewClicked'");
        allsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        allsView.setOnClickListener(null);
        allsView = null;
    }
}
