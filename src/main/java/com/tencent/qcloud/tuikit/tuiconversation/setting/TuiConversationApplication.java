package com.tencent.qcloud.tuikit.tuiconversation.setting;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class TuiConversationApplication extends Application {

    private final static String ApplicationName = "TuiConversationApplication";

    private static TuiConversationApplication tuikitApp;

    public Map<String, Integer> numbermap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        tuikitApp = this;
    }



    /**
     * Set to the running application in onCreate; otherwise created on the first call and then
     * reused. Synchronized so two threads racing on that first call still share one instance.
     */
    public static synchronized TuiConversationApplication getInstance(){
        if (tuikitApp == null) {
            tuikitApp = new TuiConversationApplication();
        }
        return tuikitApp;
    }


}
