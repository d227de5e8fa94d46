/*
 * Connects AboutActivity's annotated fields and click handler to views found under a root view,
 * and later disconnects them. The constructor puts six TextViews into the activity's fields and
 * finds four clickable views. It keeps those four here so unbind can detach their listeners.
 * unbind works once: it clears target first, so a second call throws.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View viewTitleLeft;

  private View viewMyinformationT1;

  private View viewMyinformationT2;

  private View viewMyinformationT3;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // string names the field in that error.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.tv_about_banben = Utils.findRequiredViewAsType(source, R.id.tv_about_banben, "field 'tv_about_banben'", TextView.class);
    target.tv_myinformation_t1 = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_t1, "field 'tv_myinformation_t1'", TextView.class);
    target.tv_myinformation_t2 = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_t2, "field 'tv_myinformation_t2'", TextView.class);
    target.tv_myinformation_t3 = Utils.findRequiredViewAsType(source, R.id.tv_myinformation_t3, "field 'tv_myinformation_t3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    // Each debounced listener forwards the clicked view to onViewClicked, which picks the action
    // by its id; rapid repeat clicks are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myinformation_t1, "method 'onViewClicked'");
    viewMyinformationT1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myinformation_t2, "method 'onViewClicked'");
    viewMyinformationT2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myinformation_t3, "method 'onViewClicked'");
    viewMyinformationT3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.textView6 = null;
    target.tv_about_banben = null;
    target.tv_myinformation_t1 = null;
    target.tv_myinformation_t2 = null;
    target.tv_myinformation_t3 = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewMyinformationT1.setOnClickListener(null);
    viewMyinformationT1 = null;
    viewMyinformationT2.setOnClickListener(null);
    viewMyinformationT2 = null;
    viewMyinformationT3.setOnClickListener(null);
    viewMyinformationT3 = null;
  }
}
