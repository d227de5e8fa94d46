/*
 * Handles a tap on a vendor offline push notification. On creation it stores a login time,
 * registers the device with XG push, sets the location SDK's privacy flags and reads the
 * vendor-specific intent extra. dkMai reduces that extra's JSON to a sender ID and nickname. Its
 * finally block always finishes this screen and then either starts MainActivity with those values
 * or opens a one-to-one chat through TUICore. The SpUtils and UserLoginHandle built here are also
 * set on the MyApplication singleton.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.util.GsonUtils;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.telvolin.post.R;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.handle.GenerateTestUserSig;
import com.telvolin.post.handle.NameHandle;
import com.telvolin.post.handle.SJHandle;
import com.telvolin.post.handle.TULogInUser;
import com.telvolin.post.handle.UserLoginHandle;
import com.telvolin.post.util.DateUtil;
import com.telvolin.post.util.JudgmentOperationUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.SpUtils;
import com.telvolin.post.util.push.BrandUtil;
import com.telvolin.post.view.ToastView;

import java.util.Set;

import org.json.JSONObject;

/**
 * 三方推送的处理
 */
public class PushHandleActivity extends AppCompatActivity {

    private static final String This_Activity_RUN = "PushHandleActivity";
    @BindView(R.id.cl_187)
    ConstraintLayout cl_187;
    /**
     * Both typefaces are loaded from assets in onCreate before binding; the medium one is also
     * handed to toastView.
     */
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    public ToastView toastView;
    /**
     * Holds the ButterKnife binding made in onCreate; unbinding it clears cl_187 and its click
     * listener.
     */
    protected Unbinder mUnbinder;
    /**
     * Preferences wrapper over the file yxy_handle_system, assigned in initHandle or initHandle2;
     * qidongTX reads from it, so it must be assigned first.
     */
    private SpUtils spUtils;
    private SJHandle sjHandle;
    private UserLoginHandle userLoginHandle;
    /**
     * Only assigned in initHandle2, just before qidongTX uses it; initHandle leaves it null.
     */
    private TULogInUser tuLogInUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_handle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        siyuanMEDIUM = Typeface.createFromAsset(getAssets(), "siyuan_medium.ttf");
        siyuanREGULAR = Typeface.createFromAsset(getAssets(), "siyuan_regular.ttf");
        // Binding must follow setContentView so cl_187 can be found in the inflated layout.
        mUnbinder = ButterKnife.bind(this);
        toastView = new ToastView(this, siyuanMEDIUM);
        // Runs last so the fonts and toast view already exist; it reads the launch intent's extras
        // during creation.
        initHandle();
    }


    private void initHandle() {
        try {
            topStatusBar();
            spUtils = new SpUtils("yxy_handle_system", this);
            MyApplication.getInstance().setSpUtils(spUtils);
            String logTime = DateUtil.getDateFormat3();
            // LoginDateTime is overwritten with the current formatted time each time this screen
            // is created through initHandle.
            spUtils.putString("LoginDateTime", logTime);
            userLoginHandle = new UserLoginHandle(PushHandleActivity.this, spUtils);
            MyApplication.getInstance().setUserLoginHandle(userLoginHandle);
            // jixu catches its own exceptions, so a failure in push or location setup still lets
            // the payload be read.
            jixu();
            prepareThirdPushToken();
        } catch (Exception e) {
            // An exception before this point skips the rest, including the payload, so the screen
            // stays open until cl_187 is tapped.
            MLog.i("InitActivity-initHandle-error:" + e.toString());
        }
    }

    private void jixu() {
        try {
            zhuceguangbo();
            // The privacy show and agree flags are set before the client is constructed, as the
            // AMap location SDK requires; the client is kept on MyApplication.
            AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
            MyApplication.getInstance().mLocationClient = new AMapLocationClient(PushHandleActivity.this);
            XGPushConfig.enableDebug(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Like initHandle but also initialises TUILogin and ARouter and logs the user into IM, while
     * skipping LoginDateTime and the location client. spUtils and tuLogInUser are assigned and
     * initPZ runs before qidongTX, which needs all three.
     */
    public void initHandle2() {
        try {
            topStatusBar();
            spUtils = new SpUtils("yxy_handle_system", PushHandleActivity.this);
            MyApplication.getInstance().setSpUtils(spUtils);
            userLoginHandle = new UserLoginHandle(this, spUtils);
            MyApplication.getInstance().setUserLoginHandle(userLoginHandle);
            tuLogInUser = new TULogInUser(this);
            initPZ();
            qidongTX();
            zhuceguangbo();
            prepareThirdPushToken();
        } catch (Exception e) {
            MLog.i("PushHandleActivity--initHandle" + "--" + "error:" + e.toString());
        }
    }

    /**
     * 三方推送处理
     */
    private void prepareThirdPushToken() {
        // Each branch digs the same ext JSON out of a different vendor extra and passes it to
        // dkMai. Any exception on the way is logged here, and dkMai is then not reached.
        try {
            if (BrandUtil.isBrandHuawei()) {
                // getString without a default can return null here; dkMai treats null like an
                // empty payload and goes straight to its finally block.
                String value = getIntent().getExtras().getString("ext");
                MLog.i("PushHandleActivity--initHandle--" + "华为离线推送" + "----------value:" + value);
                dkMai(value);
            } else if (BrandUtil.isBrandVivo()) {
                String value = getIntent().getExtras().getString("ext", "");
                MLog.i("PushHandleActivity--initHandle--" + "vivo离线推送" + "----------value:" + value);
                dkMai(value);
            } else if (BrandUtil.isBrandOppo()) {
                Bundle bd = getIntent().getExtras();
                // dkMai is called once per extra key, each time with the same ext value; with an
                // empty key set it is not called.
                Set<String> json = bd.keySet();
                if (json != null) {
                    for (String value : json) {
                        String value2 = bd.getString("ext", "");
                        MLog.i("PushHandleActivity--initHandle--" + "oppo离线推送" + "----------value:" + value2);
                        dkMai(value2);
                    }
                }
            } else if (BrandUtil.isBrandXiaoMi()) {
                //小米通知栏点击回调，判断是否有额外参数
                Bundle bundle = getIntent().getExtras();
                // Xiaomi delivers a serialized MiPushMessage under key_message, and ext sits in
                // its extra map; a missing message or key throws and is logged below.
                MiPushMessage message = (MiPushMessage) bundle.getSerializable("key_message");
                String extra = message.getExtra().get("ext").toString();
                MLog.i("PushHandleActivity--initHandle--" + "小米离线推送" + "----------value:" + extra);
                dkMai(extra);
            } else {
                // Other brands only run the Google service check, and dkMai is not called, so
                // tapping cl_187 is what closes the screen.
                BrandUtil.isGoogleServiceSupport();
            }
        } catch (Exception e) {
            MLog.i("PushHandleActivity--prepareThirdPushToken--" + "error:" + e.toString());
        }
    }

    private void dkMai(String pushExtra) {
        // Both start empty so the finally block has non-null values to pass on even when parsing
        // fails partway.
        String douctorID = "", nickName = "";
        try {
            if (!TextUtils.isEmpty(pushExtra)) {
                JSONObject jsonObject = new JSONObject(pushExtra);
                // Two payload shapes are accepted: an entity object holding sender and content, or
                // a flat object with userID, nickName and faceUrl. In the entity shape nickName
                // stays empty.
                if (!jsonObject.isNull("entity")) {
                    JSONObject jko = jsonObject.getJSONObject("entity");
                    douctorID = jko.getString("sender");
                    Object jr = jko.get("content");
                    // The content value is re-serialized with Gson so it can be searched as text
                    // for call_type.
                    String jobj = GsonUtils.createGsonString(jr);
                    MLog.i("PushHandleActivity--dkMai--" + "1--" + "jko:" + jobj);
                    if (jobj.indexOf("call_type") >= 0) {
                        // Brackets are stripped, the string is trimmed and backslashes removed so
                        // that the escaped inner JSON can be parsed; a parse error drops to the
                        // catch with douctorID already set.
                        String firKong = jobj.replace("[", "").replace("]", "");
                        String value = firKong.substring(1, jobj.length() - 3);
                        MLog.i("PushHandleActivity--dkMai--" + "2--" + "jko:" + value);
                        String erKong = value.replace("\\", "");
                        JSONObject jk = new JSONObject(erKong);
                        jk.getString("call_type");
                    }
                    MLog.i("PushHandleActivity--dkMai--" + "userID:" + douctorID + "--" + "nickName:" + nickName);
                } else {
                    // getString throws when any of the three keys is absent, ending in the catch
                    // with whatever was already read. For example, with userID present but
                    // nickName missing, douctorID is set and nickName stays empty.
                    douctorID = jsonObject.getString("userID");
                    nickName = jsonObject.getString("nickName");
                    jsonObject.getString("faceUrl");
                }
            }
        } catch (Exception e) {
            MLog.i("PushHandleActivity--prepareThirdPushToken--" + "error:" + e.toString());
        } finally {
            // This screen is finished first. If MainActivity is not already running, it is started
            // with page_type 2 and the parsed IDs; otherwise the chat opens directly as type 1,
            // one-to-one.
            finish();
            if (!JudgmentOperationUtil.isExsitMianActivity(this, MainActivity.class)) {
                Intent intent = new Intent(this, MainActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("page_type", 2);
                bundle.putString("douctorID", douctorID);
                bundle.putString("nickName", nickName);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                startChatActivity(douctorID,1, nickName, "");
            }
        }
    }

    /**
     * An empty id starts nothing. chatType 1 opens the one-to-one chat screen and 2 opens the
     * group screen with groupType added; any other value starts nothing.
     */
    public void startChatActivity(String id,int chatType, String chatName, String groupType) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("chatId", id);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", chatType);
        bundle.putBoolean("isTopChat", true);

        if (isC2CChat(chatType)) {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else if (isGroupChat(chatType)) {
            bundle.putString("groupType", groupType);
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }
    }

    /**
     * Chat type codes are shared with startChatActivity: 1 is one-to-one, 2 is group.
     */
    public static boolean isC2CChat(int chatType) {
        return chatType == 1;
    }

    public static boolean isGroupChat(int chatType) {
        return chatType == 2;
    }

    /**
     * Reads the IM id and avatar URL from preferences, which default to empty strings, and logs in
     * with a signature generated locally from that id.
     */
    public void qidongTX() {
        String user_name = NameHandle.getName(spUtils);
        String imid =spUtils.getString("yxy_USER_IMID","");
        String url = spUtils.getString("yxy_USER_IMAGE_URL", "");
        MLog.i("MainActivity--qidongTX--" + "imid:" + imid + "--user_name:" + user_name + "--url:" + url);
        tuLogInUser.logInUser(imid, GenerateTestUserSig.genTestUserSig(imid), user_name, url);
    }


    /**
     * Registration is asynchronous: on success the device token is stored on MyApplication, and a
     * failure is only logged.
     */
    private void zhuceguangbo() {
        try {
            XGPushManager.registerPush(getApplicationContext(), new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int i) {
                    MLog.i("XGPush--" + "注册成功，设备token为：" + data);
                    MyApplication.getInstance().XGPushToken = data.toString();
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    MLog.i("XGPush--" + "注册失败，错误码：" + errCode + ",错误信息：" + msg);
                }
            });
        } catch (Exception e) {
            MLog.i("XGPush--" + "注册异常：" + e.toString());
        }
    }


    /**
     * Tapping the layout closes the screen, which is the way out when no payload was handled.
     */
    @OnClick(R.id.cl_187)
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.cl_187:
                    finish();
                    break;
            }
        } catch (Exception e) {
            MLog.i("PushHandleActivity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * TUILogin must be initialised before the login in qidongTX. ARouter's log and debug switches
     * are turned on only in debug builds and before ARouter.init, which they must precede.
     */
    private void initPZ() {
        // Tencent IM SDKAppID (placeholder)
        TUILogin.init(this, 0, null, null);
        if (MyApplication.getInstance().isDebug(this)) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(MyApplication.getInstance());
    }

    private void topStatusBar() {
        try {
            // Status bar colour can only be set from API 21, which also needs the
            // system-bar-background flag.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.kong));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i("PushHandleActivity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    //设置状态栏黑色字体
    public void changeStatusBarTextImgColor(boolean isBlack) {
        if (isBlack) {
            //设置状态栏黑色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//白底黑字
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);//黑底白字
        }
    }

}
