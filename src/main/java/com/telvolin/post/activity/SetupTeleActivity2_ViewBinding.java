/*
 * Butter Knife binding for SetupTeleActivity2. The constructor finds each bound view under the
 * root, type-checks it and assigns it to the activity's field; a missing or mistyped view throws.
 * Six clickable views get listeners that forward to onViewClicked. Those views are kept in fields
 * so unbind can detach their listeners. unbind clears the fields and listeners, and calling it
 * twice throws.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class SetupTeleActivity2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are released.
   */
  private SetupTeleActivity2 target;

  /**
   * Each of these fields holds one clickable view so its listener can be removed in unbind.
   */
  private View view7f0a009e;

  private View view7f0a009f;

  private View view7f0a02d4;

  private View view7f0a050b;

  private View view7f0a0379;

  private View view7f0a037a;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole window content.
   */
  public SetupTeleActivity2_ViewBinding(SetupTeleActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetupTeleActivity2_ViewBinding(final SetupTeleActivity2 target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView; the message names the field.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.textView61 = Utils.findRequiredViewAsType(source, R.id.textView61, "field 'textView61'", TextView.class);
    target.tv_text_tele = Utils.findRequiredViewAsType(source, R.id.tv_text_tele, "field 'tv_text_tele'", TextView.class);
    target.tv_activity_login_phone_yzm = Utils.findRequiredViewAsType(source, R.id.tv_activity_login_phone_yzm, "field 'tv_activity_login_phone_yzm'", TextView.class);
    target.tv_activity_login_phone_yzm2 = Utils.findRequiredViewAsType(source, R.id.tv_activity_login_phone_yzm2, "field 'tv_activity_login_phone_yzm2'", TextView.class);
    target.ll_text_tele = Utils.findRequiredViewAsType(source, R.id.ll_text_tele, "field 'll_text_tele'", LinearLayout.class);
    target.rl_activity_login_phone_number = Utils.findRequiredViewAsType(source, R.id.rl_activity_login_phone_number, "field 'rl_activity_login_phone_number'", RelativeLayout.class);
    target.rl_activity_login_phone_yzm2 = Utils.findRequiredViewAsType(source, R.id.rl_activity_login_phone_yzm2, "field 'rl_activity_login_phone_yzm2'", RelativeLayout.class);
    target.rl_activity_login_phone_yzm = Utils.findRequiredViewAsType(source, R.id.rl_activity_login_phone_yzm, "field 'rl_activity_login_phone_yzm'", RelativeLayout.class);
    target.et_activity_login_phone_number = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_number, "field 'et_activity_login_phone_number'", EditText.class);
    target.et_activity_login_phone_yzm = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_yzm, "field 'et_activity_login_phone_yzm'", EditText.class);
    target.et_activity_login_phone_yzm2 = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_yzm2, "field 'et_activity_login_phone_yzm2'", EditText.class);
    // Looked up once, then cast for the field and reused as a click target, because this view is
    // both.
    view = Utils.findRequiredView(source, R.id.bt_activity_login_to_login, "field 'bt_activity_login_to_login' and method 'onViewClicked'");
    target.bt_activity_login_to_login = Utils.castView(view, R.id.bt_activity_login_to_login, "field 'bt_activity_login_to_login'", LinearLayout.class);
    view7f0a009e = view;
    // Butter Knife's debouncing listener suppresses clicks that arrive in quick succession before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_activity_login_to_wancheng, "field 'bt_activity_login_to_wancheng' and method 'onViewClicked'");
    target.bt_activity_login_to_wancheng = Utils.castView(view, R.id.bt_activity_login_to_wancheng, "field 'bt_activity_login_to_wancheng'", LinearLayout.class);
    view7f0a009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, clear and two code-request views are click targets only and have no activity
    // field.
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
    view = Utils.findRequiredView(source, R.id.ll_activity_login_phone_yzm2, "method 'onViewClicked'");
    view7f0a037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetupTeleActivity2 target = this.target;
    // A second unbind fails fast instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released first, so later code sees the bindings as gone.
    this.target = null;

    target.tv_title_name = null;
    target.textView61 = null;
    target.tv_text_tele = null;
    target.tv_activity_login_phone_yzm = null;
    target.tv_activity_login_phone_yzm2 = null;
    target.ll_text_tele = null;
    target.rl_activity_login_phone_number = null;
    target.rl_activity_login_phone_yzm2 = null;
    target.rl_activity_login_phone_yzm = null;
    target.et_activity_login_phone_number = null;
    target.et_activity_login_phone_yzm = null;
    target.et_activity_login_phone_yzm2 = null;
    target.bt_activity_login_to_login = null;
    target.bt_activity_login_to_wancheng = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;
    view7f0a009f.setOnClickListener(null);
    view7f0a009f = null;
    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
    view7f0a02d4.setOnClickListener(null);
    view7f0a02d4 = null;
    view7f0a0379.setOnClickListener(null);
    view7f0a0379 = null;
    view7f0a037a.setOnClickListener(null);
    view7f0a037a = null;
  }
}
