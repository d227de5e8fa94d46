/*
 * Shows one text section of an archive record on its own page. initHandle reads a page_type and a
 * text value from the launching Intent. titleView then picks the section heading from page_type,
 * and setValue puts the text into the body view. The activity also listens to its own scroll view:
 * onScrollChanged copies the heading into the top bar once the page has scrolled far enough, so
 * pname must be set by titleView before scrolling shows anything. The back item in the title bar
 * closes the activity.
 */
package com.telvolin.post.activity;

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

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.interfaces.iScrollViewListener;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.MyScrollView;

public class ArchivesTextActivity extends BaseActivity implements iScrollViewListener {

    private static final String This_Activity_RUN = "ArchivesTextActivity";

    //page_type : 0 现病史、1 体格检查、2 专科检查、3 入院情况、4诊疗经过
    private int page_type = -1;
    private String values = "";
    /**
     * Heading chosen by titleView and reused by onScrollChanged; it stays "" for an unknown
     * page_type, so the scrolled title bar then shows nothing.
     */
    private String pname="";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;
    @BindView(R.id.ll_archivestext_text)
    TextView ll_archivestext_text;
    @BindView(R.id.tv_archivestext_titletext)
    TextView tv_archivestext_titletext;
    @BindView(R.id.sv_all)
    MyScrollView sv_all;



    @Override
    protected int loadView() {
        return R.layout.activity_archives_text;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();

            // If the Intent carries no extras, bl is null and the next line throws; the catch
            // below only logs it, so the scroll listener, heading and text are all skipped.
            Bundle bl = getIntent().getExtras();
            page_type = bl.getInt("page_type",-1);
            // A missing "values" key gives "", which setValue treats as nothing to show.
            values = bl.getString("values","");

            iv_title_yuan.setVisibility(View.GONE);

            sv_all.setScrollViewListener(this);

            titleView();
            setValue();

        }catch(Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }

    private void titleView(){
        // The five branches differ only in pname. The bar title always starts empty here and is
        // filled in later by onScrollChanged, while the section heading in the page body gets
        // pname at once.
        try{
            if(page_type==0){
                pname="现病史";
                tv_title_name.setText("");
                tv_title_name.setTypeface(siyuanMEDIUM);
                tv_archivestext_titletext.setText(pname);
                tv_archivestext_titletext.setTypeface(siyuanMEDIUM);

                iv_title_yuan.setVisibility(View.GONE);
                // The avatar URL comes from the shared preferences key with "" as fallback and is
                // loaded into iv_title_yuan, which stays hidden on this page.
                GlideUtil.intoCircle2(ArchivesTextActivity.this,spUtils.getString("yxy_USER_IMAGE_URL",""),iv_title_yuan,4);

            }else if(page_type==1){
                pname="体格检查";
                tv_title_name.setText("");
                tv_title_name.setTypeface(siyuanMEDIUM);
                tv_archivestext_titletext.setText(pname);
                tv_archivestext_titletext.setTypeface(siyuanMEDIUM);

                iv_title_yuan.setVisibility(View.GONE);
                GlideUtil.intoCircle2(ArchivesTextActivity.this,spUtils.getString("yxy_USER_IMAGE_URL",""),iv_title_yuan,4);

            }else if(page_type==2){
                pname="专科检查";
                tv_title_name.setText("");
                tv_title_name.setTypeface(siyuanMEDIUM);
                tv_archivestext_titletext.setText(pname);
                tv_archivestext_titletext.setTypeface(siyuanMEDIUM);

                iv_title_yuan.setVisibility(View.GONE);
                GlideUtil.intoCircle2(ArchivesTextActivity.this,spUtils.getString("yxy_USER_IMAGE_URL",""),iv_title_yuan,4);

            }else if(page_type==3){
                pname="入院情况";
                tv_title_name.setText("");
                tv_title_name.setTypeface(siyuanMEDIUM);
                tv_archivestext_titletext.setText(pname);
                tv_archivestext_titletext.setTypeface(siyuanMEDIUM);

                iv_title_yuan.setVisibility(View.GONE);
                GlideUtil.intoCircle2(ArchivesTextActivity.this,spUtils.getString("yxy_USER_IMAGE_URL",""),iv_title_yuan,4);

            }else if(page_type==4){
                pname="诊疗经过";
                tv_title_name.setText("");
                tv_title_name.setTypeface(siyuanMEDIUM);
                tv_archivestext_titletext.setText(pname);
                tv_archivestext_titletext.setTypeface(siyuanMEDIUM);

                iv_title_yuan.setVisibility(View.GONE);
                GlideUtil.intoCircle2(ArchivesTextActivity.this,spUtils.getString("yxy_USER_IMAGE_URL",""),iv_title_yuan,4);
            }
        }catch(Exception e){
            MLog.i(This_Activity_RUN+"--titleView--error:"+e.toString());
        }
    }
    private void setValue(){
        try{

            // An empty or missing value leaves the body view with whatever text the layout gives
            // it.
            if(!TextUtils.isEmpty(values)){
                ll_archivestext_text.setText(values);
            }

        }catch(Exception e){
            MLog.i(This_Activity_RUN+"--setValue--error:"+e.toString());
        }
    }

    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view){
        try {
            switch(view.getId()){

                case R.id.ll_title_left:
                    finish();
                    break;

            }

        }catch(Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }

    private void topStatusBar(){
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                // This flag lets the window draw the status bar background itself, which is needed
                // for setStatusBarColor to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context,R.color.main_tone_white));
            }

            // Passes true to the base class helper for the status bar text and icon colour, to
            // suit the white bar set above.
            changeStatusBarTextImgColor(true);
        }catch(Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }

    //滑动处理
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // t is the new vertical scroll offset. At t=120 the heading appears in the bar, and at
        // t=118 or less the bar is cleared again, so scrolling back to the top hides it.
        if(t>118){
            tv_title_name.setText(pname);
        }else{
            tv_title_name.setText("");
        }
    }
}
