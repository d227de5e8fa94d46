/*
 * Finds each of the thirteen views the fragment declares — the nine kn tile slots, two text views
 * and two other layouts — in the source view by id, checks its type and assigns it to the matching
 * fragment field. findRequiredViewAsType fails with an exception when a required view is missing
 * or has another type, so the layout must contain all thirteen ids. The held fragment reference is
 * what unbind uses to clear the fields.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class Healthyarchives2LeftFragment_ViewBinding implements Unbinder {
  private Healthyarchives2LeftFragment target;

  public Healthyarchives2LeftFragment_ViewBinding(Healthyarchives2LeftFragment target,
      View source) {
    // The fragment is kept so that unbind can later clear the same fields it fills here.
    this.target = target;

    // The nine tile slots are looked up first; initPage then copies them into the ghLL array in
    // this same order.
    target.ll_healthyarchives2_kn11 = Utils.findRequiredViewAsType(source, R.id.ll_healthyarchives2_kn11, "field 'll_healthyarchives2_kn11'", LinearLayout.class);
    target.ll_healthyarchives2_kn12 = Utils.findRequiredViewAsType(source, R.id.ll_healthyarchives2_kn12, "field 'll_healthyarchives2_kn12'", LinearLayout.class);
    target.ll_healthyarchives2_kn13 = Utils.findRequiredViewAsType(source, R.id.ll_healthyarchives2_kn13, "field 'll_healthyarchives2_kn13'", LinearLayout.class);
    target.ll_healthyarchives2_kn21 = Utils.findRequiredViewAsType(source, R.id.ll_healthyarchives2_kn21, "field 'll_healthyarchives2_kn21'", LinearLayout.class);
    target.ll_healthyarchives2_kn22 = Utils.findRequiredViewAsType(source, R.id.ll_healthyarchives2_kn22, "field 'll_healthyarchives2_kn22'", LinearLayout.class);
    target.ll_healthyarchives2_kn23 = Utils.findRequiredViewAsType(source, R.id.ll_healthyarchives2_kn23, "field 'll_healthyarchives2_kn23'", LinearLayout.class);
    target.ll_healthyarchives2_kn31 = Utils.findRequiredViewAsType(source, R.id.ll_healthyarchives2_kn31, "field 'll_healthyarchives2_kn31'", LinearLayout.class);
    target.ll_healthyarchives2_kn32 = Utils.findRequiredViewAsType(source, R.id.ll_healthyarchives2_kn32, "field 'll_healthyarchives2_kn32'", LinearLayout.class);
    target.ll_healthyarchives2_kn33 = Utils.findRequiredViewAsType(source, R.id.ll_healthyarchives2_kn33, "field 'll_healthyarchives2_kn33'", LinearLayout.class);
    target.textView29 = Utils.findRequiredViewAsType(source, R.id.textView29, "field 'textView29'", TextView.class);
    target.ll_healthyarchives2left_divalue = Utils.findRequiredViewAsType(source, R.id.ll_healthyarchives2left_divalue, "field 'll_healthyarchives2left_divalue'", LinearLayout.class);
    target.ll_wu_list = Utils.findRequiredViewAsType(source, R.id.ll_wu_list, "field 'll_wu_list'", LinearLayout.class);
    target.textView170 = Utils.findRequiredViewAsType(source, R.id.textView170, "field 'textView170'", TextView.class);
  }

  @Override
  public void unbind() {
    Healthyarchives2LeftFragment target = this.target;
    // A second unbind throws, because the first call already set the held fragment to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset to null here, so the fragment no longer
    // holds these views after unbinding.
    target.ll_healthyarchives2_kn11 = null;
    target.ll_healthyarchives2_kn12 = null;
    target.ll_healthyarchives2_kn13 = null;
    target.ll_healthyarchives2_kn21 = null;
    target.ll_healthyarchives2_kn22 = null;
    target.ll_healthyarchives2_kn23 = null;
    target.ll_healthyarchives2_kn31 = null;
    target.ll_healthyarchives2_kn32 = null;
    target.ll_healthyarchives2_kn33 = null;
    target.textView29 = null;
    target.ll_healthyarchives2left_divalue = null;
    target.ll_wu_list = null;
    target.textView170 = null;
  }
}
