/*
 * Connects a StatusMonitoringActivity's views to its fields and sends taps on ten views to its
 * single onViewClicked method, then undoes both in unbind. The constructor finds each id under a
 * root view, casts the view to the field's type and writes it straight into the activity's fields.
 * Views that carry a click handler are also kept in this object's own fields so that unbind can
 * later detach their listeners. Build the binding only after the activity's layout is in place,
 * since every lookup is required. Unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class StatusMonitoringActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private StatusMonitoringActivity target;

  /**
   * These fields hold only the views that got a click listener, because unbind has to reach them
   * to remove it; views bound only to a field are released by nulling the activity's field
   * instead.
   */
  private View clTitleRightView;

  private View llStatusmonitoring1View;

  private View llStatusmonitoring2View;

  private View llStatusmonitoring3View;

  private View llTitleLeftView;

  private View llStatusmonitoringKzView;

  private View llXyaView;

  private View llTziView;

  private View llYjiView;

  private View llZtjkJbView;

  /**
   * Uses the window's decor view as the search root, so any id anywhere in the activity's content
   * is found; the content view must already be set or every lookup fails.
   */
  public StatusMonitoringActivity_ViewBinding(StatusMonitoringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is absent under source,
   * and its message includes the description string, so a layout missing any of these ids fails
   * here rather than later with a null field.
   */
  public StatusMonitoringActivity_ViewBinding(final StatusMonitoringActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field \'tv_title_name\'", TextView.class);
    target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field \'iv_title_yuan\'", ImageView.class);
    // Lookup and cast are done as two steps here because the same view object is needed both for
    // the typed field and for attaching the listener; the description names both bindings so a
    // failure message shows each of them.
    view = Utils.findRequiredView(source, R.id.cl_title_right, "field \'cl_title_right\' and method 'onViewClicked'");
    target.cl_title_right = Utils.castView(view, R.id.cl_title_right, "field \'cl_title_right\'", ConstraintLayout.class);
    clTitleRightView = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread re-enables
    // clicks, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same handler, which has to tell them apart by
        // p0.getId().
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field, so no listener is attached and nothing is stored on this object for
    // it.
    target.iv_title_right = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field \'iv_title_right\'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_statusmonitoring_1, "field \'ll_statusmonitoring_1\' and method 'onViewClicked'");
    target.ll_statusmonitoring_1 = Utils.castView(view, R.id.ll_statusmonitoring_1, "field \'ll_statusmonitoring_1\'", LinearLayout.class);
    llStatusmonitoring1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_statusmonitoring_2, "field \'ll_statusmonitoring_2\' and method 'onViewClicked'");
    target.ll_statusmonitoring_2 = Utils.castView(view, R.id.ll_statusmonitoring_2, "field \'ll_statusmonitoring_2\'", LinearLayout.class);
    llStatusmonitoring2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_statusmonitoring_3, "field \'ll_statusmonitoring_3\' and method 'onViewClicked'");
    target.ll_statusmonitoring_3 = Utils.castView(view, R.id.ll_statusmonitoring_3, "field \'ll_statusmonitoring_3\'", LinearLayout.class);
    llStatusmonitoring3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to imageView36, plain field bindings: each view is looked up, type-checked and
    // assigned, with no click handling.
    target.tv_statusmonitoring_1 = Utils.findRequiredViewAsType(source, R.id.tv_statusmonitoring_1, "field \'tv_statusmonitoring_1\'", TextView.class);
    target.tv_statusmonitoring_2 = Utils.findRequiredViewAsType(source, R.id.tv_statusmonitoring_2, "field \'tv_statusmonitoring_2\'", TextView.class);
    target.tv_statusmonitoring_3 = Utils.findRequiredViewAsType(source, R.id.tv_statusmonitoring_3, "field \'tv_statusmonitoring_3\'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field \'textView10\'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field \'textView11\'", TextView.class);
    target.textView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field \'textView20\'", TextView.class);
    target.textView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field \'textView21\'", TextView.class);
    target.textView30 = Utils.findRequiredViewAsType(source, R.id.textView30, "field \'textView30\'", TextView.class);
    target.textView31 = Utils.findRequiredViewAsType(source, R.id.textView31, "field \'textView31\'", TextView.class);
    target.textView71 = Utils.findRequiredViewAsType(source, R.id.textView71, "field \'textView71\'", TextView.class);
    target.textView72 = Utils.findRequiredViewAsType(source, R.id.textView72, "field \'textView72\'", TextView.class);
    target.textView73 = Utils.findRequiredViewAsType(source, R.id.textView73, "field \'textView73\'", TextView.class);
    target.textView74 = Utils.findRequiredViewAsType(source, R.id.textView74, "field \'textView74\'", TextView.class);
    target.textView75 = Utils.findRequiredViewAsType(source, R.id.textView75, "field \'textView75\'", TextView.class);
    target.textView76 = Utils.findRequiredViewAsType(source, R.id.textView76, "field \'textView76\'", TextView.class);
    target.textView50 = Utils.findRequiredViewAsType(source, R.id.textView50, "field \'textView50\'", TextView.class);
    target.textView51 = Utils.findRequiredViewAsType(source, R.id.textView51, "field \'textView51\'", TextView.class);
    target.textView52 = Utils.findRequiredViewAsType(source, R.id.textView52, "field \'textView52\'", TextView.class);
    target.ll_YC = Utils.findRequiredViewAsType(source, R.id.ll_YC, "field \'ll_YC\'", LinearLayout.class);
    target.ll_statusmonitoring_table = Utils.findRequiredViewAsType(source, R.id.ll_statusmonitoring_table, "field \'ll_statusmonitoring_table\'", LinearLayout.class);
    target.tv_statusmonitoring_date = Utils.findRequiredViewAsType(source, R.id.tv_statusmonitoring_date, "field \'tv_statusmonitoring_date\'", TextView.class);
    target.textView91 = Utils.findRequiredViewAsType(source, R.id.textView91, "field \'textView91\'", TextView.class);
    target.textView92 = Utils.findRequiredViewAsType(source, R.id.textView92, "field \'textView92\'", TextView.class);
    target.textView93 = Utils.findRequiredViewAsType(source, R.id.textView93, "field \'textView93\'", TextView.class);
    target.textView94 = Utils.findRequiredViewAsType(source, R.id.textView94, "field \'textView94\'", TextView.class);
    target.textView95 = Utils.findRequiredViewAsType(source, R.id.textView95, "field \'textView95\'", TextView.class);
    target.ll_statusmonitoring_xueya_biao = Utils.findRequiredViewAsType(source, R.id.ll_statusmonitoring_xueya_biao, "field \'ll_statusmonitoring_xueya_biao\'", LinearLayout.class);
    target.ll_statusmonitoring_xueya_biao2 = Utils.findRequiredViewAsType(source, R.id.ll_statusmonitoring_xueya_biao2, "field \'ll_statusmonitoring_xueya_biao2\'", LinearLayout.class);
    target.imageView36 = Utils.findRequiredViewAsType(source, R.id.imageView36, "field \'imageView36\'", ImageView.class);
    // Bound for click only: the activity has no field for this view, so the description mentions
    // just the method, and this object's field is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only pattern as ll_title_left; the same is true of ll_xya, ll_tzi, ll_yji and
    // ll_ZTJK_JB below.
    view = Utils.findRequiredView(source, R.id.ll_statusmonitoring_kz, "method 'onViewClicked'");
    llStatusmonitoringKzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xya, "method 'onViewClicked'");
    llXyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tzi, "method 'onViewClicked'");
    llTziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yji, "method 'onViewClicked'");
    llYjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ZTJK_JB, "method 'onViewClicked'");
    llZtjkJbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatusMonitoringActivity target = this.target;
    // Reading the target into a local and clearing the field before the work below means a second
    // call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.tv_title_name = null;
    target.iv_title_yuan = null;
    target.cl_title_right = null;
    target.iv_title_right = null;
    target.ll_statusmonitoring_1 = null;
    target.ll_statusmonitoring_2 = null;
    target.ll_statusmonitoring_3 = null;
    target.tv_statusmonitoring_1 = null;
    target.tv_statusmonitoring_2 = null;
    target.tv_statusmonitoring_3 = null;
    target.textView10 = null;
    target.textView11 = null;
    target.textView20 = null;
    target.textView21 = null;
    target.textView30 = null;
    target.textView31 = null;
    target.textView71 = null;
    target.textView72 = null;
    target.textView73 = null;
    target.textView74 = null;
    target.textView75 = null;
    target.textView76 = null;
    target.textView50 = null;
    target.textView51 = null;
    target.textView52 = null;
    target.ll_YC = null;
    target.ll_statusmonitoring_table = null;
    target.tv_statusmonitoring_date = null;
    target.textView91 = null;
    target.textView92 = null;
    target.textView93 = null;
    target.textView94 = null;
    target.textView95 = null;
    target.ll_statusmonitoring_xueya_biao = null;
    target.ll_statusmonitoring_xueya_biao2 = null;
    target.imageView36 = null;

    // The anonymous listeners hold the activity, so removing them stops the views from keeping it
    // reachable; each view reference is then dropped as well.
    clTitleRightView.setOnClickListener(null);
    clTitleRightView = null;
    llStatusmonitoring1View.setOnClickListener(null);
    llStatusmonitoring1View = null;
    llStatusmonitoring2View.setOnClickListener(null);
    llStatusmonitoring2View = null;
    llStatusmonitoring3View.setOnClickListener(null);
    llStatusmonitoring3View = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
    llStatusmonitoringKzView.setOnClickListener(null);
    llStatusmonitoringKzView = null;
    llXyaView.setOnClickListener(null);
    llXyaView = null;
    llTziView.setOnClickListener(null);
    llTziView = null;
    llYjiView.setOnClickListener(null);
    llYjiView = null;
    llZtjkJbView.setOnClickListener(null);
    llZtjkJbView = null;
  }
}
