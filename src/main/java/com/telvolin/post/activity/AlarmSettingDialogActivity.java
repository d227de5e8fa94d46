/*
 * Shows a dialog-styled screen for one alarm setting. initHandle reads the title, body text,
 * button label, on/off flag, operation type and user id from the launching intent's extras, puts
 * the first three on screen and applies the base class's typefaces. A tap on the background or the
 * cancel row closes the screen, and the confirm row calls getDate, which builds a request map from
 * type, userid and the flag. successDate and failInSend are the two outcomes: both show a toast
 * and finish, and success also asks a registered maintenance plan page to reload. Errors in setup
 * and click handling are caught and logged through MLog rather than thrown.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.util.MLog;

import java.util.HashMap;
import java.util.Map;

public class AlarmSettingDialogActivity extends BaseActivity {

    private static final String This_Activity_RUN = "AlarmSettingDialogActivity";

    @BindView(R.id.cl_dialogyan_all)
    ConstraintLayout cl_dialogyan_all;

    @BindView(R.id.tv_dialogyan_title)
    TextView tv_dialogyan_title;//标题

    @BindView(R.id.tv_dialogyan_text)
    TextView tv_dialogyan_text;//内容

    @BindView(R.id.tv_dialogyan_quxiao)
    TextView tv_dialogyan_quxiao;//取消

    @BindView(R.id.tv_dialogyan_queding)
    TextView tv_dialogyan_queding;//确定

    @BindView(R.id.ll_dialogyan_confirm)
    LinearLayout ll_dialogyan_confirm;//确定

    @BindView(R.id.ll_dialogyan_cancel)
    LinearLayout ll_dialogyan_cancel;//取消

    @BindView(R.id.ll_guilv)
    LinearLayout ll_guilv;//周期
    @BindView(R.id.ll_shijian)
    LinearLayout ll_shijian;//时间
    @BindView(R.id.ll_riqi)
    LinearLayout ll_riqi;//日期

    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.textView19)
    TextView textView19;

    @BindView(R.id.tv_guilv)
    TextView tv_guilv;
    @BindView(R.id.tv_shijian)
    TextView tv_shijian;
    @BindView(R.id.tv_riqi)
    TextView tv_riqi;

    private String title;
    private String value;
    private String bottonText;
    private String type;//操作字段
    private String userid;

    /**
     * Read from the "isKaiqi" extra with default 0; getDate turns 0 into state "2" and any other
     * value into "1".
     */
    private int isKaiqi=0;

    @Override
    protected int loadView() {
        return R.layout.activity_alarm_setting_dialog;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();//顶部状态栏

            // If the intent has no extras, data is null and the first getString throws; the catch
            // below logs it, and the dialog keeps the layout's own texts.
            Bundle data = getIntent().getExtras();// 接收传值
            // Each missing key falls back to an empty string, so the text views are set to ""
            // rather than null.
            title = data.getString("title", "");//名称
            value = data.getString("value", "");//内容
            bottonText = data.getString("buttonText", "");//底部按钮提示
            isKaiqi = data.getInt("isKaiqi",0);

            type = data.getString("type", "");// 操作字段
            userid=data.getString("userid","");

            tv_dialogyan_title.setText(title);
            tv_dialogyan_text.setText(value);
            tv_dialogyan_queding.setText(bottonText);

            getDataView();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--error:" + e.toString());
        }
    }

    /**
     * 设置字体样式
     * */
    private void getDataView(){
        // Typefaces come from the base class fields siyuanREGULAR and siyuanMEDIUM: the title gets
        // the medium face, and the body, buttons and labels get the regular face.
        if (siyuanREGULAR != null) {
            tv_dialogyan_text.setTypeface(siyuanREGULAR);
        }
        if (siyuanMEDIUM != null) {
            tv_dialogyan_title.setTypeface(siyuanMEDIUM);
        }
        if (siyuanMEDIUM != null) {
            tv_dialogyan_quxiao.setTypeface(siyuanREGULAR);
        }
        if (siyuanMEDIUM != null) {
            tv_dialogyan_queding.setTypeface(siyuanREGULAR);
        }
        textView15.setTypeface(siyuanREGULAR);
        textView17.setTypeface(siyuanREGULAR);
        textView19.setTypeface(siyuanREGULAR);
        tv_guilv.setTypeface(siyuanREGULAR);
        tv_shijian.setTypeface(siyuanREGULAR);
        tv_riqi.setTypeface(siyuanREGULAR);
    }

    @OnClick({R.id.cl_dialogyan_all, R.id.ll_dialogyan_confirm,R.id.ll_dialogyan_cancel,
            R.id.ll_guilv,R.id.ll_shijian,R.id.ll_riqi})
    public void onViewClicked(View view) {
        try {
            // ll_guilv, ll_shijian and ll_riqi also arrive here but match no case.
            switch (view.getId()) {
                // The confirm branch leaves the dialog open; in this class only successDate,
                // failInSend, cancel and a background tap call finish.
                case R.id.ll_dialogyan_confirm:{//确定
                    getDate();
                    break;
                }
                case R.id.ll_dialogyan_cancel://取消
                case R.id.cl_dialogyan_all:{//点击背景
                    finish();
                    break ;
                }
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * Builds the request parameters for the chosen setting. For example, userid "u1", type "t" and
     * isKaiqi 1 give {userid=u1, type=t, state=1}, while isKaiqi 0 gives state=2.
     */
    public void getDate(){
        Map<String, Object> map = new HashMap<>();
        map.put("userid",userid);
        map.put("type",type);
        map.put("state",isKaiqi==0?"2":"1");
    }
    /**
     * 设置成功，刷新维护计划页面并关闭
     */
    public void successDate(){
        getToast("设置成功！");
        // The maintenance plan page is held on the application object only while it is set, so the
        // refresh is skipped when it is null.
        if (MyApplication.getInstance().maintenancePlan2Activity != null) {
            MyApplication.getInstance().maintenancePlan2Activity.getViewPage();
        }
        finish();
    }

    /**
     * 设置失败，提示并关闭
     */
    public void failInSend() {
        getToast("设置失败，请稍后重新设置！");
        finish();
    }

    /**
     * 设置顶部状态栏
     */
    private void topStatusBar() {
        try {
            // setStatusBarColor exists from API 21, and the window must draw system bar
            // backgrounds for the colour to show, so the flag is added before the colour is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));//设置状态栏颜色
            }
            // Runs outside the version check, so it also applies on devices below API 21.
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
