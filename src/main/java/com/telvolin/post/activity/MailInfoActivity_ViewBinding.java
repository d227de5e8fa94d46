/*
 * Binds the views of a MailInfoActivity layout to the activity's fields and connects seven
 * clickable views to its single onViewClicked handler, following ButterKnife's Unbinder contract.
 * The constructor looks up each view under one root view, and ButterKnife throws if a view is
 * missing or has the wrong class. The clickable views are also kept in this object's own fields so
 * that unbind can later remove their listeners. unbind is meant to run once, after binding. It
 * clears the activity's view fields and every listener so the views no longer reach the activity.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class MailInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private MailInfoActivity target;

    /**
     * Clickable views are held here, not just in the activity, because three of them
     * (ll_title_left, ys_baizu_ll, ll_ys_fxx) have no activity field, yet unbind needs each one to
     * remove its listener.
     */
    private View view7f0a0083;
    private View view7f0a04c9;
    private View view7f0a04ca;
    private View view7f0a04cb;
    private View view7f0a050b;
    private View view7f0a09e5;
    private View view7f0a0543;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set;
     * otherwise the required lookups below throw.
     */
    public MailInfoActivity_ViewBinding(MailInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Views are searched under source rather than taken from the activity directly, so the same
     * binding works for any root that contains these IDs.
     */
    public MailInfoActivity_ViewBinding(final MailInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each description string ends up in ButterKnife's exception message when the ID is absent
        // or the view has another class, e.g. if tv_mailinfot_my were a TextView instead of the
        // LinearLayout requested.
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.iv_selectuser = Utils.findRequiredViewAsType(source, R.id.iv_selectuser, "field 'iv_selectuser'", ImageView.class);
        target.tv_selectuser_name = Utils.findRequiredViewAsType(source, R.id.tv_selectuser_name, "field 'tv_selectuser_name'", TextView.class);
        target.tv_selectuser_value = Utils.findRequiredViewAsType(source, R.id.tv_selectuser_value, "field 'tv_selectuser_value'", TextView.class);
        target.textView85 = Utils.findRequiredViewAsType(source, R.id.textView85, "field 'textView85'", TextView.class);
        target.tv_mailinfot_my = Utils.findRequiredViewAsType(source, R.id.tv_mailinfot_my, "field 'tv_mailinfot_my'", LinearLayout.class);
        target.tv_mailinfot_rgkf = Utils.findRequiredViewAsType(source, R.id.tv_mailinfot_rgkf, "field 'tv_mailinfot_rgkf'", LinearLayout.class);
        target.tv_mailinfot_ys = Utils.findRequiredViewAsType(source, R.id.tv_mailinfot_ys, "field 'tv_mailinfot_ys'", LinearLayout.class);
        target.tv_mailinfot_hzdi = Utils.findRequiredViewAsType(source, R.id.tv_mailinfot_hzdi, "field 'tv_mailinfot_hzdi'", LinearLayout.class);
        target.tele_tv = Utils.findRequiredViewAsType(source, R.id.tele_tv, "field 'tele_tv'", TextView.class);
        target.tv_tele = Utils.findRequiredViewAsType(source, R.id.tv_tele, "field 'tv_tele'", TextView.class);
        target.baizu_tv = Utils.findRequiredViewAsType(source, R.id.baizu_tv, "field 'baizu_tv'", TextView.class);
        target.tv_baizu = Utils.findRequiredViewAsType(source, R.id.tv_baizu, "field 'tv_baizu'", TextView.class);
        target.rgkf_tv = Utils.findRequiredViewAsType(source, R.id.rgkf_tv, "field 'rgkf_tv'", TextView.class);
        target.tv_rgkf = Utils.findRequiredViewAsType(source, R.id.tv_rgkf, "field 'tv_rgkf'", TextView.class);
        target.gzfw_tv = Utils.findRequiredViewAsType(source, R.id.gzfw_tv, "field 'gzfw_tv'", TextView.class);
        target.tv_gzfw = Utils.findRequiredViewAsType(source, R.id.tv_gzfw, "field 'tv_gzfw'", TextView.class);
        target.ys_baizu_tv = Utils.findRequiredViewAsType(source, R.id.ys_baizu_tv, "field 'ys_baizu_tv'", TextView.class);
        target.ys_tv_baizu = Utils.findRequiredViewAsType(source, R.id.ys_tv_baizu, "field 'ys_tv_baizu'", TextView.class);
        target.textView82 = Utils.findRequiredViewAsType(source, R.id.textView82, "field 'textView82'", TextView.class);
        target.tv_ys_level = Utils.findRequiredViewAsType(source, R.id.tv_ys_level, "field 'tv_ys_level'", TextView.class);
        target.tv_ys_jg = Utils.findRequiredViewAsType(source, R.id.tv_ys_jg, "field 'tv_ys_jg'", TextView.class);
        target.tv_ys_jgname = Utils.findRequiredViewAsType(source, R.id.tv_ys_jgname, "field 'tv_ys_jgname'", TextView.class);
        target.ll_my_clicklist = Utils.findRequiredViewAsType(source, R.id.ll_my_clicklist, "field 'll_my_clicklist'", LinearLayout.class);
        target.ll_my_jk_title = Utils.findRequiredViewAsType(source, R.id.ll_my_jk_title, "field 'll_my_jk_title'", LinearLayout.class);
        target.baizu_ll_heng = Utils.findRequiredViewAsType(source, R.id.baizu_ll_heng, "field 'baizu_ll_heng'", LinearLayout.class);
        // For a view that is both a field and a click target, it is found once as a plain View and
        // then cast for the field, so the object given the listener is the same one the activity
        // holds.
        view = Utils.findRequiredView(source, R.id.baizu_ll, "field 'baizu_ll' and method 'onViewClicked'");
        target.baizu_ll = Utils.castView(view, R.id.baizu_ll, "field 'baizu_ll'", RelativeLayout.class);
        view7f0a0083 = view;
        // The debouncing listener ignores further clicks until its pending re-enable has run, so a
        // fast double tap calls onViewClicked once. Every clickable view here calls that same
        // method, which has to tell them apart by the ID of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save_rgkf1, "field 'll_save_rgkf1' and method 'onViewClicked'");
        target.ll_save_rgkf1 = Utils.castView(view, R.id.ll_save_rgkf1, "field 'll_save_rgkf1'", LinearLayout.class);
        view7f0a04c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save_rgkf2, "field 'll_save_rgkf2' and method 'onViewClicked'");
        target.ll_save_rgkf2 = Utils.castView(view, R.id.ll_save_rgkf2, "field 'll_save_rgkf2'", LinearLayout.class);
        view7f0a04ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save_rgkf3, "field 'll_save_rgkf3' and method 'onViewClicked'");
        target.ll_save_rgkf3 = Utils.castView(view, R.id.ll_save_rgkf3, "field 'll_save_rgkf3'", LinearLayout.class);
        view7f0a04cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_title_left, ys_baizu_ll and ll_ys_fxx are click targets only: the activity gets no
        // field for them, and only this binding keeps a reference to them.
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        view7f0a050b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ys_baizu_ll, "method 'onViewClicked'");
        view7f0a09e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ys_fxx, "method 'onViewClicked'");
        view7f0a0543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy keeps the activity reachable for the rest of the method after the field is
        // cleared.
        MailInfoActivity target = this.target;
        // Binding is one-shot: a second unbind finds target already null and throws rather than
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields assigned in the constructor are cleared. Code in the activity that reads
        // these fields after unbind will see null.
        target.tv_title_name = null;
        target.iv_selectuser = null;
        target.tv_selectuser_name = null;
        target.tv_selectuser_value = null;
        target.textView85 = null;
        target.tv_mailinfot_my = null;
        target.tv_mailinfot_rgkf = null;
        target.tv_mailinfot_ys = null;
        target.tv_mailinfot_hzdi = null;
        target.tele_tv = null;
        target.tv_tele = null;
        target.baizu_tv = null;
        target.tv_baizu = null;
        target.rgkf_tv = null;
        target.tv_rgkf = null;
        target.gzfw_tv = null;
        target.tv_gzfw = null;
        target.ys_baizu_tv = null;
        target.ys_tv_baizu = null;
        target.textView82 = null;
        target.tv_ys_level = null;
        target.tv_ys_jg = null;
        target.tv_ys_jgname = null;
        target.ll_my_clicklist = null;
        target.ll_my_jk_title = null;
        target.baizu_ll_heng = null;
        target.baizu_ll = null;
        target.ll_save_rgkf1 = null;
        target.ll_save_rgkf2 = null;
        target.ll_save_rgkf3 = null;

        // Removing each listener cuts the link from the view to its anonymous listener, which
        // captures the activity. The field is nulled afterwards so this binding no longer holds
        // the view either.
        view7f0a0083.setOnClickListener(null);
        view7f0a0083 = null;
        view7f0a04c9.setOnClickListener(null);
        view7f0a04c9 = null;
        view7f0a04ca.setOnClickListener(null);
        view7f0a04ca = null;
        view7f0a04cb.setOnClickListener(null);
        view7f0a04cb = null;
        view7f0a050b.setOnClickListener(null);
        view7f0a050b = null;
        view7f0a09e5.setOnClickListener(null);
        view7f0a09e5 = null;
        view7f0a0543.setOnClickListener(null);
        view7f0a0543 = null;
    }
}
