/*
 * Registers under the ARouter path /app/iTestHandle as an iTestHandle implementation. Its
 * getImText only logs the text it receives, and its init does nothing.
 */
package com.telvolin.post.handle;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.qcloud.tuikit.tuichat.util.MLog;
import com.tencent.qcloud.tuikit.tuichat.util.iTestHandle;

@Route(path = "/app/iTestHandle")
public class TestHandle implements iTestHandle {
    @Override
    public void getImText(String spBuilder) {
        MLog.i("TestHandle=====================text:" + spBuilder);
    }

    @Override
    public void init(Context context) {

    }
}
