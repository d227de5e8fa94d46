/*
 * Binds UploadDoctorListActivity's title, hint text and list container from a root view. It also
 * wires the back button and the confirm area to the activity's onViewClicked. Both clickable views
 * are kept so unbind can detach their listeners and clear the activity's fields.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class UploadDoctorListActivity_ViewBinding implements Unbinder {
  private UploadDoctorListActivity target;

  /**
   * Holds the ll_title_left view so unbind can remove its click listener.
   */
  private View view7f0a050b;

  private View view7f0a0477;

  public UploadDoctorListActivity_ViewBinding(UploadDoctorListActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must be set first or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UploadDoctorListActivity_ViewBinding(final UploadDoctorListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.textView98 = Utils.findRequiredViewAsType(source, R.id.textView98, "field 'textView98'", TextView.class);
    // These three fields must exist before initHandle runs, which styles the title and hint and
    // fills the list.
    target.ll_maintenancetype_list = Utils.findRequiredViewAsType(source, R.id.ll_maintenancetype_list, "field 'll_maintenancetype_list'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound for its click only and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_maintenancetype_click, "method 'onViewClicked'");
    view7f0a0477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadDoctorListActivity target = this.target;
    // Binding may be cleared only once. A repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.textView98 = null;
    target.ll_maintenancetype_list = null;

    // Removes the listeners so the views no longer hold the anonymous listeners that reference the
    // activity.
    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
    view7f0a0477.setOnClickListener(null);
    view7f0a0477 = null;
  }
}
