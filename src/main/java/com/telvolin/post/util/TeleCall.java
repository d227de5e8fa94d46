/*
 * Shows a confirm dialog with cancel and call buttons and, on confirm, opens the dialer with the
 * given number. call builds a new AlertDialog each time and keeps it in dialog so the click
 * handler can close it. dial chooses between the activity and the plain context to start the
 * dialer.
 */
package com.telvolin.post.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.telvolin.post.dialog.AlertDialog;

/**
 * 拨打电话: asks first in the app's alert dialog, then opens the dialer with the number filled in
 * (the user presses call there, so no call permission is needed).
 */
public class TeleCall {
    private Context context;
    private Activity activity;
    private Typeface siyuanMEDIUM;
    private Typeface siyuanREGULAR;
    /**
     * Set by call before the dialog is shown, so it is not null when the confirm handler runs.
     */
    private AlertDialog dialog;

    public TeleCall(Context context, Activity activity, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.activity = activity;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    /**
     * title and text head the dialog, confirm labels the call button (empty keeps the layout's
     * label), phone is the number dialled. An empty phone does nothing.
     */
    public void call(String title, String text, String confirm, final String phone) {
        try {
            if (TextUtils.isEmpty(phone)) {
                return;
            }
            dialog = new AlertDialog(context, siyuanMEDIUM, siyuanREGULAR)
                    .setNegativeButton("取消", null)
                    .setPositiveButton(confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes the dialog before the dialer opens, so it is gone when the
                            // user comes back.
                            dialog.dismiss();
                            dial(phone);
                        }
                    });
            dialog.setTitle(title);
            dialog.setText(text);
            dialog.show();
        } catch (Exception e) {
            MLog.i("TeleCall--call--error:" + e.toString());
        }
    }

    private void dial(String phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, so that flag is added only on the context branch.
            if (activity != null) {
                activity.startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            MLog.i("TeleCall--dial--error:" + e.toString());
        }
    }
}
