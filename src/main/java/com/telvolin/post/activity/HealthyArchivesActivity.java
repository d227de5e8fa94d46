/*
 * Shows a screen with three tabs, each showing one fragment in ll_healthyarchives_fragment. The
 * choice is tracked in nmPage, which takes the values 1 to 3. initHandle sets up the status bar,
 * the title, three color resource ids and the three fragments, and then shows the home fragment. A
 * tap on a tab in onViewClicked sets nmPage, recolors the tab labels and underline bars with gbTl,
 * and replaces the fragment with loadFragment. Both helpers branch only on nmPage. The zi_* color
 * ids must be assigned before gbTl runs, and initHandle does this.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.telvolin.post.fragment.ArchivesHomeFragment;
import com.telvolin.post.fragment.ArchivesRecordsFragment;
import com.telvolin.post.util.MLog;

public class HealthyArchivesActivity extends BaseActivity {

    private static final String This_Activity_RUN = "HealthyArchivesActivity";

    /**
     * The fragment most recently placed in the container. loadFragment falls back to it if the
     * chosen fragment field is null.
     */
    public Fragment currentFragment;
    private ArchivesHomeFragment archivesHomeFragment;
    private ArchivesCaseFragment archivesCaseFragment;
    private ArchivesRecordsFragment archivesRecordsFragment;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    @BindView(R.id.ll_place_jh)
    LinearLayout ll_place_jh;
    @BindView(R.id.tv_plece_jh)
    TextView tv_plece_jh;
    @BindView(R.id.ll_plece_jh_di)
    LinearLayout ll_plece_jh_di;

    @BindView(R.id.ll_place_qh)
    LinearLayout ll_place_qh;
    @BindView(R.id.tv_plece_qh)
    TextView tv_plece_qh;
    @BindView(R.id.ll_plece_qh_di)
    LinearLayout ll_plece_qh_di;

    @BindView(R.id.ll_place_zh)
    LinearLayout ll_place_zh;
    @BindView(R.id.tv_plece_zh)
    TextView tv_plece_zh;
    @BindView(R.id.ll_plece_zh_di)
    LinearLayout ll_plece_zh_di;


    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;

    /**
     * 1 selects archivesHomeFragment, 2 archivesCaseFragment and 3 archivesRecordsFragment. It
     * starts at 1 to match setDefaultFragment.
     */
    private int nmPage = 1;

    @Override
    protected int loadView() {
        return R.layout.activity_healthy_archives;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_title_name.setText("详细健康信息");
            tv_title_name.setTypeface(siyuanMEDIUM);
            // iv_title_yuan is made visible only on this screen.
            iv_title_yuan.setVisibility(View.VISIBLE);
            //--画线
            zi_lan = R.color.main_tone_grey;
            zi_hui = R.color.dark_grey_2;
            zi_bai = R.color.main_tone_white;
            // The three fragments are created once and reused when switching tabs.
            archivesHomeFragment = ArchivesHomeFragment.newInstance();
            //--点击项目 机构病例
            archivesCaseFragment = ArchivesCaseFragment.newInstance();
            //--点击项目 机构记录
            archivesRecordsFragment = ArchivesRecordsFragment.newInstance();

            // Runs after the fragments exist, because it skips the transaction when the home
            // fragment is null.
            setDefaultFragment();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }

    /**
     * replace, not add, so a fragment restored after recreation is not left underneath. This is
     * skipped if archivesHomeFragment is null.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (archivesHomeFragment != null) {
            currentFragment = archivesHomeFragment;
            transaction.replace(R.id.ll_healthyarchives_fragment, archivesHomeFragment)
                    .commit();
        }
    }

    /**
     * Replaces the container with the fragment for nmPage. If that field is null, it falls back to
     * currentFragment. A value outside 1 to 3 commits an empty transaction.
     */
    private void loadFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        if (nmPage == 1) {
            if (archivesHomeFragment != null) {
                currentFragment = archivesHomeFragment;
            }
            if (fragmentTransaction != null) {
                fragmentTransaction.replace(R.id.ll_healthyarchives_fragment, currentFragment);
            }
        } else if (nmPage == 2) {
            if (archivesCaseFragment != null) {
                currentFragment = archivesCaseFragment;
            }
            if (fragmentTransaction != null) {
                fragmentTransaction.replace(R.id.ll_healthyarchives_fragment, currentFragment);
            }
        } else if (nmPage == 3 ) {
            if (archivesRecordsFragment != null) {
                currentFragment = archivesRecordsFragment;
            }
            if (fragmentTransaction != null) {
                fragmentTransaction.replace(R.id.ll_healthyarchives_fragment, currentFragment);
            }
        }

        if (fragmentTransaction != null) {
            // A single commit applies whichever replace was queued.
            fragmentTransaction.commit();
        }
    }
    //--改变切换的颜色
    private int zi_lan;
    private int zi_hui;
    private int zi_bai;

    /**
     * Colors the selected tab's label and underline bar with zi_lan. The other labels get zi_hui
     * and the other bars zi_bai. For example, when nmPage is 2, tv_plece_qh and ll_plece_qh_di use
     * zi_lan, and the jh and zh views use the other two colors. gbTl runs only after a tab change,
     * not at startup.
     */
    private void gbTl() {
        try {
            if (nmPage == 1) {
                tv_plece_jh.setTextColor(ContextCompat.getColor(context, zi_lan));
                tv_plece_qh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_zh.setTextColor(ContextCompat.getColor(context, zi_hui));
                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(context, zi_lan));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(context, zi_bai));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(context, zi_bai));
            } else if (nmPage == 2) {
                tv_plece_jh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_qh.setTextColor(ContextCompat.getColor(context, zi_lan));
                tv_plece_zh.setTextColor(ContextCompat.getColor(context, zi_hui));
                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(context, zi_bai));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(context, zi_lan));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(context, zi_bai));
            } else if (nmPage == 3) {
                tv_plece_jh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_qh.setTextColor(ContextCompat.getColor(context, zi_hui));
                tv_plece_zh.setTextColor(ContextCompat.getColor(context, zi_lan));
                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(context, zi_bai));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(context, zi_bai));
                ll_plece_zh_di.setBackgroundColor(ContextCompat.getColor(context, zi_lan));
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--gbTl--error:"+e.toString());
        }
    }

    @OnClick({R.id.ll_title_left,
            R.id.ll_place_jh,
            R.id.ll_place_qh,
            R.id.ll_place_zh
    })
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_place_jh:
                    // A tap on the tab already selected is ignored, so the fragment is not
                    // replaced again.
                    if (nmPage != 1) {
                        // nmPage is set before gbTl and loadFragment, because both read it to
                        // choose the tab.
                        nmPage = 1;
                        gbTl();
                        loadFragment();
                    }
                    break;
                case R.id.ll_place_qh:
                    if (nmPage != 2) {
                        nmPage = 2;
                        gbTl();
                        loadFragment();
                    }
                    break;
                case R.id.ll_place_zh:
                    if (nmPage != 3) {
                        nmPage = 3;
                        gbTl();
                        loadFragment();
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }

    private void topStatusBar() {
        try {
            // The status bar color is set only on API 21 and above, where setStatusBarColor exists
            // and needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            // Runs on every API level, even when the status bar color was not set.
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }
}
