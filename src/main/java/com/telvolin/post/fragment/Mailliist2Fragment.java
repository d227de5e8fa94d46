/*
 * Shows a contact list split into two tabs, industry staff and friends, with a letter bar for
 * jumping through it and a floating letter header. initPage reads the patient ID and IM user ID
 * from stored preferences, builds the adapter over sData and calls selectHandle(0), which asks the
 * presenter for both lists. Results come back through the public methods putDoctor, putUser and
 * lginFailed, which rebuild sData1 or sData2. getMailBean then copies the list of the selected tab
 * (pagenumber) into sData and rebuilds citycount, the letter-to-position map that onLetterTouch
 * uses. A tab click changes pagenumber before requerying, so the next result fills the newly
 * selected tab.
 */
package com.telvolin.post.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.tencent.qcloud.tuikit.tuicontact.component.indexlib.IndexBar.widget.IndexBar;
import com.telvolin.post.R;
import com.telvolin.post.activity.Slogan3Activity;
import com.telvolin.post.adapter.SelectUser2Adapter;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.entity.bean.MailProjectBean;
import com.telvolin.post.entity.presenter.NewMailListPresenter;
import com.telvolin.post.handle.bean.MailBean;
import com.telvolin.post.util.LetterNavigationBar;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**通讯录页面*/

public class Mailliist2Fragment extends BaseFragment implements LetterNavigationBar.OnLetterTouchListener{

    public static final String This_Fragment_RUN = "Mailliist2Fragment";
    /**
     * Set by newInstance and cleared in onDestroy, but only while it still refers to the instance
     * being destroyed.
     */
    public static Mailliist2Fragment fragment;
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
    @BindView(R.id.ll_place_jh)
    LinearLayout ll_place_jh;
    @BindView(R.id.tv_plece_jh)
    TextView tv_plece_jh;
    @BindView(R.id.ll_plece_jh_di)
    LinearLayout ll_plece_jh_di;
    @BindView(R.id.ll_place_qh)
    LinearLayout ll_place_qh;
    @BindView(R.id.tv_plece_qh)
    TextView tv_plece_qh;
    @BindView(R.id.ll_plece_qh_di)
    LinearLayout ll_plece_qh_di;
    @BindView(R.id.ll_diyu)
    LinearLayout ll_diyu;

    /**
     * These hold colour resource IDs, not colour values; updateTabColors resolves them with
     * ContextCompat.getColor each time.
     */
    private int zi_lan,zi_hui,zi_bai;

    private NewMailListPresenter newMailListPresenter;
    private NewMailListPresenter mailListPresenter;

    private List<MailProjectBean> sData1 = new ArrayList<>();// 行业人员数据
    private List<MailProjectBean> sData2 = new ArrayList<>();// 朋友数据
    /**
     * Holds only the first index of each header in sData; for example, headers A, A, B give A→0
     * and B→2.
     */
    private Map<String, Integer> citycount = new HashMap<>();// 字母对应的列表位置
    /**
     * This is the list passed to the adapter in handleView, and it is only cleared and refilled in
     * place, never reassigned.
     */
    private List<MailProjectBean> sData = new ArrayList<>();// 当前展示的数据
    private SelectUser2Adapter selectUser2Adapter;

    private String patientId;// 本地保存的患者ID
    private String imuserid;// 本地保存的IM用户ID
    /**
     * Sum of both tab lists, shown in the title; it stays 0 until the first result reaches
     * getMailBean.
     */
    private int count = 0;
    public static final int MailReturnNumber = 732;
    /**
     * Starts at 1, so the industry tab is the one displayed even though initPage queries with 0.
     */
    private int pagenumber = 1;// 当前标签（1：行业人员；2：朋友）
    private int cxWC = 0;

    public Mailliist2Fragment() {
        // Fragment 需要一个公开的无参构造函数
    }

    /**
     * Returns one shared static instance, so every call after the first hands back the same
     * fragment with its lists and selected tab until it is destroyed.
     */
    public static Mailliist2Fragment newInstance() {
        if (fragment == null){
            fragment = new Mailliist2Fragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checking identity means destroying an older instance does not drop a newer one that
        // newInstance has since handed out.
        if (fragment == this){
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_mailliist2, container, false);
    }

    @Override
    protected void initPage() {
        try {
            // count is still 0 here, so the title reads (0) until getMailBean updates it.
            tv_title_view_name.setText("通讯录" + "(" + count + ")");
            tv_title_view_name.setTypeface(siyuanMEDIUM);
            zi_lan = R.color.main_tone_grey;
            zi_hui = R.color.dark_grey_2;
            zi_bai = R.color.white;
            tv_plece_jh.setText("行业人员");
            tv_plece_qh.setText("朋友");

            newMailListPresenter = new NewMailListPresenter(null, null,null,null,Mailliist2Fragment.this);

            // Both IDs default to empty, and selectHandle skips the query when either is empty, so
            // without them no list is ever loaded.
            patientId = spUtils.getString("yxy_PatientId","");
            imuserid = spUtils.getString("yxy_USER_IMID","");

            letterNavigationBar.setOnLetterTouchListener(this);
            // The scroll listener and smoothMoveToPositionII both reload this field from the
            // RecyclerView when it is null.
            layoutManager = (LinearLayoutManager) citiesRecycler.getLayoutManager();

            mailListPresenter = new NewMailListPresenter(null, null,null,null,Mailliist2Fragment.this);

            handleView();
            // Passing 0 rather than pagenumber takes the last branch in selectHandle, fetching
            // both lists so the title count covers both tabs from the start.
            selectHandle(0);

            /**滚动停止后处理待滚动位置，并更新顶部字母*/
            citiesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    try {
                        // mToPosition is only acted on once scrolling has stopped, so the second
                        // move starts from a settled layout.
                        if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            mShouldScroll = false;
                            smoothMoveToPositionII(citiesRecycler, mToPosition);
                        }
                        /**更新顶部字母*/
                        if (layoutManager == null){
                            layoutManager = (LinearLayoutManager) citiesRecycler.getLayoutManager();
                        }
                        // Positions 0 and 1 hide the floating header, so it appears only once the
                        // first two rows have scrolled out of view.
                        int firstPosition = layoutManager.findFirstVisibleItemPosition();
                        if (firstPosition > 1){
                            cityHeaderTv.setVisibility(View.VISIBLE);
                        }else{
                            cityHeaderTv.setVisibility(View.GONE);
                        }
                        // The header is read from the selected tab's own list; getMailBean copied
                        // that list into sData unchanged, so positions match the rows on screen.
                        if (pagenumber == 1){
                            if (!TextUtils.isEmpty(sData1.get(firstPosition).getNameHeader())) {
                                cityHeaderTv.setText(sData1.get(firstPosition).getNameHeader());
                            }
                        }else if (pagenumber == 2){
                            if (!TextUtils.isEmpty(sData2.get(firstPosition).getNameHeader())) {
                                cityHeaderTv.setText(sData2.get(firstPosition).getNameHeader());
                            }
                        }
                    }catch (Exception e){
                        // On an empty list the first visible position is -1, so get throws; the
                        // exception is only printed and the header keeps its old text.
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            MLog.i("MailliistFragment--initHandle--error:"+e.toString());
        }
    }

    private LinearLayoutManager layoutManager;
    /**
     * 集合数据展示
     */
    public void handleView() {
        try {
            // The adapter receives sData itself, so later changes to the list need only
            // notifyDataSetChanged.
            selectUser2Adapter = new SelectUser2Adapter(getContext(), Mailliist2Fragment.this, sData,siyuanMEDIUM,siyuanREGULAR);
            /** 上拉加载 */
            selectUser2Adapter.setCustomLoadMoreView(new XRefreshViewFooter(getContext()));
            citiesRecycler.setHasFixedSize(true);
            citiesRecycler.setItemAnimator(new DefaultItemAnimator());
            citiesRecycler.setAdapter(selectUser2Adapter);
            /**
             * 前一个参数是上下文；后一个参数是列数，如果是横向滑动，则是行数
             */
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
            // With one column the grid behaves as a plain vertical list.
            citiesRecycler.setLayoutManager(gridLayoutManager);
            // Only pull-down refresh is on; loading more by pulling up is disabled.
            xrefreshview.setPullLoadEnable(false);     // 刷新功能设置
            xrefreshview.setPullRefreshEnable(true);
            xrefreshview.setPinnedTime(1000);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.setAutoLoadMore(false);

            selectUser2Adapter.setCustomLoadMoreView(new XRefreshViewFooter(getContext()));
            xrefreshview.setLoadComplete(true);

            xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {

                @Override
                public void onRefresh(boolean isPullDown) {

                    MLog.i("Mailliist2Fragment--mXrefreshview--下拉刷新");
                    /**重新查询*/
                    selectHandle(pagenumber);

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

                @Override
                public void onRefresh() {

                }
            });
        }catch (Exception e){
            MLog.i("MailliistFragment--handleView--error:"+e.toString());
        }
    }

    /**
     * 查询数据
     */
    private void selectHandle(int pagenumber) {

        try {
            if (!TextUtils.isEmpty(patientId) && !TextUtils.isEmpty(imuserid)) {// 没有患者ID或IM用户ID时不查询

                Map<String, String> map = new HashMap<>();
                map.put("patientId", patientId);
                map.put("imUserId", imuserid);
                // Any value other than 1 or 2, such as the 0 from initPage, falls through to
                // querying both lists, each passed that same value.
                if (pagenumber == 2){// 朋友
                    newMailListPresenter.getHandleDataUser(map, pagenumber);
                }else if (pagenumber == 1){ // 行业人员
                    newMailListPresenter.getHandleDataDoctor(map, pagenumber);
                }else{
                    newMailListPresenter.getHandleDataUser(map, pagenumber);
                    newMailListPresenter.getHandleDataDoctor(map, pagenumber);
                }
            }
        } catch (Exception e) {
            MLog.i("MailliistFragment--selectHandle--error:"+e.toString());
        }

    }

    /**按字母顺序整理行业人员数据*/
    public void putDoctor(MailBean data){

        // When data or its map is null, sData1 keeps its old contents, yet getMailBean still runs
        // and ends the refresh animation.
        if (data != null && data.getData()!= null){// 查询数据成功
            sData1.clear();
            Map<String, List<MailProjectBean>> itemMap = data.getData();
            // Walking IndexBar.INDEX_STRING instead of the map's keys orders the list by that
            // index's letters; map keys not in it are never shown.
            for (int ii = 0; ii < IndexBar.INDEX_STRING.length; ii ++){
                boolean isCount = itemMap.containsKey(IndexBar.INDEX_STRING[ii]);
                if (isCount){// 该字母下有数据
                    List<MailProjectBean> mailProjectBeans = itemMap.get(IndexBar.INDEX_STRING[ii]);
                    for (int s = 0; s < mailProjectBeans.size(); s++){
                        MailProjectBean mbb = mailProjectBeans.get(s);
                        if (mbb != null){
                            // setNumber stores the item's index within its letter group, so the
                            // first contact under each letter gets 0.
                            mbb.setNumber(s);
                            sData1.add(mbb);
                        }
                    }
               }
            }
        }

        getMailBean();

    }

    /**按字母顺序整理朋友数据*/
    public void putUser(MailBean data){

        // Same letter ordering as putDoctor, but it fills sData2; a null result likewise keeps the
        // previous friends list.
        if (data != null && data.getData() != null){// 查询数据成功
            sData2.clear();

            Map<String, List<MailProjectBean>> itemMap = data.getData();
            for (int ii = 0; ii < IndexBar.INDEX_STRING.length; ii ++){
                boolean isCount = itemMap.containsKey(IndexBar.INDEX_STRING[ii]);
                if (isCount){// 该字母下有数据
                    List<MailProjectBean> mailProjectBeans = itemMap.get(IndexBar.INDEX_STRING[ii]);
                    for (int s = 0; s < mailProjectBeans.size(); s++){
                        MailProjectBean mbb = mailProjectBeans.get(s);
                        if (mbb != null){
                            mbb.setNumber(s);
                            sData2.add(mbb);
                        }
                    }
                }
            }

        }

        getMailBean();

    }

    /**
     * Rebuilds sData from the selected tab's list and then refreshes the title, the letter map and
     * the refresh state. putDoctor and putUser both call it, so when both queries run it runs
     * twice, and the second call has both lists.
     */
    public void getMailBean(){
        try {
            sData.clear();
            cxWC = 0;
            MLog.i("MailliistFragment--sData1:"+sData1.size() + "--sData2:"+sData2.size());
            /*更新头部数量*/
            count = sData1.size() + sData2.size();
            tv_title_view_name.setText("通讯录" + "(" + count + ")");

            // Any other pagenumber leaves sData empty.
            if (pagenumber == 1){
                sData.addAll(sData1);
            }else if (pagenumber == 2){
                sData.addAll(sData2);
            }

            citycount.clear();
            for (int i = 0; i < sData.size(); i++){
                String header = sData.get(i).getNameHeader();
                // Keeping only the first row for each header means onLetterTouch scrolls to the
                // start of a letter's group, not into it.
                if (!TextUtils.isEmpty(header) && !citycount.containsKey(header)){
                    citycount.put(header, i);
                }
            }

            selectUser2Adapter.notifyDataSetChanged();
            // Stopping here ends the pull animation both after a successful result and after a
            // null one.
            xrefreshview.stopRefresh();
            xrefreshview.setLoadComplete(true);
        } catch (Exception e) {
            MLog.i("MailliistFragment--getMailBean--error:"+e.toString());
        }
    }

    /**查询失败时清空当前标签的数据*/
    public void lginFailed(int pagenumber1){
        // pagenumber1 is the tab whose query failed and whose list is cleared; the display is
        // refilled from the currently selected tab, and neither count nor citycount is recomputed.
        MLog.i("MailliistFragment--getMailBean--pagenumber:"+pagenumber);
        /**先清除原来的数据*/
        if (pagenumber1 == 1){
            sData1.clear();
        }else if (pagenumber1 == 2){
            sData2.clear();
        }
        if (pagenumber == 1){
            sData.clear();
            sData.addAll(sData1);
        }else if (pagenumber == 2){
            sData.clear();
            sData.addAll(sData2);
        }
        // The adapter is notified after every failure, since the displayed list has been refilled.
        selectUser2Adapter.notifyDataSetChanged();
        xrefreshview.stopRefresh();
    }

    @OnClick({R.id.ll_place_jh, R.id.ll_place_qh,R.id.ll_diyu})
    public void onViewClicked(View view) {

        /**通过ID来判定不同的点击进行处理*/
        try {
            switch (view.getId()) {
                case R.id.ll_place_jh:
                    // Tapping the tab that is already selected does nothing, so no repeated query
                    // is sent.
                    if (pagenumber != 1){
                        pagenumber = 1;
                        // Colours change before the query returns, so the tab looks selected while
                        // its old list is still shown.
                        updateTabColors();
                        selectHandle(pagenumber);
                    }
                    break;
                case R.id.ll_place_qh:
                    if (pagenumber != 2){
                        pagenumber = 2;
                        updateTabColors();
                        selectHandle(pagenumber);
                    }
                    break;
                case R.id.ll_diyu:
                    Intent alertDiyu = new Intent(getContext(),Slogan3Activity.class);
                    Bundle bundle = new Bundle();
                    // The code "2" is passed to Slogan3Activity as a string extra.
                    bundle.putString("code","2");
                    alertDiyu.putExtras(bundle);
                    getContext().startActivity(alertDiyu);
                    // Zero for both animation IDs turns the transition off.
                    getActivity().overridePendingTransition(0,0);
                    break;
            }
        } catch (Exception e) {
            MLog.i("Mailliist2Fragment--initHandle--topStatusBar--error:"+e.toString());
        }
    }

    /**
     * initPage never calls this, so before the first tab switch the colours come from the layout.
     */
    private void updateTabColors() {

        try {
            // The selected tab gets zi_lan text and underline, and the other gets zi_hui text with
            // a zi_bai underline.
            if (pagenumber == 1) {
                tv_plece_jh.setTextColor(ContextCompat.getColor(getContext(), zi_lan));
                tv_plece_qh.setTextColor(ContextCompat.getColor(getContext(), zi_hui));
                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(getContext(), zi_lan));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(getContext(), zi_bai));
            } else if (pagenumber == 2) {
                tv_plece_jh.setTextColor(ContextCompat.getColor(getContext(), zi_hui));
                tv_plece_qh.setTextColor(ContextCompat.getColor(getContext(), zi_lan));
                ll_plece_jh_di.setBackgroundColor(ContextCompat.getColor(getContext(), zi_bai));
                ll_plece_qh_di.setBackgroundColor(ContextCompat.getColor(getContext(), zi_lan));
            }
        } catch (Exception e) {
            MLog.i("Mailliist2Fragment--gbTl--error:"+e.toString());
        }

    }

    /**通过首字母定位列表位置*/
    @Override
    public void onLetterTouch(int position, CharSequence letter, boolean selected) {
        try {
            MLog.i("MailliistFragment--onLetterTouch--position:"+position + "--letter:"+letter);
            // "#" jumps to the top and hides the floating header, whether or not any contacts are
            // filed under it.
            if ("#".equals(letter)) {
                citiesRecycler.scrollToPosition(0);
                cityHeaderTv.setVisibility(View.GONE);
            }  else {
                // Letters with no contacts in the current tab are ignored, since citycount only
                // holds headers present in sData.
                if (citycount.containsKey(letter.toString())){
                    // This local count is a list position and shadows the field holding the
                    // contact total.
                    int count = citycount.get(letter.toString());
                    MLog.i("MailliistFragment--onLetterTouch--count:"+count);
                    cityHeaderTv.setText(letter.toString());
                    smoothMoveToPositionII(citiesRecycler,count);
                }
            }
        } catch (Exception e) {
            MLog.i("MailliistFragment--onLetterTouch--error:"+e.toString());
        }
    }

    /**
     * 直接滚动到指定的项目
     */
    private void smoothMoveToPositionII(RecyclerView recyclerView, int position) {
        //当前第一个可见的item为linearLayoutManager.findFirstVisibleItemPosition();
        //最后一个可见的为linearLayoutManager.findLastVisibleItemPosition();
        if (layoutManager == null){
            layoutManager = (LinearLayoutManager) citiesRecycler.getLayoutManager();
        }
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();

        // A target at or above the first visible row is brought in by scrollToPosition, which
        // lands it at the top edge.
        if (position <= firstItem) {
            recyclerView.scrollToPosition(position);
        } else if (position <= lastItem) { //目标在可见范围内
            // getChildAt counts only attached children, so the target's child index is its offset
            // from firstItem; for example, first visible 10 and target 13 give child 3.
            int movePosition = position - firstItem;
            int top = recyclerView.getChildAt(movePosition).getTop();
            // Scrolling by that child's top offset moves the target row up to the top of the list.
            recyclerView.scrollBy(0, top);
        } else {
            // A target below the visible rows is brought in at the bottom edge, not the top.
            recyclerView.scrollToPosition(position);
        }
    }
    /**
     * Read by the scroll listener, which runs one more move to mToPosition once scrolling stops
     * while mShouldScroll is true.
     */
    private int mToPosition;
    private boolean mShouldScroll;
}
