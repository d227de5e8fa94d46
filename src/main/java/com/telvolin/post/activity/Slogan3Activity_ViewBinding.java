/*
 * Binds Slogan3Activity's three TextViews and two LinearLayouts and attaches debouncing click
 * listeners to seven views. Each listener forwards to onViewClicked, where the view id selects the
 * action, so these seven ids must match the activity's @OnClick list. ll_hy and ll_diyu serve both
 * as fields and as click targets: each is found once, cast for the field and then given a
 * listener. Every clicked view is kept in a field so that unbind can clear its listener. The
 * binding should be unbound only once.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class Slogan3Activity_ViewBinding implements Unbinder {
  private Slogan3Activity target;

  private View view7f0a00e8;

  private View view7f0a042e;

  private View view7f0a03f6;

  private View view7f0a051a;

  private View view7f0a044c;

  private View view7f0a051b;

  private View view7f0a044b;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public Slogan3Activity_ViewBinding(Slogan3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Slogan3Activity_ViewBinding(final Slogan3Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, and the quoted description
    // names the field in the error.
    target.textView83 = Utils.findRequiredViewAsType(source, R.id.textView83, "field 'textView83'", TextView.class);
    target.textView85 = Utils.findRequiredViewAsType(source, R.id.textView85, "field 'textView85'", TextView.class);
    target.textView84 = Utils.findRequiredViewAsType(source, R.id.textView84, "field 'textView84'", TextView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.ll_hy, "field 'll_hy' and method 'onViewClicked'");
    // castView throws if the view found above is not a LinearLayout, before any listener is
    // attached to it.
    target.ll_hy = Utils.castView(view, R.id.ll_hy, "field 'll_hy'", LinearLayout.class);
    view7f0a042e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diyu, "field 'll_diyu' and method 'onViewClicked'");
    target.ll_diyu = Utils.castView(view, R.id.ll_diyu, "field 'll_diyu'", LinearLayout.class);
    view7f0a03f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cl_all is only a click target here and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.cl_all, "method 'onViewClicked'");
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kf, "method 'onViewClicked'");
    view7f0a044c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener fires on every tap regardless of permissions, and the permission check happens
    // inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_tjys, "method 'onViewClicked'");
    view7f0a051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tj3, "method 'onViewClicked'");
    view7f0a051a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jk, "method 'onViewClicked'");
    view7f0a044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Slogan3Activity target = this.target;
    // A second call finds target already null and throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView83 = null;
    target.textView85 = null;
    target.textView84 = null;
    // Once these are null, any later use of the panels by the activity throws a
    // NullPointerException, so unbind should follow the activity's last view access.
    target.ll_hy = null;
    target.ll_diyu = null;

    // Each listener is detached before its reference is dropped, because afterwards it could no
    // longer be reached.
    view7f0a042e.setOnClickListener(null);
    view7f0a042e = null;
    view7f0a03f6.setOnClickListener(null);
    view7f0a03f6 = null;
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a044c.setOnClickListener(null);
    view7f0a044c = null;
    view7f0a051b.setOnClickListener(null);
    view7f0a051b = null;
    view7f0a051a.setOnClickListener(null);
    view7f0a051a = null;
    view7f0a044b.setOnClickListener(null);
    view7f0a044b = null;
  }
}
