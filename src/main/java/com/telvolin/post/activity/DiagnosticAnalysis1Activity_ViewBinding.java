/*
 * Looks up four views in the activity's layout, stores them in the activity's fields and sends
 * clicks on the title's left area to onViewClicked. The constructor does all binding at once, and
 * unbind undoes it. unbind may run only once, and after it the fields are null.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class DiagnosticAnalysis1Activity_ViewBinding implements Unbinder {
  private DiagnosticAnalysis1Activity target;

  /**
   * Kept so that unbind can detach the click listener set on this view.
   */
  private View view7f0a050b;

  public DiagnosticAnalysis1Activity_ViewBinding(DiagnosticAnalysis1Activity target) {
    // With no root given, views are searched in the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DiagnosticAnalysis1Activity_ViewBinding(final DiagnosticAnalysis1Activity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
    target.ll_maintenanceplan_centertitle = Utils.findRequiredViewAsType(source, R.id.ll_maintenanceplan_centertitle, "field 'll_maintenanceplan_centertitle'", LinearLayout.class);
    target.ll_maintenanceplan_view = Utils.findRequiredViewAsType(source, R.id.ll_maintenanceplan_view, "field 'll_maintenanceplan_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a050b = view;
    // The debouncing listener drops clicks that arrive before the main thread has handled the
    // previous one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiagnosticAnalysis1Activity target = this.target;
    // A second unbind fails here instead of calling through the already-cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.iv_title_yuan = null;
    target.ll_maintenanceplan_centertitle = null;
    target.ll_maintenanceplan_view = null;

    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
  }
}
