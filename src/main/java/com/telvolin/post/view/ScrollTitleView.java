/*
 * Builds the tiles of a horizontal selector strip and reports taps to an iScrollHeng callback as
 * handleScrollHeng(index, 1). getViewII makes a text tab styled as selected when its index equals
 * the shown index. getViewIII makes an icon tile whose code decides its colours and whether it
 * responds to taps. Both post a task that records the tile's measured width into one shared field,
 * which getViewWhigt returns.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.interfaces.iScrollHeng;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

public class ScrollTitleView {
    /**
     * Written by the posted task of every tile built, so it holds the width of whichever tile's
     * task ran last, and it stays 0 until the first such task runs.
     */
    private int viewWhigt = 0;//显示view的宽
    /**
     * 上下文对象
     */
    private Context context;
    private iScrollHeng iscrollHeng;
    public Typeface siyuanMEDIUM;//字体
    public Typeface siyuanREGULAR;//字体

    public ScrollTitleView(Context context, iScrollHeng iscrollHeng, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.iscrollHeng = iscrollHeng;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        // These fields hold colour resource ids, not resolved colours; ContextCompat.getColor
        // turns them into colour values where text colours are set.
        zi_hei = R.color.dark_grey_2;
        zi_lan = R.color.main_tone_grey;
        zi_bai = R.color.white;
        dilan = R.color.main_code_blue;
        diqianlan = R.color.main_code_Lightblue;
        dihui = R.color.light_grey_19;
        zi_hei1 = R.color.main_black;
        zi_shenhui = R.color.dark_grey_19;
        zi_qianhui = R.color.light_grey_20;
    }

    //选择栏目
    public View getViewII(String title, int index, int getShowIndex) {
        // The tab counts as selected only when getShowIndex equals index; each call builds a fresh
        // view, so changing the selection means building the tabs again.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_scrolltitle, null);
            LinearLayout ll_scrolltitle_all = view.findViewById(R.id.ll_scrolltitle_all);
            TextView tv_scrolltitle_text = view.findViewById(R.id.tv_scrolltitle_text);
            LinearLayout ll_scrolltitle_yanse = view.findViewById(R.id.ll_scrolltitle_yanse);
            tv_scrolltitle_text.setText(title);
            // Both branches set the same 17dp size, so only the text colour, typeface and
            // indicator bar differ. The selected tab gets the medium typeface and a coloured bar,
            // and the other branch clears the bar background with null.
            if (getShowIndex == index) {
                tv_scrolltitle_text.setTextColor(ContextCompat.getColor(context, zi_lan));
                tv_scrolltitle_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                tv_scrolltitle_text.setTypeface(siyuanMEDIUM);
                // zi_lan is a colour resource id, and setBackgroundResource accepts it and paints
                // the indicator bar in that colour.
                ll_scrolltitle_yanse.setBackgroundResource(zi_lan);
            } else {
                tv_scrolltitle_text.setTextColor(ContextCompat.getColor(context, zi_hei));
                tv_scrolltitle_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                tv_scrolltitle_text.setTypeface(siyuanREGULAR);
                ll_scrolltitle_yanse.setBackground(null);
            }
            ll_scrolltitle_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every tab, selected or not, reports its own index, always with 1 as the
                    // second argument.
                    iscrollHeng.handleScrollHeng(index, 1);
                }
            });

            // post defers the read until the view is attached and laid out, so getMeasuredWidth
            // gives the real width instead of 0. A view that is never attached never runs the task
            // and leaves viewWhigt unchanged.
            ll_scrolltitle_all.post(new Runnable() {
                @Override
                public void run() {
                    int width = ll_scrolltitle_all.getMeasuredWidth();
                    int height = ll_scrolltitle_all.getMeasuredHeight();
                    viewWhigt = width;
                }
            });
        } catch (Exception e) {
            MLog.i("ScrollTitleView-getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * 状态code：0 不可点击，1、2 可点击
     **/
    public View getViewIII(String title, int imgId, int code, int index) {
        // Loads imgId into the circular image through GlideUtil, then styles the tile by code.
        // Code 0 gets a grey background and light grey text, 1 a light blue background and dark
        // grey text, and 2 a blue background and black text. Any other code keeps the layout's
        // colours and, like 0, gets no click listener.
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_scrolltype, null);
            LinearLayout ll_scrolltitle_all = view.findViewById(R.id.ll_scrolltitle_all);
            LinearLayout ll_scrolltitle_image = view.findViewById(R.id.ll_scrolltitle_image);
            ImageView imageView86 = view.findViewById(R.id.imageView86);
            TextView textView198 = view.findViewById(R.id.textView198);
            GlideUtil.intoCircleNew(context, imgId, imageView86, 1);
            textView198.setText(title);
            textView198.setTypeface(siyuanREGULAR);

            if (code == 0) {
                ll_scrolltitle_image.setBackgroundResource(dihui);
                textView198.setTextColor(ContextCompat.getColor(context, zi_qianhui));
            } else if (code == 1) {
                ll_scrolltitle_image.setBackgroundResource(diqianlan);
                textView198.setTextColor(ContextCompat.getColor(context, zi_shenhui));
                ll_scrolltitle_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iscrollHeng.handleScrollHeng(index, 1);
                    }
                });
            } else if (code == 2) {
                ll_scrolltitle_image.setBackgroundResource(dilan);
                textView198.setTextColor(ContextCompat.getColor(context, zi_hei1));
                ll_scrolltitle_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iscrollHeng.handleScrollHeng(index, 1);
                    }
                });

            }
            // Same width capture as in getViewII; both kinds of tile write the one shared field.
            ll_scrolltitle_all.post(new Runnable() {
                @Override
                public void run() {
                    int width = ll_scrolltitle_all.getMeasuredWidth();
                    int height = ll_scrolltitle_all.getMeasuredHeight();
                    viewWhigt = width;
                }
            });


        } catch (Exception e) {
            MLog.i("ScrollTitleView-getView--error:" + e.toString());
        }
        return view;
    }

    private int zi_hei;//黑色
    private int zi_lan;//蓝色

    private int zi_bai;//白色
    private int dilan;//底部蓝色
    private int diqianlan;//底浅蓝色
    private int dihui;//底灰色
    private int zi_hei1;//黑色1
    private int zi_shenhui;//深灰色
    private int zi_qianhui;//浅灰色

    /**
     * Returns the most recently recorded tile width in pixels, or 0 before any tile has been laid
     * out, so a caller gets a useful value only after layout has run.
     */
    public int getViewWhigt() {
        return viewWhigt;
    }
}
