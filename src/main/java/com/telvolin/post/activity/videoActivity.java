/*
 * Full-screen player screen that takes a video's name, path and thumbnail from its launch extras,
 * shows the name in a title view and starts playback at once. initHandle reads fields that the
 * extras injector may already have filled, and falls back to the extras bundle for any string
 * still empty. Every bound view sends its clicks to onViewClicked: a tap on ll_vidio alternates
 * pause and resume through isPlay, and the return button or back key releases all players before
 * finishing. onConfigurationChanged swaps which of the two title views is visible.
 */
package com.telvolin.post.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.interfaces.iJZVideoPlayerComplete;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.JZVideoPlayerStandardLoopVideo;
import com.telvolin.post.util.MLog;

public class videoActivity extends BaseActivity implements iJZVideoPlayerComplete {

    private static final String This_Activity_RUN = "videoActivity";
    @BindView(R.id.ll_vidio)
    LinearLayout ll_vidio;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandardLoopVideo myJzvdStd;

    @BindView(R.id.tv_title_di)
    TextView tv_title_di;
    @BindView(R.id.tv_title_tou)
    TextView tv_title_tou;

    /**
     * Initializers are the defaults kept when the extras lack a key; the string fields are checked
     * again in initHandle.
     */
    @Autowired
    int type = 1;
    @Autowired
    String video_name = "";
    @Autowired
    String video_path = "";
    @Autowired
    String video_image = "";

    /**
     * Toggle for taps on ll_vidio: 0 means the next tap pauses, 1 means it resumes. It changes
     * only there, so pausing through the player's own controls leaves it as it was.
     */
    private int isPlay = 0;

    @Override
    protected int loadView() {
        return R.layout.activity_video;
    }

    @Override
    protected void initHandle() {

        // Any exception during setup is logged and swallowed, so the screen stays open without
        // playback.
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            tv_title_di.setTypeface(siyuanMEDIUM);
            tv_title_tou.setTypeface(siyuanMEDIUM);
            // Only tv_title_di shows at first; onConfigurationChanged swaps the two titles on
            // rotation.
            tv_title_tou.setVisibility(View.GONE);

            Bundle extras = getIntent().getExtras();

            // Example: if video_path is still "" after injection, it is read straight from the
            // bundle, again with "" as the default.
            if (TextUtils.isEmpty(video_name))
                video_name = extras.getString("video_name", "");
            if (TextUtils.isEmpty(video_path))
                video_path = extras.getString("video_path", "");
            if (TextUtils.isEmpty(video_image))
                video_image = extras.getString("video_image", "");

            tv_title_di.setText(video_name);
            tv_title_tou.setText(video_name);
            MLog.i("VideoActivity--setStopVidio--video_path:" + video_path);
            // Title is passed empty because the name already appears in the activity's own title
            // views.
            bofang(video_path, video_image, "");
        } catch (Exception e) {
            MLog.i("videoActivity--initHandle--error:" + e.toString());
        }
    }

    /**
     * Sets up the player with the URL and title, loads the thumbnail from the video_image field
     * (initHandle passes the same value as image), then starts playing immediately.
     */
    private void bofang(String url, String image, String title) {
        myJzvdStd.setUp(url, title, 1);
        GlideUtil.intoS(context, video_image, myJzvdStd.thumbImageView);
        myJzvdStd.startVideo();
    }

    @Override
    public void vidioComplete() {

    }

    /**
     * The static release acts on every player instance, not only myJzvdStd; the null check skips
     * it once the views have been unbound.
     */
    public void setStopVidio() {
        MLog.i("VideoActivity--setStopVidio--关闭播放");
        if (myJzvdStd != null) {
            JZVideoPlayerStandardLoopVideo.releaseAllVideos();
        }
    }

    /**
     * Pause and resume go through JzvdStd's static hooks, and hideRock is then applied to this
     * player.
     */
    public void suspendPaly() {
        MLog.i("VideoActivity--suspendPaly--暂停播放");
        if (myJzvdStd != null) {
            JzvdStd.goOnPlayOnPause();
            hideRock();
        }
    }

    public void continuePaly() {
        MLog.i("VideoActivity--continuePaly--继续播放");
        if (myJzvdStd != null) {
            JzvdStd.goOnPlayOnResume();
            hideRock();
        }
    }

    private void hideRock() {
        if (myJzvdStd != null) {
            myJzvdStd.hideRock();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape shows tv_title_tou and portrait shows tv_title_di; any other orientation
        // leaves both as they were.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横竖屏切换时触发该方法
            tv_title_tou.setVisibility(View.VISIBLE);
            tv_title_di.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            tv_title_tou.setVisibility(View.GONE);
            tv_title_di.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_video_return, R.id.ll_vidio, R.id.tv_title_di, R.id.videoplayer, R.id.tv_title_tou})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_video_return:
                    closePage();
                    break;
                // Forwards the click so the player's own play and pause handling runs, then
                // applies hideRock.
                case R.id.videoplayer://播放 暂停
                    myJzvdStd.onClick(view);
                    hideRock();
                    break;
                case R.id.tv_title_di:
                    if (tv_title_di.getVisibility() == View.VISIBLE)
                        tv_title_di.setVisibility(View.GONE);
                    else
                        tv_title_di.setVisibility(View.VISIBLE);
                    break;
                case R.id.tv_title_tou:
                    if (tv_title_tou.getVisibility() == View.VISIBLE)
                        tv_title_tou.setVisibility(View.GONE);
                    else
                        tv_title_tou.setVisibility(View.VISIBLE);
                    break;
                case R.id.ll_vidio:
                    // Example: the first tap sets isPlay to 1 and pauses, and the second sets it
                    // back to 0 and resumes.
                    if (isPlay == 0) {//暂停播放
                        isPlay = 1;
                        suspendPaly();
                    } else if (isPlay == 1) {//继续播放
                        isPlay = 0;
                        continuePaly();
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i("videoActivity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * Shared by the return button and the back key so that playback is released before the
     * activity finishes.
     */
    private void closePage() {
        setStopVidio();
        finish();
    }

    /**
     * On API 21 and later, paints the status bar main_black, then calls the base class's
     * changeStatusBarTextImgColor(true); any failure is logged.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_black));
            }

            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i("videoActivity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key is consumed, so the key goes through closePage;
        // every other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
