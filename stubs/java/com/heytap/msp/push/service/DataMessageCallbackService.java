package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;

/**
 * Stand-in for HeyTap (OPPO) push DataMessageCallbackService. No vendor server is reached: the service hands each
 * intent it is given on to processMessage, as a DataMessage of its "messageID", "title" and
 * "content" extras. The base processMessage logs only.
 */
public class DataMessageCallbackService extends Service {

    private static final String TAG = "DataMessageCallbackService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            processMessage(this, new DataMessage(intent.getStringExtra("messageID"),
                    intent.getStringExtra("title"), intent.getStringExtra("content")));
        }
        return START_NOT_STICKY;
    }

    public void processMessage(Context context, DataMessage message) {
        Log.i(TAG, "processMessage:" + message);
    }
}
