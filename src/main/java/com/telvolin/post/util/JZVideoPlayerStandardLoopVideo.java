/*
 * Extends the JzvdStd video player so that it loops. When playback reaches the end it notifies the
 * hosting context, if that context is an iJZVideoPlayerComplete, and restarts the same video.
 * hideRock lets a page strip the on-screen controls at any time.
 */
package com.telvolin.post.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telvolin.post.interfaces.iJZVideoPlayerComplete;

import cn.jzvd.JzvdStd;

/**
 * 循环播放的视频控件: the standard player, which starts the video again when it reaches the end.
 * Each end is reported to the page first when the page implements iJZVideoPlayerComplete.
 */
public class JZVideoPlayerStandardLoopVideo extends JzvdStd {

    public JZVideoPlayerStandardLoopVideo(Context context) {
        super(context);
    }

    public JZVideoPlayerStandardLoopVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAutoCompletion() {
        // The library's own completion handling runs first, so the restart below begins from the
        // state it leaves behind.
        super.onAutoCompletion();
        // The page hears of each end before the restart. An exception in vidioComplete skips
        // startVideo, so after the log line the video stays stopped.
        try {
            if (getContext() instanceof iJZVideoPlayerComplete) {
                ((iJZVideoPlayerComplete) getContext()).vidioComplete();
            }
            // 循环播放
            startVideo();
        } catch (Exception e) {
            MLog.i("JZVideoPlayerStandardLoopVideo--onAutoCompletion--error:" + e.toString());
        }
    }

    /**
     * 隐藏控制栏: hides the title bar, the bottom bar with the seek bar and the thin bottom progress
     * line, leaving the picture and the play/pause button.
     */
    public void hideRock() {
        try {
            // INVISIBLE keeps the space of the two bars in the layout, while the progress line
            // below goes GONE and frees its space.
            if (topContainer != null) {
                topContainer.setVisibility(View.INVISIBLE);
            }
            if (bottomContainer != null) {
                bottomContainer.setVisibility(View.INVISIBLE);
            }
            if (bottomProgressBar != null) {
                bottomProgressBar.setVisibility(View.GONE);
            }
            cancelDismissControlViewTimer();
        } catch (Exception e) {
            MLog.i("JZVideoPlayerStandardLoopVideo--hideRock--error:" + e.toString());
        }
    }
}
