/*
 * Lazily builds a single Retrofit client for IGETRequestProviders that stamps each request with
 * the user's token, phone number and type read from SpUtils. The values are copied into fields
 * when the instance is constructed, so the headers stay fixed for the life of the singleton. Its
 * setup matches RetrofitFunctionGet apart from the service interface.
 */
package com.telvolin.post.entity;

import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.api.IGETRequestProviders;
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

public class RetrofitFunctionIMGet {

/*
   *
   * 业务模块
   * IM  公共模块------*/

    private String token_value = "";
    private String user_telenumber = "";
    private int  myType = 1;

    private SpUtils spUtils;
    /**
     * Declared volatile because getInstance checks it outside the lock before synchronising.
     */
    public static volatile RetrofitFunctionIMGet sInstance;

    private Retrofit                mRetrofit;
    private IGETRequestProviders        getRequestProviders;

    /**
     * Checks for null twice: once without the lock to skip synchronisation after creation, and
     * once inside it so two racing threads cannot both construct.
     */
    public static RetrofitFunctionIMGet getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitFunctionIMGet.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitFunctionIMGet();
                }
            }
        }
        return sInstance;
    }

    /**
     * Without SpUtils, the token and phone number stay empty and the type stays 1.
     */
    private RetrofitFunctionIMGet() {
        spUtils = MyApplication.getInstance().getSpUtils();
        if (spUtils != null) {
            token_value = spUtils.getString("yxy_USER_TOKEN", "");
            user_telenumber = spUtils.getString("yxy_USER_Tele", "");
            myType = spUtils.getInt("yxy_USER_Type", 1);
            MLog.i("RetrofitFunctionGet----user_telenumber:"+user_telenumber+"--token_value:***");
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .addInterceptor(new Interceptor() {

                            @Override
                            public Response intercept(Chain chain) throws IOException {
                                // The interceptor reads the fields captured at construction, and
                                // addHeader keeps any existing header of the same name.
                                Request.Builder builder = chain
                                        .request()
                                        .newBuilder()
                                        .addHeader("Authorization", token_value + "")
                                        .addHeader("MobliePhoneNum", user_telenumber)

                                        .addHeader("Type", myType + "");
                                return chain.proceed(builder.build());
                            }
                        })
                .build();
        // Uses the same base url, Gson converter and RxJava adapter as the other Retrofit builders
        // here, but with its own OkHttpClient.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(NetworkLink.url_base())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        // The proxy returned by getService is created once and reused.
        getRequestProviders = mRetrofit.create(IGETRequestProviders.class);
    }

    public IGETRequestProviders getService() {
        return getRequestProviders;
    }
}
