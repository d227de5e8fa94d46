/*
 * Assigns MedicalMaintain3Fragment's ll_medicalcode_heng from the inflated view and clears it on
 * unbind. Because target is nulled first, a second unbind throws IllegalStateException.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class MedicalMaintain3Fragment_ViewBinding implements Unbinder {
  private MedicalMaintain3Fragment target;

  public MedicalMaintain3Fragment_ViewBinding(MedicalMaintain3Fragment target, View source) {
    this.target = target;

    target.ll_medicalcode_heng = Utils.findRequiredViewAsType(source, R.id.ll_medicalcode_heng, "field 'll_medicalcode_heng'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MedicalMaintain3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_medicalcode_heng = null;
  }
}
