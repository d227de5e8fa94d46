/*
 * Draws the 27 LETTERS evenly down the view's padded height and maps a touch's Y position to a
 * letter index with the same spacing. choose, the highlighted index, is shared by onTouchEvent,
 * which sets it and calls invalidate, and onDraw, which paints that letter bold in selectColor. A
 * listener set through setOnLetterTouchListener hears each change of letter while the finger is
 * down and the final letter on lift.
 */
package com.telvolin.post.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母导航条: "#" and A to Z stacked down the side of the contact lists. Touching or sliding over
 * it reports the letter under the finger; "#" stands for the top of the list.
 */
public class LetterNavigationBar extends View {

    public static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * position is the letter's index in LETTERS; selected is true while the finger is on the bar
     * and false for the letter where it lifts.
     */
    public interface OnLetterTouchListener {
        void onLetterTouch(int position, CharSequence letter, boolean selected);
    }

    private OnLetterTouchListener onLetterTouchListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is highlighted; it returns to -1 whenever the finger lifts or the gesture
     * is cancelled.
     */
    private int choose = -1;
    private int normalColor = Color.parseColor("#666666");
    private int selectColor = Color.parseColor("#2B7CF6");

    public LetterNavigationBar(Context context) {
        this(context, null);
    }

    public LetterNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnLetterTouchListener(OnLetterTouchListener onLetterTouchListener) {
        this.onLetterTouchListener = onLetterTouchListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return;
        }
        // Each letter gets an equal slot; with 540 px of padded height, each slot is 20 px.
        float singleHeight = height / (float) LETTERS.length;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? selectColor : normalColor);
            paint.setFakeBoldText(i == choose);
            // This baseline centres the glyph in its slot: ascent is negative, so subtracting
            // (ascent + descent) / 2 moves the baseline down from the slot's middle by about half
            // the text height.
            float y = getPaddingTop() + singleHeight * i + singleHeight / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return true;
        }
        // Uses the same slots as onDraw: with paddingTop 0 and height 540, a touch at y 105 gives
        // 105 / 540 × 27 = 5.25, so index 5, "E". Touches above or below the bar clamp to "#" or
        // "Z", so a slide off either end keeps reporting the end letter.
        int index = (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Reports only on a change of letter, so moving within one slot fires nothing
                // more.
                if (index != choose) {
                    choose = index;
                    invalidate();
                    report(index, true);
                }
                break;
            // On lift, the letter under the finger is reported with selected false, even when it
            // was already reported as selected.
            case MotionEvent.ACTION_UP:
                choose = -1;
                invalidate();
                report(index, false);
                break;
            // A cancelled gesture clears the highlight without reporting anything.
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
        }
        // Returning true claims the gesture at ACTION_DOWN, which is what lets this view receive
        // the MOVE and UP events that follow.
        return true;
    }

    private void report(int index, boolean selected) {
        if (onLetterTouchListener != null) {
            onLetterTouchListener.onLetterTouch(index, LETTERS[index], selected);
        }
    }
}
