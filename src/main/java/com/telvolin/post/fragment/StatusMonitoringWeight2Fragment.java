/*
 * Draws a line chart of weight readings, one day slot per reading, scrolled one week at a time.
 * The readings come from the entry at index 1 of the application's cached bar_bloods array, and
 * the chart also shows lower and upper warning bounds, red out-of-range markers and a marker where
 * a new year starts. initPage loads the colors and calls zView. zView clears every series, builds
 * the axis labels and a flat baseline, fills the series from the cached data in initData, and then
 * gives them to the chart in initLineChart. The order in which initLineChart adds the lines fixes
 * the line indexes that the touch listener depends on. The data's time range is passed to
 * whichever host activity has been set, and a static field keeps one shared instance between
 * newInstance and onDestroy.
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

//全局监控-体重界面
public class StatusMonitoringWeight2Fragment extends BaseFragment {
    private static final String This_Fragment_RUN = "StatusMonitoringWeight2Fragment";
    private StatusMonitoringActivity statusMonitoringActivity;
    private StatusMonitoringHeng2Activity statusMonitoringHeng2Activity;

    /**
     * The activity set here receives the data time range from initData. Either setter may be left
     * unset, and when both are set both activities are notified.
     */
    public void setStatusMonitoringHeng2Activity(StatusMonitoringHeng2Activity statusMonitoringHeng2Activity) {
        this.statusMonitoringHeng2Activity = statusMonitoringHeng2Activity;
    }

    public void setStatusMonitoringActivity(StatusMonitoringActivity statusMonitoringActivity) {
        this.statusMonitoringActivity = statusMonitoringActivity;
    }

    /**
     * Single shared instance: newInstance returns the same fragment once created, until it is
     * destroyed, so every caller sees one set of series and one ksds count.
     */
    public static StatusMonitoringWeight2Fragment fragment; //声明本类类变量
    public static StatusMonitoringWeight2Fragment newInstance() {
        if (fragment == null) {
            fragment = new StatusMonitoringWeight2Fragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the current shared instance clears the static field, so destroying an older
        // fragment does not drop a newer one that newInstance has already handed out.
        if (fragment == this) {
            fragment = null;
        }
    }

    @BindView(R.id.lvc_main)
    LineChartView lineChart;

    private int textColorX; //x轴刻度颜色
    private int textColorY; //y轴刻度颜色
    private int textColorLine; //纵向线颜色
    private int textColorKong; //图表空颜色
    private int anhong; //暗红
    private int baiColor; //标签文字颜色

    private int neiColor; //点内心赋值白色
    private boolean hasLines = true; //是否显示线
    private boolean hasPoints = true; //是否显示点
    private ValueShape shape = ValueShape.CIRCLE; //点的展现形状
    private boolean isFilled = false; //是否填充形式区域
    private boolean isCubic = false; //是否平滑曲线
    private boolean hasLabels = false; //是否显示Label
    private boolean hasLabelForSelected = true; //当点击选中时是否显示lable
    private boolean hasTiltedLabels = false;//x轴坐标是否以斜体展示

    private int minX = 50;
    private int maxX = 281;
    /**
     * minY stays 40. maxY is only ever raised by initData, and it carries over across refreshes
     * because qingling does not reset it.
     */
    private int minY = 40;
    private int maxY = 90;
    /**
     * Fixed chart width of 231 day slots (281 - 50). It sizes the label arrays and the baseline,
     * and it sets the valid index range for the year marker.
     */
    private int totalDays = 281 - 50;

    private boolean hasAxesY = true; //是否显示y坐标轴
    private String axesYName = ""; //y坐标轴Label
    private String axesXName = ""; //x坐标轴Label

    /**
     * Holds -1 when no 1 January reading has been found. qingling does not reset it, so a marker
     * found in one refresh stays for later ones, and when several such dates exist the last one
     * wins.
     */
    private int kuanian = -1; //记录跨年下标

    /**
     * Counts only the refreshes that got through the whole reading loop; an exception inside
     * initData skips the increment.
     */
    public int ksds = 0;//刷新次数

    private String shijian = "";//数据的起止时间

    private ValueShape pointsShape = ValueShape.CIRCLE;
    private int[] myColor = new int[4];//线条颜色
    List<PointValue> randomNumbersWeight = new ArrayList<>();//体重
    List<PointValue> randomNumbersWeightRed = new ArrayList<>();//体重超出范围
    /**
     * Toggle flags that match randomNumbersWeight and randomNumbersWeightRed index for index: 0
     * means the label is hidden and 1 means clickPointRed has shown it.
     */
    List<Integer> weightLists = new ArrayList<>();//是否展开了数据--体重
    List<Integer> weightListReds = new ArrayList<>();//是否展开了数据红色PointValue--体重

    String[] labelsX = new String[totalDays];
    int[] valuesY = new int[totalDays];

    private List<Line> lines = new ArrayList<>();//线
    private List<PointValue> mPointValues = new ArrayList<>(); //点
    private List<PointValue> mPointValuesMin = new ArrayList<>();
    private List<PointValue> mPointValuesMax = new ArrayList<>();
    private List<AxisValue> mAxisXValues = new ArrayList<>();
    private List<AxisValue> mAxisYValues = new ArrayList<>();
    private int nian_alt = 2021;//记录跨年前一年
    private int nian_new = 2022;//记录跨年后一年
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_status_monitoring_weight2, container, false);
    }

    @Override
    protected void initPage() {
        // The colors must be resolved before zView, because initLineChart reads them. An exception
        // at any step is logged and skips the steps after it, including setting the touch
        // listener.
        try{
            textColorX = ContextCompat.getColor(getContext(), R.color.dark_grey_6); //x轴刻度颜色
            textColorY = ContextCompat.getColor(getContext(), R.color.dark_grey_3); //y轴刻度颜色
            textColorLine = ContextCompat.getColor(getContext(), R.color.light_grey_1); //纵向线颜色
            textColorKong = ContextCompat.getColor(getContext(), R.color.kong); //图表空颜色
            myColor[0] = ContextCompat.getColor(getContext(), R.color.ztjk_lan); //折线图颜色-体重
            myColor[1] = ContextCompat.getColor(getContext(), R.color.ztjk_lv); //折线图颜色
            myColor[2] = ContextCompat.getColor(getContext(), R.color.ztjk_hong); //折线图颜色
            myColor[3] = ContextCompat.getColor(getContext(), R.color.nfgx_lan); //折线图颜色
            baiColor = ContextCompat.getColor(getContext(), R.color.dark_grey_3); //标签文字颜色
            neiColor = ContextCompat.getColor(getContext(), R.color.white); //点内心赋值白色
            anhong = ContextCompat.getColor(getContext(), R.color.page_anhong); //暗红

            zView();

            //监听点击事件
            lineChart.setOnValueTouchListener(new ValueTouchListener());

        }catch (Exception e){
            MLog.i("StatusMonitoringWeight2Fragment--initHandle--error:"+e.toString());
        }
    }
    /**
     * Empties every series and axis list so that each zView starts from nothing. maxY, kuanian,
     * the year pair and ksds keep their values.
     */
    private void qingling(){
        randomNumbersWeight.clear();
        randomNumbersWeightRed.clear();
        weightLists.clear();
        weightListReds.clear();
        lines.clear();
        mPointValuesMax.clear();
        mPointValuesMin.clear();
        mPointValues.clear();
        mAxisXValues.clear();
        mAxisYValues.clear();

    }
    public void zView() {
        try{
            // The axis labels and the baseline are built first, so the Y axis values come from
            // maxY as it was before initData raises it, while the viewport in initLineChart uses
            // the raised value.
            qingling();//初始化数据
            getAxisXYLables(); //获取坐标轴上X,Y轴坐标
            getAxisPoints(); //获取需要显示的点的个数
            initData(); //初始数据
            initLineChart();//初始化图表
        }catch (Exception e){
            MLog.i("StatusMonitoringWeight2Fragment------zView------error:"+e.toString());
        }
    }

    private void initData() {
        try {
                // Only the first response inside this entry is read. When the entry is null, the
                // series stay empty and ksds is unchanged, but initLineChart still draws the
                // baseline and the axes.
                if (MyApplication.getInstance().bar_bloods[1] != null) {
                    BloodBean frozenBean = MyApplication.getInstance().bar_bloods[1];

                    BloodBean.ResponseDTO responseDTO = frozenBean.getResponse().get(0);
                    //判断大于最大值哪个
                    if (!TextUtils.isEmpty(responseDTO.getUpValue())) {
                        // The Y ceiling is only raised, to the next multiple of 10 above the
                        // limit. For example, 93 gives 103 and then 100, and 100 gives 110.
                        // A decimal limit counts by its whole part, so 93.5 also gives 100.
                        int maxupvalue = (int) Float.parseFloat(responseDTO.getUpValue());
                        if(maxupvalue>maxY){
                            maxupvalue = maxupvalue + 10;
                            int ddd = maxupvalue % 10;
                            maxY = maxupvalue-ddd;
                        }
                    }

                    // The time range goes to each host activity that is set, before any reading is
                    // parsed.
                    shijian = frozenBean.getResponse().get(0).getTimeInterval();
                    if (statusMonitoringActivity != null) {
                        statusMonitoringActivity.getDate(shijian);
                    }
                    if (statusMonitoringHeng2Activity != null) {
                        statusMonitoringHeng2Activity.getDate(shijian);
                    }
                    float weight = 0;


                    List<BloodBean.ResponseDTO.DetailDTO> allbloodlist_detail = responseDTO.getDetail();
                    List<BloodBean.ResponseDTO.WarningdetailDTO> allbloodlistWarningdetail = responseDTO.getWarningdetail();
                    //详细
                    for (int i = 0; i < allbloodlist_detail.size(); i++) {
                        final BloodBean.ResponseDTO.DetailDTO detailDTO = allbloodlist_detail.get(i);
                        // A non-empty value is parsed and its date is checked for a year boundary
                        // even when the weight is not positive. Only weights above zero become
                        // points, and each one gets a 0 toggle flag.
                        if (!TextUtils.isEmpty(detailDTO.getValue())) {
                            weight = Float.parseFloat(detailDTO.getValue());
                            String dailyuploadDate = detailDTO.getDailyUploadDate();
                            panduanshijian(dailyuploadDate,i);
                            if(weight>0){
                                MyPointValue weightPointValue = new MyPointValue(i, weight);//体重
                                weightPointValue.setLabel("");
                                randomNumbersWeight.add(weightPointValue);
                                weightLists.add(0);
                            }
                        } else {
                            // An empty value sets weight to 0, so the warning check below does not
                            // reuse the previous reading. A weight of 0 is below any positive
                            // lower bound.
                            weight = 0;
                        }
                        // A warning entry is used only if one exists at the same index and both
                        // bounds are non-empty. Non-numeric bounds throw, and the catch ends the
                        // whole loop. Points added so far are kept and ksds is not incremented.
                        if(allbloodlistWarningdetail.size()>i
                                && !TextUtils.isEmpty(allbloodlistWarningdetail.get(i).getDownValue())
                                && !TextUtils.isEmpty(allbloodlistWarningdetail.get(i).getUpValue())){
                            BloodBean.ResponseDTO.WarningdetailDTO warningdetailDTO = allbloodlistWarningdetail.get(i);
                            float downjian = Float.parseFloat(warningdetailDTO.getDownValue());
                            float topjian = Float.parseFloat(warningdetailDTO.getUpValue());
                            // The bounds become points on the min and max lines only when both of
                            // them are positive.
                            if(downjian>0 && topjian>0){
                                MyPointValue maxPointValue = new MyPointValue(i, topjian);
                                maxPointValue.setLabel("");
                                mPointValuesMax.add(maxPointValue);
                                MyPointValue minPointValue = new MyPointValue(i, downjian);
                                minPointValue.setLabel("");
                                mPointValuesMin.add(minPointValue);

                                // Out-of-range weights get a red marker only at indexes where i %
                                // 7 == 1, that is 1, 8, 15 and so on, one slot after each labelled
                                // one. For example, a weight of 95 against bounds 50 and 90 is
                                // marked at i = 8 but not at i = 9.
                                if(weight < downjian || weight > topjian){
                                    if(i%7==1){
                                        PointValue weightPointValueRed = new PointValue();//体重
                                        weightPointValueRed.set(i, weight);
                                        weightPointValueRed.setLabel("");
                                        randomNumbersWeightRed.add(weightPointValueRed);
                                        weightListReds.add(0);
                                    }
                                }
                            }
                        }
                    }
                    ksds = ksds + 1; //刷新次数
                }
        } catch (Exception e) {
            MLog.i("StatusMonitoringWeight2Fragment--initData--error:"+e.toString());
        }

    }

    /**
     * X、Y 轴的显示
     */
    private void getAxisXYLables() {
        // Week labels start at 8 and go up by one every seventh slot: index 0 shows 8, index 7
        // shows 9 and index 14 shows 10. The other slots get empty strings, so the axis keeps one
        // value per slot. Over 231 slots this gives 33 labels, 8 to 40.
        int bianhao = 8;//起始编号
        for (int i = 1; i <= totalDays; i++) {
            if(i%7==1){
                if(i==1){
                    labelsX[i - 1] = bianhao + "";//周
                }else{
                    labelsX[i - 1] = bianhao + "";
                }
                bianhao = bianhao + 1;
            }else{
                labelsX[i - 1] = "";//图表上不显示，只做占位
            }
        }
        for (int i = 0 ; i< labelsX.length; i++) {
            mAxisXValues.add(new AxisValue(i).setLabel(labelsX[i]));
        }

        // The Y values step by 10 from minY. With minY 40 and maxY 90 this gives 40, 50, and so on
        // up to 90, and each one is labelled because each is a multiple of 10.
        for (int i = minY; i <= maxY; i = i + 10) {
            String ss = "";
            if(i % 10 == 0){
                ss = ss + i;
            }
            mAxisYValues.add(new AxisValue(i).setLabel(ss));
        }
    }

    /**
     * 图表的每个点的显示
     */
    private void getAxisPoints() {
        // One point per slot at minY, drawn in the empty-chart color along the bottom, so the
        // whole X range exists even when there are no readings.
        for (int i = 0; i < totalDays; i++) {
            mPointValues.add(new PointValue(i, minY));
        }
    }
    /**
     * 初始化折线图的属性
     */
    public void initLineChart() {
        // The order of the lines sets the indexes the touch listener uses: 0 is the baseline, 1
        // the lower bound, 2 the upper bound, then from getDateLine 3 the weight, 4 the red
        // markers, 5 the white point centres, and 6 the year marker when there is one.
        lines.clear();

        //mPointValues
        Line line = new Line(mPointValues).setColor(textColorKong);  //折线的颜色
        line.setShape(shape);  //折线图上每个数据点的形状  （这里是圆形 ）
        line.setCubic(isCubic);  //曲线是否平滑，即是曲线还是折线
        line.setFilled(isFilled); //是否填充曲线的面积
        line.setHasLabels(false);  //曲线的数据坐标是否加上备注
        line.setHasLabelsOnlyForSelected(false);  //点击数据坐标提示数据
        line.setHasLines(hasLines);  //是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(hasPoints);  //是否显示圆点
        line.setStrokeWidth(1);
        lines.add(line);

        Line lineMin = new Line(mPointValuesMin).setColor(anhong);  //折线的颜色
        lineMin.setShape(shape);  //折线图上每个数据点的形状  （这里是圆形 ）
        lineMin.setCubic(isCubic);  //曲线是否平滑，即是曲线还是折线
        lineMin.setFilled(isFilled); //是否填充曲线的面积
        lineMin.setHasLabels(false);  //曲线的数据坐标是否加上备注
        lineMin.setHasLabelsOnlyForSelected(false);  //点击数据坐标提示数据
        lineMin.setHasLines(hasLines);  //是否用线显示。如果为false 则没有曲线只有点显示
        lineMin.setHasPoints(false);  //是否显示圆点
        lineMin.setStrokeWidth(1);
        lines.add(lineMin);

        Line lineMax = new Line(mPointValuesMax).setColor(anhong);  //折线的颜色
        lineMax.setShape(shape);  //折线图上每个数据点的形状  （这里是圆形 ）
        lineMax.setCubic(isCubic);  //曲线是否平滑，即是曲线还是折线
        lineMax.setFilled(isFilled); //是否填充曲线的面积
        lineMax.setHasLabels(false);  //曲线的数据坐标是否加上备注
        lineMax.setHasLabelsOnlyForSelected(false);  //点击数据坐标提示数据
        lineMax.setHasLines(hasLines);  //是否用线显示。如果为false 则没有曲线只有点显示
        lineMax.setHasPoints(false);  //是否显示圆点
        lineMax.setStrokeWidth(1);
        lines.add(lineMax);
        //按日期显示数据折线图
        List<Line>  dataLine = getDateLine();
        lines.addAll(dataLine);

        LineChartData data = new LineChartData();
        data.setValueLabelBackgroundAuto(false);//标签背景是否自动生成
        data.setValueLabelBackgroundColor(Color.BLUE);
        data.setValueLabelBackgroundEnabled(false);//选取某个点时，旁边显示的背景
        data.setValueLabelsTextColor(baiColor);//选取某个点时，旁边显示的字体颜色

        data.setLines(lines);

        //坐标轴
        Axis axisX = new Axis(); //X轴
        axisX.setHasTiltedLabels(hasTiltedLabels);  //X坐标轴字体是斜的显示还是直的，true是斜的
        axisX.setTextColor(textColorX);  //设置字体颜色
        axisX.setTextSize(11);  //设置字体大小
        axisX.setName(axesXName);  //X轴名字
        axisX.setMaxLabelChars(0); //设置X轴最大展示字符数
        axisX.setValues(mAxisXValues);  //填充X轴的坐标名称
        data.setAxisXBottom(axisX); //x 轴在底部
        axisX.setHasLines(false); //x 轴分割线

        if (hasAxesY) {
            Axis axisY = new Axis();  //Y轴
            axisY.setTextColor(textColorY);

            axisY.setHasLines(false); //y 轴分割线
            //设置Y轴的名称
            axisY.setName(axesYName);
            axisY.setValues(mAxisYValues);
            axisY.setTextSize(11); //坐标字号
            data.setAxisYLeft(axisY);  //Y轴设置在左边
        }

        // When the view is not bound, the data is still built but nothing is handed to a chart.
        if (lineChart != null) {
            lineChart.setInteractive(true);//图表是否可交互

            lineChart.setZoomType(ZoomType.HORIZONTAL); //缩放类型，水平

            lineChart.setMaxZoom(5);//最大缩放
            lineChart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
            lineChart.setLineChartData(data);
            lineChart.setVisibility(View.VISIBLE);

            // With automatic calculation off, the viewports set below are kept. The maximum
            // viewport keeps the horizontal extent the chart took from the data but gets its top
            // and bottom replaced by maxY and minY, and the visible window starts at slots 0 to 7,
            // one week.
            lineChart.setViewportCalculationEnabled(false); //是否自动计算线段范围
            //设置最大视图Viewport;
            Viewport v = new Viewport(lineChart.getMaximumViewport());
            v.top = maxY;
            v.bottom = minY;
            lineChart.setMaximumViewport(v);
            //设置当前Viewport
            Viewport view = new Viewport(lineChart.getMaximumViewport());
            view.left = 0;
            view.right = 7;
            lineChart.setCurrentViewport(view);

        }

    }


    /***
     * 按日期显示数据折线图
     */
    private List<Line> getDateLine() {
        // This local list hides the field of the same name, and initLineChart appends its entries
        // after the bound lines.
        List<Line> lines = new ArrayList<Line>();

        //体重数据
        Line weightLine = new Line(randomNumbersWeight);
        weightLine.setColor(myColor[0]);//折线颜色，蓝色
        weightLine.setShape(pointsShape);
        weightLine.setHasLines(true);
        weightLine.setHasPoints(true);
        weightLine.setCubic(false);
        weightLine.setFilled(false);
        // Labels are turned on, but initData gives every point an empty label, so a label shows
        // only after clickPointRed sets one.
        weightLine.setHasLabels(true);
        weightLine.setStrokeWidth(2);
        weightLine.setPointRadius(4);
        weightLine.setHasLabelsOnlyForSelected(false);//是否点击
        lines.add(weightLine);

        //体重数据超出范围
        Line weightLineRed = new Line(randomNumbersWeightRed);
        weightLineRed.setColor(myColor[2]);//折线颜色，红色
        weightLineRed.setShape(pointsShape);
        weightLineRed.setHasLines(false);
        weightLineRed.setHasPoints(true);
        weightLineRed.setCubic(false);
        weightLineRed.setFilled(false);
        weightLineRed.setHasLabels(true);
        weightLineRed.setStrokeWidth(2);
        weightLineRed.setPointRadius(4);
        weightLineRed.setHasLabelsOnlyForSelected(false);//是否点击
        lines.add(weightLineRed);

        //体重数据
        Line weightLineDian = new Line(randomNumbersWeight);
        weightLineDian.setColor(neiColor);//点内心颜色，白色
        weightLineDian.setShape(pointsShape);
        weightLineDian.setHasLines(false);
        weightLineDian.setHasPoints(true);
        weightLineDian.setCubic(false);
        weightLineDian.setFilled(false);
        weightLineDian.setHasLabels(false);
        weightLineDian.setStrokeWidth(2);
        weightLineDian.setPointRadius(2);
        weightLineDian.setHasLabelsOnlyForSelected(false);//是否点击
        lines.add(weightLineDian);

        // Added only when a 1 January reading was found; initSplitLine also returns no points for
        // indexes outside 0 to 230.
        if(kuanian>=0){
            //跨年分割线数据
            Line glgfaLine11 = new Line(initSplitLine(kuanian));
            glgfaLine11.setColor(myColor[3]);//折线颜色，蓝色
            glgfaLine11.setShape(pointsShape);
            glgfaLine11.setHasLines(true);
            glgfaLine11.setHasPoints(true);
            glgfaLine11.setCubic(false);
            glgfaLine11.setFilled(false);
            glgfaLine11.setHasLabels(true);
            glgfaLine11.setStrokeWidth(3);
            glgfaLine11.setPointRadius(1);
            glgfaLine11.setHasLabelsOnlyForSelected(false);//是否点击
            lines.add(glgfaLine11);
        }

        return lines;
    }

    private List<PointValue> initSplitLine(int type) {
        List<PointValue> glgfapointValues = new ArrayList<PointValue>();
        //跨年分割线
        if(type>=0 && type<totalDays){
            // A vertical line at x = index through y 40, 80 and 90, fixed values that do not
            // follow minY or maxY. Only the middle point carries the label, which shows the year
            // before and the year after with spaces between them.
            PointValue point1 = new PointValue(type, 40).setLabel("");
            glgfapointValues.add(point1);
            PointValue point2 = new PointValue(type, 80).setLabel(" "+nian_alt+"       "+nian_new);
            glgfapointValues.add(point2);
            PointValue point3 = new PointValue(type, 90).setLabel("");
            glgfapointValues.add(point3);
        }

        return glgfapointValues;
    }
    //私有方法查看是否跨年
    private void panduanshijian(String dailyuploadDate,int i) {
        // Only a date of 1 January marks the boundary, and both years come from it: 2024-01-01
        // gives 2023 and 2024.
        Calendar calendar = DataUtils.strToCalendar(dailyuploadDate, "yyyy-MM-dd");
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (month == Calendar.JANUARY && day == 1) {
            kuanian = i;
            nian_alt = calendar.get(Calendar.YEAR)-1;
            nian_new = calendar.get(Calendar.YEAR);
        }
    }

    private void clickPoint(Line line, int pointIndex,String s) {
        String yuanshuju = new String(line.getValues().get(pointIndex).getLabel());
        MLog.i("StatusMonitoringWeight2Fragment--resetViewport--clickPoint--pointIndex:"+pointIndex+"--yuanshuju:"+yuanshuju);
        if (TextUtils.isEmpty(yuanshuju)) {
            qingk(line.getValues());
            line.getValues().get(pointIndex).setLabel(s+line.getValues().get(pointIndex).getY());
        } else {
            qingk(line.getValues());
        }
    }
    /**
     * With flag 0 it clears every label on the line, sets the tapped point's label to the prefix
     * plus its Y value, and sets the flag to 1. With flag 1 it clears the labels and resets the
     * flag, so a second tap hides the label. For example, a point at 72.5 shows 体重：72.5.
     */
    private void clickPointRed(Line line, int pointIndex, String s,List<Integer> weightListReds) {
        int yuanshuju = weightListReds.get(pointIndex);
        MLog.i("StatusMonitoringWeight2Fragment--resetViewport--clickPointRed--pointIndex:"+pointIndex+"--yuanshuZhi:"+yuanshuju);
        if (yuanshuju==0) {
            qingk(line.getValues());
            line.getValues().get(pointIndex).setLabel(s+line.getValues().get(pointIndex).getY());
            weightListReds.set(pointIndex,1);
        } else {
            qingk(line.getValues());
            weightListReds.set(pointIndex,0);
        }
    }
    /**
     * Blanks the label of every point; null or empty lists are skipped.
     */
    private void qingk(List<PointValue> weightValues) {
        if (weightValues != null && weightValues.size() > 0) {
            for (int i = 0; i < weightValues.size(); i++) {
                weightValues.get(i).setLabel("");
            }
        }
    }
    private class ValueTouchListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
            try{
                MLog.i("StatusMonitoringWeight2Fragment--resetViewport--"+"lineIndex:"+lineIndex+"--pointIndex:"+pointIndex+"--value:"+value);
                if(lineIndex==3){//体重
                    qingk(lines.get(5).getValues());
                    qingk(lines.get(4).getValues());
                    clickPointRed(lines.get(lineIndex), pointIndex, "体重：",weightLists);
                }else if(lineIndex==4){//体重
                    qingk(lines.get(5).getValues());
                    qingk(lines.get(3).getValues());
                    clickPointRed(lines.get(lineIndex), pointIndex, "体重：",weightListReds);
                }else if(lineIndex==5){//体重
                    qingk(lines.get(4).getValues());
                    qingk(lines.get(3).getValues());
                    clickPointRed(lines.get(lineIndex), pointIndex, "体重：",weightLists);
                }
            }catch (Exception e){
                // Exceptions raised while handling the tap, such as an index past the end of a
                // flag list, are logged and the tap is dropped.
                MLog.i("StatusMonitoringWeight2Fragment--ValueTouchListener--onValueSelected--error:"+e.toString());
            }
        }

        @Override
        public void onValueDeselected() {
        }
    }


}
