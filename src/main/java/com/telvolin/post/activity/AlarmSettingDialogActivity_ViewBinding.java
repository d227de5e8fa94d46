/*
 * Connects AlarmSettingDialogActivity to its layout. Each view the activity declares with BindView
 * is looked up by id in a source view, type-checked and stored in the activity's field. The six
 * views named in its OnClick list get listeners that forward to the one onViewClicked, which tells
 * them apart by id. Those six clickable views are also kept here so unbind can strip their
 * listeners. Construction binds everything at once and unbind undoes it once; a missing id or a
 * wrong view type makes the constructor throw with a message naming the field and method.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class AlarmSettingDialogActivity_ViewBinding implements Unbinder {
  private AlarmSettingDialogActivity target;

  /**
   * Each of these six fields holds a clickable view only so unbind can remove its listener; all
   * are null after unbind.
   */
  private View clDialogyanAllView;

  private View llDialogyanConfirmView;

  private View llDialogyanCancelView;

  private View llGuilvView;

  private View llShijianView;

  private View llRiqiView;

  public AlarmSettingDialogActivity_ViewBinding(AlarmSettingDialogActivity target) {
    // Looks views up from the window's decor view, which requires the content view to be in place
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmSettingDialogActivity_ViewBinding(final AlarmSettingDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // The full-screen background is clickable. Taps on the confirm or cancel rows are taken by
    // those rows' own listeners, so only taps elsewhere reach this one and close the dialog.
    view = Utils.findRequiredView(source, R.id.cl_dialogyan_all, "field 'cl_dialogyan_all' and method 'onViewClicked'");
    target.cl_dialogyan_all = Utils.castView(view, R.id.cl_dialogyan_all, "field 'cl_dialogyan_all'", ConstraintLayout.class);
    clDialogyanAllView = view;
    // Debouncing drops a second click that comes before the first has been handled, which keeps a
    // double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_dialogyan_title = Utils.findRequiredViewAsType(source, R.id.tv_dialogyan_title, "field 'tv_dialogyan_title'", TextView.class);
    target.tv_dialogyan_text = Utils.findRequiredViewAsType(source, R.id.tv_dialogyan_text, "field 'tv_dialogyan_text'", TextView.class);
    target.tv_dialogyan_quxiao = Utils.findRequiredViewAsType(source, R.id.tv_dialogyan_quxiao, "field 'tv_dialogyan_quxiao'", TextView.class);
    target.tv_dialogyan_queding = Utils.findRequiredViewAsType(source, R.id.tv_dialogyan_queding, "field 'tv_dialogyan_queding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dialogyan_confirm, "field 'll_dialogyan_confirm' and method 'onViewClicked'");
    target.ll_dialogyan_confirm = Utils.castView(view, R.id.ll_dialogyan_confirm, "field 'll_dialogyan_confirm'", LinearLayout.class);
    llDialogyanConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dialogyan_cancel, "field 'll_dialogyan_cancel' and method 'onViewClicked'");
    target.ll_dialogyan_cancel = Utils.castView(view, R.id.ll_dialogyan_cancel, "field 'll_dialogyan_cancel'", LinearLayout.class);
    llDialogyanCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Because each row view holds its own listener, a tap on a row stops there and does not fall
    // through to the background view that closes the dialog.
    view = Utils.findRequiredView(source, R.id.ll_guilv, "field 'll_guilv' and method 'onViewClicked'");
    target.ll_guilv = Utils.castView(view, R.id.ll_guilv, "field 'll_guilv'", LinearLayout.class);
    llGuilvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shijian, "field 'll_shijian' and method 'onViewClicked'");
    target.ll_shijian = Utils.castView(view, R.id.ll_shijian, "field 'll_shijian'", LinearLayout.class);
    llShijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_riqi, "field 'll_riqi' and method 'onViewClicked'");
    target.ll_riqi = Utils.castView(view, R.id.ll_riqi, "field 'll_riqi'", LinearLayout.class);
    llRiqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These remaining labels are bound without listeners; the activity only sets their typefaces.
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.textView17 = Utils.findRequiredViewAsType(source, R.id.textView17, "field 'textView17'", TextView.class);
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    target.tv_guilv = Utils.findRequiredViewAsType(source, R.id.tv_guilv, "field 'tv_guilv'", TextView.class);
    target.tv_shijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tv_shijian'", TextView.class);
    target.tv_riqi = Utils.findRequiredViewAsType(source, R.id.tv_riqi, "field 'tv_riqi'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmSettingDialogActivity target = this.target;
    // A second unbind finds target null and throws, instead of failing on listener views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity outlive its views without holding them.
    target.cl_dialogyan_all = null;
    target.tv_dialogyan_title = null;
    target.tv_dialogyan_text = null;
    target.tv_dialogyan_quxiao = null;
    target.tv_dialogyan_queding = null;
    target.ll_dialogyan_confirm = null;
    target.ll_dialogyan_cancel = null;
    target.ll_guilv = null;
    target.ll_shijian = null;
    target.ll_riqi = null;
    target.textView15 = null;
    target.textView17 = null;
    target.textView19 = null;
    target.tv_guilv = null;
    target.tv_shijian = null;
    target.tv_riqi = null;

    // Each removal drops the view's reference to its anonymous listener, which in turn referenced
    // the activity.
    clDialogyanAllView.setOnClickListener(null);
    clDialogyanAllView = null;
    llDialogyanConfirmView.setOnClickListener(null);
    llDialogyanConfirmView = null;
    llDialogyanCancelView.setOnClickListener(null);
    llDialogyanCancelView = null;
    llGuilvView.setOnClickListener(null);
    llGuilvView = null;
    llShijianView.setOnClickListener(null);
    llShijianView = null;
    llRiqiView.setOnClickListener(null);
    llRiqiView = null;
  }
}
