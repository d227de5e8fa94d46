/*
 * Connects a Mailliist2Fragment to its inflated view tree. The constructor looks up each bound
 * view by ID in source, casts it to the field's type and stores it on the fragment. For the three
 * clickable layouts it also sets a debouncing listener that forwards to onViewClicked. unbind
 * reverses this by nulling every field and removing those listeners, and it can run only once per
 * binding.
 */
package com.telvolin.post.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.telvolin.post.R;
import com.telvolin.post.util.LetterNavigationBar;

/**
 * Keeps the fragment and the three clickable views so that unbind can reach them later.
 */
public class Mailliist2Fragment_ViewBinding implements Unbinder {
  private Mailliist2Fragment target;

  private View llPlaceJhView;

  private View llPlaceQhView;

  private View llDiyuView;

  public Mailliist2Fragment_ViewBinding(final Mailliist2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.tv_title_view_name = Utils.findRequiredViewAsType(source, R.id.tv_title_view_name, "field 'tv_title_view_name'", TextView.class);
    target.iv_title_view_right1 = Utils.findRequiredViewAsType(source, R.id.iv_title_view_right1, "field 'iv_title_view_right1'", ImageView.class);
    target.iv_title_view_right2 = Utils.findRequiredViewAsType(source, R.id.iv_title_view_right2, "field 'iv_title_view_right2'", ImageView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.citiesRecycler = Utils.findRequiredViewAsType(source, R.id.citiesRecycler, "field 'citiesRecycler'", RecyclerView.class);
    target.cityHeaderTv = Utils.findRequiredViewAsType(source, R.id.cityHeaderTv, "field 'cityHeaderTv'", TextView.class);
    target.letterNavigationBar = Utils.findRequiredViewAsType(source, R.id.letterNavigationBar, "field 'letterNavigationBar'", LetterNavigationBar.class);
    // Each clickable layout is both a field and a click target, so it is looked up once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_place_jh, "field 'll_place_jh' and method 'onViewClicked'");
    target.ll_place_jh = Utils.castView(view, R.id.ll_place_jh, "field 'll_place_jh'", LinearLayout.class);
    llPlaceJhView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after one it has handled, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_plece_jh = Utils.findRequiredViewAsType(source, R.id.tv_plece_jh, "field 'tv_plece_jh'", TextView.class);
    target.ll_plece_jh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_jh_di, "field 'll_plece_jh_di'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_place_qh, "field 'll_place_qh' and method 'onViewClicked'");
    target.ll_place_qh = Utils.castView(view, R.id.ll_place_qh, "field 'll_place_qh'", LinearLayout.class);
    llPlaceQhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_plece_qh = Utils.findRequiredViewAsType(source, R.id.tv_plece_qh, "field 'tv_plece_qh'", TextView.class);
    target.ll_plece_qh_di = Utils.findRequiredViewAsType(source, R.id.ll_plece_qh_di, "field 'll_plece_qh_di'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_diyu, "field 'll_diyu' and method 'onViewClicked'");
    target.ll_diyu = Utils.castView(view, R.id.ll_diyu, "field 'll_diyu'", LinearLayout.class);
    llDiyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    Mailliist2Fragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its views without keeping them alive.
    target.tv_title_view_name = null;
    target.iv_title_view_right1 = null;
    target.iv_title_view_right2 = null;
    target.xrefreshview = null;
    target.citiesRecycler = null;
    target.cityHeaderTv = null;
    target.letterNavigationBar = null;
    target.ll_place_jh = null;
    target.tv_plece_jh = null;
    target.ll_plece_jh_di = null;
    target.ll_place_qh = null;
    target.tv_plece_qh = null;
    target.ll_plece_qh_di = null;
    target.ll_diyu = null;

    // Removing the listeners stops the views from still holding the fragment through their
    // captured target.
    llPlaceJhView.setOnClickListener(null);
    llPlaceJhView = null;
    llPlaceQhView.setOnClickListener(null);
    llPlaceQhView = null;
    llDiyuView.setOnClickListener(null);
    llDiyuView = null;
  }
}
