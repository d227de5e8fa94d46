/*
 * Binds a CaseInfomationActivity to its layout. The constructor looks up eighteen views by id and
 * stores them in the activity's fields, and puts a click listener on six views. Every one of those
 * listeners forwards to the single target.onViewClicked, so that method has to tell the views
 * apart by id. The six clickable views are also kept in this object's own fields so unbind can
 * detach their listeners later. unbind clears the activity's fields and those listeners, and it
 * may be called only once per binding.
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

public class CaseInfomationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses its null state to detect a second call.
   */
  private CaseInfomationActivity target;

  private View view7f0a0517;

  private View view7f0a0518;

  private View view7f0a04af;

  private View view7f0a04b0;

  private View view7f0a04b1;

  private View view7f0a050b;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs or the lookups fail.
   */
  public CaseInfomationActivity_ViewBinding(CaseInfomationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An id that is missing from source, or whose view has a different type, makes the lookup throw,
   * so the layout and these fields must change together. The string argument only names the field
   * or method in that error message.
   */
  public CaseInfomationActivity_ViewBinding(final CaseInfomationActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
    // The view is found without a type first because it serves both as a field and as a click
    // source; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.ll_titleclick_left, "field 'll_titleclick_left' and method 'onViewClicked'");
    target.ll_titleclick_left = Utils.castView(view, R.id.ll_titleclick_left, "field 'll_titleclick_left'", LinearLayout.class);
    view7f0a0517 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_titleclick_left = Utils.findRequiredViewAsType(source, R.id.tv_titleclick_left, "field 'tv_titleclick_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_titleclick_right, "field 'll_titleclick_right' and method 'onViewClicked'");
    target.ll_titleclick_right = Utils.castView(view, R.id.ll_titleclick_right, "field 'll_titleclick_right'", LinearLayout.class);
    view7f0a0518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_titleclick_right = Utils.findRequiredViewAsType(source, R.id.tv_titleclick_right, "field 'tv_titleclick_right'", TextView.class);
    target.ll_healthyarchives_biaot = Utils.findRequiredViewAsType(source, R.id.ll_healthyarchives_biaot, "field 'll_healthyarchives_biaot'", LinearLayout.class);
    target.ll_caseinfomation_view_left = Utils.findRequiredViewAsType(source, R.id.ll_caseinfomation_view_left, "field 'll_caseinfomation_view_left'", LinearLayout.class);
    target.ll_caseinfomation_view_right = Utils.findRequiredViewAsType(source, R.id.ll_caseinfomation_view_right, "field 'll_caseinfomation_view_right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_place_jh, "field 'll_place_jh' and method 'onViewClicked'");
    target.ll_place_jh = Utils.castView(view, R.id.ll_place_jh, "field 'll_place_jh'", LinearLayout.class);
    view7f0a04af = view;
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
    view7f0a04b0 = view;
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
    view7f0a04b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_plece_zh = Utils.findRequiredViewAsType(source, R.id.tv_plece_zh, "field 'tv_plece_zh'", TextView.class);
    target.ll_plece_zh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_zh_di, "field 'll_plece_zh_di'", LinearLayout.class);
    // ll_title_left gets a click listener but no field on the activity, so it is stored only here
    // for unbind.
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
    CaseInfomationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a second unbind hits the exception above instead of touching
    // the views again.
    this.target = null;

    target.tv_title_name = null;
    target.iv_title_yuan = null;
    target.ll_titleclick_left = null;
    target.tv_titleclick_left = null;
    target.ll_titleclick_right = null;
    target.tv_titleclick_right = null;
    target.ll_healthyarchives_biaot = null;
    target.ll_caseinfomation_view_left = null;
    target.ll_caseinfomation_view_right = null;
    target.ll_place_jh = null;
    target.tv_plece_jh = null;
    target.ll_plece_jh_di = null;
    target.ll_place_qh = null;
    target.tv_plece_qh = null;
    target.ll_plece_qh_di = null;
    target.ll_place_zh = null;
    target.tv_plece_zh = null;
    target.ll_plece_zh_di = null;

    // Removing each listener drops the views' reference to the anonymous class that holds target,
    // so the views no longer keep the activity reachable.
    view7f0a0517.setOnClickListener(null);
    view7f0a0517 = null;
    view7f0a0518.setOnClickListener(null);
    view7f0a0518 = null;
    view7f0a04af.setOnClickListener(null);
    view7f0a04af = null;
    view7f0a04b0.setOnClickListener(null);
    view7f0a04b0 = null;
    view7f0a04b1.setOnClickListener(null);
    view7f0a04b1 = null;
    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
  }
}
