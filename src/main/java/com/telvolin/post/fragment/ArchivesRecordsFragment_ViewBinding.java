/*
 * Looks up the two LinearLayout containers of ArchivesRecordsFragment by id and assigns them to
 * its fields; each lookup throws if the id is absent or the view is not a LinearLayout. unbind()
 * nulls both fields once and throws if called again.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class ArchivesRecordsFragment_ViewBinding implements Unbinder {
  private ArchivesRecordsFragment target;

  public ArchivesRecordsFragment_ViewBinding(ArchivesRecordsFragment target, View source) {
    this.target = target;

    target.ll_archives_records_gyck = Utils.findRequiredViewAsType(source, R.id.ll_archives_records_gyck, "field 'll_archives_records_gyck'", LinearLayout.class);
    target.ll_archives_records_zbygxy = Utils.findRequiredViewAsType(source, R.id.ll_archives_records_zbygxy, "field 'll_archives_records_zbygxy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArchivesRecordsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_archives_records_gyck = null;
    target.ll_archives_records_zbygxy = null;
  }
}
