/*
 * Shows the user's own invitation code and avatar, and lets the user enter a referrer's code when
 * none is recorded yet. initHandle styles the views, opens the code input with the keyboard
 * raised, and asks UpdateNickNamePresenter for the codes; putDate renders a MyYQM result. Tapping
 * either submit target hands the typed code to InvitationCodeDialogActivity for confirmation,
 * started for a result under RETURN_Activity_RUN. putDate and onActivityResult share one display
 * rule: a non-empty referrer code hides the input and the ll_queding row and shows the code
 * read-only in textView304, while an empty one restores the editable input.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.MyYQM;
import com.telvolin.post.entity.presenter.UpdateNickNamePresenter;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

public class InvitationCodeActivity extends BaseActivity {

    private static final String This_Activity_RUN = "InvitationCodeActivity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.editTextNumber)
    EditText editTextNumber;
    @BindView(R.id.textView301)
    TextView textView301;
    @BindView(R.id.textView300)
    TextView textView300;
    @BindView(R.id.textView302)
    TextView textView302;
    @BindView(R.id.textView125)
    TextView textView125;
    @BindView(R.id.textView304)
    TextView textView304;
    @BindView(R.id.imageView134)
    ImageView imageView134;
    @BindView(R.id.ll_queding)
    LinearLayout ll_queding;
    @BindView(R.id.textView324)
    TextView textView324;

    private String code = "";

    private UpdateNickNamePresenter updateNickNamePresenter;
    /**
     * Request code for the confirmation screen; onActivityResult ignores any result that does not
     * carry this value.
     */
    private static final int RETURN_Activity_RUN = 2003;

    @Override
    protected int loadView() {
        return R.layout.activity_invitation_code;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_title_name.setText("我的邀请码");
            tv_title_name.setTypeface(siyuanMEDIUM);
            textView301.setTypeface(siyuanMEDIUM);
            textView300.setTypeface(siyuanREGULAR);
            textView302.setTypeface(siyuanREGULAR);
            textView125.setTypeface(siyuanREGULAR);
            textView304.setTypeface(siyuanREGULAR);
            textView324.setTypeface(siyuanMEDIUM);

            // The page starts in the editable state, so a referrer code can be typed before the
            // fetch returns; putDate may switch to the read-only state once data arrives.
            textView304.setVisibility(View.GONE);
            editTextNumber.setVisibility(View.VISIBLE);
            editTextNumber.setFocusable(true);
            editTextNumber.setFocusableInTouchMode(true);
            editTextNumber.requestFocus();
            editTextNumber.setCursorVisible(true);
            // 进入页面时始终弹出软键盘
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            // Avatar URL is read from the shared preferences, falling back to an empty string when
            // unset, and handed to GlideUtil.circular for imageView134.
            String USER_IMAGE_URL = spUtils.getString("yxy_USER_IMAGE_URL", "");
            GlideUtil.circular(this, USER_IMAGE_URL, imageView134);

            // This activity is passed in the third of the four constructor slots, with the others
            // null; the dialog screen uses the fourth slot instead.
            updateNickNamePresenter = new UpdateNickNamePresenter(null, null, this, null);
            // 获取我的邀请码
            updateNickNamePresenter.getMyYQM(spUtils);
        } catch (Exception e) {
            MLog.i("InvitationCodeActivity--initHandle--error:" + e.toString());
        }
    }

    /**
     * A null result or null data leaves every view unchanged. An empty own invitation code keeps
     * whatever textView301 already shows rather than clearing it. For the referrer, for example, a
     * result with referrer code set locks the page into read-only mode, while an empty or null one
     * shows the input and the confirm row again.
     */
    public void putDate(MyYQM getData) {
        try {
            if (getData != null && getData.getData() != null) {
                if (!TextUtils.isEmpty(getData.getData().getInvitationCode())) {
                    textView301.setText(getData.getData().getInvitationCode());
                }
                if (!TextUtils.isEmpty(getData.getData().getReferrerInvitationCode())) {
                    editTextNumber.setVisibility(View.GONE);
                    textView304.setVisibility(View.VISIBLE);
                    ll_queding.setVisibility(View.GONE);

                    textView304.setText(getData.getData().getReferrerInvitationCode());
                } else {
                    editTextNumber.setVisibility(View.VISIBLE);
                    textView304.setVisibility(View.GONE);
                    ll_queding.setVisibility(View.VISIBLE);
                }


            }
        } catch (Exception e) {
            MLog.i("InvitationCodeActivity--getDate--error:" + e.toString());
        }
    }

    /**
     * ll_queding and ll_yqm_tianxie run the same submit path, and ll_title_left closes the page.
     * Submitting needs non-empty input; the text goes on exactly as typed, without trimming, so a
     * lone space counts as input. Empty input only shows a toast. Any exception is logged and
     * swallowed.
     */
    @OnClick({R.id.ll_title_left, R.id.ll_queding, R.id.ll_yqm_tianxie})
    public void onViewClicked(View view) {
        try {

            int id = view.getId();
            if (id != R.id.ll_queding) {
                if (id != R.id.ll_title_left) {
                    if (id == R.id.ll_yqm_tianxie) {
                        // 填邀请码
                        if (!TextUtils.isEmpty(editTextNumber.getText())) {
                            tianyaoqingma(editTextNumber.getText().toString());
                        } else {
                            getToast("如有推荐人，请填写推荐人的邀请码");
                        }
                    }
                } else {
                    finish();
                }
            } else {
                // 填邀请码
                if (!TextUtils.isEmpty(editTextNumber.getText())) {
                    tianyaoqingma(editTextNumber.getText().toString());
                } else {
                    getToast("如有推荐人，请填写推荐人的邀请码");
                }
            }
        } catch (Exception e) {
            MLog.i("InfoFragment--onViewClicked--error:" + e.toString());
        }
    }

    /**
     * The dialog reads the code extra and shows it for confirmation; the type extra is always sent
     * empty.
     */
    private void tianyaoqingma(String code) {
        // 填邀请码
        Intent intent = new Intent(this, InvitationCodeDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("type", "");
        bundle.putString("code", code);
        intent.putExtras(bundle);
        startActivityForResult(intent, RETURN_Activity_RUN);
    }

    // 解析回调的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked. A confirmed bind returns the entered code and locks
        // the view. A cancel returns an empty code, and a failed bind finishes the dialog with no
        // Intent; both restore the input.
        if (requestCode == RETURN_Activity_RUN) {
            String resuretCode = data != null ? data.getStringExtra("code") : null;
            // 存在上级
            if (!TextUtils.isEmpty(resuretCode)) {
                editTextNumber.setVisibility(View.GONE);
                textView304.setVisibility(View.VISIBLE);
                ll_queding.setVisibility(View.GONE);

                textView304.setText(resuretCode);
            } else {
                editTextNumber.setVisibility(View.VISIBLE);
                textView304.setVisibility(View.GONE);
                ll_queding.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 沉浸式状态栏
     */
    private void topStatusBar() {
        try {
            // The window colour calls need API 21, so older devices skip them;
            // changeStatusBarTextImgColor(true) still runs on every API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//由窗口绘制系统栏背景
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i("InvitationCodeActivity--initHandle--topStatusBar--error:" + e.toString());
        }

    }
}
