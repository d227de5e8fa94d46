package com.telvolin.post.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.telvolin.post.R;
import com.telvolin.post.adapter.NewspaperAdapter;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.ArticleReadBean;
import com.telvolin.post.entity.bean.BaoziSetBean;
import com.telvolin.post.entity.bean.Newspaper2Bean;
import com.telvolin.post.entity.bean.ReadArticleNumBean;
import com.telvolin.post.entity.presenter.NewspaperRedDotPresenter;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 宝智（文章）页面: the main screen's articles tab. A pull-to-refresh list of articles, `linie`
 * (10) at a time, and the count of articles the user has not read yet. Opening an article marks
 * it read (setRead, from NewspaperAdapter); the count is asked again whenever the tab comes back.
 */
public class NewspaperFragment extends BaseFragment {

    private static final String This_Activity_RUN = "NewspaperFragment";
    public static NewspaperFragment fragment;

    private TextView tv_newspaper_title;
    private TextView tv_newspaper_rednumber;
    private LinearLayout ll_none;
    private XRefreshView xrefreshview;
    private RecyclerView rv_newspaper_list;

    private NewspaperRedDotPresenter newspaperRedDotPresenter;
    private NewspaperAdapter newspaperAdapter;
    /**
     * The same list instance is handed to the adapter; it is only cleared or appended to.
     */
    private List<Newspaper2Bean.DataDTO.RecordsDTO> dbList = new ArrayList<>();
    private BaoziSetBean baoziSetBean;
    private int page = 1;
    private int linie = 10;
    /**
     * Number of articles the server holds, from the last page that came back.
     */
    private int total = 0;
    private String userId = "";

    public static NewspaperFragment newInstance() {
        if (fragment == null) {
            fragment = new NewspaperFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_newspaper, container, false);
        tv_newspaper_title = rootView.findViewById(R.id.tv_newspaper_title);
        tv_newspaper_rednumber = rootView.findViewById(R.id.tv_newspaper_rednumber);
        ll_none = rootView.findViewById(R.id.ll_none);
        xrefreshview = rootView.findViewById(R.id.xrefreshview);
        rv_newspaper_list = rootView.findViewById(R.id.rv_newspaper_list);
        return rootView;
    }

    @Override
    protected void initPage() {
        try {
            tv_newspaper_title.setTypeface(siyuanMEDIUM);
            tv_newspaper_rednumber.setTypeface(siyuanREGULAR);
            userId = spUtils.getString("yxy_USERID", "");
            newspaperRedDotPresenter = new NewspaperRedDotPresenter(this, null);
            // The adapter must exist before the first page arrives in setBeanList.
            handleView();
            baoziSetBean = new BaoziSetBean();
            baoziSetBean.setUserId(userId);
            selectPage(1);
            getRedNumberData();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initPage--error:" + e.toString());
        }
    }

    private void handleView() {
        try {
            newspaperAdapter = new NewspaperAdapter(getContext(), siyuanMEDIUM, siyuanREGULAR, screenWidth, dbList, this);
            newspaperAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getContext()));
            rv_newspaper_list.setHasFixedSize(true);
            rv_newspaper_list.setItemAnimator(new DefaultItemAnimator());
            rv_newspaper_list.setAdapter(newspaperAdapter);
            rv_newspaper_list.setLayoutManager(new GridLayoutManager(getContext(), 1));
            xrefreshview.setPullLoadEnable(true);
            xrefreshview.setPullRefreshEnable(true);
            xrefreshview.setPinnedTime(1000);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.setAutoLoadMore(false);
            xrefreshview.setLoadComplete(true);
            xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onRefresh(boolean isPullDown) {
                    selectPage(1);
                    getRedNumberData();
                }

                @Override
                public void onLoadMore(boolean isSilence) {
                    // No request goes past the last article the server holds.
                    if (dbList.size() < total) {
                        selectPage(page + 1);
                    } else {
                        xrefreshview.setLoadComplete(true);
                    }
                }

                @Override
                public void onRelease(float direction) {

                }

                @Override
                public void onHeaderMove(double headerMovePercent, int offsetY) {

                }
            });
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--handleView--error:" + e.toString());
        }
    }

    //宝智列表 第 p 页
    private void selectPage(int p) {
        page = p;
        baoziSetBean.setCurrent(page);
        baoziSetBean.setSize(linie);
        newspaperRedDotPresenter.getNewspaperSelect(baoziSetBean);
    }

    //未读文章数量
    private void getRedNumberData() {
        if (newspaperRedDotPresenter != null) {
            Map<String, String> map = new HashMap<>();
            map.put("userId", userId);
            newspaperRedDotPresenter.getUnReadArticleNum(map);
        }
    }

    /**
     * A page of articles: page 1 replaces the list, later pages are appended.
     */
    public void setBeanList(Newspaper2Bean newspaper2Bean) {
        try {
            if (page == 1) {
                dbList.clear();
            }
            total = newspaper2Bean.getData().getTotal();
            dbList.addAll(newspaper2Bean.getData().getRecords());
            newspaperAdapter.notifyDataSetChanged();
            xrefreshview.setLoadComplete(dbList.size() >= total);
            showNone();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--setBeanList--error:" + e.toString());
        }
    }

    /**
     * Called on every answer of the list request (before setBeanList) and on failures: ends the
     * pull animations and shows the empty row when nothing is listed. The list itself is kept.
     */
    public void getFail() {
        try {
            xrefreshview.stopRefresh();
            xrefreshview.stopLoadMore();
            showNone();
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--getFail--error:" + e.toString());
        }
    }

    private void showNone() {
        if (dbList.size() > 0) {
            ll_none.setVisibility(View.GONE);
            xrefreshview.setVisibility(View.VISIBLE);
        } else {
            ll_none.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unread count; null (no answer or an error) hides it. The main screen's tab dot follows it.
     */
    public void getRedNumber(ReadArticleNumBean readArticleNumBean) {
        try {
            int number = 0;
            if (readArticleNumBean != null && readArticleNumBean.getData() != null) {
                number = readArticleNumBean.getData();
            }
            if (number > 0) {
                tv_newspaper_rednumber.setText(number + "篇未读");
                tv_newspaper_rednumber.setVisibility(View.VISIBLE);
            } else {
                tv_newspaper_rednumber.setVisibility(View.GONE);
            }
            if (readArticleNumBean != null && MyApplication.getInstance().mainActivity != null) {
                MyApplication.getInstance().mainActivity.kanbaozhiHD(number > 0);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--getRedNumber--error:" + e.toString());
        }
    }

    /**
     * 文章设为已读
     * @param id the article's id
     */
    public void setRead(String id) {
        try {
            ArticleReadBean articleReadBean = new ArticleReadBean();
            articleReadBean.setArticleId(id);
            articleReadBean.setUserId(userId);
            newspaperRedDotPresenter.getNewspaperSetAsRead(articleReadBean);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--setRead--error:" + e.toString());
        }
    }

    /**
     * The tab is shown and hidden by MainActivity; each time it shows, the unread count is asked
     * again, so articles read in the meantime are counted.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getRedNumberData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            getRedNumberData();
        }
    }
}
