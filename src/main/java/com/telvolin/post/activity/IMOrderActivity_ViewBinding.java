/*
 * Binds IMOrderActivity's views for ButterKnife. The constructor finds three required views by id
 * in the source view and stores them in the activity's fields, and it routes clicks on
 * ll_title_left to onViewClicked. unbind undoes all of this and can run only once.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.telvolin.post.R;

public class IMOrderActivity_ViewBinding implements Unbinder {
  private IMOrderActivity target;

  /**
   * The clicked view is kept so that unbind can remove its listener.
   */
  private View view7f0a050b;

  public IMOrderActivity_ViewBinding(IMOrderActivity target) {
    // The activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public IMOrderActivity_ViewBinding(final IMOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.citiesRecycler = Utils.findRequiredViewAsType(source, R.id.citiesRecycler, "field 'citiesRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view7f0a050b = view;
    // Clicks go through ButterKnife's debouncing listener before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IMOrderActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.xrefreshview = null;
    target.citiesRecycler = null;

    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
  }
}
