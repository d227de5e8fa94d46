// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMSoundElem, the recording of a voice message. The file
// stays where the sender recorded it; a download copies it.
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.Serializable;

public class V2TIMSoundElem implements Serializable {
    private final String path;
    private final String uuid;
    private final int dataSize;
    private final int duration;

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
        this.dataSize = (int) new File(path).length();
        this.uuid = V2TIMManager.nextUUID("sound");
    }

    public String getPath() {
        return path;
    }

    public String getUUID() {
        return uuid;
    }

    public int getDataSize() {
        return dataSize;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }

    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        // Copies the sender's local file; the real SDK downloads the recording from the server.
        V2TIMManager.copyFile(this.path, path, callback);
    }
}
