/*
 * Callbacks that a column list screen implements so the presenter can report loading, errors, the
 * paging cursor and pages of articles. Each article is a map of string fields. showNewsList starts
 * a new list, appendNewsList adds to it, and setHasMoreData carries the values needed to ask for
 * the next page.
 */
package com.galvovex.huashang.home.view;

import com.galvovex.huashang.bean.NewColumn;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 栏目新闻列表界面（NewsListPresenter 驱动）。
 */
public interface ColumnListView {
    void showLoading();

    void hideLoading();

    void showNetError();

    void showError(String msg);

    /** 下一页的游标：最后一篇稿件 ID、服务器的 rowNumber 和 adLastID */
    void setHasMoreData(boolean hasMoreData, int lastDocId, int rowNumber, int adLastId);

    /** 子栏目 */
    void showSubColumns(ArrayList<NewColumn> columns);

    void onLoadComplete(boolean isRefresh, boolean isLoadMore);

    /** 第一页（替换列表） */
    void showNewsList(ArrayList<HashMap<String, String>> data);

    /** 下一页（追加） */
    void appendNewsList(ArrayList<HashMap<String, String>> data);
}
