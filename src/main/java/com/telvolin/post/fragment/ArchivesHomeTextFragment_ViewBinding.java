/*
 * Wires ArchivesHomeTextFragment's title, avatar image and value text to their views by id, and
 * routes clicks on the header area to onViewClicked(). The click target is kept in its own field
 * so that unbind() can detach the listener. Each field lookup throws if the layout lacks that id
 * or holds another view type there.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class ArchivesHomeTextFragment_ViewBinding implements Unbinder {
  private ArchivesHomeTextFragment target;

  private View view7f0a0393;

  public ArchivesHomeTextFragment_ViewBinding(final ArchivesHomeTextFragment target, View source) {
    this.target = target;

    View view;
    target.tv_archives_title = Utils.findRequiredViewAsType(source, R.id.tv_archives_title, "field 'tv_archives_title'", TextView.class);
    target.tv_archives_touxiang = Utils.findRequiredViewAsType(source, R.id.tv_archives_touxiang, "field 'tv_archives_touxiang'", ImageView.class);
    target.tv_archiveshomelist_value = Utils.findRequiredViewAsType(source, R.id.tv_archiveshomelist_value, "field 'tv_archiveshomelist_value'", TextView.class);
    // Looked up without a type check, because only setOnClickListener is needed on it.
    view = Utils.findRequiredView(source, R.id.ll_archiveshomelist_alls, "method 'onViewClicked'");
    view7f0a0393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ArchivesHomeTextFragment target = this.target;
    // unbind() works once; a second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_archives_title = null;
    target.tv_archives_touxiang = null;
    target.tv_archiveshomelist_value = null;

    view7f0a0393.setOnClickListener(null);
    view7f0a0393 = null;
  }
}
