/*
 * Binds InspectionReportActivity's four annotated view fields and routes clicks on ll_title_left
 * to its onViewClicked, which finishes the activity. unbind clears those fields and the listener,
 * and it may run only once.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class InspectionReportActivity_ViewBinding implements Unbinder {
  private InspectionReportActivity target;

  private View view7f0a050b;

  public InspectionReportActivity_ViewBinding(InspectionReportActivity target) {
    // Uses the decor view as the search root, so this must run after the activity's layout is
    // inflated, or findRequiredView fails for the missing ids.
    this(target, target.getWindow().getDecorView());
  }

  public InspectionReportActivity_ViewBinding(final InspectionReportActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.ll_medicalcode_title = Utils.findRequiredViewAsType(source, R.id.ll_medicalcode_title, "field 'll_medicalcode_title'", LinearLayout.class);
    target.ll_121 = Utils.findRequiredViewAsType(source, R.id.ll_121, "field 'll_121'", LinearLayout.class);
    target.ll_tx = Utils.findRequiredViewAsType(source, R.id.ll_tx, "field 'll_tx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InspectionReportActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.ll_medicalcode_title = null;
    target.ll_121 = null;
    target.ll_tx = null;

    // The listener holds the activity through its captured target, so it is removed before the
    // stored view reference is dropped.
    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
  }
}
