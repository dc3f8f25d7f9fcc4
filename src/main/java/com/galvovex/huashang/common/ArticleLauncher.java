/*
 * Stateless helpers that turn a list row's string map into a Bundle and start the matching detail
 * activity. Each open method except openLive starts from common, which fills the shared news_id,
 * title, counts, image and column extras, then adds its own keys. start adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, so an application context also
 * works. The extra key names are the contract with the detail screens, so renaming any of them
 * breaks the receiving side.
 */
package com.galvovex.huashang.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.home.ui.newsFragments.NewsViewPagerFragment;
import com.galvovex.huashang.jifenMall.CreditActivity;
import com.galvovex.huashang.memberCenter.beans.Account;
import com.galvovex.huashang.newsdetail.ImageViewActivity;
import com.galvovex.huashang.newsdetail.LinkAndAdvDetailService;
import com.galvovex.huashang.newsdetail.LivingListItemDetailActivity;
import com.galvovex.huashang.newsdetail.NewsDetailService;
import com.galvovex.huashang.newsdetail.NewsSpecialActivity;
import com.galvovex.huashang.newsdetail.bean.SeeLiving;
import com.galvovex.huashang.util.ToastUtil;

import java.util.HashMap;

/**
 * 按稿件类型打开详情页。稿件是列表里的 Map；列表点击时已放入 columnFullColumn 与 logourl。
 * 类型：0/2/7 新闻，1 图集，3 专题，4/8 外链与广告（4 且带提问时间为问答），6 直播。
 */
public class ArticleLauncher {

    /** 新闻（0/2/7）。 */
    public static void openNews(Context context, HashMap<String, String> item, int columnId) {
        // columnId comes from the caller rather than the row, unlike openAsk, which reads columnID
        // from the row.
        Bundle bundle = newsBundle(item, columnId);
        start(context, NewsDetailService.NewsDetailActivity.class, bundle);
    }

    /** 问答、投票（类型 4 且带提问/投票时间）：新闻详情页，isactive 为 1。 */
    public static void openAsk(Context context, HashMap<String, String> item) {
        Bundle bundle = newsBundle(item, MapUtil.getInt(item, "columnID"));
        // Apart from where column_id comes from, isactive 1 is the only difference from openNews.
        bundle.putInt("isactive", 1);
        start(context, NewsDetailService.NewsDetailActivity.class, bundle);
    }

    /** 图集（1）。 */
    public static void openImageNews(Context context, HashMap<String, String> item, int columnId) {
        Bundle bundle = common(item);
        bundle.putInt("column_id", columnId);
        start(context, ImageViewActivity.class, bundle);
    }

    /** 专题（3）。 */
    public static void openSpecialTopic(Context context, HashMap<String, String> item, boolean hideReadCount) {
        Bundle bundle = common(item);
        // The special-topic page gets title and abstract again under its own keys, plus linkID and
        // fileID as strings, while common has already put fileID as the int news_id.
        bundle.putString("specialTitle", MapUtil.getString(item, "title"));
        bundle.putString("abstract", MapUtil.getString(item, "abstract"));
        bundle.putString("linkID", MapUtil.getString(item, "linkID"));
        bundle.putString("fileID", MapUtil.getString(item, "fileID"));
        bundle.putInt("column_id", MapUtil.getInt(item, "columnID"));
        bundle.putString("titleImageUrl", MapUtil.getString(item, "pic1"));
        // Passed through unchanged from the caller.
        bundle.putBoolean("hideReadCountFromServer", hideReadCount);
        start(context, NewsSpecialActivity.class, bundle);
    }

    /** 外链（4）与广告（8）：积分商城链接进商城，其余链接进外链详情，没有链接时提示。 */
    public static void openLink(Context context, HashMap<String, String> item, String articleType) {
        Bundle bundle = common(item);
        bundle.putString("article_type", articleType);
        // Adverts (type 8) that carry advID use it as news_id, replacing the fileID put by common;
        // everything else keeps fileID. Example: type 8 with advID 12 and fileID 30 gives 12, and
        // type 4 gives 30.
        bundle.putInt("news_id", "8".equals(articleType) && item.containsKey("advID")
                ? MapUtil.getInt(item, "advID") : MapUtil.getInt(item, "fileID"));
        String linkUrl = MapUtil.getString(item, "contentUrl");
        bundle.putString("newsLink", linkUrl);
        bundle.putInt("column_id", MapUtil.getInt(item, "columnID"));
        // Credit-mall links are recognised only by a case-insensitive substring match on the URL.
        if (linkUrl != null && linkUrl.toLowerCase().contains("duiba")) {
            Account account = ReaderApplication.getInstace().getAccountInfo();
            if (account != null) {
                // A URL with no ? gets ?uid=<uid> and one that already has a query gets
                // &uid=<uid>; without a logged-in account the URL goes out unchanged.
                linkUrl = linkUrl + (linkUrl.contains("?") ? "&" : "?") + "uid=" + account.getUid();
            }
            // The mall reads url, which may carry the uid, while newsLink keeps the original link.
            bundle.putString("url", linkUrl);
            if (context instanceof Activity) {
                // Only the mall path marks the item as clicked here.
                beforeStart((Activity) context);
            }
            start(context, CreditActivity.class, bundle);
        } else if (linkUrl != null && !linkUrl.equals("")) {
            start(context, LinkAndAdvDetailService.LinkNewsDetailActivity.class, bundle);
        } else {
            // With a null or empty link nothing is started; the toast uses the application
            // context.
            ToastUtil.show(context.getApplicationContext(), "暂无信息");
        }
    }

    /** 直播（6）。 */
    public static void openLive(Context context, HashMap<String, String> item) {
        // Live builds its own Bundle instead of using common, so the shared extras such as news_id
        // and logourl are not sent; the times are read from the row's Chinese keys.
        SeeLiving seeLiving = new SeeLiving();
        seeLiving.fileId = MapUtil.getString(item, "fileID");
        seeLiving.linkID = MapUtil.getString(item, "linkID");
        seeLiving.title = MapUtil.getString(item, "title");
        Bundle bundle = new Bundle();
        bundle.putSerializable("seeLiving", seeLiving);
        bundle.putInt("column_id", MapUtil.getInt(item, "columnID"));
        bundle.putSerializable("liveStartTime", MapUtil.getString(item, "直播开始时间"));
        bundle.putSerializable("liveEndTime", MapUtil.getString(item, "直播结束时间"));
        bundle.putSerializable("liveJoinCount", MapUtil.getInt(item, "countClick"));
        bundle.putString("columnFullName", MapUtil.getString(item, "columnFullColumn"));
        start(context, LivingListItemDetailActivity.class, bundle);
    }

    /** 从列表打开一个页面之前：记下列表项被点过（各新闻页返回时据此决定是否刷新）。 */
    public static void beforeStart(Activity activity) {
        // Only sets a static flag on NewsViewPagerFragment; the activity argument is not used.
        NewsViewPagerFragment.isItemClicked = true;
    }

    private static Bundle newsBundle(HashMap<String, String> item, int columnId) {
        Bundle bundle = common(item);
        bundle.putString("column_url", MapUtil.getString(item, "contentUrl"));
        bundle.putString("article_version", MapUtil.getString(item, "version"));
        bundle.putInt("column_id", columnId);
        return bundle;
    }

    /** 各详情页共用的稿件信息。 */
    private static Bundle common(HashMap<String, String> item) {
        Bundle bundle = new Bundle();
        bundle.putInt("news_id", MapUtil.getInt(item, "fileID"));
        bundle.putString("news_title", MapUtil.getString(item, "title"));
        bundle.putString("news_abstract", MapUtil.getString(item, "abstract"));
        bundle.putInt("countPraise", MapUtil.getInt(item, "countPraise"));
        bundle.putInt("countComment", MapUtil.getInt(item, "countDiscuss"));
        bundle.putInt("discussClosed", MapUtil.getInt(item, "discussClosed"));
        String img = MapUtil.getString(item, "pic1");
        // Example: pic1 "null" and imgUrl "a.png" give leftImageUrl "a.png"; a non-empty pic1 such
        // as "b.png" is used as is.
        bundle.putString("leftImageUrl", img == null || "null".equalsIgnoreCase(img) || img.isEmpty()
                ? MapUtil.getString(item, "imgUrl") : img);
        bundle.putString("columnFullName", MapUtil.getString(item, "columnFullColumn"));
        bundle.putString("logourl", MapUtil.getString(item, "logourl"));
        return bundle;
    }

    private static void start(Context context, Class<?> target, Bundle bundle) {
        Intent intent = new Intent(context, target);
        intent.putExtras(bundle);
        // A non-Activity context has no task for the new screen to join, so Android requires
        // FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
