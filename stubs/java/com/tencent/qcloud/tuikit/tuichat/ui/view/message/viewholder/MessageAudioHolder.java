// Stand-in for the chat UI kit's MessageAudioHolder (com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder):
// a voice message's bubble, as wide as the recording is long, played with AudioPlayer on a tap. A received voice
// message keeps a red dot until it is played.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.SoundElemBean;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;

import java.io.File;

/**
 * Shows a voice message's bubble, sized by the recording's duration and played through AudioPlayer
 * on a tap, downloading the recording first when the local path is empty or the file is gone. In
 * this stub getVariableLayout returns 0 and initVariableViews builds the bubble in code with the
 * platform's play and pause icons, unlike the kit, whose message holders inflate a layout
 * resource.
 */
public class MessageAudioHolder extends MessageContentHolder {
    public static final int AUDIO_MIN_WIDTH = ScreenUtil.getPxByDp(60);
    public static final int AUDIO_MAX_WIDTH = ScreenUtil.getPxByDp(250);
    // a recording this long (seconds) takes the widest bubble
    private static final int LONGEST = 60;

    private LinearLayout audioContentLl;
    private ImageView audioPlayImage;
    private TextView audioTimeText;

    public MessageAudioHolder(View itemView) {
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
        audioContentLl = new LinearLayout(itemView.getContext());
        audioContentLl.setOrientation(LinearLayout.HORIZONTAL);
        audioContentLl.setGravity(Gravity.CENTER_VERTICAL);
        int pad = ScreenUtil.getPxByDp(10);
        audioContentLl.setPadding(pad, pad, pad, pad);
        audioPlayImage = new ImageView(itemView.getContext());
        audioPlayImage.setImageResource(android.R.drawable.ic_media_play);
        audioTimeText = new TextView(itemView.getContext());
        audioTimeText.setTextColor(Color.parseColor("#333333"));
        audioContentLl.addView(audioPlayImage);
        audioContentLl.addView(audioTimeText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        msgContentFrame.addView(audioContentLl, new FrameLayout.LayoutParams(AUDIO_MIN_WIDTH,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, int position) {
        if (audioContentLl == null) {
            return;
        }
        final V2TIMSoundElem sound = msg.getTimMessage() == null ? null : msg.getTimMessage().getSoundElem();
        int seconds = sound == null ? 0 : sound.getDuration();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) audioContentLl.getLayoutParams();
        params.width = AUDIO_MIN_WIDTH + (AUDIO_MAX_WIDTH - AUDIO_MIN_WIDTH) * Math.min(seconds, LONGEST) / LONGEST;
        audioContentLl.setLayoutParams(params);
        audioTimeText.setText(seconds + "''");
        audioTimeText.setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        boolean unplayed = !msg.isSelf() && msg.getCustomInt() == 0 && historyTypes == 0;
        unreadAudioTextRed.setVisibility(unplayed ? View.VISIBLE : View.GONE);
        audioPlayImage.setImageResource(android.R.drawable.ic_media_play);

        audioContentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = msg.getDataPath();
                AudioPlayer player = AudioPlayer.getInstance();
                if (player.isPlaying()) {
                    player.stopPlay();
                    if (path != null && path.equals(player.getPath())) {
                        return;
                    }
                }
                msg.setCustomInt(1);
                unreadAudioTextRed.setVisibility(View.GONE);
                if ((TextUtils.isEmpty(path) || !new File(path).exists()) && sound != null) {
                    final String saved = TUIConfig.getRecordDownloadDir() + sound.getUUID();
                    SoundElemBean bean = new SoundElemBean();
                    bean.setSoundElem(sound);
                    bean.downloadSound(saved, new SoundElemBean.SoundDownloadCallback() {
                        @Override
                        public void onProgress(long currentSize, long totalSize) {
                        }

                        @Override
                        public void onSuccess() {
                            msg.setDataPath(saved);
                            play(saved);
                        }

                        @Override
                        public void onError(int code, String desc) {
                        }
                    });
                } else if (!TextUtils.isEmpty(path)) {
                    play(path);
                }
            }
        });
    }

    private void play(String path) {
        audioPlayImage.setImageResource(android.R.drawable.ic_media_pause);
        AudioPlayer.getInstance().startPlay(path, new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                audioPlayImage.post(new Runnable() {
                    @Override
                    public void run() {
                        audioPlayImage.setImageResource(android.R.drawable.ic_media_play);
                    }
                });
            }
        });
    }
}
