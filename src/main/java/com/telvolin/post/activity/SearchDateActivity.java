/*
 * Shows a date-search panel as a bottom popup over this activity, then either closes back to the
 * caller or sends a chosen date on to ReplyList2Activity. initHandle reads myid and doctorimid
 * from the launching intent, creates the handler and builds the SearchDateView. The popup opens
 * once, on the first window focus change, anchored to cl_all. Tapping cl_all, pressing back or
 * dismissing the popup all end in closeActivity, which needs popupWindow and mHandler to be set
 * already. onPause switches the popup animation off and onResume turns it back on.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.SearchDateView;

public class SearchDateActivity extends BaseActivity implements PopupWindow.OnDismissListener {
    private static final String This_Activity_RUN = "SearchDateActivity";
    /**
     * Taken from the launching extras (empty string when the key is absent) and passed unchanged
     * to ReplyList2Activity by tzPage.
     */
    private String myid;
    private String doctorimid;
    /**
     * Main-thread handler for the delayed close and the delayed animation restore; it is created
     * in initHandle, so both of those paths rely on initHandle having run.
     */
    private Handler mHandler;
    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;
    private SearchDateView searchDateView;
    /**
     * Created in openPopupWindow and null until the first focus change, which is why onResume
     * checks it before use.
     */
    private PopupWindow popupWindow;

    @Override
    protected int loadView() {
        return R.layout.activity_search_date;
    }


    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            Bundle bundle = getIntent().getExtras();
            myid = bundle.getString("myid", "");
            doctorimid = bundle.getString("doctorimid", "");

            mHandler = new Handler();

            // The panel view gets both typefaces and a reference to this activity.
            searchDateView = new SearchDateView(SearchDateActivity.this, siyuanMEDIUM, siyuanREGULAR, this);

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }


    /**
     * Builds the popup and shows it at the bottom of the given anchor view. It returns at once if
     * a popup is already showing, so repeated calls never stack windows.
     */
    private void openPopupWindow(View popHintDescription) {
        try {
            if (popupWindow != null && popupWindow.isShowing()) {
                MLog.i(This_Activity_RUN + "--openPopupWindow--return");
                return;
            }
            MLog.i(This_Activity_RUN + "--openPopupWindow--view");
            View view = searchDateView.getView();

            // The content view itself is not focusable. measure(0, 0) sizes it to its own content
            // before the popup wraps its height.
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
            view.measure(0, 0);

            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            popupWindow.setBackgroundDrawable(null);
            // A focusable popup receives key and touch input while it is showing.
            popupWindow.setFocusable(true);
            // 设置点击窗口外边窗口消失
            popupWindow.setOutsideTouchable(true);
            // 设置弹出窗体的动画效果
            popupWindow.setAnimationStyle(R.style.input_down);

            //设置popupWindow的弹出方式
            popupWindow.showAtLocation(popHintDescription, Gravity.BOTTOM, 0, 0);

            popupWindow.setOnDismissListener(this);


            // Whenever the popup goes away, for example after an outside tap, this listener closes
            // the activity with an empty type.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    popupWindow.dismiss();
                    closeActivity("");
                }
            });


        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--openPopupWindow--error:" + e.toString());
        }
    }


    /**
     * Tapping the background layout closes the screen with an empty result type.
     */
    @OnClick(R.id.cl_all)
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.cl_all:
                    closeActivity("");
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }


    @Override
    public void onDismiss() {

    }


    /**
     * Clears the animation style on a showing popup and calls update so the window picks up the
     * change; onResume puts the style back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (popupWindow != null && popupWindow.isShowing()) {
            MLog.i(This_Activity_RUN + "--openPopupWindow--onPause--popupWindow.setAnimationStyle(0)");
            popupWindow.setAnimationStyle(0);
            popupWindow.update();
        }
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (popupWindow != null) {
            MLog.i(This_Activity_RUN + "--openPopupWindow--onResume--popupWindow.setAnimationStyle(R.style.input_down)");
            // Waits 200 ms after resume before reapplying input_down and updating the popup.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    popupWindow.setAnimationStyle(R.style.input_down);
                    popupWindow.update();
                }
            }, 200);
        }
    }

    /**
     * Opens ReplyList2Activity for the chosen date and finishes this screen. The label joins the
     * numbers with the year, month and day characters, so yue 3 and ri 4 give a label ending in
     * 3月4日. The raw numbers, search_type and both ids are passed along as well.
     */
    public void tzPage(int search_type, int nian, int yue, int ri) {
        String riqi = nian + "年" + yue + "月" + ri + "日";
        Intent intent = new Intent(context, ReplyList2Activity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("search_type", search_type);
        bundle.putString("riqi", riqi);
        bundle.putString("myid", myid);
        bundle.putString("doctorimid", doctorimid);
        bundle.putInt("nian", nian);
        bundle.putInt("yue", yue);
        bundle.putInt("ri", ri);
        intent.putExtras(bundle);
        context.startActivity(intent);
        finish();
    }

    /**
     * Dismisses the popup, then after 500 ms returns result code 1001 carrying the given type and
     * finishes with no transition animation. popupWindow and mHandler must both be set before this
     * is called.
     */
    public void closeActivity(String type) {
        popupWindow.dismiss();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("type", type);
                setResult(1001, intent);
                finish();
                overridePendingTransition(0, 0);
            }
        }, 500);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sent through closeActivity, so it gets the same delayed result as
        // the other close paths; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeActivity("");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /***
     * 沉浸式
     */
    private void topStatusBar() {
        try {
            // The status bar colour is only set on API 21 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.semitransparent3));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * Counts how many focus changes have been handled. Only the value 0 opens the popup, so later
     * focus gains leave it alone.
     */
    private int isShow = 0;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MLog.i(This_Activity_RUN + "--onWindowFocusChanged--isShow:" + isShow);
        // The popup waits for the first focus change, when the window and the cl_all anchor are
        // attached and can host it.
        if (isShow == 0) {
            isShow++;
            openPopupWindow(cl_all);
        }
    }
}
