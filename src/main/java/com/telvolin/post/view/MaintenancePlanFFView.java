/*
 * Produces two kinds of maintenance plan card: a symptom-tracking card bound to a
 * CycleBean.ResponseDTO and a medication card. Each getter inflates a new layout, applies the
 * regular typeface and wires click listeners. Doctor taps go to the hosting
 * MaintenancePlanFFFragment or open a chat. Dialogs and activity launches go through the
 * MaintenancePlan2Activity reference held on MyApplication's singleton. The alarm listeners read
 * the shared isKaiqi field at tap time, so its value depends on which cards this instance has
 * already built.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.telvolin.post.R;
import com.telvolin.post.activity.InstructionsForDrugUseActivity;
import com.telvolin.post.activity.MaintenancePlan2Activity;
import com.telvolin.post.activity.SymptomDescriptionActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.entity.bean.CycleBean;
import com.telvolin.post.fragment.MaintenancePlanFFFragment;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

public class MaintenancePlanFFView {
    /**
     * Alarm state handed to tanchuDialog. It starts at -1, which makes the symptom card's alarm
     * tap do nothing through its isKaiqi >= 0 check, and getViewSymptomTracking sets it to 0.
     */
    int isKaiqi = -1;
    private Context context;
    private MaintenancePlanFFFragment mintenancePlanFFFragment;
    private Typeface siyuanMEDIUM,siyuanREGULAR;
    public MaintenancePlanFFView(Context context, MaintenancePlanFFFragment mintenancePlanFFFragment,
                               Typeface siyuanMEDIUM, Typeface siyuanREGULAR){
        this.context = context;
        this.mintenancePlanFFFragment = mintenancePlanFFFragment;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    /**
     * Builds one symptom-tracking card. When i equals 1, ll_wei is hidden; any other value shows
     * it.
     */
    public View getViewSymptomTracking(final CycleBean.ResponseDTO rdtos, int i){
        View view = null;
        try {
            view =  LayoutInflater.from(context).inflate(R.layout.view_maintenancetype_symptomtracking, null);
            LinearLayout textView160 = view.findViewById(R.id.ll_heng);
            ImageView imageView66 = view.findViewById(R.id.imageView66);
            ImageView imageView65 = view.findViewById(R.id.imageView65);
            TextView textView164 = view.findViewById(R.id.textView164);
            textView164.setTypeface(siyuanREGULAR);

            LinearLayout linearLayout65 = view.findViewById(R.id.ll_65);
            LinearLayout linearLayout64 = view.findViewById(R.id.ll_64);
            LinearLayout linearLayoutwei = view.findViewById(R.id.ll_wei);
            // INVISIBLE rather than GONE keeps ll_wei's space, so the card's layout size does not
            // depend on i.
            if(1 == i){
                linearLayoutwei.setVisibility(View.INVISIBLE);
            }else{
                linearLayoutwei.setVisibility(View.VISIBLE);
            }

            // A null rdtos skips the title, the avatar and the avatar listener, but the alarm,
            // chat and description listeners below are still attached.
            if(null != rdtos) {
                textView164.setText(rdtos.getSymptomRemind_Title());
                // Loads the doctor's head icon through GlideUtil.intoCircle2 with 8 as the last
                // argument. If getDoctors() returns null, this throws, and every listener below is
                // skipped because the whole body sits in one try.
                GlideUtil.intoCircle2(context,rdtos.getDoctors().getDoctor_HeadIcon(),imageView66,8);

                imageView66.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The fragment passed to the constructor may be null, in which case the
                        // avatar tap does nothing. Otherwise getJump receives the doctor's ID,
                        // nickname and head icon.
                        if(null != mintenancePlanFFFragment) {
                            mintenancePlanFFFragment.getJump(rdtos.getDoctors().getDoctor_ID(),
                                    rdtos.getDoctors().getDoctor_NickName(),rdtos.getDoctors().getDoctor_HeadIcon());
                        }
                    }
                });
            }
                /**关闭闹钟*/
                isKaiqi = 0;
                // Runs for every card whether or not rdtos is null, right after isKaiqi was set to
                // 0, so the icon always starts as w_naobiao_lan2.
                imageView65.setBackgroundResource(R.mipmap.w_naobiao_lan2);

            linearLayout65.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both guards must hold: the activity reference on MyApplication may be null,
                    // and a negative isKaiqi means no state has been set yet. This card passes
                    // mode 3 to tanchuDialog, while the medication card passes 1.
                    if(null != MyApplication.getInstance().maintenancePlan2Activity && isKaiqi >= 0){
                        MyApplication.getInstance().maintenancePlan2Activity.tanchuDialog(isKaiqi,"",3);
                    }
                }
            });

            linearLayout64.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(null != rdtos) {
                            // Opens a chat with the doctor's ID, the number 1 and the nickname;
                            // the last argument is left empty.
                            ContactUtils.startChatActivity(rdtos.getDoctors().getDoctor_ID(),
                                    1, rdtos.getDoctors().getDoctor_NickName(), "");
                    }
                }
            });

            textView160.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SymptomDescriptionActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole DTO is serialised to a JSON string under the key "values", not
                    // just an ID.
                    bundle.putString("values",GsonUtils.createGsonString(rdtos));
                    intent.putExtras(bundle);
                    if(null != MyApplication.getInstance().maintenancePlan2Activity) {
                        // Launched from the activity rather than from context, so the result
                        // returns to MaintenancePlan2Activity under CycleView_Jump_Number.
                        // overridePendingTransition(0,0) removes the open animation, and a null
                        // activity reference makes the tap do nothing.
                        MyApplication.getInstance().maintenancePlan2Activity.startActivityForResult(intent,MaintenancePlan2Activity.CycleView_Jump_Number);
                        MyApplication.getInstance().maintenancePlan2Activity.overridePendingTransition(0,0);
                    }
                }
            });
        } catch (Exception e) {
            MLog.i("MaintenancePlanFFView--getViewSymptomTracking--error:" + e.toString());
        }

        return view;
    }

    /**
     * Builds a medication card with three clickable rows: ll_naozhong for the alarm, ll_heng for
     * the instructions and ll_yisheng for the doctor. Its texts only get the typeface here, so
     * their content comes from the layout, and ll_wei keeps the visibility the layout gives it.
     */
    public View getViewMedication(int i){
        View view = null;
        try {
            view =  LayoutInflater.from(context).inflate(R.layout.view_maintenancetype_medication, null);
            LinearLayout textView161 = view.findViewById(R.id.ll_naozhong);
            TextView textView165 = view.findViewById(R.id.textView165);
            textView165.setTypeface(siyuanREGULAR);

            LinearLayout textView162 = view.findViewById(R.id.ll_heng);
            ImageView imageView65 = view.findViewById(R.id.imageView65);
            ImageView imageView41 = view.findViewById(R.id.imageView41);
            ImageView imageView40 = view.findViewById(R.id.imageView40);
            TextView textView166 = view.findViewById(R.id.textView166);
            textView166.setTypeface(siyuanREGULAR);
            TextView textView167 = view.findViewById(R.id.textView167);
            textView167.setTypeface(siyuanREGULAR);

            LinearLayout textView163 = view.findViewById(R.id.ll_yisheng);
            TextView textView168 = view.findViewById(R.id.textView168);
            textView168.setTypeface(siyuanREGULAR);

            LinearLayout linearLayoutwei = view.findViewById(R.id.ll_wei);

            /**点击面板闹钟*/
            textView161.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes mode 1 together with whatever isKaiqi holds at tap time: -1 until
                    // this instance has built a symptom card, and 0 afterwards.
                    MyApplication.getInstance().maintenancePlan2Activity.tanchuDialog(isKaiqi,"",1);
                }
            });

            /**医生*/
            textView163.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null != mintenancePlanFFFragment) {
                    }
                }
            });

            /**点说明*/
            textView162.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, InstructionsForDrugUseActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("values",GsonUtils.createGsonString(""));
                    intent.putExtras(bundle);
                    if(null != MyApplication.getInstance().maintenancePlan2Activity) {
                        // Results return to MaintenancePlan2Activity under
                        // MedicationView_Jump_Number rather than CycleView_Jump_Number, again with
                        // the open animation removed.
                        MyApplication.getInstance().maintenancePlan2Activity.startActivityForResult(intent,MaintenancePlan2Activity.MedicationView_Jump_Number);
                        MyApplication.getInstance().maintenancePlan2Activity.overridePendingTransition(0,0);
                    }
                }
            });
        } catch (Exception e) {
            MLog.i("MaintenancePlanFFView--getViewMedication--error:" + e.toString());
        }

        return view;
    }

}
