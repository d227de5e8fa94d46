/*
 * Date picker screen with three panels: a weekday panel, a date panel and a time panel. initHandle
 * reads page_type from the extras to show one panel. It also records today's year, month and day
 * from the CalendarView as the upper bound for the arrow buttons. The arrow buttons move the nian
 * and yue cursor and scroll the calendar to it, never past today's year and month. The cancel and
 * confirm groups both just finish the activity, and the calendar callbacks have empty bodies apart
 * from onCalendarIntercept.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.util.MLog;

public class ReservationTimeActivity extends BaseActivity implements CalendarView.OnCalendarInterceptListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener {
    private static final String This_Activity_RUN = "ReservationTimeActivity";
    /**
     * Weekday labels from index 0 (Sunday) to 6 (Saturday).
     */
    private static final String[] WEEK = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * 0 shows the weekday panel, 1 the date panel and 2 the time panel; any other value leaves the
     * layout's visibilities unchanged.
     */
    private int page_type = 0;

    @BindView(R.id.ll_selectdate_riqi)
    LinearLayout ll_selectdate_riqi;
    @BindView(R.id.ll_selectdate_shijian)
    LinearLayout ll_selectdate_shijian;
    @BindView(R.id.ll_selectdate_xingqi)
    LinearLayout ll_selectdate_xingqi;

    @BindView(R.id.calendarView)
    CalendarView calendarView;

    /**
     * Year, month and day that the arrow buttons scroll the calendar to. initHandle sets all three
     * to the current date.
     */
    private int nian = 0, yue = 0, ri = 0;
    /**
     * Today's date as read when initHandle runs; the forward arrows compare against these and
     * never change them.
     */
    private int dangqian_nian, dangqian_yue, dangqian_ri;
    @Override
    protected int loadView() {
        return R.layout.activity_reservation_time;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            dangqian_nian = calendarView.getCurYear();
            dangqian_yue = calendarView.getCurMonth();
            dangqian_ri = calendarView.getCurDay();
            nian = dangqian_nian;
            yue = dangqian_yue;
            ri = dangqian_ri;
            Bundle bundle = getIntent().getExtras();
            // Defaults to 1 (date panel) when the key is missing; a null bundle throws here, and
            // the catch leaves the panels as the layout defines them.
            page_type = bundle.getInt("page_type", 1);
            if (page_type == 0) {
                ll_selectdate_riqi.setVisibility(View.GONE);
                ll_selectdate_shijian.setVisibility(View.GONE);
                ll_selectdate_xingqi.setVisibility(View.VISIBLE);
            } else if (page_type == 1) {
                ll_selectdate_riqi.setVisibility(View.VISIBLE);
                ll_selectdate_shijian.setVisibility(View.GONE);
                ll_selectdate_xingqi.setVisibility(View.GONE);
            } else if (page_type == 2) {
                ll_selectdate_riqi.setVisibility(View.GONE);
                ll_selectdate_shijian.setVisibility(View.VISIBLE);
                ll_selectdate_xingqi.setVisibility(View.GONE);
            }
            MLog.i(This_Activity_RUN + "--initHandle--page_type:" + page_type);

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    @OnClick({R.id.ll_dialogyan_cancel, R.id.ll_dialogyan_confirm,R.id.ll_dialogyan_cancel2, R.id.ll_dialogyan_confirm2,
            R.id.ll_dialogyan_cancel3, R.id.ll_dialogyan_confirm3,
            R.id.ll_selectdate_nian_jian, R.id.ll_selectdate_nian_jia, R.id.ll_selectdate_yue_jian, R.id.ll_selectdate_yue_jia})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_dialogyan_cancel:
                case R.id.ll_dialogyan_cancel2:
                case R.id.ll_dialogyan_cancel3:
                    finish();
                    break;
                // The confirm buttons also only finish the activity; no result is set here.
                case R.id.ll_dialogyan_confirm:
                case R.id.ll_dialogyan_confirm2:
                case R.id.ll_dialogyan_confirm3:
                    finish();
                    break;
                case R.id.ll_selectdate_nian_jian:
                    // Moving back a year has no lower bound; month and day stay as they are.
                    nian--;
                    calendarView.scrollToCalendar(nian, yue, ri);
                    break;
                case R.id.ll_selectdate_nian_jia:
                    // The year moves forward only while it is before the current year. If the
                    // current year is Y and nian is Y-1, one press reaches Y and later presses do
                    // nothing.
                    if (nian < dangqian_nian) {
                        nian++;
                        calendarView.scrollToCalendar(nian, yue, ri);
                    }
                    break;
                case R.id.ll_selectdate_yue_jian:
                    // From January it moves to December of the year before.
                    if (yue > 1) {
                        yue--;
                    } else {
                        nian--;
                        yue = 12;
                    }
                    calendarView.scrollToCalendar(nian, yue, ri);
                    break;
                case R.id.ll_selectdate_yue_jia:
                    // In an earlier year the month always advances, from December to January of
                    // the next year. In year dangqian_nian it advances only while yue is before
                    // dangqian_yue.
                    if (nian < dangqian_nian) {
                        // For example, with nian Y-1 and yue 12, one press gives year Y, month 1.
                        if (yue < 12) {
                            yue++;
                        } else {
                            nian++;
                            yue = 1;
                        }
                        calendarView.scrollToCalendar(nian, yue, ri);
                    } else {
                        // In the current year the month stops at dangqian_yue, so presses at that
                        // month do nothing.
                        if (yue < dangqian_yue) {
                            yue++;
                            calendarView.scrollToCalendar(nian, yue, ri);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //设置状态栏的颜色
                Window window = this.getWindow();
                //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Requires API 21 or later, and uses main_tone_white rather than the plain white
                // of the other screens.
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            //设置状态栏字体颜色
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }


    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean b) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean b) {

    }

    @Override
    public void onMonthChange(int i, int i1) {

    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returns false for every date, so this method lets every date through.
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean b) {

    }
}
