/*
 * The library's CalendarView holds month and week ViewPagers driven by a CalendarViewDelegate and
 * reads its attributes through its own styleable. This one shows a single page view and matches
 * attribute names in any namespace.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for haibin CalendarView's CalendarView: a month calendar built in code, a row of
 * weekday names (Sunday first) over one page of day cells. The page is drawn by a MonthView,
 * RangeMonthView or RangeWeekView subclass named in the layout, read from the AttributeSet by
 * name in any namespace:
 * - month_view: the class of the month page (a MonthView or RangeMonthView with a (Context)
 *   constructor); without it a plain month page is used;
 * - week_view: the class of a week page (a RangeWeekView), shown instead of the month page when
 *   month_view is absent or calendar_show_mode is "only_week_view";
 * - select_mode: "single_mode" starts with no day selected; otherwise a single-select calendar
 *   starts on today. A Range* page selects ranges.
 * It keeps the shown page, the selected day or range, the selectable range and the scheme
 * (marked) days, scrolls to a date, pages by a horizontal swipe, and calls the select, range,
 * intercept and month-change listeners.
 */
public class CalendarView extends LinearLayout {

    private static final String TAG = "CalendarView";
    /**
     * Weeks always start on Sunday here, because the library's week_start_with attribute is not
     * read.
     */
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    OnCalendarSelectListener mSelectListener;
    OnCalendarRangeSelectListener mRangeListener;
    OnCalendarInterceptListener mInterceptListener;
    OnMonthChangeListener mMonthChangeListener;

    /** The selected day in single-select mode. */
    Calendar mSelected;
    /** The selected range in range mode; the end is null while only the start is picked. */
    Calendar mRangeStart;
    Calendar mRangeEnd;

    private Map<String, Calendar> mSchemeDates;
    private Calendar mMin = date(1971, 1, 1);
    private Calendar mMax = date(2055, 12, 31);
    /** The shown page: the month of this day, or its week on a week page. */
    private Calendar mShown;
    private BaseView mPage;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String monthView = attribute(attrs, "month_view");
        String weekView = attribute(attrs, "week_view");
        String showMode = attribute(attrs, "calendar_show_mode");
        String selectMode = attribute(attrs, "select_mode");
        // Only one page is ever shown, so calendar_show_mode only picks its class. The library's
        // both_month_week_view mode, which can fold the month into a week, has no counterpart.
        String pageClass = weekView != null && (monthView == null || "only_week_view".equals(showMode)) ? weekView : monthView;
        mPage = createPage(context, pageClass);
        mPage.mDelegate = this;

        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(HORIZONTAL);
        for (String name : WEEK_NAMES) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(BaseView.CUR_MONTH_TEXT_COLOR);
            tv.setTextSize(12);
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            tv.setPadding(0, pad, 0, pad);
            weekBar.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mPage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        Calendar today = today();
        mShown = today;
        // Range selection follows the page class here, whereas the library turns it on with
        // select_mode set to range_mode.
        if (!isRangeMode() && !"single_mode".equals(selectMode)) {
            mSelected = today;
        }
    }

    private static String attribute(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                String value = attrs.getAttributeValue(i);
                return value == null || value.isEmpty() ? null : value;
            }
        }
        return null;
    }

    private static BaseView createPage(Context context, String className) {
        if (className != null) {
            try {
                Class<?> c = Class.forName(className);
                return (BaseView) c.getConstructor(Context.class).newInstance(context);
            } catch (Exception e) {
                Log.w(TAG, "cannot make the page " + className + ": " + e);
            }
        }
        return new DefaultMonthView(context);
    }

    private boolean isRangeMode() {
        return mPage instanceof RangeMonthView || mPage instanceof RangeWeekView;
    }

    private boolean isWeekPage() {
        return mPage instanceof RangeWeekView;
    }

    // ---- what the app calls ----

    /** Today's year. */
    public int getCurYear() {
        return today().getYear();
    }

    /** Today's month (1-12). */
    public int getCurMonth() {
        return today().getMonth();
    }

    /** Today's day of the month. */
    public int getCurDay() {
        return today().getDay();
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false, true);
    }

    /**
     * Shows the page of the date and selects it. A date that does not exist (month outside 1-12)
     * or lies outside the range is ignored; a day past the month's end is taken as its last day.
     * An intercepted date is reported to onCalendarInterceptClick and not selected.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        if (year <= 0 || month < 1 || month > 12 || day < 1) {
            return;
        }
        Calendar calendar = date(year, month, Math.min(day, daysInMonth(year, month)));
        if (!isInRange(calendar)) {
            return;
        }
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar)) {
            mInterceptListener.onCalendarInterceptClick(calendar, false);
            return;
        }
        mSelected = calendar;
        // smoothScroll is ignored and the page changes at once, where the library animates its
        // ViewPager when smoothScroll is true.
        show(calendar);
        if (invokeListener && mSelectListener != null) {
            mSelectListener.onCalendarSelect(calendar, false);
        }
    }

    /** Shows today's page and, in single-select mode, selects today. */
    public void scrollToCurrent() {
        Calendar today = today();
        if (!isInRange(today)) {
            return;
        }
        if (isRangeMode()) {
            show(today);
            return;
        }
        mSelected = today;
        show(today);
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(today, false);
        }
    }

    /** Limits the days that can be selected or paged to; a shown page outside moves inside. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMin = date(minYear, minYearMonth, minYearDay);
        mMax = date(maxYear, maxYearMonth, maxYearDay);
        if (mShown.compareTo(mMin) < 0) {
            show(mMin);
        } else if (mShown.compareTo(mMax) > 0) {
            show(mMax);
        }
        if (mSelected != null && !isInRange(mSelected)) {
            mSelected = null;
        }
        mPage.invalidate();
    }

    /** The marked days, keyed by Calendar.toString() ("yyyyMMdd"). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates = schemeDates;
        mPage.invalidate();
    }

    /** Clears the selected day. */
    public void clearSingleSelect() {
        mSelected = null;
        mPage.invalidate();
    }

    /** In single-select mode the listener hears the selected day at once (not a click). */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
        if (listener != null && !isRangeMode() && mSelected != null && isInRange(mSelected)) {
            listener.onCalendarSelect(mSelected, false);
        }
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
        mPage.invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    // ---- used by the pages ----

    boolean isInRange(Calendar calendar) {
        return calendar != null && calendar.compareTo(mMin) >= 0 && calendar.compareTo(mMax) <= 0;
    }

    boolean isInSelectedRange(Calendar calendar) {
        if (mRangeStart == null) {
            return false;
        }
        if (mRangeEnd == null) {
            return calendar.compareTo(mRangeStart) == 0;
        }
        return calendar.compareTo(mRangeStart) >= 0 && calendar.compareTo(mRangeEnd) <= 0;
    }

    /** A tap on a day of a single-select page. */
    void clickSingle(Calendar calendar) {
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar)) {
            mInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        if (!isInRange(calendar)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        mSelected = calendar;
        show(calendar);
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(calendar, true);
        }
    }

    /** A tap on a day of a range page: the first tap starts a range, a later day ends it. */
    void clickRange(Calendar calendar) {
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(calendar)) {
            mInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        if (!isInRange(calendar)) {
            if (mRangeListener != null) {
                mRangeListener.onCalendarSelectOutOfRange(calendar);
            }
            return;
        }
        // No minimum or maximum range length is kept, since the library's setSelectRange has no
        // counterpart, so onSelectOutOfRange is never called.
        if (mRangeStart == null || mRangeEnd != null || calendar.compareTo(mRangeStart) <= 0) {
            mRangeStart = calendar;
            mRangeEnd = null;
        } else {
            mRangeEnd = calendar;
        }
        mPage.invalidate();
        if (mRangeListener != null) {
            mRangeListener.onCalendarRangeSelect(calendar, mRangeEnd != null);
        }
    }

    /** Moves one page (month, or week on a week page) forward (1) or back (-1), within the range. */
    void page(int direction) {
        Calendar target;
        if (isWeekPage()) {
            target = dayAfter(mShown, 7 * direction);
            Calendar weekStart = dayAfter(target, -target.getWeek());
            if (dayAfter(weekStart, 6).compareTo(mMin) < 0 || weekStart.compareTo(mMax) > 0) {
                return;
            }
        } else {
            int month = mShown.getMonth() + direction;
            int year = mShown.getYear();
            if (month < 1) {
                month = 12;
                year--;
            } else if (month > 12) {
                month = 1;
                year++;
            }
            target = date(year, month, 1);
            if (date(year, month, daysInMonth(year, month)).compareTo(mMin) < 0 || target.compareTo(mMax) > 0) {
                return;
            }
        }
        show(target);
    }

    /** The 42 days of the shown month's page, from the Sunday on or before its first day. */
    List<Calendar> monthItems() {
        Calendar first = date(mShown.getYear(), mShown.getMonth(), 1);
        return items(dayAfter(first, -first.getWeek()), 42);
    }

    /** The seven days of the shown week, Sunday first. */
    List<Calendar> weekItems() {
        return items(dayAfter(mShown, -mShown.getWeek()), 7);
    }

    private List<Calendar> items(Calendar start, int count) {
        List<Calendar> list = new ArrayList<>(count);
        Calendar today = today();
        for (int i = 0; i < count; i++) {
            Calendar c = dayAfter(start, i);
            c.setCurrentMonth(c.getYear() == mShown.getYear() && c.getMonth() == mShown.getMonth());
            c.setCurrentDay(c.equals(today));
            c.copySchemeFrom(mSchemeDates == null ? null : mSchemeDates.get(c.toString()));
            list.add(c);
        }
        return list;
    }

    /** The day the given number of days after (or before, when negative) the given day. */
    Calendar dayAfter(Calendar calendar, int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return date(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private void show(Calendar calendar) {
        boolean monthChanged = calendar.getYear() != mShown.getYear() || calendar.getMonth() != mShown.getMonth();
        mShown = calendar;
        mPage.invalidate();
        if (monthChanged && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(calendar.getYear(), calendar.getMonth());
        }
    }

    private Calendar today() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        Calendar today = date(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
        today.setCurrentDay(true);
        today.setCurrentMonth(true);
        return today;
    }

    /** A day with its weekday and, when marked, the marks from the scheme map. */
    private Calendar date(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        if (mSchemeDates != null) {
            calendar.copySchemeFrom(mSchemeDates.get(calendar.toString()));
        }
        return calendar;
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    public interface OnCalendarSelectListener {

        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {

        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {

        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {

        void onMonthChange(int year, int month);
    }
}
