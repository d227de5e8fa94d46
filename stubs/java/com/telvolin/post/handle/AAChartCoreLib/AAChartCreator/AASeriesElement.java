package com.telvolin.post.handle.AAChartCoreLib.AAChartCreator;

/**
 * Stand-in for the AAChartCore chart library's AASeriesElement, embedded by the app under this
 * package: one series of a chart, its name, colour ("#RRGGBB", see AAColor) and data. A data
 * item is a number (its x is its index) or an [x, y] pair (float[], double[], int[], Number[]).
 */
public class AASeriesElement {

    public String name;
    public Object color;
    public Object[] data;

    public AASeriesElement name(String prop) {
        name = prop;
        return this;
    }

    public AASeriesElement color(Object prop) {
        color = prop;
        return this;
    }

    public AASeriesElement data(Object[] prop) {
        data = prop;
        return this;
    }
}
