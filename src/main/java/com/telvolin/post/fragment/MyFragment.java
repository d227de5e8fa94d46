/*
 * Builds the account page: a header with the user's name, a mark text and an avatar, above a list
 * of menu rows whose taps open other screens or log out. initPage counts how often
 * Constants.userTele occurs in Constants.telelist, and buildClickList uses that count to pick the
 * rows that MyClickView renders into ll_my_clicklist. The header is filled from the app's
 * preferences; when a token is stored, MyInfoPresenter is asked for the user data, and getMyInfo
 * saves the returned bean and redraws the header. Menu taps reach myClick, which matches the
 * tapped title against rtTitlr. Returning from the edit screen re-requests the data.
 */
package com.telvolin.post.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuichat.presenter.Constants;
import com.tencent.qcloud.tuikit.tuiconversation.util.JudgmentPermissions;
import com.telvolin.post.R;
import com.telvolin.post.activity.AboutActivity;
import com.telvolin.post.activity.IMOrderActivity;
import com.telvolin.post.activity.InvitationCodeActivity;
import com.telvolin.post.activity.MyInformationActicity;
import com.telvolin.post.activity.RevenueExpenditureActivity;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.dialog.AlertDialog;
import com.telvolin.post.entity.bean.UserInfoBean;
import com.telvolin.post.entity.presenter.MyInfoPresenter;
import com.telvolin.post.handle.NameHandle;
import com.telvolin.post.handle.ObtainCasesHandle;
import com.telvolin.post.handle.UserLoginHandle;
import com.telvolin.post.handle.bean.MyClickBean;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.MyClickView;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment{

    //myfragment_text_mark --资料页面回传请求码
    public static MyFragment fragment;
    /**
     * Request code for both launches of MyInformationActicity. onActivityResult re-requests the
     * user data for this code whatever the result code is.
     */
    private static final int myfragment_text_mark = 411;

    /**
     * These four fields are assigned, and cleared again, by MyFragment_ViewBinding.
     */
    @BindView(R.id.ll_my_clicklist)
    LinearLayout ll_my_clicklist;
    @BindView(R.id.tv_my_tele)
    TextView tv_my_tele;
    @BindView(R.id.tv_my_isrz)
    TextView tv_my_isrz;
    @BindView(R.id.iv_my_touxiang)
    ImageView iv_my_touxiang;

    /**
     * One cached instance, created on first call and reused until onDestroy clears it.
     */
    public static MyFragment newInstance() {
        if(fragment == null){
            fragment = new MyFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the cached instance resets the field, so an older instance being destroyed cannot
        // null a newer one.
        if(fragment == this){
            fragment = null;
        }
    }

    private MyClickView myClickView;
    private JudgmentPermissions judgmentPermissions;
    private MyInfoPresenter myInfoPresenter;
    private UserLoginHandle userLoginHandle;
    private ObtainCasesHandle obtainCasesHandle;
    /**
     * Read from preferences in initPage and passed to MyInformationActicity. After getMyInfo runs,
     * user_mark holds the possibly shortened display text, and that is what later launches send.
     */
    private String imid,user_name,user_mark,user_nikename;
    private List<MyClickBean> mcblist = new ArrayList<>();
    /**
     * Stays false until judgmentPermissions2 returns true. Until then a tap on the header only
     * runs the permission check and does nothing else.
     */
    private boolean isClick = false;
    /**
     * Menu titles. buildClickList takes labels from this array by index, and myClick compares the
     * tapped name against the same entries, so a label change keeps both in step.
     */
    private String[] rtTitlr = new String[]{"健康档案","订单","收支","我的邀请码","设置","关于","退出登录"};

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_my, container, false);
        return rootView;

    }

    @Override
    protected void initPage() {
        try {
            // Logs only whether a token is present, never the token itself.
            MLog.i("MyFragment--initPage---------------token set:" + !TextUtils.isEmpty(spUtils.getString("yxy_USER_TOKEN", "")));
            myClickView = new MyClickView(getContext(),this, null, null);
            userLoginHandle = MyApplication.getInstance().getUserLoginHandle();
            // Replaces the inherited spUtils with the application's instance, which every later
            // read in this class uses.
            spUtils = MyApplication.getInstance().getSpUtils();
            judgmentPermissions = new JudgmentPermissions(this);
            myInfoPresenter = new MyInfoPresenter(null, this);

            tv_my_tele.setTypeface(siyuanMEDIUM);
            tv_my_isrz.setTypeface(siyuanREGULAR);

            // Has to run before the loop below, because it is what fills mcblist.
            countUserTeleMatches();

            // Each bean becomes one row, and its list index i is passed along as the row position.
            for(int i = 0;i<mcblist.size(); i ++){
                MyClickBean myClickBean = mcblist.get(i);
                ll_my_clicklist.addView(myClickView.getView(i,myClickBean.getName(),myClickBean.getIsNew(),myClickBean.getImageurl(),myClickBean.getJianju(),myClickBean.getDibu()));
            }

            // The missing keys default to "". If spUtils is null the four fields keep their
            // previous values, which start as null.
            if (spUtils != null) {
                imid = spUtils.getString("yxy_USER_IMID", "");
                user_name = spUtils.getString("yxy_USER_REALNAME", "");
                user_nikename = spUtils.getString("yxy_USER_NIKENAME", "");
                user_mark = spUtils.getString("yxy_USER_MARK", "");
            }

            selectUserInfo();

            obtainCasesHandle = new ObtainCasesHandle(getContext());
            obtainCasesHandle.getCas();

        } catch (Exception e) {
            MLog.i("MyFragment--initHandle--error:" + e.toString());
        }
    }

    public void selectUserInfo() {
        try {
            MLog.i("MyFragment--selectUserInfo--token set:" + !TextUtils.isEmpty(spUtils.getString("yxy_USER_TOKEN")));
            // The request is made only when a token is stored; the patient id defaults to "" if it
            // is absent.
            if (!TextUtils.isEmpty(spUtils.getString("yxy_USER_TOKEN"))) {
                myInfoPresenter.getUserData(spUtils.getString("yxy_PatientId",""));
            }
        } catch (Exception e) {
            MLog.i("MyFragment--selectUserInfo--error:" + e.toString());
        }
    }

    /**
     * A null bean is ignored, and the header keeps what it shows.
     */
    public void getMyInfo(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            try {
                MLog.i("MyFragment--getMyInfo--==============userInfoBean:" + GsonUtils.createGsonString(userInfoBean));

                // The header below is filled from preferences read after saveLoginUserInfo, not
                // from userInfoBean directly.
                userLoginHandle.saveLoginUserInfo(userInfoBean);
                nameFZ();

                user_mark = spUtils.getString("yxy_USER_MARK", "");
                if(!TextUtils.isEmpty(user_mark)){
                    // Marks longer than 12 characters keep their first 10 plus "...". A
                    // 15-character mark shows as 13 characters; a 12-character mark is shown
                    // unchanged.
                    if(user_mark.length() > 12){
                        user_mark = user_mark.substring(0,10) + "...";
                    }
                    tv_my_isrz.setText(user_mark);
                }else{
                    // With an empty mark, the no_sfgor string resource is shown instead.
                    tv_my_isrz.setText(R.string.no_sfgor);
                }

                //头像
                if (!TextUtils.isEmpty(spUtils.getString("yxy_USER_IMAGE_URL", ""))) {

                    String imageurl = spUtils.getString("yxy_USER_IMAGE_URL", "");
                    MLog.i("MyInformationActicity--getMyInfo--imageurl:" + imageurl);
                    GlideUtil.intoCircle2(getContext(), imageurl, iv_my_touxiang, 4);
                }
            } catch (Exception e) {
                MLog.i("MyInformationActicity--getMyInfo--error:" + e.toString());
            }
        }
    }

    /**
     * Only DismissPg is called; the header and rows stay as they are.
     */
    public void fail(){
        DismissPg();
    }

    private void nameFZ(){
        // The displayed name is whatever NameHandle.getName derives from the stored preferences.
        tv_my_tele.setText(NameHandle.getName(spUtils));
    }


    /**
     * isrz is the match count from countUserTeleMatches. With 0 the list is orders, income, invite
     * code, settings and about (5 rows); with any other count it is invite code, settings and
     * about (3 rows).
     */
    private void buildClickList(int isrz){
        mcblist.clear();

        MyClickBean healthProfileBean = new MyClickBean();
        healthProfileBean.setName(rtTitlr[0]);
        healthProfileBean.setImageurl(R.mipmap.my_jiangkangdangan);
        healthProfileBean.setIsNew(0);
        healthProfileBean.setJianju(0);
        healthProfileBean.setDibu(0);

        MyClickBean myOrderBean = new MyClickBean();
        myOrderBean.setName(rtTitlr[1]);
        myOrderBean.setImageurl(R.mipmap.my_dingdan);
        myOrderBean.setIsNew(0);
        // The orders and income rows are added only when the count is exactly 0. A phone number
        // found twice gives 2, so both rows are left out.
        if(isrz == 0){
            myOrderBean.setJianju(0);
            myOrderBean.setDibu(1);
            mcblist.add(myOrderBean);
        }


        MyClickBean myWriteoffBean = new MyClickBean();
        myWriteoffBean.setName(rtTitlr[2]);
        myWriteoffBean.setImageurl(R.mipmap.my_shouzhi);
        myWriteoffBean.setIsNew(0);
        if(isrz == 0){
            myWriteoffBean.setJianju(0);
            myWriteoffBean.setDibu(1);
            mcblist.add(myWriteoffBean);
        }


        MyClickBean myInviteCodeBean = new MyClickBean();
        myInviteCodeBean.setName(rtTitlr[3]);
        myInviteCodeBean.setImageurl(R.mipmap.my_yaoqingma);
        myInviteCodeBean.setIsNew(0);
        myInviteCodeBean.setJianju(1);
        myInviteCodeBean.setDibu(0);
        mcblist.add(myInviteCodeBean);

        MyClickBean mySettingBean = new MyClickBean();
        mySettingBean.setName(rtTitlr[4]);
        mySettingBean.setImageurl(R.mipmap.wode_shezhi);
        mySettingBean.setIsNew(0);
        mySettingBean.setJianju(0);
        mySettingBean.setDibu(1);
        mcblist.add(mySettingBean);


        MyClickBean myAbout = new MyClickBean();
        myAbout.setName(rtTitlr[5]);
        myAbout.setImageurl(R.mipmap.my_guanyu);
        // About is the only row built with isNew set to 1.
        myAbout.setIsNew(1);
        myAbout.setJianju(0);
        myAbout.setDibu(0);
        mcblist.add(myAbout);

        MyClickBean myquit = new MyClickBean();
        myquit.setName(rtTitlr[6]);
        myquit.setImageurl(R.mipmap.wode_tcdl);
        myquit.setIsNew(0);
        myquit.setJianju(0);
        myquit.setDibu(0);

    }

    /**
     * Dispatches on the row title. Settings opens MyInformationActicity with page_type 1,
     * including the nickname, and waits for a result. Logout first asks for confirmation. A name
     * that matches no branch does nothing.
     */
    public void myClick(String myname){
        try{
            MLog.i("MyFragment--myClick--myname:" + myname);
            if(rtTitlr[4].equals(myname)){
                Intent intent = new Intent(getContext(), MyInformationActicity.class);
                Bundle bundle = new Bundle();
                bundle.putString("user_name",user_name);
                bundle.putString("user_mark",user_mark);
                bundle.putString("user_nikename",user_nikename);
                bundle.putInt("page_type",1);
                intent.putExtras(bundle);
                startActivityForResult(intent,myfragment_text_mark);
            } else if(rtTitlr[5].equals(myname)){
                Intent intent = new Intent(getContext(), AboutActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("user_name","");
                intent.putExtras(bundle);
                startActivity(intent);
            }else if(rtTitlr[6].equals(myname)){
                AlertDialog alertDialog = new AlertDialog(getContext(),siyuanMEDIUM,siyuanREGULAR);
                alertDialog.setTitle("是否退出登录");
                alertDialog.setText("退出后可以使用其他账号登录");
                // Confirming runs tuichu before dismissing. The dialog variable is effectively
                // final, so both listeners can close it.
                alertDialog.setPositiveButton("退出登录", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tuichu();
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
            }else if(rtTitlr[1].equals(myname)){
                Intent intent = new Intent(getContext(), IMOrderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type","");
                intent.putExtras(bundle);
                startActivity(intent);
            }else if(rtTitlr[2].equals(myname)){
                Intent intent = new Intent(getContext(), RevenueExpenditureActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type","");
                intent.putExtras(bundle);
                startActivity(intent);
            }else if(rtTitlr[3].equals(myname)){
                Intent intent = new Intent(getContext(), InvitationCodeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type","");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }catch (Exception e){
            MLog.i("InfoFragment--myClick--error:" + e.toString());
        }
    }

    /**
     * Logout is delegated entirely to returnLogin from BaseFragment.
     */
    private void tuichu(){
        returnLogin();
    }

    /**
     * 统计当前用户手机号在 telelist 中出现的次数
     */
    private void countUserTeleMatches(){
        // A null or empty telelist leaves the count at 0, which gives the full menu with the
        // orders and income rows.
        int th = 0;
        if ( Constants.telelist != null){
            if(Constants.telelist.size() > 0){
                for(int i = 0; i < Constants.telelist.size(); i ++){
                    if(Constants.userTele.equals(Constants.telelist.get(i))){
                        th ++;
                    }
                }
            }
        }

        buildClickList(th);
    }

    /**
     * Taps on the edit area and the avatar. The first tap only checks permissions; once that
     * succeeds, later taps act. The edit tap opens MyInformationActicity with page_type 0 and no
     * nickname; the avatar tap only resets permissionUtil.dfg.
     */
    @OnClick({R.id.ll_my_fragment_bianji,R.id.iv_my_touxiang})
    public void onViewClicked(View view) {
        try{
            if (isClick) {
                switch (view.getId()) {
                    case R.id.iv_my_touxiang:
                        permissionUtil.dfg = false;
                        break;

                    case R.id.ll_my_fragment_bianji:
                        MLog.i("MyFragment--ll_my_fragment_bianji--点击编辑");
                        Intent intent = new Intent(getContext(), MyInformationActicity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("user_name",user_name);
                        bundle.putString("user_mark",user_mark);
                        bundle.putInt("page_type",0);
                        intent.putExtras(bundle);
                        startActivityForResult(intent,myfragment_text_mark);
                        break;


                }
            } else {
                isClick = judgmentPermissions.judgmentPermissions2(null);
            }
        }catch (Exception e){
            MLog.i("InfoFragment--onViewClicked--error:" + e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code for this request, so cancelling the edit screen also triggers
        // a new request.
        if(requestCode == myfragment_text_mark) {
            selectUserInfo();
        }
    }

}
