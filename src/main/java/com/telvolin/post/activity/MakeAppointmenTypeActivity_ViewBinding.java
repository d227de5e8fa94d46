/*
 * Binds MakeAppointmenTypeActivity's ll_type_list and textView267 fields and sends debounced
 * clicks on ll_type_queding to onViewClicked. unbind nulls the target and both fields and removes
 * the listener; a second unbind call throws IllegalStateException.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class MakeAppointmenTypeActivity_ViewBinding implements Unbinder {
    private MakeAppointmenTypeActivity target;

    /**
     * Kept so unbind can remove its click listener.
     */
    private View view2131363108;

    /**
     * Searches from the window's decor view, so the content view must already be set or the
     * required lookups throw.
     */
    public MakeAppointmenTypeActivity_ViewBinding(MakeAppointmenTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MakeAppointmenTypeActivity_ViewBinding(MakeAppointmenTypeActivity target, View source) {
        this.target = target;

        target.ll_type_list = Utils.findRequiredViewAsType
                (source, R.id.ll_type_list, "field 'll_type_list'", LinearLayout.class);
        target.textView267 = Utils.findRequiredViewAsType
                (source, R.id.textView267, "field 'textView267'", TextView.class);

        view2131363108 = Utils.findRequiredView(source, R.id.ll_type_queding, "method 'onViewClicked'");
        view2131363108.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        MakeAppointmenTypeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_type_list = null;
        target.textView267 = null;

        view2131363108.setOnClickListener(null);
        view2131363108 = null;

    }
}
