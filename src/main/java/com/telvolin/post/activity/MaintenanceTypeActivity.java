/*
 * Lists maintenance categories for the user to pick and returns the choice to the calling page.
 * initHandle reads a list of CaseFalseBean from MyObtain, which is built on the shared preferences
 * helper. It then adds rows made by MaintenanceTypeView: a header sized by the count, one row per
 * item and a close control. pageClose puts the code, name, type and the Gson-serialised item into
 * a result with code 1001 and finishes. The back key calls it with empty values and type "0", so
 * backing out still hands the caller a result.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.handle.MyObtain;
import com.telvolin.post.handle.bean.CaseFalseBean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.MaintenanceTypeView;

import java.util.List;

/**
 * 维护计划--维护类别选项
 */
public class MaintenanceTypeActivity extends BaseActivity {

    private static final String This_Activity_RUN = "MaintenanceTypeActivity";

    @BindView(R.id.ll_maintenancetype_list)
    LinearLayout ll_maintenancetype_list;
    @BindView(R.id.ll_maintenancetype_close)
    LinearLayout ll_maintenancetype_close;
    private MaintenanceTypeView maintenanceTypeView;
    private MyObtain myObtain;


    @Override
    protected int loadView() {
        return R.layout.activity_maintenance_type;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();/*设置状态栏颜色白色*/

            myObtain = new MyObtain(spUtils);
            List<CaseFalseBean> listDTO = myObtain.getListDTO();

            // MaintenanceTypeView receives this activity and both typefaces, and every view added
            // in getView comes from it.
            maintenanceTypeView = new MaintenanceTypeView(this, this, null, siyuanMEDIUM, siyuanREGULAR);

            getView(listDTO);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * 获得View
     */
    private void getView(List<CaseFalseBean> listDTO) {
        // A null list adds nothing, not even the close control; an empty list adds a header built
        // with 0 and the close control, but no item rows.
        if (listDTO != null) {
            ll_maintenancetype_list.addView(maintenanceTypeView.getView1(listDTO.size()));
            for (int i = 0; i < listDTO.size(); i++) {
                ll_maintenancetype_list.addView(maintenanceTypeView.getView2(listDTO.get(i)));
            }
            ll_maintenancetype_close.addView(maintenanceTypeView.getView3());
        }

    }

    /**
     * 关闭页面 返回数据到上一级页面
     */
    public void pageClose(String code, String name, String type, CaseFalseBean listDTODS) {
        Intent intent = new Intent();
        intent.putExtra("code", code);
        // The name is stored under the key "imageurl", so the caller must read it with that key.
        intent.putExtra("imageurl", name);
        intent.putExtra("type", type);
        intent.putExtra("values", GsonUtils.createGsonString(listDTODS));
        // The result code is 1001 rather than RESULT_OK, so the caller has to test for 1001.
        setResult(1001, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only ACTION_DOWN is consumed; other actions fall through to default because the
                // case has no break, and go to the superclass.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    pageClose("", "", "0", null);
                    return true;
                }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 修改状态栏
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "----topStatusBar--error:" + e.toString());
        }
    }

}
