/*
 * Builds a long-term medical order card. It inflates view_longtermmedicalorder, sets the regular
 * typeface on its four text views and fills them from a LongtermmedicalorderBean's two date/value
 * pairs. The constructor only stores the context and typefaces, so each getView call returns a
 * new, unattached view.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.handle.bean.LongtermmedicalorderBean;
import com.telvolin.post.util.MLog;

public class LongtermmedicalorderView {
    private Context context;
    public Typeface siyuanMEDIUM,siyuanREGULAR;
    public LongtermmedicalorderView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR){
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    /**
     * A null bean leaves the typefaces set but keeps the texts from the layout. Any exception is
     * logged, and the method returns the inflated view, or null if inflation itself failed.
     */
    public View getView(LongtermmedicalorderBean maintenancePlanBean){
        View view = null;
        try {
            // Inflated with a null parent, so the caller must add the view to a container itself.
            view =  LayoutInflater.from(context).inflate(R.layout.view_longtermmedicalorder, null);
            TextView textView188 = view.findViewById(R.id.tv_longtermmedicalorder_date1);
            textView188.setTypeface(siyuanREGULAR);
            TextView textView189 = view.findViewById(R.id.tv_longtermmedicalorder_value1);
            textView189.setTypeface(siyuanREGULAR);


            TextView textView190 = view.findViewById(R.id.tv_longtermmedicalorder_date2);
            textView190.setTypeface(siyuanREGULAR);
            TextView textView191 = view.findViewById(R.id.tv_longtermmedicalorder_value2);
            textView191.setTypeface(siyuanREGULAR);

            if(null != maintenancePlanBean) {
                textView188.setText(maintenancePlanBean.getDate1());
                textView189.setText(maintenancePlanBean.getValue1());
                textView190.setText(maintenancePlanBean.getDate2());
                textView191.setText(maintenancePlanBean.getValue2());
            }
        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }

        return view;
    }
}
