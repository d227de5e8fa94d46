// Stand-in for the chat UI kit's TUIC2CChatActivity (com.tencent.qcloud.tuikit.tuichat.ui.page): the kit's
// one-to-one chat screen, which the app replaced with its own (TUIC2CChatNewActivity). It shows the chat's name and
// sends what its input bar makes into the chat. The app's additions: voicemap (the text of each transcribed voice
// message by message id) with voiceToTextHandle that fills it, updateFriendOk (tells the outcome of a friend
// request), fsWHYDate (the chat partner's data arrived: the chat is shown again) and shezhi (apply the chat again).
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;

import java.util.HashMap;
import java.util.Map;

public class TUIC2CChatActivity extends TUIBaseChatActivity {
    public Map<String, String> voicemap = new HashMap<>();
    private final ChatPresenter presenter = new ChatPresenter();
    private ChatInfo chatInfo;
    private TextView title;

    @Override
    public void initChat(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (title == null) {
            LinearLayout page = new LinearLayout(this);
            page.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(this);
            InputView input = new InputView(this);
            input.setMessageHandler(new InputView.MessageHandler() {
                @Override
                public void sendMessage(MessageInfo msg) {
                    presenter.sendMessage(msg, null);
                }
            });
            setInputView(input);
            page.addView(title);
            page.addView(input);
            setContentView(page);
        }
        presenter.setChatInfo(chatInfo);
        title.setText(chatInfo.getChatName() != null ? chatInfo.getChatName() : chatInfo.getId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.setChatFragmentShow(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.setChatFragmentShow(false);
    }

    public void voiceToTextHandle(Map<String, String> map) {
        if (map != null) {
            voicemap.putAll(map);
        }
    }

    public void updateFriendOk(boolean done, int status, String msg) {
        if (done && !TextUtils.isEmpty(msg)) {
            ToastUtil.toastShortMessage(msg);
        }
    }

    public void fsWHYDate(String imUserId) {
        if (chatInfo != null && imUserId != null && imUserId.equals(chatInfo.getId())) {
            initChat(chatInfo);
        }
    }

    public void shezhi() {
        if (chatInfo != null) {
            initChat(chatInfo);
        }
    }
}
