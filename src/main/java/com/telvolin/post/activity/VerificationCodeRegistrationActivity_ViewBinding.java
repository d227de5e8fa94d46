/*
 * Binds the fields of VerificationCodeRegistrationActivity from a source view and sends clicks on
 * four views to the activity's single onViewClicked(View). The constructor finds every view by id,
 * stores it in the activity's fields and keeps the four clickable views in its own fields.
 * unbind() later clears the activity's fields and removes those four listeners. It must run once,
 * after binding and before the activity is dropped.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

/**
 * Binds VerificationCodeRegistrationActivity's view fields and routes the back row, the submit
 * button, the number-clear icon and the code row to onViewClicked; unbind() undoes both.
 */
public class VerificationCodeRegistrationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private VerificationCodeRegistrationActivity target;

  /**
   * The submit button, kept here only so unbind can remove its click listener.
   */
  private View view7f0a009e;

  /**
   * The title's back row, kept only for unbind; the activity has no field for it.
   */
  private View view7f0a050b;

  /**
   * The icon that clears the number field, kept only for unbind.
   */
  private View view7f0a02d4;

  /**
   * The verification-code row, kept only for unbind.
   */
  private View view7f0a0379;

  @UiThread
  public VerificationCodeRegistrationActivity_ViewBinding(VerificationCodeRegistrationActivity target) {
    // Uses the window's decor view as the search root, so this must run after setContentView;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeRegistrationActivity_ViewBinding(final VerificationCodeRegistrationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class, so
    // the layout must contain all of these views.
    target.tv_titletext1_value = Utils.findRequiredViewAsType(source, R.id.tv_titletext1_value, "field 'tv_titletext1_value'", TextView.class);
    target.rl_activity_login_phone_number = Utils.findRequiredViewAsType(source, R.id.rl_activity_login_phone_number, "field 'rl_activity_login_phone_number'", RelativeLayout.class);
    target.et_activity_login_phone_number = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_number, "field 'et_activity_login_phone_number'", EditText.class);
    target.rl_activity_login_phone_yzm = Utils.findRequiredViewAsType(source, R.id.rl_activity_login_phone_yzm, "field 'rl_activity_login_phone_yzm'", RelativeLayout.class);
    target.et_activity_login_phone_yzm = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_yzm, "field 'et_activity_login_phone_yzm'", EditText.class);
    target.tv_activity_login_phone_yzm = Utils.findRequiredViewAsType(source, R.id.tv_activity_login_phone_yzm, "field 'tv_activity_login_phone_yzm'", TextView.class);
    target.rl_activity_login_phone_pass1 = Utils.findRequiredViewAsType(source, R.id.rl_activity_login_phone_pass1, "field 'rl_activity_login_phone_pass1'", RelativeLayout.class);
    target.et_activity_login_phone_pass1 = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_pass1, "field 'et_activity_login_phone_pass1'", EditText.class);
    target.rl_activity_login_phone_pass2 = Utils.findRequiredViewAsType(source, R.id.rl_activity_login_phone_pass2, "field 'rl_activity_login_phone_pass2'", RelativeLayout.class);
    target.et_activity_login_phone_pass2 = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_pass2, "field 'et_activity_login_phone_pass2'", EditText.class);
    // The submit button needs both a field and a listener, so it is found untyped first and cast
    // afterwards; the same View object is used for both.
    view = Utils.findRequiredView(source, R.id.bt_activity_login_to_login, "field 'bt_activity_login_to_login' and method 'onViewClicked'");
    target.bt_activity_login_to_login = Utils.castView(view, R.id.bt_activity_login_to_login, "field 'bt_activity_login_to_login'", Button.class);
    view7f0a009e = view;
    // ButterKnife's debouncing listener ignores further taps until the main thread has run its
    // re-enable post, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so onViewClicked has to tell the views apart,
        // for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activity_login_phone_number_delete, "method 'onViewClicked'");
    view7f0a02d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_phone_yzm, "method 'onViewClicked'");
    view7f0a0379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCodeRegistrationActivity target = this.target;
    // A second unbind, or an unbind after a failed constructor, finds target null and throws
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titletext1_value = null;
    target.rl_activity_login_phone_number = null;
    target.et_activity_login_phone_number = null;
    target.rl_activity_login_phone_yzm = null;
    target.et_activity_login_phone_yzm = null;
    target.tv_activity_login_phone_yzm = null;
    target.rl_activity_login_phone_pass1 = null;
    target.et_activity_login_phone_pass1 = null;
    target.rl_activity_login_phone_pass2 = null;
    target.et_activity_login_phone_pass2 = null;
    target.bt_activity_login_to_login = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;
    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
    view7f0a02d4.setOnClickListener(null);
    view7f0a02d4 = null;
    view7f0a0379.setOnClickListener(null);
    view7f0a0379 = null;
  }
}
