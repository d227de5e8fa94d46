/*
 * initChat is called with the chat to open. It records this activity in TuiKitApplication and
 * replaces the empty_view container with a new C2CChatNewFragment that carries the ChatInfo as a
 * serializable argument. The fragment reads that argument in onCreateView, passes it to its chat
 * view and gives the hosting activity the view's input bar. onDestroy clears the application's
 * reference only while it still points at this instance, so a screen that registered later is not
 * wiped.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.util.MLog;

/**
 * One-to-one chat screen on the new input bar: registers itself with TuiKitApplication and shows
 * the chat fragment for the chat it was opened with (again for each new intent).
 */
public class TUIC2CChatNewActivity extends TUIBaseChatNewActivity {

    /**
     * Prefix of the log line written when initChat fails.
     */
    private static final String This_Activity_RUN = "TUIC2CChatNewActivity";

    private C2CChatNewFragment chatFragment;

    @Override
    public void initChat(ChatInfo chatInfo) {
        try {
            TuiKitApplication.getInstance().setTuiC2CChatNewActivity(this);
            chatFragment = new C2CChatNewFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("chatInfo", chatInfo);
            chatFragment.setArguments(bundle);
            // commitAllowingStateLoss lets the swap run even after the activity has saved its
            // state; the cost is that the swap may not survive a restore.
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commitAllowingStateLoss();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initChat--error:" + e.toString());
        }
    }

    @Override
    protected void onDestroy() {
        // Compared by identity, because clearing without the check would also drop a newer
        // instance that had already registered itself.
        if (TuiKitApplication.getInstance().getTuiC2CChatNewActivity() == this) {
            TuiKitApplication.getInstance().setTuiC2CChatNewActivity(null);
        }
        super.onDestroy();
    }

    /**
     * The chat fragment of this screen: builds the chat view and hands its input bar to the
     * activity (common-words results go there).
     */
    public static class C2CChatNewFragment extends TUIBaseChatNewFragment {

        private ChatInfo chatInfo;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = super.onCreateView(inflater, container, savedInstanceState);
            try {
                // Without arguments chatInfo stays null, and setChatInfo below receives null.
                if (getArguments() != null) {
                    chatInfo = (ChatInfo) getArguments().getSerializable("chatInfo");
                }
                // Runs before chatView is used on the next line.
                initView();
                chatView.setChatInfo(chatInfo);
                // Only a host of the base new-chat type receives the input bar; any other host
                // skips this step.
                if (getActivity() instanceof TUIBaseChatNewActivity) {
                    ((TUIBaseChatNewActivity) getActivity()).setInputView(chatView.getInputLayout());
                }
            } catch (Exception e) {
                MLog.i("C2CChatNewFragment--onCreateView--error:" + e.toString());
            }
            return view;
        }

        /**
         * Returns the chat read from the arguments: null before onCreateView runs or when no chat
         * was passed.
         */
        @Override
        public ChatInfo getChatInfo() {
            return chatInfo;
        }
    }
}
