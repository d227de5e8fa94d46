/*
 * Binds DrugDescriptionActivity's views for ButterKnife. The constructor looks up each view by id
 * in the given root, assigns it to the activity's field, and wires the three clickable views to
 * onViewClicked; unbind later reverses all of this. The three numbered View fields keep those
 * clickable views so their listeners can be removed in unbind, including ll_title_left, which has
 * no field on the activity. The binding keeps the target until unbind, and unbind may run only
 * once.
 */
package com.telvolin.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvolin.post.R;
import com.telvolin.post.view.MyScrollView;

public class DrugDescriptionActivity_ViewBinding implements Unbinder {
  private DrugDescriptionActivity target;

  private View view2131363087;

  private View view2131363079;

  private View view2131363083;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public DrugDescriptionActivity_ViewBinding(DrugDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrugDescriptionActivity_ViewBinding(final DrugDescriptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted string names the field in that message.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.iv_title_yuan = Utils.findRequiredViewAsType(source, R.id.iv_title_yuan, "field 'iv_title_yuan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'll_title_right' and method 'onViewClicked'");
    target.ll_title_right = Utils.castView(view, R.id.ll_title_right, "field 'll_title_right'", LinearLayout.class);
    view2131363087 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one is
    // handled, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_title_right = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'iv_title_right'", ImageView.class);
    target.tv_drugdescription_titletext = Utils.findRequiredViewAsType(source, R.id.tv_drugdescription_titletext, "field 'tv_drugdescription_titletext'", TextView.class);
    target.sv_shu = Utils.findRequiredViewAsType(source, R.id.sv_shu, "field 'sv_shu'", MyScrollView.class);
    target.ll_drugdescription_v1 = Utils.findRequiredViewAsType(source, R.id.ll_drugdescription_v1, "field 'll_drugdescription_v1'", LinearLayout.class);
    target.ll_drugdescription_v2 = Utils.findRequiredViewAsType(source, R.id.ll_drugdescription_v2, "field 'll_drugdescription_v2'", LinearLayout.class);
    target.ll_drugdescription_v3 = Utils.findRequiredViewAsType(source, R.id.ll_drugdescription_v3, "field 'll_drugdescription_v3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_textvalue_clickgengduo, "field 'll_textvalue_clickgengduo' and method 'onViewClicked'");
    target.ll_textvalue_clickgengduo = Utils.castView(view, R.id.ll_textvalue_clickgengduo, "field 'll_textvalue_clickgengduo'", LinearLayout.class);
    view2131363079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_title_left is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view2131363083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrugDescriptionActivity target = this.target;
    // A second unbind throws instead of running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.iv_title_yuan = null;
    target.ll_title_right = null;
    target.iv_title_right = null;
    target.tv_drugdescription_titletext = null;
    target.sv_shu = null;
    target.ll_drugdescription_v1 = null;
    target.ll_drugdescription_v2 = null;
    target.ll_drugdescription_v3 = null;
    target.ll_textvalue_clickgengduo = null;

    // Listeners are removed so the views stop holding the activity through the anonymous listener
    // classes.
    view2131363087.setOnClickListener(null);
    view2131363087 = null;
    view2131363079.setOnClickListener(null);
    view2131363079 = null;
    view2131363083.setOnClickListener(null);
    view2131363083 = null;
  }
}
