/*
 * Wires MaintenancePlanActivity to its layout with ButterKnife. Each annotated field is looked up
 * by id under a root view and cast to its declared widget type. The four clickable views get
 * debounced listeners that forward to onViewClicked. unbind reverses all of this by nulling the
 * fields and detaching the listeners, and it may be called only once.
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

public class MaintenancePlanActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a second unbind is detected.
   */
  private MaintenancePlanActivity target;

  /**
   * References to the four clicked views are kept only so that unbind can remove their listeners.
   */
  private View viewTitleRight;

  private View viewCfsx;

  private View viewTdsx;

  private View viewTitleLeft;

  public MaintenancePlanActivity_ViewBinding(MaintenancePlanActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  public MaintenancePlanActivity_ViewBinding(final MaintenancePlanActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, fails here with an exception naming the field, so
    // the layout must contain every bound id.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'll_title_right' and method 'onViewClicked'");
    target.ll_title_right = Utils.castView(view, R.id.ll_title_right, "field 'll_title_right'", LinearLayout.class);
    viewTitleRight = view;
    // The debounced listener ignores repeat clicks that arrive in quick succession before
    // forwarding the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_title_right = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'iv_title_right'", ImageView.class);
    target.imageView39 = Utils.findRequiredViewAsType(source, R.id.imageView39, "field 'imageView39'", ImageView.class);
    target.textView38 = Utils.findRequiredViewAsType(source, R.id.textView38, "field 'textView38'", TextView.class);
    target.textView39 = Utils.findRequiredViewAsType(source, R.id.textView39, "field 'textView39'", TextView.class);
    target.textView40 = Utils.findRequiredViewAsType(source, R.id.textView40, "field 'textView40'", TextView.class);
    target.textView41 = Utils.findRequiredViewAsType(source, R.id.textView41, "field 'textView41'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_maintenanceplan_dksq, "field 'll_maintenanceplan_dksq' and method 'onViewClicked'");
    target.ll_maintenanceplan_dksq = Utils.castView(view, R.id.ll_maintenanceplan_dksq, "field 'll_maintenanceplan_dksq'", LinearLayout.class);
    viewCfsx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_maintenanceplan_dksq = Utils.findRequiredViewAsType(source, R.id.tv_maintenanceplan_dksq, "field 'tv_maintenanceplan_dksq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_maintenanceplan_zd, "field 'll_maintenanceplan_zd' and method 'onViewClicked'");
    target.ll_maintenanceplan_zd = Utils.castView(view, R.id.ll_maintenanceplan_zd, "field 'll_maintenanceplan_zd'", LinearLayout.class);
    viewTdsx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_maintenanceplan_zd = Utils.findRequiredViewAsType(source, R.id.tv_maintenanceplan_zd, "field 'tv_maintenanceplan_zd'", TextView.class);
    target.ll_maintenanceplan_cfsxview = Utils.findRequiredViewAsType(source, R.id.ll_maintenanceplan_cfsxview, "field 'll_maintenanceplan_cfsxview'", LinearLayout.class);
    target.ll_maintenanceplan_cfsx = Utils.findRequiredViewAsType(source, R.id.ll_maintenanceplan_cfsx, "field 'll_maintenanceplan_cfsx'", LinearLayout.class);
    target.ll_maintenanceplan_centertitle = Utils.findRequiredViewAsType(source, R.id.ll_maintenanceplan_centertitle, "field 'll_maintenanceplan_centertitle'", LinearLayout.class);
    target.ll_maintenanceplan_ddsxlist = Utils.findRequiredViewAsType(source, R.id.ll_maintenanceplan_ddsxlist, "field 'll_maintenanceplan_ddsxlist'", LinearLayout.class);
    target.ll_maintenanceplan_yylist = Utils.findRequiredViewAsType(source, R.id.ll_maintenanceplan_yylist, "field 'll_maintenanceplan_yylist'", LinearLayout.class);
    target.ll_maintenanceplan_zqlist = Utils.findRequiredViewAsType(source, R.id.ll_maintenanceplan_zqlist, "field 'll_maintenanceplan_zqlist'", LinearLayout.class);
    // The back area has no field in the activity. Only its click listener is bound, and its
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every bound field and detaches every listener so that the views no longer reach the
   * activity. Afterwards the activity must not touch these fields.
   */
  @Override
  public void unbind() {
    MaintenancePlanActivity target = this.target;
    // Clearing target before the rest makes a second call throw instead of running on
    // already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.iv_title_yuan = null;
    target.ll_title_right = null;
    target.iv_title_right = null;
    target.imageView39 = null;
    target.textView38 = null;
    target.textView39 = null;
    target.textView40 = null;
    target.textView41 = null;
    target.ll_maintenanceplan_dksq = null;
    target.tv_maintenanceplan_dksq = null;
    target.ll_maintenanceplan_zd = null;
    target.tv_maintenanceplan_zd = null;
    target.ll_maintenanceplan_cfsxview = null;
    target.ll_maintenanceplan_cfsx = null;
    target.ll_maintenanceplan_centertitle = null;
    target.ll_maintenanceplan_ddsxlist = null;
    target.ll_maintenanceplan_yylist = null;
    target.ll_maintenanceplan_zqlist = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would keep
    // calling into the activity.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewCfsx.setOnClickListener(null);
    viewCfsx = null;
    viewTdsx.setOnClickListener(null);
    viewTdsx = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
