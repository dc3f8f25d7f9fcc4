/*
 * Drives the service classify page against a local NewsServer, using column 109. One test taps the
 * home service grid and checks which screen it starts; the other tests open ServiceComonActivityK
 * directly with a thisAttID extra. Expected rows are built from the server's column tree, keeping
 * only entries whose isHide is 0, so each group gives one header row followed by its visible
 * children. Each test starts its own server, and stopServer stops it after the test. Tap tests
 * sleep TAP_INTERVAL before each performClick, and openPage builds the page and waits until its
 * list has rows.
 */
package com.galvovex.huashang.home.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.galvovex.huashang.TestSupport.waitFor;
import static com.galvovex.huashang.TestSupport.rowAt;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galvovex.huashang.R;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.digital.epaper.ui.EpapaerActivity;
import com.galvovex.huashang.home.ui.HomeActivity;
import com.galvovex.huashang.jifenMall.CreditActivity;
import com.galvovex.huashang.subscribe.ui.SubMoreActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeServiceClassifyFragmentKTest {
    /**
     * Id of the column whose style is 服务分类, under root column 100; every test opens it and reads
     * its keyword and children from the server.
     */
    private static final int CLASSIFY_ID = 109;
    /** Taps closer together than AccessGuard's interval (500 ms of System.currentTimeMillis) are dropped. */
    private static final long TAP_INTERVAL = 600;
    /**
     * Each test sets this itself; it stays null if a test throws before starting the server, which
     * is why stopServer checks for null.
     */
    private NewsServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void serviceGridTapOpensThePageWithGroupsAndVisibleChildrenByShowCols() throws Exception {
        // The server must be up before HomeActivity is built, because the home screen loads its
        // service grid during setup and waitFor polls until that grid has rows.
        server = NewsServer.start(NewsServer.settingsPort());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.ww_home_service);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // position counts only the visible children of column 100 that come before column 109,
        // because hidden columns get no grid cell; for children [A visible, B hidden, 109],
        // position ends at 1.
        int position = 0;
        for (JsonObject c : visible(server.children(100))) {
            if (c.get("columnID").getAsInt() == CLASSIFY_ID) {
                break;
            }
            position++;
        }
        // Guards the precondition that column 109 really has the 服务分类 style, which is the style
        // the grid turns into a ServiceComonActivityK start.
        assertEquals("服务分类", server.column(CLASSIFY_ID).get("columnStyle").getAsString());
        Thread.sleep(TAP_INTERVAL);
        rowAt(grid, position).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ServiceComonActivityK.class.getName(), intent.getComponent().getClassName());

        // Opens the page with the exact intent the grid started, so the page reads the extras the
        // grid wrote.
        RecyclerView list = openPage(intent);
        List<String> expected = new ArrayList<>();
        List<String> shown = new ArrayList<>();
        String keyword = server.column(CLASSIFY_ID).get("keyword").getAsString();
        // The keyword holds a JSON object whose showCols gives the grid's span count; the next
        // test covers a keyword that is not JSON.
        int showCols = JsonParser.parseString(keyword).getAsJsonObject().get("showCols").getAsInt();
        GridLayoutManager layout = (GridLayoutManager) list.getLayoutManager();
        assertEquals(showCols, layout.getSpanCount());
        // Builds the expected rows in adapter order: a "# " prefixed name for each visible group,
        // then its visible children, so header and child texts stay distinct in the comparison.
        for (JsonObject group : visible(server.children(CLASSIFY_ID))) {
            expected.add("# " + group.get("columnName").getAsString());
            for (JsonObject child : visible(server.children(group.get("columnID").getAsInt()))) {
                expected.add(child.get("columnName").getAsString());
            }
        }
        // A row counts as a header only if it has a header title view; headers must span showCols
        // cells and children one cell, so with showCols 4 a group of 5 children fills a header
        // row, a row of 4 and a row of 1.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            TextView header = row.findViewById(R.id.column_adapter_header_title);
            int span = layout.getSpanSizeLookup().getSpanSize(i);
            if (header != null) {
                assertEquals("header " + i, showCols, span);
                shown.add("# " + header.getText());
            } else {
                assertEquals("child " + i, 1, span);
                shown.add(((TextView) row.findViewById(R.id.column_adapter_item_title)).getText().toString());
            }
        }
        // Comparing whole lists checks order and count, so an extra, missing or hidden row fails.
        assertEquals(expected, shown);
    }

    @Test
    public void aKeywordThatIsNotJsonKeepsFourPerRow() throws Exception {
        server = NewsServer.start(NewsServer.settingsPort());
        // Replaces the keyword with plain text before the page loads, so the page finds no
        // showCols and keeps 4 columns.
        server.column(CLASSIFY_ID).addProperty("keyword", "服务");
        // thisAttID is passed as a String, the same form the grid tap writes.
        RecyclerView list = openPage(new Intent().putExtra("thisAttID", "" + CLASSIFY_ID));
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }

    @Test
    public void errorViewTapReloads() throws Exception {
        server = NewsServer.start(NewsServer.settingsPort());
        // With the server unavailable the first load fails, and the page shows layout_error.
        server.setAvailable(false);
        Intent intent = new Intent().putExtra("thisAttID", "" + CLASSIFY_ID);
        Activity page = Robolectric.buildActivity(ServiceComonActivityK.class, intent).setup().get();
        View error = page.findViewById(R.id.layout_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        // The error view is itself the retry control: once the server is back, tapping it reloads
        // the list, hides the error and shows the list.
        server.setAvailable(true);
        error.performClick();
        RecyclerView list = page.findViewById(R.id.ww_home_service);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(list.getAdapter().getItemCount() > 0);

        // A request that fails after its page has closed shows nothing.
        ActivityController<ServiceComonActivityK> closed = Robolectric.buildActivity(ServiceComonActivityK.class, intent).setup();
        // The fragment is fetched while its activity is alive, taking index 0 of the fragment
        // manager's list as the page's fragment.
        HomeServiceClassifyFragmentK fragment = (HomeServiceClassifyFragmentK) closed.get().getSupportFragmentManager().getFragments().get(0);
        closed.pause().stop().destroy();
        // There are no assertions here: the test passes as long as neither callback throws once
        // its activity is destroyed.
        fragment.showNetError();
        fragment.showError("");
    }

    @Test
    public void childTapStartsItsScreenByStyleAndHeaderTapNothing() throws Exception {
        server = NewsServer.start(NewsServer.settingsPort());
        RecyclerView list = openPage(new Intent().putExtra("thisAttID", "" + CLASSIFY_ID));
        Activity page = (Activity) list.getContext();
        String base = page.getString(R.string.server_address);
        // rows mirrors the adapter, with null marking a group header, so row i of the list and
        // rows.get(i) describe the same item.
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject group : visible(server.children(CLASSIFY_ID))) {
            rows.add(null);
            rows.addAll(visible(server.children(group.get("columnID").getAsInt())));
        }
        for (int i = 0; i < rows.size(); i++) {
            // Sleeps before every tap, header taps included, so no tap is dropped for coming too
            // soon after the previous one.
            Thread.sleep(TAP_INTERVAL);
            rowAt(list, i).performClick();
            JsonObject c = rows.get(i);
            if (c != null && "积分商城".equals(c.get("columnStyle").getAsString())) { // asks the server first
                // The intent arrives after an asynchronous reply; peekNextStartedActivity polls
                // without consuming the intent that the next line reads.
                waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
            }
            Intent intent = shadowOf(page).getNextStartedActivity();
            if (c == null) {
                // A header tap starts nothing, so getNextStartedActivity returns null.
                assertNull("header " + i, intent);
                continue;
            }
            int id = c.get("columnID").getAsInt();
            String name = c.get("columnName").getAsString();
            String style = c.get("columnStyle").getAsString();
            assertNotNull("row " + i + " " + style, intent);
            String screen = intent.getComponent().getClassName();
            Object column = intent.getSerializableExtra("column");
            // Each style has its own expected screen and extras; a style with no case throws, so
            // new server data cannot pass unchecked.
            switch (style) {
                case "外链":
                    assertEquals(HomeServiceWebViewActivity.class.getName(), screen);
                    // linkUrl is relative and is prefixed with the server_address string resource.
                    assertEquals(base + c.get("linkUrl").getAsString(), intent.getStringExtra("url"));
                    break;
                case "新闻":
                case "生活":
                    // The pager screen is expected when the column has children of its own on the
                    // server, and the plain list otherwise; a column with two children opens
                    // HomeServiceViewPagerNewsListActivity.
                    assertEquals((server.children(id).size() > 0 ? HomeServiceViewPagerNewsListActivity.class
                            : HomeServiceNewsListActivity.class).getName(), screen);
                    assertEquals(id, ((NewColumn) column).columnID);
                    break;
                case "政情":
                case "话题+":
                    assertEquals(ServiceComonActivityK.class.getName(), screen);
                    assertEquals(id, ((NewColumn) column).columnID);
                    assertEquals(style, intent.getStringExtra("style"));
                    break;
                case "直播":
                    assertEquals(ServiceComonActivityK.class.getName(), screen);
                    // This style carries an old-style Column whose columnType holds the entry's
                    // channelType, not a NewColumn.
                    assertEquals(c.get("channelType").getAsInt(), ((Column) column).columnType);
                    break;
                case "读报":
                    assertEquals(EpapaerActivity.class.getName(), screen);
                    assertEquals("1", intent.getStringExtra("leftOrTab"));
                    // continue skips the shared thisAttID and columnName checks below for this
                    // style and the next two.
                    continue;
                case "积分商城": // the host's HomeActivity.getMalllUrlInfo()
                    assertEquals(CreditActivity.class.getName(), screen);
                    assertEquals(base + server.data().get("mallUrl").getAsString(), intent.getStringExtra("url"));
                    continue;
                case "关联订阅":
                    assertEquals(SubMoreActivity.class.getName(), screen);
                    assertEquals(c.get("colSubRelID").getAsString(), intent.getStringExtra("cid"));
                    continue;
                default:
                    throw new AssertionError("no check for " + style);
            }
            // Every other style reaching this point must carry thisAttID as the column id in
            // String form, and all of them must carry the column name.
            if (!style.equals("外链")) {
                assertEquals("" + id, intent.getStringExtra("thisAttID"));
            }
            assertEquals(name, intent.getStringExtra("columnName"));
        }
    }

    /**
     * Runs ServiceComonActivityK through setup and waits until its adapter exists and has rows, so
     * callers can index rows at once; the list's context is the activity, which the tap test
     * relies on.
     */
    private RecyclerView openPage(Intent intent) {
        Activity page = Robolectric.buildActivity(ServiceComonActivityK.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.ww_home_service);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Keeps only columns whose isHide is 0, in server order; any other value drops the column, and
     * an entry with no isHide throws.
     */
    private static List<JsonObject> visible(Iterable<JsonElement> columns) {
        List<JsonObject> visible = new ArrayList<>();
        for (JsonElement e : columns) {
            if (e.getAsJsonObject().get("isHide").getAsInt() == 0) {
                visible.add(e.getAsJsonObject());
            }
        }
        return visible;
    }
}
