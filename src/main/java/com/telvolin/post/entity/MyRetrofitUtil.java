/*
 * Builds one process-wide Retrofit service whose every request carries authorization, user-type
 * and JSON content-type headers. The private constructor reads the token and user type from
 * SpUtils once, builds an OkHttp client with a header-adding interceptor, and binds Retrofit to
 * the base URL from NetworkLink. getInstance creates the instance lazily with double-checked
 * locking, and getTestService hands out the generated proxy.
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

/**
 * 用于创建接口代理的实现类 <br/>
 */
public class MyRetrofitUtil {
        /**
         * 定义单例模式  IGETRequestProviders接口暴露给外部使用
         */
        private IGETRequestProviders getRequestProviders;
        private Retrofit mRetrofit;
        /**
         * Volatile so the unlocked read in getInstance never sees a partly constructed instance.
         */
        public static volatile MyRetrofitUtil sInstance;
        /**
         * The interceptor reads this field on each request, so assigning a new token here changes
         * the Authorization header of later calls without rebuilding Retrofit.
         */
        public String token_value="";
        public String user_telenumber="";
        /**
         * Sent as the Type header; it stays 1 when SpUtils is null or holds no stored type.
         */
        private int myType=1;
        private SpUtils  spUtils;

        /**
         * Static, so the OkGo-configured client is built at most once per process even if a new
         * singleton is created.
         */
        private static OkHttpClient okHttpClient=null;


        private MyRetrofitUtil() {
                if (okHttpClient==null){
                        okHttpClient = new OkGoBuilderGet(MyApplication.getInstance()).build();
                }
                spUtils=MyApplication.getInstance().getSpUtils();
                if(spUtils !=null){
                        token_value=spUtils.getString("yxy_USER_TOKEN","");
                        user_telenumber=spUtils.getString("yxy_USER_Tele","");
                        myType=spUtils.getInt("yxy_USER_Type",1);
                        MLog.i("MyRetrofitUtil----user_telenumber:"+user_telenumber);
                }
                //定制okhttp
                OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                        .addInterceptor(new Interceptor() {
                                @Override
                                public Response intercept(Chain chain) throws IOException {
                                        Request request = chain.request();
                                        // Token and type are concatenated onto an empty string, so
                                        // an empty token still sends an Authorization header with
                                        // no value instead of omitting the header.
                                        request = request.newBuilder()
                                                .addHeader("Authorization",""+token_value)
                                                .addHeader("Type",""+myType)
                                                .addHeader("Content-Type","application/json")
                                                .build();
                                        Response response = chain.proceed(request);//开始请求
                                        return response;
                                }
                        })
                        .build();
                //定制Retrofit
                mRetrofit = new Retrofit.Builder()
                        .baseUrl(NetworkLink.url_base())  //基地址
                        .addConverterFactory(GsonConverterFactory.create())//Gson解析
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())//新增的转换器，RxJava适配器
                        .client(mOkHttpClient)//设置OKhttp
                        .build();
                getRequestProviders = mRetrofit.create(IGETRequestProviders.class);//初始化


        }

        /**
         * The first call needs MyApplication to have an instance, because the constructor reads
         * its SpUtils; the base URL is also fixed at that moment.
         */
        public static MyRetrofitUtil getInstance() {
                if (sInstance == null) {
                        synchronized (MyRetrofitUtil.class) {
                                if (sInstance == null) {
                                        sInstance = new MyRetrofitUtil();
                                }
                        }
                }
                return sInstance;
        }

        // 获取我们的 自定义写的 Retrofit Service
        public IGETRequestProviders getTestService() {
                return getRequestProviders;
        }

}
