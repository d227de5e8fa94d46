/*
 * Links each field of MailliistFragment to its view in the inflated layout by resource id, and
 * clears those fields again on unbind.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.telvolin.post.R;
import com.telvolin.post.util.LetterNavigationBar;

public class MailliistFragment_ViewBinding implements Unbinder {
  private MailliistFragment target;

  /**
   * Each lookup throws if the id is missing from the layout or the view has another type, so every
   * one of the seven views has to be present.
   */
  public MailliistFragment_ViewBinding(MailliistFragment target, View source) {
    this.target = target;

    target.tv_title_view_name = Utils.findRequiredViewAsType(source, R.id.tv_title_view_name, "field 'tv_title_view_name'", TextView.class);
    target.iv_title_view_right1 = Utils.findRequiredViewAsType(source, R.id.iv_title_view_right1, "field 'iv_title_view_right1'", ImageView.class);
    target.iv_title_view_right2 = Utils.findRequiredViewAsType(source, R.id.iv_title_view_right2, "field 'iv_title_view_right2'", ImageView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.citiesRecycler = Utils.findRequiredViewAsType(source, R.id.citiesRecycler, "field 'citiesRecycler'", RecyclerView.class);
    target.cityHeaderTv = Utils.findRequiredViewAsType(source, R.id.cityHeaderTv, "field 'cityHeaderTv'", TextView.class);
    target.letterNavigationBar = Utils.findRequiredViewAsType(source, R.id.letterNavigationBar, "field 'letterNavigationBar'", LetterNavigationBar.class);
  }

  @Override
  public void unbind() {
    MailliistFragment target = this.target;
    // A second unbind call throws, because the target reference is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_view_name = null;
    target.iv_title_view_right1 = null;
    target.iv_title_view_right2 = null;
    target.xrefreshview = null;
    target.citiesRecycler = null;
    target.cityHeaderTv = null;
    target.letterNavigationBar = null;
  }
}
