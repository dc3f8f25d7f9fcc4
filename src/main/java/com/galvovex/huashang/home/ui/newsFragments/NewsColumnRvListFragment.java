/*
 * Shows one column's news as a pull-to-refresh, load-more list, fed by a NewsListPresenter that
 * calls back through the ColumnListView methods. initView finds the views and creates the
 * presenter. showNewsList replaces dataList and appendNewsList extends it, while setHasMoreData
 * stores the cursor values that requestNextPage sends for the next page. dataList and newColumns
 * are handed to one RvNewsAdapter, which is built on first display and reused until refreshColumn
 * drops it. EventBus is registered on first visibility and unregistered in onDestroy; its sticky
 * events scroll the list to the top, switch to a child column and reload, or rewrite the
 * subscription state stored inside recommendation rows.
 */
package com.galvovex.huashang.home.ui.newsFragments;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.ThemeData;
import com.galvovex.huashang.base.NewsListBaseFragment;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.bean.RecSubColumn;
import com.galvovex.huashang.common.AppEvents;
import com.galvovex.huashang.home.presenter.NewsListPresenter;
import com.galvovex.huashang.home.view.ColumnListView;
import com.galvovex.huashang.home.ui.adapter.RvNewsAdapter;
import com.galvovex.huashang.util.LogUtil;
import com.galvovex.huashang.util.NetworkUtil;
import com.galvovex.huashang.util.ToastUtil;
import com.galvovex.huashang.welcome.beans.ColumnClassifyResponse;
import com.galvovex.huashang.welcome.presenter.BasePresenter;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsColumnRvListFragment extends NewsListBaseFragment implements ColumnListView, XRecyclerView.LoadingListener {


    /**
     * Stays null until the first showNewsList calls setupAdapter, and refreshColumn sets it back
     * to null.
     */
    public RvNewsAdapter adapter = null;      // 列表配置器
    public Column column=null;                   // 当前节点类型
    public Column childColumn=null;    // 选中的子栏目

    /**
     * A nextRowNumber of -1 means the server has sent no row number; requestNextPage then sends
     * the current list size instead.
     */
    private int lastDocId = 0,nextRowNumber=-1,lastAdvId=0;       // 列表中最后一篇稿件的ID，用于提交数据。
    /**
     * Holds the rows shown by the list and is passed to the adapter on creation and on each
     * update. showNewsList replaces its contents, appendNewsList adds to them, and refreshColumn
     * empties it.
     */
    public ArrayList<HashMap<String, String>> dataList = new ArrayList<>();
    /**
     * Filled only by showSubColumns. setupAdapter and updateAdapterView assign this same list
     * object to adapter.columns.
     */
    private ArrayList<NewColumn> newColumns = new ArrayList<>();

    private ThemeData themeData;

    XRecyclerView recyclerView;
    AVLoadingIndicatorView loadingIndicator;
    LinearLayout emptyView;
    TextView emptyText;
    ImageView emptyImage;
    private BasePresenter presenter;

    public NewsColumnRvListFragment() {
        themeData = (ThemeData) ReaderApplication.applicationContext;

    }

    @Override
    public void showLoading() {
        // The indicator appears only when the inherited showLoadingView flag is set and initView
        // has already found the view.
        if ((showLoadingView) && loadingIndicator != null) {
            loadingIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void showNetError() {

    }

    @Override
    protected void readArguments(Bundle arguments) {
        column = (Column)arguments.getSerializable("column");
        // childColumn stays null unless it is passed in or set by refreshColumn.
        // Without it, ListLocationViewToTop matches the event's child column against column.
        if (arguments.containsKey("childColumn"))
            childColumn = (Column)arguments.getSerializable("childColumn");
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    protected boolean isCacheEnabled() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.i(TAG, TAG + "-onHiddenChanged-" + hidden);
    }

    @Override
    protected void onFirstVisible() {
        // Registration happens here instead of at creation, so sticky events posted earlier are
        // delivered when the fragment first becomes visible. onDestroy undoes it.
        EventBus.getDefault().register(this);
        LogUtil.i(TAG, TAG + "-onFirstUserVisible-");
    }

    @Override
    protected void onUserVisible() {
        LogUtil.i(TAG, TAG + "-onUserVisible-" + column.getColumnName());
    }

    @Override
    protected void onUserInvisible() {
        LogUtil.i(TAG, TAG + "-onUserInvisible-");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.news_column_rvlist_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // Falls back to inflating the layout itself when the base class has not provided rootView,
        // so the findViewById calls below have a root to search.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.news_column_rvlist_fragment, null);
        }

        recyclerView = (XRecyclerView) rootView.findViewById(R.id.recyclerview);
        loadingIndicator = (AVLoadingIndicatorView) rootView.findViewById(R.id.hs_loading_animationview);
        emptyView = (LinearLayout) rootView.findViewById(R.id.no_layout);
        emptyText = (TextView) rootView.findViewById(R.id.tvNoContent);
        emptyImage = (ImageView) rootView.findViewById(R.id.noContentImg);


        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(true);

        recyclerView.setLoadingListener(this);

        // Grey mode drops the empty-state image's saturation to 0, making it greyscale, and uses
        // the grey colour for the spinner. Mode 0 uses the custom themeColor. Any other mode keeps
        // the indicator's own colour.
        if (themeData.themeGray == 1) {
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);
            emptyImage.setColorFilter(colorFilter);
            loadingIndicator.setIndicatorColor(getResources().getColor(R.color.one_key_grey));
        } else if (themeData.themeGray == 0) {
            loadingIndicator.setIndicatorColor(Color.parseColor(themeData.themeColor));
        }

        // Must run after emptyView is found, because initPresenter sets the empty view's click
        // listener.
        initPresenter();

    }

    /**
     * Records whether the load was a refresh and whether more pages exist. A toast is shown only
     * for a refresh made while offline.
     */
    @Override
    public void onLoadComplete(boolean refresh, boolean moreData) {
        this.isRefresh = refresh;
        if (refresh) {
            if (!NetworkUtil.isNetworkAvailable(context)){
                ToastUtil.show(context.getApplicationContext(), getResources().getString(R.string.network_error));
            }
        }


        this.hasMore = moreData;
    }

    @Override
    public void showNewsList(ArrayList<HashMap<String, String>> data) {

        // Both branches replace dataList with the new rows. A non-empty result hides the empty
        // view, while an empty one shows it with the no-data text and binds an empty list.
        if (data.size() > 0) {
            isRefresh = false;
            dataList.clear();
            dataList.addAll(data);
            setupAdapter();
            if (emptyView != null)
                emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyText.setText(R.string.sub_detail_no_data2);
            LogUtil.d("========", "dataLists的长度：" + data.size());

            dataList.clear();
            dataList.addAll(data);
            setupAdapter();
        }
        // Stores the load time per column. For example, columnId 12 writes under
        // "key_news_column_update_time_12".
        cache.put("key_news_column_update_time_" + column.columnId, "" + System.currentTimeMillis());
        if (recyclerView != null) {
            LogUtil.d("zzz", "key_news_column_update_time_");
            recyclerView.refreshComplete();
        }

    }

    @Override
    public void showError(String msg) {
        if (recyclerView != null) {
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();
        }
    }

    @Override
    public void setHasMoreData(boolean hasMoreData, int newLastDocId, int nextRowNumber, int lastAdvId) {
        LogUtil.i(TAG, TAG + "-setHasMoretData-" + hasMoreData + "," + newLastDocId);
        this.hasMore = hasMoreData;
        // lastDocId is the cursor sent with the next load-more request, and nextRowNumber takes the
        // server's rowNumber.
        this.lastDocId = newLastDocId;
        this.nextRowNumber = nextRowNumber;
        this.lastAdvId = lastAdvId;
    }

    @Override
    public void appendNewsList(ArrayList<HashMap<String, String>> data) {

        // Ends the load-more animation before the data is applied. An empty batch calls
        // setNoMore(true) so the list stops asking for further pages.
        if (recyclerView != null)
            recyclerView.loadMoreComplete();    // 停止加载动画
        if (data.size() > 0) {
            LogUtil.i(TAG, TAG + "-getNextData-" + data.size());
            dataList.addAll(data);
            updateAdapterView();  // 更新数据到列表中显示
        } else {
            LogUtil.d("getNextData", "没有更多数据");
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void onRefresh() {
        // When offline, the pull-to-refresh animation is ended straight away so the header does
        // not stay spinning.
        isRefresh = true;
        if (NetworkUtil.isNetworkAvailable(context)) {
            LogUtil.i(TAG, TAG + "-onMyRefresh-");
            ((NewsListPresenter) presenter).refresh();

        } else {
            ToastUtil.show(context.getApplicationContext(), getResources().getString(R.string.network_error));
            recyclerView.refreshComplete();
        }
    }

    @Override
    public void onLoadMore() {
        // The flags are set before the request, and when offline the inherited
        // setLoadMoreState(false) is called instead.
        isRefresh = false;
        isLoadMore = true;
        if (NetworkUtil.isNetworkAvailable(context)) {
            LogUtil.i(TAG, TAG + "-onLoadMore-");
            requestNextPage();
        } else {
            ToastUtil.show(context.getApplicationContext(), getResources().getString(R.string.network_error));
            setLoadMoreState(false);
        }
    }

    /**
     * The first call builds the adapter with dataList and the column and attaches it to the list.
     * Later calls reuse it, reset its header count to 0, push the current rows and sub-columns,
     * and redraw.
     */
    private void setupAdapter() {
        if (adapter == null) {
            adapter = new RvNewsAdapter(activity, dataList, 0, column, "");
            adapter.columnId = column.getColumnId();
            adapter.columns = newColumns;
            recyclerView.setAdapter(adapter);  // 给列表绑定适配器
        } else {
            adapter.columns = newColumns;
            adapter.setHeaderCount(0);     // 头部个数为0
            adapter.updateData(dataList, "");
            adapter.notifyDataSetChanged();  // 列表数据有变化，刷新列表显示
        }
    }

    /**
     * Does nothing before the first setupAdapter, so rows appended while the adapter is null stay
     * in dataList until the next full display.
     */
    private void updateAdapterView() {
        LogUtil.i(TAG, TAG + "-updateAdapterView-dataLists.size-" + dataList.size());
        if (adapter != null) {
            adapter.columns = newColumns;
            adapter.updateData(dataList, "");
            adapter.notifyDataSetChanged();  // 列表数据有变化，刷新列表显示
        }
    }

    /**
     * The row number falls back to the list size. For example, with nextRowNumber -1 and 20 rows
     * loaded, 20 is sent. The version string resource is parsed with Integer.valueOf, so a
     * non-numeric value throws NumberFormatException.
     */
    private void requestNextPage() {
        LogUtil.i(TAG, TAG + "-getNextData-thisLastdocID:" + lastDocId);
        ((NewsListPresenter) presenter).loadMore(lastDocId, (nextRowNumber==-1) ? dataList.size():nextRowNumber, Integer.valueOf(context.getResources().getString(R.string.version)), lastAdvId);   // 加载下一页
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showSubColumns(ArrayList<NewColumn> columns) {
        // Each call replaces the previous set. It keeps only non-hidden columns whose style ends
        // with one of the listed words; "新闻icon" needs its own test because it does not end with
        // "新闻".
        newColumns.clear();
        for (NewColumn nc : columns) {
            if (nc.isHide == 0 && (nc.columnStyle.endsWith("新闻") || nc.columnStyle.endsWith("新闻icon") ||
                    nc.columnStyle.endsWith("外链") || nc.columnStyle.endsWith("报料") || nc.columnStyle.endsWith("关联订阅"))) {
                newColumns.add(nc);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The presenter is given this fragment as its view together with the column. Tapping the empty
     * view hides it and asks the presenter to refresh.
     */
    public void initPresenter() {
        presenter = new NewsListPresenter(context, this, column, readApp);
        presenter.start();
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyView.setVisibility(View.GONE);
                ((NewsListPresenter) presenter).refresh();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void ListViewToTop(AppEvents.ListViewToTopEvent event) {
        // Removing the sticky event keeps it from being delivered again when a subscriber
        // registers later. For a matching, visible column this handler only logs isTop.
        EventBus.getDefault().removeStickyEvent(event);
        LogUtil.i(TAG, TAG + "-ListViewToTop-currentColumn-0-" + column.getColumnId() + "-isVisible()-" + this.isVisible());
        LogUtil.i(TAG, TAG + "-ListViewToTop-currentColumn-1-" + column.getColumnId() + "-isHidden()-" + this.isHidden());
        LogUtil.i(TAG, TAG + "-ListViewToTop-currentColumn-2-" + column.getColumnId() + "," + event.columnId);

        if (this.isVisible() && (recyclerView != null) && event.columnId.equalsIgnoreCase("" + column.columnId)) {
            LogUtil.i(TAG, TAG + "-ListViewToTop-" + event.isTop);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void ListLocationViewToTop(AppEvents.ListViewToTopEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event != null && event.childColumnId != null) {
            // Matches against childColumn when one is set, otherwise against column. For example,
            // with childColumn null, column.columnId 5 and event childColumnId "5", the list
            // scrolls to the top if the fragment is visible.
            if (this.isVisible() && (recyclerView != null) && event.childColumnId.equals("" + (childColumn != null ? childColumn : column).columnId)) {
                recyclerView.scrollToPosition(0);
            }
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshColumn(AppEvents.RefreshColumnEvent subscribeEvent) {
        EventBus.getDefault().removeStickyEvent(subscribeEvent);
        // 如果刷新订阅栏目，则刷新列表
        if (subscribeEvent != null && cache.getAsObject("localTabBean") != null && subscribeEvent.from.equals("bottom_tab")) {
            ColumnClassifyResponse localTabBean = (ColumnClassifyResponse) cache.getAsObject("localTabBean");
            for (int i = 0; i < localTabBean.getColumns().size(); i++) {
                for (int j = 0; j < localTabBean.getColumns().get(i).getColumns().size(); j++) {
                    if (("" + localTabBean.getColumns().get(i).getColumns().get(j).getColumnID()).equals(subscribeEvent.columnId)
                            && (("新闻").equalsIgnoreCase(localTabBean.getColumns().get(i).getColumns().get(j).getColumnStyle())
                            || ("新闻icon").equalsIgnoreCase(localTabBean.getColumns().get(i).getColumns().get(j).getColumnStyle())
                            || ("生活").equalsIgnoreCase(localTabBean.getColumns().get(i).getColumns().get(j).getColumnStyle()))) {   // key为当前columnID
                        if (childColumn == null)
                            childColumn = new Column();
                        childColumn.columnStyle=localTabBean.getColumns().get(i).getColumns().get(j).getColumnStyle();
                        childColumn.columnId = localTabBean.getColumns().get(i).getColumns().get(j).getColumnID();
                        childColumn.setColumnName(localTabBean.getColumns().get(i).getColumns().get(j).getColumnName());
                        childColumn.setColumnImgUrl(localTabBean.getColumns().get(i).getColumns().get(j).getImgUrl());
                        childColumn.setFullNodeName(localTabBean.getColumns().get(i).getColumns().get(j).getFullColumn());
                        childColumn.hasSubColumn=localTabBean.getColumns().get(i).getColumns().get(j).getHasSubColumn();
                        childColumn.topCount=localTabBean.getColumns().get(i).getColumns().get(j).getTopCount();
                        childColumn.setDescription(localTabBean.getColumns().get(i).getColumns().get(j).getDescription());
                    }
                }
            }
            // Clearing the data and dropping the adapter makes the next showNewsList build a fresh
            // adapter through setupAdapter.
            if (newColumns != null) newColumns.clear();
            // adapter.columns was assigned newColumns, so this clear may act on the list already
            // emptied above.
            if (adapter != null && adapter.columns != null) {
                adapter.columns.clear();
            }
            if (dataList != null) dataList.clear();
            // Uses the inherited showError overload taking a code, a message and a number, not the
            // single-string showError in this class. The list is cleared and reloaded even when no
            // column matched.
            showError(0, getResources().getString(R.string.sub_detail_no_data), 100);
            adapter=null;
            if (recyclerView != null) {
                ((NewsListPresenter) presenter).refresh();
            }

        }
        EventBus.getDefault().removeStickyEvent(subscribeEvent);

    }



    // 同步推荐订阅栏目的订阅状态
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshList(AppEvents.SubscribeEvent subscribeEvent) {
        // Each row with both recID and recSubs has its recSubs value parsed into beans. Beans
        // whose column id matches the event are marked unsubscribed for state "0" and subscribed
        // for any other state. The row is then written back as Gson JSON, whether or not anything
        // changed.
        if (subscribeEvent != null && subscribeEvent.needRefresh && (dataList != null)) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).containsKey("recID") && dataList.get(i).containsKey("recSubs")) {
                    LogUtil.v("===6666====", "===6666===" + dataList.get(i).toString());
                    List<RecSubColumn.RecSubsBean> rec = RecSubColumn.RecSubsBean.arrayRecSubsBeanFromData(dataList.get(i).get("recSubs").toString());
                    for (int j = 0; j < rec.size(); j++) {
                        if ((subscribeEvent.columnId != null) && subscribeEvent.columnId.equals("" + rec.get(j).getColumnID())) {
                            // 保存到recSubs的订阅状态
                            rec.get(j).setIsSubscribed(!(subscribeEvent.subscribeState.equals("0")));   // 取消订阅，订阅状态为false
                            LogUtil.v("===4444====", "===4444===" + dataList.get(i).toString());
                        }
                    }
                    dataList.get(i).put("recSubs", new Gson().toJson(rec));
                }
            }
        }
    }



}
