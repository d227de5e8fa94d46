/*
 * Assigns MyFragment's four view fields from the inflated layout and routes clicks on the avatar
 * and on ll_my_fragment_bianji to onViewClicked. Both clickable views are kept so that unbind can
 * remove their listeners, null the fields and drop target. Because target is cleared first, a
 * second unbind throws IllegalStateException.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View touxiangView;

  private View bianjiView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.ll_my_clicklist = Utils.findRequiredViewAsType(source, R.id.ll_my_clicklist, "field 'll_my_clicklist'", LinearLayout.class);
    target.tv_my_tele = Utils.findRequiredViewAsType(source, R.id.tv_my_tele, "field 'tv_my_tele'", TextView.class);
    target.tv_my_isrz = Utils.findRequiredViewAsType(source, R.id.tv_my_isrz, "field 'tv_my_isrz'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_my_touxiang, "field 'iv_my_touxiang' and method 'onViewClicked'");
    target.iv_my_touxiang = Utils.castView(view, R.id.iv_my_touxiang, "field 'iv_my_touxiang'", ImageView.class);
    touxiangView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the reset it posts to
    // the main thread has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The edit area has no field of its own; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_my_fragment_bianji, "method 'onViewClicked'");
    bianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_my_clicklist = null;
    target.tv_my_tele = null;
    target.tv_my_isrz = null;
    target.iv_my_touxiang = null;

    // Removing the listeners stops clicks that arrive after unbind from reaching a fragment whose
    // fields are already null.
    touxiangView.setOnClickListener(null);
    touxiangView = null;
    bianjiView.setOnClickListener(null);
    bianjiView = null;
  }
}
