/*
 * Shows a popup anchored to the top of a transparent window and closes itself as soon as that
 * popup goes away. The popup content comes from EjectView, chosen by type (1 to 4), and opens
 * once, the first time the window gains focus. Dismissing it, tapping the cl_all background or
 * pressing back all reach closePage, which finishes without a transition animation. Setup stores
 * this activity in MyApplication.ejectActivity and fills yourChoices with eight report reasons for
 * the ListDialog that jubaoHandle shows. It then hands the IM ids to EjectView, using the stored
 * user IM id when myimid is empty.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.dialog.ListDialog;
import com.telvolin.post.handle.bean.TextNumBean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.EjectView;

import java.util.ArrayList;
import java.util.List;

public class EjectActivity extends BaseActivity implements PopupWindow.OnDismissListener {
    private static final String This_Activity_RUN = "EjectActivity";//运行日志标记

    @Autowired(name = "myimid")
    String myimid = "";
    @Autowired(name = "doctorimid")
    String doctorimid = "";
    /**
     * A value already injected wins; initHandle reads the "type" extra only while this is still
     * negative.
     */
    @Autowired(name = "type")
    int type = -1;//1 用药 2 提问 3消息 4医嘱
    public static final int This_Page_der = 1031;  //跳转:举报页-举报
    public static final int This_Page_list = 1032;  //跳转:举报页-列表

    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;


    private PopupWindow popupWindow;//弹窗控件
    /**
     * Set to false after the first popup so later focus changes do not open another one.
     */
    private boolean isShow = true; //是否弹出
    private EjectView ejectView;
    /**
     * Offset read from the "bottomdata" extra and passed to getView1, which is used only for type
     * 1.
     */
    int bottomdata = -1; //项目下方距离高度
    private int isBZ = 0;

    private ListDialog listDialog;//自定义弹框
    /**
     * Rebuilt by jubao before the ListDialog is created, so the dialog starts with all eight
     * reasons unselected.
     */
    public List<TextNumBean> yourChoices = new ArrayList<>();

    @Override
    protected int loadView() {
        return R.layout.activity_eject;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar(); //顶部状态栏

            // Lets other code reach this instance through the application object; each new
            // EjectActivity replaces the reference.
            MyApplication.getInstance().ejectActivity = EjectActivity.this;

            Bundle bundle = getIntent().getExtras();

            //举报跳转判断
            if (type < 0) {
                type = bundle.getInt("type", -1);
            }

            bottomdata = bundle.getInt("bottomdata", 0);
            isBZ = bundle.getInt("isBZ", 0);

            MLog.i(This_Activity_RUN + "--initHandle--myimid:" + myimid + "--doctorimid:" + doctorimid);

            // Must run before the ListDialog is built, because the dialog takes yourChoices.
            jubao(); //原因列表

            //自定义ListDialog
            listDialog = new ListDialog(this, this, yourChoices, siyuanMEDIUM, siyuanREGULAR, "请至少选择一项");

            if (TextUtils.isEmpty(myimid)) {
                myimid = spUtils.getString("yxy_USER_IMID", ""); //用户IM号
            }

            // Created only after type is final and myimid has its fallback, since both are passed
            // in; openPopupWindow takes its content from this object.
            ejectView = new EjectView(this, siyuanMEDIUM, siyuanREGULAR, EjectActivity.this, type);

            //设置标识
            ejectView.setImid(myimid, doctorimid);

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @Override
    public void onDismiss() {

    }

    // 点击事件触发弹出PopWindow
    private void openPopupWindow(View anchorView) {
        try {
            View contentView = null;
            // type chooses the content. Any value outside 1 to 4 leaves contentView null, so the
            // next call throws, the error is logged and no popup appears.
            if (type == 1) { //用药
                contentView = ejectView.getView1(isBZ, bottomdata);
            } else if (type == 2) { //提问  咨询
                contentView = ejectView.getView2(spUtils);
            } else if (type == 3) { //消息
                contentView = ejectView.getView3();
            } else if (type == 4) { //医嘱
                contentView = ejectView.getView4();
            }

            //获取弹窗组件并设置属性
            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);

            //测量大小
            contentView.measure(0, 0);

            // Full width and content height, placed at the top of the anchor's window by
            // showAtLocation.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            popupWindow.setBackgroundDrawable(null);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);

            //设置位置
            popupWindow.showAtLocation(anchorView, Gravity.TOP, 0, 0);

            popupWindow.setOnDismissListener(this);

            //监听退出
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //退出弹窗
                    popupWindow.dismiss();
                    closePage();
                }
            });

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--openPopupWindow--error:" + e.toString());
        }
    }

    @OnClick({R.id.cl_all})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.cl_all:
                    closePage();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    //举报原因列表
    private void jubao() {
        String[] jubaoList = new String[]{"反党反动", "色情", "侮辱英雄或烈士", "涉及恐怖主义", "涉及网络诈骗", "恶意谩骂诽谤", "网络造谣", "其它"};
        TextNumBean bean = null;
        yourChoices.clear();
        // The bound 8 equals the length of jubaoList; adding or removing a reason means changing
        // both.
        for (int i = 0; i < 8; i++) {
            bean = new TextNumBean();
            bean.setValue(jubaoList[i]);
            bean.setClick(false);
            yourChoices.add(bean);
        }
    }

    //举报原因
    public void jubaoHandle() {
        // Nothing happens if initHandle failed before listDialog was created.
        if (listDialog != null) {
            listDialog.show();
        }
    }

    //关闭页面
    public void closePage() {
        finish();
        overridePendingTransition(0, 0);
    }

    //顶部状态栏
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.transparent));
            }
            //把状态栏文字图标变黑
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key down and consumed, so it goes through closePage without animation
        // instead of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //重写onKeyDown，当返回键被按下的时候关闭
            closePage();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        //弹窗在界面可见时启动
        if (hasFocus && isShow) {
            openPopupWindow(cl_all);
            isShow = false;
        }

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
