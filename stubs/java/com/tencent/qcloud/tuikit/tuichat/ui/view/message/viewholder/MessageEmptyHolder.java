// Stand-in for the chat UI kit's MessageEmptyHolder (com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder):
// builds a message row in code inside the item view: a time line above a row whose bubble (msgContentFrame) takes
// the subclass's content, from its layout (getVariableLayout) or built in initVariableViews.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

import java.util.Date;

public abstract class MessageEmptyHolder extends MessageBaseHolder {
    // a time line shows when five minutes passed since the message before
    private static final long TIME_GAP = 5 * 60;

    protected LinearLayout itemContent;
    protected TextView chatTimeText;
    protected LinearLayout msgRow;
    protected LinearLayout msgArea;
    protected LinearLayout msgContentLinear;
    protected FrameLayout msgContentFrame;

    public MessageEmptyHolder(View itemView) {
        super(itemView);
        // The kit's holder inflates its row layout and finds these views by id. This stub builds
        // them in code, and only when the item view is a ViewGroup; otherwise every view field
        // stays null and the subclasses return early.
        if (itemView instanceof ViewGroup) {
            buildItem(itemView.getContext());
            ((ViewGroup) itemView).addView(itemContent,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (getVariableLayout() != 0) {
                LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
            }
        }
        initVariableViews();
    }

    /** The layout put into the bubble, or 0 when initVariableViews builds it. */
    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    private void buildItem(Context context) {
        int pad = ScreenUtil.getPxByDp(8);
        itemContent = new LinearLayout(context);
        itemContent.setOrientation(LinearLayout.VERTICAL);
        itemContent.setPadding(pad, pad / 2, pad, pad / 2);

        chatTimeText = new TextView(context);
        chatTimeText.setTextColor(Color.parseColor("#999999"));
        chatTimeText.setTextSize(12);
        chatTimeText.setGravity(Gravity.CENTER);
        itemContent.addView(chatTimeText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        msgRow = new LinearLayout(context);
        msgRow.setOrientation(LinearLayout.HORIZONTAL);
        itemContent.addView(msgRow, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        msgArea = new LinearLayout(context);
        msgArea.setOrientation(LinearLayout.VERTICAL);
        msgArea.setPadding(pad, 0, pad, 0);
        msgRow.addView(msgArea, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        msgContentLinear = new LinearLayout(context);
        msgContentLinear.setOrientation(LinearLayout.HORIZONTAL);
        msgContentLinear.setGravity(Gravity.BOTTOM);
        msgArea.addView(msgContentLinear, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        msgContentFrame = new FrameLayout(context);
        msgContentLinear.addView(msgContentFrame, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /** Shows the time line when due; a history record shows its stored time. */
    @Override
    public void layoutViews(MessageInfo msg, int position) {
        if (itemContent == null) {
            return;
        }
        itemContent.setVisibility(View.VISIBLE);
        if (msg == null) {
            chatTimeText.setVisibility(View.GONE);
            return;
        }
        String time = msg.getMsgTime() > 0 ? DateTimeUtil.getTimeFormatText2(new Date(msg.getMsgTime() * 1000)) : "";
        boolean show;
        if (historyTypes != 0) {
            if (msg.getMyMessage() != null && !TextUtils.isEmpty(msg.getMyMessage().getTimestamp())) {
                time = msg.getMyMessage().getTimestamp();
            }
            show = true;
        } else {
            MessageInfo before = position > 0 && mAdapter != null ? mAdapter.getItem(position - 1) : null;
            show = before == null || msg.getMsgTime() - before.getMsgTime() >= TIME_GAP;
        }
        chatTimeText.setText(time);
        chatTimeText.setVisibility(show && !TextUtils.isEmpty(time) ? View.VISIBLE : View.GONE);
    }
}
