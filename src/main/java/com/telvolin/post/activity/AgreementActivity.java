/*
 * Shows one of four agreement texts, chosen by the integer extra "page_type", and for some of them
 * a row of four links. Each link tv_agreement_dN opens the fixed address held in pathN inside
 * NewWebViewActivity with an empty title. The back area closes the screen.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.util.MLog;

public class AgreementActivity extends BaseActivity {

    private static final String This_Activity_RUN = "AgreementActivity";
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_agreement_value)
    TextView tv_agreement_value;
    @BindView(R.id.tv_agreement_value2)
    TextView tv_agreement_value2;

    @BindView(R.id.ll_agreement_d)
    LinearLayout ll_agreement_d;
    @BindView(R.id.tv_agreement_d1)
    TextView tv_agreement_d1;
    @BindView(R.id.tv_agreement_d2)
    TextView tv_agreement_d2;
    @BindView(R.id.tv_agreement_d3)
    TextView tv_agreement_d3;
    @BindView(R.id.tv_agreement_d4)
    TextView tv_agreement_d4;

    /**
     * Stays -1 until read from the intent. Values other than 1 to 4 leave the layout's default
     * texts in place.
     */
    private int page_type = -1;

    //腾讯地址
    private String path1="https://cloud.tencent.com/document/product/269/58094";
    //腾讯地址
    private String path2="https://privacy.qq.com/document/preview/8565a4a2d26e480187ed86b0cc81d727";
    //短信
    private String path3="https://www.huaweicloud.com/declaration/tsa_msgsms.html";
    //地图
    private String path4="https://cache.amap.com/h5/h5/publish/238/index.html";

    @Override
    protected int loadView() {
        return R.layout.activity_agreement;
    }

    /**
     * Colors the status bar first, then reads page_type and fills in the title and texts. The
     * whole body is one try block, so an error is only logged and the later steps are left undone.
     */
    @Override
    protected void initHandle() {
        try {
            topStatusBar();

            // If the intent has no extras, getExtras() returns null and this call throws. The
            // catch below logs it, and page_type stays -1.
            page_type = getIntent().getExtras().getInt("page_type", -1);

            // Only the title and the first text get custom fonts; tv_agreement_value2 keeps the
            // layout font.
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_agreement_value.setTypeface(siyuanREGULAR);

            // Types 1 and 3 show only tv_agreement_value2 and hide the link row. Type 2 shows both
            // texts and the links. Type 4 shows only the second text but keeps the links visible.
            if (page_type == 1) {
                tv_title_name.setText(R.string.yxy_yhxy);
                tv_agreement_value.setVisibility(View.GONE);
                tv_agreement_value2.setText(R.string.yxy_xy_value1);
                ll_agreement_d.setVisibility(View.GONE);
            } else if (page_type == 2) {
                tv_title_name.setText(R.string.yxy_ysbhzy);
                tv_agreement_value.setVisibility(View.VISIBLE);
                tv_agreement_value.setText(R.string.yxy_xy_value21);
                tv_agreement_value2.setText(R.string.yxy_xy_value22);
                ll_agreement_d.setVisibility(View.VISIBLE);
            } else if (page_type == 3) {
                tv_title_name.setText(R.string.yxy_ylmzxy);
                tv_agreement_value.setVisibility(View.GONE);
                tv_agreement_value2.setText(R.string.yxy_xy_value3);
                ll_agreement_d.setVisibility(View.GONE);
            } else if (page_type == 4) {
                tv_title_name.setText(R.string.yxy_dsfrw);
                tv_agreement_value.setVisibility(View.GONE);
                tv_agreement_value2.setText(R.string.yxy_xy_value4);
                ll_agreement_d.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * Each link case builds a fresh Intent with "title" set to an empty string and "weburl" set to
     * the matching path field, so tv_agreement_d3 opens path3. The back area just calls finish().
     */
    @OnClick({R.id.ll_title_left, R.id.tv_agreement_d1, R.id.tv_agreement_d2, R.id.tv_agreement_d3, R.id.tv_agreement_d4})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.tv_agreement_d1:
                    Intent intent1 = new Intent(context, NewWebViewActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("title", "");
                    bundle1.putString("weburl", path1);
                    intent1.putExtras(bundle1);
                    startActivity(intent1);
                    break;
                case R.id.tv_agreement_d2:
                    Intent intent2 = new Intent(context, NewWebViewActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("title", "");
                    bundle2.putString("weburl", path2);
                    intent2.putExtras(bundle2);
                    startActivity(intent2);
                    break;
                case R.id.tv_agreement_d3:
                    Intent intent3 = new Intent(context, NewWebViewActivity.class);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("title", "");
                    bundle3.putString("weburl", path3);
                    intent3.putExtras(bundle3);
                    startActivity(intent3);
                    break;
                case R.id.tv_agreement_d4:
                    Intent intent4 = new Intent(context, NewWebViewActivity.class);
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("title", "");
                    bundle4.putString("weburl", path4);
                    intent4.putExtras(bundle4);
                    startActivity(intent4);
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    private void webView(String title) {
        Intent intent = new Intent(this, NewspaperDetailsActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("text_title", title);
        mBundle.putString("text_autor", "");
        mBundle.putString("text_organization", "");
        mBundle.putString("headimage", "");
        mBundle.putString("text_date", "");
        mBundle.putString("text", "");
        intent.putExtras(mBundle);

        startActivity(intent);
    }

    /**
     * Same status bar setup as in AddFriendsActivity: a white background on API 21 and above, then
     * changeStatusBarTextImgColor(true). Errors are caught and logged here, so initHandle goes on.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            //状态栏字体设置为深色，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 为SDK23增加
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

}
