package com.telvolin.post.handle.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telvolin.post.handle.AAChartCoreLib.AAOptionsModel.AAOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AAChartCore chart library's AAChartView (a web-view chart in the library),
 * embedded by the app under this package: a plain View that draws the AAOptions it is given on
 * a Canvas, each series as a line through its points with markers ("borderBlank": hollow
 * circles), over the axes, grid lines and labels the options ask for, with the title and the
 * legend. A scrollable plot area wider than the view scrolls sideways by drag and opens at
 * its scrollPositionX.
 */
public class AAChartView extends View {

    private AAOptions options;
    private final float density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private boolean scrollPlaced;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        fillPaint.setStyle(Paint.Style.FILL);
        axisPaint.setColor(0xFFBDBDBD);
        textPaint.setColor(0xFF616161);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Draws the chart the options describe. */
    public void aa_drawChartWithChartOptions(AAOptions chartOptions) {
        options = chartOptions;
        scrollPlaced = false;
        placeScroll();
        invalidate();
    }

    private int contentWidth() {
        int minWidth = options != null && options.scrollablePlotArea != null && options.scrollablePlotArea.minWidth != null
                ? options.scrollablePlotArea.minWidth : 0;
        return Math.max(getWidth(), minWidth);
    }

    private void placeScroll() {
        if (scrollPlaced || getWidth() == 0 || options == null) {
            return;
        }
        float position = options.scrollablePlotArea != null && options.scrollablePlotArea.scrollPositionX != null
                ? options.scrollablePlotArea.scrollPositionX : 0f;
        scrollTo((int) (Math.max(0f, Math.min(1f, position)) * (contentWidth() - getWidth())), 0);
        scrollPlaced = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollPlaced = false;
        placeScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int maxScroll = contentWidth() - getWidth();
        if (maxScroll <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                int x = (int) (getScrollX() + lastX - event.getX());
                scrollTo(Math.max(0, Math.min(maxScroll, x)), 0);
                lastX = event.getX();
                return true;
            default:
                return true;
        }
    }

    private static boolean on(Boolean value) {
        return value != null && value;
    }

    private static int parseColor(Object color, int fallback) {
        if (color instanceof Integer) {
            return (Integer) color;
        }
        if (color instanceof String) {
            try {
                return Color.parseColor((String) color);
            } catch (IllegalArgumentException e) {
                return fallback;
            }
        }
        return fallback;
    }

    /** The points of a series as {x, y}; a plain number takes its index as x. */
    private static List<float[]> points(AASeriesElement element) {
        List<float[]> list = new ArrayList<>();
        if (element == null || element.data == null) {
            return list;
        }
        for (int i = 0; i < element.data.length; i++) {
            Object item = element.data[i];
            if (item instanceof Number) {
                list.add(new float[]{i, ((Number) item).floatValue()});
            } else if (item instanceof float[] && ((float[]) item).length >= 2) {
                list.add(new float[]{((float[]) item)[0], ((float[]) item)[1]});
            } else if (item instanceof double[] && ((double[]) item).length >= 2) {
                list.add(new float[]{(float) ((double[]) item)[0], (float) ((double[]) item)[1]});
            } else if (item instanceof int[] && ((int[]) item).length >= 2) {
                list.add(new float[]{((int[]) item)[0], ((int[]) item)[1]});
            } else if (item instanceof Object[] && ((Object[]) item).length >= 2
                    && ((Object[]) item)[0] instanceof Number && ((Object[]) item)[1] instanceof Number) {
                list.add(new float[]{((Number) ((Object[]) item)[0]).floatValue(), ((Number) ((Object[]) item)[1]).floatValue()});
            }
        }
        return list;
    }

    private static String format(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (options == null) {
            return;
        }
        placeScroll();
        int width = contentWidth();
        int height = getHeight();
        float textHeight = textPaint.getTextSize();
        Float[] margin = options.margin;
        float top = margin != null && margin.length > 0 && margin[0] != null ? margin[0] : 10 * density;
        float right = margin != null && margin.length > 1 && margin[1] != null ? margin[1] : 10 * density;
        float bottom = margin != null && margin.length > 2 && margin[2] != null ? margin[2] : 10 * density;
        float left = margin != null && margin.length > 3 && margin[3] != null ? margin[3] : 10 * density;
        if (options.title != null && !options.title.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(options.title, getScrollX() + getWidth() / 2f, top, textPaint);
            top += textHeight * 1.5f;
        }
        boolean legend = on(options.legendEnabled) && options.series != null && options.series.length > 0;
        if (legend) {
            bottom += textHeight * 1.5f;
        }
        if (on(options.xAxisLabelsEnabled)) {
            bottom += textHeight * 1.5f;
        }
        if (on(options.yAxisLabelsEnabled)) {
            left += textPaint.measureText("0000") + 4 * density;
        }
        float plotLeft = left;
        float plotRight = width - right;
        float plotTop = top;
        float plotBottom = height - bottom;
        if (plotRight <= plotLeft || plotBottom <= plotTop) {
            return;
        }

        // data range
        List<List<float[]>> all = new ArrayList<>();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        if (options.series != null) {
            for (AASeriesElement element : options.series) {
                List<float[]> pts = points(element);
                all.add(pts);
                for (float[] p : pts) {
                    minX = Math.min(minX, p[0]);
                    maxX = Math.max(maxX, p[0]);
                    minY = Math.min(minY, p[1]);
                    maxY = Math.max(maxY, p[1]);
                }
            }
        }
        if (options.categories != null && options.categories.length > 0) {
            minX = Math.min(minX, 0);
            maxX = Math.max(maxX, options.categories.length - 1);
        }
        if (minX > maxX) {
            minX = 0;
            maxX = 1;
        }
        if (minY > maxY) {
            minY = 0;
            maxY = 1;
        }
        if (maxX == minX) {
            maxX = minX + 1;
        }
        // The y range is padded by a tenth on each side and split into five even steps, not into
        // rounded tick values as in the library's chart. For example, data from 0 to 10 gives a
        // range of -1 to 11 and labels -1, 1.4, 3.8, 6.2, 8.6 and 11.
        float padY = (maxY - minY) * 0.1f;
        if (padY == 0) {
            padY = Math.max(1f, Math.abs(maxY) * 0.1f);
        }
        minY -= padY;
        maxY += padY;

        // grid lines and y labels
        int yTicks = 5;
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= yTicks; i++) {
            float value = minY + (maxY - minY) * i / yTicks;
            float y = plotBottom - (plotBottom - plotTop) * i / yTicks;
            if (options.yAxisGridLineWidth != null && options.yAxisGridLineWidth > 0) {
                axisPaint.setStrokeWidth(options.yAxisGridLineWidth);
                canvas.drawLine(plotLeft, y, plotRight, y, axisPaint);
            }
            if (on(options.yAxisLabelsEnabled)) {
                canvas.drawText(format(value), plotLeft - 4 * density, y + textHeight / 3, textPaint);
            }
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (options.categories != null && options.categories.length > 0) {
            for (int i = 0; i < options.categories.length; i++) {
                float x = plotLeft + (plotRight - plotLeft) * (i - minX) / (maxX - minX);
                String label = options.categories[i];
                if (label == null || label.isEmpty()) {
                    continue;
                }
                if (options.xAxisGridLineWidth != null && options.xAxisGridLineWidth > 0) {
                    axisPaint.setStrokeWidth(options.xAxisGridLineWidth);
                    canvas.drawLine(x, plotTop, x, plotBottom, axisPaint);
                }
                if (on(options.xAxisLabelsEnabled)) {
                    canvas.drawText(label, x, plotBottom + textHeight * 1.2f, textPaint);
                }
            }
        } else {
            int xTicks = Math.max(2, (int) ((plotRight - plotLeft) / (80 * density)));
            for (int i = 0; i <= xTicks; i++) {
                float value = minX + (maxX - minX) * i / xTicks;
                float x = plotLeft + (plotRight - plotLeft) * i / xTicks;
                if (options.xAxisGridLineWidth != null && options.xAxisGridLineWidth > 0) {
                    axisPaint.setStrokeWidth(options.xAxisGridLineWidth);
                    canvas.drawLine(x, plotTop, x, plotBottom, axisPaint);
                }
                if (on(options.xAxisLabelsEnabled)) {
                    canvas.drawText(format(value), x, plotBottom + textHeight * 1.2f, textPaint);
                }
            }
        }
        axisPaint.setStrokeWidth(density);
        if (on(options.xAxisVisible)) {
            canvas.drawLine(plotLeft, plotBottom, plotRight, plotBottom, axisPaint);
        }
        if (on(options.yAxisVisible)) {
            canvas.drawLine(plotLeft, plotTop, plotLeft, plotBottom, axisPaint);
        }
        if (options.yAxisTitle != null && !options.yAxisTitle.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(options.yAxisTitle, plotLeft + 4 * density, plotTop + textHeight, textPaint);
        }

        // series
        float radius = (options.markerRadius != null ? options.markerRadius : 4f) * density / 2;
        // Only "borderBlank" changes the marker. Any other symbol, such as a square, diamond or
        // triangle, is drawn as a filled circle, where the library draws each shape.
        boolean hollow = "borderBlank".equals(options.markerSymbol);
        int[] fallback = {0xFF1E88E5, 0xFF43A047, 0xFFE53935, 0xFFFB8C00};
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Every series is drawn as a line with markers, whatever options.chartType says, and
        // without an entry animation. The library draws the requested chart type (column, area,
        // pie and so on) and animates it in.
        for (int s = 0; s < all.size(); s++) {
            List<float[]> pts = all.get(s);
            int color = parseColor(options.series[s].color, fallback[s % fallback.length]);
            linePaint.setColor(color);
            Path path = new Path();
            for (int i = 0; i < pts.size(); i++) {
                float x = plotLeft + (plotRight - plotLeft) * (pts.get(i)[0] - minX) / (maxX - minX);
                float y = plotBottom - (plotBottom - plotTop) * (pts.get(i)[1] - minY) / (maxY - minY);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, linePaint);
            for (float[] p : pts) {
                float x = plotLeft + (plotRight - plotLeft) * (p[0] - minX) / (maxX - minX);
                float y = plotBottom - (plotBottom - plotTop) * (p[1] - minY) / (maxY - minY);
                fillPaint.setColor(hollow ? Color.WHITE : color);
                canvas.drawCircle(x, y, radius, fillPaint);
                if (hollow) {
                    canvas.drawCircle(x, y, radius, linePaint);
                }
                if (on(options.dataLabelsEnabled)) {
                    canvas.drawText(format(p[1]), x, y - radius - 4 * density, textPaint);
                }
            }
        }

        // legend, under the visible part
        if (legend) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            float x = getScrollX() + left;
            float y = height - textHeight / 2;
            for (int s = 0; s < options.series.length; s++) {
                String name = options.series[s] == null || options.series[s].name == null ? "" : options.series[s].name;
                fillPaint.setColor(parseColor(options.series[s] == null ? null : options.series[s].color, fallback[s % fallback.length]));
                canvas.drawCircle(x + textHeight / 2, y - textHeight / 3, textHeight / 3, fillPaint);
                canvas.drawText(name, x + textHeight * 1.2f, y, textPaint);
                x += textHeight * 2 + textPaint.measureText(name);
            }
        }
    }
}
