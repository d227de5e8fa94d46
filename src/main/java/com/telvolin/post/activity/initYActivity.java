/*
 * Shows an agreement dialog on first launch and otherwise moves straight on to InitActivity.
 * onCreate sets up the layout, status bar, two asset fonts, a key-value store shared through
 * MyApplication and a custom toast view. It then calls firstRun, which reads a stored flag to
 * choose between the dialog and the next screen. Accepting records the flag, so later launches
 * skip the dialog.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.dialog.PrivacyAgreementDialog;
import com.telvolin.post.util.ActivityUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.SpUtils;
import com.telvolin.post.view.ToastView;

/**
 * 启动页
 * 隐私协议提示
 */
public class initYActivity extends AppCompatActivity {
	private static final String This_Activity_RUN = "initYActivity";
	private PrivacyAgreementDialog privacyAgreementDialog;
	private SpUtils spUtils;
	/**
	 * Mirrors the stored first-run flag: 0 until the dialog is accepted, then 1.
	 */
	private int loginFlag;
	//引用字体，更改字体
	public Typeface siyuanMEDIUM, siyuanREGULAR;
	public ToastView toastView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Any exception during setup is only logged, which leaves the activity on its layout
		// without moving on.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_init_y);
			//初始化IM通讯系统
			MyApplication.getInstance().initIM();
			if (getSupportActionBar() != null) {
				getSupportActionBar().hide();
			}
			topStatusBar();
			siyuanMEDIUM = Typeface.createFromAsset(getAssets(), "siyuan_medium.ttf");
			siyuanREGULAR = Typeface.createFromAsset(getAssets(), "siyuan_regular.ttf");
			//﹝1-0-1﹞进入本地数据仓库
			this.spUtils = new SpUtils("yxy_handle_system", this);
			MyApplication.getInstance().setSpUtils(this.spUtils);
			//﹝1-0-2﹞实例化消息盒子
			toastView = new ToastView(this, siyuanMEDIUM);
			//﹝2-0-1﹞ 首次运行系统
			firstRun();
		} catch (Exception e) {
			MLog.i("InitActivity--initPage--error:" + e.toString());
		}
	}

	/**
	 * ⑵﹝1-1-1﹞ 首次运行系统
	 */
	private void firstRun() {
		try {
			this.privacyAgreementDialog = new PrivacyAgreementDialog(this, siyuanMEDIUM, siyuanREGULAR);
			// A missing key yields the default 0, so a fresh install shows the dialog.
			loginFlag = spUtils.getInt("yxy_user_diyichidenglu", 0);
			if (loginFlag == 0) {
				this.privacyAgreementDialog.setPositiveButton(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// All three of x1, x2 and x3 must equal 1. Any other combination keeps the
						// dialog open and shows a centered toast (mode 1).
						if (privacyAgreementDialog.x1 == 1 && privacyAgreementDialog.x2 == 1 && privacyAgreementDialog.x3 == 1) {
							// Stored before navigating, so the next launch takes the else branch.
							spUtils.putInt("yxy_user_diyichidenglu", 1);
							loginFlag = 1;
							gotoInitActivity();
							privacyAgreementDialog.dismiss();
						} else {
							getToast("请点击 ○ 同意相关协议!", 1);
						}
					}
				});
				this.privacyAgreementDialog.setNegativeButton(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Declining closes the dialog and passes this activity to exitSystem
						// without starting InitActivity.
						privacyAgreementDialog.dismiss();
						ActivityUtil.getInstance().exitSystem(initYActivity.this);
					}
				});
				this.privacyAgreementDialog.show();
			} else {
				gotoInitActivity();
			}
		} catch (Exception e) {
			MLog.i("InitActivity--initHandle--firstRun--error:" + e.toString());
		}
	}

	private void gotoInitActivity() {
		// Both accepting users and returning users leave through here: InitActivity is started
		// first, then this activity goes to exitSystem.
		startActivity(new Intent(this, InitActivity.class));
		ActivityUtil.getInstance().exitSystem(initYActivity.this);
	}

	/**
	 * 提示消息
	 */
	public void getToast(String text, int dimess) {
		if (toastView != null) {
			Toast toast = new Toast(this);
			if (toastView != null) {
				toast.setView(toastView.getView(text));
				toast.setDuration(Toast.LENGTH_SHORT);
				// dimess picks the placement: 1 centers the toast, while 2 and 3 place it at the
				// top with offsets of 360 and 720. Any other value keeps the toast's default
				// gravity.
				if (dimess == 1) {
					toast.setGravity(Gravity.CENTER, 0, 0);
				} else if (dimess == 2) {
					toast.setGravity(Gravity.TOP, 0, 360);
				} else if (dimess == 3) {
					toast.setGravity(Gravity.TOP, 0, 720);
				}
				toast.show();
			}
		}
	}

	/**
	 * 修改状态栏颜色（5.0以上）
	 */
	private void topStatusBar() {
		try {
			// Status bar coloring needs API 21; below that, only the light-bar flag call after
			// this block runs.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = getWindow();
				// 很明显，这两货是新API才有的。
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(ContextCompat.getColor(this, R.color.main_tone_white));
			}
			changeStatusBarTextImgColor(true);
		} catch (Exception e) {
			MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
		}
	}


	//设置状态栏深色浅色切换
	public void changeStatusBarTextImgColor(boolean isBlack) {
		// setSystemUiVisibility replaces the whole flag set. So true leaves only the
		// light-status-bar flag, and false clears every flag, including that one.
		if (isBlack) {
			//6.0以上
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		} else {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
		}
	}
}
