/*
 * Binds and releases the single text view field of DiagnosticAnalysis1Fragment2.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class DiagnosticAnalysis1Fragment2_ViewBinding implements Unbinder {
  private DiagnosticAnalysis1Fragment2 target;

  public DiagnosticAnalysis1Fragment2_ViewBinding(DiagnosticAnalysis1Fragment2 target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks this id or the view is not a TextView.
    target.tv_diagnosticanalysis1fragment2_text = Utils.findRequiredViewAsType(source, R.id.tv_diagnosticanalysis1fragment2_text, "field 'tv_diagnosticanalysis1fragment2_text'", TextView.class);
  }

  @Override
  public void unbind() {
    DiagnosticAnalysis1Fragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a second unbind throws at the check above.
    this.target = null;

    target.tv_diagnosticanalysis1fragment2_text = null;
  }
}
