/*
 * setData copies the rows, works out the page count and installs a fresh adapter, which builds
 * each page through the holder. A pager listener set up in the constructor turns every selected
 * page into a row index for the indicator. The adapter wires each page's click to report that same
 * row index. The indicator and the click listener are read when events happen, so either can be
 * set before or after setData.
 */
package com.telvolin.post.handle.topbannerview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvolin.post.handle.GAdapterBean;
import com.telvolin.post.util.MLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: a ViewPager of pages built by a BaseBannerViewHolder from GAdapterBean rows (name, value
 * and image url), with an optional PagerIndicator under it. Side pages are shrunk behind the
 * middle one (CoverModeTransformer). With isInfinity set before setData the pages run round
 * without end. Page positions reported to the indicator and the click listener are the rows'
 * indexes.
 */
public class BannerView<T> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    /**
     * The pager of the pages; setCurrentItem takes a row index (when not endless).
     */
    public ViewPager viewPager;
    /**
     * true: endless paging. Read by setData.
     */
    public boolean isInfinity = false;

    private final List<GAdapterBean> dataList = new ArrayList<>();
    private BaseBannerViewHolder<T> holder;
    private PagerIndicator indicator;
    private OnPageClickListener onPageClickListener;
    private int count = 0;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clipping is turned off on both this layout and the pager so page views can draw beyond
        // their parents' bounds instead of being cut off.
        setClipChildren(false);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setClipChildren(false);
        // Keeps three pages built on each side of the current one, so short swipes do not recreate
        // views through the holder.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageTransformer(false, new CoverModeTransformer());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // In endless mode pager positions run into the thousands, and the modulo turns
                // them into row indexes: page 2503 with 5 rows gives row 3. The empty check keeps
                // the modulo from dividing by zero.
                if (indicator != null && !dataList.isEmpty()) {
                    indicator.setCurrentItem(position % dataList.size());
                }
            }
        });
    }

    /**
     * Shows rows through holder (createView then bind for each page) and starts on the first.
     */
    public void setData(List<GAdapterBean> list, BaseBannerViewHolder<T> holder) {
        this.holder = holder;
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        // Endless mode needs at least two rows and then pretends there are 1000 copies of them, so
        // 5 rows give 5000 pages. One row gives a plain count of 1, and an empty list leaves the
        // pager with no pages.
        count = isInfinity && dataList.size() > 1 ? dataList.size() * 1000 : dataList.size();
        // A new adapter every time, so a second call rebuilds every page from the new rows and
        // holder.
        viewPager.setAdapter(new BannerAdapter());
        if (isInfinity && dataList.size() > 1) {
            // Starts in the middle on a row-0 page so there is room to swipe both ways. With 5000
            // pages, 2500 - 2500 % 5 = 2500, which is row 0. Outside endless mode the pager stays
            // on its first page.
            viewPager.setCurrentItem(count / 2 - (count / 2) % dataList.size(), false);
        }
    }

    /**
     * Adds the indicator under the pager (replacing none: call once).
     */
    public void setIndicator(PagerIndicator indicator) {
        this.indicator = indicator;
        if (indicator != null) {
            indicator.attachView(this);
        }
    }

    public void setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
    }

    /**
     * dp to pixels at the screen's density.
     */
    public static int dpToPx(int dp) {
        // Uses the system resources' density, not this view's context. Adding 0.5f rounds to the
        // nearest pixel: 15 dp at density 2.75 gives 41.25 + 0.5, which becomes 41.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Without a fixed height (wrap_content) the banner takes 100dp, or less if less is offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // Example at density 3: wrap_content with 200 px offered (AT_MOST) gives min(300, 200) =
        // 200 px, UNSPECIFIED gives 300 px, and an exact height is kept.
        if (mode != MeasureSpec.EXACTLY) {
            int height = dpToPx(100);
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Each page object is the page view itself, because instantiateItem returns the view it added.
     * That is why isViewFromObject compares identity and destroyItem removes the object as a View.
     */
    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = position % dataList.size();
            View view = null;
            try {
                view = holder.createView(container);
                GAdapterBean bean = dataList.get(real);
                holder.bind(real, bean.getName(), bean.getValue(), bean.getImageurls());
            } catch (Exception e) {
                MLog.i("BannerView--instantiateItem--error:" + e.toString());
            }
            // Any failure in the holder, including no holder given, is logged and replaced by a
            // blank View, so the pager still gets a page for this position.
            if (view == null) {
                view = new View(container.getContext());
            }
            // The click reports real, captured per page, so in endless mode every copy of a row
            // reports the same index.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPageClickListener != null) {
                        onPageClickListener.onPageClick(real);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
