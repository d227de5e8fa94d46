/*
 * Binds HealthEvents2Activity's tv_title_name and ll_medicalcode_heng from the given root view and
 * forwards debounced taps on ll_title_left to onViewClicked. unbind nulls both fields and detaches
 * the listener. A second call to unbind throws IllegalStateException.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class HealthEvents2Activity_ViewBinding implements Unbinder {
    private HealthEvents2Activity target;

    private View view7f0a050b;

    public HealthEvents2Activity_ViewBinding(HealthEvents2Activity target) {
        // The decor view is the lookup root, so the layout must be inflated first or the
        // required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public HealthEvents2Activity_ViewBinding(final HealthEvents2Activity target, View source) {
        this.target = target;

        View view;
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.ll_medicalcode_heng = Utils.findRequiredViewAsType(source, R.id.ll_medicalcode_heng, "field 'll_medicalcode_heng'", LinearLayout.class);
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
        HealthEvents2Activity target = this.target;
        // Reading the field into a local and then nulling it makes a repeated unbind fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_name = null;
        target.ll_medicalcode_heng = null;

        // The listener is detached so the view stops referring back to the released activity.
        view7f0a050b.setOnClickListener(null);
        view7f0a050b = null;
    }
}
