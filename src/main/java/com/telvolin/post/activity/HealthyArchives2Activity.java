/*
 * Shows a screen whose content area holds one of two fragments, chosen by tapping one of two tabs
 * in the title bar. initHandle styles the status bar and title, creates both fragments once, and
 * puts the left-tab fragment in the container. A tap in onViewClicked updates titlebarnumber,
 * repaints both tabs through clickTablebar1, and swaps fragments through loadFragment. Both
 * helpers read titlebarnumber, so it must be set before either is called. Exceptions raised in
 * initHandle and onViewClicked are caught and written to MLog, not rethrown.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.fragment.ArchivesCaseFragment;
import com.telvolin.post.fragment.Healthyarchives2LeftFragment;
import com.telvolin.post.util.MLog;

public class HealthyArchives2Activity extends BaseActivity {

    /**
     * Prefix for the MLog messages written by this activity's catch blocks.
     */
    private static final String This_Activity_RUN = "HealthyArchives2Activity";

    /**
     * The fragment most recently placed in ll_healthyarchives2_view. loadFragment falls back to it
     * if the chosen fragment field is null.
     */
    public Fragment currentFragment;
    private Healthyarchives2LeftFragment healthyarchives2LeftFragment;
    private ArchivesCaseFragment archivesCaseFragment;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.ll_titleclick_left)
    LinearLayout ll_titleclick_left;
    @BindView(R.id.tv_titleclick_left)
    TextView tv_titleclick_left;
    @BindView(R.id.ll_titleclick_right)
    LinearLayout ll_titleclick_right;
    @BindView(R.id.tv_titleclick_right)
    TextView tv_titleclick_right;

    @BindView(R.id.ll_healthyarchives2_view)
    LinearLayout ll_healthyarchives2_view;

    /**
     * Starts at 0 to match setDefaultFragment, which shows the left fragment, so tapping the left
     * tab right after launch does nothing.
     */
    private int titlebarnumber = 0;//0 在家记录 1机构病历

    @Override
    protected int loadView() {
        return R.layout.activity_healthy_archives2;
    }

    @Override
    protected void initHandle() {
        try {
            // Status bar styling runs before the title text and fragments are set up.
            topStatusBar();
            tv_title_name.setText("健康档案");
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_titleclick_left.setText("居家记录");
            tv_titleclick_right.setText("机构病历");
            // Both fragments are created once here and reused on every tab switch, so each keeps
            // its own instance.
            healthyarchives2LeftFragment = Healthyarchives2LeftFragment.newInstance();
            //--点击项目 机构病例
            archivesCaseFragment = ArchivesCaseFragment.newInstance();

            // Must run after the fragments are created, because it skips the transaction when the
            // left fragment is null.
            setDefaultFragment();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }

    /**
     * Uses replace so that any fragment the fragment manager restored into the container is
     * removed. Nothing is shown if the fragment is null.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (healthyarchives2LeftFragment != null) {
            // Keeps currentFragment in step with the container, so a later fallback in
            // loadFragment reuses this fragment.
            currentFragment = healthyarchives2LeftFragment;
            transaction.replace(R.id.ll_healthyarchives2_view, healthyarchives2LeftFragment)
                    .commit();
        }
    }

    @OnClick({R.id.ll_title_left, R.id.ll_titleclick_left,
            R.id.ll_titleclick_right
    })
    public void onViewClicked(View view) {
        try {
            // Dispatch is by view id, because one method receives clicks from all three bound
            // views.
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_titleclick_left:
                    // Tapping the tab that is already active does nothing, which avoids repainting
                    // and replacing the same fragment.
                    if (titlebarnumber != 0) {
                        // The state is set before the repaint and the load, because both read it.
                        // For example, going from 0 to 1 paints the right tab as active and puts
                        // ArchivesCaseFragment in the container.
                        titlebarnumber = 0;
                        clickTablebar1();
                        loadFragment();
                    }
                    break;
                case R.id.ll_titleclick_right:
                    if (titlebarnumber != 1) {
                        titlebarnumber = 1;
                        clickTablebar1();
                        loadFragment();
                    }
                    break;
            }
        } catch (Exception e) {
           MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * Puts the fragment for titlebarnumber into the container by replace, so only one fragment is
     * shown at a time. If the chosen field is null, currentFragment is used instead. A value other
     * than 0 or 1 commits an empty transaction.
     */
    private void loadFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        if (titlebarnumber == 0) {
            if (healthyarchives2LeftFragment != null) {
                currentFragment = healthyarchives2LeftFragment;
            }
            if (fragmentTransaction != null) {
                fragmentTransaction.replace(R.id.ll_healthyarchives2_view, currentFragment);
            }
        } else if (titlebarnumber == 1) {
            if (archivesCaseFragment != null) {
                currentFragment = archivesCaseFragment;
            }
            if (fragmentTransaction != null) {
                fragmentTransaction.replace(R.id.ll_healthyarchives2_view, currentFragment);
            }
        }
        if (fragmentTransaction != null) {
            // One commit covers whichever replace was queued above.
            fragmentTransaction.commit();
        }
    }

    /**
     * Gives the active tab the _lan_lan background, white text and the medium typeface. The other
     * tab gets the _bai_lan background, main_tone_grey text and the regular typeface. Any value
     * other than 0 or 1 leaves the tabs unchanged.
     */
    private void clickTablebar1() {
        if (titlebarnumber == 0) {
            //这里应该改ui
            ll_titleclick_left.setBackgroundResource(R.drawable.yuanjiao_left_max_lan_lan);
            tv_titleclick_left.setTextColor(ContextCompat.getColor(context, R.color.white));
            ll_titleclick_right.setBackgroundResource(R.drawable.yuanjiao_right_max_bai_lan);
            tv_titleclick_right.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey));
            tv_titleclick_left.setTypeface(siyuanMEDIUM);
            tv_titleclick_right.setTypeface(siyuanREGULAR);
        } else if (titlebarnumber == 1) {
            //这里应该改ui
            ll_titleclick_left.setBackgroundResource(R.drawable.yuanjiao_left_max_bai_lan);
            tv_titleclick_left.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey));
            ll_titleclick_right.setBackgroundResource(R.drawable.yuanjiao_right_max_lan_lan);
            tv_titleclick_right.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_titleclick_left.setTypeface(siyuanREGULAR);
            tv_titleclick_right.setTypeface(siyuanMEDIUM);
        }
    }

    private void topStatusBar() {
        try {
            // setStatusBarColor exists only from API 21 on, and the color takes effect only with
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            // Called on every API level, outside the version check.
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }
}
