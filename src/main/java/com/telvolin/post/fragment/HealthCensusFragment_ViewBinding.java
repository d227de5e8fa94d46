/*
 * Looks up the two LinearLayouts with ids ll_acchivescase_view_zd and ll_wu_list in the source
 * view, checks their type and stores them in the fragment's fields; unbind clears both fields and
 * the held fragment.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class HealthCensusFragment_ViewBinding implements Unbinder {
  private HealthCensusFragment target;

  public HealthCensusFragment_ViewBinding(HealthCensusFragment target, View source) {
    this.target = target;

    target.ll_acchivescase_view_zd = Utils.findRequiredViewAsType(source, R.id.ll_acchivescase_view_zd, "field 'll_acchivescase_view_zd'", LinearLayout.class);
    target.ll_wu_list = Utils.findRequiredViewAsType(source, R.id.ll_wu_list, "field 'll_wu_list'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HealthCensusFragment target = this.target;
    // A second unbind throws, because the first call already set the held fragment to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_acchivescase_view_zd = null;
    target.ll_wu_list = null;
  }
}
