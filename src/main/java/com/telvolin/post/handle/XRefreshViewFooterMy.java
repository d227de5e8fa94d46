/*
 * A footer for XRefreshView lists that keeps all of the base footer's behaviour and only changes
 * its background colour.
 */
package com.telvolin.post.handle;

import android.content.Context;
import android.util.AttributeSet;

import com.andview.refreshview.XRefreshViewFooter;

/**
 * 自定义加载更多 footer of the message lists: XRefreshView's footer (so the list's XRefreshView
 * still drives its pull / loading / no-more texts) on the app's light grey background.
 */
public class XRefreshViewFooterMy extends XRefreshViewFooter {

    public XRefreshViewFooterMy(Context context) {
        this(context, null);
    }

    public XRefreshViewFooterMy(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super, so this colour replaces any background the base footer set during
        // its own construction.
        setBackgroundColor(0xFFF5F6F8);
    }
}
