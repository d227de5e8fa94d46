/*
 * Holds a chart's settings, set by chaining setters or the public fields; by default a line chart
 * with legend, circle markers and y grid lines only.
 */
package com.telvolin.post.handle.AAChartCoreLib.AAChartCreator;

import com.telvolin.post.handle.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.telvolin.post.handle.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;

/**
 * Stand-in for the AAChartCore chart library's AAChartModel, embedded by the app under this
 * package: the simple chart description the app fills (fluent setters and public fields), which
 * aa_toAAOptions turns into the AAOptions that AAChartView draws.
 */
public class AAChartModel {

    public String chartType = "line";
    public String title;
    public Boolean legendEnabled = true;
    public String[] categories;
    public AASeriesElement[] series;
    public Boolean xAxisVisible = true;
    public Boolean xAxisLabelsEnabled = true;
    public Float xAxisGridLineWidth = 0f;
    public Boolean yAxisVisible = true;
    public Boolean yAxisLabelsEnabled = true;
    public Float yAxisGridLineWidth = 1f;
    public String yAxisTitle;
    public Boolean dataLabelsEnabled = false;
    public String markerSymbol = "circle";
    public Float markerRadius = 4f;
    /** Top, right, bottom, left, in px. */
    public Float[] margin;
    public AAScrollablePlotArea scrollablePlotArea;

    public AAChartModel chartType(String prop) {
        chartType = prop;
        return this;
    }

    public AAChartModel title(String prop) {
        title = prop;
        return this;
    }

    public AAChartModel legendEnabled(Boolean prop) {
        legendEnabled = prop;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Float prop) {
        yAxisGridLineWidth = prop;
        return this;
    }

    public AAChartModel xAxisGridLineWidth(Float prop) {
        xAxisGridLineWidth = prop;
        return this;
    }

    public AAChartModel scrollablePlotArea(AAScrollablePlotArea prop) {
        scrollablePlotArea = prop;
        return this;
    }

    public AAChartModel markerSymbol(String prop) {
        markerSymbol = prop;
        return this;
    }

    public AAChartModel markerRadius(Float prop) {
        markerRadius = prop;
        return this;
    }

    public AAChartModel series(AASeriesElement[] prop) {
        series = prop;
        return this;
    }

    public AAChartModel categories(String[] prop) {
        categories = prop;
        return this;
    }

    /**
     * Copies every field as is into a flat AAOptions, sharing the arrays; AAChartCore instead
     * builds nested chart, axis and plot option objects.
     */
    public AAOptions aa_toAAOptions() {
        AAOptions options = new AAOptions();
        options.chartType = chartType;
        options.title = title;
        options.legendEnabled = legendEnabled;
        options.categories = categories;
        options.series = series;
        options.xAxisVisible = xAxisVisible;
        options.xAxisLabelsEnabled = xAxisLabelsEnabled;
        options.xAxisGridLineWidth = xAxisGridLineWidth;
        options.yAxisVisible = yAxisVisible;
        options.yAxisLabelsEnabled = yAxisLabelsEnabled;
        options.yAxisGridLineWidth = yAxisGridLineWidth;
        options.yAxisTitle = yAxisTitle;
        options.dataLabelsEnabled = dataLabelsEnabled;
        options.markerSymbol = markerSymbol;
        options.markerRadius = markerRadius;
        options.margin = margin;
        options.scrollablePlotArea = scrollablePlotArea;
        return options;
    }
}
