/*
 * Connects InitActivity's ButterKnife fields and its skip click to views in the layout, and undoes
 * that on unbind. The constructor looks up each required view by ID and assigns it to the target.
 * It then routes clicks on cl_main_jishu through a debouncing listener to onViewClicked.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class InitActivity_ViewBinding implements Unbinder {
  private InitActivity target;

  private View skipView;

  @UiThread
  public InitActivity_ViewBinding(InitActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitActivity_ViewBinding(final InitActivity target, View source) {
    this.target = target;

    View view;
    target.tv_main_text = Utils.findRequiredViewAsType(source, R.id.tv_main_text, "field 'tv_main_text'", TextView.class);
    target.iv_main_jishu = Utils.findRequiredViewAsType(source, R.id.iv_main_jishu, "field 'iv_main_jishu'", ImageView.class);
    target.tv_main_jishu = Utils.findRequiredViewAsType(source, R.id.tv_main_jishu, "field 'tv_main_jishu'", TextView.class);
    target.tv_main_miao = Utils.findRequiredViewAsType(source, R.id.tv_main_miao, "field 'tv_main_miao'", TextView.class);
    // The view is kept in skipView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.cl_main_jishu, "method 'onViewClicked'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InitActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_main_text = null;
    target.iv_main_jishu = null;
    target.tv_main_jishu = null;
    target.tv_main_miao = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
