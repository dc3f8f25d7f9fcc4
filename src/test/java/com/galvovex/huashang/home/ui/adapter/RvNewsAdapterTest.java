/*
 * Puts RvNewsAdapter in a real RecyclerView under Robolectric and checks each row type, the banner
 * header, the screens that taps start, the live reminder and the subscription buttons. show builds
 * a fresh activity and a list tall enough that every row gets a bound holder, and row and hasText
 * read what was drawn. The subscription tests start a local NewsServer, log in through
 * ReaderApplication and CacheManager, and collect EventBus events into events. tearDown stops the
 * server and unregisters so nothing leaks into the next test. Guarded taps and await use
 * wall-clock sleeps because the tap guard and the replies from other threads run on real time.
 */
package com.galvovex.huashang.home.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.common.AppEvents;
import com.galvovex.huashang.common.ReadRecordUtil;
import com.galvovex.huashang.common.reminder.ReminderHelper;
import com.galvovex.huashang.core.cache.CacheManager;
import com.galvovex.huashang.newsdetail.ImageViewActivity;
import com.galvovex.huashang.newsdetail.LinkAndAdvDetailService;
import com.galvovex.huashang.newsdetail.LivingListItemDetailActivity;
import com.galvovex.huashang.newsdetail.NewsDetailService;
import com.galvovex.huashang.newsdetail.NewsSpecialActivity;
import com.galvovex.huashang.newsdetail.bean.SeeLiving;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RvNewsAdapterTest {
    /**
     * Start and end times lie far in the future, so live and activity rows are in their
     * not-yet-started state (预告, 未开始) and a reminder can still be scheduled.
     */
    private static final String FUTURE = "2999-01-01 10:00";
    private static final String FUTURE_END = "2999-01-01 12:00";
    /**
     * Two accounts, 31 and 32, both unsubscribed and not hidden, and only 31 has a description.
     * Tests edit this JSON with replace to drop imgUrl or to hide every account.
     */
    private static final String SUBS = "[{\"columnID\":31,\"columnName\":\"早报号\",\"imgUrl\":\"\",\"description\":\"每日早报\",\"isSubscribed\":false,\"isHide\":0},"
            + "{\"columnID\":32,\"columnName\":\"晚报号\",\"imgUrl\":\"\",\"isSubscribed\":false,\"isHide\":0}]";

    private Activity activity;
    private RecyclerView list;
    private NewsServer server;
    private final List<Object> events = new ArrayList<>();

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onRefresh(AppEvents.RefreshEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onSubscribe(AppEvents.SubscribeEvent event) {
        events.add(event);
    }

    /**
     * Builds one feed row as the adapter takes it, a map of field name to string. linkID is 5
     * followed by the fileID, so fileID 3 gives 53. countClick 12 is what shows as 12人阅读.
     * keyValues are read in pairs, key then value, so the array must have an even length.
     */
    private static HashMap<String, String> item(String type, String fileId, String title, String... keyValues) {
        HashMap<String, String> map = new HashMap<>();
        map.put("articleType", type);
        map.put("fileID", fileId);
        map.put("linkID", "5" + fileId);
        map.put("title", title);
        map.put("countClick", "12");
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /**
     * Each call builds a new activity, so a test can call it twice and row then reads the latest
     * list. columnId 101 is the column_id the tap test expects. A non-null columns adds the
     * sub-column grid as row 0.
     */
    private void show(int bannerCount, ArrayList<NewColumn> columns, HashMap<String, String>... items) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Column column = new Column();
        column.setFullNodeName("服务~要闻");
        RvNewsAdapter adapter = new RvNewsAdapter(activity, new ArrayList<>(Arrays.asList(items)), bannerCount, column, "要闻");
        adapter.columnId = 101;
        adapter.columns = columns;
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // An exact height of 100000 px makes the LinearLayoutManager bind every row at once, so
        // any in-range position has a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
    }

    private View row(int position) {
        // A position with no bound holder would throw NullPointerException here; the tall layout
        // in show prevents that for in-range rows.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Searches depth-first for a TextView whose whole text equals the string; a partial match does
     * not count.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** AccessGuard drops a tap that comes within 500 ms (wall clock) of the one it let through last. */
    private void tapGuarded(View view) throws InterruptedException {
        // 510 ms is 10 ms more than the guard window, so each guarded tap is accepted even right
        // after another.
        Thread.sleep(510);
        view.performClick();
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 seconds. Each round runs pending main-looper tasks
     * so callbacks posted from network threads are delivered. The final assert fails the test if
     * the condition never became true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void everyRowTypeTheFeedCanHoldRendersItsTexts() {
        NewColumn sub = new NewColumn();
        sub.columnID = 120;
        sub.columnName = "子栏目";
        HashMap<String, String>[] items = new HashMap[]{
                item("0", "1", "普通稿", "tag", "本地"),
                item("1", "2", "图集稿"),
                item("3", "3", "专题稿"),
                item("6", "4", "直播稿", "直播开始时间", FUTURE, "直播结束时间", FUTURE_END),
                item("7", "5", "活动稿", "活动开始时间", FUTURE, "活动结束时间", FUTURE_END),
                item("7", "6", "视听稿"),
                item("8", "7", "广告稿", "imgUrl", ""),
                item("0", "8", "大图稿", "bigPic", "1"),
                item("109", "9", "", "recSubs", SUBS),
                item("110", "10", "", "noticeJson", "{\"column\":{\"columnID\":130,\"columnName\":\"快讯\",\"noticeType\":1,"
                        + "\"articleSize\":1},\"list\":[{\"fileID\":90,\"articleType\":\"0\",\"title\":\"快讯一\",\"tag\":\"快\"}]}"),
                item("111", "11", "", "specialJson", "{\"columnID\":140,\"columnName\":\"专题卡\",\"hasMore\":true}"),
                item("9", "12", "", "recSubs", SUBS, "recName", "推荐订阅号"),
                item("10", "13", "", "recSubs", SUBS, "recName", "单个订阅号"),
                item("11", "14", "", "recArticles", "[{\"fileID\":91,\"articleType\":0,\"title\":\"专题子稿\",\"isTop\":0}]",
                        "recSubs", SUBS, "recName", "单个专题"),
                item("12", "15", "", "recSubs", SUBS, "recName", "多个专题")};
        // The 15 items plus the grid make 16 rows, and expected lists texts for all 16.
        show(0, new ArrayList<>(Arrays.asList(sub)), items);

        // Row 0 is the sub-column grid, so the feed has one row more than items; the last is shown.
        assertEquals(items.length + 1, list.getAdapter().getItemCount());
        // Row i holds item i - 1. Row 1 shows the click count as 12人阅读 and the tag 本地. Row 4, the
        // future live item, shows 预告 and the 提醒 button. Row 9, type 109, shows 发现更多. Row 12, type
        // 9, lists 早报号 with its description and an 订阅 button.
        String[][] expected = {{"子栏目"}, {"普通稿", "12人阅读", "本地"}, {"图集稿"}, {"专题稿", "专题"},
                {"直播稿", "预告", "提醒"}, {"活动稿", "未开始"}, {"视听稿"}, {"广告稿"}, {"大图稿"},
                {"发现更多"}, {"快讯", "快讯一", "快"}, {"专题卡"}, {"推荐订阅号", "早报号", "每日早报", "订阅"},
                {"单个订阅号"}, {"单个专题", "专题子稿"}, {"多个专题", "晚报号"}};
        for (int i = 0; i < expected.length; i++) {
            for (String text : expected[i]) {
                assertTrue("row " + i + " shows " + text, hasText(row(i), text));
            }
        }
        // The type 109 grid has one cell per account in SUBS, so 2.
        assertEquals(2, ((GridView) row(9).findViewById(R.id.sub_recommend_gv)).getAdapter().getCount());
    }

    @Test
    public void itemWithoutBigPicAfterABigPictureItemIsAOnePictureRow() {
        // The second item has no bigPic key, so the test expects it to get the one-picture type 1
        // even though it follows a big-picture row of type 9.
        show(0, null, item("0", "1", "大图稿", "bigPic", "1"), item("0", "2", "小图稿"));

        assertEquals(9, list.findViewHolderForAdapterPosition(0).getItemViewType());   // big picture
        assertEquals(1, list.findViewHolderForAdapterPosition(1).getItemViewType());   // one picture
    }

    @Test
    public void accountStripBoundAfterAnEmptyOneInTheSameHolderShows() {
        // The first strip has every account hidden through isHide 1; the second uses plain SUBS.
        show(0, null, item("9", "1", "", "recSubs", SUBS.replace("\"isHide\":0", "\"isHide\":1"), "recName", "隐藏"),
                item("9", "2", "", "recSubs", SUBS, "recName", "推荐订阅号"));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.ll_gallery).getVisibility());   // every account hidden

        ((RvNewsAdapter) list.getAdapter()).bindViewHolder(holder, 1);   // the holder reused for the next strip
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.ll_gallery).getVisibility());
        assertTrue(hasText(holder.itemView, "早报号"));
    }

    @Test
    public void headerCarouselHoldsTheFirstBannerCountItems() {
        // With bannerCount 1 the first item goes into the header carousel at row 0 and the second
        // follows as row 1, so 2 items give 2 rows.
        show(1, null, item("0", "1", "轮播稿"), item("0", "2", "列表稿"));

        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(hasText(row(0), "轮播稿"));
        assertTrue(hasText(row(1), "列表稿"));
    }

    @Test
    public void bannerItemsTakeOneHeaderRowAndTheRestFollowIt() {
        // With 4 items and 2 banner slots the first two share header row 0, and rows 1 and 2 are
        // the list: 1 + (4 - 2) = 3.
        show(2, null, item("0", "1", "轮播一"), item("0", "2", "轮播二"), item("0", "3", "列表一"), item("0", "4", "列表二"));
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(hasText(row(1), "列表一"));
        assertTrue(hasText(row(2), "列表二"));

        // 3 slots but only 2 items: both go into the header and no list rows follow, so the count
        // is 1.
        show(3, null, item("0", "1", "轮播一"), item("0", "2", "轮播二"));   // fewer items than banner slots
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(hasText(row(0), "轮播一"));
    }

    @Test
    public void raisingTheBannerCountKeepsTheCallersItems() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<HashMap<String, String>> data = new ArrayList<>(Arrays.asList(item("0", "1", "轮播稿"), item("0", "2", "列表稿")));
        RvNewsAdapter adapter = new RvNewsAdapter(activity, data, 0, new Column(), "要闻");
        // The header count is raised after construction and the caller's own list is passed back
        // in. The caller's list must still hold 2 items, and the count is 1 header plus 1 row.
        adapter.setHeaderCount(1);
        adapter.updateData(data, "要闻");
        assertEquals(2, data.size());
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void accountsWithoutALogoOpenTheirPagesAndAnEmptySingleRowOpensNothing() throws Exception {
        // Drops the imgUrl key from both accounts, so the pages they open get no logourl extra.
        String noLogo = SUBS.replace("\"imgUrl\":\"\",", "");
        show(0, null, item("9", "12", "", "recSubs", noLogo, "recName", "推荐订阅号"),
                item("10", "13", "", "recSubs", "[]", "recName", "空"), item("10", "14", "", "recSubs", noLogo, "recName", "单个"));
        // Tapping the first account in the strip opens its page with cid 31.
        tapGuarded(row(0).findViewById(R.id.sub_col_item_lay));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("31", started.getStringExtra("cid"));
        assertNull(started.getStringExtra("logourl"));

        tapGuarded(row(1).findViewById(R.id.rl_news_item_single_subscribe_more));
        // The empty single row starts nothing, so getNextStartedActivity returns null.
        assertNull(shadowOf(activity).getNextStartedActivity());
        tapGuarded(row(2).findViewById(R.id.rl_news_item_single_subscribe_more));
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals("早报号", started.getStringExtra("news_title"));
        assertNull(started.getStringExtra("logourl"));
    }

    @Test
    public void tapOnEachArticleTypeOpensItsScreenWithItsExtrasAndMarksItRead() {
        // One item per article type: 0 news, 1 gallery, 3 special, 4 link, 4 with question times
        // (问答), 6 live and 7 audio-visual with a suburl. fileID runs 1 to 7, so row i has fileID i
        // + 1.
        show(0, null, item("0", "1", "新闻"), item("1", "2", "图集"), item("3", "3", "专题"),
                item("4", "4", "外链", "contentUrl", "h5/link.html"), item("4", "5", "问答", "提问开始时间", FUTURE, "提问结束时间", FUTURE_END),
                item("6", "6", "直播", "直播开始时间", FUTURE, "直播结束时间", FUTURE_END), item("7", "7", "视听", "suburl", "img/logo.gif"));
        // screens[i] and extras[i] are the screen and one key/value extra expected for a tap on
        // row i. The value is compared through String.valueOf, so the extra's type does not
        // matter.
        Class<?>[] screens = {NewsDetailService.NewsDetailActivity.class, ImageViewActivity.class, NewsSpecialActivity.class,
                LinkAndAdvDetailService.LinkNewsDetailActivity.class, NewsDetailService.NewsDetailActivity.class,
                LivingListItemDetailActivity.class, NewsDetailService.NewsDetailActivity.class};
        String[][] extras = {{"column_id", "101"}, {"column_id", "101"}, {"specialTitle", "专题"}, {"newsLink", "h5/link.html"},
                {"isactive", "1"}, {"liveStartTime", FUTURE}, {"logourl", "img/logo.gif"}};
        // Of these ids, the last one the row contains becomes the tap target. The row view itself
        // is tapped when none is present.
        int[] targets = {R.id.news_list_nomal_par_lay, R.id.item_sub_home_nomal_context_lay, R.id.item_sub_home_big_context_lay};
        for (int i = 0; i < screens.length; i++) {
            View view = row(i);
            View target = view;
            for (int id : targets) {
                target = view.findViewById(id) != null ? view.findViewById(id) : target;
            }
            target.performClick();

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(extras[i][1], String.valueOf(started.getExtras().get(extras[i][0])));
            // The live screen gets its id inside the serializable SeeLiving extra, not in news_id;
            // row 5 has fileID 6.
            assertEquals(i == 5 ? "6" : "" + (i + 1), i == 5 ? ((SeeLiving) started.getSerializableExtra("seeLiving")).fileId
                    : "" + started.getIntExtra("news_id", 0));
            assertEquals("要闻", started.getStringExtra("columnFullName"));
            // After each tap, fileID i + 1 is recorded as read and the row title turns dark gray.
            assertTrue(ReadRecordUtil.isRead(activity, String.valueOf(i + 1)));
            assertEquals(activity.getResources().getColor(R.color.dark_gray),
                    ((TextView) view.findViewById(R.id.tv_news_item_title)).getCurrentTextColor());
        }
    }

    @Test
    public void liveRowReminderToggles() {
        // The reminder is stored under fileID 21.
        show(0, null, item("6", "21", "直播", "直播开始时间", FUTURE, "直播结束时间", FUTURE_END));
        TextView reminder = row(0).findViewById(R.id.tv_news_living_reminder);
        assertEquals(View.VISIBLE, reminder.getVisibility());

        // The first tap schedules an alarm and switches the label to special_alert_start. The
        // second tap cancels it, restores special_add_alert and leaves no scheduled alarm.
        reminder.performClick();
        assertEquals(activity.getString(R.string.special_alert_start), reminder.getText().toString());
        assertTrue(ReminderHelper.hasReminder(activity, 21));
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());

        reminder.performClick();
        assertEquals(activity.getString(R.string.special_add_alert), reminder.getText().toString());
        assertFalse(ReminderHelper.hasReminder(activity, 21));
        assertEquals(null, shadowOf(alarms).getNextScheduledAlarm());
    }

    private void logIn() {
        // The cached login JSON supplies uid 7, the user whose subscriptions the server checks
        // below.
        ReaderApplication.getInstace().isLogins = true;
        CacheManager.get(activity).put("login", "{\"uid\":7,\"uType\":1,\"mobile\":\"13800000000\"}");
    }

    @Test
    public void specialStripCardOpensItsArticle() {
        show(0, null, item("11", "14", "", "recArticles", "[{\"fileID\":91,\"articleType\":0,\"title\":\"专题子稿\"}]",
                "recSubs", SUBS, "recName", "单个专题"));
        row(0).findViewById(R.id.special_col_item_lay).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailService.NewsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(91, started.getIntExtra("news_id", 0));
        assertEquals("专题子稿", started.getStringExtra("news_title"));
    }

    @Test
    public void accountStripSubscribeButtonTogglesOnTheServerAndPostsTheEvents() throws Exception {
        // Each subscription test starts its own server, and tearDown stops it.
        server = NewsServer.start(NewsServer.settingsPort());
        EventBus.getDefault().register(this);
        show(0, null, item("9", "12", "", "recSubs", SUBS, "recName", "推荐订阅号"));
        logIn();
        // The subscribe button of the first account, 31, in the strip's content layout.
        final TextView button = (TextView) ((ViewGroup) row(0).findViewById(R.id.news_sub_context_lay)).getChildAt(0)
                .findViewById(R.id.sub_col_item_dy_iv);

        tapGuarded(button);
        // One tap posts two events, a RefreshEvent and then a SubscribeEvent for column 31 with
        // state 1. The second tap posts two more, so 4.
        await(() -> events.size() == 2);
        assertTrue(server.isSubscribed("7", "31"));
        assertEquals(activity.getString(R.string.sub_ydy), button.getText().toString());
        assertTrue(events.get(0) instanceof AppEvents.RefreshEvent);
        AppEvents.SubscribeEvent event = (AppEvents.SubscribeEvent) events.get(1);
        assertEquals("31", event.columnId);
        assertEquals("1", event.subscribeState);

        tapGuarded(button);
        await(() -> events.size() == 4);
        assertFalse(server.isSubscribed("7", "31"));
        assertEquals(activity.getString(R.string.sub_dy), button.getText().toString());
    }

    @Test
    public void oneKeyButtonSubscribesTheTickedColumns() throws Exception {
        server = NewsServer.start(NewsServer.settingsPort());
        show(0, null, item("109", "9", "", "recSubs", SUBS));
        logIn();
        GridView grid = row(0).findViewById(R.id.sub_recommend_gv);
        // Building cell 1 and clicking it ticks account 32. Cell 0, account 31, stays unticked, so
        // the one-key button must subscribe only 32.
        grid.getAdapter().getView(1, null, grid).performClick();

        tapGuarded(row(0).findViewById(R.id.sub_recommend_tv));
        await(() -> server.isSubscribed("7", "32"));
        assertFalse(server.isSubscribed("7", "31"));
        // The success toast can come after the server already holds the subscription, so it is
        // awaited on its own.
        await(() -> activity.getString(R.string.sub_dy_success).equals(ShadowToast.getTextOfLatestToast()));
    }
}
