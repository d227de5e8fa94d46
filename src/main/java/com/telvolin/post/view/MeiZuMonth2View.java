/*
 * Month grid for the haibin calendar library that draws each day's number, or "今天" for the current
 * day, and circles one day that matches the search date held in MyApplication (searchImNian,
 * searchImYue, searchImRi). All visible drawing happens in onDrawText. onDrawSelected only logs
 * and onDrawScheme draws nothing, so no separate selection or scheme mark appears. The circle uses
 * the radius computed in onPreviewHook.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.util.MLog;

public class MeiZuMonth2View extends MonthView {

    /**
     * 选中圆形的半径
     */
    private int mRadius;

    public MeiZuMonth2View(Context context) {
        super(context);
    }

    /**
     * 初始化半径与画笔样式
     */
    @Override
    protected void onPreviewHook() {
        // Integer division floors the result to a multiple of 5 near half the shorter cell side: a
        // 107 by 120 cell gives 107 / 10 = 10, times 5 = 50.
        mRadius = Math.min(mItemWidth, mItemHeight) / 10 * 5;
        //将画笔样式修改为画线，就会绘制出只有边框的圆形
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 选中日期的回调，此处只输出日志
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     * @param hasScheme 是否有标记
     * @return true
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cas = mItemWidth / 2;
        int cys = mItemHeight / 2;
        float baseLine = mTextBaseLine;
        isInRange(calendar);
        onCalendarIntercept(calendar);
        // getIndex() is compared with the drawn calendar by reference, not with equals, and
        // nothing is drawn in either case.
        if (getIndex() == calendar){
            if (hasScheme){
                MLog.i("MeiZuMonthView--onDrawSelected--x:"+x+"--y:"+y+"--calendarClick:"+ MyApplication.getInstance().xri+"--hasScheme:"+hasScheme);
            }
        }

        return true;
    }

    /**
     * 绘制标记的事件（此处不绘制）
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        float baseLine = mTextBaseLine;
        int cas = mItemWidth / 2;
        int cys = mItemHeight / 2;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // x and y are the cell's top-left corner, so the text centre is x plus half the width and
        // the baseline is shifted down by y.
        float baseLine = mTextBaseLine + y;
        int cas = x + mItemWidth / 2;
        int cys = y + mItemHeight / 2;
        isInRange(calendar);
        onCalendarIntercept(calendar);
        String text = String.valueOf(calendar.getDay());
        //今天显示为“今天”
        if (calendar.isCurrentDay()){text="今天";}

        //搜索选中的日期且有标记，画圆形，显示选中文字
        if (MyApplication.getInstance().searchImNian == calendar.getYear() && MyApplication.getInstance().searchImYue == calendar.getMonth() && MyApplication.getInstance().searchImRi == calendar.getDay() && hasScheme) {
            canvas.drawCircle(cas, cys, mRadius, mSelectedPaint);
            canvas.drawText(text, cas, baseLine, mSelectTextPaint);
        }else if (hasScheme){
            //有标记：今天、周末、平日分别使用不同画笔
            if (calendar.isCurrentDay()){
                canvas.drawText(text, cas, baseLine, mCurDayTextPaint);
            }else{
                // Week values 0 and 6 are the weekend days named above, and they take
                // mOtherMonthTextPaint instead of the scheme paint.
                if (calendar.getWeek() == 0 || calendar.getWeek() == 6){
                    canvas.drawText(text, cas, baseLine, mOtherMonthTextPaint);
                }else{
                    canvas.drawText(text, cas, baseLine, mSchemeTextPaint);
                }
            }
        }else{
            //无标记，统一使用本月文字画笔
            canvas.drawText(text, cas, baseLine, mCurMonthTextPaint);
        }
    }
}
