/*
 * ARouter provider contract with one callback for each kind of chat input: text, voice result, a
 * location with coordinates, a common phrase, an image path and a video path.
 */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IAutoCon extends IProvider {
    void getText(String chat);
    void getVoice(String voiceResult);
    void getPosition(String location,double latitude,double longitude);
    void getCommonWords(String words);
    void getImage(String imgPath);
    void getVideo(String videoPath);
}
