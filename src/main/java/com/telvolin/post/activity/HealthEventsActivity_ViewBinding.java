/*
 * Binds HealthEventsActivity's five view fields and wires three click targets to its
 * onViewClicked, and unbind reverses both, only once. Each tab container is both a field and a
 * click target. Each is looked up once with findRequiredView, type-checked with castView, kept in
 * a view field for later listener removal, and given a debouncing listener. The title-left view is
 * a click target only.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class HealthEventsActivity_ViewBinding implements Unbinder {
    private HealthEventsActivity target;

    /**
     * Each stored view is kept only so unbind can clear its click listener; the left and right tab
     * containers come first, then the title-left view.
     */
    private View view7f0a0517;
    private View view7f0a0518;
    private View view7f0a050b;

    public HealthEventsActivity_ViewBinding(HealthEventsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HealthEventsActivity_ViewBinding(final HealthEventsActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        // The description covers both the field and the method, so the error raised for a missing
        // id names every use of that view.
        view = Utils.findRequiredView(source, R.id.ll_titleclick_left, "field 'll_titleclick_left' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout and throws with this description
        // if it is not.
        target.ll_titleclick_left = Utils.castView(view, R.id.ll_titleclick_left, "field 'll_titleclick_left'", LinearLayout.class);
        view7f0a0517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_titleclick_left = Utils.findRequiredViewAsType(source, R.id.tv_titleclick_left, "field 'tv_titleclick_left'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_titleclick_right, "field 'll_titleclick_right' and method 'onViewClicked'");
        target.ll_titleclick_right = Utils.castView(view, R.id.ll_titleclick_right, "field 'll_titleclick_right'", LinearLayout.class);
        view7f0a0518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_titleclick_right = Utils.findRequiredViewAsType(source, R.id.tv_titleclick_right, "field 'tv_titleclick_right'", TextView.class);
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
    public void unbind() {
        HealthEventsActivity target = this.target;
        // Nulling target after the check makes a second unbind throw instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_name = null;
        target.ll_titleclick_left = null;
        target.tv_titleclick_left = null;
        target.ll_titleclick_right = null;
        target.tv_titleclick_right = null;

        // All three listeners are detached before their references are dropped, so no view keeps
        // calling back into the released activity.
        view7f0a0517.setOnClickListener(null);
        view7f0a0517 = null;
        view7f0a0518.setOnClickListener(null);
        view7f0a0518 = null;
        view7f0a050b.setOnClickListener(null);
        view7f0a050b = null;
    }
}
