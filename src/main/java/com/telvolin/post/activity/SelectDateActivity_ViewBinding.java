/*
 * Connects SelectDateActivity to its layout. The constructor looks up the four TextViews and the
 * CalendarView by id and assigns them to the activity's fields. It then finds six clickable views
 * and gives each a debouncing listener that calls onViewClicked, where the view id picks the
 * action. Each clickable view is kept in a field so unbind can detach its listener; unbind also
 * nulls the activity's fields and throws IllegalStateException if the bindings were already
 * cleared.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.telvolin.post.R;

public class SelectDateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private SelectDateActivity target;

  private View llSelecdateClickView;

  private View coursdaydateQuedingView;

  private View llSelectdateNianJianView;

  private View llSelectdateNianJiaView;

  private View llSelectdateYueJianView;

  private View llSelectdateYueJiaView;

  /**
   * Binds against the window's decor view, so every id is searched for in the activity's whole
   * content.
   */
  public SelectDateActivity_ViewBinding(SelectDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectDateActivity_ViewBinding(final SelectDateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has the wrong type, so a
    // layout mismatch fails at bind time instead of leaving a null field.
    target.tv_selectdate_title = Utils.findRequiredViewAsType(source, R.id.tv_selectdate_title, "field 'tv_selectdate_title'", TextView.class);
    target.tv_selectdate_date = Utils.findRequiredViewAsType(source, R.id.tv_selectdate_date, "field 'tv_selectdate_date'", TextView.class);
    target.tv_selectdate_nian = Utils.findRequiredViewAsType(source, R.id.tv_selectdate_nian, "field 'tv_selectdate_nian'", TextView.class);
    target.tv_selectdate_yue = Utils.findRequiredViewAsType(source, R.id.tv_selectdate_yue, "field 'tv_selectdate_yue'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.ll_selecdate_click, "method 'onViewClicked'");
    llSelecdateClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coursdaydate_queding, "method 'onViewClicked'");
    coursdaydateQuedingView = view;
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
    // Reading target into a local lets the null check and the clearing happen once.
    SelectDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_selectdate_title = null;
    target.tv_selectdate_date = null;
    target.tv_selectdate_nian = null;
    target.tv_selectdate_yue = null;
    target.calendarView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    llSelecdateClickView.setOnClickListener(null);
    llSelecdateClickView = null;
    coursdaydateQuedingView.setOnClickListener(null);
    coursdaydateQuedingView = null;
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
