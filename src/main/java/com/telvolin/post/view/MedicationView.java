/*
 * Builds medication cards for the maintenance plan pages and sends taps on them to the drug-use
 * instructions screen. The host is whichever of the two activities was passed non-null, and the
 * plain plan activity is tried first; getView and getYP both follow that order. Each getView call
 * writes to the host's shared fields: it clears doctorId, stores the next background color in sez
 * and advances the jj1 counter. getViewLide puts cards from getView and getViewGD into a
 * three-slot row, and getViewGD supplies the trailing "more" tile.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvolin.post.R;
import com.telvolin.post.activity.InstructionsForDrugUseActivity;
import com.telvolin.post.activity.MaintenancePlanActivity;
import com.telvolin.post.activity.MaintenancePlanMoreActivity;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

public class MedicationView {

    private Context context;

    private Typeface siyuanMEDIUM,siyuanREGULAR;

    /**
     * Request code for the instructions screen; the host activity gets it back with the result.
     */
    public static final int MedicationView_Jump_Number = 198;//用药跳转

    /**
     * Either host may be null; when both are set, getView and getYP use only
     * maintenancePlanActivity.
     */
    private MaintenancePlanActivity maintenancePlanActivity;
    private MaintenancePlanMoreActivity maintenancePlanMoreActivity;

    public MedicationView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, MaintenancePlanActivity maintenancePlanActivity,
                          MaintenancePlanMoreActivity maintenancePlanMoreActivity){
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.maintenancePlanActivity = maintenancePlanActivity;
        this.maintenancePlanMoreActivity = maintenancePlanMoreActivity;
    }

    /**
     * Background colors used in rotation: the host's jj1 counter modulo 4 picks the index, so the
     * fifth card reuses the first color.
     */
    public int[] sel={R.color.se1,R.color.se2,R.color.se3,R.color.se4};

    /**
     * Returns one medication card. Any failure is caught and logged, so the result is null if
     * inflation failed, or a partly set up card otherwise.
     */
    public View getView(){
        View view = null;
        try{
            view = LayoutInflater.from(context).inflate(R.layout.view_medication,null);

            ConstraintLayout constraintLayout = view.findViewById(R.id.constraintlayout_tr);
            ImageView imageView41 = view.findViewById(R.id.imageView41);
            ImageView imageView42 = view.findViewById(R.id.imageView42);
            ImageView imageView40 = view.findViewById(R.id.imageView40);
            TextView textView99 = view.findViewById(R.id.textView99);
            LinearLayout clickLayout = view.findViewById(R.id.linearLayout1);

            textView99.setTypeface(siyuanREGULAR);

            if (maintenancePlanActivity != null){
                maintenancePlanActivity.doctorId = "";
                // Example: jj1 = 5 gives 5 % 4 = 1, so sez = se2 and jj1 becomes 6; the counter
                // lives on the activity, so the rotation continues across every card built for
                // that host.
                maintenancePlanActivity.sez=sel[maintenancePlanActivity.jj1%4];
                maintenancePlanActivity.jj1++;
                MLog.i("MedicationView--getYongyaoReturn--maintenancePlanActivity.sez:"+ maintenancePlanActivity.sez);
                constraintLayout.setBackgroundResource(maintenancePlanActivity.sez);
            }else{
                // Reached only when the plain plan activity is null; if both are null, the card
                // keeps its layout background and no counter moves.
                if (maintenancePlanMoreActivity != null){
                    maintenancePlanMoreActivity.doctorId = "";
                    maintenancePlanMoreActivity.sez = sel[maintenancePlanMoreActivity.jj1 %4];
                    maintenancePlanMoreActivity.jj1++;
                    MLog.i("MedicationView--getYongyaoReturn--maintenancePlanMoreActivity.sez:"+ maintenancePlanMoreActivity.sez);
                    constraintLayout.setBackgroundResource(maintenancePlanMoreActivity.sez);
                }
            }
            textView99.setText("");
            GlideUtil.intoCircle2(context,"",imageView41,1);
            GlideUtil.intoCircle2(context,"",imageView40,1);
            imageView42.setBackgroundResource(R.mipmap.w_naobiao_hui);
            // The row, the text and the icon all lead to the same navigation, so a tap anywhere on
            // the card opens the instructions.
            clickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getYP();
                }
            });
            textView99.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getYP();
                }
            });
            imageView42.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getYP();
                }
            });
        }catch (Exception e){
            MLog.i("MedicationView--getView--error:"+e.toString());
        }
        return view;
    }

    /**
     * Opens the instructions screen with a "values" extra built by GsonUtils from an empty string,
     * through the same host that getView picked; with no host, nothing starts.
     */
    private void getYP(){
        Intent intent = new Intent(context, InstructionsForDrugUseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("values",GsonUtils.createGsonString(""));
        intent.putExtras(bundle);
        if (maintenancePlanActivity != null){
            maintenancePlanActivity.startActivityForResult(intent,MedicationView_Jump_Number);
            maintenancePlanActivity.overridePendingTransition(0, 0);
        }else{
            if (maintenancePlanMoreActivity != null){
                maintenancePlanMoreActivity.startActivityForResult(intent,MedicationView_Jump_Number);
                maintenancePlanMoreActivity.overridePendingTransition(0, 0);
            }
        }
    }
    public View getViewNull(){
        View view = null;
        try{
            view = LayoutInflater.from(context).inflate(R.layout.view_medication_null,null);
        }catch (Exception e){
            MLog.i("MedicationView--getViewNull--error:"+e.toString());
        }
        return view;
    }

    /**
     * Builds the "more" tile, which shows datasize inside a fixed phrase, e.g. 3 gives "共3副".
     */
    public View getViewGD(int datasize){
        View view = null;
        try{
            view = LayoutInflater.from(context).inflate(R.layout.view_medication_gd,null);

            TextView textView100 = view.findViewById(R.id.textView100);
            textView100.setTypeface(siyuanREGULAR);
            textView100.setText("共"+datasize+"副");
            ConstraintLayout cl_gengduo = view.findViewById(R.id.cl_gengduo);
            cl_gengduo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // Only the plain plan activity handles this tap; under
                   // MaintenancePlanMoreActivity the tile ignores clicks.
                   if (maintenancePlanActivity != null){
                       maintenancePlanActivity.clickMore(0);
                   }
                }
            });
        }catch (Exception e){
            MLog.i("MedicationView--getViewGD--error:"+e.toString());
        }
        return view;
    }

    /**
     * number == 0 puts a third medication card in the last slot, and any other value puts the
     * "more" tile there. Example: with jj1 = 0 and number == 0 the cards get se1, se2 and se3, and
     * jj1 ends at 3; otherwise jj1 ends at 2.
     */
    public View getViewLide(int number,int NaoZhongDatasize){
        View view = null;
        try{
            view = LayoutInflater.from(context).inflate(R.layout.view_medication_lide,null);
            LinearLayout linearLayout_heng1 = view.findViewById(R.id.linearLayout_heng1);
            LinearLayout linearLayout_heng2 = view.findViewById(R.id.linearLayout_heng2);
            LinearLayout linearLayout_heng3 = view.findViewById(R.id.linearLayout_heng3);

            linearLayout_heng1.addView(getView());
            linearLayout_heng2.addView(getView());
            if (number == 0){
                linearLayout_heng3.addView(getView());
            }else{
                linearLayout_heng3.addView(getViewGD(NaoZhongDatasize));
            }
        }catch (Exception e){
            // If a child came back null, addView throws and this catch logs it, which leaves the
            // later slots empty.
            MLog.i("MedicationView--getViewLide--error:"+e.toString());
        }
        return view;
    }

}
