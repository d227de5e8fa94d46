/*
 * Binds CTImageHandleActivity's banner, large image, counter and title views from a root view into
 * its fields and sends taps on the back area to onViewClicked; unbind reverses this once.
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
import com.telvolin.post.handle.topbannerview.BannerView;

public class CTImageHandleActivity_ViewBinding implements Unbinder {
  private CTImageHandleActivity target;

  private View llTitleLeftView;

  @UiThread
  public CTImageHandleActivity_ViewBinding(CTImageHandleActivity target) {
    // Defaults to the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CTImageHandleActivity_ViewBinding(final CTImageHandleActivity target, View source) {
    this.target = target;

    View view;
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.ltAddDot, "field 'tv_number'", TextView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    // This view is only a click target, so no activity field receives it; it is kept here for
    // unbind.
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
  @CallSuper
  public void unbind() {
    CTImageHandleActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.iv_image = null;
    target.tv_number = null;
    target.tv_title_name = null;

    // Detaching the listener releases its reference to the activity.
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
