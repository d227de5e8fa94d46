/*
 * Butter Knife binding that puts the chart view with id aaChartView into
 * StatusMonitoringBlood2Fragment.aaChartView1 when the view is created, and sets it back to null
 * on unbind.
 */
package com.telvolin.post.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;
import com.telvolin.post.handle.AAChartCoreLib.AAChartCreator.AAChartView;

public class StatusMonitoringBlood2Fragment_ViewBinding implements Unbinder {
    private StatusMonitoringBlood2Fragment target;

    public StatusMonitoringBlood2Fragment_ViewBinding(StatusMonitoringBlood2Fragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
        // AAChartView.
        target.aaChartView1 = Utils.findRequiredViewAsType(source, R.id.aaChartView, "field 'aaChartView1'", AAChartView.class);
    }

    @Override
    public void unbind() {
        StatusMonitoringBlood2Fragment target = this.target;
        // Calling unbind a second time throws, because the target reference was cleared the first
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aaChartView1 = null;
    }
}
