/*
 * Inflates the view_titleclick layout with no text or listener bound to it; a failed inflation is
 * logged and getView then returns null.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvolin.post.R;
import com.telvolin.post.util.MLog;

public class TitleClickView {

    private Context context;

    public TitleClickView(Context context) {
        this.context = context;
    }

    public View getView(String str, int num) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_titleclick, null);
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

}
