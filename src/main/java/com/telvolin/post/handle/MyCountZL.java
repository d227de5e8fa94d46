/*
 * A CountDownTimer that locks a TextView and an optional EditText while a location analysis runs,
 * and unlocks them when the countdown ends. On each tick it shows an "analysing" message, sets
 * waitFor to 0 and asks the attached LocationDetectionActivity for data. onFinish sets waitFor
 * back to 1 and makes the views usable again. When a TextView is passed,
 * setLocationDetectionActivity must be called before start(), because onTick calls the activity
 * without checking for null.
 */
package com.telvolin.post.handle;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.telvolin.post.activity.LocationDetectionActivity;
import com.telvolin.post.util.MLog;

public class MyCountZL extends CountDownTimer {
    private TextView textView;
    private LocationDetectionActivity locationDetectionActivity;
    private Context context;
    /**
     * 1 means idle and 0 means a countdown is running; callers read it through getWaitFor. It is
     * set to 0 on each tick and back to 1 in onFinish, and both changes happen only when textView
     * is non-null.
     */
    public int waitFor = 1;
    private EditText editText;
    public void setLocationDetectionActivity(LocationDetectionActivity locationDetectionActivity) {
        this.locationDetectionActivity = locationDetectionActivity;
    }
    /**
     * time goes to CountDownTimer as the total duration and millisInFuture as the tick interval.
     * For example, (10000, 1000) ticks about once a second for ten seconds.
     */
    public MyCountZL(long time, long millisInFuture, TextView textView, Context context) {
        super(time, millisInFuture);
        this.textView=textView;
        this.context=context;
    }

    public int getWaitFor() {
        return waitFor;
    }

    public void setEditText(EditText editText){
        this.editText=editText;
    }
    @Override
    public void onFinish() {
        if(textView !=null){
            waitFor=1;
            textView.setClickable(true);
        }
        // Focusability is restored before requestFocus, because a view that is not focusable
        // cannot take focus.
        if(editText !=null){
            editText.setFocusableInTouchMode(true);
            editText.setFocusable(true);
            editText.requestFocus();

        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(textView !=null){
            waitFor=0;
            textView.setText("正在分析...");
            textView.setClickable(false);
            MLog.i("MyCountZL--onTick--millisUntilFinished:"+millisUntilFinished);
            // getDate runs on every tick, so the activity is polled once per interval until the
            // timer finishes.
            locationDetectionActivity.getDate();
        }
        if(editText !=null){
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
    }
}
