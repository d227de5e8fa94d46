/*
 * Builds selectable text chips for the records screen. Each call inflates one chip, styles it as
 * highlighted or normal from the select flag, and wires taps back to the owning activity with the
 * chip's id. The activity receives myClick(id); this class keeps no selection state of its own.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.activity.ArchivesHomeRecordsActivity;
import com.telvolin.post.util.MLog;

public class ArchivesHomeRecordsView {

    private Context context;
    private ArchivesHomeRecordsActivity archivesHomeRecordsActivity;

    public ArchivesHomeRecordsView(Context context, ArchivesHomeRecordsActivity archivesHomeRecordsActivity) {
        this.context = context;
        this.archivesHomeRecordsActivity = archivesHomeRecordsActivity;
    }

    /**
     * id and select are final so the anonymous click listener can capture them; id is passed back
     * unchanged on every tap. Exceptions are logged, and the view, or null if inflation failed, is
     * still returned.
     */
    public View getView(String name, final int id, final int select) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_archiveshomerecords, null);
            LinearLayout ll_archiveshomerecords_text = (LinearLayout) view.findViewById(R.id.ll_archiveshomerecords_text);
            TextView tv_archiveshomerecords_text = (TextView) view.findViewById(R.id.tv_archiveshomerecords_text);
            tv_archiveshomerecords_text.setText(name);
            clickGo(select,ll_archiveshomerecords_text,tv_archiveshomerecords_text);
            ll_archiveshomerecords_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null activity the chip still renders and is styled, but taps do
                    // nothing.
                    if (archivesHomeRecordsActivity != null) {
                        archivesHomeRecordsActivity.myClick(id);
                    }
                }
            });

        } catch (Exception e) {
            MLog.i("ArchivesHomeRecordsView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Only select == 1 gets the highlighted background and white text; 0, negative or any other
     * value gets the normal style. It is public, so a caller holding the chip's layout and text
     * views can restyle it later.
     */
    public void clickGo(int select , LinearLayout ll_archiveshomerecords_text , TextView tv_archiveshomerecords_text){
        // select 1高亮显示 其他常规显示
        if(select == 1 ){
            ll_archiveshomerecords_text.setBackgroundResource(R.drawable.yuanjiao_max_lan_lan);
            tv_archiveshomerecords_text.setTextColor(ContextCompat.getColor(context,R.color.white));
        }else {
            ll_archiveshomerecords_text.setBackgroundResource(R.drawable.yuanjiao_min_bai_qianlan);
            tv_archiveshomerecords_text.setTextColor(ContextCompat.getColor(context,R.color.main_black));
        }
    }

}
