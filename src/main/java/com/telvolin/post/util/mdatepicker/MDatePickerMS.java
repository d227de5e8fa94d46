/*
 * A bottom dialog for picking an hour and minute on a day given to its Builder. The Builder
 * carries every setting, and build passes it to the dialog. onCreate lays out the window, then
 * initView fills the two pickers and records the real hour behind each hour row in hours. confirm
 * maps the selected rows back through hours into a Calendar and reports it to the listener after
 * dismissing.
 */
package com.telvolin.post.util.mdatepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 时分选择弹框 (MS: 分时) at the bottom of the screen, for a day and half day chosen before
 * (setNYR): the hour column holds that half day's hours (上午 0-11, 下午 12-23; for today only
 * those not yet past), the minute column 00-59. Confirm reports the chosen moment in epoch
 * milliseconds, its hour counted within the half day (下午 3 o'clock as 03, as the caller adds 12
 * for 下午), and closes; cancel just closes.
 * <pre>
 * MDatePickerMS.create(activity).setNYR(2024, 5, 1, 1).setOnDateResultListener(l).build().show();
 * </pre>
 */
public class MDatePickerMS extends Dialog {
    private static final String TAG = "MDatePickerMS";

    /**
     * Called once per confirm; cancel and outside taps call nothing.
     */
    public interface OnDateResultListener {
        void onDateResult(long millisecond);
    }

    private final Builder builder;
    private DialogDatePickerBindingHS binding;
    /**
     * The hour of the day behind each row of the hour picker, in row order. initView fills it and
     * confirm reads it, since the rows can start part way through the half day.
     */
    private final List<Integer> hours = new ArrayList<>();

    public static Builder create(Context context) {
        return new Builder(context);
    }

    /**
     * Private so dialogs come only from Builder.build; the Builder's context becomes the dialog's
     * context.
     */
    private MDatePickerMS(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any content is set, which is why it precedes setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = DialogDatePickerBindingHS.inflate(getLayoutInflater());
        setContentView(binding.getRoot(null));
        setCanceledOnTouchOutside(builder.canceledTouchOutside);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The transparent window background leaves only the layout's own background visible,
            // and MATCH_PARENT stretches it across the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        initView();
    }

    private void initView() {
        try {
            // setNYR(2024, 5, 1, 1) gives the title "2024年5月1日 下午"; any sxw other than 0 reads as
            // 下午.
            binding.tvDialogTitle.setText(builder.nian + "年" + builder.yue + "月" + builder.ri + "日 " + (builder.sxw == 0 ? "上午" : "下午"));
            binding.tvDialogBottomCancel.setText("取消");
            binding.tvDialogBottomConfirm.setText("确定");
            if (builder.typeMedium != null) {
                binding.tvDialogTitle.setTypeface(builder.typeMedium);
                binding.tvDialogBottomCancel.setTypeface(builder.typeMedium);
                binding.tvDialogBottomConfirm.setTypeface(builder.typeMedium);
            }
            // equalsIgnoreCase is false for null, so a null fontType means normal weight.
            boolean bold = "bold".equalsIgnoreCase(builder.fontType);
            for (MPickerViewHS picker : new MPickerViewHS[]{binding.mpvDialogHour, binding.mpvDialogMinute}) {
                if (builder.typeRegular != null) {
                    picker.setTypeface(builder.typeRegular);
                }
                picker.setFakeBold(bold);
            }

            // 上午 0-11, 下午 12-23; today starts at the current hour when it falls in the range.
            int from = builder.sxw == 0 ? 0 : 12;
            int to = from + 11;
            // Calendar.MONTH counts from 0, hence the + 1 before comparing with yue.
            Calendar now = Calendar.getInstance();
            if (now.get(Calendar.YEAR) == builder.nian && now.get(Calendar.MONTH) + 1 == builder.yue
                    && now.get(Calendar.DAY_OF_MONTH) == builder.ri) {
                int h = now.get(Calendar.HOUR_OF_DAY);
                // For 下午 at 15:20 today, from is 12 and to is 23; h = 15 lies in (12, 23], so the
                // rows run 15 to 23. At 12:xx, from stays 12 either way. If the hour is outside
                // the half day, e.g. 上午 picked at 15:20, all twelve hours stay.
                if (h > from && h <= to) {
                    from = h;
                }
            }
            List<String> hourTexts = new ArrayList<>();
            for (int h = from; h <= to; h++) {
                hours.add(h);
                // With twelveHour the rows read 12, 01 ... 11, so 15 shows as 03 and both 0 and 12
                // show as 12; hours still holds the 24-hour value.
                int shown = builder.twelveHour ? (h % 12 == 0 ? 12 : h % 12) : h;
                hourTexts.add(String.format(Locale.CHINA, "%02d", shown));
            }
            List<String> minuteTexts = new ArrayList<>();
            // Rows 00 to 59 in order, so a minute row's index is the minute itself.
            for (int m = 0; m < 60; m++) {
                minuteTexts.add(String.format(Locale.CHINA, "%02d", m));
            }
            binding.mpvDialogHour.setData(hourTexts);
            binding.mpvDialogMinute.setData(minuteTexts);
            // Without time support the pickers stay filled but hidden, and confirm ignores them.
            if (!builder.supportTime) {
                binding.mpvDialogHour.setVisibility(View.GONE);
                binding.mpvDialogMinute.setVisibility(View.GONE);
                binding.textView281.setVisibility(View.GONE);
            }

            binding.tvDialogBottomCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            binding.tvDialogBottomConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirm();
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "initView--error:" + e.toString());
        }
    }

    /**
     * The chosen day at the chosen hour and minute (seconds 0); without time support the start of
     * the half day.
     */
    private void confirm() {
        // clear() zeroes every field, seconds and milliseconds included, so the result falls
        // exactly on the minute.
        Calendar c = Calendar.getInstance();
        c.clear();
        int hour = builder.sxw == 0 ? 0 : 12;
        int minute = 0;
        // hours is empty only if initView failed before filling it; the half day's start hour is
        // then used.
        if (builder.supportTime && !hours.isEmpty()) {
            // Maps the row back to the hour of the day: with rows 15 to 23, row 2 gives 17.
            hour = hours.get(binding.mpvDialogHour.getSelectedIndex());
            minute = binding.mpvDialogMinute.getSelectedIndex();
        }
        // The month goes back to 0-based. hour % 12 puts 下午 hours into 0..11, so 17 becomes 5 and
        // the no-time default 12 becomes 0. The Calendar is lenient, so an impossible date rolls
        // over: 2024年2月30日 becomes 1 March 2024.
        c.set(builder.nian, builder.yue - 1, builder.ri, hour % 12, minute, 0);
        // The dialog closes before the listener runs, so the listener finds it already dismissed.
        dismiss();
        if (builder.onDateResultListener != null) {
            builder.onDateResultListener.onDateResult(c.getTimeInMillis());
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * By default, a tap outside does not close the dialog.
         */
        private boolean canceledTouchOutside = false;
        private boolean supportTime = true;
        private boolean twelveHour = false;
        private String fontType = "normal";
        private Typeface typeRegular;
        private Typeface typeMedium;
        private int nian;
        private int yue;
        private int ri;
        private int sxw;
        private OnDateResultListener onDateResultListener;

        /**
         * Starts on today and on the half day of the current hour, so setNYR is needed only for
         * another day or half.
         */
        public Builder(Context context) {
            this.context = context;
            Calendar now = Calendar.getInstance();
            nian = now.get(Calendar.YEAR);
            yue = now.get(Calendar.MONTH) + 1;
            ri = now.get(Calendar.DAY_OF_MONTH);
            sxw = now.get(Calendar.HOUR_OF_DAY) < 12 ? 0 : 1;
        }

        public Builder setCanceledTouchOutside(boolean canceledTouchOutside) {
            this.canceledTouchOutside = canceledTouchOutside;
            return this;
        }

        public Builder setSupportTime(boolean supportTime) {
            this.supportTime = supportTime;
            return this;
        }

        /**
         * true shows the hours 12-hour style (12, 01 ... 11); the result is the same either way.
         */
        public Builder setTwelveHour(boolean twelveHour) {
            this.twelveHour = twelveHour;
            return this;
        }

        /**
         * "normal" or "bold" for the picker texts.
         */
        public Builder setFontType(String fontType) {
            this.fontType = fontType;
            return this;
        }

        /**
         * regular for the picker texts, medium for the title and buttons.
         */
        public Builder setType(Typeface regular, Typeface medium) {
            this.typeRegular = regular;
            this.typeMedium = medium;
            return this;
        }

        /**
         * 年月日 and sxw: 0 上午, 1 下午.
         */
        public Builder setNYR(int nian, int yue, int ri, int sxw) {
            // No checks are made; yue is 1-based, as in the title, and out-of-range values only
            // roll over later in confirm's lenient Calendar.
            this.nian = nian;
            this.yue = yue;
            this.ri = ri;
            this.sxw = sxw;
            return this;
        }

        public Builder setOnDateResultListener(OnDateResultListener onDateResultListener) {
            this.onDateResultListener = onDateResultListener;
            return this;
        }

        public MDatePickerMS build() {
            return new MDatePickerMS(this);
        }
    }
}
