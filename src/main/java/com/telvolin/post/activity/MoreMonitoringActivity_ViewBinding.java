/*
 * Butter Knife binding for MoreMonitoringActivity. It assigns the list and close layouts to the
 * activity's fields, and the close view gets a debounced listener that forwards to onViewClicked.
 * unbind nulls both fields and removes that listener.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class MoreMonitoringActivity_ViewBinding implements Unbinder {
  private MoreMonitoringActivity target;

  /**
   * Holds the close view so unbind can clear its listener; the list layout is bound as a field
   * only, with no click handling.
   */
  private View view7f0a0478;

  public MoreMonitoringActivity_ViewBinding(MoreMonitoringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreMonitoringActivity_ViewBinding(final MoreMonitoringActivity target, View source) {
    this.target = target;

    View view;
    target.ll_maintenancetype_list = Utils.findRequiredViewAsType(source, R.id.ll_maintenancetype_list, "field 'll_maintenancetype_list'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_maintenancetype_close, "field 'll_maintenancetype_close' and method 'onViewClicked'");
    target.ll_maintenancetype_close = Utils.castView(view, R.id.ll_maintenancetype_close, "field 'll_maintenancetype_close'", LinearLayout.class);
    view7f0a0478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreMonitoringActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_maintenancetype_list = null;
    target.ll_maintenancetype_close = null;

    view7f0a0478.setOnClickListener(null);
    view7f0a0478 = null;
  }
}
