/*
 * Binds EjectActivity's cl_all and ll_top from the given root and sends debounced clicks on cl_all
 * to onViewClicked, which closes the page. unbind may run only once; it clears both fields and
 * removes the click listener kept in view2131362024.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class EjectActivity_ViewBinding implements Unbinder {
  private EjectActivity target;

  private View view2131362024;

  public EjectActivity_ViewBinding(EjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EjectActivity_ViewBinding(final EjectActivity target, View source) {
    this.target = target;

    View view;
    // If cl_all is missing from the layout, the error text names both the field and its click
    // handler.
    view = Utils.findRequiredView(source, R.id.cl_all, "field 'cl_all' and method 'onViewClicked'");
    target.cl_all = Utils.castView(view, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
    view2131362024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_all = null;
    target.ll_top = null;

    view2131362024.setOnClickListener(null);
    view2131362024 = null;
  }
}
