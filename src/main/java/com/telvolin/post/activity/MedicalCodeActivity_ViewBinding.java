/*
 * Butter Knife binding for MedicalCodeActivity. It looks up the title and segment views in a
 * source view and assigns them to the activity's fields. Debounced click listeners on the two
 * segments and the back area all forward to onViewClicked. unbind clears the fields and removes
 * those listeners.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class MedicalCodeActivity_ViewBinding implements Unbinder {
  private MedicalCodeActivity target;

  /**
   * Holds the left segment view so unbind can clear its listener; the next two fields do the same
   * for the right segment and the back area.
   */
  private View view7f0a0517;

  private View view7f0a0518;

  private View view7f0a050b;

  public MedicalCodeActivity_ViewBinding(MedicalCodeActivity target) {
    // With only the activity given, lookups run against its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MedicalCodeActivity_ViewBinding(final MedicalCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    // The same view is both stored in the field and given the listener; the description string is
    // used in the error if the required view is missing.
    view = Utils.findRequiredView(source, R.id.ll_titleclick_left, "field 'll_titleclick_left' and method 'onViewClicked'");
    target.ll_titleclick_left = Utils.castView(view, R.id.ll_titleclick_left, "field 'll_titleclick_left'", LinearLayout.class);
    view7f0a0517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_titleclick_left = Utils.findRequiredViewAsType(source, R.id.tv_titleclick_left, "field 'tv_titleclick_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_titleclick_right, "field 'll_titleclick_right' and method 'onViewClicked'");
    target.ll_titleclick_right = Utils.castView(view, R.id.ll_titleclick_right, "field 'll_titleclick_right'", LinearLayout.class);
    view7f0a0518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_titleclick_right = Utils.findRequiredViewAsType(source, R.id.tv_titleclick_right, "field 'tv_titleclick_right'", TextView.class);
    // The back area gets only a listener, because the activity declares no field for it.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MedicalCodeActivity target = this.target;
    // Throws if called twice, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.ll_titleclick_left = null;
    target.tv_titleclick_left = null;
    target.ll_titleclick_right = null;
    target.tv_titleclick_right = null;

    view7f0a0517.setOnClickListener(null);
    view7f0a0517 = null;
    view7f0a0518.setOnClickListener(null);
    view7f0a0518 = null;
    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
  }
}
