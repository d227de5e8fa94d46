/*
 * Completes the login flow once the server replies. loginSuccessful requires a reply with code 0,
 * re-serializes its data into a LoginNewBean.DataDTO and saves it through the application's
 * UserLoginHandle. It then calls ZZtsZH.zczh with the user id, clears the cached Retrofit
 * singletons, opens MainActivity and finishes whichever login screens were passed. Exceptions are
 * only logged, and the finally block runs the login screens' fail callbacks in every case.
 */
package com.telvolin.post.handle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.telvolin.post.activity.Login2Activity;
import com.telvolin.post.activity.MainActivity;
import com.telvolin.post.activity.VerificationCodeRegistrationActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.MyRetrofitUtil;
import com.telvolin.post.entity.RetrofitFunctionGet;
import com.telvolin.post.entity.RetrofitFunctionIMPost;
import com.telvolin.post.entity.RetrofitFunctionPost;
import com.telvolin.post.entity.bean.LoginNewBean;
import com.telvolin.post.entity.manager.RequestManagerPost;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.SpUtils;

public class ObtainCasesHandle {
    private Context context;
    private SpUtils spUtils;
    public UserLoginHandle userLoginHandle;
    /**
     * spUtils is fetched only for a non-null context. With a null context, loginSuccessful throws
     * at the preference read, and its catch block logs the error.
     */
    public ObtainCasesHandle(Context context){
        this.context = context;
        if(context !=null){
            spUtils = MyApplication.getInstance().getSpUtils();
        }

    }
    //    登录成功
    public void loginSuccessful(ZZtsZH loginInitHandle,LoginNewBean data,Login2Activity login2Activity, VerificationCodeRegistrationActivity verificationCodeRegistrationActivity){
        try {
            userLoginHandle=MyApplication.getInstance().getUserLoginHandle();
            if(null!=data &&data.getCode()==0){
                MLog.i("ObtainCasesHandle--loginSuccessful:"+GsonUtils.createGsonString(data.getData()));
                // Converting to JSON and back turns the untyped getData() payload into a typed
                // DTO.
                LoginNewBean.DataDTO dataDTO= GsonUtils.changeGsonToBean(GsonUtils.createGsonString(data.getData()), LoginNewBean.DataDTO.class);
                userLoginHandle.saveLoginUserInfoS(dataDTO);
                spUtils.getInt("yxy_user_diyichidenglu",0);
                if(loginInitHandle!=null) {
                    loginInitHandle.zczh(dataDTO.getId());
                }

                // Clearing these static instances makes the network layers build new clients on
                // next use, so requests after login do not reuse clients created before it.
                MyRetrofitUtil.sInstance =null;
                RequestManagerPost.requestProviders=null;
                RequestManagerPost.requestProvidersIM=null;
                RetrofitFunctionPost.sInstance =null;
                RetrofitFunctionIMPost.sInstance=null;
                RetrofitFunctionGet.sInstance =null;

                Intent mainintent = new Intent(context, MainActivity.class);
                // The Bundle passes page_type = 1 to MainActivity.
                Bundle bundle = new Bundle();
                bundle.putInt("page_type", 1);
                mainintent.putExtras(bundle);
                context.startActivity(mainintent);

                if (login2Activity != null) {
                    login2Activity.finish();
                }
                if (verificationCodeRegistrationActivity != null) {
                    verificationCodeRegistrationActivity.finish();
                }

            }else{
                Toast.makeText(context,"登录数据错误，请确认网络连接正常，稍后再次进行！",Toast.LENGTH_SHORT).show();
            }


        }catch (Exception e){
            MLog.i("LoginActivity--loginSuccessful--error:"+e.toString());
        }finally {
            // Because this runs in finally, fail("") and lginFailed() are called after a
            // successful login as well, just after finish().
            if (login2Activity != null) {
                login2Activity.fail("");
            }
            if (verificationCodeRegistrationActivity != null) {
                verificationCodeRegistrationActivity.lginFailed();
            }
        }

    }

    public void getCas(){
    }



}
