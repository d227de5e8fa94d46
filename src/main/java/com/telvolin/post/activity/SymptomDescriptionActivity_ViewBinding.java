/*
 * Wires SymptomDescriptionActivity to its layout through ButterKnife. It looks up thirteen views
 * by id and assigns them to the activity's fields. It attaches debounced click listeners to
 * ConstraintLayout_01 and ll_instructionsfordruguse_tr, which both call onViewClicked. The two
 * clicked views are kept in view1 and view2 so unbind can remove their listeners and release every
 * field.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class SymptomDescriptionActivity_ViewBinding implements Unbinder {
    private SymptomDescriptionActivity target;

    private View view1;

    private View view2;

    @UiThread
    public SymptomDescriptionActivity_ViewBinding(SymptomDescriptionActivity target) {
        // Uses the window's decor view as the search root, so the layout must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SymptomDescriptionActivity_ViewBinding(final SymptomDescriptionActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or has another type, so every field
        // below must exist in the layout.
        target.textView101 = Utils.findRequiredViewAsType(source, R.id.textView101, "field 'textView101'", TextView.class);
        target.textView104 = Utils.findRequiredViewAsType(source, R.id.textView104, "field 'textView104'", TextView.class);
        target.textView105 = Utils.findRequiredViewAsType(source, R.id.textView105, "field 'textView105'", TextView.class);
        target.imageView44 = Utils.findRequiredViewAsType(source, R.id.imageView44, "field 'imageView44'", ImageView.class);
        target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
        // ConstraintLayout_01 is both a field and a click target, so it is fetched once, cast for
        // the field and kept in view1 for the listener.
        view = Utils.findRequiredView(source, R.id.ConstraintLayout_01, "field 'ConstraintLayout_01' and method 'onViewClicked'");
        target.ConstraintLayout_01 = Utils.castView(view, R.id.ConstraintLayout_01, "field 'ConstraintLayout_01'", ConstraintLayout.class);
        view1 = view;
        // The debouncing listener drops repeat clicks that arrive before the main thread
        // re-enables clicking, so a double tap cannot return the result twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_instructionsfordruguse_text = Utils.findRequiredViewAsType(source, R.id.ll_instructionsfordruguse_text, "field 'll_instructionsfordruguse_text'", LinearLayout.class);
        target.textView106 = Utils.findRequiredViewAsType(source, R.id.textView106, "field 'textView106'", TextView.class);
        target.textView107 = Utils.findRequiredViewAsType(source, R.id.textView107, "field 'textView107'", TextView.class);
        target.textView108 = Utils.findRequiredViewAsType(source, R.id.textView108, "field 'textView108'", TextView.class);
        target.textView109 = Utils.findRequiredViewAsType(source, R.id.textView109, "field 'textView109'", TextView.class);
        target.textView110 = Utils.findRequiredViewAsType(source, R.id.textView110, "field 'textView110'", TextView.class);
        target.textView111 = Utils.findRequiredViewAsType(source, R.id.textView111, "field 'textView111'", TextView.class);
        // ll_instructionsfordruguse_tr has no field in the activity; only its listener is kept,
        // through view2.
        view = Utils.findRequiredView(source, R.id.ll_instructionsfordruguse_tr, "method 'onViewClicked'");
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
        SymptomDescriptionActivity target = this.target;
        // Clearing target first makes a second unbind fail fast instead of dereferencing cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding the views after unbinding; code that
        // touches them afterwards gets a NullPointerException.
        target.textView101 = null;
        target.textView104 = null;
        target.textView105 = null;
        target.imageView44 = null;
        target.switch1 = null;
        target.ConstraintLayout_01 = null;
        target.ll_instructionsfordruguse_text = null;
        target.textView106 = null;
        target.textView107 = null;
        target.textView108 = null;
        target.textView109 = null;
        target.textView110 = null;
        target.textView111 = null;

        // Listeners are removed as well, since each one holds the activity through target.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
