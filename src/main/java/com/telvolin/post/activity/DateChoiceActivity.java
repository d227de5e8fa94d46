/*
 * Styles the TimePicker on this screen. initHandle reads the nian, yue, ri and sxw extras, then
 * finds the picker's hour, divider and minute children by framework id names and recolors them.
 * setNumberPickerDivider changes private NumberPicker fields through reflection, so it depends on
 * the platform keeping those field names.
 */
package com.telvolin.post.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.util.MLog;

import java.lang.reflect.Field;

public class DateChoiceActivity extends BaseActivity {
    private static final String This_Activity_RUN = "DateChoiceActivity";
    @BindView(R.id.coursdaydate_kaishi)
    TimePicker your_time_picker;

    /**
     * Start at 0, but initHandle sets each to -1 when its key is missing from the extras.
     */
    private int nian = 0;
    private int yue = 0;
    private int ri = 0;
    private int sxw = 0;

    @Override
    protected int loadView() {
        return R.layout.activity_date_choice;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();

            // getExtras() is null when the launching intent carries no extras. The getInt calls
            // then throw, and the outer catch logs the error and skips all styling.
            Bundle bundle = getIntent().getExtras();
            nian = bundle.getInt("nian",-1);
            yue = bundle.getInt("yue",-1);
            ri = bundle.getInt("ri",-1);
            sxw = bundle.getInt("sxw",-1);

            // Resolves ids by name from the framework's resources. A name that is not found gives
            // 0, the lookup then finds no child, and divider.setText throws into the catch below.
            int hourNumberPickerId = Resources.getSystem().getIdentifier(
                    "hour", "id", "android");

            int dividerNumberPickerId = Resources.getSystem().getIdentifier(
                    "divider", "id", "android");

            int minuteNumberPickerId = Resources.getSystem().getIdentifier(
                    "minute", "id", "android");

            NumberPicker hourNp = (NumberPicker) your_time_picker
                    .findViewById(hourNumberPickerId);
            TextView divider = (TextView) your_time_picker
                    .findViewById(dividerNumberPickerId);
            // Replaces the separator text and color inside the picker.
            divider.setText("时 × ");
            divider.setTextColor(Color.BLUE);
            NumberPicker minuteNp = (NumberPicker) your_time_picker
                    .findViewById(minuteNumberPickerId);
            setNumberPickerDivider(hourNp);
            setNumberPickerDivider(minuteNp);
        }catch (Exception e){
            MLog.i("DateChoiceActivity--initHandle--error:" + e.toString());
        }

    }

    /**
     * For each child of np, casts it to EditText to set black bold text, then uses reflection to
     * set the wheel paint color, replace the selection divider drawable and set the divider height
     * to 5. The field changes are the same for every child, so repeating them re-applies the same
     * values. A missing field prints a stack trace and the loop moves on to the next child.
     */
    public static void setNumberPickerDivider(NumberPicker np) {
        NumberPicker picker = (NumberPicker) np;
        for(int j = 0; j < np.getChildCount();j ++) {//判断该控件一共有多少子控件
            try {
                final EditText et = (EditText) picker.getChildAt(j);

                //修改字体颜色为黑色
                et.setTextColor(Color.BLACK);
                et.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                // getDeclaredField looks only at the picker's exact class, so a subclass or a
                // renamed field throws NoSuchFieldException, which the catches below handle.
                Field selectorWheelPaintField = picker.getClass().getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);
                //设置自定义颜色
                Paint paint = (Paint)selectorWheelPaintField.get(picker);
                paint.setColor(Color.MAGENTA);

                //底部线，设置底部线的颜色，大小
                Field selectionDivider = picker.getClass().getDeclaredField("mSelectionDivider");
                selectionDivider.setAccessible(true);
                selectionDivider.set(picker, new ColorDrawable(Color.YELLOW));

                Field selectionDividerHeight = picker.getClass().getDeclaredField("mSelectionDividerHeight");
                selectionDividerHeight.setAccessible(true);
                selectionDividerHeight.set(picker, 5);
                // Forces a redraw because the reflected fields change without the picker noticing.
                picker.invalidate();
            } catch(NoSuchFieldException e) {
                e.printStackTrace();
            } catch(IllegalArgumentException e) {
                e.printStackTrace();
            } catch(IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    private void topStatusBar(){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Uses the white main tone for the status bar on API 21 and above. The helper
                // below runs on every version.
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.main_tone_white));
            }
            changeStatusBarTextImgColor(false);
        }catch (Exception e){
            MLog.i("DateChoiceActivity--initHandle--topStatusBar--error:" + e.toString());
        }
    }

}
