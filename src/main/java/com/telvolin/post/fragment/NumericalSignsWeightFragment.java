/*
 * Draws one month of daily weight readings as a horizontally scrollable line chart, with a fixed y
 * range and a reference line at the standard weight. initPage resolves the colours and calls zView
 * for the month that DateUtil supplies. zView clears every per-render list, loads readings from
 * the shared MyApplication bean into a day-sorted map, builds the axis labels and the two guide
 * lines, and then assembles the chart. The lines list is filled in a fixed order: 0 baseline, 1
 * reference, 2 weight curve, 3 dot overlay. The touch listener relies on that order and on
 * weightLists holding one show/hide flag per reading.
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
import com.telvolin.post.activity.NumericalSignsActivity;
import com.telvolin.post.activity.NumericalSignsHengActivity;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.VizListBodyWeightBean;
import com.telvolin.post.handle.MyPointValue;
import com.telvolin.post.util.DateUtil;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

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
 * 数值体征-体重管理
 */

public class NumericalSignsWeightFragment extends BaseFragment {

    /**
     * Log tag prefixed to every MLog message from this class, so the output can be filtered to
     * this screen.
     */
    private static final String This_Fragment_RUN = "NumericalSignsWeightFragment";
    /**
     * Shared instance handed out by newInstance, so every caller gets the same fragment and the
     * same chart state until it is destroyed.
     */
    public static NumericalSignsWeightFragment fragment = null;

    /**
     * Assigned by NumericalSignsWeightFragment_ViewBinding and set back to null on unbind;
     * initLineChart checks it for null before drawing.
     */
    @BindView(R.id.lvc_main)
    LineChartView lineChart;

    private boolean hasLines = true;
    private boolean hasPoints = true;
    /**
     * 点的样式
     */
    private ValueShape shape = ValueShape.CIRCLE;
    /**
     * isFilled and isCubic apply only to the baseline and reference lines; the weight lines set
     * their own fill and cubic values.
     */
    private boolean isFilled = false;   // 是否填充
    private boolean isCubic = false;    //是否开启贝塞尔曲线
    private boolean hasLabels = false;
    private boolean hasLabelForSelected = true;
    private boolean hasTiltedLabels = false;
    /**
     * Sized to totalDays in initData, then filled with "1" to "n" in getAxisXYLables, so it is
     * null until a bean has been loaded.
     */
    private String[] labelsX;
    private int minX = 1;
    private int maxX = 30;
    /**
     * minY and maxY fix the vertical range at 30 to 150 for the y-axis ticks and the viewport, and
     * minY is also the height of the baseline points.
     */
    private int minY = 30;
    private int maxY = 150;
    private NumericalSignsActivity numericalSignsActivity;
    private NumericalSignsHengActivity numericalSignsHengActivity;
    /**
     * Number of x positions for the month, as returned by DateUtil.getDateFormat3; it drives the
     * label count and the guide-line point count.
     */
    private int totalDays = 0;

    /**
     * Baseline points, one per day at y = minY, so the x axis spans the whole month even on days
     * without a reading.
     */
    private List<PointValue> mPointValues = new ArrayList<>();
    /**
     * Reference points, one per day at y = cordonCenter, drawn as a flat line without dots.
     */
    private List<PointValue> mPointValuesCenter = new ArrayList<>();
    private List<AxisValue> mAxisXValues = new ArrayList<>();
    private List<AxisValue> mAxisYValues = new ArrayList<>();
    private boolean hasAxesY = true;
    private String axesYName = "";
    private String axesXName = "";
    /**
     * Height of the reference line; 85 is used only until initData replaces it with the bean's
     * standard weight value.
     */
    public int cordonCenter = 85; //线分界值




    private int textColorX;
    private int textColorY;
    private int textColorLine;
    private ValueShape pointsShape = ValueShape.CIRCLE;
    private int[] myColor = new int[4];
    /**
     * Text colour for value labels, which become visible when a weight point is tapped.
     */
    private int baiColor;
    /**
     * White fill for the smaller dots drawn over the blue weight points.
     */
    private int neiColor;
    private int textColorKong;
    private int anhong;

    /**
     * Keyed by zero-based day, so iteration is in ascending day order; a repeated day keeps only
     * the last value put.
     */
    TreeMap<Integer, Float> weightMap = new TreeMap<Integer, Float>();

    List<PointValue> randomNumbersWeight = new ArrayList<PointValue>();

    /**
     * One flag per weight point, aligned by index with randomNumbersWeight: 0 means the label is
     * hidden, 1 means it is shown.
     */
    List<Integer> weightLists = new ArrayList<>();

    private List<Line> lines = new ArrayList<>();


    public void setNumericalSigns(NumericalSignsActivity numericalSignsActivity){
        this.numericalSignsActivity = numericalSignsActivity;
    }
    public void setNumericalSignsHeng(NumericalSignsHengActivity numericalSignsHengActivity){
        this.numericalSignsHengActivity = numericalSignsHengActivity;
    }

    /**
     * 创建页面
     */
    public static NumericalSignsWeightFragment newInstance() {
        // Creates the instance lazily, so every caller after the first gets the same object back
        // until onDestroy resets it.
        if(fragment == null ){
            fragment = new NumericalSignsWeightFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared reference is cleared only when this object is the shared one, so destroying
        // some other instance does not drop the current one.
        if(fragment == this){
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_numerical_signs_weight, container,false);
    }

    @Override
    protected void initPage() {
        try {
            // Colours are resolved here because they need the fragment's context; they must be set
            // before zView builds any line.
            textColorX = ContextCompat.getColor(getContext(), R.color.dark_grey_6);
            textColorY = ContextCompat.getColor(getContext(), R.color.dark_grey_3);
            textColorLine = ContextCompat.getColor(getContext(), R.color.light_grey_1);
            textColorKong = ContextCompat.getColor(getContext(), R.color.kong);
            myColor[0] = ContextCompat.getColor(getContext(), R.color.ztjk_lan);
            myColor[1] = ContextCompat.getColor(getContext(), R.color.ztjk_lv);
            myColor[2] = ContextCompat.getColor(getContext(), R.color.ztjk_hong);
            myColor[3] = ContextCompat.getColor(getContext(), R.color.nfgx_lan);
            baiColor = ContextCompat.getColor(getContext(), R.color.dark_grey_3);
            neiColor = ContextCompat.getColor(getContext(), R.color.white);
            anhong = ContextCompat.getColor(getContext(), R.color.page_anhong); //暗红色

            // val[0] and val[1] are passed on as the year and month that zView loads.
            int[] val = DateUtil.getDateFormatZhu();
            zView(val[0],val[1]);

            // The listener is attached after the first render, and it reads the lines list that
            // each render rebuilds.
            lineChart.setOnValueTouchListener(new ValueTouchListener());
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--initHandle--error:" + e.toString());
        }
    }


    /**
     * Empties every per-render collection so that drawing another month does not append to the
     * previous month's points, labels or flags.
     */
    private void qingling(){
        randomNumbersWeight.clear();

        mPointValues.clear();

        mAxisXValues.clear();

        mAxisYValues.clear();

        weightLists.clear();

        mPointValuesCenter.clear();

        weightMap.clear();

        lines.clear();
    }



    /**
     * The order matters: initData sets totalDays, labelsX and cordonCenter, which the axis and
     * guide-point steps read next. Any exception is logged here and the remaining steps are
     * skipped.
     */
    public void zView(int year, int month) {
        try {
            //设置数据
            qingling();

            initData(year,month);

            //坐标轴x轴
            getAxisXYLables();//获取x轴y轴的标注
            //坐标点
            getAxisPoints();//获取坐标点
            //折线
            initLineChart();

        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "------zView------error:" + e.toString());
        }
    }

    /**
     * 在Y轴上，依值设置坐标
     */
    public void initData(int year, int month) {
        try {
            // If no bean has been loaded, no readings are added and labelsX and totalDays keep
            // their earlier values.
            if(MyApplication.getInstance().vbwb != null){
                VizListBodyWeightBean vbwb = MyApplication.getInstance().vbwb;
                totalDays = DateUtil.getDateFormat3(year,month);
                cordonCenter = vbwb.getResponse().getStandardWeightValue();
                labelsX = new String[totalDays];
                for (int z=0;z<vbwb.getResponse().getWeightList().size();z++) {
                    VizListBodyWeightBean.ResponseDTO.WeightListDTO bloodPressure = vbwb.getResponse().getWeightList().get(z);
                    // Entries with an empty value are skipped. A decimal value is kept as it is.
                    if(!TextUtils.isEmpty(bloodPressure.getValue())){
                        // Day numbers start at 1 and x positions start at 0, so day 5 with value
                        // "62.5" becomes key 4 and the point (4, 62.5), under the axis label "5".
                        // A value that is not numeric throws, and the catch below stops loading
                        // the rest.
                        weightMap.put(bloodPressure.getDay() - 1, Float.parseFloat(bloodPressure.getValue()));//添加数据
                    }
                }
                // TreeMap iteration is in ascending key order, so the curve connects the days from
                // left to right.
                for(Map.Entry<Integer, Float> myWeight : weightMap.entrySet()) {
                    MyPointValue myPointValueSystolic = new MyPointValue(myWeight.getKey(), myWeight.getValue());
                    // Labels start empty, so no text shows until a point is tapped.
                    myPointValueSystolic.setLabel("");
                    randomNumbersWeight.add(myPointValueSystolic);
                    // Adds one hidden-label flag per point, keeping weightLists the same length as
                    // randomNumbersWeight.
                    weightLists.add(0);
                }
                MLog.i(This_Fragment_RUN + "--setBloodPressure---------------randomNumbersWeight:" + randomNumbersWeight.size());
            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--initData--error:" + e.toString());
        }
    }

    /**
     * 获取x轴y轴的标注
     *
     */
    private void getAxisXYLables() {
        // Fills labelsX with 1-based day numbers: index 0 gets "1" and index 29 gets "30".
        int i = 0, j = 1;
        for (i = 0; i < labelsX.length; i++) {
            labelsX[i] = ""+j;
            j = j + 1;
        }
        int ii = 0;
        //X
        for (ii = 0; ii < labelsX.length; ++ii) {
            mAxisXValues.add(new AxisValue(ii).setLabel(labelsX[ii]));
        }
        //多少数值
        int qi = 0;
        // The loop runs only for qi = 0. It adds one blank axis value at x = totalDays, which
        // leaves an empty slot after the last day.
        for (qi = 0; qi <= 0; qi++) {
            mAxisXValues.add(new AxisValue(labelsX.length+qi).setLabel(""));
        }

        //y轴
        for (int i1 = minY; i1 <= maxY; i1+=10) {
            String lab = "";
            if(i1%10 == 0){
                lab = ""+i1;
            }
            mAxisYValues.add(new AxisValue(i1).setLabel(lab));
        }

    }

    /**
     * 获取坐标点
     *
     */
    private void getAxisPoints() {
        // x runs from 0 to totalDays - 1, matching the zero-based day keys used for the weight
        // points.
        for (int i = 0; i < totalDays; i++) {
            mPointValues.add(new PointValue(i, minY));// 向点集合中加入点
            mPointValuesCenter.add(new PointValue(i, cordonCenter));// 向点集合中加入点
        }
    }


    /**
     * 初始化LineChart的
     */
    public void initLineChart() {
        // Lines are added in a fixed order, and ValueTouchListener depends on that order: the
        // baseline at index 0 and the reference line at index 1.
        lines.clear();
        Line line1 = new Line(mPointValues);
        line1.setShape(shape);
        line1.setCubic(isCubic);
        line1.setFilled(isFilled);
        line1.setHasLabels(false);
        line1.setHasLabelsOnlyForSelected(false);
        line1.setHasLines(true);
        line1.setHasPoints(true);
        line1.setStrokeWidth(1);
        line1.setColor(textColorKong);
        lines.add(line1);
        Line line0 = new Line(mPointValuesCenter);
        line0.setShape(shape);
        line0.setCubic(isCubic);
        line0.setFilled(isFilled);
        line0.setHasLabels(false);
        line0.setHasLabelsOnlyForSelected(false);
        line0.setHasLines(true);
        line0.setHasPoints(false);
        line0.setStrokeWidth(1);
        line0.setColor(textColorLine);
        lines.add(line0);


        // Adds the weight curve at index 2 and its dot overlay at index 3.
        List<Line> dateLines = getDateLine();
        lines.addAll(dateLines);
        LineChartData data = new LineChartData();
        data.setValueLabelBackgroundAuto(false);
        data.setValueLabelBackgroundColor(Color.BLUE);
        // The label background is disabled, so the blue background colour set above is not drawn.
        data.setValueLabelBackgroundEnabled(false);
        data.setValueLabelsTextColor(baiColor);
        data.setLines(lines);

        //坐标轴
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(hasTiltedLabels);
        axisX.setTextColor(textColorX);  //设置字体颜色
        axisX.setTextSize(10);//设置字体大小
        axisX.setName(axesXName);  //表格名称
        axisX.setMaxLabelChars(0); //标签最大字符数
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部，  如果不设置 x 轴取消掉；
        // axisX is the same object already passed to data, so turning off its grid lines here
        // still takes effect.
        axisX.setHasLines(false);//不显示竖线
        if (hasAxesY) {
            Axis axisY = new Axis(); //Y轴
            axisY.setTextColor(textColorY);
            axisY.setHasLines(false);
            axisY.setName(axesYName);  //y轴描述
            axisY.setValues(mAxisYValues);
            axisY.setTextSize(8);//设置字体大小
            data.setAxisYLeft(axisY);  //Y轴设置在左边
        }

        if(lineChart!=null){
            lineChart.setInteractive(true);//设置图表是否可以与用户互动
            lineChart.setZoomType(ZoomType.HORIZONTAL); //设置放大，缩小
            lineChart.setMaxZoom((float) 5); //最大方法比例
            lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);//设置该空间是否可以滑动ContainerScrollType.HORIZONTAL
            lineChart.setLineChartData(data);
            lineChart.setVisibility(View.VISIBLE);
            // Automatic viewport calculation is turned off after the data is set. The maximum
            // viewport is then taken and its top and bottom forced to 150 and 30, so the y range
            // does not follow the data.
            lineChart.setViewportCalculationEnabled(false);
            Viewport v = new Viewport(lineChart.getMaximumViewport());
            v.top = maxY;
            v.bottom = minY;
            lineChart.setMaximumViewport(v);//最大的视图,视图的上下限范围

            // The visible window shows x 0 to 7, about one week. The rest of the month is reached
            // by horizontal scrolling, or by zooming up to 5×.
            Viewport w = new Viewport(lineChart.getMaximumViewport());
            w.left = 0;//左边x坐标点
            w.right = 7;//右边x坐标点
            lineChart.setCurrentViewport(w);
        }

    }


    /**
     * 体重曲线及圆点
     * @return
     */
    private List<Line> getDateLine() {
        // Builds two lines over the same points. A blue line with radius-4 points and labels is
        // drawn first, then white radius-2 dots are drawn on top, which gives each reading a ring
        // look. Only the first line shows labels.
        List<Line> lines = new ArrayList<Line>();
        Line lineBjCongxi = new Line(randomNumbersWeight); //体重曲线值
        lineBjCongxi.setColor(myColor[0]);
        lineBjCongxi.setShape(pointsShape);
        lineBjCongxi.setHasLines(true);
        lineBjCongxi.setHasPoints(true);
        lineBjCongxi.setCubic(false);
        lineBjCongxi.setFilled(false);
        lineBjCongxi.setHasLabels(true);
        lineBjCongxi.setStrokeWidth(2);//线宽
        lineBjCongxi.setPointRadius(4);//点大小
        lineBjCongxi.setHasLabelsOnlyForSelected(false);
        lines.add(lineBjCongxi);


        Line lineBjDian = new Line(randomNumbersWeight); //体重圆点
        lineBjDian.setColor(neiColor);
        lineBjDian.setShape(pointsShape);
        lineBjDian.setHasLines(false);
        lineBjDian.setHasPoints(true);
        lineBjDian.setCubic(false);
        lineBjDian.setFilled(false);
        lineBjDian.setHasLabels(false);
        lineBjDian.setStrokeWidth(2);//线宽
        lineBjDian.setPointRadius(2);//点大小
        lineBjDian.setHasLabelsOnlyForSelected(false);
        lines.add(lineBjDian);


        return lines;
    }


    /**
     * 点击点事件
     * @param lineBj
     * @param index
     * @param printSubTop
     * @param lists
     */
    private void clickPointRed(Line lineBj, int index, String printSubTop, List<Integer> lists){
        // Toggles the label of one point. Tapping point 3 with flag 0 clears all labels, sets
        // point 3 to "体重：62.5" and sets the flag to 1. Tapping it again clears the labels and
        // resets the flag to 0.
        int yuanshuZhi = (int)lists.get(index);
        MLog.i(This_Fragment_RUN + "--resetViewport--clickPointRed--pointIndex:" + index + "--yuanshuZhi:" + yuanshuZhi);
        if(0 == yuanshuZhi){
            qingk(lineBj.getValues());//清空
            lineBj.getValues().get(index).setLabel(printSubTop + lineBj.getValues().get(index).getY());
            lists.set(index,1);
        }else{
            qingk(lineBj.getValues());//清空
            lists.set(index,0);
        }
    }

    /**
     * Clears the labels of every point in the list; a null or empty list is left as it is.
     */
    private void qingk(List<PointValue> values) {
        if(values!=null && values.size() > 0){
            for(int i=0;i<values.size();i++){
                values.get(i).setLabel("");
            }
        }
    }


    private class ValueTouchListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
            try {
                MLog.i(This_Fragment_RUN + "--resetViewport--lineIndex:" + lineIndex + "--pointIndex:" + pointIndex + "--value:" + value);
                if(lineIndex == 2){
                    qingk(lines.get(3).getValues());//清空
                    clickPointRed(lines.get(lineIndex), pointIndex, "体重：", weightLists);
                }else if(lineIndex == 3){
                    qingk(lines.get(2).getValues());//清空
                    clickPointRed(lines.get(lineIndex), pointIndex, "体重：", weightLists);
                }
            }catch (Exception e){
                MLog.i(This_Fragment_RUN + "--ValueTouchListener--onValueSelected--error:" +e.toString());
            }

        }

        @Override
        public void onValueDeselected() {
        }

    }

}
