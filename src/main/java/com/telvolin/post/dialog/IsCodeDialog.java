/*
 * Builds a full-window translucent dialog from dialog_core_iscode, applies the two given typefaces
 * and wires both button rows to a default dismiss. Callers fill the title and message with
 * setTitle and setText, and can change either row through the chained setPositiveButton and
 * setNegativeButton. A view keeps only one click listener, so a listener passed there is the only
 * one that runs for that row.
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

/**
 * 是否同意 dialog (friend requests): title, message, an agree row and a refuse row. Until a
 * listener is set a row just closes the dialog; a listener given replaces that and the caller
 * closes it (dismiss) when it has answered.
 */
public class IsCodeDialog extends Dialog {
    private TextView tv_isc_title, tv_isc_text, tv_isc_confirm, tv_isc_cancel;
    private LinearLayout ll_isc_confirm, ll_isc_cancel;
    /**
     * Read only by init during construction, so assigning these fields later does not restyle the
     * views.
     */
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    public IsCodeDialog(Context context, Typeface yuanMEDIUM, Typeface yuanREGULAR) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        siyuanMEDIUM = yuanMEDIUM;
        siyuanREGULAR = yuanREGULAR;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_core_iscode, null);
        setContentView(view);
        // An exception from init is printed and swallowed, so construction still completes with
        // only the views that were found before it.
        try {
            init(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init(View view) {
        tv_isc_title = (TextView) view.findViewById(R.id.tv_isc_title);
        tv_isc_text = (TextView) view.findViewById(R.id.tv_isc_text);
        tv_isc_confirm = (TextView) view.findViewById(R.id.tv_isc_confirm);
        tv_isc_cancel = (TextView) view.findViewById(R.id.tv_isc_cancel);
        ll_isc_confirm = (LinearLayout) view.findViewById(R.id.ll_isc_confirm);
        ll_isc_cancel = (LinearLayout) view.findViewById(R.id.ll_isc_cancel);
        if (siyuanMEDIUM != null) {
            tv_isc_title.setTypeface(siyuanMEDIUM);
            tv_isc_confirm.setTypeface(siyuanMEDIUM);
            tv_isc_cancel.setTypeface(siyuanMEDIUM);
        }
        if (siyuanREGULAR != null) {
            tv_isc_text.setTypeface(siyuanREGULAR);
        }
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        ll_isc_confirm.setOnClickListener(close);
        ll_isc_cancel.setOnClickListener(close);
    }

    /**
     * Overloads Dialog.setTitle(CharSequence): a String argument resolves here and writes the
     * layout's title view, not the window title, which this theme hides.
     */
    public void setTitle(String s) {
        tv_isc_title.setText(s);
    }

    public void setText(String s) {
        tv_isc_text.setText(s);
    }

    /**
     * An empty s keeps the layout's label ("同意"). Returns this for chaining.
     */
    public IsCodeDialog setPositiveButton(String s, View.OnClickListener l) {
        // A null s is treated like an empty one, so the layout's label stays.
        if (s != null && !"".equals(s)) {
            tv_isc_confirm.setText(s);
        }
        // A null l leaves the current listener, normally the dismiss set in init; a non-null one
        // replaces it outright.
        if (l != null) {
            ll_isc_confirm.setOnClickListener(l);
        }
        return this;
    }

    /**
     * Shows the refuse row; an empty s keeps its label ("拒绝").
     */
    public IsCodeDialog setNegativeButton(String s, View.OnClickListener l) {
        // The row is made visible on every call, even when s and l are both null and nothing else
        // changes.
        ll_isc_cancel.setVisibility(View.VISIBLE);
        if (s != null && !"".equals(s)) {
            tv_isc_cancel.setText(s);
        }
        if (l != null) {
            ll_isc_cancel.setOnClickListener(l);
        }
        return this;
    }
}
