/*
 * Connects the NumericalSignsHengActivity fields to the views in its layout and sends clicks on
 * ll_heng2_return to the activity's onViewClicked. The constructor binds everything once, and
 * unbind clears the fields and removes the listener. A second unbind throws.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class NumericalSignsHengActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what makes a repeated unbind throw.
   */
  private NumericalSignsHengActivity target;

  /**
   * Kept only so unbind can detach the return view's listener, because the activity has no field
   * for that view.
   */
  private View llHeng2ReturnView;

  public NumericalSignsHengActivity_ViewBinding(NumericalSignsHengActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public NumericalSignsHengActivity_ViewBinding(final NumericalSignsHengActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or its view is not the expected
    // class. Every field the activity uses in initHandle is assigned here.
    target.ll_heng2_all = Utils.findRequiredViewAsType(source, R.id.ll_heng2_all, "field 'll_heng2_all'", LinearLayout.class);
    target.tv_heng2_date = Utils.findRequiredViewAsType(source, R.id.tv_heng2_date, "field 'tv_heng2_date'", TextView.class);
    target.textView147 = Utils.findRequiredViewAsType(source, R.id.textView147, "field 'textView147'", TextView.class);
    target.textView91 = Utils.findRequiredViewAsType(source, R.id.textView91, "field 'textView91'", TextView.class);
    target.textView92 = Utils.findRequiredViewAsType(source, R.id.textView92, "field 'textView92'", TextView.class);
    target.textView93 = Utils.findRequiredViewAsType(source, R.id.textView93, "field 'textView93'", TextView.class);
    target.textView101 = Utils.findRequiredViewAsType(source, R.id.textView101, "field 'textView101'", TextView.class);
    target.textView98 = Utils.findRequiredViewAsType(source, R.id.textView98, "field 'textView98'", TextView.class);
    target.textView146 = Utils.findRequiredViewAsType(source, R.id.textView146, "field 'textView146'", TextView.class);
    target.textView97 = Utils.findRequiredViewAsType(source, R.id.textView97, "field 'textView97'", TextView.class);
    target.textView96 = Utils.findRequiredViewAsType(source, R.id.textView96, "field 'textView96'", TextView.class);
    target.textView149 = Utils.findRequiredViewAsType(source, R.id.textView149, "field 'textView149'", TextView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.ll_statusmonitoring_xueya_biao = Utils.findRequiredViewAsType(source, R.id.ll_statusmonitoring_xueya_biao, "field 'll_statusmonitoring_xueya_biao'", LinearLayout.class);
    target.ll_statusmonitoring_xueya_biao2 = Utils.findRequiredViewAsType(source, R.id.ll_statusmonitoring_xueya_biao2, "field 'll_statusmonitoring_xueya_biao2'", LinearLayout.class);
    // The return view is bound only for its click, with no field assignment.
    View view = Utils.findRequiredView(source, R.id.ll_heng2_return, "method 'onViewClicked'");
    llHeng2ReturnView = view;
    // Debounced, so a quick repeat tap calls onViewClicked once, and the activity then finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before the null check can pass again, so
    // cleanup happens only once.
    NumericalSignsHengActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_heng2_all = null;
    target.tv_heng2_date = null;
    target.textView147 = null;
    target.textView91 = null;
    target.textView92 = null;
    target.textView93 = null;
    target.textView101 = null;
    target.textView98 = null;
    target.textView146 = null;
    target.textView97 = null;
    target.textView96 = null;
    target.textView149 = null;
    target.textView15 = null;
    target.ll_statusmonitoring_xueya_biao = null;
    target.ll_statusmonitoring_xueya_biao2 = null;

    // Removing the listener drops the captured target from the view before the reference is
    // cleared.
    llHeng2ReturnView.setOnClickListener(null);
    llHeng2ReturnView = null;
  }
}
