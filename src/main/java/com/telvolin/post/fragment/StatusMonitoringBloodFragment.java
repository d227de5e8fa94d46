/*
 * Draws blood-pressure readings from a BloodBean as a line chart with systolic and diastolic
 * series, red dots for out-of-range values, and two fixed reference lines. The host calls
 * setBloodBean and one of the activity setters before the page is built; initPage resolves the
 * colours and calls zView. zView runs three steps in order. setPointsValues samples the readings
 * into the shared integer lists, setLinesDatas turns those lists into eight lines, and
 * resetViewport fixes the visible window. Parse and index errors are caught and logged in each
 * step, so a failure leaves the chart unchanged rather than crashing.
 */
package com.telvolin.post.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.activity.StatusMonitoringActivity;
import com.telvolin.post.activity.StatusMonitoringHeng2Activity;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.handle.bean.BloodBean;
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

public class StatusMonitoringBloodFragment extends BaseFragment {
    private static final String This_Fragment_RUN = "StatusMonitoringBloodFragment";
    @BindView(R.id.lvc_main)
    LineChartView mLineChartView;
    private LineChartData lineChartData;
    private int numberOfLines = 2;
    private int maxNumberOfLines = 6;
    private int minNumberOfPoints = 0;
    private int maxNumberOfPoints = 40;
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
     * Each pair is filled in step by getZhiList1/2, with one entry per sampled reading. The ...0
     * list keeps the raw value, so a missing reading stays 0 and its dot falls below the visible y
     * range. The ...1 list swaps 0 for 120 (systolic) or 80 (diastolic) so the connecting line
     * keeps a plausible height.
     */
    List<Integer> randomNumbersTab01 = new ArrayList<>();//高压
    List<Integer> randomNumbersTab11 = new ArrayList<>();//高压
    List<Integer> randomNumbersTab02 = new ArrayList<>();//低压
    List<Integer> randomNumbersTab12 = new ArrayList<>();//低压
    /**
     * Each entry holds the reading when it is at or above its threshold and 0 otherwise. The index
     * lines up with the sampled lists, so only abnormal dots land inside the visible window.
     */
    List<Integer> randomNumbersTab21 = new ArrayList<>();//红色（数据异常高压）
    List<Integer> randomNumbersTab22 = new ArrayList<>();//红色（数据异常低压）
    /**
     * Refilled with maxNumberOfPoints + 1 (41) copies of maxJX or minJX, so each reference line is
     * flat across x 0..40.
     */
    List<Integer> randomNumbersTab31 = new ArrayList<>();//数据异常高压参考线值
    List<Integer> randomNumbersTab32 = new ArrayList<>();//数据异常低压参考线值
    private LineChartData mLineData;
    private StatusMonitoringHeng2Activity statusMonitoringHeng2Activity;
    private StatusMonitoringActivity statusMonitoringActivity;
    /**
     * The thresholds serve two purposes: they set the height of the reference lines and the
     * abnormal test (>=). A systolic reading of 130 or a diastolic reading of 90 already counts as
     * abnormal.
     */
    private int maxJX = 130;
    private int minJX = 90;
    /**
     * Index of the last sampled non-zero reading. setLinesDatas draws points 0 through this index
     * inclusive, so trailing missing readings are not plotted. The value stays 0 when every
     * reading is 0.
     */
    private int zuihoushuzh1 =0;
    private int zuihoushuzh2 =0;
    private BloodBean bloodBean = null;
    /**
     * Resolved in initPage. Index 0 is systolic, 1 is diastolic and 2 is the abnormal colour;
     * setLinesDatas reads them by these indices.
     */
    private int[] myColor = new int[3];
    private int kongColor = -1;
    private int hongColor = -1;//红色（数据异常高压-参考线)
    private int lvColor = -1;//绿色（数据异常低压-参考线）
    private Timer timer = new Timer();
    private boolean isFinish = false;
    private int position = 0;
    private List<PointValue> pointValueList = new ArrayList<>();
    private Random random = new Random();
    private List<Line> linesList = new ArrayList<>();

    public void setBloodBean(BloodBean bloodBean) {
        this.bloodBean = bloodBean;
    }

    public void setStatusMonitoringHeng2Activity(StatusMonitoringHeng2Activity statusMonitoringHeng2Activity) {
        this.statusMonitoringHeng2Activity = statusMonitoringHeng2Activity;
    }

    public void setStatusMonitoringActivity(StatusMonitoringActivity statusMonitoringActivity) {
        this.statusMonitoringActivity = statusMonitoringActivity;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_status_monitoring_blood, container, false);
    }

    @Override
    protected void initPage() {
        try {
            // Falls back to a manual lookup in the inflated view when binding has not filled the
            // field.
            if(mLineChartView==null){
                mLineChartView = (LineChartView) view.findViewById(R.id.lvc_main);
            }
            // With calculation off, the chart keeps the fixed window set by resetViewport instead
            // of fitting itself to the data.
            mLineChartView.setViewportCalculationEnabled(false);
            myColor[0] = ContextCompat.getColor(getContext(), R.color.ztjk_lan);//高压
            myColor[1] = ContextCompat.getColor(getContext(), R.color.ztjk_lv);//低压
            myColor[2] = ContextCompat.getColor(getContext(), R.color.ztjk_hong);//异常
            kongColor = ContextCompat.getColor(getContext(), R.color.kong);
            hongColor = ContextCompat.getColor(getContext(), R.color.page_zhishitiao_hong);//数据异常高压参考线
            lvColor = ContextCompat.getColor(getContext(), R.color.page_zhishitiao_lv);//数据异常低压参考线
            // Must run after the colours above are resolved, because setLinesDatas reads myColor
            // and the reference colours.
            zView();
            mLineChartView.setOnValueTouchListener(new ValueTouchListener());
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * Can be called again after a new setBloodBean: setPointsValues clears every list first, so
     * each call rebuilds the chart from scratch. Without a bean, only the viewport is reset.
     */
    public void zView() {
        if (bloodBean != null) {
            setPointsValues();//主要写数据---第一步
            setLinesDatas();//设置数据
        }
        resetViewport();
    }

    /**
     * Samples the systolic readings: index n is kept when n % 7 == 1 or n is the last index. For
     * 15 readings that keeps n = 1, 8 and 14; for 8 readings it keeps n = 1 and 7. m counts kept
     * entries and doubles as their index, so the lists must be empty on entry. A non-numeric value
     * makes parseInt throw, which setPointsValues catches, leaving the lists partly filled.
     */
    private void getZhiList1(List<BloodBean.ResponseDTO.DetailDTO> detailDTOS) {
        if(detailDTOS!=null){
            int m = 0;
            for (int n = 0; n < detailDTOS.size(); n++) {
                // 每 7 个取一个，并始终取最后一个
                if (n % 7 == 1||n==(detailDTOS.size()-1)) {
                    // A zero reading is treated as missing: 0 for the dot list, the 120
                    // placeholder for the line list. zuihoushuzh1 is left pointing at the previous
                    // real reading.
                    if(Integer.parseInt(detailDTOS.get(n).getValue()) ==0){
                        randomNumbersTab01.add(0);
                        randomNumbersTab11.add(120);
                    }else{
                        randomNumbersTab01.add(Integer.parseInt(detailDTOS.get(n).getValue()));
                        randomNumbersTab11.add(Integer.parseInt(detailDTOS.get(n).getValue()));
                        zuihoushuzh1 = m;
                    }
                    // The test reads the placeholder list, so a missing reading (120 < 130) is
                    // never marked abnormal.
                    if(randomNumbersTab11.get(m) >=maxJX){
                        randomNumbersTab21.add(randomNumbersTab01.get(m));
                    }else{
                        randomNumbersTab21.add(0);
                    }
                    m++;
                }
            }
        }
    }

    /**
     * Same sampling as getZhiList1, for diastolic readings. A missing reading becomes 80 in the
     * line list, which is below minJX, so it is never marked abnormal.
     */
    private void getZhiList2(List<BloodBean.ResponseDTO.DetailDTO> detailDTOS) {
        if(detailDTOS!=null){
            int m = 0;
            for (int n = 0; n < detailDTOS.size(); n++) {
                // 每 7 个取一个，并始终取最后一个
                if (n % 7 == 1||n==(detailDTOS.size()-1)) {
                    if(Integer.parseInt(detailDTOS.get(n).getValue()) ==0){
                        randomNumbersTab02.add(0);
                        randomNumbersTab12.add(80);
                    }else{
                        randomNumbersTab02.add(Integer.parseInt(detailDTOS.get(n).getValue()));
                        randomNumbersTab12.add(Integer.parseInt(detailDTOS.get(n).getValue()));
                        zuihoushuzh2 = m;
                    }
                    if(randomNumbersTab12.get(m) >=minJX){
                        randomNumbersTab22.add(randomNumbersTab02.get(m));
                    }else{
                        randomNumbersTab22.add(0);
                    }
                    m++;
                }
            }
        }
    }

    //主要写数据---第一步
    public void setPointsValues() {
        try {
            // Only a response with exactly two entries is used; otherwise the lists keep whatever
            // the previous call left in them.
            if (bloodBean != null && bloodBean.getResponse() != null && bloodBean.getResponse().size() == 2) {
                List<BloodBean.ResponseDTO.DetailDTO> detail1 = null;//血压高压
                List<BloodBean.ResponseDTO.DetailDTO> detail2 = null;//血压低压
                // The series are matched by entry name, not by position. If both entries carry the
                // same name, the second one wins and the other detail stays null.
                for (int i = 0; i < 2; i++) {
                    BloodBean.ResponseDTO responseDTO = bloodBean.getResponse().get(i);
                    if ("高压".equals(responseDTO.getEntryDetailName())) {
                        detail1 = responseDTO.getDetail();
                    }
                    if ("低压".equals(responseDTO.getEntryDetailName())) {
                        detail2 = responseDTO.getDetail();
                    }
                    // The time interval of the first entry is passed to whichever host activity
                    // has been set; both are called if both are set.
                    if (i == 0) {
                        if (statusMonitoringHeng2Activity != null) {
                            statusMonitoringHeng2Activity.getDate(responseDTO.getTimeInterval());
                        }
                        if (statusMonitoringActivity != null) {
                            statusMonitoringActivity.getDate(responseDTO.getTimeInterval());
                        }
                    }
                }
                // Clearing must come before sampling, because getZhiList1/2 use their counter as
                // the list index and read back with get(m).
                randomNumbersTab01.clear();
                randomNumbersTab11.clear();
                randomNumbersTab02.clear();
                randomNumbersTab12.clear();
                randomNumbersTab21.clear();
                randomNumbersTab22.clear();
                randomNumbersTab31.clear();
                randomNumbersTab32.clear();
                zuihoushuzh1 = 0;
                zuihoushuzh2 = 0;
                // The loop is inclusive, giving 41 entries for x = 0..40; the reference-line loops
                // in setLinesDatas rely on that count.
                for (int k = 0; k <= maxNumberOfPoints; k++) {
                    randomNumbersTab31.add(maxJX);
                    randomNumbersTab32.add(minJX);
                }
                if (detail1 != null) {
                    getZhiList1(detail1);
                }
                MLog.i(This_Fragment_RUN + "--initHandle--detail1:" + detail1.size());
                if (detail2 != null) {
                    getZhiList2(detail2);
                }
                MLog.i(This_Fragment_RUN + "--initHandle--detail2:" + detail2.size());
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--setPointsValues--detail--error:" + e.toString());
        }
    }

    //设置数据
    public void setLinesDatas() {
        // Adds eight lines in a fixed order: 0 systolic dots, 1 systolic line, 2 diastolic dots, 3
        // diastolic line, 4 and 5 abnormal dots, 6 and 7 reference lines. ValueTouchListener maps
        // taps by this index. When the sampled lists are empty, get(0) throws, the error is logged
        // and the chart keeps its old data.
        List<Line> lines = new ArrayList<>();
        try {
            {//第一条线（数据点）：高压
                List<PointValue> sysPointValues = new ArrayList<>();
                // Worked example: sampled systolic values [0, 135, 0] give zuihoushuzh1 = 1. Two
                // points are drawn, at y = 0 (below the window) and y = 135; the trailing 0 is
                // dropped.
                for (int j = 0; j < zuihoushuzh1+1; ++j) {
                    sysPointValues.add(new PointValue(j, randomNumbersTab01.get(j)));
                }
                Line line = new Line(sysPointValues);
                line.setColor(myColor[0]);
                line.setShape(pointsShape);
                // Dots and the connecting line are separate series, so a missing reading shows no
                // dot (y = 0 is off-screen) while the line passes through its placeholder.
                line.setHasLines(false);
                line.setHasPoints(isHasPoints);
                line.setCubic(isCubic);
                line.setFilled(isFilled);
                line.setHasLabels(false);
                line.setHasLabelsOnlyForSelected(isPointsHasSelected);
                if (isPointsHaveDifferentColor) {
                    line.setPointColor(ChartUtils.COLORS[(1) % ChartUtils.COLORS.length]);
                }
                lines.add(line);
            }
            {//第二条线（连接线）：高压
                List<PointValue> sysPointValues = new ArrayList<>();
                for (int j = 0; j < zuihoushuzh1+1; ++j) {
                    sysPointValues.add(new PointValue(j, randomNumbersTab11.get(j)));
                }
                Line line = new Line(sysPointValues);
                line.setColor(myColor[0]);
                line.setShape(pointsShape);
                line.setHasLines(true);
                line.setHasPoints(false);
                line.setCubic(isCubic);
                line.setFilled(isFilled);
                line.setHasLabels(false);
                line.setHasLabelsOnlyForSelected(isPointsHasSelected);
                if (isPointsHaveDifferentColor) {
                    line.setPointColor(ChartUtils.COLORS[(1) % ChartUtils.COLORS.length]);
                }
                lines.add(line);
            }
            {//第三条线（点）：低压
                List<PointValue> diaPointValues = new ArrayList<>();
                for (int j = 0; j < zuihoushuzh2+1; ++j) {
                    diaPointValues.add(new PointValue(j, randomNumbersTab02.get(j)));
                }
                Line line = new Line(diaPointValues);
                line.setColor(myColor[1]);
                line.setShape(pointsShape);
                line.setHasLines(false);
                line.setHasPoints(isHasPoints);
                line.setCubic(isCubic);
                line.setFilled(isFilled);
                line.setHasLabels(false);
                line.setHasLabelsOnlyForSelected(isPointsHasSelected);
                if (isPointsHaveDifferentColor) {
                    line.setPointColor(ChartUtils.COLORS[(2) % ChartUtils.COLORS.length]);
                }
                lines.add(line);
            }
            {//第四条线（连接线）：低压
                List<PointValue> diaPointValues = new ArrayList<>();
                for (int j = 0; j < zuihoushuzh2+1; ++j) {
                    diaPointValues.add(new PointValue(j, randomNumbersTab12.get(j)));
                }
                Line line = new Line(diaPointValues);
                line.setColor(myColor[1]);
                line.setShape(pointsShape);
                line.setHasLines(true);
                line.setHasPoints(false);
                line.setCubic(isCubic);
                line.setFilled(isFilled);
                line.setHasLabels(false);
                line.setHasLabelsOnlyForSelected(isPointsHasSelected);
                if (isPointsHaveDifferentColor) {
                    line.setPointColor(ChartUtils.COLORS[(2) % ChartUtils.COLORS.length]);
                }
                lines.add(line);
            }
            //数据异常高压（红色）
            {
                List<PointValue> diaPointValues = new ArrayList<>();
                // Unlike the dot and line series, this series spans the full sampled length; its
                // zeros are hidden below the window.
                for (int j = 0; j < randomNumbersTab21.size(); ++j) {
                    diaPointValues.add(new PointValue(j, randomNumbersTab21.get(j)));
                }
                Line line = new Line(diaPointValues);
                line.setColor(myColor[2]);
                line.setShape(pointsShape);
                line.setHasLines(false);
                line.setHasPoints(true);
                line.setCubic(isCubic);
                line.setFilled(isFilled);
                line.setHasLabels(false);
                line.setHasLabelsOnlyForSelected(isPointsHasSelected);
                line.setPointColor(myColor[2]);
                lines.add(line);
            }
            //数据异常低压（红色）
            {
                List<PointValue> diaPointValues = new ArrayList<>();
                for (int j = 0; j < randomNumbersTab22.size(); ++j) {
                    diaPointValues.add(new PointValue(j, randomNumbersTab22.get(j)));
                }
                Line line = new Line(diaPointValues);
                line.setColor(myColor[2]);
                line.setShape(pointsShape);
                line.setHasLines(false);
                line.setHasPoints(true);
                line.setCubic(isCubic);
                line.setFilled(isFilled);
                line.setHasLabels(false);
                line.setHasLabelsOnlyForSelected(isPointsHasSelected);
                line.setPointColor(myColor[2]);
                lines.add(line);
            }
            //数据异常高压（红色）参考线
            {
                List<PointValue> diaPointValues = new ArrayList<>();
                // Bounded by maxNumberOfPoints, not by the list size, so it depends on
                // setPointsValues having filled randomNumbersTab31 with 41 entries.
                for (int j = 0; j <= maxNumberOfPoints; ++j) {
                    diaPointValues.add(new PointValue(j, randomNumbersTab31.get(j)));
                }
                Line line = new Line(diaPointValues);
                line.setColor(hongColor);
                line.setShape(ValueShape.SQUARE);
                line.setHasLines(true);
                line.setHasPoints(false);
                line.setCubic(isCubic);
                line.setFilled(isFilled);
                line.setHasLabels(false);
                line.setStrokeWidth(1);
                line.setHasLabelsOnlyForSelected(isPointsHasSelected);
                line.setPointColor(hongColor);
                lines.add(line);
            }
            //数据异常低压（绿色）参考线
            {
                List<PointValue> diaPointValues = new ArrayList<>();
                for (int j = 0; j <= maxNumberOfPoints; ++j) {
                    diaPointValues.add(new PointValue(j, randomNumbersTab32.get(j)));
                }
                Line line = new Line(diaPointValues);
                line.setColor(lvColor);
                line.setShape(ValueShape.SQUARE);
                line.setHasLines(true);
                line.setHasPoints(false);
                line.setCubic(isCubic);
                line.setFilled(isFilled);
                line.setHasLabels(false);
                line.setStrokeWidth(1);
                line.setHasLabelsOnlyForSelected(isPointsHasSelected);
                line.setPointColor(lvColor);
                lines.add(line);
            }
            mLineData = new LineChartData(lines);
            mLineData.setBaseValue(Float.NEGATIVE_INFINITY);
            if (isHasAxes) {
                Axis axisX = new Axis();
                Axis axisY = new Axis().setHasLines(true);
                axisX.setTextColor(Color.GRAY);
                axisY.setTextColor(Color.GRAY);
                if (isHasAxesNames) {
                    // The x axis is left unnamed when hosted by StatusMonitoringActivity and
                    // labelled "单位：周" otherwise; the y axis is always named when names are on.
                    if (statusMonitoringActivity != null) {
                        axisX.setName("");
                    } else {
                        axisX.setName("单位：周");
                    }
                    axisY.setName("血压 mmHg");
                }
                mLineData.setAxisXBottom(axisX);
                mLineData.setAxisYLeft(axisY);
            } else {
                mLineData.setAxisXBottom(null);
                mLineData.setAxisYLeft(null);
            }
            // Replaces any data set earlier, so every call redraws all eight lines.
            mLineChartView.setLineChartData(mLineData);
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--setLinesDatas--error:" + e.toString());
        }
    }

    public void resetViewport() {
        try {
            // Fixed window: x 0..40, y 40..170. Zero placeholders fall below the bottom edge.
            // Setting the maximum viewport first keeps the current viewport from being clipped to
            // an older maximum.
            final Viewport v = new Viewport(mLineChartView.getMaximumViewport());
            v.left = minNumberOfPoints;
            v.bottom = 40f;
            v.top = 170;
            v.right = maxNumberOfPoints;
            mLineChartView.setMaximumViewport(v);
            mLineChartView.setCurrentViewport(v);
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--resetViewport--error:" + e.toString());
        }
    }

    /**
     * Builds chart data from the given lines with grey axes named "Axis X" and "Axis Y" and grid
     * lines on the y axis.
     */
    private LineChartData initDatas(List<Line> lines) {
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
     * The window runs from y 0 to 100 and spans x from left to right.
     */
    private Viewport initViewPort(float left, float right) {
        Viewport v = new Viewport();
        v.top = 100;
        v.bottom = 0;
        v.left = left;
        v.right = right;
        return v;
    }

    /**
     * Gives a maximum window 50 units wider than the axis maximum, for example axisXMax 40 gives
     * right = 90, with y 0..100.
     */
    private Viewport initMaxViewPort(float axisXMax) {
        Viewport v = new Viewport();
        v.top = 100;
        v.bottom = 0;
        v.left = 0;
        v.right = axisXMax + 50;
        return v;
    }

    /**
     * When a viewport animation ends, applies the stored window as the chart's maximum and
     * unregisters itself, so it acts only once.
     */
    private class ChangeLinesAnimListener implements ChartAnimationListener {
        private Viewport v;

        public ChangeLinesAnimListener(Viewport v) {
            this.v = v;
        }

        @Override
        public void onAnimationStarted() {
        }

        @Override
        public void onAnimationFinished() {
            mLineChartView.setMaximumViewport(v);
            mLineChartView.setViewportAnimationListener(null);
        }
    }

    /**
     * Shows the y value of a tapped point with a systolic or diastolic label based on the line's
     * add order in setLinesDatas. For example, tapping a systolic dot at 135 shows "高压：135.0".
     * Indices 6 and 7, the reference lines, match no branch and show nothing.
     */
    private class ValueTouchListener implements LineChartOnValueSelectListener {
        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
            try {
                MLog.i(This_Fragment_RUN + "--resetViewport--lineIndex:" + lineIndex + "--pointIndex:" + pointIndex + "--value:" + value);
                String tarValue;
                if (lineIndex == 0) {
                    tarValue =  ("高压：" + value.getY());
                    getToast(tarValue, 1);
                } else if (lineIndex == 2) {
                    tarValue =  ("低压：" + value.getY());
                    getToast(tarValue, 1);
                }  else if (lineIndex == 1) {
                    tarValue =  ("高压：" + value.getY());
                    getToast(tarValue, 1);
                } else if (lineIndex == 3) {
                    tarValue =  ("低压：" + value.getY());
                    getToast(tarValue, 1);
                } else if (lineIndex == 4) {
                    tarValue =  ("高压：" + value.getY());
                    getToast(tarValue, 1);
                }  else if (lineIndex == 5) {
                    tarValue =  ("低压：" + value.getY());
                    getToast(tarValue, 1);
                }
            } catch (Exception e) {
                MLog.i(This_Fragment_RUN + "--ValueTouchListener--onValueSelected--error:" + e.toString());
            }
        }
        @Override
        public void onValueDeselected() {
        }
    }
}
