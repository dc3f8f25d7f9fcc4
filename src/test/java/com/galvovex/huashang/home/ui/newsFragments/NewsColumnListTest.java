/*
 * Drives the news column list screens against a local NewsServer started before each test: the
 * service grid on HomeActivity, and the two list activities hosting a NewsColumnRvListFragment.
 * Tests read the fragment's dataList, adapter and recyclerView directly and compare fileIDs with
 * PAGE1 and with the requests the server logged in articleRequests. Pulls are slow touch drags on
 * the XRecyclerView, and idle and waitFor advance the main looper until replies arrive. Every
 * launched activity is kept in opened so stopServer can pause, stop and destroy it before the
 * server stops. Sticky events are cleared so they cannot reach the next test.
 */
package com.galvovex.huashang.home.ui.newsFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.galvovex.huashang.TestSupport.waitFor;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.galvovex.huashang.R;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.bean.RecSubColumn;
import com.galvovex.huashang.common.AppEvents;
import com.galvovex.huashang.core.cache.CacheManager;
import com.galvovex.huashang.home.ui.HomeActivity;
import com.galvovex.huashang.home.ui.service.HomeServiceNewsListActivity;
import com.galvovex.huashang.home.ui.service.HomeServiceViewPagerNewsListActivity;
import com.galvovex.huashang.welcome.beans.ColumnClassifyResponse;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import newsserver.NewsServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NewsColumnListTest {
    /** Page 1 of 要闻 (101, topCount 2): the notice (null) after 2 articles, the advert 3001 at 4. */
    private static final List<String> PAGE1 = Arrays.asList("1001", "1002", null, "1003", "1004", "3001",
            "1005", "1006", "1007", "1008", "1009", "1010");
    private NewsServer server;
    /**
     * Controllers of the launched activities in launch order, so opened.get(0) is the first screen
     * a test launched.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = NewsServer.start(NewsServer.settingsPort());
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();   // the fragments leave the (static) EventBus
        }
        // A sticky event from one test would otherwise be delivered to the fragments that register
        // in later tests.
        EventBus.getDefault().removeAllStickyEvents();
        server.stop();
    }

    @Test
    public void newsTapInTheServiceGridOpensTheListWithPage1() {
        HomeActivity home = launch(HomeActivity.class, null);
        RecyclerView grid = home.findViewById(R.id.ww_home_service);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        // Position 0 of the service grid is 要闻 with style 新闻, which starts
        // HomeServiceNewsListActivity.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();   // 要闻, style 新闻
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeServiceNewsListActivity.class.getName(), intent.getComponent().getClassName());

        // The captured intent is replayed, so the list gets exactly the extras the grid sent.
        NewsColumnListActivity list = launch(HomeServiceNewsListActivity.class, intent);
        NewsColumnRvListFragment fragment = fragment(list);
        waitFor(() -> fragment.dataList.size() > 0);
        assertEquals(PAGE1, fileIds(fragment));
        assertEquals("要闻", ((TextView) list.findViewById(R.id.tv_activity_title)).getText().toString());
        // Every PAGE1 entry is one adapter row, including the notice and the advert.
        assertEquals(PAGE1.size(), fragment.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void loadMoreAppendsPagesUntilNoMoreAndRefreshReloadsPage1() {
        NewsColumnRvListFragment fragment = openList(101, "要闻", "新闻");
        pullUpAtTheEnd(fragment);                       // page 2
        waitFor(() -> fragment.dataList.size() > PAGE1.size());
        assertEquals("1011", fileIds(fragment).get(PAGE1.size()));
        assertTrue(fileIds(fragment).contains("1020"));
        // Request 1 is page 2, copied before reading. PAGE1 holds 10 articles besides the notice
        // and the advert, and page 2 asks from rowNumber 10, with the last advert seen, 3001, as
        // adLastID.
        HashMap<String, String> page2 = new HashMap<>(server.articleRequests.get(1));
        assertEquals(Arrays.asList("10", "3001"), Arrays.asList(page2.get("rowNumber"), page2.get("adLastID")));

        int size = fragment.dataList.size();
        pullUpAtTheEnd(fragment);                       // page 3
        waitFor(() -> fragment.dataList.size() > size);
        // Page 3 ends at 1025, and the fourth request gets no rows.
        pullUpAtTheEnd(fragment);                       // an empty page: no more
        waitFor(() -> server.articleRequests.size() == 4);
        // The app has taken the empty page (until then the list is still loading and ignores pulls).
        waitFor(() -> !ShadowLog.getLogsForTag("getNextData").isEmpty());
        // A pull after the empty page must send nothing: the request count stays at 4 and the last
        // row is still 1025.
        idle(500);
        pullUpAtTheEnd(fragment);
        idle(500);
        assertEquals(4, server.articleRequests.size());
        assertEquals("1025", fileIds(fragment).get(fragment.dataList.size() - 1));

        // A downward drag at the top refreshes. Request 4 asks from rowNumber 0, and page 1
        // replaces the list instead of being appended.
        fragment.recyclerView.scrollToPosition(0);
        idle(100);
        drag(fragment.recyclerView, 100, 300);          // pull at the top: refresh
        waitFor(() -> fragment.dataList.size() == PAGE1.size());
        assertEquals("0", server.articleRequests.get(4).get("rowNumber"));
        assertEquals(PAGE1, fileIds(fragment));
    }

    @Test
    public void pullToRefreshOnAColumnWithSubColumnsReloadsIt() {
        NewsColumnRvListFragment fragment = openList(102, "生活", "生活");
        // Column 102 has sub-columns, so the adapter holds them for the grid row.
        assertTrue(fragment.adapter.columns.size() > 0);    // the sub-column grid row
        CacheManager cache = CacheManager.get(fragment.getContext());
        // The refresh is detected by a change in the column's cached update time, because the
        // reloaded rows can equal the old ones. Afterwards exactly 2 article requests exist: the
        // first load and the refresh.
        String loaded = cache.getAsString("key_news_column_update_time_102");
        fragment.recyclerView.scrollToPosition(0);
        idle(100);
        drag(fragment.recyclerView, 100, 300);              // pull at the top: refresh
        waitFor(() -> !loaded.equals(cache.getAsString("key_news_column_update_time_102")));
        idle(100);
        assertEquals(2, server.articleRequests.size());
    }

    @Test
    public void pullsThatFailWithTheServerDownEndSoTheNextPullLoads() {
        NewsColumnRvListFragment fragment = openList(101, "要闻", "新闻");
        // The load-more is refused. The test then checks that the list leaves its loading state,
        // since a list still loading ignores pulls.
        server.setAvailable(false);
        pullUpAtTheEnd(fragment);                           // load more fails
        waitFor(() -> server.refusedRequests.get() == 1);
        server.setAvailable(true);
        // Pulls are repeated until page 2 arrives, because a pull made while the failure is still
        // being handled is dropped.
        waitFor(() -> {                                     // a pull is ignored while the list still loads
            if (fragment.dataList.size() > PAGE1.size()) return true;
            pullUpAtTheEnd(fragment);
            return false;
        });

        server.setAvailable(false);
        fragment.recyclerView.scrollToPosition(0);
        idle(100);
        drag(fragment.recyclerView, 100, 300);              // refresh fails
        waitFor(() -> server.refusedRequests.get() == 2);
        server.setAvailable(true);
        // Refresh is retried the same way until the list holds page 1 again.
        waitFor(() -> {
            if (fragment.dataList.size() == PAGE1.size()) return true;
            drag(fragment.recyclerView, 100, 300);
            return false;
        });
        assertEquals(PAGE1, fileIds(fragment));
    }

    @Test
    public void aRecreatedListScreenKeepsOneListFragment() {
        openList(101, "要闻", "新闻");
        // After recreate the fragment manager restores the list fragment, and the screen must not
        // add a second one.
        opened.get(0).recreate();
        NewsColumnListActivity list = (NewsColumnListActivity) opened.get(0).get();
        assertEquals(1, list.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void anOfflinePullToRefreshEndsSoTheNextPullLoads() {
        NewsColumnRvListFragment fragment = openList(101, "要闻", "新闻");
        ConnectivityManager connectivity = (ConnectivityManager) fragment.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the app treats the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        fragment.recyclerView.scrollToPosition(0);
        idle(100);
        // An offline refresh shows network_error and sends no request. Once the network is back,
        // the next drag must produce request 2, which proves the offline pull ended.
        drag(fragment.recyclerView, 100, 300);              // offline: a toast and no request
        assertEquals(fragment.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        drag(fragment.recyclerView, 100, 300);
        waitFor(() -> server.articleRequests.size() == 2);
    }

    @Test
    public void emptyColumnShowsTheEmptyViewAndItsTapReloads() {
        NewColumn column = new NewColumn();   // the grid sends 区县 (no articles of its own) like this
        column.columnID = 114;
        column.columnName = "区县";
        column.columnStyle = "新闻";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeServiceViewPagerNewsListActivity.class)
                .putExtra("column", column);
        NewsColumnRvListFragment fragment = fragment(launch(HomeServiceViewPagerNewsListActivity.class, intent));
        // Column 114 returns no articles, so the empty view appears with sub_detail_no_data2.
        waitFor(() -> fragment.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(fragment.getString(R.string.sub_detail_no_data2), fragment.emptyText.getText().toString());

        // The tap hides the empty view at once and sends a second request for column 114, after
        // which the empty view shows again.
        fragment.emptyView.performClick();
        assertEquals(View.GONE, fragment.emptyView.getVisibility());
        waitFor(() -> fragment.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(2, server.articleRequests.size());
        assertEquals("114", server.articleRequests.get(1).get("columnId"));
    }

    @Test
    public void stickyListViewToTopEventScrollsTheColumnsListToTheTop() {
        NewsColumnRvListFragment fragment = openList(101, "要闻", "新闻");
        LinearLayoutManager layout = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();
        // openList left the list at its last row, so the first visible position is past 0.
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        EventBus.getDefault().postSticky(new AppEvents.ListViewToTopEvent("101", "101", true));
        idle(100);
        assertEquals(0, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void subscribeEventSetsTheSubscribedFlagInTheRowsRecSubs() {
        NewsColumnRvListFragment fragment = openList(101, "要闻", "新闻");
        // Account 501 is marked subscribed. In every row with recID and recSubs, only 501 must
        // report subscribed, and PAGE1 has two such rows.
        EventBus.getDefault().postSticky(new AppEvents.SubscribeEvent(true, "501", "1"));
        int rows = 0;
        for (HashMap<String, String> row : fragment.dataList) {
            if (row.containsKey("recID") && row.containsKey("recSubs")) {
                for (RecSubColumn.RecSubsBean sub : RecSubColumn.RecSubsBean.arrayRecSubsBeanFromData(row.get("recSubs"))) {
                    assertEquals(sub.getColumnID() == 501, sub.isIsSubscribed());
                }
                rows++;
            }
        }
        assertEquals(2, rows);   // 1005 (推荐订阅) and 1008 (订阅号横排)
    }

    @Test
    public void bottomTabRefreshAfterALoadMoreShowsPage1Again() {
        NewsColumnRvListFragment fragment = openList(101, "要闻", "新闻");
        pullUpAtTheEnd(fragment);
        waitFor(() -> fragment.dataList.size() > PAGE1.size());
        // The bottom-tab refresh reads its columns from the cached localTabBean, so 要闻 is put
        // there first.
        CacheManager.get(fragment.getContext()).put("localTabBean", ColumnClassifyResponse.objectFromData(
                "{\"columns\":[{\"columns\":[{\"columnID\":101,\"columnName\":\"要闻\",\"columnStyle\":\"新闻\"}]}]}"));
        EventBus.getDefault().postSticky(new AppEvents.RefreshColumnEvent("bottom_tab", "101"));
        // Waits until the recyclerView's adapter is fragment.adapter, so the list has been rebound
        // before dataList is read.
        waitFor(() -> fragment.adapter != null && fragment.recyclerView.getAdapter() == fragment.adapter);
        assertEquals(PAGE1, fileIds(fragment));
        assertEquals("要闻", fragment.childColumn.getColumnName());
    }

    /** The list of a column as HomeServiceNewsListActivity shows it, scrolled to its last row. */
    private NewsColumnRvListFragment openList(int columnId, String name, String style) {
        NewColumn column = new NewColumn();
        column.columnID = columnId;
        column.columnName = name;
        column.columnStyle = style;
        // topCount 2 is the value PAGE1 is built for.
        column.topCount = 2;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeServiceNewsListActivity.class)
                .putExtra("column", column);
        NewsColumnRvListFragment fragment = fragment(launch(HomeServiceNewsListActivity.class, intent));
        waitFor(() -> fragment.dataList.size() > 0);
        // Ends at the last row so that a pull up triggers load more.
        fragment.recyclerView.scrollToPosition(fragment.dataList.size() - 1);
        idle(100);
        return fragment;
    }

    private static void pullUpAtTheEnd(NewsColumnRvListFragment fragment) {
        // At the last row, a drag from y 300 to 100 is a pull up, which loads more; the opposite
        // drag at row 0 refreshes.
        fragment.recyclerView.scrollToPosition(fragment.recyclerView.getAdapter().getItemCount() - 1);
        idle(100);
        drag(fragment.recyclerView, 300, 100);
    }

    private <T extends android.app.Activity> T launch(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, and its controller is kept
        // for teardown.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static NewsColumnRvListFragment fragment(NewsColumnListActivity activity) {
        return (NewsColumnRvListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_newColumnList_container);
    }

    private static List<String> fileIds(NewsColumnRvListFragment fragment) {
        List<String> ids = new ArrayList<>();
        for (HashMap<String, String> row : fragment.dataList) {
            ids.add(row.get("fileID"));
        }
        return ids;
    }

    /** A slow finger drag (no fling) from y to y over the list. */
    private static void drag(XRecyclerView view, float fromY, float toY) {
        // All four events share the down time t, and the 1000 ms gaps between event times keep the
        // drag slow enough not to fling. x is the horizontal centre of the list.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, x, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, x, toY, 0));
        idle(100);
    }

    private static void idle(long millis) {
        // Runs main-looper tasks due within the given time and moves the looper clock forward, so
        // posted scrolls, layouts and delayed callbacks happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
