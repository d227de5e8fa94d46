/*
 * Binds the views of a NumericalSignsActivity layout into that activity's fields and routes clicks
 * on four views to its single onViewClicked method. The constructor runs once, after the
 * activity's content view exists, and looks up every id under one root view. unbind() must be
 * called at most once: it clears the fields and detaches the listeners. It keeps its own
 * references to the four clickable views so that unbind can reach them, including the two that
 * have no field on the activity.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class NumericalSignsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings were already
   * cleared.
   */
  private NumericalSignsActivity target;

  /**
   * Each of these four fields exists only so unbind can remove the click listener that the
   * constructor put on that view.
   */
  private View ll53View;

  private View cl140View;

  private View llTitleLeftView;

  private View llStatusmonitoringKzView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or every required lookup fails.
   */
  public NumericalSignsActivity_ViewBinding(NumericalSignsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view below is searched for by id under source; the order of lookups has no effect on the
   * result.
   */
  public NumericalSignsActivity_ViewBinding(final NumericalSignsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because each one needs the raw View both for its listener
    // and for the stored reference.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another class, and the
    // quoted text names the field in that error.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
    target.ll_view_heng = Utils.findRequiredViewAsType(source, R.id.ll_view_heng, "field 'll_view_heng'", LinearLayout.class);
    target.textView139 = Utils.findRequiredViewAsType(source, R.id.textView139, "field 'textView139'", TextView.class);
    target.textView140 = Utils.findRequiredViewAsType(source, R.id.textView140, "field 'textView140'", TextView.class);
    target.textView141 = Utils.findRequiredViewAsType(source, R.id.textView141, "field 'textView141'", TextView.class);
    target.textView142 = Utils.findRequiredViewAsType(source, R.id.textView142, "field 'textView142'", TextView.class);
    target.textView143 = Utils.findRequiredViewAsType(source, R.id.textView143, "field 'textView143'", TextView.class);
    target.textView148 = Utils.findRequiredViewAsType(source, R.id.textView148, "field 'textView148'", TextView.class);
    target.ll_statusmonitoring_table = Utils.findRequiredViewAsType(source, R.id.ll_statusmonitoring_table, "field 'll_statusmonitoring_table'", LinearLayout.class);
    target.textView91 = Utils.findRequiredViewAsType(source, R.id.textView91, "field 'textView91'", TextView.class);
    target.textView92 = Utils.findRequiredViewAsType(source, R.id.textView92, "field 'textView92'", TextView.class);
    target.textView93 = Utils.findRequiredViewAsType(source, R.id.textView93, "field 'textView93'", TextView.class);
    target.textView146 = Utils.findRequiredViewAsType(source, R.id.textView146, "field 'textView146'", TextView.class);
    target.textView97 = Utils.findRequiredViewAsType(source, R.id.textView97, "field 'textView97'", TextView.class);
    target.textView98 = Utils.findRequiredViewAsType(source, R.id.textView98, "field 'textView98'", TextView.class);
    target.textView133 = Utils.findRequiredViewAsType(source, R.id.textView133, "field 'textView133'", TextView.class);
    target.textView108 = Utils.findRequiredViewAsType(source, R.id.textView108, "field 'textView108'", TextView.class);
    // For views that are both a field and a click target, the raw view is looked up first and then
    // cast into the typed field, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ll_53, "field 'll_53' and method 'onViewClicked'");
    target.ll_53 = Utils.castView(view, R.id.ll_53, "field 'll_53'", LinearLayout.class);
    ll53View = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one's reset has
    // been posted back, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so the activity has to
        // branch on view.getId().
        target.onViewClicked(p0);
      }
    });
    target.ll_03 = Utils.findRequiredViewAsType(source, R.id.ll_03, "field 'll_03'", LinearLayout.class);
    target.ll_04 = Utils.findRequiredViewAsType(source, R.id.ll_04, "field 'll_04'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_140, "field 'cl_140' and method 'onViewClicked'");
    target.cl_140 = Utils.castView(view, R.id.cl_140, "field 'cl_140'", ConstraintLayout.class);
    cl140View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cl_141 = Utils.findRequiredViewAsType(source, R.id.cl_141, "field 'cl_141'", ConstraintLayout.class);
    target.cl_142 = Utils.findRequiredViewAsType(source, R.id.cl_142, "field 'cl_142'", ConstraintLayout.class);
    target.cl_143 = Utils.findRequiredViewAsType(source, R.id.cl_143, "field 'cl_143'", ConstraintLayout.class);
    // This view is bound only for clicks and no activity field receives it, so only
    // llTitleLeftView keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_statusmonitoring_kz, "method 'onViewClicked'");
    llStatusmonitoringKzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so a second unbind finds null and
    // throws instead of clearing twice.
    NumericalSignsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.tv_title_name = null;
    target.iv_title_yuan = null;
    target.ll_view_heng = null;
    target.textView139 = null;
    target.textView140 = null;
    target.textView141 = null;
    target.textView142 = null;
    target.textView143 = null;
    target.textView148 = null;
    target.ll_statusmonitoring_table = null;
    target.textView91 = null;
    target.textView92 = null;
    target.textView93 = null;
    target.textView146 = null;
    target.textView97 = null;
    target.textView98 = null;
    target.textView133 = null;
    target.textView108 = null;
    target.ll_53 = null;
    target.ll_03 = null;
    target.ll_04 = null;
    target.cl_140 = null;
    target.cl_141 = null;
    target.cl_142 = null;
    target.cl_143 = null;

    // The anonymous listeners capture target, so removing them from each view stops the views from
    // keeping the activity reachable.
    ll53View.setOnClickListener(null);
    ll53View = null;
    cl140View.setOnClickListener(null);
    cl140View = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
    llStatusmonitoringKzView.setOnClickListener(null);
    llStatusmonitoringKzView = null;
  }
}
