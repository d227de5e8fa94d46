/*
 * Builds one list item per monitoring record. getView fills in the date, the uploaded types and
 * the count of abnormal items from a SMBListBean.ResponseDTO, then appends one child row built by
 * getViewBZ for each entry in its risk list. While walking that list it also sets a flag in
 * titles_is for each entry of titles found in a risk name. Both methods log and swallow any
 * exception, returning the view as built so far, or null if inflation failed.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.activity.StatusMonitoringBriefingActivity;
import com.telvolin.post.entity.bean.SMBListBean;
import com.telvolin.post.util.MLog;

//身心状态监测结果
public class StatusMonitoringBriefingListView {
    private Context context;
    private Typeface siyuanREGULAR;
    private Typeface siyuanMEDIUM;
    private StatusMonitoringBriefingActivity statusMonitoringBriefingActivity;
    /**
     * titles and titles_is are parallel arrays of equal length; titles_is[j] becomes 1 once any
     * risk name containing titles[j] is seen. The flags live on the instance and are never reset,
     * so they carry over between getView calls.
     */
    private String[] titles={"体征数值","部位症状","主观感受"};
    private int[] titles_is={0,0,0};

    public StatusMonitoringBriefingListView(Context context,Typeface siyuanREGULAR,Typeface siyuanMEDIUM,
                                            StatusMonitoringBriefingActivity statusMonitoringBriefingActivity){
     this.context=context;
     this.siyuanREGULAR=siyuanREGULAR;
     this.siyuanMEDIUM=siyuanMEDIUM;
     this.statusMonitoringBriefingActivity=statusMonitoringBriefingActivity;
    }

    public View getView(SMBListBean.ResponseDTO responseDTO) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_statusmonitoringbriefing_list, null);
            TextView tv_statusmonitoringbriefing_time=(TextView)view.findViewById(R.id.textView172);
            tv_statusmonitoringbriefing_time.setTypeface(siyuanREGULAR);
            // Only the text before the first space of the time string is shown, so a value of the
            // form "A B" displays A. A null time throws here and ends the method with the rest
            // unfilled.
            tv_statusmonitoringbriefing_time.setText(responseDTO.getTime().split(" ")[0]);

            TextView tv_statusmonitoringbriefing_content1=(TextView)view.findViewById(R.id.textView174);
            tv_statusmonitoringbriefing_content1.setTypeface(siyuanREGULAR);
            TextView tv_statusmonitoringbriefing_yc=(TextView)view.findViewById(R.id.textView173);
            tv_statusmonitoringbriefing_yc.setTypeface(siyuanREGULAR);
            LinearLayout tv_statusmonitoring_lt=(LinearLayout) view.findViewById(R.id.tv_statusmonitoring_lt);

            // With null or empty upload types the text keeps the layout's default.
            if (!TextUtils.isEmpty(responseDTO.getDailyUploadTypes())){
                tv_statusmonitoringbriefing_content1.setText("您上传了"+ responseDTO.getDailyUploadTypes());
            }

            //riskList regular
            if (responseDTO.getRiskGeneralList()!=null&&responseDTO.getRiskGeneralList().size()>0){
                tv_statusmonitoringbriefing_yc.setText("其中有"+ responseDTO.getRiskGeneralList().size()+"项异常");
                // The view is freshly inflated, so removeAllViews only drops children declared in
                // the layout before the risk rows are added.
                tv_statusmonitoring_lt.removeAllViews();
                for (int i = 0; i < responseDTO.getRiskGeneralList().size(); i++) {
                    SMBListBean.ResponseDTO.RiskGeneralListDTO riskGeneralListDTO=responseDTO.getRiskGeneralList().get(i);

                    for (int j = 0; j < titles.length; j++) {
                        // indexOf >= 0 is a substring test, so one risk name can set several
                        // flags. A null name throws, which stops the loop and keeps the rows
                        // already added.
                        if (riskGeneralListDTO.getRiskName().indexOf(titles[j])>=0){
                            titles_is[j]=1;
                        }
                    }

                    tv_statusmonitoring_lt.addView(getViewBZ(riskGeneralListDTO));
                }

            }else{
                // Reached for a null or an empty risk list alike.
                tv_statusmonitoringbriefing_yc.setText("其中有0项异常");
            }

        } catch (Exception e) {
            MLog.i("StatusMonitoringBriefingListView--getView--error:"+e.toString());
        }
        return view;
    }

    /**
     * Inflates one risk row showing name, state and result, with the name in the medium typeface
     * and the other two in the regular one. On an exception it returns null or the partly filled
     * row.
     */
    public View getViewBZ(SMBListBean.ResponseDTO.RiskGeneralListDTO riskGeneralListDTO){
        View view=null;

        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_statusmonitoringbriefing_yc, null);
            TextView textView123=(TextView)view.findViewById(R.id.textView123);
            textView123.setTypeface(siyuanMEDIUM);
            TextView textView122=(TextView)view.findViewById(R.id.textView122);
            textView122.setTypeface(siyuanREGULAR);
            TextView textView126=(TextView)view.findViewById(R.id.textView126);
            textView126.setTypeface(siyuanREGULAR);

            textView123.setText(riskGeneralListDTO.getRiskName());
            textView122.setText(riskGeneralListDTO.getRiskState());
            textView126.setText(riskGeneralListDTO.getRiskResult());

        } catch (Exception e) {
            MLog.i("StatusMonitoringBriefingListView--getView--error:"+e.toString());
        }

        return view;
    }

}
