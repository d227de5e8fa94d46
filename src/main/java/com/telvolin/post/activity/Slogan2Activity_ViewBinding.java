/*
 * Wires Slogan2Activity's views from a root view using ButterKnife helpers. Five TextView fields
 * are looked up and type-checked. Three views (cl_all, ll_zdl, ll_bzxs) get debouncing click
 * listeners that all forward to target.onViewClicked. The clicked views are kept in fields so that
 * unbind can detach their listeners. Build one binding after the layout exists and unbind it once,
 * because a second unbind throws.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class Slogan2Activity_ViewBinding implements Unbinder {
  private Slogan2Activity target;

  private View view7f0a00e8;

  private View view7f0a0550;

  private View view7f0a03a9;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public Slogan2Activity_ViewBinding(Slogan2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Slogan2Activity_ViewBinding(final Slogan2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted description names the field in the error.
    target.textView189 = Utils.findRequiredViewAsType(source, R.id.textView189, "field 'textView189'", TextView.class);
    target.textView191 = Utils.findRequiredViewAsType(source, R.id.textView191, "field 'textView191'", TextView.class);
    target.textView190 = Utils.findRequiredViewAsType(source, R.id.textView190, "field 'textView190'", TextView.class);
    target.textView187 = Utils.findRequiredViewAsType(source, R.id.textView187, "field 'textView187'", TextView.class);
    target.textView188 = Utils.findRequiredViewAsType(source, R.id.textView188, "field 'textView188'", TextView.class);
    // The local view is reused for each click target, so the field copy is the only reference that
    // unbind can later reach.
    view = Utils.findRequiredView(source, R.id.cl_all, "method 'onViewClicked'");
    view7f0a00e8 = view;
    // The debouncing listener drops a click that follows too closely on one already being handled,
    // so onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zdl, "method 'onViewClicked'");
    view7f0a0550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bzxs, "method 'onViewClicked'");
    view7f0a03a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before anything else makes a repeated unbind hit the IllegalStateException
    // instead of touching views again.
    Slogan2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView189 = null;
    target.textView191 = null;
    target.textView190 = null;
    target.textView187 = null;
    target.textView188 = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a0550.setOnClickListener(null);
    view7f0a0550 = null;
    view7f0a03a9.setOnClickListener(null);
    view7f0a03a9 = null;
  }
}
