/*
 * Wires taps on PayDemoActivity's cl_alls view to its onViewClicked handler and removes that
 * listener on unbind. The lookup is required, so a layout without cl_alls throws while binding.
 */
package com.telvolin.post.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class PayDemoActivity_ViewBinding implements Unbinder {
  private PayDemoActivity target;

  /**
   * Kept so unbind can detach the listener.
   */
  private View viewClAlls;

  public PayDemoActivity_ViewBinding(PayDemoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayDemoActivity_ViewBinding(final PayDemoActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.cl_alls, "method 'onViewClicked'");
    viewClAlls = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayDemoActivity target = this.target;
    // The first unbind clears target, so calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewClAlls.setOnClickListener(null);
    viewClAlls = null;
  }
}
