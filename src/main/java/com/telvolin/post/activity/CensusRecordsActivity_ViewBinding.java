/*
 * Binds CensusRecordsActivity's title and list views from its decor view and sends clicks on
 * ll_title_left, which has no field, to onViewClicked. unbind clears both fields and that
 * listener, and it throws if called twice.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class CensusRecordsActivity_ViewBinding implements Unbinder {
  private CensusRecordsActivity target;

  private View view7f0a050b;

  public CensusRecordsActivity_ViewBinding(CensusRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CensusRecordsActivity_ViewBinding(final CensusRecordsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    // Only the click is wired here, so the view is kept in view7f0a050b just so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CensusRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a second unbind fails fast.
    this.target = null;

    target.tv_title_name = null;
    target.ll_list = null;

    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
  }
}
