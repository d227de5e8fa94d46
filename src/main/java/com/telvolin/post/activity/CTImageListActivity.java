/*
 * Lays out a page of images as rows of hang cells under a title read from the launching intent,
 * and opens ReportActivity from the title's right button. initHandle reads the extras, applies
 * fonts, creates the row builder views, then calls viewNumber and viewImage, which clear and
 * rebuild the title strip and image grid. myClick reruns that rebuild when a different page number
 * is chosen. clickActivity shows a progress indicator that imageTZ and fail dismiss.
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
import com.telvolin.post.view.CTListTopView;
import com.telvolin.post.view.ImageListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CTImageListActivity extends BaseActivity {
    private static final String This_Activity_RUN = "CTImageListActivity";
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.ll_title_right)
    LinearLayout ll_title_right;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;

    @BindView(R.id.ll_ctimagelist_imagetitle)
    LinearLayout ll_ctimagelist_imagetitle;
    @BindView(R.id.ll_ctimagelist_imagewai)
    LinearLayout ll_ctimagelist_imagewai;
    @BindView(R.id.ll_ctimagelist_imagelist)
    LinearLayout ll_ctimagelist_imagelist;

    private String page_name;
    private String typeid;
    private String code;

    private CTListTopView ctListTopView;
    private ImageListView imageListView;
    /**
     * getView in tianjiaView takes exactly four URL/index pairs, so this must stay 4 unless those
     * calls change.
     */
    private int hang = 4;//一行几个
    /**
     * Page currently shown; it starts at 0, so an initial myClick(0) does not rebuild anything.
     */
    private int numberPage = 0;

    private List<String> urllistType;

    @Override
    protected int loadView() {
        return R.layout.activity_c_t_image_list;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            Bundle bundle = getIntent().getExtras();
            typeid = bundle.getString("typeid", "");
            code = bundle.getString("code", "");
            page_name = bundle.getString("page_name", "");
            tv_title_name.setText(page_name);
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_right.setTypeface(siyuanREGULAR);
            String value = bundle.getString("values", "");

            MLog.i(This_Activity_RUN + "--initHandle--id:" + typeid + "--code:" + code);

            getCTImages();

            // Both helpers are created after the extras are read and before viewImage, which needs
            // imageListView to build rows.
            ctListTopView = new CTListTopView(CTImageListActivity.this, CTImageListActivity.this, siyuanMEDIUM);
            imageListView = new ImageListView(CTImageListActivity.this, CTImageListActivity.this);

            viewNumber();
            viewImage();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }

    }

    private void getCTImages() {
    }

    /**
     * Rebuilds only when the page changes, so repeated taps on the same page don't clear and
     * re-add identical rows.
     */
    public void myClick(int i) {
        MLog.i(This_Activity_RUN + "--initHandle--myClick:" + i);
        if (numberPage != i) {
            numberPage = i;
            viewNumber();
            viewImage();
        }
    }

    private void viewNumber() {
        ll_ctimagelist_imagetitle.removeAllViews();
    }

    private void viewImage() {
        ll_ctimagelist_imagelist.removeAllViews();

        // Rows are built from a copy, and a null source yields no rows; the copy is an ArrayList,
        // which the cast in tianjiaView relies on.
        List<String> pagetypeList = urllistType != null ? new ArrayList<>(urllistType) : new ArrayList<>();
        MLog.i(This_Activity_RUN + "--tianjiaView--总数:" + pagetypeList.size());
        // Ceiling division gives the row count: 10 images with hang 4 give (10+3)/4 = 3 rows, the
        // last holding two.
        int jzhang = (pagetypeList.size() + hang - 1) / hang;
        for (int i = 0; i < jzhang; i++) {
            tianjiaView(i, pagetypeList);
        }
    }

    private void tianjiaView(int i, List<String> pagetypeList) {
        // Index of the row's first image; row 2 starts at 8.
        int number = hang * i;
        MLog.i(This_Activity_RUN + "--tianjiaView--行数:" + i + "--number:" + number);
        // True only for a partial last row: with 10 images, row 2 has number 8 and 8+4 > 10, so
        // part = 2 and urls becomes the two remaining URLs followed by two empty strings.
        if (number + hang > pagetypeList.size()) {
            int part = pagetypeList.size() - number;
            String[] urls = new String[hang];
            for (int j = 0; j < hang; j++) {
                if (j < part) {
                    urls[j] = pagetypeList.get(number + j);
                } else {
                    urls[j] = "";
                }
            }
            // A partial row gets no divider, so nothing follows it in the grid.
            ll_ctimagelist_imagelist.addView(imageListView.getView(urls[0], number, urls[1], number + 1, urls[2], number + 2, urls[3], number + 3, (ArrayList<String>) pagetypeList));
        } else {
            // Full rows read exactly four consecutive entries, which again assumes hang is 4.
            ll_ctimagelist_imagelist.addView(imageListView.getView(pagetypeList.get(number), number, pagetypeList.get(number + 1), number + 1, pagetypeList.get(number + 2), number + 2, pagetypeList.get(number + 3), number + 3, (ArrayList<String>) pagetypeList));
            // With 8 images, row 0 (number 0 < 4) gets a divider and the last row (number 4)
            // doesn't. When the count isn't a multiple of hang, every full row gets one.
            if (pagetypeList.size() % hang != 0 || (pagetypeList.size() % hang == 0 && number < (pagetypeList.size() - hang))) {
                ll_ctimagelist_imagelist.addView(imageListView.getViewBian());
            }
        }
    }


    private void clickActivity() {
        // Shows the progress indicator; imageTZ and fail are the methods here that dismiss it.
        ShowPg();
        Map<String, String> map = new HashMap<>();
        map.put("typeid", typeid);
    }

    public void imageTZ() {
        DismissPg();
        // Opens ReportActivity with this page's name and empty code and values.
        Intent intent = new Intent(context, ReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("code", "");
        bundle.putString("page_name", page_name);
        bundle.putString("values", "");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void fail() {
        DismissPg();
    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right})
    public void onViewClicked(View view) {
        try {
            // The left area closes the page and the right area starts clickActivity; exceptions
            // are only logged.
            switch (view.getId()) {
                case R.id.ll_title_left:
                    CTImageListActivity.this.finish();
                    break;
                case R.id.ll_title_right:
                    clickActivity();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**********************************************其他****************************************************************/
    /**
     * 顶层布局
     */
    private void topStatusBar() {
        try {
            // Dark status bar from Lollipop on, with light icons through
            // changeStatusBarTextImgColor(false).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.bottom_black));
            }
            changeStatusBarTextImgColor(false);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
