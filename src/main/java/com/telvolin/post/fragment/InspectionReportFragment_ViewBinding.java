/*
 * Binds the fragment's ll_list field to the view with that id in source, throwing if it is absent
 * or not a LinearLayout, and clears the field on unbind.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class InspectionReportFragment_ViewBinding implements Unbinder {
    private InspectionReportFragment target;

    public InspectionReportFragment_ViewBinding(InspectionReportFragment target, View source) {
        this.target = target;
        target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InspectionReportFragment target = this.target;
        // A second unbind throws here, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ll_list = null;
    }
}
