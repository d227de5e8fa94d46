/*
 * Assigns the activity's view fields from a root view, routes clicks on seven views to
 * onViewClicked, and undoes both in unbind. Each required lookup throws IllegalStateException if
 * the view is missing or has the wrong type, naming the field in the message. Every clickable view
 * is also kept in a field here so unbind can clear its listener. unbind can run only once; a
 * second call throws.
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

public class MaintenancePlan2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private MaintenancePlan2Activity target;

  /**
   * Each of these holds one view with a click listener. It is kept only so unbind can remove that
   * listener.
   */
  private View view2131363083;

  private View view2131362991;

  private View view2131362992;

  private View view2131362993;

  private View view2131363095;

  private View view2131363096;

  private View view2131363087;

  /**
   * The whole window decor view is used as the lookup root, so the layout must already be set on
   * the activity before this runs.
   */
  public MaintenancePlan2Activity_ViewBinding(MaintenancePlan2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs in a single pass. Each clickable view is looked up once, cast to its field type if it has
   * a field, stored, and given a listener that forwards to onViewClicked.
   * DebouncingOnClickListener suppresses rapid repeat clicks.
   */
  public MaintenancePlan2Activity_ViewBinding(final MaintenancePlan2Activity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
    // The description string appears in the error message if the view is missing, naming both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'll_title_right' and method 'onViewClicked'");
    target.ll_title_right = Utils.castView(view, R.id.ll_title_right, "field 'll_title_right'", LinearLayout.class);
    view2131363087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_title_right = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'iv_title_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_place_jh, "field 'll_place_jh' and method 'onViewClicked'");
    target.ll_place_jh = Utils.castView(view, R.id.ll_place_jh, "field 'll_place_jh'", LinearLayout.class);
    view2131362991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_plece_jh = Utils.findRequiredViewAsType(source, R.id.tv_plece_jh, "field 'tv_plece_jh'", TextView.class);
    target.ll_plece_jh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_jh_di, "field 'll_plece_jh_di'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_place_qh, "field 'll_place_qh' and method 'onViewClicked'");
    target.ll_place_qh = Utils.castView(view, R.id.ll_place_qh, "field 'll_place_qh'", LinearLayout.class);
    view2131362992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_plece_qh = Utils.findRequiredViewAsType(source, R.id.tv_plece_qh, "field 'tv_plece_qh'", TextView.class);
    target.ll_plece_qh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_qh_di, "field 'll_plece_qh_di'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_place_zh, "field 'll_place_zh' and method 'onViewClicked'");
    target.ll_place_zh = Utils.castView(view, R.id.ll_place_zh, "field 'll_place_zh'", LinearLayout.class);
    view2131362993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_plece_zh = Utils.findRequiredViewAsType(source, R.id.tv_plece_zh, "field 'tv_plece_zh'", TextView.class);
    target.ll_plece_zh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_zh_di, "field 'll_plece_zh_di'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_titleclick_left, "field 'll_titleclick_left' and method 'onViewClicked'");
    target.ll_titleclick_left = Utils.castView(view, R.id.ll_titleclick_left, "field 'll_titleclick_left'", LinearLayout.class);
    view2131363095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_titleclick_left = Utils.findRequiredViewAsType(source, R.id.tv_titleclick_left, "field 'tv_titleclick_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_titleclick_right, "field 'll_titleclick_right' and method 'onViewClicked'");
    target.ll_titleclick_right = Utils.castView(view, R.id.ll_titleclick_right, "field 'll_titleclick_right'", LinearLayout.class);
    view2131363096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_titleclick_right = Utils.findRequiredViewAsType(source, R.id.tv_titleclick_right, "field 'tv_titleclick_right'", TextView.class);
    target.ll_maintenanceplan2_lide = Utils.findRequiredViewAsType(source, R.id.ll_maintenanceplan2_lide, "field 'll_maintenanceplan2_lide'", LinearLayout.class);
    // The back button is bound only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view2131363083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintenancePlan2Activity target = this.target;
    // Reading and clearing target first means a second unbind fails fast here, before it can touch
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's view references. Any later use of these fields in
    // the activity would hit null.
    target.tv_title_name = null;
    target.iv_title_yuan = null;
    target.ll_title_right = null;
    target.iv_title_right = null;
    target.ll_place_jh = null;
    target.tv_plece_jh = null;
    target.ll_plece_jh_di = null;
    target.ll_place_qh = null;
    target.tv_plece_qh = null;
    target.ll_plece_qh_di = null;
    target.ll_place_zh = null;
    target.tv_plece_zh = null;
    target.ll_plece_zh_di = null;
    target.ll_titleclick_left = null;
    target.tv_titleclick_left = null;
    target.ll_titleclick_right = null;
    target.tv_titleclick_right = null;
    target.ll_maintenanceplan2_lide = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the released activity.
    view2131363087.setOnClickListener(null);
    view2131363087 = null;
    view2131362991.setOnClickListener(null);
    view2131362991 = null;
    view2131362992.setOnClickListener(null);
    view2131362992 = null;
    view2131362993.setOnClickListener(null);
    view2131362993 = null;
    view2131363095.setOnClickListener(null);
    view2131363095 = null;
    view2131363096.setOnClickListener(null);
    view2131363096 = null;
    view2131363083.setOnClickListener(null);
    view2131363083 = null;
  }
}
