package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

/**
 * Stand-in for haibin CalendarView's RangeMonthView: a month page in range-select mode. A tap
 * starts a range, a later day ends it. Each day is drawn through the subclass's hooks:
 * onDrawSelected for a day in the range (with whether the day before and the day after are in
 * it too), onDrawScheme for a marked day, then onDrawText for every day.
 */
public abstract class RangeMonthView extends BaseView {

    public RangeMonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    int rowCount() {
        // Always six rows here, unlike the library, whose only-current-month and fit-month modes
        // can use fewer.
        return 6;
    }

    @Override
    List<Calendar> buildItems() {
        return mDelegate == null ? mItems : mDelegate.monthItems();
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y) {
        boolean hasScheme = calendar.hasScheme();
        boolean isSelected = isRangeSelected(calendar);
        boolean isSelectedPre = isSelected && isRangeSelected(mDelegate.dayAfter(calendar, -1));
        boolean isSelectedNext = isSelected && isRangeSelected(mDelegate.dayAfter(calendar, 1));
        if (hasScheme) {
            boolean isDrawSelected = false;
            if (isSelected) {
                isDrawSelected = onDrawSelected(canvas, calendar, x, y, true, isSelectedPre, isSelectedNext);
            }
            if (isDrawSelected || !isSelected) {
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : SCHEME_COLOR);
                onDrawScheme(canvas, calendar, x, y, isSelected);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, y, false, isSelectedPre, isSelectedNext);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    @Override
    void onClickCalendar(Calendar calendar) {
        mDelegate.clickRange(calendar);
    }
}
