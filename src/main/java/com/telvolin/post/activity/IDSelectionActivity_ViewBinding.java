/*
 * Binds four text views into the activity's fields and puts click listeners on the gallery,
 * camera, confirm and close controls. All four listeners forward to the activity's onViewClicked.
 * The click targets are kept only in this object so unbind can detach them; unbind clears
 * everything and can run only once.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class IDSelectionActivity_ViewBinding implements Unbinder {
  private IDSelectionActivity target;

  /**
   * The four click views are not fields on the activity, so these references are the only way to
   * detach their listeners.
   */
  private View takeGalleryView;

  private View takePicView;

  private View quedingView;

  private View pagecloseView;

  public IDSelectionActivity_ViewBinding(IDSelectionActivity target) {
    // The search starts at the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IDSelectionActivity_ViewBinding(final IDSelectionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView.
    target.textView196 = Utils.findRequiredViewAsType(source, R.id.textView196, "field 'textView196'", TextView.class);
    target.textView43 = Utils.findRequiredViewAsType(source, R.id.textView43, "field 'textView43'", TextView.class);
    target.textView44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'textView44'", TextView.class);
    target.textView46 = Utils.findRequiredViewAsType(source, R.id.textView46, "field 'textView46'", TextView.class);
    // Bound for its click only; the anonymous listener captures target, which ties the view to the
    // activity until unbind.
    view = Utils.findRequiredView(source, R.id.takeGallery, "method 'onViewClicked'");
    takeGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.takePic, "method 'onViewClicked'");
    takePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm control also forwards to onViewClicked, so whatever happens on that click
    // depends on the activity's switch.
    view = Utils.findRequiredView(source, R.id.queding, "method 'onViewClicked'");
    quedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pageclose, "method 'onViewClicked'");
    pagecloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IDSelectionActivity target = this.target;
    // A second unbind throws because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView196 = null;
    target.textView43 = null;
    target.textView44 = null;
    target.textView46 = null;

    // Removing each listener drops the captured activity reference, after which the view
    // references are cleared.
    takeGalleryView.setOnClickListener(null);
    takeGalleryView = null;
    takePicView.setOnClickListener(null);
    takePicView = null;
    quedingView.setOnClickListener(null);
    quedingView = null;
    pagecloseView.setOnClickListener(null);
    pagecloseView = null;
  }
}
