/*
 * Binds the fragment's two views by id in the constructor, failing at once if either is missing or
 * of the wrong type, and clears both fields on unbind so the fragment stops holding them.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

import lecho.lib.hellocharts.view.LineChartView;

public class StatusMonitoringWeightFragment_ViewBinding implements Unbinder {
  private StatusMonitoringWeightFragment target;

  public StatusMonitoringWeightFragment_ViewBinding(StatusMonitoringWeightFragment target,
      View source) {
    this.target = target;

    target.tv_cstz = Utils.findRequiredViewAsType(source, R.id.tv_cstz, "field 'tv_cstz'", TextView.class);
    target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.lvc_main, "field 'mLineChartView'", LineChartView.class);
  }

  @Override
  public void unbind() {
    StatusMonitoringWeightFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cstz = null;
    target.mLineChartView = null;
  }
}
