package com.tencent.qcloud.tuikit.tuichat.interfaces;

/**
 * Retrofit service of the chat module's file server (RetrofitHelperFile creates it). No request is
 * made through it yet, so it declares no endpoint.
 */
public interface iPostHandle {
}
