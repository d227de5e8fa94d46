/*
 * Sends the user's nickname and avatar URL to Tencent Cloud IM as the signed-in user's profile,
 * via V2TIMManager.setSelfInfo. The result arrives asynchronously and only logs success or
 * failure, so the caller receives no outcome.
 */
package com.telvolin.post.handle;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.telvolin.post.util.MLog;

public class ReplaceImImage {
    private Context mContext;
    public ReplaceImImage(Context mContext){
        this.mContext=mContext;
    }
    /**
     * Both values are passed to the SDK exactly as received, including null or empty strings.
     */
    public void replaceImImage(String name, String head_image_url){
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(name);
        info.setFaceUrl(head_image_url);
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                MLog.i("腾讯云即时通信IM 修改失败");
            }

            @Override
            public void onSuccess() {
                MLog.i("腾讯云即时通信IM 修改成功");
            }
        });
    }
}
