/*
 * Helpers for lost network access. wuDialog builds a one-button alert with two asset fonts and
 * shows it only while the isWebPanduan flag on the MyApplication singleton is 0. pageDK opens the
 * system settings screen. ping runs the shell ping command against a fixed host and returns true
 * only when it exits with status 0. The three static methods share no state, apart from that flag,
 * which this class sets to 1 but never clears.
 */
package com.telvolin.post.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.telvolin.post.base.MyApplication;
import com.telvolin.post.dialog.AlertAloneDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class WebIsOpen {

    /**
     * The dialog and both fonts are built on every call, even when the flag stops it being shown;
     * any exception, such as a missing font asset, is logged and swallowed.
     */
    public static void wuDialog( final Context context){
        try {
            Typeface siyuanMEDIUM = Typeface.createFromAsset(context.getAssets(),"siyuan_medium.ttf");
            Typeface siyuanREGULAR = Typeface.createFromAsset(context.getAssets(),"siyuan_regular.ttf");
            AlertAloneDialog aadialog = new AlertAloneDialog(context,siyuanMEDIUM,siyuanREGULAR);
            aadialog.setTitle("网络连接失败");
            aadialog.setText("您好！请您确定网络连接正常，再进行操作！");
            aadialog.setPositiveButton("确    定", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    aadialog.dismiss();

                }
            });
            // Only the first call after the flag becomes 0 shows the dialog, so repeated
            // network-failure events do not stack alerts; later calls do nothing visible until
            // other code puts the flag back to 0.
            if (MyApplication.getInstance().isWebPanduan == 0 ) {
                MyApplication.getInstance().isWebPanduan = 1;
                aadialog.show();
            }
        } catch (Exception e) {
            MLog.i("NetBroadcastReceiver-wuDialog:"+e.toString());
        }


    }

    public static void pageDK(Context context){
        Intent intent;
        // Above SDK 10 the generic settings action is used; older versions get an explicit
        // component for the wireless settings screen with a VIEW action.
        if(Build.VERSION.SDK_INT >10){
            intent = new Intent(Settings.ACTION_SETTINGS);
        }else{
            intent = new Intent();
            ComponentName component = new ComponentName(
                    "com.android.settings",
                    "com.android.settings.WirelessSettings"
            );
            intent.setComponent(component);
            intent.setAction("android.intent.action.VIEW");
        }
        context.startActivity(intent);
    }

    public static final boolean ping() {
        String result = null;
        // ping takes a host name, not a URL
        String host = "www.baidu.com";

        try {
            // -c 3 sends three echo requests and -w 100 gives the command a 100-second deadline,
            // so this call blocks and must stay off the main thread.
            Process p = Runtime.getRuntime().exec("ping -c 3 -w 100 " + host);// ping3次

            // 读取ping的内容，可不加。
            InputStream input = p.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            StringBuffer stringBuffer = new StringBuffer();
            String content = "";
            // Reading stdout to its end before waitFor keeps the child process from stalling on a
            // full output pipe.
            while ((content = in.readLine()) != null) {
                stringBuffer.append(content);

            }

            int status = p.waitFor();

            // Any non-zero exit status, and any exception, falls through to the final return
            // false.
            if (status == 0) {
                result = "success";
                return true;
            } else {
                result = "failed";
            }
        } catch (IOException e) {
            result = "IOException";
        } catch (InterruptedException e) {
            result = "InterruptedException";
        } catch (Exception e) {
            result = "Exception";
        } finally {
            // The finally block runs on every path, including the early return true, so "success"
            // is logged here too.
            MLog.i("WebIsOpen--ping--error:"+result);
        }
        return false;
    }
}
