/*
 * A compound view. Its constructor inflates title_bar_layout2 into itself and keeps the left
 * group, the right group and the title TextView, which the methods then expose. Callers attach the
 * back action with setOnLeftClickListener and add their own views to the group from getRightGroup.
 */
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Title bar of the chat screen: a back group on the left, the chat name in the middle and a group
 * on the right for extra actions.
 */
public class TitleBarLayout2 extends LinearLayout {

    private LinearLayout leftGroup;
    private LinearLayout rightGroup;
    private TextView titleText;

    public TitleBarLayout2(Context context) {
        this(context, null);
    }

    public TitleBarLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this makes the bar's views children of this LinearLayout. The three ids
        // must exist in that layout, or the later setters throw on a null field.
        LayoutInflater.from(context).inflate(R.layout.title_bar_layout2, this);
        leftGroup = findViewById(R.id.page_title_left_group);
        rightGroup = findViewById(R.id.page_title_right_group);
        titleText = findViewById(R.id.page_title);
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public TextView getMiddleTitle() {
        return titleText;
    }
}
