/*
 * Binds the activity's title text, image, row container and confirm bar. Clicks on the confirm bar
 * and the title's left area go to the activity's onViewClicked. unbind clears those fields and
 * listeners and can run only once.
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

public class IDResultActivity_ViewBinding implements Unbinder {
  private IDResultActivity target;

  private View llIdResultnXybView;

  private View llTitleLeftView;

  public IDResultActivity_ViewBinding(IDResultActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IDResultActivity_ViewBinding(final IDResultActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.imageView83 = Utils.findRequiredViewAsType(source, R.id.imageView83, "field 'imageView83'", ImageView.class);
    target.ll_idResultn_list = Utils.findRequiredViewAsType(source, R.id.ll_idResultn_list, "field 'll_idResultn_list'", LinearLayout.class);
    // One lookup serves as both the activity's field and the click target.
    view = Utils.findRequiredView(source, R.id.ll_idResultn_xyb, "field 'll_idResultn_xyb' and method 'onViewClicked'");
    target.ll_idResultn_xyb = Utils.castView(view, R.id.ll_idResultn_xyb, "field 'll_idResultn_xyb'", LinearLayout.class);
    llIdResultnXybView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for its click only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IDResultActivity target = this.target;
    // Calling unbind twice throws, since target is cleared at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.imageView83 = null;
    target.ll_idResultn_list = null;
    target.ll_idResultn_xyb = null;

    // Removing the listeners releases the captured activity reference held by each anonymous
    // listener.
    llIdResultnXybView.setOnClickListener(null);
    llIdResultnXybView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
