/*
 * Produces a single text label from one of two layouts, view_titletext1 or view_titletext2, in the
 * typeface given at construction. A failure is logged and the method returns null or the partly
 * bound view.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.util.MLog;

public class TitleTextView {

    private Context context;
    private Typeface typeface;

    public TitleTextView(Context context, Typeface typeface) {
        this.context = context;
        this.typeface = typeface;
    }

    public View getView1(String titletext) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_titletext1, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_titletext1_value);
            tv.setText(titletext);
            tv.setTypeface(typeface);
        } catch (Exception e) {
            MLog.i("TitleTextView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * view_titletext2 is read through the same id as view_titletext1, tv_titletext1_value, so both
     * layouts must define that id for the text and typeface to be set.
     */
    public View getView2(String titletext) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_titletext2, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_titletext1_value);
            tv.setText(titletext);
            tv.setTypeface(typeface);
        } catch (Exception e) {
            MLog.i("TitleTextView--getView--error:" + e.toString());
        }
        return view;
    }

}
