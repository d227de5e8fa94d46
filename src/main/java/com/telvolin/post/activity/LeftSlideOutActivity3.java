/*
 * Shows a full-screen image fragment over a backdrop layout when launched with page_status 0 or 1.
 * onCreate styles the status bar, inflates the layout, reads the extras, including the image list,
 * lets sdeView build and configure ArchivesHeiImageFragment, and then setDefaultFragment commits
 * it with a slide animation. A tap on the backdrop and the back key both go through clickPage,
 * which finishes the activity with a fade-in and out_to_left transition.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.fragment.ArchivesHeiImageFragment;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;

public class LeftSlideOutActivity3 extends AppCompatActivity {
    private static final String This_Activity_RUN = "LeftSlideOutActivity3";

    /**
     * Assigned with findViewById in onCreate; the ButterKnife binding only attaches the click
     * listener to this view.
     */
    LinearLayout ll_leftslideoutactivity3_alls;

    private int page_status, page_type;
    private int touming;
    private String page_name;
    private ArchivesHeiImageFragment archivesHeiImageFragment;// 全屏放大图片
    /**
     * Stays null unless page_status is 0 or 1, and then setDefaultFragment commits nothing.
     */
    private Fragment currentFragmentLeft;
    /**
     * String list from the imagelist extra; it is null when the intent has no such key, and it
     * reaches the fragment through setSlist.
     */
    private ArrayList<String> imagelist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A failure anywhere in this block, such as missing extras, is only logged, and the later
        // steps, committing the fragment and setting the backdrop, are skipped.
        try {
            super.onCreate(savedInstanceState);
            topStatusBar();
            setContentView(R.layout.activity_left_slide_out3);
            ButterKnife.bind(this);
            ll_leftslideoutactivity3_alls = findViewById(R.id.ll_leftslideoutactivity3_alls);

            touming = R.color.semitransparent3;

            // Missing ints default to -1, so a launch without page_status shows no fragment, and a
            // missing page_name becomes an empty string.
            Bundle bundle = getIntent().getExtras();
            page_status = bundle.getInt("page_status", -1);
            page_type = bundle.getInt("page_type", -1);
            page_name = bundle.getString("page_name", "");
            imagelist = bundle.getStringArrayList("imagelist");

            MLog.i(This_Activity_RUN + "--initPage--page_status:" + page_status + "--page_type:" + page_type + "--page_name:" + page_name);

            // sdeView has to run first, because setDefaultFragment only commits what sdeView
            // stored in currentFragmentLeft.
            sdeView();

            setDefaultFragment();

            ll_leftslideoutactivity3_alls.setBackgroundResource(R.drawable.fang_hui);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initPage--error:" + e.toString());
        }
    }

    private void sdeView() {

        // Both 0 and 1 build the same fragment, and page_status itself is handed on, so the
        // fragment sees which of the two was used.
        if (page_status == 0 || page_status == 1) {
            // 全屏放大图片
            archivesHeiImageFragment = ArchivesHeiImageFragment.newInstance();
            archivesHeiImageFragment.setLeftSlideOutActivity3(this);
            archivesHeiImageFragment.setPage_status(page_status);
            archivesHeiImageFragment.setPage_type(page_type);
            archivesHeiImageFragment.setPage_name(page_name);
            archivesHeiImageFragment.setSlist(imagelist);
            currentFragmentLeft = archivesHeiImageFragment;

        }
    }

    /**
     * Puts the fragment into the backdrop layout, in place of any fragment restored there. When it
     * is null, nothing is committed.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (currentFragmentLeft != null) {
            // setCustomAnimations applies only to operations added after it, so it must precede
            // replace for the slide animations to play.
            transaction.setCustomAnimations(R.anim.in_from_left, R.anim.out_to_left);
            transaction.replace(R.id.ll_leftslideoutactivity3_alls, currentFragmentLeft).commit();
        }
    }

    @OnClick({
            R.id.ll_leftslideoutactivity3_alls
    })
    public void onViewClicked(View view) {
        try {
            if (view.getId() == R.id.ll_leftslideoutactivity3_alls) {
                clickPage();
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    public void clickPage() {
        // The backdrop drawable changes from fang_hui, set at the end of onCreate, to fang_touming
        // before finishing; overridePendingTransition follows finish so the exit uses anim_fade_in
        // and out_to_left.
        ll_leftslideoutactivity3_alls.setBackgroundResource(R.drawable.fang_touming);
        finish();
        //界面切换中,淡入淡出
        overridePendingTransition(R.anim.anim_fade_in, R.anim.out_to_left);
    }

    private void topStatusBar() {
        try {
            // setStatusBarColor exists only from API 21; here the bar is made transparent rather
            // than white, and the dark-icon flag is applied on every version.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                //添加Flag把状态栏设为可绘制模式
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(ContextCompat.getColor(LeftSlideOutActivity3.this, R.color.transparent));
            }
            // 设置状态栏图标为深色
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i("InitActivity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * setSystemUiVisibility replaces the whole flag set: true sets only
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, effective from API 23, and false clears all flags.
     */
    public void changeStatusBarTextImgColor(boolean isBlack) {
        if (isBlack) {
            //设置状态栏黑色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            //恢复状态栏白色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key down and routed through clickPage, so it closes like a backdrop
        // tap; other keys go to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    clickPage();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
