/*
 * Shows the details of one reminder that the caller passes as JSON in the "values" extra.
 * initHandle parses the JSON into a CycleBean.ResponseDTO and adds four label/value rows built by
 * TextValueView. It then sets the alarm text, icon and switch from the reminder's alarm-clock
 * states. The parsed rdto is kept for onViewClicked, which either returns result 1012 to the
 * caller or opens a chat with the reminder's doctor.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.CycleBean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.TextValueView;

/**
 * 症状描述
 */
public class SymptomDescriptionActivity extends BaseActivity {

    @BindView(R.id.textView101)
    TextView textView101;

    @BindView(R.id.textView104)
    TextView textView104;
    @BindView(R.id.textView105)
    TextView textView105;
    @BindView(R.id.textView106)
    TextView textView106;
    @BindView(R.id.textView109)
    TextView textView109;
    @BindView(R.id.textView111)
    TextView textView111;
    @BindView(R.id.textView107)
    TextView textView107;
    @BindView(R.id.textView108)
    TextView textView108;
    @BindView(R.id.textView110)
    TextView textView110;

    @BindView(R.id.imageView44)
    ImageView imageView44;

    @BindView(R.id.switch1)
    Switch switch1;


    @BindView(R.id.ConstraintLayout_01)
    ConstraintLayout ConstraintLayout_01;
    @BindView(R.id.ll_instructionsfordruguse_text)
    LinearLayout ll_instructionsfordruguse_text;

    private TextValueView textValueView;


    /**
     * Stays null when the "values" extra is empty; the screen then keeps only its styled labels.
     */
    private CycleBean.ResponseDTO rdto;

    private final static String This_Activity_RUN = "SymptomDescriptionActivity";

    @Override
    protected int loadView() {
        return R.layout.activity_symptom_description;
    }

    @Override
    protected void initHandle() {
        // A missing extras bundle, a null doctor or a parse failure throws inside this block. The
        // catch only logs it, so rows or alarm state added after the failing step are absent.
        try {
            //设置状态栏背景
            topStatusBar();
            textView101.setTypeface(siyuanMEDIUM);
            textValueView = new TextValueView(this, siyuanMEDIUM, siyuanREGULAR);

            textView104.setTypeface(siyuanMEDIUM);
            textView105.setTypeface(siyuanREGULAR);
            textView106.setTypeface(siyuanREGULAR);
            textView109.setTypeface(siyuanREGULAR);
            textView111.setTypeface(siyuanREGULAR);
            textView107.setTypeface(siyuanREGULAR);
            textView108.setTypeface(siyuanREGULAR);
            textView110.setTypeface(siyuanREGULAR);


            String json = getIntent().getExtras().getString("values", "");
            if (!TextUtils.isEmpty(json)) {
                rdto = GsonUtils.changeGsonToBean(json, CycleBean.ResponseDTO.class);
            }

            if (rdto != null) {
                // Java string concatenation turns a null title into "null". Example: title "A" and
                // doctor name "B" give "A/B".
                String SymptomRemind_Title = rdto.getSymptomRemind_Title() + "" + "/";
                String Doctor_RealName = rdto.getDoctors().getDoctor_RealName();
                String v = SymptomRemind_Title + "" + Doctor_RealName;
                ll_instructionsfordruguse_text.addView(textValueView.getView4("事由", v));//事由
                ll_instructionsfordruguse_text.addView(textValueView.getView4("规律", rdto.getRemindLaw()));//规律
                ll_instructionsfordruguse_text.addView(textValueView.getView4("阶段", rdto.getRemindTimeSection()));//阶段
                ll_instructionsfordruguse_text.addView(textValueView.getView4("时间", rdto.getAlarmClockTime()));//时间

                // 任一闹钟状态为1即视为已开启
                boolean imgGb = false;
                // A null or empty list leaves imgGb false. The loop does not stop early, so states
                // 0, 1, 0 end with imgGb true.
                if (rdto.getAlarmClockList() != null) {
                    if (rdto.getAlarmClockList().size() > 0) {
                        for (int i = 0; i < rdto.getAlarmClockList().size(); i++) {
                            int start = rdto.getAlarmClockList().get(i).getSymptomRemind_AlarmClock_State();
                            if (start == 1) {
                                imgGb = true;
                            }
                        }
                    }
                }

                if (imgGb == false) {
                    //跟踪闹钟未开启
                    textView105.setText("跟踪闹钟未开启");
                    imageView44.setBackgroundResource(R.mipmap.w_naobiao_hui);
                    // setChecked only mirrors the computed state here; no listener on the switch
                    // is set in this activity.
                    switch1.setChecked(false);
                } else if (imgGb == true) {
                    //跟踪闹钟已开启
                    textView105.setText("跟踪闹钟已开启");
                    imageView44.setBackgroundResource(R.mipmap.w_naobiao_lan);
                    switch1.setChecked(true);
                }

            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @OnClick({R.id.ConstraintLayout_01, R.id.ll_instructionsfordruguse_tr})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ConstraintLayout_01:
                    clisePage(0);
                    break;
                case R.id.ll_instructionsfordruguse_tr:
                    // Needs rdto and its doctor. If the JSON was absent, this throws, and the
                    // catch below only logs it.
                    ContactUtils.startChatActivity(rdto.getDoctors().getDoctor_ID(), 1, rdto.getDoctors().getDoctor_NickName(), "");
                    break;
            }
        } catch (Exception e) {
            MLog.i("PhotoSelectionActivity--onViewClicked--error:" + e.toString());
        }

    }


    private void clisePage(int type) {
        Intent intent = new Intent();
        // The type is sent as a String, so "0" for this screen, and the receiver must read it as a
        // String extra.
        intent.putExtra("type", type + "");
        setResult(1012, intent);//告诉要关闭后页面,要做什么事
        finish();
    }

    /*-------------------------------共用的方法-------------------------------*/
    //系统状态栏颜色
    private void topStatusBar() {
        // Same pattern as the status-bar setup elsewhere: the flag is required for
        // setStatusBarColor on API 21 and above, and the base-class call always runs.
        try {
            /*5.0以上修改状态栏颜色*/
            if (Build.VERSION.SDK_INT >= 21) {
                //获取window对象
                Window window = this.getWindow();
                //标志位，需要系统为状态栏绘制背景
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置颜色
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            changeStatusBarTextImgColor(true);//利用沉浸式修改状态栏黑白主题
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());

        }
    }
    /*-------------------------------共用的方法-------------------------------*/

}
