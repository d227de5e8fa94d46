/*
 * Runs the app's main screen: a four-tab bottom bar whose icons, text colours and typefaces follow
 * clickNumber, over four fragments that are added once to one container and then shown or hidden.
 * initHandle sets up everything at start: Tencent XG push plus one vendor push channel picked by
 * ROM, the Tencent IM login, token and authentication presenters, red-dot queries and the
 * expired-login dialog. It also stores this activity and several of these objects on the
 * MyApplication singleton so other classes can reach them. AMap location fixes arrive in
 * onLocationChanged, which copies them into MyApplication fields and then into TUIConfig statics.
 * An intent extra can ask for a direct jump into a one-to-one chat at startup.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.huawei.hms.push.HmsMessaging;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.presenter.Constants;
import com.tencent.qcloud.tuikit.tuiconversation.util.JudgmentPermissions;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.JiaoBiao;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.dialog.AlertAloneDialog;
import com.telvolin.post.dialog.InvitationCodeDialog;
import com.telvolin.post.entity.presenter.AuthenticationPresenter;
import com.telvolin.post.entity.presenter.NewspaperRedDotPresenter;
import com.telvolin.post.entity.presenter.TokenPresenter;
import com.telvolin.post.fragment.InfoFragment;
import com.telvolin.post.fragment.Mailliist2Fragment;
import com.telvolin.post.fragment.MyFragment;
import com.telvolin.post.fragment.NewspaperFragment;
import com.telvolin.post.handle.CaseGetHandle;
import com.telvolin.post.handle.GenerateTestUserSig;
import com.telvolin.post.handle.NameHandle;
import com.telvolin.post.handle.TULogInUser;
import com.telvolin.post.handle.UserLoginHandle;
import com.telvolin.post.handle.ZZtsZH;
import com.telvolin.post.util.ActivityUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.RomUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implements AMapLocationListener so that handleMap can register this activity as the location
 * callback on the shared AMap client.
 */
public class MainActivity extends BaseActivity implements AMapLocationListener {
    private static final String Main_Activity_RUN = "MainActivity";
    /**
     * Request code passed to startActivityForResult when the identity-verification screen is
     * opened; any result handling has to compare against this value.
     */
    public static final int Return_Level_handle = 1205;

    @BindView(R.id.iv_main_1)
    ImageView iv_main_1;
    @BindView(R.id.iv_main_2)
    ImageView iv_main_2;
    @BindView(R.id.iv_main_3)
    ImageView iv_main_3;
    @BindView(R.id.iv_main_4)
    ImageView iv_main_4;

    @BindView(R.id.tv_main_1)
    TextView tv_main_1;
    @BindView(R.id.tv_main_2)
    TextView tv_main_2;
    @BindView(R.id.tv_main_3)
    TextView tv_main_3;
    @BindView(R.id.tv_main_4)
    TextView tv_main_4;

    @BindView(R.id.ll_main_h1)
    LinearLayout ll_main_h1;
    @BindView(R.id.tv_main_h1)
    TextView tv_main_h1;


    @BindView(R.id.ll_main_h3)
    LinearLayout ll_main_h3;

    //网络请求获取token的对象
    public TokenPresenter tokenPresenter;

    private AuthenticationPresenter authenticationPresenter;

    /**
     * Startup mode read from the launching intent's extras, default 0; only the value 2 triggers
     * the direct chat jump in initHandle.
     */
    private int page_type = 0;

    /**
     * Both icon arrays are indexed by tab position minus one (tab 1 uses index 0), so their order
     * must match iv_main_1 through iv_main_4.
     */
    private int[] blueImage = {
            R.mipmap.image1_blue,
            R.mipmap.image2_blue,
            R.mipmap.image3_blue,
            R.mipmap.image4_blue
    };

    private int[] huiImage = {
            R.mipmap.image1_hui,
            R.mipmap.image2_hui,
            R.mipmap.image3_hui,
            R.mipmap.image4_hui
    };

    //当前选中的底部标签（1-4）
    private int clickNumber = 1;

    public Fragment currentFragment;
    public InfoFragment infoFragment;
    private String userid;
    private String caseid;
    public Mailliist2Fragment mailliist2Fragment;
    public NewspaperFragment newspaperFragment;
    public MyFragment myFragment;
    /**
     * These hold colour resource ids, not colour values; viewYS resolves them with
     * ContextCompat.getColor, so initHandle must assign them before the first viewYS call.
     */
    private int blue_zi;
    private int hui_zi;
    private UserLoginHandle userLoginHandle;

    //定位
    public AMapLocationClientOption mLocationOption = null;

    //小米华为推送初始化
    public ZZtsZH zztsZH;
    public NewspaperRedDotPresenter newspaperRedDotPresenter;

    private CaseGetHandle caseGetHandle;
    private TULogInUser tuLogInUser;
    //权限判断
    private JudgmentPermissions jpssions;

    private String tele;

    @Override
    protected int loadView() {
        return R.layout.activity_main;
    }

    /**
     * All startup work sits in one try block, so an exception at any step skips every later step
     * (for example no fragments are added and no IM login happens) and is only logged. The order
     * matters: the fragments are created before setDefaultFragment, zztsZH before tuisongCSH, and
     * tuLogInUser before qidongTX.
     */
    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            //初始化消息（SDKAppID）
            TUILogin.init(getApplicationContext(), 0, null, null);
            //注册接收信鸽广播
            zhuceguangbo();
            XGPushConfig.enableDebug(this, true);
            //将主页面赋值给全局变量
            MyApplication.getInstance().mainActivity = this;
            blue_zi = R.color.main_tone_grey;
            hui_zi = R.color.dark_grey_6;
            //获取黑名单
            getHMDR();
            //获取初始化登录数据
            userLoginHandle = MyApplication.getInstance().getUserLoginHandle();
            //获取token
            tokenPresenter = new TokenPresenter(this, siyuanMEDIUM, siyuanREGULAR);
            MyApplication.getInstance().tokenPresenter = tokenPresenter;
            //初始化fragment
            infoFragment = InfoFragment.newInstance();
            mailliist2Fragment = Mailliist2Fragment.newInstance();
            newspaperFragment = NewspaperFragment.newInstance();
            myFragment = MyFragment.newInstance();
            //打开独立权限
            permissionUtil.a1(this);
            // Must exist before tuisongCSH runs below; bdtszh also relies on it and skips binding
            // while it is null.
            zztsZH = new ZZtsZH(this);
            newspaperRedDotPresenter = new NewspaperRedDotPresenter(null, null);
            //主页面判断跳转
            Bundle bundle = getIntent().getExtras();
            // getExtras returns the intent's extras bundle; page_type falls back to 0 and tele to
            // an empty string when the key is absent.
            page_type = bundle.getInt("page_type", 0);
            tele = bundle.getString("tele", "");
            caseGetHandle = new CaseGetHandle(this, spUtils);
            //查询用户是否需要弹出案件填报
            caseGetHandle.setCase();
            //获取之前对话框的登录用户imid
            String myinid = spUtils.getString("yxy_USER_IMID", "");
            MLog.i("MainActivity------------yxyuser--------myinid:" + myinid);
            // Passes the stored IM id to the chat module's application object, so chat code sees
            // the same id that qidongTX logs in with.
            TuiKitApplication.getInstance().myinid = myinid;
            authenticationPresenter = new AuthenticationPresenter(this);
            authenticationPresenter.getHandleData();
            
            ShowPg();
            //开启推送初始化
            tuisongCSH();
            //腾讯im登录
            tuLogInUser = new TULogInUser(this);
            qidongTX();
            //获取信鸽token
            String xgToken = XGPushConfig.getToken(getApplicationContext());
            // clickNumber is still 1 at this point, so the bar is painted with tab one selected,
            // which matches the InfoFragment that setDefaultFragment shows.
            viewYS();
            setAutoInitEnabled(true);
            setDefaultFragment();
            //红点图标
            userid = spUtils.getString("yxy_USERID","");
            newspaperRedDotPresenter.getRedDot(userid);
            //开启token失效dialog监听
            chuluDIalog();
           //推送hw
            if (page_type == 2) {
                // Builds the same bundle startChatActivity would build for a one-to-one chat
                // (chatType 1), taking the peer id, name and avatar from the launch extras; the
                // name defaults to "请接听" when absent.
                permissionUtil.all(0);
                String douctorID = bundle.getString("douctorID", "");
                //获取联系人名称
                String nickName = bundle.getString("nickName", "请接听");
                //获取联系人头像
                String faceUrl = bundle.getString("faceUrl", "");
                int doctortype = bundle.getInt("doctortype", 1);
                MLog.i("MainActicvity--initHandle--==--douctorID:" + douctorID + "--nickName:" + nickName);
                Bundle infoParams = new Bundle();
                infoParams.putString("chatId", douctorID);
                infoParams.putString("chatName", nickName);
                infoParams.putInt("chatType", 1);
                infoParams.putString("faceUrl", faceUrl);
                infoParams.putBoolean("isTopChat", true);
                TUICore.startActivity("TUIC2CChatActivity", infoParams);
            }
            countUserTeleMatches();
        } catch (Exception e) {
            MLog.i("MainActivity--initHandle--error:" + e.toString());
        }
    }

    //跳转到聊天页面
    public void startChatActivity(String id, int type, String chatName, String groupType) {
        // An empty id returns without opening anything. Type 1 opens the one-to-one chat screen
        // and type 2 opens the group screen with groupType added; any other type builds the bundle
        // but starts nothing.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("chatId", id);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", type);
        bundle.putBoolean("isTopChat", true);
        if (isC2CChat(type)) {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else if (isGroupChat(type)) {
            bundle.putString("groupType", groupType);
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }
    }

    /**
     * Chat type 1 means a one-to-one conversation; startChatActivity and the page_type 2 startup
     * path both use this value.
     */
    public static boolean isC2CChat(int chatType) {
        return chatType == 1;
    }

    /**
     * Chat type 2 means a group conversation, and only then is groupType added to the bundle.
     */
    public static boolean isGroupChat(int chatType) {
        return chatType == 2;
    }

    //注册信鸽推送
    private void zhuceguangbo() {
        // Registration completes asynchronously. On success the device token is stored in
        // MyApplication.XGPushToken as a string; on failure only a log line is written and the
        // stored token is left unchanged.
        try {
            XGPushManager.registerPush(getApplicationContext(), new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    //token在设备卸载重装的时候有可能会变
                    MLog.i("XGPush--注册成功，设备token为：" + data);
                    MyApplication.getInstance().XGPushToken = data.toString();
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    MLog.i("XGPush--注册失败，错误码：" + errCode + ",错误信息：" + msg);
                }
            });
        } catch (Exception e) {
            MLog.i("XGPush--注册异常：" + e.toString());
        }
    }

    /**
     * Public wrapper so that presenters and fragments holding this activity can close the progress
     * indicator that initHandle opened with ShowPg.
     */
    public void dismissPg() {
        DismissPg();
    }

    private void thPD() {
    }

    //token失效dialog
    private void chuluDIalog() {
        // The dialog is built here but not shown; it is parked on MyApplication so that whichever
        // code detects an expired token can show it later. Its button opens Login2Activity and
        // closes the dialog without finishing this activity.
        final AlertAloneDialog aadialog = new AlertAloneDialog(this, siyuanMEDIUM, siyuanREGULAR);
        aadialog.setTitle("登录过期");
        aadialog.setText("请重新登陆！");
        aadialog.setPositiveButton("去登录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, Login2Activity.class);
                startActivity(intent);
                aadialog.dismiss();
            }
        });
        MyApplication.getInstance().aadialog = aadialog;
    }

    /**
     * 绑定账号
     */
    public void bdtszh() {
        // Binds the push account to the stored user id. It does nothing when the id is empty or
        // when zztsZH has not been created yet.
        String keyValue = spUtils.getString("yxy_USERID", "");
        if (!TextUtils.isEmpty(keyValue)) {
            //推送的初始化
            if (zztsZH != null) {
                zztsZH.zczh(keyValue);
            }
        }
    }

    /**
     * Exactly one vendor channel is registered, checked in the order MIUI, EMUI, Vivo, Oppo, and
     * the first match wins; on any other ROM only the XG registration from zhuceguangbo applies.
     */
    private void tuisongCSH() {
        //按手机系统开启对应厂商的推送
        if (RomUtil.isMiui()) {
            //小米推送初始化
            MLog.i("==========小米推送==========");
            zztsZH.zcXiaomi();
        } else if (RomUtil.isEmui()) {
            //华为推送初始化
            MLog.i("==========华为推送==========");
            zztsZH.zcHuaWei();
        } else if (RomUtil.isVivo()) {
            //vivo推送
            MLog.i("==========vivo推送==========");
            zztsZH.zcVivo();
        } else if (RomUtil.isOppo()) {
            //oppo推送
            MLog.i("==========oppo推送==========");
            zztsZH.zcOppo();
        }
    }

    public void tanchuDialog() {
        // A code is accepted only when it is non-empty and exactly six characters long. "AB12CD"
        // opens InvitationCodeDialogActivity with that code and an empty type, while "AB12C" stays
        // in the dialog and shows the format toast.
        final InvitationCodeDialog alertDialog = new InvitationCodeDialog(this, siyuanMEDIUM, siyuanREGULAR);
        alertDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (!TextUtils.isEmpty(alertDialog.getValue())) {
                    if (alertDialog.getValue().length() == 6) {
                        String code = alertDialog.getValue();

                        Intent intent = new Intent(MainActivity.this, InvitationCodeDialogActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "");
                        bundle.putString("code", code);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        alertDialog.dismiss();
                    } else {
                        getToast("请输入正确格式的邀请码");
                    }

                } else {
                    getToast("请输入邀请码");
                }
            }
        });
        // This button only closes the dialog; nothing is recorded here, so the next tanchuDialog
        // call shows the dialog again.
        alertDialog.setNegativeButton("不再提示", new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Either level can still be null, for example before InfoFragment has created its conversation
     * fragment, so each is checked before shuaxin is called.
     */
    public void refreshList() {
        if (infoFragment != null) {
            if (infoFragment.tuIConversationFragment != null) {
                infoFragment.tuIConversationFragment.shuaxin();
            }
        }
    }

    /**
     * Forwards the flag to HMS auto-init; initHandle calls it with true, so Huawei push token
     * handling starts without an explicit request.
     */
    private void setAutoInitEnabled(boolean isEnable) {
        if (isEnable) {
            //开启华为推送
            HmsMessaging.getInstance(this).setAutoInitEnabled(true);
        } else {
            HmsMessaging.getInstance(this).setAutoInitEnabled(false);
        }
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads the display name, IM id and avatar URL from stored preferences, and builds the UserSig
     * on the device from the IM id alone. tuLogInUser must already be assigned, which initHandle
     * does just before calling this; an empty IM id is still passed through.
     */
    public void qidongTX() {
        String user_name = NameHandle.getName(spUtils);
        String imid = spUtils.getString("yxy_USER_IMID", "");
        String imageUrl = spUtils.getString("yxy_USER_IMAGE_URL", "");
        MLog.i("MainActivity--qidongTX--imid:" + imid + "--user_name:" + user_name + "--url:" + imageUrl);
        tuLogInUser.logInUser(
                imid,
                GenerateTestUserSig.genTestUserSig(imid),
                user_name,
                imageUrl
        );
    }

    /**
     * Only level 0 shows the dialog; any other value returns silently. The static
     * IDVerification2Activity.isSenFenZheng is set to 1 before launch, and the screen opens with
     * page_type 0 under Return_Level_handle.
     */
    public void tanchuRenzhengDialog(int levelLicensing) {

        if (levelLicensing == 0) {
            String name = getString(R.string.yxy_level1_title);
            String contout = getString(R.string.yxy_level1);
            final AlertAloneDialog aadialog = new AlertAloneDialog(context, siyuanMEDIUM, siyuanREGULAR, 1);
            aadialog.setTitle(name);
            aadialog.setText(contout);
            aadialog.setPositiveButton("立即开始", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    aadialog.dismiss();
                    IDVerification2Activity.isSenFenZheng = 1;
                    Intent intent = new Intent(context, IDVerification2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("page_type", 0);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, Return_Level_handle);
                }
            });
            aadialog.show();
        }
    }

    /**
     * 代表消息红点
     */
    public void xiaoxiHD(int num) {
        // A positive count shows the tab-one bubble with that number, for example 3 shows "3".
        // Zero or less hides the bubble and resets its text to "0". The launcher badge is then set
        // to the same number through a new JiaoBiao each call.
        if (num > 0) {
            ll_main_h1.setVisibility(View.VISIBLE);
            tv_main_h1.setText("" + num);
        } else {
            ll_main_h1.setVisibility(View.GONE);
            tv_main_h1.setText("0");
        }

        //当设置徽标为0时为清除角标
        jiaoBiao = new JiaoBiao(this);
        jiaoBiao.setBadgeNum(num);
    }

    public void kanbaozhiHD(boolean flag) {
        if (flag) {
            // Toggles the red dot on the third tab; presenters call this with the result of the
            // newspaper red-dot query.
            ll_main_h3.setVisibility(View.VISIBLE);
        } else {
            ll_main_h3.setVisibility(View.GONE);
        }
    }

    //添加全部fragment并默认显示资讯页
    private void setDefaultFragment() {
        // All four fragments go into the same container once and start hidden, then infoFragment
        // is shown in the same commit. Later tab changes only hide and show through loadFragment,
        // so each fragment keeps its state across switches, and this method is meant to run once.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (infoFragment != null) {
            transaction.add(R.id.ll_main_fragment, infoFragment);
            transaction.hide(infoFragment);
        }
        if (mailliist2Fragment != null) {
            transaction.add(R.id.ll_main_fragment, mailliist2Fragment);
            transaction.hide(mailliist2Fragment);
        }
        if (newspaperFragment != null) {
            transaction.add(R.id.ll_main_fragment, newspaperFragment);
            transaction.hide(newspaperFragment);
        }
        if (myFragment != null) {
            transaction.add(R.id.ll_main_fragment, myFragment);
            transaction.hide(myFragment);
        }
        transaction.show(infoFragment).commit();
    }


    private void loadFragment() {
        // Hides all four fragments and then shows the one for clickNumber, all in a single commit.
        // Tab 1 also reloads user info and refreshes the application-held conversation list, and
        // tab 4 reloads user info, so these screens are fresh each time they appear.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(infoFragment);
        transaction.hide(mailliist2Fragment);
        transaction.hide(newspaperFragment);
        transaction.hide(myFragment);
        if (clickNumber == 1) {
            infoFragment.selectUserInfo();
            if (MyApplication.getInstance().getTuiConversationFragment() != null) {
                MyApplication.getInstance().getTuiConversationFragment().shuaxin();
            }
            transaction.show(infoFragment);
        } else if (clickNumber == 2) {
            transaction.show(mailliist2Fragment);
        } else if (clickNumber == 3) {
            transaction.show(newspaperFragment);
        } else if (clickNumber == 4) {
            myFragment.selectUserInfo();
            transaction.show(myFragment);
        }
        if (transaction != null) {
            transaction.commit();
        }
    }

    private void getHMDR() {
        //客服账号
        Constants.kflist.clear();
        Constants.kflist.add("doctor_im_user_id_administrator");

    }

    @OnClick({R.id.ll_main_1, R.id.ll_main_2, R.id.ll_main_3, R.id.ll_main_4})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_main_1:
                    if (clickNumber != 1) {
                        clickNumber = 1;
                        viewYS();
                        loadFragment();
                    }
                    break;
                case R.id.ll_main_2:
                    if (clickNumber != 2) {
                        clickNumber = 2;
                        viewYS();
                        loadFragment();
                    }
                    break;
                case R.id.ll_main_3:
                    if (clickNumber != 3) {
                        clickNumber = 3;
                        viewYS();
                        loadFragment();
                    }
                    break;
                case R.id.ll_main_4:
                    if (clickNumber != 4) {
                        clickNumber = 4;
                        viewYS();
                        loadFragment();
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i("MainActivity--onViewClicked--error:" + e.toString());
        }
    }

    //改变颜色
    private void viewYS() {
        // The selected tab gets its blue icon, the blue_zi colour and the medium typeface, and the
        // other three get grey icons, hui_zi and the regular typeface. Array index is tab minus
        // one, and a clickNumber outside 1 to 4 leaves the bar unchanged.
        if (clickNumber == 1) {
            iv_main_1.setBackgroundResource(blueImage[0]);
            iv_main_2.setBackgroundResource(huiImage[1]);
            iv_main_3.setBackgroundResource(huiImage[2]);
            iv_main_4.setBackgroundResource(huiImage[3]);
            tv_main_1.setTextColor(ContextCompat.getColor(context, blue_zi));
            tv_main_2.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_3.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_4.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_1.setTypeface(siyuanMEDIUM);
            tv_main_2.setTypeface(siyuanREGULAR);
            tv_main_3.setTypeface(siyuanREGULAR);
            tv_main_4.setTypeface(siyuanREGULAR);
        } else if (clickNumber == 2) {
            iv_main_1.setBackgroundResource(huiImage[0]);
            iv_main_2.setBackgroundResource(blueImage[1]);
            iv_main_3.setBackgroundResource(huiImage[2]);
            iv_main_4.setBackgroundResource(huiImage[3]);
            tv_main_1.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_2.setTextColor(ContextCompat.getColor(context, blue_zi));
            tv_main_3.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_4.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_1.setTypeface(siyuanREGULAR);
            tv_main_2.setTypeface(siyuanMEDIUM);
            tv_main_3.setTypeface(siyuanREGULAR);
            tv_main_4.setTypeface(siyuanREGULAR);
        } else if (clickNumber == 3) {
            iv_main_1.setBackgroundResource(huiImage[0]);
            iv_main_2.setBackgroundResource(huiImage[1]);
            iv_main_3.setBackgroundResource(blueImage[2]);
            iv_main_4.setBackgroundResource(huiImage[3]);
            tv_main_1.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_2.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_3.setTextColor(ContextCompat.getColor(context, blue_zi));
            tv_main_4.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_1.setTypeface(siyuanREGULAR);
            tv_main_2.setTypeface(siyuanREGULAR);
            tv_main_3.setTypeface(siyuanMEDIUM);
            tv_main_4.setTypeface(siyuanREGULAR);
        } else if (clickNumber == 4) {
            iv_main_1.setBackgroundResource(huiImage[0]);
            iv_main_2.setBackgroundResource(huiImage[1]);
            iv_main_3.setBackgroundResource(huiImage[2]);
            iv_main_4.setBackgroundResource(blueImage[3]);
            tv_main_1.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_2.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_3.setTextColor(ContextCompat.getColor(context, hui_zi));
            tv_main_4.setTextColor(ContextCompat.getColor(context, blue_zi));
            tv_main_1.setTypeface(siyuanREGULAR);
            tv_main_2.setTypeface(siyuanREGULAR);
            tv_main_3.setTypeface(siyuanREGULAR);
            tv_main_4.setTypeface(siyuanMEDIUM);
        }
    }

    //顶部半透明状态栏
    private void topStatusBar() {
        //初始化沉浸式状态栏
        try {
            // The translucent status bar flag is added only on API 21 and above; the status bar
            // text colour call after it runs on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            changeStatusBarTextImgColor(false, R.color.page_background);
        } catch (Exception e) {
            MLog.i("LoginActivity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    private long exitTime = 0;//退出时间

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (returns true), so the default finish never runs. The first press, or
        // any press more than 4000 ms after the last prompt, shows the exit toast and records the
        // time. Example: a press at 10,000 ms shows the toast; a second press at 12,500 ms gives a
        // difference of 2,500, which is not over 4000, so the app exits through ActivityUtil. A
        // press at 15,000 ms instead gives 5,000 and toasts again. Because exitTime starts at 0,
        // the very first press always toasts.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            if ((System.currentTimeMillis() - exitTime) > 4000) {
                getToast(getResources().getString(R.string.exit_prompt));
                exitTime = System.currentTimeMillis();
            } else {
                thPD();
                ActivityUtil.getInstance().exitSystem(this);//彻底退出程序
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private int jiaobiaonum = 0;

    /**
     * Replaced with a new instance on every xiaoxiHD call.
     */
    private JiaoBiao jiaoBiao;

    /**
     * 定位
     */
    public void handleMap() {
        // The option object is created once per activity, while the client is shared on
        // MyApplication and created only the first time. The privacy-show and privacy-agree flags
        // are set before that client is constructed. Each call re-registers this listener,
        // requests addresses in high-accuracy mode with a 2000 ms interval, and starts location
        // again.
        try {
            if (mLocationOption == null) {
                mLocationOption = new AMapLocationClientOption();
            }
            if (MyApplication.getInstance().mLocationClient == null) {
                AMapLocationClient.updatePrivacyShow(this,true,true);
                AMapLocationClient.updatePrivacyAgree(this,true);
                MyApplication.getInstance().mLocationClient = new AMapLocationClient(this);
            }
            AMapLocationClient mLocationClient = MyApplication.getInstance().mLocationClient;
            mLocationClient.setLocationListener(this);
            //获取地址信息
            mLocationOption.setNeedAddress(true);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位的时间间隔为2s
            mLocationOption.setInterval(2000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        } catch (Exception e) {
            MLog.i("MainActivity--handleMap--error:" + e.toString());
        }
    }

    //定位回调
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null fix is ignored. Error code 0 means success; any other code only logs the code and
        // message, and the MyApplication location fields keep their previous values.
        if (amapLocation != null) {
            try {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    // 定位类型
                    int locationType = amapLocation.getLocationType();
                    //纬度
                    MyApplication.getInstance().latitude = amapLocation.getLatitude();
                    //经度
                    MyApplication.getInstance().longitude = amapLocation.getLongitude();
                    // 精度
                    float accuracy = amapLocation.getAccuracy();
                    // 设置当前定位时间
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(amapLocation.getTime());
                    String time = format.format(date);
                    amapLocation.getAddress();
                    String country = amapLocation.getCountry();
                    //省
                    String province = amapLocation.getProvince();
                    // Province, city, district, street and AOI name are stored on MyApplication
                    // for other screens; they are overwritten on every successful fix.
                    MyApplication.getInstance().sheng = province;
                    //市县级名称
                    String city = amapLocation.getCity(); // 城市
                    MyApplication.getInstance().shi = city;
                    String district = amapLocation.getDistrict(); // 区县 district
                    MyApplication.getInstance().qu = district;
                    // Street name and number are joined with no separator; a null part becomes the
                    // text "null" under Java string concatenation.
                    String street = amapLocation.getStreet() + amapLocation.getStreetNum();//街道 address街道
                    MyApplication.getInstance().address = street;
                    String cityCode = amapLocation.getCityCode();
                    String adCode = amapLocation.getAdCode();
                    String aoiName = amapLocation.getAoiName();
                    MyApplication.getInstance().aoi = aoiName;//街道详细
                    MLog.i("AmapError--ama--latitude:" + MyApplication.getInstance().latitude + "--longitude:" + MyApplication.getInstance().longitude);
                    // Runs only after every MyApplication field above has been written, so
                    // TUIConfig always receives values from the same fix.
                    getJWD();
                } else {
                    MLog.e("AmapError--location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            } catch (Exception e) {
                MLog.i("MainActivity--handleMap--error:" + e.toString());
            }
        }
    }


    /**
     * Copies address, AOI and coordinates from MyApplication into TUIConfig statics so that the
     * chat UI module can read the latest fix; it must run after MyApplication has been updated.
     */
    private void getJWD() {
        TUIConfig.address = MyApplication.getInstance().address;
        TUIConfig.aoi = MyApplication.getInstance().aoi;
        TUIConfig.longitude = MyApplication.getInstance().longitude;
        TUIConfig.latitude = MyApplication.getInstance().latitude;
    }

    private void countUserTeleMatches() {
    }

}
