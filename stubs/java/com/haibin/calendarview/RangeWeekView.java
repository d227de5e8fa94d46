/*
 * Draws a one-row week in range-select mode, calling the selection, scheme and text hooks per
 * cell; a selected scheme day gets onDrawScheme only if onDrawSelected returns true.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

/**
 * Stand-in for haibin CalendarView's RangeWeekView: a one-week page (Sunday to Saturday) in
 * range-select mode, drawn like RangeMonthView but with the hooks taking only a cell's x.
 */
public abstract class RangeWeekView extends BaseView {

    public RangeWeekView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    int rowCount() {
        return 1;
    }

    @Override
    List<Calendar> buildItems() {
        return mDelegate == null ? mItems : mDelegate.weekItems();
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
                isDrawSelected = onDrawSelected(canvas, calendar, x, true, isSelectedPre, isSelectedNext);
            }
            if (isDrawSelected || !isSelected) {
                mSchemePaint.setColor(calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : SCHEME_COLOR);
                onDrawScheme(canvas, calendar, x, isSelected);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, false, isSelectedPre, isSelectedNext);
        }
        onDrawText(canvas, calendar, x, hasScheme, isSelected);
    }

    @Override
    void onClickCalendar(Calendar calendar) {
        mDelegate.clickRange(calendar);
    }
}
