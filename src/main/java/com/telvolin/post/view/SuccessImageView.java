/*
 * Inflates a layout and sets a typeface on one text view, and holds an ImageCount timer built in
 * the constructor from the given duration and interval with this object passed in; getJishi(true)
 * starts that timer.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.activity.IDResultActivity;
import com.telvolin.post.handle.ImageCount;
import com.telvolin.post.util.MLog;

public class SuccessImageView {

    private Context context;
    private Typeface siyuanMEDIUM;
    private IDResultActivity idResultActivity;
    private ImageCount imageCount;
    private int screenWidth;

    /**
     * These defaults are always replaced by the constructor's arguments.
     */
    private Long millisInFuture = 50000L;
    //倒计时间隔
    private Long countDownInterval = 1000L;

    /**
     * The two Long arguments replace the 50000 / 1000 ms defaults and set up the countdown, so
     * neither may be null.
     */
    public SuccessImageView(Context context, Typeface siyuanMEDIUM, IDResultActivity idResultActivity,Long millisInFuture,Long countDownInterval) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.idResultActivity = idResultActivity;
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        imageCount = new ImageCount(millisInFuture, countDownInterval, this);
    }

    /**
     * 获取页面布局
     */
    public View getView() {
        View view = null;

        try {
            // 得到加载view
            view = LayoutInflater.from(context).inflate(R.layout.view_successimage, null);

            TextView textView52 = view.findViewById(R.id.textView52);

            textView52.setTypeface(siyuanMEDIUM);

        } catch (Exception e) {
            // Errors are logged under the tag text shown, and null is returned when inflation
            // fails.
            MLog.i("TitleClickView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * 开始倒计时时调用
     */
    public void getJishi(Boolean start){
        // Only true starts the timer; false does nothing, and a null argument throws on unboxing.
        if(start){
            imageCount.start();
        }

    }

    /**
     * 倒计时完成时调用
     */
    public void getWancheng(){

    }
}
