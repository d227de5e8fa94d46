/*
 * The constructor inflates the layout, applies the optional typefaces and wires both rows to
 * dismiss(), so the dialog closes even when the caller never sets a listener. setPositiveButton
 * and setNegativeButton then swap labels and click handlers and return the dialog, so calls can be
 * chained. A listener set through them replaces that dismiss(), so the listener has to close the
 * dialog itself. setTitle and setText write straight to views that exist only if the constructor's
 * lookups succeeded.
 */
package com.tencent.qcloud.tuikit.tuichat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.util.MLog;

/**
 * Yes/no dialog of the chat module (friend requests): title, message, a confirm row and a cancel
 * row. The listeners decide when it closes; the app's answer closes it through dismiss().
 */
public class IsCodeDialog extends Dialog {

    private TextView tv_iscode_title, tv_iscode_text, tv_iscode_confirm, tv_iscode_cancel;
    private LinearLayout ll_iscode_confirm, ll_iscode_cancel;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    public IsCodeDialog(Context context, Typeface yuanMEDIUM, Typeface yuanREGULAR) {
        super(context, R.style.Dialog_Fullscreen);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_iscode, null);
        setContentView(view);
        // A failure while looking up views or applying fonts is logged and swallowed; fields not
        // reached before the failure stay null.
        try {
            siyuanMEDIUM = yuanMEDIUM;
            siyuanREGULAR = yuanREGULAR;
            tv_iscode_title = (TextView) view.findViewById(R.id.tv_iscode_title);
            tv_iscode_text = (TextView) view.findViewById(R.id.tv_iscode_text);
            tv_iscode_confirm = (TextView) view.findViewById(R.id.tv_iscode_confirm);
            tv_iscode_cancel = (TextView) view.findViewById(R.id.tv_iscode_cancel);
            ll_iscode_confirm = (LinearLayout) view.findViewById(R.id.ll_iscode_confirm);
            ll_iscode_cancel = (LinearLayout) view.findViewById(R.id.ll_iscode_cancel);
            // The title and both button labels share the medium typeface; a null typeface leaves
            // the layout's own font.
            if (siyuanMEDIUM != null) {
                tv_iscode_title.setTypeface(siyuanMEDIUM);
                tv_iscode_confirm.setTypeface(siyuanMEDIUM);
                tv_iscode_cancel.setTypeface(siyuanMEDIUM);
            }
            // Only the message body uses the regular typeface.
            if (siyuanREGULAR != null) {
                tv_iscode_text.setTypeface(siyuanREGULAR);
            }
            // Until a listener is set, both rows just close the dialog.
            View.OnClickListener close = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            };
            ll_iscode_confirm.setOnClickListener(close);
            ll_iscode_cancel.setOnClickListener(close);
        } catch (Exception e) {
            MLog.i("IsCodeDialog--init--error:" + e.toString());
        }
    }

    public void setTitle(String s) {
        // Writes straight to the view, so the constructor must have found it.
        tv_iscode_title.setText(s);
    }

    public void setText(String s) {
        tv_iscode_text.setText(s);
    }

    /**
     * An empty s keeps the layout's label; a null listener keeps the plain close. Returns this for
     * chaining.
     */
    public IsCodeDialog setPositiveButton(String s, View.OnClickListener l) {
        // A null or empty string keeps the label the layout already shows.
        if (s != null && !"".equals(s)) {
            tv_iscode_confirm.setText(s);
        }
        if (l != null) {
            // Replaces the default dismiss handler, so l must call dismiss() for the dialog to
            // close.
            ll_iscode_confirm.setOnClickListener(l);
        }
        return this;
    }

    public IsCodeDialog setNegativeButton(String s, View.OnClickListener l) {
        // Makes the cancel row visible on every call, whatever visibility it had before.
        ll_iscode_cancel.setVisibility(View.VISIBLE);
        if (s != null && !"".equals(s)) {
            tv_iscode_cancel.setText(s);
        }
        if (l != null) {
            ll_iscode_cancel.setOnClickListener(l);
        }
        return this;
    }
}
