// Stand-in for the chat UI kit's TUIBaseChatActivity (com.tencent.qcloud.tuikit.tuichat.ui.page): the kit's chat
// screen base as the app adapted it. Its body is the app's TUIBaseChatNewActivity (extras, login check, input bar,
// results); it is the open chat that the app's pages reach through TuiKitApplication, and shows the chat in the
// app's chat fragment. The order being placed (zfbmap) is the app's addition.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;

import java.util.Map;

public abstract class TUIBaseChatActivity extends TUIBaseChatNewActivity {
    public Map<String, String> zfbmap;
    protected TUIBaseChatNewFragment chatFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TuiKitApplication.getInstance().setTuiBaseChatActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (TuiKitApplication.getInstance().getTuiBaseChatActivity() == this) {
            TuiKitApplication.getInstance().setTuiBaseChatActivity(null);
        }
        super.onDestroy();
    }

    /** Shows the chat (one-to-one or group) in the chat fragment. */
    protected void showChat(ChatInfo chatInfo) {
        chatFragment = new TUIC2CChatNewActivity.C2CChatNewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        chatFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commitAllowingStateLoss();
    }
}
