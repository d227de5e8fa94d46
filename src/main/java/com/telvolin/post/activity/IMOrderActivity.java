/*
 * Shows a patient's orders as a paged, pull-to-refresh list. initHandle builds one request object,
 * holding a page of size 10 and the patient id read from spUtils, and sends it through the
 * presenter. Pull-down and pull-up only swap in a new page on that same request and send it again.
 * selectHandle and fail take the answer. The page counter, the total and the list sData are shared
 * between the refresh listener and selectHandle, so selectHandle's clear-or-append choice depends
 * on which page was last requested.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.telvolin.post.R;
import com.telvolin.post.adapter.IMOrderAdapter;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.AppointmentOrderBean;
import com.telvolin.post.entity.bean.PramentOrder;
import com.telvolin.post.entity.presenter.AppointmentListPresenter;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;
import java.util.List;

public class IMOrderActivity extends BaseActivity {

    private static final String This_Activity_RUN = "IMOrderActivity" ;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name ;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview ;
    @BindView(R.id.citiesRecycler)
    RecyclerView citiesRecycler ;
    private AppointmentListPresenter appointmentListPresenter ;
    private PramentOrder pramentOrder ;
    private PramentOrder.PageDTO pageDTO ;
    private PramentOrder.DataDTO dataDTO ;

    private IMOrderAdapter imorderAdapter;
    /**
     * The list given to the adapter. selectHandle changes this one list in place and then calls
     * notifyDataSetChanged, so it must never be replaced with a new list.
     */
    private List<AppointmentOrderBean.DataDTO.RecordsDTO> sData = new ArrayList<>() ;
    /**
     * page is the page last requested, starting at 1. Because total also starts at 1, page<total
     * is false before the first answer arrives, so pull-up sends nothing until then.
     */
    private int page=1;
    private int liner=10;
    private int total=1;


    @Override
    protected void initHandle() {
        try {
            topStatusBar() ;
            tv_title_name.setText("订单");
            tv_title_name.setTypeface(siyuanMEDIUM);
            // The request is built once. Later steps only replace its page, so the patient id set
            // here stays on every request, including refreshes.
            pramentOrder = new PramentOrder() ;
            pageDTO = new PramentOrder.PageDTO() ;
            pageDTO.setSize(liner);
            pageDTO.setCurrent(page);
            pramentOrder.setPage(pageDTO);
            dataDTO = new PramentOrder.DataDTO() ;
            // spUtils.getString is called with an empty default, so a missing key still yields a
            // string rather than leaving the id unset.
            dataDTO.setPatientId(spUtils.getString("yxy_PatientId", ""));
            pramentOrder.setData(dataDTO);
            appointmentListPresenter = new AppointmentListPresenter(this, null);
            // handleView must run before the first request so that the adapter and the refresh
            // listener exist when an answer reaches selectHandle.
            handleView();
            appointmentListPresenter.getDataList(pramentOrder);
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }

    public void handleView() {
        try {
            imorderAdapter = new IMOrderAdapter(this, this, sData, siyuanMEDIUM, siyuanREGULAR);
            imorderAdapter.setCustomLoadMoreView(new XRefreshViewFooter(this));

            citiesRecycler.setHasFixedSize(true);
            citiesRecycler.setItemAnimator(new DefaultItemAnimator());
            citiesRecycler.setAdapter(imorderAdapter);

            // A GridLayoutManager with a span count of 1 lays the items out in one column.
            citiesRecycler.setLayoutManager(new GridLayoutManager(this, 1));
            xrefreshview.setPullLoadEnable(true);
            xrefreshview.setPullRefreshEnable(true);
            xrefreshview.setPinnedTime(1000);
            xrefreshview.setMoveForHorizontal(true);
            // With auto load off, a pull-up is needed to fetch the next page.
            xrefreshview.setAutoLoadMore(false);
            imorderAdapter.setCustomLoadMoreView(new XRefreshViewFooter(this));
            // Load-more starts out marked complete. The first selectHandle answer then sets it
            // from page and total.
            xrefreshview.setLoadComplete(true);
            xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onRefresh(boolean isPullDown) {
                    MLog.i(This_Activity_RUN+"--mXrefreshview--下拉刷新");
                    // Going back to page 1 makes selectHandle clear the list instead of appending
                    // to it.
                    page = 1 ;
                    pageDTO = new PramentOrder.PageDTO() ;
                    pageDTO.setSize(liner);
                    pageDTO.setCurrent(page);
                    pramentOrder.setPage(pageDTO);
                    appointmentListPresenter.getDataList(pramentOrder);
                }

                @Override
                public void onLoadMore(boolean isSilence) {
                    // Example: with total 3 and page 1, a pull-up asks for page 2. Once page
                    // reaches 3, further pull-ups send nothing.
                    if (page<total){
                        page++ ;
                        pageDTO = new PramentOrder.PageDTO() ;
                        pageDTO.setSize(liner);
                        pageDTO.setCurrent(page);
                        pramentOrder.setPage(pageDTO);
                        appointmentListPresenter.getDataList(pramentOrder);
                    }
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

    /**
     * 获取数据成功
     * @param appointmentOrderBean  appointmentOrderBean
     * */
    public void selectHandle(AppointmentOrderBean appointmentOrderBean){
        // Called before the try, so the progress dialog closes even if reading the response
        // throws.
        DismissPg();
        try {
            // Only the first page replaces the list. Later pages are appended after the records
            // already shown.
            if (page==1){
                sData.clear();
            }
            // total is overwritten from every response, so a refresh can change how many pages
            // onLoadMore will still fetch.
            total = appointmentOrderBean.getData().getTotal();
            sData.addAll(appointmentOrderBean.getData().getRecords());
            imorderAdapter.notifyDataSetChanged();
            xrefreshview.stopRefresh();
            // Example: page 2 with total 3 leaves loading open for another pull-up. Page 3 with
            // total 3 marks it complete.
            if (page==total){
                xrefreshview.setLoadComplete(true);
            }else {
                xrefreshview.setLoadComplete(false);
            }
        }catch (Exception e){
            MLog.i("MailliistFragment--selectHandle--error:"+e.toString());
        }
    }

    /**
     * 获取数据失败
     * */
    public void fail(){
        // The progress dialog and the refresh/load indicators are hidden. The list, page and
        // total keep their values.
        DismissPg();
        xrefreshview.stopRefresh();
        xrefreshview.stopLoadMore();
    }


    @Override
    protected int loadView() {
        return R.layout.activity_im_order ;
    }

    /**
     * A click on the title bar's left area closes the activity through guanbi.
     */
    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try{
            if (view.getId() == R.id.ll_title_left) {
                guanbi() ;
            }
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--onViewClicked--error:"+e.toString());
        }
    }

    private void guanbi() {
        finish() ;
    }


    private void topStatusBar(){
        try {
            // 沉浸式状态栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            //改变状态栏字体图标颜色
            changeStatusBarTextImgColor(true);
        }catch (Exception e){
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:"+e.toString());
        }
    }
}
