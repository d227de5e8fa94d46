/*
 * Lets the user choose how to verify their identity before changing the phone number. initHandle
 * sets the fonts and shows the current number read from preferences. One choice opens
 * SetupTeleActivity2 with tpagetype 0 and the stored number; the other opens
 * IDVerification3Activity with page_type 0. Both then finish this screen, and pageclose simply
 * closes it.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.util.MLog;

/**
 * 更换手机号验证方式选择
 */

public class TeleUpdateSelectionActivity extends BaseActivity {
    private static final String This_Activity_RUN = "TeleUpdateSelectionActivity";
    @BindView(R.id.textView196)
    TextView textView196;
    @BindView(R.id.textView43)
    TextView textView43;
    @BindView(R.id.textView44)
    TextView textView44;
    @BindView(R.id.textView46)
    TextView textView46;

    /**
     * 逻辑实现
     */
    @Override
    protected void initHandle() {
        // Any exception during setup is logged and the remaining steps are skipped, so later views
        // may keep their default font or text.
        try {
            topStatusBar();
            textView196.setTypeface(siyuanREGULAR);
            textView43.setTypeface(siyuanREGULAR);
            textView44.setTypeface(siyuanREGULAR);
            textView46.setTypeface(siyuanMEDIUM);
            // An empty stored number gives a prompt with nothing between the two fixed phrases.
            String tips="当前号码"+spUtils.getString("yxy_USER_Tele", "")+"，选择1种验证方式";
            textView196.setText(tips);
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }
    @Override
    protected int loadView() {
        return R.layout.activity_tele_update_selection;
    }
    @OnClick({R.id.takeGallery, R.id.takePic,R.id.queding,R.id.pageclose})
    public void onViewClicked(View view) {
        try {
            Intent intent;
            Bundle bundle;
            switch (view.getId()) {
                case R.id.pageclose:
                    finish();
                    break;
                case R.id.takeGallery://手机发送验证码
                    // Route that verifies with a code sent to the phone.
                    intent = new Intent(context, SetupTeleActivity2.class);
                    bundle=new Bundle();
                    bundle.putInt("tpagetype",0);
                    // Passes the number from preferences so the next screen does not need to read
                    // it again.
                    bundle.putString("telenumber",spUtils.getString("yxy_USER_Tele",""));
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Finishing after the start removes this chooser from the back stack, so
                    // pressing back from the next screen skips it.
                    finish();
                    break;
                case R.id.takePic:
                    // Route that verifies identity; only page_type is passed, not the phone
                    // number.
                    intent= new Intent(context,IDVerification3Activity.class);
                    bundle=new Bundle();
                    bundle.putInt("page_type",0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                    break;
                default:
                    break;
            }
        }catch (Exception e){
            MLog.i("PhotoSelectionActivity--onViewClicked--error:"+e.toString());
        }
    }
    /**
     *  沉浸式状态栏
     */
    private void topStatusBar(){
        try {
            // Window status bar colour can only be set from API 21 up; below that only the icon
            // colour call runs.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.transparent));
            }
            changeStatusBarTextImgColor(true);
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }
}
