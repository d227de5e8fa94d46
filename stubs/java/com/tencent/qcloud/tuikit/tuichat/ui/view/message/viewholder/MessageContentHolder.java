// Stand-in for the chat UI kit's MessageContentHolder (com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder):
// a message row with the sender's picture on its side, the name in group chats, the bubble, the sending and read
// marks, and the red dot of an unplayed voice message (unreadAudioTextRed, the app's addition).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

public abstract class MessageContentHolder extends MessageEmptyHolder {
    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;
    protected TextView usernameText;
    protected ProgressBar sendingProgress;
    protected TextView statusImage;
    protected TextView isReadText;
    protected TextView unreadAudioTextRed;

    public MessageContentHolder(View itemView) {
        super(itemView);
        if (msgRow == null) {
            return;
        }
        // The kit's holder finds these views by id in its inflated row layout. This stub creates
        // them in code, and only when MessageEmptyHolder built the row.
        Context context = itemView.getContext();
        int icon = ScreenUtil.getPxByDp(40);
        leftUserIcon = new ImageView(context);
        rightUserIcon = new ImageView(context);
        msgRow.addView(leftUserIcon, 0, new LinearLayout.LayoutParams(icon, icon));
        msgRow.addView(rightUserIcon, new LinearLayout.LayoutParams(icon, icon));

        usernameText = new TextView(context);
        usernameText.setTextSize(12);
        usernameText.setTextColor(Color.parseColor("#999999"));
        msgArea.addView(usernameText, 0);

        int mark = ScreenUtil.getPxByDp(4);
        sendingProgress = new ProgressBar(context);
        statusImage = new TextView(context);
        statusImage.setText("!");
        statusImage.setTextColor(Color.RED);
        isReadText = new TextView(context);
        isReadText.setTextSize(11);
        isReadText.setTextColor(Color.parseColor("#999999"));
        unreadAudioTextRed = new TextView(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        unreadAudioTextRed.setBackground(dot);
        int small = ScreenUtil.getPxByDp(16);
        addMark(sendingProgress, small, small, mark);
        addMark(statusImage, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, mark);
        addMark(isReadText, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, mark);
        addMark(unreadAudioTextRed, ScreenUtil.getPxByDp(8), ScreenUtil.getPxByDp(8), mark);
    }

    private void addMark(View view, int width, int height, int margin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.leftMargin = margin;
        params.rightMargin = margin;
        view.setVisibility(View.GONE);
        msgContentLinear.addView(view, params);
    }

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        super.layoutViews(msg, position);
        if (msg == null || msgRow == null) {
            return;
        }
        boolean self = msg.isSelf();
        boolean live = historyTypes == 0;
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        showFace(self ? rightUserIcon : leftUserIcon, msg.getFaceUrl());
        if (msg.isGroup() && !self) {
            usernameText.setText(TextUtils.isEmpty(msg.getNickName()) ? msg.getFromUser() : msg.getNickName());
            usernameText.setVisibility(View.VISIBLE);
        } else {
            usernameText.setVisibility(View.GONE);
        }
        msgArea.setGravity(self ? Gravity.END : Gravity.START);
        // the bubble sits on the sender's side of the marks
        msgContentLinear.removeView(msgContentFrame);
        msgContentLinear.addView(msgContentFrame, self ? msgContentLinear.getChildCount() : 0);
        msgContentFrame.setBackground(bubble(self));

        sendingProgress.setVisibility(live && msg.getStatus() == MessageInfo.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        statusImage.setVisibility(live && msg.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);
        if (live && self && !msg.isGroup() && msg.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS) {
            isReadText.setText(msg.isPeerRead() ? "已读" : "未读");
            isReadText.setVisibility(View.VISIBLE);
        } else {
            isReadText.setVisibility(View.GONE);
        }
        unreadAudioTextRed.setVisibility(View.GONE);

        msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onMessageLongClick(v, position, msg);
                }
                return true;
            }
        });
        View.OnClickListener iconClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onUserIconClick(v, position, msg);
                }
            }
        };
        leftUserIcon.setOnClickListener(iconClick);
        rightUserIcon.setOnClickListener(iconClick);

        layoutVariableViews(msg, position);
    }

    private static GradientDrawable bubble(boolean self) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ScreenUtil.getPxByDp(8));
        drawable.setColor(self ? Color.parseColor("#C5DEFF") : Color.WHITE);
        drawable.setStroke(1, Color.parseColor("#DDDDDD"));
        return drawable;
    }

    private static void showFace(ImageView icon, String url) {
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setShape(GradientDrawable.OVAL);
        placeholder.setColor(Color.parseColor("#BBBBBB"));
        icon.setImageDrawable(placeholder);
        if (!TextUtils.isEmpty(url)) {
            try {
                Glide.with(icon.getContext()).load(url).placeholder(placeholder).into(icon);
            } catch (Exception e) {
                // a closed screen: the placeholder stays
            }
        }
    }
}
