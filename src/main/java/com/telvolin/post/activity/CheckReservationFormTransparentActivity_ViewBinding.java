/*
 * Binds CheckReservationFormTransparentActivity's fields and click handler through ButterKnife
 * Utils lookups under a source view, which is the decor view when none is given. ll_vl and ll_all
 * are both stored in fields and given listeners, so each is found once with findRequiredView and
 * then cast. ll_quxiao gets only a listener. All three listeners are debounced and call
 * onViewClicked, and unbind nulls every field, detaches the three listeners and throws if called
 * again.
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

public class CheckReservationFormTransparentActivity_ViewBinding implements Unbinder {
  private CheckReservationFormTransparentActivity target;

  /**
   * Held so unbind can detach the ll_vl listener; the next two fields hold ll_all and ll_quxiao.
   */
  private View view7f0a052f;

  private View view7f0a0388;

  private View view7f0a04b7;

  public CheckReservationFormTransparentActivity_ViewBinding(
      CheckReservationFormTransparentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckReservationFormTransparentActivity_ViewBinding(
      final CheckReservationFormTransparentActivity target, View source) {
    this.target = target;

    View view;
    target.imageView104 = Utils.findRequiredViewAsType(source, R.id.imageView104, "field 'imageView104'", ImageView.class);
    target.textView214 = Utils.findRequiredViewAsType(source, R.id.textView214, "field 'textView214'", TextView.class);
    target.textView213 = Utils.findRequiredViewAsType(source, R.id.textView213, "field 'textView213'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vl, "field 'll_vl' and method 'onViewClicked'");
    // castView checks the view that was already found against LinearLayout and throws with the
    // field name if it is another class.
    target.ll_vl = Utils.castView(view, R.id.ll_vl, "field 'll_vl'", LinearLayout.class);
    view7f0a052f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_vlvl = Utils.findRequiredViewAsType(source, R.id.ll_vlvl, "field 'll_vlvl'", LinearLayout.class);
    target.ll_vlvl2 = Utils.findRequiredViewAsType(source, R.id.ll_vlvl2, "field 'll_vlvl2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'll_all' and method 'onViewClicked'");
    target.ll_all = Utils.castView(view, R.id.ll_all, "field 'll_all'", ConstraintLayout.class);
    view7f0a0388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quxiao, "method 'onViewClicked'");
    view7f0a04b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckReservationFormTransparentActivity target = this.target;
    // A second unbind finds target null and throws, since the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView104 = null;
    target.textView214 = null;
    target.textView213 = null;
    target.ll_vl = null;
    target.ll_vlvl = null;
    target.ll_vlvl2 = null;
    target.ll_all = null;

    // Listeners are removed so the views no longer refer back to the activity after unbind.
    view7f0a052f.setOnClickListener(null);
    view7f0a052f = null;
    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
    view7f0a04b7.setOnClickListener(null);
    view7f0a04b7 = null;
  }
}
