/*
 * Callbacks the service grid screen implements to show loading, network or other errors, and the
 * fetched ColumnsResponse.
 */
package com.galvovex.huashang.home.view;

import com.galvovex.huashang.welcome.beans.ColumnsResponse;

/**
 * 服务栏目宫格界面
 */
public interface HomeServiceView {
    void showLoading();

    void hideLoading();

    void showNetError();

    void showError(String err);

    void showColumns(ColumnsResponse columnsResponse);
}
