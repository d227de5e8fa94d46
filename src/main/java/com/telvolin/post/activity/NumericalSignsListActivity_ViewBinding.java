/*
 * Connects the activity's title text, title image, three text views and RecyclerView fields to
 * views in its layout, and routes taps on the title's left area to onViewClicked; unbind undoes
 * all of it. The one-argument constructor searches the window's decor view, so the content view
 * must already be set when it runs. Every lookup is required, so a missing id or a view of another
 * type throws during construction instead of leaving a field null.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class NumericalSignsListActivity_ViewBinding implements Unbinder {
  private NumericalSignsListActivity target;

  /**
   * Held only so unbind can detach the click listener from this view afterwards.
   */
  private View viewTitleLeft;

  public NumericalSignsListActivity_ViewBinding(NumericalSignsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NumericalSignsListActivity_ViewBinding(final NumericalSignsListActivity target,
      View source) {
    this.target = target;

    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
    target.textView150 = Utils.findRequiredViewAsType(source, R.id.textView150, "field 'textView150'", TextView.class);
    target.textView151 = Utils.findRequiredViewAsType(source, R.id.textView151, "field 'textView151'", TextView.class);
    target.textView152 = Utils.findRequiredViewAsType(source, R.id.textView152, "field 'textView152'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    // The debouncing listener ignores further taps that arrive in quick succession after the
    // first, so onViewClicked runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NumericalSignsListActivity target = this.target;
    // The first call clears target, so a second unbind finds null and throws; callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.iv_title_yuan = null;
    target.textView150 = null;
    target.textView151 = null;
    target.textView152 = null;
    target.recyclerView = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
