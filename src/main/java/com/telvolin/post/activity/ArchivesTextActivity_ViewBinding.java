/*
 * Connects ArchivesTextActivity's annotated fields to views looked up in a source view, and sends
 * clicks on the back item to onViewClicked; unbind undoes both steps. The one-argument constructor
 * uses the window's decor view as the source, so it only works after the layout has been set.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;
import com.telvolin.post.view.MyScrollView;

public class ArchivesTextActivity_ViewBinding implements Unbinder {
  private ArchivesTextActivity target;

  private View view7f0a050b;

  public ArchivesTextActivity_ViewBinding(ArchivesTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArchivesTextActivity_ViewBinding(final ArchivesTextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
    target.ll_archivestext_text = Utils.findRequiredViewAsType(source, R.id.ll_archivestext_text, "field 'll_archivestext_text'", TextView.class);
    target.tv_archivestext_titletext = Utils.findRequiredViewAsType(source, R.id.tv_archivestext_titletext, "field 'tv_archivestext_titletext'", TextView.class);
    target.sv_all = Utils.findRequiredViewAsType(source, R.id.sv_all, "field 'sv_all'", MyScrollView.class);
    // The back item has no field of its own; its view is kept only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a050b = view;
    // The library's debouncing listener drops clicks that come too close together, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArchivesTextActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.iv_title_yuan = null;
    target.ll_archivestext_text = null;
    target.tv_archivestext_titletext = null;
    target.sv_all = null;

    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
  }
}
