/*
 * Renders one row that shows a stored date or a prompt, and opens SelectDateActivity when tapped.
 * setDataView must run before getView for the date to appear. getView reads the stored parts and
 * isFG and applies the activity's typefaces. It routes taps on both the row and its value text to
 * the private getView(int), which starts the date picker for a result returned to the activity.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.activity.SelectDateActivity;
import com.telvolin.post.activity.SupplementaryInformationActivity;
import com.telvolin.post.util.MLog;

public class SupplementaryInformationListView {
    private Context context;

    private SupplementaryInformationActivity supplementaryInformationActivity;

    private int yunqi_nian = 0;
    private int yunqi_yue = 0;
    private int yunqi_ri = 0;

    /**
     * Set to 1 by setDataView once year, month and day are all positive; nothing here sets it back
     * to 0, so a later call with a zero part still shows the date text.
     */
    private int isFG = 0;

    public SupplementaryInformationListView(Context context,SupplementaryInformationActivity supplementaryInformationActivity) {
        this.context = context;
        this.supplementaryInformationActivity = supplementaryInformationActivity;
    }

    public void setDataView(int year,int month,int day) {
        yunqi_nian = year;
        yunqi_yue = month;
        yunqi_ri = day;
        if (yunqi_nian>0&&yunqi_yue>0&&yunqi_ri>0){
            isFG = 1;
        }
    }

    public View getView() {
        View view = null;

        try {
            // 得到加载view
            view = LayoutInflater.from(context).inflate(R.layout.view_supplementaryinformation_list, null);

            TextView textName = view.findViewById(R.id.tv_supplementaryinformation_list_name);
            TextView textView59 = view.findViewById(R.id.textView59);
            TextView textValue = view.findViewById(R.id.tv_supplementaryinformation_list_value);

            // Shows the stored parts joined with 年, 月 and 日, or the prompt in a darker grey when
            // no full date was given; e.g. a month of 0 on a first call keeps the prompt.
            if(isFG==1) {
                textValue.setText(yunqi_nian + "年" + yunqi_yue + "月" + yunqi_ri + "日");
                textValue.setTextColor(ContextCompat.getColor(context, R.color.main_tone_grey));
            }else {
                textValue.setText("请选择日期");
                textValue.setTextColor(ContextCompat.getColor(context, R.color.dark_grey_3));
            }

            LinearLayout ll_supplementaryinformation_list_bj = view.findViewById(R.id.ll_supplementaryinformation_list_bj);


            // Fonts come from the activity's fields, so they are skipped when no activity was
            // given.
            if (supplementaryInformationActivity!=null){
                textName.setTypeface(supplementaryInformationActivity.siyuanMEDIUM);
                textView59.setTypeface(supplementaryInformationActivity.siyuanMEDIUM);
                textValue.setTypeface(supplementaryInformationActivity.siyuanREGULAR);
            }

            ll_supplementaryinformation_list_bj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getView(0);
                }
            });
            textValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getView(0);
                }
            });

        } catch (Exception e) {
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }


    /**
     * Only i equal to 0 acts. It passes the title under the key page_title and starts the picker
     * through the activity with request code Return_Supplementary_page, so the activity must not
     * be null here even though getView allows it.
     */
    private void getView(int i) {
        if (i == 0) {
            // 病理初始日
            Intent intent = new Intent(context, SelectDateActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("page_title", "病理初始日");
            intent.putExtras(bundle);
            supplementaryInformationActivity.startActivityForResult(intent, SupplementaryInformationActivity.Return_Supplementary_page);
        }
    }
}
