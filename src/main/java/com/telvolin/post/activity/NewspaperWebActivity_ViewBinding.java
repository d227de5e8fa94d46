/*
 * Wires NewspaperWebActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id, assigns it to the activity's package-visible
 * fields, and routes clicks on ll_title_left to onViewClicked through a debouncing listener.
 * unbind undoes this and can run only once.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class NewspaperWebActivity_ViewBinding implements Unbinder {
  private NewspaperWebActivity target;

  private View viewLlTitleLeft;

  public NewspaperWebActivity_ViewBinding(NewspaperWebActivity target) {
    // Searches from the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public NewspaperWebActivity_ViewBinding(final NewspaperWebActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has another type; the quoted text names the field
    // in that error.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_newspaperdetails_title = Utils.findRequiredViewAsType(source, R.id.tv_newspaperdetails_title, "field 'tv_newspaperdetails_title'", TextView.class);
    target.wv_newwebview_webview = Utils.findRequiredViewAsType(source, R.id.wv_newwebview_webview, "field 'wv_newwebview_webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewLlTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewspaperWebActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.tv_newspaperdetails_title = null;
    target.wv_newwebview_webview = null;

    // Clearing the listener drops the view's reference to the activity.
    viewLlTitleLeft.setOnClickListener(null);
    viewLlTitleLeft = null;
  }
}
