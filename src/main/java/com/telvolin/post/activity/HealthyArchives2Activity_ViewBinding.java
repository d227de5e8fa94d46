/*
 * Connects HealthyArchives2Activity's fields to its title text, two tab containers, their labels
 * and the fragment container. It routes taps on both tab containers and on ll_title_left to
 * onViewClicked, which tells them apart by view id. The one-argument constructor searches from the
 * window's decor view. Each lookup throws if its id is missing. unbind clears the activity's
 * fields, removes the three click listeners, and throws if the bindings were already cleared.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class HealthyArchives2Activity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null from construction until unbind clears it.
   */
  private HealthyArchives2Activity target;

  /**
   * Holds the left tab container only so unbind can remove its listener. The two fields below
   * serve the same purpose for the right tab and ll_title_left.
   */
  private View view7f0a0517;

  private View view7f0a0518;

  private View view7f0a050b;

  @UiThread
  public HealthyArchives2Activity_ViewBinding(HealthyArchives2Activity target) {
    // The decor view contains the activity's content, so every id below must already be in the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthyArchives2Activity_ViewBinding(final HealthyArchives2Activity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    // One lookup serves both the field and the listener, so the view is found once and then cast
    // to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_titleclick_left, "field 'll_titleclick_left' and method 'onViewClicked'");
    target.ll_titleclick_left = Utils.castView(view, R.id.ll_titleclick_left, "field 'll_titleclick_left'", LinearLayout.class);
    view7f0a0517 = view;
    // The debouncing listener drops taps that follow another too quickly, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_titleclick_left = Utils.findRequiredViewAsType(source, R.id.tv_titleclick_left, "field 'tv_titleclick_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_titleclick_right, "field 'll_titleclick_right' and method 'onViewClicked'");
    target.ll_titleclick_right = Utils.castView(view, R.id.ll_titleclick_right, "field 'll_titleclick_right'", LinearLayout.class);
    view7f0a0518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_titleclick_right = Utils.findRequiredViewAsType(source, R.id.tv_titleclick_right, "field 'tv_titleclick_right'", TextView.class);
    // The container is bound as a field, while the activity places fragments into it by id.
    target.ll_healthyarchives2_view = Utils.findRequiredViewAsType(source, R.id.ll_healthyarchives2_view, "field 'll_healthyarchives2_view'", LinearLayout.class);
    // ll_title_left is bound only for its click, which the activity handles by finishing itself.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthyArchives2Activity target = this.target;
    // A second unbind fails fast rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.ll_titleclick_left = null;
    target.tv_titleclick_left = null;
    target.ll_titleclick_right = null;
    target.tv_titleclick_right = null;
    target.ll_healthyarchives2_view = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view7f0a0517.setOnClickListener(null);
    view7f0a0517 = null;
    view7f0a0518.setOnClickListener(null);
    view7f0a0518 = null;
    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
  }
}
