package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

/**
 * Stand-in for haibin CalendarView's MonthView: a month page (six week rows, with the trailing
 * and leading days of the neighbour months) in single-select mode. Each day is drawn through
 * the subclass's hooks: onDrawSelected for the selected day (its result true also draws the
 * scheme), onDrawScheme for a marked day (mSchemePaint takes the day's scheme colour first),
 * then onDrawText for every day.
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    int rowCount() {
        // Always six rows here; the library gives a month fewer rows in its only-current-month and
        // fit-month show modes.
        return 6;
    }

    @Override
    List<Calendar> buildItems() {
        return mDelegate == null ? mItems : mDelegate.monthItems();
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y) {
        boolean isSelected = mDelegate != null && calendar.equals(mDelegate.mSelected);
        boolean hasScheme = calendar.hasScheme();
        if (hasScheme) {
            boolean isDrawSelected = false;
            if (isSelected) {
                isDrawSelected = onDrawSelected(canvas, calendar, x, y, true);
            }
            if (isDrawSelected || !isSelected) {
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : SCHEME_COLOR);
                onDrawScheme(canvas, calendar, x, y);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    @Override
    void onClickCalendar(Calendar calendar) {
        mDelegate.clickSingle(calendar);
    }
}
