/*
 * Binds TextActivity's annotated views and click handlers. The constructor looks up each field's
 * view in the source view and assigns it, then attaches debouncing listeners that route the three
 * click views to onViewClicked. unbind clears the fields and listeners, and it may run only once
 * per binding.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class TextActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the guard against a second unbind.
   */
  private TextActivity target;

  /**
   * The click views are kept so unbind can remove their listeners.
   */
  private View viewTitleLeft;

  private View viewSave;

  private View viewSave2;

  /**
   * Looks views up in the window's decor view, so the activity's content must be set first or the
   * required lookups throw.
   */
  public TextActivity_ViewBinding(TextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TextActivity_ViewBinding(final TextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.et_names1 = Utils.findRequiredViewAsType(source, R.id.et_names1, "field 'et_names1'", EditText.class);
    target.ll_qianming = Utils.findRequiredViewAsType(source, R.id.ll_qianming, "field 'll_qianming'", LinearLayout.class);
    target.ll_bqybz = Utils.findRequiredViewAsType(source, R.id.ll_bqybz, "field 'll_bqybz'", LinearLayout.class);
    target.textView79 = Utils.findRequiredViewAsType(source, R.id.textView79, "field 'textView79'", TextView.class);
    target.textView80 = Utils.findRequiredViewAsType(source, R.id.textView80, "field 'textView80'", TextView.class);
    target.edit_biaoqian = Utils.findRequiredViewAsType(source, R.id.edit_biaoqian, "field 'edit_biaoqian'", EditText.class);
    target.edit_beizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'edit_beizhu'", EditText.class);
    target.ll_save01 = Utils.findRequiredViewAsType(source, R.id.ll_save01, "field 'll_save01'", LinearLayout.class);
    target.ll_save02 = Utils.findRequiredViewAsType(source, R.id.ll_save02, "field 'll_save02'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a double tap on save runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save2, "method 'onViewClicked'");
    viewSave2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TextActivity target = this.target;
    // A second unbind throws here instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbind.
    target.tv_title_name = null;
    target.et_names1 = null;
    target.ll_qianming = null;
    target.ll_bqybz = null;
    target.textView79 = null;
    target.textView80 = null;
    target.edit_biaoqian = null;
    target.edit_beizhu = null;
    target.ll_save01 = null;
    target.ll_save02 = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewSave2.setOnClickListener(null);
    viewSave2 = null;
  }
}
