/*
 * Binds IDVerification3Activity's views and click handler with ButterKnife's runtime helpers. The
 * constructor finds each required view under the given root, stores it on the activity's fields,
 * and attaches a debouncing listener. That listener forwards clicks on the two images, submit and
 * the title-left view to onViewClicked. unbind reverses this by nulling the fields and detaching
 * the listeners, and it can succeed only once.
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

public class IDVerification3Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees the null and throws.
   */
  private IDVerification3Activity target;

  /**
   * Kept so unbind can detach the listeners. ll_title_left has no field on the activity and is
   * held only here.
   */
  private View viewImageView8;

  private View viewImageView9;

  private View viewLlSubmit;

  private View viewLlTitleLeft;

  public IDVerification3Activity_ViewBinding(IDVerification3Activity target) {
    // Uses the window's decor view as the root, so every view id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public IDVerification3Activity_ViewBinding(final IDVerification3Activity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the layout lacks the id or the view has the wrong type, so
    // binding fails at once instead of leaving a null field.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.textView246 = Utils.findRequiredViewAsType(source, R.id.textView246, "field 'textView246'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView8, "field 'imageView8' and method 'onViewClicked'");
    target.imageView8 = Utils.castView(view, R.id.imageView8, "field 'imageView8'", ImageView.class);
    viewImageView8 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the one before it, which
    // prevents a double tap from starting two screens or two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView9, "field 'imageView9' and method 'onViewClicked'");
    target.imageView9 = Utils.castView(view, R.id.imageView9, "field 'imageView9'", ImageView.class);
    viewImageView9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearlayout10 = Utils.findRequiredViewAsType(source, R.id.linearlayout10, "field 'linearlayout10'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'll_submit' and method 'onViewClicked'");
    target.ll_submit = Utils.castView(view, R.id.ll_submit, "field 'll_submit'", LinearLayout.class);
    viewLlSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewLlTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IDVerification3Activity target = this.target;
    // A second call fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.textView10 = null;
    target.textView11 = null;
    target.textView14 = null;
    target.textView246 = null;
    target.imageView8 = null;
    target.imageView9 = null;
    target.linearlayout10 = null;
    target.ll_submit = null;

    viewImageView8.setOnClickListener(null);
    viewImageView8 = null;
    viewImageView9.setOnClickListener(null);
    viewImageView9 = null;
    viewLlSubmit.setOnClickListener(null);
    viewLlSubmit = null;
    viewLlTitleLeft.setOnClickListener(null);
    viewLlTitleLeft = null;
  }
}
