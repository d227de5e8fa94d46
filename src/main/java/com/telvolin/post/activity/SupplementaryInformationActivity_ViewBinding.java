/*
 * Wires SupplementaryInformationActivity to its layout through ButterKnife. It fills the two view
 * fields and routes taps on the two clickable rows to onViewClicked. It keeps those rows so unbind
 * can detach their listeners later.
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

public class SupplementaryInformationActivity_ViewBinding implements Unbinder {
    private SupplementaryInformationActivity target;

    private View view1;

    private View view2;

    @UiThread
    public SupplementaryInformationActivity_ViewBinding(SupplementaryInformationActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SupplementaryInformationActivity_ViewBinding(final SupplementaryInformationActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout or the view has a different type, so layout
        // and fields must stay in step.
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.ll_healthrecordsapply_list = Utils.findRequiredViewAsType(source, R.id.ll_healthrecordsapply_list, "field 'll_healthrecordsapply_list'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        view1 = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive before the main thread
        // re-enables clicking.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_healthrecordsapply_click, "method 'onViewClicked'");
        view2 = view;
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
        SupplementaryInformationActivity target = this.target;
        // A second unbind fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_name = null;
        target.ll_healthrecordsapply_list = null;

        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
