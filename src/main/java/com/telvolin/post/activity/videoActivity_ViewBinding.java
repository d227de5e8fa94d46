/*
 * Binds videoActivity's views from its layout and sends their clicks to onViewClicked. The
 * constructor looks up five required views, stores four of them into the activity's fields, and
 * attaches a debouncing click listener to each one. It keeps each clicked view in its own field so
 * that unbind can null the activity fields and detach every listener. Passing only the activity
 * binds against its window's decor view.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;
import com.telvolin.post.util.JZVideoPlayerStandardLoopVideo;

public class videoActivity_ViewBinding implements Unbinder {
  private videoActivity target;

  private View llVidioClickView;

  private View videoplayerClickView;

  private View tvTitleDiClickView;

  private View tvTitleTouClickView;

  private View llVideoReturnClickView;

  @UiThread
  public videoActivity_ViewBinding(videoActivity target) {
    // The decor view is the lookup root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public videoActivity_ViewBinding(final videoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing and names the field and method in the message;
    // castView throws likewise if the view has another type.
    view = Utils.findRequiredView(source, R.id.ll_vidio, "field 'll_vidio' and method 'onViewClicked'");
    target.ll_vidio = Utils.castView(view, R.id.ll_vidio, "field 'll_vidio'", LinearLayout.class);
    llVidioClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoplayer, "field 'myJzvdStd' and method 'onViewClicked'");
    target.myJzvdStd = Utils.castView(view, R.id.videoplayer, "field 'myJzvdStd'", JZVideoPlayerStandardLoopVideo.class);
    videoplayerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_di, "field 'tv_title_di' and method 'onViewClicked'");
    target.tv_title_di = Utils.castView(view, R.id.tv_title_di, "field 'tv_title_di'", TextView.class);
    tvTitleDiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_tou, "field 'tv_title_tou' and method 'onViewClicked'");
    target.tv_title_tou = Utils.castView(view, R.id.tv_title_tou, "field 'tv_title_tou'", TextView.class);
    tvTitleTouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return button has no activity field; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_video_return, "method 'onViewClicked'");
    llVideoReturnClickView = view;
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
    videoActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_vidio = null;
    target.myJzvdStd = null;
    target.tv_title_di = null;
    target.tv_title_tou = null;

    // Removing the listeners keeps the views from holding anonymous classes that reference the
    // activity.
    llVidioClickView.setOnClickListener(null);
    llVidioClickView = null;
    videoplayerClickView.setOnClickListener(null);
    videoplayerClickView = null;
    tvTitleDiClickView.setOnClickListener(null);
    tvTitleDiClickView = null;
    tvTitleTouClickView.setOnClickListener(null);
    tvTitleTouClickView = null;
    llVideoReturnClickView.setOnClickListener(null);
    llVideoReturnClickView = null;
  }
}
