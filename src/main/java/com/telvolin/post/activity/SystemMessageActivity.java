/*
 * Shows the signed-in user's incoming friend requests in a pull-to-refresh list and lets the user
 * accept or reject each one. initHandle sets up the status bar and title, creates the popup view
 * and the presenter, builds the list through handleView, then asks for data through selectInfo
 * using the IM id stored in preferences. setGreetingsData, fail and lginFailed take a request's
 * outcome: they rebuild or clear drlist, which the adapter renders, and stop the refresh widget.
 * tjhy and jjhy send status 2 or 3 through dsHandle, and updateFriendOk reports the result and
 * reloads the list.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.text.TextUtils;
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
import com.telvolin.post.R;
import com.telvolin.post.adapter.SystemMessage2Adapter;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.dialog.IsCodeDialog;
import com.telvolin.post.entity.bean.SystemMessage2Bean;
import com.telvolin.post.entity.bean.SysytemMailBean;
import com.telvolin.post.entity.bean.Text3Bean;
import com.telvolin.post.entity.bean.UpdateFBean;
import com.telvolin.post.entity.presenter.SystemMessagePresenter;
import com.telvolin.post.handle.XRefreshViewFooterMy;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.LXTSView;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */

public class SystemMessageActivity extends BaseActivity {
    /**
     * Prefix for every log line written by this screen, so the method name that follows shows
     * where an error was caught.
     */
    private static final String This_Activity_RUN = "SystemMessageActivity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.rv_new_list)
    RecyclerView rv_new_list;
    private int page=1;//第几页
    private int linie=10;//查询几行
    private int isPage=0;
    private SystemMessage2Adapter systemMessage2Adapter;
    /**
     * Rows rendered by the adapter; after setGreetingsData the first row is always a teletype 1
     * header, followed by the request rows.
     */
    private List<SystemMessage2Bean> drlist =new ArrayList<>();
    private int level;
    private SystemMessagePresenter systemMessagePresenter;
    private LXTSView lxtsView;

    /**
     * 逻辑实现
     */
    @Override
    protected void initHandle() {
        // One try covers the whole setup, so an exception in any step is logged and every later
        // step is skipped, including the first load.
        try {
            topStatusBar();
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText("系统消息");
            level = (int) spUtils.getInt("yxy_USER_LEVELS", 0);
            // Created before handleView because the adapter constructor takes this view.
            lxtsView = new LXTSView(this,siyuanREGULAR,siyuanMEDIUM);
            // Must exist before selectInfo below, which calls into it.
            systemMessagePresenter=new SystemMessagePresenter(this);
            handleView();
            selectInfo();
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+e.toString());
        }
    }
    /**
     * 布局
     */
    public void handleView() {
        try {
            // User level and avatar URL are read from preferences at construction time, so the
            // adapter keeps these values even if they change later; the activity itself is passed
            // in as well.
            systemMessage2Adapter= new SystemMessage2Adapter(this,siyuanMEDIUM,siyuanREGULAR,drlist,SystemMessageActivity.this,(int) spUtils.getInt("yxy_USER_LEVELS", 0),spUtils.getString("yxy_USER_IMAGE_URL",""),lxtsView);
            systemMessage2Adapter.setCustomLoadMoreView(new XRefreshViewFooterMy(this));
            rv_new_list.setHasFixedSize(true);
            rv_new_list.setItemAnimator(new DefaultItemAnimator());
            rv_new_list.setAdapter(systemMessage2Adapter);
            // A grid with a span count of 1 lays the rows out as a single vertical column.
            GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 1);
            rv_new_list.setLayoutManager(linearLayoutManager);
            // Both pull-down and pull-up gestures are enabled, but auto load-more is off and
            // onLoadMore is empty, so pulling up fetches nothing new.
            xrefreshview.setPullLoadEnable(true);
            xrefreshview.setPullRefreshEnable(true);
            xrefreshview.setPinnedTime(1000);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.setMoveForHorizontal(true);
            xrefreshview.enableReleaseToLoadMore(true);
            xrefreshview.enableRecyclerViewPullUp(true);
            xrefreshview.enablePullUpWhenLoadCompleted(true);
            xrefreshview.setAutoLoadMore(false);
            xrefreshview.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                @Override
                public void onRefresh() {

                }

                // A pull-down resets page to 1 and reloads the whole request list; the other
                // listener callbacks do nothing.
                @Override
                public void onRefresh(boolean isPullDown) {
                    page = 1;
                    selectInfo();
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
            MLog.i(This_Activity_RUN+"--handleView--error:"+e.toString());
        }
    }
    public void selectInfo(){
        try {
            // With no stored IM id no request is sent, so nothing here stops a refresh indicator
            // that is already running.
            String tocustomer=spUtils.getString("yxy_USER_IMID", "");
            if (!TextUtils.isEmpty(tocustomer)) {
                MLog.i(This_Activity_RUN+"--selectInfo--imid:"+tocustomer);
                systemMessagePresenter.getSysytemMailData(tocustomer);
            }
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--selectInfo--error:"+e.toString());
        }
    }
    @Override
    protected int loadView() {
        return R.layout.activity_system_message;
    }
    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                default:
                    break;
            }
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }
    /**
     *  沉浸式状态栏
     */
    private void topStatusBar(){
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            changeStatusBarTextImgColor(true);
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+e.toString());
        }
    }
    /**
     * Rebuilds drlist from scratch: a header row first, then one row per non-null entry. For
     * example, three entries with one null give 1 + 2 = 3 rows. A null bean or null data list
     * leaves only the header row.
     */
    public void setGreetingsData(SysytemMailBean sysytemMailBean) {
        try {
            drlist.clear();
            SystemMessage2Bean systemMessage2Bean = new SystemMessage2Bean();
            systemMessage2Bean.setTeletype(1);
            drlist.add(systemMessage2Bean);
            if (sysytemMailBean != null && sysytemMailBean.getData() != null) {
                // Logs the whole response serialised as JSON, not just the data list.
                MLog.i(This_Activity_RUN+"--setGreetingsData--sysytemMailBean.getData():"+GsonUtils.createGsonString(sysytemMailBean));
                for (int i = 0; i < sysytemMailBean.getData().size(); i++) {
                    SysytemMailBean.DataDTO dataDTO = sysytemMailBean.getData().get(i);
                    if (dataDTO != null) {
                        SystemMessage2Bean systemMessage22Bean = new SystemMessage2Bean();
                        // The row id is the recipient's IM id, and the full entry is kept on the
                        // row so it can later be passed to tjhy or jjhy.
                        systemMessage22Bean.setId(dataDTO.getToImId());
                        systemMessage22Bean.setTitle("好友申请");
                        // The row text wraps the sender's display name in angle brackets, followed
                        // by the fixed request wording.
                        systemMessage22Bean.setValue("<" + dataDTO.getFromDisPlayName() + ">申请添加你为好友");
                        systemMessage22Bean.setLogourl("");
                        systemMessage22Bean.setFodate(dataDTO.getSendTime());
                        systemMessage22Bean.setDataDTO(dataDTO);
                        drlist.add(systemMessage22Bean);
                    }
                }
            }
            // Stops both indicators and marks loading complete before the adapter redraws.
            xrefreshview.stopRefresh();
            xrefreshview.stopLoadMore();
            xrefreshview.setLoadComplete(true);
            systemMessage2Adapter.notifyDataSetChanged();
        }catch (Exception e){
            MLog.i(This_Activity_RUN+"--setGreetingsData--error:"+e.toString());
        }
    }
    /**
     * Stops the indicators but leaves drlist as it is, so the rows already shown stay on screen.
     */
    public void fail() {
        xrefreshview.stopRefresh();
        xrefreshview.stopLoadMore();
    }

    /**
     * Unlike setGreetingsData, this empties drlist completely, including the header row, so the
     * list shows no rows at all.
     */
    public void lginFailed() {
        drlist.clear();
        systemMessage2Adapter.notifyDataSetChanged();
        xrefreshview.stopRefresh();
        xrefreshview.stopLoadMore();
        xrefreshview.setLoadComplete(true);
    }
    /**
     * 同意好友申请
     *
     * @param dataDTO    好友申请数据
     * @param isCodeDialog 弹出框
     */
    public void tjhy(SysytemMailBean.DataDTO dataDTO, IsCodeDialog isCodeDialog) {
        // Closes the dialog first, then sends the request with status 2 (accept).
        MLog.i(This_Activity_RUN+"--setbeanList--添加好友");
        isCodeDialog.dismiss();
        dsHandle(dataDTO,2);
    }
    /**
     * 拒绝好友申请
     * @param dataDTO    好友申请数据
     * @param isCodeDialog 弹出框
     */
    public void jjhy(SysytemMailBean.DataDTO dataDTO, IsCodeDialog isCodeDialog) {
        // Closes the dialog first, then sends the request with status 3 (reject).
        MLog.i(This_Activity_RUN+"--setbeanList--拒绝好友");
        isCodeDialog.dismiss();
        dsHandle(dataDTO,3);
    }
    /**
     * 更新好友
     *
     * @param text3Bean  数据实体类
     * @param type       2同意 3拒绝
     */
    public void updateFriendOk(Text3Bean text3Bean,int type) {
        // A code of 0 means success and the toast depends on type; any other code shows the server
        // message; a null bean shows no toast. In every case the list is reloaded.
        if (text3Bean!=null&&text3Bean.getCode()==0){
            if (type==2){
                getToast("添加好友成功");
            }else if (type==3){
                getToast("对方拒绝了您的好友申请");
            }
        }else if (text3Bean!=null){
            getToast(text3Bean.getMsg());
        }
        selectInfo();
    }
    /**
     * 同意、拒绝操作
     * @param dataDTO 数据实体类
     * @param type    2同意 3拒绝
     */
    private void dsHandle(SysytemMailBean.DataDTO dataDTO,int type){
        // Copies every sender and recipient field of the request into the update body, along with
        // the new status; dataDTO must be non-null or this throws.
        UpdateFBean updateFBean=new UpdateFBean();
        updateFBean.setStatus(type);
        updateFBean.setFromDisPlayName(dataDTO.getFromDisPlayName());
        updateFBean.setFromheaderUrl(dataDTO.getFromheaderUrl());
        updateFBean.setFromImId(dataDTO.getFromImId());
        updateFBean.setSendMessage(dataDTO.getSendMessage());
        updateFBean.setToDisPlayName(dataDTO.getToDisPlayName());
        updateFBean.setToHeaderUrl(dataDTO.getToHeaderUrl());
        updateFBean.setToImId(dataDTO.getToImId());
        updateFBean.setSendTime(dataDTO.getSendTime());
        // The second argument is passed as null.
        systemMessagePresenter.getUpdateFriend(updateFBean,null);
    }
}
