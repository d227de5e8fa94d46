/*
 * Binds four map-choice views in a CallMapActivity's view tree so that each debounced click is
 * passed to the activity's onViewClicked. unbind removes those listeners and drops every held
 * reference. The constructor must run after the layout is in place, because each lookup requires
 * its view to exist. unbind may run only once.
 */
package com.telvolin.post.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class CallMapActivity_ViewBinding implements Unbinder {
  private CallMapActivity target;

  private View viewGaodeMap;

  private View viewBaiduMap;

  private View viewTencentMap;

  private View viewClickMap;

  public CallMapActivity_ViewBinding(CallMapActivity target) {
    // The default source is the window's decor view, so the four IDs are searched for in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CallMapActivity_ViewBinding(final CallMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, so a layout missing any of the four views fails
    // at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.gaode_map, "method 'onViewClicked'");
    viewGaodeMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.baidu_map, "method 'onViewClicked'");
    viewBaiduMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tencent_map, "method 'onViewClicked'");
    viewTencentMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_map, "method 'onViewClicked'");
    viewClickMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled before the views are cleared, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewGaodeMap.setOnClickListener(null);
    viewGaodeMap = null;
    viewBaiduMap.setOnClickListener(null);
    viewBaiduMap = null;
    viewTencentMap.setOnClickListener(null);
    viewTencentMap = null;
    viewClickMap.setOnClickListener(null);
    viewClickMap = null;
  }
}
