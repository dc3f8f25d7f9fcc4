/*
 * Fragment base that merges the two ways a fragment becomes visible, ViewPager user-visible hints
 * and show/hide transactions, into one set of hooks. onLazyLoad fires once on first visibility,
 * onVisible every time the fragment is shown, and onHidden when it leaves view. viewCreated guards
 * the hint callback, which can arrive before the view exists, and firstLoaded limits the lazy load
 * to once per fragment instance.
 */
package com.galvovex.huashang.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment 基类：加载 getLayoutId() 的布局并用 ButterKnife 绑定。
 * 生命周期钩子有两套名字（Java 的 loadArguments/loadData/reload，Kotlin 的
 * readArguments/initData/onLazyLoad/onReloadData），默认实现互相转调：
 * readArguments → loadArguments，onLazyLoad → loadData，reload → onReloadData → loadData。
 * 顺序：onCreate 读参数；视图创建后 initListeners、initData；第一次对用户可见时 onLazyLoad。
 */
public abstract class BaseFragment extends Fragment {
    protected String TAG = getClass().getSimpleName();
    protected Context context;
    protected Activity activity;

    /**
     * True only between onViewCreated and onDestroyView; hint changes while it is false are
     * ignored and caught up in onViewCreated.
     */
    private boolean viewCreated;
    /**
     * Never reset, so a destroyed and recreated view does not run onLazyLoad again for the same
     * instance.
     */
    private boolean firstLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        initListeners();
        initData();
        // Catches the case where the hint was already true before the view existed, which
        // setUserVisibleHint skipped.
        if (getUserVisibleHint() && !isHidden()) {
            onShown();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated) {
            if (isVisibleToUser) {
                onShown();
            } else {
                onHidden();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Not gated on viewCreated or on the visible hint; showing the fragment always goes
        // through onShown.
        if (hidden) {
            onHidden();
        } else {
            onShown();
        }
    }

    private void onShown() {
        // Example: hint true, then false, then true gives onLazyLoad once, onVisible twice and
        // onHidden once in between.
        if (!firstLoaded) {
            firstLoaded = true;
            onLazyLoad();
        }
        onVisible();
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        // Clears the ButterKnife-bound fields while the view is going away.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    /** 读取参数（Kotlin 名字）；默认交给 loadArguments */
    protected void readArguments(Bundle arguments) {
        // Null arguments stop here, so loadArguments overrides always receive a non-null bundle
        // unless readArguments itself is overridden.
        if (arguments != null) {
            loadArguments(arguments);
        }
    }

    /** 读取参数 */
    protected void loadArguments(Bundle bundle) {
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    /** 第一次对用户可见时加载；默认交给 loadData */
    protected void onLazyLoad() {
        loadData();
    }

    /** 加载数据 */
    protected void loadData() {
    }

    /** 重新加载；默认交给 onReloadData */
    protected void reload() {
        // Overriding onReloadData changes refresh behavior without affecting the first lazy load,
        // which calls loadData directly.
        onReloadData();
    }

    protected void onReloadData() {
        loadData();
    }

    protected void onVisible() {
    }

    protected void onHidden() {
    }
}
