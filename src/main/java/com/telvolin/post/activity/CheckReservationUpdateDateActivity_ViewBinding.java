/*
 * Connects the activity's view fields and click handling to views found by id under a root view,
 * and later disconnects them. The constructor looks up each required view, casts it to the field's
 * type and assigns it on the target. Seven clickable views get a debouncing listener that forwards
 * to onViewClicked, and are kept so unbind can detach them. unbind nulls every field, removes
 * those listeners and drops the target. It may run only once.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.telvolin.post.R;

public class CheckReservationUpdateDateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as already cleared.
   */
  private CheckReservationUpdateDateActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View clAllView;
  private View llDialogyanConfirmView;
  private View llRiliView;
  private View llSelectdateNianJianView;
  private View llSelectdateNianJiaView;
  private View llSelectdateYueJianView;
  private View llSelectdateYueJiaView;

  public CheckReservationUpdateDateActivity_ViewBinding(CheckReservationUpdateDateActivity target
      ) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public CheckReservationUpdateDateActivity_ViewBinding(
      final CheckReservationUpdateDateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.cl_all, "field 'cl_all' and method 'onViewClicked'");
    target.cl_all = Utils.castView(view, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
    clAllView = view;
    // The debouncing listener drops a click that follows another too closely. It then passes the
    // tapped view to onViewClicked, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.textView217 = Utils.findRequiredViewAsType(source, R.id.textView217, "field 'textView217'", TextView.class);
    target.tv_selectdate_date = Utils.findRequiredViewAsType(source, R.id.tv_selectdate_date, "field 'tv_selectdate_date'", TextView.class);
    target.tv_selectdate_nian = Utils.findRequiredViewAsType(source, R.id.tv_selectdate_nian, "field 'tv_selectdate_nian'", TextView.class);
    target.tv_selectdate_yue = Utils.findRequiredViewAsType(source, R.id.tv_selectdate_yue, "field 'tv_selectdate_yue'", TextView.class);
    target.textView218 = Utils.findRequiredViewAsType(source, R.id.textView218, "field 'textView218'", TextView.class);
    target.textView219 = Utils.findRequiredViewAsType(source, R.id.textView219, "field 'textView219'", TextView.class);
    target.tv_dialogyan_queding = Utils.findRequiredViewAsType(source, R.id.tv_dialogyan_queding, "field 'tv_dialogyan_queding'", TextView.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    target.switch2 = Utils.findRequiredViewAsType(source, R.id.switch2, "field 'switch2'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_dialogyan_confirm, "field 'll_dialogyan_confirm' and method 'onViewClicked'");
    target.ll_dialogyan_confirm = Utils.castView(view, R.id.ll_dialogyan_confirm, "field 'll_dialogyan_confirm'", LinearLayout.class);
    llDialogyanConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView16 = Utils.findRequiredViewAsType(source, R.id.imageView16, "field 'imageView16'", ImageView.class);
    target.imageView17 = Utils.findRequiredViewAsType(source, R.id.imageView17, "field 'imageView17'", ImageView.class);
    target.imageView18 = Utils.findRequiredViewAsType(source, R.id.imageView18, "field 'imageView18'", ImageView.class);
    target.imageView19 = Utils.findRequiredViewAsType(source, R.id.imageView19, "field 'imageView19'", ImageView.class);
    // ll_rili and the four stepper rows bind only a click handler. The activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ll_rili, "method 'onViewClicked'");
    llRiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectdate_nian_jian, "method 'onViewClicked'");
    llSelectdateNianJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectdate_nian_jia, "method 'onViewClicked'");
    llSelectdateNianJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectdate_yue_jian, "method 'onViewClicked'");
    llSelectdateYueJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectdate_yue_jia, "method 'onViewClicked'");
    llSelectdateYueJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckReservationUpdateDateActivity target = this.target;
    // A second unbind call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no references to these views.
    target.cl_all = null;
    target.calendarView = null;
    target.textView217 = null;
    target.tv_selectdate_date = null;
    target.tv_selectdate_nian = null;
    target.tv_selectdate_yue = null;
    target.textView218 = null;
    target.textView219 = null;
    target.tv_dialogyan_queding = null;
    target.switch1 = null;
    target.switch2 = null;
    target.ll_dialogyan_confirm = null;
    target.imageView16 = null;
    target.imageView17 = null;
    target.imageView18 = null;
    target.imageView19 = null;

    // Each listener is removed through the kept reference before that reference is nulled, because
    // the field is the only way left to reach the view.
    clAllView.setOnClickListener(null);
    clAllView = null;
    llDialogyanConfirmView.setOnClickListener(null);
    llDialogyanConfirmView = null;
    llRiliView.setOnClickListener(null);
    llRiliView = null;
    llSelectdateNianJianView.setOnClickListener(null);
    llSelectdateNianJianView = null;
    llSelectdateNianJiaView.setOnClickListener(null);
    llSelectdateNianJiaView = null;
    llSelectdateYueJianView.setOnClickListener(null);
    llSelectdateYueJianView = null;
    llSelectdateYueJiaView.setOnClickListener(null);
    llSelectdateYueJiaView = null;
  }
}
