/*
 * Binds CTImageListActivity's title texts, right-hand button and three image containers from a
 * root view into its fields. It also routes taps on the left and right title areas to
 * onViewClicked. The constructor binds everything at once, and unbind clears every field and
 * listener and can succeed only once.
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

public class CTImageListActivity_ViewBinding implements Unbinder {
  private CTImageListActivity target;

  private View llTitleRightView;

  /**
   * Only reference to the left title area, which has no field on the activity.
   */
  private View llTitleLeftView;

  @UiThread
  public CTImageListActivity_ViewBinding(CTImageListActivity target) {
    // Searches the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CTImageListActivity_ViewBinding(final CTImageListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    // Fetched untyped once so the same view serves as the typed field and the click target.
    view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'll_title_right' and method 'onViewClicked'");
    target.ll_title_right = Utils.castView(view, R.id.ll_title_right, "field 'll_title_right'", LinearLayout.class);
    llTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_ctimagelist_imagetitle = Utils.findRequiredViewAsType(source, R.id.ll_ctimagelist_imagetitle, "field 'll_ctimagelist_imagetitle'", LinearLayout.class);
    target.ll_ctimagelist_imagewai = Utils.findRequiredViewAsType(source, R.id.ll_ctimagelist_imagewai, "field 'll_ctimagelist_imagewai'", LinearLayout.class);
    target.ll_ctimagelist_imagelist = Utils.findRequiredViewAsType(source, R.id.ll_ctimagelist_imagelist, "field 'll_ctimagelist_imagelist'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    // Both listeners call the same onViewClicked, which branches on the view id.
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
    CTImageListActivity target = this.target;
    // target is nulled first, so repeating unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.tv_title_right = null;
    target.ll_title_right = null;
    target.ll_ctimagelist_imagetitle = null;
    target.ll_ctimagelist_imagewai = null;
    target.ll_ctimagelist_imagelist = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    llTitleRightView.setOnClickListener(null);
    llTitleRightView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
