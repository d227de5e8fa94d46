// Stand-in for the chat UI kit's IUIKitCallback (com.tencent.qcloud.tuicore.component.interfaces): the answer to a
// kit call, with the module that failed.
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
