/*
 * Connects HealthRecordsApplyActivity's fields to views found under a root view and sends clicks
 * on three of those views to the activity's onViewClicked. unbind later reverses this. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each id, which throws if the view is absent, and attaches a DebouncingOnClickListener
 * to each clickable view. The clickable views are kept in fields so unbind can detach their
 * listeners, and clearing target makes a second unbind throw.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class HealthRecordsApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor and cleared by unbind, so a null value means the bindings are
   * already gone.
   */
  private HealthRecordsApplyActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view7f0a040f;

  private View view7f0a0410;

  private View view7f0a050b;

  @UiThread
  public HealthRecordsApplyActivity_ViewBinding(HealthRecordsApplyActivity target) {
    // Searching from the decor view finds any id in the window, so the activity's layout must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthRecordsApplyActivity_ViewBinding(final HealthRecordsApplyActivity target,
      View source) {
    this.target = target;

    View view;
    target.textView55 = Utils.findRequiredViewAsType(source, R.id.textView55, "field 'textView55'", TextView.class);
    target.ll_healthrecordsapply_title = Utils.findRequiredViewAsType(source, R.id.ll_healthrecordsapply_title, "field 'll_healthrecordsapply_title'", LinearLayout.class);
    // The description string is used only in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_healthrecordsapply_click, "field 'll_healthrecordsapply_click' and method 'onViewClicked'");
    target.ll_healthrecordsapply_click = Utils.castView(view, R.id.ll_healthrecordsapply_click, "field 'll_healthrecordsapply_click'", LinearLayout.class);
    view7f0a040f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textView58 = Utils.findRequiredViewAsType(source, R.id.textView58, "field 'textView58'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_healthrecordsapply_dd, "field 'll_healthrecordsapply_dd' and method 'onViewClicked'");
    target.ll_healthrecordsapply_dd = Utils.castView(view, R.id.ll_healthrecordsapply_dd, "field 'll_healthrecordsapply_dd'", LinearLayout.class);
    view7f0a0410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_title_left has no field in the activity, so it is found as a plain View and only gets a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordsApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.textView55 = null;
    target.ll_healthrecordsapply_title = null;
    target.ll_healthrecordsapply_click = null;
    target.textView58 = null;
    target.ll_healthrecordsapply_dd = null;

    // Each listener is removed before its view reference is dropped, so the view stops calling
    // into the activity.
    view7f0a040f.setOnClickListener(null);
    view7f0a040f = null;
    view7f0a0410.setOnClickListener(null);
    view7f0a0410 = null;
    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
  }
}
