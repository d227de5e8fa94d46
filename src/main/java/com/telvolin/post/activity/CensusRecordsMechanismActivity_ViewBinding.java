/*
 * Binds CensusRecordsMechanismActivity's title, the container that receives the title bar, the row
 * list and the ll_medicalcode_di overlay from its decor view, and forwards clicks on ll_title_left
 * to onViewClicked. unbind clears those four fields and the listener, and it throws on a second
 * call.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class CensusRecordsMechanismActivity_ViewBinding implements Unbinder {
  private CensusRecordsMechanismActivity target;

  private View view7f0a050b;

  public CensusRecordsMechanismActivity_ViewBinding(CensusRecordsMechanismActivity target) {
    // Uses the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CensusRecordsMechanismActivity_ViewBinding(final CensusRecordsMechanismActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.ll_medicalcode_title = Utils.findRequiredViewAsType(source, R.id.ll_medicalcode_title, "field 'll_medicalcode_title'", LinearLayout.class);
    target.ll_medicalcode_list = Utils.findRequiredViewAsType(source, R.id.ll_medicalcode_list, "field 'll_medicalcode_list'", LinearLayout.class);
    // ll_medicalcode_di is the overlay that clickKai shows and onActivityResult hides; it must
    // exist in the layout or binding throws.
    target.ll_medicalcode_di = Utils.findRequiredViewAsType(source, R.id.ll_medicalcode_di, "field 'll_medicalcode_di'", LinearLayout.class);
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
    CensusRecordsMechanismActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.tv_title_name = null;
    target.ll_medicalcode_title = null;
    target.ll_medicalcode_list = null;
    target.ll_medicalcode_di = null;

    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
  }
}
