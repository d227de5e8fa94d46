/*
 * Creates one selectable tag view per TextNumBean for a ListDialog. The bean's value is shown as
 * text, its click flag picks one of two background and text colour styles, and tapping the tag
 * hands that bean back to the dialog through guanbi. The dialog and typeface are fixed at
 * construction and shared by every tag this instance creates.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.dialog.ListDialog;
import com.telvolin.post.handle.bean.TextNumBean;
import com.telvolin.post.util.MLog;

public class SSQTextView {
    private ListDialog dialog;
    /**
     * Overwritten on every getView call, so it refers to the bean of the most recently built tag.
     */
    private TextNumBean textNumBean;
    private Typeface siyuanREGULAR;
    private Context context;
    public SSQTextView(Context context, ListDialog dialog, Typeface siyuanREGULAR) {
        this.dialog = dialog;
        this.context = context;
        this.siyuanREGULAR = siyuanREGULAR;

    }
    public View getView(TextNumBean textNumBean) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_ssq, null);
            LinearLayout ll_ssqview_t = view.findViewById(R.id.ll_ssqview_t);
            TextView tv_ssqview_t = view.findViewById(R.id.tv_ssqview_t);
            this.textNumBean = textNumBean;
            tv_ssqview_t.setText(textNumBean.getValue());
            tv_ssqview_t.setTypeface(siyuanREGULAR);
            // getClick() false selects the grey rounded background and dark grey text; true
            // selects the other background and the main tone colour.
            if (!textNumBean.getClick()) {
                ll_ssqview_t.setBackgroundResource(R.drawable.yuanjiao_min_bai_hui);
                tv_ssqview_t.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_6));
            } else {
                ll_ssqview_t.setBackgroundResource(R.drawable.yuanjiao_min_bai_qianlan2);
                tv_ssqview_t.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey));
            }
            // The listener captures this call's textNumBean parameter, not the field, so each tag
            // reports its own bean even after later calls overwrite the field.
            ll_ssqview_t.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.guanbi(textNumBean);
                }
            });
        } catch (Exception e) {
            MLog.i("SSQTextView-getView--error:" + e.toString());
        }
        return view;
    }
}
