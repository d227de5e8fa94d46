/*
 * A full-screen dialog from the dialog_alertdialog2 layout with a title, body text, a confirm row
 * and a cancel row shown on request. The constructor stores the typefaces and calls init, which
 * binds the views, applies the fonts and wires the ll_dialogyan_all backdrop to dismiss. The
 * positive and negative setters then attach button behaviour and return the dialog for chaining.
 */
package com.telvolin.post.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;

public class Alert2Dialog extends Dialog {

    private TextView tv_dialogyan_title, tv_dialogyan_text, tv_dialogyan_queding;
    private LinearLayout ll_dialogyan_confirm, ll_dialogyan_cancel,ll_dialogyan_all,ll_dialogyan_dialog;
    public  Typeface siyuanMEDIUM;
    public  Typeface siyuanREGULAR;

    /**
     * The typefaces are stored before init because init reads them. An exception in init is
     * printed and swallowed, which can leave later-used fields null.
     */
    public Alert2Dialog(Context context, Typeface yuanMEDIUM, Typeface yuanREGULAR) {
        super(context, R.style.Dialog_Fullscreen);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alertdialog2, null);
        setContentView(view);
        try {
            siyuanMEDIUM=yuanMEDIUM;
            siyuanREGULAR=yuanREGULAR;
            init(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void init(View view) {
        tv_dialogyan_text = (TextView) view.findViewById(R.id.tv_dialogyan_text);
        if(siyuanREGULAR!=null){
            tv_dialogyan_text.setTypeface(siyuanREGULAR);
        }
        tv_dialogyan_title = (TextView) view.findViewById(R.id.tv_dialogyan_title);
        if(siyuanMEDIUM!=null){
            tv_dialogyan_title.setTypeface(siyuanMEDIUM);
        }
        tv_dialogyan_queding = (TextView) view.findViewById(R.id.tv_dialogyan_queding);
        if(siyuanMEDIUM!=null){
            tv_dialogyan_queding.setTypeface(siyuanMEDIUM);
        }
        ll_dialogyan_confirm = (LinearLayout) view.findViewById(R.id.ll_dialogyan_confirm);
        ll_dialogyan_cancel = (LinearLayout) view.findViewById(R.id.ll_dialogyan_cancel);
        ll_dialogyan_all = (LinearLayout) view.findViewById(R.id.ll_dialogyan_all);
        ll_dialogyan_dialog = (LinearLayout) view.findViewById(R.id.ll_dialogyan_dialog);

        // Here the backdrop dismisses unconditionally, so a tap outside the body closes the dialog
        // without running either button listener.
        ll_dialogyan_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Consumes clicks on the dialog body so they don't reach the backdrop
        ll_dialogyan_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    /**
     * This is a String overload of Dialog.setTitle. Other CharSequence types go to the base class
     * instead of tv_dialogyan_title.
     */
    public void setTitle(String s) {
        tv_dialogyan_title.setText(s);
    }

    public void setText(String s) {
        tv_dialogyan_text.setText(s);
    }
    public void setText(SpannableStringBuilder s) {
        tv_dialogyan_text.setText(s);
    }


    /**
     * An empty label keeps the layout text, and a null listener makes a tap simply dismiss. A
     * later call replaces the earlier listener.
     */
    public Alert2Dialog setPositiveButton(String s, View.OnClickListener l) {
        if (!"".equals(s)) {
            tv_dialogyan_queding.setText(s);

        }

        if (l != null) {
            ll_dialogyan_confirm.setOnClickListener(l);
        } else {

            ll_dialogyan_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        return this;
    }

    /**
     * Makes ll_dialogyan_cancel visible each time. A null listener gives a handler that only
     * dismisses.
     */
    public Alert2Dialog setNegativeButton(String s, View.OnClickListener l) {
        ll_dialogyan_cancel.setVisibility(View.VISIBLE);

        if (l != null) {
            ll_dialogyan_cancel.setOnClickListener(l);
        } else {
            ll_dialogyan_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();

                }
            });
        }
        return this;
    }
}
