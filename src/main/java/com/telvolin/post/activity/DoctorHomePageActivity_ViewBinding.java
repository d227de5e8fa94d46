/*
 * Connects DoctorHomePageActivity's view fields to views found under a source view, and sends taps
 * on both tab headers and the back control to the activity's onViewClicked. Each id is looked up
 * as required, so a layout missing one of them fails during construction instead of later at use.
 * The three clickable views are kept in fields so that unbind can detach their listeners; unbind
 * then nulls every bound field on the activity and can succeed only once.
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

public class DoctorHomePageActivity_ViewBinding implements Unbinder {
  private DoctorHomePageActivity target;

  private View view7f0a04af;

  private View view7f0a04b1;

  private View view7f0a050b;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public DoctorHomePageActivity_ViewBinding(DoctorHomePageActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * If any lookup throws, the fields assigned before it stay set and construction stops there.
   */
  public DoctorHomePageActivity_ViewBinding(DoctorHomePageActivity activity, View source) {
    this.target = activity;
    activity.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    activity.textView177 = Utils.findRequiredViewAsType(source, R.id.textView177, "field 'textView177'", TextView.class);
    activity.textView176 = Utils.findRequiredViewAsType(source, R.id.textView176, "field 'textView176'", TextView.class);
    activity.textView179 = Utils.findRequiredViewAsType(source, R.id.textView179, "field 'textView179'", TextView.class);
    activity.textView178 = Utils.findRequiredViewAsType(source, R.id.textView178, "field 'textView178'", TextView.class);
    activity.textView181 = Utils.findRequiredViewAsType(source, R.id.textView181, "field 'textView181'", TextView.class);
    activity.textView180 = Utils.findRequiredViewAsType(source, R.id.textView180, "field 'textView180'", TextView.class);
    activity.textView184 = Utils.findRequiredViewAsType(source, R.id.textView184, "field 'textView184'", TextView.class);
    activity.textView183 = Utils.findRequiredViewAsType(source, R.id.textView183, "field 'textView183'", TextView.class);
    activity.textView182 = Utils.findRequiredViewAsType(source, R.id.textView182, "field 'textView182'", TextView.class);
    activity.imageView75 = Utils.findRequiredViewAsType(source, R.id.imageView75, "field 'imageView75'", ImageView.class);
    // ll_place_jh is both a field and a click source: the found view is cast for the field and
    // also kept in view7f0a04af for unbind.
    View view = Utils.findRequiredView(source, R.id.ll_place_jh, "field 'll_place_jh' and method 'onViewClicked'");
    activity.ll_place_jh = Utils.castView(view, R.id.ll_place_jh, "field 'll_place_jh'", LinearLayout.class);
    this.view7f0a04af = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable step, posted by the
    // accepted click, has run on the main thread; it then calls doClick with the tapped view,
    // which onViewClicked switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            activity.onViewClicked(clicked);
          }
        });
    activity.tv_plece_jh = Utils.findRequiredViewAsType(source, R.id.tv_plece_jh, "field 'tv_plece_jh'", TextView.class);
    activity.ll_plece_jh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_jh_di, "field 'll_plece_jh_di'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_place_zh, "field 'll_place_zh' and method 'onViewClicked'");
    activity.ll_place_zh = Utils.castView(view, R.id.ll_place_zh, "field 'll_place_zh'", LinearLayout.class);
    this.view7f0a04b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            activity.onViewClicked(clicked);
          }
        });
    activity.tv_plece_zh = Utils.findRequiredViewAsType(source, R.id.tv_plece_zh, "field 'tv_plece_zh'", TextView.class);
    activity.ll_plece_zh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_zh_di, "field 'll_plece_zh_di'", LinearLayout.class);
    activity.ll_textlist = Utils.findRequiredViewAsType(source, R.id.ll_textlist, "field 'll_textlist'", LinearLayout.class);
    // ll_title_left has no field on the activity and only gets a listener, so its view is kept
    // here only for unbind.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    this.view7f0a050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            activity.onViewClicked(clicked);
          }
        });
  }

  /**
   * Clearing target first makes a second call reach the throw below instead of touching views that
   * are already nulled. Removing the listeners drops the views' references to the activity held by
   * the anonymous listener classes.
   */
  public void unbind() {
    DoctorHomePageActivity doctorHomePageActivity = this.target;
    if (doctorHomePageActivity != null) {
      this.target = null;
      doctorHomePageActivity.tv_title_name = null;
      doctorHomePageActivity.textView177 = null;
      doctorHomePageActivity.textView176 = null;
      doctorHomePageActivity.textView179 = null;
      doctorHomePageActivity.textView178 = null;
      doctorHomePageActivity.textView181 = null;
      doctorHomePageActivity.textView180 = null;
      doctorHomePageActivity.textView184 = null;
      doctorHomePageActivity.textView183 = null;
      doctorHomePageActivity.textView182 = null;
      doctorHomePageActivity.imageView75 = null;
      doctorHomePageActivity.ll_place_jh = null;
      doctorHomePageActivity.tv_plece_jh = null;
      doctorHomePageActivity.ll_plece_jh_di = null;
      doctorHomePageActivity.ll_place_zh = null;
      doctorHomePageActivity.tv_plece_zh = null;
      doctorHomePageActivity.ll_plece_zh_di = null;
      doctorHomePageActivity.ll_textlist = null;
      this.view7f0a04af.setOnClickListener(null);
      this.view7f0a04af = null;
      this.view7f0a04b1.setOnClickListener(null);
      this.view7f0a04b1 = null;
      this.view7f0a050b.setOnClickListener(null);
      this.view7f0a050b = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
