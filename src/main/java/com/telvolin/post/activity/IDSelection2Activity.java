/*
 * Shows the blank layout and only styles the status bar, binding no views and returning no result.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.util.MLog;

public class IDSelection2Activity extends BaseActivity {

	private static final String This_Activity_RUN = "BlankActivity";

	@Override
	protected int loadView() {
		return R.layout.activity_blank;
	}

	@Override
	protected void initHandle() {
		try {
			topStatusBar();
		} catch (Exception e) {
			MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
		}
	}

	/**
	 * On API 21 and above, paints the status bar with semitransparent2. Errors are logged rather
	 * than thrown.
	 */
	private void topStatusBar() {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(ContextCompat.getColor(context, R.color.semitransparent2));
			}
			changeStatusBarTextImgColor(true);
		} catch (Exception e) {
			MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
		}
	}
}
