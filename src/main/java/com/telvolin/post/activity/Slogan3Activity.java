/*
 * Runs a translucent, full-screen menu page. On start it styles the status and navigation bars and
 * reads a "code" extra that decides whether ll_hy or ll_diyu is shown. Each tap goes through
 * onViewClicked, which either starts another screen and finishes this one, or closes the page
 * without an animation. The back key, cl_all and ll_diyu all end in closePage. The
 * JudgmentPermissions helper created in initHandle decides whether the capture screen may open, so
 * initHandle must complete before ll_tjys is tapped.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuiconversation.util.JudgmentPermissions;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.util.MLog;

public class Slogan3Activity extends BaseActivity {

    private final static String This_Activity_RUN = "Slogan3Activity";

    @BindView(R.id.textView83)
    TextView textView83;
    @BindView(R.id.textView85)
    TextView textView85;
    @BindView(R.id.textView84)
    TextView textView84;

    @BindView(R.id.ll_hy)
    LinearLayout ll_hy;
    @BindView(R.id.ll_diyu)
    LinearLayout ll_diyu;

    /**
     * A value of "1" shows ll_hy and hides ll_diyu, and "2" does the reverse. Any other value,
     * including the empty default, leaves both panels as the layout declares them.
     */
    private String code = "";

    private JudgmentPermissions judgmentPermissions;


    @Override
    protected void initHandle() {
        // Everything below is wrapped so a failure is only logged. For example, with no extras
        // getExtras() returns null, the resulting exception is caught here, and the fonts, the
        // permission helper and the panel choice are all skipped.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 透明状态栏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // 透明导航栏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }

            topStatusBar();

            // The getString default turns a missing "code" key into "", which matches neither
            // branch below.
            code = getIntent().getExtras().getString("code", "");

            textView85.setTypeface(siyuanREGULAR);
            textView84.setTypeface(siyuanREGULAR);
            textView83.setTypeface(siyuanREGULAR);

            judgmentPermissions = new JudgmentPermissions(Slogan3Activity.this);


            if ("1".equals(code)) {
                ll_hy.setVisibility(View.VISIBLE);
                ll_diyu.setVisibility(View.GONE);
            } else if ("2".equals(code)) {
                ll_hy.setVisibility(View.GONE);
                ll_diyu.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_slogan3;
    }

    @OnClick({R.id.ll_hy, R.id.ll_tjys, R.id.ll_jk, R.id.ll_tj3, R.id.ll_kf, R.id.cl_all, R.id.ll_diyu})
    public void onViewClicked(View view) {
        try {
            // Each case that opens another screen also calls finish, so this menu does not stay
            // behind it on the back stack.
            switch (view.getId()) {
                case R.id.cl_all:
                    closePage();
                    break;
                case R.id.ll_hy:
                    startActivity(new Intent(this, AddFriendsActivity.class));
                    finish();
                    break;
                case R.id.ll_kf:

                    startActivity(new Intent(this, ManagementCodeActivity.class));
                    finish();
                    break;
                case R.id.ll_tjys:
                    // The capture screen opens and the page finishes only when
                    // judgmentPermissions3 returns true; otherwise the menu stays open.
                    if (judgmentPermissions.judgmentPermissions3()) {
                        startActivity(new Intent(this, CaptureActivity.class));
                        finish();
                    }

                    break;
                case R.id.ll_tj3:
                    viewCFG();
                    break;
                case R.id.ll_diyu:
                    closePage();
                    break;
                case R.id.ll_jk:
                    startActivity(new Intent(this, HealthEvents2Activity.class));
                    finish();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    public void viewCFG() {
        // A level of 0, also the default when the key is unset, asks the application's main
        // activity to show its dialog with argument 0, if that activity reference is set. The page
        // closes at any level.
        int USER_LEVELS = spUtils.getInt("yxy_USER_LEVELS", 0);
        if (USER_LEVELS == 0) {
            if (MyApplication.getInstance().mainActivity != null) {
                MyApplication.getInstance().mainActivity.tanchuRenzhengDialog(0);
            }
        }
        closePage();
    }

    private void closePage() {
        finish();
        // Calling this right after finish replaces the exit animation with none, so the menu
        // vanishes at once.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of back is handled, and returning true consumes it so the default
        // back handling does not also finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closePage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置顶栏
     */
    private void topStatusBar() {
        try {
            // setStatusBarColor exists only from Lollipop, and it takes effect only once
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set on the window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();

                //add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                //finally change the color
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.kong));
            }
            // This runs on every API level because it sits outside the version check.
            changeStatusBarTextImgColor(false);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
