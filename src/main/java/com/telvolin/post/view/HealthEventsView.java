/*
 * Shows a list of HealthEvents2Bean items as single-choice chips inside view_healthevents. getView
 * stores the list and the container in fields. handleView clears the container and inflates one
 * chip per bean through getViewClick. A chip looks selected when its bean's click value is 1.
 * Tapping a chip whose bean reports getMyClick true sets every bean's click to 0, sets its own to
 * 1 and rebuilds all chips, so the selection lives in the beans, not in the views.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.activity.HealthEvents2Activity;
import com.telvolin.post.fragment.HealthCensus3Fragment;
import com.telvolin.post.fragment.MedicalMaintain3Fragment;
import com.telvolin.post.handle.bean.HealthEvents2Bean;
import com.telvolin.post.util.MLog;

import java.util.List;

public class HealthEventsView {

    private Context context;

    private Typeface siyuanMEDIUM;
    private Typeface siyuanREGULAR;

    /**
     * These hold colour resource ids, not colour values. They are resolved with ContextCompat when
     * a chip is styled.
     */
    private int zi_bai;
    private int zi_hui;

    private HealthEvents2Activity healthEvents2Activity;
    private HealthCensus3Fragment healthCensus3Fragment;
    private MedicalMaintain3Fragment MedicalMaintain3Fragment;

    /**
     * Set by the latest getView call and read by handleView and by every chip's tap handler. A
     * later getView call therefore makes taps on older chips reset and redraw the new list.
     */
    private LinearLayout ll_clck_list;

    private List<HealthEvents2Bean> list;

    public HealthEventsView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR,
                            HealthEvents2Activity healthEvents2Activity, HealthCensus3Fragment healthCensus3Fragment, MedicalMaintain3Fragment MedicalMaintain3Fragment) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.healthEvents2Activity = healthEvents2Activity;
        this.healthCensus3Fragment = healthCensus3Fragment;
        this.MedicalMaintain3Fragment = MedicalMaintain3Fragment;


        zi_bai = R.color.white;
        zi_hui = R.color.dark_grey_6;
    }

    /**
     * Returns null if inflation throws. The list is kept by reference, so the selection is written
     * into the caller's beans.
     */
    public View getView(List<HealthEvents2Bean> list) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_healthevents, null);

            ll_clck_list = view.findViewById(R.id.ll_clck_list);

            this.list = list;

            handleView();


        } catch (Exception e) {

            MLog.i("HealthEventsView--getView--error:" + e.toString());
        }

        return view;
    }

    private void handleView(){

        // Does nothing until getView has set both fields. Removing the old chips first stops each
        // rebuild from adding a second set.
        if (ll_clck_list != null && list != null){

            ll_clck_list.removeAllViews();

            for (int i=0;i<list.size();i++){
                ll_clck_list.addView(getViewClick(list.get(i)));
            }
        }
    }

    /**
     * A null bean gives a chip with no text, no styling and no tap handler.
     */
    public View getViewClick(final HealthEvents2Bean he2b) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_healthevents_click, null);

            LinearLayout ll_clck_all = view.findViewById(R.id.ll_clck_all);
            ImageView imageView124 = view.findViewById(R.id.imageView124);
            TextView textView265 = view.findViewById(R.id.textView265);

            if (he2b != null){

                textView265.setText(he2b.getName());

                // Only click == 1 selects; 0 or any other value gets the plain style. Selected
                // chips use the bai_url icon, white text and the regular typeface. Unselected
                // chips use the cai_url icon, grey text and the medium typeface.
                if (he2b.getClick() == 1){
                    ll_clck_all.setBackgroundResource(R.drawable.yuanjiao_max_lan_lan7);
                    imageView124.setBackgroundResource(he2b.getBai_url());
                    textView265.setTypeface(siyuanREGULAR);
                    textView265.setTextColor(ContextCompat.getColor(context, zi_bai));
                }else {
                    ll_clck_all.setBackgroundResource(R.drawable.yuanjiao_min_bai_bai2);
                    imageView124.setBackgroundResource(he2b.getCai_url());
                    textView265.setTypeface(siyuanMEDIUM);
                    textView265.setTextColor(ContextCompat.getColor(context, zi_hui));
                }

                ll_clck_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (he2b != null){
                            // A bean whose getMyClick is false cannot become selected, and tapping
                            // its chip changes nothing.
                            if (he2b.getMyClick()){
                                if (list != null){
                                    // Clearing every bean before setting this one leaves at most
                                    // one bean at 1. For example, tapping the third of three chips
                                    // leaves clicks 0, 0, 1.
                                    for (int i=0;i<list.size();i++){
                                        list.get(i).setClick(0);
                                    }
                                }

                                he2b.setClick(1);

                                // The rebuild also replaces this chip, so its view and listener
                                // are thrown away after this call.
                                handleView();
                            }
                        }
                    }
                });


            }

        } catch (Exception e) {

            MLog.i("HealthEventsView--getView--error:" + e.toString());
        }

        return view;
    }
}
