/*
 * Connects the fragment's annotated view fields to the inflated layout and disconnects them again.
 * The constructor looks up each id in the source view with Utils.findRequiredViewAsType, which
 * throws if the view is missing or of the wrong type and names the quoted field in that error.
 * unbind nulls every bound field so the fragment no longer holds its views, and clears its own
 * target first, so a second unbind throws IllegalStateException.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class CaseInfomationAdmissionFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private CaseInfomationAdmissionFragment target;

  public CaseInfomationAdmissionFragment_ViewBinding(CaseInfomationAdmissionFragment target,
      View source) {
    this.target = target;

    // Field names and ids here must match the @BindView annotations and the layout; renaming one
    // side without the others breaks this lookup.
    target.ll_CaseInfomationAdmission_j1 = Utils.findRequiredViewAsType(source, R.id.ll_CaseInfomationAdmission_j1, "field 'll_CaseInfomationAdmission_j1'", LinearLayout.class);
    target.ll_CaseInfomationAdmission_j2 = Utils.findRequiredViewAsType(source, R.id.ll_CaseInfomationAdmission_j2, "field 'll_CaseInfomationAdmission_j2'", LinearLayout.class);
    target.ll_27 = Utils.findRequiredViewAsType(source, R.id.ll_27, "field 'll_27'", LinearLayout.class);
    target.tv_CaseInfomationAdmission_zs = Utils.findRequiredViewAsType(source, R.id.tv_CaseInfomationAdmission_zs, "field 'tv_CaseInfomationAdmission_zs'", TextView.class);
    target.tv_CaseInfomationAdmission_yjhys = Utils.findRequiredViewAsType(source, R.id.tv_CaseInfomationAdmission_yjhys, "field 'tv_CaseInfomationAdmission_yjhys'", TextView.class);
    target.tv_CaseInfomationAdmission_jzs = Utils.findRequiredViewAsType(source, R.id.tv_CaseInfomationAdmission_jzs, "field 'tv_CaseInfomationAdmission_jzs'", TextView.class);
    target.textView27 = Utils.findRequiredViewAsType(source, R.id.textView27, "field 'textView27'", TextView.class);
    target.textView30 = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'textView30'", TextView.class);
    target.textView31 = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'textView31'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseInfomationAdmissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_CaseInfomationAdmission_j1 = null;
    target.ll_CaseInfomationAdmission_j2 = null;
    target.ll_27 = null;
    target.tv_CaseInfomationAdmission_zs = null;
    target.tv_CaseInfomationAdmission_yjhys = null;
    target.tv_CaseInfomationAdmission_jzs = null;
    target.textView27 = null;
    target.textView30 = null;
    target.textView31 = null;
  }
}
