/*
 * Shows a profile card whose content depends on the int type: 3 is a doctor contact, 5 is the
 * user's own info, 1 is a contact, 6 is human support and 4 is a guide. initHandle fills the
 * identity fields from the intent Bundle (any field the injector left empty) and from spUtils. It
 * then sets the title, name, avatar and which of four sections is visible. Clicks open a chat
 * through ContactUtils, dial through TeleCall, or open TextActivity to edit the signature or a
 * label. When TextActivity returns, onActivityResult re-reads the stored values to refresh the
 * text. setDate can swap in another contact taken from an ImidBean.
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.tencent.qcloud.tuikit.tuiconversation.util.JudgmentPermissions;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.ImidBean;
import com.telvolin.post.entity.presenter.NewMailListPresenter;
import com.telvolin.post.handle.KeFuHandle;
import com.telvolin.post.handle.NameHandle;
import com.telvolin.post.handle.bean.MyClickBean;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.TeleCall;
import com.telvolin.post.view.MyClickView;

import java.util.ArrayList;
import java.util.List;

public class MailInfoActivity extends BaseActivity {
    private static final String This_Activity_RUN = "MailInfoActivity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.iv_selectuser)
    ImageView iv_selectuser;
    @BindView(R.id.tv_selectuser_name)
    TextView tv_selectuser_name;
    @BindView(R.id.tv_selectuser_value)
    TextView tv_selectuser_value;
    @BindView(R.id.textView85)
    TextView textView85;
    @BindView(R.id.tele_tv)
    TextView tele_tv;
    @BindView(R.id.tv_tele)
    TextView tv_tele;
    @BindView(R.id.baizu_tv)
    TextView baizu_tv;
    @BindView(R.id.tv_baizu)
    TextView tv_baizu;
    @BindView(R.id.rgkf_tv)
    TextView rgkf_tv;
    @BindView(R.id.tv_rgkf)
    TextView tv_rgkf;
    @BindView(R.id.gzfw_tv)
    TextView gzfw_tv;
    @BindView(R.id.tv_gzfw)
    TextView tv_gzfw;
    @BindView(R.id.ys_baizu_tv)
    TextView ys_baizu_tv;
    @BindView(R.id.ys_tv_baizu)
    TextView ys_tv_baizu;

    @BindView(R.id.textView82)
    TextView textView82;
    @BindView(R.id.tv_ys_level)
    TextView tv_ys_level;
    @BindView(R.id.tv_ys_jg)
    TextView tv_ys_jg;
    @BindView(R.id.tv_ys_jgname)
    TextView tv_ys_jgname;
    @BindView(R.id.tv_mailinfot_my)
    LinearLayout tv_mailinfot_my;
    @BindView(R.id.tv_mailinfot_rgkf)
    LinearLayout tv_mailinfot_rgkf;
    @BindView(R.id.tv_mailinfot_ys)
    LinearLayout tv_mailinfot_ys;
    @BindView(R.id.tv_mailinfot_hzdi)
    LinearLayout tv_mailinfot_hzdi;
    @BindView(R.id.baizu_ll_heng)
    LinearLayout baizu_ll_heng;
    @BindView(R.id.baizu_ll)
    RelativeLayout baizu_ll;
    @BindView(R.id.ll_save_rgkf1)
    LinearLayout ll_save_rgkf1;
    @BindView(R.id.ll_save_rgkf2)
    LinearLayout ll_save_rgkf2;
    @BindView(R.id.ll_save_rgkf3)
    LinearLayout ll_save_rgkf3;


    @BindView(R.id.ll_my_clicklist)
    LinearLayout ll_my_clicklist;
    @BindView(R.id.ll_my_jk_title)
    LinearLayout ll_my_jk_title;


    /**
     * This is the request code for both TextActivity launches. onActivityResult reacts only to
     * this code and ignores resultCode, so a cancelled edit still triggers a refresh.
     */
    private static final int page_text_mark = 4201;


    /**
     * The value -1 means unset. These public fields are written by the ARouter injector before
     * initHandle tops them up from the Bundle.
     */
    public int type = -1;
    public String userid = "";
    public String names = "";
    public String imid = "";
    public String phone = "";
    /**
     * level is only filled and shown for type 3.
     */
    private String level = "";

    private String label = "";
    private String doctorimid = "";
    private String user_mark = "";


    private JudgmentPermissions jpss;
    private NewMailListPresenter mailListPresenter;
    private KeFuHandle keFuHandle;
    private MyClickView myClickView;
    private TeleCall teleCall;

    @Override
    protected int loadView() {
        return R.layout.activity_mail_info;
    }

    /**
     * The whole setup runs inside one try. If any call throws, the catch logs it and every later
     * step is skipped. For example, if the intent has no extras, bundle is null and the first
     * bundle read throws.
     */
    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_selectuser_name.setTypeface(siyuanMEDIUM);
            tv_selectuser_value.setTypeface(siyuanREGULAR);
            tv_title_name.setTypeface(siyuanMEDIUM);
            textView85.setTypeface(siyuanREGULAR);
            viewType();
            teleCall = new TeleCall(MailInfoActivity.this, MailInfoActivity.this,
                    siyuanMEDIUM, siyuanREGULAR);

            Bundle bundle = getIntent().getExtras();
            // The Bundle type replaces the current type only when the current type is not positive
            // and the Bundle value is positive. Example: injected -1 and Bundle 3 gives 3.
            // Injected -1 and Bundle 0 leaves -1, so no branch below matches and only the common
            // setup runs.
            if (type <= 0) {
                if (bundle.getInt("type", -1) > 0) {
                    type = bundle.getInt("type", -1);
                }
            }
            if (TextUtils.isEmpty(phone)) {
                phone = bundle.getString("phone", "");
            }
            // The signature is read before the branch, so a baizu_ll click in any type passes the
            // stored signature as the old text.
            user_mark = spUtils.getString("yxy_USER_MARK", "");
            if (TextUtils.isEmpty(imid)) {
                imid = bundle.getString("imid", "");
            }


            // Rows for the type 5 list are created from this view helper.
            myClickView = new MyClickView(MailInfoActivity.this, null, null, this);

            jpss = new JudgmentPermissions(this);
            keFuHandle = new KeFuHandle(jpss);
            // For type 3, names and userid are resolved from the Bundle before getUserName runs,
            // because the tag lookup key is built from userid.
            if (type == 3) {//医师联系人
                tv_title_name.setText("医师联系人");
                if (TextUtils.isEmpty(names)) {
                    names = bundle.getString("name", "");
                }
                if (TextUtils.isEmpty(userid)) {
                    userid = bundle.getString("userid", "");
                }
                level = bundle.getString("level", "");


                getUserName(names);

                String headpic = bundle.getString("headpic", "");
                if (!TextUtils.isEmpty(headpic)) {
                    // Avatars here use a corner value of 8; type 4 and setDate use 4.
                    GlideUtil.intoCircle2(MailInfoActivity.this, headpic, iv_selectuser, 8);
                } else {
                    GlideUtil.intoCircleNew(MailInfoActivity.this, R.mipmap.default_user_icon, iv_selectuser, 8);
                }
                tv_ys_level.setText(level);
                String organization = bundle.getString("organization", "");
                tv_ys_jgname.setText(organization);

                // Only the doctor section stays visible for type 3.
                tv_mailinfot_my.setVisibility(View.GONE);
                tv_mailinfot_rgkf.setVisibility(View.GONE);
                tv_mailinfot_ys.setVisibility(View.VISIBLE);
                tv_mailinfot_hzdi.setVisibility(View.GONE);

            } else if (type == 5) {//我的信息
                tv_title_name.setText("我的信息");
                tv_selectuser_name.setText(NameHandle.getName(spUtils));
                tv_tele.setText(spUtils.getString("yxy_USER_Tele", ""));
                user_mark = spUtils.getString("yxy_USER_MARK", "");
                MLog.i(This_Activity_RUN + "--initHandle--user_mark:" + user_mark);
                String shownMark = user_mark;
                // Long signatures are shortened. Anything over 11 characters becomes its first 9
                // plus "...", so a 12-character signature shows as 9 characters and "...". Texts
                // of 10 or 11 characters are shown whole.
                if (shownMark.length() > 11) {
                    shownMark = shownMark.substring(0, 9) + "...";
                }
                tv_selectuser_value.setText(shownMark);
                tv_baizu.setText("");

                tv_mailinfot_my.setVisibility(View.VISIBLE);
                tv_mailinfot_rgkf.setVisibility(View.GONE);
                tv_mailinfot_ys.setVisibility(View.GONE);
                tv_mailinfot_hzdi.setVisibility(View.GONE);
                String head = spUtils.getString("yxy_USER_IMAGE_URL", "");
                if (!TextUtils.isEmpty(head)) {
                    GlideUtil.intoCircle2(MailInfoActivity.this, head, iv_selectuser, 8);
                } else {
                    GlideUtil.intoCircleNew(MailInfoActivity.this, R.mipmap.head_pic_down, iv_selectuser, 8);
                }

                // The list container is hidden, yet rows are still added to it.
                ll_my_jk_title.setVisibility(View.GONE);
                ll_my_clicklist.setVisibility(View.GONE);
                gghj();
                // The first row uses getView2 and the rest use getView3. The loop index is passed
                // so each row knows its position.
                for (int i = 0; i < mcblist.size(); i++) {
                    MyClickBean bean = mcblist.get(i);
                    if (i == 0) {
                        ll_my_clicklist.addView(myClickView.getView2(i, bean.getName(), bean.getIsNew(), bean.getImageurl(), 1, ""));
                    } else {
                        ll_my_clicklist.addView(myClickView.getView3(i, bean.getName(), bean.getIsNew(), bean.getImageurl(), 1, ""));
                    }
                }
            } else if (type == 1) {//联系人
                tv_title_name.setText("联系人");
                if (TextUtils.isEmpty(names)) {
                    names = bundle.getString("name", "");
                }
                if (TextUtils.isEmpty(userid)) {
                    userid = bundle.getString("userid", "");
                }
                // As for type 3, the name shows with the tag stored under this userid.
                getUserName(names);
                tv_tele.setText(phone);
                String mark = bundle.getString("mark", "");
                // The mark is shortened by the same rule as the signature: over 11 characters
                // becomes 9 characters plus "...".
                if (mark.length() > 11) {
                    mark = mark.substring(0, 9) + "...";
                }
                tv_selectuser_value.setText(mark);
                tv_baizu.setText("");
                tv_mailinfot_my.setVisibility(View.VISIBLE);
                tv_mailinfot_rgkf.setVisibility(View.GONE);
                tv_mailinfot_ys.setVisibility(View.GONE);
                tv_mailinfot_hzdi.setVisibility(View.VISIBLE);
                baizu_ll_heng.setVisibility(View.GONE);
                baizu_ll.setVisibility(View.GONE);


                String headurl = bundle.getString("headpic", "");
                if (!TextUtils.isEmpty(headurl)) {
                    GlideUtil.intoCircle2(MailInfoActivity.this, headurl, iv_selectuser, 8);
                } else {
                    GlideUtil.intoCircleNew(MailInfoActivity.this, R.mipmap.head_pic_down, iv_selectuser, 8);
                }
                ll_my_jk_title.setVisibility(View.GONE);
                ll_my_clicklist.setVisibility(View.GONE);
                // mcblist is refilled here, but this branch never turns it into rows.
                gghj();
            } else if (type == 6) {//人工客服
                tv_title_name.setText("人工客服");
                // The displayed name comes straight from the Bundle. The chat buttons still pass
                // the names field, which may hold a different value.
                String name = bundle.getString("name", "");
                tv_selectuser_name.setText(name);
                tv_selectuser_value.setVisibility(View.GONE);

                tv_mailinfot_my.setVisibility(View.GONE);
                tv_mailinfot_rgkf.setVisibility(View.VISIBLE);
                tv_mailinfot_ys.setVisibility(View.GONE);
                tv_mailinfot_hzdi.setVisibility(View.GONE);
                GlideUtil.intoCircleNew(MailInfoActivity.this, R.mipmap.kefu, iv_selectuser, 8);
            } else if (type == 4) {//导诊

                // pagetype 1 selects the contact title; any other value, including a missing key
                // (0), selects the info title.
                int pagetype = bundle.getInt("pagetype", 0);
                if (pagetype == 1) {
                    tv_title_name.setText("导诊联系人");
                } else {
                    tv_title_name.setText("导诊信息");
                }

                // names is shown as is, with no stored tag appended.
                tv_selectuser_name.setText(names);
                tv_selectuser_value.setVisibility(View.GONE);

                tv_mailinfot_my.setVisibility(View.GONE);
                tv_mailinfot_rgkf.setVisibility(View.VISIBLE);
                tv_mailinfot_ys.setVisibility(View.GONE);
                tv_mailinfot_hzdi.setVisibility(View.GONE);
                String headurl = bundle.getString("headpic", "");
                if (!TextUtils.isEmpty(headurl)) {
                    GlideUtil.intoCircle2(MailInfoActivity.this, headurl, iv_selectuser, 4);
                } else {
                    GlideUtil.intoCircleNew(MailInfoActivity.this, R.mipmap.kefu, iv_selectuser, 4);
                }
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }


    /**
     * Overwrites userid, imid and phone from the bean's data, so later chat and dial clicks target
     * this contact. names is not changed, so chat headers still use the earlier name. The getId()
     * + "" conversion turns the id into a String. Any exception, such as a missing data object, is
     * logged and leaves the remaining updates undone.
     */
    public void setDate(ImidBean bean) {
        try {
            String name = bean.getData().getName();
            userid = bean.getData().getId() + "";
            imid = bean.getData().getImUserId();
            phone = bean.getData().getPhoneNumber();
            tv_selectuser_name.setText(name);
            tv_selectuser_value.setVisibility(View.GONE);

            tv_mailinfot_my.setVisibility(View.GONE);
            tv_mailinfot_rgkf.setVisibility(View.VISIBLE);
            tv_mailinfot_ys.setVisibility(View.GONE);
            tv_mailinfot_hzdi.setVisibility(View.GONE);
            String headurl = bean.getData().getAvatar();
            if (!TextUtils.isEmpty(headurl)) {
                GlideUtil.intoCircle2(MailInfoActivity.this, headurl, iv_selectuser, 4);
            } else {
                GlideUtil.intoCircleNew(MailInfoActivity.this, R.mipmap.kefu, iv_selectuser, 4);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--setDate--error:" + e.toString());
        }
    }


    /**
     * Looks up a per-contact tag under the key yscs_mark + userid, so yscs_mark "a" with userid
     * "12" reads key "a12". A tag over 9 characters becomes 7 characters plus "...", for example
     * "abcdefghij" becomes "abcdefg...". The name "Li" then shows as "Li(abcdefg...)". An empty
     * tag shows the bare name. The parameter shadows the field of the same name.
     */
    private void getUserName(String names) {
        String uniqueid = MyApplication.getInstance().yscs_mark;
        String u_mark = spUtils.getString(uniqueid + userid, "");
        String username = names;
        if (!TextUtils.isEmpty(u_mark)) {
            if (u_mark.length() > 9) {
                u_mark = u_mark.substring(0, 7) + "...";
            }
            username = names + "(" + u_mark + ")";
        }
        tv_selectuser_name.setText(username);
    }


    /**
     * Sets fonts only, on views shared by all types, before any branch decides visibility.
     */
    private void viewType() {
        tele_tv.setTypeface(siyuanREGULAR);
        tv_tele.setTypeface(siyuanREGULAR);
        baizu_tv.setTypeface(siyuanREGULAR);
        tv_baizu.setTypeface(siyuanREGULAR);
        rgkf_tv.setTypeface(siyuanREGULAR);
        tv_rgkf.setTypeface(siyuanREGULAR);
        gzfw_tv.setTypeface(siyuanREGULAR);
        tv_gzfw.setTypeface(siyuanREGULAR);
        ys_baizu_tv.setTypeface(siyuanREGULAR);
        ys_tv_baizu.setTypeface(siyuanREGULAR);

        textView82.setTypeface(siyuanREGULAR);
        tv_ys_level.setTypeface(siyuanREGULAR);
        tv_ys_jg.setTypeface(siyuanREGULAR);
        tv_ys_jgname.setTypeface(siyuanREGULAR);
    }


    /**
     * A single handler serves all seven click targets. The outer try means a failure in any case
     * is logged rather than crashing the screen.
     */
    @OnClick({R.id.ll_save_rgkf1, R.id.baizu_ll, R.id.ll_title_left, R.id.ll_ys_fxx, R.id.ys_baizu_ll, R.id.ll_save_rgkf2,
            R.id.ll_save_rgkf3
    })
    public void onViewClicked(View v) {
        try {
            switch (v.getId()) {
                case R.id.ll_save_rgkf1://人工客服 发消息
                    // This chat opens only when imid is set, whereas ll_save_rgkf3 below opens it
                    // even with an empty imid.
                    if (!TextUtils.isEmpty(imid)) {
                        MLog.i(This_Activity_RUN + "--人工客服 发消息--userimid:" + imid);
                        ContactUtils.startChatActivity(imid, 1, names, "");
                        // The screen closes after starting the chat, so Back from the chat skips
                        // this screen.
                        finish();
                    }
                    break;
                case R.id.baizu_ll:
                    Intent intent = new Intent(context, TextActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("page_type", 0);
                    b.putString("titleText", "");
                    // The current signature is passed as the old text for the editor to start
                    // from.
                    b.putString("oltText", user_mark);
                    b.putString("explainText", "输入文字，不超过16个字符");
                    intent.putExtras(b);
                    startActivityForResult(intent, page_text_mark);
                    break;
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_ys_fxx:
                    ContactUtils.startChatActivity(userid, 1, names, "");
                    finish();
                    break;
                case R.id.ys_baizu_ll:
                    Intent intenta = new Intent(context, TextActivity.class);
                    Bundle ba = new Bundle();
                    // Page type 2 with doctorid (this contact's userid) edits this contact's
                    // label. Page type 0 in baizu_ll edits the signature.
                    ba.putInt("page_type", 2);
                    ba.putString("titleText", "标签和备注");
                    // The old text comes from the single stored key yxy_USER_Label, not from a
                    // per-contact key.
                    ba.putString("oltText", spUtils.getString("yxy_USER_Label", ""));
                    ba.putString("explainText", "请输入标签");
                    ba.putString("doctorid", userid);
                    intenta.putExtras(ba);
                    startActivityForResult(intenta, page_text_mark);
                    break;
                case R.id.ll_save_rgkf2://人工客服 拨打电话
                    // The same phone value fills all three number arguments.
                    teleCall.call("即将拨打电话", phone, phone, phone);
                    break;
                case R.id.ll_save_rgkf3://发消息
                    ContactUtils.startChatActivity(imid, 1, names, "");
                    finish();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }


    /**
     * Refreshes text after TextActivity returns. Other types get no refresh.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == page_text_mark) {
            if (type == 5) {
                // When no signature is stored, the default here is a placeholder message, whereas
                // initHandle defaults to "".
                user_mark = spUtils.getString("yxy_USER_MARK", "未设置个性签名");
                String shownMark = user_mark;
                if (shownMark.length() > 11) {
                    shownMark = shownMark.substring(0, 9) + "...";
                }
                tv_selectuser_value.setText(shownMark);
            }else if (type == 1) {
                // The contact's tag may have changed, so the name and tag line is rebuilt.
                getUserName(names);
            }
        }
    }


    private List<MyClickBean> mcblist = new ArrayList<>();

    /**
     * The list is cleared before refilling, so repeated calls do not duplicate entries. It ends
     * with the jkpc, jjjl and jgbl beans, in that order. All of them have isNew 0.
     */
    private void gghj() {
        mcblist.clear();

        MyClickBean bean = new MyClickBean();
        bean.setName("健康普查");
        bean.setImageurl(R.mipmap.kollmy_1);
        bean.setIsNew(1);

        MyClickBean bean2 = new MyClickBean();
        bean2.setName("维护计划");
        bean2.setImageurl(R.mipmap.kollmy_2);
        bean2.setIsNew(0);


        MyClickBean bean3 = new MyClickBean();
        bean3.setName("状态监控");
        bean3.setImageurl(R.mipmap.kollmy_3);
        bean3.setIsNew(0);

        MyClickBean bean4 = new MyClickBean();
        bean4.setName("健康普查");
        bean4.setImageurl(R.mipmap.jkpc_list);
        bean4.setIsNew(0);
        mcblist.add(bean4);
        MyClickBean bean6 = new MyClickBean();
        bean6.setName("居家记录");
        bean6.setImageurl(R.mipmap.jjjl_list);
        bean6.setIsNew(0);
        mcblist.add(bean6);
        MyClickBean bean5 = new MyClickBean();
        bean5.setName("机构病历");
        bean5.setImageurl(R.mipmap.jgbl_list);
        bean5.setIsNew(0);
        mcblist.add(bean5);
    }


    /**
     * Only position 0 opens CensusRecordsActivity, passing pagetype as the String "0". Other
     * numbers are only logged.
     */
    public void myClick(int number) {
        MLog.i(This_Activity_RUN + "--myClick--number:" + number);
        if (number == 0) {
            Intent intent = new Intent(context, CensusRecordsActivity.class);
            Bundle b = new Bundle();
            b.putString("pagetype", "0");
            intent.putExtras(b);
            context.startActivity(intent);

        }
    }


    public void fail() {
        DismissPg();
    }


    /**
     * On API 21 and later, the status bar background is painted white.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect. Its own
     * try lets initHandle continue if this step fails.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }


}
