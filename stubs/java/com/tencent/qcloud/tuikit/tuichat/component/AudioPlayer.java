// Stand-in for the chat UI kit's AudioPlayer (com.tencent.qcloud.tuikit.tuichat.component): plays one voice message
// at a time with MediaPlayer.
package com.tencent.qcloud.tuikit.tuichat.component;

import android.media.MediaPlayer;
import android.util.Log;

public class AudioPlayer {
    private static final String TAG = "AudioPlayer";
    private static final AudioPlayer instance = new AudioPlayer();

    private MediaPlayer player;
    private Callback playCallback;
    private String audioPath;

    public static AudioPlayer getInstance() {
        return instance;
    }

    /** Stops what plays and plays filePath (a file or a URL); callback hears true at the end, false if stopped. */
    public void startPlay(String filePath, Callback callback) {
        stopPlay();
        audioPath = filePath;
        playCallback = callback;
        try {
            player = new MediaPlayer();
            player.setDataSource(filePath);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    release();
                    completed(true);
                }
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.i(TAG, "startPlay " + filePath + ": " + e);
            release();
            completed(false);
        }
    }

    public void stopPlay() {
        if (player != null) {
            release();
            completed(false);
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** The file played last. */
    public String getPath() {
        return audioPath;
    }

    private void release() {
        if (player != null) {
            try {
                player.stop();
            } catch (Exception e) {
                // not started
            }
            player.release();
            player = null;
        }
    }

    private void completed(boolean success) {
        Callback callback = playCallback;
        playCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    public interface Callback {
        void onCompletion(Boolean success);
    }
}
