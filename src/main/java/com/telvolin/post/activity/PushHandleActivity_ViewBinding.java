/*
 * Binds PushHandleActivity's cl_187 view to its field and routes debounced clicks to
 * onViewClicked. unbind reverses both and may be called only once.
 */
package com.telvolin.post.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class PushHandleActivity_ViewBinding implements Unbinder {
  private PushHandleActivity target;

  private View cl187ClickView;

  public PushHandleActivity_ViewBinding(PushHandleActivity target) {
    // Searches the window's decor view for cl_187.
    this(target, target.getWindow().getDecorView());
  }

  public PushHandleActivity_ViewBinding(final PushHandleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if cl_187 is absent, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.cl_187, "field 'cl_187' and method 'onViewClicked'");
    target.cl_187 = Utils.castView(view, R.id.cl_187, "field 'cl_187'", ConstraintLayout.class);
    cl187ClickView = view;
    // The debouncing listener drops taps that arrive before the previous one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PushHandleActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_187 = null;

    cl187ClickView.setOnClickListener(null);
    cl187ClickView = null;
  }
}
