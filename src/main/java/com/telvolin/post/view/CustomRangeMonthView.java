/*
 * Draws each day cell of a haibin calendar range-selection month grid: a filled circle on selected
 * days, rectangles that join neighbouring selected days into a band, an outlined circle for days
 * with a scheme, and the day number in a paint chosen from selection, scheme, today and range
 * state. onPreviewHook sets the shared radius and the stroke style that the draw methods rely on.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

/**
 * 范围选择的月视图，继承{@link RangeMonthView}
 */
public class CustomRangeMonthView extends RangeMonthView {

    private int mRadius;

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division truncates before doubling: a 120x90 cell gives 90/5*2 = 36, and an
        // 84-pixel side gives 16*2 = 32, not 33.6.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isSelectedNext) {
        // (x, y) is the cell's top-left corner and (cx, cy) its centre; every band is 2*mRadius
        // tall, so it lines up with the circle.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;


        // When the flag named isSelected and isSelectedNext are both true, a full-width band joins
        // both sides; with isSelected alone, the band covers the left half and a circle caps the
        // right.
        if (isSelected) {
            if (isSelectedNext) {
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
        } else {
            //最后一个item被选中时或单选时进行绘制，避免绘制2次
            if (isSelectedNext) {
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }

        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The baseline is shifted by the row's y, because rows stack down the month grid.
        float baselineY = mTextBaseLine + y;
        int cxe = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        // Today always uses the current-day paint. Other days get the month or scheme paint only
        // if they are in the current month, inside the range and not intercepted; a day from the
        // next month shown in the grid, for example, uses mOtherMonthTextPaint.
        boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cxe, baselineY, mSelectTextPaint);

        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cxe, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint :
                                    mOtherMonthTextPaint);


        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cxe, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ?
                                    mCurMonthTextPaint : mOtherMonthTextPaint);

        }

    }
}
