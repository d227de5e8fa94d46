/*
 * Draws one horizontal score bar for a ScaleDiagnosticBean. It shows the name and the score as a
 * percentage, sizes a bar to that percentage of the width set on the background row in the layout,
 * and colours the bar by the band the score falls into. Drawable ids for the five bands are set
 * once in the constructor, and the band limits live in jige.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvolin.post.R;
import com.telvolin.post.handle.bean.ScaleDiagnosticBean;
import com.telvolin.post.util.MLog;

public class ScaleDiagnosticView {
    /**
     * 上下文对象
     */
    private Context context;
    private Typeface siyuanMEDIUM;//字体
    private Typeface siyuanREGULAR;//字体

    public ScaleDiagnosticView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        greenBackground = R.drawable.yuanjiao_min_lv;
        lightBlueBackground = R.drawable.yuanjiao_min_qianlan;
        blueBackground = R.drawable.yuanjiao_min_lan;
        yellowBackground = R.drawable.yuanjiao_min_huang;
        redBackground = R.drawable.yuanjiao_min_hong;
    }
    public View getView(ScaleDiagnosticBean scaleDiagnosticBean) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_scalediagnostic, null);
            TextView tv_scalediagnostic_name = view.findViewById(R.id.tv_scalediagnostic_name);
            tv_scalediagnostic_name.setTypeface(siyuanREGULAR);
            tv_scalediagnostic_name.setText(scaleDiagnosticBean.getName());
            TextView tv_scalediagnostic_bfb = view.findViewById(R.id.tv_scalediagnostic_bfb);
            tv_scalediagnostic_bfb.setTypeface(siyuanREGULAR);
            tv_scalediagnostic_bfb.setText(scaleDiagnosticBean.getNumber() + "%");
            LinearLayout ll_scalediagnostic_di = view.findViewById(R.id.ll_scalediagnostic_di);
            // The full length of the bar is the width set in the layout params of the background
            // row, read straight after inflation with no measure pass. The height is reused
            // unchanged for the bar.
            int di_w = ll_scalediagnostic_di.getLayoutParams().width;
            int di_h = ll_scalediagnostic_di.getLayoutParams().height;
            // The multiply and divide run in integer arithmetic before widening to float, so the
            // result is truncated. A score of 45 with width 300 gives 45*300/100 = 135, while
            // width 250 gives 11250/100 = 112 rather than 112.5.
            float houw = scaleDiagnosticBean.getNumber() * di_w / 100;
            MLog.i("ScaleDiagnosticView--getView--houw:" + houw + "--w_number:" + di_w + "--h_number:" + di_h);

            LinearLayout ll_scalediagnostic = view.findViewById(R.id.ll_scalediagnostic);
            // New ConstraintLayout params with the computed width and the row height replace the
            // bar's own, so constraints or margins from the XML no longer apply to it.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams((int) houw, di_h);
            ll_scalediagnostic.setLayoutParams(layoutParams);
            yanse(scaleDiagnosticBean.getNumber(), ll_scalediagnostic);
        } catch (Exception e) {
            MLog.i("ScaleDiagnosticView--getView--error:" + e.toString());
        }
        return view;
    }

    private int greenBackground;
    private int lightBlueBackground;
    private int blueBackground;
    private int yellowBackground;
    private int redBackground;

    // 按分值落在的区间设置背景
    private void yanse(int number, LinearLayout ll_scalediagnostic) {

        // Takes the first limit in jige that the score is below. With 30, 50, 70 and 90, a score
        // of 29 is green, 30 to 49 light blue, 50 to 69 blue and 70 to 89 yellow. 90 or more,
        // including over 100, is red, and negative scores fall in the green band.
        if (number < jige[0]) {
            ll_scalediagnostic.setBackgroundResource(greenBackground);
        } else if (number < jige[1]) {
            ll_scalediagnostic.setBackgroundResource(lightBlueBackground);
        } else if (number < jige[2]) {
            ll_scalediagnostic.setBackgroundResource(blueBackground);
        } else if (number < jige[3]) {
            ll_scalediagnostic.setBackgroundResource(yellowBackground);
        } else {
            ll_scalediagnostic.setBackgroundResource(redBackground);
        }
    }

    /**
     * Exclusive upper bounds of the first four bands, in ascending order; yanse relies on there
     * being at least four entries in this order.
     */
    private int[] jige = {30, 50, 70, 90};
}
