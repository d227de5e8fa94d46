package com.telvolin.post.handle.AAChartCoreLib.AAOptionsModel;

import com.telvolin.post.handle.AAChartCoreLib.AAChartCreator.AASeriesElement;

/**
 * Stand-in for the AAChartCore chart library's AAOptions, embedded by the app under this
 * package: the full description of a chart that AAChartView draws, made by
 * AAChartModel.aa_toAAOptions from the model's settings.
 */
public class AAOptions {

    public String chartType;
    public String title;
    public Boolean legendEnabled;
    public String[] categories;
    public AASeriesElement[] series;
    public Boolean xAxisVisible;
    public Boolean xAxisLabelsEnabled;
    public Float xAxisGridLineWidth;
    public Boolean yAxisVisible;
    public Boolean yAxisLabelsEnabled;
    public Float yAxisGridLineWidth;
    public String yAxisTitle;
    public Boolean dataLabelsEnabled;
    public String markerSymbol;
    public Float markerRadius;
    /** Top, right, bottom, left, in px. */
    public Float[] margin;
    public AAScrollablePlotArea scrollablePlotArea;
}
