/*
 * Binds DoctorActivity's nineteen view fields from its layout and sends clicks on ll_title_left,
 * ys_baizu_ll, zhuye_ll and ll_ys_fxx to the one onViewClicked handler, which tells them apart by
 * view id. The constructor does every lookup at once and throws if a required view is missing.
 * unbind clears every field and listener and may run only once.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class DoctorActivity_ViewBinding implements Unbinder {
  private DoctorActivity target;

  /**
   * Each of these four fields holds one clickable view, so unbind can detach its listener.
   */
  private View view7f0a050b;

  private View view7f0a09e5;

  private View view7f0a09ea;

  private View view7f0a0543;

  public DoctorActivity_ViewBinding(DoctorActivity target) {
    // Views are searched in the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorActivity_ViewBinding(final DoctorActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view is not of the given class, and the third argument
    // names the field in the message.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_selectuser = Utils.findRequiredViewAsType(source, R.id.iv_selectuser, "field 'iv_selectuser'", ImageView.class);
    target.tv_selectuser_name = Utils.findRequiredViewAsType(source, R.id.tv_selectuser_name, "field 'tv_selectuser_name'", TextView.class);
    target.tv_selectuser_value = Utils.findRequiredViewAsType(source, R.id.tv_selectuser_value, "field 'tv_selectuser_value'", TextView.class);
    target.tv_ys_level = Utils.findRequiredViewAsType(source, R.id.tv_ys_level, "field 'tv_ys_level'", TextView.class);
    target.tv_ys_jgname = Utils.findRequiredViewAsType(source, R.id.tv_ys_jgname, "field 'tv_ys_jgname'", TextView.class);
    target.textView175 = Utils.findRequiredViewAsType(source, R.id.textView175, "field 'textView175'", TextView.class);
    target.ys_baizu_tv = Utils.findRequiredViewAsType(source, R.id.ys_baizu_tv, "field 'ys_baizu_tv'", TextView.class);
    target.textView82 = Utils.findRequiredViewAsType(source, R.id.textView82, "field 'textView82'", TextView.class);
    target.tv_ys_jg = Utils.findRequiredViewAsType(source, R.id.tv_ys_jg, "field 'tv_ys_jg'", TextView.class);
    target.tv_ys_ks = Utils.findRequiredViewAsType(source, R.id.tv_ys_ks, "field 'tv_ys_ks'", TextView.class);
    target.textView230 = Utils.findRequiredViewAsType(source, R.id.textView230, "field 'textView230'", TextView.class);
    target.textView231 = Utils.findRequiredViewAsType(source, R.id.textView231, "field 'textView231'", TextView.class);
    target.textView232 = Utils.findRequiredViewAsType(source, R.id.textView232, "field 'textView232'", TextView.class);
    target.textView233 = Utils.findRequiredViewAsType(source, R.id.textView233, "field 'textView233'", TextView.class);
    target.textView234 = Utils.findRequiredViewAsType(source, R.id.textView234, "field 'textView234'", TextView.class);
    target.textView235 = Utils.findRequiredViewAsType(source, R.id.textView235, "field 'textView235'", TextView.class);
    target.textView236 = Utils.findRequiredViewAsType(source, R.id.textView236, "field 'textView236'", TextView.class);
    target.textView237 = Utils.findRequiredViewAsType(source, R.id.textView237, "field 'textView237'", TextView.class);
    // The local variable is reused for each clickable area; only the fields keep those views for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a050b = view;
    // Each debouncing listener holds target, so the activity stays reachable from the view until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ys_baizu_ll, "method 'onViewClicked'");
    view7f0a09e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuye_ll, "method 'onViewClicked'");
    view7f0a09ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ys_fxx, "method 'onViewClicked'");
    view7f0a0543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoctorActivity target = this.target;
    // A second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.iv_selectuser = null;
    target.tv_selectuser_name = null;
    target.tv_selectuser_value = null;
    target.tv_ys_level = null;
    target.tv_ys_jgname = null;
    target.textView175 = null;
    target.ys_baizu_tv = null;
    target.textView82 = null;
    target.tv_ys_jg = null;
    target.tv_ys_ks = null;
    target.textView230 = null;
    target.textView231 = null;
    target.textView232 = null;
    target.textView233 = null;
    target.textView234 = null;
    target.textView235 = null;
    target.textView236 = null;
    target.textView237 = null;

    // Detaching each listener breaks the view's path to the activity before the stored view is
    // dropped.
    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
    view7f0a09e5.setOnClickListener(null);
    view7f0a09e5 = null;
    view7f0a09ea.setOnClickListener(null);
    view7f0a09ea = null;
    view7f0a0543.setOnClickListener(null);
    view7f0a0543 = null;
  }
}
