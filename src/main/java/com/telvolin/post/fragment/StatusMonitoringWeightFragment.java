/*
 * Draws a weight trend chart from a BloodBean. generateValues samples every seventh record of the
 * first response into float arrays of weights, upper and lower limits, and out-of-range weights.
 * generateData turns those arrays into six hellocharts lines, and resetViewport fixes the visible
 * window. The bean and the host activity come in through setters; zView needs the bound views and
 * colours from initPage and can be re-run after setBloodBean to redraw. Weights gathered while
 * building lines are kept in lists so the touch listener can report a tapped value, and each
 * building step logs its own exceptions instead of throwing them.
 */
package com.telvolin.post.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import lecho.lib.hellocharts.listener.LineChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

public class StatusMonitoringWeightFragment extends BaseFragment  {

    private static final String This_Fragment_RUN = "StatusMonitoringWeightFragment";

    /**
     * Either host activity may be null; each one that is set receives the time interval in
     * generateValues, and a non-null statusMonitoringActivity also blanks the x-axis name.
     */
    private StatusMonitoringHeng2Activity statusMonitoringHeng2Activity;

    private StatusMonitoringActivity statusMonitoringActivity;

    /**
     * Only stores the data for the next zView call; it does not redraw by itself.
     */
    public void setBloodBean(BloodBean bloodBean) {
        this.bloodBean = bloodBean;
    }

    public void setStatusMonitoringHeng2Activity(StatusMonitoringHeng2Activity statusMonitoringHeng2Activity) {
        this.statusMonitoringHeng2Activity=statusMonitoringHeng2Activity;
    }

    public void setStatusMonitoringActivity(StatusMonitoringActivity statusMonitoringActivity) {
        this.statusMonitoringActivity=statusMonitoringActivity;
    }

    @BindView(R.id.lvc_main)
    LineChartView mLineChartView;

    @BindView(R.id.tv_cstz)
    TextView tv_cstz;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_status_monitoring_weight, container, false);
        return view;
    }

    @Override
    protected void initPage() {
        try{
            // Automatic viewport calculation is off so the fixed window from resetViewport is kept
            // instead of being refit to each new data set.
            mLineChartView.setViewportCalculationEnabled(false);

            // Index 0 colours the weight line, 2 the out-of-range markers and 3 the limit lines;
            // generateData reads these, so they must be filled before zView runs.
            myColor[0]=ContextCompat.getColor(getContext(), R.color.ztjk_lan);
            myColor[1]=ContextCompat.getColor(getContext(), R.color.ztjk_lv);
            myColor[2]=ContextCompat.getColor(getContext(), R.color.ztjk_hong);
            myColor[3]=ContextCompat.getColor(getContext(), R.color.light_grey_1); //上下限线颜色

            zView();

            mLineChartView.setOnValueTouchListener(new ValueTouchListener());
        }catch (Exception e){
            MLog.i(This_Fragment_RUN+"--initHandle--error:"+e.toString());
        }
    }
    /**
     * With no bean only the viewport is reset, and whatever chart data was set before stays in
     * place.
     */
    public void zView(){
        if(bloodBean!=null){
            generateValues();
            generateData();
        }

        resetViewport();
    }

    private BloodBean bloodBean=null;
    /**
     * Row 0 holds upper limits and row 1 lower limits, one slot per sampled record.
     */
    float[][] randomNumbersTab3;//上下限
    private int numberOfLines = 2;

    /**
     * Row count of the value arrays, while generateData reads only the first numberOfLines rows;
     * rows beyond 1 stay zero.
     */
    private int maxNumberOfLines = 6;
    private int minNumberOfPoints = 0;
    private int maxNumberOfPoints = 40;
    float[][] randomNumbersTab;//体重值
    /**
     * Holds a weight only where it falls outside its limits and 0 elsewhere, so generateData draws
     * markers just for those slots.
     */
    float[][] randomNumbersTab2;//异常值

    private boolean isHasAxes = true;
    private boolean isHasAxesNames = true;
    private boolean isHasLines = true;
    private boolean isHasPoints = true;

    private boolean isFilled = false;
    private boolean isHasPointsLabels = false;
    private boolean isCubic = false;
    private boolean isPointsHasSelected = false;
    private boolean pointsHaveDifferentColor;

    private ValueShape pointsShape = ValueShape.CIRCLE;

    /**
     * Values in the order their points were added to chart lines, so a point index on a line maps
     * back to its weight; cleared and refilled by each generateData.
     */
    List<Float> detailValues = new ArrayList<>();
    List<Float> outOfRangeValues = new ArrayList<>();

    private void generateValues() {
        try {
            if (bloodBean != null && bloodBean.getResponse() != null) {
                // 每7条取一条上下限
                int sizeWarningDetail = bloodBean.getResponse().get(0).getWarningdetail().size();
                // The slot count is size / 7 + 1: 15 entries give 3 slots filled from k = 0, 7 and
                // 14, while 14 entries give 3 slots but only 2 samples, leaving the last slot 0,
                // which the > 0 checks in generateData skip.
                int maxNumberOfArrays = sizeWarningDetail / 7 + 1; // 动态计算长度
                MLog.i(This_Fragment_RUN + "--setPointsValues--maxnumber2:" + maxNumberOfArrays);

                randomNumbersTab3 = new float[maxNumberOfLines][maxNumberOfArrays]; // 使用计算出的长度

                int i = 0;
                for (int k = 0; k < sizeWarningDetail; k++) {
                    if (k % 7 == 0)
                    {
                        String upValue=bloodBean.getResponse().get(0).getWarningdetail().get(k).getUpValue();
                        String downValue=bloodBean.getResponse().get(0).getWarningdetail().get(k).getDownValue();

                        // Float.parseFloat throws on a null or non-numeric string, which ends the
                        // method in the catch with the arrays only partly filled.
                        randomNumbersTab3[0][i] = Float.parseFloat(upValue);
                        randomNumbersTab3[1][i] = Float.parseFloat(downValue);
                        i++;
                    }
                }

                // 计算randomNumbersTab和randomNumbersTab2的长度
                int sizeDetail = bloodBean.getResponse().get(0).getDetail().size();
                int maxNumberOfArrays2 = sizeDetail / 7 +1; // 动态计算长度
                // Only row 0 of each array is written below, so row 1 stays all zeros and its
                // chart lines come out empty.
                randomNumbersTab = new float[maxNumberOfLines][maxNumberOfArrays2];
                randomNumbersTab2 = new float[maxNumberOfLines][maxNumberOfArrays2];

                int j = 0;
                for (int k = 0; k < sizeDetail; k++) {
                    if (k % 7 == 0) {
                        String value = bloodBean.getResponse().get(0).getDetail().get(k).getValue();
                        MLog.i(This_Fragment_RUN + "--setPointsValues--k:" + k + "--value:" + value);
                        float floatValue=Float.parseFloat(value);

                        randomNumbersTab[0][j] = Float.parseFloat(value);
                        // Limits are read from the warning detail at the same index k as the
                        // weight, so that list must be at least as long as the detail list, or
                        // get(k) throws and the method stops at the logged catch.
                        Float floatValueUp=Float.parseFloat( bloodBean.getResponse().get(0).getWarningdetail().get(k).getUpValue());

                        Float floatValueDown=Float.parseFloat(bloodBean.getResponse().get(0).getWarningdetail().get(k).getDownValue());
                        // Out of range means strictly above the upper or below the lower limit: 82
                        // with limits 50 to 80 is stored as 82, while exactly 80 is stored as 0
                        // and gets no marker.
                        if(floatValue>floatValueUp||floatValue<floatValueDown){
                            randomNumbersTab2[0][j] = floatValue;
                        }else {
                            randomNumbersTab2[0][j] = 0;
                        }

                        j++;
                    }
                }
                //时间日期接口
                if(statusMonitoringHeng2Activity!=null){
                    statusMonitoringHeng2Activity.getDate(bloodBean.getResponse().get(0).getTimeInterval());
                }
                if(statusMonitoringActivity!=null){
                    statusMonitoringActivity.getDate(bloodBean.getResponse().get(0).getTimeInterval());
                }

            }
        } catch (Exception e) {
            MLog.i(This_Fragment_RUN + "--setPointsValues--error:" + e.toString());
        }
    }

    private int[] myColor=new int[4];
    private LineChartData mLineData;//数据

    private void generateData() {
        try{
            // Lines are added in a fixed order the touch listener depends on: indexes 0 and 1 are
            // upper and lower limits, 2 and 3 the weight lines, 4 and 5 the out-of-range markers.
            List<Line> lines = new ArrayList<Line>();
            // Cleared first so a repeated call does not append to old values and shift the
            // point-to-value mapping.
            detailValues.clear();
            outOfRangeValues.clear();

            for (int i = 0; i < numberOfLines; ++i) {//折线
                List<PointValue> values1 = new ArrayList<PointValue>();//上下限
                //边界有值的点
                for (int j = 0; j < randomNumbersTab3[i].length; ++j) {
                    // Zero marks an unused slot and is skipped; kept points use their slot index j
                    // as x, so later samples keep their horizontal position.
                    if (randomNumbersTab3[i][j] > 0) {
                        values1.add(new PointValue(j, randomNumbersTab3[i][j]));
                    }

                }
                Line line1 = new Line(values1);
                line1.setColor(myColor[3]);
                line1.setShape(pointsShape);
                // Limit lines are always smooth and drawn without point markers, regardless of the
                // isCubic and isHasPoints flags.
                line1.setCubic(true);
                line1.setFilled(isFilled);
                line1.setHasLabels(false);
                line1.setHasLabelsOnlyForSelected(false);
                line1.setHasLines(true);
                line1.setHasPoints(false);
                lines.add(line1);
            }

            for (int i = 0; i < numberOfLines; ++i) {//折线
                List<PointValue> values = new ArrayList<PointValue>();
                for (int j = 0; j < randomNumbersTab[i].length; ++j) {
                    if(randomNumbersTab[i][j]>0){
                        values.add(new PointValue(j, randomNumbersTab[i][j]));

                        detailValues.add(randomNumbersTab[i][j]);
                    }

                }
                Line line = new Line(values);
                line.setColor(myColor[i]);

                line.setShape(pointsShape);
                line.setCubic(isCubic);
                line.setFilled(isFilled);
                line.setHasLabels(isHasPointsLabels);
                line.setHasLabelsOnlyForSelected(isPointsHasSelected);
                line.setHasLines(isHasLines);
                line.setHasPoints(isHasPoints);

                if (pointsHaveDifferentColor) {
                    line.setPointColor(ChartUtils.COLORS[(i + 1) % ChartUtils.COLORS.length]);
                }
                lines.add(line);
            }
            for (int i = 0; i < numberOfLines; ++i) {//异常值
                List<PointValue> values2 = new ArrayList<PointValue>();//超出上下限的值

                //有值的点
                for (int j = 0; j < randomNumbersTab2[i].length; ++j) {

                    if (randomNumbersTab2[i][j] > 0) {
                        values2.add(new PointValue(j, randomNumbersTab2[i][j]));
                        outOfRangeValues.add(randomNumbersTab2[i][j]);
                    }

                }
                Line line2 = new Line(values2);
                line2.setColor(myColor[i]);
                line2.setShape(pointsShape);
                line2.setCubic(isCubic);
                line2.setFilled(isFilled);
                line2.setHasLabels(isHasPointsLabels);
                line2.setHasLabelsOnlyForSelected(isPointsHasSelected);
                // Markers only, with no connecting segments, and the point colour is set to the
                // alert colour instead of the line colour.
                line2.setHasLines(false);
                line2.setHasPoints(isHasPoints);
                line2.setPointColor(myColor[2]);

                lines.add(line2);
            }

            mLineData = new LineChartData(lines);
            mLineData.setBaseValue(Float.NEGATIVE_INFINITY);
            if (isHasAxes) {
                Axis axisX = new Axis();
                Axis axisY = new Axis().setHasLines(true);
                axisX.setTextColor(Color.GRAY);
                axisY.setTextColor(Color.GRAY);
                if (isHasAxesNames) {
                    // Under the StatusMonitoringActivity host the x-axis name is empty; otherwise
                    // it is labelled in weeks.
                    if(statusMonitoringActivity!=null){
                        axisX.setName("");
                    }else{
                        axisX.setName("单位：周");
                    }
                    axisY.setName("体重 Kg");
                }

                mLineData.setAxisXBottom(axisX);

                mLineData.setAxisYLeft(axisY);
            } else {
                mLineData.setAxisXBottom(null);
                mLineData.setAxisYLeft(null);
            }

            // Setting new data leaves the viewport alone because calculation is disabled; zView
            // calls resetViewport after this.
            mLineChartView.setLineChartData(mLineData);
        }catch (Exception e){
            MLog.i(This_Fragment_RUN+"--setLinesDatas--error:"+e.toString());
        }

    }

    private class ValueTouchListener implements LineChartOnValueSelectListener {

        @Override
        public void onValueSelected(int lineIndex, int pointIndex, PointValue value) {
            String abnormalInfo;
            MLog.i(This_Fragment_RUN + "--ValueTouchListener--lineIndex:" + lineIndex + "--pointIndex:" + pointIndex);
            if(lineIndex==2){
                abnormalInfo = "体重：" + detailValues.get(pointIndex) + "公斤";

                getToast(abnormalInfo);
            }else if(lineIndex==4){
                abnormalInfo = "体重：" + outOfRangeValues.get(pointIndex) + "公斤";
                getToast(abnormalInfo);
            }

        }

        @Override
        public void onValueDeselected() {

        }


    }


    private void resetViewport() {
        try{
            // Set viewport height range to (40,100)
            final Viewport v = new Viewport(mLineChartView.getMaximumViewport());
            // 设置左边界和右边界
            v.left = minNumberOfPoints; // 左边界
            // Fixed window whatever the data: x from 0 to 40, y from 40 to 100 kg. Points with x
            // above 40 or weights outside 40–100 lie outside it.
            v.bottom = 40;
            v.top = 100;
            v.right = maxNumberOfPoints; // 右边界
            // Using the same window as both maximum and current shows it at once and keeps
            // scrolling and zooming out within it.
            mLineChartView.setMaximumViewport(v);
            mLineChartView.setCurrentViewport(v);
        }catch (Exception e){
            MLog.i(This_Fragment_RUN+"--resetViewport--error:"+e.toString());
        }

    }


}
