/*
 * Draws one dashed line through the middle of the view, horizontally or vertically. The
 * constructor reads dash length, gap, stroke width, colour and orientation from the DividerView
 * styleable attributes into a single Paint, which onDraw reuses.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.telvolin.post.R;

public class DividerView extends View {

    private Paint mPaint;
    public static int ORIENTATION_HORIZONTAL=0;//vertical 、 horizontal
    public static int ORIENTATION_VERTICAL=1;//vertical 、 horizontal
    private int orientation;

    public DividerView(Context context) {
        this(context,null);
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources.Theme theme = context.getTheme();
        TypedArray ta=theme.obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);

        // Attributes are read by positions 0 to 4 of R.styleable.DividerView, so these indices
        // must follow that array's order. Absent attributes default to a 5 px dash, an 8 px gap, a
        // 3 px stroke, opaque black and horizontal orientation.
        int DASHEDLINE_PATH_LENGTH,DASHEDLINE_PATH_GAP,DASHEDLINE_STROKE_WIDTH,DASHEDLINE_BG_COLOR;
        try {
            //get value from declare res: path length, path gap, stroke width, color, orientation
            DASHEDLINE_PATH_LENGTH = ta.getDimensionPixelSize(0, 5);
            DASHEDLINE_PATH_GAP = ta.getDimensionPixelSize(1, 8);
            DASHEDLINE_STROKE_WIDTH = ta.getDimensionPixelSize(2, 3);
            DASHEDLINE_BG_COLOR = ta.getColor(3, 0xFF000000);
            orientation=ta.getInt(4,ORIENTATION_HORIZONTAL);//write default value for orientation
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            ta.recycle();
        }

        //Set paint
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(DASHEDLINE_BG_COLOR);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DASHEDLINE_STROKE_WIDTH);
        // The dash array alternates on and off lengths, and phase 0 makes the line start with a
        // dash.
        mPaint.setPathEffect(new DashPathEffect(new float[] {DASHEDLINE_PATH_LENGTH,DASHEDLINE_PATH_GAP},0));
    }

    /**
     * Only the colour changes; invalidate schedules a redraw so the new colour appears.
     */
    public void setBgColor(int DASHEDLINE_BG_COLOR){
        mPaint.setColor(DASHEDLINE_BG_COLOR);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any orientation value other than 0 draws vertically. The line sits at half the height or
        // width, so a view 10 px tall gets its line at y = 5.
        if(orientation==ORIENTATION_HORIZONTAL){
            float height=getHeight() * 0.5f;
            canvas.drawLine(0, height, getWidth(), height, mPaint);
        }else{
            float width=getWidth() * 0.5f;
            canvas.drawLine(width, 0, width, getHeight(), mPaint);
        }

    }

}
