/*
 * Configures the shared OkGo instance and the OkHttpClient it uses. The constructor seeds
 * interceptorList with one logging interceptor. build() pushes cache mode, cache time, retry count
 * and common headers and params into OkGo, then hands it the client from initOkHttp. That client
 * gets OkGo's HttpLoggingInterceptor, 60-second timeouts, SafeHostnameVerifier and a second, fresh
 * logging interceptor. The custom interceptor rebuilds each request with a session query
 * parameter, fixed headers and a JSON body, logs it, and then logs the response after re-wrapping
 * the response body.
 */
package com.telvolin.post.entity;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.utils.IOUtils;
import com.telvolin.post.entity.manager.RequestManagerPost;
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

public class OkGoBuilderPost {
    /**
     * Prefix for every MLog line written by the custom interceptor and by initOkHttp.
     */
    private static final String TAG = "OkGoBuilder";

    public static final String COOKIE_STORE_PERSISTENT = "Persistent";
    public static final String COOKIE_STORE_MEMORY = "memory";

    private long                    connectTimeout   = 10000L;
    private long                    readTimeOut      = 10000L;
    private long                    writeTimeOut     = 10000L;
    /**
     * These cache defaults are only applied when build() passes them to OkGo; the cache time of -1
     * is forwarded unchanged.
     */
    private CacheMode               cacheMode        = CacheMode.NO_CACHE;
    private long                    cacheTime        = -1L;
    private int                     retryCount       = 3;
    private String                  cookieStoreType  = COOKIE_STORE_MEMORY;
    private HttpHeaders             httpHeaders      = new HttpHeaders();
    private HttpParams              httpParams       = new HttpParams();
    private List<Interceptor>       interceptorList  = new ArrayList<>();


    /**
     * Only seeds interceptorList; build() must still be called before OkGo or its client is
     * configured.
     */
    public OkGoBuilderPost(Application application) {
        interceptorList.add(getLogInterceptor());
    }

    /**
     * Delegates every check to the platform default verifier from HttpsURLConnection, so the
     * client accepts exactly the hostnames that verifier accepts.
     */
    private class SafeHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    /**
     * Each call returns a new interceptor instance, so the constructor and initOkHttp each hold
     * their own.
     */
    private Interceptor getLogInterceptor() {
        return new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                //这个chain里面包含了request和response，所以你要什么都可以从这里拿
                okhttp3.Request request = chain.request();
                //拿到url携带的参数	request.url()
                /*
                 * token
                 * MSESSIONID
                 */
                HttpUrl httpUrl = request.url();
                // The token is a fixed literal, so whether MSESSIONID is appended depends only on
                // StringUtils.isEmpty for that literal; for example a url ending in ?a=1 becomes
                // ?a=1&MSESSIONID=<token>, with the value URL-encoded by HttpUrl.
                String token = "网络框架";
                if (!StringUtils.isEmpty(token)) {
                    //把token加到url中
                    httpUrl = httpUrl.newBuilder().addQueryParameter("MSESSIONID", token).build();
                }

                // Passing these to headers() on request1 replaces every header of the incoming
                // request, and Version-Code is sent with an empty value.
                Headers headers = new Headers.Builder()
                        .add("Version-Code","")
                        .add("Terminal-Agent", "Android")
                        .build();

                // Joins the pairs for the log only, giving "Version-Code:  | Terminal-Agent:
                // Android".
                StringBuilder headerBuilder = new StringBuilder();

                for (int i = 0; i < headers.size(); i++) {
                    if (i == 0) {
                        headerBuilder.append(headers.name(i) + ": " + headers.value(i));
                    } else {
                        headerBuilder.append(" | " + headers.name(i) + ": " + headers.value(i));
                    }
                }
                // Expects the request to carry a body, as a POST does: the body is copied into an
                // okio Buffer and read back as lines.
                final Buffer requestBuffer = new Buffer();
                request.body().writeTo(requestBuffer);
                // readLines splits on line breaks, and only the first line becomes the new JSON
                // body; an empty body yields an empty string.
                List<String> reqparm = IOUtils.readLines(requestBuffer.inputStream());
                RequestBody requestBody = RequestBody.create(RequestManagerPost.MEDIA_TYPE_JSON,
                        reqparm.isEmpty() ? "" : reqparm.get(0));

                //在这里根据之前的request构建一个新的request
                Request request1 = request.newBuilder()        //
                        .url(httpUrl)                          //
                        .headers(headers)                      //
                        .post(requestBody)                     //
                        .build();

                //request请求的所有内容（可自由遍历）
                String methodStr = "请求方式：" + request1.method() + "\r\n";
                // The URL logged here already includes the MSESSIONID parameter added above.
                String urlStr = "请求地址：" + request1.url().toString() + "\r\n";
                String headerStr = "请求头：" + headerBuilder.toString() + "\r\n";
                String paramsStr = "请求体：" + reqparm + "\r\n";

                MLog.i(TAG + ":" + urlStr + methodStr + headerStr + paramsStr);

                //2. 拿到一个response
                okhttp3.Response response = chain.proceed(chain.request());

                // string() consumes the response stream, which can be read only once, so a new
                // ResponseBody built from content is attached below to let callers read the body
                // again.
                String content = response.body().string();

                // 为了方便打印,重新构建响应进行返回
                ResponseBody responseBody = ResponseBody.create(RequestManagerPost.MEDIA_TYPE_JSON, content);
                Response response1 = response.newBuilder()
                        .body(responseBody)
                        .build();

                String responseBodyStr = "响应体：" + content + "\r\n";

                String responseStr = "http:响应码：" + response1.code() + "\r\n";
                MLog.i(TAG + ":" + responseStr + responseBodyStr);

                // Returns the re-wrapped response, which keeps the original code and headers but
                // carries the buffered JSON body.
                return response1;
            }
        };
    }

    /**
     * Any exception while configuring is caught and logged, and the builder is still built with
     * whatever settings were applied before the failure.
     */
    private OkHttpClient initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        try {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
            //log打印级别，决定了log显示的详细程度
            loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
            //log颜色级别，决定了log在控制台显示的颜色
            loggingInterceptor.setColorLevel(Level.INFO);
            // OkHttp runs application interceptors in the order they are added, so OkGo's logger
            // sees each request before the custom interceptor added below.
            builder.addInterceptor(loggingInterceptor);
            //全局的读取超时时间
            builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
            //全局的写入超时时间
            builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
            //全局的连接超时时间
            builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);

            builder.hostnameVerifier(new SafeHostnameVerifier());
            builder.addInterceptor(getLogInterceptor());
        } catch (Exception e) {
            MLog.i(TAG + "-initOkHttp-error:" + e.toString());
        }

        return builder.build();
    }

    /**
     * Re-initialises the process-wide OkGo singleton, passing null as the application. The global
     * settings are applied before the client is set, and the method returns the client OkGo now
     * holds.
     */
    public OkHttpClient build() {
        OkGo okGoInit = OkGo.getInstance().init(null);
        //全局统一缓存模式，默认不使用缓存，可以不传
        okGoInit.setCacheMode(cacheMode);
        //全局统一缓存时间，默认永不过期，可以不传
        okGoInit.setCacheTime(cacheTime);
        //全局统一超时重连次数，默认为三次，那么最差的情况会请求 4 次数据
        okGoInit.setRetryCount(retryCount);
        //全局公共请求头
        okGoInit.addCommonHeaders(httpHeaders);
        //全局公共请求参数
        okGoInit.addCommonParams(httpParams);
        okGoInit.setOkHttpClient(initOkHttp());
        return okGoInit.getOkHttpClient();
    }
}
