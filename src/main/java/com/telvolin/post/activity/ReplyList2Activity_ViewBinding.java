package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.telvolin.post.R;

/**
 * Binds ReplyList2Activity's view fields and routes the title bar's left and right clicks to
 * onViewClicked; unbind() undoes both.
 */
public class ReplyList2Activity_ViewBinding implements Unbinder {
  private ReplyList2Activity target;

  private View view7f0a050f;

  private View view7f0a050b;

  @UiThread
  public ReplyList2Activity_ViewBinding(ReplyList2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyList2Activity_ViewBinding(final ReplyList2Activity target, View source) {
    this.target = target;

    View view;
    target.ll_none = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'll_none'", LinearLayout.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'll_title_right' and method 'onViewClicked'");
    target.ll_title_right = Utils.castView(view, R.id.ll_title_right, "field 'll_title_right'", LinearLayout.class);
    view7f0a050f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_title_right = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'iv_title_right'", ImageView.class);
    target.rv_new_list = Utils.findRequiredViewAsType(source, R.id.rv_new_list, "field 'rv_new_list'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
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
  @CallSuper
  public void unbind() {
    ReplyList2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_none = null;
    target.tv_title_name = null;
    target.ll_title_right = null;
    target.iv_title_right = null;
    target.rv_new_list = null;
    target.xrefreshview = null;

    view7f0a050f.setOnClickListener(null);
    view7f0a050f = null;
    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
  }
}
