/*
 * Configures OkGo's global settings and builds the OkHttp client that OkGo uses, adding a logging
 * interceptor that prints each request and response. build is the entry point: it initialises OkGo
 * with cache mode, retry count and common headers and params, then creates the client in
 * initOkHttp and installs it. Every call passes through the interceptor from getLogInterceptor,
 * which reads the whole response body and replaces it so callers can still consume it.
 */
package com.telvolin.post.entity;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.utils.IOUtils;
import com.telvolin.post.entity.manager.RequestManagerGet;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class OkGoBuilderGet {

    private final static String TAG = "OkGoBuilderGet";
    // common model
    private long connectTimeout = 10000L;
    private long readTimeOut = 10000L;
    private long writeTimeOut = 10000L;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private int retryCount = 3;
    public static final String COOKIE_STORE_MEMORY = "memory";
    public static final String COOKIE_STORE_PERSISTENT = "Persistent";
    private String cookieStoreType = COOKIE_STORE_MEMORY;
    private HttpHeaders httpHeaders;
    private HttpParams httpParams;
    private List<Interceptor> interceptorList;


    /**
     * The application argument is not stored; the constructor only prepares empty common headers
     * and params and a list holding one log interceptor.
     */
    public OkGoBuilderGet(Application application) {
        httpHeaders = new HttpHeaders();
        httpParams = new HttpParams();
        interceptorList = new ArrayList<>();
        interceptorList.add(getLogInterceptor());
    }



    // 获取日志拦截器
    private Interceptor getLogInterceptor() {

        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // 保存请求消息
                Request request = chain.request();
                // This non-empty constant always passes the check below, so the logged URL always
                // carries an MSESSIONID query parameter.
                String msessionid = "网络框架";
                HttpUrl url = request.url();
                if (!StringUtils.isEmpty(msessionid)) {
                    url = request.url().newBuilder().addQueryParameter("MSESSIONID", msessionid).build();
                }
                Headers headers = new Headers.Builder()
                        .add("Version-Code", "")
                        .add("Terminal-Agent", "Android")
                        .build();
                StringBuilder headerInfo = new StringBuilder();
                // Joins the headers into name: value pairs separated by " | ", so the two headers
                // give one line with the Version-Code pair first and Terminal-Agent: Android
                // second.
                for (int i = 0; i < headers.size(); i++) {
                    if (i == 0) {
                        headerInfo.append(headers.name(i)).append(": ").append(headers.value(i));
                    } else {
                        headerInfo.append(" | ").append(headers.name(i)).append(": ").append(headers.value(i));
                    }
                }
                String bodyPrint = "";
                RequestBody requestBody = request.body();
                List<String> bodyList = new ArrayList<>();
                if (requestBody != null) {
                    // Writes the body into a separate buffer so it can be read as lines; bodyPrint
                    // keeps only the first line, while the log prints the whole list.
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    bodyList = IOUtils.readLines(buffer.inputStream());
                    bodyPrint = bodyList.get(0);
                }
                RequestBody body = RequestBody.create(RequestManagerGet.MEDIA_TYPE_JSON, bodyPrint);
                // 重新构建请求（本次请求不作修改）
                request = chain.request().newBuilder()
                        .url(url)
                        .headers(headers)
                        .get()
                        .build();
                // The log describes the rebuilt GET request with the extra query parameter and
                // headers, but the call below proceeds with chain.request(), so the request sent
                // over the network is the one that arrived.
                String reqHttpUrlInfo = "请求地址：" + request.url().toString() + "\r\n";
                String reqHttpMethodInfo = "请求方式：" + request.method() + "\r\n";
                String reqHttpHeaderInfo = "请求头：" + headerInfo.toString() + "\r\n";
                String reqHttpBodyInfo = "请求体：" + bodyList + "\r\n";
                MLog.i("OkGoBuilderGet:"+reqHttpUrlInfo + reqHttpMethodInfo + reqHttpHeaderInfo + reqHttpBodyInfo);

                // 启动本次请求（使用原始请求）
                Response response = chain.proceed(chain.request());
                ResponseBody responseBody = response.body();

                // string() consumes the body, which can be read only once, so a new body is made
                // from the same text, always labelled as JSON, and put into a copy of the
                // response; without this, code after the interceptor would find the body already
                // used up.
                String responseString = responseBody.string();
                ResponseBody newResponseBody = ResponseBody.create(RequestManagerGet.MEDIA_TYPE_JSON, responseString);
                Response newResponse = response.newBuilder().body(newResponseBody).build();

                String resHttpCodeInfo = "http" + ":响应码：" + newResponse.code() + "\r\n";

                String resHttpBodyInfo = "响应体：" + responseString + "\r\n";
                MLog.i("OkGoBuilderGet:"+resHttpCodeInfo + resHttpBodyInfo);
                return newResponse;
            }
        };
    }


    /**
     * Adds OkGo's body-level logger first and the custom log interceptor second, so requests pass
     * through them in that order, and sets all three timeouts to 60 seconds. If a step throws, the
     * error is logged and the builder is still built with whatever was added before it.
     */
    private OkHttpClient initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
            loggingInterceptor.setColorLevel(Level.INFO);
            builder.addInterceptor(loggingInterceptor);

            //超时时间设置，60秒
            builder.readTimeout(60000, TimeUnit.MILLISECONDS);      //全局的读取超时时间
            builder.writeTimeout(60000, TimeUnit.MILLISECONDS);     //全局的写入超时时间
            builder.connectTimeout(60000, TimeUnit.MILLISECONDS); //全局的连接超时时间

            builder.hostnameVerifier(new SafeHostnameVerifier());

            builder.addInterceptor(getLogInterceptor());
        } catch (Exception e) {
            MLog.i("OkGoBuilder-initOkHttp-error:" + e.toString());
        }
        return builder.build();
    }

    /**
     * Passes every check to the platform's default hostname verifier, so HTTPS host matching
     * behaves as it does for HttpsURLConnection.
     */
    private class SafeHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
        }
    }


    public OkHttpClient build() {
        // OkGo is initialised before its client is replaced; the chained setters store cache mode
        // NO_CACHE, a retry count of 3, and the common headers and params made in the constructor.
        OkGo okgo = OkGo.getInstance().init(null)                     //必须调用初始化
                .setCacheMode(cacheMode)    //全局统一缓存模式，默认不使用缓存，可以不传
                .setCacheTime(cacheTime)    //全局统一缓存时间，默认永不过期，可以不传
                .setRetryCount(retryCount)  //全局统一超时重连次数，默认为三次，那么最差的情况会请求4次(一次原始请求，三次重连请求)，不需要可以设置为0
                .addCommonHeaders(httpHeaders)  //全局公共头
                .addCommonParams(httpParams);
        OkHttpClient okHttpClient = initOkHttp();


        // Installs the client built here, then returns what OkGo reports as its client.
        okgo.setOkHttpClient(okHttpClient);
        return okgo.getOkHttpClient();
    }

}
