/*
 * Lazily builds one Retrofit client for Constants.base_url and exposes the iPostHandle service
 * created from it. The constructor reads the token and user type from SpUtils once, and an
 * interceptor adds them as headers to every request. If SpUtils is missing, an empty token and
 * type 1 are sent.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.util.Log;

import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.interfaces.iPostHandle;
import com.tencent.qcloud.tuikit.tuichat.util.SpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelperFile {

    private Retrofit mRetrofit;
    private static OkHttpClient okHttpClient;

    private String token_value = "";
    private int myType = 1;
    /**
     * Field initializers run before the constructor body, so spUtils is captured once, at
     * construction; if it is still null then, the defaults below are kept.
     */
    private SpUtils spUtils = TuiKitApplication.getInstance().spUtils;

    public static volatile RetrofitHelperFile sInstance = null;

    public RetrofitHelperFile() {
        // 读取我的TOKEN
        if (spUtils != null) {
            // These values are read only here, so later changes in preferences reach requests only
            // through a new instance.
            token_value = spUtils.getString("yxy_USER_TOKEN", "");
            myType = spUtils.getInt(Constants.USER_Type, 1);
        }
        Log.i("yxy", "RetrofitHelperFile----token_value loaded");

        //手动创建一个OkHttpClient
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // For a stored token "abc" and type 1, every request carries
                        // "Authorization: Bearer abc" and "Type: 1"; with no token the header is
                        // just "Bearer ".
                        Request request = chain.request().newBuilder()
                                .addHeader("Authorization", Constants.token_title + token_value)
                                .addHeader("Type", "" + myType)
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();

        // The Gson converter maps JSON bodies to objects, and the RxJava adapter lets iPostHandle
        // methods return RxJava types.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constants.base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
        // The service proxy is created once per instance and returned by getTestService or read
        // from the public field.
        getRequestProviders = mRetrofit.create(iPostHandle.class);
    }

    public static RetrofitHelperFile getInstance() {
        // The lock is taken on every call, not only the first, so concurrent first calls build
        // just one instance.
        synchronized (RetrofitHelperFile.class) {
            if (sInstance == null) {
                sInstance = new RetrofitHelperFile();
            }
        }
        return sInstance;
    }

    /**
     * 创建服务对象
     */
    public iPostHandle getRequestProviders;

    public iPostHandle getTestService() {
        return getRequestProviders;
    }
}
