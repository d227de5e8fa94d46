/*
 * Shows one day's chat history between two IM users as a list. The user IDs and the day come from
 * the launch extras and go to HistoryImPresenter with a zero-padded date. getDate then turns each
 * stored message JSON into a MyMessage for MyMessageAdapter. Without a search_type extra the list
 * is hidden and a placeholder shown, yet the query still runs with a zero date. Pull-to-refresh
 * and load-more only reset the refresh view and query nothing.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.tencent.qcloud.tuikit.tuichat.bean.histoey.MyMessage;
import com.telvolin.post.R;
import com.telvolin.post.adapter.MyMessageAdapter;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.HistoryBean;
import com.telvolin.post.entity.presenter.HistoryImPresenter;
import com.telvolin.post.handle.XRefreshViewFooterMy;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReplyList2Activity extends BaseActivity {

    /**
     * Request code used when opening EjectActivity from the title's right button.
     */
    public static final int This_Activity_Eject = 322;
    private static final String This_Activity_RUN = "ReplyList2Activity";
    @BindView(R.id.ll_none)
    LinearLayout ll_none;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.ll_title_right)
    LinearLayout ll_title_right;
    @BindView(R.id.iv_title_right)
    ImageView iv_title_right;
    @BindView(R.id.rv_new_list)
    RecyclerView rv_new_list;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    private int page = 1;
    private int linie = 10;
    /**
     * Handed to the adapter by reference in handleView; getDate appends to it and nothing clears
     * it.
     */
    private List<MyMessage> dbList = new ArrayList<MyMessage>();
    private MyMessageAdapter myMessageAdapter;
    private HistoryImPresenter historyImPresenter;
    /**
     * Date parts from the launch extras; they stay 0 when search_type is 0 or absent.
     */
    private int nian = 0, yue = 0, ri = 0;
    private String myid, doctorimid;

    @Override
    protected int loadView() {
        return R.layout.activity_reply_list2;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            int type = 0;
            Bundle b_shebei = getIntent().getExtras();
            type = b_shebei.getInt("search_type", 0);
            myid = b_shebei.getString("myid", "");
            doctorimid = b_shebei.getString("doctorimid", "");
            MLog.i("ReplyList2Activity--initHandle" + "--" + "myid:" + myid + "--" + "doctorimid:" + doctorimid);
            tv_title_name.setTypeface(siyuanMEDIUM);
            iv_title_right.setBackgroundResource(R.mipmap.lt_sandian);
            // A nonzero search_type means a specific day was chosen; its label becomes the title
            // and the list is shown.
            if (type != 0) {
                String riqi = b_shebei.getString("riqi", "日期");
                nian = b_shebei.getInt("nian", 0);
                yue = b_shebei.getInt("yue", 0);
                ri = b_shebei.getInt("ri", 0);
                tv_title_name.setText(riqi);
                xrefreshview.setVisibility(View.VISIBLE);
                ll_none.setVisibility(View.GONE);
                ll_title_right.setVisibility(View.GONE);
            } else {
                tv_title_name.setText("会话记录");
                xrefreshview.setVisibility(View.GONE);
                ll_none.setVisibility(View.VISIBLE);
                ll_title_right.setVisibility(View.GONE);
            }
            // Created before queryData, which calls it; handleView runs first so the adapter
            // exists when results arrive.
            historyImPresenter = new HistoryImPresenter(null, ReplyList2Activity.this);
            handleView();
            queryData();
        } catch (Exception e) {
            MLog.i("ReplyList2Activity--initHandle--error:" + e.toString());
        }
    }

    public void handleView() {
        try {
            // The adapter receives dbList itself, so notifyDataSetChanged reflects later appends.
            myMessageAdapter = new MyMessageAdapter(this, siyuanMEDIUM, siyuanREGULAR, dbList, this);
            myMessageAdapter.setCustomLoadMoreView(new XRefreshViewFooterMy(this));
            rv_new_list.setHasFixedSize(true);
            rv_new_list.setItemAnimator(new DefaultItemAnimator());
            rv_new_list.setAdapter(myMessageAdapter);
            // A span count of 1 makes the grid behave as a single-column list.
            rv_new_list.setLayoutManager(new GridLayoutManager(this, 1));
            xrefreshview.setPullLoadEnable(true);
            xrefreshview.setPullRefreshEnable(true);
            xrefreshview.setPinnedTime(1000);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.enableReleaseToLoadMore(true);
            xrefreshview.enableRecyclerViewPullUp(true);
            xrefreshview.enablePullUpWhenLoadCompleted(true);
            // With auto load-more off, loading more needs a pull and release.
            xrefreshview.setAutoLoadMore(false);
            xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onRefresh(boolean isPullDown) {
                    // Both callbacks only mark loading complete and stop the animations, so no
                    // further page is requested.
                    xrefreshview.setLoadComplete(true);
                    xrefreshview.stopRefresh();
                    xrefreshview.stopLoadMore();
                }

                @Override
                public void onLoadMore(boolean isSilence) {
                    xrefreshview.setLoadComplete(true);
                    xrefreshview.stopRefresh();
                    xrefreshview.stopLoadMore();
                }

                @Override
                public void onRelease(float direction) {

                }

                @Override
                public void onHeaderMove(double headerMovePercent, int offsetY) {

                }
            });
        } catch (Exception e) {
            MLog.i("OrderFragment--" + "handleView" + "--" + "error:" + e.toString());
        }
    }


    @OnClick({R.id.ll_title_left, R.id.ll_title_right})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_title_right:
                    Intent intent = new Intent(ReplyList2Activity.this, EjectActivity.class);
                    Bundle b_shebei = new Bundle();
                    b_shebei.putInt("type", 4);
                    b_shebei.putInt("bottomdata", 0);
                    intent.putExtras(b_shebei);
                    startActivityForResult(intent, This_Activity_Eject);
                    overridePendingTransition(0, 0);
                    break;
            }
        } catch (Exception e) {
            MLog.i("ReplyList2Activity--initHandle--" + "topStatusBar" + "--" + "error:" + e.toString());
        }
    }

    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i("ReplyList2Activity--initHandle--" + "topStatusBar" + "--" + "error:" + e.toString());
        }
    }

    public void queryData() {
        // Month and day are zero-padded to two digits. For example, yue 3 and ri 7 give "03" and
        // "07", so saveDate becomes nian followed by "0307". With no date the result is "00000".
        String yuestr = yue + "";
        if (yue < 10) {
            yuestr = "0" + yue;
        }
        String ristr = ri + "";
        if (ri < 10) {
            ristr = "0" + ri;
        }
        String timestr = nian + yuestr + ristr;
        Map<String, String> map = new HashMap<>();
        map.put("myId", myid);
        map.put("imId", doctorimid);
        map.put("messageType", "");
        map.put("saveDate", timestr);
        // Display form of the same day, for example nian + ".03.07日".
        String show_time = nian + "." + yuestr + "." + ristr + "日";
        historyImPresenter.getHandleData(map, show_time);
    }

    /**
     * A null bean is ignored, and each record's messageJson is appended as one MyMessage.
     */
    public void getDate(HistoryBean bean) {
        if (bean != null) {
            try {
                for (int i = 0; i < bean.getData().size(); i++) {
                    HistoryBean.DataDTO data = bean.getData().get(i);
                    String sonValue = data.getMessageJson();
                    // The JSON is parsed twice: Gson builds the bean, and JSONObject reads
                    // elemType, which is then set on it explicitly.
                    JSONObject jsonObject = new JSONObject(sonValue);
                    MLog.i("ReplyList2Activity--initHandle" + "--" + "getDate" + "--" + "sonValue:" + sonValue);
                    MyMessage result = GsonUtils.changeGsonToBean(sonValue, MyMessage.class);
                    // A missing elemType or bad JSON throws and ends the loop. Items already added
                    // stay in dbList, but notifyDataSetChanged is skipped.
                    result.setElemType(jsonObject.getInt("elemType"));
                    dbList.add(result);
                }
                myMessageAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                MLog.i("ReplyList2Activity--" + "getDate" + "--" + "error:" + e.toString());
            }
        }
    }

    /**
     * Left empty, so a failed query leaves the list and placeholder as they were.
     */
    public void fail() {

    }

}
