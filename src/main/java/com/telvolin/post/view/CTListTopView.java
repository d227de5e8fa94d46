/*
 * Builds one numbered tab for the image list screen. The label shows the one-based position, st
 * picks which of two text views displays it, and a tap reports the zero-based position to
 * CTImageListActivity.myClick. The tab keeps no selection state, so st must be passed on each
 * call.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.activity.CTImageListActivity;
import com.telvolin.post.util.DecimalUtil;
import com.telvolin.post.util.MLog;

public class CTListTopView {

    private Context context;
    private CTImageListActivity ctImageListActivity;
    private Typeface typeface;

    public CTListTopView(Context context, CTImageListActivity ctImageListActivity, Typeface typeface) {
        this.context = context;
        this.ctImageListActivity = ctImageListActivity;
        this.typeface = typeface;
    }

    /**
     * numbers is zero-based. The label is built from numbers+1 after formatting by
     * DecimalUtil.getD, so 0 appears as the first item.
     */
    public View getView(final int numbers, int st){
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_ctlisttop, null);
            LinearLayout ll_ctlisttop_ll = (LinearLayout) view.findViewById(R.id.ll_ctlisttop_ll);
            String ciewstr = "第"+ DecimalUtil.getD(numbers+1)+"张";

            // Both text views get the same label and typeface; only their visibility differs.
            TextView tv_ctlisttop_min = (TextView) view.findViewById(R.id.tv_ctlisttop_min);
            tv_ctlisttop_min.setTypeface(typeface);
            tv_ctlisttop_min.setText(ciewstr);
            TextView tv_ctlisttop_max = (TextView) view.findViewById(R.id.tv_ctlisttop_max);
            tv_ctlisttop_max.setTypeface(typeface);
            tv_ctlisttop_max.setText(ciewstr);

            MLog.i("CTListTopView--getView--ciewstr:"+ciewstr);

            // st 0 shows the min text and 1 the max text; any other value leaves both at their
            // layout visibility.
            if(st == 0){
                tv_ctlisttop_min.setVisibility(View.VISIBLE);
                tv_ctlisttop_max.setVisibility(View.GONE);
            }else if(st == 1){
                tv_ctlisttop_min.setVisibility(View.GONE);
                tv_ctlisttop_max.setVisibility(View.VISIBLE);
            }

            ll_ctlisttop_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without an activity the tab still renders, but taps do nothing. The
                    // zero-based numbers value is passed, not the displayed one.
                    if(ctImageListActivity != null){
                        ctImageListActivity.myClick(numbers);
                    }
                }
            });

        }catch (Exception e){
            MLog.i("CTListTopView--getView--error:"+e.toString());
        }
        return view;
    }
}
