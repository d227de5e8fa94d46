/*
 * Declares POST endpoints whose full URL is passed on each call; each sends a caller-built
 * RequestBody and returns the reply wrapped in a Response.
 */
package com.telvolin.post.entity.api;

import com.telvolin.post.entity.bean.WaringCaseBean;
import com.telvolin.post.entity.bean.XiaoYiBean;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 类功能描述：
 * 主要提供POST 请求
 */

public interface IPOSTFunction {

    @POST
    Observable<Response<WaringCaseBean>> getZTJKList(@Url String url, @Body RequestBody body);

    //小忆对话机器人发起对话
    @POST
    Observable<Response<XiaoYiBean>> getXiaoYiDialogue(@Url String url, @Body RequestBody body);


    /**
     * The reply type is Response<Object>, so the converter decides the body's shape and callers
     * receive untyped data.
     */
    @POST
    Observable<Response<Object>> getUpload(@Url String url, @Body RequestBody body);


}
