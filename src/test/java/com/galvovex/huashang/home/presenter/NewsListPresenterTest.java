/*
 * Robolectric tests of NewsListPresenter against a local NewsServer, which startServer starts
 * fresh for each test and stopServer stops. A recording ColumnListView collects sub-column names,
 * each shown page's fileID list and error messages, and the tests wait on the sizes of those
 * lists. The first test runs eleven starts and one loadMore on column 120 and checks the merged
 * first page and the RecArticleStore total. The second refuses all requests and checks that both
 * requests were still sent and that an error reached the view.
 */
package com.galvovex.huashang.home.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.home.view.ColumnListView;
import com.galvovex.huashang.provider.RecArticleStore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsListPresenterTest {
    private NewsServer server;
    private final List<String> subColumns = new ArrayList<>();
    private final List<List<String>> pages = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    /** Records what the presenter shows. */
    private final ColumnListView view = new ColumnListView() {
        public void showLoading() { }
        public void hideLoading() { }
        public void showNetError() { }
        public void showError(String msg) { errors.add(msg); }
        public void setHasMoreData(boolean hasMoreData, int lastDocId, int rowNumber, int adLastId) { }
        public void onLoadComplete(boolean isRefresh, boolean isLoadMore) { }
        // Appended pages are recorded the same way as full ones, so pages counts every load,
        // whether a refresh or a load-more.
        public void appendNewsList(ArrayList<HashMap<String, String>> data) { showNewsList(data); }

        public void showSubColumns(ArrayList<NewColumn> columns) {
            for (NewColumn c : columns) {
                subColumns.add(c.columnName);
            }
        }

        public void showNewsList(ArrayList<HashMap<String, String>> data) {
            List<String> ids = new ArrayList<>();
            for (HashMap<String, String> row : data) {
                // Only each row's fileID is kept, so page assertions compare id order alone.
                ids.add(row.get("fileID"));
            }
            pages.add(ids);
        }
    };

    @Before
    public void startServer() throws Exception {
        server = NewsServer.start(NewsServer.settingsPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void recommendationFeedMergesColListAndBigListAndKeepsAtMost10Lists() {
        Context context = RuntimeEnvironment.getApplication();
        Column column = new Column();
        column.columnId = 120;
        column.columnStyle = "推荐";
        NewsListPresenter presenter = new NewsListPresenter(context, view, column, true, "p", "",
                ReaderApplication.getInstace());
        // Each start should add exactly one page; waiting for size i before the next start keeps
        // the eleven loads in sequence.
        for (int i = 1; i <= 11; i++) {
            presenter.start();
            waitFor(pages, i);
        }
        // Only the first two names are compared, so names added again by later starts don't affect
        // the check.
        assertEquals(Arrays.asList("热点", "视频新闻icon"), subColumns.subList(0, 2));
        // The first page must hold 5001 to 5004 followed by 6001 to 6006, ten rows in this merge
        // order.
        assertEquals(Arrays.asList("5001", "5002", "5003", "5004", "6001", "6002", "6003", "6004", "6005", "6006"),
                pages.get(0));
        // Eleven loads must leave exactly 10 entries in the store, not 11.
        assertEquals(10, new RecArticleStore(context).queryTotal());

        // A load-more (the feed reports row number 0) appends a page and fetches no sub-columns.
        int shown = subColumns.size();
        // Passes back the lastDocId the presenter recorded on its previous load.
        presenter.loadMore(presenter.lastDocId, 0, 0, 0);
        waitFor(pages, 12);
        assertEquals(shown, subColumns.size());
    }

    @Test
    public void aFailedSubColumnRequestStillRequestsTheListSoItsErrorShows() {
        Column column = new Column();
        column.columnId = 102;
        column.columnStyle = "生活";
        // With every request refused, the list request must still follow the failed sub-column
        // request; refusedRequests then reads 2.
        server.setAvailable(false);
        new NewsListPresenter(RuntimeEnvironment.getApplication(), view, column, ReaderApplication.getInstace()).start();
        waitFor(errors, 1);
        assertEquals(2, server.refusedRequests.get());
    }

    /**
     * This loop does not sleep, unlike TestSupport.waitFor. Each round advances the looper's clock
     * by 20 ms, and the loop repeats until the list reaches the size or 10 s of real time pass.
     */
    private static void waitFor(List<?> list, int size) {
        long end = System.currentTimeMillis() + 10000;
        while (list.size() < size) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
