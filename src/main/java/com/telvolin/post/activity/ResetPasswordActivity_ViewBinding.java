/*
 * Binds ResetPasswordActivity's nine view fields from its layout and attaches debounced click
 * listeners to the four ids listed in its @OnClick, all of which call onViewClicked.
 * bt_activity_login_to_login is both a field and a click target, so it is looked up once and then
 * cast. unbind clears the fields, detaches the listeners, and throws if it is called again.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null marks the binding as already cleared.
     */
    private ResetPasswordActivity target;

    /**
     * These views are kept only so unbind can detach their listeners.
     */
    private View viewToLogin;
    private View viewTitleLeft;
    private View viewPhoneNumberDelete;
    private View viewPhoneYzm;

    /**
     * Looks views up under the window's decor view, so setContentView must already have run.
     */
    public ResetPasswordActivity_ViewBinding( ResetPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResetPasswordActivity_ViewBinding(final  ResetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or is not the stated type; the quoted text is used only in
        // that error.
        target.tv_titletext1_value = Utils.findRequiredViewAsType(source, R.id.tv_titletext1_value, "field 'tv_titletext1_value'", TextView.class);
        target.tv_activity_login_phone_yzm = Utils.findRequiredViewAsType(source, R.id.tv_activity_login_phone_yzm, "field 'tv_activity_login_phone_yzm'", TextView.class);
        target.et_activity_login_phone_number = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_number, "field 'et_activity_login_phone_number'", EditText.class);
        target.et_activity_login_phone_yzm = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_yzm, "field 'et_activity_login_phone_yzm'", EditText.class);
        target.et_activity_login_phone_pass1 = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_pass1, "field 'et_activity_login_phone_pass1'", EditText.class);
        target.et_activity_login_phone_pass2 = Utils.findRequiredViewAsType(source, R.id.et_activity_login_phone_pass2, "field 'et_activity_login_phone_pass2'", EditText.class);
        target.rl_activity_login_phone_pass1 = Utils.findRequiredViewAsType(source, R.id.rl_activity_login_phone_pass1, "field 'rl_activity_login_phone_pass1'", RelativeLayout.class);
        target.rl_activity_login_phone_pass2 = Utils.findRequiredViewAsType(source, R.id.rl_activity_login_phone_pass2, "field 'rl_activity_login_phone_pass2'", RelativeLayout.class);
        // The description names both the field and the method so a missing-view error covers both
        // uses. castView then throws if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.bt_activity_login_to_login, "field 'bt_activity_login_to_login' and method 'onViewClicked'");
        target.bt_activity_login_to_login = Utils.castView(view, R.id.bt_activity_login_to_login, "field 'bt_activity_login_to_login'", Button.class);
        viewToLogin = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so one tap sends at most one onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_title_left has no field on the activity; it exists here only as a click target.
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_activity_login_phone_number_delete, "method 'onViewClicked'");
        viewPhoneNumberDelete = view;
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
        // The field is copied and nulled first, so a second call finds null and throws.
        ResetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_titletext1_value = null;
        target.tv_activity_login_phone_yzm = null;
        target.et_activity_login_phone_number = null;
        target.et_activity_login_phone_yzm = null;
        target.et_activity_login_phone_pass1 = null;
        target.et_activity_login_phone_pass2 = null;
        target.rl_activity_login_phone_pass1 = null;
        target.rl_activity_login_phone_pass2 = null;
        target.bt_activity_login_to_login = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks that capture the activity.
        viewToLogin.setOnClickListener(null);
        viewToLogin = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewPhoneNumberDelete.setOnClickListener(null);
        viewPhoneNumberDelete = null;
        viewPhoneYzm.setOnClickListener(null);
        viewPhoneYzm = null;
    }
}
