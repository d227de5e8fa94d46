/*
 * Push data-message callback that gives the parent the application context instead of the caller's
 * context, then logs the message.
 */
package com.telvolin.post.receive;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;
import com.telvolin.post.util.MLog;

public class OppoMessageService extends CompatibleDataMessageCallbackService {



    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context.getApplicationContext(), dataMessage);
        MLog.i("OppoMessageService====processMessage===message:" + dataMessage.toString());


    }


}
