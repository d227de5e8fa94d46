/*
 * ButterKnife binding that looks up the chart view by id into the fragment when constructed, and
 * clears it again on unbind.
 */
package com.telvolin.post.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

import lecho.lib.hellocharts.view.LineChartView;

public class StatusMonitoringBloodFragment_ViewBinding implements Unbinder {
    private StatusMonitoringBloodFragment target;

    public StatusMonitoringBloodFragment_ViewBinding(StatusMonitoringBloodFragment target, View source) {
        this.target = target;
        target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.lvc_main, "field 'mLineChartView'", LineChartView.class);
    }

    @Override
    public void unbind() {
        StatusMonitoringBloodFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes a second unbind throw instead of silently repeating.
        this.target = null;
        target.mLineChartView = null;
    }
}
