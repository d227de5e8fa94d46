/*
 * Connects a LongTermMedicalOrderActivity to its views, fills six view fields, and routes clicks
 * on ll_title_left to onViewClicked. unbind later nulls those fields and removes the listener, and
 * it must run only once.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class LongTermMedicalOrderActivity_ViewBinding implements Unbinder {
  private LongTermMedicalOrderActivity target;

  /**
   * Keeps the title bar's left view so unbind can remove its debouncing listener.
   */
  private View view7f0a050b;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public LongTermMedicalOrderActivity_ViewBinding(LongTermMedicalOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source, so a mismatched layout fails during
   * binding.
   */
  @UiThread
  public LongTermMedicalOrderActivity_ViewBinding(final LongTermMedicalOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
    target.tv_longtermmedicalorder_list = Utils.findRequiredViewAsType(source, R.id.tv_longtermmedicalorder_list, "field 'tv_longtermmedicalorder_list'", LinearLayout.class);
    target.sv_list = Utils.findRequiredViewAsType(source, R.id.sv_list, "field 'sv_list'", ScrollView.class);
    target.ll_wu_list = Utils.findRequiredViewAsType(source, R.id.ll_wu_list, "field 'll_wu_list'", LinearLayout.class);
    target.textView170 = Utils.findRequiredViewAsType(source, R.id.textView170, "field 'textView170'", TextView.class);
    // This view gets only a listener and has no activity field.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    LongTermMedicalOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.iv_title_yuan = null;
    target.tv_longtermmedicalorder_list = null;
    target.sv_list = null;
    target.ll_wu_list = null;
    target.textView170 = null;

    // Removing the listener drops its reference to the activity.
    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
  }
}
