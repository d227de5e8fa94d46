/*
 * Builds one archive summary card from an ArchivesHomeListBean by inflating a layout, applying the
 * two injected typefaces and filling its text fields. The medium typeface goes to the header and
 * unit labels, and the regular one goes to the three name/value rows. The bean's page status picks
 * which of two header blocks is shown. For status 1, a second flag decides whether the unit label
 * appears. Inflation and binding share one try block, so a failure is only logged and the caller
 * gets the partly bound view, or null if inflation itself threw.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.handle.bean.ArchivesHomeListBean;
import com.telvolin.post.util.MLog;

public class ArchivesHomeListView {

    /**
     * Used only to get the LayoutInflater each time getView runs.
     */
    private Context context;
    /**
     * Public, so callers can replace the fonts; a replacement affects only views built afterwards,
     * because getView applies the fonts while binding.
     */
    public Typeface siyuanMEDIUM, siyuanREGULAR;

    public ArchivesHomeListView(Context context, Typeface siyuanMEDIUM , Typeface siyuanREGULAR) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    /**
     * Returns a new detached view on each call. It is inflated with a null parent, so the layout
     * root's layout params are dropped until the caller adds it to a parent. A null bean leaves
     * the typefaces applied but every text at its layout default.
     */
    public View getView(ArchivesHomeListBean archivesHomeListBean){
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_archiveshomelist, null);

            LinearLayout ll_archiveshomelist_view_name1 = (LinearLayout) view.findViewById(R.id.ll_archiveshomelist_view_name1);
            LinearLayout ll_archiveshomelist_view_name2 = (LinearLayout) view.findViewById(R.id.ll_archiveshomelist_view_name2);
            TextView tv_archiveshomelist_view_name1 = (TextView) view.findViewById(R.id.tv_archiveshomelist_view_name1);
            tv_archiveshomelist_view_name1.setTypeface(siyuanMEDIUM);
            TextView tv_archiveshomelist_view_name2 = (TextView) view.findViewById(R.id.tv_archiveshomelist_view_name2);
            tv_archiveshomelist_view_name2.setTypeface(siyuanMEDIUM);
            TextView tv_archiveshomelist_view_xydw =  (TextView) view.findViewById(R.id.tv_archiveshomelist_view_xydw);
            tv_archiveshomelist_view_xydw.setTypeface(siyuanMEDIUM);
            TextView tv_archiveshomelist_view_n1 = (TextView) view.findViewById(R.id.tv_archiveshomelist_view_n1);
            tv_archiveshomelist_view_n1.setTypeface(siyuanREGULAR);
            TextView tv_archiveshomelist_view_v1 = (TextView) view.findViewById(R.id.tv_archiveshomelist_view_v1);
            tv_archiveshomelist_view_v1.setTypeface(siyuanREGULAR);
            TextView tv_archiveshomelist_view_n2 = (TextView) view.findViewById(R.id.tv_archiveshomelist_view_n2);
            tv_archiveshomelist_view_n2.setTypeface(siyuanREGULAR);
            TextView tv_archiveshomelist_view_v2 = (TextView) view.findViewById(R.id.tv_archiveshomelist_view_v2);
            tv_archiveshomelist_view_v2.setTypeface(siyuanREGULAR);
            TextView tv_archiveshomelist_view_n3 = (TextView) view.findViewById(R.id.tv_archiveshomelist_view_n3);
            tv_archiveshomelist_view_n3.setTypeface(siyuanREGULAR);
            TextView tv_archiveshomelist_view_v3 = (TextView) view.findViewById(R.id.tv_archiveshomelist_view_v3);
            tv_archiveshomelist_view_v3.setTypeface(siyuanREGULAR);

            if (archivesHomeListBean != null){
                MLog.i("TitleClickView--getView--archivesHomeListBean.getTitle():"+archivesHomeListBean.getTitle()
                +"--archivesHomeListBean.getPageStatus():"+archivesHomeListBean.getPageStatus());
                // Status 0 shows only the first header and status 1 only the second. Any other
                // status touches neither block, so both keep the visibility set in the layout.
                if(archivesHomeListBean.getPageStatus() == 0){
                    ll_archiveshomelist_view_name1.setVisibility(View.VISIBLE);
                    ll_archiveshomelist_view_name2.setVisibility(View.GONE);
                    tv_archiveshomelist_view_name1.setText(archivesHomeListBean.getTitle());
                }else if(archivesHomeListBean.getPageStatus() == 1){
                    ll_archiveshomelist_view_name1.setVisibility(View.GONE);
                    ll_archiveshomelist_view_name2.setVisibility(View.VISIBLE);
                    tv_archiveshomelist_view_name2.setText(archivesHomeListBean.getTitle());
                    // The unit label is shown only when the flag is 1 and hidden when it is 0. Any
                    // other value leaves it at its layout visibility with no text set.
                    if(archivesHomeListBean.getPageOst() == 1){
                        tv_archiveshomelist_view_xydw.setVisibility(View.VISIBLE);
                        tv_archiveshomelist_view_xydw.setText("mmHg");
                    }else if (archivesHomeListBean.getPageOst() == 0){
                        tv_archiveshomelist_view_xydw.setVisibility(View.GONE);
                    }
                }
                // The three label/value pairs are bound for every non-null bean, whatever its page
                // status.
                tv_archiveshomelist_view_n1.setText(archivesHomeListBean.getText1());
                tv_archiveshomelist_view_v1.setText(archivesHomeListBean.getValue1());
                tv_archiveshomelist_view_n2.setText(archivesHomeListBean.getText2());
                tv_archiveshomelist_view_v2.setText(archivesHomeListBean.getValue2());
                tv_archiveshomelist_view_n3.setText(archivesHomeListBean.getText3());
                tv_archiveshomelist_view_v3.setText(archivesHomeListBean.getValue3());
            }
        }catch (Exception e){
            MLog.i("TitleClickView--getView--error:"+e.toString());
        }
        return view;
    }
}
