/*
 * Turns the text decoded from a QR code into one of three outcomes. A web address starts
 * NewspaperWebActivity. Empty text or any other text opens a non-cancellable dialog, and its
 * button closes the scanning page. The scan page is closed through whichever of the two Activity
 * fields is not null, both when a page is launched and when an error occurs.
 */
package com.telvolin.post.handle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.telvolin.post.activity.NewspaperWebActivity;
import com.telvolin.post.dialog.AlertAloneDialog;
import com.telvolin.post.util.MLog;

/**
 * 图片识别结果处理: what a decoded QR code leads to. A web address opens in the app's web page;
 * any other text is shown in a dialog; no code at all says so. The scanning page closes after
 * each outcome. One of the two pages is given, the other is null.
 */
public class ImageRecognitionHandle {
    /**
     * Log tag prefix used in every message of this class.
     */
    private static final String This_Activity_RUN = "ImageRecognitionHandle";
    private Context context;
    private Typeface siyuanMEDIUM;
    private Typeface siyuanREGULAR;
    private Activity imageRecognitionActivity;
    private Activity captureActivity;
    /**
     * Kept as a field so that the button's listener can dismiss the same dialog it belongs to.
     */
    private AlertAloneDialog dialog;

    public ImageRecognitionHandle(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR,
                                  Activity imageRecognitionActivity, Activity captureActivity) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.imageRecognitionActivity = imageRecognitionActivity;
        this.captureActivity = captureActivity;
    }

    public void handleResult(String result) {
        try {
            MLog.i(This_Activity_RUN + "--handleResult--result:" + result);
            // Null and "" both count as no QR code found.
            if (TextUtils.isEmpty(result)) {
                showText("识别失败", "未识别到二维码，请选择清晰的二维码图片");
            } else if (result.startsWith("http://") || result.startsWith("https://")) {
                Intent intent = new Intent(context, NewspaperWebActivity.class);
                Bundle bundle = new Bundle();
                // An empty title is passed along with the address.
                bundle.putString("text_title", "");
                bundle.putString("weburl", result);
                intent.putExtras(bundle);
                context.startActivity(intent);
                // The scan page closes right after the web page is started, so going back does not
                // return to it.
                closePage();
            } else {
                showText("识别结果", result);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--handleResult--error:" + e.toString());
            closePage();
        }
    }

    /**
     * Each call replaces the dialog field with a new dialog.
     */
    private void showText(String title, String text) {
        dialog = new AlertAloneDialog(context, siyuanMEDIUM, siyuanREGULAR, 1);
        dialog.setTitle(title);
        dialog.setText(text);
        dialog.setPositiveButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                closePage();
            }
        });
        // With cancel turned off, the button is the only way out, so the scan page always closes
        // through closePage.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Either page, or both, may be null; only the ones present are finished.
     */
    private void closePage() {
        if (imageRecognitionActivity != null) {
            imageRecognitionActivity.finish();
        }
        if (captureActivity != null) {
            captureActivity.finish();
        }
    }
}
