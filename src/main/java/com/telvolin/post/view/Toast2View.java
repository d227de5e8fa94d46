/*
 * Builds a selectable text row from view_toast2 for a ChoiceDialog: the label shows str in the
 * given typeface and a tap on the row reports num back to the dialog. Any failure is logged and
 * the view is returned as far as it was built.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.dialog.ChoiceDialog;
import com.telvolin.post.util.MLog;

public class Toast2View {

    public Typeface typeface;
    private Context context;
    private ChoiceDialog choiceDialog;

    public Toast2View(Context context, Typeface typeface, ChoiceDialog choiceDialog) {
        this.context = context;
        this.typeface = typeface;
        this.choiceDialog = choiceDialog;
    }

    public View getView(String str, final int num) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_toast2, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_toast);
            LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_toast);
            tv.setText(str);
            tv.setTypeface(typeface);
            // num is captured per call, so each row built for the dialog reports its own number;
            // with a null choiceDialog taps are ignored.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (choiceDialog != null) {
                        choiceDialog.vlivkhandle(num);
                    }
                }
            });
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }
}
