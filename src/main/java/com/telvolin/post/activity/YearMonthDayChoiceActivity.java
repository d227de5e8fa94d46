/*
 * Lets the user pick a year and month from a ten-slot year grid and twelve month cells, then
 * returns the pick to the caller as an activity result. initHandle reads the starting year, month
 * and mode from the intent extras. In mode 1 it parses year and month lists from string resources
 * and passes them through setYear2 and setMonth2 into xunhuannian and xunhuanyue, which redraw the
 * two grids. The visible decade lives in maxnian or maxnianSMB on the MyApplication singleton, so
 * paging changes that shared field, not local state. page_nian holds the highlighted year,
 * xuan_nian and xuan_yue hold the committed pick, and pageFinish returns those two with a confirm
 * or cancel flag.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.telvolin.post.entity.bean.MonthBean;
import com.telvolin.post.entity.bean.SMBMonthBean;
import com.telvolin.post.entity.bean.SMBYearBean;
import com.telvolin.post.entity.bean.YearBean;
import com.telvolin.post.util.DateUtil;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.NianDaiView;

import java.util.ArrayList;
import java.util.List;

/**
 * 方便选择日期，日期选择主页
 */
public class YearMonthDayChoiceActivity extends BaseActivity {
    private static final String This_Activity_RUN = "YearMonthDayChoiceActivity";
    /**
     * 0 使用 YearBean/MonthBean，1 使用 SMBYearBean/SMBMonthBean
     */
    private int pagetype = 0;

    private String caseid;
    private String userid;
    private int typeid;
    @BindView(R.id.textView159)
    TextView textView159;
    @BindView(R.id.textView169)
    TextView textView169;

    @BindView(R.id.textView161)
    TextView textView161;
    @BindView(R.id.textView162)
    TextView textView162;

    @BindView(R.id.imageView61)
    ImageView imageView61;

    /**
     * 年
     */
    @BindView(R.id.ll_h1_01)
    LinearLayout ll_h1_01;
    @BindView(R.id.ll_h1_02)
    LinearLayout ll_h1_02;
    @BindView(R.id.ll_h1_03)
    LinearLayout ll_h1_03;
    @BindView(R.id.ll_h1_04)
    LinearLayout ll_h1_04;
    @BindView(R.id.ll_h1_05)
    LinearLayout ll_h1_05;
    @BindView(R.id.ll_h2_01)
    LinearLayout ll_h2_01;
    @BindView(R.id.ll_h2_02)
    LinearLayout ll_h2_02;
    @BindView(R.id.ll_h2_03)
    LinearLayout ll_h2_03;
    @BindView(R.id.ll_h2_04)
    LinearLayout ll_h2_04;
    @BindView(R.id.ll_h2_05)
    LinearLayout ll_h2_05;
    /**
     * Month cell backgrounds: thui when the month is absent from the available list, thuang when
     * it is present, tlan when it is present and also equals xuan_yue.
     */
    private int thui = R.drawable.yuanjiao_min_bai_hui4;
    private int thuang = R.drawable.yuanjiao_min_huang;
    private int tlan = R.drawable.yuanjiao_max_lan_lan6;

    /**
     * The ten year slots in the order initHandle adds them; slot i shows year max - (9 - i), so
     * this order fixes which year appears where.
     */
    private List<LinearLayout> lllist = new ArrayList<>();
    /**
     * Built in initHandle before any grid render, because xunhuannian asks it for the view of
     * every year slot.
     */
    private NianDaiView nianDaiView;
    /**
     * Available years for pagetype 0, set only through setYear; while null, every year slot is
     * drawn with state 0.
     */
    private YearBean yearBean;
    /**
     * Available years for pagetype 1, set only through setYear2; while null, every year slot is
     * drawn with state 0.
     */
    private SMBYearBean smbYearBean;
    /**
     * 月
     */
    @BindView(R.id.ll_yue_01)
    LinearLayout ll_yue_01;
    @BindView(R.id.ll_yue_02)
    LinearLayout ll_yue_02;
    @BindView(R.id.ll_yue_03)
    LinearLayout ll_yue_03;
    @BindView(R.id.ll_yue_04)
    LinearLayout ll_yue_04;
    @BindView(R.id.ll_yue_05)
    LinearLayout ll_yue_05;
    @BindView(R.id.ll_yue_06)
    LinearLayout ll_yue_06;
    @BindView(R.id.ll_yue_07)
    LinearLayout ll_yue_07;
    @BindView(R.id.ll_yue_08)
    LinearLayout ll_yue_08;
    @BindView(R.id.ll_yue_09)
    LinearLayout ll_yue_09;
    @BindView(R.id.ll_yue_10)
    LinearLayout ll_yue_10;
    @BindView(R.id.ll_yue_11)
    LinearLayout ll_yue_11;
    @BindView(R.id.ll_yue_12)
    LinearLayout ll_yue_12;
    @BindView(R.id.tv_yue_01)
    TextView tv_yue_01;
    @BindView(R.id.tv_yue_02)
    TextView tv_yue_02;
    @BindView(R.id.tv_yue_03)
    TextView tv_yue_03;
    @BindView(R.id.tv_yue_04)
    TextView tv_yue_04;
    @BindView(R.id.tv_yue_05)
    TextView tv_yue_05;
    @BindView(R.id.tv_yue_06)
    TextView tv_yue_06;
    @BindView(R.id.tv_yue_07)
    TextView tv_yue_07;
    @BindView(R.id.tv_yue_08)
    TextView tv_yue_08;
    @BindView(R.id.tv_yue_09)
    TextView tv_yue_09;
    @BindView(R.id.tv_yue_10)
    TextView tv_yue_10;
    @BindView(R.id.tv_yue_11)
    TextView tv_yue_11;
    @BindView(R.id.tv_yue_12)
    TextView tv_yue_12;
    /**
     * yuelist and tvlist are parallel: index i holds the cell and label for month i + 1.
     */
    private List<LinearLayout> yuelist = new ArrayList<>();
    private List<TextView> tvlist = new ArrayList<>();
    /**
     * Cleared to null when the decade is paged, which makes xunhuanyue draw every month grey and
     * makes xzYue reject every month tap.
     */
    private MonthBean monthBean;
    private SMBMonthBean smbMonthBean;

    /**
     * 当前页面选中的年
     */
    private int page_nian = 0;
    /**
     * 选择的 年、月
     */
    private int xuan_nian = 0;
    /**
     * Starts as the current month in initHandle and is then overwritten by the "Month" extra if
     * the caller sent one.
     */
    private int xuan_yue = 0;
    /**
     * 当前日期
     */
    private int[] dangqian;

    /**
     * All setup shares one try block, so an exception partway through skips the remaining steps
     * and is only logged.
     */
    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            textView159.setTypeface(siyuanMEDIUM);
            textView169.setTypeface(siyuanMEDIUM);
            textView161.setTypeface(siyuanREGULAR);
            textView162.setTypeface(siyuanREGULAR);

            // Index 0 of the returned array is used as the year and index 1 as the month; these
            // are the defaults that the extras below may replace.
            dangqian = DateUtil.getDateFormatZhu();
            page_nian = dangqian[0];
            xuan_yue = dangqian[1];

            // The order of these calls sets the slot positions that xunhuannian computes years
            // for.
            lllist.add(ll_h1_01);
            lllist.add(ll_h1_02);
            lllist.add(ll_h1_03);
            lllist.add(ll_h1_04);
            lllist.add(ll_h1_05);
            lllist.add(ll_h2_01);
            lllist.add(ll_h2_02);
            lllist.add(ll_h2_03);
            lllist.add(ll_h2_04);
            lllist.add(ll_h2_05);

            // Each month cell and its label are added in the same step so that both lists share
            // the same index.
            yuelist.add(ll_yue_01);             //1月
            tvlist.add(tv_yue_01);
            yuelist.add(ll_yue_02);
            tvlist.add(tv_yue_02);
            yuelist.add(ll_yue_03);
            tvlist.add(tv_yue_03);
            yuelist.add(ll_yue_04);
            tvlist.add(tv_yue_04);
            yuelist.add(ll_yue_05);
            tvlist.add(tv_yue_05);
            yuelist.add(ll_yue_06);
            tvlist.add(tv_yue_06);
            yuelist.add(ll_yue_07);
            tvlist.add(tv_yue_07);
            yuelist.add(ll_yue_08);
            tvlist.add(tv_yue_08);
            yuelist.add(ll_yue_09);
            tvlist.add(tv_yue_09);
            yuelist.add(ll_yue_10);
            tvlist.add(tv_yue_10);
            yuelist.add(ll_yue_11);
            tvlist.add(tv_yue_11);
            yuelist.add(ll_yue_12);
            tvlist.add(tv_yue_12);          //12月

            Bundle bundle = getIntent().getExtras();
            // Both page_nian and xuan_nian come from "Year": for example a caller passing 2021
            // sets both to 2021, and with no "Year" extra both keep the current year.
            page_nian = bundle.getInt("Year", page_nian); //没有传过来的话就赋值为当前年
            xuan_nian = bundle.getInt("Year", page_nian);
            xuan_yue = bundle.getInt("Month", xuan_yue);
            typeid = bundle.getInt("typeid", 0);
            // pagetype picks which bean pair and which MyApplication field every later method
            // uses, so it is read before xznian and xunhuannian run.
            pagetype = bundle.getInt("pagetype", 0);
            MLog.i(This_Activity_RUN + "--initHandle--xuan_nian:" + xuan_nian + "--xuan_yue:" + xuan_yue);

            userid = spUtils.getString("yxy_USERID", "");
            caseid = spUtils.getString("yxy_USER_ObtainCases_default", "");

            nianDaiView = new NianDaiView(this, siyuanREGULAR, siyuanMEDIUM, this);
            // Runs before any data is loaded, so the right-arrow state matches the stored decade
            // even in mode 0, where this method renders no grid.
            xznian();//更新向右翻页按钮状态

            // The test reduces to pagetype == 1; for pagetype 0 nothing is parsed here and the
            // grids wait for setYear and setMonth.
            if (pagetype != 0 && pagetype == 1) {
                String cache_Year = context.getString(R.string.case_ztjk_xuannian);
                // String.format with no arguments still interprets format specifiers in the
                // resource text before Gson parses it.
                SMBYearBean sMBYearBean = GsonUtils.changeGsonToBean(String.format(cache_Year), SMBYearBean.class);
                setYear2(sMBYearBean);
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * 设置有状态的年
     */
    public void setYear(YearBean yearBean) {
        // A null argument is ignored, so the earlier data and display stay as they were.
        if (yearBean != null) {
            this.yearBean = yearBean;
            xunhuannian();           //循环出年度
        }
    }

    /**
     * After the year grid is drawn, the month list is loaded from its string resource, so the
     * month grid is always refreshed along with the years.
     */
    public void setYear2(SMBYearBean smbYearBean) {
        if (smbYearBean != null) {
            this.smbYearBean = smbYearBean;
            xunhuannian();           //循环出年度
            String month_2_cache = context.getString(R.string.case_ztjk_xuanyue);
            SMBMonthBean monthBean = GsonUtils.changeGsonToBean(String.format(month_2_cache), SMBMonthBean.class);
            setMonth2(monthBean);
        }
    }

    /**
     * 设置有状态的月
     */
    public void setMonth(MonthBean monthBean) {
        MLog.i(This_Activity_RUN + "--initHandle--setMonth:" + monthBean);
        // A null argument is ignored and the month grid keeps its current look.
        if (monthBean != null) {
            this.monthBean = monthBean;
            xunhuanyue();
        }
    }

    public void setMonth2(SMBMonthBean smbMonthBean) {
        MLog.i(This_Activity_RUN + "--initHandle--setMonth2:" + smbMonthBean);
        if (smbMonthBean != null) {
            this.smbMonthBean = smbMonthBean;
            xunhuanyue();
        }
    }

    /**
     * 循环出年度
     */
    private void xunhuannian() {
        // Each slot gets its year from the decade end, so maxnian 2024 fills slots 0 to 9 with
        // 2015 through 2024, and each slot is rebuilt from scratch.
        int view_nian;
        if (pagetype == 0) {
            for (int i = 0; i < lllist.size(); i++) {
                lllist.get(i).removeAllViews();
                // lllist.size() - i - 1 counts back from the last slot: i = 0 gives max - 9 and i
                // = 9 gives max itself.
                view_nian = MyApplication.getInstance().maxnian - (lllist.size() - i - 1);
                // Stays 0 unless the year appears in the bean's list; a match gives 2 when it
                // equals page_nian and 1 otherwise. Duplicate entries just set the same value
                // again.
                int isXZ = 0;//0不可选，1可选，2已选中
                if (null != yearBean) {
                    for (int j = 0; j < yearBean.getResponse().getYearsList().size(); j++) {
                        if (!TextUtils.isEmpty(yearBean.getResponse().getYearsList().get(j))) {
                            // A non-empty entry that is not a whole number makes parseInt throw,
                            // and the exception leaves this method.
                            int younian = Integer.parseInt(yearBean.getResponse().getYearsList().get(j));
                            MLog.i(This_Activity_RUN + "--xunhuannian--younian:" + younian);
                            if (younian == view_nian) {
                                //如果当前页面年就是选择的年
                                if (page_nian == view_nian) {
                                    isXZ = 2;//选中
                                } else {
                                    isXZ = 1;//可选择
                                }
                            }
                        }
                    }
                }
                MLog.i(This_Activity_RUN + "--xunhuannian--view_nian:" + view_nian + "--isXZ:" + isXZ);
                // removeAllViews above keeps exactly one year view per slot across redraws.
                lllist.get(i).addView(nianDaiView.getView1(view_nian, isXZ));
            }

        } else if (pagetype == 1) {
            for (int i = 0; i < lllist.size(); i++) {
                lllist.get(i).removeAllViews();
                view_nian = MyApplication.getInstance().maxnianSMB - (lllist.size() - i - 1);
                int isXZ = 0;//0不可选，1可选，2已选中
                if (null != smbYearBean) {
                    for (int j = 0; j < smbYearBean.getResponse().getYearList().size(); j++) {
                        if (!TextUtils.isEmpty(smbYearBean.getResponse().getYearList().get(j))) {
                            int younian = Integer.parseInt(smbYearBean.getResponse().getYearList().get(j));
                            if (younian == view_nian) {
                                //如果当前页面年就是选择的年
                                if (page_nian == view_nian) {
                                    isXZ = 2;//选中
                                } else {
                                    isXZ = 1;//可选择
                                }
                            }
                        }
                    }
                }
                MLog.i(This_Activity_RUN + "--xunhuannian--view_nian:" + view_nian + "--isXZ:" + isXZ);
                lllist.get(i).addView(nianDaiView.getView1(view_nian, isXZ));
            }

        }
        // The decade may have moved, so the right-arrow state is recomputed after every redraw.
        xznian();
    }

    /**
     * 循环出月
     */
    private void xunhuanyue() {
        // Every cell is first reset to grey regular text, which clears the previous highlight
        // before the available months are marked again.
        if (pagetype == 0) {
            for (int i = 0; i < yuelist.size(); i++) {
                yuelist.get(i).setBackgroundResource(thui);
                tvlist.get(i).setTypeface(siyuanREGULAR);
                tvlist.get(i).setTextColor(ContextCompat.getColor(context, R.color.light_grey_11));

                if (null != monthBean) {
                    for (int j = 0; j < monthBean.getResponse().getMonthList().size(); j++) {
                        if (!TextUtils.isEmpty(monthBean.getResponse().getMonthList().get(j))) {
                            int month = Integer.parseInt(monthBean.getResponse().getMonthList().get(j));
                            // Only values 1 to 12 can match a cell; any other month number in the
                            // list is skipped without error.
                            if (month == i + 1) {
                                yuelist.get(i).setBackgroundResource(thuang);
                                tvlist.get(i).setTextColor(ContextCompat.getColor(context, R.color.main_black));
                                // Only the month is compared, not the year: if May was picked in
                                // 2021 and page_nian moves to 2022, where May is available, May is
                                // still drawn as selected.
                                if (xuan_yue == month) {
                                    yuelist.get(i).setBackgroundResource(tlan);
                                    tvlist.get(i).setTypeface(siyuanMEDIUM);
                                    tvlist.get(i).setTextColor(ContextCompat.getColor(context, R.color.white));
                                }
                            }
                        }
                    }
                }
            }

        } else if (pagetype == 1) {
            for (int i = 0; i < yuelist.size(); i++) {
                yuelist.get(i).setBackgroundResource(thui);
                tvlist.get(i).setTypeface(siyuanREGULAR);
                tvlist.get(i).setTextColor(ContextCompat.getColor(context, R.color.light_grey_11));

                if (null != smbMonthBean) {
                    for (int j = 0; j < smbMonthBean.getResponse().getMonthList().size(); j++) {
                        if (!TextUtils.isEmpty(smbMonthBean.getResponse().getMonthList().get(j))) {
                            int month = Integer.parseInt(smbMonthBean.getResponse().getMonthList().get(j));
                            if (month == i + 1) {
                                yuelist.get(i).setBackgroundResource(thuang);
                                tvlist.get(i).setTextColor(ContextCompat.getColor(context, R.color.main_black));
                                if (xuan_yue == month) {
                                    yuelist.get(i).setBackgroundResource(tlan);
                                    tvlist.get(i).setTypeface(siyuanMEDIUM);
                                    tvlist.get(i).setTextColor(ContextCompat.getColor(context, R.color.white));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //选中年 每次传过来要更新月份
    public void clickView(int nian) {
        // Selecting a year moves only page_nian; xuan_nian changes only when a month is tapped, so
        // confirming right after a year tap returns the earlier year.
        MLog.i(This_Activity_RUN + "--clickView--nian:" + nian);
        if (nian > 0) {
            page_nian = nian;
            xunhuannian();

            // The month list reloaded here is the pagetype 1 SMB data whatever the mode; with
            // pagetype 0, xunhuanyue reads monthBean and so redraws from that unchanged field.
            String month_2 = context.getString(R.string.case_ztjk_xuanyue);
            SMBMonthBean monthBean = GsonUtils.changeGsonToBean(String.format(month_2), SMBMonthBean.class);
            setMonth2(monthBean);
        }
    }

    /**
     * Returns true while the decade end is before the current year. Example: end 2020 with current
     * year 2024 returns true and right paging moves it to 2030; then 2030 >= 2024 returns false
     * and the arrow turns grey.
     */
    private boolean xznian() {
        boolean dayuyushuzi = true;//true小于当前年份，可以向右翻页；false已经大于等于当前年份
        if (pagetype == 0) {
            if (MyApplication.getInstance().maxnian >= dangqian[0]) {
                dayuyushuzi = false;
                imageView61.setBackgroundResource(R.mipmap.shuang_hu_right);
                textView162.setTextColor(ContextCompat.getColor(context, R.color.light_grey_11));
            } else {
                imageView61.setBackgroundResource(R.mipmap.shuang_jt_right);
                textView162.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey));
            }
        } else if (pagetype == 1) {
            if (MyApplication.getInstance().maxnianSMB >= dangqian[0]) {
                dayuyushuzi = false;
                imageView61.setBackgroundResource(R.mipmap.shuang_hu_right);
                textView162.setTextColor(ContextCompat.getColor(context, R.color.light_grey_11));
            } else {
                imageView61.setBackgroundResource(R.mipmap.shuang_jt_right);
                textView162.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey));
            }
        }
        return dayuyushuzi;
    }

    /**
     * Tells whether month xz is in the available list for the current mode; with no month data,
     * for example just after paging, it returns false.
     */
    private boolean xzYue(int xz) {
        boolean xzztry = false;
        if (pagetype == 0) {
            if (null == monthBean) {
                return xzztry;
            }
            for (int i = 0; i < monthBean.getResponse().getMonthList().size(); i++) {
                if (!TextUtils.isEmpty(monthBean.getResponse().getMonthList().get(i))) {
                    if (Integer.parseInt(monthBean.getResponse().getMonthList().get(i)) == xz) {
                        xzztry = true;
                    }
                }
            }

        } else if (pagetype == 1) {

            if (null == smbMonthBean) {
                return xzztry;
            }
            for (int i = 0; i < smbMonthBean.getResponse().getMonthList().size(); i++) {
                if (!TextUtils.isEmpty(smbMonthBean.getResponse().getMonthList().get(i))) {
                    if (Integer.parseInt(smbMonthBean.getResponse().getMonthList().get(i)) == xz) {
                        xzztry = true;
                    }
                }
            }
        }
        return xzztry;
    }

    /**
     * Sends result code 1001 with the committed year and month; type 1 means confirm and 0 means
     * cancel, and nian and yue are included in both cases.
     */
    private void pageFinish(int type) {
        Intent intent = new Intent();
        intent.putExtra("nian", xuan_nian);
        intent.putExtra("yue", xuan_yue);
        intent.putExtra("type", type);
        MLog.i(This_Activity_RUN + "--pageFinish--nian:" + xuan_nian + "--yue:" + xuan_yue + "--type:" + type);
        setResult(1001, intent);
        finish();
        // Zero resource ids turn off the close animation.
        overridePendingTransition(0, 0);
    }

    /**
     * Handles taps on the cancel and confirm controls, the decade arrows and the twelve month
     * cells.
     */
    @OnClick({R.id.ll_commonwords_quxiao, R.id.cl_all, 2131362696,
            R.id.ll_year_left, R.id.ll_year_right, R.id.ll_commonwords_queding,
            R.id.ll_yue_01, R.id.ll_yue_02, R.id.ll_yue_03, R.id.ll_yue_04, R.id.ll_yue_05, R.id.ll_yue_06,
            R.id.ll_yue_07, R.id.ll_yue_08, R.id.ll_yue_09, R.id.ll_yue_10, R.id.ll_yue_11, R.id.ll_yue_12})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                // Tapping cl_all finishes the screen the same way as the cancel button.
                case R.id.cl_all: //取消
                    pageFinish(0);
                    break;
                case R.id.ll_commonwords_queding: //确定
                    pageFinish(1);
                    break;
                case R.id.ll_commonwords_quxiao: //取消
                    pageFinish(0);
                    break;
                // Moves the shared decade back by 10 with no lower limit, then clears the month
                // data, because the listed months belonged to the previous view.
                case R.id.ll_year_left://向左、向右
                    if (pagetype == 0) {
                        MyApplication.getInstance().maxnian = MyApplication.getInstance().maxnian - 10;
                        xunhuannian();
                        monthBean = null;
                        xunhuanyue();
                    } else if (pagetype == 1) {
                        MyApplication.getInstance().maxnianSMB = MyApplication.getInstance().maxnianSMB - 10;
                        xunhuannian();
                        smbMonthBean = null;
                        xunhuanyue();
                    }
                    break;
                case R.id.ll_year_right:
                    if (pagetype == 0) {
                        // Right paging happens only while xznian reports that the decade end is
                        // still before the current year; otherwise the tap does nothing.
                        if (xznian()) {
                            MyApplication.getInstance().maxnian = MyApplication.getInstance().maxnian + 10;
                            xunhuannian();
                            monthBean = null;
                            xunhuanyue();
                        }
                    } else if (pagetype == 1) {
                        if (xznian()) {
                            MyApplication.getInstance().maxnianSMB = MyApplication.getInstance().maxnianSMB + 10;
                            xunhuannian();
                            smbMonthBean = null;
                            xunhuanyue();
                        }
                    }
                    break;
                ///////////////////////////////////////////////////////////////////////月
                case R.id.ll_yue_01: //1月
                    // A month tap is taken only when xzYue finds it available; it commits the
                    // highlighted page_nian as the year, together with the month.
                    if (xzYue(1)) {
                        xuan_nian = page_nian;
                        xuan_yue = 1;
                        xunhuanyue();
                    }
                    break;
                case R.id.ll_yue_02: //2月
                    if (xzYue(2)) {
                        xuan_nian = page_nian;
                        xuan_yue = 2;
                        xunhuanyue();
                    }
                    break;
                case R.id.ll_yue_03: //3月
                    if (xzYue(3)) {
                        xuan_nian = page_nian;
                        xuan_yue = 3;
                        xunhuanyue();
                    }
                    break;
                case R.id.ll_yue_04: //4月
                    if (xzYue(4)) {
                        xuan_nian = page_nian;
                        xuan_yue = 4;
                        xunhuanyue();
                    }
                    break;
                case R.id.ll_yue_05: //5月
                    if (xzYue(5)) {
                        xuan_nian = page_nian;
                        xuan_yue = 5;
                        xunhuanyue();
                    }
                    break;
                case R.id.ll_yue_06: //6月
                    if (xzYue(6)) {
                        xuan_nian = page_nian;
                        xuan_yue = 6;
                        xunhuanyue();
                    }
                    break;
                case R.id.ll_yue_07: //7月
                    if (xzYue(7)) {
                        xuan_nian = page_nian;
                        xuan_yue = 7;
                        xunhuanyue();
                    }
                    break;
                case R.id.ll_yue_08: //8月
                    if (xzYue(8)) {
                        xuan_nian = page_nian;
                        xuan_yue = 8;
                        xunhuanyue();
                    }
                    break;
                case R.id.ll_yue_09: //9月
                    if (xzYue(9)) {
                        xuan_nian = page_nian;
                        xuan_yue = 9;
                        xunhuanyue();
                    }
                    break;
                case R.id.ll_yue_10: //10月
                    if (xzYue(10)) {
                        xuan_nian = page_nian;
                        xuan_yue = 10;
                        xunhuanyue();
                    }
                    break;
                case R.id.ll_yue_11: //11月
                    if (xzYue(11)) {
                        xuan_nian = page_nian;
                        xuan_yue = 11;
                        xunhuanyue();
                    }
                    break;
                case R.id.ll_yue_12: //12月
                    if (xzYue(12)) {
                        xuan_nian = page_nian;
                        xuan_yue = 12;
                        xunhuanyue();
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i("StatusMonitoringHeng2Activity--onViewClicked--error:" + e.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through pageFinish(0), so the caller gets a cancel result with the
        // current pick rather than the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            pageFinish(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 改变状态栏为全透明色
     */
    private void topStatusBar() {
        try {
            // setStatusBarColor exists only from API 21, so older devices skip straight to the
            // text and icon colour call.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.kong));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        // The layout this screen's views are bound from, supplied to the base class.
        return R.layout.activity_year_month_day_choice;
    }

}
