/*
 * A full-screen dialog for entering an invitation code. It has a confirm row, plus a second row
 * that is hidden until setNegativeButton shows it. The constructor inflates the layout and wires
 * default listeners: the backdrop and the confirm row both close the dialog. The builder-style
 * setters then replace the labels and listeners. Callers read the entered text through getValue,
 * typically from their own confirm listener, and close the dialog themselves.
 */
package com.telvolin.post.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;

/**
 * 邀请码输入框: a field for the six-character invitation code with a confirm row and an optional
 * second row. The caller checks the value (getValue) and decides when to close. Tapping outside
 * the box closes it.
 */
public class InvitationCodeDialog extends Dialog {
    private EditText et_icd_code;
    private TextView tv_icd_title, tv_icd_confirm, tv_icd_cancel;
    private LinearLayout ll_icd_confirm, ll_icd_cancel;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    public InvitationCodeDialog(Context context, Typeface yuanMEDIUM, Typeface yuanREGULAR) {
        // The translucent, title-less theme makes the dialog fill the screen, so the layout's
        // outer view acts as the dimmed backdrop.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        siyuanMEDIUM = yuanMEDIUM;
        siyuanREGULAR = yuanREGULAR;
        // Inflated with no parent, so the dialog's content view supplies the layout parameters of
        // the root.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_core_invitationcode, null);
        setContentView(view);
        try {
            init(view);
        } catch (Exception e) {
            // A failure in init is only printed, which leaves the views it would have found null.
            e.printStackTrace();
        }
    }

    private void init(View view) {
        tv_icd_title = (TextView) view.findViewById(R.id.tv_icd_title);
        tv_icd_confirm = (TextView) view.findViewById(R.id.tv_icd_confirm);
        tv_icd_cancel = (TextView) view.findViewById(R.id.tv_icd_cancel);
        et_icd_code = (EditText) view.findViewById(R.id.et_icd_code);
        ll_icd_confirm = (LinearLayout) view.findViewById(R.id.ll_icd_confirm);
        ll_icd_cancel = (LinearLayout) view.findViewById(R.id.ll_icd_cancel);
        // A null font keeps the font set in the layout for those texts.
        if (siyuanMEDIUM != null) {
            tv_icd_title.setTypeface(siyuanMEDIUM);
            tv_icd_confirm.setTypeface(siyuanMEDIUM);
            tv_icd_cancel.setTypeface(siyuanMEDIUM);
        }
        if (siyuanREGULAR != null) {
            et_icd_code.setTypeface(siyuanREGULAR);
        }
        // The backdrop closes; the box itself swallows its taps.
        view.findViewById(R.id.ll_icd_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.ll_icd_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Default confirm action: close without reading the input; setPositiveButton with a
        // listener replaces it.
        ll_icd_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The code typed, trimmed.
     */
    public String getValue() {
        // Trims surrounding whitespace, so " ab12cd " becomes "ab12cd" and input of spaces only
        // becomes "".
        return et_icd_code.getText().toString().trim();
    }

    /**
     * An empty s keeps the layout's label. A null listener keeps the plain close; a given one
     * replaces it and must close the dialog itself.
     */
    public InvitationCodeDialog setPositiveButton(String s, View.OnClickListener l) {
        // Both null and "" keep the current label.
        if (s != null && !"".equals(s)) {
            tv_icd_confirm.setText(s);
        }
        // A null listener keeps whatever listener is already set, which is the plain close unless
        // an earlier call replaced it.
        if (l != null) {
            ll_icd_confirm.setOnClickListener(l);
        }
        return this;
    }

    /**
     * Shows the second row, labelled s unless empty; the listener rule is setPositiveButton's.
     */
    public InvitationCodeDialog setNegativeButton(String s, View.OnClickListener l) {
        // The row is shown only once this is called; a dialog that never calls it has no second
        // button.
        ll_icd_cancel.setVisibility(View.VISIBLE);
        if (s != null && !"".equals(s)) {
            tv_icd_cancel.setText(s);
        }
        if (l != null) {
            ll_icd_cancel.setOnClickListener(l);
        } else {
            ll_icd_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        return this;
    }
}
