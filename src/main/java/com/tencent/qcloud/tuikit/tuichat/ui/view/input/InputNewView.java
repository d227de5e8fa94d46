/*
 * Wires the chat's input bar. The constructor inflates the layout and binds each button to a
 * private action; those actions read activity, chatInfo and messageHandler only when clicked, so
 * the host can set them afterwards. send drops every message while no handler is set, and
 * startPage opens nothing while no activity is set. Without chatInfo, the pages get an empty chat
 * id and calls are skipped. Typed text, common-words cards and order cards all leave through send,
 * while startCommonWordsRecord2 and startTextRecord2 are the public ways in for content from other
 * screens. Drafts sit in a static map keyed by chat id, so they outlast this view but not the
 * process.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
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
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatNewActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ChatImidBean;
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
 * message of Type 5). Below them the chat's actions: the app's guide phrases, appointment and
 * preference pages, and an audio or video call with the chat's user. Unsent text is kept as the
 * chat's draft while the app runs.
 */
public class InputNewView extends LinearLayout {

    /**
     * Prefix for this class's log lines, so MLog output names the failing method.
     */
    private static final String This_View_RUN = "InputNewView";
    //常用语页面
    private static final String COMMON_WORDS_PAGE = "com.telvolin.post.activity.CommonWordsActivity";
    //导诊、预约类型、偏好设置、选择设置页面
    private static final String DAOZHEN_PAGE = "com.telvolin.post.activity.CommonWordsDaozhenActivity";
    /**
     * Host-app activities are opened by class name through Intent.setClassName, so this module
     * needs no compile-time link to them; a wrong name only throws inside startPage, where it is
     * caught and logged.
     */
    private static final String APPOINTMENT_PAGE = "com.telvolin.post.activity.MakeAppointmenTypeActivity";
    private static final String UPLOAD_LIST_PAGE = "com.telvolin.post.activity.UploadDoctorListActivity";
    private static final String UPLOAD_CODE_PAGE = "com.telvolin.post.activity.UploadDoctorCodeActivity";
    //会话草稿，按会话 id
    private static final Map<String, String> drafts = new HashMap<>();

    private EditText chat_message_input;
    private TextView tv_input_send;
    private LinearLayout ll_input_commonwords;

    /**
     * Needed to open pages, and read by startOrder and startDaozhen for the screen's order and
     * doctor data.
     */
    private Activity activity;
    private PermissionUtil permissionUtil;
    private ChatInfo chatInfo;
    /**
     * The only outlet for messages; send drops a message while this is null.
     */
    private MessageHandler messageHandler;
    private OnStartActivityListener startActivityListener;
    //@ 的用户 id
    private List<String> atUserIds = new ArrayList<>();

    /**
     * Raised by the text watcher when '@' is typed in a group chat; updateInputText is the
     * matching way back with the picked member.
     */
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
        // Inflating with this as root attaches the layout's children to this LinearLayout, so the
        // lookups below find them.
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
        findViewById(R.id.tv_input_daozhen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDaozhen();
            }
        });
        findViewById(R.id.tv_input_appointment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The appointment page gets the chat id under doctorimid, while the two pages
                // below get doctorBundle's doctorid key plus jump 0.
                Bundle bundle = new Bundle();
                bundle.putString("doctorimid", chatId());
                startPage(APPOINTMENT_PAGE, bundle, -1);
            }
        });
        findViewById(R.id.tv_input_pianhao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPage(UPLOAD_LIST_PAGE, doctorBundle(), -1);
            }
        });
        findViewById(R.id.tv_input_xuanze).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPage(UPLOAD_CODE_PAGE, doctorBundle(), -1);
            }
        });
        findViewById(R.id.tv_input_audio_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCall("audio");
            }
        });
        findViewById(R.id.tv_input_video_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCall("video");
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
        // A null typeface leaves that view's current font.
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
        // Only a chat with a stored draft changes the field; otherwise the text already there
        // stays.
        if (chatInfo != null && drafts.containsKey(chatInfo.getId())) {
            chat_message_input.setText(drafts.get(chatInfo.getId()));
            // The cursor goes to the end so typing continues the draft.
            chat_message_input.setSelection(chat_message_input.getText().length());
        }
    }

    /**
     * Keeps the unsent text as this chat's draft (an empty field clears it).
     */
    public void setDraft() {
        // Without a chat id there is no key to store under, so nothing is saved.
        if (chatInfo == null || chatInfo.getId() == null) {
            return;
        }
        String text = chat_message_input.getText().toString();
        // Whitespace-only text counts as empty, so "  " removes the stored draft; any other text
        // is stored untrimmed.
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
        // getSelectionStart is -1 when there is no cursor, and the name then goes at the end. For
        // example, "hi @" with the cursor at 4 and names "Li" becomes "hi @Li ".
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
            // Text that is not a JSON object throws here and lands in the catch, so nothing is
            // sent.
            JSONObject jsonObject = new JSONObject(newtext);
            // isNull holds when Type is missing or is JSON null. A card that carries a Type keeps
            // it, so {"Type":7} goes out as 7, while {"a":1} gains Type 5.
            if (jsonObject.isNull("Type")) {
                jsonObject.put("Type", 5);
            }
            // The custom body is the JSON text's UTF-8 bytes, so Chinese text is encoded the same
            // on every device.
            V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(jsonObject.toString().getBytes(StandardCharsets.UTF_8));
            send(message);
        } catch (Exception e) {
            MLog.i(This_View_RUN + "--startCommonWordsRecord2--error:" + e.toString());
        }
    }

    /**
     * Sends a given text into the chat, such as the payment page's note of a new order.
     */
    public void startTextRecord2(String text) {
        // Null or empty text sends nothing; unlike sendText, whitespace alone is still sent.
        if (!TextUtils.isEmpty(text)) {
            send(V2TIMManager.getMessageManager().createTextMessage(text));
        }
    }

    /**
     * Sends the chat screen's order (zfbmap) as an appointment card: custom data of Type 17.
     */
    public void startOrder() {
        try {
            // A host that is not a TUIBaseChatActivity, or no host yet, makes this a no-op, as
            // does an empty order.
            Map<String, String> order = activity instanceof TUIBaseChatActivity ? ((TUIBaseChatActivity) activity).zfbmap : null;
            if (order == null || order.isEmpty()) {
                return;
            }
            JSONObject card = new JSONObject();
            card.put("Type", 17);
            // Keys are renamed for the card: ordercode becomes orderId and price becomes money.
            // org.json's put with a null value removes the key, so a missing map entry leaves that
            // field out.
            card.put("orderId", order.get("ordercode"));
            card.put("money", order.get("price"));
            card.put("serviceType", order.get("serviceType"));
            card.put("orderStatus", "0");
            send(V2TIMManager.getMessageManager().createCustomMessage(card.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            MLog.i(This_View_RUN + "--startOrder--error:" + e.toString());
        }
    }

    private void sendText() {
        String text = chat_message_input.getText().toString();
        // Blank text stays in the field unsent; otherwise the message is built from the text
        // before the field is cleared.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        send(message);
        chat_message_input.setText("");
        // Clearing the field, the picked ids and the stored draft together keeps a sent text from
        // coming back when the chat is reopened.
        atUserIds.clear();
        if (chatInfo != null) {
            drafts.remove(chatInfo.getId());
        }
    }

    private void send(V2TIMMessage message) {
        // A missing handler or a null message is dropped silently; nothing is queued for later.
        if (messageHandler != null && message != null) {
            messageHandler.sendMessage(message);
        }
    }

    //打开常用语页面，结果回到 TUIBaseChatNewActivity.onActivityResult (201)
    private void startCommonWords() {
        // A request code of 0 or more makes the page's result return to the host activity; the
        // other pages pass -1.
        startPage(COMMON_WORDS_PAGE, doctorBundle(), TUIBaseChatNewActivity.TUIBaseChatPage);
    }

    //导诊：医生的 id、机构、科室和类型来自聊天页拉取的医生信息
    private void startDaozhen() {
        Bundle bundle = new Bundle();
        bundle.putString("imid", chatId());
        // Doctor fields are added only when the host is a TUIBaseChatNewActivity that already
        // holds the chat's profile; otherwise the page gets only imid.
        if (activity instanceof TUIBaseChatNewActivity && ((TUIBaseChatNewActivity) activity).getChatImidBean() != null) {
            ChatImidBean.DataDTO doctor = ((TUIBaseChatNewActivity) activity).getChatImidBean().getData();
            bundle.putString("doctorid", doctor.getId());
            bundle.putString("organizationId", doctor.getOrganizationId());
            bundle.putString("departmentId", doctor.getDepartmentId());
            // The int type becomes text, e.g. 3 gives "3".
            bundle.putString("doctorType", "" + doctor.getType());
        }
        startPage(DAOZHEN_PAGE, bundle, -1);
    }

    private Bundle doctorBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("jump", 0);
        bundle.putString("doctorid", chatId());
        return bundle;
    }

    //打开 app 的页面；requestCode 小于 0 时不等结果
    private void startPage(String page, Bundle extras, int requestCode) {
        try {
            if (activity == null) {
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(activity, page);
            intent.putExtras(extras);
            // A negative request code makes startActivityForResult act like startActivity, with no
            // result coming back. An unknown class name throws and is logged below.
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            MLog.i(This_View_RUN + "--startPage--error:" + e.toString());
        }
    }

    //与聊天的用户语音或视频通话
    private void startCall(String type) {
        // Calls are one-to-one: group chats and chats without an id start nothing.
        if (isGroup() || TextUtils.isEmpty(chatId())) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The calling service is reached by name through TUICore, with a one-element array of user
        // ids and the type "audio" or "video".
        params.put("userIDs", new String[]{chatId()});
        params.put("type", type);
        TUICore.callService("TUICallingService", "call", params);
    }

    private String chatId() {
        // Returns "" only when chatInfo is unset; an id the ChatInfo itself lacks passes through
        // as it is.
        return chatInfo != null ? chatInfo.getId() : "";
    }

    private boolean isGroup() {
        // A chat counts as a group here only when chatInfo is set and its type is 2.
        return chatInfo != null && chatInfo.getType() == 2;
    }
}
