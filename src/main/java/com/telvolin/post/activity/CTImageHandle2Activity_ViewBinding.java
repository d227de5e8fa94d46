/*
 * Looks up the views of CTImageHandle2Activity inside a root view and stores them in the
 * activity's fields. It also routes taps on two of them to the activity's onViewClicked. The
 * constructor does all the binding at once, and unbind undoes it and can succeed only once per
 * instance.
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
import com.telvolin.post.handle.topbannerview.BannerView;

public class CTImageHandle2Activity_ViewBinding implements Unbinder {
  private CTImageHandle2Activity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own field for this view is
   * cleared separately.
   */
  private View llBannerDiclickView;

  private View llTitleLeftView;

  @UiThread
  public CTImageHandle2Activity_ViewBinding(CTImageHandle2Activity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CTImageHandle2Activity_ViewBinding(final CTImageHandle2Activity target, View source) {
    this.target = target;

    View view;
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.ltAddDot, "field 'tv_number'", TextView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerView.class);
    target.ll_banner_view = Utils.findRequiredViewAsType(source, R.id.ll_banner_view, "field 'll_banner_view'", LinearLayout.class);
    target.ll_banner_di = Utils.findRequiredViewAsType(source, R.id.ll_banner_di, "field 'll_banner_di'", LinearLayout.class);
    // This view is both a field and a click target, so it is fetched once untyped, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_banner_diclick, "field 'll_banner_diclick' and method 'onViewClicked'");
    target.ll_banner_diclick = Utils.castView(view, R.id.ll_banner_diclick, "field 'll_banner_diclick'", LinearLayout.class);
    llBannerDiclickView = view;
    // Debouncing ignores further taps until a reset posted to the main thread runs, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    CTImageHandle2Activity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_number = null;
    target.tv_title_name = null;
    target.bannerView = null;
    target.ll_banner_view = null;
    target.ll_banner_di = null;
    target.ll_banner_diclick = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    llBannerDiclickView.setOnClickListener(null);
    llBannerDiclickView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
