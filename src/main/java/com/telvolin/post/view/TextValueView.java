/*
 * Builds small title/value rows from a family of layouts, view_textvalue through view_textvalue12
 * and view_textvalue101, plus two layouts with nothing bound, view_textvalueheng and
 * view_textvaluekong. Each variant inflates its own layout with a null parent, looks up the shared
 * ids textvalue_title and textvalue_value, sets the typeface and then the text. getView and
 * getView2 use the medium typeface and the other text-bearing variants the regular one. Only
 * getView3 adds behaviour: long values are cut short and a tap on its "more" row opens
 * LeftSlideOutActivity2 with the full text. Every method catches its own exceptions, logs them and
 * returns what it built, which is null when inflation failed.
 */
package com.telvolin.post.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.activity.LeftSlideOutActivity2;
import com.telvolin.post.util.MLog;

public class TextValueView {

    /**
     * siyuanMEDIUM is applied only by getView and getView2; siyuanREGULAR by every other variant
     * that sets text.
     */
    private Typeface siyuanMEDIUM, siyuanREGULAR;

    private Context context;

    public TextValueView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    /**
     * With a null parent the layout root's layout_* attributes are ignored, so the returned view
     * takes whatever layout params the caller's container gives it when added.
     */
    public View getView(String title, String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.textvalue_title);
            tvTitle.setTypeface(siyuanMEDIUM);
            TextView tvValue = (TextView) view.findViewById(R.id.textvalue_value);
            tvValue.setTypeface(siyuanMEDIUM);
            tvTitle.setText(title);
            tvValue.setText(value);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Same binding as getView on the view_textvalue2 layout, still in the medium typeface.
     */
    public View getView2(String title, String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue2, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.textvalue_title);
            tvTitle.setTypeface(siyuanMEDIUM);
            TextView tvValue = (TextView) view.findViewById(R.id.textvalue_value);
            tvValue.setTypeface(siyuanMEDIUM);
            tvTitle.setText(title);
            tvValue.setText(value);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * activity is used only to launch the full-text page; a null activity makes the "more" tap do
     * nothing while the truncated text still shows.
     */
    public View getView3(final String title, final String value, final Activity activity) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue3, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.textvalue_title);
            tvTitle.setTypeface(siyuanREGULAR);
            TextView tvValue = (TextView) view.findViewById(R.id.textvalue_value);
            tvValue.setTypeface(siyuanREGULAR);
            TextView tvGengduo = (TextView) view.findViewById(R.id.textView65);
            tvGengduo.setTypeface(siyuanREGULAR);
            LinearLayout llgengduo = (LinearLayout) view.findViewById(R.id.ll_textvalue_gengduo);
            LinearLayout llclickgengduo = (LinearLayout) view.findViewById(R.id.ll_textvalue_clickgengduo);
            tvTitle.setText(title);
            // Values of up to 26 characters, or null, are shown whole with the more row hidden; a
            // null value never reaches substring.
            if (value == null || value.length() <= 26) {
                llgengduo.setVisibility(View.GONE);
                tvValue.setText(value);
            } else {
                llgengduo.setVisibility(View.VISIBLE);
                // A longer value keeps its first 23 characters plus three dots, 26 characters in
                // all, so a truncated label is never longer than the longest untruncated one; a
                // 40-character value shows characters 0 to 22 followed by "...".
                tvValue.setText(value.substring(0, 23) + "...");
                // The listener is attached only on this branch, so a short value leaves the more
                // row both hidden and without a click handler.
                llclickgengduo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (activity != null) {
                            // The intent is built from context but started from activity; its
                            // extras carry the untruncated value and original title, with fixed
                            // page_status 4 and page_type 1.
                            Intent intent = new Intent(context, LeftSlideOutActivity2.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("page_status", 4);
                            bundle.putInt("page_type", 1);
                            bundle.putString("page_title", title);
                            bundle.putString("page_value", value);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                            // Passing 0 for both animation resources turns off the transition
                            // animation for this launch.
                            activity.overridePendingTransition(0, 0);
                        }
                    }
                });
            }
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * getView4 through getView12 and getView101 share this exact binding in the regular typeface
     * and differ only in the inflated layout, so a change to the binding must be repeated in each.
     */
    public View getView4(String title, String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue4, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.textvalue_title);
            tvTitle.setTypeface(siyuanREGULAR);
            TextView tvValue = (TextView) view.findViewById(R.id.textvalue_value);
            tvValue.setTypeface(siyuanREGULAR);
            tvTitle.setText(title);
            tvValue.setText(value);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    public View getView5(String title, String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue5, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.textvalue_title);
            tvTitle.setTypeface(siyuanREGULAR);
            TextView tvValue = (TextView) view.findViewById(R.id.textvalue_value);
            tvValue.setTypeface(siyuanREGULAR);
            tvTitle.setText(title);
            tvValue.setText(value);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    public View getView6(String title, String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue6, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.textvalue_title);
            tvTitle.setTypeface(siyuanREGULAR);
            TextView tvValue = (TextView) view.findViewById(R.id.textvalue_value);
            tvValue.setTypeface(siyuanREGULAR);
            tvTitle.setText(title);
            tvValue.setText(value);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Returns view_textvalueheng with no text or typeface applied.
     */
    public View getViewHeng() {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalueheng, null);
        } catch (Exception e) {
            MLog.i("TitleClickView--getViewHeng--error:" + e.toString());
        }
        return view;
    }

    /**
     * Single-value form: only textvalue_value is looked up, so no title is set.
     */
    public View getView7(String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue7, null);
            TextView tvValue = (TextView) view.findViewById(R.id.textvalue_value);
            tvValue.setTypeface(siyuanREGULAR);
            tvValue.setText(value);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    public View getView8(String title, String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue8, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.textvalue_title);
            tvTitle.setTypeface(siyuanREGULAR);
            TextView tvValue = (TextView) view.findViewById(R.id.textvalue_value);
            tvValue.setTypeface(siyuanREGULAR);
            tvTitle.setText(title);
            tvValue.setText(value);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Same single-value binding as getView7, on view_textvalue9.
     */
    public View getView9(String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue9, null);
            TextView tvValue = (TextView) view.findViewById(R.id.textvalue_value);
            tvValue.setTypeface(siyuanREGULAR);
            tvValue.setText(value);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    public View getView10(String title, String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue10, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.textvalue_title);
            tvTitle.setTypeface(siyuanREGULAR);
            TextView tvValue = (TextView) view.findViewById(R.id.textvalue_value);
            tvValue.setTypeface(siyuanREGULAR);
            tvTitle.setText(title);
            tvValue.setText(value);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    public View getView101(String title, String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue101, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.textvalue_title);
            tvTitle.setTypeface(siyuanREGULAR);
            TextView tvValue = (TextView) view.findViewById(R.id.textvalue_value);
            tvValue.setTypeface(siyuanREGULAR);
            tvTitle.setText(title);
            tvValue.setText(value);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    public View getView11(String title, String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue11, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.textvalue_title);
            tvTitle.setTypeface(siyuanREGULAR);
            TextView tvValue = (TextView) view.findViewById(R.id.textvalue_value);
            tvValue.setTypeface(siyuanREGULAR);
            tvTitle.setText(title);
            tvValue.setText(value);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    public View getView12(String title, String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvalue12, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.textvalue_title);
            tvTitle.setTypeface(siyuanREGULAR);
            TextView tvValue = (TextView) view.findViewById(R.id.textvalue_value);
            tvValue.setTypeface(siyuanREGULAR);
            tvTitle.setText(title);
            tvValue.setText(value);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Like getViewHeng, returns view_textvaluekong with no data bound.
     */
    public View getViewKong() {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_textvaluekong, null);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }


}
