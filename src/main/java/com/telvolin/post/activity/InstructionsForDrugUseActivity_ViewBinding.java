/*
 * Connects InstructionsForDrugUseActivity to its inflated layout. Six views are stored in the
 * activity's fields. Two views, ConstraintLayout_01 and ll_instructionsfordruguse_tr, get
 * debouncing listeners that call onViewClicked; the first ends the page with a result and the
 * second opens the drug description screen. unbind undoes this once and throws on a repeat call.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class InstructionsForDrugUseActivity_ViewBinding implements Unbinder {
  private InstructionsForDrugUseActivity target;

  /**
   * Kept only so that unbind can detach the listener from the same view that the activity field
   * also points to.
   */
  private View constraintLayout01View;

  private View llInstructionsfordruguseTrView;

  public InstructionsForDrugUseActivity_ViewBinding(InstructionsForDrugUseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstructionsForDrugUseActivity_ViewBinding(
      final InstructionsForDrugUseActivity target, View source) {
    this.target = target;

    View view;
    target.textView101 = Utils.findRequiredViewAsType(source, R.id.textView101, "field 'textView101'", TextView.class);
    target.textView104 = Utils.findRequiredViewAsType(source, R.id.textView104, "field 'textView104'", TextView.class);
    target.textView105 = Utils.findRequiredViewAsType(source, R.id.textView105, "field 'textView105'", TextView.class);
    target.imageView44 = Utils.findRequiredViewAsType(source, R.id.imageView44, "field 'imageView44'", ImageView.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    // This view is both a field and a click source, so it is fetched once untyped. castView then
    // checks that it is a ConstraintLayout before assigning the field.
    view = Utils.findRequiredView(source, R.id.ConstraintLayout_01, "field 'ConstraintLayout_01' and method 'onViewClicked'");
    target.ConstraintLayout_01 = Utils.castView(view, R.id.ConstraintLayout_01, "field 'ConstraintLayout_01'", ConstraintLayout.class);
    constraintLayout01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_instructionsfordruguse_text = Utils.findRequiredViewAsType(source, R.id.ll_instructionsfordruguse_text, "field 'll_instructionsfordruguse_text'", LinearLayout.class);
    // ll_instructionsfordruguse_tr has no activity field, so this binding's own reference is the
    // only handle used later to remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_instructionsfordruguse_tr, "method 'onViewClicked'");
    llInstructionsfordruguseTrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InstructionsForDrugUseActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView101 = null;
    target.textView104 = null;
    target.textView105 = null;
    target.imageView44 = null;
    target.switch1 = null;
    target.ConstraintLayout_01 = null;
    target.ll_instructionsfordruguse_text = null;

    // Listeners are cleared before the references are dropped, because they capture the activity
    // and would otherwise keep forwarding clicks to it.
    constraintLayout01View.setOnClickListener(null);
    constraintLayout01View = null;
    llInstructionsfordruguseTrView.setOnClickListener(null);
    llInstructionsfordruguseTrView = null;
  }
}
