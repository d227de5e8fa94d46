/*
 * Runs the startup version check for InitActivity. sj sends the platform type and app name to
 * UpgradePresenter, which calls back sjTS on success or getFail on failure. sjTS requests storage
 * permission, then jixu compares the running version with the server's. A forced update opens
 * UpdateActivity directly; otherwise a dialog lets the user choose. Each path that does not start
 * the update calls kkcd, which sets activity.jxTZ3 to true after jixu has set it to false.
 */
package com.telvolin.post.handle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import com.telvolin.post.R;
import com.telvolin.post.activity.InitActivity;
import com.telvolin.post.activity.UpdateActivity;
import com.telvolin.post.base.AppInfo;
import com.telvolin.post.dialog.AlertDialog;
import com.telvolin.post.entity.bean.UpdateInfo;
import com.telvolin.post.entity.presenter.UpgradePresenter;
import com.telvolin.post.interfaces.IRequestResult;
import com.telvolin.post.util.MLog;

import java.util.Map;

public class SJHandle {
    private Context context;
    private InitActivity activity;
    private Typeface siyuanMEDIUM;
    private Typeface siyuanREGULAR;
    private AppInfo appInfo;
    private UpgradePresenter upgradePresenter;
    private AlertDialog dialog;
    /**
     * isQZ starts at 2 and apkurl at "". jixu replaces both from the server reply before shengji
     * puts them into the UpdateActivity extras.
     */
    private int isQZ=2;
    private String apkurl="";
    public SJHandle(Context context, InitActivity activity, Typeface siyuanMEDIUM, Typeface siyuanREGULAR){
        this.context=context;
        this.activity=activity;
        this.siyuanMEDIUM=siyuanMEDIUM;
        this.siyuanREGULAR=siyuanREGULAR;
        appInfo =new AppInfo(context);
        // The presenter keeps this handler so it can call sjTS or getFail when the request
        // completes.
        upgradePresenter =new UpgradePresenter(SJHandle.this);
    }

    //    判断版本号
    public void sj() {
        try {
            // getAppInfo()[1] is the version string that jixu also compares. If anything in this
            // block throws, the request is skipped and kkcd runs.
            MLog.i("SJHandle--sj--------------------------------------------------------version:"+appInfo.getAppInfo()[1]);
            Map<String,String> params=new ArrayMap<>();
            params.put("type","Android");
            params.put("appname","yxy_patients");
            upgradePresenter.getHandleData(params);
        }catch (Exception e){
            MLog.i("SJHandle--sj--error:"+e.toString());
            kkcd();
        }
    }

    //接口调取失败
    public void getFail(){
        kkcd();
    }

    //获取数据成功回调
    public void sjTS(UpdateInfo data){
        try {
            // A null reply is treated as "no upgrade". jixu runs only after both storage
            // permissions are granted; a denial shows a toast and lets startup continue as if
            // there were no update.
            if (null!=data) {
//        动态申请存储权限
                new PermissionWrapper.Builder()
                        .with(activity)
                        .requePermissionString("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                        .requestCode(PermissionRequestCode.WRITE_EXTERNAL_STORAGE)
                        .setErrorMsg(R.string.permission_save_sd_tip)
                        .onResultListener(new IRequestResult() {
                            @Override
                            public void onRequestResultSuccess() {
                                jixu(data);
                            }

                            @Override
                            public void onRequestResultFailed() {
                                Toast.makeText(context,"权限请求失败",Toast.LENGTH_SHORT).show();
                                kkcd();
                            }
                        }).create().requestPermission();
            }else{
                MLog.i("SJHandle--jixu----------------------------------不升级");
                kkcd();
            }

        }catch (Exception e){
            MLog.i("MyApplication-sjTS--error:"+e.toString());
            kkcd();
        }

    }

    //自动升级
    public void jixu(UpdateInfo data) {
        try {
            if (activity != null) {
                // jxTZ3 is cleared before any decision, so it stays false on the shengji path and
                // becomes true again only through kkcd.
                activity.jxTZ3 = false;
            }
            String nowVersion=appInfo.getAppInfo()[1];
            // The check is plain string inequality, so any difference counts. A local "1.2.0"
            // against a server "1.1.9" still takes the update branch.
            if (!nowVersion.equals(data.getData().getVersion())) {
                isQZ=data.getData().getForceUpdate();
                apkurl=data.getData().getUrl();
                MLog.i("SJHandle--jixu-------isQZ:"+isQZ+"-----------apkurl:"+apkurl);
                // forceUpdate 1 skips the dialog. Any other value, including the default 2, offers
                // a choice.
                if(1==isQZ){
                    shengji();
                }else{
                    dialog = new AlertDialog(context, siyuanMEDIUM, siyuanREGULAR, R.mipmap.got1, false)
                            .setNegativeButton("不升级", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Declining lets startup continue through kkcd before the
                                    // dialog closes.
                                    kkcd();
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton("升级", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    shengji();
                                    dialog.dismiss();
                                }
                            });
                    dialog.setTitle("有新版本，是否升级？");
                    dialog.setText("当前APP版本" + nowVersion +",新版本"+ data.getData().getVersion());
                    dialog.show();
                }
            } else {
                kkcd();
            }
        }catch (Exception e){
            MLog.i("MyApplication--jixu--error:"+e.toString());
            kkcd();
        }
    }

    /**
     * Does nothing when activity is null.
     */
    public void kkcd(){
        if (activity != null) {
            activity.jxTZ3 = true;
        }
    }

    private void shengji(){
        Intent updateIntent = new Intent(context, UpdateActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("isQZ",isQZ);
        bundle.putString("apkurl",apkurl);
        updateIntent.putExtras(bundle);
        // The result returns to activity under request code ActivityForResultUpdateInfo. kkcd is
        // never called on this path, so jxTZ3 stays false.
        activity.startActivityForResult(updateIntent,InitActivity.ActivityForResultUpdateInfo);
    }

}
