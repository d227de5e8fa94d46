/*
 * Builds a toast body from view_toast5, puts the message in its tv_toast text and applies the held
 * typeface when one is set. getView returns null, after logging, if inflation fails, so callers
 * must check the result before showing it.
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
 * Toast body of the login screen (view_toast5 layout).
 */
public class Toast5View {

    /**
     * Public, so a caller can change the face after construction; null keeps the layout's own
     * font.
     */
    public Typeface typeface;
    private Context context;

    public Toast5View(Context context, Typeface typeface) {
        this.context = context;
        this.typeface = typeface;
    }

    public View getView(String str) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_toast5, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_toast);
            tv.setText(str);
            if (typeface != null) {
                tv.setTypeface(typeface);
            }
        } catch (Exception e) {
            // If the failure comes after inflation, view is already assigned and comes back
            // without its text.
            MLog.i("Toast5View--getView--error:" + e.toString());
        }
        return view;
    }
}
