/*
 * Full-screen image viewer built on GPreview2Activity. onCreate binds the views; initHandle then
 * copies the parent's currentIndex and imgUrls into a GAdapterBean list, and jzDate loads that
 * list into a BannerView whose circle indicator starts at the same index. Two pagers are kept in
 * step: getPasgeCome, called through iPageCome, moves the banner, and getIndex, called through
 * IngexNumber, moves the parent's viewPager. Tapping a banner page swaps the banner strip for
 * ll_banner_di, and tapping ll_banner_diclick swaps back; isDiView records which one is shown.
 */
package com.telvolin.post.activity;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.telvolin.post.R;
import com.telvolin.post.handle.GAdapterBean;
import com.telvolin.post.handle.iPageCome;
import com.telvolin.post.handle.imagehandle.GPreview2Activity;
import com.telvolin.post.handle.topbannerview.BannerView;
import com.telvolin.post.handle.topbannerview.BannerViewHeghtHolder;
import com.telvolin.post.handle.topbannerview.CirclePageIndicator;
import com.telvolin.post.handle.topbannerview.IngexNumber;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;
import java.util.List;

public class CTImageHandle2Activity extends GPreview2Activity implements iPageCome, IngexNumber {


    private static final String This_Activity_RUN = "CTImageHandle2Activity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.banner_view)
    BannerView<String> bannerView;
    @BindView(R.id.ltAddDot)
    TextView  tv_number;
    @BindView(R.id.ll_banner_di)
    LinearLayout ll_banner_di;
    @BindView(R.id.ll_banner_view)
    LinearLayout ll_banner_view;
    @BindView(R.id.ll_banner_diclick)
    LinearLayout ll_banner_diclick;

    //字体
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    protected Unbinder mUnbinder;

    private List<IThumbViewInfo> urllist;
    private List<GAdapterBean> gablist=new ArrayList<>();

    /**
     * 0 means the banner strip is shown and 1 means ll_banner_di is shown; both handlers check it,
     * so repeated taps in the same state do nothing.
     */
    private int isDiView=0;
    private String name;
    private String url;
    private int number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Registers this as the iPageCome receiver right after the parent's setup, so page
            // changes in the parent reach getPasgeCome.
            super.setIpagecome(this);
            topStatusBar();

            // A missing font asset throws here; the catch below only logs it, so binding and all
            // later setup are skipped.
            siyuanMEDIUM= Typeface.createFromAsset(getAssets(),"siyuan_medium.ttf");
            siyuanREGULAR= Typeface.createFromAsset(getAssets(),"siyuan_regular.ttf");

            // Must run before initHandle and jzDate, which use the bound views.
            mUnbinder=ButterKnife.bind(this);

            initHandle();
            jzDate();
        }catch (Exception e){
        MLog.i(This_Activity_RUN+"--initPage--error:"+e.toString());

    }


}
    private void initHandle(){
        // currentIndex and imgUrls come from GPreview2Activity, which is why this runs only after
        // super.onCreate.
        number=currentIndex;
        urllist=imgUrls;
        MLog.i(This_Activity_RUN+"--initHandle--number:"+number+"--urllist:"+urllist.size());
        if(urllist!=null&&urllist.size()>0){
            // Builds one bean per URL, in the same order, so a position in gablist matches the
            // same position in the parent's list.
            for(int i=0;i<urllist.size();i++){
                GAdapterBean gab=new GAdapterBean();
                gab.setImageurls(urllist.get(i).getUrl());
                gab.setName("");
                gab.setValue("");
                // The position index i is stored through setVidiourl.
                gab.setVidiourl(i);
                gablist.add(gab);
            }
        }
        // With exactly one image the banner strip is hidden; any other count, zero included,
        // leaves it visible.
        if(gablist.size()==1){
            ll_banner_view.setVisibility(View.GONE);
        }else{
            ll_banner_view.setVisibility(View.VISIBLE);
        }
    }

    private void jzDate(){

        bannerView.setData(gablist,new BannerViewHeghtHolder(CTImageHandle2Activity.this));

        // The indicator gets the page count and this activity as its IngexNumber, which routes
        // indicator selections to getIndex.
        CirclePageIndicator indicator=new CirclePageIndicator(gablist.size(),this);
        indicator.setCurrentItem(number);

        bannerView.setIndicator(indicator);
        bannerView.isInfinity = false;

        // Opens the banner at the same index as the parent viewer; for example, number 2 shows the
        // third image in both.
        bannerView.viewPager.setCurrentItem(number);

        bannerView.setOnPageClickListener(new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(int position) {
                // The page name is built only for the log line.
                String name="this is page "+gablist.get(position).getName();
                MLog.i(This_Activity_RUN+"--initHandle--jzDate:"+name);
                if(isDiView==0){
                    isDiView=1;
                    ll_banner_view.setVisibility(View.GONE);
                    ll_banner_di.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_c_t_image_handle2;
    }


    //滑动图片
    @Override
    public void getPasgeCome(int id) {
        MLog.i(This_Activity_RUN+"--getPasg--滑动图片--number:"+id);
        bannerView.viewPager.setCurrentItem(id);
    }


    //滑动到底部位置
    @Override
    public void getIndex(int number) {
        // number indexes both gablist and the parent's viewPager, so it must lie within the list
        // that initHandle built.
        GAdapterBean gbean=gablist.get(number);
        MLog.i(This_Activity_RUN+"--getIndex--滑到底部位置--position:"+number);
        viewPager.setCurrentItem(number);
    }

    //点击事件
    @OnClick({R.id.ll_title_left,R.id.ll_banner_diclick})
    public void onViewClicked(View view){
        try {
            switch(view.getId()){
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_banner_diclick:
                    if(isDiView==1){
                        isDiView=0;
                        ll_banner_view.setVisibility(View.VISIBLE);
                        ll_banner_di.setVisibility(View.GONE);
                    }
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
                window.setStatusBarColor(ContextCompat.getColor(CTImageHandle2Activity.this,R.color.black));
            }

            changeStatusBarTextImgColor(false);
        }catch(Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }


    /**
     * setSystemUiVisibility replaces the whole flag set on the decor view. true sets only the
     * light status bar flag, which gives dark text and icons; false resets the flags to
     * SYSTEM_UI_FLAG_VISIBLE, which gives light ones on the black bar.
     */
    public void changeStatusBarTextImgColor(boolean isBlack){
        if(isBlack){
            getWindow(). getDecorView(). setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //设置字体颜色dark
        }else{
            getWindow(). getDecorView(). setSystemUiVisibility(View. SYSTEM_UI_FLAG_VISIBLE); //设置字体颜色 white
        }

    }
}
