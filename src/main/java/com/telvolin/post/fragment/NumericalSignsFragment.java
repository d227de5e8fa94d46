/*
 * Draws a blood-pressure chart of high and low readings, taken from the app-wide data bean,
 * against three flat reference lines, and lets the user tap a point to show its label. initPage
 * resolves the colors and calls zView. zView runs qingling, initData, getAxisXYLables,
 * getAxisPoints and initLineChart in that order, because each stage reads the counts or lists the
 * one before it filled. Point lists, day maps, flag lists and the lines list are fields that
 * qingling resets and that the builders and the touch listener share. The listener depends on the
 * fixed order in which initLineChart adds lines.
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
import com.telvolin.post.entity.bean.VizListBloodPressureBean;
import com.telvolin.post.handle.MyPointValue;
import com.telvolin.post.util.DateUtil;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;
import java.util.Iterator;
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

public class NumericalSignsFragment extends BaseFragment {
    private static final String This_Fragment_RUN = "NumericalSignsFragment";
    private NumericalSignsActivity numericalSignsActivity;
    public void setNumericalSigns(NumericalSignsActivity numericalSignsActivity) {
        this.numericalSignsActivity = numericalSignsActivity;
    }

    private NumericalSignsHengActivity numericalSignsHengActivity;
    public void setNumericalSignsHeng(NumericalSignsHengActivity numericalSignsHengActivity) {
        this.numericalSignsHengActivity = numericalSignsHengActivity;
    }
    /**
     * One instance is shared by every caller of newInstance until it is destroyed, so its point
     * lists and chart state carry over between uses.
     */
    public static NumericalSignsFragment fragment;
    /**
     * Creates the shared instance on the first call and returns that same object afterwards, so
     * state set on it by one caller is seen by the next.
     */
    public static NumericalSignsFragment newInstance() {
        if (fragment == null){
            fragment = new NumericalSignsFragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only while it still points at this instance, so the
        // destruction of an older instance cannot drop a newer one stored there.
        if (fragment == this){
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_numerical_signs, container,
                false);
        return view;
    }

    @BindView(R.id.lvc_main)
    LineChartView lineChart;
    @Override
    protected void initPage() {
        try {
            // The colors are resolved before zView because the axis and line builders read these
            // fields. Any failure in this block is only logged, and the chart is then left
            // unbuilt.
            textColorX = ContextCompat.getColor(getContext(), R.color.dark_grey_6);
            textColorY = ContextCompat.getColor(getContext(), R.color.dark_grey_3);
            textColorLine = ContextCompat.getColor(getContext(), R.color.light_grey_1);
            textColorKong = ContextCompat.getColor(getContext(), R.color.kong);
            textColorCenter = ContextCompat.getColor(getContext(), R.color.page_pingjunxian);
            myColor[0] = ContextCompat.getColor(getContext(), R.color.ztjk_lan);
            myColor[1] = ContextCompat.getColor(getContext(), R.color.ztjk_lv);
            myColor[2] = ContextCompat.getColor(getContext(), R.color.ztjk_hong);
            myColor[3] = ContextCompat.getColor(getContext(), R.color.nfgx_lan);
            baiColor = ContextCompat.getColor(getContext(), R.color.dark_grey_3);
            neiColor = ContextCompat.getColor(getContext(),R.color.white);

            // The first two entries from DateUtil.getDateFormatZhu become the two arguments that
            // zView passes on to DateUtil.getDateFormat3 to get totalDays.
            int[] dateF = DateUtil.getDateFormatZhu();
            zView(dateF[0], dateF[1]);

            //注册触摸事件
            lineChart.setOnValueTouchListener(new ValueTouchListener());
        }catch (Exception e){
            MLog.i("NumericalSignsFragment--initHandle--error:" + e.toString());
        }
    }


    /**
     * minY and maxY fix the visible vertical range and the span of the Y ticks. The cordon values
     * are defaults for the three reference lines until initData copies them from the response.
     */
    private int minX=1;
    private int maxX=281;
    private int minY=60;
    private int maxY=200;
    private int cordonMax=130;
    private int cordonMin=90;
    private int cordonCenter=110;

    /**
     * Number of day slots on the X axis. initData sets it, and it sizes labelsX and the reference
     * series.
     */
    private int totalDays=0;

    private int textColorX; //X轴字体颜色
    private int textColorY; //Y轴字体颜色
    private int textColorLine; //线条颜色
    private int textColorCenter; //平均线

    private int textColorKong; //设置点颜色
    private int baiColor; //点标签文字颜色
    private int neiColor; //白色

    private List<PointValue> mPointValues = new ArrayList<PointValue>();
    private List<PointValue> mPointValuesMin = new ArrayList<PointValue>();
    private List<PointValue> mPointValuesMax = new ArrayList<PointValue>();
    private List<PointValue> mPointValuesCenter = new ArrayList<PointValue>();

    private List<AxisValue> mAxisXValues = new ArrayList<>();
    private List<AxisValue> mAxisYValues = new ArrayList<>();
    private boolean hasAxesY = true;
    private String axesYName = "";
    private String axesXName = "";

    private int kuanian = Color.WHITE;
    private boolean hasLines = true; // 是否显示每个点之间的线条
    private boolean hasPoints = true; // 是否显示所有的点，不显示点就不可以点击了
    private ValueShape shape = ValueShape.CIRCLE; //点的形状，ValueShape 枚举类中包含 circle：圆形、square：矩形和 diamond：菱形。
    private boolean isFilled = false; //曲线下方是否填充(折线图有用)
    private boolean isCubic = false; //点与点之间的衔接线是否为平滑曲线
    private boolean hasLabels = false; //每个点的值是否显示
    private boolean hasLabelForSelected = true; //是否只显示选中点的值
    private boolean hasTiltedLabels = false;

    private int nian_alt = 2021;
    private int nian_new = 2022;
    private String shijian = "";
    private ValueShape pointsShape = ValueShape.CIRCLE;

    private int[] myColor = new int[4];

    private String[] labelsX;

    /**
     * Each map goes from day index (day minus one) to reading. The TreeMap keeps its keys
     * ascending, so the points built from it run left to right, and a repeated day keeps only the
     * last value read. highLists and lowLists hold one 0/1 flag per point, in point order,
     * recording whether that point's label is shown.
     */
    TreeMap<Integer, Integer> highMap = new TreeMap<>();
    List<PointValue> randomNumbersHigh = new ArrayList<PointValue>();
    List<Integer> highLists = new ArrayList<>();
    TreeMap<Integer, Integer> lowMap = new TreeMap<>();
    List<PointValue> randomNumbersLow = new ArrayList<PointValue>();
    List<Integer> lowLists = new ArrayList<>();

    public NumericalSignsFragment() {

    }


    /**
     * Without this, a second zView call would append a second set of points, axis values and lines
     * onto the first.
     */
    private void qingling(){
        randomNumbersHigh.clear();
        highLists.clear();

        randomNumbersLow.clear();
        lowLists.clear();

        mPointValues.clear();
        mPointValuesMin.clear();
        mPointValuesMax.clear() ;
        mPointValuesCenter.clear();

        mAxisXValues.clear();
        mAxisYValues.clear();

        highMap.clear();
        lowMap.clear();

        lines.clear();
    }

    /**
     * An exception in any stage is logged here and stops the stages after it.
     */
    public void zView(int nian_alt, int nian_new){
        try {
            qingling(); //清零

            initData(nian_alt, nian_new); //读取血压数据

            getAxisXYLables();//获取坐标轴对应的值
            getAxisPoints();//获取坐标点

            initLineChart();
        }catch (Exception e){
            MLog.i("NumericalSignsFragment------zView------error:" + e.toString());
        }
    }

    //读取血压数据，生成高压、低压的点
    public void initData(int nian_alt, int nian_new) {
        try {
            // When the bean is absent nothing below runs, so totalDays and labelsX keep whatever
            // values they held before.
            if (MyApplication.getInstance().vbpb != null) {
                VizListBloodPressureBean vbpb = MyApplication.getInstance().vbpb;
                cordonMax = vbpb.getResponse().getHighPoint();
                cordonMin = vbpb.getResponse().getLowPoint();
                cordonCenter = vbpb.getResponse().getAverateDifference2();

                // totalDays sizes labelsX, giving each day slot one X label.
                totalDays = DateUtil.getDateFormat3(nian_alt, nian_new);
                MLog.i("NumericalSignsFragment--setBloodPressure--nian:" + nian_alt + "--yue:" + nian_new + "--totalDays:" + totalDays);

                labelsX = new String[totalDays];


                // Entries with an empty value are skipped. A non-numeric value makes
                // Integer.parseInt throw, which jumps to the catch and leaves the remaining
                // readings unread, including the whole low list if it has not been read yet.
                // Example: day 3 with value "120" is stored under key 2 and is later plotted at
                // (2, 120).
                for (int i = 0; i < vbpb.getResponse().getHighList().size(); i++) {
                    VizListBloodPressureBean.ResponseDTO.HighListDTO high = vbpb.getResponse().getHighList().get(i);
                    if (!TextUtils.isEmpty(high.getValue())) {
                        highMap.put(high.getDay() - 1, Integer.parseInt(high.getValue()));
                    }
                }

                Iterator<Map.Entry<Integer, Integer>> iterhigh = highMap.entrySet().iterator();
                while (iterhigh.hasNext()) {
                    Map.Entry<Integer, Integer> entry = iterhigh.next();
                    int x = entry.getKey();
                    int y = entry.getValue();
                    // Each point starts with an empty label, and a 0 flag is added at the same
                    // position in highLists. clickPointRed looks that flag up by the tapped
                    // point's index.
                    MyPointValue myPointValue = new MyPointValue(x, y);
                    myPointValue.setLabel("");
                    randomNumbersHigh.add(myPointValue);
                    highLists.add(0);
                }
                MLog.i("NumericalSignsFragment--setBloodPressure---------------randomNumbersHigh:" + randomNumbersHigh.size());


                // Same steps as for the high list, filling lowMap, randomNumbersLow and lowLists.
                for (int i = 0; i < vbpb.getResponse().getLowList().size(); i++) {
                    VizListBloodPressureBean.ResponseDTO.LowListDTO low = vbpb.getResponse().getLowList().get(i);
                    if (!TextUtils.isEmpty(low.getValue())) {
                        lowMap.put(low.getDay() - 1, Integer.parseInt(low.getValue()));
                    }
                }

                Iterator<Map.Entry<Integer, Integer>> iterlow = lowMap.entrySet().iterator();
                while (iterlow.hasNext()) {
                    Map.Entry<Integer, Integer> entry = iterlow.next();
                    int x = entry.getKey();
                    int y = entry.getValue();
                    MyPointValue myPointValue = new MyPointValue(x, y);
                    myPointValue.setLabel("");
                    randomNumbersLow.add(myPointValue);
                    lowLists.add(0);
                }
                MLog.i("NumericalSignsFragment--setBloodPressure---------------randomNumbersLow:" + randomNumbersLow.size());


            }
        }catch (Exception e){
            MLog.i("NumericalSignsFragment--initData--error:"+e.toString());
        }
    }

    /**
     * Fills labelsX with "1" to totalDays, so axis position i shows day i+1, matching the
     * day-minus-one keys from initData.
     */
    private void getAxisXYLables() {
        int dianday=1;
        for (int i = 0; i < labelsX.length; i++) {
            labelsX[i]= ""+dianday;
            dianday++;
        }
        for (int i = 0; i < labelsX.length; i++) {
            //mAxisXValues中每一项：一个是显示在坐标轴上的Label，
            // 一个是在坐标轴上的位置[0,1,2,...]
            mAxisXValues.add(new AxisValue(i).setLabel(labelsX[i]));
        }
        // Adds one extra blank tick at position totalDays, so a 30-day span gives 31 X axis
        // values.
        mAxisXValues.add(new AxisValue(labelsX.length).setLabel(""));
        MLog.i("NumericalSignsFragment--getAxisXYLables--mAxisXValues:" + mAxisXValues.size() + "--totalDays:" + totalDays);
        int iduoshao = 10;
        // Ticks run from 60 to 200 in steps of 10, which is 15 ticks. Every step lands on a
        // multiple of 10, so each tick gets its number as its label.
        for (int i = minY; i <= maxY; i=i+iduoshao) {
            String nei = "";
            if (i % 10 == 0){
                nei = "" + i;
            }
            mAxisYValues.add(new AxisValue(i).setLabel(nei));
        }
    }

    /**
     * Adds one point per day slot, x 0 to totalDays-1, to four series: a row at height minX and
     * flat lines at cordonMin, cordonMax and cordonCenter. These series therefore cover every
     * slot, including days with no reading.
     */
    private void getAxisPoints() {
        for (int i = 0; i < totalDays; i++) {
            mPointValues.add(new PointValue(i, minX));
            mPointValuesMin.add(new PointValue(i, cordonMin));
            mPointValuesMax.add(new PointValue(i, cordonMax));
            mPointValuesCenter.add(new PointValue(i, cordonCenter));
        }
    }

    //设置图表数据和视图范围
    private void shaxin(LineChartData data){
        lineChart.setInteractive(true);
        lineChart.setZoomType(ZoomType.HORIZONTAL);
        lineChart.setMaxZoom((float) 8);
        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);

        lineChart.setLineChartData(data);
        lineChart.setVisibility(View.VISIBLE);
        //禁止自动计算视线范围
        lineChart.setViewportCalculationEnabled(false);

        //构建一个最大视图
        Viewport maxViewport = new Viewport(lineChart.getMaximumViewport());
        maxViewport.top = maxY;
        maxViewport.bottom = minY;
        //给lineChart设置最大视图
        lineChart.setMaximumViewport(maxViewport);
        //设置当前视图
        Viewport currentViewport = new Viewport(lineChart.getMaximumViewport()); //这种是横向的
        currentViewport.left=0;
        currentViewport.right=7;
        lineChart.setCurrentViewport(currentViewport);

    }

    /**
     * Builds four series in a fixed order. The high readings come first as a colored line with
     * labels and radius-4 points. Next come the same points again at radius 2 in neiColor with no
     * connecting line, drawing an inner dot in each point. The same pair follows for the low
     * readings. onValueSelected depends on this order.
     */
    private List<Line> getDateLine() {
        List<Line> randomLines = new ArrayList<>();
        Line randomLine = new Line(randomNumbersHigh);
        randomLine.setColor(myColor[0]);
        randomLine.setShape(pointsShape);
        randomLine.setHasLines(true);
        randomLine.setHasPoints(true);
        randomLine.setCubic(false);
        randomLine.setFilled(false);
        // Labels are enabled, but every point's label starts empty, so nothing shows until
        // clickPointRed writes one.
        randomLine.setHasLabels(true);
        randomLine.setStrokeWidth(2);
        randomLine.setPointRadius(4);
        randomLine.setHasLabelsOnlyForSelected(false);
        randomLines.add(randomLine);

        Line randomNeiLine = new Line(randomNumbersHigh);
        randomNeiLine.setColor(neiColor);
        randomNeiLine.setShape(pointsShape);
        randomNeiLine.setHasLines(false);
        randomNeiLine.setHasPoints(true);
        randomNeiLine.setCubic(false);
        randomNeiLine.setFilled(false);
        randomNeiLine.setHasLabels(false);
        randomNeiLine.setStrokeWidth(2);
        randomNeiLine.setPointRadius(2);
        randomNeiLine.setHasLabelsOnlyForSelected(false);
        randomLines.add(randomNeiLine);

        Line randomLine2 = new Line(randomNumbersLow);
        randomLine2.setColor(myColor[1]);
        randomLine2.setShape(pointsShape);
        randomLine2.setHasLines(true);
        randomLine2.setHasPoints(true);
        randomLine2.setCubic(false);
        randomLine2.setFilled(false);
        randomLine2.setHasLabels(true);
        randomLine2.setStrokeWidth(2);
        randomLine2.setPointRadius(4);
        randomLine2.setHasLabelsOnlyForSelected(false);
        randomLines.add(randomLine2);


        Line randomNeiLine2 = new Line(randomNumbersLow);
        randomNeiLine2.setColor(neiColor);
        randomNeiLine2.setShape(pointsShape);
        randomNeiLine2.setHasLines(false);
        randomNeiLine2.setHasPoints(true);
        randomNeiLine2.setCubic(false);
        randomNeiLine2.setFilled(false);
        randomNeiLine2.setHasLabels(false);
        randomNeiLine2.setStrokeWidth(2);
        randomNeiLine2.setPointRadius(2);
        randomNeiLine2.setHasLabelsOnlyForSelected(false);
        randomLines.add(randomNeiLine2);



        return randomLines;
    }

    private List<Line> lines = new ArrayList<>();
    /**
     * Puts lines into a fixed order: index 0 is the minX row, 1 is cordonMin, 2 is cordonMax, 3 is
     * cordonCenter, and 4 to 7 come from getDateLine. Changing the order or count of these adds
     * breaks the index checks in onValueSelected.
     */
    public void initLineChart(){
        // Clearing lines again here means a direct call, not only one made through zView and
        // qingling, does not stack a second set of series.
        lines.clear();
        LineChartData data = new LineChartData();
        data.setValueLabelBackgroundAuto(false);
        data.setValueLabelBackgroundColor(Color.BLUE);
        data.setValueLabelBackgroundEnabled(false);
        data.setValueLabelsTextColor(baiColor);
        data.setLines(lines);

        //坐标轴
        Axis axisX = new Axis();
        axisX.setHasTiltedLabels(hasTiltedLabels);
        axisX.setTextColor(textColorX);
        axisX.setTextSize(10);
        axisX.setName(axesXName);  //坐标轴名称
        axisX.setMaxLabelChars(0); //最多几个X轴坐标，意思就是你的缩放让X轴上数据的刻度值
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x轴在底部

        axisX.setHasLines(false); //隐藏竖线
        if (hasAxesY) {
            Axis axisY = new Axis();
            axisY.setTextColor(textColorY);
            axisY.setHasLines(false);//Y轴分割线
            axisY.setName(axesYName);//y轴标注
            axisY.setValues(mAxisYValues);  //填充Y轴的坐标名称
            axisY.setTextSize(8);
            data.setAxisYLeft(axisY);  //Y轴左边
        }

        Line line = new Line(mPointValues);
        line.setShape(shape);
        line.setCubic(isCubic);
        line.setFilled(isFilled);
        line.setHasLabels(hasLabels);
        line.setHasLabelsOnlyForSelected(false);
        line.setHasLines(hasLines);
        line.setHasPoints(hasPoints);
        line.setStrokeWidth(1);
        line.setColor(textColorKong);
        lines.add(line);

        Line lineMin = new Line(mPointValuesMin);
        lineMin.setShape(shape);
        lineMin.setCubic(isCubic);
        lineMin.setFilled(isFilled);
        lineMin.setHasLabels(hasLabels);
        lineMin.setHasLabelsOnlyForSelected(false);
        lineMin.setHasLines(true);
        lineMin.setHasPoints(false);
        lineMin.setStrokeWidth(1);
        lineMin.setColor(textColorLine);
        lines.add(lineMin);

        Line lineMax = new Line(mPointValuesMax);
        lineMax.setShape(shape);
        lineMax.setCubic(isCubic);
        lineMax.setFilled(isFilled);
        lineMax.setHasLabels(hasLabels);
        lineMax.setHasLabelsOnlyForSelected(false);
        lineMax.setHasLines(true);
        lineMax.setHasPoints(false);
        lineMax.setStrokeWidth(1);
        lineMax.setColor(textColorLine);
        lines.add(lineMax);

        Line lineCenter = new Line(mPointValuesCenter);
        lineCenter.setShape(shape);
        lineCenter.setCubic(isCubic);
        lineCenter.setFilled(isFilled);
        lineCenter.setHasLabels(hasLabels);
        lineCenter.setHasLabelsOnlyForSelected(false);
        lineCenter.setHasLines(true);
        lineCenter.setHasPoints(false);
        lineCenter.setStrokeWidth(1);
        lineCenter.setColor(textColorCenter);
        lines.add(lineCenter);

        lines.addAll(getDateLine());

        lineChart.setInteractive(true);
        lineChart.setZoomType(ZoomType.HORIZONTAL);
        lineChart.setMaxZoom((float) 6);//最大放大比例
        lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
        lineChart.setLineChartData(data);
        lineChart.setVisibility(View.VISIBLE);
        //禁止自动计算视线范围
        lineChart.setViewportCalculationEnabled(false);

        // The maximum viewport is read back after the data is set and automatic calculation is
        // turned off. Its left and right are kept, and only top and bottom are replaced, so the
        // vertical range stays 60 to 200 whatever the readings are.
        Viewport maxViewport = new Viewport(lineChart.getMaximumViewport());
        maxViewport.top = maxY;
        maxViewport.bottom = minY;
        //给lineChart设置最大视图
        lineChart.setMaximumViewport(maxViewport); //左，上,右，下
        Viewport currentViewport = new Viewport(lineChart.getMaximumViewport()); //这种是横向的
        // The window first shows x 0 to 7, about eight day slots; the rest is reached by the
        // horizontal scrolling enabled above.
        currentViewport.left=0;
        currentViewport.right=7;
        lineChart.setCurrentViewport(currentViewport);

    }



    private class ValueTouchListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
            try {
                MLog.i("NumericalSignsFragment--resetViewport--lineIndex:" + lineIndex + "--pointIndex:" + pointIndex + "--value:" + value);
                if (lineIndex == 4) {
                    qingk(lines.get(5).getValues());
                    clickPointRed(lines.get(lineIndex), pointIndex, "高压：", highLists);
                } else if (lineIndex == 5) {
                    qingk(lines.get(4).getValues());
                    clickPointRed(lines.get(lineIndex), pointIndex, "高压：", highLists);

                } else if (lineIndex == 6) {
                    qingk(lines.get(7).getValues());
                    clickPointRed(lines.get(lineIndex), pointIndex, "低压：", lowLists);

                } else if (lineIndex == 7) {
                    qingk(lines.get(6).getValues());
                    clickPointRed(lines.get(lineIndex), pointIndex, "低压：", lowLists);

                }

            } catch (Exception e) {
                MLog.i("NumericalSignsFragment--ValueTouchListener--onValueSelected--error:" + e.toString());
            }

        }

        @Override
        public void onValueDeselected() {

        }

    }

    /**
     * Toggles a point's label by checking whether its current label is empty, instead of using a
     * flag list. It clears every label either way and writes the name and y value only when the
     * label was empty.
     */
    private void clickPoint(Line line, int pointIndex, String name) {
        String yuanshuju = new String(line.getValues().get(pointIndex).getLabel());
        MLog.i("NumericalSignsFragment--resetViewport--clickPoint--pointIndex:" + pointIndex + "--yuanshuju:" + yuanshuju);
        if (TextUtils.isEmpty(yuanshuju)) {
            qingk(line.getValues());
            line.getValues().get(pointIndex).setLabel(name + line.getValues().get(pointIndex).getY());
        } else {
            qingk(line.getValues());
        }
    }

    /**
     * With flag 0 it clears every label on the line, writes the prefix plus y, and sets the flag
     * to 1. A reading of 120 shows as the prefix followed by "120.0", since y is a float. With
     * flag 1 it only clears the labels and resets the flag to 0. The flags of other points are not
     * touched.
     */
    private void clickPointRed(Line line, int pointIndex, String name, List<Integer> listIndex) {
        int yuanshuZhi = listIndex.get(pointIndex);

        MLog.i("NumericalSignsFragment--resetViewport--clickPointRed--pointIndex:" + pointIndex + "--yuanshuZhi:" + yuanshuZhi);
        if (yuanshuZhi == 0) {
            qingk(line.getValues());
            line.getValues().get(pointIndex).setLabel(name + line.getValues().get(pointIndex).getY());
            listIndex.set(pointIndex, 1);
        } else {
            qingk(line.getValues());
            listIndex.set(pointIndex, 0);
        }
    }

    /**
     * Sets every point's label in the list to an empty string; a null or empty list is left as is.
     */
    private void qingk(List<PointValue> point) {
        if (point != null && point.size() > 0) {
            for (int i = 0; i < point.size(); i++) {
                point.get(i).setLabel("");
            }
        }
    }


}
