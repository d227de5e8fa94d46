/*
 * Looks up the LinearLayout with id ll_medicalcode_heng in the source view and stores it in the
 * given fragment's field; unbind later clears that field and drops the fragment reference.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class HealthCensus3Fragment_ViewBinding implements Unbinder {
  private HealthCensus3Fragment target;

  public HealthCensus3Fragment_ViewBinding(HealthCensus3Fragment target, View source) {
    this.target = target;

    target.ll_medicalcode_heng = Utils.findRequiredViewAsType(source, R.id.ll_medicalcode_heng, "field 'll_medicalcode_heng'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HealthCensus3Fragment target = this.target;
    // Calling unbind a second time throws, because the first call already set the held fragment to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_medicalcode_heng = null;
  }
}
