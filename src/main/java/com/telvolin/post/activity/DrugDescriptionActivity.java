/*
 * Builds a drug description screen by filling the layout's three containers with label rows from
 * TextValueView, all with empty values. The first and third containers get rows from getView5, and
 * the middle five rows come from getView3, which also receives this activity. The "values" extra
 * from the launching intent is kept in page_values and passed on unchanged to
 * LeftSlideOutActivity2 when the title-right button or the "more" row is tapped. Both taps use
 * page_status 6, with page_type 2 or 1. A scroll listener on sv_shu switches the top title between
 * pname and blank depending on how far the page is scrolled.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.interfaces.iScrollViewListener;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.MyScrollView;
import com.telvolin.post.view.TextValueView;

public class DrugDescriptionActivity extends BaseActivity implements iScrollViewListener {

    private static final String This_Activity_RUN = "DrugDescriptionActivity";//运行日志标记

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;
    @BindView(R.id.ll_title_right)
    LinearLayout ll_title_right;
    @BindView(R.id.iv_title_right)
    ImageView iv_title_right;
    @BindView(R.id.tv_drugdescription_titletext)
    TextView tv_drugdescription_titletext;
  @BindView(R.id.ll_drugdescription_v1)
    LinearLayout ll_drugdescription_v1;
    @BindView(R.id.ll_drugdescription_v2)
    LinearLayout ll_drugdescription_v2;
    @BindView(R.id.ll_drugdescription_v3)
    LinearLayout ll_drugdescription_v3;
    @BindView(R.id.ll_textvalue_clickgengduo)
    LinearLayout ll_textvalue_clickgengduo;
    @BindView(R.id.sv_shu)
    MyScrollView sv_shu;

    private TextValueView textValueView; //自定义组件文本+值+箭头
    private String page_values; //传递的值
    /**
     * Padding placed between the characters of three-character labels so they line up with
     * four-character ones, e.g. 适 + two spaces + 应 + two spaces + 症.
     */
    private String gezi = "  ";//格子1个
    /**
     * Wider padding for two-character labels: 成 + nine spaces + 分 fills about the same column
     * width as a four-character label such as 作用类别, which gets no padding.
     */
    private String gezi2 = "         ";//格子2个
    /**
     * Text shown as the top-bar title after the page is scrolled down; see onScrollChanged.
     */
    private String pname = ""; //通用名


    @Override
    protected int loadView() {
        return R.layout.activity_drug_description;
    }

    @Override
    protected void initHandle() {
        try {
            // The whole setup runs in one try block, so an exception at any step is only logged
            // and every later step, including the row inflation below, is skipped.
            topStatusBar(); //顶部状态栏

            //顶部导航栏
            tv_title_name.setText("");
            tv_title_name.setTypeface(siyuanMEDIUM);
            iv_title_yuan.setVisibility(View.GONE);
            ll_title_right.setVisibility(View.VISIBLE);
            iv_title_right.setBackgroundResource(R.mipmap.yaoming);

           //药品标题
            tv_drugdescription_titletext.setTypeface(siyuanMEDIUM);

            //自定义组件
             textValueView = new TextValueView(DrugDescriptionActivity.this,siyuanMEDIUM,siyuanREGULAR);

            // Registering this activity lets onScrollChanged switch the top title while the user
            // scrolls.
            sv_shu.setScrollViewListener(this);

            // getExtras() must be non-null here; a missing "values" key falls back to "", and the
            // string is forwarded untouched by both click targets in onViewClicked.
            page_values = getIntent().getExtras().getString("values","");
            pname = "";
            tv_drugdescription_titletext.setText("");
            // Rows appear in the order they are added, and the value argument is blank for every
            // row.
            ll_drugdescription_v1.addView(textValueView.getView5("成"+gezi2+"分","")); //自定义方法
            ll_drugdescription_v1.addView(textValueView.getView5("性"+gezi2+"状","")); //自定义方法
            ll_drugdescription_v1.addView(textValueView.getView5("作用类别","")); //自定义方法
            ll_drugdescription_v1.addView(textValueView.getView5("规"+gezi2+"格","")); //自定义方法

            ll_drugdescription_v2.addView(textValueView.getView3("适" + gezi + "应" + gezi + "症","",this)); //自定义方法
            ll_drugdescription_v2.addView(textValueView.getView3("不良反应","",this)); //自定义方法
            ll_drugdescription_v2.addView(textValueView.getView3("禁"+gezi2+"忌","",this)); //自定义方法
            ll_drugdescription_v2.addView(textValueView.getView3("注意事项","",this)); //自定义方法
            ll_drugdescription_v2.addView(textValueView.getView3("相互作用","",this)); //自定义方法

            ll_drugdescription_v3.addView(textValueView.getView5("贮"+gezi2+"藏","")); //自定义方法
            ll_drugdescription_v3.addView(textValueView.getView5("包"+gezi2+"装","")); //自定义方法
             ll_drugdescription_v3.addView(textValueView.getView5("有"+gezi+"效"+gezi+"期","")); //自定义方法
             ll_drugdescription_v3.addView(textValueView.getView5("生产信息","")); //自定义方法

        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }

    //滑动监听
    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The title appears only when the vertical offset is strictly greater than 118: y = 119
        // shows pname, while y = 118 or scrolling back to the top clears it. x and the old offsets
        // are ignored.
        if(y > 118 ){
            tv_title_name.setText(pname);
        }else{
            tv_title_name.setText("");
        }
    }

    //点击事件
    @OnClick({R.id.ll_title_right,R.id.ll_title_left,R.id.ll_textvalue_clickgengduo})
    public void onViewClicked(View view) {
        // Any exception while building or starting the intent is logged and the click is dropped.
        try{
            Intent intent = null;//意图
            Bundle bundle = null;//传值
            switch (view.getId()){
                case R.id.ll_title_left://back
                    finish();
                    break;
                case R.id.ll_title_right: //用药计划
                    // Both branches open the same activity with page_status 6 and the forwarded
                    // values; only page_type (2 here, 1 for the "more" row) and page_title differ.
                    intent = new Intent(context, LeftSlideOutActivity2.class);
                    bundle = new Bundle();
                    bundle.putInt("page_status", 0X6); //页面的状态
                    bundle.putInt("page_type", 2);
                    bundle.putString("page_title", "服用计划");
                    bundle.putString("page_value", "");
                    bundle.putString("values",page_values);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(0, 0); //禁用动画
                    break;
                case R.id.ll_textvalue_clickgengduo: //更多
                    intent = new Intent(context, LeftSlideOutActivity2.class);
                    bundle = new Bundle();
                    bundle.putInt("page_status", 0X6); //页面的状态
                    bundle.putInt("page_type", 1);
                    bundle.putString("page_title", "生产信息");
                    bundle.putString("page_value", "");
                    bundle.putString("values",page_values);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(0, 0); //禁用动画
                    break;
            }
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }

    //顶部状态栏
    private void topStatusBar(){
        try{
            // Setting the status bar color needs API 21; on older devices only the icon color
            // change below runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.light_grey_3));
            }
            //把状态栏文字图标变黑
            changeStatusBarTextImgColor(true);
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }


}
