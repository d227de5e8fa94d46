/*
 * A picker column that always wraps around, because the inherited loop flag is set right after the
 * base constructor.
 */
package com.telvolin.post.util.mdatepicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 时分滚动选择器: the picker column of the hour and minute dialog. Hours and minutes run round, so
 * the column wraps from the last value to the first.
 */
public class MPickerViewHS extends MPickerView {

    public MPickerViewHS(Context context) {
        this(context, null);
    }

    public MPickerViewHS(Context context, AttributeSet attrs) {
        super(context, attrs);
        loop = true;
    }
}
