/*
 * Connects NumericalSignsListFragment to its layout: the constructor finds the view with id
 * text_example_fragment1 as a TextView and stores it in textView. unbind nulls that field and the
 * target, and throws IllegalStateException if it was already called.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class NumericalSignsListFragment_ViewBinding implements Unbinder {
  private NumericalSignsListFragment target;

  public NumericalSignsListFragment_ViewBinding(NumericalSignsListFragment target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text_example_fragment1, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    NumericalSignsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
