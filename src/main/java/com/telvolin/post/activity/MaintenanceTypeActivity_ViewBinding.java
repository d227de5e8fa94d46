/*
 * Binds MaintenanceTypeActivity's list and close containers by id through findRequiredViewAsType,
 * which fails if a view is missing or is not a LinearLayout. unbind clears both fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class MaintenanceTypeActivity_ViewBinding implements Unbinder {
  private MaintenanceTypeActivity target;

  public MaintenanceTypeActivity_ViewBinding(MaintenanceTypeActivity target) {
    // The decor view is used as the root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceTypeActivity_ViewBinding(MaintenanceTypeActivity target, View source) {
    this.target = target;

    target.ll_maintenancetype_list = Utils.findRequiredViewAsType(source, R.id.ll_maintenancetype_list, "field 'll_maintenancetype_list'", LinearLayout.class);
    target.ll_maintenancetype_close = Utils.findRequiredViewAsType(source, R.id.ll_maintenancetype_close, "field 'll_maintenancetype_close'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MaintenanceTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_maintenancetype_list = null;
    target.ll_maintenancetype_close = null;
  }
}
