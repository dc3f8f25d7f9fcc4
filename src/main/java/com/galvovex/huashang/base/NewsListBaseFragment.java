/*
 * List-fragment base that derives one visible/invisible state from resume, pause, pager hints and
 * hidden changes, and reports only transitions: onFirstVisible once, then onUserVisible or
 * onUserInvisible. It keeps the inflated rootView across view destruction, so a recreated view
 * reuses the same tree and initView runs once. It also holds shared refresh and paging flags and
 * an optional cache.
 */
package com.galvovex.huashang.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.core.cache.CacheManager;
import com.galvovex.huashang.util.ToastUtil;

/**
 * 新闻列表 Fragment 基类：onCreate 读参数（readArguments），onCreateView 加载
 * getLayoutResId() 到 rootView 并调用 initView。
 * 可见性钩子：第一次对用户可见时 onFirstVisible，之后每次 onUserVisible，不可见时 onUserInvisible
 * （isLazyLoadEnabled() 为 false 时视图建好就算第一次可见）。
 */
public abstract class NewsListBaseFragment extends Fragment {
    protected String TAG = getClass().getSimpleName();
    protected boolean showLoadingView = true;
    protected View rootView;
    protected Context context;
    protected Activity activity;
    protected ReaderApplication readApp;
    /**
     * Null unless isCacheEnabled() returned true at attach time.
     */
    protected CacheManager cache;

    /**
     * Paging flags for subclasses; only isLoadMore is written in this class, through
     * setLoadMoreState.
     */
    protected boolean isRefresh;
    protected boolean isLoadMore;
    protected boolean hasMore;

    /**
     * Shared by the lazy and non-lazy paths so onFirstVisible runs at most once per instance.
     */
    private boolean firstVisibleDone;
    /**
     * Last reported state; it starts false, so the first visible update fires a callback and
     * repeated identical updates are dropped.
     */
    private boolean userVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
        this.readApp = ReaderApplication.getInstace();
        if (isCacheEnabled()) {
            cache = CacheManager.get(context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // The inflated view is not attached to the container, so the cached tree can be
            // returned again on later calls.
            rootView = inflater.inflate(getLayoutResId(), container, false);
            initView();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With lazy loading off, creating the view counts as the first visibility whether or not
        // the user can see it; updateVisibility then finds firstVisibleDone set and reports
        // onUserVisible instead.
        if (!isLazyLoadEnabled() && !firstVisibleDone) {
            firstVisibleDone = true;
            onFirstVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume the hint is only stored; onResume reads it through getUserVisibleHint.
        if (isResumed()) {
            updateVisibility(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            updateVisibility(!hidden && getUserVisibleHint());
        }
    }

    private void updateVisibility(boolean visible) {
        // Example: resume with hint true calls onFirstVisible, pause calls onUserInvisible, the
        // next resume calls onUserVisible, and a second resume in a row calls nothing.
        if (visible == userVisible) {
            return;
        }
        userVisible = visible;
        if (!visible) {
            onUserInvisible();
        } else if (!firstVisibleDone) {
            firstVisibleDone = true;
            onFirstVisible();
        } else {
            onUserVisible();
        }
    }

    /** 加载更多的状态 */
    protected void setLoadMoreState(boolean loadMore) {
        isLoadMore = loadMore;
    }

    /** 提示错误信息 msg（code 和 duration 只作记录） */
    protected void showError(int code, String msg, int duration) {
        // code and duration are not used; only msg reaches the toast.
        ToastUtil.show(context, msg);
    }

    protected abstract void readArguments(Bundle arguments);

    protected abstract boolean isLazyLoadEnabled();

    protected abstract boolean isCacheEnabled();

    protected abstract void onFirstVisible();

    protected abstract void onUserVisible();

    protected abstract void onUserInvisible();

    protected abstract int getLayoutResId();

    /** 视图初始化：rootView 已加载 */
    protected void initView() {
    }
}
