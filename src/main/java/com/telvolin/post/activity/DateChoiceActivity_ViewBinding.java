/*
 * Binds the TimePicker with id coursdaydate_kaishi into DateChoiceActivity's your_time_picker
 * field. Binding fails at once if the id is missing or is not a TimePicker, and unbind() nulls the
 * field and may run only once.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvolin.post.R;

public class DateChoiceActivity_ViewBinding implements Unbinder {
  private DateChoiceActivity target;

  @UiThread
  public DateChoiceActivity_ViewBinding(DateChoiceActivity target) {
    // Searches the whole window through the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateChoiceActivity_ViewBinding(DateChoiceActivity target, View source) {
    this.target = target;

    target.your_time_picker = Utils.findRequiredViewAsType(source, R.id.coursdaydate_kaishi, "field 'your_time_picker'", TimePicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateChoiceActivity target = this.target;
    // A second unbind() call throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.your_time_picker = null;
  }
}
