/*
 * Shows the application-wide aadialog held by MyApplication when a presenter's reply is flagged by
 * tokenPD; the context and the two typefaces are only stored.
 */
package com.telvolin.post.entity.presenter;

import android.content.Context;
import android.graphics.Typeface;

import com.telvolin.post.base.MyApplication;

public class TokenPresenter{

    private Context mContext;
    private Typeface siyuanMEDIUM;
    private Typeface siyuanREGULAR;
    
    public TokenPresenter(Context mContext, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.mContext = mContext;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    /**
     * Does nothing if the dialog is absent, and skips show() when it is already up, so repeated
     * flagged replies never stack it.
     */
    public void getTZ() {
        if (MyApplication.getInstance().aadialog != null){
            if (!MyApplication.getInstance().aadialog.isShowing()){
                MyApplication.getInstance().aadialog.show();
            }
        }
    }
}
