/*
 * Assigns the nine @BindView fields of CaseInfomationHospitalizationFragment from the inflated
 * view tree and sets them back to null on unbind, after which the binding keeps no reference to
 * the fragment.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class CaseInfomationHospitalizationFragment_ViewBinding implements Unbinder {
  private CaseInfomationHospitalizationFragment target;

  /**
   * Each lookup searches source by id and throws if the view is not found or is not of the
   * requested class, with the quoted field name in the message; target is stored first so unbind
   * can reach it.
   */
  public CaseInfomationHospitalizationFragment_ViewBinding(
      CaseInfomationHospitalizationFragment target, View source) {
    this.target = target;

    target.ll_CaseInfomationAdmission_j1 = Utils.findRequiredViewAsType(source, R.id.ll_CaseInfomationAdmission_j1, "field 'll_CaseInfomationAdmission_j1'", LinearLayout.class);
    target.tv_CaseInfomationAdmission_name = Utils.findRequiredViewAsType(source, R.id.tv_CaseInfomationAdmission_name, "field 'tv_CaseInfomationAdmission_name'", TextView.class);
    target.tv_CaseInfomationAdmission_sex = Utils.findRequiredViewAsType(source, R.id.tv_CaseInfomationAdmission_sex, "field 'tv_CaseInfomationAdmission_sex'", TextView.class);
    target.tv_CaseInfomationAdmission_age = Utils.findRequiredViewAsType(source, R.id.tv_CaseInfomationAdmission_age, "field 'tv_CaseInfomationAdmission_age'", TextView.class);
    target.tv_CaseInfomationAdmission_hunyin = Utils.findRequiredViewAsType(source, R.id.tv_CaseInfomationAdmission_hunyin, "field 'tv_CaseInfomationAdmission_hunyin'", TextView.class);
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.textView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'textView21'", TextView.class);
    target.textView22 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'textView22'", TextView.class);
    target.textView23 = Utils.findRequiredViewAsType(source, R.id.textView23, "field 'textView23'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseInfomationHospitalizationFragment target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to views of the old layout.
    target.ll_CaseInfomationAdmission_j1 = null;
    target.tv_CaseInfomationAdmission_name = null;
    target.tv_CaseInfomationAdmission_sex = null;
    target.tv_CaseInfomationAdmission_age = null;
    target.tv_CaseInfomationAdmission_hunyin = null;
    target.textView17 = null;
    target.textView21 = null;
    target.textView22 = null;
    target.textView23 = null;
  }
}
