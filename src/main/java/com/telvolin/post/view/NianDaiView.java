/*
 * Builds one year cell for the year-month-day picker. The cell shows the year as text and is
 * styled by a type code: plain, clickable or selected. Only clickable cells report a tap, by
 * calling clickView on YearMonthDayChoiceActivity with the year. Errors are logged, and the view
 * may come back null.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.activity.YearMonthDayChoiceActivity;
import com.telvolin.post.util.MLog;

//选择器--年代
public class NianDaiView {
    private Context context;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;

    private YearMonthDayChoiceActivity yearMonthDayChoiceActivity;

    public NianDaiView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, YearMonthDayChoiceActivity yearMonthDayChoiceActivity) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.yearMonthDayChoiceActivity = yearMonthDayChoiceActivity;
    }

    /**
     * Type 0 gives a plain light_grey_10 cell at 18dp. Type 1 gives a dark_grey_15 cell at 18dp
     * with a tap listener. Type 2 gives the selected cell at 24dp in the medium typeface. Any
     * other value keeps the layout's default style and has no listener.
     */
    public View getView1(int year, int type) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_niandai, null);
            TextView v160 = view.findViewById(R.id.textView160);
            v160.setText(year+"");
            LinearLayout ll_160 = view.findViewById(R.id.ll_160);
            if(type==0){//普通
                //修改字体大小
                v160.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                v160.setTypeface(siyuanREGULAR);
                v160.setTextColor(ContextCompat.getColor(context, R.color.light_grey_10));
            }else if(type==1){//可点击
                //修改字体大小
                v160.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
                v160.setTypeface(siyuanREGULAR);
                v160.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_15));
                //点击
                v160.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The year is captured when the cell is built. If no activity was given, a
                        // tap is only logged.
                        MLog.i("NianDaiView--initHandle--nian:" + year);
                        if(yearMonthDayChoiceActivity!=null){
                            yearMonthDayChoiceActivity.clickView(year);
                        }

                    }
                });
            }else if(type==2){//选中
                //修改字体大小
                v160.setTextSize(TypedValue.COMPLEX_UNIT_DIP,24);
                v160.setTypeface(siyuanMEDIUM);
                v160.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey));
            }

        } catch (Exception e) {
            // Failures are only logged. A failed inflation returns null to the caller.
            MLog.i("NianDaiView--getView--error:" + e.toString());
        }
        return view;
    }
}
