/*
 * Wires InspectionPlanDetailsActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up four views and stores them directly in the activity's fields. It then
 * attaches debouncing click listeners to three more views, and all three forward to the activity's
 * single onViewClicked. unbind reverses every step once: it clears the activity fields, detaches
 * the three listeners and drops its own references. A second call throws.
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

public class InspectionPlanDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private InspectionPlanDetailsActivity target;

  private View view7f0a050b;

  private View view7f0a0442;

  private View view7f0a0444;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups fail.
   */
  public InspectionPlanDetailsActivity_ViewBinding(InspectionPlanDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspectionPlanDetailsActivity_ViewBinding(final InspectionPlanDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
    target.ll_title_right = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'll_title_right'", LinearLayout.class);
    target.ll_inspectionplandetails_value = Utils.findRequiredViewAsType(source, R.id.ll_inspectionplandetails_value, "field 'll_inspectionplandetails_value'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a050b = view;
    // Each listener captures the final target and passes on the clicked view, which is the only
    // thing that tells the shared handler which of the three views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inspectionplandetails_qdqw, "method 'onViewClicked'");
    view7f0a0442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inspectionplandetails_wys, "method 'onViewClicked'");
    view7f0a0444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InspectionPlanDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.iv_title_yuan = null;
    target.ll_title_right = null;
    target.ll_inspectionplandetails_value = null;

    // The listeners reach the activity through their captured target rather than this.target, so
    // they must be detached explicitly before the view references are dropped.
    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
    view7f0a0442.setOnClickListener(null);
    view7f0a0442 = null;
    view7f0a0444.setOnClickListener(null);
    view7f0a0444 = null;
  }
}
