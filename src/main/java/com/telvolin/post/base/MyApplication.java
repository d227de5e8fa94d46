/*
 * The Application object, reachable through getInstance, that holds state shared across the app.
 * onCreate sets up, each step in its own try block, the preference store with the login handle,
 * ARouter, the chat kit's static context and preferences, and the greenDAO session, so one failure
 * does not stop the rest. The public fields hold live screens, location, push IDs, flags and
 * cached beans that screens read and write directly. No locking guards them, so they are meant for
 * main-thread use. getDaoSession is the only synchronized accessor.
 */
package com.telvolin.post.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.telvolin.post.activity.EjectActivity;
import com.telvolin.post.activity.InitActivity;
import com.telvolin.post.activity.MainActivity;
import com.telvolin.post.activity.MaintenancePlan2Activity;
import com.telvolin.post.activity.MaintenancePlanActivity;
import com.telvolin.post.activity.MoreWarningActivity;
import com.telvolin.post.dialog.AlertAloneDialog;
import com.telvolin.post.entity.bean.MedicalCodeBean;
import com.telvolin.post.entity.bean.RedDot2Bean;
import com.telvolin.post.entity.bean.VizListBloodPressureBean;
import com.telvolin.post.entity.bean.VizListBodyWeightBean;
import com.telvolin.post.entity.presenter.TokenPresenter;
import com.telvolin.post.fragment.MedicalCodeFragment;
import com.telvolin.post.greendao.DaoSession;
import com.telvolin.post.greendao.SaveIMDateBeanDao;
import com.telvolin.post.handle.UserLoginHandle;
import com.telvolin.post.handle.bean.BloodBean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.SpUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.config.TuiKitApplication;
import com.tencent.qcloud.tuikit.tuiconversation.setting.TuiConversationApplication;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The application: the shared preferences store, the login store, the screens and values the
 * screens hand each other, and the chat kit, router and local database set going at start.
 */
public class MyApplication extends Application {
    /**
     * Prefix for this class's log lines.
     */
    private static final String This_Activity_RUN = "MyApplication";

    /**
     * Code the server answers with when the token is missing or expired.
     */
    public static final int TOKEN_INVALID_CODE = 401;

    /**
     * SQLite file of the local chat-date index (SaveIMDateBean).
     */
    private static final String DB_NAME = "yxy_post.db";

    /**
     * Set at the start of onCreate; getInstance returns null before that.
     */
    private static MyApplication instance;

    public SpUtils spUtils;
    private UserLoginHandle userLoginHandle;
    private TUIConversationFragment tuiConversationFragment;
    /**
     * Opened lazily by getDaoSession and stays null until a call succeeds.
     */
    private DaoSession daoSession;

    //页面
    public InitActivity initActivity;
    public MainActivity mainActivity;
    public MaintenancePlanActivity maintenancePlanActivity;
    public MaintenancePlan2Activity maintenancePlan2Activity;
    public EjectActivity ejectActivity;
    public MoreWarningActivity moreWarningActivity;
    public MedicalCodeFragment medicalCodeFragment;
    public TokenPresenter tokenPresenter;
    //登录过期提示
    public AlertAloneDialog aadialog;
    //定位
    public AMapLocationClient mLocationClient;
    /**
     * Both default to 0.0 until a location is stored.
     */
    public double latitude, longitude;
    public String sheng = "", shi = "", qu = "", address = "", aoi = "";

    //推送：信鸽token，各厂商的证书ID（数字）及设备regid
    public String XGPushToken = "";
    /**
     * Each starts as the string "0" until a vendor ID is set.
     */
    public String huaweiID = "0", oppoID = "0", vivoID = "0", xiaomiID = "0";
    /**
     * Empty until that vendor's push registration stores a value.
     */
    public String huawei_regid = "", oppo_regid = "", vivo_regid = "", xiaomi_regid = "";

    //标记
    public int isDYC = 0;//是否第一次运行，0是
    public int isLSFY = 0;
    public int isWebPanduan = 0;//断网提示是否已弹出
    public int isSenFenZheng = 0;
    public int rycdr = 0;
    public int maxnian, maxnianSMB;
    public int xnian, xyue, xri;//选中的日期
    public int searchImNian, searchImYue, searchImRi;//聊天记录查询的日期

    public String newTeleNumber = "";
    //医生标签、备注的存储键前缀，后接医生id
    public String yscs_mark = "yxy_yscs_mark_";
    public String yscs_remarks = "yxy_yscs_remarks_";

    //数据缓存
    public BloodBean[] bar_bloods = new BloodBean[2];
    public VizListBloodPressureBean vbpb;
    public VizListBodyWeightBean vbwb;
    public RedDot2Bean redDot2Bean;
    public MedicalCodeBean.DataDTO codeddto;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so the code below and anything it starts can already use getInstance.
        instance = this;
        try {
            // If the store fails to build, the login handle is skipped too and both stay null.
            spUtils = new SpUtils("yxy_handle_system", this);
            userLoginHandle = new UserLoginHandle(this, spUtils);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onCreate--spUtils--error:" + e.toString());
        }
        try {
            // ARouter's log and debug switches must be set before init.
            if (isDebug(this)) {
                ARouter.openLog();
                ARouter.openDebug();
            }
            ARouter.init(this);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onCreate--ARouter--error:" + e.toString());
        }
        try {
            // The chat kit's own application objects are never started by Android here, so the
            // context and store they hand out are set from this one.
            TuiKitApplication.chatcontext = getApplicationContext();
            TuiKitApplication.getInstance().spUtils =
                    new com.tencent.qcloud.tuikit.tuichat.util.SpUtils("yxy_handle_system", this);
            TuiConversationApplication.getInstance();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onCreate--TuiKit--error:" + e.toString());
        }
        try {
            // Opens the database at startup. If this fails, daoSession stays null, so the next
            // getDaoSession call tries again.
            getDaoSession();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onCreate--greendao--error:" + e.toString());
        }
    }

    /**
     * 初始化IM通讯系统 (SDKAppID 0, as the app passes it everywhere).
     */
    public void initIM() {
        try {
            // Initialises the chat SDK with the application context and an app ID of 0.
            TUILogin.init(getApplicationContext(), 0, null, null);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initIM--error:" + e.toString());
        }
    }

    /**
     * true when the server's code says the token is invalid; the caller then shows the re-login
     * dialog (tokenPresenter.getTZ()).
     */
    public static boolean tokenPD(int code) {
        // For example, tokenPD(401) is true and tokenPD(200) is false; only the exact code
        // matches.
        return code == TOKEN_INVALID_CODE;
    }

    /**
     * true for a debuggable build.
     */
    public boolean isDebug(Context context) {
        try {
            // Tests the debuggable flag bit in the application's flags; any exception counts as a
            // release build.
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The greenDAO session over the app's SQLite file, opened on first use.
     */
    public synchronized DaoSession getDaoSession() {
        // Synchronized, so two threads asking at the same moment share a single session instead of
        // opening the file twice.
        if (daoSession == null) {
            // Schema version 1. Both callbacks only create the table with greenDAO's if-not-exists
            // flag set, so an existing table and its rows survive an upgrade unchanged.
            SQLiteOpenHelper helper = new SQLiteOpenHelper(this, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    SaveIMDateBeanDao.createTable(new StandardDatabase(db), true);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    SaveIMDateBeanDao.createTable(new StandardDatabase(db), true);
                }
            };
            // The first call to getWritableDatabase creates the file and runs onCreate above.
            Database db = new StandardDatabase(helper.getWritableDatabase());
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<>();
            // Only the chat-date DAO is registered, so the session serves that entity alone.
            daoConfigMap.put(SaveIMDateBeanDao.class, new DaoConfig(db, SaveIMDateBeanDao.class));
            // Session identity scope caches loaded entities, so reading the same key twice in this
            // session returns the same object.
            daoSession = new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
        }
        return daoSession;
    }

    public SpUtils getSpUtils() {
        return spUtils;
    }

    public void setSpUtils(SpUtils spUtils) {
        this.spUtils = spUtils;
    }

    public UserLoginHandle getUserLoginHandle() {
        return userLoginHandle;
    }

    public void setUserLoginHandle(UserLoginHandle userLoginHandle) {
        this.userLoginHandle = userLoginHandle;
    }

    public TUIConversationFragment getTuiConversationFragment() {
        return tuiConversationFragment;
    }

    public void setTuiConversationFragment(TUIConversationFragment tuiConversationFragment) {
        this.tuiConversationFragment = tuiConversationFragment;
    }
}
