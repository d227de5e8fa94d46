// Stand-in for the chat UI kit's TUIConversationFragment (com.tencent.qcloud.tuikit.tuiconversation.ui.page): the
// logged-in user's conversations from the IM stand-in, reloaded as new messages reach them; a tap opens the chat.
// shuaxin (reload the list) and setJpss (the permission helper asked before a chat opens, for its voice, pictures and
// places) are the app's additions.
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationMessageInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuiconversation.util.JudgmentPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the logged-in user's conversations, reloading them on each resume and each new message,
 * and opens a chat on a tap after asking the permission helper if one is set. In this stub the
 * list comes straight from V2TIMManager's conversation manager, the at-mention text is always
 * empty, and a failed load leaves the list unchanged. This differs from the kit, which loads
 * through its presenter and fills the at-mention text from the group's mentions.
 */
public class TUIConversationFragment extends BaseFragment {
    private ConversationListLayout conversationList;
    private JudgmentPermissions jpss;
    /** A new message changes its conversation's last message, unread count and place in the list. */
    private final V2TIMAdvancedMsgListener newMessages = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            shuaxin();
        }
    };

    public void setJpss(JudgmentPermissions jpss) {
        this.jpss = jpss;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        conversationList = new ConversationListLayout(inflater.getContext());
        conversationList.getAdapter().setOnItemClickListener(new ConversationListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ConversationInfo info) {
                if (jpss != null) {
                    jpss.judgmentPermissions2(TUIConversationFragment.this);
                }
                ContactUtils.startChatActivity(info.getId(),
                        info.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C,
                        info.getTitle(), info.getDraftText());
            }
        });
        V2TIMManager.getMessageManager().addAdvancedMsgListener(newMessages);
        return conversationList;
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(newMessages);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        shuaxin();
    }

    /** Reloads the list from the IM; an empty list when no one is logged in. */
    public void shuaxin() {
        if (conversationList == null) {
            return;
        }
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            conversationList.getAdapter().setDataSource(Collections.<ConversationInfo>emptyList());
            return;
        }
        V2TIMManager.getConversationManager().getConversationList(0, 0,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        List<ConversationInfo> rows = new ArrayList<>();
                        for (V2TIMConversation conversation : result.getConversationList()) {
                            rows.add(toInfo(conversation));
                        }
                        conversationList.getAdapter().setDataSource(rows);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    private static ConversationInfo toInfo(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setId(group ? conversation.getGroupID() : conversation.getUserID());
        info.setGroup(group);
        info.setTitle(conversation.getShowName());
        List<Object> icons = new ArrayList<>();
        if (conversation.getFaceUrl() != null) {
            icons.add(conversation.getFaceUrl());
        }
        info.setIconUrlList(icons);
        info.setUnRead(conversation.getUnreadCount());
        info.setDraftText(conversation.getDraftText());
        info.setAtInfoText("");
        V2TIMMessage last = conversation.getLastMessage();
        if (last != null) {
            ConversationMessageInfo message = new ConversationMessageInfo();
            message.setId(last.getMsgID());
            message.setNickName(last.getNickName());
            message.setMsgType(last.getElemType());
            message.setMsgTime(last.getTimestamp());
            message.setExtra(summary(last));
            info.setLastMessage(message);
        }
        return info;
    }

    private static String summary(V2TIMMessage message) {
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return message.getTextElem().getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                return "[语音]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                return "[视频]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                return "[文件]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                return "[位置]";
            default:
                return "[自定义消息]";
        }
    }
}
