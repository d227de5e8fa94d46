/*
 * Draws day cells of a haibin calendar range-selection week strip with the same circles, joining
 * bands, scheme outlines and text paints as CustomRangeMonthView. Because the strip is a single
 * row, vertical positions come only from mItemHeight and mTextBaseLine, with no row offset.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

/**
 * 范围选择的周视图，继承{@link RangeWeekView}
 */
public class CustomRangeWeekView extends RangeWeekView {

    private int mRadius;

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Same truncating rule as the month view: a 100x70 cell gives 70/5*2 = 28.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected, boolean isSelectedNext) {
        int cx = x + mItemWidth / 2;
        // The vertical centre is half the item height alone, since a single row gets no y
        // argument.
        int cy = mItemHeight / 2;

        // Both flags true draws a full-width band; isSelected alone draws the left half plus a
        // capping circle; isSelectedNext alone draws the right half plus a circle; neither gives a
        // lone circle.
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
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cxe = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        // Paint choice matches the month view: selected days use mSelectTextPaint, and days
        // outside the current month or the range, or blocked by onCalendarIntercept, use
        // mOtherMonthTextPaint unless they are today.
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
