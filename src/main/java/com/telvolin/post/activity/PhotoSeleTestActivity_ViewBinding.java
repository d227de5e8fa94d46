/*
 * Looks up the cl_all LinearLayout for PhotoSeleTestActivity from the given root view and sets the
 * field back to null on unbind; a missing or differently typed view throws during binding.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class PhotoSeleTestActivity_ViewBinding implements Unbinder {
  private PhotoSeleTestActivity target;

  public PhotoSeleTestActivity_ViewBinding(PhotoSeleTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoSeleTestActivity_ViewBinding(PhotoSeleTestActivity target, View source) {
    this.target = target;

    target.cl_all = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'cl_all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhotoSeleTestActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_all = null;
  }
}
