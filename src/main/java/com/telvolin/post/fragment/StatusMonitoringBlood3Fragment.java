/*
 * Draws a horizontally scrollable hellocharts line chart of systolic and diastolic blood pressure,
 * read from the application-wide bar_bloods[0]. initPage resolves colours and calls zView, which
 * clears the shared lists, builds week-based x labels and fixed y ticks, adds a placeholder series
 * and two threshold series, and parses the two response series into point lists. It then assembles
 * Line objects in a fixed order. The touch listener relies on that order to map a tapped line
 * index to its flag list and toggle a value label. The data's period string goes to whichever of
 * the two activities has been set.
 */
package com.telvolin.post.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.activity.StatusMonitoringActivity;
import com.telvolin.post.activity.StatusMonitoringHeng2Activity;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.handle.MyPointValue;
import com.telvolin.post.handle.bean.BloodBean;
import com.telvolin.post.util.DataUtils;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 状态监测血压折线图
 */
public class StatusMonitoringBlood3Fragment extends BaseFragment {
    /**
     * Tag prefixed to every log message from this class.
     */
    private static final String This_Fragment_RUN = "StatusMonitoringBlood3Fragment";

    /**
     * Holds the instance that newInstance hands out; onDestroy clears it only when the destroyed
     * fragment is that same instance.
     */
    public static StatusMonitoringBlood3Fragment fragment;
    /**
     * With these values totalDays is 281 - 50 = 231, so the x axis spans positions 0 to 230. minX
     * also sets where parsing starts in the detail list and the y value of the placeholder series.
     * cordonMax and cordonMin are the systolic and diastolic limits, drawn as guide lines.
     */
    private int minX = 50, maxX = 281, minY = 60, maxY = 185, cordonMax = 130, cordonMin = 90, totalDays = maxX - minX;
    /**
     * One label per x position, filled by getAxisXYLables.
     */
    String[] labelsX = new String[totalDays];
    /**
     * Filled with random values, but only its length (231) shapes the placeholder series.
     */
    int[] valuesY = new int[totalDays];
    /**
     * Placeholder series of 231 points at y = minX (50), below the viewport bottom of 60; it spans
     * x 0 to 230, so the maximum viewport read after setLineChartData covers every day.
     */
    private List<PointValue> mPointValues = new ArrayList<PointValue>();
    /**
     * Guide line at cordonMin (90), one point shorter than the placeholder.
     */
    private List<PointValue> mPointValuesMin = new ArrayList<PointValue>();
    /**
     * Guide line at cordonMax (130), built the same way as mPointValuesMin.
     */
    private List<PointValue> mPointValuesMax = new ArrayList<PointValue>();
    private List<AxisValue> mAxisXValues = new ArrayList<AxisValue>();
    private List<AxisValue> mAxisYValues = new ArrayList<AxisValue>();
    @BindView(R.id.lvc_main)
    LineChartView lineChart;
    /**
     * When false, initLineChart attaches no left axis and mAxisYValues goes unused.
     */
    private boolean hasAxesY = true; //是否显示Y轴
    /**
     * Resolved in initPage; baiColor is the value-label text colour and neiColor fills the small
     * inner dots drawn over each data point.
     */
    private int textColorX, textColorY, textColorLine, textColorKong, baiColor, neiColor;


    /**
     * Axis titles; both are empty, so neither axis shows a name.
     */
    private String axesYName = "";
    private String axesXName = "";

    public static StatusMonitoringBlood3Fragment newInstance() {
        // One shared instance is returned for every call until it is destroyed, so the activity
        // setters and chart state carry over between uses.
        if (fragment == null) {
            fragment = new StatusMonitoringBlood3Fragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }


    /**
     * X position of a 1 January entry found by panduanshijian; -1 means none, and getDateLine then
     * adds no year divider.
     */
    private int kuanian = -1;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_status_monitoring_blood3, container, false);
    }

    @Override
    protected void initPage() {
        try {
            // getContext() must be non-null here, which holds once the fragment is attached; any
            // failure lands in the catch and leaves the chart unbuilt.
            textColorX = ContextCompat.getColor(getContext(), R.color.dark_grey_6);
            textColorY = ContextCompat.getColor(getContext(), R.color.dark_grey_3);
            textColorLine = ContextCompat.getColor(getContext(), R.color.light_grey_1);
            textColorKong = ContextCompat.getColor(getContext(), R.color.kong);

            // Slot 0 colours the systolic line, 1 the diastolic line, 2 the over-limit points and
            // 3 the year divider.
            myColor[0] = ContextCompat.getColor(getContext(), R.color.ztjk_lan);
            myColor[1] = ContextCompat.getColor(getContext(), R.color.ztjk_lv);
            myColor[2] = ContextCompat.getColor(getContext(), R.color.ztjk_hong);
            myColor[3] = ContextCompat.getColor(getContext(), R.color.nfgx_lan);

            baiColor = ContextCompat.getColor(getContext(), R.color.dark_grey_3);
            neiColor = ContextCompat.getColor(getContext(), R.color.white);

            zView();
            // Attached after zView, so taps are handled only once the line order the listener
            // depends on exists.
            lineChart.setOnValueTouchListener(new ValueTouchListener());
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN+"--initHandle--error:" + e.toString());
        }
    }


    private boolean hasLines = true;//是否显示折线
    private boolean hasPoints = true;//是否显示点
    /**
     * shape, isCubic and isFilled are read by initLineChart for the placeholder and guide lines.
     */
    private ValueShape shape = ValueShape.CIRCLE; // 点的形状
    private boolean isFilled = false;//是否覆盖颜色
    private boolean isCubic = false; // 圆滑
    private boolean hasLabels = false;
    private boolean hasLabelForSelected = true;//是否标注一排数据
    private boolean hasTiltedLabels = false; // 底部文字倾斜

    /**
     * Years printed beside the divider; they keep these values unless panduanshijian finds a 1
     * January entry.
     */
    private int nian_alt = 2021, nian_new = 2022;
    /**
     * Either activity, once set, receives the data's period string from initData.
     */
    private StatusMonitoringHeng2Activity statusMonitoringHeng2Activity;
    private StatusMonitoringActivity statusMonitoringActivity;

    public void setStatusMonitoringHeng2Activity(StatusMonitoringHeng2Activity statusMonitoringHeng2Activity) {
        this.statusMonitoringHeng2Activity = statusMonitoringHeng2Activity;
    }

    public void setStatusMonitoringActivity(StatusMonitoringActivity statusMonitoringActivity) {
        this.statusMonitoringActivity = statusMonitoringActivity;
    }

    private String shijian = "";

    /**
     * Shape shared by every data and divider line in getDateLine.
     */
    private ValueShape pointsShape = ValueShape.CIRCLE; // 血压的数据点形状

    private int[] myColor = new int[4];


    /**
     * The Red lists hold the same PointValue objects as their base lists, and each Integer list
     * holds one 0/1 label flag per point, in the same order as its point list.
     */
    List<PointValue> randomNumbersHigh = new ArrayList<>();
    List<PointValue> randomNumbersHighRed = new ArrayList<>();
    List<Integer> highLists = new ArrayList<>();
    List<Integer> highListReds = new ArrayList<>();

    List<PointValue> randomNumbersLow = new ArrayList<>();
    List<PointValue> randomNumbersLowRed = new ArrayList<>();
    List<Integer> lowLists = new ArrayList<>();
    List<Integer> lowListReds = new ArrayList<>();


    /**
     * Every list here is only ever appended to, so this must run before a rebuild or points and
     * axis values would pile up twice. kuanian is not reset here.
     */
    private void qingling(){
        randomNumbersHigh.clear();
        randomNumbersHighRed.clear();
        highLists.clear();
        highListReds.clear();

        randomNumbersLow.clear();
        randomNumbersLowRed.clear();
        lowLists.clear();
        lowListReds.clear();

        mPointValues.clear();
        mPointValuesMin.clear();
        mPointValuesMax.clear();
        mAxisXValues.clear();
        mAxisYValues.clear();

        lines.clear();
    }

    /**
     * The order matters: lists are cleared first, and initData must fill the point lists and
     * kuanian before initLineChart wraps them in Line objects. Any exception is logged and leaves
     * the chart as it was.
     */
    public void zView() {
        try {
            qingling();
            getAxisXYLables();

            getAxisPoints();
            initData();

            initLineChart();
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN+"------zView------error:" + e.toString());
        }
    }


    private void initData() {
        try {
            // With no cached BloodBean, the data lists stay empty and only the axes, placeholder
            // and guide lines are drawn.
            if (MyApplication.getInstance().bar_bloods[0] != null) {
                BloodBean bloodBean = MyApplication.getInstance().bar_bloods[0];


                // Response 0 supplies the period string and the systolic details; response 1
                // supplies the diastolic details.
                shijian = bloodBean.getResponse().get(0).getTimeInterval();
                if(statusMonitoringActivity != null){
                    statusMonitoringActivity.getDate(shijian);
                }

                if (statusMonitoringHeng2Activity != null) {
                    statusMonitoringHeng2Activity.getDate(shijian);
                }


                //收缩压
                List<BloodBean.ResponseDTO.DetailDTO> response_detail = bloodBean.getResponse().get(0).getDetail();
                // Parsing starts at detail index minX - 1 = 49, with x = i - minX, so index 49
                // maps to x -1, index 50 to x 0 and index 57 to x 7. panduanshijian runs for every
                // entry, even one with an empty value. Non-numeric text makes parseInt throw; the
                // catch below then stops all further parsing.
                for (int i = minX - 1; i < response_detail.size(); i++) {
                    BloodBean.ResponseDTO.DetailDTO detailDTO = response_detail.get(i);
                    String DailyUploadDate = detailDTO.getDailyUploadDate();
                    panduanshijian(DailyUploadDate, i - minX);
                    String value_str = detailDTO.getValue();
                    if (!TextUtils.isEmpty(value_str)) {
                        int value = Integer.parseInt(value_str);
                        // Empty and non-positive values are skipped, so a point's position in
                        // randomNumbersHigh can differ from its x value.
                        if (value > 0) {
                            MyPointValue pointValue = new MyPointValue(i - minX, value);
                            pointValue.setLabel("");
                            randomNumbersHigh.add(pointValue);
                            // One 0 flag per added point keeps highLists aligned with
                            // randomNumbersHigh, which clickPointRed indexes by the tapped point's
                            // position.
                            highLists.add(0);
                        }
                    }
                }

                for (int i = 0; i < randomNumbersHigh.size(); i++) {
                    PointValue pointValue = randomNumbersHigh.get(i);
                    // A point is marked red only when it is above 130 and its x leaves remainder 1
                    // modulo 7. For example, x 8 with y 142 is marked, while x 9 with y 150 is
                    // not.
                    if (pointValue.getY() > cordonMax) {
                        //超标
                        if (pointValue.getX() % 7 == 1) {
                            //展示红色点
                            randomNumbersHighRed.add(pointValue);
                            // Keeps highListReds the same length as randomNumbersHighRed for taps
                            // on the red line.
                            highListReds.add(0);
                        }
                    }
                }

                //舒张压
                List<BloodBean.ResponseDTO.DetailDTO> response_detail2 = bloodBean.getResponse().get(1).getDetail();
                // Same offset as the systolic loop; dates are not checked here, so only systolic
                // entries can set the year divider.
                for (int i = minX - 1; i < response_detail2.size(); i++) {
                    BloodBean.ResponseDTO.DetailDTO detailDTO = response_detail2.get(i);
                    String value_str = detailDTO.getValue();
                    if (!TextUtils.isEmpty(value_str)) {
                        int value = Integer.parseInt(value_str);
                        if (value > 0) {
                            MyPointValue pointValue = new MyPointValue(i - minX, value);
                            pointValue.setLabel("");
                            randomNumbersLow.add(pointValue);
                            lowLists.add(0);
                        }
                    }
                }

                for (int i = 0; i < randomNumbersLow.size(); i++) {
                    PointValue pointValue = randomNumbersLow.get(i);
                    // The diastolic limit is cordonMin: x 15 with y 95 is marked red, while x 15
                    // with y 88 is not.
                    if (pointValue.getY() > cordonMin) {
                        //超标
                        if (pointValue.getX() % 7 == 1) {
                            //展示红色点
                            randomNumbersLowRed.add(pointValue);
                            lowListReds.add(0);
                        }
                    }
                }
            }

        } catch (Exception e) {
            MLog.i(This_Fragment_RUN+"--initData--error:" + e.toString());
        }
    }


    /**
     * X 轴和 Y 轴的标注
     */
    private void getAxisXYLables() {
        // Week numbering starts at 8; the first labelled position reads "8周" and later ones carry
        // the bare number.
        int week = 8;
        for (int i = 1; i <= totalDays; i++) {
            // i = 1, 8, 15, … sets labels at positions 0, 7, 14, …, giving 33 labels for weeks 8
            // to 40 across 231 positions; every other position gets an empty label.
            if (i % 7 == 1) {
                if(i==1){
                    labelsX[i - 1] = week+"周";
                }else {
                    labelsX[i - 1] = week+"";
                }
                week++;
            } else {
                labelsX[i - 1] = "";
            }
        }


        for (int i = 0; i < labelsX.length; ++i) {
            mAxisXValues.add(new AxisValue(i).setLabel(labelsX[i]));
        }


        // Ticks run from 60 to 180 in steps of 10 (13 values); 190 would pass maxY 185. Each tick
        // gets its number as a label, because every value in that range is a multiple of 10.
        for (int i = minY; i <= maxY; i = i + 10) {
            String lable = "";
            if (i % 10 == 0) {
                lable = i+"";
            }
            mAxisYValues.add(new AxisValue(i).setLabel(lable));
        }


    }

    /**
     * 图表的每个点的显示
     */
    private void getAxisPoints() {
        // A new Random is created each pass; these values never reach the chart.
        for (int i = 0; i < totalDays; i++) {
            Random random = new Random();
            valuesY[i] = random.nextInt(10) + 90;
        }
        for (int i = 0; i < valuesY.length; i++) {
            mPointValues.add(new PointValue(i, minX));

            // The guide lines stop one point short, spanning x 0 to 229.
            if (i < valuesY.length - 1) {
                mPointValuesMin.add(new PointValue(i, cordonMin));
                mPointValuesMax.add(new PointValue(i, cordonMax));
            }

        }
    }


    /**
     * Applies the same interaction and viewport settings as the end of initLineChart, to whatever
     * data it is given.
     */
    private void shaxin(LineChartData data) {
        lineChart.setInteractive(true);
        lineChart.setZoomType(ZoomType.HORIZONTAL);//设置缩放类型,HORIZONTAL: 表示水平缩放,VERTICAL:表示竖直缩放, BOTH:表示两种缩放都可以
        lineChart.setMaxZoom(8);//设置缩放的最大值

        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL); //允许容器水平滑动
        lineChart.setLineChartData(data);
        lineChart.setVisibility(View.VISIBLE);

        lineChart.setViewportCalculationEnabled(false);
        //value值范围的设定,也就是图表的一个取值区域边界
        Viewport v1 = new Viewport(lineChart.getMaximumViewport());//获取y最大值与最小值

        //最顶和最低显示
        v1.top = maxY;
        v1.bottom = minY;

        lineChart.setMaximumViewport(v1);//具体设置y的上下线:

        //可视范围的值的设定
        Viewport v2 = new Viewport(lineChart.getMaximumViewport());
        v2.left = 0;
        v2.right = 7;
        lineChart.setCurrentViewport(v2);

    }


    private int textSize = 11;
    /**
     * Indices 0 to 2 hold the placeholder and guide lines, 3 to 8 the six data lines from
     * getDateLine, and 9 the optional year divider. ValueTouchListener depends on this order.
     */
    private List<Line> lines = new ArrayList<>();

    /**
     * The local list shadows the field; initLineChart appends the result after its three base
     * lines, which fixes the indices the listener expects.
     */
    private List<Line> getDateLine() {
        List<Line> lines = new ArrayList<Line>();
        // Shows the values through labels, which stay empty until a tap fills one in.
        Line lineReal = new Line(randomNumbersHigh);//折线的所有数据
        lineReal.setColor(myColor[0]);//折线颜色
        lineReal.setShape(pointsShape);//数据点形状
        lineReal.setHasLines(true);
        lineReal.setHasPoints(true);
        lineReal.setCubic(false);
        lineReal.setFilled(false);
        lineReal.setHasLabels(true);
        lineReal.setStrokeWidth(2);//设置线段宽度
        lineReal.setPointRadius(4); //设置数据点圆圈大小
        lineReal.setHasLabelsOnlyForSelected(false);
        lines.add(lineReal);

        // The red line has points only and no connecting segments, and it holds the same objects
        // as randomNumbersHigh, so a label set through it also appears on those points.
        Line lineRed = new Line(randomNumbersHighRed);//折线的所有数据
        lineRed.setColor(myColor[2]);//折线颜色
        lineRed.setShape(pointsShape);//数据点形状
        lineRed.setHasLines(false);
        lineRed.setHasPoints(true);
        lineRed.setCubic(false);
        lineRed.setFilled(false);
        lineRed.setHasLabels(true);
        lineRed.setStrokeWidth(2);//设置线段宽度
        lineRed.setPointRadius(4); //设置数据点圆圈大小
        lineRed.setHasLabelsOnlyForSelected(false);
        lines.add(lineRed);

        // Shares randomNumbersHigh with lineReal, and its radius-2 white dots sit over the
        // radius-4 blue ones. Tapping either line hits the same point objects, which is why both
        // index into highLists.
        Line lineNei = new Line(randomNumbersHigh);//折线的所有数据
        lineNei.setColor(neiColor);//折线颜色
        lineNei.setShape(pointsShape);//数据点形状
        lineNei.setHasLines(false);
        lineNei.setHasPoints(true);
        lineNei.setCubic(false);
        lineNei.setFilled(false);
        lineNei.setHasLabels(false);
        lineNei.setStrokeWidth(2);//设置线段宽度
        lineNei.setPointRadius(2); //设置数据点圆圈大小
        lineNei.setHasLabelsOnlyForSelected(false);
        lines.add(lineNei);

        // The diastolic line and its red and inner companions mirror the systolic trio, using
        // myColor[1].
        Line lineRealLow = new Line(randomNumbersLow);//折线的所有数据
        lineRealLow.setColor(myColor[1]);//折线颜色
        lineRealLow.setShape(pointsShape);//数据点形状
        lineRealLow.setHasLines(true);
        lineRealLow.setHasPoints(true);
        lineRealLow.setCubic(false);
        lineRealLow.setFilled(false);
        lineRealLow.setHasLabels(true);
        lineRealLow.setStrokeWidth(2);//设置线段宽度
        lineRealLow.setPointRadius(4); //设置数据点圆圈大小
        lineRealLow.setHasLabelsOnlyForSelected(false);
        lines.add(lineRealLow);

        Line lineRedLow = new Line(randomNumbersLowRed);//折线的所有数据
        lineRedLow.setColor(myColor[2]);//折线颜色
        lineRedLow.setShape(pointsShape);//数据点形状
        lineRedLow.setHasLines(false);
        lineRedLow.setHasPoints(true);
        lineRedLow.setCubic(false);
        lineRedLow.setFilled(false);
        lineRedLow.setHasLabels(true);
        lineRedLow.setStrokeWidth(2);//设置线段宽度
        lineRedLow.setPointRadius(4); //设置数据点圆圈大小
        lineRedLow.setHasLabelsOnlyForSelected(false);
        lines.add(lineRedLow);


        Line lineNeiLow = new Line(randomNumbersLow);//折线的所有数据
        lineNeiLow.setColor(neiColor);//折线颜色
        lineNeiLow.setShape(pointsShape);//数据点形状
        lineNeiLow.setHasLines(false);
        lineNeiLow.setHasPoints(true);
        lineNeiLow.setCubic(false);
        lineNeiLow.setFilled(false);
        lineNeiLow.setHasLabels(false);
        lineNeiLow.setStrokeWidth(2);//设置线段宽度
        lineNeiLow.setPointRadius(2); //设置数据点圆圈大小
        lineNeiLow.setHasLabelsOnlyForSelected(false);
        lines.add(lineNeiLow);


        // The divider exists only when panduanshijian found a 1 January entry; it then sits at
        // index 9, which the listener ignores.
        if (kuanian >= 0) {
            Line lineglgx = new Line(initSplitLine(kuanian));//折线的所有数据
            lineglgx.setColor(myColor[3]);//折线颜色
            lineglgx.setShape(pointsShape);//数据点形状
            lineglgx.setHasLines(true);
            lineglgx.setHasPoints(true);
            lineglgx.setCubic(false);
            lineglgx.setFilled(false);
            lineglgx.setHasLabels(true);
            lineglgx.setStrokeWidth(3);//设置线段宽度
            lineglgx.setPointRadius(1); //设置数据点圆圈大小
            lineglgx.setHasLabelsOnlyForSelected(false);
            lines.add(lineglgx);
        }
        return lines;
    }

    public void initLineChart() {
        // Clearing first means a repeat call replaces the chart's lines instead of adding to them.
        lines.clear();
        Line line = new Line(mPointValues);
        line.setShape(shape);
        line.setCubic(isCubic);
        line.setFilled(isFilled);
        line.setHasLabels(false);//数据点标注不显示
        line.setHasLabelsOnlyForSelected(false);//不点击点显示数据
        line.setHasLines(true);//是否显示线
        line.setHasPoints(true);//是否显示点
        line.setStrokeWidth(1);
        line.setColor(textColorKong);
        lines.add(line);

        Line lineMin = new Line(mPointValuesMin);
        lineMin.setShape(shape);
        lineMin.setCubic(isCubic);
        lineMin.setFilled(isFilled);
        lineMin.setHasLabels(false);//数据点标注不显示
        lineMin.setHasLabelsOnlyForSelected(false);//不点击点显示数据
        lineMin.setHasLines(true);//是否显示线
        lineMin.setHasPoints(false);//是否显示点
        lineMin.setStrokeWidth(1);
        lineMin.setColor(textColorLine);
        lines.add(lineMin);

        Line lineMax = new Line(mPointValuesMax);
        lineMax.setShape(shape);
        lineMax.setCubic(isCubic);
        lineMax.setFilled(isFilled);
        lineMax.setHasLabels(false);//数据点标注不显示
        lineMax.setHasLabelsOnlyForSelected(false);//不点击点显示数据
        lineMax.setHasLines(true);//是否显示线
        lineMax.setHasPoints(false);//是否显示点
        lineMax.setStrokeWidth(1);
        lineMax.setColor(textColorLine);
        lines.add(lineMax);

        List<Line> lines_data = getDateLine();
        lines.addAll(lines_data);

        // Value labels are drawn in baiColor with no background; an empty label shows nothing, so
        // only the label set by a tap is visible.
        LineChartData data = new LineChartData();
        data.setValueLabelBackgroundAuto(false);
        data.setValueLabelBackgroundColor(Color.BLUE);
        data.setValueLabelBackgroundEnabled(false);
        data.setValueLabelsTextColor(baiColor);
        data.setLines(lines);

        Axis axisX = new Axis();  //X轴
        axisX.setHasTiltedLabels(hasTiltedLabels);
        axisX.setTextColor(textColorX);  //设置字体颜色
        axisX.setTextSize(textSize);//设置字体大小

        axisX.setName(axesXName);  //表格名称
        // A limit of 0 characters is passed for axis labels.
        axisX.setMaxLabelChars(0); //坐标标签最多字符数
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部
        axisX.setHasLines(false); //x 轴分割线

        if (hasAxesY) {
            Axis axisY = new Axis();  //Y轴
            axisY.setTextColor(textColorY);  //设置字体颜色
            axisY.setHasLines(false);
            axisY.setName(axesYName);//y轴标注
            axisY.setValues(mAxisYValues);
            axisY.setTextSize(textSize);//设置字体大小
            data.setAxisYLeft(axisY);  //Y轴设置在左边
        }

        //设置行为属性
        lineChart.setInteractive(true);
        lineChart.setZoomType(ZoomType.HORIZONTAL);//设置缩放类型,HORIZONTAL: 表示水平缩放,VERTICAL:表示竖直缩放, BOTH:表示两种缩放都可以
        lineChart.setMaxZoom(8);//设置缩放的最大值

        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL); //允许容器水平滑动
        // The data is set while viewport calculation is still on, so the maximum viewport read
        // below takes its x range from the data. Calculation is then turned off so the fixed
        // bounds set next stay in place.
        lineChart.setLineChartData(data);
        lineChart.setVisibility(View.VISIBLE);

        lineChart.setViewportCalculationEnabled(false);
        //value值范围的设定,也就是图表的一个取值区域边界
        Viewport v1 = new Viewport(lineChart.getMaximumViewport());//获取y最大值与最小值

        //最顶和最低显示
        v1.top = maxY;
        v1.bottom = minY;

        lineChart.setMaximumViewport(v1);//具体设置y的上下线:

        //可视范围的值的设定
        Viewport v2 = new Viewport(lineChart.getMaximumViewport());
        // Opens on x 0 to 7, about one week, with the rest reached by horizontal scrolling; zoom
        // is horizontal only, up to 8×.
        v2.left = 0;
        v2.right = 7;
        lineChart.setCurrentViewport(v2);

    }


    /**
     * Builds a vertical divider at x ponitIndex from y 60 to 180. The middle point at 160 carries
     * a label such as " 2021       2022", where the spacing puts each year on its own side of the
     * line. An index outside 0 to 230 yields an empty list.
     */
    private List<PointValue> initSplitLine(int ponitIndex) {
        List<PointValue> randomNumbersTab = new ArrayList<PointValue>();
        if (ponitIndex >= 0 && ponitIndex < totalDays) {
            PointValue line1 = new PointValue(ponitIndex, 60);
            line1.setLabel("");
            randomNumbersTab.add(line1);

            PointValue line2 = new PointValue(ponitIndex, 160);
            line2.setLabel(" " + nian_alt + "       " + nian_new);
            randomNumbersTab.add(line2);

            PointValue lin3 = new PointValue(ponitIndex, 180);
            lin3.setLabel("");
            randomNumbersTab.add(lin3);


        }
        return randomNumbersTab;
    }


    /**
     * For "2022-01-01" at index 120, this sets kuanian 120, nian_alt 2021 and nian_new 2022. Later
     * 1 January entries overwrite earlier ones. If strToCalendar returns null, c.get throws, and
     * initData's catch ends parsing.
     */
    private void panduanshijian(String calendarTime, int index) {
        Calendar c = null;
        c = DataUtils.strToCalendar(calendarTime, "yyyy-MM-dd");
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        if (month == Calendar.JANUARY) {
            if (day == 1) {
                kuanian = index;
                nian_alt = c.get(Calendar.YEAR) - 1;
                nian_new = c.get(Calendar.YEAR);
            }
        }
    }

    private class ValueTouchListener implements LineChartOnValueSelectListener {
        //这里重写两个方法，一个是点击选中的回调，一个是点击外部导致的取消选中。

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
            try {
                MLog.i(This_Fragment_RUN+"--resetViewport--lineIndex:" + lineIndex + "--pointIndex:" + pointIndex + "--value:" + value);

                if(lineIndex==3){
                    //正常收缩压
                    qingk(lines.get(5).getValues());
                    qingk(lines.get(4).getValues());
                    clickPointRed(lines.get(lineIndex),pointIndex,"高压：",highLists);

                }else if(lineIndex==4){
                    //超标收缩压
                    qingk(lines.get(5).getValues());
                    qingk(lines.get(3).getValues());
                    clickPointRed(lines.get(lineIndex),pointIndex,"高压：",highListReds);

                }else if(lineIndex==5){
                    //收缩压
                    qingk(lines.get(4).getValues());
                    qingk(lines.get(3).getValues());
                    clickPointRed(lines.get(lineIndex),pointIndex,"高压：",highLists);

                }else if(lineIndex==6){
                    //正常低压
                    qingk(lines.get(7).getValues());
                    qingk(lines.get(8).getValues());
                    clickPointRed(lines.get(lineIndex),pointIndex,"低压：",lowLists);

                }else if(lineIndex==7){
                    //超标低压
                    qingk(lines.get(6).getValues());
                    qingk(lines.get(8).getValues());
                    clickPointRed(lines.get(lineIndex),pointIndex,"低压：",lowListReds);
                }else if(lineIndex==8){
                    //低压
                    qingk(lines.get(6).getValues());
                    qingk(lines.get(7).getValues());
                    clickPointRed(lines.get(lineIndex),pointIndex,"低压：",lowLists);
                }


            } catch (Exception e) {
                MLog.i(This_Fragment_RUN+"--ValueTouchListener--onValueSelected--error:" + e.toString());
            }
        }

        @Override
        public void onValueDeselected() {

        }

    }


    /**
     * Toggles by label content rather than by a flag: an empty label gets clearing of all labels
     * plus the prefix and the Y value, and a non-empty one clears them all.
     */
    private void clickPoint(Line line, int pointIndex, String shuo) {
        String yuanshuju = new String(line.getValues().get(pointIndex).getLabel());
        MLog.i(This_Fragment_RUN+"--resetViewport--clickPoint--pointIndex:" + pointIndex + "--yuanshuju:" + yuanshuju);

        if (TextUtils.isEmpty(yuanshuju)) {
            qingk(line.getValues());
            line.getValues().get(pointIndex).setLabel(shuo+line.getValues().get(pointIndex).getY());
        } else {
            qingk(line.getValues());
        }
    }


    /**
     * shuliangs must have one flag per point of line, in the same order. A flag of 0 clears the
     * line's labels and shows, for example, "高压：142.0", since getY returns a float. A flag of 1
     * clears the labels and resets that flag. Flags of other points are left unchanged.
     */
    private void clickPointRed(Line line, int pointIndex, String shuo, List<Integer> shuliangs) {
        int yuanshuZhi = shuliangs.get(pointIndex);
        MLog.i(This_Fragment_RUN+"--resetViewport--clickPointRed--pointIndex:" + pointIndex + "--yuanshuZhi:" + yuanshuZhi);


        if (yuanshuZhi == 0) {
            qingk(line.getValues());
            line.getValues().get(pointIndex).setLabel(shuo+line.getValues().get(pointIndex).getY());
            // List.set(index, value) replaces the flag, so the list keeps one entry per point.
            shuliangs.set(pointIndex, 1);
        } else {
            qingk(line.getValues());
            shuliangs.set(pointIndex, 0);
        }

    }


    /**
     * 清空所有点的标注
     */
    private void qingk(List<PointValue> list) {
        // A null or empty list is left as it is.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setLabel("");
            }
        }
    }


}
