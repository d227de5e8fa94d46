// Stand-in for the IM SDK v2 (com.tencent.imsdk.v2): V2TIMSendCallback, the answer to sendMessage with the upload progress.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
