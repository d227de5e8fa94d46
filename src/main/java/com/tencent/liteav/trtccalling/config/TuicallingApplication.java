/*
 * Holds the calling module's shared state in one lazily created static instance. Call screens
 * register themselves through the setters. Other views, such as the minimized banner, look them up
 * through getInstance to bring a call back or close its banner.
 */
package com.tencent.liteav.trtccalling.config;

import android.app.Application;

import com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity;
import com.tencent.liteav.trtccalling.ui.audiocall.TUICallAudioView;
import com.tencent.liteav.trtccalling.ui.videocall.HideView;
import com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.tencent.liteav.trtccalling.ui.videocall.TUICallVideoView;

/**
 * Shared state of the calling module: the audio and video call screens that are open (null when
 * none), their call views, the floating bubble, the other side's name and whether the call is
 * minimized (isDFC 1) or shown (0).
 */
public class TuicallingApplication extends Application {

    /**
     * Created on the first getInstance call. The method is synchronized, so concurrent first calls
     * still produce a single instance.
     */
    private static TuicallingApplication tuicallingApp;

    /**
     * Null while no audio call screen is registered. Readers such as the banner check for null
     * before calling it.
     */
    private TRTCAudioCallActivity trtcAudioCallActivity;
    private TRTCVideoCallActivity trtcVideoCallActivity;
    public TUICallAudioView mCallViewAudio;
    public TUICallVideoView mCallViewVideo;
    private HideView minView;
    //对方名字
    private String nikename = "";
    //是否最小化 1 是 0 否
    private int isDFC = 0;

    public static synchronized TuicallingApplication getInstance() {
        if (tuicallingApp == null) {
            tuicallingApp = new TuicallingApplication();
        }
        return tuicallingApp;
    }

    public TRTCAudioCallActivity getTrtcAudioCallActivity() {
        return trtcAudioCallActivity;
    }

    public void setTrtcAudioCallActivity(TRTCAudioCallActivity trtcAudioCallActivity) {
        this.trtcAudioCallActivity = trtcAudioCallActivity;
    }

    public TRTCVideoCallActivity getTrtcVideoCallActivity() {
        return trtcVideoCallActivity;
    }

    public void setTrtcVideoCallActivity(TRTCVideoCallActivity trtcVideoCallActivity) {
        this.trtcVideoCallActivity = trtcVideoCallActivity;
    }

    /**
     * Stores 1 for minimized and 0 for shown; no other value is rejected.
     */
    public void setIsDFC(int isDFC) {
        this.isDFC = isDFC;
    }


    public void setMinView(HideView minView) {
        this.minView = minView;
    }


    public void setNikename(String nikename) {
        this.nikename = nikename;
    }

}
