/*
 * A hand-written view binding for the date-time picker dialog layout. inflate only stores the
 * inflater. getRoot inflates the layout and fills the public fields: five picker columns (year to
 * minute), top and bottom cancel and confirm buttons, the title, and two containers. The fields
 * stay null until getRoot runs. Each later call builds a new view tree and overwrites them, so
 * they always refer to the most recently inflated tree.
 */
package com.telvolin.post.util.mdatepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;

public class DialogDatePickerBinding {

    /**
     * This class never assigns this static; it stays null unless other code stores an instance in
     * it.
     */
    public static DialogDatePickerBinding binding = null;
    private LayoutInflater layoutInflater;
    /**------------------控件----------------------*/
    public MPickerView mpvDialogYear;
    public MPickerView mpvDialogMonth;
    public MPickerView mpvDialogDay;
    public MPickerView mpvDialogHour;
    public MPickerView mpvDialogMinute;
    public TextView tvDialogTopCancel;
    public TextView tvDialogTopConfirm;
    public TextView tvDialogBottomCancel;
    public TextView tvDialogBottomConfirm;
    public TextView tvDialogTitle;

    public LinearLayout llDialogBottom;

    public LinearLayout llDialog;

    /**
     * A new instance for each call, bound to the given inflater.
     */
    public static DialogDatePickerBinding inflate(LayoutInflater inflater){
        // No view exists yet; callers must call getRoot before touching any field.
        return new DialogDatePickerBinding(inflater);
    }

    public DialogDatePickerBinding(LayoutInflater inflater){
        this.layoutInflater = inflater;
    }

    public View getRoot(ViewGroup viewGroup){
        // Passing false for attachToRoot uses the parent only for layout parameters, so the caller
        // must add the returned view itself.
        View view = layoutInflater.inflate(R.layout.dialog_date_picker,viewGroup,false);
        // Each cast assumes the id in the layout has that view type; an id absent from the layout
        // leaves its field null.
        mpvDialogYear = (MPickerView) view.findViewById(R.id.mpvDialogYear);
        mpvDialogMonth = (MPickerView) view.findViewById(R.id.mpvDialogMonth);
        mpvDialogDay = (MPickerView) view.findViewById(R.id.mpvDialogDay);
        mpvDialogHour = (MPickerView) view.findViewById(R.id.mpvDialogHour);
        mpvDialogMinute = (MPickerView) view.findViewById(R.id.mpvDialogMinute);
        tvDialogTopCancel = (TextView) view.findViewById(R.id.tvDialogTopCancel);
        tvDialogTopConfirm = (TextView) view.findViewById(R.id.tvDialogTopConfirm);
        tvDialogBottomCancel = (TextView) view.findViewById(R.id.tvDialogBottomCancel);
        tvDialogBottomConfirm = (TextView) view.findViewById(R.id.tvDialogBottomConfirm);
        tvDialogTitle = (TextView) view.findViewById(R.id.tvDialogTitle);
        llDialogBottom = (LinearLayout) view.findViewById(R.id.llDialogBottom);
        llDialog = (LinearLayout)view.findViewById(R.id.llDialog);
        return view;
    }
}
