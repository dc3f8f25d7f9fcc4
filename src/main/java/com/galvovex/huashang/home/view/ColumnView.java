/*
 * Callbacks a grouped-column screen implements to show loading, network or other errors, and the
 * fetched ColumnClassifyResponse.
 */
package com.galvovex.huashang.home.view;

import com.galvovex.huashang.welcome.beans.ColumnClassifyResponse;

/**
 * 分类服务界面：分组栏目和它们的子栏目
 */
public interface ColumnView {
    void showLoading();

    void hideLoading();

    void showNetError();

    void showError(String err);

    void showColumns(ColumnClassifyResponse columnsResponse);
}
