/*
 * Implements the chat kit's IAutoCon callbacks by writing each received item to MLog with a fixed
 * prefix. The items are text, voice, image and video URLs, a location with its coordinates, and
 * common phrases. Nothing is stored or forwarded, and init takes a Context without using it.
 */
package com.telvolin.post.handle;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuichat.interfaces.IAutoCon;
import com.tencent.qcloud.tuikit.tuichat.util.MLog;

public class AutomaticConversationHandle implements IAutoCon {

    @Override
    public void getText(String text) {
        MLog.i("AutomaticConversationHandle--自动对话--getText:" + text);
    }

    @Override
    public void getVoice(String voiceUrl) {
        MLog.i("AutomaticConversationHandle--自动对话--getVoice:" + voiceUrl);
    }

    @Override
    public void getImage(String imageUrl) {
        MLog.i("AutomaticConversationHandle--自动对话--getImage:" + imageUrl);
    }

    @Override
    public void getVideo(String videoUrl) {
        MLog.i("AutomaticConversationHandle--自动对话--getVideo:" + videoUrl);
    }

    @Override
    public void getPosition(String adress, double longitude, double latitude) {
        // A location is logged as two lines: the coordinates first, then the address.
        MLog.i("AutomaticConversationHandle--自动对话--getPosition--longitude:" + longitude + "--latitude:" + latitude);
        MLog.i("AutomaticConversationHandle--自动对话--getPosition:" + adress);
    }

    @Override
    public void getCommonWords(String commonWords) {
        // This callback uses the label 常用语 instead of 自动对话, so its log lines can be told apart
        // from the automatic-conversation ones.
        MLog.i("AutomaticConversationHandle--常用语--getCommonWords:" + commonWords);
    }

    @Override
    public void init(Context context) {

    }
}
