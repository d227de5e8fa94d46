/*
 * Connects NumericalSignsFragment to its layout: the constructor finds the view with id lvc_main
 * as a LineChartView and stores it in lineChart. unbind clears that field and the held target, and
 * throws IllegalStateException if it was already called.
 */
package com.telvolin.post.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

import lecho.lib.hellocharts.view.LineChartView;

public class NumericalSignsFragment_ViewBinding implements Unbinder {
  private NumericalSignsFragment target;

  public NumericalSignsFragment_ViewBinding(NumericalSignsFragment target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lvc_main, "field 'lineChart'", LineChartView.class);
  }

  @Override
  public void unbind() {
    NumericalSignsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
  }
}
