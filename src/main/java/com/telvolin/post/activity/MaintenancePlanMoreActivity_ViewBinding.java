/*
 * Connects MaintenancePlanMoreActivity to its layout. The constructor finds the title text and the
 * container by id, stores them in the activity's fields and attaches a click listener to the back
 * area that forwards to onViewClicked. unbind reverses this exactly once: it clears the fields and
 * the listener, and a second call throws IllegalStateException because target is already null.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class MaintenancePlanMoreActivity_ViewBinding implements Unbinder {
  private MaintenancePlanMoreActivity target;

  private View llTitleLeftView;

  public MaintenancePlanMoreActivity_ViewBinding(MaintenancePlanMoreActivity target) {
    // The decor view is used as the search root, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MaintenancePlanMoreActivity_ViewBinding(final MaintenancePlanMoreActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.ll_alls = Utils.findRequiredViewAsType(source, R.id.ll_alls, "field 'll_alls'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    // The ButterKnife debouncing listener keeps rapid repeat taps on the back area from calling
    // onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MaintenancePlanMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.ll_alls = null;

    // Removing the listener drops the anonymous listener's reference to the activity, along with
    // the reference held here.
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
