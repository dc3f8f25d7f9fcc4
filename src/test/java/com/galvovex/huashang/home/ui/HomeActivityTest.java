/*
 * Robolectric tests for HomeActivity's service grid, each run against a fresh NewsServer whose
 * children of column 100 define the grid. visibleColumns rebuilds the expected columns from the
 * server's data, and openGrid starts the activity and waits for a non-empty adapter. Assertions
 * therefore compare the screen with the server's JSON rather than fixed values. The tests cover
 * grid titles and span count, the error view and its reload, the Intent each column id produces,
 * and a subscription type that starts nothing. stopServer checks for null because the server may
 * never have started.
 */
package com.galvovex.huashang.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.galvovex.huashang.TestSupport.waitFor;
import static com.galvovex.huashang.TestSupport.rowAt;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galvovex.huashang.R;
import com.galvovex.huashang.activity.BaoLiaoActivity;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.digital.epaper.ui.EpapaerActivity;
import com.galvovex.huashang.home.ui.newsFragments.NewsColumnListActivity;
import com.galvovex.huashang.home.ui.political.HomePoliticalActivity;
import com.galvovex.huashang.home.ui.service.HomeServiceNewsListActivity;
import com.galvovex.huashang.home.ui.service.HomeServiceViewPagerNewsListActivity;
import com.galvovex.huashang.home.ui.service.HomeServiceWebViewActivity;
import com.galvovex.huashang.home.ui.service.ServiceComonActivityK;
import com.galvovex.huashang.jifenMall.CreditActivity;
import com.galvovex.huashang.subscribe.ui.SubDetailActivityK;
import com.galvovex.huashang.subscribe.ui.SubHomeMoreActivityK;
import com.galvovex.huashang.subscribe.ui.SubListActivityK;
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

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Slightly longer than the 500 ms tap window, so sleeping this long before a tap keeps
     * performClick from being dropped.
     */
    private static final long AFTER_LAST_TAP = 510;
    private NewsServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void gridShowsTheServersVisibleColumnsLaidOutByShowCols() throws Exception {
        server = NewsServer.start(NewsServer.settingsPort());
        RecyclerView grid = openGrid();

        List<String> expected = new ArrayList<>();
        // Expected titles follow the server's child order, so the grid must keep that order and
        // leave out hidden columns.
        for (JsonObject c : visibleColumns()) {
            expected.add(c.get("columnName").getAsString());
        }
        List<String> shown = new ArrayList<>();
        // rowAt lays out each position in turn, so rows below the first screen are also bound and
        // readable.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            shown.add(((TextView) rowAt(grid, i).findViewById(R.id.home_service_griditem_title)).getText().toString());
        }
        assertEquals(expected, shown);
        // The column's keyword is itself a JSON string; its showCols field must equal the grid's
        // span count.
        String keyword = server.column(100).get("keyword").getAsString();
        int showCols = JsonParser.parseString(keyword).getAsJsonObject().get("showCols").getAsInt();
        assertEquals(showCols, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void errorViewShowsWithTheServerDownAndItsTapReloads() throws Exception {
        server = NewsServer.start(NewsServer.settingsPort());
        // Refusing requests before the activity starts makes the first load fail, and that failure
        // must reveal layout_error.
        server.setAvailable(false);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final View error = activity.findViewById(R.id.layout_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        // With the server back up, the test waits out the tap window so the click on the error
        // view counts.
        server.setAvailable(true);
        Thread.sleep(AFTER_LAST_TAP);
        error.performClick();
        final RecyclerView grid = activity.findViewById(R.id.ww_home_service);
        // The reload is done when the adapter holds exactly the visible column count; then the
        // error view must be gone and the grid shown.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == visibleColumns().size());
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
    }

    @Test
    public void eachStyleStartsItsScreenWithTheExtrasTheCodeSets() throws Exception {
        server = NewsServer.start(NewsServer.settingsPort());
        RecyclerView grid = openGrid();
        // The grid's context is the HomeActivity, used below to read started Intents and the
        // server_address string.
        HomeActivity activity = (HomeActivity) grid.getContext();
        List<JsonObject> columns = visibleColumns();
        // Relative linkUrl and mallUrl values are expected prefixed with this string: base B and
        // linkUrl L must give B followed by L, with nothing added between them.
        String base = activity.getString(R.string.server_address);
        for (int i = 0; i < columns.size(); i++) {
            JsonObject c = columns.get(i);
            int id = c.get("columnID").getAsInt();
            String name = c.get("columnName").getAsString();
            Thread.sleep(AFTER_LAST_TAP); // AccessGuard drops taps within 500 ms of the last one
            rowAt(grid, i).performClick();
            // Polls so that a screen started some time after the tap still counts.
            // getNextStartedActivity then removes the Intent, so the next round sees only its own.
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            String screen = intent.getComponent().getClassName();
            // The switch keys on columnID, so each fixture id is tied to one expected screen; ids
            // not listed fall to the subscription default.
            switch (id) {
                case 101: // 新闻
                case 114: // hasSubColumn > 0
                    // 101 and 114 expect the same extras but different screens; thisAttID is
                    // checked as a String here.
                    assertEquals(id == 101 ? HomeServiceNewsListActivity.class.getName()
                            : HomeServiceViewPagerNewsListActivity.class.getName(), screen);
                    assertEquals("" + id, intent.getStringExtra("thisAttID"));
                    assertEquals(name, intent.getStringExtra("columnName"));
                    assertEquals(id, ((NewColumn) intent.getSerializableExtra("column")).columnID);
                    break;
                case 102: // 生活
                    assertEquals(NewsColumnListActivity.class.getName(), screen);
                    assertEquals(id, ((Column) intent.getSerializableExtra("column")).columnId);
                    break;
                case 103: // 外链
                    assertEquals(HomeServiceWebViewActivity.class.getName(), screen);
                    assertEquals(base + c.get("linkUrl").getAsString(), intent.getStringExtra("url"));
                    assertEquals(name, intent.getStringExtra("columnName"));
                    break;
                case 104: // 报料
                    assertEquals(BaoLiaoActivity.class.getName(), screen);
                    assertTrue(intent.getBooleanExtra("isHomeLeft", false));
                    break;
                case 105: // 积分商城, through HomeActivity.getMalllUrlInfo()
                    assertEquals(CreditActivity.class.getName(), screen);
                    // mallUrl is read from the server's top-level data, not from the column.
                    assertEquals(base + server.data().get("mallUrl").getAsString(), intent.getStringExtra("url"));
                    break;
                case 106: // 读报
                    assertEquals(EpapaerActivity.class.getName(), screen);
                    assertEquals("1", intent.getStringExtra("leftOrTab"));
                    assertTrue(intent.getBooleanExtra("isHomeLeft", false) && intent.getBooleanExtra("isBackVisible", false));
                    break;
                case 107: // 直播
                case 109: // 服务
                    // 107 and 109 share a screen and a Column extra built from the JSON; only 107
                    // must carry keyword, and 109's must stay null.
                    assertEquals(ServiceComonActivityK.class.getName(), screen);
                    Column column = (Column) intent.getSerializableExtra("column");
                    assertEquals(id, column.columnId);
                    assertEquals(name, column.columnName);
                    assertEquals(c.get("channelType").getAsInt(), column.columnType);
                    assertEquals(id == 107 ? c.get("keyword").getAsString() : null, column.keyword);
                    assertEquals(c.get("columnStyle").getAsString(), intent.getStringExtra("style"));
                    assertEquals("" + id, intent.getStringExtra("thisAttID"));
                    break;
                case 108: // 政情
                    assertEquals(HomePoliticalActivity.class.getName(), screen);
                    // 108 expects thisAttID as an int extra, while 101, 114, 107 and 109 expect it
                    // as a String.
                    assertEquals(id, intent.getIntExtra("thisAttID", 0));
                    assertEquals(name, intent.getStringExtra("theParentColumnName"));
                    break;
                case 110: // 关联订阅 1
                    assertEquals(SubListActivityK.class.getName(), screen);
                    // The Column extra's columnId is the column's colSubRelID, not its own
                    // columnID.
                    assertEquals(c.get("colSubRelID").getAsInt(), ((Column) intent.getSerializableExtra("column")).columnId);
                    break;
                default: // 关联订阅 2-4
                    // The array is indexed by colSubType: 2, 3 and 4 map to their screens, and
                    // slots 0 and 1 only pad the index.
                    Class<?>[] bySubType = {null, null, SubHomeMoreActivityK.class, SubMoreActivity.class, SubDetailActivityK.class};
                    assertEquals(bySubType[c.get("colSubType").getAsInt()].getName(), screen);
                    assertEquals("service_h5", intent.getStringExtra("click_from"));
                    // cid carries colSubRelID as a string, and click_from is the constant
                    // "service_h5".
                    assertEquals(c.get("colSubRelID").getAsString(), intent.getStringExtra("cid"));
            }
        }
        // Checked after the loop, so a fixture that adds or drops a column fails here even if
        // every tap passed.
        assertEquals(14, columns.size());
    }

    @Test
    public void aRelatedSubscriptionOfAnotherSubTypeStartsNothing() throws Exception {
        server = NewsServer.start(NewsServer.settingsPort());
        // Changed before openGrid, so the activity loads this column with colSubType 5, outside
        // the 2 to 4 that the default case maps.
        JsonObject related = server.column(110);
        related.addProperty("colSubType", 5);
        RecyclerView grid = openGrid();
        HomeActivity activity = (HomeActivity) grid.getContext();
        // With checkActivities on, Robolectric throws when an Intent names an activity missing
        // from the manifest.
        shadowOf(activity.getApplication()).checkActivities(true);
        Thread.sleep(AFTER_LAST_TAP);
        // indexOf finds the edited object because visibleColumns reads the same server objects.
        rowAt(grid, visibleColumns().indexOf(related)).performClick();
        // A null next Intent means the tap started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private RecyclerView openGrid() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        final RecyclerView grid = activity.findViewById(R.id.ww_home_service);
        // Waits only for a non-empty adapter, not the full count; tests that need every row read
        // getItemCount afterwards.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        return grid;
    }

    private List<JsonObject> visibleColumns() {
        List<JsonObject> visible = new ArrayList<>();
        // Keeps the server's child order; isHide 0 marks a shown column, and any other value hides
        // it.
        for (JsonElement e : server.children(100)) {
            if (e.getAsJsonObject().get("isHide").getAsInt() == 0) {
                visible.add(e.getAsJsonObject());
            }
        }
        return visible;
    }
}
