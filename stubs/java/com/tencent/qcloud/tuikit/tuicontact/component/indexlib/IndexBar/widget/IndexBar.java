// Stand-in for the chat UI kit's IndexBar (com.tencent.qcloud.tuikit.tuicontact.component.indexlib.IndexBar.widget):
// the letter bar beside a contact list, A to Z and #, drawn top to bottom.
package com.tencent.qcloud.tuikit.tuicontact.component.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndexBar extends View {
    public static String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBar(Context context) {
        super(context);
        init();
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    /**
     * Only draws the letters; the stub handles no touch, while the library's bar reports the
     * touched letter so the list can jump there.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / INDEX_STRING.length;
        for (int i = 0; i < INDEX_STRING.length; i++) {
            canvas.drawText(INDEX_STRING[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }
}
