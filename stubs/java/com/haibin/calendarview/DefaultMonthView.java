package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Stand-in for haibin CalendarView's DefaultMonthView, the month page a CalendarView shows when
 * its layout names no month_view: a filled circle for the selected day, a small dot under a
 * marked day, and the day number.
 */
class DefaultMonthView extends MonthView {

    DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Only the day number is drawn here; the library's DefaultMonthView also draws each day's
        // lunar text under it.
        String text = String.valueOf(calendar.getDay());
        float cx = x + mItemWidth / 2f;
        float baseLine = mTextBaseLine + y;
        if (isSelected) {
            canvas.drawText(text, cx, baseLine, mSelectTextPaint);
        } else if (calendar.isCurrentDay()) {
            canvas.drawText(text, cx, baseLine, mCurDayTextPaint);
        } else if (calendar.isCurrentMonth() && isInRange(calendar)) {
            canvas.drawText(text, cx, baseLine, hasScheme ? mSchemeTextPaint : mCurMonthTextPaint);
        } else {
            canvas.drawText(text, cx, baseLine, mOtherMonthTextPaint);
        }
    }
}
