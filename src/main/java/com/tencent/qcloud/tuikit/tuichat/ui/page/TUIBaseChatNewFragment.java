/*
 * Chat screen fragment. onCreateView inflates the layout, opens a named preference store and loads
 * two font assets. initView, which needs those results, then wires the ChatNewView: fonts and
 * stored photo, permissions, back button, message forwarding, long-press menus and @-member
 * selection. Screens started for forwarding (101) and member picking (1) report back in
 * onActivityResult, which either inserts the chosen member into the input or forwards the
 * remembered messages to each selected conversation through the presenter. getChatInfo and
 * getPresenter return null in this class, so steps that use them depend on an overriding subclass.
 * The lifecycle toggles the presenter's shown flag, may send voice messages for transcription on
 * resume, saves the draft and stops audio on pause, and exits the chat on destroy.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.TitleBarLayout2;
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.VoiceToTextParameter;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemLongClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatNewView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputNewView;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionUtil;
import com.tencent.qcloud.tuikit.tuichat.util.SpUtils;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.tencent.qcloud.tuikit.tuichat.util.iVoiceToText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TUIBaseChatNewFragment extends BaseFragment {

    private static final String TAG = TUIBaseChatNewFragment.class.getSimpleName();
    /**
     * Set in onCreateView; initView looks up chat_layout in it, so initView must run after
     * onCreateView.
     */
    protected View baseView;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    protected TitleBarLayout2 titleBar;
    private static final int STATE_TUIBase_FLAG = 424;
    /**
     * Preference store read in initView for the stored doctor photo.
     */
    private SpUtils spUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        baseView = inflater.inflate(R.layout.chat_fragment_new, container, false);
        spUtils = new SpUtils("yxy_handle_system", getContext());
        // Both fonts are loaded on each view creation and passed on to chatView in initView.
        siyuanMEDIUM = Typeface.createFromAsset(getContext().getAssets(), "siyuan_medium.ttf");
        siyuanREGULAR = Typeface.createFromAsset(getContext().getAssets(), "siyuan_regular.ttf");
        if (getArguments() == null) {
            return baseView;
        }
        return baseView;
    }

    /**
     * Null until initView runs; onPause, onDestroy and the voice scan all check it before use.
     */
    public ChatNewView chatView;

    protected void initView() {
        chatView = (ChatNewView) baseView.findViewById(R.id.chat_layout);

        // initDefault runs before the fonts, permissions and title bar are applied to the view.
        chatView.initDefault();
        // An empty string is passed when no photo has been stored.
        chatView.setTypeFace(siyuanMEDIUM, siyuanREGULAR, spUtils.getString("yxy_USER_Doctor_Photos", ""), getActivity());

        RxPermissions permissions1 = new RxPermissions(getActivity());
        permissionUtil = new PermissionUtil(permissions1);
        chatView.setPermissionUtil(permissionUtil);

        titleBar = chatView.getTitleBar();
        // INVISIBLE hides the right group but keeps its layout space.
        titleBar.getRightGroup().setVisibility(View.INVISIBLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        chatView.setForwardSelectActivityListener(new ChatNewView.ForwardSelectActivityListener() {
            @Override
            public void onStartForwardSelectActivity(int mode, List<MessageInfo> messages) {
                // Mode and messages are kept in fields because the target choice comes back later,
                // in onActivityResult under request code 101.
                mForwardMode = mode;
                mForwardSelectMsgInfos = messages;
                Bundle bundle = new Bundle();
                bundle.putInt("forward_mode", mode);
                TUICore.startActivity(TUIBaseChatNewFragment.this, "TUIForwardSelectActivity", bundle,
                        101);
            }
        });

        chatView.getMessageLayout().setOnItemClickListener(new OnItemLongClickListener() {
            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                if (messageInfo == null) {
                    return;
                }
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(messageInfo.getFromUser());
                Bundle bundle = new Bundle();
                bundle.putString("chatId", chatInfo.getId());
            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                chatView.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }
        });

        chatView.getInputLayout().setStartActivityListener(new InputNewView.OnStartActivityListener() {
            @Override
            public void onStartGroupMemberSelectActivity() {
                Bundle bundle = new Bundle();
                // Uses getChatInfo(), so the group id comes from whatever the subclass returns.
                // The result returns under request code 1.
                bundle.putString("group_id", getChatInfo().getId());
                TUICore.startActivity(TUIBaseChatNewFragment.this, "StartGroupMemberSelectActivity", bundle,
                        1);
            }
        });
    }

    /**
     * Assigned in initView and handed to chatView; null before that.
     */
    public PermissionUtil permissionUtil;

    /**
     * Scans every message in the adapter's data source. Each custom message's payload is parsed
     * with Gson into a map, and when its "Type" equals 2 the message id and "VoiceUrl" are
     * collected. If at least one is found, the iVoiceToText service is resolved through ARouter
     * and sent the whole list in one call. Any exception ends the scan and is only logged.
     */
    public void voiceToTextDataSetHandle() {
        try {
            Log.i("yxy", "TUIBaseChatFragment--voiceToTextDataSet--");
            VoiceToTextParameter param1 = new VoiceToTextParameter();
            List<VoiceToTextParameter.VoiceListDTO> voiceList1 = new ArrayList<>();
            if (chatView != null && chatView.mAdapter != null
                    && chatView.mAdapter.mDataSource != null) {
                List<MessageInfo> infos = chatView.mAdapter.mDataSource;
                for (int i = 0; i < infos.size(); i++) {
                    MessageInfo messageInfo = infos.get(i);
                    if (messageInfo.getMsgType() == 128) { //自定义消息
                        // Decodes the payload bytes with the platform default charset.
                        String data = new String(messageInfo.getCustomElemData());
                        Log.i("yxy", "TUIBaseChatFragment--voiceToTextDataSet--data:" + data);
                        Gson gson = new Gson();
                        Map<String, Object> customHelperChatJsonBean = null;
                        try {
                            // Malformed JSON leaves the map null, and that message is skipped.
                            customHelperChatJsonBean = gson.fromJson(data, HashMap.class);
                        } catch (JsonSyntaxException error) {
                            Log.i("yxy", " getCustomJsonMap error " + error.toString());
                        }
                        if (customHelperChatJsonBean == null) {
                            continue;
                        }

                        // Stays -1 when "Type" is missing, so such messages are ignored. Gson
                        // parses JSON numbers as Double, so "Type":2 arrives as 2.0, its string
                        // "2.0" parses back to 2.0, and the comparison with 2 matches.
                        float type = -1;
                        if (customHelperChatJsonBean.containsKey("Type")) {
                            type = Float.parseFloat(customHelperChatJsonBean.get("Type").toString().trim());
                        }
                        if (type == 2) {
                            // If "VoiceUrl" is absent, get returns null, and the resulting
                            // exception is caught by the outer handler, which stops the whole
                            // scan.
                            String VoiceUrl = customHelperChatJsonBean.get("VoiceUrl").toString().trim();
                            VoiceToTextParameter.VoiceListDTO dto = new VoiceToTextParameter.VoiceListDTO();
                            dto.setMsgId(messageInfo.getTimMessage().getMsgID());
                            dto.setUrl(VoiceUrl);
                            voiceList1.add(dto);
                        }
                    }
                }
                param1.setVoiceList(voiceList1);
            }
            // The service is not looked up at all when no voice messages were found.
            if (voiceList1.size() > 0) {
                Log.i("yxy", "TUIBaseChatFragment--voiceToTextDataSet--voiceList.size():" + voiceList1.size());
                iVoiceToText iVoice = (iVoiceToText) ARouter.getInstance().build("/app/iVoiceToText").navigation();//获取语音转文字的接口
                iVoice.getVoiceToText(param1);
            }


        } catch (Exception error) {
            Log.i("yxy", "TUIBaseChatFragment--voiceToTextDataSet--error:" + error.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 3) { // @消息选人页返回

            // The chosen member's name card and id go to the input layout, which inserts the
            // mention.
            String userId = data.getStringExtra("user_id_select");
            String nameCard = data.getStringExtra("user_namecard_select");
            chatView.getInputLayout().updateInputText(nameCard, userId);
        } else if (requestCode == 101
                && resultCode == 101) {
            // 转发消息选人页
            if (data == null) {
                return;
            }

            // Nothing to send if the forward listener stored no messages.
            if (mForwardSelectMsgInfos == null || mForwardSelectMsgInfos.isEmpty()) {
                return;
            }

            // Keys are conversation ids; each value tells whether that target is a group.
            HashMap<String, Boolean> targets =
                    (HashMap<String, Boolean>) data.getSerializableExtra("forward_select_conversation_key");
            if (targets == null || targets.isEmpty()) {
                return;
            }
            Iterator<Map.Entry<String, Boolean>> it = targets.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Boolean> entry = it.next();
                boolean isGroup = entry.getValue();
                String target = entry.getKey();
                // Returning here, rather than continuing, also skips every remaining target.
                ChatInfo chatInfo = getChatInfo();
                if (chatInfo == null) {
                    return;
                }
                String oriSender;
                // The sender label depends on the current chat, not the target. Example for a
                // one-to-one chat: nickname "Ann" and an empty chat name with id "u42" give "Ann"
                // + and_text + "u42" + forward_chats_c2c. An empty nickname falls back to the
                // login user id.
                if (TUIChatUtils.isGroupChat(chatInfo.getType())) {
                    oriSender = getString(R.string.forward_chats);
                } else {
                    String userName = TUIConfig.getSelfNickName();
                    if (TextUtils.isEmpty(userName)) {
                        userName = TUILogin.getLoginUser();
                    }

                    String chatName = TextUtils.isEmpty(getChatInfo().getChatName()) ? getChatInfo().getId() : getChatInfo().getChatName();
                    oriSender = userName + getString(R.string.and_text) + chatName
                            + getString(R.string.forward_chats_c2c);
                }

                // True when the target is the conversation currently open.
                boolean sameTarget = (target != null && target.equals(chatInfo.getId()));
                boolean isSingleForward = false;

                // Each target gets its own call; the callbacks only log, so a failure on one
                // target does not stop the others.
                getPresenter().forwardMessage(mForwardSelectMsgInfos, isGroup,
                        target, oriSender, mForwardMode, sameTarget, isSingleForward,
                        new IUIKitCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                TUIChatLog.v(TAG, "sendMessage onSuccess:");
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                TUIChatLog.v(TAG, "sendMessage fail:" + errCode + "=" + errMsg);
                            }
                        });
            }
        }
    }

    /**
     * Returns null in this class; the forwarding and member-select paths use the overriding value.
     */
    public ChatInfo getChatInfo() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            // Marks the chat fragment as shown on the presenter; onPause sets it back to false.
            getPresenter().setChatFragmentShow(true);
        }
        // 转文字开启时（聊天的消息菜单），转写聊天里的语音
        if (TuiKitApplication.getInstance().isDKFY == 1) {
            // Runs only when the application-wide isDKFY flag equals 1, and then rescans all
            // loaded messages on every resume.
            voiceToTextDataSetHandle();
        }
    }

    /**
     * Written by the forward listener in initView and read when request code 101 returns.
     */
    private List<MessageInfo> mForwardSelectMsgInfos = null;
    private int mForwardMode;

    @Override
    public void onPause() {
        super.onPause();
        if (chatView != null) {
            if (chatView.getInputLayout() != null) {
                // Saves the draft before the presenter is told the fragment is hidden; both steps
                // need chatView from initView.
                chatView.getInputLayout().setDraft();
            }
            if (getPresenter() != null) {
                getPresenter().setChatFragmentShow(false);
            }
        }
        // Stops playback even when initView never ran.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (chatView != null) {
            // Skipped when initView never created chatView.
            chatView.exitChat();
        }
    }

    /**
     * Returns null in this class, so onResume and onPause skip their presenter calls unless a
     * subclass overrides this.
     */
    public ChatPresenter getPresenter() {
        return null;
    }


}
