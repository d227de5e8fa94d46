/*
 * A full-screen alert from the dialog_alertdialog layout with an optional image, a title, body
 * text, a confirm row and a cancel row shown on request. The three constructors lead into three
 * init overloads. Those taking k look up imageView78, set k as its background resource and then
 * delegate to init(View, boolean), which binds the text views, applies the fonts and wires the
 * backdrop. That boolean is true unless the five-argument constructor passes false, and it decides
 * whether backdrop taps dismiss.
 */
package com.telvolin.post.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;

public class AlertDialog extends Dialog {

    private TextView tv_dialogyan_title, tv_dialogyan_text, tv_dialogyan_queding;
    private LinearLayout ll_dialogyan_confirm, ll_dialogyan_cancel,ll_dialogyan_all,ll_dialogyan_dialog;
    public  Typeface siyuanMEDIUM;
    public  Typeface siyuanREGULAR;
    /**
     * Assigned only on the paths that receive k, so after the three-argument constructor it stays
     * null.
     */
    private ImageView imageView78;
    /**
     * Sets no image, and backdrop taps dismiss because init is called with true.
     */
    public AlertDialog(Context context, Typeface yuanMEDIUM, Typeface yuanREGULAR) {
        super(context, R.style.Dialog_Fullscreen);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alertdialog, null);
        setContentView(view);
        try {
            siyuanMEDIUM=yuanMEDIUM;
            siyuanREGULAR=yuanREGULAR;

            init(view,true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * k goes to setBackgroundResource, so it must be a drawable resource id, and 0 clears the
     * background. An invalid id throws inside init and is caught here, leaving the text views and
     * rows unbound.
     */
    public AlertDialog(Context context, Typeface yuanMEDIUM, Typeface yuanREGULAR,int k) {
        super(context, R.style.Dialog_Fullscreen);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alertdialog, null);
        setContentView(view);
        try {
            siyuanMEDIUM=yuanMEDIUM;
            siyuanREGULAR=yuanREGULAR;
            init(view,k);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Works like the four-argument form, but quanping is forwarded, so passing false keeps the
     * dialog open when the backdrop is tapped.
     */
    public AlertDialog(Context context, Typeface yuanMEDIUM, Typeface yuanREGULAR,int k,boolean quanping) {
        super(context, R.style.Dialog_Fullscreen);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alertdialog, null);
        setContentView(view);
        try {
            siyuanMEDIUM=yuanMEDIUM;
            siyuanREGULAR=yuanREGULAR;
            init(view,k,quanping);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * The image is set before the shared init, so a failure here skips binding every text view and
     * row.
     */
    private void init(View view, int k,boolean isQuanping) {

        imageView78 = (ImageView) view.findViewById(R.id.imageView78);
        imageView78.setBackgroundResource(k);
        init(view,isQuanping);
    }
    private void init(View view, int k) {

        imageView78 = (ImageView) view.findViewById(R.id.imageView78);
        imageView78.setBackgroundResource(k);
        init(view,true);
    }

    /**
     * isQuanping is captured by the backdrop listener below, so it stays fixed for the dialog's
     * lifetime.
     */
    private void init(View view,boolean isQuanping) {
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

        // Tapping the backdrop dismisses only when isQuanping is set
        ll_dialogyan_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isQuanping){
                    dismiss();
                }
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
     * This is a String overload. Other CharSequence types resolve to Dialog.setTitle instead of
     * tv_dialogyan_title.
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
     * An empty label keeps the layout text, a null listener only dismisses, and a repeat call
     * replaces the listener.
     */
    public AlertDialog setPositiveButton(String s, View.OnClickListener l) {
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
     * Shows ll_dialogyan_cancel on every call. A null listener yields a handler that only
     * dismisses.
     */
    public AlertDialog setNegativeButton(String s, View.OnClickListener l) {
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
