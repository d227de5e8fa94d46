/*
 * Connects the views of an ArchivesCaseFragment layout to its fields. The constructor looks up
 * three required views under the given root and stores them on the target, and unbind sets those
 * fields back to null.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class ArchivesCaseFragment_ViewBinding implements Unbinder {
    private ArchivesCaseFragment target;

    public ArchivesCaseFragment_ViewBinding(ArchivesCaseFragment target, View source) {
        this.target = target;

        target.ll_acchivescase_view_zd = Utils.findRequiredViewAsType(source, R.id.ll_acchivescase_view_zd, "field 'll_acchivescase_view_zd'", LinearLayout.class);
        target.ll_wu_list = Utils.findRequiredViewAsType(source, R.id.ll_wu_list, "field 'll_wu_list'", LinearLayout.class);
        target.textView170 = Utils.findRequiredViewAsType(source, R.id.textView170, "field 'textView170'", TextView.class);
    }

    @Override
    public void unbind() {
        ArchivesCaseFragment target = this.target;
        // A second unbind finds target already null and throws, so bindings can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_acchivescase_view_zd = null;
        target.ll_wu_list = null;
        target.textView170 = null;
    }
}
