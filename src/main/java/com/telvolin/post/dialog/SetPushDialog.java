/*
 * Full-screen dialog for push-notification settings: each constructor inflates one layout and
 * wires it in init, after which callers may set the title, body text and confirm button. One row
 * flips a stored 0/1 preference and swaps the checkbox image, and another opens
 * SetPushDescriptionActivity. Tapping the outer area or the close row dismisses the dialog. The
 * isdi flag, fixed at construction, decides whether the close row is shown, and the shared SpUtils
 * is the only state that outlives the dialog.
 */
package com.telvolin.post.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.activity.SetPushDescriptionActivity;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.SpUtils;

public class SetPushDialog extends Dialog {

    public Typeface siyuanREGULAR;
    public Typeface siyuanMEDIUM;
    private TextView tv_dialogyan_title,tv_dialogyan_queding,tv_dialogyan_text;
    private LinearLayout ll_dialogyan_confirm,ll_dialogyan_all,ll_dialogyan_dialog,ll_dialogyan_close,ll_bztx,ll_rhsz;
    private Context context;
    private ImageView imageView116;
    private SpUtils spUtils;
    /**
     * Close-row switch read once in init: 1 hides the close row, and any other value, including
     * the default 0 left by the four-argument constructor, shows it.
     */
    private int isdi=0;



    public SetPushDialog(Context context, SpUtils spUtils,Typeface siyuanMEDIUM,Typeface siyuanREGULAR) {
        super(context,R.style.Dialog_Fullscreen);
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.spUtils=spUtils;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_setpushdialog, null);
        // The content view is set before init runs, so the views init looks up and wires are the
        // ones this dialog actually shows.
        setContentView(view);
        try {
            // setTitle, setText and setPositiveButton use the fields init assigns, so they depend
            // on init having reached those lookups without an exception.
            init(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Same setup as the four-argument constructor, except that isdi is stored before init so the
     * close row's visibility can follow it.
     */
    public SetPushDialog(Context context, SpUtils spUtils,Typeface siyuanMEDIUM,Typeface siyuanREGULAR,int isdi) {
        super(context,R.style.Dialog_Fullscreen);
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.isdi = isdi;
        this.spUtils=spUtils;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_setpushdialog, null);
        setContentView(view);
        try {
            init(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up every view in the inflated tree, applies whichever typefaces were supplied, and
     * attaches the click handlers; an exception stops the remaining wiring at that point and is
     * only logged.
     */
    private void init(View view) {
        try {
            tv_dialogyan_text = view.findViewById(R.id.tv_dialogyan_text);
            if (siyuanMEDIUM != null) {
                tv_dialogyan_text.setTypeface(siyuanREGULAR);
            }
            tv_dialogyan_title = view.findViewById(R.id.tv_dialogyan_title);
            if (siyuanREGULAR != null) {
                tv_dialogyan_title.setTypeface(siyuanREGULAR);
            }
            tv_dialogyan_queding = view.findViewById(R.id.tv_dialogyan_queding);
            if (siyuanMEDIUM != null) {
                tv_dialogyan_queding.setTypeface(siyuanMEDIUM);
            }
            ll_dialogyan_confirm = view.findViewById(R.id.ll_dialogyan_confirm);
            ll_dialogyan_all = view.findViewById(R.id.ll_dialogyan_all);
            ll_dialogyan_dialog = view.findViewById(R.id.ll_dialogyan_dialog);
            ll_dialogyan_close = view.findViewById(R.id.ll_dialogyan_close);
            ll_bztx=view.findViewById(R.id.ll_bztx);
            ll_rhsz=view.findViewById(R.id.ll_rhsz);
            imageView116=view.findViewById(R.id.imageView116);
            // The stored value is read on every tap rather than cached, so the setting is shared
            // with anything else using the same key: a stored 0 becomes 1 with the pressed
            // checkbox image, and any non-zero value becomes 0 with the gray thumb.
            ll_bztx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int aBoolean=spUtils.getInt("yxy_user_setpush_message",0);
                    if(aBoolean==0){
                        spUtils.putInt("yxy_user_setpush_message",1);
                        imageView116.setBackgroundResource(R.mipmap.checkbox_pressed);
                    }else{
                        spUtils.putInt("yxy_user_setpush_message",0);
                        imageView116.setBackgroundResource(R.drawable.gray_thumb);
                    }

                }
            });
            // Opens the description screen with type 0 in its extras; dismiss is not called, so
            // the dialog stays open underneath.
            ll_rhsz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SetPushDescriptionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",0);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

            // Tapping anywhere on the full-screen outer container closes the dialog.
            ll_dialogyan_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            //关闭
            ll_dialogyan_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            //只是为了阻止点击事件传递的
            ll_dialogyan_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            // isdi is only set in a constructor, so the close row's visibility is decided once
            // here.
            if(isdi==1){
                ll_dialogyan_close.setVisibility(View.GONE);
            }else{
                ll_dialogyan_close.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MLog.i("SetPushDialog--init--error:" + e.toString());
        }


    }
    /**
     * 标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // Overloads Dialog.setTitle with a String parameter, so a call with a String argument
        // picks this method and writes to the layout's title view instead of the window title.
        tv_dialogyan_title.setText(title);
    }

    /**
     * 文本
     *
     * @param text
     */
    public void setText(String text) {
        // Writes the body text into the layout's text view found by init.
        tv_dialogyan_text.setText(text);
    }


    /**
     * 确定按钮事件
     *
     * @param text     内容
     * @param listener 事件
     * @return SetPushDialog
     */
    public SetPushDialog setPositiveButton(String text, View.OnClickListener listener) {
        // An empty string keeps the layout's own button label; any other value, including null, is
        // passed to setText.
        if (!"".equals(text)) {
            tv_dialogyan_queding.setText(text);
        }
        if (listener != null) {
            // The listener goes on the confirm row, not the label, so the whole row is clickable;
            // a caller's listener does not dismiss the dialog unless it calls dismiss itself.
            ll_dialogyan_confirm.setOnClickListener(listener);
        } else {
            //默认关闭dialog
            ll_dialogyan_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        // Returns the dialog so calls can be chained, for example setPositiveButton followed by
        // show.
        return this;
    }

}
