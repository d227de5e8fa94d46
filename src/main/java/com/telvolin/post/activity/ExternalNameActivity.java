/*
 * Lets the user set the given-name part of the outward display name, while the surname, read from
 * preferences, is shown as fixed text. The input box accepts only Chinese characters, at most two.
 * Saving sends surname and given name joined by a comma to UpdateNickNamePresenter, along with the
 * stored patient id and user mark. success then stores that same string locally and refreshes the
 * IM name and avatar, while fail only shows a message. Every exit, whether back, success or fail,
 * goes through clickPage, which returns result code 1501 with an empty "newtext" extra.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.presenter.UpdateNickNamePresenter;
import com.telvolin.post.handle.NameHandle;
import com.telvolin.post.handle.ReplaceImImage;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.StringUtils;

public class ExternalNameActivity extends BaseActivity {

    private static final String This_Activity_RUN = "ExternalNameActivity";//运行日志标记
    /**
     * Result code passed to setResult on every exit, so the caller gets it whether or not the save
     * succeeded.
     */
    private static final int ExternalName_text_mark = 1501; //跳转页返回标记

    @BindView(R.id.tv_title_name)
    TextView tv_title_name; //页面顶部标题
    @BindView(R.id.textView192)
    TextView textView192; //姓
    @BindView(R.id.textView193)
    TextView textView193; //说明
    @BindView(R.id.textView194)
    TextView textView194; //姓氏
    @BindView(R.id.textView195)
    TextView textView195; //名字
    @BindView(R.id.et_names1)
    EditText et_names1; //名字输入框

    private UpdateNickNamePresenter updateNickNamePresenter; //修改昵称的类

    private String xing = ""; //姓
    private String nikename = ""; //名
    private ReplaceImImage replaceImImage;//IM相关的

    @Override
    protected int loadView() {
        return R.layout.activity_external_name;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar(); //顶部状态栏

            //顶部导航栏
            tv_title_name.setText("对外用名");
            tv_title_name.setTypeface(siyuanMEDIUM);

            //控件字体
            textView192.setTypeface(siyuanREGULAR); //姓
            textView193.setTypeface(siyuanREGULAR); //说明
            textView194.setTypeface(siyuanREGULAR); //姓氏
            textView195.setTypeface(siyuanREGULAR); //名字

            //修改昵称的类
            updateNickNamePresenter = new UpdateNickNamePresenter(this,null,null,null);

            //刷新IM数据
            replaceImImage = new ReplaceImImage(this);

            xing = spUtils.getString("yxy_USER_SURNAME", "");
            textView192.setText(xing); //姓
            // Filters run in array order: the Chinese-only filter first, then the cap of two
            // characters.
            et_names1.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(2)}); //姓名

        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }

    //控件点击事件
    @OnClick({R.id.ll_title_left,R.id.ll_save2})
    public void onViewClicked(View view) {
        try{
            switch (view.getId()){
                case R.id.ll_title_left://返回键监听
                    clickPage();
                    break;
                case R.id.ll_save2: //保存
                    // Blank input gets a toast and nothing is sent.
                    if(!TextUtils.isEmpty(et_names1.getText())){ //判断输入的昵称不空
                        nikename = et_names1.getText().toString();//输入昵称，获取
                        // Sent as "surname,given", e.g. 王 and 小明 become "王,小明"; success later
                        // writes the same string to yxy_USER_NIKENAME.
                        updateNickNamePresenter.getHandleData(spUtils.getString("yxy_PatientId", ""),xing+","+nikename,spUtils.getString("yxy_USER_MARK",""));
                    }else{
                        getToast("请输入【名】！",2);
                    }
                    break;
            }
        }catch (Exception e){ MLog.i("MyInformationActicity--onViewClicked--error:"+e.toString()); }
    }

    //成功
    public void success() {
        // Uses xing and nikename as set by the last save, so it is meant to follow a save from
        // this screen.
        DismissPg();
        getToast("设置成功",2);
        spUtils.putString("yxy_USER_NIKENAME", xing+","+nikename);

        //刷新IM界面的伪姓名
        replaceImImage.replaceImImage(NameHandle.getName(spUtils),spUtils.getString("yxy_USER_IMAGE_URL",""));

        clickPage(); //返回
    }

    //失败
    public void fail() {
        DismissPg();
        getToast("提交数据失败",1);
        clickPage(); //返回
    }

    //返回键监听
    public void clickPage(){
        // Doubles as the back handler; newtext is always empty.
        Intent intent = new Intent();
        intent.putExtra("newtext","");
        setResult(ExternalName_text_mark,intent);
        finish();
    }

    //名字  输入框只允许汉字
    InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning "" drops the whole inserted text if any character fails
            // StringUtils.isChinese, and null keeps it unchanged. Typing 张 passes, while pasting
            // 张a inserts nothing.
            for (int i = start; i < end; i++) {
                if (!StringUtils.isChinese(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        }
    };

    //顶部状态栏
    private void topStatusBar(){
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            //把状态栏文字图标变黑
            changeStatusBarTextImgColor(true);
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }

}
