package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatNewActivity;
import com.tencent.qcloud.tuikit.tuichat.util.MLog;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionUtil;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Input bar of the chat screen: a text field, a send button and the "common words" (常用语)
 * button, which opens the app's common-words page and sends what it returns as a card (custom
 * message of Type 5). Unsent text is kept as the chat's draft while the app runs.
 */
public class InputNewView extends LinearLayout {

    private static final String This_View_RUN = "InputNewView";
    //常用语页面
    private static final String COMMON_WORDS_PAGE = "com.telvolin.post.activity.CommonWordsActivity";
    //会话草稿，按会话 id
    private static final Map<String, String> drafts = new HashMap<>();

    private EditText chat_message_input;
    private TextView tv_input_send;
    private LinearLayout ll_input_commonwords;

    private Activity activity;
    private PermissionUtil permissionUtil;
    private ChatInfo chatInfo;
    private MessageHandler messageHandler;
    private OnStartActivityListener startActivityListener;
    //@ 的用户 id
    private List<String> atUserIds = new ArrayList<>();

    public interface OnStartActivityListener {
        //群聊输入 @ 时选人
        void onStartGroupMemberSelectActivity();
    }

    /**
     * Receives every message the bar builds, ready to send.
     */
    public interface MessageHandler {
        void sendMessage(V2TIMMessage message);
    }

    public InputNewView(Context context) {
        this(context, null);
    }

    public InputNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.chat_input_new, this);
        chat_message_input = findViewById(R.id.chat_message_input);
        tv_input_send = findViewById(R.id.tv_input_send);
        ll_input_commonwords = findViewById(R.id.ll_input_commonwords);

        tv_input_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        ll_input_commonwords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCommonWords();
            }
        });
        chat_message_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A single "@" typed in a group chat opens the member picker.
                if (count == 1 && before == 0 && s.charAt(start) == '@' && isGroup() && startActivityListener != null) {
                    startActivityListener.onStartGroupMemberSelectActivity();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setPermissionUtil(PermissionUtil permissionUtil) {
        this.permissionUtil = permissionUtil;
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void setStartActivityListener(OnStartActivityListener listener) {
        this.startActivityListener = listener;
    }

    public void setTypeFace(Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        if (siyuanREGULAR != null) {
            chat_message_input.setTypeface(siyuanREGULAR);
        }
        if (siyuanMEDIUM != null) {
            tv_input_send.setTypeface(siyuanMEDIUM);
        }
    }

    /**
     * Also puts back the draft left in this chat earlier.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo != null && drafts.containsKey(chatInfo.getId())) {
            chat_message_input.setText(drafts.get(chatInfo.getId()));
            chat_message_input.setSelection(chat_message_input.getText().length());
        }
    }

    /**
     * Keeps the unsent text as this chat's draft (an empty field clears it).
     */
    public void setDraft() {
        if (chatInfo == null || chatInfo.getId() == null) {
            return;
        }
        String text = chat_message_input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            drafts.remove(chatInfo.getId());
        } else {
            drafts.put(chatInfo.getId(), text);
        }
    }

    /**
     * Puts the picked member's name card after the "@" just typed.
     */
    public void updateInputText(String names, String ids) {
        if (TextUtils.isEmpty(names) || TextUtils.isEmpty(ids)) {
            return;
        }
        atUserIds.add(ids);
        int index = chat_message_input.getSelectionStart();
        if (index < 0) {
            index = chat_message_input.getText().length();
        }
        chat_message_input.getText().insert(index, names + " ");
    }

    /**
     * The common-words page hands back the card JSON; empty text (cancel) sends nothing.
     */
    public void startCommonWordsRecord2(String newtext) {
        try {
            if (TextUtils.isEmpty(newtext)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(newtext);
            if (jsonObject.isNull("Type")) {
                jsonObject.put("Type", 5);
            }
            V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(jsonObject.toString().getBytes(StandardCharsets.UTF_8));
            send(message);
        } catch (Exception e) {
            MLog.i(This_View_RUN + "--startCommonWordsRecord2--error:" + e.toString());
        }
    }

    private void sendText() {
        String text = chat_message_input.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        send(message);
        chat_message_input.setText("");
        atUserIds.clear();
        if (chatInfo != null) {
            drafts.remove(chatInfo.getId());
        }
    }

    private void send(V2TIMMessage message) {
        if (messageHandler != null && message != null) {
            messageHandler.sendMessage(message);
        }
    }

    //打开常用语页面，结果回到 TUIBaseChatNewActivity.onActivityResult (201)
    private void startCommonWords() {
        try {
            if (activity == null) {
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(activity, COMMON_WORDS_PAGE);
            intent.putExtra("jump", 0);
            intent.putExtra("doctorid", chatInfo != null ? chatInfo.getId() : "");
            activity.startActivityForResult(intent, TUIBaseChatNewActivity.TUIBaseChatPage);
        } catch (Exception e) {
            MLog.i(This_View_RUN + "--startCommonWords--error:" + e.toString());
        }
    }

    private boolean isGroup() {
        return chatInfo != null && chatInfo.getType() == 2;
    }
}
