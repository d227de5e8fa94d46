/*
 * Binds an IDVerification2Activity's views to its fields and sends clicks on six of them to its
 * onViewClicked method, then undoes both in unbind. The constructor looks up each view by resource
 * id under a root view and stores it in the activity. Missing views or views of the wrong type
 * make it throw. The clickable views are also kept in this object's own fields so unbind can
 * detach their listeners later. unbind works once; a second call throws IllegalStateException.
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

public class IDVerification2Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, so a null value means the bindings were already
   * cleared.
   */
  private IDVerification2Activity target;

  /**
   * The clickable views are kept here because unbind nulls the activity's fields before it removes
   * listeners, and ll_title_left has no activity field at all.
   */
  private View imageView8Click;
  private View imageView9Click;
  private View imageView10Click;
  private View imageView11Click;
  private View llIdverificationXybClick;
  private View llTitleLeftClick;

  public IDVerification2Activity_ViewBinding(IDVerification2Activity target) {
    // The window's decor view is the root, so lookups search the whole activity layout; its
    // content must already be set, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public IDVerification2Activity_ViewBinding(final IDVerification2Activity target,
      View source) {
    this.target = target;

    // This variable is reused for each clickable view, so the same object is cast into the
    // activity field and kept for listener removal.
    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    // The description string is used in the exception message if the id is not found.
    view = Utils.findRequiredView(source, R.id.imageView8, "field 'imageView8' and method 'onViewClicked'");
    target.imageView8 = Utils.castView(view, R.id.imageView8, "field 'imageView8'", ImageView.class);
    imageView8Click = view;
    // The debouncing listener drops rapid repeat clicks. All six views call the same
    // onViewClicked, which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView9, "field 'imageView9' and method 'onViewClicked'");
    target.imageView9 = Utils.castView(view, R.id.imageView9, "field 'imageView9'", ImageView.class);
    imageView9Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView10, "field 'imageView10' and method 'onViewClicked'");
    target.imageView10 = Utils.castView(view, R.id.imageView10, "field 'imageView10'", ImageView.class);
    imageView10Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView11, "field 'imageView11' and method 'onViewClicked'");
    target.imageView11 = Utils.castView(view, R.id.imageView11, "field 'imageView11'", ImageView.class);
    imageView11Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_myinformation_pzsc = Utils.findRequiredViewAsType(source, R.id.ll_myinformation_pzsc, "field 'll_myinformation_pzsc'", LinearLayout.class);
    target.linearlayout10 = Utils.findRequiredViewAsType(source, R.id.linearlayout10, "field 'linearlayout10'", LinearLayout.class);
    target.linearlayout12 = Utils.findRequiredViewAsType(source, R.id.linearlayout12, "field 'linearlayout12'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_idverification_xyb, "field 'll_idverification_xyb' and method 'onViewClicked'");
    target.ll_idverification_xyb = Utils.castView(view, R.id.ll_idverification_xyb, "field 'll_idverification_xyb'", LinearLayout.class);
    llIdverificationXybClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_title_left is looked up only to attach the click handler; no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IDVerification2Activity target = this.target;
    // Reading and checking the field before clearing it turns a second unbind into an immediate
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity outlives
    // them.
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
    target.ll_idverification_xyb = null;

    // Each listener is removed because it holds a reference to the activity through target.
    imageView8Click.setOnClickListener(null);
    imageView8Click = null;
    imageView9Click.setOnClickListener(null);
    imageView9Click = null;
    imageView10Click.setOnClickListener(null);
    imageView10Click = null;
    imageView11Click.setOnClickListener(null);
    imageView11Click = null;
    llIdverificationXybClick.setOnClickListener(null);
    llIdverificationXybClick = null;
    llTitleLeftClick.setOnClickListener(null);
    llTitleLeftClick = null;
  }
}
