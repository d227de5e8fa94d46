package com.tencent.qcloud.tuikit.tuichat.interfaces;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider ("/app/iUpdateNewMailLS"): the app refreshes its contact list from chat
 * notices.
 */
public interface iUpdateNewMailLS extends IProvider {

    /**
     * 刷新通讯录
     */
    void getHandleData(String doctorimid);

    /**
     * 处理通知里的码
     */
    void getHandleCode(int type, String values, String doctorimid, String notifDoctorIMID);
}
