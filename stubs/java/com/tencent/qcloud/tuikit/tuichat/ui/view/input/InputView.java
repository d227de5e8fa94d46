// Stand-in for the chat UI kit's InputView (com.tencent.qcloud.tuikit.tuichat.ui.view.input): the input bar of the
// kit's chat screen. The app takes only its MessageHandler, which gets each message the bar makes.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

public class InputView extends LinearLayout {

    public InputView(Context context) {
        // Unlike the kit's input bar, this stub adds no text field or buttons.
        super(context);
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }
}
