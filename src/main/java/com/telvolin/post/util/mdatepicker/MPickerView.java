/*
 * Draws a vertical text column around the selected index and lets the user drag it, snapping to a
 * row on release. onDraw lays out up to seven rows offset by mMoveLen, scaling text size and alpha
 * by each row's distance from the centre. Touch moves add to mMoveLen, and settleRows turns every
 * half row of drag into a change of mCurrentSelected, taking a whole row back off mMoveLen so the
 * offset stays within half a row. On release, goBack animates the offset to zero and reports the
 * selection at once.
 */
package com.telvolin.post.util.mdatepicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器: a column of texts, the selected one large in the middle and its neighbours smaller
 * and fainter above and below. Dragging moves the column; on release it settles on the nearest
 * text and reports it. With loop set the column wraps around from the last text to the first.
 */
public class MPickerView extends View {
    private static final String TAG = "MPickerView";

    public interface OnSelectListener {
        void onSelect(View view, int index, String text);
    }

    /**
     * Holds a private copy made by setData; getData returns this list itself, so edits through it
     * change what is drawn without resetting mCurrentSelected.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Kept in range by setSelected and settleRows; it is also 0 for an empty list, which
     * getSelectedText and onDraw check before indexing.
     */
    private int mCurrentSelected = 0;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mMaxTextSize;
    private float mMinTextSize;
    private int mColorText = Color.parseColor("#333333");
    /**
     * How far the column is dragged from rest, in pixels; positive is downwards.
     */
    private float mMoveLen = 0;
    /**
     * Y of the previous event rather than of the first touch, because each move adds only its own
     * delta.
     */
    private float mLastDownY;
    private ValueAnimator mAnimator;
    private OnSelectListener mSelectListener;
    /**
     * Protected so MPickerViewHS can set it in its constructor; draws and drags read it every
     * time, so a change applies at once.
     */
    protected boolean loop = false;

    public MPickerView(Context context) {
        this(context, null);
    }

    public MPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The largest size is 20sp converted to pixels for the display density; the smallest size
        // is half of that.
        mMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        mMinTextSize = mMaxTextSize / 2f;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(mColorText);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * Replaces the texts and selects the first one.
     */
    public void setData(List<String> datas) {
        // Copying keeps later edits to the caller's list away from the view; null becomes an empty
        // list, which disables both drawing and touch.
        mDataList = datas != null ? new ArrayList<>(datas) : new ArrayList<String>();
        mCurrentSelected = 0;
        mMoveLen = 0;
        invalidate();
    }

    public List<String> getData() {
        return mDataList;
    }

    /**
     * Selects the text at index (ignored when out of range).
     */
    public void setSelected(int index) {
        if (index >= 0 && index < mDataList.size()) {
            mCurrentSelected = index;
            mMoveLen = 0;
            invalidate();
        }
    }

    /**
     * Selects the first text equal to text, if there is one.
     */
    public void setSelected(String text) {
        // indexOf gives -1 for a missing text, which setSelected(int) rejects, so the current
        // selection stays.
        setSelected(mDataList.indexOf(text));
    }

    public int getSelectedIndex() {
        return mCurrentSelected;
    }

    /**
     * The selected text; "" when there is none.
     */
    public String getSelectedText() {
        return mDataList.isEmpty() ? "" : mDataList.get(mCurrentSelected);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setTypeface(Typeface typeface) {
        mPaint.setTypeface(typeface);
        invalidate();
    }

    public void setFakeBold(boolean bold) {
        mPaint.setFakeBoldText(bold);
        invalidate();
    }

    public void setTextColor(int color) {
        mColorText = color;
        invalidate();
    }

    /**
     * Five rows fill the height, with the middle row at the centre and two on each side; for
     * example, a 500 px view gives 100 px rows.
     */
    private float itemHeight() {
        return getHeight() / 5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDataList.isEmpty() || getHeight() == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // Three rows on each side, one more than fits, so a row sliding in from the edge is
        // already drawn while the offset is up to half a row.
        for (int i = -3; i <= 3; i++) {
            int index = mCurrentSelected + i;
            if (loop) {
                // The double modulo keeps the index non-negative: with 12 items, index -2 gives -2
                // % 12 = -2, then +12 = 10, then % 12 = 10.
                index = ((index % mDataList.size()) + mDataList.size()) % mDataList.size();
            } else if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            float y = centerY + i * itemHeight() + mMoveLen;
            // 1 in the middle, falling to 0 two and a half rows away.
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (itemHeight() * 2.5f));
            // With 100 px rows, the resting row below the centre is 100 px away, so scale = 1 -
            // 100/250 = 0.6 and alpha = 80 + 105 = 185.
            mPaint.setTextSize(mMinTextSize + (mMaxTextSize - mMinTextSize) * scale);
            // The colour is reset on every row because setColor also overwrites the alpha left by
            // the previous row.
            mPaint.setColor(mColorText);
            mPaint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs on y instead of placing
            // the baseline there.
            canvas.drawText(mDataList.get(index), x, y - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) {
                    // Stops the settling animation so its updates don't overwrite mMoveLen while
                    // the new drag is moving it.
                    mAnimator.cancel();
                }
                mLastDownY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                settleRows();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // This handler consumes every event, so calling performClick on release lets
                    // click listeners and accessibility still see the tap.
                    performClick();
                }
                goBack();
                break;
        }
        // Returning true for every action keeps the move and up events of the gesture coming to
        // this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Moves the selection by whole rows while the drag exceeds half a row; at the ends of a
     * non-looping column the drag stops there.
     */
    private void settleRows() {
        // With 100 px rows, an offset of 130 at index 5 moves to index 4 with offset 30; at index
        // 0 without loop, the offset is clamped to 50 instead.
        float half = itemHeight() / 2f;
        while (mMoveLen > half) {
            if (!loop && mCurrentSelected == 0) {
                mMoveLen = Math.min(mMoveLen, half);
                break;
            }
            // Adding the size before the modulo turns 0 - 1 into the last index.
            mCurrentSelected = loop ? (mCurrentSelected - 1 + mDataList.size()) % mDataList.size() : mCurrentSelected - 1;
            mMoveLen -= itemHeight();
        }
        while (mMoveLen < -half) {
            if (!loop && mCurrentSelected == mDataList.size() - 1) {
                mMoveLen = Math.max(mMoveLen, -half);
                break;
            }
            mCurrentSelected = loop ? (mCurrentSelected + 1) % mDataList.size() : mCurrentSelected + 1;
            mMoveLen += itemHeight();
        }
    }

    /**
     * Slides back to rest on the selected row and reports it.
     */
    private void goBack() {
        // settleRows has left the offset within half a row, so the animation moves at most half a
        // row in 150 ms.
        mAnimator = ValueAnimator.ofFloat(mMoveLen, 0f);
        mAnimator.setDuration(150);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mMoveLen = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
        Log.i(TAG, "select:" + mCurrentSelected);
        // The listener runs immediately on release, before the animation finishes, and receives
        // the index already settled by the drag.
        if (mSelectListener != null) {
            mSelectListener.onSelect(this, mCurrentSelected, mDataList.get(mCurrentSelected));
        }
    }
}
