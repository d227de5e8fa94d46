/*
 * Declares an ARouter IProvider service with a single void method that takes a user ID string.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface iDoctorInfoGO extends IProvider {

    /**
     * 获取医生信息
     */
    void getImidData(String userId);
}
