/*
 * Links the fields of MaintenancePlanDescriptionFragment to their views by resource id and routes
 * taps on the panel container to onViewClicked. unbind clears the fields, removes the listener and
 * drops the stored view.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class MaintenancePlanDescriptionFragment_ViewBinding implements Unbinder {
  private MaintenancePlanDescriptionFragment target;

  /**
   * Holds the clicked view so that unbind can remove its listener later.
   */
  private View view7f0a0471;

  public MaintenancePlanDescriptionFragment_ViewBinding(final MaintenancePlanDescriptionFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv_archives_title = Utils.findRequiredViewAsType(source, R.id.tv_archives_title, "field 'tv_archives_title'", TextView.class);
    target.tv_archives_touxiang = Utils.findRequiredViewAsType(source, R.id.tv_archives_touxiang, "field 'tv_archives_touxiang'", ImageView.class);
    target.sv_maintenanceplandescription_list = Utils.findRequiredViewAsType(source, R.id.sv_maintenanceplandescription_list, "field 'sv_maintenanceplandescription_list'", ScrollView.class);
    target.ll_maintenanceplandescription_p1 = Utils.findRequiredViewAsType(source, R.id.ll_maintenanceplandescription_p1, "field 'll_maintenanceplandescription_p1'", LinearLayout.class);
    target.ll_maintenanceplandescription_tv = Utils.findRequiredViewAsType(source, R.id.ll_maintenanceplandescription_tv, "field 'll_maintenanceplandescription_tv'", TextView.class);
    // A missing container id throws here, just as the field lookups above do when a view is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_maintenanceplandescription_alls, "method 'onViewClicked'");
    view7f0a0471 = view;
    // DebouncingOnClickListener ignores a further click that comes before the current one has been
    // handled, so quick double taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintenancePlanDescriptionFragment target = this.target;
    // A second unbind call throws, because the target reference is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_archives_title = null;
    target.tv_archives_touxiang = null;
    target.sv_maintenanceplandescription_list = null;
    target.ll_maintenanceplandescription_p1 = null;
    target.ll_maintenanceplandescription_tv = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer holds on to it.
    view7f0a0471.setOnClickListener(null);
    view7f0a0471 = null;
  }
}
