/*
 * Binds UploadDoctorCodeActivity's views from a root view and routes two clickable views to the
 * activity's onViewClicked, then undoes all of it in unbind. The constructor looks up each
 * required view by id and assigns the activity's fields. It keeps the clickable views in its own
 * fields so that unbind can detach their listeners. unbind may run only once per binding.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class UploadDoctorCodeActivity_ViewBinding implements Unbinder {
  private UploadDoctorCodeActivity target;

  /**
   * Holds the cl_all view so unbind can remove its click listener.
   */
  private View view7f0a00e8;

  private View view7f0a0478;

  public UploadDoctorCodeActivity_ViewBinding(UploadDoctorCodeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set
    // before this runs. Otherwise the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UploadDoctorCodeActivity_ViewBinding(final UploadDoctorCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_all, "field 'cl_all' and method 'onViewClicked'");
    target.cl_all = Utils.castView(view, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
    view7f0a00e8 = view;
    // cl_all and ll_maintenancetype_close share one handler, so onViewClicked must tell them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView120 = Utils.findRequiredViewAsType(source, R.id.textView120, "field 'textView120'", TextView.class);
    target.ll_maintenancetype_list = Utils.findRequiredViewAsType(source, R.id.ll_maintenancetype_list, "field 'll_maintenancetype_list'", LinearLayout.class);
    // This view is bound only for its click, so it is kept in view7f0a0478 and never assigned to a
    // field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_maintenancetype_close, "method 'onViewClicked'");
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
    UploadDoctorCodeActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_all = null;
    target.textView120 = null;
    target.ll_maintenancetype_list = null;

    // Removing the listeners stops these views from holding the anonymous listeners that reference
    // the activity.
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a0478.setOnClickListener(null);
    view7f0a0478 = null;
  }
}
