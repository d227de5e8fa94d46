/*
 * Inflates one of two fixed layouts without binding any data: getView returns the standard variant
 * and getViewHei the alternate one. Each call returns a new detached view, or null if inflation
 * throws, since the exception is only logged.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvolin.post.R;
import com.telvolin.post.util.MLog;

public class BootenClickView {

    private Context context;

    public BootenClickView(Context context) {
        this.context = context;
    }

    public View getView(){
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_bottenclick, null);

        }catch (Exception e){
            MLog.i("TitleClickView--getView--error:"+e.toString());
        }
        return view;
    }

    public View getViewHei(){
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_bottenclick_hei, null);

        }catch (Exception e){
            MLog.i("TitleClickView--getView--error:"+e.toString());
        }
        return view;
    }
}
