// Stand-in for the chat UI kit's TUIC2CChatActivity (com.tencent.qcloud.tuikit.tuichat.ui.page): the kit's
// one-to-one chat screen, the open chat the app's pages reach through TuiKitApplication. The app's additions:
// voicemap (the text of each transcribed voice message by message id) with voiceToTextHandle that fills it,
// updateFriendOk (tells the outcome of a friend request), fsWHYDate (the chat partner's data arrived) and shezhi
// (show the chat's messages again).
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.text.TextUtils;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;

import java.util.HashMap;
import java.util.Map;

public class TUIC2CChatActivity extends TUIBaseChatActivity {
    public Map<String, String> voicemap = new HashMap<>();
    private ChatInfo chatInfo;

    @Override
    public void initChat(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        TuiKitApplication.getInstance().setTuiC2CChatActivity(this);
        showChat(chatInfo);
    }

    @Override
    protected void onDestroy() {
        if (TuiKitApplication.getInstance().getTuiC2CChatActivity() == this) {
            TuiKitApplication.getInstance().setTuiC2CChatActivity(null);
        }
        super.onDestroy();
    }

    public void voiceToTextHandle(Map<String, String> map) {
        if (map != null) {
            voicemap.putAll(map);
            shezhi();
        }
    }

    public void updateFriendOk(boolean done, int status, String msg) {
        if (done && !TextUtils.isEmpty(msg)) {
            ToastUtil.toastShortMessage(msg);
        }
    }

    public void fsWHYDate(String imUserId) {
        if (chatInfo != null && imUserId != null && imUserId.equals(chatInfo.getId())) {
            shezhi();
        }
    }

    public void shezhi() {
        if (chatFragment != null && chatFragment.chatView != null && chatFragment.chatView.mAdapter != null) {
            chatFragment.chatView.mAdapter.notifyDataSetChanged();
        }
    }
}
