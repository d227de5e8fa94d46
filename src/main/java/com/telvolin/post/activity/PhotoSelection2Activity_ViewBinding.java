/*
 * Binds a PhotoSelection2Activity to its layout. The constructor finds one image view and three
 * text views under a root view and stores them in the activity's fields. It then gives four views
 * debouncing click listeners that all forward to the activity's onViewClicked, and keeps each of
 * those views in a field so unbind can detach its listener.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class PhotoSelection2Activity_ViewBinding implements Unbinder {
  private PhotoSelection2Activity target;

  private View view7f0a06c2;

  private View view7f0a06c3;

  private View view7f0a0621;

  private View view7f0a0601;

  public PhotoSelection2Activity_ViewBinding(PhotoSelection2Activity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoSelection2Activity_ViewBinding(final PhotoSelection2Activity target, View source) {
    this.target = target;

    View view;
    // The view with id iv_image goes into the field iv_picture; a missing view or one of another
    // type makes the lookup throw, naming this field.
    target.iv_picture = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_picture'", ImageView.class);
    target.textView43 = Utils.findRequiredViewAsType(source, R.id.textView43, "field 'textView43'", TextView.class);
    target.textView44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'textView44'", TextView.class);
    target.textView46 = Utils.findRequiredViewAsType(source, R.id.textView46, "field 'textView46'", TextView.class);
    view = Utils.findRequiredView(source, R.id.takeGallery, "method 'onViewClicked'");
    view7f0a06c2 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.takePic, "method 'onViewClicked'");
    view7f0a06c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.queding, "method 'onViewClicked'");
    view7f0a0621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pageclose, "method 'onViewClicked'");
    view7f0a0601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoSelection2Activity target = this.target;
    // A second unbind fails here because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_picture = null;
    target.textView43 = null;
    target.textView44 = null;
    target.textView46 = null;

    // Removing each listener releases the anonymous listener, which holds a reference to the
    // activity.
    view7f0a06c2.setOnClickListener(null);
    view7f0a06c2 = null;
    view7f0a06c3.setOnClickListener(null);
    view7f0a06c3 = null;
    view7f0a0621.setOnClickListener(null);
    view7f0a0621 = null;
    view7f0a0601.setOnClickListener(null);
    view7f0a0601 = null;
  }
}
