package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.telvolin.post.R;

/**
 * Binds MakeAppointmenDateActivity's view fields and routes the clicks of the background, the
 * confirm row, the year/month arrows and the dialog panel to onViewClicked; unbind() undoes both.
 * Each view7f0a... field keeps a click-bound view only so unbind() can detach its listener.
 */
public class MakeAppointmenDateActivity_ViewBinding implements Unbinder {
  private MakeAppointmenDateActivity target;

  private View view7f0a0440;

  private View view7f0a0483;

  private View view7f0a0490;

  private View view7f0a048e;

  private View view7f0a0494;

  private View view7f0a0492;

  private View view7f0a03ec;

  @UiThread
  public MakeAppointmenDateActivity_ViewBinding(MakeAppointmenDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeAppointmenDateActivity_ViewBinding(final MakeAppointmenDateActivity target, View source) {
    this.target = target;

    View view;
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tv_selectdate_date = Utils.findRequiredViewAsType(source, R.id.tv_selectdate_date, "field 'tv_selectdate_date'", TextView.class);
    target.tv_selectdate_nian = Utils.findRequiredViewAsType(source, R.id.tv_selectdate_nian, "field 'tv_selectdate_nian'", TextView.class);
    target.tv_selectdate_yue = Utils.findRequiredViewAsType(source, R.id.tv_selectdate_yue, "field 'tv_selectdate_yue'", TextView.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    target.switch2 = Utils.findRequiredViewAsType(source, R.id.switch2, "field 'switch2'", Switch.class);
    target.textView217 = Utils.findRequiredViewAsType(source, R.id.textView217, "field 'textView217'", TextView.class);
    target.textView218 = Utils.findRequiredViewAsType(source, R.id.textView218, "field 'textView218'", TextView.class);
    target.textView219 = Utils.findRequiredViewAsType(source, R.id.textView219, "field 'textView219'", TextView.class);
    target.tv_dialogyan_queding = Utils.findRequiredViewAsType(source, R.id.tv_dialogyan_queding, "field 'tv_dialogyan_queding'", TextView.class);
    target.imageView16 = Utils.findRequiredViewAsType(source, R.id.imageView16, "field 'imageView16'", ImageView.class);
    target.imageView17 = Utils.findRequiredViewAsType(source, R.id.imageView17, "field 'imageView17'", ImageView.class);
    target.imageView18 = Utils.findRequiredViewAsType(source, R.id.imageView18, "field 'imageView18'", ImageView.class);
    target.imageView19 = Utils.findRequiredViewAsType(source, R.id.imageView19, "field 'imageView19'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dialogyan_confirm, "field 'll_dialogyan_confirm' and method 'onViewClicked'");
    target.ll_dialogyan_confirm = Utils.castView(view, R.id.ll_dialogyan_confirm, "field 'll_dialogyan_confirm'", LinearLayout.class);
    view7f0a0440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_all, "field 'cl_all' and method 'onViewClicked'");
    target.cl_all = Utils.castView(view, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
    view7f0a0483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectdate_nian_jia, "method 'onViewClicked'");
    view7f0a0490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectdate_nian_jian, "method 'onViewClicked'");
    view7f0a048e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectdate_yue_jia, "method 'onViewClicked'");
    view7f0a0494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectdate_yue_jian, "method 'onViewClicked'");
    view7f0a0492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity names this view by its value 2131362796 (0x7f0a03ec), which res/values/public.xml
    // gives to ll_dialogyan_all. onViewClicked has no case for it, so a tap on the panel is taken
    // here and does not reach cl_all, which would close the screen.
    view = Utils.findRequiredView(source, R.id.ll_dialogyan_all, "method 'onViewClicked'");
    view7f0a03ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeAppointmenDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.tv_selectdate_date = null;
    target.tv_selectdate_nian = null;
    target.tv_selectdate_yue = null;
    target.switch1 = null;
    target.switch2 = null;
    target.textView217 = null;
    target.textView218 = null;
    target.textView219 = null;
    target.tv_dialogyan_queding = null;
    target.imageView16 = null;
    target.imageView17 = null;
    target.imageView18 = null;
    target.imageView19 = null;
    target.ll_dialogyan_confirm = null;
    target.cl_all = null;

    view7f0a0440.setOnClickListener(null);
    view7f0a0440 = null;
    view7f0a0483.setOnClickListener(null);
    view7f0a0483 = null;
    view7f0a0490.setOnClickListener(null);
    view7f0a0490 = null;
    view7f0a048e.setOnClickListener(null);
    view7f0a048e = null;
    view7f0a0494.setOnClickListener(null);
    view7f0a0494 = null;
    view7f0a0492.setOnClickListener(null);
    view7f0a0492 = null;
    view7f0a03ec.setOnClickListener(null);
    view7f0a03ec = null;
  }
}
