/*
 * Builds the card views of a maintenance plan screen for a host that is either a
 * MaintenancePlanActivity or a MaintenancePlanMoreActivity, with the first taking precedence when
 * both are given. getView inflates one card, colours it by advancing the host's jj2 counter
 * through sel, and routes taps to getYP, which starts SymptomDescriptionActivity for a result
 * under CycleView_Jump_Number. getViewLide stacks three such cards, plus either a fourth card or
 * the getViewGD tile, into one layout. Every getView call writes doctorId2, sez2 and jj2 on the
 * host, so the order and number of calls decide which colour each card gets.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvolin.post.R;
import com.telvolin.post.activity.MaintenancePlanActivity;
import com.telvolin.post.activity.MaintenancePlanMoreActivity;
import com.telvolin.post.activity.SymptomDescriptionActivity;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.GsonUtils;
import com.telvolin.post.util.MLog;

public class CycleOpenView {

    private Context context;
    private Typeface siyuanMEDIUM;
    private Typeface siyuanREGULAR;

    /**
     * Every branch checks maintenancePlanActivity first. With both hosts null, cards get no
     * background colour and taps start nothing.
     */
    private MaintenancePlanActivity maintenancePlanActivity;
    private MaintenancePlanMoreActivity maintenancePlanMoreActivity;

    public CycleOpenView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR,
                         MaintenancePlanActivity maintenancePlanActivity, MaintenancePlanMoreActivity maintenancePlanMoreActivity) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.maintenancePlanActivity = maintenancePlanActivity;
        this.maintenancePlanMoreActivity = maintenancePlanMoreActivity;
    }

    /**
     * Returns null if inflation throws. An exception after inflation is logged and the partly
     * set-up view is still returned. Inflating with a null root means the layout root's own
     * layout_ attributes are ignored.
     */
    public View getView() {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_cycle, null);
            LinearLayout linearlayout_tr = view.findViewById(R.id.linearlayout_tr);
            ImageView imageView41 = view.findViewById(R.id.imageView41);
            ImageView imageView42 = view.findViewById(R.id.imageView42);
            ImageView imageView40 = view.findViewById(R.id.imageView40);
            TextView textView99 = view.findViewById(R.id.textView99);
            LinearLayout linearLayout1 = view.findViewById(R.id.linearLayout1);

            textView99.setTypeface(siyuanREGULAR);


            if (maintenancePlanActivity != null) {
                maintenancePlanActivity.doctorId2 = "";
                // Picks the colour by jj2 modulo 4, then advances jj2, so consecutive cards cycle
                // se1, se2, se3, se4. For example, jj2 = 5 gives index 1, which is R.color.se2,
                // and leaves jj2 at 6. A negative jj2 gives a negative index, which throws into
                // the catch below.
                maintenancePlanActivity.sez2 = sel[maintenancePlanActivity.jj2 % 4];
                maintenancePlanActivity.jj2 = maintenancePlanActivity.jj2 + 1;
                MLog.i("CycleOpenView--getYongyaoReturn--maintenancePlanActivity.sez:" + maintenancePlanActivity.sez);
                linearlayout_tr.setBackgroundResource(maintenancePlanActivity.sez2);
            } else if (maintenancePlanMoreActivity != null) {
                maintenancePlanMoreActivity.doctorId2 = "";
                maintenancePlanMoreActivity.sez2 = sel[maintenancePlanMoreActivity.jj2 % 4];
                maintenancePlanMoreActivity.jj2 = maintenancePlanMoreActivity.jj2 + 1;
                MLog.i("CycleOpenView--getYongyaoReturn--maintenancePlanMoreActivity.sez:" + maintenancePlanMoreActivity.sez);
                linearlayout_tr.setBackgroundResource(maintenancePlanMoreActivity.sez2);
            }

            String itemNameStr = "";
            textView99.setText(itemNameStr);
            String itemUrl = "";
            // itemUrl is empty here, so the else branch runs and imageView41 shows the
            // daily_upload_pic resource.
            if (!TextUtils.isEmpty(itemUrl)) {
                GlideUtil.intoCircle2(context, "", imageView41, 1);
            } else {
                GlideUtil.intoCircleNew(context, R.mipmap.daily_upload_pic, imageView41, 1);
            }
            GlideUtil.intoCircle2(context, "", imageView40, 1);
            imageView42.setBackgroundResource(R.mipmap.w_naobiao_hui);

            linearLayout1.setOnClickListener(new View.OnClickListener() {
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
        } catch (Exception e) {
            MLog.i("CycleOpenView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Packs itemCodeStr as JSON under the "values" extra and starts SymptomDescriptionActivity
     * through the host, so the host's onActivityResult receives CycleView_Jump_Number as the
     * request code. overridePendingTransition(0, 0) suppresses the switch animation.
     */
    private void getYP() {
        Intent intent = new Intent(context, SymptomDescriptionActivity.class);
        Bundle bundle = new Bundle();
        String itemCodeStr = "";
        bundle.putString("values", GsonUtils.createGsonString(itemCodeStr));
        intent.putExtras(bundle);
        if (maintenancePlanActivity != null) {
            maintenancePlanActivity.startActivityForResult(intent, CycleView_Jump_Number);
            maintenancePlanActivity.overridePendingTransition(0, 0);
        } else if (maintenancePlanMoreActivity != null) {
            maintenancePlanMoreActivity.startActivityForResult(intent, CycleView_Jump_Number);
            maintenancePlanMoreActivity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Instance initialisers run before the constructor body, so sel is ready for getView although
     * it is declared further down. Its length of 4 matches the modulo in getView.
     */
    public int[] sel = {R.color.se1, R.color.se2, R.color.se3, R.color.se4};
    public static final int CycleView_Jump_Number = 0xc7;

    /**
     * Inflates the empty-state layout with no bindings and returns null if inflation fails.
     */
    public View getViewNull() {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_mcycle_null, null);
        } catch (Exception e) {
            MLog.i("CycleOpenView--getViewNull--error:" + e.toString());
        }
        return view;
    }

    /**
     * Puts totalNumber inside the label text. Taps call clickMore(1) only on a
     * MaintenancePlanActivity host, so under a MaintenancePlanMoreActivity host a tap on the tile
     * does nothing.
     */
    public View getViewGD(int totalNumber) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_cycle_gd, null);

            TextView totalValueTV = view.findViewById(R.id.textView100);
            totalValueTV.setTypeface(siyuanREGULAR);
            totalValueTV.setText("共" + totalNumber + "套");
            ConstraintLayout cl_gengduo = view.findViewById(R.id.cl_gengduo);
            cl_gengduo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (maintenancePlanActivity != null) {
                        maintenancePlanActivity.clickMore(1);
                    }
                }
            });
        } catch (Exception e) {
            MLog.i("CycleOpenView--getViewGD--error:" + e.toString());
        }
        return view;
    }

    /**
     * The first three slots always get a card. The fourth gets a card when viewDataType is 0, and
     * otherwise the getViewGD tile with viewFXDataTotal. Starting from jj2 = 0, type 0 colours the
     * cards se1 to se4 and leaves jj2 at 4, while any other type colours three and leaves jj2 at
     * 3. If a step throws, the later slots stay empty.
     */
    public View getViewLide(int viewDataType, int viewFXDataTotal) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_cycle_lide, null);

            LinearLayout linearLayout_heng1 = view.findViewById(R.id.linearLayout_heng1);
            LinearLayout linearLayout_heng2 = view.findViewById(R.id.linearLayout_heng2);
            LinearLayout linearLayout_heng3 = view.findViewById(R.id.linearLayout_heng3);
            LinearLayout linearLayout_heng4 = view.findViewById(R.id.linearLayout_heng4);

            linearLayout_heng1.addView(getView());

            linearLayout_heng2.addView(getView());

            linearLayout_heng3.addView(getView());

            if (viewDataType == 0) {
                linearLayout_heng4.addView(getView());
            } else {
                linearLayout_heng4.addView(getViewGD(viewFXDataTotal));
            }

        } catch (Exception e) {
            MLog.i("CycleOpenView--getViewLide--error:" + e.toString());
        }
        return view;
    }
}
