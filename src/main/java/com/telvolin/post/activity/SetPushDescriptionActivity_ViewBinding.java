/*
 * Binds SetPushDescriptionActivity's title and three text views by id and sends clicks on
 * ll_title_left through a debouncing listener to onViewClicked. Each lookup throws if its id is
 * missing or has the wrong type. unbind nulls the activity's fields, removes the listener and
 * throws IllegalStateException on a second call.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class SetPushDescriptionActivity_ViewBinding implements Unbinder {
  private SetPushDescriptionActivity target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  private View llTitleLeftView;

  /**
   * Uses the decor view as the root, so the ids are searched for in the whole window content.
   */
  public SetPushDescriptionActivity_ViewBinding(SetPushDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPushDescriptionActivity_ViewBinding(final SetPushDescriptionActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.textView259 = Utils.findRequiredViewAsType(source, R.id.textView259, "field 'textView259'", TextView.class);
    target.textView258 = Utils.findRequiredViewAsType(source, R.id.textView258, "field 'textView258'", TextView.class);
    target.textView257 = Utils.findRequiredViewAsType(source, R.id.textView257, "field 'textView257'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPushDescriptionActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.textView259 = null;
    target.textView258 = null;
    target.textView257 = null;

    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
