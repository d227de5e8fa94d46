/*
 * Shows a multiple-choice list in a translucent full-window dialog. showChoices asks one
 * SSQTextView for a view per TextNumBean and stacks the views in ll_ld_list. guanbi flips one
 * bean's click flag and rebuilds that list, and confirm checks the flags before closing. The flags
 * live on the caller's beans, so every toggle changes the caller's list in place, and the dialog
 * keeps no copy of its own.
 */
package com.telvolin.post.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvolin.post.R;
import com.telvolin.post.activity.EjectActivity;
import com.telvolin.post.handle.bean.TextNumBean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.SSQTextView;

import java.util.List;

/**
 * 多选列表弹框 (the report reasons): each choice is a tag (SSQTextView) that a tap turns on or
 * off. Confirm needs at least one chosen (otherwise tip is shown), then closes the dialog and
 * the page; cancel only closes the dialog. The choices are the caller's list, so their click
 * flags stay readable after it closes.
 */
public class ListDialog extends Dialog {
    private Context context;
    private EjectActivity ejectActivity;
    /**
     * Not copied: guanbi sets flags on these same beans.
     */
    private List<TextNumBean> choices;
    private String tip;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    private LinearLayout ll_ld_list;
    private SSQTextView ssqTextView;

    public ListDialog(Context context, EjectActivity ejectActivity, List<TextNumBean> choices, Typeface yuanMEDIUM, Typeface yuanREGULAR, String tip) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        this.ejectActivity = ejectActivity;
        this.choices = choices;
        this.tip = tip;
        siyuanMEDIUM = yuanMEDIUM;
        siyuanREGULAR = yuanREGULAR;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_core_list, null);
        setContentView(view);
        try {
            init(view);
        } catch (Exception e) {
            // Init failures are only logged, so the dialog still builds, possibly with an empty or
            // partly wired list.
            MLog.i("ListDialog--init--error:" + e.toString());
        }
    }

    private void init(View view) {
        TextView tv_ld_title = (TextView) view.findViewById(R.id.tv_ld_title);
        TextView tv_ld_confirm = (TextView) view.findViewById(R.id.tv_ld_confirm);
        TextView tv_ld_cancel = (TextView) view.findViewById(R.id.tv_ld_cancel);
        ll_ld_list = (LinearLayout) view.findViewById(R.id.ll_ld_list);
        if (siyuanMEDIUM != null) {
            tv_ld_title.setTypeface(siyuanMEDIUM);
            tv_ld_confirm.setTypeface(siyuanMEDIUM);
            tv_ld_cancel.setTypeface(siyuanMEDIUM);
        }
        // Built before showChoices, which calls getView on it; it is handed this dialog and the
        // regular typeface.
        ssqTextView = new SSQTextView(context, this, siyuanREGULAR);
        showChoices();
        tv_ld_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_ld_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private void showChoices() {
        // Every call rebuilds from scratch, so the views always mirror the current flags; without
        // removeAllViews each toggle would append a second set.
        ll_ld_list.removeAllViews();
        // A null list leaves the area empty, and a null view from getView is skipped.
        if (choices == null) {
            return;
        }
        for (TextNumBean bean : choices) {
            View item = ssqTextView.getView(bean);
            if (item != null) {
                ll_ld_list.addView(item);
            }
        }
    }

    /**
     * A tap on a tag: flips its choice and redraws the tags.
     */
    public void guanbi(TextNumBean textNumBean) {
        if (textNumBean == null) {
            return;
        }
        // Example: a bean reading false becomes true, then the whole list is redrawn so its tag
        // shows as chosen.
        textNumBean.setClick(!textNumBean.getClick());
        showChoices();
    }

    private void confirm() {
        boolean any = false;
        if (choices != null) {
            // Scans every bean without stopping early, and one set flag is enough: for flags
            // false, true, false, any ends true.
            for (TextNumBean bean : choices) {
                if (bean.getClick()) {
                    any = true;
                }
            }
        }
        if (!any) {
            // A null or empty list also lands here, so the dialog stays open and shows the tip.
            Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is dismissed first, then closePage is called on the activity; with no
        // activity only the dialog closes.
        dismiss();
        if (ejectActivity != null) {
            ejectActivity.closePage();
        }
    }
}
