/*
 * Binds the five text views of InvitationCodeDialogActivity into its fields. Clicks on
 * ll_dialogyan_cancel, cl_dialogyan_all and ll_dialogyan_confirm go to onViewClicked through
 * debounced listeners. Those three clickable views are not fields of the activity, only of this
 * binder, which keeps them so unbind can detach their listeners. unbind clears everything it set
 * and throws IllegalStateException on a second call.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class InvitationCodeDialogActivity_ViewBinding implements Unbinder {
  private InvitationCodeDialogActivity target;

  private View view7f0a03e8;

  private View view7f0a00eb;

  private View view7f0a03ec;

  public InvitationCodeDialogActivity_ViewBinding(InvitationCodeDialogActivity target) {
    // Lookups start from the decor view, so setContentView must already have run for the required
    // views to be found.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationCodeDialogActivity_ViewBinding(final InvitationCodeDialogActivity target,
      View source) {
    this.target = target;

    View view;
    target.textView304 = Utils.findRequiredViewAsType(source, R.id.textView304, "field 'textView304'", TextView.class);
    target.tv_dialogyan_title = Utils.findRequiredViewAsType(source, R.id.tv_dialogyan_title, "field 'tv_dialogyan_title'", TextView.class);
    target.tv_dialogyan_text = Utils.findRequiredViewAsType(source, R.id.tv_dialogyan_text, "field 'tv_dialogyan_text'", TextView.class);
    target.tv_dialogyan_queding = Utils.findRequiredViewAsType(source, R.id.tv_dialogyan_queding, "field 'tv_dialogyan_queding'", TextView.class);
    target.textView303 = Utils.findRequiredViewAsType(source, R.id.textView303, "field 'textView303'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dialogyan_cancel, "method 'onViewClicked'");
    view7f0a03e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The backdrop gets its own listener; onViewClicked treats a tap on it the same as cancel.
    view = Utils.findRequiredView(source, R.id.cl_dialogyan_all, "method 'onViewClicked'");
    view7f0a00eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dialogyan_confirm, "method 'onViewClicked'");
    view7f0a03ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationCodeDialogActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView304 = null;
    target.tv_dialogyan_title = null;
    target.tv_dialogyan_text = null;
    target.tv_dialogyan_queding = null;
    target.textView303 = null;

    // Removing the listeners breaks the link from these views back to the activity held by each
    // anonymous listener.
    view7f0a03e8.setOnClickListener(null);
    view7f0a03e8 = null;
    view7f0a00eb.setOnClickListener(null);
    view7f0a00eb = null;
    view7f0a03ec.setOnClickListener(null);
    view7f0a03ec = null;
  }
}
