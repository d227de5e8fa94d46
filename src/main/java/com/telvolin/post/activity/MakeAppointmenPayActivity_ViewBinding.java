/*
 * Connects MakeAppointmenPayActivity's annotated view fields and its click handler to views found
 * under a root view, and undoes this in unbind. The constructor fills the activity's TextView and
 * EditText fields. It then sets a DebouncingOnClickListener on ll_title_left, pageclose,
 * ll_date_xz, ll_zhifubao and ll_weixin, and each listener forwards to onViewClicked. The
 * clickable views are kept in fields so unbind can remove their listeners.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class MakeAppointmenPayActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already cleared.
     */
    private MakeAppointmenPayActivity target;

    /**
     * Views that got click listeners, kept so unbind can detach them.
     */
    private View view2131363125;
    private View view2131363083;
    private View view2131363329;
    private View view2131362782;
    private View view2131363154;

    /**
     * Searches from the window's decor view, so it must run after the activity's content view is
     * set; otherwise the required lookups throw.
     */
    public MakeAppointmenPayActivity_ViewBinding(MakeAppointmenPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MakeAppointmenPayActivity_ViewBinding(MakeAppointmenPayActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the given
        // class; the string names the field in that error.
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field " +
                "'tv_title_name'", TextView.class);

        target.textView270 = Utils.findRequiredViewAsType(source, R.id.textView270, "field " +
                "'textView270'", TextView.class);
        target.textView272 = Utils.findRequiredViewAsType(source, R.id.textView272, "field " +
                "'textView272'", TextView.class);
        target.textView271 = Utils.findRequiredViewAsType(source, R.id.textView271, "field " +
                "'textView271'", TextView.class);
        target.textView275 = Utils.findRequiredViewAsType(source, R.id.textView275, "field " +
                "'textView275'", TextView.class);
        target.textView278 = Utils.findRequiredViewAsType(source, R.id.textView278, "field " +
                "'textView278'", TextView.class);
        target.textView279 = Utils.findRequiredViewAsType(source, R.id.textView279, "field " +
                "'textView279'", TextView.class);
        target.textView280 = Utils.findRequiredViewAsType(source, R.id.textView280, "field " +
                "'textView280'", TextView.class);
        target.textView46 = Utils.findRequiredViewAsType(source, R.id.textView46, "field " +
                "'textView46'", TextView.class);
        target.textView274 = Utils.findRequiredViewAsType(source, R.id.textView274, "field " +
                "'textView274'", TextView.class);

        target.editTextTextPersonName2 = Utils.findRequiredViewAsType(source, R.id
                .editTextTextPersonName2, "field 'editTextTextPersonName2'", EditText.class);
        target.editTextTextPersonName3 = Utils.findRequiredViewAsType(source, R.id
                .editTextTextPersonName3, "field 'editTextTextPersonName3'", EditText.class);

        view2131363329 = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable, posted to the
        // main thread, has run, so a fast double tap calls onViewClicked once.
        view2131363329.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131363125 = Utils.findRequiredView(source, R.id.pageclose, "method 'onViewClicked'");
        view2131363125.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131363083 = Utils.findRequiredView(source, R.id.ll_date_xz, "method 'onViewClicked'");
        view2131363083.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131362782 = Utils.findRequiredView(source, R.id.ll_zhifubao, "method " +
                "'onViewClicked'");
        view2131362782.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131363154 = Utils.findRequiredView(source, R.id.ll_weixin, "method 'onViewClicked'");
        view2131363154.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * A second call throws. Otherwise the target is nulled first, then the view fields, and then
     * each listener is removed so the views no longer reach the activity.
     */
    @Override
    public void unbind() {
        MakeAppointmenPayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title_name = null;

        target.textView270 = null;
        target.textView272 = null;
        target.textView271 = null;
        target.textView275 = null;
        target.textView278 = null;
        target.textView279 = null;
        target.textView280 = null;
        target.textView46 = null;
        target.textView274 = null;

        target.editTextTextPersonName2 = null;
        target.editTextTextPersonName3 = null;

        view2131363329.setOnClickListener(null);
        view2131363329 = null;
        view2131363125.setOnClickListener(null);
        view2131363125 = null;
        view2131363083.setOnClickListener(null);
        view2131363083 = null;
        view2131362782.setOnClickListener(null);
        view2131362782 = null;
        view2131363154.setOnClickListener(null);
        view2131363154 = null;

    }
}
