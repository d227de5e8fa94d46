/*
 * Binds a PhotoSelectionActivity to its layout. The constructor finds the image view and three
 * text views under a root view, stores them in the activity's fields, and gives four views
 * debouncing click listeners that forward to onViewClicked. Each of those views is kept in a field
 * so unbind can detach its listener and clear the activity's view fields.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class PhotoSelectionActivity_ViewBinding implements Unbinder {
  private PhotoSelectionActivity target;

  private View view7f0a06c2;

  private View view7f0a06c3;

  private View view7f0a0621;

  private View view7f0a0601;

  public PhotoSelectionActivity_ViewBinding(PhotoSelectionActivity target) {
    // Uses the decor view as the lookup root, so setContentView must already have run or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoSelectionActivity_ViewBinding(final PhotoSelectionActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one that is not an ImageView, makes this lookup throw with a message
    // naming the field.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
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
    PhotoSelectionActivity target = this.target;
    // A second unbind fails here because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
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
