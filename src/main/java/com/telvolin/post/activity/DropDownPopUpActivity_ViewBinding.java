/*
 * Binds DropDownPopUpActivity's cl_all and its two text fields from a source view, and sends taps
 * on cl_all, ll_kf and ll_tjys to onViewClicked through debouncing listeners. cl_all is both a
 * field and a click source, while ll_kf and ll_tjys only get listeners. All three clickable views
 * are kept so that unbind can detach their listeners.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class DropDownPopUpActivity_ViewBinding implements Unbinder {
  private DropDownPopUpActivity target;

  private View view7f0a00e8;

  private View view7f0a044c;

  private View view7f0a051b;

  /**
   * Searches the decor view, so the content view must be set before this constructor runs.
   */
  public DropDownPopUpActivity_ViewBinding(DropDownPopUpActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public DropDownPopUpActivity_ViewBinding(DropDownPopUpActivity activity, View source) {
    this.target = activity;
    View view = Utils.findRequiredView(source, R.id.cl_all, "field 'cl_all' and method 'onViewClicked'");
    activity.cl_all = Utils.castView(view, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
    this.view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            activity.onViewClicked(clicked);
          }
        });
    activity.textView83 = Utils.findRequiredViewAsType(source, R.id.textView83, "field 'textView83'", TextView.class);
    activity.textView84 = Utils.findRequiredViewAsType(source, R.id.textView84, "field 'textView84'", TextView.class);
    // Only a listener is attached here, since the activity has no field for ll_kf; the same holds
    // for ll_tjys below.
    view = Utils.findRequiredView(source, R.id.ll_kf, "method 'onViewClicked'");
    this.view7f0a044c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            activity.onViewClicked(clicked);
          }
        });
    view = Utils.findRequiredView(source, R.id.ll_tjys, "method 'onViewClicked'");
    this.view7f0a051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            activity.onViewClicked(clicked);
          }
        });
  }

  /**
   * A second call throws because target is already null; otherwise every field is nulled and all
   * three listeners are removed, which drops the views' references to the activity.
   */
  public void unbind() {
    DropDownPopUpActivity dropDownPopUpActivity = this.target;
    if (dropDownPopUpActivity != null) {
      this.target = null;
      dropDownPopUpActivity.cl_all = null;
      dropDownPopUpActivity.textView83 = null;
      dropDownPopUpActivity.textView84 = null;
      this.view7f0a00e8.setOnClickListener(null);
      this.view7f0a00e8 = null;
      this.view7f0a044c.setOnClickListener(null);
      this.view7f0a044c = null;
      this.view7f0a051b.setOnClickListener(null);
      this.view7f0a051b = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
