/*
 * Hosts a chat conversation. In onCreate it sets the layout, hides the action bar, gives the
 * window a white status bar with dark icons, registers itself with the TuiKitApplication
 * singleton, and then feeds the launching intent to chat(); onNewIntent feeds later intents to
 * chat() as well. chat() sends the user to the splash screen when the intent has no extras or
 * nobody is logged in. Otherwise it builds a ChatInfo or GroupInfo from the extras, asks the
 * router-provided service about the chat id, and hands the result to the subclass's initChat.
 * onActivityResult relays picked call participants to the calling service and passes edited text
 * to the InputNewView that setInputView wired up.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CYYReturnBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.CommonWordsBean;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputNewView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatImidBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil;
import com.tencent.qcloud.tuikit.tuichat.util.MLog;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionUtil;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.ZDY;
import com.tencent.qcloud.tuikit.tuichat.util.iDoctorInfoGO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply initChat. This base class parses the intent and calls initChat only after the
 * layout exists, so subclass code can look up views from it.
 */
public abstract class TUIBaseChatNewActivity extends BaseLightActivity {
    private static final String TAG = TUIBaseChatActivity.class.getSimpleName();

    public static final int TUILongClickPage = 203;
    /**
     * Request code checked in onActivityResult; its result must carry a "newtext" extra, which is
     * passed to the input view.
     */
    public static final int TUIBaseChatPage = 201;
    public String[] titles = {"体征数值", "部位症状", "主观感受"};
    public CommonWordsBean.ResponseDTO.TypeListDTO typeListDTO_bwzz;
    public CommonWordsBean.ResponseDTO.TypeListDTO typeListDTO_zggs;
    public CommonWordsBean.ResponseDTO.TypeListDTO typeListDTO_tzsz;
    public CommonWordsBean commonWordsBean;
    private ZDY zdyHelper;

    public String cyy_titles;
    public String cyy_value;
    public CYYReturnBean cyyReturnBean;

    /**
     * Plain holder set and read only through the accessor pair below.
     */
    private ChatImidBean chatImidBean;

    public void setChatImidBean(ChatImidBean chatImidBean) {
        this.chatImidBean = chatImidBean;
    }

    public ChatImidBean getChatImidBean() {
        return chatImidBean;
    }


    public abstract void initChat(ChatInfo chatInfo);
    /**
     * 输入框 --begin
     */
    public InputNewView inputView;
    /**
     * Static cache shared by every instance of this activity; it stays null until a router lookup
     * succeeds.
     */
    public static iDoctorInfoGO inewMail;

    /**
     * Resolves the service lazily through ARouter on first use and then returns the cached
     * instance. If the lookup throws, the error is logged, null is returned, and the next call
     * tries the lookup again because the cache is still null.
     */
    public static iDoctorInfoGO getNewMail() {
        try {
            if (inewMail == null) {
                inewMail = (iDoctorInfoGO) ARouter.getInstance().build("/app/iDoctorInfoGO").navigation();
            }

        } catch (Exception e) {
            MLog.i("com.tencent.qcloud.tuikit.tuichat.util.TUIBaseChatActivity--getNewMail--error:" + e.toString());

        }
        return inewMail;
    }

    /**
     * Must be called before a TUIBaseChatPage result arrives, because that branch of
     * onActivityResult uses inputView. Each call also builds a fresh PermissionUtil, bound to this
     * activity, and replaces the previous one.
     */
    public void setInputView(InputNewView inputView) {
        this.inputView = inputView;
        inputView.setActivity(this);

        RxPermissions permissions1 = new RxPermissions(this);
        permissionUtil = new PermissionUtil(permissions1);
        inputView.setPermissionUtil(permissionUtil);
    }


    /**
     * Null until setInputView runs.
     */
    public PermissionUtil permissionUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "onCreate " + this);
        // The whole setup, super.onCreate included, sits inside one try, so a failure at any step
        // is only logged and the remaining steps are skipped.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_t_u_i_c2_c_chat_new);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
            topStatusBar();
            zdyHelper = new ZDY();
            // Publishes this instance on the application singleton so code outside the activity
            // can reach it.
            TuiKitApplication.getInstance().setTuiBaseChatNewActivity(this);
            // Runs last so that layout, status bar and registration are in place before initChat.
            chat(getIntent());
        } catch (Exception error) {
            Log.i("yxy", "TUIBaseChatNewActivity--onCreate:" + error.toString());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        TUIChatLog.i(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // Re-runs the whole setup for the new conversation. setIntent is not called, so
        // getIntent() still returns the original launch intent.
        chat(intent);
    }

    @Override
    protected void onResume() {
        TUIChatLog.i(TAG, "onResume");
        super.onResume();

    }

    private void chat(Intent intent) {
        Bundle bundle = intent.getExtras();
        TUIChatLog.i(TAG, "bundle: " + bundle + " intent: " + intent);
        // A null bundle covers launches with no extras at all. The bundle, which may be null, is
        // forwarded to the splash screen unchanged.
        if (bundle == null || !TUILogin.isUserLogined()) {
            startSplashActivity(bundle);
            finish();
            return;
        }

        ChatInfo chatInfo = getChatInfo(intent);
        TUIChatLog.i(TAG, "start chatActivity chatInfo: " + chatInfo);

        if (chatInfo != null) {
            MLog.i("TUIBaseChatActivity--chat--imid:" + chatInfo.getId());
            // The service is asked about the chat id before the subclass initializes the chat.
            getNewMail().getImidData(chatInfo.getId());
            initChat(chatInfo);
        } else {
            ToastUtil.toastShortMessage("init chat failed , chatInfo is empty.");
            TUIChatLog.e(TAG, "init chat failed , chatInfo is empty.");
            finish();
        }
    }

    private void startSplashActivity(Bundle bundle) {
        // Opens the screen by name through TUICore; a failure to start it is only logged, and the
        // activity finishes either way.
        try {
            TUICore.startActivity(this, "SplashActivity", bundle);
        } catch (Exception err) {
            Log.i("yxy", "TUIBaseChatActivity--startSplashActivity--error:" + err.toString());
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Result code 3 with data is the only path for the call-related request codes; request
            // codes 109 and 110 only log.
            if (resultCode == 3 && data != null) {

                if (requestCode == 109) {
                    //语音
                    Log.i("yxy", "TUIC2CChatActivity--initChat--语音");
                } else if (requestCode == 110) {
                    //视频
                    Log.i("yxy", "TUIC2CChatActivity--initChat--视频");
                } else if (requestCode == 11) {
                    // Example: a "list" of ["a","b"] becomes a String[] "userIDs" extra {"a","b"}.
                    // Every extra, including the original "list", is then copied into the params
                    // map sent to the calling service.
                    List<String> value = data.getStringArrayListExtra("list");
                    if (value != null && !value.isEmpty()) {
                        data.putExtra("userIDs", value.toArray(new String[0]));
                        Map<String, Object> params = new HashMap<>();
                        for (String key : data.getExtras().keySet()) {
                            params.put(key, data.getExtras().get(key));
                        }
                        TUICore.callService("TUICallingService", "call", params);
                    }
                }
            } else if (requestCode == TUIBaseChatPage) {
                // Reached when the result code is not 3 or data is null; the edited common-words
                // text goes to the input view.
                String newtext = data.getStringExtra("newtext");
                Log.i("yxy", "TUIBaseChatNewActivity--commonWordsMessage--newtext:" + newtext);
                inputView.startCommonWordsRecord2(newtext);
            }
        } catch (Exception err) {
            Log.i("yxy", "TUIBaseChatActivity--onActivityResult--error:" + err.toString());
        }
    }

    /**
     * Example: chatType=2 with chatId="g1" returns a GroupInfo with both common and group fields
     * filled. chatType=2 with an empty chatId builds the object and then returns null. Any other
     * chatType returns null at once.
     */
    private ChatInfo getChatInfo(Intent intent) {
        int type = intent.getIntExtra("chatType", 0);

        // 1: C2C chat, 2: group chat
        ChatInfo chatInfo;
        if (type == 1) {
            chatInfo = new ChatInfo();
        } else if (type == 2) {
            chatInfo = new GroupInfo();
        } else {
            return null;
        }

        chatInfo.setType(type);
        chatInfo.setId(intent.getStringExtra("chatId"));
        chatInfo.setChatName(intent.getStringExtra("chatName"));

        DraftInfo draftInfo = new DraftInfo();
        draftInfo.setDraftText(intent.getStringExtra("draftText"));
        // The draft time defaults to 0 when the extra is absent.
        draftInfo.setDraftTime(intent.getLongExtra("draftTime", 0));
        chatInfo.setDraft(draftInfo);
        chatInfo.setTopChat(intent.getBooleanExtra("isTopChat", false));
        MessageInfo messageInfo = ChatMessageInfoUtil.createMessageInfo((V2TIMMessage) intent.getSerializableExtra("locateMessage"));
        chatInfo.setLocateMessage(messageInfo);
        // An unchecked cast; the element type comes from whatever the sender serialized.
        List atInfoList = (List) intent.getSerializableExtra("atInfoList");
        chatInfo.setAtInfoList(atInfoList);

        // These casts hold because type 2 always produced a GroupInfo above.
        if (type == 2) {
            ((GroupInfo) chatInfo).setFaceUrl(intent.getStringExtra("faceUrl"));
            ((GroupInfo) chatInfo).setGroupName(intent.getStringExtra("groupName"));
            ((GroupInfo) chatInfo).setGroupType(intent.getStringExtra("groupType"));
            ((GroupInfo) chatInfo).setJoinType(intent.getIntExtra("joinType", 0));
            ((GroupInfo) chatInfo).setMemberCount(intent.getIntExtra("memberCount", 0));
            ((GroupInfo) chatInfo).setMessageReceiveOption(intent.getBooleanExtra("receiveOption", false));
            ((GroupInfo) chatInfo).setNotice(intent.getStringExtra("notice"));
            ((GroupInfo) chatInfo).setOwner(intent.getStringExtra("owner"));
            List list = (List) intent.getSerializableExtra("memberDetails");
            ((GroupInfo) chatInfo).setMemberDetails(list);
        }

        // The id check runs only after all fields are filled, so an empty id discards the whole
        // object.
        if (TextUtils.isEmpty(chatInfo.getId())) {
            return null;
        }
        return chatInfo;
    }

    private void topStatusBar() {
        try {
            // The status-bar colour API needs Lollipop or later; the light-icon flag below is
            // applied on every version and is covered by the surrounding catch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception err) {
            Log.i(TAG, TAG + "--initHandle--topStatusBar--error:" + err.toString());
        }
    }

    /**
     * setSystemUiVisibility replaces the entire flag set. true sets only the light-status-bar
     * flag, giving dark icons on the white bar. false resets to SYSTEM_UI_FLAG_VISIBLE, which also
     * clears any other flags set earlier.
     */
    public void changeStatusBarTextImgColor(boolean isBlack) {
        if (isBlack) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

}
