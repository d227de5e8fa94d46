/*
 * Unlike the library's footer, this one has no progress indicator and none of the IFooterCallBack
 * methods. Only setState, which is reachable from this package, changes its text.
 */
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for XRefreshView's XRefreshViewFooter: the load-more row at the end of a list (given
 * to BaseRecyclerAdapter.setCustomLoadMoreView). It is built in code, a line of text that the
 * XRefreshView around the list sets to the load-more state.
 */
public class XRefreshViewFooter extends LinearLayout {

    static final int STATE_NORMAL = 0;
    static final int STATE_READY = 1;
    static final int STATE_LOADING = 2;
    static final int STATE_COMPLETE = 3;

    private final TextView mHintView;

    public XRefreshViewFooter(Context context) {
        this(context, null);
    }

    public XRefreshViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        mHintView = new TextView(context);
        mHintView.setTextColor(0xFF666666);
        mHintView.setTextSize(13);
        addView(mHintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setState(STATE_NORMAL);
    }

    void setState(int state) {
        switch (state) {
            case STATE_READY:
                mHintView.setText("松开加载更多");
                break;
            case STATE_LOADING:
                mHintView.setText("正在加载...");
                break;
            case STATE_COMPLETE:
                mHintView.setText("没有更多数据了");
                break;
            default:
                mHintView.setText("上拉加载更多");
                break;
        }
    }
}
