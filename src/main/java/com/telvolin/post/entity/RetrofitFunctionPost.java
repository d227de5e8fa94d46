/*
 * Builds one Retrofit service for IPostRequestProviders, and every request it sends carries
 * headers taken from SpUtils. getInstance creates the instance lazily under a class lock. The
 * constructor reads the stored values and builds an OkHttp client whose interceptor adds them as
 * headers. It then creates the service proxy, which getService returns unchanged on every call.
 */
package com.telvolin.post.entity;

import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.api.IPostRequestProviders;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.SpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * POST client of RequestManagerPost. Like its GET sibling it reads the token, phone and user type
 * once, when the instance is built; ObtainCasesHandle drops sInstance after login so the next
 * request carries the new token.
 */
public class RetrofitFunctionPost {

    private String token_value = "";

    private String user_telenumber = "";
    private int myType = 1;

    private SpUtils spUtils;

    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance from
     * another thread; public so callers can set it back to null.
     */
    public static volatile RetrofitFunctionPost sInstance;

    private Retrofit mRetrofit;
    private IPostRequestProviders postRequestProviders;

    public static RetrofitFunctionPost getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitFunctionPost.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitFunctionPost();
                }
            }
        }
        return sInstance;
    }

    private RetrofitFunctionPost() {
        spUtils = MyApplication.getInstance().getSpUtils();
        // With no SpUtils the defaults stay: empty token and phone, type 1.
        if (spUtils != null) {
            token_value = spUtils.getString("yxy_USER_TOKEN", "");
            user_telenumber = spUtils.getString("yxy_USER_Tele", "");
            myType = spUtils.getInt("yxy_USER_Type", 1);
            // The token is masked in the log; only the phone number is written out.
            MLog.i("RetrofitFunctionPost----user_telenumber:" + user_telenumber + "--token_value:***");
        }

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The interceptor reads the instance fields on each request, but nothing
                        // reassigns them after the constructor, so every call from this instance
                        // sends the same values.
                        Request.Builder builder = chain
                                .request()
                                .newBuilder()
                                .addHeader("Authorization", token_value + "")
                                .addHeader("MobliePhoneNum", user_telenumber)
                                .addHeader("Type", myType + "")
                                .addHeader("Content-Type", "application/json");
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        // Retrofit rejects a base URL whose path does not end in '/'; the Gson converter maps
        // bodies and the RxJava adapter lets service methods return Observables.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(NetworkLink.url_base())//数据响应最外层地址信息
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        postRequestProviders = mRetrofit.create(IPostRequestProviders.class);
    }

    public IPostRequestProviders getService() {
        return postRequestProviders;
    }

}
