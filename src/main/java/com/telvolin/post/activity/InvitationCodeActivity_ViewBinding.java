/*
 * Wires InvitationCodeActivity to its layout. The constructor looks up each required view by id,
 * casts it into the activity's fields, and attaches debounced click listeners to ll_queding,
 * ll_title_left and ll_yqm_tianxie that all forward to onViewClicked. The three clickable views
 * are also kept in this binder's own fields so unbind can detach their listeners later. unbind
 * clears every field the constructor set and may run only once.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
  private InvitationCodeActivity target;

  private View view7f0a050b;

  private View view7f0a04b6;

  private View view7f0a0542;

  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
    // Views are looked up from the window's decor view, so the layout must already be set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.editTextNumber = Utils.findRequiredViewAsType(source, R.id.editTextNumber, "field 'editTextNumber'", EditText.class);
    target.textView301 = Utils.findRequiredViewAsType(source, R.id.textView301, "field 'textView301'", TextView.class);
    target.textView300 = Utils.findRequiredViewAsType(source, R.id.textView300, "field 'textView300'", TextView.class);
    target.textView302 = Utils.findRequiredViewAsType(source, R.id.textView302, "field 'textView302'", TextView.class);
    target.textView125 = Utils.findRequiredViewAsType(source, R.id.textView125, "field 'textView125'", TextView.class);
    target.textView304 = Utils.findRequiredViewAsType(source, R.id.textView304, "field 'textView304'", TextView.class);
    target.imageView134 = Utils.findRequiredViewAsType(source, R.id.imageView134, "field 'imageView134'", ImageView.class);
    // ll_queding is both a bound field and a click target, so it is found once as a plain View,
    // cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_queding, "field 'll_queding' and method 'onViewClicked'");
    target.ll_queding = Utils.castView(view, R.id.ll_queding, "field 'll_queding'", LinearLayout.class);
    view7f0a04b6 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on submit opens
    // the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView324 = Utils.findRequiredViewAsType(source, R.id.textView324, "field 'textView324'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yqm_tianxie, "method 'onViewClicked'");
    view7f0a0542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationCodeActivity target = this.target;
    // target doubles as the bound flag: once it is null, a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.editTextNumber = null;
    target.textView301 = null;
    target.textView300 = null;
    target.textView302 = null;
    target.textView125 = null;
    target.textView304 = null;
    target.imageView134 = null;
    target.ll_queding = null;
    target.textView324 = null;

    // Detaching the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    view7f0a04b6.setOnClickListener(null);
    view7f0a04b6 = null;
    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
    view7f0a0542.setOnClickListener(null);
    view7f0a0542 = null;
  }
}
