/*
 * Binds MainActivity's eleven display views (four ImageViews, five TextViews, two LinearLayouts)
 * to its fields and makes ll_main_1 through ll_main_4 call its onViewClicked handler, following
 * ButterKnife's Unbinder contract. The constructor does the lookups and attaches the listeners,
 * and unbind later reverses both. unbind is meant to run only once.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind clears it, which makes any later unbind call throw.
     */
    private MainActivity target;

    /**
     * The four containers ll_main_1 to ll_main_4 have no activity field; they are kept here only
     * so unbind can remove their listeners.
     */
    private View view7f0a045b;
    private View view7f0a045c;
    private View view7f0a045d;
    private View view7f0a045e;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run on
     * the activity.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // A missing ID or an unexpected view class makes ButterKnife throw, with the quoted field
        // name in the message.
        target.iv_main_1 = Utils.findRequiredViewAsType(source, R.id.iv_main_1, "field 'iv_main_1'", ImageView.class);
        target.iv_main_2 = Utils.findRequiredViewAsType(source, R.id.iv_main_2, "field 'iv_main_2'", ImageView.class);
        target.iv_main_3 = Utils.findRequiredViewAsType(source, R.id.iv_main_3, "field 'iv_main_3'", ImageView.class);
        target.iv_main_4 = Utils.findRequiredViewAsType(source, R.id.iv_main_4, "field 'iv_main_4'", ImageView.class);
        target.tv_main_1 = Utils.findRequiredViewAsType(source, R.id.tv_main_1, "field 'tv_main_1'", TextView.class);
        target.tv_main_2 = Utils.findRequiredViewAsType(source, R.id.tv_main_2, "field 'tv_main_2'", TextView.class);
        target.tv_main_3 = Utils.findRequiredViewAsType(source, R.id.tv_main_3, "field 'tv_main_3'", TextView.class);
        target.tv_main_4 = Utils.findRequiredViewAsType(source, R.id.tv_main_4, "field 'tv_main_4'", TextView.class);
        target.ll_main_h1 = Utils.findRequiredViewAsType(source, R.id.ll_main_h1, "field 'll_main_h1'", LinearLayout.class);
        target.tv_main_h1 = Utils.findRequiredViewAsType(source, R.id.tv_main_h1, "field 'tv_main_h1'", TextView.class);
        target.ll_main_h3 = Utils.findRequiredViewAsType(source, R.id.ll_main_h3, "field 'll_main_h3'", LinearLayout.class);
        // All four containers share one debounced handler, so onViewClicked has to branch on the
        // clicked view's ID, and rapid repeat taps are ignored until the listener re-enables.
        view = Utils.findRequiredView(source, R.id.ll_main_1, "method 'onViewClicked'");
        view7f0a045b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_main_2, "method 'onViewClicked'");
        view7f0a045c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_main_3, "method 'onViewClicked'");
        view7f0a045d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_main_4, "method 'onViewClicked'");
        view7f0a045e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Guard against a second unbind, which would otherwise find these fields already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's references so the views can be released; reading these fields
        // after unbind returns null.
        target.iv_main_1 = null;
        target.iv_main_2 = null;
        target.iv_main_3 = null;
        target.iv_main_4 = null;
        target.tv_main_1 = null;
        target.tv_main_2 = null;
        target.tv_main_3 = null;
        target.tv_main_4 = null;
        target.ll_main_h1 = null;
        target.tv_main_h1 = null;
        target.ll_main_h3 = null;

        // Detaching the listeners drops each view's path back to the activity through the captured
        // target.
        view7f0a045b.setOnClickListener(null);
        view7f0a045b = null;
        view7f0a045c.setOnClickListener(null);
        view7f0a045c = null;
        view7f0a045d.setOnClickListener(null);
        view7f0a045d = null;
        view7f0a045e.setOnClickListener(null);
        view7f0a045e = null;
    }
}
