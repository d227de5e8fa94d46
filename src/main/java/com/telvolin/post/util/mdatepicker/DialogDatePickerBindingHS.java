/*
 * A view binding for the hour-and-minute picker layout. It uses MPickerViewHS columns, bottom
 * buttons only, and one extra text view. inflate stores the inflater, and getRoot inflates the
 * layout and fills the public fields. The fields are null before getRoot, and each call replaces
 * them with views from a fresh tree.
 */
package com.telvolin.post.util.mdatepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;

public class DialogDatePickerBindingHS {
    /**
     * This class never assigns this static; it is null unless set elsewhere.
     */
    public static DialogDatePickerBindingHS binding = null;
    private LayoutInflater layoutInflater;
    /**------------------控件----------------------*/
    public MPickerViewHS mpvDialogHour;
    public MPickerViewHS mpvDialogMinute;
    public TextView tvDialogBottomCancel;
    public TextView tvDialogBottomConfirm;
    public TextView tvDialogTitle;
    public TextView textView281;

    public LinearLayout llDialogBottom;

    public LinearLayout llDialog;

    /**
     * A new instance for each call, bound to the given inflater.
     */
    public static DialogDatePickerBindingHS inflate(LayoutInflater inflater){
        // No view exists yet; call getRoot before reading any field.
        return new DialogDatePickerBindingHS(inflater);
    }

    public DialogDatePickerBindingHS(LayoutInflater inflater){
        this.layoutInflater = inflater;
    }

    public View getRoot(ViewGroup viewGroup){
        // The parent only supplies layout parameters; the caller attaches the returned view.
        View view = layoutInflater.inflate(R.layout.dialog_date_picker_hs,viewGroup,false);
        mpvDialogHour = (MPickerViewHS) view.findViewById(R.id.mpvDialogHour);
        mpvDialogMinute = (MPickerViewHS) view.findViewById(R.id.mpvDialogMinute);
        tvDialogBottomCancel = (TextView) view.findViewById(R.id.tvDialogBottomCancel);
        tvDialogBottomConfirm = (TextView) view.findViewById(R.id.tvDialogBottomConfirm);
        tvDialogTitle = (TextView) view.findViewById(R.id.tvDialogTitle);
        textView281 = (TextView)view.findViewById(R.id.textView281);
        llDialogBottom = (LinearLayout) view.findViewById(R.id.llDialogBottom);
        llDialog = (LinearLayout)view.findViewById(R.id.llDialog);
        return view;
    }
}
