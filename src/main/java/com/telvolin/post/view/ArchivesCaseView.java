/*
 * Builds the row and header Views for a list of case records. getView and getViewTDSX each inflate
 * a layout and fill it from one AcchivescaseBean. They restyle it by the bean's overdue, alarm and
 * badge flags, and wire taps that start detail activities with the record id. Alarm taps in both
 * row builders go through tanchuDialog, which packs the dialog text into an
 * AlarmSettingDialogActivity intent and launches it only through the fragment given to
 * setFragment. getTopPatientInformation builds a patient header whose table is collapsed and
 * expanded by getTB, which flips the isView field shared by every header this instance builds.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.activity.AlarmSettingDialogActivity;
import com.telvolin.post.activity.CaseInfomationActivity;
import com.telvolin.post.activity.InspectionPlanDetailsActivity;
import com.telvolin.post.activity.MaintenancePlan2Activity;
import com.telvolin.post.fragment.MaintenancePlanTDFragment;
import com.telvolin.post.handle.bean.AcchivescaseBean;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

public class ArchivesCaseView {
    /**
     * Used to inflate every layout, resolve colors and strings, and start the case and plan detail
     * activities from row taps.
     */
    private Context context;
    /**
     * Only read by tanchuDialog, which uses it to switch off the transition animation; null is
     * allowed and skips that step.
     */
    private MaintenancePlan2Activity maintenancePlan2Activity;
    /**
     * Medium face for the year, the year suffix and the diagnosis text, and in getView also for
     * the month/day text.
     */
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    /**
     * Holds a color resource id, not a resolved color; getView resolves it through ContextCompat
     * each time it greys an overdue row's text.
     */
    private int zihui = R.color.dark_grey_3;//文字灰色
    /**
     * Collapse state read and flipped by getTB: 0 means the next call hides the table and stores
     * 1, 1 means it shows the table and stores 0, and any other value makes getTB do nothing.
     */
    private int isView = 0;
    /**
     * Optional; while it is null, tanchuDialog builds its intent but starts nothing, so alarm taps
     * open no dialog.
     */
    private MaintenancePlanTDFragment maintenancePlanTDFragment;
    /**
     * Needed before an alarm icon is tapped, because tanchuDialog launches the dialog only through
     * this fragment so the result returns to it under This_Fragment_RETURN.
     */
    public void setFragment(MaintenancePlanTDFragment maintenancePlanTDFragment) {
        this.maintenancePlanTDFragment = maintenancePlanTDFragment;
    }
    /**
     * The activity may be null; the fragment is supplied separately through setFragment.
     */
    public ArchivesCaseView(Context context, MaintenancePlan2Activity maintenancePlan2Activity, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.maintenancePlan2Activity = maintenancePlan2Activity;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }
    /**
     * Presets the collapse state before a header is built; setting 1 makes the header start
     * expanded, because the build calls getTB once and that call sees 1, shows the table and
     * stores 0.
     */
    public void setIsView(int isView) {
        this.isView = isView;
    }

    /**
     * 获取申请档案View
     */
    public View getView(final AcchivescaseBean acchivescaseBean, int position,int type) {
        // Builds one row: position decides which of the two layouts is made INVISIBLE, type picks
        // the screen opened on tap (0 case information, 1 plan details, any other value nothing),
        // and isBeOverdue picks normal or dimmed styling.
        View view = null;
        try {
            // Inflated with no parent, so the XML root's layout params are not applied here; the
            // caller attaches the returned view.
            view = LayoutInflater.from(context).inflate(R.layout.view_archivescase, null);
            final ImageView idView=view.findViewById(R.id.imageView4);
            ImageView ysImage = view.findViewById(R.id.iv_acchivescase_view_ys);
            TextView nian = view.findViewById(R.id.tv_acchivescase_view_nian);
            nian.setTypeface(siyuanMEDIUM);
            TextView nianText = view.findViewById(R.id.tv_acchivescase_1);
            nianText.setTypeface(siyuanMEDIUM);
            TextView yueri = view.findViewById(R.id.tv_acchivescase_view_yueri);
            yueri.setTypeface(siyuanMEDIUM);

            TextView name1 = view.findViewById(R.id.textView26);
            name1.setTypeface(siyuanREGULAR);
            name1.setText(acchivescaseBean.getName1());

            TextView zd = view.findViewById(R.id.tv_acchivescase_view_zd);
            zd.setTypeface(siyuanMEDIUM);
            TextView name2 = view.findViewById(R.id.textView27);
            name2.setTypeface(siyuanREGULAR);
            name2.setText(acchivescaseBean.getName2());

            TextView ks = view.findViewById(R.id.tv_acchivescase_view_ks);
            ks.setTypeface(siyuanREGULAR);
            TextView name3 = view.findViewById(R.id.textView28);
            name3.setTypeface(siyuanREGULAR);
            name3.setText(acchivescaseBean.getName3());
            TextView jg = view.findViewById(R.id.tv_acchivescase_view_jg);
            jg.setTypeface(siyuanREGULAR);


            LinearLayout stLayout = view.findViewById(R.id.ll_acchivescase_view_st);
            LinearLayout kmLayout = view.findViewById(R.id.ll_acchivescase_view_km);
            LinearLayout llAll = view.findViewById(R.id.ll_acchivescase_view_all);
            LinearLayout ll_acchivescase_alarm = view.findViewById(R.id.ll_acchivescase_alarm);
            LinearLayout ll_acchivescase_date = view.findViewById(R.id.ll_acchivescase_date);
            LinearLayout ll_acchivescase_view_wh = view.findViewById(R.id.ll_acchivescase_view_wh);
            LinearLayout ll_acchivescase_view_fz = view.findViewById(R.id.ll_acchivescase_view_fz);
            //加载图片 患者头像
            GlideUtil.intoCircle2(context,"",ysImage,4);
            // isBeOverdue 0 is the normal state; every other value, not only 1, takes the dimmed
            // branch below.
            if(acchivescaseBean.getIsBeOverdue()==0){
                idView.setAlpha(1f);
                yueri.setTextColor(ContextCompat.getColor(context,R.color.dark_grey_6));
                // isAlarm 1 shows the alarm layout, whose tap opens the dialog with state 0 (the
                // yxy_kaiqi strings); 2 shows the date layout, whose tap uses state 1; any other
                // value hides both and sets no listener.
                if(acchivescaseBean.getIsAlarm()==1){
                    ll_acchivescase_alarm.setVisibility(View.VISIBLE);
                    ll_acchivescase_date.setVisibility(View.GONE);
                    //闹钟
                    ll_acchivescase_alarm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tanchuDialog(0,"");
                        }
                    });

                }else if(acchivescaseBean.getIsAlarm()==2){
                    ll_acchivescase_alarm.setVisibility(View.GONE);
                    ll_acchivescase_date.setVisibility(View.VISIBLE);
                    //闹钟
                    ll_acchivescase_date.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tanchuDialog(1,"");
                        }
                    });

                }else{
                    ll_acchivescase_alarm.setVisibility(View.GONE);
                    ll_acchivescase_date.setVisibility(View.GONE);
                }
                // isBiao 1 shows only the wh badge, 2 only the fz badge, and any other value
                // neither; the overdue branch repeats the same mapping.
                if(acchivescaseBean.getIsBiao()==1){
                    ll_acchivescase_view_wh.setVisibility(View.VISIBLE);
                    ll_acchivescase_view_fz.setVisibility(View.GONE);
                }else if(acchivescaseBean.getIsBiao()==2){
                    //副主
                    ll_acchivescase_view_wh.setVisibility(View.GONE);
                    ll_acchivescase_view_fz.setVisibility(View.VISIBLE);
                }else{
                    ll_acchivescase_view_wh.setVisibility(View.GONE);
                    ll_acchivescase_view_fz.setVisibility(View.GONE);
                }

                //控制 wh图标
                ll_acchivescase_view_wh.setAlpha(1f);
                //控制 副主图标
                ll_acchivescase_view_fz.setAlpha(1f);
            }else {
                // Overdue rows get half alpha on the image and both badges, and lose both alarm
                // layouts, so no alarm tap is wired. All eight text fields are then recolored with
                // zihui.
                idView.setAlpha(0.5f);
                yueri.setTextColor(ContextCompat.getColor(context,R.color.dark_grey_3));
                ll_acchivescase_alarm.setVisibility(View.GONE);
                ll_acchivescase_date.setVisibility(View.GONE);
                if(acchivescaseBean.getIsBiao()==1){
                    ll_acchivescase_view_wh.setVisibility(View.VISIBLE);
                    ll_acchivescase_view_fz.setVisibility(View.GONE);
                }else if(acchivescaseBean.getIsBiao()==2){
                    //副主
                    ll_acchivescase_view_wh.setVisibility(View.GONE);
                    ll_acchivescase_view_fz.setVisibility(View.VISIBLE);
                }else{
                    ll_acchivescase_view_wh.setVisibility(View.GONE);
                    ll_acchivescase_view_fz.setVisibility(View.GONE);
                }

                //控制 wh图标
                ll_acchivescase_view_wh.setAlpha(0.5f);
                //控制 副主图标
                ll_acchivescase_view_fz.setAlpha(0.5f);

                nian.setTextColor(ContextCompat.getColor(context,zihui));
                // This call comes after the dark_grey_3 color set at the top of the branch, so it
                // decides the final month/day color.
                yueri.setTextColor(ContextCompat.getColor(context,zihui));
                name1.setTextColor(ContextCompat.getColor(context,zihui));
                name2.setTextColor(ContextCompat.getColor(context,zihui));
                name3.setTextColor(ContextCompat.getColor(context,zihui));
                zd.setTextColor(ContextCompat.getColor(context,zihui));
                ks.setTextColor(ContextCompat.getColor(context,zihui));
                jg.setTextColor(ContextCompat.getColor(context,zihui));
            }

            // Only positions 0 and 2 are special: 0 makes kmLayout INVISIBLE and 2 makes stLayout
            // INVISIBLE, which keeps their space in the row; any other position shows both.
            if (acchivescaseBean != null) {
                if (position == 0) {
                    kmLayout.setVisibility(View.INVISIBLE);
                    stLayout.setVisibility(View.VISIBLE);
                } else if (position == 2){
                    kmLayout.setVisibility(View.VISIBLE);
                    stLayout.setVisibility(View.INVISIBLE);
                }else {
                    kmLayout.setVisibility(View.VISIBLE);
                    stLayout.setVisibility(View.VISIBLE);
                }
                // An empty or null year clears both the number and its suffix rather than leaving
                // the layout's default text.
                if(!TextUtils.isEmpty(acchivescaseBean.getNian())){
                    nian.setText(acchivescaseBean.getNian());
                    nianText.setText("年");
                }else {
                    nian.setText("");
                    nianText.setText("");
                }

                // Month and day are joined as given; Java string concatenation turns a null from
                // either getter into the text null.
                yueri.setText(acchivescaseBean.getYue()+"月"+acchivescaseBean.getRi()+"日");
                String zhenduan = acchivescaseBean.getZhenduan();
                if(!TextUtils.isEmpty(zhenduan)){
                    // Diagnoses longer than 9 characters are cut to the first 8 plus an ellipsis:
                    // a 12-character text shows 8 characters and '...', while a 9-character text
                    // stays whole.
                    if(zhenduan.length()>9){
                        zhenduan = zhenduan.substring(0, 8) + "...";
                    }
                }
                zd.setText(zhenduan);
                String keshi = acchivescaseBean.getKeshi();
                if(!TextUtils.isEmpty(keshi)){
                    // Department and institution use a longer limit: over 10 characters keeps the
                    // first 9, so an 11-character name shows 9 characters and '...'.
                    if(keshi.length()>10){
                        keshi = keshi.substring(0, 9) + "...";
                    }
                }
                ks.setText(keshi);
                String jigou = acchivescaseBean.getJigou();
                if(!TextUtils.isEmpty(jigou)){
                    if(jigou.length()>10){
                        jigou = jigou.substring(0, 9) + "...";
                    }
                }
                jg.setText(jigou);
                // The listener captures the final bean and the type argument, so each built row
                // opens its own record.
                llAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // type is the method argument captured when the row was built, not a bean
                        // field; values other than 0 and 1 leave the tap with no effect.
                        if(type==0){

                            Intent patientInformationIntent = new Intent(context, CaseInfomationActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putString("id",acchivescaseBean.getId());//病例id
                            // The case name extra is the full getJigou value, while jg shows the
                            // same value cut to 9 characters plus '...' when it is longer than 10.
                            bundle.putString("casename",acchivescaseBean.getJigou());//病历名称
                            patientInformationIntent.putExtras(bundle);
                            context.startActivity(patientInformationIntent);
                        }else if(type==1){
                            //复诊提醒详情页
                            Intent patientInformationIntent = new Intent(context, InspectionPlanDetailsActivity.class);
                            Bundle bundle=new Bundle();
                            bundle.putString("id",acchivescaseBean.getId());
                            // Here the serialized value is a fixed empty string; getViewTDSX
                            // instead serializes the bean's irregular plan under the same key.
                            String gsonString = GsonUtils.createGsonString("");
                            bundle.putString("dto_values",gsonString);
                            patientInformationIntent.putExtras(bundle);
                            context.startActivity(patientInformationIntent);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed; the method then returns the partly filled view,
            // or null if inflation itself failed.
            MLog.i("ArchivesCaseView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * 获取天地书声的View
     */
    public View getViewTDSX(final AcchivescaseBean acchivescaseBean, int position,int type) {
        // Builds the alternate row from view_tdsx. Unlike getView, it ignores type and always
        // opens the plan details screen on tap. Overdue rows show a notice and a grey divider
        // instead of greying each text, and only position 2 is handled specially.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_tdsx, null);
            ImageView ysImage = view.findViewById(R.id.iv_acchivescase_view_ys);
            TextView nian = view.findViewById(R.id.tv_acchivescase_view_nian);
            nian.setTypeface(siyuanMEDIUM);
            TextView nianText = view.findViewById(R.id.tv_acchivescase_1);
            nianText.setTypeface(siyuanMEDIUM);
            TextView yueri = view.findViewById(R.id.tv_acchivescase_view_yueri);
            // The month/day text uses the regular face here, while getView uses the medium one.
            yueri.setTypeface(siyuanREGULAR);

            TextView name1 = view.findViewById(R.id.textView26);
            name1.setTypeface(siyuanREGULAR);
            name1.setText(acchivescaseBean.getName1());

            TextView zd = view.findViewById(R.id.tv_acchivescase_view_zd);
            zd.setTypeface(siyuanMEDIUM);
            TextView name2 = view.findViewById(R.id.textView27);
            name2.setTypeface(siyuanREGULAR);
            name2.setText(acchivescaseBean.getName2());

            TextView ks = view.findViewById(R.id.tv_acchivescase_view_ks);
            ks.setTypeface(siyuanREGULAR);
            TextView name3 = view.findViewById(R.id.textView28);
            name3.setTypeface(siyuanREGULAR);
            name3.setText(acchivescaseBean.getName3());
            TextView jg = view.findViewById(R.id.tv_acchivescase_view_jg);
            jg.setTypeface(siyuanREGULAR);


            // Two dividers, one for the normal state and one grey; the overdue check shows exactly
            // one of them, and position 2 later hides both.
            DividerView 正常dv_acchivescase_view_zdy = view.findViewById(R.id.dv_acchivescase_view_zdy);
            DividerView 灰色dv_acchivescase_view_hui = view.findViewById(R.id.dv_acchivescase_view_hui);
            // Made visible only for overdue rows.
            TextView 已经到期阅读时间textView163 = view.findViewById(R.id.textView163);
            已经到期阅读时间textView163.setTypeface(siyuanREGULAR);

            LinearLayout ll_nian_image = view.findViewById(R.id.ll_nian_image);
            LinearLayout ll_nian_text = view.findViewById(R.id.ll_nian_text);
            LinearLayout llAll = view.findViewById(R.id.ll_acchivescase_view_all);
            ImageView iv_acchivescase_alarm = view.findViewById(R.id.iv_acchivescase_alarm);
            LinearLayout ll_acchivescase_view_wh = view.findViewById(R.id.ll_acchivescase_view_wh);
            LinearLayout ll_acchivescase_view_fz = view.findViewById(R.id.ll_acchivescase_view_fz);

            //加载图片  医生头像
            if(!TextUtils.isEmpty(acchivescaseBean.getDoctor_HeadIcon())){
                GlideUtil.intoCircle2(context,acchivescaseBean.getDoctor_HeadIcon(),ysImage,4);
            }


            if (acchivescaseBean != null) {
                // Besides clearing the text, an empty year sets both year layouts to GONE, so they
                // take no space in the row.
                if(!TextUtils.isEmpty(acchivescaseBean.getNian())){
                    nian.setText(acchivescaseBean.getNian());
                    nianText.setText("年");
                    ll_nian_image.setVisibility(View.VISIBLE);
                    ll_nian_text.setVisibility(View.VISIBLE);
                }else {
                    nian.setText("");
                    nianText.setText("");
                    //加载图片 档案筛选 年 图标  控制隐藏年图标
                    ll_nian_image.setVisibility(View.GONE);
                    //加载文字  档案筛选 年
                    ll_nian_text.setVisibility(View.GONE);
                }


                yueri.setText(acchivescaseBean.getYue()+"月"+acchivescaseBean.getRi()+"日");
                String zhenduan = acchivescaseBean.getZhenduan();
                // Same diagnosis cut as getView (over 9 characters keeps 8 plus '...'); department
                // and institution are shown in full here.
                if(!TextUtils.isEmpty(zhenduan)){
                    if(zhenduan.length()>9){
                        zhenduan = zhenduan.substring(0, 8) + "...";
                    }
                }
                zd.setText(zhenduan);
                ks.setText(acchivescaseBean.getKeshi());
                jg.setText(acchivescaseBean.getJigou());
                // The tap passes the id, the bean's irregular plan as JSON under dto_values, and
                // the raw isBeOverdue int.
                llAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //复诊提醒详情页
                        Intent patientInformationIntent = new Intent(context, InspectionPlanDetailsActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("id",acchivescaseBean.getId());
                        String gsonString = GsonUtils.createGsonString(acchivescaseBean.getIrregularPlan());
                        bundle.putString("dto_values",gsonString);
                        bundle.putInt("isBeOverdue",acchivescaseBean.getIsBeOverdue());
                        patientInformationIntent.putExtras(bundle);
                        context.startActivity(patientInformationIntent);
                    }
                });
            }
            MLog.i("ArchivesCaseView--getViewTDSX--acchivescaseBean.getIsBeOverdue():"+acchivescaseBean.getIsBeOverdue());
            // Same split as getView: 0 is normal and any other value is overdue.
            if(acchivescaseBean.getIsBeOverdue()==0){
                llAll.setAlpha(1f);
                已经到期阅读时间textView163.setVisibility(View.GONE);
                正常dv_acchivescase_view_zdy.setVisibility(View.VISIBLE);//显示 正常车道 左边的虚线

                灰色dv_acchivescase_view_hui.setVisibility(View.GONE);//隐藏这条线

                //控制 图标
                if(acchivescaseBean.getIsBiao()==1){
                    ll_acchivescase_view_wh.setVisibility(View.VISIBLE);
                    ll_acchivescase_view_fz.setVisibility(View.GONE);
                }else if(acchivescaseBean.getIsBiao()==2){
                    //副主
                    ll_acchivescase_view_wh.setVisibility(View.GONE);
                    ll_acchivescase_view_fz.setVisibility(View.VISIBLE);
                }else{
                    ll_acchivescase_view_wh.setVisibility(View.GONE);
                    ll_acchivescase_view_fz.setVisibility(View.GONE);
                }
                //控制 wh图标
                ll_acchivescase_view_wh.setAlpha(1f);
                //控制 副主图标
                ll_acchivescase_view_fz.setAlpha(1f);


                // In this layout the alarm state changes only the icon's background. isAlarm 2
                // gets lan2 and opens the dialog with state 1, and 1 gets hui2 and opens it with
                // state 0. Any other value gets hui2 with no listener.
                if(acchivescaseBean.getIsAlarm()==1){
                    iv_acchivescase_alarm.setBackgroundResource(R.mipmap.w_naobiao_hui2);
                    //闹钟
                    iv_acchivescase_alarm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tanchuDialog(0,"");
                        }
                    });

                }else if(acchivescaseBean.getIsAlarm()==2){
                    iv_acchivescase_alarm.setBackgroundResource(R.mipmap.w_naobiao_lan2);
                    //闹钟
                    iv_acchivescase_alarm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tanchuDialog(1,"");
                        }
                    });

                }else{
                    //啥都没有
                    iv_acchivescase_alarm.setBackgroundResource(R.mipmap.w_naobiao_hui2);
                }



            }else {
                // Overdue rows dim llAll to half alpha and give the alarm icon the hui2 background
                // with no click listener.
                llAll.setAlpha(0.5f);
                已经到期阅读时间textView163.setVisibility(View.VISIBLE);
                正常dv_acchivescase_view_zdy.setVisibility(View.GONE);//隐藏 正常车道 左边的虚线

                灰色dv_acchivescase_view_hui.setVisibility(View.VISIBLE);//显示这条线

                iv_acchivescase_alarm.setBackgroundResource(R.mipmap.w_naobiao_hui2);

                //控制 图标
                if(acchivescaseBean.getIsBiao()==1){
                    ll_acchivescase_view_wh.setVisibility(View.VISIBLE);
                    ll_acchivescase_view_fz.setVisibility(View.GONE);
                }else if(acchivescaseBean.getIsBiao()==2){
                    //副主
                    ll_acchivescase_view_wh.setVisibility(View.GONE);
                    ll_acchivescase_view_fz.setVisibility(View.VISIBLE);
                }else{
                    ll_acchivescase_view_wh.setVisibility(View.GONE);
                    ll_acchivescase_view_fz.setVisibility(View.GONE);
                }

            }
            // This runs after the overdue check, so for position 2 it overrides whichever divider
            // that check showed and hides both while keeping their space.
            if(position==2){
                正常dv_acchivescase_view_zdy.setVisibility(View.INVISIBLE);
                灰色dv_acchivescase_view_hui.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            // As in getView, the partly built view or null is returned after logging.
            MLog.i("ArchivesCaseView--getViewTDSX--error:" + e.toString());
        }
        return view;
    }
    /**
     * Fills the dialog's title, message and button from the yxy_kaiqi strings for state 0 and from
     * the yxy_guanbi strings for state 1; any other state sends empty strings. Both callers pass
     * an empty userid.
     */
    private void tanchuDialog(int state,String userid){
        String title = "";
        String value = "";
        String buttonText = "";
        if(state==0){
            title = context.getString(R.string.yxy_kaiqi_title);
            value = context.getString(R.string.yxy_kaiqi_value);
            buttonText = context.getString(R.string.yxy_kaiqi_button);
        }else if(state==1){
            title = context.getString(R.string.yxy_guanbi_title);
            value = context.getString(R.string.yxy_guanbi_value);
            buttonText = context.getString(R.string.yxy_guanbi_button);
        }
        Intent alarmsetting = new Intent(context, AlarmSettingDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("value",value);
        bundle.putString("buttonText",buttonText);
        bundle.putString("userid",userid);
        // The dialog receives type as the string 2, and the state again as the int isKaiqi.
        bundle.putString("type","2");
        bundle.putInt("isKaiqi",state);
        alarmsetting.putExtras(bundle);
        // Started through the fragment so the result comes back to it with This_Fragment_RETURN;
        // when no fragment is set, nothing is started.
        if(maintenancePlanTDFragment!=null){
            maintenancePlanTDFragment.startActivityForResult(alarmsetting, MaintenancePlanTDFragment.This_Fragment_RETURN);
        }
        // The transition override runs whenever the activity exists, even if no dialog was started
        // above.
        if(maintenancePlan2Activity!=null){
            //关闭过度动画
            maintenancePlan2Activity.overridePendingTransition(0, 0);
        }
    }
    /**
     * Builds the patient header. The *Value parameters replace the label texts only when
     * non-empty, and the plain string parameters fill the matching value fields. bscszXianshi
     * picks how many history rows show, and headimage is loaded as a circular image.
     */
    public View getTopPatientInformation(String name,String textView22Value,String sex,String age,String textView23Value,String hunyin,String textView24Value,String rysj,String textView25Value,String jlsj,String textView26Value,String bscsz,String textView27Value,String bscsz2,int bscszXianshi,String headimage) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_toppatientinformation, null);
            TextView tv_CaseInfomation_name = view.findViewById(R.id.tv_CaseInfomationAdmission_name);
            TextView tv_CaseInfomation_sex = view.findViewById(R.id.tv_CaseInfomationAdmission_sex);
            TextView tv_CaseInfomation_age = view.findViewById(R.id.tv_CaseInfomationAdmission_age);
            TextView tv_CaseInfomation_hunyin = view.findViewById(R.id.tv_CaseInfomationAdmission_hunyin);
            TextView tv_CaseInfomation_rysj = view.findViewById(R.id.tv_CaseInfomationAdmission_rysj);
            TextView tv_CaseInfomation_jlsj = view.findViewById(R.id.tv_CaseInfomationAdmission_jlsj);
            TextView tv_CaseInfomation_bscsz = view.findViewById(R.id.tv_CaseInfomationAdmission_bscsz);
            TextView tv_CaseInfomation_bscsz2 = view.findViewById(R.id.tv_CaseInfomationAdmission_bscsz2);

            TextView textView17 = view.findViewById(R.id.textView17);
            TextView textView21 = view.findViewById(R.id.textView21);
            TextView textView22 = view.findViewById(R.id.textView22);
            TextView textView23 = view.findViewById(R.id.textView23);
            TextView textView24 = view.findViewById(R.id.textView24);
            TextView textView25 = view.findViewById(R.id.textView25);
            TextView textView26 = view.findViewById(R.id.textView26);
            TextView textView27 = view.findViewById(R.id.textView27);

            // Empty or null labels keep the text defined in the layout.
            if(!TextUtils.isEmpty(textView22Value)){
                textView22.setText(textView22Value);
            }
            if(!TextUtils.isEmpty(textView23Value)){
                textView23.setText(textView23Value);
            }
            if(!TextUtils.isEmpty(textView24Value)){
                textView24.setText(textView24Value);
            }
            if(!TextUtils.isEmpty(textView25Value)){
                textView25.setText(textView25Value);
            }
            if(!TextUtils.isEmpty(textView26Value)){
                textView26.setText(textView26Value);
            }
            if(!TextUtils.isEmpty(textView27Value)){
                textView27.setText(textView27Value);
            }

            TableRow theDiseaseRow = view.findViewById(R.id.tr_dfr);
            TableRow tr_CaseInfomationAdmission_bscsz =view.findViewById(R.id.tr_CaseInfomationAdmission_bscsz);
            TableRow tr_CaseInfomationAdmission_bscsz2 =view.findViewById(R.id.tr_CaseInfomationAdmission_bscsz2);
            ImageView theDiseaseRowImage = view.findViewById(R.id.imageView72);
            DividerView dividerhui = view.findViewById(R.id.dv_acchivescase_view_hui);
            TableLayout tableLayout = view.findViewById(R.id.tl_acchivescase_view);
            LinearLayout ll_routinephysicalexamination_shangxia = view.findViewById(R.id.ll_routinephysicalexamination_shangxia);
            ImageView isgetheadImage = view.findViewById(R.id.imageView70);

            // bscszXianshi 1 shows only the first history row, 2 shows both, and any other value
            // hides both; the second row never shows alone.
            if (bscszXianshi == 1) {
                tr_CaseInfomationAdmission_bscsz.setVisibility(View.VISIBLE);//显示 病史诉症
                tr_CaseInfomationAdmission_bscsz2.setVisibility(View.GONE);//不显示 病史诉症2
            } else if (bscszXianshi == 2) {
                tr_CaseInfomationAdmission_bscsz.setVisibility(View.VISIBLE);//显示 病史诉症
                tr_CaseInfomationAdmission_bscsz2.setVisibility(View.VISIBLE);//显示 病史诉症2
            } else {
                tr_CaseInfomationAdmission_bscsz.setVisibility(View.GONE);//不显示 病史诉症
                tr_CaseInfomationAdmission_bscsz2.setVisibility(View.GONE);//不显示 病史诉症2
            }

            //设置字体
            tv_CaseInfomation_name.setTypeface(siyuanREGULAR);
            tv_CaseInfomation_sex.setTypeface(siyuanREGULAR);
            tv_CaseInfomation_age.setTypeface(siyuanREGULAR);
            tv_CaseInfomation_hunyin.setTypeface(siyuanREGULAR);
            tv_CaseInfomation_rysj.setTypeface(siyuanREGULAR);
            tv_CaseInfomation_jlsj.setTypeface(siyuanREGULAR);
            tv_CaseInfomation_bscsz.setTypeface(siyuanREGULAR);
            tv_CaseInfomation_bscsz2.setTypeface(siyuanREGULAR);

            textView17.setTypeface(siyuanREGULAR);
            textView21.setTypeface(siyuanREGULAR);
            textView22.setTypeface(siyuanREGULAR);
            textView23.setTypeface(siyuanREGULAR);
            textView24.setTypeface(siyuanREGULAR);
            textView25.setTypeface(siyuanREGULAR);
            textView26.setTypeface(siyuanREGULAR);
            textView27.setTypeface(siyuanREGULAR);


            tv_CaseInfomation_name.setText(name);
            tv_CaseInfomation_sex.setText(sex);
            tv_CaseInfomation_age.setText(age);
            tv_CaseInfomation_hunyin.setText(hunyin);
            tv_CaseInfomation_rysj.setText(rysj);
            tv_CaseInfomation_jlsj.setText(jlsj);
            tv_CaseInfomation_bscsz.setText(bscsz);
            tv_CaseInfomation_bscsz2.setText(bscsz2);
            //加载图片 档案详表头像
            GlideUtil.intoCircle2(context, headimage, theDiseaseRowImage,4);
            //隐藏表格
            getTB(isgetheadImage, dividerhui, tableLayout, theDiseaseRow);

            //点击 展开收缩
            ll_routinephysicalexamination_shangxia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //隐藏表格
                    getTB(isgetheadImage, dividerhui, tableLayout, theDiseaseRow);
                }
            });

        } catch (Exception e) {
            // Logged and swallowed; the partly built header or null is returned.
            MLog.i("ArchivesCaseView--getTopPatientInformation--error:" + e.toString());
        }
        return view;
    }
    /**
     * Shows or hides the grey divider, the table and the disease row together and swaps the arrow
     * image's background. It does nothing when the arrow image is null or isView is neither 0 nor
     * 1.
     */
    private void getTB(ImageView isgetheadImage, DividerView dv_acchivescase_view_hui, TableLayout table, TableRow theDiseaseRow ){
        if (isgetheadImage != null) {
            // isView 1 stands for collapsed: make the three views visible, set the shang_ytr
            // background and store 0.
            if (isView == 1) {
                isView = 0;


                dv_acchivescase_view_hui.setVisibility(View.VISIBLE);
                table.setVisibility(View.VISIBLE);
                theDiseaseRow.setVisibility(View.VISIBLE);

                isgetheadImage.setBackgroundResource(R.mipmap.shang_ytr);
            } else if(isView == 0){
                isView = 1;

                dv_acchivescase_view_hui.setVisibility(View.GONE);
                table.setVisibility(View.GONE);
                theDiseaseRow.setVisibility(View.GONE);

                isgetheadImage.setBackgroundResource(R.mipmap.xia_ytr);}
        }
    }

}
