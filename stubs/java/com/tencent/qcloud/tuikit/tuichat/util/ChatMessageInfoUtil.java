// Stand-in for the chat UI kit's ChatMessageInfoUtil (com.tencent.qcloud.tuikit.tuichat.util): turns IM messages
// into MessageInfo. buildAudioMessage2 is the app's voice message: a custom message whose data is the JSON that
// names the uploaded recording.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class ChatMessageInfoUtil {

    /** Null for a null or deleted message. */
    public static MessageInfo createMessageInfo(V2TIMMessage timMessage) {
        if (timMessage == null || timMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.setTimMessage(timMessage);
        info.setId(timMessage.getMsgID());
        info.setFromUser(timMessage.getSender());
        info.setUserId(timMessage.getUserID());
        info.setSelf(timMessage.isSelf());
        info.setGroup(timMessage.getGroupID() != null);
        info.setMsgTime(timMessage.getTimestamp());
        info.setFaceUrl(timMessage.getFaceUrl());
        info.setNickName(timMessage.getNickName());
        info.setStatus(timMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL
                ? MessageInfo.MSG_STATUS_SEND_FAIL
                : timMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING
                ? MessageInfo.MSG_STATUS_SENDING : MessageInfo.MSG_STATUS_SEND_SUCCESS);
        switch (timMessage.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(timMessage.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                // The kit reads a custom message's data to tell its kind. This stub gives every
                // custom message the same placeholder text.
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                info.setExtra("[自定义消息]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setExtra("[图片]");
                info.setDataPath(timMessage.getImageElem().getPath());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
                info.setExtra("[语音]");
                info.setDataPath(timMessage.getSoundElem().getPath());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
                info.setExtra("[视频]");
                info.setDataPath(timMessage.getVideoElem().getVideoPath());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                info.setMsgType(MessageInfo.MSG_TYPE_FILE);
                info.setExtra("[文件]");
                info.setDataPath(timMessage.getFileElem().getPath());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION:
                info.setMsgType(MessageInfo.MSG_TYPE_LOCATION);
                info.setExtra("[位置]");
                // the app writes the place as JSON with its name under "Name"
                String desc = timMessage.getLocationElem().getDesc();
                try {
                    desc = new JSONObject(desc).getString("Name");
                } catch (Exception e) {
                    // a plain description
                }
                info.setDesc(desc);
                info.setLatitude(timMessage.getLocationElem().getLatitude());
                info.setLongitude(timMessage.getLocationElem().getLongitude());
                break;
            default:
                // Group tips land here with empty text in this stub, while the kit writes out the
                // wording of a group tip.
                info.setMsgType(MessageInfo.MSG_TYPE_TIPS);
                info.setExtra("");
                break;
        }
        return info;
    }

    /**
     * A voice message from the logged-in user: url is the uploaded recording, value the custom data that names it
     * ({"Type":2,"VoiceUrl":..,"VoiceTime":..}); duration (ms) is carried in value.
     */
    public static MessageInfo buildAudioMessage2(String url, String value, int duration) {
        V2TIMMessage timMessage = V2TIMManager.getMessageManager()
                .createCustomMessage(value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8));
        MessageInfo info = new MessageInfo();
        info.setTimMessage(timMessage);
        info.setId(timMessage.getMsgID());
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setSelf(true);
        info.setMsgTime(System.currentTimeMillis() / 1000);
        info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        info.setExtra("[语音]");
        info.setDataPath(url);
        return info;
    }
}
