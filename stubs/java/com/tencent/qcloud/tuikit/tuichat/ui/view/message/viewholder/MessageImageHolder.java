// Stand-in for the chat UI kit's MessageImageHolder (com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder):
// an image or video message's bubble: the picture (a video's snapshot, with a play mark and its length). A tap on
// a picture opens it full screen (the app's PhotoView2Activity).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

public class MessageImageHolder extends MessageContentHolder {
    private ImageView contentImage;
    private TextView videoPlayText;

    public MessageImageHolder(View itemView) {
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
        int size = ScreenUtil.getPxByDp(150);
        contentImage = new ImageView(itemView.getContext());
        contentImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        contentImage.setBackgroundColor(Color.parseColor("#EEEEEE"));
        msgContentFrame.addView(contentImage, new FrameLayout.LayoutParams(size, size));
        videoPlayText = new TextView(itemView.getContext());
        videoPlayText.setTextColor(Color.WHITE);
        videoPlayText.setShadowLayer(2, 0, 0, Color.BLACK);
        videoPlayText.setGravity(Gravity.CENTER);
        msgContentFrame.addView(videoPlayText, new FrameLayout.LayoutParams(size, size));
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, int position) {
        if (contentImage == null) {
            return;
        }
        msgContentFrame.setBackground(null);
        String path = msg.getDataPath();
        V2TIMVideoElem video = msg.getTimMessage() == null ? null : msg.getTimMessage().getVideoElem();
        if (msg.getMsgType() == MessageInfo.MSG_TYPE_VIDEO) {
            if (video != null && !TextUtils.isEmpty(video.getSnapshotPath())) {
                path = video.getSnapshotPath();
            }
            videoPlayText.setText(video != null ? "▶ " + video.getDuration() + "''" : "▶");
            videoPlayText.setVisibility(View.VISIBLE);
        } else {
            videoPlayText.setVisibility(View.GONE);
        }
        contentImage.setImageDrawable(null);
        if (!TextUtils.isEmpty(path)) {
            try {
                Glide.with(contentImage.getContext()).load(path).into(contentImage);
            } catch (Exception e) {
                // a closed screen
            }
        }
        final String picture = path;
        contentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a video does nothing in this stub, while the kit's holder opens the
                // video for playing.
                if (msg.getMsgType() != MessageInfo.MSG_TYPE_IMAGE || TextUtils.isEmpty(picture)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("image_preview_path", picture);
                TUICore.startActivity(v.getContext(), "PhotoView2Activity", bundle);
            }
        });
    }
}
