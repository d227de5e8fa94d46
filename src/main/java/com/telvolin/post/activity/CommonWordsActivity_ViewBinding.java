/*
 * Binds the views of a CommonWordsActivity layout into the activity's fields and sends clicks on
 * six of them to the activity's single onViewClicked(View), which tells them apart by the view it
 * receives. The two-argument constructor does every lookup against a given source view, and the
 * one-argument form passes the activity's decor view as that source. Each clickable view is also
 * kept in a private field, so unbind() can clear the target's view fields and then detach each
 * listener. unbind() may run only once, and a second call throws IllegalStateException.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class CommonWordsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). Null afterwards marks the bindings as already
   * released.
   */
  private CommonWordsActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener. The same view is also assigned to
   * target.ll_place_jh, and the other view fields follow the same pattern.
   */
  private View viewPlaceJh;

  private View viewPlaceQh;

  private View viewPlaceZh;

  private View viewCommonwordsQueding;

  private View viewCommonwordsQuxiao;

  private View viewCaseinfomationAll;

  @UiThread
  public CommonWordsActivity_ViewBinding(CommonWordsActivity target) {
    // Looks up every id anywhere in the activity's window, so the content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWordsActivity_ViewBinding(final CommonWordsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent,
    // so a layout without ll_place_jh fails at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_place_jh, "field 'll_place_jh' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before storing it, and reports
    // the field name if it is not.
    target.ll_place_jh = Utils.castView(view, R.id.ll_place_jh, "field 'll_place_jh'", LinearLayout.class);
    viewPlaceJh = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place_qh, "field 'll_place_qh' and method 'onViewClicked'");
    target.ll_place_qh = Utils.castView(view, R.id.ll_place_qh, "field 'll_place_qh'", LinearLayout.class);
    viewPlaceQh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_place_zh, "field 'll_place_zh' and method 'onViewClicked'");
    target.ll_place_zh = Utils.castView(view, R.id.ll_place_zh, "field 'll_place_zh'", LinearLayout.class);
    viewPlaceZh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so they need no saved reference for unbind() beyond nulling the
    // target field.
    target.tv_plece_jh = Utils.findRequiredViewAsType(source, R.id.tv_plece_jh, "field 'tv_plece_jh'", TextView.class);
    target.tv_plece_qh = Utils.findRequiredViewAsType(source, R.id.tv_plece_qh, "field 'tv_plece_qh'", TextView.class);
    target.tv_plece_zh = Utils.findRequiredViewAsType(source, R.id.tv_plece_zh, "field 'tv_plece_zh'", TextView.class);
    target.sv_commonwords_t1 = Utils.findRequiredViewAsType(source, R.id.sv_commonwords_t1, "field 'sv_commonwords_t1'", ScrollView.class);
    target.sv_commonwords_t2 = Utils.findRequiredViewAsType(source, R.id.sv_commonwords_t2, "field 'sv_commonwords_t2'", ScrollView.class);
    target.sv_commonwords_t3 = Utils.findRequiredViewAsType(source, R.id.sv_commonwords_t3, "field 'sv_commonwords_t3'", ScrollView.class);
    target.ll_commonwords_l1 = Utils.findRequiredViewAsType(source, R.id.ll_commonwords_l1, "field 'll_commonwords_l1'", LinearLayout.class);
    target.ll_commonwords_l2 = Utils.findRequiredViewAsType(source, R.id.ll_commonwords_l2, "field 'll_commonwords_l2'", LinearLayout.class);
    target.ll_commonwords_l3 = Utils.findRequiredViewAsType(source, R.id.ll_commonwords_l3, "field 'll_commonwords_l3'", LinearLayout.class);
    target.ll_commonwords_dizdi = Utils.findRequiredViewAsType(source, R.id.ll_commonwords_dizdi, "field 'll_commonwords_dizdi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_commonwords_queding, "field 'll_commonwords_queding' and method 'onViewClicked'");
    target.ll_commonwords_queding = Utils.castView(view, R.id.ll_commonwords_queding, "field 'll_commonwords_queding'", LinearLayout.class);
    viewCommonwordsQueding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Used only as a click target: the activity has no field for it, which is why the description
    // names just the method and unbind() only clears its listener.
    view = Utils.findRequiredView(source, R.id.ll_commonwords_quxiao, "method 'onViewClicked'");
    viewCommonwordsQuxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_caseinfomation_all, "method 'onViewClicked'");
    viewCaseinfomationAll = view;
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
    CommonWordsActivity target = this.target;
    // Makes unbind() single-use. target is nulled on the next line, so any repeat call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to views from the released layout, covering every field
    // assigned in the constructor.
    target.ll_place_jh = null;
    target.ll_place_qh = null;
    target.ll_place_zh = null;
    target.tv_plece_jh = null;
    target.tv_plece_qh = null;
    target.tv_plece_zh = null;
    target.sv_commonwords_t1 = null;
    target.sv_commonwords_t2 = null;
    target.sv_commonwords_t3 = null;
    target.ll_commonwords_l1 = null;
    target.ll_commonwords_l2 = null;
    target.ll_commonwords_l3 = null;
    target.ll_commonwords_dizdi = null;
    target.ll_commonwords_queding = null;

    // Removing each listener releases the anonymous click classes, which capture target.
    viewPlaceJh.setOnClickListener(null);
    viewPlaceJh = null;
    viewPlaceQh.setOnClickListener(null);
    viewPlaceQh = null;
    viewPlaceZh.setOnClickListener(null);
    viewPlaceZh = null;
    viewCommonwordsQueding.setOnClickListener(null);
    viewCommonwordsQueding = null;
    viewCommonwordsQuxiao.setOnClickListener(null);
    viewCommonwordsQuxiao = null;
    viewCaseinfomationAll.setOnClickListener(null);
    viewCaseinfomationAll = null;
  }
}
