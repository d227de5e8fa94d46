/*
 * Binds AddFriendsActivity's annotated fields to views found by id and routes clicks on three
 * views to onViewClicked, using ButterKnife's helpers. The constructor looks up and casts each
 * view and keeps the three clickable ones. unbind later detaches their listeners and nulls every
 * bound field, and it may run only once.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class AddFriendsActivity_ViewBinding implements Unbinder {
  private AddFriendsActivity target;

  private View viewQueding;

  private View viewWeSousuo;

  private View viewTitleLeft;

  public AddFriendsActivity_ViewBinding(AddFriendsActivity target) {
    // Searches from the window's decor view, so every required view must already be in the
    // activity's layout when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddFriendsActivity_ViewBinding(final AddFriendsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing from
    // the layout or the view has a different type.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.textView325 = Utils.findRequiredViewAsType(source, R.id.textView325, "field 'textView325'", TextView.class);
    target.textView326 = Utils.findRequiredViewAsType(source, R.id.textView326, "field 'textView326'", TextView.class);
    target.add_wording = Utils.findRequiredViewAsType(source, R.id.add_wording, "field 'add_wording'", EditText.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    // Clickable views are fetched as plain View, cast separately into the field, and kept in their
    // own field so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_commonwords_queding, "field 'll_commonwords_queding' and method 'onViewClicked'");
    target.ll_commonwords_queding = Utils.castView(view, R.id.ll_commonwords_queding, "field 'll_commonwords_queding'", LinearLayout.class);
    viewQueding = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_medicalcode_all = Utils.findRequiredViewAsType(source, R.id.ll_medicalcode_all, "field 'll_medicalcode_all'", LinearLayout.class);
    target.ll_commonwords_click = Utils.findRequiredViewAsType(source, R.id.ll_commonwords_click, "field 'll_commonwords_click'", LinearLayout.class);
    target.ll_ditus = Utils.findRequiredViewAsType(source, R.id.ll_ditus, "field 'll_ditus'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_we_sousuo, "field 'll_we_sousuo' and method 'onViewClicked'");
    target.ll_we_sousuo = Utils.castView(view, R.id.ll_we_sousuo, "field 'll_we_sousuo'", LinearLayout.class);
    viewWeSousuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sv_list = Utils.findRequiredViewAsType(source, R.id.sv_list, "field 'sv_list'", ScrollView.class);
    // ll_title_left has no field in the activity; only its click listener is bound and kept.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFriendsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.textView325 = null;
    target.textView326 = null;
    target.add_wording = null;
    target.ll_list = null;
    target.ll_commonwords_queding = null;
    target.ll_medicalcode_all = null;
    target.ll_commonwords_click = null;
    target.ll_ditus = null;
    target.ll_we_sousuo = null;
    target.sv_list = null;

    // Removing the listeners stops the retained views from calling back into the released
    // activity.
    viewQueding.setOnClickListener(null);
    viewQueding = null;
    viewWeSousuo.setOnClickListener(null);
    viewWeSousuo = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
