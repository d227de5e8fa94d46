/*
 * Butter Knife view binding for StatusMonitoringBriefingActivity. The constructor looks up nine
 * views in the given root and stores each in the activity's matching field, then puts a debouncing
 * click listener on three more views; all three forward to the activity's single onViewClicked
 * handler. The binder keeps its own references to those three clickable views so that unbind can
 * detach their listeners. unbind may run only once, and afterwards the activity's bound fields are
 * null.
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

public class StatusMonitoringBriefingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private StatusMonitoringBriefingActivity target;

  private View llTitleLeftView;

  private View llTitleRightView;

  private View ll53View;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public StatusMonitoringBriefingActivity_ViewBinding(StatusMonitoringBriefingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatusMonitoringBriefingActivity_ViewBinding(final StatusMonitoringBriefingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class. The quoted description names the field in that error, so every id here must exist in
    // the layout.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.tv_statusmonitoring_ny = Utils.findRequiredViewAsType(source, R.id.tv_statusmonitoring_ny, "field 'tv_statusmonitoring_ny'", TextView.class);
    target.tv_statusmonitoring_ri = Utils.findRequiredViewAsType(source, R.id.tv_statusmonitoring_ri, "field 'tv_statusmonitoring_ri'", TextView.class);
    target.tv_statusmonitoring_ggg = Utils.findRequiredViewAsType(source, R.id.tv_statusmonitoring_ggg, "field 'tv_statusmonitoring_ggg'", TextView.class);
    target.ll_statusmonitoring_tian = Utils.findRequiredViewAsType(source, R.id.ll_statusmonitoring_tian, "field 'll_statusmonitoring_tian'", LinearLayout.class);
    target.ll_statusmonitoring_list = Utils.findRequiredViewAsType(source, R.id.ll_statusmonitoring_list, "field 'll_statusmonitoring_list'", LinearLayout.class);
    target.ll_statusmonitoring_kong = Utils.findRequiredViewAsType(source, R.id.ll_statusmonitoring_kong, "field 'll_statusmonitoring_kong'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    // The debouncing listener drops a repeated tap that arrives before the next main-thread frame,
    // so a double tap calls onViewClicked once. All three views share that handler, so it has to
    // tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
    llTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_53, "method 'onViewClicked'");
    ll53View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatusMonitoringBriefingActivity target = this.target;
    // Guards against a double unbind. target is cleared before the view fields so that a later
    // call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.iv_title_yuan = null;
    target.imageView5 = null;
    target.tv_statusmonitoring_ny = null;
    target.tv_statusmonitoring_ri = null;
    target.tv_statusmonitoring_ggg = null;
    target.ll_statusmonitoring_tian = null;
    target.ll_statusmonitoring_list = null;
    target.ll_statusmonitoring_kong = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer keep it reachable.
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
    llTitleRightView.setOnClickListener(null);
    llTitleRightView = null;
    ll53View.setOnClickListener(null);
    ll53View = null;
  }
}
