/*
 * Receives the outcome of an SMS request and relays it to a SendMessage callback, choosing which
 * callback by the reply code.
 */
package com.telvolin.post.entity.modelview;

import android.content.Context;

import com.telvolin.post.entity.bean.TextBean;
import com.telvolin.post.entity.mvp.SMSMVP;
import com.telvolin.post.handle.SendMessage;
import com.telvolin.post.util.MLog;

public class SMSView implements SMSMVP.SMSView {
    private Context context;
    private SendMessage sendMessage;

    public SMSView(Context context, SendMessage sendMessage) {
        this.context = context;
        this.sendMessage = sendMessage;

    }


    @Override
    public void getDataResult(TextBean rsBean) {
        // A null bean, which is what a non-successful reply maps to, produces no callback at all.
        if (rsBean != null) {
            try {
                // A code of 0 calls SMSReturn with an empty string, and any other code passes the
                // server message to SMSReturn2. Exceptions from either callback are logged and
                // swallowed.
                if (rsBean.getCode() == 0) {
                    sendMessage.SMSReturn("");
                } else {
                    sendMessage.SMSReturn2(rsBean.getMsg());
                }
            } catch (Exception e) {
                MLog.i("SMSView--getDataResult--error:" + e.toString());
            }
        }
    }

    @Override
    public void fail() {
        sendMessage.failInSend();
    }
}
