/*
 * Inflates the view_toast layout, puts the message in tv_toast and applies this instance's
 * typeface. A screen builds one ToastView and calls getView once per message.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.util.MLog;

/**
 * The screens' own toast body: the message in the view_toast layout with the face given when the
 * screen built it.
 */
public class ToastView {

    /**
     * Null keeps the layout's font. Changing this field affects only views built afterwards, not
     * ones already returned.
     */
    public Typeface typeface;
    private Context context;

    public ToastView(Context context, Typeface typeface) {
        this.context = context;
        this.typeface = typeface;
    }

    /**
     * Returns null if inflation fails, after logging it.
     */
    public View getView(String str) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_toast);
            tv.setText(str);
            if (typeface != null) {
                tv.setTypeface(typeface);
            }
        } catch (Exception e) {
            // If tv_toast is missing, setText throws after inflation, so the inflated view is
            // returned without its text.
            MLog.i("ToastView--getView--error:" + e.toString());
        }
        return view;
    }
}
