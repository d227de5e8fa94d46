package com.tencent.qcloud.tuikit.tuichat.interfaces;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.tencent.qcloud.tuikit.tuichat.bean.SysytemMailBean;
import com.tencent.qcloud.tuikit.tuichat.dialog.IsCodeDialog;

/**
 * ARouter provider ("/app/iAddFriends"): the app answers a friend request shown in the chat. The
 * dialog is handed over so the answer can close it.
 */
public interface iFriends extends IProvider {

    /**
     * 同意好友申请
     */
    void agree(SysytemMailBean.DataDTO data, IsCodeDialog icd);

    /**
     * 拒绝好友申请
     */
    void refuse(SysytemMailBean.DataDTO data, IsCodeDialog icd);
}
