/*
 * The library's BaseView takes its sizes and colours from a CalendarViewDelegate built from the
 * layout attributes. This one fixes them in code and keeps the CalendarView itself as mDelegate.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for haibin CalendarView's BaseView: the grid of day cells that the CalendarView shows
 * (seven columns, one row per week). It holds the paints and cell sizes the drawing hooks of
 * the subclasses use, lays the cells out, and turns a tap into a click on the day under it and
 * a horizontal swipe into the next or previous page.
 */
public abstract class BaseView extends View {

    static final int CUR_MONTH_TEXT_COLOR = 0xFF333333;
    static final int OTHER_MONTH_TEXT_COLOR = 0xFF9E9E9E;
    static final int CUR_DAY_TEXT_COLOR = 0xFFE53935;
    static final int SCHEME_TEXT_COLOR = 0xFF1565C0;
    static final int SELECTED_COLOR = 0xFF1E88E5;
    static final int SCHEME_COLOR = 0xFFFF9800;

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemePaint = new Paint();

    /** Cell width (the view's width / 7) and height. */
    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of the day text within a cell, from the cell's top. */
    protected float mTextBaseLine;

    CalendarView mDelegate;
    /** The days of the last drawing, row by row. */
    List<Calendar> mItems = new ArrayList<>();

    private float mX = -1;
    private float mY = -1;
    private float mDownX;
    private float mDownY;

    public BaseView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        float textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        mItemHeight = (int) (56 * density);
        setupText(mCurMonthTextPaint, CUR_MONTH_TEXT_COLOR, textSize);
        setupText(mOtherMonthTextPaint, OTHER_MONTH_TEXT_COLOR, textSize);
        setupText(mCurDayTextPaint, CUR_DAY_TEXT_COLOR, textSize);
        setupText(mSchemeTextPaint, SCHEME_TEXT_COLOR, textSize);
        setupText(mSelectTextPaint, 0xFFFFFFFF, textSize);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(SELECTED_COLOR);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setStrokeWidth(2 * density);
        mSchemePaint.setColor(SCHEME_COLOR);
    }

    private static void setupText(Paint paint, int color, float size) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(size);
    }

    /** Called before each drawing, once the cell sizes are known. */
    protected void onPreviewHook() {
    }

    /** Number of week rows shown. */
    abstract int rowCount();

    /** The days to show, from the CalendarView's shown page. */
    abstract List<Calendar> buildItems();

    /** Draws one day through the subclass's hooks; x, y is the cell's top-left corner. */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y);

    /** A tap on a day. */
    abstract void onClickCalendar(Calendar calendar);

    /** The day under the last touch, or null. */
    protected Calendar getIndex() {
        if (mItemWidth <= 0 || mItemHeight <= 0 || mX < 0 || mY < 0) {
            return null;
        }
        int col = (int) ((mX - getPaddingLeft()) / mItemWidth);
        int row = (int) ((mY - getPaddingTop()) / mItemHeight);
        int index = row * 7 + col;
        // the page shown now, as the library keeps it on each page change, not the one last drawn
        List<Calendar> items = buildItems();
        if (col < 0 || col > 6 || row < 0 || index >= items.size()) {
            return null;
        }
        return items.get(index);
    }

    /** Whether the day lies within the range set by CalendarView.setRange. */
    protected final boolean isInRange(Calendar calendar) {
        return mDelegate == null || mDelegate.isInRange(calendar);
    }

    /** Asks the CalendarView's intercept listener whether the day is blocked. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return mDelegate != null && mDelegate.mInterceptListener != null
                && mDelegate.mInterceptListener.onCalendarIntercept(calendar);
    }

    /** Whether the day is within the selected range (and not intercepted). */
    boolean isRangeSelected(Calendar calendar) {
        return mDelegate != null && mDelegate.isInSelectedRange(calendar) && !onCalendarIntercept(calendar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, rowCount() * mItemHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItems = buildItems();
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        if (mItems.isEmpty() || mItemWidth <= 0) {
            return;
        }
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = getPaddingTop() + (i / 7) * mItemHeight;
            drawCell(canvas, mItems.get(i), x, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mX = mDownX;
                mY = mDownY;
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Paging happens here, on release and with no animation. In the library, the month
                // and week pages sit in a ViewPager that scrolls them as the finger moves.
                if (Math.abs(dx) > 3 * slop && Math.abs(dx) > Math.abs(dy)) {
                    if (mDelegate != null) {
                        mDelegate.page(dx < 0 ? 1 : -1);
                    }
                } else if (Math.abs(dx) <= slop && Math.abs(dy) <= slop) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // Only a tap is handled. There is no long press, so the library's long-click listener has
        // no counterpart here.
        Calendar calendar = getIndex();
        if (calendar != null && mDelegate != null) {
            onClickCalendar(calendar);
        }
        return handled;
    }
}
