/*
 * Shows either a profile-editing screen or a settings screen, chosen by the "page_type" extra, and
 * keeps the nickname, mark text and avatar on screen in step with values held in spUtils.
 * initHandle runs once to set fonts, read the extras, switch row visibility and fill the fields,
 * then calls selectUserInfo, which reaches getMyInfo. Row clicks arrive in onViewClicked: two rows
 * open child screens with startActivityForResult, and onActivityResult uses the request code to
 * reread only the value that screen may have changed. The positive button of both confirmation
 * dialogs ends in returnLogin.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.dialog.Alert2Dialog;
import com.telvolin.post.handle.UserLoginHandle;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 编辑个人资料，设置，
 */
//编辑个人资料
public class MyInformationActicity extends BaseActivity {
    /**
     * Prefix on every log line here, so this screen's messages can be told apart from others in
     * the log.
     */
    private static final String Blank_Activity_RUN = "MyInformationActicity";
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tele_tv)
    TextView tele_tv;
    @BindView(R.id.tv_tele)
    TextView tv_tele;

    @BindView(R.id.pass_tv)
    TextView pass_tv;
    @BindView(R.id.tv_pass)
    TextView tv_pass;

    @BindView(R.id.zzcz_tv)
    TextView zzcz_tv;
    @BindView(R.id.xinxi_ll)
    ConstraintLayout xinxi_ll;
    @BindView(R.id.ll_myclick_view_di1)
    LinearLayout ll_myclick_view_di1;
    @BindView(R.id.name_ll)
    ConstraintLayout name_ll;
    @BindView(R.id.sex_ll)
    ConstraintLayout sex_ll;
    @BindView(R.id.tele_ll)
    RelativeLayout tele_ll;
    @BindView(R.id.ll_myclick_view_di3)
    LinearLayout ll_myclick_view_di3;
    @BindView(R.id.pass_ll)
    RelativeLayout pass_ll;
    @BindView(R.id.zzcz_ll)
    RelativeLayout zzcz_ll;
    @BindView(R.id.zxyh_ll)
    RelativeLayout zxyh_ll;
    @BindView(R.id.ll_myclick_view_di0)
    LinearLayout ll_myclick_view_di0;
    @BindView(R.id.nametext_ll)
    ConstraintLayout nametext_ll;
    @BindView(R.id.tv_nametext)
    TextView tv_nametext;
    @BindView(R.id.ll_myclick_view_di4)
    LinearLayout ll_myclick_view_di4;
    @BindView(R.id.ll_myclick_view_di5)
    LinearLayout ll_myclick_view_di5;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    /**
     * Filled in initHandle; user_mark is later overwritten from spUtils by getMyInfo, and its
     * current value is what the mark editor receives as its starting text.
     */
    private String user_name;
    private String user_mark;
    private String user_nikename;
    private String user_tele;
    private UserLoginHandle userLoginHandle;
    /**
     * 0 selects the profile layout and 1 the settings layout; any other value leaves every row as
     * the layout file defines it.
     */
    private int page_type = 0;
    /**
     * Request codes for startActivityForResult; onActivityResult matches on them to decide what to
     * reread, so the three values must stay distinct.
     */
    private static final int page_text_mark = 511;//个性签名
    private static final int page_text_image = 512;//修改头像
    private static final int page_text_name = 513;//修改联系人

    @Override
    protected int loadView() {
        return R.layout.activity_my_information_acticity;
    }

    @Override
    protected void initHandle() {
        // Everything runs in one try block, so the first exception stops the rest of set-up and is
        // only logged.
        try {
            topStatusBar();
            userLoginHandle = MyApplication.getInstance().getUserLoginHandle();
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_sex.setTypeface(siyuanREGULAR);
            tv_name.setTypeface(siyuanREGULAR);
            tele_tv.setTypeface(siyuanREGULAR);
            tv_tele.setTypeface(siyuanREGULAR);
            pass_tv.setTypeface(siyuanREGULAR);
            tv_pass.setTypeface(siyuanREGULAR);
            zzcz_tv.setTypeface(siyuanREGULAR);
            // If the launching intent has no extras, bundle is null, the next line throws, and the
            // catch skips all remaining set-up, including the visibility switch and
            // selectUserInfo.
            Bundle bundle = getIntent().getExtras();
            user_name = bundle.getString("user_name", "");
            // Commas are stripped before display, e.g. a stored "ab,cd" shows as "abcd";
            // onActivityResult applies the same stripping.
            user_nikename = spUtils.getString("yxy_USER_NIKENAME", "").replace(",", "");
            user_mark = bundle.getString("user_mark", "");
            page_type = bundle.getInt("page_type", 0);
            // Profile mode shows the name-text row, the avatar row and the mark row, and hides the
            // account rows.
            if (page_type == 0) {
                tv_title_name.setText("编辑个人资料");
                nametext_ll.setVisibility(View.VISIBLE);
                ll_myclick_view_di0.setVisibility(View.VISIBLE);
                ll_myclick_view_di0.setVisibility(View.VISIBLE);
                xinxi_ll.setVisibility(View.VISIBLE);
                ll_myclick_view_di1.setVisibility(View.GONE);
                name_ll.setVisibility(View.GONE);
                sex_ll.setVisibility(View.VISIBLE);
                tele_ll.setVisibility(View.GONE);
                ll_myclick_view_di3.setVisibility(View.GONE);
                pass_ll.setVisibility(View.GONE);
                zzcz_ll.setVisibility(View.GONE);
                zxyh_ll.setVisibility(View.GONE);
                ll_myclick_view_di4.setVisibility(View.GONE);
                ll_myclick_view_di5.setVisibility(View.GONE);
            } else if (page_type == 1) {

                // Settings mode hides every profile row and shows only zzcz_ll, zxyh_ll,
                // ll_myclick_view_di3 and ll_myclick_view_di5.
                tv_title_name.setText("设置");
                nametext_ll.setVisibility(View.GONE);
                ll_myclick_view_di0.setVisibility(View.GONE);
                ll_myclick_view_di0.setVisibility(View.GONE);
                xinxi_ll.setVisibility(View.GONE);
                ll_myclick_view_di1.setVisibility(View.GONE);
                name_ll.setVisibility(View.GONE);
                sex_ll.setVisibility(View.GONE);
                tele_ll.setVisibility(View.GONE);
                ll_myclick_view_di3.setVisibility(View.VISIBLE);
                pass_ll.setVisibility(View.GONE);
                zzcz_ll.setVisibility(View.VISIBLE);
                zxyh_ll.setVisibility(View.VISIBLE);
                ll_myclick_view_di4.setVisibility(View.GONE);
                ll_myclick_view_di5.setVisibility(View.VISIBLE);
            }
            // Empty values keep whatever text the layout already shows instead of blanking it.
            if (!TextUtils.isEmpty(user_nikename)) {
                tv_name.setText(user_nikename);
            }
            if (!TextUtils.isEmpty(user_name)) {
                tv_nametext.setText(user_name);
            }
            // The avatar is drawn only when a URL is cached; an empty value leaves iv_arrow
            // unchanged.
            if (!TextUtils.isEmpty(spUtils.getString("yxy_USER_IMAGE_URL", ""))) {
                String imageurl = spUtils.getString("yxy_USER_IMAGE_URL", "");
                MLog.i(Blank_Activity_RUN + "--getMyInfo--imageurl:" + imageurl);
                GlideUtil.intoCircle2(this, imageurl, iv_arrow, 4);
            }
            // Runs after both mode branches, so either mode gets the mark text and avatar refresh.
            selectUserInfo();
        } catch (Exception e) {
            MLog.i(Blank_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @Override
    protected  void  onActivityResult (int  requestCode, int  resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode ==page_text_mark){
            // The mark editor returned; selectUserInfo leads to getMyInfo, which also redraws the
            // avatar.
            selectUserInfo();
        }else if (requestCode ==page_text_image  ){
            if (!TextUtils.isEmpty(spUtils.getString("yxy_USER_IMAGE_URL", ""))) {
                String imageurl = spUtils.getString("yxy_USER_IMAGE_URL", "");
                MLog.i(Blank_Activity_RUN + "--onActivityResult--imageurl:" + imageurl);
                GlideUtil.intoCircle2(this, imageurl, iv_arrow, 4);
            }
        }else if (requestCode ==page_text_name){
            // Unlike initHandle, this sets the nickname even when it is empty, so a cleared value
            // blanks tv_name.
            user_nikename = spUtils.getString("yxy_USER_NIKENAME", "").replace(",", "");
            tv_name.setText(user_nikename);
        }
    }

    /**
     * Bound for ll_title_left and seven rows; rows hidden with GONE cannot be clicked, so the mode
     * chosen in initHandle decides which cases can actually run.
     */
    @OnClick({R.id.ll_title_left, R.id.xinxi_ll, R.id.name_ll, R.id.sex_ll, R.id.tele_ll, R.id.pass_ll, R.id.zzcz_ll, R.id.zxyh_ll})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;

                case R.id.xinxi_ll: //头像显示
                    break;
                case R.id.name_ll://昵称显示
                    // The nickname editor gets page_type 0 and an empty starting text; its return
                    // is handled under page_text_name.
                    Intent intent_mark = new Intent(context, ExternalNameActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("page_type", 0);
                    bundle1.putString("oltText", "");
                    intent_mark.putExtras(bundle1);
                    startActivityForResult(intent_mark,page_text_name);
                    break;
                case R.id.sex_ll://个性签名页面跳转
                    // The mark editor is seeded with user_mark, so it shows whatever getMyInfo
                    // last loaded from spUtils.
                    Intent intent_image = new Intent(context, TextActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("page_type", 0);
                    bundle.putString("titleText", "个性签名");
                    bundle.putString("oltText", user_mark);
                    bundle.putString("explainText", "输入文字，不超过16个字符");
                    intent_image.putExtras(bundle);
                    startActivityForResult(intent_image,page_text_mark);
                    break;
                case R.id.tele_ll://不可点击
                    break;
                case R.id.pass_ll://修改密码
                    // Started with plain startActivity, so nothing on this screen is refreshed
                    // when it returns; the stored phone number is passed as "telenumber".
                    Intent intent_changePassword = new Intent(context, VerificationCodeRegistrationActivity.class);
                    Bundle bundle_changePassword = new Bundle();
                    bundle_changePassword.putInt("page_type_wai",1);
                    bundle_changePassword.putString("telenumber",spUtils.getString("yxy_USER_Tele", ""));
                    intent_changePassword.putExtras(bundle_changePassword);
                    context.startActivity(intent_changePassword);
                    break;
                case R.id.zzcz_ll://退出登录
                    // tuichu runs only from the positive button, and both buttons dismiss the
                    // dialog.
                    Alert2Dialog alertDialog_tuichu = new Alert2Dialog(MyInformationActicity.this, siyuanMEDIUM, siyuanREGULAR);
                    alertDialog_tuichu.setTitle("退出提示");
                    alertDialog_tuichu.setText("是否退出当前账户？");
                    alertDialog_tuichu.setPositiveButton("退出登录", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tuichu();
                            alertDialog_tuichu.dismiss();
                        }
                    });
                    alertDialog_tuichu.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog_tuichu.dismiss();
                        }
                    });
                    alertDialog_tuichu.show();
                    break;
                case R.id.zxyh_ll://注销用户
                    // Built the same way as the dialog above, with zhuxiao on the positive button.
                    Alert2Dialog alertDialog = new Alert2Dialog(MyInformationActicity.this, siyuanMEDIUM, siyuanREGULAR);
                    alertDialog.setTitle("是否注销");
                    alertDialog.setText("注销后您的资料将全部销毁，无法找回。用户将无法登陆,请慎重！");
                    alertDialog.setPositiveButton("我要注销", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            zhuxiao();
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog.show();
                    break;
            }
        } catch (Exception e) {
            MLog.i(Blank_Activity_RUN + "--onViewClicked--error:" + e.toString());
        }
    }

    /**
     * 更新编辑--个性签名
     */
    public void selectUserInfo() {
        // Refresh entry used by initHandle and onActivityResult; the work happens in getMyInfo,
        // and any exception is logged here.
        try {
            Map<String, String> map = new HashMap<>();
            map.put("IMid", "");
            getMyInfo();
        } catch (Exception e) {
            MLog.i(Blank_Activity_RUN + "--selectUserInfo--error:" + e.toString());
        }
    }

    public void getMyInfo() {
        try {
            // Reads the mark text from spUtils into user_mark and shows a shortened copy, or the
            // no_sfgor string resource when it is empty.
            user_mark = spUtils.getString("yxy_USER_MARK", "");
            if (!TextUtils.isEmpty(user_mark)) {
                if (!TextUtils.isEmpty(user_mark)) {
                    String showMark = user_mark;
                    // Texts longer than 13 characters are cut to their first 12 plus "...": a
                    // 20-character mark shows as 15 characters in all, while a 13-character mark
                    // is shown whole.
                    if (showMark.length() > 13) {
                        showMark = showMark.substring(0, 12) + "...";
                    }
                    tv_sex.setText(showMark);
                }
            } else {
                tv_sex.setText(R.string.no_sfgor);
            }
            // The avatar is redrawn from the cached URL here too, so each call to selectUserInfo
            // also refreshes the image.
            if (!TextUtils.isEmpty(spUtils.getString("yxy_USER_IMAGE_URL", ""))) {
                String imageurl = spUtils.getString("yxy_USER_IMAGE_URL", "");
                MLog.i(Blank_Activity_RUN + "--getMyInfo--imageurl:" + imageurl);
                GlideUtil.intoCircle2(this, imageurl, iv_arrow, 4);
            }
        } catch (Exception e) {
            MLog.i(Blank_Activity_RUN + "--getMyInfo--error:" + e.toString());
        }
    }
//注销账户操作

    private void tuichu() {
        // tuichu and zhuxiao both go straight to returnLogin from the base class; this screen does
        // nothing else first.
        returnLogin();
    }

    private void zhuxiao() {
        returnLogin();
    }

    /**
     * 处理注销结果
     */
    public void zhuxiaoHD() {
        // Public, so code outside this class can trigger the same returnLogin.
        returnLogin();
    }

    //顶部状态栏颜色
    private void topStatusBar() {
        try {
            // On Lollipop and newer the window draws its own status bar background and it is set
            // to white; changeStatusBarTextImgColor(true) runs on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(Blank_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
