package com.telvolin.post.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.telvolin.post.R;
import com.telvolin.post.adapter.RevenueExpenditureAdapter;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.RevenueBean;
import com.telvolin.post.entity.bean.RevenueExpenditureParameter;
import com.telvolin.post.entity.bean.RevenueTotal;
import com.telvolin.post.entity.presenter.RevenueExpenditurePresenter;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收支页面: the patient's totals (income, expenditure, balance) over a pull-to-refresh list of
 * paid and refunded records, `liner` (10) at a time.
 */
public class RevenueExpenditureActivity extends BaseActivity {

    private static final String This_Activity_RUN = "RevenueExpenditureActivity";

    private LinearLayout ll_title_left;
    private TextView tv_title_name;
    private TextView tv_revenue_in;
    private TextView tv_revenue_out;
    private TextView tv_revenue_balance;
    private LinearLayout ll_none;
    private XRefreshView xrefreshview;
    private RecyclerView rv_revenue_list;

    private RevenueExpenditurePresenter revenueExpenditurePresenter;
    private RevenueExpenditureAdapter revenueExpenditureAdapter;
    private RevenueExpenditureParameter revenueExpenditureParameter;
    /**
     * The same list instance is handed to the adapter; it is only cleared or appended to.
     */
    private List<RevenueBean.DataDTO.RecordsDTO> sData = new ArrayList<>();
    private String patientId = "";
    private int page = 1;
    private int liner = 10;
    //记录总数
    private int total = 0;

    @Override
    protected int loadView() {
        return R.layout.activity_revenue_expenditure;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            ll_title_left = findViewById(R.id.ll_title_left);
            tv_title_name = findViewById(R.id.tv_title_name);
            tv_revenue_in = findViewById(R.id.tv_revenue_in);
            tv_revenue_out = findViewById(R.id.tv_revenue_out);
            tv_revenue_balance = findViewById(R.id.tv_revenue_balance);
            ll_none = findViewById(R.id.ll_none);
            xrefreshview = findViewById(R.id.xrefreshview);
            rv_revenue_list = findViewById(R.id.rv_revenue_list);

            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText(R.string.screens_revenue_title);
            tv_revenue_in.setTypeface(siyuanMEDIUM);
            tv_revenue_out.setTypeface(siyuanMEDIUM);
            tv_revenue_balance.setTypeface(siyuanMEDIUM);
            ll_title_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            patientId = spUtils.getString("yxy_PatientId", "");
            revenueExpenditurePresenter = new RevenueExpenditurePresenter(this);
            revenueExpenditureParameter = new RevenueExpenditureParameter();
            RevenueExpenditureParameter.DataDTO dataDTO = new RevenueExpenditureParameter.DataDTO();
            dataDTO.setPatientId(patientId);
            revenueExpenditureParameter.setData(dataDTO);
            // The adapter must exist before the first page arrives in getDate.
            handleView();
            selectTotal();
            selectPage(1);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    private void handleView() {
        try {
            revenueExpenditureAdapter = new RevenueExpenditureAdapter(this, this, sData, siyuanMEDIUM, siyuanREGULAR);
            revenueExpenditureAdapter.setCustomLoadMoreView(new XRefreshViewFooter(this));
            rv_revenue_list.setHasFixedSize(true);
            rv_revenue_list.setItemAnimator(new DefaultItemAnimator());
            rv_revenue_list.setAdapter(revenueExpenditureAdapter);
            rv_revenue_list.setLayoutManager(new GridLayoutManager(this, 1));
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
                    selectTotal();
                    selectPage(1);
                }

                @Override
                public void onLoadMore(boolean isSilence) {
                    if (sData.size() < total) {
                        selectPage(page + 1);
                    } else {
                        xrefreshview.setLoadComplete(true);
                        xrefreshview.stopLoadMore();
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

    //收支合计
    private void selectTotal() {
        Map<String, String> map = new HashMap<>();
        map.put("patientId", patientId);
        revenueExpenditurePresenter.getTotalData(map);
    }

    //已付/退 列表 第 p 页
    private void selectPage(int p) {
        page = p;
        RevenueExpenditureParameter.PageDTO pageDTO = new RevenueExpenditureParameter.PageDTO();
        pageDTO.setCurrent(page);
        pageDTO.setSize(liner);
        revenueExpenditureParameter.setPage(pageDTO);
        revenueExpenditurePresenter.getRevenueExpenditureList(revenueExpenditureParameter);
    }

    /**
     * Totals: the answer's data holds revenue, expenditure and balance; a missing value shows as
     * 0.00.
     */
    public void getDateTotal(RevenueTotal revenueTotal) {
        try {
            JSONObject json = new JSONObject();
            if (revenueTotal.getData() != null) {
                json = new JSONObject(GsonUtils.createGsonString(revenueTotal.getData()));
            }
            tv_revenue_in.setText(money(json.optDouble("revenue", 0)));
            tv_revenue_out.setText(money(json.optDouble("expenditure", 0)));
            tv_revenue_balance.setText(money(json.optDouble("balance", 0)));
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--getDateTotal--error:" + e.toString());
        }
    }

    private static String money(double value) {
        return String.format(java.util.Locale.CHINA, "%.2f", value);
    }

    /**
     * A page of records: page 1 replaces the list, later pages are appended.
     */
    public void getDate(RevenueBean revenueBean) {
        try {
            xrefreshview.stopRefresh();
            xrefreshview.stopLoadMore();
            if (page == 1) {
                sData.clear();
            }
            if (revenueBean.getData() != null) {
                total = revenueBean.getData().getTotal();
                if (revenueBean.getData().getRecords() != null) {
                    sData.addAll(revenueBean.getData().getRecords());
                }
            }
            revenueExpenditureAdapter.notifyDataSetChanged();
            xrefreshview.setLoadComplete(sData.size() >= total);
            ll_none.setVisibility(sData.size() > 0 ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--getDate--error:" + e.toString());
        }
    }

    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.screens_white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
