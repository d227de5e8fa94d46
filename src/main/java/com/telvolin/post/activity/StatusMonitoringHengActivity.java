/*
 * Draws a blood pressure line chart with hellocharts from the "blood.json" data read through
 * JsonResolutionUtils. setPointsValues parses two sampled series, high and low pressure, into
 * randomNumbersTab, plus a copy in randomNumbersTab2 that keeps only readings at or above the
 * warning levels. setLinesDatas turns both tables into four lines, and resetViewport fixes the
 * visible window. initData runs those three in that order and initListener adds a touch listener.
 * Both use mLineChartView, which only initView assigns, so initView has to run first.
 */
package com.telvolin.post.activity;

import android.graphics.Color;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.telvolin.post.R;
import com.telvolin.post.base.Base2Activity;
import com.telvolin.post.handle.bean.BloodBean;
import com.telvolin.post.util.JsonResolutionUtils;
import com.telvolin.post.util.JsonUtilsHandle;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import lecho.lib.hellocharts.animation.ChartAnimationListener;
import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 状态监测详情
 */
public class StatusMonitoringHengActivity extends Base2Activity {

    private static final String This_Activity_RUN = "StatusMonitoringHengActivity";

    private LineChartView mLineChartView;

    private LineChartData lineChartData;
    private LineChartData mLineData;
    /**
     * Number of series drawn. myColor has two entries, so a value above two would overflow the
     * color lookup in setLinesDatas.
     */
    private int numberOfLines = 2;
    private int maxNumberOfLines = 4;
    /**
     * Sampled readings start at slot minNumberOfPoints - 1 (7), while the viewport's left edge is
     * minNumberOfPoints (8).
     */
    private int minNumberOfPoints = 8;
    /**
     * Each series row has maxNumberOfPoints + 1 slots (0 to 40), and setLinesDatas plots every one
     * of them.
     */
    private int maxNumberOfPoints = 40;//整个曲线的最大点数

    private boolean isHasAxes = true;
    private boolean isHasAxesNames = true;
    private boolean isHasLines = true;
    private boolean isHasPoints = true;
    private boolean isFilled = false;
    private boolean isHasPointsLabels = false;
    private boolean isCubic = false;
    private boolean isPointsHaveDifferentColor;
    private boolean isPointsHasSelected = false;


    private ValueShape pointsShape = ValueShape.CIRCLE;//就是点的样式，可以打开枚举类看所有样式

    /**
     * Plotted values per series: row 0 is high pressure, row 1 is low pressure, and any slot never
     * written stays 0.
     */
    float[][] randomNumbersTab = new float[maxNumberOfLines][maxNumberOfPoints + 1];

    /**
     * Only rows 0 and 1 are filled. A 0 here plots below the viewport bottom of 40, so it is not
     * visible.
     */
    float[][] randomNumbersTab2 = new float[maxNumberOfLines][maxNumberOfPoints + 1];//超标的点，未超标为0

    private int[] myColor = {Color.parseColor("#4B6CFB"), Color.parseColor("#22AC38")};

    private boolean isFinish;
    private int position;
    private List<PointValue> pointValueList = new ArrayList<>();
    private Random random = new Random();
    private Timer timer = new Timer();

    private List<Line> linesList = new ArrayList<>();


    @Override
    public void initView() {
        mLineChartView = (LineChartView) findViewById(R.id.lvc_main);
        // Turns off automatic viewport calculation, so the chart keeps the fixed window from
        // resetViewport instead of refitting to the data.
        mLineChartView.setViewportCalculationEnabled(false);


    }

    @Override
    public void initData() {
        setPointsValues();
        setLinesDatas();// 设置线段数据


        // 设置View的显示范围
        resetViewport();

    }


    @Override
    public void initListener() {
        mLineChartView.setOnValueTouchListener(new ValueTouchListener());


    }

    private class ValueTouchListener implements LineChartOnValueSelectListener {
        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue pointValue) {
            Toast.makeText(StatusMonitoringHengActivity.this,
                    "选中第 " + ((int) pointValue.getX() + 1) + " 个节点",
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onValueDeselected() {

        }
    }

    private void setPointsValues() {
        try {
            // A missing file, a parse failure or a non-numeric value ends in the catch below and
            // is only logged. The tables keep whatever was written before the failure.
            BloodBean bloodBean = JsonUtilsHandle.fromJson(
                    JsonResolutionUtils.getJson(this, "blood.json"),
                    BloodBean.class);

            // Requires exactly two response entries; otherwise both tables stay at 0.
            if (null == bloodBean || bloodBean.getResponse() == null || bloodBean.getResponse().size() != 2) {
                return;
            }

            List<BloodBean.ResponseDTO.DetailDTO> details1 = null;
            List<BloodBean.ResponseDTO.DetailDTO> details2 = null;

            // Entries are matched by name rather than position, so either order works. A series
            // whose name matches neither stays null and is skipped below.
            for (int i = 0; i < 2; i++) {
                BloodBean.ResponseDTO responseDTO = bloodBean.getResponse().get(i);
                if ("高压".equals(responseDTO.getEntryDetailName())) {
                    details1 = responseDTO.getDetail();
                    MLog.i(This_Activity_RUN + "--" + "setPointsValues" + "--" + "高压" + details1.size());
                }

                if ("低压".equals(responseDTO.getEntryDetailName())) {
                    details2 = responseDTO.getDetail();
                    MLog.i(This_Activity_RUN + "--" + "setPointsValues" + "--" + "低压" + details2.size());
                }
            }

            // Both series start writing at slot 7 and advance one slot per kept reading.
            int xx1 = minNumberOfPoints - 1;
            int xx2 = minNumberOfPoints - 1;


            if (details1 != null) {
                for (int j = 0; j < details1.size(); j++) {//高压
                    // Keeps index 1, every seventh index after it, and the last reading. For
                    // example, 15 readings keep indexes 1, 8 and 14, written to slots 7, 8 and 9.
                    // More than 34 kept readings would run past slot 40 and end the parse in the
                    // catch.
                    if (j % 7 == 1 || j == details1.size() - 1) {
                        randomNumbersTab[0][xx1] = Integer.parseInt(details1.get(j).getValue());

                        // A reading of 0 is drawn as 133 instead. The check below then sees 133,
                        // but it stores the parsed value 0, so such a slot gets 0 in
                        // randomNumbersTab2 and shows no warning point.
                        if (Integer.parseInt(details1.get(j).getValue()) == 0) {
                            randomNumbersTab[0][xx1] = 133;
                        }

                        // High pressure readings of 130 or more are copied to the warning table;
                        // for example, 145 gives a warning point at 145, while 120 gives 0.
                        if (randomNumbersTab[0][xx1] >= 130) {
                            randomNumbersTab2[0][xx1] = Integer.parseInt(details1.get(j).getValue());
                        } else {
                            randomNumbersTab2[0][xx1] = 0;
                        }


                        MLog.i(This_Activity_RUN + "--" + "setPointsValues" + ":" + j + "--" + xx1 + "--" + "高压" + ":" + details1.get(j).getValue());

                        xx1 = xx1 + 1;
                    }
                }
            }


            if (details2 != null) {
                for (int j = 0; j < details2.size(); j++) {//低压
                    if (j % 7 == 1 || j == details2.size() - 1) {
                        randomNumbersTab[1][xx2] = Integer.parseInt(details2.get(j).getValue());

                        // Low pressure uses 76 as the substitute for 0 and 90 as the warning
                        // level. As with high pressure, a substituted slot gets no warning point.
                        if (Integer.parseInt(details2.get(j).getValue()) == 0) {
                            randomNumbersTab[1][xx2] = 76;
                        }
                        if (randomNumbersTab[1][xx2] >= 90) {
                            randomNumbersTab2[1][xx2] = Integer.parseInt(details2.get(j).getValue());
                        } else {
                            randomNumbersTab2[1][xx2] = 0;
                        }

                        MLog.i(This_Activity_RUN + "--" + "setPointsValues" + j + "--" + xx2 + "--" + "低压" + ":" + details2.get(j).getValue());
                        xx2 = xx2 + 1;
                    }
                }
            }


        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--" + "setPointsValues" + "--" + "error:" + e.toString());
        }


    }

    /**
     * 设置曲线数据，第一个循环生成折线，
     * 第二个循环生成只显示超标点的曲线
     */
    private void setLinesDatas() {
        List<Line> lines = new ArrayList<Line>();
        for (int i = 0; i < numberOfLines; ++i) {// 数据曲线数量
            List<PointValue> values = new ArrayList<PointValue>();
            // Plots every slot from 0 to 40, including unfilled zero slots, which fall below the
            // viewport bottom.
            for (int j = 0; j <= maxNumberOfPoints; ++j) {// 设置每一条曲线的数值点
                values.add(new PointValue(j, randomNumbersTab[i][j]));
            }

            Line line = new Line(values);
            line.setColor(myColor[i]);// 设置颜色
            line.setShape(pointsShape);// 设置样式
            line.setHasLines(isHasLines);// 设置是否显示折线
            line.setHasPoints(isHasPoints);// 设置折线的点是否显示
            line.setCubic(isCubic);// 设置是否是弧线
            line.setFilled(isFilled);// 设置是否填充折线和X轴之间的区域
            line.setHasLabels(isHasPointsLabels);// 设置是否点上显示文字
            line.setHasLabelsOnlyForSelected(isPointsHasSelected); // 设置点击时才显示文字
            if (isPointsHaveDifferentColor) {
                line.setPointColor(ChartUtils.COLORS[(i + 1) % ChartUtils.COLORS.length]);// 设置点的颜色，数组
            }
            lines.add(line);
        }


        for (int i = 0; i < numberOfLines; ++i) {// 数据曲线数量
            List<PointValue> values = new ArrayList<PointValue>();
            for (int j = 0; j <= maxNumberOfPoints; ++j) {// 设置每一条曲线的数值点
                values.add(new PointValue(j, randomNumbersTab2[i][j]));
            }

            Line line = new Line(values);
            line.setColor(myColor[i]);// 设置颜色
            line.setShape(pointsShape);// 设置样式
            line.setHasLines(false);// 设置是否显示折线
            line.setHasPoints(isHasPoints);// 设置折线的点是否显示
            line.setCubic(isCubic);// 设置是否是弧线
            line.setFilled(isFilled);// 设置是否填充折线和X轴之间的区域
            line.setHasLabels(isHasPointsLabels);// 设置是否点上显示文字
            line.setHasLabelsOnlyForSelected(isPointsHasSelected); // 设置点击时才显示文字

            line.setPointColor(Color.parseColor("#FC5B31"));


            lines.add(line);
        }


        mLineData = new LineChartData(lines);
        mLineData.setBaseValue(Float.NEGATIVE_INFINITY); // 坐标轴最低处
        if (isHasAxes) {// 绘制坐标轴
            Axis axisX = new Axis();
            Axis axisY = new Axis().setHasLines(true);
            axisX.setTextColor(Color.GRAY);
            axisY.setTextColor(Color.GRAY);
            if (isHasAxesNames) {
                axisX.setName("单位：周");
                axisY.setName("血压 mmHg");
            }
            mLineData.setAxisXBottom(axisX);
            mLineData.setAxisYLeft(axisY);
        } else {
            mLineData.setAxisXBottom(null);
            mLineData.setAxisYLeft(null);
        }
        mLineChartView.setLineChartData(mLineData);// 将设置好的数据添加到View中
    }

    /**
     * 设置View的显示范围：X轴从minNumberOfPoints到maxNumberOfPoints，Y轴从40到180
     */
    private void resetViewport() {
        // The copied maximum viewport only supplies the object, since all four edges are then
        // overwritten. With x from 8 and y from 40, a point at slot 7 or any 0 value lies outside
        // the window.
        final Viewport v = new Viewport(mLineChartView.getMaximumViewport()); // 获得最大的View的区域
        v.left = minNumberOfPoints;
        v.bottom = 40;
        v.top = 180;
        v.right = maxNumberOfPoints;
        // 同时设置为最大范围和当前范围
        mLineChartView.setMaximumViewport(v);
        mLineChartView.setCurrentViewport(v);
    }

    /**
     * 设置初始化数据
     *
     * @param lines
     * @return
     */
    private LineChartData initDatas(List<Line> lines) {

        // Builds chart data with gray axes named Axis X and Axis Y. Unlike setLinesDatas, it sets
        // no base value and styles no lines.
        LineChartData data = new LineChartData(lines);

        Axis axisX = new Axis();
        Axis axisY = new Axis().setHasLines(true);
        axisX.setTextColor(Color.GRAY);
        axisY.setTextColor(Color.GRAY);
        axisX.setName("Axis X");
        axisY.setName("Axis Y");
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);

        return data;
    }


    /**
     * Builds a viewport with y fixed to 0 through 100 and the given x range; for example, (5, 20)
     * gives x from 5 to 20.
     */
    private Viewport initViewPort(float left, float right) {
        Viewport port = new Viewport();
        port.top = 100;
        port.bottom = 0;
        port.left = left;
        port.right = right;
        return port;
    }

    /**
     * View的最大可见区域
     *
     * @param right
     * @return
     */
    private Viewport initMaxViewPort(float right) {
        /**
         * 设置viewport的关键代码，这里一定要注意这个值要大于等于你需要显示的横轴的最大值，
         * 如果要显示的x轴大于了这个值，则无法显示
         */
        Viewport port = new Viewport();
        port.top = 100; //  Y轴的最大值
        port.bottom = 0;
        port.left = 0; // X轴的开始点
        // Pads the right edge by 50, so right = 40 yields a maximum x of 90.
        port.right = right + 50;
        return port;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_status_monitoring_heng;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false keeps the options menu from being shown.
        return false;
    }

    @Override
    public void processClick(View view) {

    }

    /**
     * When a viewport animation finishes, sets the maximum viewport to the stored one and then
     * removes itself, so it acts for only one animation.
     */
    private class ChangeLinesAnimListener implements ChartAnimationListener {

        private Viewport viewport;

        public ChangeLinesAnimListener(Viewport viewport) {
            this.viewport = viewport;
        }

        @Override
        public void onAnimationFinished() {
            mLineChartView.setMaximumViewport(viewport);
            mLineChartView.setViewportAnimationListener(null);
        }

        @Override
        public void onAnimationStarted() {
        }
    }


}
