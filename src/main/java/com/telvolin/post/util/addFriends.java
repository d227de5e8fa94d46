/*
 * Implements iFriends and is registered with ARouter under "/app/iAddFriends". agree and refuse
 * both copy a friend-request system message into an UpdateFBean and hand it, with the dialog, to
 * one shared presenter. The status code is the only difference between the two: 2 for agree, 3 for
 * refuse.
 */
package com.telvolin.post.util;

import android.content.Context;
import android.graphics.Typeface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.qcloud.tuikit.tuichat.bean.SysytemMailBean;
import com.tencent.qcloud.tuikit.tuichat.dialog.IsCodeDialog;
import com.tencent.qcloud.tuikit.tuichat.interfaces.iFriends;
import com.telvolin.post.entity.bean.UpdateFBean;
import com.telvolin.post.entity.presenter.SystemMessagePresenter;

@Route(path = "/app/iAddFriends")
public class addFriends implements iFriends {
    private Typeface siyuanMEDIUM;
    private Typeface siyuanREGULAR;
    /**
     * Created once per instance with a null argument and reused by every agree and refuse call.
     */
    private SystemMessagePresenter systemMessagePresenter = new SystemMessagePresenter(null);

    @Override
    public void init(Context context) {

    }

    @Override
    public void agree(SysytemMailBean.DataDTO data, IsCodeDialog icd) {


        dsHandle(data,2,icd);

    }

    @Override
    public void refuse(SysytemMailBean.DataDTO data, IsCodeDialog icd) {
        dsHandle(data,3,icd);
    }

    /**
     * Copies the sender and receiver display names, avatar URLs and IM ids, plus the message text
     * and send time, unchanged from the incoming item.
     */
    private void dsHandle(SysytemMailBean.DataDTO data,int status,IsCodeDialog icd){
        UpdateFBean updateFBean = new UpdateFBean();
        updateFBean.setStatus(status);
        updateFBean.setFromDisPlayName(data.getFromDisPlayName());
        updateFBean.setFromheaderUrl(data.getFromheaderUrl());
        updateFBean.setFromImId(data.getFromImId());
        updateFBean.setSendMessage(data.getSendMessage());
        updateFBean.setToDisPlayName(data.getToDisPlayName());
        updateFBean.setToHeaderUrl(data.getToHeaderUrl());
        updateFBean.setToImId(data.getToImId());
        updateFBean.setSendTime(data.getSendTime());
        systemMessagePresenter.getUpdateFriend(updateFBean,icd);
    }
}
