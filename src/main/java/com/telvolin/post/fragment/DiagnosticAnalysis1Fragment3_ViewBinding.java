/*
 * Binds and releases the list container and six text views of DiagnosticAnalysis1Fragment3. The
 * constructor assigns each field from the given root view. unbind nulls the fields and forgets the
 * target, and it may run only once.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class DiagnosticAnalysis1Fragment3_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind relies on this to detect a repeated call.
   */
  private DiagnosticAnalysis1Fragment3 target;

  public DiagnosticAnalysis1Fragment3_ViewBinding(DiagnosticAnalysis1Fragment3 target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is missing from the source view or
    // the view has the wrong class.
    target.ll_diagnosticanalysis1fragment3_list = Utils.findRequiredViewAsType(source, R.id.ll_diagnosticanalysis1fragment3_list, "field 'll_diagnosticanalysis1fragment3_list'", LinearLayout.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.textView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'textView20'", TextView.class);
    target.textView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'textView21'", TextView.class);
    target.textView30 = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'textView30'", TextView.class);
    target.textView31 = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'textView31'", TextView.class);
  }

  @Override
  public void unbind() {
    DiagnosticAnalysis1Fragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is caught by the check above and throws.
    this.target = null;

    target.ll_diagnosticanalysis1fragment3_list = null;
    target.textView10 = null;
    target.textView11 = null;
    target.textView20 = null;
    target.textView21 = null;
    target.textView30 = null;
    target.textView31 = null;
  }
}
