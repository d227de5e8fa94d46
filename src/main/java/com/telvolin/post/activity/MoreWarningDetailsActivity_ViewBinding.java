/*
 * Binds MoreWarningDetailsActivity's title text and its two section containers. It also wires the
 * title bar's left control to onViewClicked through a DebouncingOnClickListener. unbind nulls
 * those fields and removes that listener.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class MoreWarningDetailsActivity_ViewBinding implements Unbinder {
    private MoreWarningDetailsActivity target;

    /**
     * Holds the ll_title_left view so that unbind can remove its listener; the activity has no
     * field for this view.
     */
    private View view7f0a050b;

    @UiThread
    public MoreWarningDetailsActivity_ViewBinding(MoreWarningDetailsActivity target) {
        // Searches from the window decor view, so the activity's content must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreWarningDetailsActivity_ViewBinding(final MoreWarningDetailsActivity target, View source) {
        // The activity is kept so that unbind can later null its fields.
        this.target = target;

        View view;
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.ll_morewarningdetails_jing = Utils.findRequiredViewAsType(source, R.id.ll_morewarningdetails_jing, "field 'll_morewarningdetails_jing'", LinearLayout.class);
        target.ll_morewarningdetails_vf = Utils.findRequiredViewAsType(source, R.id.ll_morewarningdetails_vf, "field 'll_morewarningdetails_vf'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        view7f0a050b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields, so any second call throws IllegalStateException.
        MoreWarningDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_name = null;
        target.ll_morewarningdetails_jing = null;
        target.ll_morewarningdetails_vf = null;

        view7f0a050b.setOnClickListener(null);
        view7f0a050b = null;
    }
}
