/*
 * Binds Login2Activity's view fields and click handling to a layout. The constructor looks up each
 * required view by id under a root view, stores typed references in the activity's fields, and
 * attaches debounced click listeners that all forward to target.onViewClicked. Views that only
 * need a listener are kept in this object's own fields rather than on the activity. unbind may run
 * only once: it clears the activity's fields and detaches every listener the constructor attached.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class Login2Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private Login2Activity target;

  /**
   * These thirteen View fields are kept so unbind can remove the listeners it attached. Eleven of
   * these views have no field on the activity, so this object holds the only reference to them.
   */
  private View viewPhoneNumberDelete;

  private View viewToLogin;

  private View viewCl1;

  private View viewCl2;

  private View viewCl3;

  private View viewCl4;

  private View viewLinearlayout11;

  private View viewLinearlayout22;

  private View viewLinearlayout33;

  private View viewLinearLayout44;

  private View viewLinearLayout45;

  private View viewLinearLayout46;

  private View viewPhoneYzm;

  /**
   * Uses the activity window's decor view as the lookup root, so the layout must already be set on
   * the window or the required lookups fail.
   */
  public Login2Activity_ViewBinding(Login2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source. Each findRequiredView call throws an IllegalStateException
   * naming the description string if the id is absent, and castView throws if the view is not of
   * the expected type. A layout missing any of these ids therefore fails here rather than later
   * with a null field.
   */
  public Login2Activity_ViewBinding(final Login2Activity target, View source) {
    this.target = target;

    View view;
    target.et_activity_login_phone_number = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_number, "field 'et_activity_login_phone_number'", EditText.class);
    // The delete icon needs both a typed field and a click listener. It is found once as a plain
    // View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_activity_login_phone_number_delete, "field 'iv_activity_login_phone_number_delete' and method 'onViewClicked'");
    target.iv_activity_login_phone_number_delete = Utils.castView(view, R.id.iv_activity_login_phone_number_delete, "field 'iv_activity_login_phone_number_delete'", ImageView.class);
    viewPhoneNumberDelete = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind detaches it. DebouncingOnClickListener filters rapid repeat clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_activity_login_phone_yzm = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_yzm, "field 'et_activity_login_phone_yzm'", EditText.class);
    target.textView44 = Utils.findRequiredViewAsType(source, R.id.textView44, "field 'textView44'", TextView.class);
    target.textView48 = Utils.findRequiredViewAsType(source, R.id.textView48, "field 'textView48'", TextView.class);
    target.textView49 = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'textView49'", TextView.class);
    target.textView50 = Utils.findRequiredViewAsType(source, R.id.textView50, "field 'textView50'", TextView.class);
    target.textView51 = Utils.findRequiredViewAsType(source, R.id.textView51, "field 'textView51'", TextView.class);
    target.textView68 = Utils.findRequiredViewAsType(source, R.id.textView68, "field 'textView68'", TextView.class);
    target.textView60 = Utils.findRequiredViewAsType(source, R.id.textView60, "field 'textView60'", TextView.class);
    target.tv_activity_login_phone_yzm = Utils.findRequiredViewAsType(source, R.id.tv_activity_login_phone_yzm, "field 'tv_activity_login_phone_yzm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_activity_login_to_login, "field 'bt_activity_login_to_login' and method 'onViewClicked'");
    target.bt_activity_login_to_login = Utils.castView(view, R.id.bt_activity_login_to_login, "field 'bt_activity_login_to_login'", Button.class);
    viewToLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_r1 = Utils.findRequiredViewAsType(source, R.id.iv_r1, "field 'iv_r1'", ImageView.class);
    target.iv_r2 = Utils.findRequiredViewAsType(source, R.id.iv_r2, "field 'iv_r2'", ImageView.class);
    target.iv_r3 = Utils.findRequiredViewAsType(source, R.id.iv_r3, "field 'iv_r3'", ImageView.class);
    target.iv_r4 = Utils.findRequiredViewAsType(source, R.id.iv_r4, "field 'iv_r4'", ImageView.class);
    // From here on, these views only carry a click listener. Nothing is written to the activity,
    // and each View is stored in this object solely for unbind.
    view = Utils.findRequiredView(source, R.id.ll_activity_login_cl1, "method 'onViewClicked'");
    viewCl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_cl2, "method 'onViewClicked'");
    viewCl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_cl3, "method 'onViewClicked'");
    viewCl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_cl4, "method 'onViewClicked'");
    viewCl4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout11, "method 'onViewClicked'");
    viewLinearlayout11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout22, "method 'onViewClicked'");
    viewLinearlayout22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout33, "method 'onViewClicked'");
    viewLinearlayout33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout44, "method 'onViewClicked'");
    viewLinearLayout44 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout45, "method 'onViewClicked'");
    viewLinearLayout45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout46, "method 'onViewClicked'");
    viewLinearLayout46 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_login_phone_yzm, "method 'onViewClicked'");
    viewPhoneYzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and nulls target before touching any field, so a repeat call hits the null check and
    // throws instead of clearing twice.
    Login2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_activity_login_phone_number = null;
    target.iv_activity_login_phone_number_delete = null;
    target.et_activity_login_phone_yzm = null;
    target.textView44 = null;
    target.textView48 = null;
    target.textView49 = null;
    target.textView50 = null;
    target.textView51 = null;
    target.textView68 = null;
    target.textView60 = null;
    target.tv_activity_login_phone_yzm = null;
    target.bt_activity_login_to_login = null;
    target.iv_r1 = null;
    target.iv_r2 = null;
    target.iv_r3 = null;
    target.iv_r4 = null;

    // Removing each listener drops the view's reference to the activity held by the anonymous
    // listener. Nulling the field then releases the view from this binder.
    viewPhoneNumberDelete.setOnClickListener(null);
    viewPhoneNumberDelete = null;
    viewToLogin.setOnClickListener(null);
    viewToLogin = null;
    viewCl1.setOnClickListener(null);
    viewCl1 = null;
    viewCl2.setOnClickListener(null);
    viewCl2 = null;
    viewCl3.setOnClickListener(null);
    viewCl3 = null;
    viewCl4.setOnClickListener(null);
    viewCl4 = null;
    viewLinearlayout11.setOnClickListener(null);
    viewLinearlayout11 = null;
    viewLinearlayout22.setOnClickListener(null);
    viewLinearlayout22 = null;
    viewLinearlayout33.setOnClickListener(null);
    viewLinearlayout33 = null;
    viewLinearLayout44.setOnClickListener(null);
    viewLinearLayout44 = null;
    viewLinearLayout45.setOnClickListener(null);
    viewLinearLayout45 = null;
    viewLinearLayout46.setOnClickListener(null);
    viewLinearLayout46 = null;
    viewPhoneYzm.setOnClickListener(null);
    viewPhoneYzm = null;
  }
}
