/*
 * Butter Knife binding for ReportActivity. It stores the title and both list containers in the
 * activity's fields and sends ll_title_left clicks to onViewClicked through a debouncing listener.
 * The listener view is kept so unbind can detach it and clear the fields.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View llTitleLeftView;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.ll_27 = Utils.findRequiredViewAsType(source, R.id.ll_27, "field 'll_27'", LinearLayout.class);
    target.ll_report_list = Utils.findRequiredViewAsType(source, R.id.ll_report_list, "field 'll_report_list'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // Clearing target first makes unbind one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.ll_27 = null;
    target.ll_report_list = null;

    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
