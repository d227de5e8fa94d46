/*
 * Builds the content views for CommonWordsDaozhenActivity from a map of headings to phrase lists.
 * getView1 and getView2 inflate two different frame layouts, and each places one getViewXX block
 * inside its ll_sv_click container. getViewXX walks the map and adds a getViewTitle row for each
 * key, followed by a getViewClick row for each string in that key's list. Tapping a phrase row
 * passes its string to the activity's myClick, and the close area calls closeActivity; both calls
 * are skipped when no activity was given. Each builder logs any exception through MLog and returns
 * whatever view it had built, which may be null.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.activity.CommonWordsDaozhenActivity;
import com.telvolin.post.util.MLog;

import java.util.List;
import java.util.Map;

public class CommonWordsView {

    private Context context;
    /**
     * May be null; then close taps and phrase taps do nothing.
     */
    private CommonWordsDaozhenActivity commonWordsDaozhenActivity;
    private InspectionReportView inspectionReportView;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    public CommonWordsView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, CommonWordsDaozhenActivity commonWordsDaozhenActivity) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.commonWordsDaozhenActivity = commonWordsDaozhenActivity;
        inspectionReportView = new InspectionReportView(context, null, siyuanMEDIUM, siyuanREGULAR);
    }


    /**
     * The title falls back to "--" when name is null or empty. The phrase block is added only for
     * a non-null, non-empty map, so otherwise the container stays empty.
     */
    public View getView1(String name, Map<String, List<String>> map) {
        View view = null;

        try {
            LayoutInflater factory = LayoutInflater.from(context);
            // getView1 and getView2 inflate different layouts but look up the same ids, so both
            // layouts must contain ll_sv_click, ll_close_click and textView239.
            view = factory.inflate(R.layout.view_commonwords_daozhen, null);
            LinearLayout ll_sv_click = view.findViewById(R.id.ll_sv_click);
            LinearLayout ll_close_click = view.findViewById(R.id.ll_close_click);
            TextView textView239 = view.findViewById(R.id.textView239);
            textView239.setTypeface(siyuanMEDIUM);
            if (!TextUtils.isEmpty(name)) {
                textView239.setText(name);
            } else {
                textView239.setText("--");
            }
            ll_sv_click.removeAllViews();
            if (map != null && map.size() > 0) {
                ll_sv_click.addView(getViewXX(map));
            }

            ll_close_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonWordsDaozhenActivity != null) {
                        commonWordsDaozhenActivity.closeActivity();
                    }
                }
            });


        } catch (Exception e) {
            MLog.i("CommonWordsView--getView--error:" + e.toString());
        }


        return view;

    }


    /**
     * Unlike getView1, this sets no title text and does not check map; a null map makes getViewXX
     * log the failure and return an empty block, which is still added.
     */
    public View getView2(Map<String, List<String>> map) {
        View view = null;

        try {
            LayoutInflater factory = LayoutInflater.from(context);
            view = factory.inflate(R.layout.view_commonwords_doctor, null);
            LinearLayout ll_sv_click = view.findViewById(R.id.ll_sv_click);
            LinearLayout ll_close_click = view.findViewById(R.id.ll_close_click);
            TextView textView239 = view.findViewById(R.id.textView239);
            textView239.setTypeface(siyuanMEDIUM);
            ll_sv_click.removeAllViews();
            ll_sv_click.addView(getViewXX(map));

            ll_close_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonWordsDaozhenActivity != null) {
                        commonWordsDaozhenActivity.closeActivity();
                    }
                }
            });


        } catch (Exception e) {
            MLog.i("CommonWordsView--getView--error:" + e.toString());
        }

        return view;
    }

    public View getViewXX(Map<String, List<String>> map) {
        View view = null;

        try {
            LayoutInflater factory = LayoutInflater.from(context);
            view = factory.inflate(R.layout.view_commonwords_xx, null);
            LinearLayout ll_values = view.findViewById(R.id.ll_values);
            ll_values.removeAllViews();
            // Rows follow the map's iteration order, e.g. a LinkedHashMap of A to [x, y] and B to
            // [] gives title A, x, y, then title B; a null or empty list yields only its title.
            for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                ll_values.addView(getViewTitle(entry.getKey()));
                if (entry.getValue() != null && entry.getValue().size() > 0) {
                    for (int i = 0; i < entry.getValue().size(); i++) {
                        ll_values.addView(getViewClick(entry.getValue().get(i)));
                    }
                }
            }


        } catch (Exception e) {
            MLog.i("CommonWordsView--getView--error:" + e.toString());
        }

        return view;
    }

    /**
     * A null or empty key leaves whatever text the layout defines.
     */
    public View getViewTitle(String ints) {
        View view = null;

        try {
            LayoutInflater factory = LayoutInflater.from(context);
            view = factory.inflate(R.layout.view_ir_title, null);
            TextView tv_reportview_name = view.findViewById(R.id.tv_reportview_name);

            tv_reportview_name.setTypeface(siyuanREGULAR);
            if (!TextUtils.isEmpty(ints)) {
                tv_reportview_name.setText(ints);
            }

        } catch (Exception e) {
            MLog.i("CommonWordsView--getViewTitle--error:" + e.toString());
        }

        return view;
    }

    /**
     * The click sends value to myClick exactly as given, so a null or empty value still makes a
     * tappable row that passes it on.
     */
    public View getViewClick(String value) {
        View view = null;
        try {
            LayoutInflater factory = LayoutInflater.from(context);
            view = factory.inflate(R.layout.view_ir_click, null);
            LinearLayout ll_ir_click = view.findViewById(R.id.ll_ir_click);
            TextView textView240 = view.findViewById(R.id.textView240);
            textView240.setTypeface(siyuanREGULAR);
            if (!TextUtils.isEmpty(value)) {
                textView240.setText(value);
            }

            ll_ir_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonWordsDaozhenActivity != null) {
                        commonWordsDaozhenActivity.myClick(value);
                    }
                }
            });

        } catch (Exception e) {
            MLog.i("CommonWordsView--getViewClick--error:" + e.toString());
        }

        return view;
    }

    private void getCYY() {
    }

}
