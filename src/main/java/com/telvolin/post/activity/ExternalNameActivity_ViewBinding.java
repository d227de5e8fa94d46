/*
 * Binds an ExternalNameActivity's views to its fields and routes debounced clicks on the
 * title-left and save views to its onViewClicked, then undoes all of it in unbind. The constructor
 * looks up five TextViews and one EditText under the given root view and stores the two click
 * targets so their listeners can be removed later. unbind clears the target, every bound field and
 * both listeners, and it can succeed only once per binding.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class ExternalNameActivity_ViewBinding implements Unbinder {
    private ExternalNameActivity target;

    /**
     * Click targets are held here only so unbind can detach their listeners. This one is the
     * title-left view; view7f0a04c8 is the save view.
     */
    private View view7f0a050b;
    private View view7f0a04c8;

    public ExternalNameActivity_ViewBinding(ExternalNameActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set; otherwise the required lookups find nothing and Utils throws.
        this(target, target.getWindow().getDecorView());
    }

    public ExternalNameActivity_ViewBinding(final ExternalNameActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.textView194 = Utils.findRequiredViewAsType(source, R.id.textView194, "field 'textView194'", TextView.class);
        target.textView192 = Utils.findRequiredViewAsType(source, R.id.textView192, "field 'textView192'", TextView.class);
        target.textView193 = Utils.findRequiredViewAsType(source, R.id.textView193, "field 'textView193'", TextView.class);
        target.textView195 = Utils.findRequiredViewAsType(source, R.id.textView195, "field 'textView195'", TextView.class);
        target.et_names1 = Utils.findRequiredViewAsType(source, R.id.et_names1, "field 'et_names1'", EditText.class);
        // The description string names the target method and is used only in the error Utils
        // raises when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        view7f0a050b = view;
        // The debouncing wrapper ignores repeat taps until it re-enables itself, so onViewClicked
        // is not run twice for one rapid double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save2, "method 'onViewClicked'");
        view7f0a04c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExternalNameActivity target = this.target;
        // Copying target to a local and then nulling the field makes a second unbind throw instead
        // of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_name = null;
        target.textView194 = null;
        target.textView192 = null;
        target.textView193 = null;
        target.textView195 = null;
        target.et_names1 = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the released activity.
        view7f0a050b.setOnClickListener(null);
        view7f0a050b = null;
        view7f0a04c8.setOnClickListener(null);
        view7f0a04c8 = null;
    }
}
