/*
 * Covers SubListActivityK, the article list of a subscription column. open() reaches it the way a
 * user does: it taps the home grid item whose colSubType is 1, then builds the activity from the
 * started intent, which must carry column 201. Tests read entries through activity.adapter, build
 * rows with getView and a null convertView, and find entries by fileID with position(). Expected
 * values come from the same NewsServer data the app loads, the "201" article list, so edits made
 * before open() reach the screen. Taps are spaced 510 ms apart, and a server is started before and
 * stopped after every test.
 */
package com.galvovex.huashang.subscribe.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.galvovex.huashang.TestSupport.rowAt;
import static com.galvovex.huashang.TestSupport.waitFor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.ThemeData;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.common.ReadRecordUtil;
import com.galvovex.huashang.home.ui.HomeActivity;
import com.galvovex.huashang.newsdetail.NewsDetailService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubListActivityKTest {
    private NewsServer server;
    /**
     * Set only by open(), which every test calls before it uses the activity.
     */
    private SubListActivityK activity;

    @Before
    public void startServer() throws Exception {
        server = NewsServer.start(NewsServer.settingsPort());
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void typeOneTapOpensTheColumnsArticlesOneRowOfEachType() throws Exception {
        open();
        // articleType (with bigPic) -> the row type SubAdapter renders it as
        Map<String, Integer> rowTypes = new HashMap<>();
        // Keys are articleType, plus "big" when bigPic is "1"; articleType 0 with bigPic 1 gives
        // "0big" and row type 9.
        rowTypes.put("0", 1); rowTypes.put("0big", 9); rowTypes.put("1", 2); rowTypes.put("3", 4);
        rowTypes.put("6", 6); rowTypes.put("7", 7); rowTypes.put("8", 8); rowTypes.put("109", 17);
        rowTypes.put("110", 18); rowTypes.put("111", 19); rowTypes.put("9", 20); rowTypes.put("10", 21);
        int articles = 0;
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            HashMap<String, String> item = item(i);
            String type = item.get("articleType") + ("1".equals(item.get("bigPic")) ? "big" : "");
            // remove lets each type match once, and the isEmpty check after the loop fails unless
            // every listed type appeared; a type not in the map gives null and fails against the
            // adapter's type.
            Integer expected = rowTypes.remove(type);
            assertEquals(type, expected, (Integer) activity.adapter.getItemViewType(i));
            View row = row(i);
            // The row also stores its type under WHAT_TYPE_TAG, which must agree with
            // getItemViewType.
            assertEquals(type, expected, row.getTag(R.id.WHAT_TYPE_TAG));
            TextView title = row.findViewById(R.id.tv_news_item_title);
            // Entries of articleType 8 skip the title check; any other row with a title view must
            // show the entry's title.
            if (title != null && !"8".equals(item.get("articleType"))) {
                assertEquals(item.get("title"), title.getText().toString());
            }
            // Counts entries that have subname; the total must equal the size of the server's list
            // 201, so no article is dropped or duplicated.
            articles += item.containsKey("subname") ? 1 : 0;
            if ("7".equals(type)) { // the activity has started and not ended
                assertEquals(activity.getString(R.string.special_starting),
                        ((TextView) row.findViewById(R.id.tv_news_item_type)).getText().toString());
            }
        }
        assertTrue(rowTypes.toString(), rowTypes.isEmpty());
        assertEquals(server.data().getAsJsonObject("articles").getAsJsonArray("201").size(), articles);
    }

    @Test
    public void rowTapOpensItsArticleAndMarksItRead() throws Exception {
        open();
        // position looks the entry up by fileID, so the test does not depend on list order.
        int pos = position("2001");
        row(pos).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailService.NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2001, intent.getIntExtra("news_id", 0));
        // The tap records 2001 as read, and a row built afterwards shows its title in dark_gray.
        assertTrue(ReadRecordUtil.isRead(activity, "2001"));
        TextView title = row(pos).findViewById(R.id.tv_news_item_title);
        assertEquals(activity.getResources().getColor(R.color.dark_gray), title.getCurrentTextColor());
    }

    @Test
    public void headerBarOpensTheAccountScreenOfSubscribeStyle() throws Exception {
        open();
        Thread.sleep(510); // AccessGuard drops taps within 500 ms of the last one
        row(position("2001")).findViewById(R.id.item_sub_home_nomal_title_lay).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The expected screen depends on the Subscribe_style integer resource: 0 means
        // SubDetailActivityK, and any other value means NewSubDetailActivityK.
        Class<?> screen = activity.getResources().getInteger(R.integer.Subscribe_style) == 0
                ? SubDetailActivityK.class : NewSubDetailActivityK.class;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals("501", intent.getStringExtra("cid"));
        assertEquals("订阅号1", intent.getStringExtra("news_title"));
    }

    @Test
    public void recommendRowOpensSubMoreOrSubscribesTheSelection() throws Exception {
        open();
        View row = row(position("2007"));
        TextView button = row.findViewById(R.id.sub_recommend_tv);
        Thread.sleep(510);
        // With nothing selected, the recommend button opens SubMoreActivity.
        button.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubMoreActivity.class.getName(), intent.getComponent().getClassName());

        ((ThemeData) ReaderApplication.applicationContext).isLogins = true;
        GridView grid = row.findViewById(R.id.sub_recommend_gv);
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((Map<?, ?>) grid.getAdapter().getItem(i)).get("name"));
        }
        assertEquals(Arrays.asList("订阅号1", "订阅号2", "订阅号3"), names); // not 订阅号6, isHide 1
        // These three taps leave only the second account, 502, selected, and with a selection the
        // button reads sub_explore_finish.
        grid.getAdapter().getView(0, null, grid).performClick();
        grid.getAdapter().getView(1, null, grid).performClick();
        grid.getAdapter().getView(0, null, grid).performClick(); // deselects the first again
        assertEquals(activity.getString(R.string.sub_explore_finish), button.getText().toString());
        Thread.sleep(510);
        button.performClick();
        waitFor(() -> activity.getString(R.string.sub_dy_success).equals(ShadowToast.getTextOfLatestToast()));
        // Only 502 ends up subscribed, and afterwards the button reverts to sub_explore_more.
        assertTrue(server.isSubscribed("", "502"));
        assertTrue(!server.isSubscribed("", "501"));
        assertEquals(activity.getString(R.string.sub_explore_more), button.getText().toString());

        ShadowToast.reset(); // 502 ticked again: the server answers it is already subscribed
        grid.getAdapter().getView(1, null, grid).performClick();
        grid.getAdapter().getView(1, null, grid).performClick();
        Thread.sleep(510);
        button.performClick();
        // The reply is asynchronous, so waitFor polls until the latest toast reads sub_dy_fail.
        waitFor(() -> activity.getString(R.string.sub_dy_fail).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void subscriptionTapsOpenTheAccountAlsoWithoutAnImage() throws Exception {
        // Removes imgUrl from the first recommended account of entries 2007 and 2010 before
        // open(), editing the server's data in place so the screen loads these entries without an
        // image.
        for (String fileID : new String[]{"2007", "2010"}) {
            for (JsonElement e : server.data().getAsJsonObject("articles").getAsJsonArray("201")) {
                if (fileID.equals(e.getAsJsonObject().get("fileID").getAsString())) {
                    e.getAsJsonObject().getAsJsonArray("recSubs").get(0).getAsJsonObject().remove("imgUrl");
                }
            }
        }
        open();
        ((ThemeData) ReaderApplication.applicationContext).isLogins = true;
        Thread.sleep(510);
        // Tapping the first recommended block, and the more area of a single subscription, must
        // each start a screen carrying the account name.
        row(position("2007")).findViewById(R.id.item_sub_home_rec_lay1).performClick();
        assertEquals("订阅号1", shadowOf(activity).getNextStartedActivity().getStringExtra("news_title"));
        Thread.sleep(510);
        row(position("2010")).findViewById(R.id.rl_news_item_single_subscribe_more).performClick();
        assertEquals("订阅号2", shadowOf(activity).getNextStartedActivity().getStringExtra("news_title"));
    }

    @Test
    public void splitIndexThenAnEmptyNextPageKeepsTheItems() throws Exception {
        open();
        int rows = activity.adapter.getCount();
        Object third = activity.adapter.getItem(2);
        // Appending an empty page must keep the split: with 10 items the count becomes 9, and the
        // old third item moves to position 1.
        activity.adapter.setSplitIndex(2);
        activity.appendNewsList(new ArrayList<>());
        assertEquals(rows - 1, activity.adapter.getCount()); // the first two items make one row
        assertEquals(third, activity.adapter.getItem(1));
    }

    /** Taps the service grid's 关联订阅 item of colSubType 1 and opens the screen it starts. */
    private void open() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.ww_home_service);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // index counts only the visible children before the first one with colSubType 1, matching
        // the grid, which has no cells for hidden columns.
        int index = 0;
        for (JsonElement e : server.children(100)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("colSubType").getAsInt() == 1) {
                break;
            }
            index += c.get("isHide").getAsInt() == 0 ? 1 : 0;
        }
        View item = rowAt(grid, index);
        Thread.sleep(510);
        item.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SubListActivityK.class.getName(), intent.getComponent().getClassName());
        // The started intent must carry column 201, the column whose articles the tests compare
        // against.
        assertEquals(201, ((Column) intent.getSerializableExtra("column")).columnId);
        activity = Robolectric.buildActivity(SubListActivityK.class, intent).setup().get();
        waitFor(() -> activity.adapter.getCount() > 0);
    }

    @SuppressWarnings("unchecked")
    private HashMap<String, String> item(int position) {
        return (HashMap<String, String>) activity.adapter.getItem(position);
    }

    /**
     * Returns the first position with that fileID, and throws AssertionError naming the fileID
     * when no entry matches.
     */
    private int position(String fileID) {
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            if (fileID.equals(item(i).get("fileID"))) {
                return i;
            }
        }
        throw new AssertionError(fileID);
    }

    /**
     * A null convertView builds a new row on each call, so a row built after a tap reflects state
     * that the tap changed.
     */
    private View row(int position) {
        return activity.adapter.getView(position, null, activity.listView);
    }
}
