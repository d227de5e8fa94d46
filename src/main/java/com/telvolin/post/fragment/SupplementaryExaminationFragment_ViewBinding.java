/*
 * Connects the fragment's seven view fields to the views in its inflated layout and clears them
 * again. The constructor looks up each id as a required view of the declared type. unbind drops
 * the stored fragment before nulling its fields, so a second unbind throws instead of silently
 * running twice.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class SupplementaryExaminationFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already released.
     */
    private SupplementaryExaminationFragment target;

    public SupplementaryExaminationFragment_ViewBinding(SupplementaryExaminationFragment target, View source) {
        this.target = target;

        target.ll_CaseInfomationAdmission_j1 = Utils.findRequiredViewAsType(source, R.id.ll_CaseInfomationAdmission_j1, "field 'll_CaseInfomationAdmission_j1'", LinearLayout.class);
        target.ll_CaseInfomationAdmission_j2 = Utils.findRequiredViewAsType(source, R.id.ll_CaseInfomationAdmission_j2, "field 'll_CaseInfomationAdmission_j2'", LinearLayout.class);
        target.ll_jiancha = Utils.findRequiredViewAsType(source, R.id.ll_jiancha, "field 'll_jiancha'", LinearLayout.class);
        target.ll_jianyan = Utils.findRequiredViewAsType(source, R.id.ll_jianyan, "field 'll_jianyan'", LinearLayout.class);
        target.textView170 = Utils.findRequiredViewAsType(source, R.id.textView170, "field 'textView170'", TextView.class);
        target.ll_170 = Utils.findRequiredViewAsType(source, R.id.ll_170, "field 'll_170'", LinearLayout.class);
        target.ll_27 = Utils.findRequiredViewAsType(source, R.id.ll_27, "field 'll_27'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SupplementaryExaminationFragment target = this.target;
        // Guards against a double unbind, which would otherwise null fields on a fragment that may
        // have been bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These fields are null after this, so fragment code that runs afterwards, such as
        // viewClick, would fail on them.
        target.ll_CaseInfomationAdmission_j1 = null;
        target.ll_CaseInfomationAdmission_j2 = null;
        target.ll_jiancha = null;
        target.ll_jianyan = null;
        target.textView170 = null;
        target.ll_170 = null;
        target.ll_27 = null;
    }
}
