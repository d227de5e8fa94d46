/*
 * Application subclass that holds process-wide chat state: the currently registered chat
 * activities, greeting texts, integer flags, a SpUtils holder and a message kept for forwarding.
 * onCreate stores the application context in the static chatcontext, and getInstance hands out a
 * single lazily created instance. Other classes read and write these public fields directly, so
 * their values depend on the order in which callers set them.
 */
package com.tencent.qcloud.tuikit.tuichat.config;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatNewActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatNewActivity;
import com.tencent.qcloud.tuikit.tuichat.util.SpUtils;

public class TuiKitApplication extends Application {

    private static final String ApplicationName = "TuiKitApplication";
    private static TuiKitApplication tuikitApp;
    private TUIBaseChatActivity tuiBaseChatActivity;
    /**
     * Public and also reachable through the setter below; nothing here clears it, so it keeps
     * whatever activity was last set until a caller sets another value or null.
     */
    public TUIC2CChatActivity tuiC2CChatActivity;
    private TUIBaseChatNewActivity tuiBaseChatNewActivity;
    public TUIC2CChatNewActivity tuiC2CChatNewActivity;

    public int isX1 = 0, isX2 = 0, isX3 = 0;

    /**
     * Three greeting strings kept as mutable public fields, so any caller can replace them at
     * runtime.
     */
    public String vf1 = "你好，我是小一，当前有不舒服的情况可以随时找我，我会帮您分析", vf2 = "你好，我是小行，上传症状过程中，遇到问题可以找我！", vf3 = "您好，我是客服，遇到问题可以找我！";

    /**
     * Static so code without a Context can reach the application context; it stays null until this
     * Application's onCreate has run.
     */
    public static Context chatcontext;

    /**
     * Nothing in this class assigns it, so it is null unless a caller sets it.
     */
    public SpUtils spUtils;
    // 转发用
    public MessageInfo transferMsg;

    public int isDKFY = 0, isSearchDKFY = 0;
    /**
     * Starts as an empty string rather than null, so callers can compare or concatenate it without
     * a null check.
     */
    public String myinid = "";

    // 一对一聊天
    public TUIC2CChatActivity getTuiC2CChatActivity() {
        return tuiC2CChatActivity;
    }
    public void setTuiC2CChatActivity(TUIC2CChatActivity tuiC2CChatActivity) {
        this.tuiC2CChatActivity = tuiC2CChatActivity;
    }

    public TUIBaseChatActivity getTuiBaseChatActivity() {
        return tuiBaseChatActivity;
    }
    public void setTuiBaseChatActivity(TUIBaseChatActivity tuiBaseChatActivity) {
        this.tuiBaseChatActivity = tuiBaseChatActivity;
    }

    public TUIBaseChatNewActivity getTuiBaseChatNewActivity() {
        return tuiBaseChatNewActivity;
    }
    public void setTuiBaseChatNewActivity(TUIBaseChatNewActivity tuiBaseChatNewActivity) {
        this.tuiBaseChatNewActivity = tuiBaseChatNewActivity;
    }

    // 新版一对一聊天
    public TUIC2CChatNewActivity getTuiC2CChatNewActivity() {
        return tuiC2CChatNewActivity;
    }
    public void setTuiC2CChatNewActivity(TUIC2CChatNewActivity tuiC2CChatNewActivity) {
        this.tuiC2CChatNewActivity = tuiC2CChatNewActivity;
    }

    /**
     * Private, unlike the other flags, so it is changed only through setIsDFS; it starts at 0.
     */
    private int isDFS = 0;

    public int getIsDFS() {
        return isDFS;
    }

    public void setIsDFS(int isDFS) {
        this.isDFS = isDFS;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Log.i("yxy", "com.tencent.qcloud.tuikit.tuichat.config--TuiKitApplication--tuichat--onCreate----");
            // The application context lives as long as the process, so keeping it in a static
            // field does not hold on to any activity.
            chatcontext = getApplicationContext();
        } catch (Exception e) {
            Log.i("yxy", "TuiKitApplication--tuichat--onCreate--error:" + e.toString());
        }
    }

    /**
     * 获取TuiKitApplication实例
     */
    public static synchronized TuiKitApplication getInstance() {
        // The synchronized method keeps two threads from each creating an instance on the first
        // call; later calls return the cached one.
        if (tuikitApp == null) {
            tuikitApp = new TuiKitApplication();
        }
        return tuikitApp;
    }


}
