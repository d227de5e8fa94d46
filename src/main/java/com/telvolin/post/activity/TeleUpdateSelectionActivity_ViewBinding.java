/*
 * Connects TeleUpdateSelectionActivity to its layout by finding four text views by id for its
 * fields and sending clicks from four views to its single onViewClicked. Each clickable view is
 * kept in its own field so that unbind can detach the listeners later. unbind clears the
 * activity's fields and these stored views, and a second call throws.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class TeleUpdateSelectionActivity_ViewBinding implements Unbinder {
  private TeleUpdateSelectionActivity target;

  private View viewTakeGallery;

  private View viewTakePic;

  private View viewQueding;

  private View viewPageclose;

  @UiThread
  public TeleUpdateSelectionActivity_ViewBinding(TeleUpdateSelectionActivity target) {
    // The single-argument form looks up every view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeleUpdateSelectionActivity_ViewBinding(final TeleUpdateSelectionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or is not a TextView, so a mismatch
    // fails when binding rather than when the view is first used.
    target.textView196 = Utils.findRequiredViewAsType(source, R.id.textView196, "field 'textView196'", TextView.class);
    target.textView43 = Utils.findRequiredViewAsType(source, R.id.textView43, "field 'textView43'", TextView.class);
    target.textView44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'textView44'", TextView.class);
    target.textView46 = Utils.findRequiredViewAsType(source, R.id.textView46, "field 'textView46'", TextView.class);
    // The four click bindings follow the same pattern: find the view, store it for unbind, then
    // attach a debouncing listener that ignores rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.takeGallery, "method 'onViewClicked'");
    viewTakeGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.takePic, "method 'onViewClicked'");
    viewTakePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view is bound to the same handler as the others; onViewClicked decides what happens by
    // checking the id.
    view = Utils.findRequiredView(source, R.id.queding, "method 'onViewClicked'");
    viewQueding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pageclose, "method 'onViewClicked'");
    viewPageclose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeleUpdateSelectionActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView196 = null;
    target.textView43 = null;
    target.textView44 = null;
    target.textView46 = null;

    // Each stored view has its listener removed, so none of them keeps a reference to the finished
    // activity.
    viewTakeGallery.setOnClickListener(null);
    viewTakeGallery = null;
    viewTakePic.setOnClickListener(null);
    viewTakePic = null;
    viewQueding.setOnClickListener(null);
    viewQueding = null;
    viewPageclose.setOnClickListener(null);
    viewPageclose = null;
  }
}
