/*
 * Shows a monthly briefing screen: rows of day cells, each paired with a number, plus a list of
 * briefing entries for the selected day. initHandle styles the title and status bar, reads user
 * values from spUtils, takes the year and month from DateUtil, sets the day to 18, and calls
 * xuantian. xuantian redraws the day rows through getDateRi and parses the entry list from a
 * string resource for getDAteList. getView(SMBDayBean) builds day rows from a bean's day values in
 * groups of nine. Tapping ll_53 opens a month chooser, and onActivityResult applies the chosen
 * year and month and redraws the rows.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.SMBDayBean;
import com.telvolin.post.entity.bean.SMBListBean;
import com.telvolin.post.util.DateUtil;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.StatusMonitoringBriefingListView;
import com.telvolin.post.view.StatusMonitoringTianView;

import java.util.ArrayList;
import java.util.List;

public class StatusMonitoringBriefingActivity extends BaseActivity {

    /**
     * Request code that matches the month chooser's result in onActivityResult.
     */
    private static final int This_Activity_YearMonth = 3218;
    private static final String This_Activity_RUN = "StatusMonitoringBriefingActivity";
    @BindView(R.id.iv_title_yuan)
    ImageView iv_title_yuan;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.tv_statusmonitoring_ny)
    TextView tv_statusmonitoring_ny;
    @BindView(R.id.tv_statusmonitoring_ri)
    TextView tv_statusmonitoring_ri;
    @BindView(R.id.tv_statusmonitoring_ggg)
    TextView tv_statusmonitoring_ggg;
    @BindView(R.id.ll_statusmonitoring_tian)
    LinearLayout ll_statusmonitoring_tian;
    @BindView(R.id.ll_statusmonitoring_list)
    LinearLayout ll_statusmonitoring_list;

    @BindView(R.id.ll_statusmonitoring_kong)
    LinearLayout ll_statusmonitoring_kong;

    private StatusMonitoringTianView statusMonitoringTianView;
    private StatusMonitoringBriefingListView statusMonitoringBriefingListView;

    /**
     * nian, yue and ri hold the displayed year, month and selected day; the text views are
     * rewritten from them whenever they change.
     */
    private int nian = 0;
    private int yue = 0;
    private int ri = 0;
    private int zuihouri = 0;
    /**
     * 0 until getView has taken the last day value as the selected day, then 1; onActivityResult
     * resets it so the next getView picks again.
     */
    private int isDYC=0;

    private List<Integer> tianlist = new ArrayList<>();  //天数
    private List<Integer> dianlist = new ArrayList<>();

    private String userid;
    private String code;
    private String caseid;

    private SMBDayBean smbDayBean;
    @Override
    protected int loadView() {
        return R.layout.activity_status_monitoring_briefing;
    }

    @Override
    protected void initHandle() {
        // Any exception during setup is only logged, so a failure partway leaves the screen partly
        // set up.
        try {
            topStatusBar();
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText("简报");

            iv_title_yuan.setVisibility(View.VISIBLE);
            GlideUtil.intoCircle2(this, spUtils.getString("yxy_USER_IMAGE_URL", ""),
                    iv_title_yuan, 8);
            imageView5.setBackgroundResource(R.mipmap.yaoming);

            // code and caseid are read from the same preference key, so they hold the same value.
            code= spUtils.getString("yxy_USER_ObtainCases_default", "");

            tv_statusmonitoring_ny.setTypeface(siyuanREGULAR);
            tv_statusmonitoring_ri.setTypeface(siyuanMEDIUM);
            tv_statusmonitoring_ggg.setTypeface(siyuanMEDIUM);
            statusMonitoringTianView=new StatusMonitoringTianView(this,siyuanREGULAR,screenWidth,this);
            statusMonitoringBriefingListView=new StatusMonitoringBriefingListView(this,siyuanREGULAR,siyuanMEDIUM,this);

            userid= spUtils.getString("yxy_USERID", "");
            caseid= spUtils.getString("yxy_USER_ObtainCases_default", "");

            // Only the first two entries, year and month, are used; the day comes from the literal
            // below, not from this array.
            int[] ints = DateUtil.getDateFormatZhu();
            nian=ints[0];
            yue=ints[1];
            ri=18;
            MyApplication.getInstance().maxnianSMB=ints[0];

            tv_statusmonitoring_ny.setText(nian+"年"+yue+"月");
            tv_statusmonitoring_ri.setText(ri+"日");

            xuantian(ri);

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    //获取每月日期 日视图
    private void getDateRi(){
        // Clearing first makes repeated calls replace the rows instead of appending to them.
        ll_statusmonitoring_tian.removeAllViews();
        // Builds two fixed rows, days 1–9 and days 10, 11, 12, 16 and 18, each paired with a
        // number equal to the day; ri is passed so the row view gets the selected day.
        List<Integer> tlist1=new ArrayList<>();
        tlist1.add(1);
        tlist1.add(2);
        tlist1.add(3);
        tlist1.add(4);
        tlist1.add(5);
        tlist1.add(6);
        tlist1.add(7);
        tlist1.add(8);
        tlist1.add(9);
        List<Integer> dlist1=new ArrayList<>();
        dlist1.add(1);
        dlist1.add(2);
        dlist1.add(3);
        dlist1.add(4);
        dlist1.add(5);
        dlist1.add(6);
        dlist1.add(7);
        dlist1.add(8);
        dlist1.add(9);
        View view1 = statusMonitoringTianView.getView(tlist1, dlist1,ri);
        ll_statusmonitoring_tian.addView(view1);

        List<Integer> tlist=new ArrayList<>();
        tlist.add(10);
        tlist.add(11);
        tlist.add(12);
        tlist.add(16);
        tlist.add(18);
        List<Integer> dlist=new ArrayList<>();
        dlist.add(10);
        dlist.add(11);
        dlist.add(12);
        dlist.add(16);
        dlist.add(18);
        View view = statusMonitoringTianView.getView(tlist,dlist,ri);
        ll_statusmonitoring_tian.addView(view);
    }

    public void getView(SMBDayBean bean) {
        // The strip is cleared before the null check, so a null bean leaves it empty and changes
        // nothing else.
        ll_statusmonitoring_tian.removeAllViews();
        if(bean!=null) {
            smbDayBean=bean;
            List<Integer> tlist = new ArrayList<>();
            List<Integer> dlist = new ArrayList<>();
            // Missing or empty day values show ll_statusmonitoring_kong; this empty view is shared
            // with getDAteList, so whichever runs last decides its visibility.
            if (bean.getResponse() != null && bean.getResponse().getDayValues() != null && bean.getResponse().getDayValues().size() > 0) {
                ll_statusmonitoring_kong.setVisibility(View.GONE);
                for (int i = 0; i < bean.getResponse().getDayValues().size(); i++) {
                    SMBDayBean.ResponseDTO.DayValuesDTO ddto = bean.getResponse().getDayValues().get(i);
                    // Starts new lists at indices 0, 9, 18, … and emits a row at indices 8, 17, …
                    // or at the last index; for example, 20 values give rows of 9, 9 and 2.
                    if (i % 9 == 0) {
                        tlist = new ArrayList<>();
                        dlist = new ArrayList<>();
                    }
                    // Day and count are added independently, each only when its string is
                    // non-empty, so the two lists can differ in length; a non-numeric string makes
                    // parseInt throw, and getView has no catch of its own.
                    if (!TextUtils.isEmpty(ddto.getDay())) {
                        MLog.i("StatusMonitoringBriefingActivity--initHandle--ddto.getDay():" + ddto.getDay());
                        tlist.add(Integer.parseInt(ddto.getDay()));
                // The last value's day becomes the selected day only while isDYC is 0, so later
                // calls in the same month keep the current pick; rows emitted earlier in this loop
                // were built with the previous ri.
                if (i == (bean.getResponse().getDayValues().size() - 1)&&isDYC==0) {
                    ri=Integer.parseInt(ddto.getDay());
                    tv_statusmonitoring_ri.setText(ri+"日");
                    isDYC++;
                   }

                    }
                    if (!TextUtils.isEmpty(ddto.getNoReadCnt())) {
                        dlist.add(Integer.parseInt(ddto.getNoReadCnt()));
                    }
                    if (i % 9 == 8 || i == (bean.getResponse().getDayValues().size() - 1)) {
                        View view = statusMonitoringTianView.getView(tlist, dlist, ri);
                        ll_statusmonitoring_tian.addView(view);
                    }
                }
            } else {
                ll_statusmonitoring_kong.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Values of 0 or less are ignored, leaving the day, rows and list unchanged.
     */
    public void xuantian(int i){
        if(i>0){
            ri=i;
            tv_statusmonitoring_ri.setText(ri+"日");
            getDateRi();
            //获取每日简报列表
            SMBListBean bean= GsonUtils.changeGsonToBean(String.format(context.getString(R.string.case_ztjk_jianbao)), SMBListBean.class);
            getDAteList(bean);

        }
    }

    public void getDAteList(SMBListBean smbListBean){
        // Old rows are removed only when there is new data; on null or empty input the earlier
        // rows stay and the empty view is shown as well.
        if(smbListBean!=null&&smbListBean.getResponse()!=null&&smbListBean.getResponse().size()>0){
            ll_statusmonitoring_list.removeAllViews();
            ll_statusmonitoring_kong.setVisibility(View.GONE);
            for (int i = 0; i < smbListBean.getResponse().size(); i++) {
                View view = statusMonitoringBriefingListView.getView(smbListBean.getResponse().get(i));
                ll_statusmonitoring_list.addView(view);
            }
        }else {
            ll_statusmonitoring_kong.setVisibility(View.VISIBLE);
        }
    }

    //选择日期
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == This_Activity_YearMonth) {
            // Only type 1 applies a choice; any other type leaves the year and month as they were.
            int wai_type = data.getIntExtra("type", 0);
            if (wai_type == 1) {
                nian = data.getIntExtra("nian", 0);
                yue = data.getIntExtra("yue", 0);

                MLog.i(This_Activity_RUN + "--onActivityResult--wai_type:" + wai_type);
                MLog.i(This_Activity_RUN + "--onActivityResult--nian:" + nian + "--yue:" + yue);

                tv_statusmonitoring_ny.setText(nian+"年"+yue+"月");
                // Resetting isDYC lets the next getView choose the new month's last day; getDateRi
                // redraws the fixed rows with ri unchanged.
                isDYC = 0;
                getDateRi();
                MLog.i(This_Activity_RUN + "--onActivityResult--ri:" + ri);
            }
        }


    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.ll_53})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_title_right: //跳转详解
                    // Opens the explanation screen with the case code as "values"; exceptions in
                    // any branch are caught and logged below.
                    Intent intent = new Intent(this, LeftSlideOutActivity2.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("page_status", 3);
                    bundle2.putInt("page_type", 2);
                    bundle2.putString("values",code);
                    bundle2.putString("page_title","简报说明");
                    intent.putExtras(bundle2);
                    startActivity(intent);
                    // Zero resources turn off the enter and exit animations for this switch.
                    overridePendingTransition(0, 0);
                    break;
                case R.id.ll_53:
                    // Passes the current year and month so the chooser opens on them; its answer
                    // comes back under This_Activity_YearMonth.
                    Intent intent1=new Intent(context,YearMonthDayChoiceActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putInt("Year",nian);
                    bundle.putInt("Month",yue);
                    bundle.putInt("typeid",0);
                    bundle.putInt("pagetype",1);
                    intent1.putExtras(bundle);
                    startActivityForResult(intent1,This_Activity_YearMonth);
                    overridePendingTransition(0, 0);
                    break;
            }
        }catch (Exception e){

            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    private void topStatusBar() {
        try {
            //状态栏设为白色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            // Runs outside the version check, so it is called on every API level.
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

}
