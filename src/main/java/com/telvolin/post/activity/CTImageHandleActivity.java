/*
 * Shows one large image with a "current/total" counter above a banner built from every image URL
 * passed in the launching intent's extras. onCreate sets up the window, layout, fonts and view
 * binding, then initHandle reads the extras, loads the starting image, fills gablist with one bean
 * per URL and hands it to the banner. When the banner reports a page through getIndex, the same
 * getUrlImage path reloads the large image and counter from that bean. Setup failures are only
 * logged, so the screen can stay open partly built.
 */
package com.telvolin.post.activity;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.previewlibrary.GPreviewActivity;
import com.telvolin.post.R;
import com.telvolin.post.handle.GAdapterBean;
import com.telvolin.post.handle.topbannerview.BannerView;
import com.telvolin.post.handle.topbannerview.BannerViewHeghtHolder;
import com.telvolin.post.handle.topbannerview.CirclePageIndicator;
import com.telvolin.post.handle.topbannerview.IngexNumber;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;
import java.util.List;

public class CTImageHandleActivity extends GPreviewActivity implements IngexNumber {
    private static final String This_Activity_RUN = "CTImageHandleActivity";
    protected Unbinder mUnbinder;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.ltAddDot)
    TextView tv_number;

    @BindView(R.id.banner_view)
    BannerView<String> bannerView;

    @BindView(R.id.iv_image)
    ImageView iv_image;

    /**
     * Filled in getListHoss in urllist order; getIndex indexes into it, so positions match
     * urllist.
     */
    private List<GAdapterBean> gablist = new ArrayList<>();

    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    private String name;
    private String url;
    private int number;
    private ArrayList<String> urllist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            topStatusBar();
            setContentView(R.layout.activity_c_t_image_handle);
            // Fonts are loaded before initHandle, which applies them to the title and counter.
            siyuanMEDIUM = Typeface.createFromAsset(getAssets(), "siyuan_medium.ttf");
            siyuanREGULAR = Typeface.createFromAsset(getAssets(), "siyuan_regular.ttf");
            // bind looks the annotated views up in the layout set above, so it must follow
            // setContentView.
            mUnbinder = ButterKnife.bind(this);
            initHandle();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initPage--error:" + e.toString());
        }
    }

    private void initHandle() {
        try {
            topStatusBar();
            Bundle bundle = getIntent().getExtras();
            name = bundle.getString("name", "");
            url = bundle.getString("url", "");
            // A missing number gives -1, which getUrlImage shows as 0/total.
            number = bundle.getInt("number", -1);
            // With a non-null url, a null list makes getUrlImage throw on urllist.size(), and the
            // catch below then skips getListHoss and jzDate.
            urllist = bundle.getStringArrayList("imageurls");
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_number.setTypeface(siyuanMEDIUM);
            tv_title_name.setText(name);
            getUrlImage(number, url);
            getListHoss();
            jzDate();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }

    }

    private void getListHoss() {
        if (null != urllist && urllist.size() > 0) {
            for (int i = 0; i < urllist.size(); i++) {
                GAdapterBean bean = new GAdapterBean();
                bean.setImageurls(urllist.get(i));
                bean.setName("");
                bean.setValue("");
                // Stores the list position i in the bean's vidiourl.
                bean.setVidiourl(i);
                gablist.add(bean);
            }
        }
    }

    private void jzDate() {
        bannerView.setData(gablist, new BannerViewHeghtHolder(this));
        // The indicator's dot count is gablist's size, so this must run after getListHoss has
        // filled it.
        bannerView.setIndicator(new CirclePageIndicator(gablist.size(), this));
        bannerView.setOnPageClickListener(new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                // Names were set to empty in getListHoss, so this logs only the prefix.
                String out = "this is page " + gablist.get(position).getName();
                MLog.i(This_Activity_RUN + "--initHandle--jzDate:" + out);
            }
        });
    }

    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    CTImageHandleActivity.this.finish();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    public void getIndex(int index) {
        // index must be within gablist; the counter total comes from urllist, which has the same
        // length.
        getUrlImage(index, gablist.get(index).getImageurls());
    }

    private void getUrlImage(int index, String imageurls) {
        // A null URL leaves both image and counter unchanged. Example: index 2 of 5 URLs shows
        // 3/5.
        if (null != imageurls) {
            GlideUtil.intoS(CTImageHandleActivity.this, imageurls, iv_image);
            tv_number.setText((index + 1) + "/" + urllist.size());
        }
    }

    /**
     * 顶层布局
     */
    private void topStatusBar() {
        try {
            // The status bar color call is used only from Lollipop on; older devices get only the
            // icon color change. Called from both onCreate and initHandle, which just re-applies
            // the same settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.bottom_black));
            }
            changeStatusBarTextImgColor(false);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * 修改状态栏文字图标颜色
     *
     * @param isBlack true 为深色文字图标
     */
    public void changeStatusBarTextImgColor(boolean isBlack) {
        if (isBlack) {
            // setSystemUiVisibility replaces all flags at once, so passing false clears the
            // light-status-bar flag along with any other flag set on the decor view.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
