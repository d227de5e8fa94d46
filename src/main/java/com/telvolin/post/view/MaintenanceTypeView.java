/*
 * Builds rows for two pickers. MaintenanceTypeActivity gets a count header, one row per
 * CaseFalseBean and a closing row; their taps call pageClose with a "1" or "0" flag, and item rows
 * also pass the bean and its face URL. UploadDoctorListActivity gets a count header and switch
 * rows. These mark as default the bean whose sick name equals the "CorporateValueText" value in
 * SpUtils, and they ask getXZ to make another bean the default.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.activity.MaintenanceTypeActivity;
import com.telvolin.post.activity.UploadDoctorListActivity;
import com.telvolin.post.handle.bean.CaseFalseBean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.SpUtils;

public class MaintenanceTypeView {
    private MaintenanceTypeActivity maintenanceTypeActivity;
    private UploadDoctorListActivity uploadDoctorListActivity;
    private Context context;
    private Typeface siyuanMEDIUM,siyuanREGULAR;
    public MaintenanceTypeView(Context context,MaintenanceTypeActivity maintenanceTypeActivity, UploadDoctorListActivity uploadDoctorListActivity, Typeface siyuanMEDIUM,Typeface siyuanREGULAR){
        this.context = context;
        this.maintenanceTypeActivity = maintenanceTypeActivity;
        this.uploadDoctorListActivity = uploadDoctorListActivity;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    /**
     * Header row whose text embeds size: size 3 reads "全部计划-共3套". A tap sends pageClose with "1"
     * and no bean or URL.
     */
    public View getView1(int size){
        View view = null;
        try {
            view =  LayoutInflater.from(context).inflate(R.layout.view_maintenancetype_top, null);
            LinearLayout linearLayout = view.findViewById(R.id.ll_view_maintenancetype);
            TextView textView = view.findViewById(R.id.tv_view_maintenancetype);
            textView.setTypeface(siyuanMEDIUM);
            textView.setText("全部计划-共"+size+"套");

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(null != maintenanceTypeActivity) {
                        maintenanceTypeActivity.pageClose("","","1",null);
                    }
                }
            });
        } catch (Exception e) {
            MLog.i("MaintenanceTypeView--getView--error:" + e.toString());
        }

        return view;
    }

    /**
     * rdto must not be null: getSickName would throw, the error would be logged, and the view
     * would come back without its texts or a click listener.
     */
    public View getView2(final CaseFalseBean rdto){
        View view = null;
        try {
            view =  LayoutInflater.from(context).inflate(R.layout.view_maintenancetype, null);
            LinearLayout linearLayout = view.findViewById(R.id.ll_view_maintenancetype);
            TextView textView = view.findViewById(R.id.tv_view_maintenancetype);
            textView.setTypeface(siyuanMEDIUM);
            textView.setText(rdto.getSickName());

            TextView textViewplan = view.findViewById(R.id.tv_view_maintenancetype_plan);
            textViewplan.setTypeface(siyuanMEDIUM);
            // The nickname gets a trailing "-", so a nickname X is shown as "X-".
            textViewplan.setText(rdto.getNickName()+"-");

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null != maintenanceTypeActivity) {
                        // Hands back the chosen bean and its face URL with the "1" flag; the first
                        // argument is empty in every pageClose call here.
                        maintenanceTypeActivity.pageClose("",rdto.getFaceUrl(),"1",rdto);
                    }
                }
            });
        } catch (Exception e) {
            MLog.i("MaintenanceTypeView--getView--error:" + e.toString());
        }

        return view;
    }

    /**
     * Closing row: its text stays as in the layout, and a tap sends "0" instead of "1", with no
     * URL or bean.
     */
    public View getView3(){
        View view = null;
        try {
            view =  LayoutInflater.from(context).inflate(R.layout.view_maintenancetype_close, null);
            LinearLayout linearLayout = view.findViewById(R.id.ll_view_maintenancetype);
            TextView textView = view.findViewById(R.id.tv_view_maintenancetype);
            textView.setTypeface(siyuanMEDIUM);

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(null != maintenanceTypeActivity) {
                        maintenanceTypeActivity.pageClose("","","0",null);
                    }
                }
            });
        } catch (Exception e) {
            MLog.i("MaintenanceTypeView--getView--error:" + e.toString());
        }

        return view;
    }

    /**
     * Header only, with no listener. Size 4 reads "您有4套常用语方案，请选择1项".
     */
    public View getViewMRSC1(int size){
        View view = null;
        try {
            view =  LayoutInflater.from(context).inflate(R.layout.view_maintenancetype_mrsctop, null);
            LinearLayout linearLayout = view.findViewById(R.id.ll_view_maintenancetype);
            TextView textView = view.findViewById(R.id.tv_view_maintenancetype);
            textView.setTypeface(siyuanMEDIUM);
            textView.setText("您有"+size+"套常用语方案，请选择1项");
        } catch (Exception e) {
            MLog.i("MaintenanceTypeView--getView--error:" + e.toString());
        }

        return view;
    }

    /**
     * The preference is read once, when the row is built, so a default changed later only shows
     * after the rows are rebuilt.
     */
    public View getViewMRSC2(final CaseFalseBean cfb, SpUtils spUtils){
        View view = null;
        try {
            view =  LayoutInflater.from(context).inflate(R.layout.view_maintenancetype_mrsc, null);
            LinearLayout linearLayout = view.findViewById(R.id.ll_view_maintenancetype);
            TextView textView1 = view.findViewById(R.id.tv_view_maintenancetype_plan);
            TextView textView2 = view.findViewById(R.id.textView113);
            TextView textView3 = view.findViewById(R.id.textView112);
            TextView textView4 = view.findViewById(R.id.textView114);
            Switch switch1 = view.findViewById(R.id.switch1);
            textView1.setTypeface(siyuanMEDIUM);
            textView2.setTypeface(siyuanREGULAR);
            textView3.setTypeface(siyuanREGULAR);
            textView4.setTypeface(siyuanREGULAR);
            textView1.setText(cfb.getSickName());
            textView3.setText(cfb.getTime());


            String sickName = spUtils.getString("CorporateValueText","");
            // Exactly the rows whose sick name equals the stored "CorporateValueText" value take
            // the first branch; every other row takes the second.
            if(sickName.equals(cfb.getSickName())){//选中1个
                textView4.setText("当前默认");
                textView4.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey));

                // setChecked runs before the listener is attached, so building the row does not
                // fire it.
                switch1.setChecked(true);
                switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Turning the default row off snaps it back on, so the default cannot be
                        // cleared from its own row. The setChecked(true) call fires this listener
                        // again with true, which does nothing.
                        if(!isChecked){
                            switch1.setChecked(true);
                        }
                    }
                });
            }else{
                textView4.setText("设为默认");
                textView4.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_3));
                switch1.setChecked(false);
                switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Turning a non-default row on calls getXZ with its bean when
                        // UploadDoctorListActivity was given. Turning it off does nothing, and
                        // other rows keep their switch state until rebuilt.
                        if(isChecked){
                            if(null != uploadDoctorListActivity) {
                                uploadDoctorListActivity.getXZ(cfb);
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            MLog.i("MaintenanceTypeView--getView--error:" + e.toString());
        }

        return view;
    }
}
