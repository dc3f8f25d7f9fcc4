/*
 * Binds a subscription feed in a ListView: each row is a HashMap<String,String>, and
 * resolveItemType picks its layout from articleType, the bigPic mode and any activity, vote or ask
 * start time. The first offset items feed a banner header, and a non-empty columns list adds a
 * sub-column grid row, so getCount, getItemViewType, getItem and getView each shift positions by
 * those rows and must change together. Constructors fix placeholders, display switches and
 * three-image cell sizes. getView reuses tagged holders and binds text, images, status labels and
 * listeners. Taps reach ArticleLauncher, subscription detail screens, reminders, or the subscribe
 * request assembled through onSubscribeClick.
 */
package com.galvovex.huashang.subscribe.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.ThemeData;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.bean.ColumnBeanConverter;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.bean.NoticeColumn;
import com.galvovex.huashang.bean.RecSubColumn;
import com.galvovex.huashang.common.AppPaths;
import com.galvovex.huashang.common.ArticleLauncher;
import com.galvovex.huashang.common.MapUtil;
import com.galvovex.huashang.common.ReadRecordUtil;
import com.galvovex.huashang.common.ReadRecorder;
import com.galvovex.huashang.common.SizeScaleHelper;
import com.galvovex.huashang.common.reminder.ReminderBean;
import com.galvovex.huashang.common.reminder.ReminderHelper;
import com.galvovex.huashang.common.reminder.ReminderManager;
import com.galvovex.huashang.core.cache.CacheManager;
import com.galvovex.huashang.core.network.http.HttpClient;
import com.galvovex.huashang.digital.callback.RequestCallback;
import com.galvovex.huashang.digital.utils.AccessGuard;
import com.galvovex.huashang.home.presenter.SignUtil;
import com.galvovex.huashang.home.ui.newsFragments.NewsColumnListActivity;
import com.galvovex.huashang.home.ui.newsFragments.NewsViewPagerFragment;
import com.galvovex.huashang.memberCenter.ui.NewLoginActivity;
import com.galvovex.huashang.memberCenter.ui.NewRegisterActivity2;
import com.galvovex.huashang.newsdetail.bean.NewsSpecialDataResponse;
import com.galvovex.huashang.subscribe.bean.FolSubscribeBean;
import com.galvovex.huashang.subscribe.ui.NewSubDetailActivityK;
import com.galvovex.huashang.subscribe.ui.SubDetailActivityK;
import com.galvovex.huashang.subscribe.ui.SubHomeMoreActivityK;
import com.galvovex.huashang.subscribe.ui.SubMoreActivity;
import com.galvovex.huashang.util.BitmapUtil;
import com.galvovex.huashang.util.DateUtil;
import com.galvovex.huashang.util.DensityUtil2;
import com.galvovex.huashang.util.LogUtil;
import com.galvovex.huashang.util.NetworkUtil;
import com.galvovex.huashang.util.RoundAngleFrameLayout;
import com.galvovex.huashang.util.StringUtil;
import com.galvovex.huashang.util.ToastUtil;
import com.galvovex.huashang.view.RatioFrameLayout;
import com.galvovex.huashang.widget.GlideRoundTransform;
import com.galvovex.huashang.widget.MarqueeView;
import com.galvovex.huashang.widget.MoreSpecialHorizotalList;
import com.galvovex.huashang.widget.NewHeaderView;
import com.galvovex.huashang.widget.SingleSpecialHorizotalList;
import com.galvovex.huashang.widget.SubHorizotalList;
import com.galvovex.huashang.widget.TypefaceTextView;
import com.galvovex.huashang.widget.ViewPagerGridView;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;

import java.io.File;
import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 栏目列表数据适配器
 * 订阅信息适配器
 * Adapter for the subscribe home list; it also receives subscribe callbacks from RecommendAdapter.
 * Each row kind has its own holder type below.
 */
public class SubAdapter extends BaseAdapter implements RecommendAdapter.SubscribeListener {

	// Opens the clicked item and remembers its data and position
	public class ItemClickListener implements View.OnClickListener{
		/**
		 * Title shown for the row. openArticle turns it dark grey at once, so the row looks read
		 * before the list is redrawn. It is null for row kinds that assign no title view in
		 * getView, and openArticle checks for that.
		 */
		TextView titleView;
		/**
		 * The same map object that items holds, not a copy. The keys openArticle adds to it
		 * (columnFullColumn and logourl) therefore remain in the adapter's data after the click.
		 */
		HashMap<String, String> itemMap;
		/**
		 * Index of the row in items, computed in getView after the banner and sub-column shifts.
		 * It is not the ListView position.
		 */
		int position;
		public ItemClickListener(TextView title, HashMap<String, String> map, int position){
			this.titleView = title;
			this.itemMap = map;
			this.position = position;
		}

		/**
		 * Copies the row and its index into the adapter's currentItem and clickPosition, raises
		 * the shared isItemClicked flag, then opens the article. The shared state is written
		 * before openArticle starts the next screen, so anything that reads it afterwards sees
		 * this row.
		 */
		@Override
		public void onClick(View v) {
			setExtraData(itemMap);
			setClickPosition(position);
			NewsViewPagerFragment.isItemClicked = true;
			openArticle(titleView,itemMap);
		}
	}

	/**
	 * Holder for type 0 rows. getView stores it as the view tag next to WHAT_TYPE_TAG, so a
	 * recycled header row gets its NewHeaderView back without building a new one.
	 */
	private static class HeaderHolder{
		NewHeaderView headerView;
	}

    /**
     * Comma-separated ids of the recommended subscriptions currently ticked, rebuilt from
     * recommendList on every onSubscribeClick. The subscribe request sends this string and also
     * signs it, so both use the same text.
     */
    private String selectedIds;
    /**
     * Created anew each time a logged-out recommend row (type 17) is bound. onSubscribeClick calls
     * notifyDataSetChanged on it, so that row must be bound before any subscribe tap arrives.
     */
    private RecommendAdapter recommendAdapter;
    /**
     * Up to twenty maps copied from otherList when the logged-out recommend grid binds.
     * onSubscribeClick flips their state entries between the strings true and false.
     */
    private ArrayList<HashMap<String, String>> recommendList;
    /**
     * Holder of the most recently bound logged-out recommend row. onSubscribeClick and the
     * subscribe success callback change its button text through this field, not through the row's
     * own holder.
     */
    private ViewHolderRec recHolder;
    /**
     * Reset to null at the start of every getView. Only type 17 rows fill it, either from the
     * recycled tag or from a fresh inflate.
     */
    private ViewHolderRec holder;
    /**
     * Written by setClickPosition from both click listeners; holds the items index of the last
     * tapped row.
     */
    private int clickPosition;
    private HashMap<String, String> currentItem;
    /**
     * Sub-column entries. When non-null and non-empty, the list gains one extra row holding a
     * ViewPagerGridView, and every later position shifts by one in getCount, getItemViewType,
     * getItem and getView.
     */
    public ArrayList<NewColumn> columns;
    /**
     * Set from the current row in getView when the row has the key. Because these are fields, a
     * row without the key keeps the value from the last row that had one; title bars and bundles
     * read them for the row being bound.
     */
    String postSid;
    String subName;

    private final int TYPE_SPACING = 24;/**间隔**/

    /**
     * Row view types returned by getItemViewType. resolveItemType and the switches in getView use
     * the bare numbers rather than these names, so renumbering a constant means changing those
     * literals too. getViewTypeCount returns 24 to cover 0 through 23.
     */
    private final int TYPE_HEADER = 0;/**头部轮播**/
    private final int TYPE_NORMAL = 1;/**普通稿件**/
    private final int TYPE_NORMAL_IMAGE = 2;/**图集**/
    private final int TYPE_VIDEO = 3;/**视频**/
    private final int TYPE_SPECIAL = 4;/**专题**/
    private final int TYPE_LINK = 5;/**外链**/
    private final int TYPE_LIVE = 6;/**直播**/
    private final int TYPE_ACTIVE_VOTE_ASK = 7;/**活动、投票、提问**/
    private final int TYPE_AD = 8;/**广告**/
    private final int TYPE_SUB_COLUMN = 16;/**小栏目**/
    private final int TYPE_REC = 17;/**推荐订阅号**/
    private final int TYPE_QUICK = 18;/**快讯**/
    private final int TYPE_SPECIAL_COLUMN = 19;/**专题栏目**/
    private final int TYPE_REC_SUB = 20;/**推荐订阅号列表**/
    private final int TYPE_BIG_NORMAL = 9;/**大图普通稿件**/
    private final int TYPE_BIG_IMAGE = 10;/**大图图集**/
    private final int TYPE_BIG_VIDEO = 11;/**大图视频**/
    private final int TYPE_BIG_SPECIAL = 12;/**大图专题**/
    private final int TYPE_BIG_LINK = 13;/**大图外链**/
    private final int TYPE_BIG_LIVE = 14;/**大图直播**/
    private final int TYPE_BIG_ACTIVE = 15;/**大图活动**/
    private final int TYPE_SINGLE_SUB= 21;/**单个订阅号**/
    private final int TYPE_SINGLE_SPECIAL= 22;/**单个专题横向列表**/
    private final int TYPE_MORE_SPECIAL= 23;/**多个专题横向列表**/

    /**
     * Divider style of the row being bound, read from its isflag entry. 0 draws a thin line inset
     * on both sides. Any other value, including -1 when the entry is missing or empty, draws a 4dp
     * full-width band.
     */
    private int isFlag = -1;
    /**
     * The caller's list itself, stored without copying. splitItems reads it and getView indexes it
     * with pos, so changes the caller makes show up here directly.
     */
    private ArrayList<HashMap<String, String>> items = new ArrayList();
    /**
     * The first offset rows of items. They are handed to the header's NewHeaderView as banner data
     * when the type 0 row binds.
     */
    private ArrayList<HashMap<String, String>> topItems = new ArrayList();
    /**
     * Rows after the banner. When offset is 0 this is the items list object itself.
     */
    private ArrayList<HashMap<String, String>> bottomItems = new ArrayList();
    /**
     * Recommended subscriptions for the type 17 row. Only the second constructor fills it; the
     * first leaves this empty list. With an empty list, the type 17 row returns a blank view.
     */
    private ArrayList<HashMap<String, String>> otherList = new ArrayList<>();
    /**
     * Passed to NewHeaderView and to ArticleLauncher.openNews and openImageNews. This class only
     * reads it, so callers set it before rows bind or articles open.
     */
    public int displayStyle = 0;
    private String emptyText = "";
    private String columnIdParam = "&columnId=";
    /**
     * Big-picture mode shared across rows. resolveItemType overwrites it from a row's bigPic value
     * only when that value is non-empty, so a row without one inherits the mode of the previous
     * row classified. 1 or 2 selects the big-image row types.
     */
    private int bigMode = 0;
    /**
     * Column count for the sub-column grid. It defaults to 4, and only the first constructor can
     * change it, from showCols in the column's keyword JSON.
     */
    private int gridWidth = 4 ;
    /**
     * Background for the sub-column grid, taken from column.colLifeBg in both constructors and
     * passed into every ViewPagerGridView built in getView.
     */
    private String gridBackground = "";
    /**
     * Map keys under which a row carries its live start and end times. computeLivingStatus reads
     * them as yyyy-MM-dd HH:mm text, and ReminderClickListener always takes its alarm time from
     * the live start key.
     */
    private String liveStartTimeText = "直播开始时间";
    /**
     * A second pair of live-time keys. They are passed, together with the first pair, to
     * SingleSpecialHorizotalList for type 22 rows.
     */
    private String liveStartTimeTextAlt = "直播开始时间";
    private String liveEndTimeText = "直播结束时间";
    private String liveEndTimeTextAlt = "直播结束时间";
    /**
     * Keys for activity, vote and ask start and end times. A non-empty value under any of the
     * three start keys turns a row into type 7 in resolveItemType. computeLivingStatus picks the
     * pair that matches its style argument.
     */
    private String activeKey = "活动开始时间";
    private String activeEndKey = "活动结束时间";
    private String voteStartKey = "投票开始时间";
    private String voteEndKey = "投票结束时间";
    private String askStartKey = "提问开始时间";
    private String askEndKey = "提问结束时间";

    public CacheManager imageCache = CacheManager.get(ReaderApplication.applicationContext);
    /**
     * Read-count and publish-time visibility. initDisplayFlags sets them at construction, and
     * updateShowReadCount can later change showReadCount. Binding a type 19 row overwrites all
     * three, so rows bound after a special-topic header use that header's settings.
     */
    private boolean showReadCount = true;
    private boolean isShowPublishTime = true;
    private boolean isShowLiveReadCount = true;

    /**
     * Image placeholder policy from the isShowArticleDefaultImage resource. 1 hides an image view
     * when its URL is empty, 2 shows the local placeholder instead, and any other value hides the
     * image view.
     */
    private String imageStyle = "1";
    private boolean isScrolling = false;

    /**
     * Hides read counts. It is set from the keyword JSON in the first constructor or by
     * updateShowReadCount. initDisplayFlags consults it only when theme is null. It is also passed
     * to headers, special topics and horizontal lists.
     */
    private boolean hideReadCount = false;
    /**
     * Puts the single image on the left. The first constructor sets it from the newListImageIsLeft
     * resource, where the value 0 means left; the second constructor leaves it true.
     */
    private boolean imageOnLeft = true;
    /**
     * Total horizontal padding, in dp, removed from the screen width before the width is split
     * into three image cells.
     */
    private int horizontalPaddingDp = 28;

    /**
     * Logo URL of the subscription shown in title bars. It keeps the value from an earlier row
     * when the current row has no suburl entry.
     */
    String subLogoUrl = null;
    /**
     * Map of the row being bound. It is updated only when pos falls inside items; otherwise the
     * previous row's map stays. Reminder and status code read it.
     */
    HashMap<String, String> currentItem2 = null;
    int displayMode = 0;
    /**
     * Corner style. 2 squares off the inner corners of the three-image strip and shows the ad
     * divider; other values leave both alone.
     */
    int cornerMode = 1;
    /**
     * When true, every title bar with the subscription name and logo is hidden.
     */
    boolean hideTitleBar = true;
    /**
     * Total printed after the slash in type 19 titles; set by setItemsWithOffset.
     */
    private int specialTotal = 0;
    /**
     * Whether remote images load. It is recomputed at the top of every getView and is false only
     * when the theme asks for Wi-Fi-only images and NetworkUtil reports no Wi-Fi. In that case
     * each image view gets its local placeholder and Glide is skipped.
     */
    private boolean isLoaded = true;
    /**
     * Application context cast to ThemeData. It supplies themeGray (1 for grey, 0 for theme
     * colour, other values for layout defaults), themeColor, the login state and the hide-all
     * switches.
     */
    private ThemeData theme = (ThemeData) ReaderApplication.applicationContext;
    private List<Object> mixedItems = new ArrayList<>();
    /**
     * Holder of the most recently bound quick-notice row. startMarquee and stopMarquee act only on
     * it, so with several such rows only the last bound one responds.
     */
    private ViewHolderQuick quickHolder = null;
    /**
     * True while at least one recommend entry is ticked. It decides whether the recommend button
     * sends the subscribe request or opens SubMoreActivity.
     */
    private boolean hasSelection = false;
    /**
     * Result of the last subscribe response: true when any returned cid reports success.
     */
    private boolean subscribeSucceeded = false;
    /**
     * Set to true by resolveItemType when it hands out the sub-column row. This class never sets
     * it back to false, so once set it stays on for the adapter's lifetime.
     */
    private boolean hasSubColumnRow;

    private Activity activity;
    private Context context;
	/**
	 * Number of leading items that go to the header banner; 0 means no banner row. It is public
	 * and can also be changed through setSplitIndex, but only splitItems redistributes the items.
	 */
	public int offset = 0;
    private Column column ;
    /**
     * Parsed from isLivingShowVideo. 0 shows the reminder button on rows that have not started
     * yet, and a parse failure leaves it at 0.
     */
    private int livingVideoFlag;
    /**
     * Resize suffix appended to single-image URLs. The constructor chooses it from the
     * leftImageShowNormalRatio resource.
     */
    private String imageSuffix;
    private int leftImageResId;
    /**
     * Placeholder for small article images. It is a decoded file from the placeholder directory
     * when the theme names a placeholder image and the file exists; otherwise it is a bundled
     * drawable.
     */
    private Drawable leftImageDrawable;
    /**
     * Placeholders for big images: one at the general big ratio, one for sizeScale 3 and ad rows.
     */
    private Drawable bigImageDrawable;
    private Drawable adImageDrawable;
    /**
     * Placeholder for the subscription logo in title bars and recommend tiles.
     */
    private Drawable placeholderTitle;
    private Drawable defaultImageDrawable;
    /**
     * Icons converted to bitmaps in every getView, then wrapped as drawable and drawableAlt for
     * the media tag image.
     */
    private Drawable voiceIcon;
    private Drawable videoIcon;
    /**
     * Screen width in pixels, measured once in the constructor and not refreshed later.
     */
    private int displayWidth;
    /**
     * Width-to-height ratio of three-image cells, read from the
     * listThreeArticalImageShowNormalRatio resource.
     */
    private float threeImageRatio;
    /**
     * Size in pixels of one three-image cell. It is derived in the constructor and applied as
     * layout params on each bind.
     */
    private int imageWidth;
    private int imageHeight;
	private String columnFullName;// 栏目全路径

    /**
     * Used for column lists. The order of assignment matters: offset is stored before splitItems
     * runs, and column plus the keyword-derived hideReadCount are ready before initDisplayFlags
     * reads them. This constructor leaves otherList empty and columnFullName null, so openArticle
     * falls back to the column's full node name.
     */
    public SubAdapter(Context context, ArrayList<HashMap<String, String>> items, int offset, Column column, int displayMode, int cornerMode, boolean hideTitleBar) {
        this.activity = (Activity) context;
        this.context = context;
        this.items = items;
        this.offset = offset;
        this.column = column;
        this.displayMode = displayMode;
        this.cornerMode = cornerMode;
        this.hideTitleBar = hideTitleBar;

        // The keyword is a JSON object. For example, {"showCols":5,"hideReadCount":1} gives
        // gridWidth 5 and hideReadCount true. If showCols is present but hideReadCount is absent,
        // getInt throws after gridWidth is set, and the empty catch keeps gridWidth 5 with
        // hideReadCount false. Invalid JSON leaves both defaults.
        String keyword = column.keyword;
        if (!StringUtil.isEmpty(keyword)) {
            try {
                JSONObject jsonObject = new JSONObject(keyword);
                if (jsonObject.has("showCols")) {
                    gridWidth = jsonObject.getInt("showCols");
                }
                if (1 == jsonObject.getInt("hideReadCount")) {
                    hideReadCount = true;
                }
            } catch (Exception e) {
            }
        }

        // A missing or non-numeric resource leaves livingVideoFlag at 0, which shows reminder
        // buttons.
        try {
            livingVideoFlag = Integer.parseInt(ReaderApplication.getInstace().getResources().getString(R.string.isLivingShowVideo));
        } catch (Exception e) {
        }

        // Read once here; getView compares it with 1 and 2 on every bind.
        imageStyle = context.getResources().getString(R.string.isShowArticleDefaultImage);

        // Splits using the offset stored above. initDisplayFlags runs next so that it sees column
        // and the keyword-derived hideReadCount.
        splitItems(items);
        initDisplayFlags();
        // The ratio string chooses the suffix and placeholder family. 1.3334 takes a 240x180 fill
        // crop and the 4:3 placeholder, 1.7778 a 240x135 fill crop and the 16:9 placeholder, and
        // anything else a fit to width 480 with the 4:3 placeholder. The comparison is on exact
        // text, so 1.333 falls into the last branch.
        String imgRatioStyle = context.getResources().getString(R.string.leftImageShowNormalRatio);
        //占位图优先使用本地缓存文件，否则使用内置资源
        if(imgRatioStyle.equals("1.3334")){
            imageSuffix = "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0";
            leftImageResId = R.drawable.new_list_nomal_item_image_left;
            // A cached file is used only when the theme names a placeholder image and the file is
            // present. If either condition fails, the bundled drawable is used.
            if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
                if(new File(AppPaths.placeholderDir + "/bitmap_md43.png").exists()){
                    leftImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md43.png"));
                }else{
                    leftImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
                }
            }else{
                leftImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
            }
        }else if(imgRatioStyle.equals("1.7778")){
            imageSuffix = "?x-oss-process=image/resize,m_fill,w_240,h_135,limit_0/auto-orient,0";
            leftImageResId = R.drawable.new_list_nomal_item_image_big;
            if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
                if(new File(AppPaths.placeholderDir + "/bitmap_md169.png").exists()){
                    leftImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md169.png"));
                }else{
                    leftImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
                }
            }else{
                leftImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
            }
        }else{
            imageSuffix = "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0";
            leftImageResId = R.drawable.new_list_nomal_item_image_left;
            if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
                if(new File(AppPaths.placeholderDir + "/bitmap_md43.png").exists()){
                    leftImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md43.png"));
                }else{
                    leftImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
                }
            }else{
                leftImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
            }
        }

        // The resource value 0 means image on the left. Any other value puts the image on the
        // right.
        imageOnLeft = context.getResources().getString(R.string.newListImageIsLeft).equals("0") ? true : false;

        // The same file-or-resource choice is made below for the big, ad, title-logo and default
        // placeholders.
        if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
            if(new File(AppPaths.placeholderDir + "/bitmap_md169.png").exists()){
                bigImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md169.png"));
            }else{
                bigImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
            }
        }else{
            bigImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
        }
        if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
            if(new File(AppPaths.placeholderDir + "/bitmap_md31.png").exists()){
               adImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md31.png"));
            }else{
               adImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_ad);
            }
        }else{
           adImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_ad);
        }

        if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
            if(new File(AppPaths.placeholderDir + "/bitmap_md11.png").exists()){
                placeholderTitle = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md11.png"));
            }else{
                placeholderTitle = context.getResources().getDrawable(R.drawable.ic_topic_discuss_image11);
            }
        }else{
            placeholderTitle =  context.getResources().getDrawable(R.drawable.ic_topic_discuss_image11);
        }

        if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
            if(new File(AppPaths.placeholderDir + "/bitmap_md43.png").exists()){
                defaultImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md43.png"));
            }else{
                defaultImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
            }
        }else{
            defaultImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
        }
        voiceIcon = context.getResources().getDrawable(R.drawable.icon_sub_voice);
        videoIcon = context.getResources().getDrawable(R.drawable.icon_sub_video);


        // gridBackground is never null; a missing column or colLifeBg gives an empty string.
        if (column != null && column.colLifeBg != null) {
            gridBackground = column.colLifeBg;
        }else{
            gridBackground = "";
        }
        // Physical width of the default display, taken once. The three-image cell size below is
        // derived from it.
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        displayWidth = outSize.x;
        LogUtil.info("SubAdapter", "SubAdapter-displayWith-"+displayWidth);
        // Ratio text from resources, parsed as a float. Three-image height is width divided by it.
        threeImageRatio = Float.valueOf(context.getResources().getString(R.string.listThreeArticalImageShowNormalRatio));
        // Example: a 1080px screen at density 3 loses 84px for 28dp, leaving 996px, so each cell
        // is 332px wide. With a ratio of 1.5 the height is (int)(332 / 1.5) = 221px. Integer
        // division drops any remainder at both steps.
        imageWidth = (displayWidth - DensityUtil2.dp2px(context, horizontalPaddingDp)) / 3;
        imageHeight = (int) (imageWidth / threeImageRatio);
        LogUtil.info("SubAdapter", "SubAdapter-0-displayWith-"+imageWidth+"，listThreeImageHeightPx："+imageHeight);

    }

    /**
     * Used for the subscription home. Unlike the first constructor, it keeps otherList and
     * columnFullName and skips the keyword JSON, so gridWidth stays 4 and hideReadCount is false
     * when initDisplayFlags runs. It also leaves displayMode 0 and imageOnLeft true, and uses
     * different resize suffixes for the 16:9 and fallback ratios.
     */
    public SubAdapter(Context context, ArrayList<HashMap<String, String>> items, int offset, String columnFullName, ArrayList<HashMap<String, String>> otherList, int cornerMode, boolean hideTitleBar, Column column) {
        this.activity = (Activity) context;
        this.context = context;
        this.items = items;
        this.columnFullName = columnFullName;
        this.offset = offset;
        this.otherList = otherList;
        this.cornerMode = cornerMode;
        this.hideTitleBar = hideTitleBar;
        this.column = column;

        try {
            livingVideoFlag = Integer.parseInt(ReaderApplication.getInstace().getResources().getString(R.string.isLivingShowVideo));
        } catch (Exception e) {
        }

        imageStyle = context.getResources().getString(R.string.isShowArticleDefaultImage);

        splitItems(items);
        initDisplayFlags();
        // The same ratio switch as the first constructor, except that 1.7778 requests a 480x270
        // crop and the fallback fits to width 160.
        String imgRatioStyle = context.getResources().getString(R.string.leftImageShowNormalRatio);
        //占位图优先使用本地缓存文件，否则使用内置资源
        if(imgRatioStyle.equals("1.3334")){
            imageSuffix = "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0";
            leftImageResId = R.drawable.new_list_nomal_item_image_left;
            if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
                if(new File(AppPaths.placeholderDir + "/bitmap_md43.png").exists()){
                    leftImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md43.png"));
                }else{
                    leftImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
                }
            }else{
                leftImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
            }
        }else if(imgRatioStyle.equals("1.7778")){
            imageSuffix = "?x-oss-process=image/resize,m_fill,w_480,h_270,limit_0/auto-orient,0";
            leftImageResId = R.drawable.new_list_nomal_item_image_big;
            if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
                if(new File(AppPaths.placeholderDir + "/bitmap_md169.png").exists()){
                    leftImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md169.png"));
                }else{
                    leftImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
                }
            }else{
                leftImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
            }
        }else{
            imageSuffix = "?x-oss-process=image/resize,m_lfit,w_160,limit_0/auto-orient,0";
            leftImageResId = R.drawable.new_list_nomal_item_image_left;
            if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
                if(new File(AppPaths.placeholderDir + "/bitmap_md43.png").exists()){
                    leftImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md43.png"));
                }else{
                    leftImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
                }
            }else{
                leftImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
            }
        }

        if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
            if(new File(AppPaths.placeholderDir + "/bitmap_md169.png").exists()){
                bigImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md169.png"));
            }else{
                bigImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
            }
        }else{
            bigImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
        }
        if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
            if(new File(AppPaths.placeholderDir + "/bitmap_md31.png").exists()){
               adImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md31.png"));
            }else{
               adImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_ad);
            }
        }else{
           adImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_ad);
        }

        if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
            if(new File(AppPaths.placeholderDir + "/bitmap_md11.png").exists()){
                placeholderTitle = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md11.png"));
            }else{
                placeholderTitle = context.getResources().getDrawable(R.drawable.ic_topic_discuss_image11);
            }
        }else{
            placeholderTitle =  context.getResources().getDrawable(R.drawable.ic_topic_discuss_image11);
        }

        if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
            if(new File(AppPaths.placeholderDir + "/bitmap_md43.png").exists()){
                defaultImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md43.png"));
            }else{
                defaultImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
            }
        }else{
            defaultImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
        }
        voiceIcon = context.getResources().getDrawable(R.drawable.icon_sub_voice);
        videoIcon = context.getResources().getDrawable(R.drawable.icon_sub_video);


        // The null check covers callers that pass no column. The empty-string fallback keeps
        // gridBackground non-null for ViewPagerGridView.
        if (column != null && column.colLifeBg != null) {
            gridBackground = column.colLifeBg;
        }else{
            gridBackground = "";
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        displayWidth = outSize.x;
        threeImageRatio = Float.valueOf(context.getResources().getString(R.string.listThreeArticalImageShowNormalRatio));
        imageWidth = (displayWidth - DensityUtil2.dp2px(context, horizontalPaddingDp)) / 3;
        imageHeight = (int) (imageWidth / threeImageRatio);

    }

    /**
     * Replaces the backing list and re-splits it with the current offset. It does not notify the
     * ListView, so the caller triggers the redraw.
     */
    public void setItems(ArrayList<HashMap<String, String>> items) {
        this.items = items;
        splitItems(this.items);
    }

    /**
     * Like setItems, but also stores the total that type 19 rows print after the slash.
     */
    public void setItemsWithOffset(ArrayList<HashMap<String, String>> items, int specialTotal) {
        this.items = items;
        this.specialTotal = specialTotal;
        splitItems(this.items);
    }

    /**
     * Stores the new banner size without re-splitting. topItems and bottomItems keep the old split
     * until setItems, setItemsWithOffset or a constructor calls splitItems again, while all
     * position arithmetic uses the new offset immediately.
     */
    public void setSplitIndex(int offset) {
        this.offset = offset;
    }

    /**
     * Re-derives only showReadCount; isShowLiveReadCount and isShowPublishTime keep their values.
     * Precedence: the theme's hide-all switch wins, then a column showColRead of 1, then the
     * isShowReadCount resource set to 0. The argument decides only when there is no theme, and
     * true hides counts.
     */
    public void updateShowReadCount(boolean isUpdateCount) {
        this.hideReadCount = isUpdateCount;
        String readCountSwitch = context.getString(R.string.isShowReadCount);
        if (theme != null && theme.isHideAllReadCount == true) {
            showReadCount = false;

        } else if (theme != null && theme.isHideAllReadCount == false) {

            if (column != null && column.showColRead != null && column.showColRead.equals("1")) {
                showReadCount = false;

            } else {
                if (!StringUtil.isEmpty(readCountSwitch) && readCountSwitch.equals("0")) {
                    showReadCount = false;
                } else {
                    showReadCount = true;
                }
            }
        } else {
            if (!StringUtil.isEmpty(readCountSwitch) && readCountSwitch.equals("0")) {
                showReadCount = false;
            } else {
                showReadCount = !isUpdateCount;
            }
        }

    }

    /**
     * When offset is 0, bottomItems becomes the same list object as items. Otherwise topItems is
     * cleared and bottomItems replaced by a new list (so the caller's list is never cleared), and
     * both are refilled, so repeated calls never accumulate rows.
     */
    private void splitItems(ArrayList<HashMap<String, String>> items) {

        // When offset is 0, topItems is left as it was, so an earlier banner split remains in it.
        // No header row is produced in that case.
        if (this.offset == 0) {
            bottomItems = items;
        } else {
            // Example: offset 3 with 10 items puts indices 0 to 2 in topItems and 3 to 9 in
            // bottomItems. With offset 5 and only 2 items, offsetIndex is 2, both rows go to the
            // banner, and bottomItems is empty.
            int offsetIndex = Math.min(this.offset, items.size());
            topItems.clear();
            bottomItems = new ArrayList();
            for (int i = 0; i < items.size(); i++) {
                HashMap<String, String> map = items.get(i);
                if (i <= offsetIndex - 1) {
                    topItems.add(map);
                } else {
                    bottomItems.add(map);
                }
            }
        }

    }


    /**
     * Row count is the banner row (when offset > 0), plus the sub-column row (when columns is
     * non-empty), plus the items past the banner. Example: 10 items, offset 3 and columns present
     * give 2 + 7 = 9 rows. Without columns the count is 1 + 7 = 8; with offset 0 and columns it is
     * 11. When items do not exceed offset, only the fixed rows count. An empty list without
     * columns gives 0 rows even with an offset.
     */
    @Override
    public int getCount() {

        if (columns != null && columns.size() > 0) {
            if (offset <= 0) {
                return items == null ? 1 : 1 + items.size();
            } else {
                return items == null || items.size() <= offset ? 2 : 2 + items.size() - offset;
            }
        } else {
            if (items == null || items.size() == 0) {
                return 0;
            } else {
                if (offset > 0) {
                    return (items == null || items.size() <= offset) ? 1 : 1 + items.size() - offset;
                } else {
                    return items.size();
                }
            }
        }

    }

    /**
     * Maps a list position to a view type through resolveItemType after removing the banner and
     * sub-column rows. Position 0 is the banner when offset > 0; with offset 0, position 0 goes to
     * resolveItemType, which returns the sub-column type when columns exist. Example with offset 3
     * and no columns: position 4 reads items index 4 - 1 + 3 = 6.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            if (offset == 0) {
                return resolveItemType(position, true);
            }
            return TYPE_HEADER; // 占位

        } else if (offset > 0) {
            // hasSubColumnRow becomes true only inside resolveItemType, so these branches depend on an
            // earlier call having resolved a header row.
            if (hasSubColumnRow) {
                if (columns != null && columns.size() > 0) {
                    // With a one-item banner, position 2 is items index 1, the first row after the
                    // banner. Passing false stops resolveItemType from treating it as the
                    // sub-column row.
                    if (offset == 1 && position == 2) {
                        return resolveItemType(1, false);
                    }
                    // Position 2 onward maps to index position - 2 + offset; for example, offset 3
                    // and position 5 read items index 6. Position 1 falls through unchanged to the
                    // final call, where resolveItemType claims it as the sub-column row.
                    if (position >= 2) {
                        position = position - 2 + offset;
                    }
                }
            }

        } else if (offset == 0) {
            if (hasSubColumnRow) {
                if (columns != null && columns.size() > 0) {
                    // Position 0 is the sub-column row, so row n maps to items index n - 1.
                    if (position > 0) {
                        return resolveItemType(position - 1, false);
                    }
                }
            }
        }

        // Without a sub-column row only the banner shifts positions: position p reads items index
        // p - 1 + offset.
        if (columns == null || columns.size() <= 0) {
            if (offset != 0) {
                if (offset > 0) {
                    position = position - 1 + offset;
                }
            }
        }

        return resolveItemType(position, true);
    }

    /**
     * Classifies one items index. canBeSubColumnRow lets the first data index (0 without a banner,
     * 1 with one) be claimed by the sub-column grid; in that case the item is ignored and type 16
     * is returned. Otherwise the row's articleType, bigMode and event-time keys decide. A row that
     * matches nothing returns 99.
     */
    private int resolveItemType(int position, boolean canBeSubColumnRow) {
        HashMap<String, String> itemMap = null;
        int type = 99; // 默认类型
        // Index 0 is fetched only when the list is not empty, so an empty list with columns still
        // yields the sub-column type.
        if (position == 0) {
            itemMap = items.size() > position ? items.get(position) : null;
            if (null != columns && columns.size() > 0) {
                if (offset == 0 && canBeSubColumnRow && position == 0) {
                    hasSubColumnRow = true;
                    type = TYPE_SUB_COLUMN;
                }
            }

        } else if (offset == 0) {
            itemMap = items.get(position);
            if (null != columns && columns.size() > 0) {
                if (canBeSubColumnRow && position == 0) {
                    hasSubColumnRow = true;
                    type = TYPE_SUB_COLUMN;
                }
            }

        } else {
            // With a banner, an index past the end gives no item and type 99. An index equal to
            // the size falls back to the last item; for example, 5 items and index 5 read item 4.
            if (items.size() < position) {
                itemMap = null;
            } else if (items.size() == position && items.size() >= position - 1) {
                itemMap = items.get(position - 1);
            } else {
                itemMap = items.get(position);
            }

            if (null != columns && columns.size() > 0) {
                if (position == 1 && canBeSubColumnRow) {
                    hasSubColumnRow = true;
                    type = TYPE_SUB_COLUMN;
                }
            }
        }
        if (type == TYPE_SUB_COLUMN) {
            itemMap = null;
        }

        // Mapping, using the big form when bigMode is 1 or 2: 0 and 5 give 1 or 9, 1 gives 2 or
        // 10, 2 gives 3 or 11, 3 gives 4 or 12, 4 gives 5 or 13, 6 gives 6 or 14, and 7 gives 7 or
        // 15. 8, 9, 10, 11 and 12 map to 8, 20, 21, 22 and 23, and 109, 110 and 111 map to 17, 18
        // and 19, regardless of bigMode.
        if (itemMap != null) {
            String articleType = MapUtil.getString(itemMap, "articleType");
            String bp = MapUtil.getString(itemMap, "bigPic");
            // bigMode changes only when bigPic is non-empty, so a row without it uses the mode
            // left by the previously classified row.
            if (!StringUtil.isEmpty(bp)) {
                bigMode = Integer.parseInt(MapUtil.getString(itemMap, "bigPic"));
            }
            // bigMode 为 1 或 2 时使用大图类型
            switch (articleType) {
                case "0":
                    if (bigMode == 1 || bigMode == 2) {
                        type = 9;
                    } else {
                        type = 1;
                    }
                    break;
                case "1":
                    if (bigMode == 1 || bigMode == 2) {
                        type = 10;
                    } else {
                        type = 2;
                    }
                    break;
                case "2":
                    if (bigMode == 1 || bigMode == 2) {
                        type = 11;
                    } else {
                        type = 3;
                    }
                    break;
                case "3":
                    if (bigMode == 1 || bigMode == 2) {
                        type = 12;
                    } else {
                        type = 4;
                    }
                    break;
                // A link becomes type 7 when it has a vote or ask start time. The check after the
                // switch repeats this for every article type and also considers the activity key.
                case "4": {
                    if (bigMode == 1 || bigMode == 2) {
                        type = 13;
                    } else {
                        type = 5;
                    }
                    String voteStartValue = MapUtil.getString(itemMap, voteStartKey);
                    String askStartValue = MapUtil.getString(itemMap, askStartKey);
                    if ((voteStartValue != null && !"null".equalsIgnoreCase(voteStartValue) && voteStartValue.length() > 0)
                            || (askStartValue != null && !"null".equalsIgnoreCase(askStartValue) && askStartValue.length() > 0)) {
                        type = 7;
                    }
                    break;
                }
                case "5":
                    if (bigMode == 1 || bigMode == 2) {
                        type = 9;
                    } else {
                        type = 1;
                    }
                    break;
                case "6":
                    if (bigMode == 1 || bigMode == 2) {
                        type = 14;
                    } else {
                        type = 6;
                    }
                    break;
                case "7": {
                    if (bigMode == 1 || bigMode == 2) {
                        type = 15;
                    } else {
                        type = 7;
                    }
                    break;
                }
                case "8":
                    type = 8;
                    break;
                case "9":
                    type = 20;
                    break;
                case "10":
                    type = 21;
                    break;
                case "11":
                    type = 22;
                    break;
                case "12":
                    type = 23;
                    break;
                case "109":
                    type = 17;
                    break;
                case "110":
                    type = 18;
                    break;
                case "111":
                    type = 19;
                    break;
                default:

                    break;
            }

            // Values equal to the text null, in any letter case, count as absent here, just as
            // they do in getView's type 7 binding.
            String activeStartValue = MapUtil.getString(itemMap, activeKey);
            String voteStartValue = MapUtil.getString(itemMap, voteStartKey);
            String askStartValue = MapUtil.getString(itemMap, askStartKey);

            // A non-empty activeKey, voteStartKey or askStartKey value turns any article type into 7,
            // overriding the switch.
            if ((activeStartValue != null && !"null".equalsIgnoreCase(activeStartValue) && activeStartValue.length() > 0)
                    || (voteStartValue != null && !"null".equalsIgnoreCase(voteStartValue) && voteStartValue.length() > 0)
                    || (askStartValue != null && !"null".equalsIgnoreCase(askStartValue) && askStartValue.length() > 0)) {
                type = 7;
            }
        }

        return type;
    }

    /**
     * Returns the map behind a list position, using the same shifts as getItemViewType. With
     * columns and offset 3, position 2 gives items index 3. Without columns, position p gives p -
     * 1 + offset. With columns and offset 0, position 0 is the grid and returns null, and later
     * positions index items directly.
     */
    @Override
    public Object getItem(int position) {
        if (columns != null && columns.size() > 0) {
            if (offset == 0 && position == 0) {
                return null;
            } else {
                if (offset != 0) {
                    position = offset + position - 2;//skip header
                }
                return items.get(position);
            }
        } else {
            if (offset != 0) {
                position = offset + position - 1;
            }
            return items.get(position);
        }
    }

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * ListView requires every value from getItemViewType to be below this count; the type
	 * constants run from 0 to 23.
	 */
	@Override
	public int getViewTypeCount() {
		return 24;
	}


	/**
	 * Restarts scrolling on the quick-notice row bound last. It does nothing until such a row has
	 * been bound.
	 */
	public void startMarquee() {
		if (quickHolder != null && quickHolder.quickMarquee != null) {
			quickHolder.quickMarquee.startScroll();
		}
	}
	/**
	 * Stops the same marquee; safe to call before any quick-notice row exists because of the null
	 * checks.
	 */
	public void stopMarquee() {
		if (quickHolder != null && quickHolder.quickMarquee != null) {
			quickHolder.quickMarquee.stopScroll();
		}
	}

	// 从资源配置、主题和栏目设置中读取阅读数与发布时间的显示开关
	private void initDisplayFlags() {
		// Read-count precedence: the theme's hide-all switch hides both counts; otherwise a column
		// showColRead of 1 hides both; otherwise each resource switch set to 0 hides its own
		// count. With no theme, hideReadCount decides wherever the resource does not already hide.
		// Publish time follows the same order using isHideAllPublishDate, showColPubTime and
		// isShowPublishTime, but ignores hideReadCount.
		String isShowReadCount = context.getString(R.string.isShowReadCount);// 文章阅读数
		String isShowLiveReadCount = context.getString(R.string.isShowLiveReadCount);// 直播、活动、投票、问答(标题下方)阅读数
		if (theme != null && theme.isHideAllReadCount) {// 主题设置隐藏阅读数
			showReadCount = false;
			this.isShowLiveReadCount = false;
		} else if (theme != null && !theme.isHideAllReadCount) {// 不隐藏阅读数
			if (column != null && column.showColRead != null && column.showColRead.equals(String.valueOf(1))) {
				showReadCount = false;
				this.isShowLiveReadCount = false;
			} else {
				if (!StringUtil.isEmpty(isShowReadCount) && isShowReadCount.equals("0")) {
					showReadCount = false;
				} else {
					showReadCount = true;
				}
				if (!StringUtil.isEmpty(isShowLiveReadCount) && isShowLiveReadCount.equals("0")) {
					this.isShowLiveReadCount = false;
				} else {
					this.isShowLiveReadCount = true;
				}
			}
		} else {// 其它default
			if (!StringUtil.isEmpty(isShowReadCount) && isShowReadCount.equals("0")) {
				showReadCount = false;
			} else {
				showReadCount = !hideReadCount;
			}
			if (!StringUtil.isEmpty(isShowLiveReadCount) && isShowLiveReadCount.equals("0")) {
				this.isShowLiveReadCount = false;
			} else {
				this.isShowLiveReadCount = !hideReadCount;
			}
		}

		String isShowPublishTime = context.getString(R.string.isShowPublishTime);// 发布时间
		if (theme != null && theme.isHideAllPublishDate) {// 主题设置隐藏发布时间
			this.isShowPublishTime = false;
		} else if (theme != null && !theme.isHideAllPublishDate) {
			if (column != null && column.showColPubTime != null && column.showColPubTime.equals(String.valueOf(1))) {
				this.isShowPublishTime = false;
			} else {
				if (!StringUtil.isEmpty(isShowPublishTime) && isShowPublishTime.equals("0")) {
					this.isShowPublishTime = false;
				} else {
					this.isShowPublishTime = true;
				}
			}
		} else {
			if (!StringUtil.isEmpty(isShowPublishTime) && isShowPublishTime.equals("0")) {
				this.isShowPublishTime = false;
			} else {
				this.isShowPublishTime = true;
			}
		}
	}

	// 新闻点击
	private void openArticle(TextView tvTitle, HashMap<String, String> item) {
		// Marks the title read, adds columnFullColumn and logourl to the row map, opens the
		// matching screen through ArticleLauncher, and records the read under the column name.
		// When articleType comes back null, nothing opens and nothing is recorded.
		if (tvTitle != null) {
			tvTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
		}

		String articleStyle = MapUtil.getString(item, "articleType");
		String askStartValue = item.get(askStartKey);
		if (null != articleStyle) {
			// The column name comes from the second constructor's columnFullName first, then from
			// the column's full node name; otherwise it stays empty.
			String columName = "";
			if (!StringUtil.isEmpty(columnFullName)) {
				columName = columnFullName;
			} else {
				if (column != null && !StringUtil.isEmpty(column.getFullNodeName())) {
					columName = column.getFullNodeName();
				}
			}
			// The subscription logo gets a fit-to-width-480 suffix, with webp conversion added
			// unless the URL ends in .gif or .GIF. A row without suburl stores null under logourl.
			String logoUrl = item.get("suburl");
			item.put("columnFullColumn", columName);
			if (logoUrl != null && (logoUrl.endsWith(".gif") || logoUrl.endsWith(".GIF"))) {
				logoUrl += "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0";
			} else if (logoUrl != null) {
				logoUrl += "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp";
			}

			item.put("logourl", logoUrl);

			// Dispatch: 4 with an ask start opens the ask screen; 0, 2 and 7 open news with
			// displayStyle; 1 opens the image viewer; 3 opens the special topic with
			// hideReadCount; 4 and 8 open a link; 6 opens the live screen. Other types open
			// nothing but are still recorded as read below.
			if (articleStyle.equalsIgnoreCase("4")&&askStartValue!=null&&!"null".equalsIgnoreCase(askStartValue)&&askStartValue.length()>0) {
				ArticleLauncher.openAsk(context, item);
			} else if (articleStyle.equalsIgnoreCase("0") || articleStyle.equalsIgnoreCase("2")) {
				ArticleLauncher.openNews(context, item, displayStyle);
			} else if (articleStyle.equalsIgnoreCase("1")) {
				ArticleLauncher.openImageNews(context, item, displayStyle);
			} else if (articleStyle.equalsIgnoreCase("3")) {
				ArticleLauncher.openSpecialTopic(context, item, hideReadCount);
			} else if (articleStyle.equalsIgnoreCase("4")) {
				ArticleLauncher.openLink(context, item, articleStyle);
			}else if (articleStyle.equalsIgnoreCase("6")) {
				ArticleLauncher.openLive(context, item);
			}else if (articleStyle.equals("7")) {
				ArticleLauncher.openNews(context, item,displayStyle);
			}else if (articleStyle.equals("8")) {
				ArticleLauncher.openLink(context, item,articleStyle);
			}
			LogUtil.debug("SubAdapter","SubAdapter-news-list-item-onClick-data-"+item);
			// Recorded for every non-null article type, whether or not a screen was opened.
			ReadRecorder.getInstance().record(columName,MapUtil.getString(item,"fileID"));
		}
	}

	/**
	 * Flattens one level of JSON into string values: nested objects and arrays become their JSON
	 * text, and numbers their decimal text. Text that does not parse is logged and yields an empty
	 * map. The result is never null, so callers' null checks always pass.
	 */
	private HashMap<String, String> parseJsonToMap(String jsonStr) {
		HashMap<String, String> map = new HashMap<String, String>();
		// 最外层解析
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(jsonStr);

			Iterator<?> keyIter = jsonObject.keys();
			String key;
			String value;
			while (keyIter.hasNext()) {
				key = keyIter.next().toString();
				value = jsonObject.get(key).toString();
				map.put(key, value);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return map;
	}

	/**
	 * Called by both click listeners before they start a screen.
	 */
	public void setClickPosition(int clickPosition) {
		this.clickPosition = clickPosition;
	}

	/**
	 * Stores the tapped row map; both listeners call it before starting a screen.
	 */
	public void setExtraData(HashMap item) {
		this.currentItem = item;
	}

	// 根据开始、结束时间计算直播/活动/投票/问答的状态和显示时间
	private HashMap<String, String> computeLivingStatus(HashMap<String, String> item, String columnStyle) {
		// Classifies an event as not started, running or ended from its start and end times.
		// columnStyle picks the key pair: living, active and vote match in any letter case, ask
		// only in exact lower case, and any other style leaves both times empty. The result holds
		// livingStatus 0, 1 or 2, plus showTime for 0 and 1. An empty map means the times were
		// missing, unparseable or out of order.
		HashMap<String, String> livingStatusMap = new HashMap<String, String>();
		String startTimeStr = "";
		String endTimeStr = "";
		if ("living".equalsIgnoreCase(columnStyle)) {
			startTimeStr = item.get(liveStartTimeText);
			endTimeStr = item.get(liveEndTimeText);
		} else if ("active".equalsIgnoreCase(columnStyle)) {
			startTimeStr = item.get(activeKey);
			endTimeStr = item.get(activeEndKey);
		} else if ("vote".equalsIgnoreCase(columnStyle)) {// 投票
			startTimeStr = item.get(voteStartKey);
			endTimeStr = item.get(voteEndKey);
		}else if("ask".equals(columnStyle)){//question

            startTimeStr = item.get(askStartKey);
            endTimeStr = item.get(askEndKey);
        }

		if (StringUtil.isEmpty(startTimeStr) || StringUtil.isEmpty(endTimeStr)) {
			return livingStatusMap;
		}

		LogUtil.debug("SubAdapter","SubAdapter-startTimeStr:"+startTimeStr+",endTimeStr:"+endTimeStr);

		Date nowDate = DateUtil.parse(DateUtil.getCurrentTime(), "yyyy-MM-dd HH:mm");
		Date startDate = DateUtil.parse(startTimeStr, "yyyy-MM-dd HH:mm");
		Date endDate = DateUtil.parse(endTimeStr, "yyyy-MM-dd HH:mm");

		// A missing time, unparseable text, or an end that is not strictly after the start returns
		// the empty map, so callers fall back to their plain labels.
		if (startDate == null || endDate == null || !endDate.after(startDate)) {
			return livingStatusMap;
		}

		String showTime;
		// Example: start 10:00 and end 12:00. At 09:30 the status is 0, with showTime the interval
		// to 10:00. At 11:00 it is 1, with the interval to 12:00. At 12:30 it is 2. At exactly
		// 10:00 or 12:00 neither before nor after holds, so the status is the empty string and
		// callers treat the row as having no status.
		if (nowDate.before(startDate)) {// 直播未开始
			showTime = DateUtil.getIntervalText(null, nowDate, startDate);
			livingStatusMap.put("livingStatus", "0");
			livingStatusMap.put("showTime", showTime);
			LogUtil.debug("SubAdapter","SubAdapter-sortLivingListData-1-"+showTime);
		} else if (nowDate.after(startDate) && nowDate.before(endDate)) {// 直播中
			showTime = DateUtil.getIntervalText(null, nowDate, endDate);
			livingStatusMap.put("livingStatus", "1");
			livingStatusMap.put("showTime", showTime);
		} else if (nowDate.after(endDate)) {// 直播已结束
			showTime = DateUtil.getIntervalText(null, nowDate, endDate);
			livingStatusMap.put("livingStatus", "2");
		}else {
			livingStatusMap.put("livingStatus", "");
		}

		return livingStatusMap;
	}

    /**
     * Holders for the horizontal special lists (types 22 and 23). Both bind only the gallery
     * container of the shared sub-column layout, into which getView adds a freshly built list on
     * each bind.
     */
    static class ViewHolderMoreSpecial {
        @Bind(R.id.ll_gallery)
        LinearLayout layoutGallery;

        ViewHolderMoreSpecial(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderSingleSpecial {
        @Bind(R.id.ll_gallery)
        LinearLayout layoutGallery;

        ViewHolderSingleSpecial(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /** 单个订阅号 */
    static class ViewHolderSingleSub {
        /**
         * Logo of the single subscription; it is also the shared-element view for the detail
         * transition.
         */
        @Bind(R.id.item_single_sub_title_civ)
        ImageView itemSingleSubTitleCiv;
        /**
         * Tapping this area opens the subscription detail for the first visible recSubs entry.
         */
        @Bind(R.id.rl_news_item_single_subscribe_more)
        RelativeLayout singleSubMore;
        @Bind(R.id.item_single_sub_title_tv)
        TypefaceTextView singleSubTv;

        ViewHolderSingleSub(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /** 推荐订阅号列表 */
    static class ViewHolderRecSub {
        /**
         * Gallery into which getView adds a SubHorizotalList for type 20 rows.
         */
        @Bind(R.id.ll_gallery)
        LinearLayout layoutGallery;

        ViewHolderRecSub(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /** 专题 */
    static class ViewHolderSpecial {
        /**
         * Special-topic header (type 19): the more link, the index number and the title.
         */
        @Bind(R.id.news_special_item_more_tv)
        TextView tvSpecialMore;
        @Bind(R.id.news_special_item_num_tv)
        TextView tvSpecialNum;
        @Bind(R.id.news_special_item_title_tv)
        TextView tvSpecialTitle;

        ViewHolderSpecial(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds or reuses the row view, then binds it. On reuse, the type is read from WHAT_TYPE_TAG
     * on the recycled view; ListView only hands back views of the same type, so this matches the
     * position. After binding, the whole row gets an ItemClickListener for items[pos]. Fields such
     * as currentItem2, subName, subLogoUrl, bigMode and isFlag carry per-row values between calls.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        int type;
        HeaderHolder headerHolder = null;
        ViewHolderNomal viewHolderNomal = null;
        ViewHolderImageNomal viewHolderImageNomal = null;
        ViewHolderBig viewHolderBigActive = null;
        ViewHolderAd viewHolderAd = null;
        ViewHolderBig viewHolderBig = null;
        ViewHolderSubColumn viewHolderSubColumn = null;
        ViewHolderSpecial specialHolder = null;
        ViewHolderRecSub viewHolderRecSub = null;
        ViewHolderSingleSub viewHolderSingleSub = null;
        ViewHolderSingleSpecial viewHolderSingleSpecial = null;
        ViewHolderMoreSpecial viewHolderMoreSpecial = null;
        // Cleared here so a type 17 row never sees the previous row's holder.
        holder = null;

        // Rounded outline drawn behind type labels. It is created once per call and shared by the
        // labels of the single row being bound.
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(45);
        Bitmap bitmap = BitmapUtil.drawableToBitmap(voiceIcon);
        Bitmap bitmapAlt = BitmapUtil.drawableToBitmap(videoIcon);
        // themeGray 1 greys everything, 0 uses theme.themeColor parsed as a colour string, and
        // other values keep the resource colours. This three-way split repeats for every label and
        // tag below.
        if (theme.themeGray == 1) {
            gd.setStroke(1, context.getResources().getColor(R.color.one_key_grey));
        } else if (theme.themeGray == 0) {
            gd.setStroke(1, Color.parseColor(theme.themeColor));
        } else {
            gd.setStroke(1, context.getResources().getColor(R.color.theme_color));
        }
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        BitmapDrawable drawableAlt = new BitmapDrawable(bitmapAlt);
        // Recomputed per row, so a network change takes effect on the next bind. With no theme,
        // images always load.
        this.isLoaded = (theme != null) && theme.isWiFi ? NetworkUtil.isWifi(context) : true;

        // A recycled view with a holder tag is reused: its type comes from WHAT_TYPE_TAG, and its
        // holder from the plain tag, cast to the class that type was built with. Views without a
        // tag, such as the blank view returned for an empty recommend list, go through inflation
        // instead.
        if (convertView != null && convertView.getTag() != null) {
            type = (Integer) convertView.getTag(R.id.WHAT_TYPE_TAG);
            switch (type) {
                case 0:
                    headerHolder = (HeaderHolder) convertView.getTag();
                    break;
                // Types 1, 3, 4, 5 and 6 share the normal layout and holder. Types 9 to 15 share
                // ViewHolderBig, although type 15 was inflated from the active layout.
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                    viewHolderNomal = (ViewHolderNomal) convertView.getTag();
                    break;
                case 2:
                    viewHolderImageNomal = (ViewHolderImageNomal) convertView.getTag();
                    break;
                case 7:
                    viewHolderBigActive = (ViewHolderBig) convertView.getTag();
                    break;
                case 8:
                    viewHolderAd = (ViewHolderAd) convertView.getTag();
                    break;
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                    viewHolderBig = (ViewHolderBig) convertView.getTag();
                    break;
                case 16:
                    viewHolderSubColumn = (ViewHolderSubColumn) convertView.getTag();
                    break;
                case 17:
                    holder = (ViewHolderRec) convertView.getTag();
                    break;
                // Reassigning quickHolder here also points startMarquee and stopMarquee at this
                // row.
                case 18:
                    quickHolder = (ViewHolderQuick) convertView.getTag();
                    break;
                case 19:
                    specialHolder = (ViewHolderSpecial) convertView.getTag();
                    break;
                case 20:
                    viewHolderRecSub = (ViewHolderRecSub) convertView.getTag();
                    break;
                case 21:
                    viewHolderSingleSub = (ViewHolderSingleSub) convertView.getTag();
                    break;
                case 22:
                    viewHolderSingleSpecial = (ViewHolderSingleSpecial) convertView.getTag();
                    break;
                case 23:
                    viewHolderMoreSpecial = (ViewHolderMoreSpecial) convertView.getTag();
                    break;
                default:
                    break;
            }
        } else {
            // Fresh view: the type comes from getItemViewType, which may also set hasSubColumnRow
            // as a side effect.
            type = getItemViewType(position);
            switch (type) {
                case 0:
                    //显示banner位数
                    int size = Math.min(offset, items.size());
                    // The header is sized for min(offset, items.size()) slides; for example,
                    // offset 5 with 3 items builds a header for 3 slides. Its aspect ratio is the
                    // headrViewRatio resource parsed as a double.
                    NewHeaderView newHeaderView = new NewHeaderView(context, size, displayStyle, Double.valueOf(Double.parseDouble(context.getResources().getString(R.string.headrViewRatio))), hideReadCount, displayMode, column);
                    headerHolder = new HeaderHolder();
                    headerHolder.headerView = newHeaderView;
                    newHeaderView.setTag(headerHolder);
                    newHeaderView.setTag(R.id.WHAT_TYPE_TAG, type);
                    view = newHeaderView;
                    break;
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                    // Normal layout for text, video, special, link and live rows, in both the
                    // single-image and three-image forms.
                    view = LayoutInflater.from(context).inflate(R.layout.item_sub_home_nomal, parent, false);
                    viewHolderNomal = new ViewHolderNomal(view);
                    view.setTag(viewHolderNomal);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                case 2:
                    view = LayoutInflater.from(context).inflate(R.layout.item_sub_home_nomal_image, parent, false);
                    viewHolderImageNomal = new ViewHolderImageNomal(view);
                    view.setTag(viewHolderImageNomal);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                // Type 7 (activity, vote, ask) and type 15 inflate the same active layout. Both
                // use ViewHolderBig, so every id that class binds must exist in both the big and
                // the active layouts.
                case 7:
                    view = LayoutInflater.from(context).inflate(R.layout.item_sub_home_active, parent, false);
                    viewHolderBigActive = new ViewHolderBig(view);
                    view.setTag(viewHolderBigActive);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                case 8:
                    view = LayoutInflater.from(context).inflate(R.layout.item_sub_home_ad, parent, false);
                    viewHolderAd = new ViewHolderAd(view);
                    view.setTag(viewHolderAd);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    // Big-image layout for the big variants 9 to 14.
                    view = LayoutInflater.from(context).inflate(R.layout.item_sub_home_big, parent, false);
                    viewHolderBig = new ViewHolderBig(view);
                    view.setTag(viewHolderBig);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                case 15:
                    view = LayoutInflater.from(context).inflate(R.layout.item_sub_home_active, parent, false);
                    viewHolderBig = new ViewHolderBig(view);
                    view.setTag(viewHolderBig);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                case 16:
                    // Sub-column grid row; its holder binds only the gallery container.
                    view = LayoutInflater.from(context).inflate(R.layout.news_list_subcolumn_item, parent, false);
                    viewHolderSubColumn = new ViewHolderSubColumn(view);
                    view.setTag(viewHolderSubColumn);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                case 17:
                    // Recommend row, which holds both the logged-in tiles and the logged-out grid.
                    view = LayoutInflater.from(context).inflate(R.layout.item_sub_home_rec, parent, false);
                    holder = new ViewHolderRec(view);
                    view.setTag(holder);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                case 18:
                    // Quick-notice row. The new holder also becomes quickHolder for the marquee
                    // controls.
                    view = LayoutInflater.from(context).inflate(R.layout.news_list_quick_item, parent, false);
                    quickHolder = new ViewHolderQuick(view);
                    view.setTag(quickHolder);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                case 19:
                    // Special-topic header row.
                    view = LayoutInflater.from(context).inflate(R.layout.news_list_special_item, parent, false);
                    specialHolder = new ViewHolderSpecial(view);
                    view.setTag(specialHolder);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                // Types 20, 22 and 23 reuse the sub-column layout and bind only its gallery
                // container.
                case 20:
                    view = LayoutInflater.from(context).inflate(R.layout.news_list_subcolumn_item, parent, false);
                    viewHolderRecSub = new ViewHolderRecSub(view);
                    view.setTag(viewHolderRecSub);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                case 21:
                    LogUtil.debug("zzz", "TYPES_21");
                    // Single-subscription row with logo, name and a link to its detail.
                    view = LayoutInflater.from(context).inflate(R.layout.news_list_item_single_subscribe, parent, false);
                    viewHolderSingleSub = new ViewHolderSingleSub(view);
                    view.setTag(viewHolderSingleSub);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                case 22:
                    LogUtil.debug("zzz", "TYPES_22");
                    view = LayoutInflater.from(context).inflate(R.layout.news_list_subcolumn_item, parent, false);
                    viewHolderSingleSpecial = new ViewHolderSingleSpecial(view);
                    view.setTag(viewHolderSingleSpecial);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                case 23:
                    LogUtil.debug("zzz", "TYPES_23");
                    view = LayoutInflater.from(context).inflate(R.layout.news_list_subcolumn_item, parent, false);
                    viewHolderMoreSpecial = new ViewHolderMoreSpecial(view);
                    view.setTag(viewHolderMoreSpecial);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                // Unknown types such as 99 leave view as whatever convertView was.
                default:
                    break;
            }
        }
        // Lists decoded from this row's recSubs and recArticles. They start empty on each call, so
        // rows without those keys bind the horizontal types as hidden.
        final List<RecSubColumn.RecSubsBean> recSubList = new ArrayList<>();
        List<RecSubColumn.RecArticlesBean> recArticleList = new ArrayList<>();
        ArrayList<HashMap<String, String>> recArticleMaps = new ArrayList<>();
        //去掉头部banner及子栏目所占的位置
        if (offset > 0 && hasSubColumnRow && columns != null && columns.size() > 0 && position >= 2) {
            position = position - 2;
        }
        // With offset 0 and a sub-column row, every data row sits one position lower than its
        // items index.
        if (offset == 0 && hasSubColumnRow && columns != null && columns.size() > 0 && position > 0) {
            position--;
        }
        if ((columns == null || columns.size() <= 0) && offset > 0) {
            position--;
        }
        // pos is the index into items. Examples: offset 3 with a sub-column row, position 5
        // becomes 3, and 3 + 3 = 6. Offset 3 without columns, position 5 becomes 4, giving 7.
        // Offset 0 with a sub-column row, position 5 gives 4. These results must keep matching
        // getItemViewType and getItem.
        int pos = position + offset;

        // When pos is past the end, currentItem2 keeps the previous row's map, and the fields
        // below are read from that map.
        if (this.items.size() > pos) {
            currentItem2 = this.items.get(pos);
        }
        String title = null;
        String tag = null;
        String noticeJson = null;
        String specialJson = null;
        String specialSub = null;
        String recName = null;
        String parentID = null;
        String recTag = null;
        String publishTime = null;
        String realPublishTime = null;
        String pic1 = null;
        String pic2 = null;
        String pic3 = null;
        String imgUrl = null;
        String articleType = null;
        String readCount = null;
        // All the locals below stay null while currentItem2 is null, which can only happen before
        // any row with a valid pos has been bound.
        if (currentItem2 != null) {
            String fileID = currentItem2.get("fileID");
            title = currentItem2.get("title");
            tag = currentItem2.get("tag");
            // Tags are cut to their first 8 characters here; live rows are cut further, to 4, when
            // the normal layout binds.
            if (tag != null && tag.length() > 8) {
                tag = tag.substring(0, 8);
            }
            if (currentItem2.containsKey("noticeJson")) {
                noticeJson = currentItem2.get("noticeJson");
            }
            if (currentItem2.containsKey("specialJson")) {
                specialJson = currentItem2.get("specialJson");
            }
            if (currentItem2.containsKey("specialSub")) {
                specialSub = currentItem2.get("specialSub");
            }
            // recName, parentID and recTag label and route the horizontal strips and the
            // single-subscription row below.
            if (currentItem2.containsKey("recName")) {
                recName = currentItem2.get("recName").toString();
            }
            if (currentItem2.containsKey("parentID")) {
                parentID = currentItem2.get("parentID").toString();
            }
            if (currentItem2.containsKey("recTag")) {
                recTag = currentItem2.get("recTag").toString();
            }
            String recID = null;
            if (currentItem2.containsKey("recID")) {
                recID = currentItem2.get("recID").toString();
            }
            if (currentItem2.containsKey("recSubs")) {
                // Hidden entries (isHide not 0) are dropped, and the rest keep their order.
                List<RecSubColumn.RecSubsBean> recSubsBeanList = RecSubColumn.RecSubsBean.arrayRecSubsBeanFromData(currentItem2.get("recSubs").toString());
                if (recSubsBeanList != null) {
                    recSubList.clear();
                    for (int i = 0; i < recSubsBeanList.size(); i++) {
                        if (recSubsBeanList.get(i).getIsHide() == 0) {
                            recSubList.add(recSubsBeanList.get(i));
                        }
                    }
                }
            }
            if (currentItem2.containsKey("recArticles")) {
                // Only entries with isTop 0 are kept, both as beans for the special strips and as
                // flat maps with string values.
                List<RecSubColumn.RecArticlesBean> recArticlesBeanList = RecSubColumn.RecArticlesBean.arrayRecArticlesBeanFromData(currentItem2.get("recArticles").toString());
                if (recArticlesBeanList != null) {
                    recArticleList.clear();
                    recArticleMaps.clear();
                    for (int i = 0; i < recArticlesBeanList.size(); i++) {
                        if (recArticlesBeanList.get(i).getIsTop() == 0) {
                            HashMap<String, String> map = new HashMap<String, String>();
                            recArticleList.add(recArticlesBeanList.get(i));
                            map.put("fileID", recArticlesBeanList.get(i).getFileID() + "");
                            map.put("title", recArticlesBeanList.get(i).getTitle());
                            map.put("version", recArticlesBeanList.get(i).getVersion() + "");
                            map.put("abstract", recArticlesBeanList.get(i).getAbstractX());
                            map.put("publishTime", recArticlesBeanList.get(i).getPublishTime());
                            map.put("realPublishTime", recArticlesBeanList.get(i).getRealPublishTime());
                            map.put("articleType", recArticlesBeanList.get(i).getArticleType() + "");
                            map.put("linkID", recArticlesBeanList.get(i).getLinkID() + "");
                            map.put("discussClosed", recArticlesBeanList.get(i).getDiscussClosed() + "");
                            map.put("countClickInit", recArticlesBeanList.get(i).getCountClick() + "");
                            map.put("countClick", recArticlesBeanList.get(i).getCountClick() + "");
                            map.put("countWxLiteClick", recArticlesBeanList.get(i).getCountWxLiteClick() + "");
                            map.put("countRatio", recArticlesBeanList.get(i).getCountRatio() + "");
                            map.put("countDiscuss", recArticlesBeanList.get(i).getCountDiscuss() + "");
                            map.put("countPraise", recArticlesBeanList.get(i).getCountPraise() + "");
                            map.put("countShare", recArticlesBeanList.get(i).getCountShare() + "");
                            map.put("countShareClick", recArticlesBeanList.get(i).getCountShareClick() + "");
                            map.put("", recArticlesBeanList.get(i).getPic1());
                            map.put("", recArticlesBeanList.get(i).getPic2());
                            map.put("", recArticlesBeanList.get(i).getPic3());
                            map.put("", recArticlesBeanList.get(i).getBigPic() + "");
                            map.put("tag", recArticlesBeanList.get(i).getTag());
                            map.put("contentUrl", recArticlesBeanList.get(i).getContentUrl());
                            map.put("position", recArticlesBeanList.get(i).getPosition() + "");
                            map.put("", recArticlesBeanList.get(i).getExtGroupID() + "");
                            map.put("columnID", recArticlesBeanList.get(i).getColumnID() + "");
                            map.put("isTop", recArticlesBeanList.get(i).getIsTop() + "");
                            recArticleMaps.add(map);
                        }
                    }
                }
            }
            // An empty or missing time leaves the local null, and the bind code then skips setText
            // for that field.
            if (currentItem2.get("publishTime") == null || currentItem2.get("publishTime").equals("")) {
                publishTime = null;
            } else {
                publishTime = DateUtil.formatTime(currentItem2.get("publishTime"));
            }
            if (currentItem2.get("realPublishTime") == null || currentItem2.get("realPublishTime").equals("")) {
                realPublishTime = null;
            } else {
                realPublishTime = DateUtil.formatTime(currentItem2.get("realPublishTime"));
            }
            pic1 = currentItem2.get("");
            pic2 = currentItem2.get("");
            pic3 = currentItem2.get("");
            imgUrl = currentItem2.get("imgUrl");

            articleType = currentItem2.get("articleType");
            // Read-count text: counts above 10000 are shown in ten-thousands with one decimal,
            // rounded half up, followed by the join suffix for live rows and the read suffix
            // otherwise. Example: 12345 gives 1.2345 and so 1.2; 15050 gives 1.505 and so 1.5;
            // exactly 10000 is shown as 10000. The factor 0.0001 is applied in double arithmetic
            // before the rounding.
            if (!StringUtil.isEmpty(currentItem2.get("countClick"))) {
                int count = Integer.parseInt(currentItem2.get("countClick").toString());
                if (count > 10000) {
                    if ("6".equals(articleType)) {
                        BigDecimal countTenThousands = new BigDecimal(count * 0.0001).setScale(1, BigDecimal.ROUND_HALF_UP);
                        readCount = countTenThousands + "" + ReaderApplication.getInstace().getResources().getString(R.string.people_join);
                    } else {
                        BigDecimal countTenThousands = new BigDecimal(count * 0.0001).setScale(1, BigDecimal.ROUND_HALF_UP);
                        readCount = countTenThousands + "" + ReaderApplication.getInstace().getResources().getString(R.string.people_read);
                    }
                } else {
                    readCount = "6".equals(articleType) ? currentItem2.get("countClick") + ReaderApplication.getInstace().getResources().getString(R.string.people_join) : currentItem2.get("countClick") + ReaderApplication.getInstace().getResources().getString(R.string.people_read);
                }
            }

            if (currentItem2.containsKey("")) {
                postSid = currentItem2.get("");
            }
            // subName and subLogoUrl update only when the row has them, so rows without them show
            // the last subscription seen.
            if (currentItem2.containsKey("subname")) {
                subName = currentItem2.get("subname");
            }
            if (currentItem2.containsKey("suburl")) {
                subLogoUrl = currentItem2.get("suburl");
            }
        }
        // A missing row reads an empty map, which gives isFlag -1.
        HashMap<String, String> itemMap = this.items.size() > pos ? this.items.get(pos) : new HashMap<String, String>();
        String isFlagString = itemMap.get("isflag");
        if (StringUtil.isEmpty(isFlagString)) {
            isFlag = -1;
        } else {
            isFlag = StringUtil.toInt(isFlagString);
        }
        //点击整项时用于标记已读的标题
        TextView titleView = null;
        switch (type) {
            // Banner: hands over the banner rows and the configured offset.
            case 0:
                headerHolder.headerView.setData(topItems);
                headerHolder.headerView.setBannerCount(offset);
                break;
            case 1:
            case 3:
            case 4:
            case 5:
            // Normal layout for types 1, 3, 4, 5 and 6. It fills the title bar, then either the
            // three-image strip or the single-image form, then the type label, the read colour and
            // the divider.
            case 6: {
                /*普通模式*/
                Bundle bundle = new Bundle();
                // Bundle for the title-bar tap: the subscription name twice, and the logo with a
                // fit-to-480 suffix (webp unless the logo is a gif).
                bundle.putString("news_title", subName);
                bundle.putString("columnFullName", subName);
                bundle.putString("logourl", subLogoUrl + (subLogoUrl != null && (subLogoUrl.endsWith(".gif") || subLogoUrl.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));
                // Title-bar visibility follows hideTitleBar. The logo loads in one of three ways
                // used throughout this method: the placeholder only when images are off, a
                // greyscale Glide load in grey mode, or a normal load; both loads cache the source
                // on disk.
                viewHolderNomal.layNewsNomalTitle.setVisibility(hideTitleBar ? View.GONE : View.VISIBLE);
                viewHolderNomal.layNewsNomalTitle.setOnClickListener(new DetailClickListener(viewHolderNomal.ivTitleNomal, items.get(pos), pos, bundle));
                //订阅号名称
                viewHolderNomal.tvTitleNomal.setText(subName);
                //订阅号logo
                if (!isLoaded) {
                    viewHolderNomal.ivTitleNomal.setImageDrawable(placeholderTitle);
                    viewHolderNomal.ivTitleNomal.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderNomal.ivTitleNomal.setAdjustViewBounds(true);
                } else if (theme.themeGray == 1) {
                    Glide.with(context).load(subLogoUrl).crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(viewHolderNomal.ivTitleNomal);
                } else {
                    Glide.with(context).load(subLogoUrl).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(viewHolderNomal.ivTitleNomal);
                }

                // The three-image strip is chosen only for plain articles (type 0) with all three
                // picture URLs present. Every other row in this case uses the single-image form.
                if (articleType != null && articleType.equals("0") && !StringUtil.isEmpty(pic1) && !StringUtil.isEmpty(pic2) && !StringUtil.isEmpty(pic3)) {
                    /*三图样式*/
                    viewHolderNomal.includeNewsListItemIncludeNomal.setVisibility(View.GONE);
                    viewHolderNomal.includeNewsListItemIncludeNomalThreeImages.setVisibility(View.VISIBLE);

                    // In this branch all three URLs are non-empty, so imageStyle 1 and 2 both load
                    // the images; only another imageStyle hides the cells.
                    if ("1".equals(imageStyle)) {
                        if (!StringUtil.isEmpty(pic1)) {
                            viewHolderNomal.saImgNewsImageRou1.setVisibility(View.VISIBLE);
                            if (!isLoaded) {
                                viewHolderNomal.saImgNewsImageRou1.setImageDrawable(leftImageDrawable);
                                viewHolderNomal.saImgNewsImageRou1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                viewHolderNomal.saImgNewsImageRou1.setAdjustViewBounds(true);
                            } else if (theme.themeGray == 1) {
                                // Each cell requests a 240x180 fill crop (webp unless gif), then
                                // centre-crops and rounds its corners with radius 5 on the device.
                                Glide.with(context).load(pic1 + (pic1 != null && (pic1.endsWith(".gif") || pic1.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                        .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable)
                                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                        .into(viewHolderNomal.saImgNewsImageRou1);
                            } else {
                                Glide.with(context).load(pic1 + (pic1 != null && (pic1.endsWith(".gif") || pic1.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable)
                                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                        .into(viewHolderNomal.saImgNewsImageRou1);
                            }
                        } else {
                            viewHolderNomal.saImgNewsImageRou1.setVisibility(View.GONE);
                        }
                    } else if ("2".equals(imageStyle)) {
                        viewHolderNomal.saImgNewsImageRou1.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(pic1)) {
                            viewHolderNomal.saImgNewsImageRou1.setVisibility(View.VISIBLE);
                            if (!isLoaded) {
                                viewHolderNomal.saImgNewsImageRou1.setImageDrawable(leftImageDrawable);
                                viewHolderNomal.saImgNewsImageRou1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                viewHolderNomal.saImgNewsImageRou1.setAdjustViewBounds(true);
                            } else if (theme.themeGray == 1) {
                                Glide.with(context).load(pic1 + (pic1 != null && (pic1.endsWith(".gif") || pic1.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                        .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable)
                                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                        .into(viewHolderNomal.saImgNewsImageRou1);
                            } else {
                                Glide.with(context).load(pic1 + (pic1 != null && (pic1.endsWith(".gif") || pic1.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable)
                                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                        .into(viewHolderNomal.saImgNewsImageRou1);
                            }
                        } else {
                            viewHolderNomal.saImgNewsImageRou1.setImageDrawable(leftImageDrawable);
                            viewHolderNomal.saImgNewsImageRou1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            viewHolderNomal.saImgNewsImageRou1.setAdjustViewBounds(true);
                        }
                    } else {
                        viewHolderNomal.saImgNewsImageRou1.setVisibility(View.GONE);
                    }
                    // Cells take the constructor's imageWidth and imageHeight, with a 6dp gap
                    // after the first two; the third has no margin.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                    layoutParams.rightMargin = DensityUtil2.dp2px(context, 6);
                    viewHolderNomal.saImgNewsImageRou1.setLayoutParams(layoutParams);

                    if ("1".equals(imageStyle)) {
                        if (!StringUtil.isEmpty(pic2)) {
                            viewHolderNomal.saImgNewsImageRou2.setVisibility(View.VISIBLE);
                            if (!isLoaded) {
                                viewHolderNomal.saImgNewsImageRou2.setImageDrawable(leftImageDrawable);
                                viewHolderNomal.saImgNewsImageRou2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                viewHolderNomal.saImgNewsImageRou2.setAdjustViewBounds(true);
                            } else if (theme.themeGray == 1) {
                                Glide.with(context).load(pic2 + (pic2 != null && (pic2.endsWith(".gif") || pic2.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                        .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable)
                                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                        .into(viewHolderNomal.saImgNewsImageRou2);
                            } else {
                                Glide.with(context).load(pic2 + (pic2 != null && (pic2.endsWith(".gif") || pic2.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable)
                                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                        .into(viewHolderNomal.saImgNewsImageRou2);
                            }
                        } else {
                            viewHolderNomal.saImgNewsImageRou2.setVisibility(View.GONE);
                        }
                    } else if ("2".equals(imageStyle)) {
                        viewHolderNomal.saImgNewsImageRou2.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(pic2)) {
                            viewHolderNomal.saImgNewsImageRou2.setVisibility(View.VISIBLE);
                            if (!isLoaded) {
                                viewHolderNomal.saImgNewsImageRou2.setImageDrawable(leftImageDrawable);
                                viewHolderNomal.saImgNewsImageRou2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                viewHolderNomal.saImgNewsImageRou2.setAdjustViewBounds(true);
                            } else if (theme.themeGray == 1) {
                                Glide.with(context).load(pic2 + (pic2 != null && (pic2.endsWith(".gif") || pic2.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                        .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable)
                                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                        .into(viewHolderNomal.saImgNewsImageRou2);
                            } else {
                                Glide.with(context).load(pic2 + (pic2 != null && (pic2.endsWith(".gif") || pic2.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable)
                                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                        .into(viewHolderNomal.saImgNewsImageRou2);
                            }
                        } else {
                            viewHolderNomal.saImgNewsImageRou2.setImageDrawable(leftImageDrawable);
                            viewHolderNomal.saImgNewsImageRou2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            viewHolderNomal.saImgNewsImageRou2.setAdjustViewBounds(true);
                        }
                    } else {
                        viewHolderNomal.saImgNewsImageRou2.setVisibility(View.GONE);
                    }
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                    layoutParams1.rightMargin = DensityUtil2.dp2px(context, 6);
                    viewHolderNomal.saImgNewsImageRou2.setLayoutParams(layoutParams1);

                    if ("1".equals(imageStyle)) {
                        if (!StringUtil.isEmpty(pic3)) {
                            viewHolderNomal.saImgNewsImageRou3.setVisibility(View.VISIBLE);
                            if (!isLoaded) {
                                viewHolderNomal.saImgNewsImageRou3.setImageDrawable(leftImageDrawable);
                                viewHolderNomal.saImgNewsImageRou3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                viewHolderNomal.saImgNewsImageRou3.setAdjustViewBounds(true);
                            } else if (theme.themeGray == 1) {
                                Glide.with(context).load(pic3 + (pic3 != null && (pic3.endsWith(".gif") || pic3.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                        .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable)
                                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                        .into(viewHolderNomal.saImgNewsImageRou3);
                            } else {
                                Glide.with(context).load(pic3 + (pic3 != null && (pic3.endsWith(".gif") || pic3.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable)
                                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                        .into(viewHolderNomal.saImgNewsImageRou3);
                            }
                        } else {
                            viewHolderNomal.saImgNewsImageRou3.setVisibility(View.GONE);
                        }
                        if (cornerMode == 2) {
                            //三图拼接，只保留外侧圆角
                            viewHolderNomal.saImgNewsRaf1.setDrawTopRight(0f);
                            viewHolderNomal.saImgNewsRaf1.setDrawBottomRight(0f);
                            viewHolderNomal.saImgNewsRaf2.setAllDiagonal(0f);
                            viewHolderNomal.saImgNewsRaf3.setDrawTopLeft(0f);
                            viewHolderNomal.saImgNewsRaf3.setDrawBottomLeft(0f);
                        }
                    } else if ("2".equals(imageStyle)) {
                        viewHolderNomal.saImgNewsImageRou3.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(pic3)) {
                            viewHolderNomal.saImgNewsImageRou3.setVisibility(View.VISIBLE);
                            if (!isLoaded) {
                                viewHolderNomal.saImgNewsImageRou3.setImageDrawable(leftImageDrawable);
                                viewHolderNomal.saImgNewsImageRou3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                viewHolderNomal.saImgNewsImageRou3.setAdjustViewBounds(true);
                            } else if (theme.themeGray == 1) {
                                Glide.with(context).load(pic3 + (pic3 != null && (pic3.endsWith(".gif") || pic3.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                        .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable)
                                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                        .into(viewHolderNomal.saImgNewsImageRou3);
                            } else {
                                Glide.with(context).load(pic3 + (pic3 != null && (pic3.endsWith(".gif") || pic3.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable)
                                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                        .into(viewHolderNomal.saImgNewsImageRou3);
                            }
                        } else {
                            viewHolderNomal.saImgNewsImageRou3.setImageDrawable(leftImageDrawable);
                            viewHolderNomal.saImgNewsImageRou3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            viewHolderNomal.saImgNewsImageRou3.setAdjustViewBounds(true);
                        }
                        if (cornerMode == 2) {
                            //三图拼接，只保留外侧圆角
                            viewHolderNomal.saImgNewsRaf1.setDrawTopRight(0f);
                            viewHolderNomal.saImgNewsRaf1.setDrawBottomRight(0f);
                            viewHolderNomal.saImgNewsRaf2.setAllDiagonal(0f);
                            viewHolderNomal.saImgNewsRaf3.setDrawTopLeft(0f);
                            viewHolderNomal.saImgNewsRaf3.setDrawBottomLeft(0f);
                        }
                    } else {
                        viewHolderNomal.saImgNewsImageRou3.setVisibility(View.GONE);
                    }
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                    viewHolderNomal.saImgNewsImageRou3.setLayoutParams(layoutParams2);

                    //title视图
                    viewHolderNomal.tvNewsItemTitle1.setText(StringUtil.formatTitle(title));

                    //阅读数
                    if (articleType != null && articleType.equals("6")) {
                        // Live rows follow the live read-count switch; all other rows follow the
                        // general switch.
                        viewHolderNomal.tvReadCount1.setVisibility(isShowLiveReadCount ? View.VISIBLE : View.GONE);
                    } else {
                        viewHolderNomal.tvReadCount1.setVisibility(showReadCount ? View.VISIBLE : View.GONE);
                    }
                    viewHolderNomal.tvReadCount1.setText(readCount);

                    //发布时间
                    if (!StringUtil.isEmpty(publishTime) && isShowPublishTime) {
                        viewHolderNomal.tvNewsItemPublishTime1.setText(publishTime);
                    }

                    //tag
                    if (!StringUtil.isEmpty(tag)) {
                        // The tag is shown only when non-empty; recycled rows need the GONE branch
                        // to clear an old tag.
                        viewHolderNomal.tvNewsItemTag1.setVisibility(View.VISIBLE);
                        viewHolderNomal.tvNewsItemTag1.setText(tag);
                    } else {
                        viewHolderNomal.tvNewsItemTag1.setVisibility(View.GONE);
                    }
                    // Video articles (type 2) show the media tag image.
                    if (articleType != null && articleType.equals("2")) {
                        viewHolderNomal.imgNewsItemTag1.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderNomal.imgNewsItemTag1.setVisibility(View.GONE);
                    }

                    String subfix = currentItem2.get("");
                    if (subfix != null && subfix.length() > 3) {
                        subfix = subfix.substring(subfix.length() - 3, subfix.length());
                        LogUtil.error("subfix", subfix);
                        if (subfix != null && subfix.equalsIgnoreCase("")) {
                            viewHolderNomal.imgNewsItemTag1.setVisibility(View.VISIBLE);
                            viewHolderNomal.imgNewsItemTag1.setImageDrawable(drawable);
                            viewHolderNomal.imgNewsItemTag1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            viewHolderNomal.imgNewsItemTag1.setAdjustViewBounds(true);
                        } else {
                            viewHolderNomal.imgNewsItemTag1.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolderNomal.imgNewsItemTag1.setImageDrawable(drawableAlt);
                        viewHolderNomal.imgNewsItemTag1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        viewHolderNomal.imgNewsItemTag1.setAdjustViewBounds(true);
                    }
                    viewHolderNomal.tvNewsItemPublishTime1.setVisibility(isShowPublishTime ? View.VISIBLE : View.GONE);
                    //已读标题颜色
                    if (ReadRecordUtil.isRead(context, MapUtil.getString(currentItem2, "fileID"))) {
                        // Titles of read articles turn dark grey and unread ones use the normal
                        // colour. Recycled views need both branches.
                        viewHolderNomal.tvNewsItemTitle1.setTextColor(context.getResources().getColor(R.color.dark_gray));
                    } else {
                        viewHolderNomal.tvNewsItemTitle1.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                    }
                    if (!StringUtil.isEmpty(articleType) && articleType.equals("3")) {
                        if (ReadRecordUtil.isRead(context, MapUtil.getString(currentItem2, "fileID"))) {
                            viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                        } else {
                            viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                        }
                    }
                    // The three-image title becomes the view that ItemClickListener darkens on
                    // tap.
                    titleView = viewHolderNomal.tvNewsItemTitle1;
                } else {
                    /*单图样式*/
                    viewHolderNomal.includeNewsListItemIncludeNomal.setVisibility(View.VISIBLE);
                    viewHolderNomal.includeNewsListItemIncludeNomalThreeImages.setVisibility(View.GONE);
                    // Exactly one of the left and right image frames is visible, chosen by
                    // imageOnLeft.
                    viewHolderNomal.flNewsListNomalLeftImage.setVisibility(imageOnLeft ? View.VISIBLE : View.GONE);
                    viewHolderNomal.flNewsListNomalRightImage.setVisibility(imageOnLeft ? View.GONE : View.VISIBLE);

                    //设置图片
                    if ("1".equals(imageStyle)) {
                        // With imageStyle 1, an empty pic1 hides both the image and its frame.
                        // With 2 the placeholder is shown. Other styles hide the image but keep
                        // the frame.
                        if (!StringUtil.isEmpty(pic1)) {
                            (imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou).setVisibility(View.VISIBLE);
                            if (!isLoaded) {
                                // Both sides get the placeholder, since only one of them is
                                // visible.
                                viewHolderNomal.saImgNewsImageRou.setImageDrawable(leftImageDrawable);
                                viewHolderNomal.saImgNewsImageRightRou.setImageDrawable(leftImageDrawable);
                                viewHolderNomal.saImgNewsImageRou.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                viewHolderNomal.saImgNewsImageRou.setAdjustViewBounds(true);
                                viewHolderNomal.saImgNewsImageRightRou.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                viewHolderNomal.saImgNewsImageRightRou.setAdjustViewBounds(true);
                            } else if (theme.themeGray == 1) {
                                // Single images use the ratio-specific imageSuffix from the
                                // constructor instead of the fixed 240x180 crop.
                                Glide.with(context).load(pic1 + imageSuffix).crossFade()
                                        .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable)
                                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                        .into(imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou);
                            } else {
                                Glide.with(context).load(pic1 + imageSuffix).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable)
                                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                        .into(imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou);
                            }
                        } else {
                            (imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou).setVisibility(View.GONE);
                            (imageOnLeft ? viewHolderNomal.flNewsListNomalLeftImage : viewHolderNomal.flNewsListNomalRightImage).setVisibility(View.GONE);
                        }
                    } else if ("2".equals(imageStyle)) {
                        (imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou).setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(pic1)) {
                            (imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou).setVisibility(View.VISIBLE);
                            if (!isLoaded) {
                                viewHolderNomal.saImgNewsImageRou.setImageDrawable(leftImageDrawable);
                                viewHolderNomal.saImgNewsImageRightRou.setImageDrawable(leftImageDrawable);
                                viewHolderNomal.saImgNewsImageRou.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                viewHolderNomal.saImgNewsImageRou.setAdjustViewBounds(true);
                                viewHolderNomal.saImgNewsImageRightRou.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                viewHolderNomal.saImgNewsImageRightRou.setAdjustViewBounds(true);
                            } else if (theme.themeGray == 1) {
                                Glide.with(context).load(pic1 + imageSuffix).crossFade()
                                        .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable)
                                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                        .into(imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou);
                            } else {
                                Glide.with(context).load(pic1 + imageSuffix).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable)
                                        .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                        .into(imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou);
                            }
                        } else {
                            (imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou).setImageDrawable(leftImageDrawable);
                            (imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou).setScaleType(ImageView.ScaleType.CENTER_CROP);
                            viewHolderNomal.saImgNewsImageRou.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            viewHolderNomal.saImgNewsImageRou.setAdjustViewBounds(true);
                            viewHolderNomal.saImgNewsImageRightRou.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            viewHolderNomal.saImgNewsImageRightRou.setAdjustViewBounds(true);
                        }
                    } else {
                        (imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou).setVisibility(View.GONE);
                    }

                    //设置标题
                    viewHolderNomal.tvNewsItemTitle.setText(StringUtil.formatTitle(title));

                    //设置阅读数，直播类型的tag最多显示4个字
                    String typeTag = tag;
                    if (articleType != null && articleType.equals("6")) {
                        if (!StringUtil.isEmpty(typeTag) && typeTag.length() > 4) {
                            typeTag = typeTag.substring(0, 4);
                        }
                        viewHolderNomal.tvReadCount.setVisibility(isShowLiveReadCount ? View.VISIBLE : View.GONE);
                    } else {
                        viewHolderNomal.tvReadCount.setVisibility(showReadCount ? View.VISIBLE : View.GONE);
                    }
                    viewHolderNomal.tvReadCount.setText(readCount);
                    //设置发布时间
                    if ("3".equals(articleType) && !StringUtil.isEmpty(realPublishTime)) {
                        // Special topics prefer the real publish time when it exists; other rows
                        // use publishTime.
                        viewHolderNomal.tvNewsItemPublishTime.setText(realPublishTime);
                    } else if (!StringUtil.isEmpty(publishTime)) {
                        viewHolderNomal.tvNewsItemPublishTime.setText(publishTime);
                    }
                    viewHolderNomal.tvNewsItemPublishTime.setVisibility(isShowPublishTime ? View.VISIBLE : View.GONE);
                    //设置tag
                    if (!StringUtil.isEmpty(typeTag)) {
                        viewHolderNomal.tvNewsItemTag.setVisibility(View.VISIBLE);
                        viewHolderNomal.tvNewsItemTag.setText(typeTag);
                    } else {
                        viewHolderNomal.tvNewsItemTag.setVisibility(View.GONE);
                    }
                    if (articleType != null && articleType.equals("2")) {
                        viewHolderNomal.imgNewsItemTag.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderNomal.imgNewsItemTag.setVisibility(View.GONE);
                    }

                    String subfix = currentItem2.get("");
                    if (subfix != null && subfix.length() > 3) {
                        subfix = subfix.substring(subfix.length() - 3, subfix.length());
                        LogUtil.error("subfix", subfix);
                        if (subfix != null && subfix.equalsIgnoreCase("")) {
                            viewHolderNomal.imgNewsItemTag.setVisibility(View.VISIBLE);
                            viewHolderNomal.imgNewsItemTag.setImageDrawable(drawable);
                            viewHolderNomal.imgNewsItemTag.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            viewHolderNomal.imgNewsItemTag.setAdjustViewBounds(true);
                        } else {
                            viewHolderNomal.imgNewsItemTag.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolderNomal.imgNewsItemTag.setImageDrawable(drawableAlt);
                        viewHolderNomal.imgNewsItemTag.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        viewHolderNomal.imgNewsItemTag.setAdjustViewBounds(true);
                    }

                    // Hidden by default. The live, ask and vote branches below turn it back on
                    // when they have an interval to show.
                    viewHolderNomal.tvNewsItemLivingTime.setVisibility(View.GONE);

                    //"3" 专题，"6" 直播，"0" 提问或投票
                    if (articleType != null && articleType.equals("3")) {
                        // Special topics only get the fixed special label in the theme style.
                        viewHolderNomal.tvNewsItemType.setVisibility(View.VISIBLE);
                        if (theme.themeGray == 1) {
                            viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                            viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                        } else if (theme.themeGray == 0) {
                            viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                            viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                        } else {
                            viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_zt_text_color));
                            viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_zt);
                        }
                        viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_title));
                    } else if (articleType != null && articleType.equals("6")) {
                        // Live rows: the label and the interval text depend on
                        // computeLivingStatus. When there is a status, the interval line first
                        // shows showTime with the start suffix; it is then replaced with the end
                        // suffix while running, or hidden once ended. With no status, the plain
                        // live label is used.
                        HashMap<String, String> itemMap1 = this.computeLivingStatus(currentItem2, "living");
                        LogUtil.error("livingStatusMap", itemMap1.get("showTime") + " : " + title + " : " + itemMap1.get("livingStatus"));
                        if (!StringUtil.isEmpty(itemMap1.get("livingStatus"))) {
                            viewHolderNomal.tvNewsItemLivingTime.setVisibility(View.VISIBLE);
                            // showTime plus the start suffix is the default text; the running and
                            // ended states below replace or hide it.
                            viewHolderNomal.tvNewsItemLivingTime.setText(itemMap1.get("showTime") + ReaderApplication.getInstace().getResources().getString(R.string.special_start));
                            if (theme.themeGray == 1) {
                                viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                            } else if (theme.themeGray == 0) {
                                viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                            } else {
                                viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                                viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_lite_blue));
                            }

                            // A parse failure keeps -1, which leads to the plain live label.
                            int status = -1;
                            try {
                                status = !StringUtil.isEmpty(itemMap1.get("livingStatus")) ? Integer.parseInt(itemMap1.get("livingStatus")) : -1;
                            } catch (Exception e) {
                            }
                            if (0 == status) {
                                //未开始
                                viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.live_prepare));
                                if (theme.themeGray == 1) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else if (theme.themeGray == 0) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_item_text_ks));
                                    viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_pre_start);
                                }
                                // The reminder button appears only before the start and only when
                                // livingVideoFlag is 0. It sits on the same side as the image.
                                if (livingVideoFlag == 0) {
                                    (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.VISIBLE);
                                } else {
                                    (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                                }
                                //判断是否已加入提醒
                                boolean hasAdded = ReminderHelper.hasReminder(context, Integer.valueOf(currentItem2.get("fileID")));
                                // The button text reflects whether a reminder exists for this
                                // fileID, which is parsed as an Integer; a missing or non-numeric
                                // fileID throws here.
                                if (!hasAdded) {
                                    (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setText(ReaderApplication.getInstace().getResources().getString(R.string.special_add_alert));
                                } else {
                                    (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setText(ReaderApplication.getInstace().getResources().getString(R.string.special_alert_start));
                                }
                                (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setOnClickListener(new ReminderClickListener(imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight, currentItem2));
                            } else if (1 == status) {
                                //进行中
                                (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                                // Running: the reminder is hidden and the interval line switches
                                // to showTime with the end suffix.
                                viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.live_going));
                                if (theme.themeGray == 1) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else if (theme.themeGray == 0) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_item_text_jx));
                                    viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_starting);
                                }
                                viewHolderNomal.tvNewsItemLivingTime.setVisibility(View.VISIBLE);
                                viewHolderNomal.tvNewsItemLivingTime.setText(itemMap1.get("showTime") + ReaderApplication.getInstace().getResources().getString(R.string.special_end));
                            } else if (2 == status) {
                                //已结束
                                (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                                // Ended: the label changes and the interval line is hidden.
                                viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.live_gone));
                                if (theme.themeGray == 1) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else if (theme.themeGray == 0) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.text_color_999));
                                    viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_ending);
                                }
                                viewHolderNomal.tvNewsItemLivingTime.setVisibility(View.GONE);
                            } else {
                                (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                                // Any other status keeps the plain live label.
                                viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_living));
                                if (theme.themeGray == 1) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else if (theme.themeGray == 0) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_lite_blue));
                                    viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                                }
                            }
                        } else {
                            (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                            viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_living));
                            if (theme.themeGray == 1) {
                                viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                            } else if (theme.themeGray == 0) {
                                viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                            } else {
                                viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_lite_blue));
                                viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                            }
                        }
                        // After any live state, the type label stays visible and the publish time
                        // is hidden.
                        viewHolderNomal.tvNewsItemType.setVisibility(View.VISIBLE);
                        viewHolderNomal.tvNewsItemPublishTime.setVisibility(View.GONE);
                    } else if (articleType != null && articleType.equals("0")
                            && !StringUtil.isEmpty(items.get(pos).get("\u63d0\u95ee\u5f00\u59cb\u65f6\u95f4"))
                            && !StringUtil.isEmpty(items.get(pos).get("\u63d0\u95ee\u7ed3\u675f\u65f6\u95f4"))) {
                        //提问
                        HashMap<String, String> itemMap1 = this.computeLivingStatus(currentItem2, "");
                        // Type 0 rows with values under both keys of a further pair are bound as
                        // ask items. The status comes from computeLivingStatus, and an empty
                        // status map selects the plain ask label at the end of this branch.
                        LogUtil.error("askStatusMap", itemMap1.get("showTime") + " : " + title + " : " + itemMap1.get("livingStatus"));
                        if (!StringUtil.isEmpty(itemMap1.get("livingStatus"))) {
                            viewHolderNomal.tvNewsItemLivingTime.setVisibility(View.VISIBLE);
                            viewHolderNomal.tvNewsItemLivingTime.setText(itemMap1.get("showTime") + ReaderApplication.getInstace().getResources().getString(R.string.special_start));
                            if (theme.themeGray == 1) {
                                viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                            } else if (theme.themeGray == 0) {
                                viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                            } else {
                                viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                                viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_lite_blue));
                            }

                            int status = -1;
                            try {
                                status = !StringUtil.isEmpty(itemMap1.get("livingStatus")) ? Integer.parseInt(itemMap1.get("livingStatus")) : -1;
                            } catch (Exception e) {
                            }
                            if (0 == status) {
                                //未开始
                                viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_wait_start));
                                if (theme.themeGray == 1) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else if (theme.themeGray == 0) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_item_text_ks));
                                    viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_pre_start);
                                }
                                if (livingVideoFlag == 0) {
                                    (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.VISIBLE);
                                } else {
                                    (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                                }
                                //判断是否已加入提醒
                                boolean hasAdded = ReminderHelper.hasReminder(context, Integer.valueOf(currentItem2.get("fileID")));
                                if (!hasAdded) {
                                    (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setText(ReaderApplication.getInstace().getResources().getString(R.string.special_add_alert));
                                } else {
                                    (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setText(ReaderApplication.getInstace().getResources().getString(R.string.special_alert_start));
                                }
                                (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setOnClickListener(new ReminderClickListener(viewHolderNomal.tvNewsLivingReminder, currentItem2));
                            } else if (1 == status) {
                                //进行中
                                (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                                viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_starting_ask));
                                if (theme.themeGray == 1) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else if (theme.themeGray == 0) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_item_text_jx));
                                    viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_starting);
                                }
                                viewHolderNomal.tvNewsItemLivingTime.setVisibility(View.VISIBLE);
                                viewHolderNomal.tvNewsItemLivingTime.setText(itemMap1.get("showTime") + ReaderApplication.getInstace().getResources().getString(R.string.special_end));
                            } else if (2 == status) {
                                //已结束
                                (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                                viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_ask_back));
                                if (theme.themeGray == 1) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else if (theme.themeGray == 0) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.text_color_999));
                                    viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_ending);
                                }
                                viewHolderNomal.tvNewsItemLivingTime.setVisibility(View.GONE);
                            } else {
                                (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                                viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_ask));
                                if (theme.themeGray == 1) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else if (theme.themeGray == 0) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_lite_blue));
                                    viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                                }
                            }
                        } else {
                            (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                            viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_ask));
                            if (theme.themeGray == 1) {
                                viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                            } else if (theme.themeGray == 0) {
                                viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                            } else {
                                viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_lite_blue));
                                viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                            }
                        }
                        viewHolderNomal.tvNewsItemType.setVisibility(View.VISIBLE);
                        viewHolderNomal.tvNewsItemPublishTime.setVisibility(View.GONE);
                    } else if (articleType != null && articleType.equals("0")
                            && !StringUtil.isEmpty(items.get(pos).get("\u6295\u7968\u5f00\u59cb\u65f6\u95f4"))
                            && !StringUtil.isEmpty(items.get(pos).get("\u6295\u7968\u7ed3\u675f\u65f6\u95f4"))) {
                        //投票
                        HashMap<String, String> itemMap2 = this.computeLivingStatus(currentItem2, "vote");
                        // The same flow for type 0 rows that carry both vote times, using the vote
                        // key pair and the vote labels.
                        LogUtil.error("voteStatusMap", itemMap2.get("showTime") + " : " + title + " : " + itemMap2.get("livingStatus"));
                        if (!StringUtil.isEmpty(itemMap2.get("livingStatus"))) {
                            viewHolderNomal.tvNewsItemLivingTime.setVisibility(View.VISIBLE);
                            viewHolderNomal.tvNewsItemLivingTime.setText(itemMap2.get("showTime") + ReaderApplication.getInstace().getResources().getString(R.string.special_start));
                            if (theme.themeGray == 1) {
                                viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                            } else if (theme.themeGray == 0) {
                                viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                            } else {
                                viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                                viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_lite_blue));
                            }

                            int status = -1;
                            try {
                                status = !StringUtil.isEmpty(itemMap2.get("livingStatus")) ? Integer.parseInt(itemMap2.get("livingStatus")) : -1;
                            } catch (Exception e) {
                            }
                            if (0 == status) {
                                //未开始
                                viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_wait_start));
                                if (theme.themeGray == 1) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else if (theme.themeGray == 0) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_item_text_ks));
                                    viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_pre_start);
                                }
                                if (livingVideoFlag == 0) {
                                    (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.VISIBLE);
                                } else {
                                    (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                                }
                                //判断是否已加入提醒
                                boolean hasAdded = ReminderHelper.hasReminder(context, Integer.valueOf(currentItem2.get("fileID")));
                                if (!hasAdded) {
                                    (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setText(ReaderApplication.getInstace().getResources().getString(R.string.special_add_alert));
                                } else {
                                    (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setText(ReaderApplication.getInstace().getResources().getString(R.string.special_alert_start));
                                }
                                (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setOnClickListener(new ReminderClickListener(viewHolderNomal.tvNewsLivingReminder, currentItem2));
                            } else if (1 == status) {
                                //进行中
                                (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                                viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_starting));
                                if (theme.themeGray == 1) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else if (theme.themeGray == 0) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_item_text_jx));
                                    viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_starting);
                                }
                                viewHolderNomal.tvNewsItemLivingTime.setVisibility(View.VISIBLE);
                                viewHolderNomal.tvNewsItemLivingTime.setText(itemMap2.get("showTime") + ReaderApplication.getInstace().getResources().getString(R.string.special_end));
                            } else if (2 == status) {
                                //已结束
                                (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                                viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_vote_back));
                                if (theme.themeGray == 1) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else if (theme.themeGray == 0) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.text_color_999));
                                    viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_ending);
                                }
                                viewHolderNomal.tvNewsItemLivingTime.setVisibility(View.GONE);
                            } else {
                                (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                                viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_vote));
                                if (theme.themeGray == 1) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else if (theme.themeGray == 0) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                                } else {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_lite_blue));
                                    viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                                }
                            }
                        } else {
                            (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                            viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_vote));
                            if (theme.themeGray == 1) {
                                viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                            } else if (theme.themeGray == 0) {
                                viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                viewHolderNomal.tvNewsItemType.setBackgroundDrawable(gd);
                            } else {
                                viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_lite_blue));
                                viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                            }
                        }
                        viewHolderNomal.tvNewsItemType.setVisibility(View.VISIBLE);
                        viewHolderNomal.tvNewsItemPublishTime.setVisibility(View.GONE);
                    } else {
                        // Other types show no label; the publish-time visibility was already set
                        // above.
                        viewHolderNomal.tvNewsItemType.setVisibility(View.GONE);
                    }
                    //已读标题颜色
                    if (ReadRecordUtil.isRead(context, MapUtil.getString(currentItem2, "fileID"))) {
                        viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                    } else {
                        viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                    }
                    if (!StringUtil.isEmpty(articleType) && articleType.equals("3")) {
                        if (ReadRecordUtil.isRead(context, MapUtil.getString(currentItem2, "fileID"))) {
                            viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                        } else {
                            viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                        }
                    }
                    titleView = viewHolderNomal.tvNewsItemTitle;
                }
                // Both tag views get the tag colour, whichever form is showing.
                viewHolderNomal.tvNewsItemTag.setTextColor(context.getResources().getColor(R.color.sub_item_tag));
                viewHolderNomal.tvNewsItemTag1.setTextColor(context.getResources().getColor(R.color.sub_item_tag));

                // isFlag 0 draws a 0.5dp divider inset 8dp on each side; any other value draws a
                // 4dp band with no insets. The layout params object is changed in place and set
                // back so the change is applied.
                if (isFlag == 0) {
                    LinearLayout.LayoutParams newsLilstParms = (LinearLayout.LayoutParams) viewHolderNomal.viewNomalLine.getLayoutParams();
                    newsLilstParms.height = DensityUtil2.dp2px(context, 0.5f);
                    newsLilstParms.rightMargin = DensityUtil2.dp2px(context, 8);
                    newsLilstParms.leftMargin = DensityUtil2.dp2px(context, 8);
                    viewHolderNomal.viewNomalLine.setLayoutParams(newsLilstParms);
                } else {
                    LinearLayout.LayoutParams newsLilstParms = (LinearLayout.LayoutParams) viewHolderNomal.viewNomalLine.getLayoutParams();
                    newsLilstParms.height = DensityUtil2.dp2px(context, 4f);
                    newsLilstParms.rightMargin = DensityUtil2.dp2px(context, 0);
                    newsLilstParms.leftMargin = DensityUtil2.dp2px(context, 0);
                    viewHolderNomal.viewNomalLine.setLayoutParams(newsLilstParms);
                }
                break;
            }
            // Type 2 gallery rows always show three cells. An empty URL gets the placeholder
            // rather than hiding the cell, and no centre-crop or rounding transform is applied,
            // unlike the three-image strip in the normal layout.
            case 2: {
                /*三图样式*/
                Bundle bundle = new Bundle();
                bundle.putString("news_title", subName);
                bundle.putString("columnFullName", subName);
                bundle.putString("logourl", subLogoUrl + (subLogoUrl != null && (subLogoUrl.endsWith(".gif") || subLogoUrl.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));
                viewHolderImageNomal.layNewsNomalTitle.setVisibility(hideTitleBar ? View.GONE : View.VISIBLE);
                viewHolderImageNomal.layNewsNomalTitle.setOnClickListener(new DetailClickListener(viewHolderImageNomal.ivTitleImageNomal, items.get(pos), pos, bundle));
                viewHolderImageNomal.tvTitleImageNomal.setText(subName);
                if (!isLoaded) {
                    viewHolderImageNomal.ivTitleImageNomal.setImageDrawable(placeholderTitle);
                    viewHolderImageNomal.ivTitleImageNomal.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderImageNomal.ivTitleImageNomal.setAdjustViewBounds(true);
                } else if (theme.themeGray == 1) {
                    Glide.with(context).load(subLogoUrl).crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(viewHolderImageNomal.ivTitleImageNomal);
                } else {
                    Glide.with(context).load(subLogoUrl).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(viewHolderImageNomal.ivTitleImageNomal);
                }
                LogUtil.error("=========viewHolderImageNomal.subUrl=====", "==imgNewsItemBigImageRou=" + subLogoUrl);
                viewHolderImageNomal.tvNewsItemTitle.setText(StringUtil.formatTitle(title));
                titleView = viewHolderImageNomal.tvNewsItemTitle;
                viewHolderImageNomal.tvReadCount.setVisibility(showReadCount ? View.VISIBLE : View.GONE);
                viewHolderImageNomal.tvReadCount.setText(readCount);
                if (!StringUtil.isEmpty(publishTime) && isShowPublishTime) {
                    viewHolderImageNomal.tvNewsItemPublishTime.setText(publishTime);
                }
                if (!StringUtil.isEmpty(tag)) {
                    viewHolderImageNomal.tvNewsItemTag.setVisibility(View.VISIBLE);
                    viewHolderImageNomal.tvNewsItemTag.setText(tag);
                } else {
                    viewHolderImageNomal.tvNewsItemTag.setVisibility(View.GONE);
                }
                if (!StringUtil.isEmpty(pic1)) {
                    if (!isLoaded) {
                        viewHolderImageNomal.saImgNewsImageRou1.setImageDrawable(leftImageDrawable);
                        viewHolderImageNomal.saImgNewsImageRou1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        viewHolderImageNomal.saImgNewsImageRou1.setAdjustViewBounds(true);
                    } else if (theme.themeGray == 1) {
                        Glide.with(context).load(pic1 + (pic1 != null && (pic1.endsWith(".gif") || pic1.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable).into(viewHolderImageNomal.saImgNewsImageRou1);
                    } else {
                        Glide.with(context).load(pic1 + (pic1 != null && (pic1.endsWith(".gif") || pic1.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable).into(viewHolderImageNomal.saImgNewsImageRou1);
                    }
                } else {
                    viewHolderImageNomal.saImgNewsImageRou1.setImageDrawable(leftImageDrawable);
                    viewHolderImageNomal.saImgNewsImageRou1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderImageNomal.saImgNewsImageRou1.setAdjustViewBounds(true);
                }
                LogUtil.error("=========viewHolderImageNomal.saImgNewsImageRou1=====", "==saImgNewsImageRou122222=" + pic1);
                if (!StringUtil.isEmpty(pic2)) {
                    if (!isLoaded) {
                        viewHolderImageNomal.saImgNewsImageRou2.setImageDrawable(leftImageDrawable);
                        viewHolderImageNomal.saImgNewsImageRou2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        viewHolderImageNomal.saImgNewsImageRou2.setAdjustViewBounds(true);
                    } else if (theme.themeGray == 1) {
                        Glide.with(context).load(pic2 + (pic2 != null && (pic2.endsWith(".gif") || pic2.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable).into(viewHolderImageNomal.saImgNewsImageRou2);
                    } else {
                        Glide.with(context).load(pic2 + (pic2 != null && (pic2.endsWith(".gif") || pic2.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable).into(viewHolderImageNomal.saImgNewsImageRou2);
                    }
                    LogUtil.error("=========viewHolderImageNomal.saImgNewsImageRou2=====", "==saImgNewsImageRou222222=" + pic2);
                } else {
                    viewHolderImageNomal.saImgNewsImageRou2.setImageDrawable(leftImageDrawable);
                    viewHolderImageNomal.saImgNewsImageRou2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderImageNomal.saImgNewsImageRou2.setAdjustViewBounds(true);
                }
                if (!StringUtil.isEmpty(pic3)) {
                    if (!isLoaded) {
                        viewHolderImageNomal.saImgNewsImageRou3.setImageDrawable(leftImageDrawable);
                        viewHolderImageNomal.saImgNewsImageRou3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        viewHolderImageNomal.saImgNewsImageRou3.setAdjustViewBounds(true);
                    } else if (theme.themeGray == 1) {
                        Glide.with(context).load(pic3 + (pic3 != null && (pic3.endsWith(".gif") || pic3.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable).into(viewHolderImageNomal.saImgNewsImageRou3);
                    } else {
                        Glide.with(context).load(pic3 + (pic3 != null && (pic3.endsWith(".gif") || pic3.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(leftImageDrawable).into(viewHolderImageNomal.saImgNewsImageRou3);
                    }
                    LogUtil.error("=========viewHolderImageNomal.saImgNewsImageRou3=====", "==saImgNewsImageRou33333=" + pic3);
                } else {
                    viewHolderImageNomal.saImgNewsImageRou3.setImageDrawable(leftImageDrawable);
                    viewHolderImageNomal.saImgNewsImageRou3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderImageNomal.saImgNewsImageRou3.setAdjustViewBounds(true);
                }
                if (cornerMode == 2) {
                    //三图拼接，只保留外侧圆角
                    viewHolderImageNomal.saImgNewsRaf1.setDrawTopRight(0f);
                    viewHolderImageNomal.saImgNewsRaf1.setDrawBottomRight(0f);
                    viewHolderImageNomal.saImgNewsRaf2.setAllDiagonal(0f);
                    viewHolderImageNomal.saImgNewsRaf3.setDrawTopLeft(0f);
                    viewHolderImageNomal.saImgNewsRaf3.setDrawBottomLeft(0f);
                }
                // The same cell sizing as the normal three-image strip, with 6dp gaps after the
                // first two cells.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                layoutParams.rightMargin = DensityUtil2.dp2px(context, 6);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                layoutParams1.rightMargin = DensityUtil2.dp2px(context, 6);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                viewHolderImageNomal.saImgNewsImageRou1.setLayoutParams(layoutParams);
                viewHolderImageNomal.saImgNewsImageRou2.setLayoutParams(layoutParams1);
                viewHolderImageNomal.saImgNewsImageRou3.setLayoutParams(layoutParams2);
                if (ReadRecordUtil.isRead(context, MapUtil.getString(currentItem2, "fileID"))) {
                    viewHolderImageNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                } else {
                    viewHolderImageNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                }
                viewHolderImageNomal.tvNewsItemTag.setTextColor(context.getResources().getColor(R.color.sub_item_tag));
                // The same divider rule as the normal rows, applied to this layout's bottom view.
                if (isFlag == 0) {
                    LinearLayout.LayoutParams newsLilstParms = (LinearLayout.LayoutParams) viewHolderImageNomal.newsListNomalImgView.getLayoutParams();
                    newsLilstParms.height = DensityUtil2.dp2px(context, 0.5f);
                    newsLilstParms.rightMargin = DensityUtil2.dp2px(context, 8);
                    newsLilstParms.leftMargin = DensityUtil2.dp2px(context, 8);
                    viewHolderImageNomal.newsListNomalImgView.setLayoutParams(newsLilstParms);
                } else {
                    LinearLayout.LayoutParams newsLilstParms = (LinearLayout.LayoutParams) viewHolderImageNomal.newsListNomalImgView.getLayoutParams();
                    newsLilstParms.height = DensityUtil2.dp2px(context, 4f);
                    newsLilstParms.rightMargin = DensityUtil2.dp2px(context, 0);
                    newsLilstParms.leftMargin = DensityUtil2.dp2px(context, 0);
                    viewHolderImageNomal.newsListNomalImgView.setLayoutParams(newsLilstParms);
                }
                break;
            }
            // Activity, vote and ask card. The row's keys pick the kind: a non-empty activity
            // start wins, then vote, then ask. With none of them, statusMap stays null and the
            // label keeps its previous text. Otherwise the status sets the label text and colour
            // and the time line.
            case 7: {
                /*单图大图样式：活动、投票、提问*/
                LogUtil.info("SubAdapter", "SubAdapter-TYPES_7-title" + title);
                Bundle bundle_big = new Bundle();
                bundle_big.putString("news_title", subName);
                bundle_big.putString("columnFullName", subName);
                bundle_big.putString("logourl", subLogoUrl + (subLogoUrl != null && (subLogoUrl.endsWith(".gif") || subLogoUrl.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));

                // The title bar and logo follow the same rules as the normal rows.
                viewHolderBigActive.layNewsBigTitle.setVisibility(hideTitleBar ? View.GONE : View.VISIBLE);
                viewHolderBigActive.layNewsBigTitle.setOnClickListener(new DetailClickListener(viewHolderBigActive.ivTitleBig, items.get(pos), pos, bundle_big));
                //订阅号名称
                viewHolderBigActive.tvTitleBig.setText(subName);
                //订阅号logo
                if (!isLoaded) {
                    viewHolderBigActive.ivTitleBig.setImageDrawable(placeholderTitle);
                    viewHolderBigActive.ivTitleBig.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderBigActive.ivTitleBig.setAdjustViewBounds(true);
                } else if (theme.themeGray == 1) {
                    Glide.with(context).load(subLogoUrl).crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(viewHolderBigActive.ivTitleBig);
                } else {
                    Glide.with(context).load(subLogoUrl).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(viewHolderBigActive.ivTitleBig);
                }

                LogUtil.error("=========viewHolderBigActive.ivTitleBig=====", "==subUrl=" + subLogoUrl);

                viewHolderBigActive.tvNewsItemTitle.setText(StringUtil.formatTitle(title));
                titleView = viewHolderBigActive.tvNewsItemTitle;

                viewHolderBigActive.tvReadCount.setVisibility(showReadCount ? View.VISIBLE : View.GONE);
                viewHolderBigActive.tvReadCount.setText(readCount);
                // Event values are read straight from the row map. The checks below treat null,
                // the text null and the empty string alike.
                String activeStartValue = currentItem2.get(activeKey);
                String liveStartTime = currentItem2.get(liveStartTimeText);
                String voteStartValue = currentItem2.get(voteStartKey);
                String voteEndValue = currentItem2.get(voteEndKey);
                String askStartValue = currentItem2.get(askStartKey);
                String askEndValue = currentItem2.get(askEndKey);

                String infoStr = "";
                HashMap<String, String> statusMap;
                String openTime;
                String endTime;

                // For the computed kinds, openTime and endTime both carry showTime. The branch
                // without an event kind sets them from the live and activity start values, which
                // the later code reads only when statusMap is non-null.
                if (activeStartValue != null && !"null".equalsIgnoreCase(activeStartValue) && activeStartValue.length() > 0) {
                    infoStr = "active";
                    statusMap = computeLivingStatus(currentItem2, "active");
                    openTime = statusMap.get("showTime");
                    endTime = openTime;
                } else if (voteStartValue != null && !"null".equalsIgnoreCase(voteStartValue) && voteStartValue.length() > 0) {
                    infoStr = "vote";
                    statusMap = computeLivingStatus(currentItem2, "vote");
                    openTime = statusMap.get("showTime");
                    endTime = openTime;
                } else if (askStartValue == null || "null".equalsIgnoreCase(askStartValue) || askStartValue.length() <= 0) {
                    endTime = liveStartTime;
                    openTime = activeStartValue;
                    statusMap = null;
                } else {
                    infoStr = "";
                    statusMap = computeLivingStatus(currentItem2, "");
                    openTime = statusMap.get("showTime");
                    endTime = openTime;
                }

                viewHolderBigActive.tvNewsItemType.setVisibility(View.VISIBLE);
                LogUtil.error("", "" + currentItem2.get("title"));
                if (statusMap != null && !StringUtil.isEmpty(statusMap.get("livingStatus"))) {
                    if ("0".equals(statusMap.get("livingStatus"))) {
                        //未开始
                        viewHolderBigActive.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_wait_start));
                        if (theme.themeGray == 1) {
                            viewHolderBigActive.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                            viewHolderBigActive.tvNewsItemType.setBackgroundDrawable(gd);
                        } else if (theme.themeGray == 0) {
                            viewHolderBigActive.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                            viewHolderBigActive.tvNewsItemType.setBackgroundDrawable(gd);
                        } else {
                            viewHolderBigActive.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_item_text_ks));
                            viewHolderBigActive.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_pre_start);
                        }
                        // Not started: the time line shows the interval with the start suffix.
                        if (!StringUtil.isEmpty(openTime)) {
                            viewHolderBigActive.tvNewsItemPublishTime.setVisibility(View.VISIBLE);
                            viewHolderBigActive.tvNewsItemPublishTime.setText(endTime + ReaderApplication.getInstace().getResources().getString(R.string.special_start));
                        }
                    } else if ("1".equals(statusMap.get("livingStatus"))) {
                        //进行中
                        viewHolderBigActive.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_starting));
                        if (theme.themeGray == 1) {
                            viewHolderBigActive.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                            viewHolderBigActive.tvNewsItemType.setBackgroundDrawable(gd);
                        } else if (theme.themeGray == 0) {
                            viewHolderBigActive.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                            viewHolderBigActive.tvNewsItemType.setBackgroundDrawable(gd);
                        } else {
                            viewHolderBigActive.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_item_text_jx));
                            viewHolderBigActive.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_starting);
                        }
                        if (!StringUtil.isEmpty(openTime)) {
                            viewHolderBigActive.tvNewsItemPublishTime.setVisibility(View.VISIBLE);
                            viewHolderBigActive.tvNewsItemPublishTime.setText(openTime + ReaderApplication.getInstace().getResources().getString(R.string.special_end));
                        }
                        // Ask cards (empty infoStr) replace the generic running label with the
                        // ask-specific one.
                        if ("".equalsIgnoreCase(infoStr)) {
                            viewHolderBigActive.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_starting_ask));
                        }
                    } else if (statusMap.get("livingStatus").equals("2")) {
                        //已结束
                        if ("active".equalsIgnoreCase(infoStr)) {
                            viewHolderBigActive.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_active_back));
                        } else if ("vote".equalsIgnoreCase(infoStr)) {
                            viewHolderBigActive.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_vote_back));
                        } else if ("".equalsIgnoreCase(infoStr)) {
                            viewHolderBigActive.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_ask_back));
                        }
                        if (theme.themeGray == 1) {
                            viewHolderBigActive.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                            viewHolderBigActive.tvNewsItemType.setBackgroundDrawable(gd);
                        } else if (theme.themeGray == 0) {
                            viewHolderBigActive.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                            viewHolderBigActive.tvNewsItemType.setBackgroundDrawable(gd);
                        } else {
                            viewHolderBigActive.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_ending);
                            viewHolderBigActive.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.text_color_999));
                        }
                        // Ended: the time line is filled and then hidden on the next line, so it
                        // ends up gone.
                        if (!StringUtil.isEmpty(openTime)) {
                            viewHolderBigActive.tvNewsItemPublishTime.setVisibility(View.VISIBLE);
                            viewHolderBigActive.tvNewsItemPublishTime.setText(openTime + ReaderApplication.getInstace().getResources().getString(R.string.special_end));
                        }
                        viewHolderBigActive.tvNewsItemPublishTime.setVisibility(View.GONE);
                    } else if ("active".equalsIgnoreCase(infoStr)) {
                        viewHolderBigActive.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_active));
                    } else if ("vote".equalsIgnoreCase(infoStr)) {
                        viewHolderBigActive.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_vote));
                    } else if ("".equalsIgnoreCase(infoStr)) {
                        viewHolderBigActive.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_ask));
                    }
                }

                if (!StringUtil.isEmpty(tag)) {
                    viewHolderBigActive.tvNewsItemTag.setVisibility(View.VISIBLE);
                    viewHolderBigActive.tvNewsItemTag.setText(tag);
                } else {
                    viewHolderBigActive.tvNewsItemTag.setVisibility(View.GONE);
                }

                LogUtil.error("", "=" + pic1);
                // Big image: sizeScale is 3 for bigMode 2, 5 for bigMode 1 and 0 otherwise. It
                // picks both the frame ratio from SizeScaleHelper and the placeholder (the ad
                // placeholder for 3). The image requests a 720-wide fit, webp unless gif.
                if (!StringUtil.isEmpty(pic1)) {
                    //显示大图
                    viewHolderBigActive.imgNewsItemBigImageRou.setVisibility(View.VISIBLE);
                    if (!StringUtil.isEmpty(MapUtil.getString(currentItem2, ""))) {
                        bigMode = Integer.parseInt(MapUtil.getString(currentItem2, ""));
                    }
                    int sizeScale = bigMode == 2 ? 3 : bigMode == 1 ? 5 : 0;
                    LogUtil.info("SubAdapter", "SubAdapter,TYPES_7_BIG-no-gif-isBigMode:" + bigMode + ",sizeScale:" + sizeScale);
                    viewHolderBigActive.rflNewsItemBigImage.setAspectRatio(SizeScaleHelper.getInstance().getRatio(sizeScale));
                    String newPic1 = pic1 + (pic1 != null && (pic1.endsWith(".gif") || pic1.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_720,limit_1/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_720,limit_1/auto-orient,0/format,webp");
                    if (!isLoaded) {
                        viewHolderBigActive.imgNewsItemBigImageRou.setImageDrawable(sizeScale == 3 ? adImageDrawable : bigImageDrawable);
                        viewHolderBigActive.imgNewsItemBigImageRou.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        viewHolderBigActive.imgNewsItemBigImageRou.setAdjustViewBounds(true);
                    } else if (theme.themeGray == 1) {
                        Glide.with(context).load(newPic1).crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(sizeScale == 3 ? adImageDrawable : bigImageDrawable).error(sizeScale == 3 ? adImageDrawable : bigImageDrawable)
                                .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                .into(viewHolderBigActive.imgNewsItemBigImageRou);
                    } else {
                        Glide.with(context).load(newPic1).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(sizeScale == 3 ? adImageDrawable : bigImageDrawable).error(sizeScale == 3 ? adImageDrawable : bigImageDrawable)
                                .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                .into(viewHolderBigActive.imgNewsItemBigImageRou);
                    }
                    LogUtil.error("=========viewHolderBigActive.newPic1==isBigMode===" + bigMode, "==imgNewsItemBigImageRou=" + newPic1);
                } else {
                    //没有大图显示的效果
                    if (!StringUtil.isEmpty(MapUtil.getString(currentItem2, ""))) {
                        bigMode = Integer.parseInt(MapUtil.getString(currentItem2, ""));
                    }
                    // Without an image, bigMode 0 or 2 shows the ad placeholder and bigMode 1 the
                    // big placeholder. The frame ratio is left as it was.
                    int sizeScale = bigMode == 2 || bigMode == 0 ? 3 : bigMode == 1 ? 5 : 0;
                    viewHolderBigActive.imgNewsItemBigImageRou.setImageDrawable(sizeScale == 3 ? adImageDrawable : bigImageDrawable);
                    viewHolderBigActive.imgNewsItemBigImageRou.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderBigActive.imgNewsItemBigImageRou.setAdjustViewBounds(true);
                }

                // Video articles show the media tag.
                if (articleType != null && articleType.equals("2")) {
                    viewHolderBigActive.imgNewsItemTag.setVisibility(View.VISIBLE);
                } else {
                    viewHolderBigActive.imgNewsItemTag.setVisibility(View.GONE);
                }

                String subfix = currentItem2.get("");
                if (subfix != null && subfix.length() > 0) {
                    viewHolderBigActive.imgNewsItemTag.setVisibility(View.VISIBLE);
                    viewHolderBigActive.imgNewsItemTag.setImageDrawable(drawable);
                    viewHolderBigActive.imgNewsItemTag.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderBigActive.imgNewsItemTag.setAdjustViewBounds(true);
                } else {
                    viewHolderBigActive.imgNewsItemTag.setImageDrawable(drawableAlt);
                    viewHolderBigActive.imgNewsItemTag.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderBigActive.imgNewsItemTag.setAdjustViewBounds(true);
                }

                // The card hides the live interval line and always shows its type label.
                viewHolderBigActive.tvNewsItemLivingTime.setVisibility(View.GONE);
                viewHolderBigActive.tvNewsItemType.setVisibility(View.VISIBLE);

                //标题文字颜色
                if (ReadRecordUtil.isRead(context, MapUtil.getString(currentItem2, "fileID"))) {
                    viewHolderBigActive.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                } else {
                    viewHolderBigActive.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                }

                viewHolderBigActive.tvNewsItemTag.setTextColor(context.getResources().getColor(R.color.sub_item_tag));
                if (isFlag == 0) {
                    LinearLayout.LayoutParams newsLilstParms = (LinearLayout.LayoutParams) viewHolderBigActive.newsItemBigTopView.getLayoutParams();
                    newsLilstParms.height = DensityUtil2.dp2px(context, 0.5f);
                    newsLilstParms.rightMargin = DensityUtil2.dp2px(context, 8);
                    newsLilstParms.leftMargin = DensityUtil2.dp2px(context, 8);
                    viewHolderBigActive.newsItemBigTopView.setLayoutParams(newsLilstParms);
                } else {
                    LinearLayout.LayoutParams newsLilstParms = (LinearLayout.LayoutParams) viewHolderBigActive.newsItemBigTopView.getLayoutParams();
                    newsLilstParms.height = DensityUtil2.dp2px(context, 4f);
                    newsLilstParms.rightMargin = DensityUtil2.dp2px(context, 0);
                    newsLilstParms.leftMargin = DensityUtil2.dp2px(context, 0);
                    viewHolderBigActive.newsItemBigTopView.setLayoutParams(newsLilstParms);
                }
                break;
            }
            // Ad row: a coloured label, an optional divider, the title bar, the title, and an
            // image sized by the row's sizeScale.
            case 8: {
                /*广告样式*/
                Bundle bundle_ad = new Bundle();
                bundle_ad.putString("news_title", subName);
                bundle_ad.putString("columnFullName", subName);
                bundle_ad.putString("logourl", subLogoUrl + (subLogoUrl != null && (subLogoUrl.endsWith(".gif") || subLogoUrl.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));

                //"广告"文字背景，左侧圆角
                if (theme.themeGray == 1) {
                    // The label gets a fill with 40px rounded left corners; the radii run
                    // top-left, top-right, bottom-right, bottom-left, two values each. Other
                    // themeGray values keep the layout's background.
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadii(new float[]{40, 40, 0, 0, 0, 0, 40, 40});
                    gradientDrawable.setColor(context.getResources().getColor(R.color.one_key_grey));
                    GradientDrawable gradientDrawable1 = new GradientDrawable();
                    gradientDrawable1.setCornerRadii(new float[]{40, 40, 0, 0, 0, 0, 40, 40});
                    gradientDrawable1.setColor(Color.parseColor(""));
                    viewHolderAd.tvSubHomeAd.setBackground(gradientDrawable);
                } else if (theme.themeGray == 0) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadii(new float[]{40, 40, 0, 0, 0, 0, 40, 40});
                    gradientDrawable.setColor(Color.parseColor(theme.themeColor));
                    GradientDrawable gradientDrawable1 = new GradientDrawable();
                    gradientDrawable1.setCornerRadii(new float[]{40, 40, 0, 0, 0, 0, 40, 40});
                    gradientDrawable1.setColor(Color.parseColor(""));
                    viewHolderAd.tvSubHomeAd.setBackground(gradientDrawable);
                }
                // The divider shows only in corner mode 2; the isFlag rule below then sets its
                // thickness.
                viewHolderAd.vSubHomeAd.setVisibility(cornerMode == 2 ? View.VISIBLE : View.GONE);

                //顶部栏目
                viewHolderAd.layNewsItemTitle.setVisibility(hideTitleBar ? View.GONE : View.VISIBLE);
                viewHolderAd.layNewsItemTitle.setOnClickListener(new DetailClickListener(viewHolderAd.ivAdTitle, items.get(pos), pos, bundle_ad));
                //订阅号名称
                viewHolderAd.tvAdTitle.setText(subName);
                //订阅号logo
                if (!isLoaded) {
                    viewHolderAd.ivAdTitle.setImageDrawable(placeholderTitle);
                    viewHolderAd.ivAdTitle.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderAd.ivAdTitle.setAdjustViewBounds(true);
                } else if (theme.themeGray == 1) {
                    Glide.with(context).load(subLogoUrl).crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(viewHolderAd.ivAdTitle);
                } else {
                    Glide.with(context).load(subLogoUrl).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(viewHolderAd.ivAdTitle);
                }
                LogUtil.error("=========viewHolderAd.saImgNewsImageRou3=====", "==subUrl=" + subLogoUrl);
                //标题
                viewHolderAd.tvNewsItemTitle.setText(StringUtil.formatTitle(title));
                titleView = viewHolderAd.tvNewsItemTitle;

                //广告图片
                String adImagePath = imgUrl;
                // Ad image: gif URLs load as given with no ratio change. Other URLs take the row's
                // sizeScale (3 when missing or not a number) as the frame ratio, plus a 720-wide
                // fit suffix.
                if (!StringUtil.isEmpty(adImagePath)) {
                    int sizeScale = 3;
                    //gif图片不设置比例也不裁剪
                    if (!adImagePath.endsWith(".gif") && !adImagePath.endsWith(".GIF")) {
                        if (currentItem2 != null && !StringUtil.isEmpty(MapUtil.getString(currentItem2, "sizeScale"))) {
                            try {
                                sizeScale = Integer.parseInt(currentItem2.get("sizeScale"));
                            } catch (Exception e) {
                            }
                        }
                        viewHolderAd.layoutAdRatio.setAspectRatio(SizeScaleHelper.getInstance().getRatio(sizeScale));
                        adImagePath = adImagePath + (adImagePath != null && (adImagePath.endsWith(".gif") || adImagePath.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_720,limit_1/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_720,limit_1/auto-orient,0/format,webp");
                    }
                    if (!isLoaded) {
                        viewHolderAd.imgNewsItemImage.setImageDrawable(adImageDrawable);
                        viewHolderAd.imgNewsItemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        viewHolderAd.imgNewsItemImage.setAdjustViewBounds(true);
                    } else if (theme.themeGray == 1) {
                        Glide.with(context).load(adImagePath).crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(adImageDrawable).into(viewHolderAd.imgNewsItemImage);
                    } else {
                        Glide.with(context).load(adImagePath).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(adImageDrawable).into(viewHolderAd.imgNewsItemImage);
                    }
                    LogUtil.error("=========viewHolderAd=====", "==imgUrl=" + adImagePath);
                } else {
                    //没有大图显示的效果
                    viewHolderAd.imgNewsItemImage.setImageDrawable(adImageDrawable);
                    viewHolderAd.imgNewsItemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderAd.imgNewsItemImage.setAdjustViewBounds(true);
                }

                // The divider thickness and insets follow the same isFlag rule as the other row
                // kinds.
                if (isFlag == 0) {
                    LinearLayout.LayoutParams newsLilstParms = (LinearLayout.LayoutParams) viewHolderAd.vSubHomeAd.getLayoutParams();
                    newsLilstParms.height = DensityUtil2.dp2px(context, 0.5f);
                    newsLilstParms.rightMargin = DensityUtil2.dp2px(context, 8);
                    newsLilstParms.leftMargin = DensityUtil2.dp2px(context, 8);
                    viewHolderAd.vSubHomeAd.setLayoutParams(newsLilstParms);
                } else {
                    LinearLayout.LayoutParams newsLilstParms = (LinearLayout.LayoutParams) viewHolderAd.vSubHomeAd.getLayoutParams();
                    newsLilstParms.height = DensityUtil2.dp2px(context, 4f);
                    newsLilstParms.rightMargin = DensityUtil2.dp2px(context, 0);
                    newsLilstParms.leftMargin = DensityUtil2.dp2px(context, 0);
                    viewHolderAd.vSubHomeAd.setLayoutParams(newsLilstParms);
                }
                break;
            }
            // Big single-image rows for ordinary article kinds. Type 15 arrives here with a holder
            // inflated from the active layout.
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15: {
                /*单图大图样式：文章类型*/
                Bundle bundle_bigactive = new Bundle();
                bundle_bigactive.putString("news_title", subName);
                bundle_bigactive.putString("columnFullName", subName);
                bundle_bigactive.putString("logourl", subLogoUrl + (subLogoUrl != null && (subLogoUrl.endsWith(".gif") || subLogoUrl.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));

                viewHolderBig.layNewsBigTitle.setVisibility(hideTitleBar ? View.GONE : View.VISIBLE);
                viewHolderBig.layNewsBigTitle.setOnClickListener(new DetailClickListener(viewHolderBig.ivTitleBig, items.get(pos), pos, bundle_bigactive));
                //订阅号名称
                viewHolderBig.tvTitleBig.setText(subName);
                //订阅号logo
                if (!isLoaded) {
                    viewHolderBig.ivTitleBig.setImageDrawable(placeholderTitle);
                    viewHolderBig.ivTitleBig.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderBig.ivTitleBig.setAdjustViewBounds(true);
                } else if (theme.themeGray == 1) {
                    Glide.with(context).load(subLogoUrl).crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(viewHolderBig.ivTitleBig);
                } else {
                    Glide.with(context).load(subLogoUrl).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(viewHolderBig.ivTitleBig);
                }

                //标题
                viewHolderBig.tvNewsItemTitle.setText(StringUtil.formatTitle(title));
                titleView = viewHolderBig.tvNewsItemTitle;

                // Live rows use the live read-count switch.
                if (articleType != null && articleType.equals("6")) {
                    viewHolderBig.tvReadCount.setVisibility(isShowLiveReadCount ? View.VISIBLE : View.GONE);
                } else {
                    viewHolderBig.tvReadCount.setVisibility(showReadCount ? View.VISIBLE : View.GONE);
                }
                viewHolderBig.tvReadCount.setText(readCount);
                //专题显示实际发布时间
                if ("3".equals(articleType) && !StringUtil.isEmpty(realPublishTime)) {
                    viewHolderBig.tvNewsItemPublishTime.setText(realPublishTime);
                } else if (!StringUtil.isEmpty(publishTime)) {
                    viewHolderBig.tvNewsItemPublishTime.setText(publishTime);
                }
                viewHolderBig.tvNewsItemPublishTime.setVisibility(isShowPublishTime ? View.VISIBLE : View.GONE);

                //设置tag
                if (!StringUtil.isEmpty(tag)) {
                    viewHolderBig.tvNewsItemTag.setVisibility(View.VISIBLE);
                    viewHolderBig.tvNewsItemTag.setText(tag);
                } else {
                    viewHolderBig.tvNewsItemTag.setVisibility(View.GONE);
                }
                // The interval line and the reminder are hidden first. Only the live branch shows
                // the interval again, and the reminder stays hidden in every live state here even
                // though its text and listener are prepared.
                viewHolderBig.tvNewsItemLivingTime.setVisibility(View.GONE);
                viewHolderBig.tvNewsLivingReminder.setVisibility(View.GONE);
                if (articleType != null && articleType.equals("3")) {
                    //专题
                    viewHolderBig.tvNewsItemType.setVisibility(View.VISIBLE);
                    if (theme.themeGray == 1) {
                        viewHolderBig.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                        viewHolderBig.tvNewsItemType.setBackgroundDrawable(gd);
                    } else if (theme.themeGray == 0) {
                        viewHolderBig.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                        viewHolderBig.tvNewsItemType.setBackgroundDrawable(gd);
                    } else {
                        viewHolderBig.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_zt_text_color));
                        viewHolderBig.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_zt);
                    }
                    viewHolderBig.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_title));
                } else if (articleType != null && articleType.equals("6")) {
                    //直播
                    HashMap<String, String> itemMap2 = this.computeLivingStatus(currentItem2, "living");
                    if (!StringUtil.isEmpty(itemMap2.get("livingStatus"))) {
                        viewHolderBig.tvNewsItemLivingTime.setVisibility(View.VISIBLE);
                        viewHolderBig.tvNewsItemLivingTime.setText(itemMap2.get("showTime") + ReaderApplication.getInstace().getResources().getString(R.string.special_start));
                        if (theme.themeGray == 1) {
                            viewHolderBig.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                            viewHolderBig.tvNewsItemType.setBackgroundDrawable(gd);
                        } else if (theme.themeGray == 0) {
                            viewHolderBig.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                            viewHolderBig.tvNewsItemType.setBackgroundDrawable(gd);
                        } else {
                            viewHolderBig.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                            viewHolderBig.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_lite_blue));
                        }

                        if ("0".equals(itemMap2.get("livingStatus"))) {
                            //未开始
                            viewHolderBig.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.live_prepare));
                            if (theme.themeGray == 1) {
                                viewHolderBig.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderBig.tvNewsItemType.setBackgroundDrawable(gd);
                            } else if (theme.themeGray == 0) {
                                viewHolderBig.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                viewHolderBig.tvNewsItemType.setBackgroundDrawable(gd);
                            } else {
                                viewHolderBig.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_pre_start);
                                viewHolderBig.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_item_text_ks));
                            }
                            viewHolderBig.tvNewsLivingReminder.setVisibility(View.GONE);
                            //判断是否已加入提醒
                            boolean hasAdded = ReminderHelper.hasReminder(context, Integer.valueOf(currentItem2.get("fileID")));
                            if (!hasAdded) {
                                viewHolderBig.tvNewsLivingReminder.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_add_alert));
                            } else {
                                viewHolderBig.tvNewsLivingReminder.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_alert_start));
                            }
                            viewHolderBig.tvNewsLivingReminder.setOnClickListener(new ReminderClickListener(viewHolderBig.tvNewsLivingReminder, currentItem2));
                        } else if ("1".equals(itemMap2.get("livingStatus"))) {
                            //进行中
                            viewHolderBig.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.live_going));
                            if (theme.themeGray == 1) {
                                viewHolderBig.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderBig.tvNewsItemType.setBackgroundDrawable(gd);
                            } else if (theme.themeGray == 0) {
                                viewHolderBig.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                viewHolderBig.tvNewsItemType.setBackgroundDrawable(gd);
                            } else {
                                viewHolderBig.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_item_text_jx));
                                viewHolderBig.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_starting);
                            }
                            viewHolderBig.tvNewsLivingReminder.setVisibility(View.GONE);
                            viewHolderBig.tvNewsItemLivingTime.setText(itemMap2.get("showTime") + ReaderApplication.getInstace().getResources().getString(R.string.special_end));
                        } else if ("2".equals(itemMap2.get("livingStatus"))) {
                            //已结束
                            viewHolderBig.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.live_gone));
                            viewHolderBig.tvNewsItemLivingTime.setVisibility(View.GONE);
                            if (theme.themeGray == 1) {
                                viewHolderBig.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderBig.tvNewsItemType.setBackgroundDrawable(gd);
                            } else if (theme.themeGray == 0) {
                                viewHolderBig.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                viewHolderBig.tvNewsItemType.setBackgroundDrawable(gd);
                            } else {
                                viewHolderBig.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.text_color_999));
                                viewHolderBig.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_ending);
                            }
                            viewHolderBig.tvNewsLivingReminder.setVisibility(View.GONE);
                        } else {
                            viewHolderBig.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_living));
                            if (theme.themeGray == 1) {
                                viewHolderBig.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderBig.tvNewsItemType.setBackgroundDrawable(gd);
                            } else if (theme.themeGray == 0) {
                                viewHolderBig.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                                viewHolderBig.tvNewsItemType.setBackgroundDrawable(gd);
                            } else {
                                viewHolderBig.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_lite_blue));
                                viewHolderBig.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                            }
                            viewHolderBig.tvNewsLivingReminder.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolderBig.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_living));
                        if (theme.themeGray == 1) {
                            viewHolderBig.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                            viewHolderBig.tvNewsItemType.setBackgroundDrawable(gd);
                        } else if (theme.themeGray == 0) {
                            viewHolderBig.tvNewsItemType.setTextColor(Color.parseColor(theme.themeColor));
                            viewHolderBig.tvNewsItemType.setBackgroundDrawable(gd);
                        } else {
                            viewHolderBig.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.sub_lite_blue));
                            viewHolderBig.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                        }
                    }
                    viewHolderBig.tvNewsItemType.setVisibility(View.VISIBLE);
                    viewHolderBig.tvNewsItemPublishTime.setVisibility(View.GONE);
                } else {
                    viewHolderBig.tvNewsItemType.setVisibility(View.GONE);
                }

                //设置大图
                if (!StringUtil.isEmpty(pic1)) {
                    if (!StringUtil.isEmpty(MapUtil.getString(currentItem2, ""))) {
                        bigMode = Integer.parseInt(MapUtil.getString(currentItem2, ""));
                    }
                    // Here any bigMode other than 2 gives sizeScale 5, so the frame uses the big
                    // ratio and the big placeholder; type 7 cards map other modes to 0 instead.
                    int sizeScale = bigMode == 2 ? 3 : 5;
                    LogUtil.info("SubAdapter", "SubAdapter,TYPES_7_BIG-no-gif-isBigMode:" + bigMode + ",sizeScale:" + sizeScale);
                    viewHolderBig.rflNewsItemBigImage.setAspectRatio(SizeScaleHelper.getInstance().getRatio(sizeScale));
                    String newPic1 = pic1 + (pic1 != null && (pic1.endsWith(".gif") || pic1.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_720,limit_1/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_720,limit_1/auto-orient,0/format,webp");
                    if (!isLoaded) {
                        viewHolderBig.imgNewsItemBigImageRou.setImageDrawable(sizeScale == 3 ? adImageDrawable : bigImageDrawable);
                        viewHolderBig.imgNewsItemBigImageRou.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        viewHolderBig.imgNewsItemBigImageRou.setAdjustViewBounds(true);
                    } else if (theme.themeGray == 1) {
                        Glide.with(context).load(newPic1).crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(sizeScale == 3 ? adImageDrawable : bigImageDrawable).error(sizeScale == 3 ? adImageDrawable : bigImageDrawable)
                                .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                .into(viewHolderBig.imgNewsItemBigImageRou);
                    } else {
                        Glide.with(context).load(newPic1).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(sizeScale == 3 ? adImageDrawable : bigImageDrawable).error(sizeScale == 3 ? adImageDrawable : bigImageDrawable)
                                .transform(new CenterCrop(context), new GlideRoundTransform(context, 5))
                                .into(viewHolderBig.imgNewsItemBigImageRou);
                    }
                } else {
                    //没有大图显示的效果
                    if (!StringUtil.isEmpty(MapUtil.getString(currentItem2, ""))) {
                        bigMode = Integer.parseInt(MapUtil.getString(currentItem2, ""));
                    }
                    int sizeScale = bigMode == 2 || bigMode == 0 ? 3 : bigMode == 1 ? 5 : 0;
                    viewHolderBig.imgNewsItemBigImageRou.setImageDrawable(sizeScale == 3 ? adImageDrawable : bigImageDrawable);
                    viewHolderBig.imgNewsItemBigImageRou.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderBig.imgNewsItemBigImageRou.setAdjustViewBounds(true);
                }
                LogUtil.error("=========viewHolderBig.newPic1=====", "==imgNewsItemBigImageRou=" + pic1);

                if (articleType != null && articleType.equals("2")) {
                    viewHolderBig.imgNewsItemTag.setVisibility(View.VISIBLE);
                } else {
                    viewHolderBig.imgNewsItemTag.setVisibility(View.GONE);
                }

                String subfix = currentItem2.get("");
                if (subfix != null && subfix.length() > 0) {
                    viewHolderBig.imgNewsItemTag.setVisibility(View.VISIBLE);
                    viewHolderBig.imgNewsItemTag.setImageDrawable(drawable);
                    viewHolderBig.imgNewsItemTag.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderBig.imgNewsItemTag.setAdjustViewBounds(true);
                } else {
                    viewHolderBig.imgNewsItemTag.setImageDrawable(drawableAlt);
                    viewHolderBig.imgNewsItemTag.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderBig.imgNewsItemTag.setAdjustViewBounds(true);
                }

                if (ReadRecordUtil.isRead(context, MapUtil.getString(currentItem2, "fileID"))) {
                    viewHolderBig.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                } else {
                    viewHolderBig.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                }
                if (!StringUtil.isEmpty(articleType) && articleType.equals("3")) {
                    if (ReadRecordUtil.isRead(context, MapUtil.getString(currentItem2, "fileID"))) {
                        viewHolderBig.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                    } else {
                        viewHolderBig.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                    }
                }
                viewHolderBig.tvNewsItemTag.setTextColor(context.getResources().getColor(R.color.sub_item_tag));

                if (isFlag == 0) {
                    LinearLayout.LayoutParams newsLilstParms = (LinearLayout.LayoutParams) viewHolderBig.newsItemBigTopView.getLayoutParams();
                    newsLilstParms.height = DensityUtil2.dp2px(context, 0.5f);
                    newsLilstParms.rightMargin = DensityUtil2.dp2px(context, 8);
                    newsLilstParms.leftMargin = DensityUtil2.dp2px(context, 8);
                    viewHolderBig.newsItemBigTopView.setLayoutParams(newsLilstParms);
                } else {
                    LinearLayout.LayoutParams newsLilstParms = (LinearLayout.LayoutParams) viewHolderBig.newsItemBigTopView.getLayoutParams();
                    newsLilstParms.height = DensityUtil2.dp2px(context, 4f);
                    newsLilstParms.rightMargin = DensityUtil2.dp2px(context, 0);
                    newsLilstParms.leftMargin = DensityUtil2.dp2px(context, 0);
                    viewHolderBig.newsItemBigTopView.setLayoutParams(newsLilstParms);
                }
                break;
            }
            // Sub-column grid: a new ViewPagerGridView is built on every bind from columns,
            // gridWidth and gridBackground. Removing the old children first leaves exactly one
            // grid in the container.
            case 16:
                /*子栏目*/
                if (columns != null && columns.size() > 0) {
                    ViewPagerGridView viewPagerGridView = new ViewPagerGridView(context, columns, gridWidth, gridBackground);
                    if (viewHolderSubColumn.layoutGallery != null) {
                        viewHolderSubColumn.layoutGallery.removeAllViews();
                    }
                    if (viewPagerGridView != null && viewHolderSubColumn.layoutGallery.getChildCount() < 1) {
                        viewHolderSubColumn.layoutGallery.addView(viewPagerGridView);
                    }
                    viewHolderSubColumn.layoutGallery.setVisibility(View.VISIBLE);
                } else {
                    viewHolderSubColumn.layoutGallery.setVisibility(View.GONE);
                }
                break;
            // Recommended subscriptions. With an empty otherList the method returns an untagged
            // blank view, without the row click listener; the next reuse of that view inflates a
            // proper row.
            case 17:
                /*推荐样式*/
                if (otherList != null && otherList.size() > 0) {
                    // Logged-in users see up to four tiles taken from the first four otherList
                    // entries. Logged-out users see the selectable grid instead.
                    if (theme.isLogins) {
                        holder.itemSubHomeRecLogins.setVisibility(View.VISIBLE);
                        holder.itemSubHomeRecLogouts.setVisibility(View.GONE);
                        /*最多显示4个*/
                        int length = otherList.size();
                        // The tile count is min(size, 4); for example, 3 entries show tiles 1 to 3
                        // and hide tile 4. Tile 1 is filled for every count, further below.
                        if (length > 4) {
                            length = 4;
                        }
                        if (length == 4) {
                            holder.layRecItem2.setVisibility(View.VISIBLE);
                            holder.layRecItem3.setVisibility(View.VISIBLE);
                            holder.layRecItem4.setVisibility(View.VISIBLE);
                            holder.tvRecItem2.setText(otherList.get(1).get("columnName") != null && !otherList.get(1).get("columnName").equals("") ? otherList.get(1).get("columnName").toString() : "");
                            holder.tvRecItem3.setText(otherList.get(2).get("columnName") != null && !otherList.get(2).get("columnName").equals("") ? otherList.get(2).get("columnName").toString() : "");
                            holder.tvRecItem4.setText(otherList.get(3).get("columnName") != null && !otherList.get(3).get("columnName").equals("") ? otherList.get(3).get("columnName").toString() : "");
                            if (!isLoaded) {
                                holder.ivRecItem2.setImageDrawable(placeholderTitle);
                                holder.ivRecItem3.setImageDrawable(placeholderTitle);
                                holder.ivRecItem4.setImageDrawable(placeholderTitle);
                                holder.ivRecItem2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                holder.ivRecItem2.setAdjustViewBounds(true);
                                holder.ivRecItem3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                holder.ivRecItem3.setAdjustViewBounds(true);
                                holder.ivRecItem4.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                holder.ivRecItem4.setAdjustViewBounds(true);
                            } else if (theme.themeGray == 1) {
                                Glide.with(context).load(otherList.get(1).get("imgUrl") != null && !otherList.get(1).get("imgUrl").equals("") ? otherList.get(1).get("imgUrl").toString() : "").crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(holder.ivRecItem2);
                                Glide.with(context).load(otherList.get(2).get("imgUrl") != null && !otherList.get(2).get("imgUrl").equals("") ? otherList.get(2).get("imgUrl").toString() : "").crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(holder.ivRecItem3);
                                Glide.with(context).load(otherList.get(3).get("imgUrl") != null && !otherList.get(3).get("imgUrl").equals("") ? otherList.get(3).get("imgUrl").toString() : "").crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(holder.ivRecItem4);
                            } else {
                                Glide.with(context).load(otherList.get(1).get("imgUrl") != null && !otherList.get(1).get("imgUrl").equals("") ? otherList.get(1).get("imgUrl").toString() : "").crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(holder.ivRecItem2);
                                Glide.with(context).load(otherList.get(2).get("imgUrl") != null && !otherList.get(2).get("imgUrl").equals("") ? otherList.get(2).get("imgUrl").toString() : "").crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(holder.ivRecItem3);
                                Glide.with(context).load(otherList.get(3).get("imgUrl") != null && !otherList.get(3).get("imgUrl").equals("") ? otherList.get(3).get("imgUrl").toString() : "").crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(holder.ivRecItem4);
                            }
                        } else if (length == 3) {
                            holder.layRecItem2.setVisibility(View.VISIBLE);
                            holder.layRecItem3.setVisibility(View.VISIBLE);
                            holder.layRecItem4.setVisibility(View.GONE);
                            holder.tvRecItem2.setText(otherList.get(1).get("columnName") != null && !otherList.get(1).get("columnName").equals("") ? otherList.get(1).get("columnName").toString() : "");
                            holder.tvRecItem3.setText(otherList.get(2).get("columnName") != null && !otherList.get(2).get("columnName").equals("") ? otherList.get(2).get("columnName").toString() : "");
                            if (!isLoaded) {
                                holder.ivRecItem2.setImageDrawable(placeholderTitle);
                                holder.ivRecItem3.setImageDrawable(placeholderTitle);
                                holder.ivRecItem2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                holder.ivRecItem2.setAdjustViewBounds(true);
                                holder.ivRecItem3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                holder.ivRecItem3.setAdjustViewBounds(true);
                            } else if (theme.themeGray == 1) {
                                Glide.with(context).load(otherList.get(1).get("imgUrl") != null && !otherList.get(1).get("imgUrl").equals("") ? otherList.get(1).get("imgUrl").toString() : "").crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(holder.ivRecItem2);
                                Glide.with(context).load(otherList.get(2).get("imgUrl") != null && !otherList.get(2).get("imgUrl").equals("") ? otherList.get(2).get("imgUrl").toString() : "").crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(holder.ivRecItem3);
                            } else {
                                Glide.with(context).load(otherList.get(1).get("imgUrl") != null && !otherList.get(1).get("imgUrl").equals("") ? otherList.get(1).get("imgUrl").toString() : "").crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(holder.ivRecItem2);
                                Glide.with(context).load(otherList.get(2).get("imgUrl") != null && !otherList.get(2).get("imgUrl").equals("") ? otherList.get(2).get("imgUrl").toString() : "").crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(holder.ivRecItem3);
                            }
                        } else if (length == 2) {
                            holder.layRecItem2.setVisibility(View.VISIBLE);
                            holder.layRecItem3.setVisibility(View.GONE);
                            holder.layRecItem4.setVisibility(View.GONE);
                            holder.tvRecItem2.setText(otherList.get(1).get("columnName") != null && !otherList.get(1).get("columnName").equals("") ? otherList.get(1).get("columnName").toString() : "");
                            if (!isLoaded) {
                                holder.ivRecItem2.setImageDrawable(placeholderTitle);
                                holder.ivRecItem2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                holder.ivRecItem2.setAdjustViewBounds(true);
                            } else if (theme.themeGray == 1) {
                                Glide.with(context).load(otherList.get(1).get("imgUrl") != null && !otherList.get(1).get("imgUrl").equals("") ? otherList.get(1).get("imgUrl").toString() : "").crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(holder.ivRecItem2);
                            } else {
                                Glide.with(context).load(otherList.get(1).get("imgUrl") != null && !otherList.get(1).get("imgUrl").equals("") ? otherList.get(1).get("imgUrl").toString() : "").crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(holder.ivRecItem2);
                            }
                        } else if (length == 1) {
                            holder.layRecItem2.setVisibility(View.GONE);
                            holder.layRecItem3.setVisibility(View.GONE);
                            holder.layRecItem4.setVisibility(View.GONE);
                        }
                        // Tile 1 reads otherList[0], which exists because the list was checked to
                        // be non-empty.
                        holder.tvRecItem1.setText(otherList.get(0).get("columnName") != null && !otherList.get(0).get("columnName").equals("") ? otherList.get(0).get("columnName").toString() : "");
                        if (!isLoaded) {
                            holder.ivRecItem1.setImageDrawable(placeholderTitle);
                            holder.ivRecItem1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            holder.ivRecItem1.setAdjustViewBounds(true);
                        } else if (theme.themeGray == 1) {
                            Glide.with(context).load(otherList.get(0).get("imgUrl") != null && !otherList.get(0).get("imgUrl").equals("") ? otherList.get(0).get("imgUrl").toString() : "").crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(holder.ivRecItem1);
                        } else {
                            Glide.with(context).load(otherList.get(0).get("imgUrl") != null && !otherList.get(0).get("imgUrl").equals("") ? otherList.get(0).get("imgUrl").toString() : "").crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeholderTitle).into(holder.ivRecItem1);
                        }
                        // Image captured for the shared-element transition; the transition name is
                        // the entry's columnID.
                        final ImageView recImage1 = holder.ivRecItem1;
                        // Subscribe_style 0 opens SubDetailActivityK, and any other value opens
                        // NewSubDetailActivityK. The same rule applies to every subscription tap
                        // in this class.
                        final int style = context.getResources().getInteger(R.integer.Subscribe_style);
                        holder.layRecItem1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // AccessGuard rejects taps that come too soon after the previous
                                // one.
                                if (AccessGuard.isClickTooSoon()) {
                                    return;
                                }
                                Intent intent_cat = new Intent();
                                intent_cat.putExtra("", otherList.get(0).get("columnID") != null && !otherList.get(0).get("columnID").equals("") ? otherList.get(0).get("columnID").toString() : "");
                                intent_cat.putExtra("news_title", otherList.get(0).get("columnName") != null && !otherList.get(0).get("columnName").equals("") ? otherList.get(0).get("columnName").toString() : "");
                                intent_cat.putExtra("columnFullName", otherList.get(0).get("columnName") != null && !otherList.get(0).get("columnName").equals("") ? otherList.get(0).get("columnName").toString() : "");
                                intent_cat.putExtra("logourl", otherList.get(0).get("imgUrl") == null ? null : otherList.get(0).get("imgUrl") + (otherList.get(0).get("imgUrl") != null && (otherList.get(0).get("imgUrl").toString().endsWith(".gif") || otherList.get(0).get("imgUrl").toString().endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));
                                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair.create((View) recImage1, otherList.get(0).get("columnID").toString()));
                                if (style == 0) {
                                    LogUtil.debug("zzz", "SubDetailActivityK得到订阅的样式值：" + style);
                                    intent_cat.setClass(context, SubDetailActivityK.class);
                                } else {
                                    LogUtil.debug("zzz", "NewSubDetailActivityK得到订阅的样式值：" + style);
                                    intent_cat.setClass(context, NewSubDetailActivityK.class);
                                }
                                // The transition bundle is passed only on API 16 and above; older
                                // versions start the screen without it.
                                if (Build.VERSION.SDK_INT >= 16) {
                                    context.startActivity(intent_cat, optionsCompat.toBundle());
                                } else {
                                    context.startActivity(intent_cat);
                                }
                            }
                        });
                        final ImageView recImage2 = holder.ivRecItem2;
                        holder.layRecItem2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (AccessGuard.isClickTooSoon()) {
                                    return;
                                }
                                Intent intent_cat = new Intent();
                                intent_cat.putExtra("", otherList.get(1).get("columnID") != null && !otherList.get(1).get("columnID").equals("") ? otherList.get(1).get("columnID").toString() : "");
                                intent_cat.putExtra("news_title", otherList.get(1).get("columnName") != null && !otherList.get(1).get("columnName").equals("") ? otherList.get(1).get("columnName").toString() : "");
                                intent_cat.putExtra("columnFullName", otherList.get(1).get("columnName") != null && !otherList.get(1).get("columnName").equals("") ? otherList.get(1).get("columnName").toString() : "");
                                intent_cat.putExtra("logourl", otherList.get(1).get("imgUrl") == null ? null : otherList.get(1).get("imgUrl") + (otherList.get(1).get("imgUrl") != null && (otherList.get(1).get("imgUrl").toString().endsWith(".gif") || otherList.get(1).get("imgUrl").toString().endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));
                                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair.create((View) recImage2, otherList.get(1).get("columnID").toString()));
                                if (style == 0) {
                                    LogUtil.debug("zzz", "SubDetailActivityK得到订阅的样式值：" + style);
                                    intent_cat.setClass(context, SubDetailActivityK.class);
                                } else {
                                    LogUtil.debug("zzz", "NewSubDetailActivityK得到订阅的样式值：" + style);
                                    intent_cat.setClass(context, NewSubDetailActivityK.class);
                                }
                                if (Build.VERSION.SDK_INT >= 16) {
                                    context.startActivity(intent_cat, optionsCompat.toBundle());
                                } else {
                                    context.startActivity(intent_cat);
                                }
                            }
                        });
                        final ImageView recImage3 = holder.ivRecItem3;
                        holder.layRecItem3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (AccessGuard.isClickTooSoon()) {
                                    return;
                                }
                                Intent intent_cat = new Intent();
                                intent_cat.putExtra("", otherList.get(2).get("columnID") != null && !otherList.get(2).get("columnID").equals("") ? otherList.get(2).get("columnID").toString() : "");
                                intent_cat.putExtra("news_title", otherList.get(2).get("columnName") != null && !otherList.get(2).get("columnName").equals("") ? otherList.get(2).get("columnName").toString() : "");
                                intent_cat.putExtra("columnFullName", otherList.get(2).get("columnName") != null && !otherList.get(2).get("columnName").equals("") ? otherList.get(2).get("columnName").toString() : "");
                                intent_cat.putExtra("logourl", otherList.get(2).get("imgUrl") == null ? null : otherList.get(2).get("imgUrl") + (otherList.get(2).get("imgUrl") != null && (otherList.get(2).get("imgUrl").toString().endsWith(".gif") || otherList.get(2).get("imgUrl").toString().endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));
                                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair.create((View) recImage3, otherList.get(2).get("columnID").toString()));
                                if (style == 0) {
                                    LogUtil.debug("zzz", "SubDetailActivityK得到订阅的样式值：" + style);
                                    intent_cat.setClass(context, SubDetailActivityK.class);
                                } else {
                                    LogUtil.debug("zzz", "NewSubDetailActivityK得到订阅的样式值：" + style);
                                    intent_cat.setClass(context, NewSubDetailActivityK.class);
                                }
                                if (Build.VERSION.SDK_INT >= 16) {
                                    context.startActivity(intent_cat, optionsCompat.toBundle());
                                } else {
                                    context.startActivity(intent_cat);
                                }
                            }
                        });
                        final ImageView recImage4 = holder.ivRecItem4;
                        holder.layRecItem4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (AccessGuard.isClickTooSoon()) {
                                    return;
                                }
                                Intent intent_cat = new Intent();
                                intent_cat.putExtra("", otherList.get(3).get("columnID") != null && !otherList.get(3).get("columnID").equals("") ? otherList.get(3).get("columnID").toString() : "");
                                intent_cat.putExtra("news_title", otherList.get(3).get("columnName") != null && !otherList.get(3).get("columnName").equals("") ? otherList.get(3).get("columnName").toString() : "");
                                intent_cat.putExtra("columnFullName", otherList.get(3).get("columnName") != null && !otherList.get(3).get("columnName").equals("") ? otherList.get(3).get("columnName").toString() : "");
                                intent_cat.putExtra("logourl", otherList.get(3).get("imgUrl") == null ? null : otherList.get(3).get("imgUrl") + (otherList.get(3).get("imgUrl") != null && (otherList.get(3).get("imgUrl").toString().endsWith(".gif") || otherList.get(3).get("imgUrl").toString().endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));
                                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair.create((View) recImage4, otherList.get(3).get("columnID").toString()));
                                if (style == 0) {
                                    LogUtil.debug("zzz", "SubDetailActivityK得到订阅的样式值：" + style);
                                    intent_cat.setClass(context, SubDetailActivityK.class);
                                } else {
                                    LogUtil.debug("zzz", "NewSubDetailActivityK得到订阅的样式值：" + style);
                                    intent_cat.setClass(context, NewSubDetailActivityK.class);
                                }
                                if (Build.VERSION.SDK_INT >= 16) {
                                    context.startActivity(intent_cat, optionsCompat.toBundle());
                                } else {
                                    context.startActivity(intent_cat);
                                }
                            }
                        });

                        // The more link shows only with at least four entries. It opens
                        // SubHomeMoreActivityK, passing postSid.
                        if (otherList.size() >= 4) {
                            holder.tvRecTitle.setVisibility(View.VISIBLE);
                            holder.layRecTitle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (AccessGuard.isClickTooSoon()) {
                                        return;
                                    }
                                    Intent intent_cat = new Intent();
                                    intent_cat.setClass(context, SubHomeMoreActivityK.class);
                                    intent_cat.putExtra("", postSid);
                                    context.startActivity(intent_cat);
                                }
                            });
                        } else {
                            holder.tvRecTitle.setVisibility(View.GONE);
                        }
                    } else {
                        // Logged-out grid: at most 20 entries become maps with url, name and
                        // state, all built by string concatenation, so a missing value becomes the
                        // text null. A state of null therefore counts as unselected in
                        // onSubscribeClick.
                        holder.itemSubHomeRecLogins.setVisibility(View.GONE);
                        holder.itemSubHomeRecLogouts.setVisibility(View.VISIBLE);
                        recommendList = new ArrayList<HashMap<String, String>>();
                        //最多显示20个
                        int size = otherList != null && otherList.size() > 0 ? otherList.size() >= 20 ? 20 : otherList.size() : 0;
                        for (int i = 0; i < size; i++) {
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("", "" + otherList.get(i).get("columnID"));
                            map.put("url", "" + otherList.get(i).get("imgUrl"));
                            map.put("name", "" + otherList.get(i).get("columnName"));
                            map.put("state", "" + otherList.get(i).get("isIsSubscribed"));
                            recommendList.add(map);
                        }
                        // onSubscribeClick updates the button through recHolder and refreshes
                        // recommendAdapter, so both are set here before the grid can report taps.
                        recHolder = holder;
                        // This adapter registers itself as the grid's SubscribeListener.
                        recommendAdapter = new RecommendAdapter(recommendList, context, activity, this);
                        holder.subRecommendGv.setAdapter(recommendAdapter);

                        int color;
                        if (theme.themeGray == 1) {
                            color = context.getResources().getColor(R.color.one_key_grey);
                        } else if (theme.themeGray == 0) {
                            color = Color.parseColor(theme.themeColor);
                        } else {
                            color = context.getResources().getColor(R.color.theme_color);
                        }
                        holder.subRecommendTv.setTextColor(color);
                        holder.subRecommendTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (AccessGuard.isClickTooSoon()) {
                                    return;
                                }
                                // With a selection, the button subscribes to every ticked entry in
                                // one request. Without one, it opens SubMoreActivity for the
                                // current column.
                                if (hasSelection) {
                                    //一键订阅
                                    String uid = "";
                                    // uid stays empty for users without account info.
                                    if (theme.getAccountInfo() != null) {
                                        uid = "" + theme.getAccountInfo().getUid();
                                    }
                                    HashMap<String, String> params = new HashMap<String, String>();
                                    // The signature covers the post sid, uid, selectedIds and the
                                    // push client id. If signing throws, sign stays null and the
                                    // request is sent with it.
                                    String sign = null;
                                    try {
                                        String sid = ReaderApplication.getInstace().getResources().getString(R.string.post_sid);
                                        PushManager pushManager = PushManager.getInstance();
                                        sign = SignUtil.sign("", sid + uid + selectedIds + pushManager.getClientid(ReaderApplication.applicationContext) + "");
                                    } catch (GeneralSecurityException e) {
                                        e.printStackTrace();
                                    }
                                    params.put("", ReaderApplication.getInstace().getResources().getString(R.string.post_sid));
                                    params.put("", selectedIds);
                                    params.put("uid", uid);
                                    params.put("type", "1");
                                    PushManager pushManager = PushManager.getInstance();
                                    params.put("deviceID", pushManager.getClientid(ReaderApplication.applicationContext));
                                    params.put("sign", sign);
                                    // The response text is parsed into FolSubscribeBean on
                                    // success. Both outcomes end in a toast.
                                    HttpClient.getInstance().post("https://h5.portal.example/api/".replace("api/", "") + "subscribe/subColFollow?", params, new RequestCallback() {
                                        @Override
                                        public void onFail(Object result) {
                                            handleFailure((String) result);
                                        }

                                        @Override
                                        public void onSuccess(Object result) {
                                            handleSuccess((String) result);
                                        }

                                        // Success means at least one returned cid reports
                                        // isSuccess. For example, cids [failed, succeeded] show
                                        // the success toast, and an empty cids list shows the
                                        // failure toast. On success the button returns to its
                                        // explore text and hasSelection resets, while the entries'
                                        // state values stay as they were.
                                        public void handleSuccess(String result) {
                                            if (result != null && result != "") {
                                                FolSubscribeBean bean = FolSubscribeBean.objectFromData(result);
                                                subscribeSucceeded = false;
                                                if (bean != null) {
                                                    for (int i = 0; i < bean.getCids().size(); i++) {
                                                        if (bean.getCids().get(i).isSuccess()) {
                                                            subscribeSucceeded = true;
                                                        }
                                                    }
                                                }
                                                if (subscribeSucceeded) {
                                                    hasSelection = false;
                                                    recHolder.subRecommendTv.setText(context.getResources().getString(R.string.sub_explore_more));
                                                    ToastUtil.show(context.getApplicationContext(), context.getResources().getString(R.string.sub_dy_success));
                                                } else {
                                                    ToastUtil.show(context.getApplicationContext(), context.getResources().getString(R.string.sub_dy_fail));
                                                }
                                            }
                                        }

                                        public void handleFailure(String error) {
                                            ToastUtil.show(context.getApplicationContext(), context.getResources().getString(R.string.sub_dy_fail));
                                        }

                                        @Override
                                        public void onStart() {
                                        }
                                    });
                                } else {
                                    // Opens the full list for the current column, passing its
                                    // columnId as text.
                                    Intent intent_more = new Intent();
                                    intent_more.setClass(context, SubMoreActivity.class);
                                    intent_more.putExtra("", String.valueOf(column.columnId));
                                    context.startActivity(intent_more);
                                }
                            }
                        });
                        ((GradientDrawable) holder.subRecommendTv.getBackground()).setStroke(1, color);

                        //按每行4个计算表格高度
                        int itemWidth = DensityUtil2.dp2px(context, 120);
                        int row;
                        // Grid height for four columns: rows = ceil(n / 4), and height = rows *
                        // 120dp + 20dp. Example: 10 entries give 3 rows and 380dp; 8 entries give
                        // 2 rows and 260dp.
                        int size_ = recommendList.size() / 4;
                        if (recommendList.size() % 4 > 0) {
                            row = size_ + 1;
                        } else {
                            row = size_;
                        }
                        ViewGroup.LayoutParams params = holder.subRecommendGv.getLayoutParams();
                        params.height = row * itemWidth + DensityUtil2.dp2px(context, 20);
                        holder.subRecommendGv.setLayoutParams(params);
                        recommendAdapter.notifyDataSetChanged();
                    }
                } else {
                    View nullView = new View(context);
                    nullView.setMinimumHeight(0);
                    return nullView;
                }
                break;
            // Quick notices from the row's noticeJson. Flipping stops first so a recycled marquee
            // does not keep running the old list. noticeType 2 shows a marquee; any other type
            // shows a static list of up to three items.
            case 18:
                if (noticeJson != null) {
                    quickHolder.quickMarquee.stopFlipping();
                    final NoticeColumn noticeColumn = NoticeColumn.objectFromData(noticeJson);
                    if (noticeColumn.getColumn().getNoticeType() == 2) {
                        //滚动模式
                        quickHolder.newsListQuickMarqueeItem.setVisibility(View.VISIBLE);
                        quickHolder.newsListQuickNormalItem.setVisibility(View.GONE);
                        // The top spacer shows only when there is no banner.
                        quickHolder.vQuickTop.setVisibility(topItems != null && topItems.size() > 0 ? View.GONE : View.VISIBLE);
                        if (theme.themeGray == 1) {
                            Glide.with(context).load(noticeColumn.getColumn().getImgUrl()).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.drawable.new_list_quick_item_image).fitCenter().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).into(quickHolder.imgQuickMarquee);
                        } else {
                            Glide.with(context).load(noticeColumn.getColumn().getImgUrl()).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.drawable.new_list_quick_item_image).fitCenter().into(quickHolder.imgQuickMarquee);
                        }
                        List<String> marqueeString = new ArrayList<>();
                        context.getResources().getInteger(R.integer.news_list_quick_number);
                        // The marquee shows min(noticeCount, list size) titles; for example,
                        // noticeCount 5 and 3 notices give 3 titles.
                        int maxNumber = noticeColumn.getColumn().getNoticeCount();
                        int currentNumber = noticeColumn.getList().size();
                        if (currentNumber >= maxNumber) {
                            for (int i = 0; i < maxNumber; i++) {
                                marqueeString.add(noticeColumn.getList().get(i).getTitle());
                            }
                        } else {
                            for (int i = 0; i < currentNumber; i++) {
                                marqueeString.add(noticeColumn.getList().get(i).getTitle());
                            }
                        }
                        quickHolder.quickMarquee.setOnClickListener(quickHolder.quickMarquee);
                        quickHolder.quickMarquee.startWithList(marqueeString);
                        // The tapped index maps to the notice at the same index. The notice is
                        // serialised with Gson and flattened, so openArticle receives the same map
                        // shape as list rows, with no title view to darken.
                        quickHolder.quickMarquee.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int index) {
                                String itemJson = new Gson().toJson(noticeColumn.getList().get(index));
                                HashMap<String, String> clickMap = parseJsonToMap(itemJson);
                                if (clickMap != null) {
                                    openArticle(null, clickMap);
                                }
                            }
                        });
                        //点击图片
                        quickHolder.imgQuickMarquee.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (AccessGuard.isClickTooSoon()) {
                                    return;
                                }
                                // The image opens NewsColumnListActivity for this notice column
                                // with topStyle 1 and listStyle 1.
                                Intent intent_cat = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putInt("topStyle", 1);
                                bundle.putInt("listStyle", 1);
                                bundle.putSerializable("column", ColumnBeanConverter.toColumn(noticeColumn));
                                intent_cat.putExtras(bundle);
                                intent_cat.setClass(context, NewsColumnListActivity.class);
                                context.startActivity(intent_cat);
                            }
                        });
                        // The more link needs at least two notices in the list.
                        if (currentNumber > 1) {
                            quickHolder.txtMoreQuick.setVisibility(View.VISIBLE);
                            quickHolder.txtMoreQuick.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (AccessGuard.isClickTooSoon()) {
                                        return;
                                    }
                                    Intent intent_cat = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("topStyle", 1);
                                    bundle.putInt("listStyle", 1);
                                    bundle.putSerializable("column", ColumnBeanConverter.toColumn(noticeColumn));
                                    intent_cat.putExtras(bundle);
                                    intent_cat.setClass(context, NewsColumnListActivity.class);
                                    context.startActivity(intent_cat);
                                }
                            });
                        } else {
                            quickHolder.txtMoreQuick.setVisibility(View.GONE);
                        }
                    } else {
                        //快讯模式
                        quickHolder.newsListQuickMarqueeItem.setVisibility(View.GONE);
                        quickHolder.newsListQuickNormalItem.setVisibility(View.VISIBLE);
                        // Static mode: the column name is cut to 6 characters and tags to 3.
                        // articleSize decides how many lines show (3 or more shows three plus the
                        // more link, then 2, then 1). Each line reads the list at its index, so
                        // the list must hold at least that many notices.
                        String columnName = noticeColumn.getColumn().getColumnName();
                        if (columnName.length() > 6) {
                            columnName = columnName.substring(0, 6);
                        }
                        String firstTag = noticeColumn.getList().get(0).getTag();
                        if (firstTag != null && firstTag.length() > 3) {
                            firstTag = firstTag.substring(0, 3);
                        }
                        quickHolder.vQuickTop.setVisibility(topItems != null && topItems.size() > 0 ? View.GONE : View.VISIBLE);
                        quickHolder.tvQuickTitle.setText(columnName);
                        //灰度主题
                        if (theme.themeGray == 1) {
                            quickHolder.vQuickTitle.setBackgroundColor(context.getResources().getColor(R.color.one_key_grey));
                        } else if (theme.themeGray == 0) {
                            quickHolder.vQuickTitle.setBackgroundColor(Color.parseColor(theme.themeColor));
                        }
                        // Three or more: all three lines, their tags and the more link are shown
                        // and wired.
                        if (noticeColumn.getColumn().getArticleSize() >= 3) {
                            quickHolder.layQuickMore.setVisibility(View.VISIBLE);
                            quickHolder.layQuickItem3.setVisibility(View.VISIBLE);
                            quickHolder.layQuickItem2.setVisibility(View.VISIBLE);
                            quickHolder.tvQuickItem1.setText(noticeColumn.getList().get(0).getTitle());
                            quickHolder.tvQuickItem2.setText(noticeColumn.getList().get(1).getTitle());
                            quickHolder.tvQuickItem3.setText(noticeColumn.getList().get(2).getTitle());
                            quickHolder.tvQuickTag1.setVisibility(noticeColumn.getList().get(0).getTag() != null && !noticeColumn.getList().get(0).getTag().equals("") ? View.VISIBLE : View.GONE);
                            quickHolder.tvQuickTag2.setVisibility(noticeColumn.getList().get(1).getTag() != null && !noticeColumn.getList().get(1).getTag().equals("") ? View.VISIBLE : View.GONE);
                            quickHolder.tvQuickTag3.setVisibility(noticeColumn.getList().get(2).getTag() != null && !noticeColumn.getList().get(2).getTag().equals("") ? View.VISIBLE : View.GONE);
                            String secondTag = noticeColumn.getList().get(1).getTag();
                            String threeTag = noticeColumn.getList().get(2).getTag();
                            if (secondTag != null && secondTag.length() > 3) {
                                secondTag = secondTag.substring(0, 3);
                            }
                            if (threeTag != null && threeTag.length() > 3) {
                                threeTag = threeTag.substring(0, 3);
                            }
                            quickHolder.tvQuickTag1.setText(firstTag);
                            quickHolder.tvQuickTag2.setText(secondTag);
                            quickHolder.tvQuickTag3.setText(threeTag);
                            quickHolder.layQuickItem2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String itemJson = new Gson().toJson(noticeColumn.getList().get(1));
                                    HashMap<String, String> clickMap = parseJsonToMap(itemJson);
                                    if (clickMap != null) {
                                        openArticle(null, clickMap);
                                    }
                                }
                            });
                            quickHolder.layQuickItem3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String itemJson = new Gson().toJson(noticeColumn.getList().get(2));
                                    HashMap<String, String> clickMap = parseJsonToMap(itemJson);
                                    if (clickMap != null) {
                                        openArticle(null, clickMap);
                                    }
                                }
                            });
                            quickHolder.layQuickMore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (AccessGuard.isClickTooSoon()) {
                                        return;
                                    }
                                    Intent intent_cat = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("topStyle", 1);
                                    // The more link here opens the column list with listStyle 2.
                                    bundle.putInt("listStyle", 2);
                                    bundle.putSerializable("column", ColumnBeanConverter.toColumn(noticeColumn));
                                    intent_cat.putExtras(bundle);
                                    intent_cat.setClass(context, NewsColumnListActivity.class);
                                    context.startActivity(intent_cat);
                                }
                            });
                            // Tag text and outline follow the grey or theme colour; other
                            // themeGray values keep the layout's colours. The tag backgrounds must
                            // be GradientDrawable instances for these casts.
                            if (theme.themeGray == 1) {
                                quickHolder.tvQuickTag1.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                quickHolder.tvQuickTag2.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                quickHolder.tvQuickTag3.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                ((GradientDrawable) quickHolder.tvQuickTag1.getBackground()).setStroke(1, context.getResources().getColor(R.color.one_key_grey));
                                ((GradientDrawable) quickHolder.tvQuickTag2.getBackground()).setStroke(1, context.getResources().getColor(R.color.one_key_grey));
                                ((GradientDrawable) quickHolder.tvQuickTag3.getBackground()).setStroke(1, context.getResources().getColor(R.color.one_key_grey));
                            } else if (theme.themeGray == 0) {
                                quickHolder.tvQuickTag1.setTextColor(Color.parseColor(theme.themeColor));
                                quickHolder.tvQuickTag2.setTextColor(Color.parseColor(theme.themeColor));
                                quickHolder.tvQuickTag3.setTextColor(Color.parseColor(theme.themeColor));
                                ((GradientDrawable) quickHolder.tvQuickTag1.getBackground()).setStroke(1, Color.parseColor(theme.themeColor));
                                ((GradientDrawable) quickHolder.tvQuickTag2.getBackground()).setStroke(1, Color.parseColor(theme.themeColor));
                                ((GradientDrawable) quickHolder.tvQuickTag3.getBackground()).setStroke(1, Color.parseColor(theme.themeColor));
                            }
                        } else {
                            quickHolder.layQuickMore.setVisibility(View.GONE);
                            quickHolder.layQuickItem3.setVisibility(View.GONE);
                            if (noticeColumn.getColumn().getArticleSize() == 2) {
                                String secondTag = noticeColumn.getList().get(1).getTag();
                                if (secondTag != null && secondTag.length() > 3) {
                                    secondTag = secondTag.substring(0, 3);
                                }
                                quickHolder.layQuickItem2.setVisibility(View.VISIBLE);
                                quickHolder.tvQuickItem1.setText(noticeColumn.getList().get(0).getTitle());
                                quickHolder.tvQuickItem2.setText(noticeColumn.getList().get(1).getTitle());
                                quickHolder.tvQuickTag1.setVisibility(noticeColumn.getList().get(0).getTag() != null && !noticeColumn.getList().get(0).getTag().equals("") ? View.VISIBLE : View.GONE);
                                quickHolder.tvQuickTag2.setVisibility(noticeColumn.getList().get(1).getTag() != null && !noticeColumn.getList().get(1).getTag().equals("") ? View.VISIBLE : View.GONE);
                                quickHolder.tvQuickTag1.setText(firstTag);
                                quickHolder.tvQuickTag2.setText(secondTag);
                                quickHolder.layQuickItem2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String itemJson = new Gson().toJson(noticeColumn.getList().get(1));
                                        HashMap<String, String> clickMap = parseJsonToMap(itemJson);
                                        if (clickMap != null) {
                                            openArticle(null, clickMap);
                                        }
                                    }
                                });
                                //灰度版
                                if (theme.themeGray == 1) {
                                    quickHolder.tvQuickTag1.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    quickHolder.tvQuickTag2.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    ((GradientDrawable) quickHolder.tvQuickTag1.getBackground()).setStroke(1, context.getResources().getColor(R.color.one_key_grey));
                                    ((GradientDrawable) quickHolder.tvQuickTag2.getBackground()).setStroke(1, context.getResources().getColor(R.color.one_key_grey));
                                } else if (theme.themeGray == 0) {
                                    quickHolder.tvQuickTag1.setTextColor(Color.parseColor(theme.themeColor));
                                    quickHolder.tvQuickTag2.setTextColor(Color.parseColor(theme.themeColor));
                                    ((GradientDrawable) quickHolder.tvQuickTag1.getBackground()).setStroke(1, Color.parseColor(theme.themeColor));
                                    ((GradientDrawable) quickHolder.tvQuickTag2.getBackground()).setStroke(1, Color.parseColor(theme.themeColor));
                                }
                            } else if (noticeColumn.getColumn().getArticleSize() == 1) {
                                quickHolder.layQuickItem2.setVisibility(View.GONE);
                                quickHolder.tvQuickItem1.setText(noticeColumn.getList().get(0).getTitle());
                                quickHolder.tvQuickTag1.setVisibility(noticeColumn.getList().get(0).getTag() != null && !noticeColumn.getList().get(0).getTag().equals("") ? View.VISIBLE : View.GONE);
                                quickHolder.tvQuickTag1.setText(firstTag);
                                //灰度版
                                if (theme.themeGray == 1) {
                                    quickHolder.tvQuickTag1.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    ((GradientDrawable) quickHolder.tvQuickTag1.getBackground()).setStroke(1, context.getResources().getColor(R.color.one_key_grey));
                                } else if (theme.themeGray == 0) {
                                    quickHolder.tvQuickTag1.setTextColor(Color.parseColor(theme.themeColor));
                                    ((GradientDrawable) quickHolder.tvQuickTag1.getBackground()).setStroke(1, Color.parseColor(theme.themeColor));
                                }
                            }
                        }
                        // The first notice is tappable whatever articleSize is.
                        quickHolder.layQuickItem1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String itemJson = new Gson().toJson(noticeColumn.getList().get(0));
                                HashMap<String, String> clickMap = parseJsonToMap(itemJson);
                                if (clickMap != null) {
                                    openArticle(null, clickMap);
                                }
                            }
                        });
                    }
                }
                break;
            // Special-topic header. The display flags are re-derived from the entity and written
            // to the adapter fields, so rows bound after this one use them too. The second
            // read-count and publish-time branches are reached only when theme is null, because
            // the first branch has already taken the case of a theme that hides all.
            case 19:
                /*专题*/
                if (specialJson != null) {
                    final NewsSpecialDataResponse.ColumnEntity entity = NewsSpecialDataResponse.ColumnEntity.objectFromData(specialJson);
                    String isShowReadCount = context.getString(R.string.isShowReadCount);
                    String isShowLiveReadCount = context.getString(R.string.isShowLiveReadCount);
                    if (theme != null && theme.isHideAllReadCount) {
                        showReadCount = false;
                        this.isShowLiveReadCount = false;
                    } else if (theme == null || theme.isHideAllReadCount) {
                        if (!StringUtil.isEmpty(isShowReadCount) && isShowReadCount.equals("0")) {
                            showReadCount = false;
                        } else {
                            showReadCount = hideReadCount ? false : true;
                        }
                        if (!StringUtil.isEmpty(isShowLiveReadCount) && isShowLiveReadCount.equals("0")) {
                            this.isShowLiveReadCount = false;
                        } else {
                            this.isShowLiveReadCount = hideReadCount ? false : true;
                        }
                    } else if (entity != null && entity.showColRead != null && entity.showColRead.equals("1")) {
                        showReadCount = false;
                        this.isShowLiveReadCount = false;
                    } else {
                        if (!StringUtil.isEmpty(isShowReadCount) && isShowReadCount.equals("0")) {
                            showReadCount = false;
                        } else {
                            showReadCount = true;
                        }
                        if (!StringUtil.isEmpty(isShowLiveReadCount) && isShowLiveReadCount.equals("0")) {
                            this.isShowLiveReadCount = false;
                        } else {
                            this.isShowLiveReadCount = true;
                        }
                    }
                    String isShowPublishTime = context.getString(R.string.isShowPublishTime);
                    if (theme != null && theme.isHideAllPublishDate) {
                        this.isShowPublishTime = false;
                    } else if (theme == null || theme.isHideAllPublishDate) {
                        if (!StringUtil.isEmpty(isShowPublishTime) && isShowPublishTime.equals("0")) {
                            this.isShowPublishTime = false;
                        } else {
                            this.isShowPublishTime = true;
                        }
                    } else if (entity != null && entity.showColPubTime != null && entity.showColPubTime.equals("1")) {
                        this.isShowPublishTime = false;
                    } else {
                        if (!StringUtil.isEmpty(isShowPublishTime) && isShowPublishTime.equals("0")) {
                            this.isShowPublishTime = false;
                        } else {
                            this.isShowPublishTime = true;
                        }
                    }
                    if (entity != null) {
                        // With specialSub, the number shows in colour and the title reads /total
                        // followed by the name. For example, specialSub 2 and specialTotal 5 give
                        // 2 and /5   Name.
                        if (specialSub != null) {
                            specialHolder.tvSpecialNum.setVisibility(View.VISIBLE);
                            specialHolder.tvSpecialNum.setText(specialSub);
                            if (theme.themeGray == 1) {
                                specialHolder.tvSpecialNum.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                            } else if (theme.themeGray == 0) {
                                specialHolder.tvSpecialNum.setTextColor(Color.parseColor(theme.themeColor));
                            }
                            specialHolder.tvSpecialTitle.setText("/" + specialTotal + "   " + entity.getColumnName());
                        } else {
                            specialHolder.tvSpecialNum.setVisibility(View.GONE);
                            specialHolder.tvSpecialTitle.setText(entity.getColumnName());
                        }
                        // INVISIBLE keeps the more link's space when there is no further page.
                        specialHolder.tvSpecialMore.setVisibility(entity.hasMore ? View.VISIBLE : View.INVISIBLE);
                        specialHolder.tvSpecialMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (AccessGuard.isClickTooSoon()) {
                                    return;
                                }
                                Intent intent_cat = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putInt("topStyle", 1);
                                bundle.putInt("listStyle", 1);
                                bundle.putSerializable("column", ColumnBeanConverter.toColumn(entity));
                                intent_cat.putExtras(bundle);
                                intent_cat.setClass(context, NewsColumnListActivity.class);
                                context.startActivity(intent_cat);
                            }
                        });
                    }
                }
                break;
            // Recommended-subscription strip built from the visible recSubs entries with the row's
            // recName, parentID and recTag.
            case 20:
                /*推荐订阅号列表*/
                if (recSubList != null && recSubList.size() > 0) {
                    SubHorizotalList recSubColumnList = new SubHorizotalList(activity, context, recName, parentID, recSubList, 2, recTag, 2);
                    if (viewHolderRecSub.layoutGallery != null) {
                        viewHolderRecSub.layoutGallery.removeAllViews();
                    }
                    if (recSubColumnList != null && viewHolderRecSub.layoutGallery.getChildCount() < 1) {
                        viewHolderRecSub.layoutGallery.addView(recSubColumnList);
                    }
                    viewHolderRecSub.layoutGallery.setVisibility(View.VISIBLE);
                } else {
                    viewHolderRecSub.layoutGallery.setVisibility(View.GONE);
                }
                break;
            // Single subscription: the logo and the detail link use the first visible recSubs
            // entry, and the name comes from recName. The click handler reads the recSubList
            // captured for this bind.
            case 21: {
                /*单个订阅号显示*/
                if (recSubList != null && recSubList.size() > 0) {
                    String subImgUrl = recSubList.get(0).getImgUrl();
                    // Loaded without a placeholder, grey mode or the Wi-Fi rule used elsewhere.
                    Glide.with(context).load(subImgUrl).into(viewHolderSingleSub.itemSingleSubTitleCiv);
                }
                viewHolderSingleSub.singleSubTv.setText(StringUtil.isEmpty(recName) ? "" : recName);
                final int subscribeStyle = context.getResources().getInteger(R.integer.Subscribe_style);
                final ViewHolderSingleSub singleSub = viewHolderSingleSub;
                viewHolderSingleSub.singleSubMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AccessGuard.isClickTooSoon()) {
                            return;
                        }
                        Intent intent_cat = new Intent();
                        intent_cat.putExtra("", "" + recSubList.get(0).getColumnID());
                        intent_cat.putExtra("news_title", "" + recSubList.get(0).getColumnName());
                        intent_cat.putExtra("columnFullName", "" + recSubList.get(0).getColumnName());
                        intent_cat.putExtra("logourl", recSubList.get(0).getImgUrl() == null ? null : recSubList.get(0).getImgUrl()
                                + (recSubList.get(0).getImgUrl() != null && (recSubList.get(0).getImgUrl().toString().endsWith(".gif") || recSubList.get(0).getImgUrl().toString().endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));
                        if (subscribeStyle == 0) {
                            intent_cat.setClass(context, SubDetailActivityK.class);
                        } else {
                            intent_cat.setClass(context, NewSubDetailActivityK.class);
                        }
                        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                                Pair.create((View) singleSub.itemSingleSubTitleCiv, "" + recSubList.get(0).getColumnID()));
                        if (Build.VERSION.SDK_INT >= 16) {
                            context.startActivity(intent_cat, compat.toBundle());
                        } else {
                            context.startActivity(intent_cat);
                        }
                    }
                });
                break;
            }
            // Single special strip built from the recArticles entries with isTop 0, using the
            // visibility flags as they stand when this row binds.
            case 22:
                /*单个专题横向列表*/
                if (recArticleList != null && recArticleList.size() > 0) {
                    SingleSpecialHorizotalList singleSpecialList = new SingleSpecialHorizotalList(activity, context, recName, parentID,
                            recArticleList, 1, recSubList, hideReadCount, recTag, liveStartTimeTextAlt, liveEndTimeTextAlt, currentItem2, liveStartTimeText, showReadCount, isShowPublishTime, 2);
                    if (viewHolderSingleSpecial.layoutGallery != null) {
                        viewHolderSingleSpecial.layoutGallery.removeAllViews();
                    }
                    if (singleSpecialList != null && viewHolderSingleSpecial.layoutGallery.getChildCount() < 1) {
                        viewHolderSingleSpecial.layoutGallery.addView(singleSpecialList);
                    }
                    viewHolderSingleSpecial.layoutGallery.setVisibility(View.VISIBLE);
                } else {
                    viewHolderSingleSpecial.layoutGallery.setVisibility(View.GONE);
                }
                break;
            // Several special topics, built from the visible recSubs entries.
            case 23:
                /*多个专题横向列表*/
                if (recSubList != null && recSubList.size() > 0) {
                    MoreSpecialHorizotalList moreSpecialList = new MoreSpecialHorizotalList(activity, context, recName, parentID, recSubList, 1, recTag, 2);
                    if (viewHolderMoreSpecial.layoutGallery != null) {
                        viewHolderMoreSpecial.layoutGallery.removeAllViews();
                    }
                    if (moreSpecialList != null && viewHolderMoreSpecial.layoutGallery.getChildCount() < 1) {
                        viewHolderMoreSpecial.layoutGallery.addView(moreSpecialList);
                    }
                    viewHolderMoreSpecial.layoutGallery.setVisibility(View.VISIBLE);
                } else {
                    viewHolderMoreSpecial.layoutGallery.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

        //点击事件
        if (view != null && items.size() > pos) {
            // Every row with a valid pos gets the whole-row click; titleView stays null for rows
            // that did not set one.
            view.setOnClickListener(new ItemClickListener(titleView, items.get(pos), pos));
        }
        return view;
    }

	/**
	 * Opens the subscription detail for a row's column, from a row's title bar.
	 */
	public class DetailClickListener implements View.OnClickListener {
		HashMap<String, String> currentItem;
		Bundle bundle;
		ImageView imageView;
		int position;

		public DetailClickListener(ImageView imageView, HashMap<String, String> item, int position, Bundle bundle) {
			this.currentItem = item;
			this.bundle = bundle;
			this.imageView = imageView;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The tapped row and index are recorded before the debounce check, so they update even
			// when the tap itself is ignored.
			setExtraData(currentItem);
			setClickPosition(position);

			// The row's columnID is both the cid extra and the shared-element transition name for
			// the logo.
			String rssId = MapUtil.getString(currentItem, "columnID");
			ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair.create(imageView, MapUtil.getString(currentItem, "columnID")));//加载图片共享动画

			if (!AccessGuard.isClickTooSoon()){
				int style = context.getResources().getInteger(R.integer.Subscribe_style);
				Intent intent = new Intent();
				if (style == 0) {
					LogUtil.info("zzz","SubDetailActivityK得到订阅的样式值："+style);
					intent.setClass(context, SubDetailActivityK.class);
				} else {
					LogUtil.info("zzz","NewSubDetailActivityK得到订阅的样式值："+style);
					intent.setClass(context, NewSubDetailActivityK.class);
				}

				intent.putExtra("cid", rssId);
				// The bundle extras (name and logo) are added after cid.
				intent.putExtras(bundle);
				if (Build.VERSION.SDK_INT >= 16) {
					context.startActivity(intent, options.toBundle());
				} else {
					context.startActivity(intent);
				}
			}
		}
	}



	/**
	 * Called by RecommendAdapter when a grid entry is tapped. Logged-out users go to login.
	 * Logged-in users who must bind a phone (account type above 0, no mobile number,
	 * isMustBingPhone set to 1) go to the binding screen. Otherwise the entry's selection toggles,
	 * and the button text and hasSelection are refreshed.
	 */
	@Override
	public void onSubscribeClick(int position) {
		if (theme.isLogins) {
			if ((theme.getAccountInfo() != null
					&& StringUtil.isEmpty(theme.getAccountInfo().getMobile()) && theme.getAccountInfo().getuType()>0)
					&& context.getResources().getString(R.string.isMustBingPhone).equals("1")) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putBoolean("isBingPhone", true);
				bundle.putBoolean("isChangePhone", false);
				intent.putExtras(bundle);
				intent.setClass(context, NewRegisterActivity2.class);
				context.startActivity(intent);
				ToastUtil.show(context.getApplicationContext(), context.getResources().getString(R.string.please_bing_phone_msg));
			} else {
				// A tap toggles this entry's "state" between "true" and "false". selectedIds is
				// then rebuilt from every selected entry by the loop below.
				if (recommendList.get(position).get("state").equals("true")) {
					recommendList.get(position).put("state", "false");
				} else {
					recommendList.get(position).put("state", "true");
				}

				// Example: with the second and fourth entries ticked and ids 12 and 40, the loop
				// builds ,12,40 and the check below removes the leading comma, leaving 12,40. No
				// ticks leave an empty string.
				selectedIds = "";
				for (int i = 0; i < recommendList.size(); i++) {
					if (recommendList.get(i).get("state").equals("true")) {
							selectedIds += "," + recommendList.get(i).get("");
					}
				}

				// An empty result resets the button to the explore text and clears hasSelection.
				if (selectedIds != null && !selectedIds.equals("")) {
					if (selectedIds.substring(0, 1).equals(",")) {
						selectedIds = selectedIds.substring(1, selectedIds.length());
					}
					recHolder.subRecommendTv.setText(context.getResources().getString(R.string.sub_explore_finish));
					hasSelection = true;
				} else {
					hasSelection = false;
					recHolder.subRecommendTv.setText(context.getResources().getString(R.string.sub_explore_more));
				}

				// Redraws the grid so the ticks follow the toggled states.
				recommendAdapter.notifyDataSetChanged();
			}
		} else {
			Intent intent = new Intent(context, NewLoginActivity.class);
			context.startActivity(intent);
			ToastUtil.show(context.getApplicationContext(), context.getResources().getString(R.string.please_login));
		}
	}



	/**
	 * Toggles a start reminder for an event row and updates the button text and a toast to match.
	 */
	public class ReminderClickListener implements View.OnClickListener {
		TextView tvReminder;
		HashMap<String, String> item;
		Date alarmTimeDate;

		/**
		 * The alarm time is always read from the live start key when the listener is created,
		 * whatever kind of row created it.
		 */
		public ReminderClickListener(TextView tvReminder, HashMap<String, String> item) {
			this.tvReminder = tvReminder;
			this.item = item;
			alarmTimeDate=DateUtil.parse(item.get(liveStartTimeText), "yyyy-MM-dd HH:mm");
		}

		@Override
		public void onClick(View v) {
			
			// fileID and linkID must be integer text. The bean is rebuilt on every tap.
			ReminderBean bean = new ReminderBean();
			bean.setFileId(Integer.valueOf(item.get("fileID")));
			bean.setLinkID(Integer.valueOf(item.get("linkID")));
			bean.setTitle(item.get("title"));
			bean.setAlarm(alarmTimeDate.getTime());
			if (!ReminderHelper.hasReminder(context, Integer.valueOf(item.get("fileID")))) {
				// The alarm is set 2 * 60 * 1000 = 120000 ms before the start, for example 19:58
				// for a 20:00 start, while the bean keeps the start time itself. Adding and
				// removing both go through ReminderHelper and ReminderManager; keep those pairs
				// together when editing.
				ReminderHelper.addReminder(context, bean, alarmTimeDate.getTime()-2*60*1000);// 提前两分钟提醒
				ReminderManager.getInstance().add(bean);
				tvReminder.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_alert_start));
				ToastUtil.show(context.getApplicationContext(), ReaderApplication.getInstace().getResources().getString(R.string.special_alert_start));
			} else {
				ReminderManager.getInstance().remove(bean);
				ReminderHelper.removeReminder(context,bean);
				tvReminder.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_add_alert));
				ToastUtil.show(context.getApplicationContext(), ReaderApplication.getInstace().getResources().getString(R.string.special_cancle_alert));
			}

		}

	}

	/**
	 * Holder for both quick-notice modes; getView shows one container and hides the other.
	 */
	static class ViewHolderQuick {
		@Bind(R.id.news_quick_title_tv)
		TextView tvQuickTitle;
		@Bind(R.id.news_quick_title_v)
		View vQuickTitle;
		@Bind(R.id.news_quick_item_tag_tv1)
		TextView tvQuickTag1;
		@Bind(R.id.news_quick_item_context_tv1)
		TextView tvQuickItem1;

		@Bind(R.id.news_quick_item_lay1)
		LinearLayout layQuickItem1;

		@Bind(R.id.news_quick_item_tag_tv2)
		TextView tvQuickTag2;
		@Bind(R.id.news_quick_item_context_tv2)
		TextView tvQuickItem2;
		@Bind(R.id.news_quick_item_lay2)
		LinearLayout layQuickItem2;

		@Bind(R.id.news_quick_item_tag_tv3)
		TextView tvQuickTag3;
		@Bind(R.id.news_quick_item_context_tv3)
		TextView tvQuickItem3;
		@Bind(R.id.news_quick_item_lay3)
		LinearLayout layQuickItem3;
		@Bind(R.id.news_quick_more_lay)
		LinearLayout layQuickMore;
		@Bind(R.id.news_quick_top_v)
		View vQuickTop;

		@Bind(R.id.txt_more_quick)
		RelativeLayout txtMoreQuick;

		@Bind(R.id.news_list_quick_normal_item)
		LinearLayout newsListQuickNormalItem;

		@Bind(R.id.news_list_quick_marquee_item)
		RelativeLayout newsListQuickMarqueeItem;

		/**
		 * Marquee that cycles notice titles; startMarquee and stopMarquee drive it.
		 */
		@Bind(R.id.quickMarqueeView)
		MarqueeView quickMarquee;

		@Bind(R.id.imgQuick)
		ImageView imgQuickMarquee;


		ViewHolderQuick(View view) {
			ButterKnife.bind(this, view);
		}

	}

	/**
	 * Holder for the recommend row. It contains both the logged-in tiles and the logged-out grid,
	 * and getView shows one group.
	 */
	static class ViewHolderRec {
		@Bind(R.id.sub_recommend_tv)
		TextView subRecommendTv;

		/**
		 * Grid fed by RecommendAdapter; its height is set explicitly from the entry count.
		 */
		@Bind(R.id.sub_recommend_gv)
		GridView subRecommendGv;

		//item_sub_home_rec_lay
		@Bind(R.id.item_sub_home_rec_lay)
		LinearLayout layRecTitle;
		@Bind(R.id.item_sub_home_rec_tv)
		TextView tvRecTitle;

		@Bind(R.id.item_sub_home_rec_logouts)
		LinearLayout itemSubHomeRecLogouts;

		@Bind(R.id.item_sub_home_rec_logins)
		LinearLayout itemSubHomeRecLogins;

		@Bind(R.id.item_sub_home_rec_iv1)
		ImageView ivRecItem1;
		@Bind(R.id.item_sub_home_rec_tv1)
		TextView tvRecItem1;
		@Bind(R.id.item_sub_home_rec_lay1)
		LinearLayout layRecItem1;

		@Bind(R.id.item_sub_home_rec_iv2)
		ImageView ivRecItem2;
		@Bind(R.id.item_sub_home_rec_tv2)
		TextView tvRecItem2;
		@Bind(R.id.item_sub_home_rec_lay2)
		LinearLayout layRecItem2;

		@Bind(R.id.item_sub_home_rec_iv3)
		ImageView ivRecItem3;
		@Bind(R.id.item_sub_home_rec_tv3)
		TextView tvRecItem3;
		@Bind(R.id.item_sub_home_rec_lay3)
		LinearLayout layRecItem3;

		@Bind(R.id.item_sub_home_rec_iv4)
		ImageView ivRecItem4;
		@Bind(R.id.item_sub_home_rec_tv4)
		TextView tvRecItem4;
		@Bind(R.id.item_sub_home_rec_lay4)
		LinearLayout layRecItem4;

		ViewHolderRec(View view) {
			ButterKnife.bind(this, view);
		}

	}

	/**
	 * Holder for ad rows (type 8).
	 */
	static class ViewHolderAd {

		@Bind(R.id.item_sub_home_ad_title_lay)
		LinearLayout layNewsItemTitle;
		@Bind(R.id.item_sub_title_riv)
		ImageView ivAdTitle;
		@Bind(R.id.item_sub_title_tv)
		TextView tvAdTitle;

		/**
		 * Frame whose aspect ratio follows the row's sizeScale for non-gif ads.
		 */
		@Bind(R.id.layoutAdRatio)
		RatioFrameLayout layoutAdRatio;
		@Bind(R.id.img_news_item_round_image)
		ImageView imgNewsItemImage;

		/**
		 * Divider whose visibility follows corner mode and whose thickness follows isFlag.
		 */
		@Bind(R.id.news_list_ad_item_v)
		View vSubHomeAd;
		@Bind(R.id.tv_news_item_title)
		TextView tvNewsItemTitle;
		@Bind(R.id.tv_sub_home_ad)
		TextView tvSubHomeAd;



		ViewHolderAd(View view) {
			ButterKnife.bind(this, view);
		}

	}

	/**
	 * Holder shared by type 7 active cards and types 9 to 15. The same ids are bound from both the
	 * big and the active layouts.
	 */
	static class ViewHolderBig {
		//item_sub_home_big_title_lay
		@Bind(R.id.item_sub_home_big_title_lay)
		LinearLayout layNewsBigTitle;
		@Bind(R.id.item_sub_title_riv)
		ImageView ivTitleBig;
		@Bind(R.id.item_sub_title_tv)
		TextView tvTitleBig;

		@Bind(R.id.news_item_big_top_view)
		View newsItemBigTopView;

		/**
		 * Frame whose ratio is set from sizeScale before the image loads.
		 */
		@Bind(R.id.rfl_news_item_big_image)
		RatioFrameLayout rflNewsItemBigImage;
		@Bind(R.id.img_news_item_big_riv_image)
		ImageView imgNewsItemBigImageRou;

		@Bind(R.id.img_comment_count_ico)
		ImageView imgCommentCountIco;
		@Bind(R.id.tv_comment_count)
		TextView tvCommentCount;

		@Bind(R.id.img_read_count_ico)
		ImageView imgReadCountIco;
		@Bind(R.id.tv_read_count)
		TextView tvReadCount;

		@Bind(R.id.tv_news_item_title)
		TextView tvNewsItemTitle;
		@Bind(R.id.tv_news_item_abstract)
		TextView tvNewsItemAbstract;

		@Bind(R.id.tv_news_living_reminder)
		TextView tvNewsLivingReminder;

		@Bind(R.id.tv_news_item_type)
		TextView tvNewsItemType;

		@Bind(R.id.tv_news_item_tag)
		TextView tvNewsItemTag;

		@Bind(R.id.tv_news_item_publish_time)
		TextView tvNewsItemPublishTime;

		@Bind(R.id.tv_news_item_living_time)
		TextView tvNewsItemLivingTime;
		@Bind(R.id.img_news_item_tag)
		ImageView imgNewsItemTag;
		@Bind(R.id.img_news_item_time_icon)
		ImageView imgNewsItemTimeIcon;
		ViewHolderBig(View view) {
			ButterKnife.bind(this, view);
		}

	}

	/**
	 * Holder for the normal layout, which contains both a single-image part and a three-image
	 * part; getView shows one of the two.
	 */
	static class ViewHolderNomal {

		//item_sub_home_nomal_title_lay
		@Bind(R.id.item_sub_home_nomal_title_lay)
		LinearLayout layNewsNomalTitle;
		@Bind(R.id.item_sub_title_riv)
		ImageView ivTitleNomal;
		@Bind(R.id.item_sub_title_tv)
		TextView tvTitleNomal;

		/**
		 * Left and right single-image views and their frames; imageOnLeft chooses the visible
		 * pair.
		 */
		@Bind(R.id.sa_img_news_image_rou)
		ImageView saImgNewsImageRou;
		@Bind(R.id.fl_news_list_nomal_left_image)
		FrameLayout flNewsListNomalLeftImage;
		@Bind(R.id.sa_img_news_image_right_rou)
		ImageView saImgNewsImageRightRou;

		@Bind(R.id.fl_news_list_nomal_right_image)
		FrameLayout flNewsListNomalRightImage;


		@Bind(R.id.tv_news_item_title)
		TextView tvNewsItemTitle;
		@Bind(R.id.tv_news_item_tag)
		TextView tvNewsItemTag;
		@Bind(R.id.tv_news_item_publish_time)
		TextView tvNewsItemPublishTime;

		/**
		 * Views ending in 1 belong to the three-image part.
		 */
		@Bind(R.id.tv_news_item_tag_1)
		TextView tvNewsItemTag1;
		@Bind(R.id.tv_news_item_publish_time_1)
		TextView tvNewsItemPublishTime1;
		@Bind(R.id.tv_news_item_title_1)
		TextView tvNewsItemTitle1;
		@Bind(R.id.tv_read_count_1)
		TextView tvReadCount1;
		@Bind(R.id.tv_comment_count_1)
		TextView tvCommentCount1;
		@Bind(R.id.include_news_list_item_include_nomal_three_images)
		View includeNewsListItemIncludeNomalThreeImages;
		@Bind(R.id.img_news_item_tag_1)
		ImageView imgNewsItemTag1;
		@Bind(R.id.tv_news_item_abstract)
		TextView tvNewsItemAbstract;
		/**
		 * Reminder buttons on the left and right sides; the one on the image's side is used.
		 */
		@Bind(R.id.tv_news_living_reminder)
		TextView tvNewsLivingReminder;
		@Bind(R.id.tv_news_living_reminder_right)
		TextView tvNewsLivingReminderRight;

		@Bind(R.id.tv_news_item_type)
		TextView tvNewsItemType;
		@Bind(R.id.readCount_ico)
		ImageView readCountIco;

		@Bind(R.id.tv_read_count)
		TextView tvReadCount;
		@Bind(R.id.img_comment_ico)
		ImageView imgCommentIco;

		@Bind(R.id.tv_comment_count)
		TextView tvCommentCount;
		@Bind(R.id.tv_news_item_living_time)
		TextView tvNewsItemLivingTime;
		@Bind(R.id.img_news_item_tag)
		ImageView imgNewsItemTag;
		@Bind(R.id.sa_img_news_round_image1)
		ImageView saImgNewsImageRou1;
		@Bind(R.id.sa_img_news_round_image2)
		ImageView saImgNewsImageRou2;
		@Bind(R.id.sa_img_news_round_image3)
		ImageView saImgNewsImageRou3;
		@Bind(R.id.include_news_list_item_include_nomal)
		View includeNewsListItemIncludeNomal;
		/**
		 * Bottom divider whose thickness follows isFlag.
		 */
		@Bind(R.id.view_nomal_line)
		View viewNomalLine;
		/**
		 * Rounded frames around the three cells; corner mode 2 squares off their inner corners.
		 */
		@Bind(R.id.sa_img_news_raf1)
		RoundAngleFrameLayout saImgNewsRaf1;
		@Bind(R.id.sa_img_news_raf2)
		RoundAngleFrameLayout saImgNewsRaf2;
		@Bind(R.id.sa_img_news_raf3)
		RoundAngleFrameLayout saImgNewsRaf3;

		ViewHolderNomal(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Holder for the type 2 three-picture gallery layout.
	 */
	static class ViewHolderImageNomal {

		//item_sub_home_nomal_title_lay
		@Bind(R.id.item_sub_home_nomal_title_lay)
		LinearLayout layNewsNomalTitle;
		@Bind(R.id.item_sub_title_riv)
		ImageView ivTitleImageNomal;
		@Bind(R.id.item_sub_title_tv)
		TextView tvTitleImageNomal;

		@Bind(R.id.sa_img_news_round_image1)
		ImageView saImgNewsImageRou1;
		@Bind(R.id.sa_img_news_round_image2)
		ImageView saImgNewsImageRou2;

		@Bind(R.id.sa_img_news_round_image3)
		ImageView saImgNewsImageRou3;


		@Bind(R.id.tv_news_item_title)
		TextView tvNewsItemTitle;
		@Bind(R.id.tv_news_item_tag)
		TextView tvNewsItemTag;
		@Bind(R.id.sa_img_news_raf1)
		RoundAngleFrameLayout saImgNewsRaf1;
		@Bind(R.id.sa_img_news_raf2)
		RoundAngleFrameLayout saImgNewsRaf2;
		@Bind(R.id.sa_img_news_raf3)
		RoundAngleFrameLayout saImgNewsRaf3;

		@Bind(R.id.image_station)
		LinearLayout imageStation;
		@Bind(R.id.imagelist_count)
		TextView imagelistCount;

		@Bind(R.id.tv_news_item_publish_time)
		TextView tvNewsItemPublishTime;

		@Bind(R.id.img_time_ico)
		ImageView imgTimeIco;
		@Bind(R.id.img_comment_count)
		ImageView imgCommentCount;
		@Bind(R.id.img_read_count)
		ImageView imgReadCount;
		@Bind(R.id.tv_comment_count)
		TextView tvCommentCount;
		@Bind(R.id.tv_read_count)
		TextView tvReadCount;

		/**
		 * Bottom divider resized by isFlag.
		 */
		@Bind(R.id.news_list_nomal_img_view)
		View newsListNomalImgView;


		ViewHolderImageNomal(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Holder for the sub-column grid row (type 16).
	 */
	static class ViewHolderSubColumn {
		@Bind(R.id.ll_gallery)
		LinearLayout layoutGallery;

		ViewHolderSubColumn(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
