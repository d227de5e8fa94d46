/*
 * Declares an ARouter IProvider service with one void method taking a user ID string.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface iTestHandle extends IProvider {

    /**
     * 测试数据
     */
    void getImText(String userId);
}
