/*
 * Runs a reservation date picker: a calendar with a fixed set of marked dates, year and month
 * steppers with arrow icons, and a pair of morning/afternoon switches. initHandle reads the
 * current date from DateUtil, loads the marked dates into cdmap and the calendar, and wires the
 * switch and calendar listeners. Tapping a marked day stores it on the MyApplication singleton
 * (xnian, xyue, xri), shows it with the time of day and sets uhj, which unlocks the confirm row.
 * The steppers move nian/yue, scroll the calendar and recolor the arrows through jyView, measured
 * against the date recorded at start. Confirm (once uhj is set) and a tap on the outer layout both
 * finish the activity with no transition animation.
 */
package com.telvolin.post.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.util.DateUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.MeiZuMonthView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckReservationUpdateDateActivity extends BaseActivity {
    private static final String This_Activity_RUN = "CheckReservationUpdateDateActivity";
    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;//全览
    @BindView(R.id.calendarView)
    CalendarView calendarView;//选择预约时间日历
    private MeiZuMonthView meiZuMonthViewl;
    /**
     * The date read once in initHandle; the year and month steppers never go below this year, or
     * below this month while in this year.
     */
    private int jinnian, jinyue, jinri;//记录搜到的当前日期
    /**
     * Position the calendar is scrolled to. ri keeps the start day and is passed unchanged to
     * every scroll. sxw is set only to 0 or 1 by the switch listeners.
     */
    private int nian = 0, yue = 0, ri = 0, sxw = 0;//上下午：0为上午，1为下午
    @BindView(R.id.textView217)
    TextView textView217;//查看预约
    @BindView(R.id.tv_selectdate_date)
    TextView tv_selectdate_date;//选择的时间
    @BindView(R.id.tv_selectdate_nian)
    TextView tv_selectdate_nian;//年
    @BindView(R.id.tv_selectdate_yue)
    TextView tv_selectdate_yue;//月
    @BindView(R.id.textView218)
    TextView textView218;//上午
    @BindView(R.id.textView219)
    TextView textView219;//下午
    @BindView(R.id.tv_dialogyan_queding)
    TextView tv_dialogyan_queding;//确定
    @BindView(R.id.switch1)
    Switch switch1;//上午开关
    @BindView(R.id.switch2)
    Switch switch2;//下午开关
    @BindView(R.id.ll_dialogyan_confirm)
    LinearLayout ll_dialogyan_confirm;//确定
    @BindView(R.id.imageView16)
    ImageView imageView16;//年边角
    @BindView(R.id.imageView17)
    ImageView imageView17;
    @BindView(R.id.imageView18)
    ImageView imageView18;//月边角
    @BindView(R.id.imageView19)
    ImageView imageView19;

    /**
     * Keyed by Calendar.toString(), so a date added twice keeps one entry. The calendar view draws
     * these as marked dates, and isXC checks taps against them.
     */
    private Map<String, Calendar> cdmap = new HashMap<>();//日历点数组
    /**
     * Set by the first tap on a marked date and never cleared. It gates the confirm close and the
     * date-text refresh in the switch listeners.
     */
    private boolean uhj = false;//false--未点击（不可进入下一界面）
    private List<int[]> jlist = new ArrayList<>();//假数组，日历上标记的可选日期

    @Override
    protected void initHandle() {
        // An exception in any step is only logged, and the steps after it do not run.
        try {
            topStatusBar();//沉浸式状态栏
            // The returned array is read as [year, month, day]. The same values seed both the
            // fixed lower bound (jin*) and the moving position.
            jinnian = DateUtil.getDateFormatZhu()[0];
            jinyue = DateUtil.getDateFormatZhu()[1];
            jinri = DateUtil.getDateFormatZhu()[2];
            nian = DateUtil.getDateFormatZhu()[0];
            yue = DateUtil.getDateFormatZhu()[1];
            ri = DateUtil.getDateFormatZhu()[2];
            viewDate(jinnian, jinyue);
            // Morning is checked first, matching sxw's starting value of 0.
            switch1.setChecked(true);//默认上午
            switch2.setChecked(false);//默认上午

            textView217.setTypeface(siyuanMEDIUM);//查看预约
            tv_selectdate_date.setTypeface(siyuanMEDIUM);//选择的日期
            tv_selectdate_nian.setTypeface(siyuanREGULAR);//年
            tv_selectdate_yue.setTypeface(siyuanREGULAR);//月
            textView218.setTypeface(siyuanREGULAR);//上午
            textView219.setTypeface(siyuanREGULAR);//下午
            tv_dialogyan_queding.setTypeface(siyuanMEDIUM);//确定

            // Both left arrows start grey because the view opens on the current month, the
            // earliest one the steppers allow.
            imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hui);//灰色，不能减
            imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hei);
            imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hui);//灰色，不能减
            imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);

            // cdmap must be filled before a tap arrives, because isXC only accepts dates found in
            // it.
            jiashuju();//假数据
            biaoji();//标记

            // Each switch listener sets both switches and sxw: checking one unchecks the other,
            // and unchecking one checks the other. Example: turning switch1 off checks switch2 and
            // sets sxw to 1.
            switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {//点上午
                        switch1.setChecked(true);
                        switch2.setChecked(false);
                        sxw = 0;
                    } else {//点下午
                        switch2.setChecked(true);
                        switch1.setChecked(false);
                        sxw = 1;
                    }
                    // Before any date is picked the chosen-date text is left untouched; afterwards
                    // it is rebuilt from the stored date with the new time of day.
                    if (uhj) tv_selectdate_date.setText(MyApplication.getInstance().xnian + "年" + MyApplication.getInstance().xyue + "月" + MyApplication.getInstance().xri + "日 " + sxwStr());//选择的时间
                }
            });
            switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {//点下午
                        switch2.setChecked(true);
                        switch1.setChecked(false);
                        sxw = 1;
                    } else {//点上午
                        switch1.setChecked(true);
                        switch2.setChecked(false);
                        sxw = 0;
                    }
                    if (uhj) tv_selectdate_date.setText(MyApplication.getInstance().xnian + "年" + MyApplication.getInstance().xyue + "月" + MyApplication.getInstance().xri + "日 " + sxwStr());//选择的时间
                }
            });

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    private void biaoji() {
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                //改变月份--滑动
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Selections reported while scrolling (isClick false) are ignored, so only a real
                // tap can pick a date.
                if (isClick) { //true:日期点击事件；false：滑动事件中回调
                    // Taps on days not in cdmap change nothing.
                    if (isXC(calendar)) {
                        //点击事件--点击选择的日期事件
                        MyApplication.getInstance().xnian = calendar.getYear();
                        MyApplication.getInstance().xyue = calendar.getMonth();
                        MyApplication.getInstance().xri = calendar.getDay();

                        isClick(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                    }
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });
    }

    /**
     * Updates only the year and month labels. Callers do the calendar scroll themselves.
     */
    private void viewDate(int nian, int yue) {
        tv_selectdate_nian.setText(nian + "年");
        tv_selectdate_yue.setText(yue + "月");
    }

    /**
     * Shows the picked date with the current morning/afternoon text, makes the confirm row fully
     * opaque, and sets uhj so that confirm will close the screen.
     */
    private void isClick(int nian, int yue, int ri) {
        tv_selectdate_date.setText(nian + "年" + yue + "月" + ri + "日 " + sxwStr());//选择的时间
        ll_dialogyan_confirm.setAlpha(1.0f);
        uhj = true;
    }

    /**
     * Recolors the four stepper arrows. In a later year, both left arrows are dark. In the current
     * year but a later month, only the month-left arrow is dark. On the current month, both left
     * arrows are grey. The right arrows are always dark. Example: jinnian 2022, jinyue 4, nian
     * 2022, yue 6 takes the middle branch.
     */
    private void jyView() {
        if (nian > jinnian) {//年
            imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hei);
            imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hei);
            imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hei);
            imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);
        } else if (yue > jinyue) {//月
            imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hui);
            imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hei);
            imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hei);
            imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);
        } else {
            imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hui);//灰色，不能减
            imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hei);
            imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hui);//灰色，不能减
            imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);
        }
    }

    /**
     * Turns a fixed list of year/month/day triples into scheme calendars and hands them all to the
     * calendar view as marked dates.
     */
    private void jiashuju() {
        jlist.add(new int[]{2022, 4, 2});
        jlist.add(new int[]{2022, 4, 3});
        jlist.add(new int[]{2022, 4, 4});
        jlist.add(new int[]{2022, 4, 5});
        jlist.add(new int[]{2022, 4, 8});
        jlist.add(new int[]{2022, 4, 11});
        jlist.add(new int[]{2022, 4, 12});
        jlist.add(new int[]{2022, 4, 14});
        jlist.add(new int[]{2022, 4, 15});
        jlist.add(new int[]{2022, 5, 4});
        jlist.add(new int[]{2022, 5, 5});
        jlist.add(new int[]{2022, 5, 6});
        jlist.add(new int[]{2022, 5, 11});
        jlist.add(new int[]{2022, 5, 12});
        for (int i = 0; i < jlist.size(); i++) {
            // Each date gets the main_black scheme color and empty scheme text.
            Calendar c = getSchemeCalendar(jlist.get(i)[0], jlist.get(i)[1], jlist.get(i)[2], ContextCompat.getColor(context, R.color.main_black), "");
            cdmap.put(c.toString(), c);
        }
        calendarView.setSchemeDate(cdmap);
        calendarView.refreshDrawableState();
    }

    /**
     * Scans every marked date; a tap matches when compareTo returns 0. It returns false when cdmap
     * is empty.
     */
    private boolean isXC(Calendar calendar) {
        //要选择的日期
        boolean isXC = false;
        for (Map.Entry<String, Calendar> entry : cdmap.entrySet()) {
            if (entry.getValue().compareTo(calendar) == 0) isXC = true;
        }
        return isXC;
    }

    //上下午文字
    private String sxwStr() {
        // Any sxw other than 0 or 1 yields an empty string.
        return sxw == 0 ? "上午" : (sxw == 1 ? "下午" : "");
    }

    //标记方法
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds a date-only Calendar carrying the given color and text plus one empty Scheme
        // entry. It serves as both key source and value in cdmap.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    private void guanbi() {
        finish();
        // Passing 0, 0 turns off the enter and exit animations.
        overridePendingTransition(0, 0);
    }

    /**
     * One handler for every clickable row, dispatched by view id. Exceptions are logged and
     * swallowed, so a failing branch leaves the screen open.
     */
    @OnClick({R.id.cl_all, R.id.ll_dialogyan_confirm, R.id.ll_selectdate_nian_jian, R.id.ll_selectdate_nian_jia, R.id.ll_selectdate_yue_jian, R.id.ll_selectdate_yue_jia, R.id.ll_rili})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.cl_all://全览
                    guanbi();
                    break;
                case R.id.ll_rili://日历
                    // Taps on the calendar row do nothing.
                    break;
                case R.id.ll_dialogyan_confirm://确定
                    // Confirm does nothing until a marked date has been tapped.
                    if (uhj) {
                        guanbi();
                    }
                    break;
                case R.id.ll_selectdate_nian_jian://年减
                    // Never steps below the current year. When already there, the labels and
                    // arrows are still refreshed.
                    if (nian > jinnian) {
                        nian--;
                        calendarView.scrollToCalendar(nian, yue, ri, true, false);
                    }
                    viewDate(nian, yue);//刷新年月
                    jyView();
                    MLog.i(This_Activity_RUN + "--年减--" + "nian:" + nian + "--yue:" + yue + "--ri:" + ri);
                    break;
                case R.id.ll_selectdate_nian_jia://年加
                    // There is no upper limit on the year.
                    nian++;
                    calendarView.scrollToCalendar(nian, yue, ri, true, false);
                    viewDate(nian, yue);//刷新年月
                    jyView();
                    MLog.i(This_Activity_RUN + "--年加--" + "nian:" + nian + "--yue:" + yue + "--ri:" + ri);
                    break;
                case R.id.ll_selectdate_yue_jian://月减
                    // In a later year, January wraps to December of the previous year. In the
                    // current year, the month stops at the current month. Example: nian 2023, yue
                    // 1 becomes 2022, 12.
                    if (nian > jinnian) {//年不是今年
                        if (yue > 1) {
                            yue--;
                            calendarView.scrollToCalendar(nian, yue, ri, true, false);
                        } else {
                            nian--;
                            yue = 12;
                            calendarView.scrollToCalendar(nian, 12, ri, true, false);
                        }
                    } else {//年是今年
                        if (yue > jinyue) {
                            yue--;
                            calendarView.scrollToCalendar(nian, yue, ri, true, false);
                        }
                    }
                    viewDate(nian, yue);//刷新年月
                    jyView();
                    MLog.i(This_Activity_RUN + "--月减--" + "nian:" + nian + "--yue:" + yue + "--ri:" + ri);
                    break;
                case R.id.ll_selectdate_yue_jia://月加
                    // December wraps to January of the next year. Example: 2022/12 becomes 2023/1.
                    if (yue < 12) {//月不满12月
                        yue++;
                        calendarView.scrollToCalendar(nian, yue, ri, true, false);
                    } else {
                        nian++;
                        yue = 1;
                        calendarView.scrollToCalendar(nian, 1, ri, true, false);
                    }
                    viewDate(nian, yue);//刷新年月
                    jyView();
                    MLog.i(This_Activity_RUN + "--月加--" + "nian:" + nian + "--yue:" + yue + "--ri:" + ri);
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--onViewClicked--error:" + e.toString());
        }
    }

    /**
     * Scrolls to the current nian/yue/ri only for a positive argument. Zero or negative values do
     * nothing.
     */
    private void nianJS(int js) {
        if (js > 0) {//加号--加
            calendarView.scrollToCalendar(nian, yue, ri);
        }
    }

    private void topStatusBar() {
        try {
            //设置状态栏颜色、及其状态下文字是否为白色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.semitransparent3));//注意：此处颜色需要设置透明，透明，透明，才有沉浸式效果
            }
            changeStatusBarTextImgColor(false);//是否需要将状态栏文字颜色恢复为黑色（状态栏可以显示底下布局）
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    @Override
    protected int loadView() {
        return R.layout.activity_check_reservation_update_date;
    }
}
