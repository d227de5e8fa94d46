/*
 * Binds the fragment's two LinearLayout fields to views in the inflated layout and sets them back
 * to null on unbind.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class CaseInfomationDischargeFragment_ViewBinding implements Unbinder {
  private CaseInfomationDischargeFragment target;

  public CaseInfomationDischargeFragment_ViewBinding(CaseInfomationDischargeFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not a
    // LinearLayout, naming the field in its message.
    target.ll_CaseInfomationAdmission_j1 = Utils.findRequiredViewAsType(source, R.id.ll_CaseInfomationAdmission_j1, "field 'll_CaseInfomationAdmission_j1'", LinearLayout.class);
    target.ll_27 = Utils.findRequiredViewAsType(source, R.id.ll_27, "field 'll_27'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaseInfomationDischargeFragment target = this.target;
    // A second unbind throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_CaseInfomationAdmission_j1 = null;
    target.ll_27 = null;
  }
}
