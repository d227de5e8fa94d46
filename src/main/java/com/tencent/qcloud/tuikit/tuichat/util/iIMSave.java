/*
 * Declares the calls an ARouter-provided service answers, so the chat module can hand each
 * message's content to the app without depending on it. Each get method takes the V2TIMMessage
 * together with the content the chat built, such as text, a file path or coordinates.
 * getImVoiceMessage instead takes an InputView.MessageHandler with the voice url and duration, and
 * saveIM takes patient and doctor ids.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;

/**
 * ARouter provider: the app saves each chat message to its own server (text, image/video, file,
 * location, call status, consultation sheet, advisory notice, voice).
 */
public interface iIMSave extends IProvider {

    void saveIM(int patientId, String pushDoctorType, String doctorId);

    void getImText(V2TIMMessage v2TIMMessage, String text);

    void getImImageOrVideo(V2TIMMessage v2TIMMessage, String filePath, int type);

    void getImPosition(V2TIMMessage v2TIMMessage, String desc, double latitude, double longitude);

    void getImCallStatus(V2TIMMessage v2TIMMessage, String data, int type);

    void getImConsultationSheet(V2TIMMessage v2TIMMessage, String data, int type);

    void getImAdvisoryNotice(V2TIMMessage v2TIMMessage, String data);

    void getImFile(V2TIMMessage v2TIMMessage, String filePath);

    void getImVoiceMessage(InputView.MessageHandler handler, String url, int duration);
}
