/*
 * Drives pull gestures from touch events: onInterceptTouchEvent chooses pull-down or pull-up once
 * the finger passes the touch slop with the content at its edge, and onTouchEvent then moves the
 * header or content by half the finger's travel. On release, a pull of at least 60 dp starts a
 * refresh or a load. mRefreshing and mLoading each block the other until stopRefresh or
 * stopLoadMore clears them. The header is a plain TextView with fixed Chinese captions, and the
 * content is the child after it.
 */
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

/**
 * Stand-in for XRefreshView's XRefreshView: a vertical container around one scrolling view (its
 * first child from the layout, usually a RecyclerView). Pulling down when the content is at its
 * top shows a header built in code and, released far enough, refreshes (onRefresh() and
 * onRefresh(true)) until stopRefresh; pulling up when the content is at its end loads more
 * (onLoadMore(false)) until stopLoadMore, unless setLoadComplete(true) said there is no more.
 * With setAutoLoadMore(true) reaching the end of a RecyclerView loads more by itself
 * (onLoadMore(true)). The load-more row of a BaseRecyclerAdapter, when it is an
 * XRefreshViewFooter, shows the state.
 */
public class XRefreshView extends LinearLayout {

    private static final int NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private final TextView mHeaderView;
    private final int mThreshold;
    private final int mTouchSlop;

    private XRefreshViewListener mListener;
    private boolean mPullRefreshEnable = true;
    private boolean mPullLoadEnable = false;
    private boolean mAutoLoadMore = false;
    private boolean mMoveForHorizontal = false;
    private boolean mLoadComplete = false;
    private boolean mReleaseToLoadMore = true;
    private boolean mRecyclerViewPullUp = true;
    private boolean mPullUpWhenLoadCompleted = false;
    private int mPinnedTime = 1000;

    private boolean mRefreshing;
    private boolean mLoading;
    private int mMode = NONE;
    private float mDownX;
    private float mDownY;
    private float mOffset;
    private RecyclerView mScrollWatched;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mThreshold = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderView = new TextView(context);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderView.setTextColor(0xFF666666);
        mHeaderView.setTextSize(13);
        addView(mHeaderView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
        View content = getContentView();
        if (autoLoadMore && content instanceof RecyclerView && content != mScrollWatched) {
            mScrollWatched = (RecyclerView) content;
            mScrollWatched.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (mAutoLoadMore && dy > 0 && !recyclerView.canScrollVertically(1) && canLoadMore()) {
                        startLoadMore(true);
                    }
                }
            });
        }
    }

    /** How long (ms) the header stays after stopRefresh before it hides. */
    public void setPinnedTime(int pinnedTime) {
        mPinnedTime = pinnedTime;
    }

    /** Whether a mostly horizontal drag is left to the content instead of pulling. */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
        mMoveForHorizontal = moveForHorizontal;
    }

    /** True when everything is loaded: pulling up loads no more. */
    public void setLoadComplete(boolean complete) {
        mLoadComplete = complete;
        mLoading = false;
        updateFooter(complete ? XRefreshViewFooter.STATE_COMPLETE : XRefreshViewFooter.STATE_NORMAL);
    }

    /** Whether loading more starts when the pulled-up finger is released (or at once). */
    public void enableReleaseToLoadMore(boolean enable) {
        mReleaseToLoadMore = enable;
    }

    /** Whether the content moves with the finger when pulled up past its end. */
    public void enableRecyclerViewPullUp(boolean enable) {
        mRecyclerViewPullUp = enable;
    }

    /** Whether the content can still be pulled up once everything is loaded. */
    public void enablePullUpWhenLoadCompleted(boolean enable) {
        mPullUpWhenLoadCompleted = enable;
    }

    public void stopRefresh() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        mHeaderView.setText("刷新完成");
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mRefreshing) {
                    setHeaderHeight(0);
                }
            }
        }, Math.max(0, mPinnedTime));
    }

    public void stopLoadMore() {
        mLoading = false;
        updateFooter(mLoadComplete ? XRefreshViewFooter.STATE_COMPLETE : XRefreshViewFooter.STATE_NORMAL);
    }

    private View getContentView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private boolean canLoadMore() {
        return mPullLoadEnable && !mLoadComplete && !mLoading && !mRefreshing;
    }

    private void startRefresh() {
        mRefreshing = true;
        setHeaderHeight(mThreshold);
        mHeaderView.setText("正在刷新...");
        if (mListener != null) {
            mListener.onRefresh();
            mListener.onRefresh(true);
        }
    }

    private void startLoadMore(boolean silence) {
        mLoading = true;
        updateFooter(XRefreshViewFooter.STATE_LOADING);
        if (mListener != null) {
            mListener.onLoadMore(silence);
        }
    }

    private void setHeaderHeight(int height) {
        LayoutParams lp = (LayoutParams) mHeaderView.getLayoutParams();
        lp.height = Math.max(0, height);
        mHeaderView.setLayoutParams(lp);
    }

    private void updateFooter(int state) {
        View content = getContentView();
        if (content instanceof RecyclerView && ((RecyclerView) content).getAdapter() instanceof BaseRecyclerAdapter) {
            View footer = ((BaseRecyclerAdapter<?>) ((RecyclerView) content).getAdapter()).getCustomLoadMoreView();
            if (footer instanceof XRefreshViewFooter) {
                ((XRefreshViewFooter) footer).setState(state);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContentView();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mMode = NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (content == null || Math.abs(dy) <= mTouchSlop || (mMoveForHorizontal && Math.abs(dx) > Math.abs(dy))) {
                    return false;
                }
                if (dy > 0 && mPullRefreshEnable && !mRefreshing && !mLoading && !content.canScrollVertically(-1)) {
                    mMode = PULL_DOWN;
                    return true;
                }
                if (dy < 0 && mPullLoadEnable && !mLoading && !mRefreshing && !content.canScrollVertically(1)
                        && (!mLoadComplete || mPullUpWhenLoadCompleted)) {
                    mMode = PULL_UP;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMode == NONE) {
            return event.getAction() == MotionEvent.ACTION_DOWN;
        }
        View content = getContentView();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mOffset = (event.getY() - mDownY) / 2;
                if (mMode == PULL_DOWN) {
                    int offset = (int) Math.max(0, mOffset);
                    setHeaderHeight(offset);
                    mHeaderView.setText(offset >= mThreshold ? "松开刷新" : "下拉刷新");
                    if (mListener != null) {
                        mListener.onHeaderMove((double) offset / mThreshold, offset);
                    }
                } else {
                    float offset = Math.min(0, mOffset);
                    if (mRecyclerViewPullUp && content != null) {
                        content.setTranslationY(offset);
                    }
                    if (!mLoadComplete) {
                        if (!mReleaseToLoadMore && -offset >= mThreshold && canLoadMore()) {
                            startLoadMore(false);
                        } else if (!mLoading) {
                            updateFooter(-offset >= mThreshold ? XRefreshViewFooter.STATE_READY : XRefreshViewFooter.STATE_NORMAL);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onRelease(mOffset);
                }
                if (mMode == PULL_DOWN) {
                    if (mOffset >= mThreshold && event.getAction() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                } else {
                    if (content != null) {
                        content.setTranslationY(0);
                    }
                    if (-mOffset >= mThreshold && event.getAction() == MotionEvent.ACTION_UP && canLoadMore()) {
                        startLoadMore(false);
                    }
                }
                mMode = NONE;
                mOffset = 0;
                return true;
            default:
                return true;
        }
    }

    /**
     * What the XRefreshView tells the app: refresh (both onRefresh forms are called), load more
     * (isSilence is true when the end was reached by scrolling with auto load-more), the release
     * of a pull (direction: the pulled distance, positive down) and the header's move.
     */
    public interface XRefreshViewListener {

        void onRefresh();

        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }
}
