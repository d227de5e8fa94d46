/*
 * Edits one text value on one screen, in a mode taken from the "page_type" extra: 0 submits
 * et_names1 through updateNickNamePresenter, 1 stores label and remark fields in spUtils, and 2
 * stores a per-doctor label in spUtils under yscs_mark plus doctorid. initHandle reads the extras
 * and shows the layout blocks for that mode, and onViewClicked then branches on the same
 * page_type. A mode 0 submission reports back through success() or fail(). The back arrow, the
 * back key, success(), the mode 2 save and a mode 0 save with unchanged text all leave through
 * clickPage, which sets the result and finishes.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.presenter.UpdateNickNamePresenter;
import com.telvolin.post.handle.SaveTextHandle;
import com.telvolin.post.util.MLog;

public class TextActivity extends BaseActivity {
    private static final String Blank_Activity_RUN = "TextActivity";
    /**
     * Result code passed to setResult in clickPage, so the caller gets 1001 whichever mode ran.
     */
    private static final int benpage_text_mark = 1001;
    @BindView(R.id.et_names1)
    EditText et_names1;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.ll_qianming)
    LinearLayout ll_qianming;
    @BindView(R.id.ll_bqybz)
    LinearLayout ll_bqybz;

    @BindView(R.id.textView79)
    TextView textView79;
    @BindView(R.id.textView80)
    TextView textView80;
    @BindView(R.id.edit_biaoqian)
    EditText edit_biaoqian;
    @BindView(R.id.edit_beizhu)
    EditText edit_beizhu;
    @BindView(R.id.ll_save01)
    LinearLayout ll_save01;
    @BindView(R.id.ll_save02)
    LinearLayout ll_save02;
    /**
     * Sent back as the "newtext" extra by clickPage.
     */
    private String newtext_mark = "";
    //修改昵称或者签名页面的关联事件
    private UpdateNickNamePresenter updateNickNamePresenter;
    private SaveTextHandle saveTextHandle;
    /**
     * Starting text from the "oltText" extra; in mode 0 it fills et_names1, and a save with
     * identical text skips the presenter.
     */
    private String oltText;
    /**
     * Read only in mode 2, where it is the suffix of the spUtils key; with the default "" the key
     * is yscs_mark alone.
     */
    private String doctorid = "";
    /**
     * User id read from spUtils in mode 0.
     */
    private String id;
    //    调用方请求码对应类型 0 昵称 1 标签备注 2 咨询医生标签
    private int page_type = -1;

    @Override
    protected int loadView() {
        return R.layout.activity_text;
    }


    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            Bundle bundle = getIntent().getExtras();
            // A missing key gives mode 0. If the intent has no extras, getExtras returns null and
            // the exception is caught and logged, so page_type stays -1 and no mode-specific setup
            // runs.
            page_type = bundle.getInt("page_type", 0);
            String titleText = bundle.getString("titleText", "");
            oltText = bundle.getString("oltText", "");
            String explainText = bundle.getString("explainText", "");
            //标题文字
            tv_title_name.setTypeface(siyuanMEDIUM);
            if (page_type == 0) {
//更換昵稱和簽名
                updateNickNamePresenter = new UpdateNickNamePresenter(null, this, null, null);
                ll_qianming.setVisibility(View.VISIBLE);
                ll_bqybz.setVisibility(View.GONE);
                ll_save01.setVisibility(View.GONE);
                ll_save02.setVisibility(View.VISIBLE);
                tv_title_name.setText(titleText);
                tv_title_name.setTypeface(siyuanMEDIUM);
                et_names1.setHint(explainText);
                if (!TextUtils.isEmpty(oltText)) {
                    et_names1.setText(oltText);
                }
                id = spUtils.getString("yxy_USERID", "");
                saveTextHandle = new SaveTextHandle(this, this);
            } else if (page_type == 1) {
//更換 標籤備註
                ll_qianming.setVisibility(View.GONE);
                ll_bqybz.setVisibility(View.VISIBLE);
                ll_save01.setVisibility(View.VISIBLE);
                ll_save02.setVisibility(View.GONE);
                textView79.setTypeface(siyuanREGULAR);
                textView80.setTypeface(siyuanREGULAR);
                tv_title_name.setText(titleText);
                // Stored label and remark become hints, not text, so the fields start empty and an
                // untouched field is not written back by the ll_save2 handler.
                String yxy_USER_Label = spUtils.getString("yxy_USER_Label", "");
                if (!TextUtils.isEmpty(yxy_USER_Label)) {
                    edit_biaoqian.setHint(yxy_USER_Label);
                }
                String yxy_USER_Remarks = spUtils.getString("yxy_USER_Remarks", "");
                if (!TextUtils.isEmpty(yxy_USER_Remarks)) {
                    edit_beizhu.setHint(yxy_USER_Remarks);
                }
            } else if (page_type == 2) {
//                设置医生标签
                ll_qianming.setVisibility(View.VISIBLE);
                ll_bqybz.setVisibility(View.GONE);
                ll_save01.setVisibility(View.GONE);
                ll_save02.setVisibility(View.VISIBLE);
                et_names1.setTypeface(siyuanREGULAR);
                textView79.setTypeface(siyuanREGULAR);
                textView80.setTypeface(siyuanREGULAR);
                tv_title_name.setText("设置标签");
                // yscs_mark is the key prefix; joined with doctorid, each doctor gets its own
                // entry, e.g. the prefix plus "42" for doctorid "42".
                String yscs_mark = MyApplication.getInstance().yscs_mark;
                String yscs_remarks = MyApplication.getInstance().yscs_remarks;
                doctorid = bundle.getString("doctorid", "");
                et_names1.setHint("输入文字，不超过16个字符");
                String note = spUtils.getString(yscs_mark + doctorid, "");
                if (!TextUtils.isEmpty(note)) {
                    et_names1.setText(note);
                }
            }

        } catch (Exception e) {
            MLog.i(Blank_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * jjok_mark is set in onViewClicked before the presenter call, so in mode 0 this stores the
     * text that was just submitted, then closes the progress, shows a toast and leaves through
     * clickPage.
     */
    public void success() {
        if (page_type == 0) {
            spUtils.putString("yxy_USER_MARK", jjok_mark);
        }
        DismissPg();
        getToast("提交成功", 1);
        clickPage();
    }

    /**
     * Closes the progress and shows a toast but keeps the screen open, so the user can save again.
     */
    public void fail() {
        DismissPg();
        getToast("提交数据失败", 1);
    }

    /**
     * Holds the mode 0 text between the save click and success().
     */
    private String jjok_mark = "";

    @OnClick({R.id.ll_title_left, R.id.ll_save, R.id.ll_save2})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                // ll_save serves modes 2 and 0; mode 1 saves through ll_save2.
                case R.id.ll_save:
                    if (page_type == 2) {
//                        设置标签
                        String yscs_mark = MyApplication.getInstance().yscs_mark;
                        String yscs_remarks = MyApplication.getInstance().yscs_remarks;
                        // Mode 2 writes locally with no network call and finishes at once; an
                        // empty field is stored as "".
                        spUtils.putString(yscs_mark + doctorid, et_names1.getText().toString());
                        clickPage();

                    } else if (page_type == 0) {
//更换昵称
                        jjok_mark = et_names1.getText().toString();
                        // Example: oltText "A" and typed "A" goes straight to clickPage; typed "B"
                        // calls the presenter, and the screen stays until success() or fail().
                        if (!jjok_mark.equals(oltText)) {
                            if (updateNickNamePresenter != null) {
                                // Arguments are the stored yxy_PatientId, the stored
                                // yxy_USER_NIKENAME and the new text.
                                updateNickNamePresenter.getHandleData(spUtils.getString("yxy_PatientId", ""), spUtils.getString("yxy_USER_NIKENAME", ""), jjok_mark);
                            }
                        } else {
                            clickPage();
                        }

                    }
                    break;
                case R.id.ll_save2:
                    if (page_type == 1) {
                        // Empty fields are skipped, so clearing a field leaves the stored value as
                        // it was; this branch does not close the screen.
                        if (!TextUtils.isEmpty(edit_biaoqian.getText())) {
                            spUtils.putString("yxy_USER_Label", edit_biaoqian.getText().toString());
                        }
                        if (!TextUtils.isEmpty(edit_beizhu.getText())) {
                            spUtils.putString("yxy_USER_Remarks", edit_beizhu.getText().toString());
                        }
                    }
                    break;
                case R.id.ll_title_left:
                    clickPage();
                    break;
            }
        } catch (Exception e) {
            MLog.i("MyInformationActicity--onViewClicked--error:" + e.toString());
        }

    }

    /**
     * Packs "newtext" into the result intent with code 1001 and finishes.
     */
    public void clickPage() {
        Intent intent = new Intent();
        intent.putExtra("newtext", newtext_mark);
        setResult(benpage_text_mark, intent);
        finish();
    }

    //    手机返回键校验
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Catching the key press makes hardware back return the same result as the back arrow;
        // returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            clickPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On API 21 and above it draws a white status bar background, then asks for dark status bar
     * text and icons; any error is logged.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //  android5.0以上更改状态栏颜色的方法
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }

            //设置状态栏黑色文字、图标
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i("MyInformationActicity--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
