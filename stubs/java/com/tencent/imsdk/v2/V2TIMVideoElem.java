// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMVideoElem, the clip and its snapshot of a video message.
// The files stay where the sender picked them; a download copies them.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.Serializable;

public class V2TIMVideoElem implements Serializable {
    private final String videoPath;
    private final String videoUUID;
    private final int videoSize;
    private final int duration;
    private final String snapshotPath;
    private final String snapshotUUID;
    private final int snapshotSize;
    private int snapshotWidth;
    private int snapshotHeight;

    V2TIMVideoElem(String videoPath, int duration, String snapshotPath) {
        this.videoPath = videoPath;
        this.duration = duration;
        this.snapshotPath = snapshotPath;
        this.videoSize = (int) new File(videoPath).length();
        this.videoUUID = V2TIMManager.nextUUID("video");
        this.snapshotUUID = V2TIMManager.nextUUID("snapshot");
        this.snapshotSize = snapshotPath == null ? 0 : (int) new File(snapshotPath).length();
        if (snapshotPath != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(snapshotPath, options);
            snapshotWidth = Math.max(options.outWidth, 0);
            snapshotHeight = Math.max(options.outHeight, 0);
        }
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    public int getVideoSize() {
        return videoSize;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public String getSnapshotUUID() {
        return snapshotUUID;
    }

    public int getSnapshotSize() {
        return snapshotSize;
    }

    public int getSnapshotWidth() {
        return snapshotWidth;
    }

    public int getSnapshotHeight() {
        return snapshotHeight;
    }

    /**
     * Both downloads copy the sender's local files; the real SDK downloads the clip and the
     * snapshot from the server.
     */
    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        V2TIMManager.copyFile(videoPath, path, callback);
    }

    public void downloadSnapshot(String path, V2TIMDownloadCallback callback) {
        V2TIMManager.copyFile(snapshotPath, path, callback);
    }
}
