package com.telvolin.post.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class CommonWordsDaozhenActivity_ViewBinding implements Unbinder {
  private CommonWordsDaozhenActivity target;

  private View viewClAll;

  @UiThread
  public CommonWordsDaozhenActivity_ViewBinding(CommonWordsDaozhenActivity target) {
    // Uses the decor view, so cl_all can be anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWordsDaozhenActivity_ViewBinding(final CommonWordsDaozhenActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if cl_all is missing from the layout.
    view = Utils.findRequiredView(source, R.id.cl_all, "field 'cl_all' and method 'onViewClicked'");
    target.cl_all = Utils.castView(view, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
    viewClAll = view;
    // Debounced: a second click before the next main-thread pass is ignored.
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
    CommonWordsDaozhenActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_all = null;

    // Removing the listener drops the anonymous class that holds the activity.
    viewClAll.setOnClickListener(null);
    viewClAll = null;
  }
}
