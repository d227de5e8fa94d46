/*
 * Binds DrugManufacturerFragment's title and row container and routes clicks on the
 * ll_archiveshomelist_alls view to its onViewClicked. unbind undoes all of this.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class DrugManufacturerFragment_ViewBinding implements Unbinder {
  private DrugManufacturerFragment target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View view7f0a0393;

  public DrugManufacturerFragment_ViewBinding(final DrugManufacturerFragment target, View source) {
    this.target = target;

    View view;
    target.tv_drugmanufacturer_title = Utils.findRequiredViewAsType(source, R.id.tv_drugmanufacturer_title, "field 'tv_drugmanufacturer_title'", TextView.class);
    target.ll_drugmanufacturer_ds = Utils.findRequiredViewAsType(source, R.id.ll_drugmanufacturer_ds, "field 'll_drugmanufacturer_ds'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_archiveshomelist_alls, "method 'onViewClicked'");
    view7f0a0393 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the clicked
    // view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DrugManufacturerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.tv_drugmanufacturer_title = null;
    target.ll_drugmanufacturer_ds = null;

    // Removing the listener drops its hold on the fragment, which the anonymous class captured as
    // target.
    view7f0a0393.setOnClickListener(null);
    view7f0a0393 = null;
  }
}
