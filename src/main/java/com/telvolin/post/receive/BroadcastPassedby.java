/*
 * Reflection hook that replaces the process's cached ActivityManager service object with a dynamic
 * proxy. enableImplicit installs the proxy once. After that, ActivityManagerHandler adds
 * FLAG_RECEIVER_INCLUDE_BACKGROUND to each Intent passed to broadcastIntent and forwards every
 * call to the real service.
 */
package com.telvolin.post.receive;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.tencent.tpns.reflecttools.Reflect;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class BroadcastPassedby {
    public static void enableImplicit(Context context){
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
            ActivityManager manager = (ActivityManager) context.getSystemService("activity");
            // getService returns the process-wide service object, and the proxy copies all of that
            // object's interfaces so it still passes the same casts.
            Object activityManagerObj = Reflect.on(manager).call("getService").get();
            Object newInstance = Proxy.newProxyInstance(activityManagerObj.getClass().getClassLoader(), activityManagerObj.getClass().getInterfaces(), new ActivityManagerHandler(activityManagerObj));
            // Writes the proxy into the singleton's mInstance, so later ActivityManager calls
            // route through the handler; if any reflection step throws, it is printed and
            // broadcasts stay unchanged.
            Reflect.on(manager).field("IActivityManagerSingleton").set("mInstance",newInstance);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private static class ActivityManagerHandler implements InvocationHandler{
        private Object mActivityManager;
        public ActivityManagerHandler(Object activityManager){
            this.mActivityManager = activityManager;
        }
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getName().equals("broadcastIntent")){
                for (Object arg: args){
                    if (arg != null && arg instanceof Intent){
                        /***修改隐式广播的标识为正常标识***/
                        Intent intent = (Intent) arg;
                        // The flag is a hidden Intent constant, so it is read by reflection on
                        // each broadcast and OR-ed in, which keeps the existing flags.
                        intent.setFlags(intent.getFlags() | (Integer)Reflect.on(Intent.class).field("FLAG_RECEIVER_INCLUDE_BACKGROUND").get());
                    }
                }
            }
            // Every method, whether edited or not, is forwarded with the same arguments to the
            // original service.
            return method.invoke(mActivityManager, args);
        }
    }
}
