/*
 * Builds a body-part image screen from a list of JSON strings in the Intent's "values" extra.
 * initHandle parses each string into a GroupImageBean. getCTImages then turns every group's
 * GroupImage entries into CTimageBean rows, asks CTImageView for one view per group, and appends
 * those views, followed by a single BootenClickView footer, to ll_ctimage_list. The right title
 * item would open ReportActivity with an empty code, but it is made INVISIBLE here, so it keeps
 * its space but does not show.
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
import com.telvolin.post.handle.bean.CTimageBean;
import com.telvolin.post.handle.bean.GroupImage;
import com.telvolin.post.handle.bean.GroupImageBean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.BootenClickView;
import com.telvolin.post.view.CTImageView;

import java.util.ArrayList;
import java.util.List;

//部位影像
public class CTImageActivity extends BaseActivity {

    private static final String This_Activity_RUN = "CTImageActivity";
    @BindView(R.id.ll_title_right)
    LinearLayout ll_title_right;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;
    @BindView(R.id.ll_ctimage_list)
    LinearLayout ll_ctimage_list;

    /**
     * Both helpers are built in initHandle before getCTImages runs; calling getCTImages earlier
     * would fail on null.
     */
    private CTImageView ctImageView;
    private BootenClickView bootenClickView;

    /**
     * Stays null when the extras hold no non-empty "values" list, and getCTImages then adds
     * nothing, not even the footer.
     */
    private List<GroupImageBean> giblist;

    @Override
    protected int loadView() {
        return R.layout.activity_c_t_image;
    }

    @Override
    protected void initHandle() {
        try{
            topStatusBar();

            tv_title_name.setText("部位影像");
            tv_title_name.setTypeface(siyuanMEDIUM);
            iv_title_yuan.setVisibility(View.GONE);

            ctImageView = new CTImageView(CTImageActivity.this,CTImageActivity.this,siyuanMEDIUM,siyuanREGULAR);
            bootenClickView = new BootenClickView(CTImageActivity.this);

            ll_title_right.setVisibility(View.INVISIBLE);

            // Without extras, bundle is null and the next line throws; the catch logs it and the
            // screen keeps only its title.
            Bundle bundle = getIntent().getExtras();
            ArrayList<String> valueslist = bundle.getStringArrayList("values");
            if(valueslist!=null&&valueslist.size()>0){
                giblist = new ArrayList<>();
                for(int i=0;i<valueslist.size();i++){
                    // One bean per JSON string, kept in the same order; whatever changeGsonToBean
                    // returns is added as it is.
                    GroupImageBean Image = GsonUtils.changeGsonToBean(valueslist.get(i), GroupImageBean.class);
                    giblist.add(Image);
                }
            }
            getCTImages();

        }catch(Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }
    //获取CT界面
    private void getCTImages(){
        // No try here: an exception propagates to initHandle's catch, and any group views added
        // before it stay on screen.
        if(giblist!=null&&giblist.size()>0){

            for(int m=0;m<giblist.size();m++){
                GroupImageBean gbean = giblist.get(m);
                List<CTimageBean> ctliset = new ArrayList<>();

                for(int i=0;i<gbean.getGilist().size();i++){
                    GroupImage gif = gbean.getGilist().get(i);

                    CTimageBean ctbean = new CTimageBean();
                    ctbean.setCode(gif.getId());
                    ctbean.setName(gif.getTitle());
                    // The number is the count of image URLs; for example, a GroupImage with three
                    // images gives number 3 and a three-element URL list.
                    ctbean.setNumber(gif.getImagelist().size());

                    List<String> slist = new ArrayList<>();
                    // Copies element by element, so the bean gets a new list of its own rather
                    // than the GroupImage's list.
                    for(int j=0;j<gif.getImagelist().size();j++){
                        slist.add(gif.getImagelist().get(j));
                    }
                    ctbean.setUrllistType(slist);
                    ctliset.add(ctbean);
                }

                // Views are appended in group order, so the on-screen order follows the order of
                // the "values" strings.
                View ctview = ctImageView.getView(gbean.getId(),gbean.getToptitle(),ctliset);
                ll_ctimage_list.addView(ctview);
            }

            // The footer is added once, after every group, and only when at least one group
            // exists.
            View b = bootenClickView.getView();
            ll_ctimage_list.addView(b);
        }
    }

    //点击事件
    @OnClick({R.id.ll_title_left,R.id.ll_title_right})
    public void onViewClicked(View view){
        try {
            switch(view.getId()){
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_title_right:
                    Intent it = new Intent(context, ReportActivity.class);
                    Bundle bl = new Bundle();
                    // ReportActivity is started with "code" set to the empty string.
                    bl.putString("code","");
                    it.putExtras(bl);
                    startActivity(it);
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
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context,R.color.white));
            }

            changeStatusBarTextImgColor(true);
        }catch(Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }


    @Override
    public void ShowPg() {
        // Adds nothing to the base progress handling.
        super.ShowPg();

    }

    @Override
    public void DismissPg() {
        super.DismissPg();

    }
}
