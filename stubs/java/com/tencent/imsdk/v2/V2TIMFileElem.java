// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMFileElem, the file of a file message. The file stays
// where the sender picked it; a download copies it.
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.Serializable;

public class V2TIMFileElem implements Serializable {
    private final String path;
    private final String fileName;
    private final String uuid;
    private final int fileSize;

    V2TIMFileElem(String path, String fileName) {
        this.path = path;
        this.fileName = fileName;
        this.fileSize = (int) new File(path).length();
        this.uuid = V2TIMManager.nextUUID("file");
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUUID() {
        return uuid;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void downloadFile(String path, V2TIMDownloadCallback callback) {
        V2TIMManager.copyFile(this.path, path, callback);
    }
}
