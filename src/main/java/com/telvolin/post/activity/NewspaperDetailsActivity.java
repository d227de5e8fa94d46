package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.presenter.NewspaperRedDotPresenter;
import com.telvolin.post.util.MLog;

/*
 * 新闻详情  NewspaperDetailsActivity
 * Extras from the article list: id, text_title, text_autor, text_organization, headimage,
 * text_date, text, weburl. The head (title, author, date) comes from the extras; the body is the
 * article's HTML, fetched by id through NewspaperRedDotPresenter, which answers with viewHtml or
 * fail. Without an id only the head is shown.
 */
public class NewspaperDetailsActivity extends BaseActivity {

    private static final String This_Activity_RUN = "NewspaperDetailsActivity";

    private LinearLayout ll_title_left;
    private TextView tv_title_name;
    private TextView tv_newspaperdetails_title;
    private TextView tv_newspaperdetails_autor;
    private TextView tv_newspaperdetails_date;
    private TextView tv_newspaperdetails_fail;
    private WebView wv_newspaperdetails_webview;

    private NewspaperRedDotPresenter newspaperRedDotPresenter;
    private String id = "";

    @Override
    protected int loadView() {
        return R.layout.activity_newspaper_details;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            ll_title_left = findViewById(R.id.ll_title_left);
            tv_title_name = findViewById(R.id.tv_title_name);
            tv_newspaperdetails_title = findViewById(R.id.tv_newspaperdetails_title);
            tv_newspaperdetails_autor = findViewById(R.id.tv_newspaperdetails_autor);
            tv_newspaperdetails_date = findViewById(R.id.tv_newspaperdetails_date);
            tv_newspaperdetails_fail = findViewById(R.id.tv_newspaperdetails_fail);
            wv_newspaperdetails_webview = findViewById(R.id.wv_newspaperdetails_webview);

            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_newspaperdetails_title.setTypeface(siyuanMEDIUM);
            tv_newspaperdetails_autor.setTypeface(siyuanREGULAR);
            tv_newspaperdetails_date.setTypeface(siyuanREGULAR);
            tv_title_name.setText(R.string.screens_newspaper_details);
            ll_title_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                id = bundle.getString("id", "");
                tv_newspaperdetails_title.setText(bundle.getString("text_title", ""));
                String autor = bundle.getString("text_autor", "");
                String organization = bundle.getString("text_organization", "");
                // The organization, when given, follows the author.
                if (!TextUtils.isEmpty(organization)) {
                    autor = TextUtils.isEmpty(autor) ? organization : autor + " " + organization;
                }
                tv_newspaperdetails_autor.setText(autor);
                tv_newspaperdetails_date.setText(bundle.getString("text_date", ""));
            }

            WebSettings webSetting = wv_newspaperdetails_webview.getSettings();
            webSetting.setUseWideViewPort(false);
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应内容大小

            if (!TextUtils.isEmpty(id)) {
                ShowPg();
                newspaperRedDotPresenter = new NewspaperRedDotPresenter(null, this);
                newspaperRedDotPresenter.getNewspaperDetails(id);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * 显示文章内容
     * @param html the article body as HTML
     */
    public void viewHtml(String html) {
        DismissPg();
        try {
            tv_newspaperdetails_fail.setVisibility(View.GONE);
            wv_newspaperdetails_webview.setVisibility(View.VISIBLE);
            // Images in the body are scaled to the screen width.
            String page = "<html><head><meta charset=\"utf-8\"/><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"/>"
                    + "<style>img{max-width:100%;height:auto;}</style></head><body>" + html + "</body></html>";
            wv_newspaperdetails_webview.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--viewHtml--error:" + e.toString());
        }
    }

    /**
     * 获取文章失败
     */
    public void fail() {
        DismissPg();
        try {
            wv_newspaperdetails_webview.setVisibility(View.GONE);
            tv_newspaperdetails_fail.setVisibility(View.VISIBLE);
            getToast(getString(R.string.screens_load_fail));
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--fail--error:" + e.toString());
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (wv_newspaperdetails_webview != null) {
                wv_newspaperdetails_webview.destroy();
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
