/*
 * Connects MyInformationActicity's annotated fields and its click handler to the views of its
 * layout. The constructor looks up each view by id and assigns it to the target's field, and for
 * the eight clickable views it installs a listener that forwards to target.onViewClicked. Those
 * views are also kept in view through view8 so unbind can detach their listeners. unbind reverses
 * the work by nulling the target's fields and the listeners, and it may be called only once per
 * instance.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class MyInformationActicity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private MyInformationActicity target;
    /**
     * Clickable views are kept only so unbind can remove their listeners; view8 holds
     * ll_title_left, which has no field in the activity.
     */
    private View view;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;

    public MyInformationActicity_ViewBinding(MyInformationActicity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // hold this layout or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public MyInformationActicity_ViewBinding(final MyInformationActicity target, View source) {
        this.target = target;
        // Scratch reference reused for each clickable view before it is stored in its own field.
        View view;
        // findRequiredViewAsType throws if the id is missing from the tree or the view has another
        // type; the quoted text names the field in that error.
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tele_tv = Utils.findRequiredViewAsType(source, R.id.tele_tv, "field 'tele_tv'", TextView.class);
        target.tv_tele = Utils.findRequiredViewAsType(source, R.id.tv_tele, "field 'tv_tele'", TextView.class);
        target.pass_tv = Utils.findRequiredViewAsType(source, R.id.pass_tv, "field 'pass_tv'", TextView.class);
        target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
        target.zzcz_tv = Utils.findRequiredViewAsType(source, R.id.zzcz_tv, "field 'zzcz_tv'", TextView.class);
        // Clickable views are first found untyped, so the same reference can be cast into the
        // field and also receive the listener.
        view = Utils.findRequiredView(source, R.id.xinxi_ll, "field 'xinxi_ll' and method 'onViewClicked'");
        target.xinxi_ll = Utils.castView(view, R.id.xinxi_ll, "field 'xinxi_ll'", ConstraintLayout.class);
        this.view = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens one
        // dialog or screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_myclick_view_di1 = Utils.findRequiredViewAsType(source, R.id.ll_myclick_view_di1, "field 'll_myclick_view_di1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.name_ll, "field 'name_ll' and method 'onViewClicked'");
        target.name_ll = Utils.castView(view, R.id.name_ll, "field 'name_ll'", ConstraintLayout.class);
        this.view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sex_ll, "field 'sex_ll' and method 'onViewClicked'");
        target.sex_ll = Utils.castView(view, R.id.sex_ll, "field 'sex_ll'", ConstraintLayout.class);
        this.view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tele_ll, "field 'tele_ll' and method 'onViewClicked'");
        target.tele_ll = Utils.castView(view, R.id.tele_ll, "field 'tele_ll'", RelativeLayout.class);
        this.view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_myclick_view_di3 = Utils.findRequiredViewAsType(source, R.id.ll_myclick_view_di3, "field 'll_myclick_view_di3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pass_ll, "field 'pass_ll' and method 'onViewClicked'");
        target.pass_ll = Utils.castView(view, R.id.pass_ll, "field 'pass_ll'", RelativeLayout.class);
        this.view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zzcz_ll, "field 'zzcz_ll' and method 'onViewClicked'");
        target.zzcz_ll = Utils.castView(view, R.id.zzcz_ll, "field 'zzcz_ll'", RelativeLayout.class);
        this.view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zxyh_ll, "field 'zxyh_ll' and method 'onViewClicked'");
        target.zxyh_ll = Utils.castView(view, R.id.zxyh_ll, "field 'zxyh_ll'", RelativeLayout.class);
        this.view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_myclick_view_di0 = Utils.findRequiredViewAsType(source, R.id.ll_myclick_view_di0, "field 'll_myclick_view_di0'", LinearLayout.class);
        target.nametext_ll = Utils.findRequiredViewAsType(source, R.id.nametext_ll, "field 'nametext_ll'", ConstraintLayout.class);
        target.tv_nametext = Utils.findRequiredViewAsType(source, R.id.tv_nametext, "field 'tv_nametext'", TextView.class);
        target.ll_myclick_view_di4 = Utils.findRequiredViewAsType(source, R.id.ll_myclick_view_di4, "field 'll_myclick_view_di4'", LinearLayout.class);
        target.ll_myclick_view_di5 = Utils.findRequiredViewAsType(source, R.id.ll_myclick_view_di5, "field 'll_myclick_view_di5'", LinearLayout.class);
        target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
        // This view is looked up only for its click, so nothing is assigned on the target.
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        this.view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws; otherwise fields are cleared first
        // and listeners after.
        MyInformationActicity _target = this.target;
        if (_target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        _target.tv_title_name = null;
        _target.tv_sex = null;
        _target.tv_name = null;
        _target.tele_tv = null;
        _target.tv_tele = null;
        _target.pass_tv = null;
        _target.tv_pass = null;
        _target.zzcz_tv = null;
        _target.xinxi_ll = null;
        _target.ll_myclick_view_di1 = null;
        _target.name_ll = null;
        _target.sex_ll = null;
        _target.tele_ll = null;
        _target.ll_myclick_view_di3 = null;
        _target.pass_ll = null;
        _target.zzcz_ll = null;
        _target.zxyh_ll = null;
        _target.ll_myclick_view_di0 = null;
        _target.nametext_ll = null;
        _target.tv_nametext = null;
        _target.ll_myclick_view_di4 = null;
        _target.ll_myclick_view_di5 = null;
        _target.iv_arrow = null;
        // Removing each listener drops the anonymous class, which holds a reference to the
        // activity through target.
        this.view.setOnClickListener(null);
        this.view = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
        this.view3.setOnClickListener(null);
        this.view3 = null;
        this.view4.setOnClickListener(null);
        this.view4 = null;
        this.view5.setOnClickListener(null);
        this.view5 = null;
        this.view6.setOnClickListener(null);
        this.view6 = null;
        this.view7.setOnClickListener(null);
        this.view7 = null;
        this.view8.setOnClickListener(null);
        this.view8 = null;
    }
}
