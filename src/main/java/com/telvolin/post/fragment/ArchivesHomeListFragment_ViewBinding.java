/*
 * Wires ArchivesHomeListFragment's title, avatar image and list container to their views by id,
 * and routes clicks on the header area to onViewClicked(). The clickable view is kept in a field
 * so that unbind() can remove its listener. unbind() works once and throws on a repeat call.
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

public class ArchivesHomeListFragment_ViewBinding implements Unbinder {
  private ArchivesHomeListFragment target;

  private View view7f0a0393;

  public ArchivesHomeListFragment_ViewBinding(final ArchivesHomeListFragment target, View source) {
    this.target = target;

    View view;
    target.tv_archives_title = Utils.findRequiredViewAsType(source, R.id.tv_archives_title, "field 'tv_archives_title'", TextView.class);
    target.tv_archives_touxiang = Utils.findRequiredViewAsType(source, R.id.tv_archives_touxiang, "field 'tv_archives_touxiang'", ImageView.class);
    target.ll_archiveshomelist_list = Utils.findRequiredViewAsType(source, R.id.ll_archiveshomelist_list, "field 'll_archiveshomelist_list'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_archiveshomelist_alls, "method 'onViewClicked'");
    view7f0a0393 = view;
    // DebouncingOnClickListener drops a second click that arrives while the first is still being
    // handled, so a fast double tap reaches clickPage() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ArchivesHomeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_archives_title = null;
    target.tv_archives_touxiang = null;
    target.ll_archiveshomelist_list = null;

    // Removing the listener breaks the link from the view back to the fragment after the fields
    // are cleared.
    view7f0a0393.setOnClickListener(null);
    view7f0a0393 = null;
  }
}
