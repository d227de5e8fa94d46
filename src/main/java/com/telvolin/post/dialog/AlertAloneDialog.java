/*
 * A full-screen dialog with one confirm button, built from the dialog_alonedialog layout, with a
 * title, body text and a close row. Both constructors store the typefaces first, the second also
 * stores isdi, and then init binds the views, applies the fonts and makes the backdrop and the
 * close row dismiss. Because init reads isdi once, whether the close row shows is fixed at
 * construction. setPositiveButton is the only button setter and returns the dialog.
 */
package com.telvolin.post.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;

public class AlertAloneDialog extends Dialog {

    private TextView tv_dialogyan_title, tv_dialogyan_text, tv_dialogyan_queding;
    private LinearLayout ll_dialogyan_confirm, ll_dialogyan_all, ll_dialogyan_dialog,ll_dialogyan_close;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    private int isdi = 0;// 1 hides the close button

    /**
     * Leaves isdi at 0, so the close row is shown.
     */
    public AlertAloneDialog(Context context, Typeface yuanMEDIUM, Typeface yuanREGULAR) {
        super(context, R.style.Dialog_Fullscreen);
        siyuanMEDIUM = yuanMEDIUM;
        siyuanREGULAR = yuanREGULAR;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alonedialog, null);
        setContentView(view);
        try {
            init(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isdi is assigned before init, which reads it. Any value other than 1 keeps the close row
     * visible.
     */
    public AlertAloneDialog(Context context, Typeface yuanMEDIUM, Typeface yuanREGULAR, int isdi) {
        super(context, R.style.Dialog_Fullscreen);
        siyuanMEDIUM = yuanMEDIUM;
        siyuanREGULAR = yuanREGULAR;
        this.isdi = isdi;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alonedialog, null);
        setContentView(view);
        try {
            init(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init(View view) {
        tv_dialogyan_text = (TextView) view.findViewById(R.id.tv_dialogyan_text);
        if (siyuanREGULAR != null) {
            tv_dialogyan_text.setTypeface(siyuanREGULAR);
        }
        tv_dialogyan_title = (TextView) view.findViewById(R.id.tv_dialogyan_title);
        // The title gets the regular typeface here, and only the button label uses the medium one.
        if (siyuanREGULAR != null) {
            tv_dialogyan_title.setTypeface(siyuanREGULAR);
        }
        tv_dialogyan_queding = (TextView) view.findViewById(R.id.tv_dialogyan_queding);
        if (siyuanMEDIUM != null) {
            tv_dialogyan_queding.setTypeface(siyuanMEDIUM);
        }
        ll_dialogyan_confirm = (LinearLayout) view.findViewById(R.id.ll_dialogyan_confirm);
        ll_dialogyan_all = (LinearLayout) view.findViewById(R.id.ll_dialogyan_all);
        ll_dialogyan_dialog = (LinearLayout) view.findViewById(R.id.ll_dialogyan_dialog);
        ll_dialogyan_close = (LinearLayout) view.findViewById(R.id.ll_dialogyan_close);

        // Both backdrop taps and the close row dismiss the dialog without calling the confirm
        // listener.
        ll_dialogyan_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ll_dialogyan_close.setOnClickListener(new View.OnClickListener() {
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



        // Visibility is set in both branches, so the result does not depend on the layout's
        // default.
        if (isdi == 1) {
            ll_dialogyan_close.setVisibility(View.GONE);
        } else {
            ll_dialogyan_close.setVisibility(View.VISIBLE);
        }

    }

    public void setTitle(String s) {
        tv_dialogyan_title.setText(s);
    }

    public void setText(String s) {
        tv_dialogyan_text.setText(s);
    }


    /**
     * An empty label keeps the layout text, a null listener only dismisses, and the dialog is
     * returned for chaining.
     */
    public AlertAloneDialog setPositiveButton(String s, View.OnClickListener l) {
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
}
