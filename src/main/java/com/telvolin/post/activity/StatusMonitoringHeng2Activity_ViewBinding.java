/*
 * Butter Knife view binding for StatusMonitoringHeng2Activity. It fills the activity's five bound
 * view fields from the given root and routes debounced clicks on the return button to
 * onViewClicked. unbind undoes this once, nulling the fields and removing the listener; a second
 * call throws.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class StatusMonitoringHeng2Activity_ViewBinding implements Unbinder {
  private StatusMonitoringHeng2Activity target;

  private View llHeng2ReturnView;

  public StatusMonitoringHeng2Activity_ViewBinding(StatusMonitoringHeng2Activity target) {
    // Looks up against the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public StatusMonitoringHeng2Activity_ViewBinding(final StatusMonitoringHeng2Activity target,
      View source) {
    this.target = target;

    View view;
    target.ll_heng2_all = Utils.findRequiredViewAsType(source, R.id.ll_heng2_all, "field 'll_heng2_all'", LinearLayout.class);
    target.tv_heng2_date = Utils.findRequiredViewAsType(source, R.id.tv_heng2_date, "field 'tv_heng2_date'", TextView.class);
    target.textView80 = Utils.findRequiredViewAsType(source, R.id.textView80, "field 'textView80'", TextView.class);
    target.ll_statusmonitoring_xueya_biao = Utils.findRequiredViewAsType(source, R.id.ll_statusmonitoring_xueya_biao, "field 'll_statusmonitoring_xueya_biao'", LinearLayout.class);
    target.ll_statusmonitoring_xueya_biao2 = Utils.findRequiredViewAsType(source, R.id.ll_statusmonitoring_xueya_biao2, "field 'll_statusmonitoring_xueya_biao2'", LinearLayout.class);
    // The return button is kept in a binder field only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_heng2_return, "method 'onViewClicked'");
    llHeng2ReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatusMonitoringHeng2Activity target = this.target;
    // target is cleared first, so any later unbind call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_heng2_all = null;
    target.tv_heng2_date = null;
    target.textView80 = null;
    target.ll_statusmonitoring_xueya_biao = null;
    target.ll_statusmonitoring_xueya_biao2 = null;

    llHeng2ReturnView.setOnClickListener(null);
    llHeng2ReturnView = null;
  }
}
