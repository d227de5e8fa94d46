/*
 * Binds ArchivesHomeRecordsActivity's title text, title icon and label bar container by id, and
 * attaches a debouncing click listener to the back area ll_title_left that forwards to
 * onViewClicked. The back area is kept only in this object, so unbind can remove its listener
 * after clearing the three activity fields; a second unbind throws.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class ArchivesHomeRecordsActivity_ViewBinding implements Unbinder {
  private ArchivesHomeRecordsActivity target;

  private View llTitleLeftView;

  public ArchivesHomeRecordsActivity_ViewBinding(ArchivesHomeRecordsActivity target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ArchivesHomeRecordsActivity_ViewBinding(final ArchivesHomeRecordsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
    target.ll_archiveshomerecords_title = Utils.findRequiredViewAsType(source, R.id.ll_archiveshomerecords_title, "field 'll_archiveshomerecords_title'", LinearLayout.class);
    // No activity field receives this view; the lookup is needed only to attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArchivesHomeRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.iv_title_yuan = null;
    target.ll_archiveshomerecords_title = null;

    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
