/*
 * Draws a 1-pixel white ring over the normal view content, centred in the view with a radius of
 * half its width.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class Cicle extends View {

	Paint paint;
	
	public Cicle(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void draw(Canvas canvas) {
		// Calling super first puts the ring above the background and any standard drawing.
		super.draw(canvas);
		
		paint=new Paint();
		paint.setColor(0xFFFFFFFF);

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		//以视图中心为圆心、宽度一半为半径画白色圆环
		canvas.drawCircle(getWidth()/2, getHeight()/2, getWidth()/2, paint);
	}
}
