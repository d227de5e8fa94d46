/*
 * Shows a small chooser with three text labels and buttons for scanning, taking a picture and
 * closing. The takeGallery button checks permissions through JudgmentPermissions, then opens
 * CaptureActivity. The takePic button opens ImageRecognitionActivity directly. The chooser
 * finishes itself after either launch, and the close button just finishes it.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuiconversation.util.JudgmentPermissions;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.util.MLog;

public class ScancodeAlbumActivity extends BaseActivity {

    private static final String This_Activity_RUN = "ScancodeAlbumActivity";
    @BindView(R.id.textView43)
    TextView textView43;
    @BindView(R.id.textView44)
    TextView textView44;
    @BindView(R.id.textView46)
    TextView textView46;
    /**
     * Created in initHandle; if an earlier step there throws, it stays null, and a takeGallery
     * click then throws and is only logged.
     */
    private JudgmentPermissions judgmentPermissions;

    @Override
    protected int loadView() {
        return R.layout.activity_scancode_album;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            textView43.setTypeface(siyuanMEDIUM);
            textView44.setTypeface(siyuanMEDIUM);
            textView46.setTypeface(siyuanMEDIUM);
            judgmentPermissions =new JudgmentPermissions(ScancodeAlbumActivity.this);
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }

    @OnClick({R.id.takeGallery, R.id.takePic,R.id.queding,R.id.pageclose})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.takeGallery:
                    // CaptureActivity starts only when judgmentPermissions3 returns true;
                    // otherwise the chooser stays open.
                    if(judgmentPermissions.judgmentPermissions3()) {
                        Intent intent = new Intent(context, CaptureActivity.class);
                        context.startActivity(intent);
                        // Finishing after the launch takes the chooser off the back stack, so Back
                        // from the new screen does not return here.
                        finish();
                    }
                    break;
                case R.id.takePic:
                  // This path skips the judgmentPermissions check.
                  Intent intent = new Intent(context, ImageRecognitionActivity.class);
                  context.startActivity(intent);
                  finish();
                  break;
                case R.id.queding:
                    break;
                case R.id.pageclose:
                    finish();
                    break;
            }
        }catch (Exception e){
            MLog.i("PhotoSelectionActivity--onViewClicked--error:"+e.toString());
        }
    }
    private void topStatusBar(){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Uses main_tone_white for the status bar, where the results screen uses white.
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            changeStatusBarTextImgColor(true);
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }
}
