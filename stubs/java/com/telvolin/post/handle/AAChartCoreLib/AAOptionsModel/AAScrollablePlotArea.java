package com.telvolin.post.handle.AAChartCoreLib.AAOptionsModel;

/**
 * Stand-in for the AAChartCore chart library's AAScrollablePlotArea, embedded by the app under
 * this package: a plot area wider than the view (minWidth, in px) that scrolls sideways, opening
 * at scrollPositionX (0 = left end, 1 = right end).
 */
public class AAScrollablePlotArea {

    public Integer minWidth;
    public Float scrollPositionX;

    public AAScrollablePlotArea minWidth(Integer prop) {
        minWidth = prop;
        return this;
    }

    public AAScrollablePlotArea scrollPositionX(Float prop) {
        scrollPositionX = prop;
        return this;
    }
}
