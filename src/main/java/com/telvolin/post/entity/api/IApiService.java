/*
 * Fetches a URL given at call time and hands back the raw, unparsed ResponseBody.
 */
package com.telvolin.post.entity.api;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface IApiService {
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
