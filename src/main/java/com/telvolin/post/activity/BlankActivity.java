/*
 * Shows an otherwise empty layout whose only setup is the status bar: a white bar on Lollipop and
 * later, with false passed to the base class helper for text and icon colour. Any failure is
 * logged and not thrown.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.util.MLog;

public class BlankActivity extends BaseActivity {

    private static final String This_Activity_RUN = "BlankActivity";


    @Override
    protected int loadView() {
        return R.layout.activity_blank;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
        }catch(Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }

    private void topStatusBar(){
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }

            // Unlike the white-bar pages that pass true, this page passes false, so the base class
            // decides the text colour from that flag.
            changeStatusBarTextImgColor(false);
        }catch(Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }
}
