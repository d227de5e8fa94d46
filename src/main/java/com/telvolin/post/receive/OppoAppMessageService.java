/*
 * Push data-message service that passes the context and message to its parent unchanged, then logs
 * the message.
 */
package com.telvolin.post.receive;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;
import com.telvolin.post.util.MLog;

public class OppoAppMessageService extends DataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
        MLog.i("OppoAppMessageService====processMessage===message:" + dataMessage.toString());

    }

}
