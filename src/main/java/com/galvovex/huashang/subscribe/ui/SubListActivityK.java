/*
 * Shows one column's articles in a paged list and keeps the paging cursor the presenter reports.
 * initData starts the first load, the scroll listener asks for the next page once the last row is
 * visible, and every page passes through appendNewsList, which also rebuilds the
 * recommended-subscription list. The loading flag is set before each request and cleared by any
 * page or error, so at most one request is pending. hasMore stops paging after an empty page.
 */
package com.galvovex.huashang.subscribe.ui;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ListView;

import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.base.BaseActivity;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.bean.RecSubColumn;
import com.galvovex.huashang.home.presenter.NewsListPresenter;
import com.galvovex.huashang.home.view.ColumnListView;
import com.galvovex.huashang.subscribe.adapter.SubAdapter;
import com.galvovex.huashang.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.Bind;

/**
 * 订阅列表：给定栏目（extra "column"）的稿件由 NewsListPresenter 分页加载，经 SubAdapter 显示在
 * ListView 里；滑到底部加载下一页。"109" 行未隐藏（isHide 0）的推荐订阅号（recSubs）交给 SubAdapter 作 otherList。
 */
public class SubListActivityK extends BaseActivity implements ColumnListView {

    @Bind(R.id.sub_list_lv)
    ListView listView;

    private Column column;
    /**
     * All loaded rows; only showNewsList clears them.
     */
    private final ArrayList<HashMap<String, String>> items = new ArrayList<>();
    /**
     * Rebuilt from "109" rows that carry recSubs each time a page is appended.
     */
    private final ArrayList<HashMap<String, String>> recSubs = new ArrayList<>();
    public SubAdapter adapter;
    private NewsListPresenter presenter;
    /**
     * True while a page request is pending, so onScroll starts no second one until a page or an
     * error clears it.
     */
    private boolean loading;
    /**
     * Starts true so the first scroll to the bottom can ask for a page.
     */
    private boolean hasMore = true;
    /**
     * Cursor from the last setHasMoreData call, passed back unchanged to loadMore.
     */
    private int lastDocId, rowNumber, adLastId;

    @Override
    protected boolean shouldEnableBack() {
        return true;
    }

    @Override
    protected String getActivityTitle() {
        return column == null || column.getColumnName() == null ? "" : column.getColumnName();
    }

    @Override
    protected void readArguments(Bundle arguments) {
        column = (Column) arguments.getSerializable("column");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sub_list_activity;
    }

    @Override
    protected void setupContentView() {
        // Uses column, so readArguments must have run before this.
        adapter = new SubAdapter(this, items, 0, column.getFullNodeName(), recSubs, 1, false, column);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Example: with 20 rows, first at 12 and 8 visible gives 12 + 8 >= 20, so one page
                // is requested. An empty list, total 0, never triggers this.
                if (!loading && hasMore && total > 0 && first + visible >= total) {
                    loading = true;
                    // The version resource must be an integer string, or Integer.valueOf throws
                    // NumberFormatException.
                    presenter.loadMore(lastDocId, rowNumber,
                            Integer.valueOf(getResources().getString(R.string.version)), adLastId);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Set before start so a scroll during the first load cannot ask for a second page.
        loading = true;
        presenter = new NewsListPresenter(this, this, column, ReaderApplication.getInstace());
        presenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The marquee runs only while the screen is visible; onPause stops it.
        adapter.startMarquee();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adapter.stopMarquee();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showNetError() {
        // Clearing loading lets the next scroll to the bottom retry with the same cursor.
        loading = false;
        ToastUtil.show(getApplicationContext(), getResources().getString(R.string.network_error));
    }

    @Override
    public void showError(String msg) {
        // The message is ignored; only the loading flag is reset so a retry can happen.
        loading = false;
    }

    @Override
    public void setHasMoreData(boolean hasMoreData, int lastDocId, int rowNumber, int adLastId) {
        // Only the cursor is kept. hasMore comes from the page size in appendNewsList instead of
        // hasMoreData.
        this.lastDocId = lastDocId;
        this.rowNumber = rowNumber;
        this.adLastId = adLastId;
    }

    @Override
    public void showSubColumns(ArrayList<NewColumn> columns) {
        // Assigned without a redraw, so it shows at the next notifyDataSetChanged.
        adapter.columns = columns;
    }

    @Override
    public void onLoadComplete(boolean isRefresh, boolean isLoadMore) {
    }

    @Override
    public void showNewsList(ArrayList<HashMap<String, String>> data) {
        items.clear();
        // Delegating means the first page and later pages go through the same hasMore and recSubs
        // handling.
        appendNewsList(data);
    }

    @Override
    public void appendNewsList(ArrayList<HashMap<String, String>> data) {
        loading = false;
        // Any non-empty page, even one with a single row, keeps paging on; only an empty page
        // stops it.
        hasMore = data.size() > 0;
        items.addAll(data);
        for (HashMap<String, String> item : data) {
            // Only rows whose articleType is the string "109" and that carry recSubs JSON text
            // feed recSubs. A later such row, in this page or a later one, replaces the earlier
            // list.
            if ("109".equals(item.get("articleType")) && item.get("recSubs") != null) {
                recSubs.clear();
                List<RecSubColumn.RecSubsBean> beans = RecSubColumn.RecSubsBean.arrayRecSubsBeanFromData(item.get("recSubs"));
                for (RecSubColumn.RecSubsBean bean : beans) {
                    // Entries with any isHide other than 0 are skipped.
                    if (bean.getIsHide() != 0) continue;
                    HashMap<String, String> sub = new HashMap<>();
                    // Numbers and the flag are stored as strings: columnID 12 becomes "12", and a
                    // subscribed flag becomes "true" or "false".
                    sub.put("columnID", "" + bean.getColumnID());
                    sub.put("columnName", bean.getColumnName());
                    sub.put("imgUrl", bean.getImgUrl());
                    sub.put("isIsSubscribed", "" + bean.isIsSubscribed());
                    recSubs.add(sub);
                }
            }
        }
        // Hands the adapter the same items list each time, then redraws.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }
}
