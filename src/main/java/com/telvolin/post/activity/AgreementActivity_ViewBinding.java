/*
 * Binds AgreementActivity's views from a source view by id and wires up click handling. Four text
 * views and a layout are stored into the activity's fields. The four d-text views and the
 * title-bar back area ll_title_left each get a debouncing listener that forwards to the activity's
 * single onViewClicked. The views behind those listeners are also kept in this object's own fields
 * so unbind can detach them later. A binding lasts from construction until one unbind call; after
 * that target is null and a second unbind throws.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and also the marker that the binding is still live.
   */
  private AgreementActivity target;

  private View tvAgreementD1View;

  private View tvAgreementD2View;

  private View tvAgreementD3View;

  private View tvAgreementD4View;

  private View llTitleLeftView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_agreement_value = Utils.findRequiredViewAsType(source, R.id.tv_agreement_value, "field 'tv_agreement_value'", TextView.class);
    target.tv_agreement_value2 = Utils.findRequiredViewAsType(source, R.id.tv_agreement_value2, "field 'tv_agreement_value2'", TextView.class);
    target.ll_agreement_d = Utils.findRequiredViewAsType(source, R.id.ll_agreement_d, "field 'll_agreement_d'", LinearLayout.class);
    // findRequiredView throws if the id is absent from source, naming this field and method in the
    // message; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_agreement_d1, "field 'tv_agreement_d1' and method 'onViewClicked'");
    target.tv_agreement_d1 = Utils.castView(view, R.id.tv_agreement_d1, "field 'tv_agreement_d1'", TextView.class);
    tvAgreementD1View = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_d2, "field 'tv_agreement_d2' and method 'onViewClicked'");
    target.tv_agreement_d2 = Utils.castView(view, R.id.tv_agreement_d2, "field 'tv_agreement_d2'", TextView.class);
    tvAgreementD2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_d3, "field 'tv_agreement_d3' and method 'onViewClicked'");
    target.tv_agreement_d3 = Utils.castView(view, R.id.tv_agreement_d3, "field 'tv_agreement_d3'", TextView.class);
    tvAgreementD3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_d4, "field 'tv_agreement_d4' and method 'onViewClicked'");
    target.tv_agreement_d4 = Utils.castView(view, R.id.tv_agreement_d4, "field 'tv_agreement_d4'", TextView.class);
    tvAgreementD4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_title_left has no matching field on the activity, so only the reference kept here holds
    // it, for the listener and its later removal.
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
    AgreementActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the listener views here already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.tv_agreement_value = null;
    target.tv_agreement_value2 = null;
    target.ll_agreement_d = null;
    target.tv_agreement_d1 = null;
    target.tv_agreement_d2 = null;
    target.tv_agreement_d3 = null;
    target.tv_agreement_d4 = null;

    // Removing the listeners breaks the link from each view back to the cleared activity.
    tvAgreementD1View.setOnClickListener(null);
    tvAgreementD1View = null;
    tvAgreementD2View.setOnClickListener(null);
    tvAgreementD2View = null;
    tvAgreementD3View.setOnClickListener(null);
    tvAgreementD3View = null;
    tvAgreementD4View.setOnClickListener(null);
    tvAgreementD4View = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
