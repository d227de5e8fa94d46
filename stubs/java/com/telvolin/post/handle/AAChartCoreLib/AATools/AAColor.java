package com.telvolin.post.handle.AAChartCoreLib.AATools;

/**
 * Stand-in for the AAChartCore chart library's AAColor, embedded by the app under this package:
 * named colours as "#RRGGBB" strings, for AASeriesElement.color.
 */
public class AAColor {

    public static final String Black = "#000000";
    public static final String Blue = "#1E88E5";
    public static final String Green = "#43A047";
    public static final String Red = "#E53935";
    public static final String Orange = "#FB8C00";
    public static final String Gray = "#9E9E9E";
    public static final String White = "#FFFFFF";
}
