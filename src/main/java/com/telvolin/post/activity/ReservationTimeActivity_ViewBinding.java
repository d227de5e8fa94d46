/*
 * Wires the views of ReservationTimeActivity's layout into its fields and sends clicks on ten
 * views to one handler, onViewClicked. Those ten are the ll_selectdate_nian_jian/jia and
 * yue_jian/jia views plus three confirm and three cancel views, so the handler must tell them
 * apart by view id. The constructor looks up every view under the given root and stops at the
 * first required id that is missing. It keeps each clickable view so unbind can later detach its
 * listener. unbind undoes all of this and may run only once per binding.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.telvolin.post.R;

public class ReservationTimeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private ReservationTimeActivity target;

    /**
     * These view references are kept only so unbind can remove their listeners; nothing else reads
     * them.
     */
    private View viewNianJian;
    private View viewNianJia;
    private View viewYueJian;
    private View viewYueJia;
    private View viewConfirm3;
    private View viewConfirm;
    private View viewConfirm2;
    private View viewCancel;
    private View viewCancel2;
    private View viewCancel3;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs, or every required lookup fails.
     */
    public ReservationTimeActivity_ViewBinding(ReservationTimeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReservationTimeActivity_ViewBinding(final ReservationTimeActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent or the view has the wrong type, findRequiredViewAsType throws; the
        // quoted description appears only in that error message.
        target.ll_selectdate_riqi = Utils.findRequiredViewAsType(source, R.id.ll_selectdate_riqi, "field 'll_selectdate_riqi'", LinearLayout.class);
        target.ll_selectdate_shijian = Utils.findRequiredViewAsType(source, R.id.ll_selectdate_shijian, "field 'll_selectdate_shijian'", LinearLayout.class);
        target.ll_selectdate_xingqi = Utils.findRequiredViewAsType(source, R.id.ll_selectdate_xingqi, "field 'll_selectdate_xingqi'", LinearLayout.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
        // The ten clickable views get no field on the activity, only a listener, so they are
        // fetched without a cast and all route to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_selectdate_nian_jian, "method 'onViewClicked'");
        viewNianJian = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a double tap calls onViewClicked once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_selectdate_nian_jia, "method 'onViewClicked'");
        viewNianJia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_selectdate_yue_jian, "method 'onViewClicked'");
        viewYueJian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_selectdate_yue_jia, "method 'onViewClicked'");
        viewYueJia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dialogyan_confirm3, "method 'onViewClicked'");
        viewConfirm3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dialogyan_confirm, "method 'onViewClicked'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dialogyan_confirm2, "method 'onViewClicked'");
        viewConfirm2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dialogyan_cancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dialogyan_cancel2, "method 'onViewClicked'");
        viewCancel2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dialogyan_cancel3, "method 'onViewClicked'");
        viewCancel3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local and cleared before anything else, so a repeated call sees
        // null and throws instead of clearing twice.
        ReservationTimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_selectdate_riqi = null;
        target.ll_selectdate_shijian = null;
        target.ll_selectdate_xingqi = null;
        target.calendarView = null;

        // Each listener is removed before its reference is dropped, because the anonymous
        // listeners capture target and would otherwise keep the activity reachable from the view.
        viewNianJian.setOnClickListener(null);
        viewNianJian = null;
        viewNianJia.setOnClickListener(null);
        viewNianJia = null;
        viewYueJian.setOnClickListener(null);
        viewYueJian = null;
        viewYueJia.setOnClickListener(null);
        viewYueJia = null;
        viewConfirm3.setOnClickListener(null);
        viewConfirm3 = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewConfirm2.setOnClickListener(null);
        viewConfirm2 = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewCancel2.setOnClickListener(null);
        viewCancel2 = null;
        viewCancel3.setOnClickListener(null);
        viewCancel3 = null;
    }
}
