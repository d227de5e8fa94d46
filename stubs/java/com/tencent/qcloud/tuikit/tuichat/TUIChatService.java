// Stand-in for the chat UI kit's TUIChatService (com.tencent.qcloud.tuikit.tuichat): the chat module's entry,
// here only its application context.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;

public class TUIChatService {

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }
}
