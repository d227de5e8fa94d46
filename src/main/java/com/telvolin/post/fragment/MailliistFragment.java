/*
 * Shows a contact list grouped by index letter, with pull-to-refresh, a floating group header and
 * a side letter bar for jumping between groups. getMailBean flattens the received data into sData
 * in IndexBar.INDEX_STRING order and records in citycount where each letter's group starts. The
 * adapter built in handleView holds sData itself, so refilling that list and calling
 * notifyDataSetChanged redraws the rows. onLetterTouch and the scroll listener both use citycount,
 * sData and the cached layout manager to move the list and keep the header text in step with the
 * rows.
 */
package com.telvolin.post.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.tencent.qcloud.tuikit.tuicontact.component.indexlib.IndexBar.widget.IndexBar;
import com.telvolin.post.R;
import com.telvolin.post.adapter.SelectUserAdapter;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.entity.bean.MailProjectBean;
import com.telvolin.post.entity.presenter.NewMailListPresenter;
import com.telvolin.post.handle.bean.MailBean;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.LetterNavigationBar;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MailliistFragment extends BaseFragment implements LetterNavigationBar.OnLetterTouchListener{

    public static final String This_Fragment_RUN = "MailliistFragment";

    /**
     * Shared instance created lazily by newInstance and not reset in this class, so every call
     * returns the same fragment together with its loaded list and count.
     */
    public static MailliistFragment fragment = null;

    @BindView(R.id.tv_title_view_name)
    TextView tv_title_view_name;
    @BindView(R.id.iv_title_view_right1)
    ImageView iv_title_view_right1;
    @BindView(R.id.iv_title_view_right2)
    ImageView iv_title_view_right2;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    @BindView(R.id.citiesRecycler)
    RecyclerView citiesRecycler;
    @BindView(R.id.cityHeaderTv)
    TextView cityHeaderTv;

    @BindView(R.id.letterNavigationBar)
    LetterNavigationBar letterNavigationBar;


    public static MailliistFragment newInstance(){
        if (fragment == null){
            fragment = new MailliistFragment();
        }
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.fragment_mailliist, container, false);
    }

    private NewMailListPresenter mailListPresenter = null;

    @Override
    protected void initPage() {
        try {
            // count is still 0 on the first setup unless getMailBean has already run, so the title
            // first shows zero in the parentheses.
            tv_title_view_name.setText("通讯录("+count+")");
            tv_title_view_name.setTypeface(siyuanMEDIUM);
            letterNavigationBar.setOnLetterTouchListener(this);
            layoutManager = (LinearLayoutManager) citiesRecycler.getLayoutManager();
            mailListPresenter = new NewMailListPresenter(this, null, null, null, null);
            handleView();
            selectHandle();
            citiesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // A pending jump stored in mShouldScroll and mToPosition is finished only once
                    // scrolling has stopped, and the flag is cleared first so the jump runs only
                    // once.
                    if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState){
                        mShouldScroll = false;
                        smoothMoveToPositionII(citiesRecycler, mToPosition);
                    }
                    if (layoutManager==null){
                        layoutManager = (LinearLayoutManager) citiesRecycler.getLayoutManager();
                    }
                    int firstItem = layoutManager.findFirstVisibleItemPosition();
                    // floating letter header is shown once the list has scrolled past its top items
                    if(firstItem >1){
                        cityHeaderTv.setVisibility(View.VISIBLE);
                    }else{
                        cityHeaderTv.setVisibility(View.GONE);
                    }
                    // The header text follows the group letter of the first visible row; a row
                    // with an empty header leaves the previous text in place.
                    if (!TextUtils.isEmpty(sData.get(firstItem).getNameHeader())){
                        cityHeaderTv.setText(sData.get(firstItem).getNameHeader());
                    }
                }
            });
        }catch (Exception e){
            MLog.i("MailliistFragment--initHandle--error:"+e.toString());
        }
    }

    /**
     * Number of contacts kept by the last getMailBean call; it is the figure shown in the title.
     */
    private int count = 0;
    public void handleView(){
        try {
            //初始化数据
            selectUserAdapter = new SelectUserAdapter(getContext(), this, sData, siyuanMEDIUM, siyuanREGULAR);
            selectUserAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getContext()));
            citiesRecycler.setHasFixedSize(true);
            citiesRecycler.setItemAnimator(new DefaultItemAnimator());
            citiesRecycler.setAdapter(selectUserAdapter);
            // A grid with a span count of 1 lays the rows out as a single vertical column.
            citiesRecycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // Only pull-down refresh is enabled, and setLoadComplete(true) further down marks that
            // there is nothing more to load, so the footer never starts a load-more.
            xrefreshview.setPullLoadEnable(false);
            xrefreshview.setPullRefreshEnable(true);
            xrefreshview.setPinnedTime(1000);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.setAutoLoadMore(false);
            selectUserAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getContext()));
            xrefreshview.setLoadComplete(true);
            xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                @Override
                public void onRefresh() {

                }
                @Override
                public void onRefresh(boolean isPullDown) {
                    MLog.i("MailliistFragment--mXrefreshview--下拉刷新");
                    selectHandle();
                }
                @Override
                public void onLoadMore(boolean isSilence) {
                }
                @Override
                public void onRelease(float direction) {
                }
                @Override
                public void onHeaderMove(double headerMovePercent, int offsetY) {
                }
            });
        }catch (Exception e){
            MLog.i("MailliistFragment--handleView--error:"+e.toString());
        }
    }


    private void selectHandle(){
    }


    public static final int MailReturnNumber = 0x02dc;

    /**
     * Rebuilds the list from the response. The data is turned into JSON and read key by key in
     * IndexBar.INDEX_STRING order, so groups come out in that order and keys not in the array are
     * skipped. For example, if A comes before C there and the data is {"A":[a1,a2],"C":[c1]},
     * sData becomes [a1,a2,c1], citycount becomes A→0 and C→2, and the numbers set are 0, 1 and 0.
     */
    public void getMailBean(MailBean mailBean){
        try {
            // Both collections are cleared together so the group offsets always point into the
            // list built in this pass.
            sData.clear();
            citycount.clear();
            String gsonString = GsonUtils.createGsonString(mailBean.getData());

            JSONObject jsonObject = new JSONObject(gsonString);
            for (int j = 0; j < IndexBar.INDEX_STRING.length; j++) {
                if (jsonObject.has(IndexBar.INDEX_STRING[j])){
                    JSONArray jsonArray = jsonObject.getJSONArray(IndexBar.INDEX_STRING[j]);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MailProjectBean bean = GsonUtils.changeGsonToBean(jsonArray.getString(i), MailProjectBean.class);
                        if (bean != null){
                            // The number is the entry's index inside its own letter's array,
                            // counted before null results are dropped.
                            bean.setNumber(i);
                            // Only the first bean kept for a letter records its offset, which is
                            // the index where that group starts in sData.
                            if (!citycount.containsKey(IndexBar.INDEX_STRING[j])){
                                citycount.put(IndexBar.INDEX_STRING[j], sData.size());
                            }
                            sData.add(bean);
                        }
                    }
                }
            }
            count = sData.size();
            tv_title_view_name.setText("通讯录("+count+")");

            selectUserAdapter.notifyDataSetChanged();
            xrefreshview.stopRefresh();
            xrefreshview.setLoadComplete(true);
        }catch (Exception e){
            MLog.i("MailliistFragment--getMailBean--error:"+e.toString());
        }
    }

    /**
     * On a failed load the list is emptied and the refresh indicator is stopped.
     */
    public void lginFailed(){
        sData.clear();
        selectUserAdapter.notifyDataSetChanged();
        xrefreshview.stopRefresh();
        xrefreshview.setLoadComplete(true);
    }

    private SelectUserAdapter selectUserAdapter = null;
    private List<MailProjectBean> sData = new ArrayList<>();

    /**
     * Maps a group letter to the index in sData of its first entry; getMailBean fills it and
     * onLetterTouch reads it.
     */
    private Map<String,Integer> citycount = new HashMap();

    private LinearLayoutManager layoutManager = null;
    @Override
    public void onLetterTouch(int code, CharSequence letter, boolean isEnd) {
        try {
            MLog.i("MailliistFragment--onLetterTouch--position:"+code+"--letter:"+letter);
            if ("#".equals(letter)){
                citiesRecycler.scrollToPosition(0);
                cityHeaderTv.setVisibility(View.GONE);
            }else {
                if (citycount.containsKey(letter.toString())){
                    int count = citycount.get(letter.toString());
                    MLog.i("MailliistFragment--onLetterTouch--count:"+count);
                    cityHeaderTv.setText(letter.toString());
                    smoothMoveToPositionII(citiesRecycler, count);
                }
            }
        }catch (Exception e){
            MLog.i("MailliistFragment--onLetterTouch--error:"+e.toString());
        }
    }

    /**
     * Target index and flag for a jump that the scroll listener finishes once the list is idle.
     */
    private int mToPosition = 0;
    private boolean mShouldScroll = false;

    /**
     * RecyclerView 滑动到指定位置
     * @param mRecyclerView
     * @param position
     */
    private void smoothMoveToPositionII(RecyclerView mRecyclerView, final int position) {
        if (layoutManager==null){
            layoutManager = (LinearLayoutManager) citiesRecycler.getLayoutManager();
        }
        // 第一个可见位置
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        // 最后一个可见位置
        int lastItem = layoutManager.findLastVisibleItemPosition();
        // There are three cases. A target at or above the first visible row is reached with
        // scrollToPosition. A target already on screen is scrolled up by its top offset so that it
        // sits at the top. A target below the screen is brought into view with scrollToPosition.
        if (position <= firstItem) {
            mRecyclerView.scrollToPosition(position);
        } else if (position <= lastItem) {
            // Child views start at the first visible row, so the child index is position minus
            // firstItem; with rows 3 to 10 visible, target 7 is child 4.
            int top = mRecyclerView.getChildAt(position - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(position);
        }
    }


}
