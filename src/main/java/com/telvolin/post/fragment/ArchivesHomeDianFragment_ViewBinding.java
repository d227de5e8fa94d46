/*
 * Binds twelve fields of ArchivesHomeDianFragment to views in its layout: the title, the avatar
 * image, the list container, six text views and three row containers. It also attaches a click
 * listener to ll_archiveshomelist_alls that calls onViewClicked. unbind reverses both steps.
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

public class ArchivesHomeDianFragment_ViewBinding implements Unbinder {
    private ArchivesHomeDianFragment target;

    /**
     * Kept only so that unbind can detach the click listener from this view.
     */
    private View view7f0a0393;

    public ArchivesHomeDianFragment_ViewBinding(final ArchivesHomeDianFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if its id is absent, so the layout
        // must contain all twelve ids.
        target.tv_archives_title = Utils.findRequiredViewAsType(source, R.id.tv_archives_title, "field 'tv_archives_title'", TextView.class);
        target.tv_archives_touxiang = Utils.findRequiredViewAsType(source, R.id.tv_archives_touxiang, "field 'tv_archives_touxiang'", ImageView.class);
        target.ll_archiveshomelist_list = Utils.findRequiredViewAsType(source, R.id.ll_archiveshomelist_list, "field 'll_archiveshomelist_list'", LinearLayout.class);
        target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
        target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
        target.textView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'textView20'", TextView.class);
        target.textView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'textView21'", TextView.class);
        target.textView30 = Utils.findRequiredViewAsType(source, R.id.textView30, "field 'textView30'", TextView.class);
        target.textView31 = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'textView31'", TextView.class);
        target.ll_t10 = Utils.findRequiredViewAsType(source, R.id.ll_t10, "field 'll_t10'", LinearLayout.class);
        target.ll_t20 = Utils.findRequiredViewAsType(source, R.id.ll_t20, "field 'll_t20'", LinearLayout.class);
        target.ll_t30 = Utils.findRequiredViewAsType(source, R.id.ll_t30, "field 'll_t30'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_archiveshomelist_alls, "method 'onViewClicked'");
        view7f0a0393 = view;
        // The debouncing listener ignores a tap that arrives while the previous one is still
        // pending, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ArchivesHomeDianFragment target = this.target;
        // A second unbind finds target cleared and throws, so the bindings are released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_archives_title = null;
        target.tv_archives_touxiang = null;
        target.ll_archiveshomelist_list = null;
        target.textView10 = null;
        target.textView11 = null;
        target.textView20 = null;
        target.textView21 = null;
        target.textView30 = null;
        target.textView31 = null;
        target.ll_t10 = null;
        target.ll_t20 = null;
        target.ll_t30 = null;

        // Removing the listener ends its hold on the target fragment, which the anonymous listener
        // captured when it was created.
        view7f0a0393.setOnClickListener(null);
        view7f0a0393 = null;
    }
}
