/*
 * Extends WebViewClient with a helper that copies a cookie string into the WebView's shared
 * CookieManager, and logs each page that finishes loading. Cookies set by syncCookie apply to
 * requests made after it, so it has to run before the page that needs them is loaded.
 */
package com.telvolin.post.util;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of the article pages; keeps the WebView's cookies in step with the app.
 */
public class MyWebViewClient extends WebViewClient {
    private Activity activity;

    public MyWebViewClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * 同步 cookie: lets the WebView keep cookies and, when cookie is not empty, stores it for url
     * ("name=value; ..." as a Set-Cookie header carries it), then writes the store to disk.
     */
    public void syncCookie(String url, String cookie) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(cookie)) {
                // Each ";"-separated piece is set as its own cookie: "a=1; b=2" gives
                // setCookie(url, "a=1") and setCookie(url, "b=2"). Blank pieces, such as the one
                // after a trailing ";", are skipped.
                for (String part : cookie.split(";")) {
                    if (!TextUtils.isEmpty(part.trim())) {
                        cookieManager.setCookie(url, part.trim());
                    }
                }
            }
            // flush runs even when nothing was set, writing the in-memory cookie store to
            // persistent storage.
            cookieManager.flush();
        } catch (Exception e) {
            MLog.i("MyWebViewClient--syncCookie--error:" + e.toString());
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The base handling in super runs first; this only adds a log line with the finished URL.
        MLog.i("MyWebViewClient--onPageFinished--url:" + url);
    }
}
