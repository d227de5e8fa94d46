/*
 * Builds a grid of nine equal square cells from a layout and fills them position by position from
 * two parallel lists. getView sizes cells cl_1 to cl_9 and checks each position k. When both
 * tianlist and list1 have more than k entries, it fills that cell through addViewHandle and adds a
 * click listener that passes the tianlist value to the activity's xuantian. Otherwise it blanks
 * the cell. addViewHandle picks the cell's background and whether to add a child built by
 * getViewTR, which shows the number and toggles an image from the list1 value; cellSize is fixed
 * once in the constructor from screenWidth.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvolin.post.R;
import com.telvolin.post.activity.StatusMonitoringBriefingActivity;
import com.telvolin.post.util.MLog;

import java.util.List;

public class StatusMonitoringTianView {

    private Context context;
    private Typeface siyuanREGULAR;
    private int screenWidth;
    private int cellSize=0;  //每个格位宽高
    /**
     * Receiver of cell clicks; when it is null the listeners still exist but do nothing.
     */
    private StatusMonitoringBriefingActivity statusMonitoringBriefingActivity;

    public StatusMonitoringTianView(Context context, Typeface siyuanREGULAR, int screenWidth,StatusMonitoringBriefingActivity statusMonitoringBriefingActivity) {
        this.context = context;
        this.siyuanREGULAR = siyuanREGULAR;
        this.screenWidth = screenWidth;
        this.statusMonitoringBriefingActivity = statusMonitoringBriefingActivity;

        // Integer division: nine cells plus nine pixels share the width, e.g. screenWidth 1080
        // gives (1080 − 9) / 9 = 119 px per side, and rounding down can leave up to 8 further
        // pixels unused.
        cellSize=(screenWidth-9)/9;

    }

    /**
     * Returns the inflated grid, or null if inflation fails; a later exception is logged and the
     * partly filled view is still returned. Position k uses tianlist.get(k) and list1.get(k)
     * together, so the shorter list decides how many cells get content. For example, tianlist [3,
     * 5], list1 [1, 0] and xuantian 5 give cell 1 showing 3 with the image and cell 2 showing 5
     * greyed without it. Cells 3 to 9 are then white and not clickable.
     */
    public View getView(List<Integer> tianlist,List<Integer> list1,int xuantian) {
        View view = null;
        try {
            // 得到加载view
            view = LayoutInflater.from(context).inflate(R.layout.view_statusmonitoringtian, null);

            // Each of the nine cells is forced to a cellSize × cellSize square by rewriting its
            // current layout params, and setLayoutParams is called so the new size is applied.
            LinearLayout cl_1 = view.findViewById(R.id.cl_1);
            ViewGroup.LayoutParams cl11 = cl_1.getLayoutParams();
            cl11.width = cellSize;
            cl11.height = cellSize;
            cl_1.setLayoutParams(cl11);
            LinearLayout cl_2 = view.findViewById(R.id.cl_2);
            ViewGroup.LayoutParams cl12 = cl_2.getLayoutParams();
            cl12.width = cellSize;
            cl12.height = cellSize;
            cl_2.setLayoutParams(cl12);
            LinearLayout cl_3 = view.findViewById(R.id.cl_3);
            ViewGroup.LayoutParams cl13 = cl_3.getLayoutParams();
            cl13.width = cellSize;
            cl13.height = cellSize;
            cl_3.setLayoutParams(cl13);
            LinearLayout cl_4 = view.findViewById(R.id.cl_4);
            ViewGroup.LayoutParams cl14 = cl_4.getLayoutParams();
            cl14.width = cellSize;
            cl14.height = cellSize;
            cl_4.setLayoutParams(cl14);
            LinearLayout cl_5 = view.findViewById(R.id.cl_5);
            ViewGroup.LayoutParams cl15 = cl_5.getLayoutParams();
            cl15.width = cellSize;
            cl15.height = cellSize;
            cl_5.setLayoutParams(cl15);
            LinearLayout cl_6 = view.findViewById(R.id.cl_6);
            ViewGroup.LayoutParams cl16 = cl_6.getLayoutParams();
            cl16.width = cellSize;
            cl16.height = cellSize;
            cl_6.setLayoutParams(cl16);
            LinearLayout cl_7 = view.findViewById(R.id.cl_7);
            ViewGroup.LayoutParams cl17 = cl_7.getLayoutParams();
            cl17.width = cellSize;
            cl17.height = cellSize;
            cl_7.setLayoutParams(cl17);
            LinearLayout cl_8 = view.findViewById(R.id.cl_8);
            ViewGroup.LayoutParams cl18 = cl_8.getLayoutParams();
            cl18.width = cellSize;
            cl18.height = cellSize;
            cl_8.setLayoutParams(cl18);
            LinearLayout cl_9 = view.findViewById(R.id.cl_9);
            ViewGroup.LayoutParams cl19 = cl_9.getLayoutParams();
            cl19.width = cellSize;
            cl19.height = cellSize;
            cl_9.setLayoutParams(cl19);

            // Both lists must reach this index; the log line records only the first cell's value.
            if (tianlist.size()>0&&list1.size()>0){
                MLog.i("StatusMonitoringTianView--initHandle--tianlist.get(0):"+tianlist.get(0));
                addViewHandle(cl_1, tianlist.get(0), list1.get(0), xuantian);

                // The listener reads tianlist when the click happens, so it reports whatever the
                // list holds at that moment, since only the list reference is captured.
                cl_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (statusMonitoringBriefingActivity!=null) {
                            statusMonitoringBriefingActivity.xuantian(tianlist.get(0));
                        }
                    }
                });
            }else {
                // A tian of 0 makes addViewHandle paint the cell white with no child, and no
                // listener is attached, which is how empty positions look.
                addViewHandle(cl_1, 0, 0, xuantian);
            }
            // The same pattern repeats for positions 1 through 8, each guarded by size > index so
            // get never reads past either list.
            if (tianlist.size()>1&&list1.size()>1){
                addViewHandle(cl_2,tianlist.get(1),list1.get(1),xuantian);

                cl_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (statusMonitoringBriefingActivity!=null) {
                            statusMonitoringBriefingActivity.xuantian(tianlist.get(1));
                        }
                    }
                });
            }else {
                addViewHandle(cl_2, 0, 0, xuantian);
            }
            if (tianlist.size()>2&&list1.size()>2){
                addViewHandle(cl_3,tianlist.get(2),list1.get(2),xuantian);

                cl_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (statusMonitoringBriefingActivity!=null) {
                            statusMonitoringBriefingActivity.xuantian(tianlist.get(2));
                        }
                    }
                });
            }else {
                addViewHandle(cl_3, 0, 0, xuantian);
            }

            if (tianlist.size()>3&&list1.size()>3){
                addViewHandle(cl_4,tianlist.get(3),list1.get(3),xuantian);

                cl_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (statusMonitoringBriefingActivity!=null) {
                            statusMonitoringBriefingActivity.xuantian(tianlist.get(3));
                        }
                    }
                });
            }else {
                addViewHandle(cl_4, 0, 0, xuantian);
            }

            if (tianlist.size()>4&&list1.size()>4){
                addViewHandle(cl_5,tianlist.get(4),list1.get(4),xuantian);

                cl_5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (statusMonitoringBriefingActivity!=null) {
                            statusMonitoringBriefingActivity.xuantian(tianlist.get(4));
                        }
                    }
                });
            }else {
                addViewHandle(cl_5, 0, 0, xuantian);
            }

            if (tianlist.size()>5&&list1.size()>5){
                addViewHandle(cl_6,tianlist.get(5),list1.get(5),xuantian);

                cl_6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (statusMonitoringBriefingActivity!=null) {
                            statusMonitoringBriefingActivity.xuantian(tianlist.get(5));
                        }
                    }
                });
            }else {
                addViewHandle(cl_6, 0, 0, xuantian);
            }

            if (tianlist.size()>6&&list1.size()>6){
                addViewHandle(cl_7,tianlist.get(6),list1.get(6),xuantian);

                cl_7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (statusMonitoringBriefingActivity!=null) {
                            statusMonitoringBriefingActivity.xuantian(tianlist.get(6));
                        }
                    }
                });
            }else {
                addViewHandle(cl_7, 0, 0, xuantian);
            }

            if (tianlist.size()>7&&list1.size()>7){
                addViewHandle(cl_8,tianlist.get(7),list1.get(7),xuantian);

                cl_8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (statusMonitoringBriefingActivity!=null) {
                            statusMonitoringBriefingActivity.xuantian(tianlist.get(7));
                        }
                    }
                });
            }else {
                addViewHandle(cl_8, 0, 0, xuantian);
            }

            if (tianlist.size()>8&&list1.size()>8){
                addViewHandle(cl_9,tianlist.get(8),list1.get(8),xuantian);

                cl_9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (statusMonitoringBriefingActivity!=null) {
                            statusMonitoringBriefingActivity.xuantian(tianlist.get(8));
                        }
                    }
                });
            }else {
                addViewHandle(cl_9, 0, 0, xuantian);
            }


        } catch (Exception e) {
            MLog.i("StatusMonitoringTianView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * The cell gets content only for a tian above zero, and a null tian throws on unboxing, which
     * getView's catch absorbs, leaving later cells unfilled. The selected cell (tian equal to
     * xuantian) is drawn with data forced to 0, so its image is always hidden, and gets a grey
     * background. Other positive cells keep their data and get the page background.
     */
    private void addViewHandle(LinearLayout cl_1,Integer tian,Integer data,int xuantian){
        if (tian>0) {
            if(tian==xuantian){
                cl_1.addView(getViewTR(tian,0));
                cl_1.setBackgroundResource(R.color.light_grey_11);
            }else{
                cl_1.addView(getViewTR(tian,data));
                cl_1.setBackgroundResource(R.color.page_background);
            }

        }else {
            cl_1.setBackgroundResource(R.color.main_tone_white);
        }
    }

    /**
     * Builds one cell's content: the tian number as text in the stored typeface and an image shown
     * only when data is exactly 1, with any other value removing it from layout through GONE.
     * Returns null if inflation fails; a failure after that is logged and the partly set view is
     * returned.
     */
    public View getViewTR(int tian,int data) {
        View view = null;
        try {
            // 得到加载view
            view = LayoutInflater.from(context).inflate(R.layout.view_statusmonitoringtian_tian, null);
            TextView textView = view.findViewById(R.id.textView138);
            ImageView textView54 = view.findViewById(R.id.imageView54);
            ConstraintLayout cl = view.findViewById(R.id.cl_ddd);
            // Concatenating with an empty string turns the int into its decimal text.
            textView.setText(""+tian);
            textView.setTypeface(siyuanREGULAR);

            if(data==1){
                textView54.setVisibility(View.VISIBLE);
            }else {
                textView54.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MLog.i("StatusMonitoringTianView--getViewTR--error:" + e.toString());
        }
        return view;
    }
}
