/*
 * Butter Knife binding for ReplyRecordActivity. The constructor finds each view by id under a root
 * view, stores it in the activity's fields, and sends clicks on six views to the activity's
 * onViewClicked through DebouncingOnClickListener, which drops rapid repeat clicks. The clickable
 * views are also kept here so unbind can detach their listeners and clear the activity's fields.
 * Binding must happen after the layout is inflated, because Utils.findRequiredView throws when an
 * id is not found.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class ReplyRecordActivity_ViewBinding implements Unbinder {
  private ReplyRecordActivity target;

  /**
   * Each of these holds a view that got a click listener, so unbind can remove that listener
   * later.
   */
  private View llSearchView;

  private View llTitleLeftView;

  private View llAgreementC1View;

  private View llAgreementC2View;

  private View llAgreementC3View;

  private View llAgreementC4View;

  public ReplyRecordActivity_ViewBinding(ReplyRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReplyRecordActivity_ViewBinding(final ReplyRecordActivity target, View source) {
    this.target = target;

    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.textView242 = Utils.findRequiredViewAsType(source, R.id.textView242, "field 'textView242'", TextView.class);
    target.textView243 = Utils.findRequiredViewAsType(source, R.id.textView243, "field 'textView243'", TextView.class);
    target.textView244 = Utils.findRequiredViewAsType(source, R.id.textView244, "field 'textView244'", TextView.class);
    target.textView245 = Utils.findRequiredViewAsType(source, R.id.textView245, "field 'textView245'", TextView.class);
    target.textView241 = Utils.findRequiredViewAsType(source, R.id.textView241, "field 'textView241'", TextView.class);
    target.add_wording = Utils.findRequiredViewAsType(source, R.id.add_wording, "field 'add_wording'", EditText.class);
    View view;
    // ll_search is both a field and a click target, so it is found once, cast for the field and
    // reused for its listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This and the c1 to c4 views only take clicks and have no field in the activity, so they are
    // stored only here.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement_c1, "method 'onViewClicked'");
    llAgreementC1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement_c2, "method 'onViewClicked'");
    llAgreementC2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement_c3, "method 'onViewClicked'");
    llAgreementC3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement_c4, "method 'onViewClicked'");
    llAgreementC4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplyRecordActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.textView242 = null;
    target.textView243 = null;
    target.textView244 = null;
    target.textView245 = null;
    target.textView241 = null;
    target.add_wording = null;
    target.ll_search = null;

    // Removing the listeners drops the anonymous listeners that reference target, so these views
    // no longer reach the activity through them.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
    llAgreementC1View.setOnClickListener(null);
    llAgreementC1View = null;
    llAgreementC2View.setOnClickListener(null);
    llAgreementC2View = null;
    llAgreementC3View.setOnClickListener(null);
    llAgreementC3View = null;
    llAgreementC4View.setOnClickListener(null);
    llAgreementC4View = null;
  }
}
