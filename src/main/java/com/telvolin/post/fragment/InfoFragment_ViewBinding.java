/*
 * Connects an InfoFragment to its inflated layout in the Butterknife style. The constructor looks
 * up each required view in source, stores it in the fragment's fields, and attaches click
 * listeners to four views that all forward to onViewClicked. Four view fields keep those clickable
 * views so unbind can detach their listeners. The constructor must run before the fragment touches
 * its bound fields. unbind works once; a second call throws.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class InfoFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null value marks the bindings as already
     * cleared.
     */
    private InfoFragment target;

    /**
     * Each holds one clickable view so unbind can remove its listener later.
     */
    private View view7f0a0961;
    private View view7f0a0512;
    private View view7f0a0513;
    private View view7f0a043d;

    public InfoFragment_ViewBinding(final InfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, so the layout must contain
        // every bound id. This view is both a fragment field and a click target.
        view = Utils.findRequiredView(source, R.id.tv_title_view_name, "field 'tv_title_view_name' and method 'onViewClicked'");
        target.tv_title_view_name = Utils.castView(view, R.id.tv_title_view_name, "field 'tv_title_view_name'", TextView.class);
        view7f0a0961 = view;
        // The debouncing listener ignores further clicks until a re-enable it posts to the view
        // has run, so a quick double tap normally reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Typed lookups cast to the given class and throw if the id is absent or the view has
        // another type.
        target.iv_title_view_right1 = Utils.findRequiredViewAsType(source, R.id.iv_title_view_right1, "field 'iv_title_view_right1'", ImageView.class);
        target.iv_title_view_right2 = Utils.findRequiredViewAsType(source, R.id.iv_title_view_right2, "field 'iv_title_view_right2'", ImageView.class);
        target.iv_title_view_hongdian2 = Utils.findRequiredViewAsType(source, R.id.iv_title_view_hongdian2, "field 'iv_title_view_hongdian2'", ImageView.class);
        target.textView260 = Utils.findRequiredViewAsType(source, R.id.textView260, "field 'textView260'", TextView.class);
        target.ll_init_list = Utils.findRequiredViewAsType(source, R.id.ll_init_list, "field 'll_init_list'", LinearLayout.class);
        target.ll_init_center1 = Utils.findRequiredViewAsType(source, R.id.ll_init_center1, "field 'll_init_center1'", LinearLayout.class);
        target.ll_init_center2 = Utils.findRequiredViewAsType(source, R.id.ll_init_center2, "field 'll_init_center2'", LinearLayout.class);
        target.ll_init_center3 = Utils.findRequiredViewAsType(source, R.id.ll_init_center3, "field 'll_init_center3'", LinearLayout.class);
        target.ll_init_center4 = Utils.findRequiredViewAsType(source, R.id.ll_init_center4, "field 'll_init_center4'", LinearLayout.class);
        // This view and the next two are click targets only, not fragment fields, so they are
        // found untyped.
        view = Utils.findRequiredView(source, R.id.ll_title_view_right1, "method 'onViewClicked'");
        view7f0a0512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_title_view_right2, "method 'onViewClicked'");
        view7f0a0513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_init_hengtitle_click, "method 'onViewClicked'");
        view7f0a043d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InfoFragment target = this.target;
        // Clearing target right after this check makes any further unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_title_view_name = null;
        target.iv_title_view_right1 = null;
        target.iv_title_view_right2 = null;
        target.iv_title_view_hongdian2 = null;
        target.textView260 = null;
        target.ll_init_list = null;
        target.ll_init_center1 = null;
        target.ll_init_center2 = null;
        target.ll_init_center3 = null;
        target.ll_init_center4 = null;
        // Removing the listeners stops later clicks from calling into the fragment after its view
        // fields are nulled.
        view7f0a0961.setOnClickListener(null);
        view7f0a0961 = null;
        view7f0a0512.setOnClickListener(null);
        view7f0a0512 = null;
        view7f0a0513.setOnClickListener(null);
        view7f0a0513 = null;
        view7f0a043d.setOnClickListener(null);
        view7f0a043d = null;
    }
}
