/*
 * Binds three fields of ArchivesHeiImageFragment to views in its layout. It also routes clicks on
 * ll_archiveshomelist_alls to onViewClicked through a debouncing listener, and unbind clears the
 * fields and removes that listener.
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

public class ArchivesHeiImageFragment_ViewBinding implements Unbinder {
    private ArchivesHeiImageFragment target;

    /**
     * This view is held so that unbind can remove its listener. Otherwise the listener, which
     * captures the fragment, would stay attached to the view.
     */
    private View view7f0a0393;

    public ArchivesHeiImageFragment_ViewBinding(final ArchivesHeiImageFragment target, View source) {
        this.target = target;

        target.tv_archives_title = Utils.findRequiredViewAsType(source, R.id.tv_archives_title, "field 'tv_archives_title'", TextView.class);
        target.tv_archives_touxiang = Utils.findRequiredViewAsType(source, R.id.tv_archives_touxiang, "field 'tv_archives_touxiang'", ImageView.class);
        target.ll_archiveshomelist_list = Utils.findRequiredViewAsType(source, R.id.ll_archiveshomelist_list, "field 'll_archiveshomelist_list'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_archiveshomelist_alls, "method 'onViewClicked'");
        view7f0a0393 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a fast repeat tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ArchivesHeiImageFragment target = this.target;
        // A second unbind finds target already cleared and throws, so the bindings are released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_archives_title = null;
        target.tv_archives_touxiang = null;
        target.ll_archiveshomelist_list = null;

        view7f0a0393.setOnClickListener(null);
        view7f0a0393 = null;
    }
}
