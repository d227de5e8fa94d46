/*
 * Reads facts about the running app from PackageManager: package name and version through
 * getAppInfo, and a colon-separated SHA1 fingerprint of the first signing certificate through the
 * static getSHA1.
 */
package com.telvolin.post.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.telvolin.post.util.MLog;

import java.security.MessageDigest;
import java.util.Locale;

public class AppInfo {
    private Context context;

    public AppInfo(final Context context) {
        this.context = context;
    }

    /**
     * Returns a three-slot array of package name, versionName and versionCode as text; if a lookup
     * throws, the slots not yet filled stay null.
     */
    public String[] getAppInfo() {
        String[] appInfo = new String[3];
        try {
            appInfo[0] = context.getPackageName();
            appInfo[1] = context.getPackageManager().getPackageInfo(appInfo[0], 0).versionName;
            appInfo[2] = "" + context.getPackageManager().getPackageInfo(appInfo[0], 0).versionCode;
        } catch (Exception e) {
            MLog.i("AppInfo--getAppInfo--error:" + e.toString());
        }
        return appInfo;
    }

    /**
     * 获取签名的SHA1值
     *
     * @param context 上下文
     * @return 返回签名
     */
    public static String getSHA1(Context context) {
        try {
            //包名
            String packageName = context.getPackageName();
            PackageManager manager = context.getPackageManager();
            //获取包管理器，获取Context的包信息类
            PackageInfo packageinfo = manager.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageinfo.signatures;
            // Only the first signature is hashed; with none the index throws, and the catch then
            // makes the method return null.
            byte[] cert = signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            //计算签名的SHA1摘要
            byte[] publicKey = md.digest(cert);
            //字节到十六进制的格式转换
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF turns a negative byte into 0 to 255, e.g. -1 becomes 255 and
                // prints "FF"; a single digit such as "A" for 10 is padded to "0A" below, so each
                // byte yields two characters and a colon.
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1) {
                    hexString.append("0");
                }

                hexString.append(appendString);
                hexString.append(":");
            }
            // A SHA1 digest is 20 bytes, so the string here is 60 characters and 59 once the last
            // colon is cut.
            String result = hexString.toString();
            //去掉末尾的:
            return result.substring(0, result.length() - 1);
        } catch (Exception e) {
            MLog.i("AppInfo--sHA1--error:" + e.toString());
        }

        return null;
    }
}
