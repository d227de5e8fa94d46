/*
 * Connects an activity's layout to its view fields and click handling through ButterKnife. The
 * constructor looks up thirty-nine views by resource id and stores them in the target's fields. It
 * also attaches debouncing click listeners to eighteen views, and each of these listeners forwards
 * the clicked view to the target's single onViewClicked method. The binder keeps its own
 * references to those eighteen views so that unbind can detach the listeners later. unbind may run
 * once: it clears the target's fields and the listeners, and a second call throws.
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

/**
 * Implements Unbinder so the owner can release every bound view and click listener with one unbind
 * call.
 */
public class YearMonthDayChoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; null here means the bindings are
   * already released.
   */
  private YearMonthDayChoiceActivity target;

  /**
   * One reference per view that got a click listener, kept only so unbind can remove that
   * listener. The twelve llYue views are also stored in target fields, but the six from
   * llCommonwordsQuxiaoView onward exist only here.
   */
  private View llYue01View;

  private View llYue02View;

  private View llYue03View;

  private View llYue04View;

  private View llYue05View;

  private View llYue06View;

  private View llYue07View;

  private View llYue08View;

  private View llYue09View;

  private View llYue10View;

  private View llYue11View;

  private View llYue12View;

  private View llCommonwordsQuxiaoView;

  private View clAllView;

  private View llAllView;

  private View llYearLeftView;

  private View llYearRightView;

  private View llCommonwordsQueDingView;

  /**
   * Searches the activity's decor view, so the activity's content must already be set, or the
   * first required lookup below fails.
   */
  public YearMonthDayChoiceActivity_ViewBinding(YearMonthDayChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view to search. Each required lookup throws an IllegalStateException, naming
   * the field or method from its description string, when the id is absent or the view has the
   * wrong type. Binding then stops at that point, and the fields assigned before it stay set.
   */
  public YearMonthDayChoiceActivity_ViewBinding(YearMonthDayChoiceActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, holding the uncast View that the listener
    // and the binder's reference both use.
    View view;
    // Plain field bindings: found and cast in one step with no listener, so unbind only has to
    // null them on the target.
    target.textView159 = Utils.findRequiredViewAsType(source, R.id.textView159, "field 'textView159'", TextView.class);
    target.textView169 = Utils.findRequiredViewAsType(source, R.id.textView169, "field 'textView169'", TextView.class);
    target.ll_h1_01 = Utils.findRequiredViewAsType(source, R.id.ll_h1_01, "field 'll_h1_01'", LinearLayout.class);
    target.ll_h1_02 = Utils.findRequiredViewAsType(source, R.id.ll_h1_02, "field 'll_h1_02'", LinearLayout.class);
    target.ll_h1_03 = Utils.findRequiredViewAsType(source, R.id.ll_h1_03, "field 'll_h1_03'", LinearLayout.class);
    target.ll_h1_04 = Utils.findRequiredViewAsType(source, R.id.ll_h1_04, "field 'll_h1_04'", LinearLayout.class);
    target.ll_h1_05 = Utils.findRequiredViewAsType(source, R.id.ll_h1_05, "field 'll_h1_05'", LinearLayout.class);
    target.ll_h2_01 = Utils.findRequiredViewAsType(source, R.id.ll_h2_01, "field 'll_h2_01'", LinearLayout.class);
    target.ll_h2_02 = Utils.findRequiredViewAsType(source, R.id.ll_h2_02, "field 'll_h2_02'", LinearLayout.class);
    target.ll_h2_03 = Utils.findRequiredViewAsType(source, R.id.ll_h2_03, "field 'll_h2_03'", LinearLayout.class);
    target.ll_h2_04 = Utils.findRequiredViewAsType(source, R.id.ll_h2_04, "field 'll_h2_04'", LinearLayout.class);
    target.ll_h2_05 = Utils.findRequiredViewAsType(source, R.id.ll_h2_05, "field 'll_h2_05'", LinearLayout.class);
    target.imageView61 = Utils.findRequiredViewAsType(source, R.id.imageView61, "field 'imageView61'", ImageView.class);
    target.textView162 = Utils.findRequiredViewAsType(source, R.id.textView162, "field 'textView162'", TextView.class);
    target.textView161 = Utils.findRequiredViewAsType(source, R.id.textView161, "field 'textView161'", TextView.class);
    // Clickable views are first found as plain View, because the listener and the stored reference
    // need nothing more. They are then cast separately for the typed target field.
    view = Utils.findRequiredView(source, R.id.ll_yue_01, "field 'll_yue_01' and method 'onViewClicked'");
    target.ll_yue_01 = Utils.castView(view, R.id.ll_yue_01, "field 'll_yue_01'", LinearLayout.class);
    // Saved on the binder so unbind can still reach this view to remove its listener after the
    // target field has been nulled.
    llYue01View = view;
    // Repeated for each of the eighteen clickable views, every listener does nothing but hand the
    // clicked view to onViewClicked. The handler therefore receives only that view to tell which
    // one was tapped. ButterKnife's debouncing listener drops a click that arrives before the
    // previous click's re-enable has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yue_01 = Utils.findRequiredViewAsType(source, R.id.tv_yue_01, "field 'tv_yue_01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yue_02, "field 'll_yue_02' and method 'onViewClicked'");
    target.ll_yue_02 = Utils.castView(view, R.id.ll_yue_02, "field 'll_yue_02'", LinearLayout.class);
    llYue02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yue_02 = Utils.findRequiredViewAsType(source, R.id.tv_yue_02, "field 'tv_yue_02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yue_03, "field 'll_yue_03' and method 'onViewClicked'");
    target.ll_yue_03 = Utils.castView(view, R.id.ll_yue_03, "field 'll_yue_03'", LinearLayout.class);
    llYue03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yue_03 = Utils.findRequiredViewAsType(source, R.id.tv_yue_03, "field 'tv_yue_03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yue_04, "field 'll_yue_04' and method 'onViewClicked'");
    target.ll_yue_04 = Utils.castView(view, R.id.ll_yue_04, "field 'll_yue_04'", LinearLayout.class);
    llYue04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yue_04 = Utils.findRequiredViewAsType(source, R.id.tv_yue_04, "field 'tv_yue_04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yue_05, "field 'll_yue_05' and method 'onViewClicked'");
    target.ll_yue_05 = Utils.castView(view, R.id.ll_yue_05, "field 'll_yue_05'", LinearLayout.class);
    llYue05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yue_05 = Utils.findRequiredViewAsType(source, R.id.tv_yue_05, "field 'tv_yue_05'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yue_06, "field 'll_yue_06' and method 'onViewClicked'");
    target.ll_yue_06 = Utils.castView(view, R.id.ll_yue_06, "field 'll_yue_06'", LinearLayout.class);
    llYue06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yue_06 = Utils.findRequiredViewAsType(source, R.id.tv_yue_06, "field 'tv_yue_06'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yue_07, "field 'll_yue_07' and method 'onViewClicked'");
    target.ll_yue_07 = Utils.castView(view, R.id.ll_yue_07, "field 'll_yue_07'", LinearLayout.class);
    llYue07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yue_07 = Utils.findRequiredViewAsType(source, R.id.tv_yue_07, "field 'tv_yue_07'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yue_08, "field 'll_yue_08' and method 'onViewClicked'");
    target.ll_yue_08 = Utils.castView(view, R.id.ll_yue_08, "field 'll_yue_08'", LinearLayout.class);
    llYue08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yue_08 = Utils.findRequiredViewAsType(source, R.id.tv_yue_08, "field 'tv_yue_08'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yue_09, "field 'll_yue_09' and method 'onViewClicked'");
    target.ll_yue_09 = Utils.castView(view, R.id.ll_yue_09, "field 'll_yue_09'", LinearLayout.class);
    llYue09View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yue_09 = Utils.findRequiredViewAsType(source, R.id.tv_yue_09, "field 'tv_yue_09'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yue_10, "field 'll_yue_10' and method 'onViewClicked'");
    target.ll_yue_10 = Utils.castView(view, R.id.ll_yue_10, "field 'll_yue_10'", LinearLayout.class);
    llYue10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yue_10 = Utils.findRequiredViewAsType(source, R.id.tv_yue_10, "field 'tv_yue_10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yue_11, "field 'll_yue_11' and method 'onViewClicked'");
    target.ll_yue_11 = Utils.castView(view, R.id.ll_yue_11, "field 'll_yue_11'", LinearLayout.class);
    llYue11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yue_11 = Utils.findRequiredViewAsType(source, R.id.tv_yue_11, "field 'tv_yue_11'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yue_12, "field 'll_yue_12' and method 'onViewClicked'");
    target.ll_yue_12 = Utils.castView(view, R.id.ll_yue_12, "field 'll_yue_12'", LinearLayout.class);
    llYue12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_yue_12 = Utils.findRequiredViewAsType(source, R.id.tv_yue_12, "field 'tv_yue_12'", TextView.class);
    // From here on, views are bound for the click only: the description names just the method, and
    // no target field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_commonwords_quxiao, "method 'onViewClicked'");
    llCommonwordsQuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_all, "method 'onViewClicked'");
    clAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_year_left, "method 'onViewClicked'");
    llYearLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_year_right, "method 'onViewClicked'");
    llYearRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commonwords_queding, "method 'onViewClicked'");
    llCommonwordsQueDingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases what the constructor attached; it must not be called twice.
   */
  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field before any clearing, so a repeated call
    // finds null and throws instead of clearing again.
    YearMonthDayChoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same thirty-nine target fields the constructor filled, so the activity no longer
    // holds these views. The six click-only views were never stored on the target and need no
    // clearing there.
    target.textView159 = null;
    target.textView169 = null;
    target.ll_h1_01 = null;
    target.ll_h1_02 = null;
    target.ll_h1_03 = null;
    target.ll_h1_04 = null;
    target.ll_h1_05 = null;
    target.ll_h2_01 = null;
    target.ll_h2_02 = null;
    target.ll_h2_03 = null;
    target.ll_h2_04 = null;
    target.ll_h2_05 = null;
    target.imageView61 = null;
    target.textView162 = null;
    target.textView161 = null;
    target.ll_yue_01 = null;
    target.tv_yue_01 = null;
    target.ll_yue_02 = null;
    target.tv_yue_02 = null;
    target.ll_yue_03 = null;
    target.tv_yue_03 = null;
    target.ll_yue_04 = null;
    target.tv_yue_04 = null;
    target.ll_yue_05 = null;
    target.tv_yue_05 = null;
    target.ll_yue_06 = null;
    target.tv_yue_06 = null;
    target.ll_yue_07 = null;
    target.tv_yue_07 = null;
    target.ll_yue_08 = null;
    target.tv_yue_08 = null;
    target.ll_yue_09 = null;
    target.tv_yue_09 = null;
    target.ll_yue_10 = null;
    target.tv_yue_10 = null;
    target.ll_yue_11 = null;
    target.tv_yue_11 = null;
    target.ll_yue_12 = null;
    target.tv_yue_12 = null;

    // Each anonymous listener captures the target activity, so the view would otherwise keep it
    // reachable. Removing the listener and then dropping the binder's own reference breaks both
    // links.
    llYue01View.setOnClickListener(null);
    llYue01View = null;
    llYue02View.setOnClickListener(null);
    llYue02View = null;
    llYue03View.setOnClickListener(null);
    llYue03View = null;
    llYue04View.setOnClickListener(null);
    llYue04View = null;
    llYue05View.setOnClickListener(null);
    llYue05View = null;
    llYue06View.setOnClickListener(null);
    llYue06View = null;
    llYue07View.setOnClickListener(null);
    llYue07View = null;
    llYue08View.setOnClickListener(null);
    llYue08View = null;
    llYue09View.setOnClickListener(null);
    llYue09View = null;
    llYue10View.setOnClickListener(null);
    llYue10View = null;
    llYue11View.setOnClickListener(null);
    llYue11View = null;
    llYue12View.setOnClickListener(null);
    llYue12View = null;
    // The six click-only views are released the same way, since the binder is the only place in
    // this class that holds them.
    llCommonwordsQuxiaoView.setOnClickListener(null);
    llCommonwordsQuxiaoView = null;
    clAllView.setOnClickListener(null);
    clAllView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    llYearLeftView.setOnClickListener(null);
    llYearLeftView = null;
    llYearRightView.setOnClickListener(null);
    llYearRightView = null;
    llCommonwordsQueDingView.setOnClickListener(null);
    llCommonwordsQueDingView = null;
  }
}
