/*
 * Binds the views of IDVerificationActivity in the ButterKnife way: the constructor looks up each
 * annotated id in the source view and assigns the activity's fields, then wraps every clickable
 * view in a DebouncingOnClickListener that forwards to onViewClicked. It keeps its own references
 * to the clickable views so that unbind can remove their listeners and clear the activity's
 * fields. It must be built after the activity's layout is set, and unbind may run only once.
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

public class IDVerificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private IDVerificationActivity target;

  /**
   * Each of these holds a view that got a click listener, so unbind can remove it.
   */
  private View view7f0a029e;

  private View view7f0a02a9;

  private View view7f0a0210;

  private View view7f0a021b;

  private View view7f0a050b;

  private View view7f0a0432;

  public IDVerificationActivity_ViewBinding(IDVerificationActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IDVerificationActivity_ViewBinding(final IDVerificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or has a different type; the quoted
    // description appears in that error.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    // Views that are both fields and click targets are fetched once, cast for the field, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.imageView8, "field 'imageView8' and method 'onViewClicked'");
    target.imageView8 = Utils.castView(view, R.id.imageView8, "field 'imageView8'", ImageView.class);
    view7f0a029e = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked, which
    // dispatches by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView9, "field 'imageView9' and method 'onViewClicked'");
    target.imageView9 = Utils.castView(view, R.id.imageView9, "field 'imageView9'", ImageView.class);
    view7f0a02a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView10, "field 'imageView10' and method 'onViewClicked'");
    target.imageView10 = Utils.castView(view, R.id.imageView10, "field 'imageView10'", ImageView.class);
    view7f0a0210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView11, "field 'imageView11' and method 'onViewClicked'");
    target.imageView11 = Utils.castView(view, R.id.imageView11, "field 'imageView11'", ImageView.class);
    view7f0a021b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_myinformation_pzsc = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_pzsc, "field 'll_myinformation_pzsc'", LinearLayout.class);
    target.linearlayout10 = Utils.findRequiredViewAsType(source, R.id.linearlayout10, "field 'linearlayout10'", LinearLayout.class);
    target.linearlayout12 = Utils.findRequiredViewAsType(source, R.id.linearlayout12, "field 'linearlayout12'", LinearLayout.class);
    // The back area and the bottom button have no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_idverification_xyb, "method 'onViewClicked'");
    view7f0a0432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IDVerificationActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.textView10 = null;
    target.textView11 = null;
    target.textView12 = null;
    target.textView13 = null;
    target.textView14 = null;
    target.imageView8 = null;
    target.imageView9 = null;
    target.imageView10 = null;
    target.imageView11 = null;
    target.ll_myinformation_pzsc = null;
    target.linearlayout10 = null;
    target.linearlayout12 = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    view7f0a029e.setOnClickListener(null);
    view7f0a029e = null;
    view7f0a02a9.setOnClickListener(null);
    view7f0a02a9 = null;
    view7f0a0210.setOnClickListener(null);
    view7f0a0210 = null;
    view7f0a021b.setOnClickListener(null);
    view7f0a021b = null;
    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
    view7f0a0432.setOnClickListener(null);
    view7f0a0432 = null;
  }
}
