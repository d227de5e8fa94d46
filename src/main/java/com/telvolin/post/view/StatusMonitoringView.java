/*
 * Inflates chart and weight layouts, and for the blood chart fills a 2 × 33 value table, turns
 * each row into one hellocharts line, fixes the visible range and toasts the tapped point.
 * getViewBlood runs these steps in a set order: the chart view must be found before setLinesDatas
 * and resetViewport use it, and randomNumbersTab must be filled before setLinesDatas reads it. The
 * flag fields are read while building lines and axes. setPointsValuesZ can fill the same table
 * from JSON text instead of random numbers and also raises valueMax.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.telvolin.post.R;
import com.telvolin.post.handle.bean.BloodBean;
import com.telvolin.post.util.JsonResolutionUtils;
import com.telvolin.post.util.JsonUtilsHandle;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

public class StatusMonitoringView {

    private LineChartView mLineChartView;
    private LineChartData mLineData;
    private int numberOfLines = 2;
    private int maxNumberOfLines = 2;
    private int numberOfPoints = 33;//坐标点值
    private boolean isHasAxes = true;
    private boolean isHasAxesNames = true;
    private boolean isHasLines = true;
    private boolean isHasPoints = true;
    private boolean isFilled = false;
    private boolean isHasPointsLabels = false;
    private boolean isCubic = false;
    private boolean isPointsHaveDifferentColor;
    private boolean isPointsHasSelected = false;
    private ValueShape pointsShape = ValueShape.CIRCLE;
    /**
     * Sized from the two fields above when the object is built, so rows match the line count and
     * columns match numberOfPoints (2 × 33); changing those fields later does not resize it.
     */
    float[][] randomNumbersTab = new float[maxNumberOfLines][numberOfPoints];
    /**
     * Top of the y range set by resetViewport; the random values stay below 100, so the default
     * 170 leaves headroom above them.
     */
    private int valueMax = 170;

    private Context context;

    public StatusMonitoringView(Context context) {
        this.context = context;
    }

    //血压
    public View getViewBlood() {
        View view = null;

        try {
            // 得到加载view
            view = LayoutInflater.from(context).inflate(R.layout.view_statusmonitoring_blood, null);

            mLineChartView = view.findViewById(R.id.lvc_main);
            // Automatic viewport fitting is turned off so the range set by resetViewport stays
            // instead of the chart rescaling to the data.
            mLineChartView.setViewportCalculationEnabled(false);
            // 生成数据
            setPointsValues();  // 生成 线x点数据
            setLinesDatas(); // 生成 线data
            resetViewport();
            mLineChartView.setOnValueTouchListener(new ValueTouchListener());

        } catch (Exception e) {
            MLog.i("StatusMonitoringView--getView--error:" + e.toString());
        }
        return view;
    }

    //体重
    public View getViewWeight(String weightValue) {
        View view = null;

        try {
            // 得到加载view
            view = LayoutInflater.from(context).inflate(R.layout.view_statusmonitoring_weight, null);
        } catch (Exception e) {
            MLog.i("StatusMonitoringView--getView--error:" + e.toString());
        }
        return view;
    }

    private void setPointsValuesZ() {//设置点的值
        //测试从json文件中读取数据
        String jsonString = JsonResolutionUtils.getJson(context, "blood.json");
        BloodBean bloodBean = JsonUtilsHandle.fromJson(jsonString, BloodBean.class);
        // Only a response with exactly two entries is used. The entry named 高压 supplies the first
        // row and sets valueMax to its upValue plus 20, so an upValue of 140 gives 160. The entry
        // named 低压 supplies the second row. A non-numeric value makes parseInt throw.
        if (bloodBean != null && bloodBean.getResponse() != null && bloodBean.getResponse().size() == 2) {
            List<BloodBean.ResponseDTO.DetailDTO> detailDTOS = null;
            List<BloodBean.ResponseDTO.DetailDTO> detailDTOS2 = null;
            for (int i = 0; i < 2; i++) {
                BloodBean.ResponseDTO responseDTO = bloodBean.getResponse().get(i);
                if ("高压".equals(responseDTO.getEntryDetailName())) {
                    detailDTOS = responseDTO.getDetail();
                    valueMax = Integer.parseInt(responseDTO.getUpValue()) + 20;
                }
                if ("低压".equals(responseDTO.getEntryDetailName())) {
                    detailDTOS2 = responseDTO.getDetail();
                }
            }
            // Entries before index 49 are skipped, and from 49 on j counts every entry, but a
            // value is stored only when i % 7 == 1. So index 50 goes to column 1, 57 to column 8
            // and 64 to column 15, while the other columns keep their earlier values.
            int j = 0;
            if (detailDTOS != null) {
                for (int i = 0; i < detailDTOS.size(); i++) {
                    if (i >= 49) {
                        if (i % 7 == 1) {
                            randomNumbersTab[0][j] = Integer.parseInt(detailDTOS.get(i).getValue());
                        }
                        j++;
                    }
                }
            }
            j = 0;
            if (detailDTOS2 != null) {
                for (int i = 0; i < detailDTOS2.size(); i++) {
                    if (i >= 49) {
                        if (i % 7 == 1) {
                            randomNumbersTab[1][j] = Integer.parseInt(detailDTOS2.get(i).getValue());
                        }
                        j++;
                    }
                }
            }
        }

    }

    private void setPointsValues() {//设置点的值
        //随机生成有多少个Y值 并赋予到 点集合数组
        for (int i = 0; i < maxNumberOfLines; ++i) {
            for (int j = 0; j < numberOfPoints; ++j) {
                // Math.random returns a value in [0, 1), so each stored value falls in [0, 100).
                randomNumbersTab[i][j] = (float) Math.random() * 100f;
            }
        }
    }

    private void setLinesDatas() {//设置线上点的数据
        List<Line> lines = new ArrayList<Line>();
        //可设置 显示几条线
        for (int i = 0; i < numberOfLines; ++i) {

            List<PointValue> values = new ArrayList<PointValue>();
            for (int j = 0; j < numberOfPoints; ++j) {
                values.add(new PointValue(j, randomNumbersTab[i][j]));
            }

            Line line = new Line(values);
            line.setColor(ChartUtils.COLORS[i]);
            line.setShape(pointsShape);
            line.setHasLines(isHasLines);
            line.setHasPoints(isHasPoints);
            line.setCubic(isCubic);
            line.setFilled(isFilled);
            line.setHasLabels(isHasPointsLabels);
            line.setHasLabelsOnlyForSelected(isPointsHasSelected);
            if (isPointsHaveDifferentColor) {
                line.setPointColor(ChartUtils.COLORS[(i + 1) % ChartUtils.COLORS.length]);
            }

            lines.add(line);
        }

        mLineData = new LineChartData(lines);
        mLineData.setBaseValue(Float.NEGATIVE_INFINITY);

        if (isHasAxes) {
            Axis axisX = new Axis();
            Axis axisY = new Axis().setHasLines(true);
            axisX.setTextColor(Color.GRAY);//设置字体颜色
            axisY.setTextColor(Color.GRAY);
            if (isHasAxesNames) {
                axisX.setName("Axis X");  //轴名
                axisY.setName("Axis Y");
            }
            mLineData.setAxisXBottom(axisX); //底部显示X坐标轴
            mLineData.setAxisYLeft(axisY);//左侧显示Y坐标轴
        } else {
            mLineData.setAxisXBottom(null);
            mLineData.setAxisYLeft(null);
        }

        mLineChartView.setLineChartData(mLineData);
    }

    private void resetViewport() {
        // Starts from a copy of the current maximum viewport and overwrites all four edges, giving
        // x 0 to 32 and y 0 to valueMax; setting both the maximum and current viewport shows that
        // full range unzoomed.
        final Viewport v = new Viewport(mLineChartView.getMaximumViewport());
        v.left = 0;
        v.bottom = 0;
        v.top = valueMax;
        v.right = numberOfPoints - 1;
        mLineChartView.setMaximumViewport(v);
        mLineChartView.setCurrentViewport(v);
    }

    private class ValueTouchListener implements LineChartOnValueSelectListener {
        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
            // The reported position is the point's x plus one, so the point at x 4 is announced as
            // the 5th.
            Toast.makeText(context, "选中第 " + ((int) value.getX() + 1) + " 个节点", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onValueDeselected() {

        }
    }
}
