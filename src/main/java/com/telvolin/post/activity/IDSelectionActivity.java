/*
 * A picker page that returns the user's choice between camera and gallery to the activity that
 * opened it. The choice is returned as a result with code This_IDSelect_return and the extras
 * "imagetype" and "page_type"; page_type is copied back from the launching intent. The close
 * control finishes the page without setting a result.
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

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.util.MLog;

public class IDSelectionActivity extends BaseActivity {

	private static final String This_Activity_RUN = "TeleUpdateSelectionActivity";
	/**
	 * Used as the result code in place of RESULT_OK, so the caller must compare against this
	 * value.
	 */
	public static final int This_IDSelect_return = 1231;

	@BindView(R.id.textView196)
	TextView textView196;
	@BindView(R.id.textView43)
	TextView textView43;
	@BindView(R.id.textView44)
	TextView textView44;
	@BindView(R.id.textView46)
	TextView textView46;

	/**
	 * Copied back in each result so the caller can tell which request it was. It stays 0 when the
	 * extra is missing, or when the read throws because there are no extras.
	 */
	private int page_type = 0;

	@Override
	protected int loadView() {
		return R.layout.activity_i_d_selection;
	}

	@Override
	protected void initHandle() {
		try {
			topStatusBar();
			textView196.setTypeface(siyuanREGULAR);
			textView43.setTypeface(siyuanREGULAR);
			textView44.setTypeface(siyuanREGULAR);
			textView46.setTypeface(siyuanMEDIUM);
			page_type = getIntent().getExtras().getInt("page_type", 0);
		} catch (Exception e) {
			MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
		}
	}

	@OnClick({R.id.pageclose, R.id.takeGallery, R.id.takePic, R.id.queding})
	public void onViewClicked(View view) {
		try {
			switch (view.getId()) {
				// No result is set here, so the caller receives Android's default RESULT_CANCELED.
				case R.id.pageclose:
					finish();
					break;
				case R.id.takeGallery:
					Intent intent1 = new Intent();
					// imagetype 0 means camera, 1 means gallery, as the callers read it.
					intent1.putExtra("imagetype", 1);
					intent1.putExtra("page_type", page_type);
					// The result must be set before finish, or the caller would not receive it.
					setResult(This_IDSelect_return, intent1);
					finish();
					break;
				case R.id.takePic:
					Intent intent = new Intent();
					intent.putExtra("imagetype", 0);
					intent.putExtra("page_type", page_type);
					setResult(This_IDSelect_return, intent);
					finish();
					break;
			}
		} catch (Exception e) {
			MLog.i("PhotoSelectionActivity--onViewClicked--error:" + e.toString());
		}
	}

	private void topStatusBar() {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = getWindow();
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				// On API 21 and above, makes the status bar transparent; a failure is only logged.
				window.setStatusBarColor(ContextCompat.getColor(context, R.color.transparent));
			}
			changeStatusBarTextImgColor(true);
		} catch (Exception e) {
			MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
		}
	}
}
