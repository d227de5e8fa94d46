/*
 * Lets the user pick one date no later than today and returns it to the caller as result code 1001
 * with nian, yue and ri extras. initHandle wires the calendar listeners, limits the range to the
 * years from 1900 through today and seeds the selection with the calendar's current date. Tapping
 * a day stores it through onCalendarSelect. The year and month step buttons change nian and yue,
 * keep ri valid with clampRi and scroll the calendar. onMonthChange only refreshes the year and
 * month headers.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.GregorianCalendar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.util.DateUtil;
import com.telvolin.post.util.MLog;

public class SelectDateActivity extends BaseActivity implements CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {
    private static final String This_Activity_RUN = "SelectDateActivity";
    /**
     * Today's year, month and day, filled in by initHandle; they are the upper bound for every
     * step button and for clampRi.
     */
    private int dangqian_nian;
    private int dangqian_yue;
    private int dangqian_ri;
    /**
     * The selected year, month and day. They stay 0 until initHandle seeds them, and the confirm
     * button ignores any zero.
     */
    private int nian = 0;
    private int yue = 0;
    private int ri = 0;
    @BindView(R.id.tv_selectdate_title)
    TextView tv_selectdate_title;
    @BindView(R.id.tv_selectdate_date)
    TextView tv_selectdate_date;
    @BindView(R.id.tv_selectdate_nian)
    TextView tv_selectdate_nian;
    @BindView(R.id.tv_selectdate_yue)
    TextView tv_selectdate_yue;
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    @Override
    protected int loadView() {
        return R.layout.activity_select_date;
    }


    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_selectdate_title.setTypeface(siyuanMEDIUM);
            tv_selectdate_date.setTypeface(siyuanMEDIUM);
            tv_selectdate_nian.setTypeface(siyuanMEDIUM);
            tv_selectdate_yue.setTypeface(siyuanMEDIUM);

            //设置范围日期选修日历的监听
            calendarView.setOnCalendarRangeSelectListener(this);

            //设置月份变化的监听
            calendarView.setOnMonthChangeListener(this);

            Bundle bundle = getIntent().getExtras();
            // page_title from the extras becomes the heading, or an empty string if it was not
            // supplied.
            String page_title = bundle.getString("page_title", "");
            tv_selectdate_title.setText(page_title);

            //设置日期拦截事件，可以根据自己的需求进行自定义,当前没什么用
            calendarView.setOnCalendarInterceptListener(this);
            // 设置日期选择的监听
            calendarView.setOnCalendarSelectListener(this);
            //设置可以点击的日期
            dangqian_nian = DateUtil.getDateFormatZhu()[0];
            // The result of getDateFormatZhu is read as year, month and day at indexes 0, 1 and 2,
            // matching the end arguments of setRange.
            dangqian_yue = DateUtil.getDateFormatZhu()[1];
            dangqian_ri = DateUtil.getDateFormatZhu()[2];
            calendarView.setRange(1900, 1, 1, dangqian_nian, dangqian_yue, dangqian_ri);

            // Posted so the scroll runs after the calendar view has been laid out.
            calendarView.post(new Runnable() {
                @Override
                public void run() {
                    calendarView.scrollToCurrent();
                }
            });

            tv_selectdate_nian.setText(calendarView.getCurYear() + "年");
            tv_selectdate_yue.setText(calendarView.getCurMonth() + "月");

            // Seeding the selection with the calendar's current day lets confirm work even if the
            // user never taps a date.
            nian = calendarView.getCurYear();
            yue = calendarView.getCurMonth();
            ri = calendarView.getCurDay();

            tv_selectdate_date.setText(nian + "年" + yue + "月" + ri + "日");

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }


    @OnClick({R.id.ll_selecdate_click, R.id.coursdaydate_queding, R.id.ll_selectdate_nian_jian, R.id.ll_selectdate_nian_jia, R.id.ll_selectdate_yue_jian, R.id.ll_selectdate_yue_jia})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_selecdate_click:
                    finish();
                    break;
                case R.id.coursdaydate_queding:
                    // All three parts must be positive; this only fails if initHandle did not
                    // reach the seeding step.
                    if (nian > 0 && yue > 0 && ri > 0) {
                        getClose();
                    }
                    break;
                case R.id.ll_selectdate_nian_jian:
                    // clampRi then fixes the day for the new year, so ri 29 in month 2 drops to 28
                    // when that year is not a leap year.
                    nian = nian - 1;
                    clampRi();
                    calendarView.scrollToCalendar(nian, yue, ri);
                    break;
                case R.id.ll_selectdate_nian_jia:
                    // Moving forward a year is allowed only while the selection is before the
                    // current year. On reaching the current year, a later month is pulled back to
                    // the current month: yue 9 with current month 6 becomes 6.
                    if (nian < dangqian_nian) {
                        nian = nian + 1;
                        if (nian == dangqian_nian && yue > dangqian_yue) {
                            yue = dangqian_yue;
                        }
                        clampRi();
                        calendarView.scrollToCalendar(nian, yue, ri);
                    }
                    break;
                case R.id.ll_selectdate_yue_jian:
                    // Month 1 wraps to month 12 of the previous year.
                    if (yue > 1) {
                        yue = yue - 1;
                    } else {
                        nian = nian - 1;
                        yue = 12;
                    }
                    clampRi();
                    calendarView.scrollToCalendar(nian, yue, ri);
                    break;
                case R.id.ll_selectdate_yue_jia:
                    MLog.i(This_Activity_RUN + "--initHandle--nian:" + nian + "--dangqian_nian:" + dangqian_nian);
                    MLog.i(This_Activity_RUN + "--initHandle--yue:" + yue + "--dangqian_yue:" + dangqian_yue);
                    // Before the current year the month advances freely, with 12 wrapping to 1 of
                    // the next year. In the current year it only advances while below the current
                    // month, so the selection never passes today's month.
                    if (nian < dangqian_nian) {
                        if (yue < 12) {
                            yue = yue + 1;
                        } else {
                            nian = nian + 1;
                            yue = 1;
                        }
                        clampRi();
                        calendarView.scrollToCalendar(nian, yue, ri);
                    } else if (yue < dangqian_yue) {
                        yue = yue + 1;
                        clampRi();
                        calendarView.scrollToCalendar(nian, yue, ri);
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * Keeps ri within the selected month and not past today.
     */
    private void clampRi() {
        // GregorianCalendar counts months from 0, hence yue - 1, and getActualMaximum gives the
        // month length: 30 for month 4, so ri 31 becomes 30. The month-length cap runs first, then
        // the cap at today's day for the current month.
        int days = new GregorianCalendar(nian, yue - 1, 1).getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        if (ri > days) {
            ri = days;
        }
        if (nian == dangqian_nian && yue == dangqian_yue && ri > dangqian_ri) {
            ri = dangqian_ri;
        }
    }

    /**
     * Returns the selection as result code 1001 with int extras nian, yue and ri, then finishes.
     */
    private void getClose() {
        Intent data = new Intent();
        data.putExtra("nian", nian);
        data.putExtra("yue", yue);
        data.putExtra("ri", ri);
        setResult(1001, data);
        finish();
    }

    /***
     * 沉浸式
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }


    /**
     * Returning false blocks no date, so every date inside the set range can be selected.
     */
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // 如果返回true 则contextClick不会触发，可以根据某些自定义规则进行判断，列如不可点击等
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        MLog.i(This_Activity_RUN + "------onCalendarInterceptClick");
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
        MLog.i(This_Activity_RUN + "------onCalendarOutOfRange");
    }


    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
        MLog.i(This_Activity_RUN + "------onCalendarSelectOutOfRange");
    }


    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfRange) {
        MLog.i(This_Activity_RUN + "------onSelectOutOfRange");
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        MLog.i(This_Activity_RUN + "------onCalendarRangeSelect");
    }

    /**
     * 月份改变事件
     *
     * @param year  年份
     * @param month 月份
     */
    @Override
    public void onMonthChange(int year, int month) {
        // Only the headers follow the visible page. nian, yue and ri stay unchanged, so the
        // confirmed date can differ from the month shown.
        MLog.i(This_Activity_RUN + "------onCalendarRangeSelect--year:" + year + "--month:" + month);
        tv_selectdate_nian.setText(year + "年");
        tv_selectdate_yue.setText(month + "月");
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // 日期选中事件
        MLog.i(This_Activity_RUN + "------onCalendarSelect");
        // A tap replaces the whole selection, and the date label is rebuilt from the same calendar
        // values.
        nian = calendar.getYear();
        yue = calendar.getMonth();
        ri = calendar.getDay();
        tv_selectdate_date.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
    }
}
