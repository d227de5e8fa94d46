/*
 * Finds the activity's views under a root view, stores them in the activity's fields, and sends
 * clicks on the three place rows and the title's left area to the activity's single onViewClicked
 * method. The views that get listeners are also kept here, so unbind can detach their listeners
 * and drop them. One instance binds one activity, and unbind may run only once.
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

public class HealthyArchivesActivity_ViewBinding implements Unbinder {
  private HealthyArchivesActivity target;

  /**
   * Kept only so unbind can remove the listener; ll_place_jh is also stored on the activity, but
   * ll_title_left has no field on the activity at all.
   */
  private View llPlaceJhView;

  private View llPlaceQhView;

  private View llPlaceZhView;

  private View llTitleLeftView;

  public HealthyArchivesActivity_ViewBinding(HealthyArchivesActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public HealthyArchivesActivity_ViewBinding(final HealthyArchivesActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
    // Throws if the id is missing from the layout; the quoted text only names the field and method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.ll_place_jh, "field 'll_place_jh' and method 'onViewClicked'");
    target.ll_place_jh = Utils.castView(view, R.id.ll_place_jh, "field 'll_place_jh'", LinearLayout.class);
    llPlaceJhView = view;
    // The anonymous listener captures target, which is why unbind must detach it; the debouncing
    // base drops a quick repeat click, so onViewClicked sees one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_plece_jh = Utils.findRequiredViewAsType(source, R.id.tv_plece_jh, "field 'tv_plece_jh'", TextView.class);
    target.ll_plece_jh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_jh_di, "field 'll_plece_jh_di'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_place_qh, "field 'll_place_qh' and method 'onViewClicked'");
    target.ll_place_qh = Utils.castView(view, R.id.ll_place_qh, "field 'll_place_qh'", LinearLayout.class);
    llPlaceQhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_plece_qh = Utils.findRequiredViewAsType(source, R.id.tv_plece_qh, "field 'tv_plece_qh'", TextView.class);
    target.ll_plece_qh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_qh_di, "field 'll_plece_qh_di'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_place_zh, "field 'll_place_zh' and method 'onViewClicked'");
    target.ll_place_zh = Utils.castView(view, R.id.ll_place_zh, "field 'll_place_zh'", LinearLayout.class);
    llPlaceZhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_plece_zh = Utils.findRequiredViewAsType(source, R.id.tv_plece_zh, "field 'tv_plece_zh'", TextView.class);
    target.ll_plece_zh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_zh_di, "field 'll_plece_zh_di'", LinearLayout.class);
    // This view is bound for the click only and has no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HealthyArchivesActivity target = this.target;
    // A second unbind fails here, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.iv_title_yuan = null;
    target.ll_place_jh = null;
    target.tv_plece_jh = null;
    target.ll_plece_jh_di = null;
    target.ll_place_qh = null;
    target.tv_plece_qh = null;
    target.ll_plece_qh_di = null;
    target.ll_place_zh = null;
    target.tv_plece_zh = null;
    target.ll_plece_zh_di = null;

    // Detaching listeners stops the views from keeping the activity reachable through the captured
    // target.
    llPlaceJhView.setOnClickListener(null);
    llPlaceJhView = null;
    llPlaceQhView.setOnClickListener(null);
    llPlaceQhView = null;
    llPlaceZhView.setOnClickListener(null);
    llPlaceZhView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
