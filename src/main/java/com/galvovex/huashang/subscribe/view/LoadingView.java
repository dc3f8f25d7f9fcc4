/*
 * Lets SubscribePresenter show progress and errors around one subscribe request.
 */
package com.galvovex.huashang.subscribe.view;

/**
 * 订阅请求的加载与错误显示。
 */
public interface LoadingView {
    void showLoading();

    void hideLoading();

    void showError(String error);

    void showNetError();
}
