/*
 * Logs the user out. returnSystem blanks the stored profile, identity and token preferences and
 * clears the application's newTeleNumber and mainActivity. It then unregisters Tencent push,
 * deletes the Huawei push token through ZZtsZH, resets rycdr to 0 and opens Login2Activity. A
 * handler built with a null context does nothing.
 */
package com.telvolin.post.handle;

import android.content.Context;
import android.content.Intent;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.telvolin.post.activity.Login2Activity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.SpUtils;

public class ReturnHandle {
    private Context mContext;
    private ZZtsZH loginInitHandle;
    public ReturnHandle(Context context){
        mContext=context;
        if(context != null){
            loginInitHandle=new ZZtsZH(context);
        }
    }

    public void returnSystem(){
        if (mContext != null) {
            // Keys are overwritten with "" or 0 rather than removed, so readers such as NameHandle
            // see empty values and fall through to "".
            SpUtils spUtils = MyApplication.getInstance().getSpUtils();
            spUtils.putString("yxy_USER_NIKENAME", "");
            spUtils.putString("yxy_USER_IMID", "");
            spUtils.putString("yxy_USERID", "");
            spUtils.putString("yxy_PatientId", "");
            spUtils.putString("yxy_USER_REALNAME", "");
            spUtils.putString("yxy_USER_SURNAME", "");
            spUtils.putString("yxy_USER_IMAGE_URL", "");
            spUtils.putString("yxy_USER_Tele", "");
            spUtils.putString("yxy_USER_TOKEN", "");
            spUtils.putInt("yxy_USER_LEVELS", 0);
            spUtils.putString("yxy_USER_MARK", "");
            spUtils.putInt("yxy_USER_SEX", 0);
            spUtils.putString("yxy_USER_nation", "");

            spUtils.putString("yxy_BIRTH_NIAN", "");
            spUtils.putString("yxy_BIRTH_YUE", "");
            spUtils.putString("yxy_BIRTH_RI", "");
            spUtils.putString("yxy_USER_ID_Number", "");
            spUtils.putString("yxy_USER_ID_Address", "");
            spUtils.putString("yxy_USER_ID_Authority", "");
            spUtils.putString("yxy_USER_validDate_Start", "");
            spUtils.putString("yxy_USER_validDate_End", "");
            spUtils.putString("yxy_USER_IMAGE_URL", "");
            spUtils.putString("yxy_corporateValueSource", "");
            // This key has no yxy_ prefix, so any code reading it must use exactly this spelling.
            spUtils.putString("CorporateValueText", "");

            // After logout, MyObtain.getDefaultObtain returns "".
            spUtils.putString("yxy_USER_ObtainCases_default","");
            spUtils.putString("yxy_USER_Doctor_Photos","");
            MyApplication.getInstance().newTeleNumber ="";
            MyApplication.getInstance().mainActivity = null;
            if (mContext != null) {//反注册推送
                // Unregistering runs asynchronously. The login screen opens without waiting for
                // it, and both callbacks only log.
                XGPushManager.unregisterPush(mContext, new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        MLog.d("TPush----反注册成功");
                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        MLog.d("TPush----反注册失败，错误码：" + errCode + ",错误信息：" + msg);
                    }
                });
            }
            if(loginInitHandle!=null){
                loginInitHandle.deleteTokenHuaWei();
            }
            MyApplication.getInstance().rycdr=0;
            // No FLAG_ACTIVITY_NEW_TASK is added, so mContext is expected to be an Activity.
            Intent loginint = new Intent(mContext, Login2Activity.class);
            mContext.startActivity(loginint);
        }
    }
}
