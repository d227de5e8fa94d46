/*
 * Inflates chat_new_layout into a title bar, a recycler list and an input bar. The owner must call
 * initDefault before setChatInfo, because loading and adding messages return early while mAdapter
 * is null. setChatInfo sets the title, replaces the list with the newest PAGE_COUNT messages and
 * marks the chat read. Messages from the other side pass isThisChat before they are appended. The
 * user's own messages are appended only from the send callback and then handed to saveIM. exitChat
 * removes the SDK listener, which otherwise keeps a reference to this view.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.NoticeLayout;
import com.tencent.qcloud.tuicore.component.TitleBarLayout2;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.interfaces.INewChatLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICommonMessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputNewView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageAudioHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageCustomHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageFileHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageImageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageLocationHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageTextHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil;
import com.tencent.qcloud.tuikit.tuichat.util.MLog;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionUtil;
import com.tencent.qcloud.tuikit.tuichat.util.iIMSave;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat layout: title bar, message list and input bar. Messages come from the IM SDK: the last
 * page of history when the chat is set, new ones through the advanced message listener, and what
 * the input bar builds is sent to the chat's user (or group), added to the list and saved to the
 * server's chat history. The title's 消息 item opens the chat's menu (EjectActivity, type 3).
 */
public class ChatNewView extends LinearLayout implements INewChatLayout {

    /**
     * Prefix of every log line this view writes.
     */
    private static final String This_View_RUN = "ChatNewView";
    //每次拉取的历史消息条数
    private static final int PAGE_COUNT = 20;
    //弹出菜单页面
    private static final String EJECT_PAGE = "com.telvolin.post.activity.EjectActivity";

    private TitleBarLayout2 titleBar;
    private MessageRecyclerView messageRecyclerView;
    private InputNewView inputNewView;
    private TextView atInfoText;

    /**
     * Created in initDefault; while it is null, loading, adding and scrolling do nothing.
     */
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

    /**
     * Registered in initDefault and removed in exitChat. The SDK delivers messages from every
     * conversation here, so isThisChat filters them.
     */
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // own messages are listed once sent (sendMessage)
            if (msg != null && !msg.isSelf() && isThisChat(msg)) {
                // Marks the chat read right after appending, so messages that arrive while the
                // chat is open are not left unread.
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
        // Inflating with this view as the root attaches the layout's children directly, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.chat_new_layout, this);
        titleBar = findViewById(R.id.chat_title_bar);
        messageRecyclerView = findViewById(R.id.chat_message_layout);
        inputNewView = findViewById(R.id.chat_input_layout);
        atInfoText = findViewById(R.id.chat_at_text_view);
        //消息菜单：转文字、会话记录、举报
        findViewById(R.id.page_title_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until setChatInfo has supplied a chat, because the menu needs the chat's
                // id.
                if (chatInfo == null) {
                    return;
                }
                Intent intent = new Intent();
                // The menu page is started by class name, so this module needs no compile-time
                // reference to it.
                intent.setClassName(getContext(), EJECT_PAGE);
                intent.putExtra("type", 3);
                intent.putExtra("myimid", TUILogin.getLoginUser());
                intent.putExtra("doctorimid", chatInfo.getId());
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * List, adapter, the input bar's sender and the IM listener.
     */
    @Override
    public void initDefault() {
        try {
            mAdapter = new MessageNewAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            // the newest message stays at the bottom while the cards above it are drawn
            layoutManager.setStackFromEnd(true);
            messageRecyclerView.setLayoutManager(layoutManager);
            messageRecyclerView.setAdapter(mAdapter);
            inputNewView.setMessageHandler(new InputNewView.MessageHandler() {
                @Override
                public void sendMessage(V2TIMMessage message) {
                    // A message built by the input bar goes through the normal send path with
                    // retry false, so it is listed only after the SDK accepts it.
                    ChatNewView.this.sendMessage(ChatMessageInfoUtil.createMessageInfo(message), false);
                }
            });
            // Pairs with the removal in exitChat; the listener stays registered until exitChat
            // runs.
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
        // The fallback photo is stored only if initDefault already created the adapter; otherwise
        // it is dropped.
        if (mAdapter != null) {
            mAdapter.otherFace = doctorPhoto;
        }
        if (siyuanMEDIUM != null) {
            titleBar.getMiddleTitle().setTypeface(siyuanMEDIUM);
        }
        // The input bar receives both typefaces even when they are null; only the title checks for
        // null here.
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
        // Falls back to the id when the chat name is empty: name "" and id "u1" give the title
        // "u1".
        String name = TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName();
        titleBar.setTitle(name);
        inputNewView.setChatInfo(chatInfo);
        // Passes 0 because loadMessages does not use its argument.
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
        // Returns silently before setChatInfo or initDefault has run.
        if (chatInfo == null || mAdapter == null) {
            return;
        }
        V2TIMValueCallback<List<V2TIMMessage>> callback = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                List<MessageInfo> list = new ArrayList<>();
                // A null result still clears the adapter below, which leaves an empty chat.
                if (v2TIMMessages != null) {
                    // The SDK gives the newest first; the list shows the oldest at the top.
                    for (int i = v2TIMMessages.size() - 1; i >= 0; i--) {
                        MessageInfo info = ChatMessageInfoUtil.createMessageInfo(v2TIMMessages.get(i));
                        // Messages that createMessageInfo cannot convert are left out.
                        if (info != null) {
                            list.add(info);
                        }
                    }
                }
                // Replaces rather than appends, so any message added before the history arrived
                // drops out of the list.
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
        // Group chats read the group history and all others the one-to-one history. Both fetch
        // PAGE_COUNT messages starting from the newest, since the last-message argument is null.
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
        // Does nothing without a chat or an SDK message to send.
        if (chatInfo == null || messageInfo == null || messageInfo.getTimMessage() == null) {
            return;
        }
        final MessageInfo info = messageInfo;
        // Exactly one of userId and groupId is set, and that choice decides who receives the
        // message.
        String userId = isGroup() ? null : chatInfo.getId();
        String groupId = isGroup() ? chatInfo.getId() : null;
        // The arguments after groupId are default priority, not limited to online users, and no
        // offline push info.
        V2TIMManager.getMessageManager().sendMessage(info.getTimMessage(), userId, groupId,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // The message returned by the SDK is listed, not the draft that was sent;
                        // on failure nothing is added.
                        addMessage(ChatMessageInfoUtil.createMessageInfo(v2TIMMessage));
                        // History is saved only for messages the SDK accepted.
                        saveIM(v2TIMMessage);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        MLog.i(This_View_RUN + "--sendMessage--onError:" + code + "=" + desc);
                    }
                });
    }

    /**
     * Saves a sent message to the server's chat history through the app's iIMSave: a text, or a
     * card by its Type (11 notice, 12 and 13 consultation sheet, any other as call status).
     */
    private void saveIM(V2TIMMessage msg) {
        // Any failure here, from the provider lookup to parsing the JSON, is logged and leaves the
        // message unsaved.
        try {
            iIMSave imSave = ARouter.getInstance().navigation(iIMSave.class);
            // Only text and custom elements are saved; images, sound and all other kinds are
            // skipped.
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                imSave.getImText(msg, msg.getTextElem().getText());
            } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                // Custom payloads are decoded as UTF-8 JSON.
                String data = new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8);
                // Parsing through Float turns both 11 and 11.0 into 11; a payload without Type
                // throws, and nothing is saved.
                int type = (int) Float.parseFloat(new JSONObject(data).get("Type").toString());
                if (type == 11) {
                    imSave.getImAdvisoryNotice(msg, data);
                } else if (type == 12 || type == 13) {
                    imSave.getImConsultationSheet(msg, data, type);
                } else {
                    // Every other Type, including unknown ones, is saved as call status.
                    imSave.getImCallStatus(msg, data, type);
                }
            }
        } catch (Exception e) {
            MLog.i(This_View_RUN + "--saveIM--error:" + e.toString());
        }
    }

    @Override
    public void exitChat() {
        try {
            // Removes the same final instance that initDefault added.
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        } catch (Exception e) {
            MLog.i(This_View_RUN + "--exitChat--error:" + e.toString());
        }
    }

    private void addMessage(MessageInfo info) {
        if (info == null || mAdapter == null) {
            return;
        }
        // Appends at the bottom and reports a single insertion: with 5 rows the new one goes in at
        // index 5.
        mAdapter.mDataSource.add(info);
        mAdapter.notifyItemInserted(mAdapter.mDataSource.size() - 1);
        scrollToEnd();
    }

    private void scrollToEnd() {
        // Skipped on an empty list, where the target position would be -1.
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            messageRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    private void markRead() {
        // Without a chat there is no conversation to mark.
        if (chatInfo == null) {
            return;
        }
        V2TIMCallback callback = new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                MLog.i(This_View_RUN + "--markRead--onError:" + code + "=" + desc);
            }
        };
        if (isGroup()) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), callback);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), callback);
        }
    }

    //消息属于当前会话
    private boolean isThisChat(V2TIMMessage msg) {
        if (chatInfo == null) {
            return false;
        }
        if (isGroup()) {
            // For a group chat, a match on the group id is enough.
            return chatInfo.getId().equals(msg.getGroupID());
        }
        // A one-to-one chat requires no group id and the chat's user as sender, so a group message
        // from the same user is excluded.
        return TextUtils.isEmpty(msg.getGroupID()) && chatInfo.getId().equals(msg.getUserID());
    }

    private boolean isGroup() {
        // Type 2 marks a group chat; every other type, and a null chat, counts as one-to-one.
        return chatInfo != null && chatInfo.getType() == 2;
    }

    /**
     * Rows of the list through the kit's message holders, one kind per element type, as the
     * app's history list (MyMessageAdapter) shows them; the other side's messages show the
     * doctor's photo when they carry none.
     */
    public class MessageNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ICommonMessageAdapter {

        /**
         * Filled directly by ChatNewView; whoever changes it must then notify the adapter.
         */
        public List<MessageInfo> mDataSource = new ArrayList<>();
        /**
         * The empty default means no fallback photo until setTypeFace supplies one.
         */
        public String otherFace = "";

        @Override
        public MessageInfo getItem(int position) {
            // Positions outside the list give null instead of throwing.
            return position >= 0 && position < mDataSource.size() ? mDataSource.get(position) : null;
        }

        // viewType 是消息元素类型
        @Override
        public int getItemViewType(int position) {
            // The SDK element type serves as the view type, so every listed MessageInfo must carry
            // its SDK message.
            return mDataSource.get(position).getTimMessage().getElemType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every kind shares one row layout; the holder class decides what fills it.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_adapter_item_content, parent, false);
            MessageContentHolder contentHolder;
            switch (viewType) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                    contentHolder = new MessageCustomHolder(view);
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                // Images and videos share the image holder.
                case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                    contentHolder = new MessageImageHolder(view);
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                    contentHolder = new MessageAudioHolder(view);
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                    contentHolder = new MessageFileHolder(view);
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                    contentHolder = new MessageLocationHolder(view);
                    break;
                default:
                    // Text and every element type not listed above fall back to the text holder.
                    contentHolder = new MessageTextHolder(view);
                    break;
            }
            contentHolder.setAdapter(this);
            return contentHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MessageInfo info = mDataSource.get(position);
            // Writes the photo into the MessageInfo itself, so later binds of the same row already
            // have it.
            if (!info.isSelf() && TextUtils.isEmpty(info.getFaceUrl())) {
                info.setFaceUrl(otherFace);
            }
            ((MessageBaseHolder) holder).setOnItemClickListener(messageRecyclerView.getOnItemClickListener());
            ((MessageBaseHolder) holder).layoutViews(info, position);
        }

        @Override
        public int getItemCount() {
            // Counts the rows straight from mDataSource, which addMessage and loadMessages keep in
            // step with their notify calls.
            return mDataSource.size();
        }
    }
}
