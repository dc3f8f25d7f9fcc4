// A stand-in for com.jcodecraeer.xrecyclerview.XRecyclerView (no Maven registry serves it): a
// RecyclerView that calls its LoadingListener's onLoadMore when a scroll stops with the last row
// shown, and onRefresh when the finger is pulled down while the list is at its top. Only the
// members the app calls are here; no header or footer views are added.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /** A pull shorter than this (in px) is no refresh. */
    private static final int PULL_DISTANCE = 50;

    private LoadingListener loadingListener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private float downY;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    /** The look of the refresh spinner; the stand-in shows none. */
    public void setRefreshProgressStyle(int style) {
    }

    /** The look of the load-more spinner; the stand-in shows none. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /** The refresh has ended; the reloaded list may have more pages again. */
    public void refreshComplete() {
        refreshing = false;
        noMore = false;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    /** With true, reaching the last row asks for no more pages. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && e.getY() - downY > PULL_DISTANCE
                && !canScrollVertically(-1) && loadingListener != null && !refreshing && !loadingMore) {
            // Refresh starts on release after a drag of more than 50 px down from the top; the
            // library instead pulls out a header view and refreshes once it is dragged past its
            // full height.
            refreshing = true;
            loadingListener.onRefresh();
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && loadingListener != null && !refreshing && !loadingMore && !noMore
                && getAdapter() != null && getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() >= getAdapter().getItemCount() - 1) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }
}
