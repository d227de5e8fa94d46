/*
 * Callback that receives the downloaded APK file once a download has succeeded.
 */
package com.telvolin.post.interfaces;

import java.io.File;

public interface UpdateView {
    void onDownloadSucceed(File apkFile);
}
