/*
 * Connects a LoginActivity to the views under a root view and clears that link again later. The
 * constructor fills fifteen of the activity's view fields and gives thirteen views a click
 * listener. Every listener forwards the click to the activity's single onViewClicked method. Each
 * clickable view is also kept in a field of this class so that unbind can remove its listener.
 * unbind runs at most once: it nulls the activity's view fields, then removes and drops each
 * listener.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

/**
 * Implements Butter Knife's Unbinder, so the owner keeps the returned instance and calls unbind
 * when the activity's views are no longer used.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind checks it to detect a second call.
   */
  private LoginActivity target;

  /**
   * Holds the phone-number delete icon so unbind can remove its listener. The other view fields
   * below do the same job for their own clickable views.
   */
  private View view7f0a02d4;

  private View view7f0a02d3;

  private View view7f0a009e;

  private View view7f0a037b;

  private View view7f0a037c;

  private View view7f0a0374;

  private View view7f0a0375;

  private View view7f0a0376;

  private View view7f0a0377;

  private View view7f0a0339;

  private View view7f0a033b;

  private View view7f0a033c;

  private View view7f0a033d;

  /**
   * Uses the window's decor view as the root, so the search for each id covers the whole activity
   * window.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception if its id is not under source, and the message uses
   * the description string. A layout without one of these ids therefore fails here, not later on
   * the first click.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so each view must be stored in its own field before the next
    // lookup overwrites this variable.
    View view;
    target.et_activity_login_phone_number = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_number, "field 'et_activity_login_phone_number'", EditText.class);
    // Looked up once as a plain View and then cast, because the same view both fills an activity
    // field and gets a click listener.
    view = Utils.findRequiredView(source, R.id.iv_activity_login_phone_number_delete, "field 'iv_activity_login_phone_number_delete' and method 'onViewClicked'");
    target.iv_activity_login_phone_number_delete = Utils.castView(view, R.id.iv_activity_login_phone_number_delete, "field 'iv_activity_login_phone_number_delete'", ImageView.class);
    view7f0a02d4 = view;
    // The debouncing listener ignores a repeat click that arrives before the reset posted after
    // the previous click has run. This stops a fast double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same handler, so onViewClicked must tell the views apart
        // by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.et_activity_login_password = Utils.findRequiredViewAsType(source, R.id.et_activity_login_password, "field 'et_activity_login_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_login_password_visible, "field 'iv_activity_login_password_visible' and method 'onViewClicked'");
    target.iv_activity_login_password_visible = Utils.castView(view, R.id.iv_activity_login_password_visible, "field 'iv_activity_login_password_visible'", ImageView.class);
    view7f0a02d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned to fields and get no listener, so this class keeps no
    // reference to them and unbind only nulls the activity fields.
    target.textView44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'textView44'", TextView.class);
    target.textView45 = Utils.findRequiredViewAsType(source, R.id.textView45, "field 'textView45'", TextView.class);
    target.textView47 = Utils.findRequiredViewAsType(source, R.id.textView47, "field 'textView47'", TextView.class);
    target.textView48 = Utils.findRequiredViewAsType(source, R.id.textView48, "field 'textView48'", TextView.class);
    target.textView49 = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'textView49'", TextView.class);
    target.textView50 = Utils.findRequiredViewAsType(source, R.id.textView50, "field 'textView50'", TextView.class);
    target.textView51 = Utils.findRequiredViewAsType(source, R.id.textView51, "field 'textView51'", TextView.class);
    target.iv_r1 = Utils.findRequiredViewAsType(source, R.id.iv_r1, "field 'iv_r1'", ImageView.class);
    target.iv_r2 = Utils.findRequiredViewAsType(source, R.id.iv_r2, "field 'iv_r2'", ImageView.class);
    target.iv_r3 = Utils.findRequiredViewAsType(source, R.id.iv_r3, "field 'iv_r3'", ImageView.class);
    target.iv_r4 = Utils.findRequiredViewAsType(source, R.id.iv_r4, "field 'iv_r4'", ImageView.class);
    // This view has a click handler but no activity field, so it lives only in the local variable
    // and in its field here.
    view = Utils.findRequiredView(source, R.id.bt_activity_login_to_login, "method 'onViewClicked'");
    view7f0a009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_wjma, "method 'onViewClicked'");
    view7f0a037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_zc, "method 'onViewClicked'");
    view7f0a037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_cl1, "method 'onViewClicked'");
    view7f0a0374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_cl2, "method 'onViewClicked'");
    view7f0a0375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_cl3, "method 'onViewClicked'");
    view7f0a0376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_cl4, "method 'onViewClicked'");
    view7f0a0377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four linearlayout views follow the same pattern as the views above: a listener only,
    // with the reference kept here for unbind.
    view = Utils.findRequiredView(source, R.id.linearlayout11, "method 'onViewClicked'");
    view7f0a0339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout22, "method 'onViewClicked'");
    view7f0a033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout33, "method 'onViewClicked'");
    view7f0a033c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout44, "method 'onViewClicked'");
    view7f0a033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Callable once. A second call finds target already null and throws, which keeps the fields
   * below from being dereferenced after they were cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call even if a step below throws.
    this.target = null;

    // Nulling the activity's view fields drops its references to the old view tree.
    target.et_activity_login_phone_number = null;
    target.iv_activity_login_phone_number_delete = null;
    target.et_activity_login_password = null;
    target.iv_activity_login_password_visible = null;
    target.textView44 = null;
    target.textView45 = null;
    target.textView47 = null;
    target.textView48 = null;
    target.textView49 = null;
    target.textView50 = null;
    target.textView51 = null;
    target.iv_r1 = null;
    target.iv_r2 = null;
    target.iv_r3 = null;
    target.iv_r4 = null;

    // Setting a null listener removes the anonymous listener, which holds the activity through
    // target, so the view no longer keeps the activity reachable.
    view7f0a02d4.setOnClickListener(null);
    view7f0a02d4 = null;
    view7f0a02d3.setOnClickListener(null);
    view7f0a02d3 = null;
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;
    view7f0a037b.setOnClickListener(null);
    view7f0a037b = null;
    view7f0a037c.setOnClickListener(null);
    view7f0a037c = null;
    view7f0a0374.setOnClickListener(null);
    view7f0a0374 = null;
    view7f0a0375.setOnClickListener(null);
    view7f0a0375 = null;
    view7f0a0376.setOnClickListener(null);
    view7f0a0376 = null;
    view7f0a0377.setOnClickListener(null);
    view7f0a0377 = null;
    view7f0a0339.setOnClickListener(null);
    view7f0a0339 = null;
    view7f0a033b.setOnClickListener(null);
    view7f0a033b = null;
    view7f0a033c.setOnClickListener(null);
    view7f0a033c = null;
    view7f0a033d.setOnClickListener(null);
    view7f0a033d = null;
  }
}
