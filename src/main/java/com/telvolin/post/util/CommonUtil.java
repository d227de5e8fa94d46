/*
 * Starts installation of an APK already on disk by sending an ACTION_VIEW intent with the
 * package-archive MIME type to whatever activity handles it. It is a single static call that keeps
 * no state. Every failure is logged and swallowed, so the caller never learns whether the
 * installer opened.
 */
package com.telvolin.post.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 安装下载好的APK.
 */
public class CommonUtil {

    /**
     * Hands the file to the system installer: from Android 7 through the app's FileProvider
     * ("com.telvolin.post.fileprovider", the authority UpdateManager uses too), before that as a
     * file Uri. A missing file or installer is only logged.
     */
    public static void installApk(Context context, File file) {
        try {
            if (file == null || !file.exists()) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the intent start from any Context, not only an Activity; starting an
            // activity from an application context without it throws, and the catch would only log
            // that.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkUri = FileProvider.getUriForFile(context, "com.telvolin.post.fileprovider", file);
                // Without this grant the installer cannot read the content Uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        } catch (Exception e) {
            MLog.i("CommonUtil--installApk--error:" + e.toString());
        }
    }
}
