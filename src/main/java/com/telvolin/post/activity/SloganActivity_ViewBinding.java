/*
 * Binds SloganActivity's four views and attaches debouncing click listeners to cl_all and
 * ll_zhishi, each forwarding to onViewClicked. textView90 and ll_dishi are bound as fields only.
 * The two clicked views are kept so that unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class SloganActivity_ViewBinding implements Unbinder {
  private SloganActivity target;

  private View view7f0a00e8;

  private View view7f0a0553;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public SloganActivity_ViewBinding(SloganActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SloganActivity_ViewBinding(final SloganActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once, cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.cl_all, "field 'cl_all' and method 'onViewClicked'");
    target.cl_all = Utils.castView(view, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhishi, "field 'll_zhishi' and method 'onViewClicked'");
    target.ll_zhishi = Utils.castView(view, R.id.ll_zhishi, "field 'll_zhishi'", LinearLayout.class);
    view7f0a0553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups run after the listeners are attached, so a missing textView90 throws with
    // cl_all and ll_zhishi already wired.
    target.textView90 = Utils.findRequiredViewAsType(source, R.id.textView90, "field 'textView90'", TextView.class);
    target.ll_dishi = Utils.findRequiredViewAsType(source, R.id.ll_dishi, "field 'll_dishi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SloganActivity target = this.target;
    // A repeated unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_all = null;
    target.ll_zhishi = null;
    target.textView90 = null;
    target.ll_dishi = null;

    // The listeners are detached before the references are dropped, because afterwards they are
    // unreachable.
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a0553.setOnClickListener(null);
    view7f0a0553 = null;
  }
}
