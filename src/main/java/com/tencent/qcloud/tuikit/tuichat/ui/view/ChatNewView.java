package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.NoticeLayout;
import com.tencent.qcloud.tuicore.component.TitleBarLayout2;
import com.tencent.qcloud.tuicore.util.GlideUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.interfaces.INewChatLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputNewView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil;
import com.tencent.qcloud.tuikit.tuichat.util.MLog;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionUtil;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat layout: title bar, message list and input bar. Messages come from the IM SDK: the last
 * page of history when the chat is set, new ones through the advanced message listener, and what
 * the input bar builds is sent to the chat's user (or group) and added to the list.
 */
public class ChatNewView extends LinearLayout implements INewChatLayout {

    private static final String This_View_RUN = "ChatNewView";
    //每次拉取的历史消息条数
    private static final int PAGE_COUNT = 20;

    private TitleBarLayout2 titleBar;
    private MessageRecyclerView messageRecyclerView;
    private InputNewView inputNewView;
    private TextView atInfoText;

    public MessageNewAdapter mAdapter;
    private ChatInfo chatInfo;
    private ForwardSelectActivityListener forwardSelectActivityListener;
    private PermissionUtil permissionUtil;
    private Activity activity;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    public interface ForwardSelectActivityListener {
        void onStartForwardSelectActivity(int mode, List<MessageInfo> msgIds);
    }

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (msg != null && isThisChat(msg)) {
                addMessage(ChatMessageInfoUtil.createMessageInfo(msg));
                markRead();
            }
        }
    };

    public ChatNewView(Context context) {
        this(context, null);
    }

    public ChatNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.chat_new_layout, this);
        titleBar = findViewById(R.id.chat_title_bar);
        messageRecyclerView = findViewById(R.id.chat_message_layout);
        inputNewView = findViewById(R.id.chat_input_layout);
        atInfoText = findViewById(R.id.chat_at_text_view);
    }

    /**
     * List, adapter, the input bar's sender and the IM listener.
     */
    @Override
    public void initDefault() {
        try {
            mAdapter = new MessageNewAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            messageRecyclerView.setLayoutManager(layoutManager);
            messageRecyclerView.setAdapter(mAdapter);
            inputNewView.setMessageHandler(new InputNewView.MessageHandler() {
                @Override
                public void sendMessage(V2TIMMessage message) {
                    ChatNewView.this.sendMessage(ChatMessageInfoUtil.createMessageInfo(message), false);
                }
            });
            V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        } catch (Exception e) {
            MLog.i(This_View_RUN + "--initDefault--error:" + e.toString());
        }
    }

    /**
     * doctorPhoto is the avatar shown beside the other side's messages.
     */
    public void setTypeFace(Typeface siyuanMEDIUM, Typeface siyuanREGULAR, String doctorPhoto, Activity activity) {
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.activity = activity;
        if (mAdapter != null) {
            mAdapter.otherFace = doctorPhoto;
        }
        if (siyuanMEDIUM != null) {
            titleBar.getMiddleTitle().setTypeface(siyuanMEDIUM);
        }
        inputNewView.setTypeFace(siyuanMEDIUM, siyuanREGULAR);
        inputNewView.setActivity(activity);
    }

    public void setPermissionUtil(PermissionUtil permissionUtil) {
        this.permissionUtil = permissionUtil;
        inputNewView.setPermissionUtil(permissionUtil);
    }

    public void setForwardSelectActivityListener(ForwardSelectActivityListener listener) {
        this.forwardSelectActivityListener = listener;
    }

    public TitleBarLayout2 getTitleBar() {
        return titleBar;
    }

    @Override
    public MessageRecyclerView getMessageLayout() {
        return messageRecyclerView;
    }

    @Override
    public InputNewView getInputLayout() {
        return inputNewView;
    }

    /**
     * A one-to-one chat has no group notice.
     */
    @Override
    public NoticeLayout getNoticeLayout() {
        return null;
    }

    @Override
    public TextView getAtInfoLayout() {
        return atInfoText;
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo == null) {
            return;
        }
        String name = TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName();
        titleBar.setTitle(name);
        inputNewView.setChatInfo(chatInfo);
        loadMessages(0);
        markRead();
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /**
     * Loads the newest page of history; unread is not needed to pick it.
     */
    @Override
    public void loadMessages(final int unread) {
        if (chatInfo == null || mAdapter == null) {
            return;
        }
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                List<MessageInfo> list = new ArrayList<>();
                if (v2TIMMessages != null) {
                    // The SDK gives the newest first; the list shows the oldest at the top.
                    for (int i = v2TIMMessages.size() - 1; i >= 0; i--) {
                        MessageInfo info = ChatMessageInfoUtil.createMessageInfo(v2TIMMessages.get(i));
                        if (info != null) {
                            list.add(info);
                        }
                    }
                }
                mAdapter.mDataSource.clear();
                mAdapter.mDataSource.addAll(list);
                mAdapter.notifyDataSetChanged();
                scrollToEnd();
            }

            @Override
            public void onError(int code, String desc) {
                MLog.i(This_View_RUN + "--loadMessages--onError:" + code + "=" + desc);
            }
        };
        if (isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), PAGE_COUNT, null, callback);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), PAGE_COUNT, null, callback);
        }
    }

    /**
     * Sends to the chat's user, or to its group; the message is listed once the SDK accepts it.
     */
    @Override
    public void sendMessage(MessageInfo messageInfo, boolean retry) {
        if (chatInfo == null || messageInfo == null || messageInfo.getTimMessage() == null) {
            return;
        }
        final MessageInfo info = messageInfo;
        String userId = isGroup() ? null : chatInfo.getId();
        String groupId = isGroup() ? chatInfo.getId() : null;
        V2TIMManager.getMessageManager().sendMessage(info.getTimMessage(), userId, groupId,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        addMessage(ChatMessageInfoUtil.createMessageInfo(v2TIMMessage));
                    }

                    @Override
                    public void onError(int code, String desc) {
                        MLog.i(This_View_RUN + "--sendMessage--onError:" + code + "=" + desc);
                    }
                });
    }

    @Override
    public void exitChat() {
        try {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        } catch (Exception e) {
            MLog.i(This_View_RUN + "--exitChat--error:" + e.toString());
        }
    }

    private void addMessage(MessageInfo info) {
        if (info == null || mAdapter == null) {
            return;
        }
        mAdapter.mDataSource.add(info);
        mAdapter.notifyItemInserted(mAdapter.mDataSource.size() - 1);
        scrollToEnd();
    }

    private void scrollToEnd() {
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            messageRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    private void markRead() {
        if (chatInfo != null && !isGroup()) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String desc) {
                    MLog.i(This_View_RUN + "--markRead--onError:" + code + "=" + desc);
                }
            });
        }
    }

    //消息属于当前会话
    private boolean isThisChat(V2TIMMessage msg) {
        if (chatInfo == null) {
            return false;
        }
        if (isGroup()) {
            return chatInfo.getId().equals(msg.getGroupID());
        }
        return TextUtils.isEmpty(msg.getGroupID()) && chatInfo.getId().equals(msg.getUserID());
    }

    private boolean isGroup() {
        return chatInfo != null && chatInfo.getType() == 2;
    }

    /**
     * Text shown for a message in the list: the text itself, a custom card's "Text" or "Name"
     * field, or a bracketed label for media.
     */
    static String contentOf(V2TIMMessage msg) {
        if (msg == null) {
            return "";
        }
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return msg.getTextElem() != null ? msg.getTextElem().getText() : "";
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                try {
                    JSONObject json = new JSONObject(new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8));
                    if (!json.isNull("Text")) {
                        return json.getString("Text");
                    }
                    if (!json.isNull("Name")) {
                        return json.getString("Name");
                    }
                    if (!json.isNull("messages")) {
                        return "[常用语]";
                    }
                } catch (Exception e) {
                    MLog.i("ChatNewView--contentOf--error:" + e.toString());
                }
                return "[自定义消息]";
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
                return "";
        }
    }

    /**
     * Rows of the list: the other side's messages on the left with the avatar, own ones on the
     * right.
     */
    public class MessageNewAdapter extends RecyclerView.Adapter<MessageNewAdapter.Holder> {

        public List<MessageInfo> mDataSource = new ArrayList<>();
        public String otherFace = "";

        class Holder extends RecyclerView.ViewHolder {
            LinearLayout ll_chatitem_left;
            LinearLayout ll_chatitem_right;
            ImageView iv_chatitem_face;
            TextView tv_chatitem_left;
            TextView tv_chatitem_right;

            Holder(View view) {
                super(view);
                ll_chatitem_left = view.findViewById(R.id.ll_chatitem_left);
                ll_chatitem_right = view.findViewById(R.id.ll_chatitem_right);
                iv_chatitem_face = view.findViewById(R.id.iv_chatitem_face);
                tv_chatitem_left = view.findViewById(R.id.tv_chatitem_left);
                tv_chatitem_right = view.findViewById(R.id.tv_chatitem_right);
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_new_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            MessageInfo info = mDataSource.get(position);
            String content = contentOf(info.getTimMessage());
            if (info.isSelf()) {
                holder.ll_chatitem_left.setVisibility(View.GONE);
                holder.ll_chatitem_right.setVisibility(View.VISIBLE);
                holder.tv_chatitem_right.setText(content);
                holder.tv_chatitem_right.setTypeface(siyuanREGULAR);
            } else {
                holder.ll_chatitem_right.setVisibility(View.GONE);
                holder.ll_chatitem_left.setVisibility(View.VISIBLE);
                holder.tv_chatitem_left.setText(content);
                holder.tv_chatitem_left.setTypeface(siyuanREGULAR);
                if (!TextUtils.isEmpty(otherFace)) {
                    GlideUtil.intoCircle(getContext(), otherFace, holder.iv_chatitem_face, 20);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mDataSource.size();
        }
    }
}
