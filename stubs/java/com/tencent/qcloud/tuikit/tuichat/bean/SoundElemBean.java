// Stand-in for the chat UI kit's SoundElemBean (com.tencent.qcloud.tuikit.tuichat.bean): a voice message's
// recording, downloaded through the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMSoundElem;

/**
 * Passes a download's progress, success and failure on to the caller's callback. With no sound
 * element set, getUUID gives an empty string and a download fails at once with code -1.
 */
public class SoundElemBean {
    private V2TIMSoundElem soundElem;

    public void setSoundElem(V2TIMSoundElem soundElem) {
        this.soundElem = soundElem;
    }

    public String getUUID() {
        return soundElem == null ? "" : soundElem.getUUID();
    }

    public void downloadSound(String path, final SoundDownloadCallback callback) {
        if (soundElem == null) {
            if (callback != null) {
                callback.onError(-1, "no sound");
            }
            return;
        }
        soundElem.downloadSound(path, new V2TIMDownloadCallback() {
            @Override
            public void onProgress(long currentSize, long totalSize) {
                if (callback != null) {
                    callback.onProgress(currentSize, totalSize);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public interface SoundDownloadCallback {
        void onProgress(long currentSize, long totalSize);

        void onSuccess();

        void onError(int code, String desc);
    }
}
