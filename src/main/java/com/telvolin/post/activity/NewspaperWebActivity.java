/*
 * Shows one web page in a WebView, taking its title text and start address from the launching
 * Intent's extras. initHandle first styles the status bar and the title. It then calls initData,
 * which configures the WebView settings, syncs cookies through MyWebViewClient, installs the
 * navigation and chrome handlers and a JavaScript bridge named androidsystem, and loads the
 * address. Links that start with an entry of Constants.TopWebUrl open in the system browser, and
 * all other links load in place. The title-bar back button and the hardware Back key both go
 * through close, which steps back through history until the start address is showing, then
 * finishes.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.Constants;
import com.telvolin.post.util.AndroidBug5497Workaround;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.MyWebViewClient;

import java.util.HashMap;
import java.util.Map;

/*
 * 网页  NewspaperWebActivity
 * */
public class NewspaperWebActivity extends BaseActivity {

    /**
     * Prefix for the log lines this activity writes through MLog.
     */
    private static final String This_Activity_RUN = "NewspaperWebActivity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_newspaperdetails_title)
    TextView tv_newspaperdetails_title;
    @BindView(R.id.wv_newwebview_webview)
    WebView wv_newwebview_webview;

    /**
     * Created in initData only when the address is non-empty, and cookieS dereferences it, so
     * cookieS must not run before that point.
     */
    private MyWebViewClient myWebViewClient;

    private MyCount mMyCount;

    /**
     * weburl is the address that gets loaded; yuanurl holds the same trimmed extra and is compared
     * against the WebView's current address in close.
     */
    private String weburl = "";
    private String yuanurl = "";
    private int miao = 5;

    //初始化Handle
    @Override
    protected void initHandle() {

        // Any exception here is only logged, so a failure leaves the activity open with whatever
        // was set up before it.
        try {

            topStatusBar();

            tv_newspaperdetails_title.setTypeface(siyuanMEDIUM);

            initData();

            AndroidBug5497Workaround.assistActivity(NewspaperWebActivity.this);// 适应键盘，遮挡输入


        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @JavascriptInterface
    private void initData() {

        try {
            // getExtras returns null when the Intent carries no extras; the next line then throws,
            // the catch at the end logs it, and nothing is loaded.
            Bundle bundle = getIntent().getExtras();
            String text_title = bundle.getString("text_title", "");

            tv_newspaperdetails_title.setText(text_title);

            // Both fields read the same "weburl" extra, so they start out equal.
            weburl = bundle.getString("weburl", "").trim();
            yuanurl = bundle.getString("weburl", "").trim();

            // An empty or all-whitespace address skips all WebView setup, leaving the title shown
            // over a blank view.
            if (!TextUtils.isEmpty(weburl)) {

                MLog.i(This_Activity_RUN + "----weburl:" + weburl);

                myWebViewClient = new MyWebViewClient(NewspaperWebActivity.this);
                WebSettings webSetting = wv_newwebview_webview.getSettings();
                webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

                webSetting.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新窗口

                webSetting.setUseWideViewPort(true);

                webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应内容大小

                webSetting.setDisplayZoomControls(false);//不显示缩放控件


                webSetting.setJavaScriptEnabled(true);             // 设置Web视图支持运行JavaScript脚本
                webSetting.setAllowFileAccess(true);               // 设置Web视图可以访问文件
                webSetting.setBuiltInZoomControls(true);           // 设置Web视图内置的缩放机制
                webSetting.setSupportZoom(true);                   // 设置Web视图支持缩放操作
                webSetting.setLoadWithOverviewMode(true);          // 允许Web视图将网页内容适配到View控件大小

                //ua:在默认userAgent后追加自定义字符
                if (webSetting.getUserAgentString() != null) {
                    // The text appended to the default user agent is a single ";".
                    String userAgentString = webSetting.getUserAgentString();
                    userAgentString = userAgentString + ";";
                    webSetting.setUserAgentString(userAgentString);

                }

                //同步 webview 的 cookie
                cookieS(weburl);


                // shouldOverrideUrlLoading returns true after handling a link itself, so the
                // WebView never follows a link on its own unless an exception occurs.
                wv_newwebview_webview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        try {
                            MLog.i(This_Activity_RUN + "--WebViewClient--url:" + url);

                            // Counts how many TopWebUrl prefixes the link starts with; only
                            // whether the count is above zero matters. For example, a link
                            // matching one entry gives 1 and goes to the browser, and a link
                            // matching none gives 0 and loads here.
                            int urlshu = 0;
                            for (int i = 0; i < Constants.TopWebUrl.length; i++) {

                                String web_url = Constants.TopWebUrl[i];

                                if (url.startsWith(web_url)) {
                                    urlshu = urlshu + 1;
                                }

                            }


                            if (urlshu > 0) {
                                //调用系统浏览器
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                // If no app can handle ACTION_VIEW, startActivity throws
                                // ActivityNotFoundException, and the catch returns false so the
                                // WebView loads the link itself.
                                startActivity(intent);
                            } else {
                                //当前webView里加载
                                view.loadUrl(url);
                            }

                        } catch (Exception e) {
                            // false hands the link back to the WebView's default loading; this
                            // also covers a null url failing in startsWith.
                            return false;
                        }

                        // true tells the WebView the link was already handled, either by the
                        // browser intent or by the explicit loadUrl.
                        return true;
                    }


                });


                wv_newwebview_webview.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {

                        try {
                            if (view != null && !TextUtils.isEmpty(view.getTitle())) {
                                String wtitle = view.getTitle();

                                if (!TextUtils.isEmpty(wtitle)) {

                                    view.getUrl().contains(wtitle);

                                }
                            }
                        } catch (Exception e) {
                            MLog.i("wv_newwebview_webview--setWebChromeClient--onProgressChanged:" + e.toString());
                        }

                        // The super call always runs, even when reading the title or URL threw.
                        super.onProgressChanged(view, newProgress);
                    }


                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        if (title != null) {
                            if (!baohanTopHTTP(title)) {
                                super.onReceivedTitle(view, title);
                            }

                        }
                    }

                    @Override
                    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                        // Confirming at once lets the page script continue without waiting for the
                        // user; the message appears as a centered long toast, and returning true
                        // keeps the WebView from showing its own dialog.
                        result.confirm();

                        Toast toast = Toast.makeText(NewspaperWebActivity.this, message, Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();

                        return true;
                    }
                });

                //给当前的 WebView 中设置了Android的javascript交互接口，
                // Android系统会提供一个对象androidsystem给其webPage中的窗口对象，
                // androidsystem对象提供提供两个UI接口,用来实现 JS--Android 的交互
                wv_newwebview_webview.addJavascriptInterface(new WebAppInterface(NewspaperWebActivity.this, wv_newwebview_webview), "androidsystem");


                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", "");

                // The load comes after the clients and the bridge are installed, so the first page
                // already runs with them.
                wv_newwebview_webview.loadUrl(weburl);


            }

        } catch (Exception e) {
            MLog.i("NewWebViewActivity--initData--error:" + e.toString());
        }
    }

    //同步 webview 的 cookie
    private void cookieS(String url) {
        // Uses the field weburl rather than the parameter; the two are equal at the one call in
        // initData.
        myWebViewClient.syncCookie(weburl, "");
    }

    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_title_left) {//返回
            close();
        }
    }

    //关闭 goBack()
    private void close() {
        try {
            String wurl = wv_newwebview_webview.getUrl();
            // Goes back only when the page differs from the start address and history exists. For
            // example, after one link from the start page, the first press returns to the start
            // and the next press finishes. A null current URL never equals yuanurl, so canGoBack
            // then decides.
            if (!yuanurl.equals(wurl) && wv_newwebview_webview.canGoBack()) {
                wv_newwebview_webview.goBack();
            } else {
                finish();
            }
        } catch (Exception e) {
            MLog.i("NewWebViewActivity--close--error:" + e.toString());
        }
    }

    //重写 OnKeyDown
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted only when the WebView has history; otherwise super handles it.
        // Inside close, a page equal to the start address still finishes the activity even if
        // history exists.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv_newwebview_webview.canGoBack()) {
            //检查webview是否可以后退，有返回页面，有就返回，没有就调用super的处理

            close();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    //标题里同时含有 http 和 https 返回true 反之false
    private static boolean baohanTopHTTP(String hhh) {
        if (hhh != null) {
            int hx = hhh.indexOf("http");
            int hxs = hhh.indexOf("https");

            // Because "https" begins with "http", a match for "https" implies a match for "http",
            // so the result is true exactly when the text contains "https".
            if (hx >= 0 && hxs >= 0) {
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }


    //拼接 加随机数参数
    private String Jiahuancun(String URL) {

        // Adds a random sjs parameter: "a.html" becomes "a.html?sjs=4821", and "a.html?id=3"
        // becomes "a.html?id=3&sjs=4821". A null or empty URL is returned unchanged.
        if (!TextUtils.isEmpty(URL)) {

            int hx = URL.indexOf("?");
            if (hx != -1) {
                String suiJiShu = "&sjs=" + suijishu();
                URL = URL + suiJiShu;
            } else {
                String suiJiShu = "?sjs=" + suijishu();
                URL = URL + suiJiShu;
            }

            return URL;
        } else {
            return URL;
        }

    }

    private class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    //js调用Android方法 交互类
    class WebAppInterface {
        /**
         * Holds the activity and its WebView so that bridge methods can act on them.
         */
        private NewspaperWebActivity newspaperWebActivity;
        private WebView wv_newwebview_webview;


        WebAppInterface(NewspaperWebActivity context, WebView wv_newwebview_webview) {
            newspaperWebActivity = context;
            this.wv_newwebview_webview = wv_newwebview_webview;
        }

        /**
         * Page script reaches this as androidsystem.SetMealAndroid(text). Bridge calls arrive on a
         * WebView background thread, so any UI work added here must be posted to the main thread.
         */
        @JavascriptInterface
        public void SetMealAndroid(final String urlJson) {
            try {

                TextUtils.isEmpty(urlJson);

            } catch (Exception e) {
                MLog.i("WebAppInterface----SetMealAndroid--error:" + e.toString());
            }


        }

        @JavascriptInterface
        public void clickMoreOnAndroid() {
        }
    }

    //随机数
    public static String suijishu() {

        // Math.random() lies in [0, 1), so num ranges over 0 to 99999; for example 0.48213 gives
        // 48213. There is no zero padding, so the result has one to five digits.
        int num = (int) (Math.random() * 100000);

        String aStrs = num + "";

        return aStrs;
    }

    private void topStatusBar() {

        try {
            // setStatusBarColor needs API 21, hence the check; on older versions only the call
            // after this block runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));

            }

            changeStatusBarTextImgColor(true);

        } catch (Exception e) {
            MLog.i("NewspaperWebActivity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        // This layout must contain every view bound by the @BindView fields and ll_title_left,
        // because the generated binding throws when a required view is missing.
        return R.layout.activity_newspaper_web;
    }
}
