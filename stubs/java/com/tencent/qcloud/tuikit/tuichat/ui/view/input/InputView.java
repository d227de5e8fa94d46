// Stand-in for the chat UI kit's InputView (com.tencent.qcloud.tuikit.tuichat.ui.view.input): the input bar of the
// kit's chat screen, handing the messages it makes to its MessageHandler. startTextRecord2 (send a given text) and
// startOrder (send the chat screen's order, zfbmap, as an appointment card: custom data of Type 17) are the app's
// additions.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class InputView extends LinearLayout {
    private MessageHandler messageHandler;
    private TUIBaseChatActivity chatActivity;

    public InputView(Context context) {
        super(context);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMessageHandler(MessageHandler handler) {
        this.messageHandler = handler;
    }

    /** The chat screen whose order startOrder sends. */
    public void setChatActivity(TUIBaseChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    public void startTextRecord2(String text) {
        if (!TextUtils.isEmpty(text)) {
            send(V2TIMManager.getMessageManager().createTextMessage(text));
        }
    }

    public void startOrder() {
        Map<String, String> order = chatActivity == null ? null : chatActivity.zfbmap;
        if (order == null || order.isEmpty()) {
            return;
        }
        try {
            JSONObject card = new JSONObject();
            card.put("Type", 17);
            card.put("orderId", order.get("ordercode"));
            card.put("money", order.get("price"));
            card.put("serviceType", order.get("serviceType"));
            card.put("orderStatus", "0");
            send(V2TIMManager.getMessageManager().createCustomMessage(card.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // a map the JSON cannot take
        }
    }

    private void send(V2TIMMessage timMessage) {
        if (messageHandler == null) {
            return;
        }
        MessageInfo info = ChatMessageInfoUtil.createMessageInfo(timMessage);
        info.setSelf(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        messageHandler.sendMessage(info);
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }
}
