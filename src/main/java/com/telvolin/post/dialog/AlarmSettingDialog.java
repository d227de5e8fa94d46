/*
 * A full-screen dialog built from the dialog_alarmsetting layout. The constructor stores the two
 * typefaces and isKaiqi, then init binds the views and applies the fonts. Callers fill the text
 * with setTitle and setText and wire the two bottom rows with setPositiveButton and
 * setNegativeButton, which return the dialog so calls can be chained. Every setter works on fields
 * that only init assigns.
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

public class AlarmSettingDialog extends Dialog {

    private TextView tv_dialogyan_title, tv_dialogyan_text, tv_dialogyan_queding, tv_dialogyan_quxiao;
    private LinearLayout ll_dialogyan_confirm, ll_dialogyan_cancel;
    private LinearLayout ll_guilv, ll_shijian, ll_riqi, tv_guilv, tv_shijian, tv_riqi;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    /**
     * Read once by init, so changing it after construction has no effect.
     */
    private int isKaiqi =0;

    /**
     * isKaiqi is assigned before init because init reads it. If init throws, the exception is only
     * printed: the dialog still exists, but fields not yet bound stay null and later setter calls
     * on them throw NullPointerException.
     */
    public AlarmSettingDialog(Context context, Typeface yuanMEDIUM, Typeface yuanREGULAR, int isKaiqi) {
        super(context, R.style.Dialog_Fullscreen);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alarmsetting, null);
        setContentView(view);
        try {
            siyuanMEDIUM = yuanMEDIUM;
            siyuanREGULAR = yuanREGULAR;
            this.isKaiqi = isKaiqi;
            init(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void init(View view) {
        tv_dialogyan_text = (TextView) view.findViewById(R.id.tv_dialogyan_text);
        // A null typeface keeps the layout's font. The title and both button labels get the medium
        // face, and the body text gets the regular one.
        if(siyuanREGULAR!=null){
            tv_dialogyan_text.setTypeface(siyuanREGULAR);
        }
        tv_dialogyan_title = (TextView) view.findViewById(R.id.tv_dialogyan_title);
        if(siyuanMEDIUM!=null){
            tv_dialogyan_title.setTypeface(siyuanMEDIUM);
        }
        tv_dialogyan_quxiao = (TextView) view.findViewById(R.id.tv_dialogyan_quxiao);
        if(siyuanMEDIUM!=null){
            tv_dialogyan_quxiao.setTypeface(siyuanMEDIUM);
        }
        tv_dialogyan_queding = (TextView) view.findViewById(R.id.tv_dialogyan_queding);
        if(siyuanMEDIUM!=null){
            tv_dialogyan_queding.setTypeface(siyuanMEDIUM);
        }
        ll_dialogyan_confirm = (LinearLayout) view.findViewById(R.id.ll_dialogyan_confirm);
        ll_dialogyan_cancel = (LinearLayout) view.findViewById(R.id.ll_dialogyan_cancel);
        ll_guilv = (LinearLayout) view.findViewById(R.id.ll_guilv);
        ll_shijian = (LinearLayout) view.findViewById(R.id.ll_shijian);
        ll_riqi = (LinearLayout) view.findViewById(R.id.ll_riqi);
        tv_guilv = (LinearLayout) view.findViewById(R.id.tv_guilv);
        tv_shijian = (LinearLayout) view.findViewById(R.id.tv_shijian);
        tv_riqi = (LinearLayout) view.findViewById(R.id.tv_riqi);

        // Click listeners on the ll_guilv, ll_shijian and ll_riqi rows are registered only when
        // isKaiqi is 0.
        if(isKaiqi==0){
            ll_guilv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            ll_shijian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            ll_riqi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        }


    }

    /**
     * This overloads Dialog.setTitle rather than overriding it. A String argument lands in
     * tv_dialogyan_title, while any other CharSequence resolves to the base class's window title.
     */
    public void setTitle(String s) {
        tv_dialogyan_title.setText(s);
    }

    public void setText(String s) {
        tv_dialogyan_text.setText(s);
    }
    /**
     * Passing styled text lets its spans reach tv_dialogyan_text.
     */
    public void setText(SpannableStringBuilder s) {
        tv_dialogyan_text.setText(s);
    }


    /**
     * An empty label keeps the layout's text, while null is not equal to "" and so is handed to
     * setText. A null listener installs one that only dismisses. A view holds one click listener,
     * so a repeat call replaces the earlier one.
     */
    public AlarmSettingDialog setPositiveButton(String s, View.OnClickListener l) {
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
     * Forces ll_dialogyan_cancel visible on every call. It then applies the same label and
     * listener rules as setPositiveButton, using tv_dialogyan_quxiao.
     */
    public AlarmSettingDialog setNegativeButton(String s, View.OnClickListener l) {
        ll_dialogyan_cancel.setVisibility(View.VISIBLE);

        if (!"".equals(s)) {
            tv_dialogyan_quxiao.setText(s);
        }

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
