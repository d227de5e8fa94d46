/*
 * Connects CTImageActivity's annotated fields to views looked up in a source view, and sends
 * clicks on both title items to the single onViewClicked method; unbind clears the fields and
 * listeners again. The one-argument constructor takes the window's decor view as the source, so
 * the layout must already be set.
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

public class CTImageActivity_ViewBinding implements Unbinder {
  private CTImageActivity target;

  private View view7f0a050f;

  private View view7f0a050b;

  public CTImageActivity_ViewBinding(CTImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CTImageActivity_ViewBinding(final CTImageActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
    target.ll_ctimage_list = Utils.findRequiredViewAsType(source, R.id.ll_ctimage_list, "field 'll_ctimage_list'", LinearLayout.class);
    // ll_title_right is both a field and a click target, so it is looked up once; castView then
    // checks its type before assigning the field.
    view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'll_title_right' and method 'onViewClicked'");
    target.ll_title_right = Utils.castView(view, R.id.ll_title_right, "field 'll_title_right'", LinearLayout.class);
    view7f0a050f = view;
    // Debouncing listeners drop clicks that come in too close together, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back item has no field; its view is kept only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CTImageActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.iv_title_yuan = null;
    target.ll_ctimage_list = null;
    target.ll_title_right = null;

    // Both click listeners are removed from the views kept at bind time, so the views no longer
    // hold the activity.
    view7f0a050f.setOnClickListener(null);
    view7f0a050f = null;
    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
  }
}
