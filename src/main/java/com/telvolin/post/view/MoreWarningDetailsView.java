/*
 * Turns strings into nested warning-detail sections. getView1 makes a titled section whose rows
 * come from getView2. getView3 makes a titled section with one getView4 subsection per map entry,
 * and each subsection is filled with getView2 rows. Section titles use the medium typeface, and
 * subsection headings and rows use the regular one. Each method catches and logs its own errors
 * and returns the view it has, which is null if inflation failed.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.util.MLog;

import java.util.List;
import java.util.Map;

public class MoreWarningDetailsView {

    private Context context;
    private Typeface siyuanMEDIUM,siyuanREGULAR;

    public MoreWarningDetailsView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR){
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
    }

    public View getView1(String title, List<String> list){
        View view = null;
        try{
            view = LayoutInflater.from(context).inflate(R.layout.view_mwdetails_1,null);
            // All four layouts reuse the id textView127, but each lookup searches only the view
            // just inflated, so the ids never clash.
            TextView textView127 = view.findViewById(R.id.textView127);
            textView127.setTypeface(siyuanMEDIUM);
            textView127.setText(title);
            LinearLayout linearLayout = view.findViewById(R.id.ll_tre);
            // A null or empty list leaves the section with only its title.
            if (list != null && list.size()>0){
                for (int i =0;i<list.size();i++){
                    // A null row from getView2 makes addView throw; the catch then ends the loop
                    // there, and the section keeps the rows added so far.
                    linearLayout.addView(getView2(list.get(i)));
                }
            }
        }catch (Exception e){
            MLog.i("MoreWarningDetailsView--getView1--error:"+e.toString());
        }
        return view;
    }
    public View getView2(String content){
        View view = null;
        try{
            view = LayoutInflater.from(context).inflate(R.layout.view_mwdetails_2,null);
            TextView textView127 = view.findViewById(R.id.textView127);
            textView127.setTypeface(siyuanREGULAR);
            textView127.setText(content);
        }catch (Exception e){
            MLog.i("MoreWarningDetailsView--getView2--error:"+e.toString());
        }
        return view;
    }
    public View getView3(String title, Map<String,List<String>> listMap){
        View view = null;
        try{
            view = LayoutInflater.from(context).inflate(R.layout.view_mwdetails_3,null);
            TextView textView127 = view.findViewById(R.id.textView127);
            textView127.setTypeface(siyuanMEDIUM);
            textView127.setText(title);
            LinearLayout linearLayout = view.findViewById(R.id.ll_tre);
            if (listMap != null && listMap.size()>0){
                // Subsections follow the map's own iteration order: a LinkedHashMap keeps
                // insertion order, while a HashMap promises none.
                for ( Map.Entry<String, List<String>> entry : listMap.entrySet()){
                    linearLayout.addView(getView4(entry.getKey(),entry.getValue()));
                }
            }
        }catch (Exception e){
            MLog.i("MoreWarningDetailsView--getView3--error:"+e.toString());
        }
        return view;
    }
    /**
     * content becomes the subsection heading, and its list is rendered row by row exactly as in
     * getView1.
     */
    public View getView4(String content,List<String> list){
        View view = null;
        try{
            view = LayoutInflater.from(context).inflate(R.layout.view_mwdetails_4,null);

            TextView textView127 = view.findViewById(R.id.textView127);
            textView127.setTypeface(siyuanREGULAR);
            textView127.setText(content);
            LinearLayout linearLayout = view.findViewById(R.id.ll_tre);
            if (list != null && list.size()>0){
                for (int i =0;i<list.size();i++){
                    linearLayout.addView(getView2(list.get(i)));
                }
            }
        }catch (Exception e){
            MLog.i("MoreWarningDetailsView--getView4--error:"+e.toString());
        }
        return view;
    }
}
