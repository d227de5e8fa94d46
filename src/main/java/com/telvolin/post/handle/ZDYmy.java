package com.telvolin.post.handle;

/**
 * 自定义常用语 helper of CommonWordsActivity, the app-side twin of the chat kit's ZDY. The screen
 * builds its rows itself; this holds nothing yet.
 */
public class ZDYmy {
}
