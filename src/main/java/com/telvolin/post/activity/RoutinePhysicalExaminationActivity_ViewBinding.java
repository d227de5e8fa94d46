/*
 * Connects RoutinePhysicalExaminationActivity to its layout. The constructor looks up each view by
 * id, assigns it to the activity's matching field, and sends clicks on the back area to
 * onViewClicked. unbind clears those fields and removes the listener.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class RoutinePhysicalExaminationActivity_ViewBinding implements Unbinder {
    private RoutinePhysicalExaminationActivity target;

    /**
     * The back view is kept so that unbind can detach its listener.
     */
    private View viewTitleLeft;

    public RoutinePhysicalExaminationActivity_ViewBinding(RoutinePhysicalExaminationActivity target) {
        // Without an explicit root, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RoutinePhysicalExaminationActivity_ViewBinding(final RoutinePhysicalExaminationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has a
        // different type.
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
        target.ll_home_title2 = Utils.findRequiredViewAsType(source, R.id.ll_home_title2, "field 'll_home_title2'", LinearLayout.class);
        target.ll_routinephysicalexamination_value = Utils.findRequiredViewAsType(source, R.id.ll_routinephysicalexamination_value, "field 'll_routinephysicalexamination_value'", LinearLayout.class);
        target.ll_27 = Utils.findRequiredViewAsType(source, R.id.ll_27, "field 'll_27'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
        // finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RoutinePhysicalExaminationActivity target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_name = null;
        target.iv_title_yuan = null;
        target.ll_home_title2 = null;
        target.ll_routinephysicalexamination_value = null;
        target.ll_27 = null;

        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
