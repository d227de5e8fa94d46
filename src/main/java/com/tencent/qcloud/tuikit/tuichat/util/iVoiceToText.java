/*
 * Declares an ARouter IProvider service with one void method that accepts a VoiceToTextParameter
 * and returns nothing.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.tencent.qcloud.tuikit.tuichat.bean.VoiceToTextParameter;

public interface iVoiceToText extends IProvider {

    /**
     * 语音转文字
     */
    void getVoiceToText(VoiceToTextParameter param);
}
