/*
 * Tests LivingListItemDetailActivity after opening it the way the feed does. openFromFeed binds a
 * single row in RvNewsAdapter, clicks it, and builds the activity from the intent that click
 * started. It then polls until the ListView adapter has entries, giving up after 200 rounds of 25
 * ms, about 5 seconds. Tests build rows through the adapter's getView, tap views or spans inside
 * them, and read the resulting intent through started(); the server is stopped after each test.
 */
package com.galvovex.huashang.newsdetail;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galvovex.huashang.R;
import com.galvovex.huashang.activity.VideoViewActivity;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.home.ui.HomeWebViewOutActivity;
import com.galvovex.huashang.home.ui.adapter.RvNewsAdapter;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live screen, opened by the feed's live row, lists article 1016's entries from the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LivingListItemDetailActivityTest {
    private NewsServer server;
    private LivingListItemDetailActivity activity;
    private ListView list;

    @Before
    public void openFromFeed() throws Exception {
        server = NewsServer.start(NewsServer.settingsPort());
        // A bare Activity is enough as the host: it only has to start the intent produced by the
        // feed row, which shadowOf(host) records.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, String> live = new HashMap<>();
        // Row fields are all strings; the assertion below requires this row, articleType 6 with
        // fileID 1016, to open the live screen.
        live.put("articleType", "6");
        live.put("fileID", "1016");
        live.put("linkID", "0");
        live.put("title", "直播中");
        live.put("columnID", "101");
        live.put("countClick", "37592");
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        rows.add(live);
        RvNewsAdapter feed = new RvNewsAdapter(host, rows, 0, new Column(), "要闻");
        RecyclerView recycler = new RecyclerView(host);
        recycler.setLayoutManager(new LinearLayoutManager(host));
        // Creating and binding the holder by hand gives a bound row with click listeners, without
        // laying out the RecyclerView.
        RecyclerView.ViewHolder row = feed.createViewHolder(recycler, feed.getItemViewType(0));
        feed.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.news_list_nomal_par_lay).performClick();

        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(LivingListItemDetailActivity.class.getName(), opened.getComponent().getClassName());
        activity = Robolectric.buildActivity(LivingListItemDetailActivity.class, opened).setup().get();
        list = (ListView) activity.findViewById(R.id.living_detail_list);
        // Loading is asynchronous, so each round sleeps to let the reply arrive and then idles the
        // main looper to run posted callbacks; if the count stays 0 the loop just ends, and the
        // tests fail on their own assertions.
        for (int i = 0; i < 200 && list.getAdapter().getCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * A null convertView makes the adapter inflate a new row on each call, so rows never share
     * state; the reuse test passes a used view instead.
     */
    private View row(int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only starts made
     * after the previous call.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsEachEntryInTheRowKindOfItsPictureCount() {
        ListAdapter adapter = list.getAdapter();
        // kinds holds, for each entry, a view id that only the expected row layout contains, so
        // finding that id proves which layout was chosen.
        assertEquals(8, adapter.getCount());
        // link, video without pictures, 4 pictures, 2, 1, none, unknown user type, 3 pictures
        int[] kinds = {R.id.living_list_item_no_pic_iv, R.id.living_list_item_no_pic_iv,
                R.id.living_list_item_grid_iv, R.id.living_list_item_2pic_iv, R.id.living_list_item_1pic_iv,
                R.id.living_list_item_no_pic_iv, R.id.living_list_item_no_pic_iv, R.id.living_list_item_grid_iv};
        for (int i = 0; i < kinds.length; i++) {
            assertNotNull("row " + i, row(i).findViewById(kinds[i]));
        }
        // An entry with four pictures puts them in a grid, one cell per picture.
        GridView grid = (GridView) row(2).findViewById(R.id.living_list_item_comment_gridview);
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("主持人：李明", ((TextView) row(0).findViewById(R.id.living_list_item_name)).getText().toString());
        // a user type with no label shows the bare name
        assertEquals("现场记者", ((TextView) row(6).findViewById(R.id.living_list_item_name)).getText().toString());
    }

    @Test
    public void pictureTapOpensGalleryAtItsIndex() {
        row(3).findViewById(R.id.living_list_item_pic2).performClick();
        Intent gallery = started();
        assertEquals(ImageGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // pic2 is the second picture, so the gallery opens at index 1 with every picture URL of
        // the entry.
        assertEquals(1, gallery.getIntExtra("position", -1));
        assertTrue(gallery.getStringArrayListExtra("urls").get(1).endsWith("img/live/1016-f.png"));

        GridView grid = (GridView) row(2).findViewById(R.id.living_list_item_comment_gridview);
        // performItemClick runs the grid's item listener the way a tap on cell 2 would.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        gallery = started();
        assertEquals(2, gallery.getIntExtra("position", -1));
        assertEquals(4, gallery.getStringArrayListExtra("urls").size());
    }

    @Test
    public void videoCoverOpensVideo() {
        // Entry 5 has no video, so its video frame stays GONE, while entry 1's frame is shown.
        assertEquals(View.GONE, row(5).findViewById(R.id.fl_living_list_item_video).getVisibility());
        View videoRow = row(1);
        assertEquals(View.VISIBLE, videoRow.findViewById(R.id.fl_living_list_item_video).getVisibility());
        videoRow.findViewById(R.id.living_list_item_video).performClick();
        Intent video = started();
        assertEquals(VideoViewActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("url").endsWith("video/live/1016-1.mp4"));
    }

    @Test
    public void gridRowReusedForAnEntryWithABlankCoverDropsTheEarlierCover() {
        View grid = row(2);
        // Row 2 starts with a cover; entry 7's cover is blank, so reusing the row must clear the
        // ImageView rather than keep the earlier drawable.
        ImageView cover = (ImageView) grid.findViewById(R.id.living_list_item_video);
        assertNotNull(cover.getDrawable());
        list.getAdapter().getView(7, grid, list);   // the list hands the row to the last entry
        assertNull(cover.getDrawable());
    }

    @Test
    public void linkInTextOpensWebPage() throws Exception {
        TextView content = (TextView) row(0).findViewById(R.id.living_list_item_content);
        // The content holds exactly one ClickableSpan; calling onClick directly needs no laid-out
        // text to hit.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(content);
        Intent web = started();
        assertEquals(HomeWebViewOutActivity.class.getName(), web.getComponent().getClassName());
        // The expected URL uses the same settingsPort the server was started on.
        assertEquals("http://127.0.0.1:" + NewsServer.settingsPort() + "/h5/live-agenda.html", web.getStringExtra("url"));
    }

    @Test
    public void longPressCopiesText() {
        TextView content = (TextView) row(4).findViewById(R.id.living_list_item_content);
        content.setPressed(true);
        // The long press copies the whole content text, which is read back from the first item of
        // the primary clip.
        content.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("嘉宾已到场。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
