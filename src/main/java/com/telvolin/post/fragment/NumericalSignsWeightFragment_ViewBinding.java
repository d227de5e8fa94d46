/*
 * Butter Knife binding that puts the layout's chart view into
 * NumericalSignsWeightFragment.lineChart when the view is created and sets it back to null on
 * unbind.
 */
package com.telvolin.post.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

import lecho.lib.hellocharts.view.LineChartView;

public class NumericalSignsWeightFragment_ViewBinding implements Unbinder {
    private NumericalSignsWeightFragment target;

    public NumericalSignsWeightFragment_ViewBinding(NumericalSignsWeightFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id or the view is not
        // a LineChartView.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.lvc_main, "field 'lineChart'", LineChartView.class);
    }

    @Override
    public void unbind() {
        NumericalSignsWeightFragment target = this.target;
        // A second unbind throws, because the target has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineChart = null;
    }
}
