/*
 * Inflates dialog_privacyagreement full-window, applies the typefaces, and binds each of the three
 * rows to flip its flag and swap its tick image. The agree and disagree buttons get no listener
 * here, so the dialog can only end through listeners the caller passes to setPositiveButton and
 * setNegativeButton. Those listeners read x1, x2 and x3 at the moment of the tap.
 */
package com.telvolin.post.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;

/**
 * 隐私协议 on first start: three agreement rows the user ticks (x1, x2, x3 read 1 when ticked, 0
 * when not; a tap flips them) and the agree / disagree buttons. The screens accept agree only when
 * all three read 1. Back and taps outside do not close it.
 */
public class PrivacyAgreementDialog extends Dialog {
    /**
     * Public so the buttons' listeners can read them; each starts at 0, meaning not ticked.
     */
    public int x1 = 0, x2 = 0, x3 = 0;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    private ImageView iv_pad_x1, iv_pad_x2, iv_pad_x3;
    private TextView tv_pad_agree, tv_pad_disagree;

    public PrivacyAgreementDialog(Context context, Typeface yuanMEDIUM, Typeface yuanREGULAR) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        siyuanMEDIUM = yuanMEDIUM;
        siyuanREGULAR = yuanREGULAR;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacyagreement, null);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // init is not guarded, so a missing view throws out of the constructor.
        init(view);
    }

    private void init(View view) {
        TextView tv_pad_title = view.findViewById(R.id.tv_pad_title);
        tv_pad_agree = view.findViewById(R.id.tv_pad_agree);
        tv_pad_disagree = view.findViewById(R.id.tv_pad_disagree);
        if (siyuanMEDIUM != null) {
            tv_pad_title.setTypeface(siyuanMEDIUM);
            tv_pad_agree.setTypeface(siyuanMEDIUM);
            tv_pad_disagree.setTypeface(siyuanMEDIUM);
        }
        if (siyuanREGULAR != null) {
            ((TextView) view.findViewById(R.id.tv_pad_text)).setTypeface(siyuanREGULAR);
            ((TextView) view.findViewById(R.id.tv_pad_x1)).setTypeface(siyuanREGULAR);
            ((TextView) view.findViewById(R.id.tv_pad_x2)).setTypeface(siyuanREGULAR);
            ((TextView) view.findViewById(R.id.tv_pad_x3)).setTypeface(siyuanREGULAR);
        }
        // Tick images change only on taps, so until a row's first tap it shows whatever image the
        // layout gives it.
        iv_pad_x1 = view.findViewById(R.id.iv_pad_x1);
        iv_pad_x2 = view.findViewById(R.id.iv_pad_x2);
        iv_pad_x3 = view.findViewById(R.id.iv_pad_x3);
        ((LinearLayout) view.findViewById(R.id.ll_pad_x1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 - x flips 0 to 1 and 1 to 0; a value set from outside to, say, 2 would become
                // -1, which tick draws as off.
                x1 = 1 - x1;
                tick(iv_pad_x1, x1);
            }
        });
        ((LinearLayout) view.findViewById(R.id.ll_pad_x2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                x2 = 1 - x2;
                tick(iv_pad_x2, x2);
            }
        });
        ((LinearLayout) view.findViewById(R.id.ll_pad_x3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                x3 = 1 - x3;
                tick(iv_pad_x3, x3);
            }
        });
    }

    private void tick(ImageView imageView, int ticked) {
        // Only exactly 1 draws the on image; any other value draws off.
        imageView.setImageResource(ticked == 1 ? R.drawable.core_tick_on : R.drawable.core_tick_off);
    }

    /**
     * 同意: the listener checks the ticks and dismisses the dialog itself.
     */
    public void setPositiveButton(View.OnClickListener l) {
        // Replaces any earlier listener; passing null leaves the button with no listener.
        tv_pad_agree.setOnClickListener(l);
    }

    /**
     * 不同意
     */
    public void setNegativeButton(View.OnClickListener l) {
        // As with setPositiveButton, the last listener set is the only one that runs.
        tv_pad_disagree.setOnClickListener(l);
    }
}
