// Stand-in for the chat UI kit's MessageTextHolder (com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder):
// a text message's bubble.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

public class MessageTextHolder extends MessageContentHolder {
    private TextView msgBodyText;

    public MessageTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
        if (msgContentFrame == null) {
            return;
        }
        msgBodyText = new TextView(itemView.getContext());
        msgBodyText.setTextColor(Color.parseColor("#333333"));
        msgBodyText.setTextSize(16);
        msgBodyText.setMaxWidth(ScreenUtil.getPxByDp(240));
        int pad = ScreenUtil.getPxByDp(10);
        msgBodyText.setPadding(pad, pad, pad, pad);
        msgContentFrame.addView(msgBodyText);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        if (msgBodyText != null) {
            // The kit's holder turns emoji codes in the text into pictures. This stub sets the
            // text as it is.
            msgBodyText.setText(msg.getExtra() == null ? "" : msg.getExtra().toString());
        }
    }
}
