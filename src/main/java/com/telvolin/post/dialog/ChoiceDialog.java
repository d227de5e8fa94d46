/*
 * A full-screen dialog from the dialog_choice layout that lists one row per string in msg_lists,
 * each row built by a Toast2View that is handed this dialog. vlivkhandle forwards a choice of 0 or
 * 1 to choiceTeleNumber on whichever verification activities were registered through
 * setIdVerificationActivity. That registration must happen first, or a choice reaches no activity.
 * setPositiveButton wires the confirm row and returns the dialog.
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
import com.telvolin.post.activity.IDVerification2Activity;
import com.telvolin.post.activity.IDVerificationActivity;
import com.telvolin.post.view.Toast2View;

import java.util.List;

public class ChoiceDialog extends Dialog {


    private TextView tv_dialogyan_title, tv_dialogyan_text, tv_dialogyan_queding;
    private LinearLayout ll_dialogyan_confirm, ll_dialogyan_list;
    /**
     * Passed only to Toast2View; this class never applies it to its own text views.
     */
    public Typeface typeface;
    private Toast2View toast2View;
    private IDVerificationActivity idVerificationActivity;
    private IDVerification2Activity idVerification2Activity;

    public void setIdVerificationActivity(IDVerificationActivity activity1, IDVerification2Activity activity2) {
        idVerificationActivity = activity1;
        idVerification2Activity = activity2;

    }

    public ChoiceDialog(Context context, List<String> msg_lists, Typeface t) {
        super(context, R.style.Dialog_Fullscreen);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choice, null);
        typeface = t;
        setContentView(view);
        try {
            // Toast2View is created before init because init asks it for each row view. If its
            // construction throws, init is skipped.
            toast2View = new Toast2View(context, typeface, ChoiceDialog.this);
            init(view, msg_lists);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void init(View view, List<String> msg_lists) {
        tv_dialogyan_text = (TextView) view.findViewById(R.id.tv_dialogyan_text);
        tv_dialogyan_title = (TextView) view.findViewById(R.id.tv_dialogyan_title);
        tv_dialogyan_queding = (TextView) view.findViewById(R.id.tv_dialogyan_queding);
        ll_dialogyan_confirm = (LinearLayout) view.findViewById(R.id.ll_dialogyan_confirm);
        ll_dialogyan_list = (LinearLayout) view.findViewById(R.id.ll_dialogyan_list);
        // Rows are added in list order, each built from its string and index i. An empty list adds
        // none, and a null list throws, which the constructor catches and prints.
        for (int i = 0; i < msg_lists.size(); i++) {
            View view2 = toast2View.getView(msg_lists.get(i), i);
            ll_dialogyan_list.addView(view2);
        }

    }

    /**
     * Each activity is checked separately, so if both are set, both receive the call. Values other
     * than 0 and 1 do nothing.
     */
    public void vlivkhandle(int kk) {
        if (idVerificationActivity != null) {
            if (kk == 0) {

                idVerificationActivity.choiceTeleNumber(0);
            } else if (kk == 1) {
                idVerificationActivity.choiceTeleNumber(1);
            }
        }
        if (idVerification2Activity != null) {
            if (kk == 0) {

                idVerification2Activity.choiceTeleNumber(0);
            } else if (kk == 1) {
                idVerification2Activity.choiceTeleNumber(1);
            }
        }
    }


    public void setTitle(String s) {
        tv_dialogyan_title.setText(s);
    }

    public void setText(String s) {
        tv_dialogyan_text.setText(s);
    }


    /**
     * An empty label keeps the layout text, a null listener only dismisses, and the dialog is
     * returned for chaining.
     */
    public ChoiceDialog setPositiveButton(String s, View.OnClickListener l) {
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
}
