/*
 * Connects MedicalCodeFragment to its inflated layout. The constructor looks up each required view
 * in source, writes it into the fragment's fields, then puts a debouncing click listener on six
 * views that all forward to onViewClicked. References to those six views are kept so that unbind
 * can remove the listeners. unbind nulls the fragment's fields and the stored views, so it may run
 * only once, and a second call throws IllegalStateException; the fragment's bound fields must not
 * be used after it.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class MedicalCodeFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null is how a repeated unbind is detected.
     */
    private MedicalCodeFragment target;
    /**
     * These views are held only so that unbind can take their listeners off again.
     */
    private View viewBaogao;
    private View viewSLeft;
    private View viewSRight;
    private View viewXLeft;
    private View viewXRight;
    private View view207;

    public MedicalCodeFragment_ViewBinding(final MedicalCodeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the field description when the ID is missing from the
        // layout or the view has another type, so the layout and this field list must agree.
        target.ll_medicalcode_title = Utils.findRequiredViewAsType(source, R.id.ll_medicalcode_title, "field 'll_medicalcode_title'", LinearLayout.class);
        target.textView199 = Utils.findRequiredViewAsType(source, R.id.textView199, "field 'textView199'", TextView.class);
        target.textView201 = Utils.findRequiredViewAsType(source, R.id.textView201, "field 'textView201'", TextView.class);
        target.textView200 = Utils.findRequiredViewAsType(source, R.id.textView200, "field 'textView200'", TextView.class);
        target.textView203 = Utils.findRequiredViewAsType(source, R.id.textView203, "field 'textView203'", TextView.class);
        target.textView204 = Utils.findRequiredViewAsType(source, R.id.textView204, "field 'textView204'", TextView.class);
        target.textView205 = Utils.findRequiredViewAsType(source, R.id.textView205, "field 'textView205'", TextView.class);
        target.textView202 = Utils.findRequiredViewAsType(source, R.id.textView202, "field 'textView202'", TextView.class);
        target.textView206 = Utils.findRequiredViewAsType(source, R.id.textView206, "field 'textView206'", TextView.class);
        target.textView207 = Utils.findRequiredViewAsType(source, R.id.textView207, "field 'textView207'", TextView.class);
        target.imageView99 = Utils.findRequiredViewAsType(source, R.id.imageView99, "field 'imageView99'", ImageView.class);
        target.imageView100 = Utils.findRequiredViewAsType(source, R.id.imageView100, "field 'imageView100'", ImageView.class);
        target.imageView90 = Utils.findRequiredViewAsType(source, R.id.imageView90, "field 'imageView90'", ImageView.class);
        target.imageView91 = Utils.findRequiredViewAsType(source, R.id.imageView91, "field 'imageView91'", ImageView.class);
        target.imageView87 = Utils.findRequiredViewAsType(source, R.id.imageView87, "field 'imageView87'", ImageView.class);
        // The description string ends up in the error message if this view is missing.
        view = Utils.findRequiredView(source, R.id.ll_baogao, "method 'onViewClicked'");
        viewBaogao = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has moved on
        // from a handled click, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each remaining button is wired the same way, and onViewClicked tells them apart by view
        // ID.
        view = Utils.findRequiredView(source, R.id.ll_s_left, "method 'onViewClicked'");
        viewSLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_s_right, "method 'onViewClicked'");
        viewSRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_x_left, "method 'onViewClicked'");
        viewXLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_x_right, "method 'onViewClicked'");
        viewXRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_207, "method 'onViewClicked'");
        view207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MedicalCodeFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is cleared, so no view stays reachable through the fragment.
        target.ll_medicalcode_title = null;
        target.textView199 = null;
        target.textView201 = null;
        target.textView200 = null;
        target.textView203 = null;
        target.textView204 = null;
        target.textView205 = null;
        target.textView202 = null;
        target.textView206 = null;
        target.textView207 = null;
        target.imageView99 = null;
        target.imageView100 = null;
        target.imageView90 = null;
        target.imageView91 = null;
        target.imageView87 = null;

        // The listeners are removed before the references are dropped, because each anonymous
        // listener holds the fragment.
        viewBaogao.setOnClickListener(null);
        viewBaogao = null;
        viewSLeft.setOnClickListener(null);
        viewSLeft = null;
        viewSRight.setOnClickListener(null);
        viewSRight = null;
        viewXLeft.setOnClickListener(null);
        viewXLeft = null;
        viewXRight.setOnClickListener(null);
        viewXRight = null;
        view207.setOnClickListener(null);
        view207 = null;
    }
}
