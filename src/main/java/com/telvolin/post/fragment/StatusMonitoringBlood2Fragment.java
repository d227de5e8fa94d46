/*
 * Shows a blood-pressure line chart with two series, "高压" in blue and "低压" in green, through the
 * AAChart wrapper. Each series is a fixed array of [x, y] pairs built in
 * configureLineChartAndSplineChartStyle. initPage calls zView, which builds a fresh model on every
 * call but converts it to options only the first time; later calls redraw those cached options.
 * The wide scrollable plot area opens scrolled to its right end. newInstance hands out one shared
 * instance until it is destroyed.
 */
package com.telvolin.post.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.activity.StatusMonitoringActivity;
import com.telvolin.post.activity.StatusMonitoringHeng2Activity;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.handle.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.telvolin.post.handle.AAChartCoreLib.AAChartCreator.AAChartView;
import com.telvolin.post.handle.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.telvolin.post.handle.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.telvolin.post.handle.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.telvolin.post.handle.AAChartCoreLib.AATools.AAColor;
import com.telvolin.post.util.MLog;

/**
 * 视图-体征
 */

public class StatusMonitoringBlood2Fragment extends BaseFragment {

    private static final String This_Fragment_RUN = "StatusMonitoringBlood2Fragment";
    /**
     * Shared instance from newInstance; repeated calls return the same fragment until it is
     * destroyed.
     */
    public static StatusMonitoringBlood2Fragment fragment = null;

    @BindView(R.id.aaChartView)
    AAChartView aaChartView1;

    /**
     * Passed both to the model and to the style method; "line" selects a line chart.
     */
    private String chartType = "line";
    private AAChartModel aaChartModel;
    /**
     * Cached after the first zView call, so changes made to the model later are not drawn unless
     * this is reset to null.
     */
    private AAOptions aaOptions;
    private StatusMonitoringHeng2Activity statusMonitoringHeng2Activity;
    private StatusMonitoringActivity statusMonitoringActivity;
    private String typename = "血压";


    public void setStatusMonitoringHeng2Activity(StatusMonitoringHeng2Activity statusMonitoringHeng2Activity){
        this.statusMonitoringHeng2Activity = statusMonitoringHeng2Activity;
    }
    public void setStatusMonitoringActivity(StatusMonitoringActivity statusMonitoringActivity){
        this.statusMonitoringActivity = statusMonitoringActivity;
    }


    /**
     * 创建页面
     */
    public static StatusMonitoringBlood2Fragment newInstance() {
        if(fragment == null ){
            fragment = new StatusMonitoringBlood2Fragment();
        }
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(fragment == this){
            fragment = null;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_status_monitoring_blood2, container,false);
    }

    @Override
    protected void initPage() {
        // The chart is drawn only after initView has inflated the layout that holds aaChartView1.
        zView();
    }

    public void zView() {
        try {
            AAChartModel chartModel = configureChartModel();
            // Only the first model is converted; later calls still rebuild aaChartModel but draw
            // the cached options.
            if(aaOptions == null){
                aaOptions = chartModel.aa_toAAOptions();
            }
            aaChartView1.aa_drawChartWithChartOptions(aaOptions);

        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--zView--error:" + e.toString());
        }
    }

    /**
     * 设置视图
     *
     * @return
     */
    private AAChartModel configureChartModel() {
        // The plot is at least 3000 wide, so it scrolls sideways, and scrollPositionX 1 starts the
        // view at the right end.
        aaChartModel = new AAChartModel()
                .chartType(chartType)//图表的类型
                .title("")//The chart title
                .legendEnabled(false)//是否启用图表的图例(图表底部的可点击的小圆点)
                .yAxisGridLineWidth(1f)
                .xAxisGridLineWidth(0f)
                .scrollablePlotArea(new AAScrollablePlotArea().minWidth(3000).scrollPositionX(1f));  //可左右滑动

        // Styles the aaChartModel field just created, so this call must come after the assignment
        // above.
        configureLineChartAndSplineChartStyle(chartType);

        return aaChartModel;
    }

    /**
     * 折线图和曲线
     *
     * @param chartType 图表类型
     */
    private void configureLineChartAndSplineChartStyle(String chartType) {
        aaChartModel
                .markerSymbol("borderBlank")//点样式
                .markerRadius(6f);
        aaChartModel.xAxisLabelsEnabled = true;//x轴显示坐标
        aaChartModel.xAxisVisible = true;//x轴显示坐标
        aaChartModel.yAxisVisible = true;//y轴显示坐标
        aaChartModel.yAxisLabelsEnabled = true;//y轴显示坐标
        // Sets a margin of 40 on all four sides of the chart.
        aaChartModel.margin = new Float[]{(float) 40.0, (float) 40.0, (float) 40.0, (float) 40.0};//图表边距

        aaChartModel.dataLabelsEnabled = false;//指示数值显示
        aaChartModel.yAxisTitle = "";//y轴标题
        // Each entry is an [x, y] pair, so the points are spaced by their own x values (57 to 102)
        // and not by category index.
        Object[] data = new Object[]{
                new float[]{57,118},
                new float[]{61,127},
                new float[]{67,119},
                new float[]{71,119},
                new float[]{81,124},
                new float[]{102,121},
        };
        AASeriesElement aaSeriesElement1 = new AASeriesElement()
                .name("高压")
                .color(AAColor.Blue)
                .data(data);
        Object[] data1 = new Object[]{
                new float[]{57,75},
                new float[]{61,82},
                new float[]{64,89},
                new float[]{68,77},
                new float[]{74,81},
                new float[]{91,85},
        };
        AASeriesElement aaSeriesElement2 = new AASeriesElement()
                .name("低压")
                .color(AAColor.Green)
                .data(data1);

        // The series are drawn in this order, blue systolic first and green diastolic second.
        aaChartModel.series(new AASeriesElement[]{aaSeriesElement1,aaSeriesElement2});
    }

    /**
     * 初始化日期分类标签，每7个显示一个
     */
    private void initDayCategories() {
        // Labels every 7th of 231 slots, starting with "8" at index 0. Index 7 gets "9", and index
        // 224 gets "40", so 33 labels are set and all other slots are blank. It needs aaChartModel
        // to exist already.
        String[] categories = new String[231];
        int j = 8;
        for (int i = 0; i < categories.length; i++) {
            if(i==0 || i%7==0){
                categories[i] = ""+j;
                j+=1;
            }else{
                categories[i] = "";
            }
        }
        aaChartModel.categories(categories);
    }

}
