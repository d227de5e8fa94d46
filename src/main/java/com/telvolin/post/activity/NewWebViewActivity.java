package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.util.MLog;

/*
 * 网页  NewWebViewActivity
 * Extras: "title" (shown in the title bar; when empty the page's own title is shown once it
 * arrives) and "weburl" (the page to load). Links open inside this WebView, and back steps back
 * through them before closing the screen.
 */
public class NewWebViewActivity extends BaseActivity {

    private static final String This_Activity_RUN = "NewWebViewActivity";

    private LinearLayout ll_title_left;
    private TextView tv_title_name;
    private WebView wv_newwebview_webview;

    private String title = "";
    private String weburl = "";

    @Override
    protected int loadView() {
        return R.layout.activity_new_web_view;
    }

    //初始化Handle
    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            ll_title_left = findViewById(R.id.ll_title_left);
            tv_title_name = findViewById(R.id.tv_title_name);
            wv_newwebview_webview = findViewById(R.id.wv_newwebview_webview);
            tv_title_name.setTypeface(siyuanMEDIUM);
            ll_title_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
            initData();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    private void initData() {
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                title = bundle.getString("title", "");
                weburl = bundle.getString("weburl", "").trim();
            }
            tv_title_name.setText(title);
            if (TextUtils.isEmpty(weburl)) {
                return;
            }
            MLog.i(This_Activity_RUN + "----weburl:" + weburl);
            WebSettings webSetting = wv_newwebview_webview.getSettings();
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSetting.setJavaScriptEnabled(true);             // 设置Web视图支持运行JavaScript脚本
            webSetting.setUseWideViewPort(true);
            webSetting.setLoadWithOverviewMode(true);          // 允许Web视图将网页内容适配到View控件大小
            webSetting.setSupportZoom(true);                   // 设置Web视图支持缩放操作
            webSetting.setBuiltInZoomControls(true);           // 设置Web视图内置的缩放机制
            webSetting.setDisplayZoomControls(false);          //不显示缩放控件
            //当前webView里加载
            wv_newwebview_webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            wv_newwebview_webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String wtitle) {
                    super.onReceivedTitle(view, wtitle);
                    // A page without a <title> reports its url instead; that is not shown.
                    if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(wtitle) && !wtitle.startsWith("http")) {
                        tv_title_name.setText(wtitle);
                    }
                }
            });
            wv_newwebview_webview.loadUrl(weburl);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initData--error:" + e.toString());
        }
    }

    //关闭 goBack()
    private void close() {
        try {
            if (wv_newwebview_webview != null && wv_newwebview_webview.canGoBack()) {
                wv_newwebview_webview.goBack();
            } else {
                finish();
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--close--error:" + e.toString());
        }
    }

    //重写 OnKeyDown
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && wv_newwebview_webview != null && wv_newwebview_webview.canGoBack()) {
            wv_newwebview_webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        try {
            if (wv_newwebview_webview != null) {
                wv_newwebview_webview.stopLoading();
                wv_newwebview_webview.destroy();
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onDestroy--error:" + e.toString());
        }
        super.onDestroy();
    }

    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.screens_white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
