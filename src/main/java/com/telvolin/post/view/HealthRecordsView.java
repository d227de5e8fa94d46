/*
 * Inflates a health-record card with a photo, a name, a phone number, an action label and ten
 * plain text fields, all in one typeface. The state argument chooses only the action label's text
 * and colour. A tap always opens SupplementaryInformationActivity for a result through
 * HealthRecordsApplyActivity with the request code Return_date_page, so the result goes back to
 * that activity. Of the five value fields, one gets a date and the other four are cleared.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.activity.HealthRecordsApplyActivity;
import com.telvolin.post.activity.SupplementaryInformationActivity;
import com.telvolin.post.util.DateUtil;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

public class HealthRecordsView {

    private Context context;

    private Typeface typeface;

    private HealthRecordsApplyActivity healthRecordsApplyActivity;

    public HealthRecordsView(Context context, HealthRecordsApplyActivity healthRecordsApplyActivity, Typeface typeface) {
        this.context = context;
        this.healthRecordsApplyActivity = healthRecordsApplyActivity;
        this.typeface = typeface;
    }

    /**
     * state 1 shows the first label in grey. Any other value, such as 0 or 2, shows the second
     * label in red. Returns null if inflation throws; any later exception is logged and the partly
     * filled card is returned.
     */
    public View getView(String url, String nn, String tel, final int state) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_healthrecords, null);

            ImageView iv_healthrecordsview_image = view.findViewById(R.id.iv_healthrecordsview_image);
            // An empty or null url skips loading, so the image view keeps whatever the layout
            // gives it.
            if (!TextUtils.isEmpty(url)) {
                GlideUtil.intoCircle2(context, url, iv_healthrecordsview_image, 8);
            }

            LinearLayout ll_healthrecordsview_bcxx = view.findViewById(R.id.ll_healthrecordsview_bcxx);

            TextView tv_healthrecordsview_name = view.findViewById(R.id.tv_healthrecordsview_name);
            tv_healthrecordsview_name.setTypeface(typeface);
            // Name and phone keep the layout's own text when the argument is empty or null.
            if (!TextUtils.isEmpty(nn)){
                tv_healthrecordsview_name.setText(nn);
            }

            TextView tv_healthrecordsview_tele = view.findViewById(R.id.tv_healthrecordsview_tele);
            tv_healthrecordsview_tele.setTypeface(typeface);
            if (!TextUtils.isEmpty(tel)){
                tv_healthrecordsview_tele.setText(tel);
            }

            TextView tv_healthrecordsview_bcxx = view.findViewById(R.id.tv_healthrecordsview_bcxx);
            tv_healthrecordsview_bcxx.setTypeface(typeface);
            if (state == 1){
                tv_healthrecordsview_bcxx.setText("查看档案");
                tv_healthrecordsview_bcxx.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey));
            }else {
                tv_healthrecordsview_bcxx.setText("补充信息");
                tv_healthrecordsview_bcxx.setTextColor(ContextCompat.getColor(context, R.color.main_tone_red));
            }

            // All ten labels get the typeface here. Only textView20, 22, 24, 26 and 28 also get
            // text below.
            TextView textView19 = view.findViewById(R.id.textView19);
            textView19.setTypeface(typeface);
            TextView textView20 = view.findViewById(R.id.textView20);
            textView20.setTypeface(typeface);
            TextView textView21 = view.findViewById(R.id.textView21);
            textView21.setTypeface(typeface);
            TextView textView22 = view.findViewById(R.id.textView22);
            textView22.setTypeface(typeface);
            TextView textView23 = view.findViewById(R.id.textView23);
            textView23.setTypeface(typeface);
            TextView textView24 = view.findViewById(R.id.textView24);
            textView24.setTypeface(typeface);
            TextView textView25 = view.findViewById(R.id.textView25);
            textView25.setTypeface(typeface);
            TextView textView26 = view.findViewById(R.id.textView26);
            textView26.setTypeface(typeface);
            TextView textView27 = view.findViewById(R.id.textView27);
            textView27.setTypeface(typeface);
            TextView textView28 = view.findViewById(R.id.textView28);
            textView28.setTypeface(typeface);

            // h_date starts empty, so the else branch runs and the date label shows
            // DateUtil.getDateFormat1().
            String h_date = "";

            MLog.i("HealthRecordsView--getView--h_date:" + h_date);

            if (!TextUtils.isEmpty(h_date)){
                h_date = h_date;
            }else {
                h_date = DateUtil.getDateFormat1();
            }

            textView20.setText(h_date);
            // The other four value labels are set to empty strings, replacing any text the layout
            // gives them.
            textView22.setText("");
            textView24.setText("");
            textView26.setText("");
            textView28.setText("");

            // The result goes to the activity passed to the constructor; the context is used only
            // to build the Intent.
            ll_healthrecordsview_bcxx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SupplementaryInformationActivity.class);
                    healthRecordsApplyActivity.startActivityForResult(intent, HealthRecordsApplyActivity.Return_date_page);
                }
            });



        } catch (Exception e) {

            MLog.i("HealthRecordsView--getView--error:" + e.toString());
        }

        return view;
    }

}
