/*
 * Binds the nine profile TextViews of ArchivesHomeFragment from its inflated layout and later
 * releases them. The constructor looks each one up by id in the source view and assigns it
 * straight into the fragment's package-visible fields. unbind() may be called only once, and after
 * it those fields are null.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class ArchivesHomeFragment_ViewBinding implements Unbinder {
  private ArchivesHomeFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view found is not a TextView, so
   * the layout must hold all nine ids before the fragment can bind.
   */
  public ArchivesHomeFragment_ViewBinding(ArchivesHomeFragment target, View source) {
    this.target = target;

    target.tv_archiveshome_name = Utils.findRequiredViewAsType(source, R.id.tv_archiveshome_name, "field 'tv_archiveshome_name'", TextView.class);
    target.tv_archiveshome_age = Utils.findRequiredViewAsType(source, R.id.tv_archiveshome_age, "field 'tv_archiveshome_age'", TextView.class);
    target.tv_archiveshome_shenggao = Utils.findRequiredViewAsType(source, R.id.tv_archiveshome_shenggao, "field 'tv_archiveshome_shenggao'", TextView.class);
    target.tv_archiveshome_tizhong = Utils.findRequiredViewAsType(source, R.id.tv_archiveshome_tizhong, "field 'tv_archiveshome_tizhong'", TextView.class);
    target.tv_archiveshome_hyzt = Utils.findRequiredViewAsType(source, R.id.tv_archiveshome_hyzt, "field 'tv_archiveshome_hyzt'", TextView.class);
    target.tv_archiveshome_hangye = Utils.findRequiredViewAsType(source, R.id.tv_archiveshome_hangye, "field 'tv_archiveshome_hangye'", TextView.class);
    target.tv_archiveshome_gzxg = Utils.findRequiredViewAsType(source, R.id.tv_archiveshome_gzxg, "field 'tv_archiveshome_gzxg'", TextView.class);
    target.tv_archiveshome_yinshi = Utils.findRequiredViewAsType(source, R.id.tv_archiveshome_yinshi, "field 'tv_archiveshome_yinshi'", TextView.class);
    target.tv_archiveshome_yundong = Utils.findRequiredViewAsType(source, R.id.tv_archiveshome_yundong, "field 'tv_archiveshome_yundong'", TextView.class);
  }

  @Override
  public void unbind() {
    ArchivesHomeFragment target = this.target;
    // A second unbind() finds target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment object itself lives on.
    target.tv_archiveshome_name = null;
    target.tv_archiveshome_age = null;
    target.tv_archiveshome_shenggao = null;
    target.tv_archiveshome_tizhong = null;
    target.tv_archiveshome_hyzt = null;
    target.tv_archiveshome_hangye = null;
    target.tv_archiveshome_gzxg = null;
    target.tv_archiveshome_yinshi = null;
    target.tv_archiveshome_yundong = null;
  }
}
