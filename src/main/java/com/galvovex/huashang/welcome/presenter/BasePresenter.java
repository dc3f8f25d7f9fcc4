package com.galvovex.huashang.welcome.presenter;

/**
 * Presenter 基础接口。实现类各自只覆写需要的一个，所以两个都有默认实现。
 */
public interface BasePresenter {

    /** 开始加载 */
    default void start() {
    }

    /** 与界面解除关联 */
    default void detach() {
    }
}
