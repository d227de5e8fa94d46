/*
 * Binds the views of DiagnosticAnalysis1Fragment1's layout into that fragment's fields and later
 * clears them. The constructor looks up the list container and ten text views in the given root
 * view and writes each one into the target. unbind nulls the same fields and drops the target, so
 * it must follow the constructor and can run only once per binding.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class DiagnosticAnalysis1Fragment1_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterward marks the binding as released.
   */
  private DiagnosticAnalysis1Fragment1 target;

  public DiagnosticAnalysis1Fragment1_ViewBinding(DiagnosticAnalysis1Fragment1 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from the source
    // view or the view is not of the given class, so the layout and these fields must stay in
    // step.
    target.ll_diagnosticanalysis1fragment1_list = Utils.findRequiredViewAsType(source, R.id.ll_diagnosticanalysis1fragment1_list, "field 'll_diagnosticanalysis1fragment1_list'", LinearLayout.class);
    target.textView69 = Utils.findRequiredViewAsType(source, R.id.textView69, "field 'textView69'", TextView.class);
    target.textView70 = Utils.findRequiredViewAsType(source, R.id.textView70, "field 'textView70'", TextView.class);
    target.textView71 = Utils.findRequiredViewAsType(source, R.id.textView71, "field 'textView71'", TextView.class);
    target.textView72 = Utils.findRequiredViewAsType(source, R.id.textView72, "field 'textView72'", TextView.class);
    target.textView73 = Utils.findRequiredViewAsType(source, R.id.textView73, "field 'textView73'", TextView.class);
    target.textView74 = Utils.findRequiredViewAsType(source, R.id.textView74, "field 'textView74'", TextView.class);
    target.textView75 = Utils.findRequiredViewAsType(source, R.id.textView75, "field 'textView75'", TextView.class);
    target.textView76 = Utils.findRequiredViewAsType(source, R.id.textView76, "field 'textView76'", TextView.class);
    target.textView77 = Utils.findRequiredViewAsType(source, R.id.textView77, "field 'textView77'", TextView.class);
    target.textView78 = Utils.findRequiredViewAsType(source, R.id.textView78, "field 'textView78'", TextView.class);
  }

  @Override
  public void unbind() {
    DiagnosticAnalysis1Fragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind hits the check above and throws instead of
    // silently repeating.
    this.target = null;

    target.ll_diagnosticanalysis1fragment1_list = null;
    target.textView69 = null;
    target.textView70 = null;
    target.textView71 = null;
    target.textView72 = null;
    target.textView73 = null;
    target.textView74 = null;
    target.textView75 = null;
    target.textView76 = null;
    target.textView77 = null;
    target.textView78 = null;
  }
}
