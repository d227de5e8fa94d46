/*
 * A full-screen dialog that only shows the dialog_buffer layout and has no text, buttons or
 * listeners of its own.
 */
package com.telvolin.post.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.telvolin.post.R;

public class BufferDialog extends Dialog {


    /**
     * Inflation sits inside the try, so if it fails the exception is printed and the dialog is
     * left without a content view.
     */
    public BufferDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_buffer, null);
            setContentView(view);
            init(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void init(View view) {

    }

}
