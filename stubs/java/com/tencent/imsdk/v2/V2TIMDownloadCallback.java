// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMDownloadCallback, the answer to an element's download
// (sizes in bytes).
package com.tencent.imsdk.v2;

public interface V2TIMDownloadCallback {
    void onProgress(long currentSize, long totalSize);

    void onSuccess();

    void onError(int code, String desc);
}
