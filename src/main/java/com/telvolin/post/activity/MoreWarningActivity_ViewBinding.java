/*
 * Binds MoreWarningActivity's @BindView fields and its onViewClicked handler to views found under
 * a source view, and releases them again in unbind. The one-argument constructor searches the
 * window's decor view. Each lookup fails with the field or method name in its message if the id is
 * missing or the view has the wrong type. Both click listeners are DebouncingOnClickListener
 * instances that forward the clicked view to target.onViewClicked.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class MoreWarningActivity_ViewBinding implements Unbinder {
    private MoreWarningActivity target;

    /**
     * The views that received click listeners, kept so that unbind can detach them.
     */
    private View view7f0a00e8;
    private View view7f0a0478;

    @UiThread
    public MoreWarningActivity_ViewBinding(MoreWarningActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreWarningActivity_ViewBinding(final MoreWarningActivity target, View source) {
        this.target = target;

        View view;
        // cl_all is both a bound field and a click target, so it is looked up once and used for
        // both.
        view = Utils.findRequiredView(source, R.id.cl_all, "field 'cl_all' and method 'onViewClicked'");
        target.cl_all = Utils.castView(view, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
        view7f0a00e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textView120 = Utils.findRequiredViewAsType(source, R.id.textView120, "field 'textView120'", TextView.class);
        target.textView135 = Utils.findRequiredViewAsType(source, R.id.textView135, "field 'textView135'", TextView.class);
        target.ll_maintenancetype_list = Utils.findRequiredViewAsType(source, R.id.ll_maintenancetype_list, "field 'll_maintenancetype_list'", LinearLayout.class);
        target.textView144 = Utils.findRequiredViewAsType(source, R.id.textView144, "field 'textView144'", TextView.class);
        target.ll143 = Utils.findRequiredViewAsType(source, R.id.ll143, "field 'll143'", LinearLayout.class);
        target.ll144 = Utils.findRequiredViewAsType(source, R.id.ll144, "field 'll144'", LinearLayout.class);
        // The close control is only a click target; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.ll_maintenancetype_close, "method 'onViewClicked'");
        view7f0a0478 = view;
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
        // target is cleared first, so a second unbind throws IllegalStateException. After unbind,
        // every bound field is null and both listeners are removed.
        MoreWarningActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cl_all = null;
        target.textView120 = null;
        target.textView135 = null;
        target.ll_maintenancetype_list = null;
        target.textView144 = null;
        target.ll143 = null;
        target.ll144 = null;

        view7f0a00e8.setOnClickListener(null);
        view7f0a00e8 = null;
        view7f0a0478.setOnClickListener(null);
        view7f0a0478 = null;
    }
}
