/*
 * Inflates view_toast3 and shows the given string in its tv_toast label with the constructor's
 * typeface; errors are logged and null comes back if inflation fails.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.util.MLog;

public class Toast3View {

    public Typeface typeface;

    private Context context;

    public Toast3View(Context context, Typeface typeface) {
        this.context = context;
        this.typeface = typeface;
    }

    /**
     * The instance keeps only context and typeface, so one object can build any number of these
     * labels.
     */
    public View getView(String str) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_toast3, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_toast);
            tv.setText(str);
            tv.setTypeface(typeface);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

}
