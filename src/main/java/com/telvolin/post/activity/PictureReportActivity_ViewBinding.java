/*
 * ButterKnife binding for PictureReportActivity: the constructor looks each view up by id, writes
 * it into the activity's fields and attaches debounced click listeners that send both title
 * buttons to onViewClicked. unbind reverses all of this by nulling the fields and detaching the
 * listeners. A second unbind throws.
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

public class PictureReportActivity_ViewBinding implements Unbinder {
  private PictureReportActivity target;

  private View llTitleRightView;

  private View llTitleLeftView;

  public PictureReportActivity_ViewBinding(PictureReportActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PictureReportActivity_ViewBinding(final PictureReportActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
    target.ll_home_title2 = Utils.findRequiredViewAsType(source, R.id.ll_home_title2, "field 'll_home_title2'", LinearLayout.class);
    target.ll_picturereportactivity_value = Utils.findRequiredViewAsType(source, R.id.ll_picturereportactivity_value, "field 'll_picturereportactivity_value'", LinearLayout.class);
    // findRequiredView throws if the id is missing, and its message names both the field and the
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'll_title_right' and method 'onViewClicked'");
    target.ll_title_right = Utils.castView(view, R.id.ll_title_right, "field 'll_title_right'", LinearLayout.class);
    llTitleRightView = view;
    // The debouncing listener drops clicks that arrive in quick succession before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_27 = Utils.findRequiredViewAsType(source, R.id.ll_27, "field 'll_27'", LinearLayout.class);
    // The left button gets no field; its view is kept only so unbind can detach the listener.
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
  public void unbind() {
    PictureReportActivity target = this.target;
    // A second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.iv_title_yuan = null;
    target.ll_home_title2 = null;
    target.ll_picturereportactivity_value = null;
    target.ll_title_right = null;
    target.ll_27 = null;

    // The listeners are detached so that the views no longer keep the activity reachable.
    llTitleRightView.setOnClickListener(null);
    llTitleRightView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
