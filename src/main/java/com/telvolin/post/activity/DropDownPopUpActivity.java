/*
 * Shows a full-screen pop-up with a transparent status bar and two options, and tapping the
 * background cl_all closes it. The ll_tjys option reads the stored user level in viewCFG and, at
 * level 0, calls tanchuRenzhengDialog(0) on the main activity before closing. The ll_kf option
 * runs judgmentPermissions2 and then keFuHandle.kefuPage before closing. Closing from any of these
 * taps goes through closePage, which finishes without a transition animation.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuiconversation.util.JudgmentPermissions;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.handle.KeFuHandle;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.TeleCall;

public class DropDownPopUpActivity extends BaseActivity {
    private static final String This_Activity_RUN="DropDownPopUpActivity";

    @BindView(R.id.textView83)
    TextView textView83;
    @BindView(R.id.textView84)
    TextView textView84;
    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;

    private TeleCall teleCall;

//客服
    private KeFuHandle keFuHandle; //在线客服
    private JudgmentPermissions judgmentPermissions;
    /**
     * keFuHandle takes judgmentPermissions, so the permission helper is created first; an
     * exception here is logged and leaves the fields after it null.
     */
    @Override
    protected void initHandle() {
        try{
            topStatusBar();
            teleCall = new TeleCall(this,this,siyuanMEDIUM,siyuanREGULAR);

            judgmentPermissions = new JudgmentPermissions(this);
            keFuHandle = new KeFuHandle(judgmentPermissions); //客服

            textView83.setTypeface(siyuanREGULAR);
            textView84.setTypeface(siyuanREGULAR);
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }

    @OnClick({R.id.ll_tjys,R.id.ll_kf,R.id.cl_all})
    public void onViewClicked(View view) {
        try{
            switch (view.getId()) {
                case R.id.cl_all:
                    closePage();
                    break;
                case R.id.ll_tjys:
                    spUtils.getInt("yxy_USER_LEVELS", 1);
                    viewCFG();
                    break;
                case R.id.ll_kf:
                    // keFuHandle is null when initHandle failed before creating it; the tap then
                    // does nothing and the pop-up stays open.
                    if(keFuHandle != null){
                        judgmentPermissions.judgmentPermissions2(null);
                        keFuHandle.kefuPage();
                        closePage();
                    }
                    break;
            }
        }catch(Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }

    /**
     * The default of 0 means a missing stored level is handled as level 0. The dialog call is
     * skipped when MyApplication holds no main activity, and the pop-up closes in both branches.
     */
    public void viewCFG() {
        int USER_LEVELS = spUtils.getInt("yxy_USER_LEVELS", 0);
        if(USER_LEVELS==0){
            if(MyApplication.getInstance().mainActivity != null){
                MyApplication.getInstance().mainActivity.tanchuRenzhengDialog(0);
            }
            closePage();
        }else{
            closePage();
        }
    }

    private void closePage() {
        // overridePendingTransition(0, 0) right after finish removes the exit animation, so the
        // pop-up disappears at once.
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 修改顶部状态栏颜色
     */
    private void topStatusBar() {
        try {
            // Transparent status bar only on API 21 and later; changeStatusBarTextImgColor(false)
            // runs on every version, with the opposite argument to the one the profile screen
            // uses.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.transparent));
            }
            changeStatusBarTextImgColor(false);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_drop_down_pop_up;
    }
}
