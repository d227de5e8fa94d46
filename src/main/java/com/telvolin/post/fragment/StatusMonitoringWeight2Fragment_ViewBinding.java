/*
 * Binds and releases the fragment's chart: the constructor looks up lvc_main in the given root
 * view and stores it in lineChart, and unbind sets it back to null.
 */
package com.telvolin.post.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

import lecho.lib.hellocharts.view.LineChartView;

public class StatusMonitoringWeight2Fragment_ViewBinding implements Unbinder {
  private StatusMonitoringWeight2Fragment target;

  public StatusMonitoringWeight2Fragment_ViewBinding(StatusMonitoringWeight2Fragment target,
      View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lvc_main, "field 'lineChart'", LineChartView.class);
  }

  @Override
  public void unbind() {
    StatusMonitoringWeight2Fragment target = this.target;
    // A second unbind throws, because the first one has already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
  }
}
