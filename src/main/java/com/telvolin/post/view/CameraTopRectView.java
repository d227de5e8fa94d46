/*
 * Dims everything outside a centred frame and outlines that frame in white. The frame size is
 * fixed once in the constructor from the display width, not from the view's own size, and onDraw
 * centres it in whatever size the view has.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the ID-card camera: dims the preview outside a card-shaped frame in the middle of the
 * screen and outlines it. The frame stands upright (the card is shot turned a quarter): rectWidth
 * is 80% of the screen width and rectHeght that width times the card's 85.6:54 ratio; the screen
 * lays the guide image over it crosswise.
 */
public class CameraTopRectView extends View {

    public int rectWidth;
    public int rectHeght;

    private final Paint dimPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CameraTopRectView(Context context) {
        this(context, null);
    }

    public CameraTopRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        rectWidth = (int) (screenWidth * 0.8f);
        // For a 1080 px wide screen, rectWidth is 864 and rectHeght is 864 × 85.6 / 54 = 1369.6,
        // truncated to 1369.
        rectHeght = (int) (rectWidth * 85.6f / 54f);
        dimPaint.setColor(Color.argb(150, 0, 0, 0));
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = (getWidth() - rectWidth) / 2;
        // If the frame is taller than the view, top goes negative and the frame runs past the top
        // and bottom edges.
        int top = (getHeight() - rectHeght) / 2;
        Rect frame = new Rect(left, top, left + rectWidth, top + rectHeght);
        Path outside = new Path();
        // EVEN_ODD turns the inner rectangle into a hole, so the dim fill covers only the area
        // outside the frame.
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(frame.left, frame.top, frame.right, frame.bottom, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(frame, linePaint);
    }
}
