/*
 * Shows a bottom popup of preset phrases grouped by category and can return a chosen phrase to the
 * caller. initHandle styles the status bar and builds a CommonWordsView and a presenter.
 * setImidBean then parses a fixed JSON list, and getInfo groups its entries by type into valuemap
 * before opening the popup the first time. doctorType, injected through ARouter with the other
 * extras, picks the title and data passed to the view. myClick sets result code 1001 with the
 * phrase, while dismissing the popup, tapping the background or pressing back just finishes with
 * no animation.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.CommonWordsBean;
import com.telvolin.post.entity.presenter.CommonWordsPresenter;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.CommonWordsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonWordsDaozhenActivity extends BaseActivity implements PopupWindow.OnDismissListener {
    private static final String This_Activity_RUN = "CommonWordsDaozhenActivity";

    /**
     * Root layout, bound and made clickable by the view binding, and also the anchor used when
     * showing the popup.
     */
    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;

    /**
     * Filled from the "doctorid" extra by the ARouter injector. The empty-string defaults remain
     * when the extras are missing.
     */
    @Autowired(name = "doctorid")
    String doctorID = "";
    @Autowired
    String imid = "";
    @Autowired
    String organizationId = "";
    @Autowired
    String departmentId = "";
    @Autowired
    String doctorType = "";

    private CommonWordsView commonWordsView;
    private CommonWordsPresenter commonWordsPresenter;
    /**
     * Lets getInfo open the popup only on its first call. Later calls rebuild valuemap but show
     * nothing new.
     */
    private boolean isShow = true;
    /**
     * Maps a category string to its phrases in the order they appear in the data. It is rebuilt
     * from empty on each getInfo call.
     */
    private Map<String, List<String>> valuemap = new HashMap<>();
    private PopupWindow popupWindow;
    private View layout = null;

    @Override
    protected int loadView() {
        return R.layout.activity_common_words_daozhen;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            MLog.i("CommonWordsDaozhenActivity--initHandle--doctorID:"+doctorID + "--imid:" + imid + "--doctorType:"+doctorType);
            MLog.i("CommonWordsDaozhenActivity--initHandle--organizationId:"+organizationId + "--departmentId:" + departmentId);

            commonWordsView = new CommonWordsView(this, siyuanMEDIUM, siyuanREGULAR, this);
            commonWordsPresenter = new CommonWordsPresenter(this);

            setImidBean();
        } catch (Exception e) {
            MLog.i("CommonWordsDaozhenActivity--initHandle--error:" + e.toString());
        }
    }

    public void setImidBean(){
        try {
            // Fixed response-shaped JSON with eight entries, each holding a phrase and a type,
            // spread over two distinct type values, plus a code field.
            String strcc = "{\"data\":[{\"commonWords\":\"能不能今天开始\",\"type\":\"关于时间\"},{\"commonWords\":\"现在很着急，尽快安排为宜\",\"type\":\"关于时间\"},{\"commonWords\":\"看你方便，随时都可以\",\"type\":\"关于时间\"},{\"commonWords\":\"都需要注意些什么\",\"type\":\"关于形式\"},{\"commonWords\":\"大概需要多少钱\",\"type\":\"关于形式\"},{\"commonWords\":\"大概需要多久\",\"type\":\"关于形式\"},{\"commonWords\":\"能不能换一个地方\",\"type\":\"关于形式\"},{\"commonWords\":\"都可以的，看你方便\",\"type\":\"关于形式\"}],\"code\":\"0\"}";
            // If parsing throws, the catch below logs it and getInfo is never called, so no popup
            // appears.
            CommonWordsBean bean = (CommonWordsBean) GsonUtils.changeGsonToBean(strcc, CommonWordsBean.class);
            getInfo(bean);
        } catch (Exception e) {
            MLog.i("CommonWordsDaozhenActivity--setImidBean--error:" + e.toString());
        }
    }

    public void getInfo(CommonWordsBean bean){
        try {
            // Cleared first so a repeat call does not append duplicate phrases to existing lists.
            valuemap.clear();
            if (bean != null) {
                // Groups phrases by type in one pass. Traced on the fixed JSON, the first three
                // entries share one type and become a list of three, and the next five share the
                // other type and become a list of five, giving two keys. Entries whose type is
                // null or empty are skipped.
                for (int i = 0; i < bean.getData().size(); i++) {
                    CommonWordsBean.DataDTO dto = bean.getData().get(i);
                    if (!TextUtils.isEmpty(dto.getType())) {
                        if (valuemap.containsKey(dto.getType())) {
                            valuemap.get(dto.getType()).add(dto.getCommonWords());
                        } else {
                            List<String> list = new ArrayList<>();
                            list.add(dto.getCommonWords());
                            valuemap.put(dto.getType(), list);
                        }
                    }
                }
                MLog.i("CommonWordsDaozhenActivity--getInfo--valuemap:"+valuemap.size());
            }
            // A null bean still reaches this point, so the popup opens with an empty map.
            if (isShow) {
                openPopupWindow(cl_all);
                isShow = false;
            }
        } catch (Exception e) {
            MLog.i("CommonWordsDaozhenActivity--getInfo--error:" + e.toString());
        }
    }
    private void openPopupWindow(final View v) {
        try {
            // doctorType "3" and "4" get the same title, and "1" gets a different one. Any other
            // value, including the default empty string, passes an empty title and a null map, so
            // no grouped phrases reach the view.
            if ("3".equals(doctorType)) {
                layout = commonWordsView.getView1("咨询", valuemap);
            } else if ("4".equals(doctorType)) {
                layout = commonWordsView.getView1("咨询", valuemap);
            } else if ("1".equals(doctorType)) {
                layout = commonWordsView.getView1("沟通", valuemap);
            } else {
                layout = commonWordsView.getView1("", null);
            }
            layout.setFocusable(true);
            layout.setFocusableInTouchMode(true);

            // Measures with UNSPECIFIED specs so the layout works out its natural size before the
            // popup wraps it.
            layout.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(null);
            // With focusable and outside-touchable set, a tap outside or the back key can dismiss
            // the popup, which triggers the dismiss listener below.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.input_down);
            // Waits 100 ms before showing because showAtLocation needs the anchor attached to a
            // window, and during initHandle that may not be the case yet.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
                }
            }, 100L);
            popupWindow.setOnDismissListener(this);
            // PopupWindow keeps a single dismiss listener, so this one replaces the one set just
            // above. Any dismissal therefore finishes the activity.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupWindow.dismiss();
                    closeActivity();
                }
            });
        } catch (Exception e) {
            MLog.i("CommonWordsDaozhenActivity--openPopupWindow--error:" + e.toString());
        }
    }

    /**
     * Returns s to the caller under the extra "values" with result code 1001, then finishes. A
     * caller must check for 1001, not RESULT_OK.
     */
    public void myClick(String s) {
        Intent intent = new Intent();
        intent.putExtra("values", s);
        setResult(1001, intent);
        closeActivity();
    }

    @Override
    public void onDismiss() {
    }

    /**
     * A tap on the root background closes the screen without setting a result.
     */
    @OnClick({R.id.cl_all})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.cl_all:
                    closeActivity();
                    break;
            }
        } catch (Exception e) {
            MLog.i("CommonWordsDaozhenActivity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * overridePendingTransition(0, 0) must come right after finish() to suppress the exit
     * animation of that finish.
     */
    public void closeActivity() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back on ACTION_DOWN and consumes it, so the default back handling never runs and
        // no result is set.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void topStatusBar(){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Paints a semitransparent status bar on API 21 and above, while the BaseActivity
                // helper below is called on every version.
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.semitransparent2));
            }
            changeStatusBarTextImgColor(true);
        }catch (Exception e){
            MLog.i("CommonWordsDaozhenActivity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
