/*
 * Shows a doctor's profile (name, avatar, title, organization, department and a locally stored
 * label) and offers three actions: edit the label, open the doctor's home page or start a chat.
 * initHandle resolves doctorid and imid from the injected fields or from fallback extras, shows a
 * progress indicator and asks NewMailListPresenter for the doctor's data by imid. setDate fills
 * the views from that data, and fail only hides the indicator. The label is stored in spUtils
 * under yscs_mark followed by doctorid, and it is read again when the label editor returns.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.ImidBean;
import com.telvolin.post.entity.presenter.NewMailListPresenter;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

public class DoctorActivity extends BaseActivity {

    /**
     * Set by the ARouter injector, which keeps the -1 when no "type" extra is sent.
     */
    public int type = -1;

    /**
     * Public so the injector can assign these fields directly. An empty doctorid or imid makes
     * initHandle try a fallback extra.
     */
    public String doctorid = "";
    public String imid = "";
    public String name = "";
    public String headpic = "";

    /**
     * Display name taken from setDate. It stays null until data has arrived and is passed to the
     * chat screen as it is.
     */
    private String names;


    private NewMailListPresenter mailListPresenter;


    @BindView(R.id.tv_title_name)
    TextView tv_title_name;


    @BindView(R.id.iv_selectuser)
    ImageView iv_selectuser;
    @BindView(R.id.tv_selectuser_name)
    TextView tv_selectuser_name;
    @BindView(R.id.tv_selectuser_value)
    TextView tv_selectuser_value;
    @BindView(R.id.tv_ys_level)
    TextView tv_ys_level;
    @BindView(R.id.tv_ys_jgname)
    TextView tv_ys_jgname;
    @BindView(R.id.textView175)
    TextView textView175;
    @BindView(R.id.ys_baizu_tv)
    TextView ys_baizu_tv;
    @BindView(R.id.textView82)
    TextView textView82;

    @BindView(R.id.tv_ys_jg)
    TextView tv_ys_jg;
    @BindView(R.id.tv_ys_ks)
    TextView tv_ys_ks;

    @BindView(R.id.textView230)
    TextView textView230;
    @BindView(R.id.textView231)
    TextView textView231;
    @BindView(R.id.textView232)
    TextView textView232;
    @BindView(R.id.textView233)
    TextView textView233;
    @BindView(R.id.textView234)
    TextView textView234;
    @BindView(R.id.textView235)
    TextView textView235;
    @BindView(R.id.textView236)
    TextView textView236;
    @BindView(R.id.textView237)
    TextView textView237;


    private String userid;

    private static final String This_Activity_RUN = "DoctorActivity";


    @Override
    protected int loadView() {
        return R.layout.activity_doctor;
    }

    /**
     * Request code for the label editor, matched in onActivityResult.
     */
    private static final int page_text_mark = 4301;
    private String doctor_mark;
    private String yscs_mark;

    @Override
    protected void initHandle() {
        try {
            //顶部状态栏处理
            topStatusBar();
            /*****************设置字体****************/
            tv_title_name.setTypeface(siyuanMEDIUM);

            Bundle values = getIntent().getExtras();

            // pagetype 1 selects the contact title. Any other value, including the default 0 for a
            // missing key, selects the doctor-info title.
            int pagetype = values.getInt("pagetype", 0);
            if (pagetype==1){
                tv_title_name.setText("医师联系人");
            }else {
                tv_title_name.setText("医师信息");
            }


            // The injected "userid" value wins, and "doctorid" is read only when that left the
            // field empty. imid falls back to "doctorimid" in the same way.
            if (TextUtils.isEmpty(doctorid)){
                doctorid = values.getString("doctorid", "");
            }

            if (TextUtils.isEmpty(imid)){
                imid = values.getString("doctorimid","");
            }

            userid =spUtils.getString("yxy_USERID", "");


            MLog.i(This_Activity_RUN+"--initHandle--doctorid:"+doctorid);

            //标签部分
            yscs_mark=MyApplication.getInstance().yscs_mark;
            // The key is the prefix followed by the id, so prefix "m_" and doctorid "42" give
            // "m_42". This lookup uses the id from the Intent, before setDate can replace it.
            doctor_mark=spUtils.getString(yscs_mark+doctorid,"");

            mailListPresenter =new NewMailListPresenter(null,this,null,null,null);

            // setDate and fail are the two methods here that dismiss the indicator shown next.
            mailListPresenter.getImidDataType(imid,"");

            ShowPg();
            
            
            // With no stored label, the view keeps its layout text; only onActivityResult writes
            // the placeholder.
            if (!TextUtils.isEmpty(doctor_mark)){
                tv_selectuser_value.setText(doctor_mark);
            }



            viewType();
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }


    public void fail(){
        DismissPg();
    }





    /**
     * Uses the medium face for the name and the textView230 heading and the regular face for every
     * other text view listed here.
     */
    private void viewType(){
        tv_selectuser_name.setTypeface(siyuanMEDIUM);
        textView175.setTypeface(siyuanREGULAR);
        ys_baizu_tv.setTypeface(siyuanREGULAR);
        tv_selectuser_value.setTypeface(siyuanREGULAR);
        textView82.setTypeface(siyuanREGULAR);
        tv_ys_level.setTypeface(siyuanREGULAR);

        tv_ys_jg.setTypeface(siyuanREGULAR);
        tv_ys_jgname.setTypeface(siyuanREGULAR);
        tv_ys_ks.setTypeface(siyuanREGULAR);

        textView230.setTypeface(siyuanMEDIUM);
        textView231.setTypeface(siyuanREGULAR);
        textView232.setTypeface(siyuanREGULAR);
        textView233.setTypeface(siyuanREGULAR);
        textView234.setTypeface(siyuanREGULAR);
        textView235.setTypeface(siyuanREGULAR);
        textView236.setTypeface(siyuanREGULAR);
        textView237.setTypeface(siyuanREGULAR);

    }


    /**
     * The loading state ends even when info is null, and in that case the views keep their current
     * contents.
     */
    public void setDate(ImidBean info){
        DismissPg();

        if (info!=null){

            // Concatenating with "" turns a null name into the text "null". doctorid is
            // overwritten with the returned id, so later label lookups and the label editor use
            // that id.
            names=""+ info.getData().getName();
            doctorid=""+ info.getData().getId();

            String avatar = info.getData().getAvatar();
            if (!TextUtils.isEmpty(avatar)){
                // A non-empty avatar URL is loaded as a circle; otherwise the bundled default icon
                // is shown, with the same last argument 4.
                GlideUtil.intoCircle2(this,avatar,iv_selectuser,4);
            }else {
                GlideUtil.intoCircleNew(this, R.mipmap.default_user_icon,iv_selectuser ,4);
            }



            tv_selectuser_name.setText(names);
            tv_ys_level.setText(info.getData().getTitle());
            tv_ys_jgname.setText(info.getData().getOrganizationName());
            tv_ys_ks.setText(info.getData().getDepartmentName());

        }

    }

    /**
     * One handler serves four areas, chosen by view id. Any exception is logged rather than ending
     * the activity.
     */
    @OnClick({R.id.ys_baizu_ll,R.id.zhuye_ll,R.id.ll_title_left,R.id.ll_ys_fxx})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {

                case R.id.ll_title_left:
                    finish();
                    break;

                case R.id.ys_baizu_ll:
                    // Starts the editor for a result, so onActivityResult can refresh the label.
                    // The editor receives page_type 2, a title, the value stored under
                    // yxy_USER_Label as the old text, a hint and doctorid.
                    Intent TextActivity = new Intent(context, TextActivity.class);
                    Bundle WriteToTelephone_Values1 = new Bundle();

                    WriteToTelephone_Values1.putInt("page_type", 2);
                    WriteToTelephone_Values1.putString("titleText", "标签和备注");
                    WriteToTelephone_Values1.putString("oltText", spUtils.getString("yxy_USER_Label", ""));
                    WriteToTelephone_Values1.putString("explainText", "请输入标签");
                    WriteToTelephone_Values1.putString("doctorid",doctorid);

                    TextActivity.putExtras(WriteToTelephone_Values1);
                    startActivityForResult(TextActivity, page_text_mark);
                    break;

                case R.id.zhuye_ll://打开医生主页
                    // Without an imid, neither the home page nor the chat opens.
                    if (!TextUtils.isEmpty(imid)) {
                        Intent doctor = new Intent(context, DoctorHomePageActivity.class);
                        Bundle doctorValues = new Bundle();
                        doctorValues.putString("values", "");
                        doctorValues.putString("imid", imid);
                        doctor.putExtras(doctorValues);
                        startActivity(doctor);
                    }

                    break;
                case R.id.ll_ys_fxx://发消息
                    if (!TextUtils.isEmpty(imid)) {
                        MLog.i("MailliistFragment--医生 发消息--imid:" + imid);
                        // names is still null if setDate has not run. finish removes this screen,
                        // so going back from the chat skips it.
                        ContactUtils.startChatActivity(imid, 1, names, "");
                        finish();
                    }
                    break;
            }
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }

    }


    /**
     * 修改状态栏颜色
     */
    private void topStatusBar(){

        try {
            // From API 21 on, the status bar colour takes effect only when the window draws system
            // bar backgrounds, so this flag is set before the colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);

        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }

    }

    /**
     * 处理当从标签页面返回时候的监听
     *
     * @param requestCode 页面
     * @param resultCode 数据编码
     * @param data 数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The label is read again for any result code, so cancelling the editor also refreshes it.
        // An empty label shows the placeholder meaning "no label set".
        if (requestCode == page_text_mark) {
            yscs_mark=MyApplication.getInstance().yscs_mark;
            doctor_mark=spUtils.getString(yscs_mark+doctorid,"");
            if (!TextUtils.isEmpty(doctor_mark)){
                tv_selectuser_value.setText(doctor_mark);
            }else {
                tv_selectuser_value.setText("未设置标签");
            }
        }

    }

}
