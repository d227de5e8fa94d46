/*
 * Binds one RedDot2Bean case into a header row: a reminder banner, the doctor's avatar, a
 * shortened title with the doctor's nickname, and the upload time. The row's tap listener passes
 * that same bean to MoreMonitoringActivity.closePage. Errors during binding are caught and logged,
 * so the returned view may be only partly filled.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.activity.MoreMonitoringActivity;
import com.telvolin.post.entity.bean.RedDot2Bean;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

/**
 * One monitored case of the more-monitoring list. A tap on it hands the case back to the host
 * activity's caller and closes the page.
 */
public class MoreMonitoringView {

    private Context context;
    private Typeface siyuanMEDIUM,siyuanREGULAR;
    private MoreMonitoringActivity moreMonitoringActivity;

    public MoreMonitoringView(Context context, MoreMonitoringActivity moreMonitoringActivity, Typeface siyuanMEDIUM, Typeface siyuanREGULAR){
        this.context = context;
        this.moreMonitoringActivity = moreMonitoringActivity;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    /**
     * With null data only the layout and typefaces are set: no text, no avatar and no click
     * handler.
     */
    public View getView1(RedDot2Bean.ResponseDTO data){
        View view = null;
        try{
            view = LayoutInflater.from(context).inflate(R.layout.view_moremonitoring_top,null);
            LinearLayout linearLayout = view.findViewById(R.id.ll_click);
            ImageView imageView45 = view.findViewById(R.id.imageView45);
            TextView textView117 = view.findViewById(R.id.textView117);
            TextView textView116 = view.findViewById(R.id.textView116);
            LinearLayout linearLayout_tixing = view.findViewById(R.id.ll_tixing);
            TextView textView118 = view.findViewById(R.id.textView118);
            textView117.setTypeface(siyuanREGULAR);
            textView116.setTypeface(siyuanREGULAR);
            textView118.setTypeface(siyuanREGULAR);
            if (data != null){
                // Any positive reminder state shows the banner with a fixed message; zero or a
                // negative value hides it and clears the text.
                if (data.getPatientUserCase_SysptomRemindState() > 0){
                    linearLayout_tixing.setVisibility(View.VISIBLE);
                    textView118.setText("发生最近一次异常提示");
                }else{
                    linearLayout_tixing.setVisibility(View.GONE);
                    textView118.setText("");
                }
                if (data.getDoctors() != null){
                    // Without a head-icon URL, the image keeps whatever the layout supplies.
                    if (!TextUtils.isEmpty(data.getDoctors().getDoctor_HeadIcon())){
                        GlideUtil.intoCircle2(context,data.getDoctors().getDoctor_HeadIcon(),imageView45,4);
                    }
                }
                // A null title makes length() throw; the catch then logs it, so the time text and
                // the click listener are never set.
                String text = data.getPatientUserCase_SysptomRemindTitle();
                // Titles longer than 11 characters keep the first 9 and gain "...": a 12-character
                // title becomes 9 characters plus the dots, and an 11-character title is shown
                // whole.
                if (text.length() > 11){text = text.substring(0,9)+"...";}
                // The nickname follows a slash only when a doctor object exists; otherwise the
                // title stands alone.
                textView117.setText(data.getDoctors() != null ? text + "/" + data.getDoctors().getDoctor_NickName() : text);
                textView116.setText(!TextUtils.isEmpty(data.getDailyUploadCreatTime())? data.getDailyUploadCreatTime():"");
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (moreMonitoringActivity != null){
                            // The listener captures this call's data, so each row reports its own
                            // case.
                            moreMonitoringActivity.closePage(data);
                        }
                    }
                });
            }
        }catch (Exception e){
            MLog.i("MoreMonitoringView--getView--error:"+e.toString());
        }
        return view;
    }
}
