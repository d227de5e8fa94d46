/*
 * Builds up to three horizontally scrolling title strips and redraws them when the selection
 * changes. getView fills strip one, getZView strip two and getZView2 strip three; each inflates a
 * layout, keeps its title list and adds one child per title made by a shared ScrollTitleView.
 * handleHeng1, handleHeng2 and handleHeng3 later clear the matching strip, rebuild its children
 * and scroll it toward the selected index, so each must run only after its builder. A single
 * clickNumber serves all three strips.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.telvolin.post.R;
import com.telvolin.post.interfaces.iScrollHeng;
import com.telvolin.post.util.MLog;

import java.util.List;

public class TitleBarView {

    private Context context;
    private iScrollHeng iscrollheng;
    public Typeface siyuanMEDIUM, siyuanREGULAR;
    private LinearLayout ll_titlebar1, ll_titlebar2, ll_titlebar3;
    private HorizontalScrollView hs_titlebar1, hs_titlebar2, hs_titlebar3;
    /**
     * Titles of strip three, set by getZView2. Strips one and two keep their own lists in
     * teststr1 and teststr2, set by getView and getZView.
     */
    private List<String> teststr;
    private List<String> teststr1, teststr2;
    /**
     * urls and types are read with the same index as teststr, so both must hold at least as many
     * entries as teststr.
     */
    private List<Integer> urls;
    private List<Integer> types;
    //当前titlebar选择的序号
    private int clickNumber = 0;
    //titlebar宽度
    private int viewWhigt = 0;
    /**
     * One ScrollTitleView builds the children of all three strips, and its getViewWhigt value is
     * the scroll step every handleHeng method uses.
     */
    private ScrollTitleView scrollTitleView;

    public TitleBarView(Context context, iScrollHeng iscrollheng, Typeface siyuanMEDIUM, Typeface siyuanREGULAR) {
        this.context = context;
        this.iscrollheng = iscrollheng;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        scrollTitleView = new ScrollTitleView(context, iscrollheng, siyuanMEDIUM, siyuanREGULAR);
    }

    /**
     * Children are built with the current clickNumber, which is 0 until a handleHeng method
     * changes it and may hold a position set for another strip.
     */
    public View getView(List<String> teststr) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_titlebar, null);
            this.teststr1 = teststr;
            ll_titlebar1 = (LinearLayout) view.findViewById(R.id.ll_titlebar);
            hs_titlebar1 = (HorizontalScrollView) view.findViewById(R.id.hs_titlebar);
            for (int i = 0; i < this.teststr1.size(); i++) {
                View v = scrollTitleView.getViewII(this.teststr1.get(i), i, clickNumber);
                ll_titlebar1.addView(v);
            }
        } catch (Exception e) {
            MLog.i("TitleBarView-getView--error:" + e.toString());
        }
        return view;
    }

    public View getZView(List<String> teststr) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_titlebar2, null);
            this.teststr2 = teststr;
            ll_titlebar2 = (LinearLayout) view.findViewById(R.id.ll_titlebar);
            hs_titlebar2 = (HorizontalScrollView) view.findViewById(R.id.hs_titlebar);
            for (int i = 0; i < this.teststr2.size(); i++) {
                View v = scrollTitleView.getViewII(this.teststr2.get(i), i, clickNumber);
                ll_titlebar2.addView(v);
            }
        } catch (Exception e) {
            MLog.i("TitleBarView-getZView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Children come from getViewIII with their index and no selected position; a urls or types
     * list shorter than teststr ends the loop with an exception that is logged, leaving the strip
     * partly filled.
     */
    public View getZView2(List<String> teststr, List<Integer> urls, List<Integer> types) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_titlebar2, null);
            this.teststr = teststr;
            this.types = types;
            this.urls = urls;
            ll_titlebar3 = (LinearLayout) view.findViewById(R.id.ll_titlebar);
            hs_titlebar3 = (HorizontalScrollView) view.findViewById(R.id.hs_titlebar);
            for (int i = 0; i < this.teststr.size(); i++) {
                View viewiii = scrollTitleView.getViewIII(this.teststr.get(i), this.urls.get(i), this.types.get(i), i);
                ll_titlebar3.addView(viewiii);
            }
        } catch (Exception e) {
            MLog.i("TitleBarView-getZView2--error:" + e.toString());
        }
        return view;

    }

    /**
     * Not wrapped in try/catch: called before getView, ll_titlebar1 and teststr1 are still null
     * and the NullPointerException reaches the caller.
     */
    public void handleHeng1(int position1) {
        //当前选中的页数
        clickNumber = position1;
        viewWhigt = scrollTitleView.getViewWhigt();
        ll_titlebar1.removeAllViews();
        for (int i = 0; i < teststr1.size(); i++) {
            View v = scrollTitleView.getViewII(teststr1.get(i), i, clickNumber);
            ll_titlebar1.addView(v);
        }
        // The scroll is skipped only for a selection below 2 that is also within three of the list
        // end: with 3 titles, size minus 3 is 0, so positions 0 and 1 skip; with 4 titles only
        // position 1 does; from 5 titles on no position passes both tests.
        if (clickNumber < 2 && clickNumber >= teststr1.size() - 3) {
        } else {
            // If every title is viewWhigt wide, this puts the title before the selected one at the
            // left edge: position 3 with viewWhigt 120 scrolls to x = 240, the start of title 2.
            hs_titlebar1.smoothScrollTo((clickNumber - 1) * viewWhigt, 0);
        }
    }

    public void handleHeng2(int position) {
        //当前选中的页数
        clickNumber = position;
        viewWhigt = scrollTitleView.getViewWhigt();
        ll_titlebar2.removeAllViews();
        for (int i = 0; i < teststr2.size(); i++) {
            View v = scrollTitleView.getViewII(teststr2.get(i), i, clickNumber);
            ll_titlebar2.addView(v);
        }
        // Same test as handleHeng1, but inside the skipped case a selection of 0 still scrolls
        // back to the start.
        if (clickNumber < 2 && clickNumber >= teststr2.size() - 3) {
            if (clickNumber == 0) {
                hs_titlebar2.smoothScrollTo(0, 0);
            }
        } else {
            hs_titlebar2.smoothScrollTo((clickNumber - 1) * viewWhigt, 0);
        }
    }

    /**
     * The whole update sits in try/catch, so a call before getZView2 or mismatched list sizes is
     * logged instead of thrown.
     */
    public void handleHeng3(int position) {
        try {
            //当前选中的页数
            clickNumber = position;
            viewWhigt = scrollTitleView.getViewWhigt();
            MLog.i("ViewMyView-getView--clickNumber:" + clickNumber + "--viewWhigt:" + viewWhigt);
            ll_titlebar3.removeAllViews();
            // getViewIII receives no selected position, so the rebuilt children do not depend on
            // clickNumber; only the scroll below does.
            for (int i = 0; i < teststr.size(); i++) {
                View viewiii = scrollTitleView.getViewIII(teststr.get(i), urls.get(i), types.get(i), i);
                ll_titlebar3.addView(viewiii);
            }
            if (clickNumber < 2 && clickNumber >= teststr.size() - 3) {
            } else {
                hs_titlebar3.smoothScrollTo((clickNumber - 1) * viewWhigt, 0);
            }
        } catch (Exception e) {
            MLog.i("TitleBarView--handleHeng3--error:" + e.toString());
        }

    }

}
