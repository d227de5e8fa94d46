/*
 * Connects CheckReservationFormActivity's fields and click handler to views found under a source
 * view, using ButterKnife Utils lookups that fail when a required id is absent. The one-argument
 * constructor uses the window's decor view as that source. Three clickable views all route to the
 * single onViewClicked through a DebouncingOnClickListener each, and are kept in fields so unbind
 * can detach their listeners. unbind clears every bound field and listener and may run once; a
 * second call throws.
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

public class CheckReservationFormActivity_ViewBinding implements Unbinder {
  private CheckReservationFormActivity target;

  /**
   * Kept only so unbind can remove the close button's listener; the next two fields do the same
   * for the message button and the third button.
   */
  private View view7f0a050b;

  private View view7f0a03b2;

  private View view7f0a03b3;

  public CheckReservationFormActivity_ViewBinding(CheckReservationFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckReservationFormActivity_ViewBinding(final CheckReservationFormActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong class, naming
    // the field in the message.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.imageView104 = Utils.findRequiredViewAsType(source, R.id.imageView104, "field 'imageView104'", ImageView.class);
    target.textView214 = Utils.findRequiredViewAsType(source, R.id.textView214, "field 'textView214'", TextView.class);
    target.textView213 = Utils.findRequiredViewAsType(source, R.id.textView213, "field 'textView213'", TextView.class);
    target.textView215 = Utils.findRequiredViewAsType(source, R.id.textView215, "field 'textView215'", TextView.class);
    target.textView216 = Utils.findRequiredViewAsType(source, R.id.textView216, "field 'textView216'", TextView.class);
    target.ll_du1 = Utils.findRequiredViewAsType(source, R.id.ll_du1, "field 'll_du1'", LinearLayout.class);
    target.ll_du2 = Utils.findRequiredViewAsType(source, R.id.ll_du2, "field 'll_du2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, 
        "method 'onViewClicked'");
    view7f0a050b = view;
    // Repeat clicks are dropped until the listener re-enables itself on the next main-thread pass,
    // which keeps a double tap from finishing twice or opening the chat twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_click1, 
        "method 'onViewClicked'");
    view7f0a03b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_click2, 
        "method 'onViewClicked'");
    view7f0a03b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckReservationFormActivity target = this.target;
    // Guards against a second unbind; target is cleared right after, so the check holds on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.imageView104 = null;
    target.textView214 = null;
    target.textView213 = null;
    target.textView215 = null;
    target.textView216 = null;
    target.ll_du1 = null;
    target.ll_du2 = null;

    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
    view7f0a03b2.setOnClickListener(null);
    view7f0a03b2 = null;
    view7f0a03b3.setOnClickListener(null);
    view7f0a03b3 = null;
  }
}
