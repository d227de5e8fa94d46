/*
 * Connects MaintenancePlanTDFragment's three view fields to its inflated layout by id and type in
 * the constructor. unbind sets them back to null and throws if called a second time.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class MaintenancePlanTDFragment_ViewBinding implements Unbinder {
    private MaintenancePlanTDFragment target;

    public MaintenancePlanTDFragment_ViewBinding(MaintenancePlanTDFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent from the layout or names a view of another type,
        // such as anything other than the ScrollView expected for sv_maintenanceplan_list.
        target.ll_maintenanceplan_zw = Utils.findRequiredViewAsType(source, R.id.ll_maintenanceplan_zw, "field 'll_maintenanceplan_zw'", LinearLayout.class);
        target.sv_maintenanceplan_list = Utils.findRequiredViewAsType(source, R.id.sv_maintenanceplan_list, "field 'sv_maintenanceplan_list'", ScrollView.class);
        target.ll_maintenanceplan_ddsxlist = Utils.findRequiredViewAsType(source, R.id.ll_maintenanceplan_ddsxlist, "field 'll_maintenanceplan_ddsxlist'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MaintenancePlanTDFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_maintenanceplan_zw = null;
        target.sv_maintenanceplan_list = null;
        target.ll_maintenanceplan_ddsxlist = null;
    }
}
