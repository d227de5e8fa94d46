/*
 * Requests a verification code for a phone number and relays the result to a Login2Activity. fdx
 * builds the request path and hands it to an SMSPresenter paired with an SMSView, which is given
 * this instance. SMSReturn and SMSReturn2 pass results on to the activity when one was supplied.
 */
package com.telvolin.post.handle;

import android.content.Context;

import com.telvolin.post.activity.Login2Activity;
import com.telvolin.post.entity.model.SMSModel;
import com.telvolin.post.entity.modelview.SMSView;
import com.telvolin.post.entity.presenter.SMSPresenter;
import com.telvolin.post.util.MLog;

public class SendMessage {
    private Context context;
    private Login2Activity login2Activity;

    public SendMessage(Context context, Login2Activity login2Activity) {
        this.context = context;
        this.login2Activity = login2Activity;
    }

    public void fdx(String phone) {
        try {
            // The phone number is appended as the final path segment, so phone 123 gives a path
            // ending in /get/123. Any exception while setting up the request is only logged.
            String url = "patient-app-uaa/patient-app/auth/verificationCode/get/" + phone;
            MLog.i("SendMessage--fdx--url:" + url);
            SMSView mSMSView = new SMSView(context, this);
            new SMSPresenter(SMSModel.getModel(), mSMSView).getHandleData(url);
        } catch (Exception e) {
            MLog.i("SendMessage--fdx--error:" + e.toString());
        }
    }

    public void SMSReturn(String page) {
        // The null check lets this class be built without an activity, in which case results are
        // dropped.
        if (login2Activity != null) {
            login2Activity.setYzm();
        }
    }

    public void SMSReturn2(String ma) {
        if (login2Activity != null) {
            login2Activity.setYzm2(ma);
        }
    }

    public void failInSend() {

    }
}
