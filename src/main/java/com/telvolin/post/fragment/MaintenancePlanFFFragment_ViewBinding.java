/*
 * Connects MaintenancePlanFFFragment's view fields to its inflated layout. The constructor looks
 * up each id in the source view, checks the view's type and stores it in the matching field.
 * unbind sets those same fields back to null. The binder holds its target until unbind, which may
 * run only once.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class MaintenancePlanFFFragment_ViewBinding implements Unbinder {
    private MaintenancePlanFFFragment target;

    public MaintenancePlanFFFragment_ViewBinding(MaintenancePlanFFFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is missing from the layout or names a view of
        // another type, so the layout must contain all seven views.
        target.textView41 = Utils.findRequiredViewAsType(source, R.id.textView41, "field 'textView41'", TextView.class);
        target.textView42 = Utils.findRequiredViewAsType(source, R.id.textView42, "field 'textView42'", TextView.class);
        target.tv_maintenanceplan_yy = Utils.findRequiredViewAsType(source, R.id.tv_maintenanceplan_yy, "field 'tv_maintenanceplan_yy'", TextView.class);
        target.textView170 = Utils.findRequiredViewAsType(source, R.id.textView170, "field 'textView170'", TextView.class);
        target.ll_maintenanceplanff_zzgz = Utils.findRequiredViewAsType(source, R.id.ll_maintenanceplanff_zzgz, "field 'll_maintenanceplanff_zzgz'", LinearLayout.class);
        target.ll_maintenanceplanff_zqyy = Utils.findRequiredViewAsType(source, R.id.ll_maintenanceplanff_zqyy, "field 'll_maintenanceplanff_zqyy'", LinearLayout.class);
        target.ll_170 = Utils.findRequiredViewAsType(source, R.id.ll_170, "field 'll_170'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MaintenancePlanFFFragment target = this.target;
        // A second unbind throws, because the target reference is cleared just below on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView41 = null;
        target.textView42 = null;
        target.tv_maintenanceplan_yy = null;
        target.textView170 = null;
        target.ll_maintenanceplanff_zzgz = null;
        target.ll_maintenanceplanff_zqyy = null;
        target.ll_170 = null;
    }
}
