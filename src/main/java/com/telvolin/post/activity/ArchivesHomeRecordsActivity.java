/*
 * Shows one archive category chosen by the "page_type" extra. initHandle loads that category's
 * labels from TestValue, uses the same index to pick the title from
 * ArchivesRecordsFragment.archivesPage, and then draws the label bar with the first label
 * selected. myClick redraws the bar for any selected position, getting each label view from
 * ArchivesHomeRecordsView. Setup failures are caught and logged, and the back area finishes the
 * screen.
 */
package com.telvolin.post.activity;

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
import com.telvolin.post.fragment.ArchivesRecordsFragment;
import com.telvolin.post.handle.TestValue;
import com.telvolin.post.handle.bean.ArchivesLableBean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.ArchivesHomeRecordsView;

import java.util.List;

public class ArchivesHomeRecordsActivity extends BaseActivity {

    private static final String This_Activity_RUN = "ArchivesHomeRecordsActivity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;//标题
    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;//图标
    @BindView(R.id.ll_archiveshomerecords_title)
    LinearLayout ll_archiveshomerecords_title;

    /**
     * -1 means no category. It stays -1 when the extra is absent, and then no labels or title are
     * loaded and the bar stays empty.
     */
    private int page_type=-1;

    private TestValue testValue;
    private ArchivesHomeRecordsView archivesHomeRecordsView;
    private List<ArchivesLableBean> alblist;

    @Override
    protected int loadView() {
        return R.layout.activity_archives_home_records;
    }

    @Override
    protected void initHandle() {

        try {
            topStatusBar();//顶部状态栏

            testValue=new TestValue();
            Bundle data = getIntent().getExtras();
            page_type=data.getInt("page_type",-1);

            if (page_type>=0){
                alblist=testValue.getArchivesLable(page_type);
                // page_type also indexes the archivesPage array, so a value past its end throws
                // here; the catch logs it and the rest of setup is skipped.
                tv_title_name.setText(ArchivesRecordsFragment.archivesPage[page_type]);
                tv_title_name.setTypeface(siyuanMEDIUM);
                iv_title_yuan.setVisibility(View.VISIBLE);
            }

            // Created before myClick(0) because myClick asks this object for every label view.
            archivesHomeRecordsView=new ArchivesHomeRecordsView(this,this);

            myClick(0);//初始化

        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--error:" + e.toString());
        }
    }

    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {

        try {
            switch (view.getId()) {
                case R.id.ll_title_left:{//返回
                    finish();
                    break ;
                }
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:" + e.toString());
        }
    }


    /**
     * 重建标签栏，position 对应的标签为选中状态
     * */
    public void myClick( int position){

        if (alblist!=null&&alblist.size()>0){

            // An out-of-range position leaves the current bar untouched instead of clearing it.
            if (position>=0&&position<alblist.size()){
                // The bar is rebuilt from scratch on each call so only one label carries the
                // selected state; for three labels and position 1, the states passed are 0, 1, 0.
                ll_archiveshomerecords_title.removeAllViews();
                for (int i = 0; i < alblist.size(); i++) {
                    ArchivesLableBean alb=alblist.get(i);
                    ll_archiveshomerecords_title.addView(archivesHomeRecordsView.getView(alb.getText(), i,position==i?1:0));
                }
            }
        }
    }

    /**
     * 设置顶部状态栏
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));//设置状态栏颜色
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
