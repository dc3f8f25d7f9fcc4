/*
 * Renders one news column as a RecyclerView list built from string maps. The first bannerCount
 * maps feed a header carousel, an optional grid row shows the sub-columns in columns, and every
 * other row is typed from the item's articleType and bigPic. getItemViewType turns an adapter
 * position into a dataList index and calls resolveViewType, which also sets hasSubColumnRow.
 * onBindViewHolder repeats the same offset arithmetic, so the two must change together. The
 * constructor fixes display switches, placeholders and image sizes from resources and ThemeData,
 * and row taps lead to article screens, live reminders, subscription requests or detail screens.
 */
package com.galvovex.huashang.home.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.ThemeData;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.bean.ColumnBeanConverter;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.bean.NoticeColumn;
import com.galvovex.huashang.bean.RecSubColumn;
import com.galvovex.huashang.common.MapUtil;
import com.galvovex.huashang.common.ReadRecordUtil;
import com.galvovex.huashang.common.SizeScaleHelper;
import com.galvovex.huashang.common.reminder.ReminderHelper;
import com.galvovex.huashang.core.network.http.HttpClient;
import com.galvovex.huashang.home.presenter.SignUtil;
import com.galvovex.huashang.digital.callback.RequestCallback;
import com.galvovex.huashang.digital.utils.AccessGuard;
import com.galvovex.huashang.home.ui.newsFragments.NewsColumnListActivity;
import com.galvovex.huashang.newsdetail.bean.NewsSpecialDataResponse;
import com.galvovex.huashang.subscribe.adapter.RecommendAdapter;
import com.galvovex.huashang.subscribe.bean.FolSubscribeBean;
import com.galvovex.huashang.subscribe.ui.NewSubDetailActivityK;
import com.galvovex.huashang.subscribe.ui.SubDetailActivityK;
import com.galvovex.huashang.subscribe.ui.SubHomeMoreActivityK;
import com.galvovex.huashang.subscribe.ui.SubMoreActivity;
import com.galvovex.huashang.util.BitmapUtil;
import com.galvovex.huashang.util.DateUtil;
import com.galvovex.huashang.util.DensityUtil2;
import com.galvovex.huashang.util.LogUtil;
import com.galvovex.huashang.util.StringUtil;
import com.galvovex.huashang.util.ToastUtil;
import com.galvovex.huashang.view.RatioFrameLayout;
import com.galvovex.huashang.widget.MarqueeView;
import com.galvovex.huashang.widget.MoreSpecialHorizotalList;
import com.galvovex.huashang.widget.NewHeaderView;
import com.galvovex.huashang.widget.SingleSpecialHorizotalList;
import com.galvovex.huashang.widget.SubHorizotalList;
import com.galvovex.huashang.widget.TypefaceTextView;
import com.galvovex.huashang.widget.ViewPagerGridView;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;

import com.galvovex.huashang.common.AppPaths;
import com.galvovex.huashang.core.cache.CacheManager;
import com.galvovex.huashang.memberCenter.ui.NewLoginActivity;
import com.galvovex.huashang.memberCenter.ui.NewRegisterActivity2;
import com.galvovex.huashang.util.NetworkUtil;

import java.io.File;
import org.json.JSONObject;

import com.galvovex.huashang.common.ArticleLauncher;
import com.galvovex.huashang.common.ReadRecorder;
import com.galvovex.huashang.common.reminder.ReminderBean;
import com.galvovex.huashang.common.reminder.ReminderManager;
import com.galvovex.huashang.home.ui.newsFragments.NewsViewPagerFragment;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONException;
import android.widget.FrameLayout;
import android.widget.GridView;


/**
 * Passed as the SubscribeListener to each RecommendAdapter created in the recommended-subscription
 * row, so that grid can call back into toggleSelection.
 */
public class RvNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
		RecommendAdapter.SubscribeListener {

	private final int typeReserved = 24;
	/**
	 * View-type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
	 * resolveViewType returns bare numbers (1, 9, 17 and so on) rather than these names, so a
	 * value changed here must also change there, or a row gets a type that no case creates or
	 * binds.
	 */
	private final int typeHeader = 0;// 头部
	private final int typeNormal = 1;// 普通文章
	private final int typeNormalImage = 2;// 普通文章，图片加文字
	private final int typeVideo = 3;
	private final int typeSpecial = 4;
	private final int typeLink = 5;
	private final int typeLive = 6;
	private final int typeActiveVoteAsk = 7;
	private final int typeAd = 8;// 广告
	/**
	 * The grid row of sub-columns. It appears only when columns is non-empty, and getItemCount
	 * adds exactly one row for it.
	 */
	private final int typeSubColumn = 16;// 小栏目
	/**
	 * Types 17 to 23 come from special articleType codes: "109" gives 17, "110" gives 18, "111"
	 * gives 19, "9" gives 20, "10" gives 21, "11" gives 22 and "12" gives 23.
	 */
	private final int typeRec = 17;
	private final int typeQuick = 18;
	private final int typeSpecialColumn = 19;
	private final int typeRecSub = 20;
	/**
	 * Each large-image variant is its small type plus 8 (1 becomes 9, 2 becomes 10, up to 7
	 * becoming 15), chosen in resolveViewType when the item's bigPic is 1 or 2.
	 */
	private final int typeBigNormal = 9;
	private final int typeBigImage = 10;
	private final int typeBigVideo = 11;
	private final int typeBigSpecial = 12;
	private final int typeBigLink = 13;
	private final int typeBigLive = 14;
	private final int typeBigActive = 15; // 活动
	private final int typeSingleSub = 21;

	private final int typeSingleSpecial = 22;
	private final int typeMoreSpecial = 23;
	/**
	 * Written by NewsClickListener through setClickedPosition and setClickedItem; the stored item
	 * is the same map object that dataList holds.
	 */
	private int clickedPosition;
	private HashMap<String, String> clickedItem;
	/**
	 * The caller's full list, banner items included. Rows read it with an index that adds
	 * bannerCount back, so banner items are skipped by offset rather than removed from the list.
	 */
	private ArrayList<HashMap<String, String>> dataList = new ArrayList<>();
	/**
	 * The first bannerCount items for the header carousel; splitItems refills it, and
	 * NewHeaderView receives it on every header bind.
	 */
	private ArrayList<HashMap<String, String>> headerList = new ArrayList<>();
	/**
	 * Items after the banner items; when bannerCount is 0 it is the caller's list object itself.
	 */
	private ArrayList<HashMap<String, String>> bodyList = new ArrayList<>();

	/**
	 * Selection state of the recommended-subscription grid, rebuilt on each logged-out bind of
	 * that row. Each map holds the entry's id, name, logo URL and a "state" of "true" or "false".
	 */
	private ArrayList<HashMap<String, String>> checkedItems;
	/**
	 * Comma-separated ids of the selected grid entries, rebuilt by toggleSelection and sent in the
	 * subscribe request.
	 */
	private String selectedIds;
	/**
	 * Adapter of the recommended grid. It is created in the typeRec bind, so toggleSelection needs
	 * that row to have been bound before any grid tap.
	 */
	private RecommendAdapter subRecommendAdapter;
	/**
	 * True while selectedIds is non-empty. It decides whether the grid's button opens the browse
	 * screen or posts a subscription; a successful post sets it back to false.
	 */
	private boolean hasSelection = false;
	private boolean isSubscribing = false;
	private int subscribeState = 0;

	/**
	 * Column id passed to ArticleLauncher for news and image-news rows; it stays 0 unless the
	 * caller sets it.
	 */
	public int columnId = 0;
	private String emptyText = "";
	private String columnIdParam = "&columnId=";
	/**
	 * Name given to the constructor. When non-empty it wins over the column's full node name as
	 * the columnFullColumn value handed to opened articles and read records.
	 */
	private String columnName = "";
	/**
	 * Set by updateData alongside the new list.
	 */
	private String latestColumnName;
	private Context context;
	private int pageOffset = 0;
	/**
	 * Parsed from a string resource; 0 lets the reminder button show on not-yet-started live rows.
	 * A parse failure leaves the int default 0.
	 */
	private int livingShowVideo;
	/**
	 * Column count passed to ViewPagerGridView for the sub-column grid; 4 unless the column
	 * keyword provides showCols.
	 */
	private int gridStyle = 4;

	/**
	 * Image display mode from resources for normal rows: "1" loads images and hides a slot whose
	 * URL is empty, "2" shows a placeholder in that slot instead, and any other value hides the
	 * list images.
	 */
	private String imageMode = "1";

	/**
	 * These strings are map keys, not display text: items carry start and end times for live,
	 * activity, vote and ask content under these keys, which computeLivingStatus parses as
	 * yyyy-MM-dd HH:mm.
	 */
	private String liveStartLabel = "直播开始时间";
	private String liveStartLabelAlt = "直播开始时间";
	private String liveEndLabel = "直播结束时间";
	private String liveEndLabelAlt = "直播结束时间";
	private String activeStartKey = "活动开始时间";
	private String activeEndKey = "活动结束时间";
	private String voteStartKey = "投票开始时间";
	private String voteEndKey = "投票结束时间";
	private String askStartKey = "提问开始时间";
	private String askEndKey = "提问结束时间";
	/**
	 * The application object cast to ThemeData; it supplies gray mode, theme color, the hide-all
	 * switches, login state, account info and the downloaded placeholder setting.
	 */
	private ThemeData themeData = (ThemeData) ReaderApplication.applicationContext;

	public CacheManager cacheManager = CacheManager
			.get(ReaderApplication.applicationContext);
	/**
	 * Display switches set in the constructor. Binding a special-column row overwrites them, and
	 * every row bound after it uses the new values.
	 */
	private boolean showReadCount = true;
	private boolean showLiveReadCount = true;
	private boolean showPublishTime = true;

	/**
	 * Sub-columns for the grid row. Set it before the list is laid out: a non-empty list adds one
	 * row in getItemCount and shifts every later data index by one.
	 */
	public ArrayList<NewColumn> columns;

	String itemTitle;
	String itemImageUrl;

	private boolean itemClicked = false;
	/**
	 * Set from the column keyword when hideReadCount is 1; it is also handed to the header, to
	 * special topics and to the single-special list.
	 */
	private boolean hideReadCountFlag = false;
	private int currentPosition = -1;


	/**
	 * Must not be null: the constructor reads column.keyword directly, and click handling may read
	 * its full node name.
	 */
	private Column column;

	/**
	 * Resize query appended to single-image thumbnails, picked in the constructor from the list
	 * image ratio resource.
	 */
	private String imageParam;
	/**
	 * Drawable shown in single-image normal rows in image mode "2" when the item has no image URL.
	 */
	private int defaultImageId;
	/**
	 * Placeholder for list thumbnails and three-image slots, chosen by the same ratio resource as
	 * imageParam.
	 */
	private Drawable listPlaceholder;
	/**
	 * Placeholder used for big images whose sizeScale is 3, and for ad images.
	 */
	private Drawable bigPlaceholder;
	/**
	 * True when the newListImageIsLeft resource is "0". It chooses the left or right image frame
	 * in single-image rows and the matching left or right reminder button.
	 */
	private boolean imageOnLeft = true;
	/**
	 * Placeholder for big images whose sizeScale is not 3; its bundled fallback is the ad item
	 * image.
	 */
	private Drawable widePlaceholder;
	/**
	 * Placeholder for subscription logos in the logged-in recommended row, used both while loading
	 * and when images are off.
	 */
	private Drawable subscribePlaceholder;
	private Activity activity;

	private Drawable smallPlaceholder;

	/**
	 * Loaded once in the constructor; onBindViewHolder turns them into bitmaps on each bind for
	 * the media tag background.
	 */
	private Drawable voiceIcon;
	private Drawable videoIcon;
	/**
	 * False only when the theme asks for Wi-Fi-only images and the device was not on Wi-Fi at
	 * construction. Only the logged-in recommended row reads it.
	 */
	private boolean loadImages = true;
	/**
	 * Screen width in pixels at construction; the three-image sizes below are derived from it
	 * once.
	 */
	private int displayWidth;
	/**
	 * Width-to-height ratio of each image in a three-image row, read from a resource as a float.
	 */
	private float threeImageRatio;
	/**
	 * Each of the three images gets a third of the width left after subtracting gridPaddingDp; the
	 * constructor shows a worked size.
	 */
	private int imageWidth;
	private int imageHeight;
	/**
	 * Horizontal padding in dp taken off the screen width before dividing it by three.
	 */
	private int gridPaddingDp = 28;

	/**
	 * Number of leading items shown in the header carousel; 0 means no header row and no index
	 * offset for banners.
	 */
	public int bannerCount;
	String fallbackImage = null;
    /**
     * Taken from the row being bound and kept in a field, so it holds whatever the most recently
     * bound row carried; the recommended row's "more" action sends this value.
     */
    String subColumnId;
    /**
     * Overwritten by each bound row that carries subname.
     */
    String subName;
    /**
     * Image-size mode read during big-row binds. A row without the value keeps the mode left by
     * the previous bind.
     */
    private int bigImageMode;
    String imageUrl;
    /**
     * Divider style of the row: 0 draws a thin inset divider, while -1 (no isflag) or any other
     * value draws a thick full-width band.
     */
    private int isFlagValue;
    /**
     * Set by the subscribe response: true when any returned column id reports success.
     */
    private boolean subscribeSucceeded;
    /**
     * Printed after the slash in a special column's title when specialSub is present.
     */
    private int specialTotal;
    /**
     * Last bigPic parsed by resolveViewType; 1 or 2 pick the large-image types and anything else
     * the small ones, with a missing value counting as 0.
     */
    private int bigPic; // 大图小图
    /**
     * Set true by resolveViewType when it types the sub-column row and never cleared in this
     * class. getItemViewType and onBindViewHolder test it to skip that row when mapping positions
     * to data.
     */
    private boolean hasSubColumnRow;


	/**
	 * 构造方法
	 * 
	 * @param context
	 * @param data
	 */
	public RvNewsAdapter(Context context,
			ArrayList<HashMap<String, String>> data, int bannerCount,
			Column column, String name) {
		// The context must be an Activity: the cast fails otherwise, and the window manager and
		// the shared-element transitions used later need the activity.
		this.activity = ((Activity) context);
		this.context = context;
		// The caller's list is kept by reference, so later changes to it show through once the
		// RecyclerView is notified.
		this.dataList = data;
		// Stored before splitItems runs below, because splitting reads bannerCount.
		this.bannerCount = bannerCount;
		this.column = column;
		this.columnName = name;

		// Column keyword is optional JSON. showCols sets gridStyle, and hideReadCount == 1 sets
		// hideReadCountFlag. Any parse error keeps the defaults. If showCols is present but
		// hideReadCount is missing, getInt throws, so gridStyle is already set but hideReadCountFlag
		// stays false.
		String keyword = column.keyword;
		if (!StringUtil.isEmpty(keyword)) {
			try {
				JSONObject jObject = new JSONObject(keyword);
				if (jObject.has("showCols"))
					this.gridStyle = jObject.getInt("showCols");

				int hideReadCount = jObject.getInt("hideReadCount");
				if (1 == hideReadCount)
					hideReadCountFlag = true;

			} catch (Exception e) {
			}
		}

		// A non-numeric resource value leaves livingShowVideo at 0, which allows reminder buttons
		// on pre-start live rows.
		try {
			livingShowVideo = Integer.parseInt(ReaderApplication
					.getInstace().getResources()
					.getString(R.string.isLivingShowVideo));// 是否直播显示视频图标
		} catch (Exception e) {
		}

		// Overrides the field default of "1" with the resource value.
		imageMode = context.getResources().getString(
				R.string.isShowArticleDefaultImage);

		// Example: with 3 banners and 10 items, headerList gets items 0 to 2 and bodyList items 3
		// to 9.
		splitItems(data); // 分离头部轮播图
		String showReadCountSwitch = context.getString(R.string.isShowReadCount); // 新闻浏览量
		String showLiveReadSwitch = context
				.getString(R.string.isShowLiveReadCount); // 新闻浏览量

		// Precedence: the theme's hide-all switch wins; then a column showColRead of "1" hides
		// both counts; then each resource switch of "0" hides only its own count. Example: theme
		// present but not hiding all, showColRead "0", isShowReadCount "0" and isShowLiveReadCount
		// "1" hide article counts and show live counts.
		if (themeData!=null && themeData.isHideAllReadCount) {
			showReadCount = false;
			showLiveReadCount = false;
		} else if (themeData!=null && !themeData.isHideAllReadCount) {
			if (column != null && column.showColRead != null && column.showColRead.equals("1")) {
				showReadCount = false;
				showLiveReadCount = false;
			}else {
				// 全局开关开启才能设置栏目开关
				if (!StringUtil.isEmpty(showReadCountSwitch)
						&& showReadCountSwitch.equals("0")) {
					showReadCount = false;
				} else {
					showReadCount = true;
				}
				if (!StringUtil.isEmpty(showLiveReadSwitch)
						&& showLiveReadSwitch.equals("0")) {
					showLiveReadCount = false;
				} else {
					showLiveReadCount = true;
				}
			}
		} else {
			// With no ThemeData the column's showColRead is not consulted; only the resource
			// switches decide before the keyword flag below.
			if (!StringUtil.isEmpty(showReadCountSwitch)
					&& showReadCountSwitch.equals("0")) {
				showReadCount = false;
			} else {
				showReadCount = true;
			}
			if (!StringUtil.isEmpty(showLiveReadSwitch)
					&& showLiveReadSwitch.equals("0")) {
				showLiveReadCount = false;
			} else {
				showLiveReadCount = true;
			}

			// hideReadCountFlag (hideReadCount from the keyword) is applied only in this branch, where
			// themeData is null.
			if (hideReadCountFlag) {
				showReadCount = false;
				showLiveReadCount = false;
			}
		}

		String showPublishTimeSwitch = context
				.getString(R.string.isShowPublishTime); // 新闻发布时间
		// Publish time follows the same order as read counts: theme hide-all, then the column's
		// showColPubTime of "1", then the resource switch of "0".
		if (themeData!=null && themeData.isHideAllPublishDate) {
			showPublishTime = false;
		} else if (themeData!=null && !themeData.isHideAllPublishDate) {
			if (column != null && column.showColPubTime != null && column.showColPubTime.equals("1")) {
				showPublishTime = false;
			} else {
				// 全局开关开启才能设置栏目开关
				if (!StringUtil.isEmpty(showPublishTimeSwitch)
						&& showPublishTimeSwitch.equals("0")) {
					showPublishTime = false;
				} else {
					showPublishTime = true;
				}
			}
		} else {
			if (!StringUtil.isEmpty(showPublishTimeSwitch)
					&& showPublishTimeSwitch.equals("0")) {
				showPublishTime = false;
			} else {
				showPublishTime = true;
			}
		}

		// The ratio string is matched exactly: "1.3334" selects a 240x180 fill crop, "1.7778" a
		// 240x135 fill crop, and any other value a fit to 480 wide with the same placeholder as
		// the "1.3334" case.
		String ratio = context.getResources().getString(
				R.string.leftImageShowNormalRatio);
		if (ratio.equals("1.3334")) // 4:3
		{
			imageParam = "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0";
			defaultImageId = R.drawable.new_list_nomal_item_image_left;
			// A downloaded placeholder is used only when the theme names one and the file already
			// exists under placeholderDir. Otherwise the bundled drawable is used.
			if(themeData!=null &&!StringUtil.isEmpty(themeData.placeholderImg) && new File(AppPaths.placeholderDir + "/bitmap_md43.png").exists()){
				listPlaceholder=new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md43.png"));
			}else {
				listPlaceholder = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
			}
		} else if (ratio.equals("1.7778")) // 16:9
		{
			imageParam = "?x-oss-process=image/resize,m_fill,w_240,h_135,limit_0/auto-orient,0";
			defaultImageId = R.drawable.new_list_nomal_item_image_big;
			if(themeData!=null &&!StringUtil.isEmpty(themeData.placeholderImg) && new File(AppPaths.placeholderDir + "/bitmap_md169.png").exists()){
				listPlaceholder=new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md169.png"));
			}else {
				listPlaceholder = context.getResources().getDrawable(
						R.drawable.new_list_nomal_item_image_big);
			}
		} else {
			imageParam = "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0";
			defaultImageId = R.drawable.new_list_nomal_item_image_left;
			if(themeData!=null &&!StringUtil.isEmpty(themeData.placeholderImg) && new File(AppPaths.placeholderDir + "/bitmap_md43.png").exists()){
				listPlaceholder=new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md43.png"));
			}else {
				listPlaceholder = context.getResources().getDrawable(
						R.drawable.new_list_nomal_item_image_left);
			}
		}

		// The string "0" here means the image goes on the left; any other value puts it on the
		// right.
		String imgIsLeft = context.getResources().getString(
				R.string.newListImageIsLeft);
		imageOnLeft = imgIsLeft.equals("0");

		// Each remaining placeholder follows the same rule as the list placeholder, with its own
		// file name and bundled drawable fallback.
		if(themeData!=null &&!StringUtil.isEmpty(themeData.placeholderImg) && new File(AppPaths.placeholderDir + "/bitmap_md169.png").exists()){
			bigPlaceholder = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md169.png"));
		}else {
			bigPlaceholder = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
		}
		//广告
		if(themeData!=null &&!StringUtil.isEmpty(themeData.placeholderImg) && new File(AppPaths.placeholderDir + "/bitmap_md31.png").exists()){
			widePlaceholder=new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md31.png"));
		}else {
			widePlaceholder = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_ad);
		}
		if(themeData!=null &&!StringUtil.isEmpty(themeData.placeholderImg) && new File(AppPaths.placeholderDir + "/bitmap_md11.png").exists()){
			subscribePlaceholder=new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md11.png"));
		}else {
			subscribePlaceholder = context.getResources().getDrawable(R.drawable.ic_topic_discuss_image11);
		}
		if(themeData!=null &&!StringUtil.isEmpty(themeData.placeholderImg) && new File(AppPaths.placeholderDir + "/bitmap_md43.png").exists()){
			smallPlaceholder=new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md43.png"));
		}else {
			smallPlaceholder = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
		}

		voiceIcon = context.getResources().getDrawable(R.drawable.icon_sub_voice);
		videoIcon = context.getResources().getDrawable(R.drawable.icon_sub_video);

		// Checked once here, so a later change of network does not update loadImages for this
		// adapter.
		if(themeData!=null && themeData.isWiFi)
			loadImages = NetworkUtil.isWifi(context);
		else
			loadImages = true;
			
		// Screen size is read through the activity's window manager; only the width in pixels is
		// kept.
		Display defaultDisplay = activity.getWindowManager()
				.getDefaultDisplay();
		Point pointSize = new Point();
		defaultDisplay.getSize(pointSize);
		this.displayWidth = pointSize.x;
		LogUtil.d("SubDetailAdapter","SubDetailAdapter-displayWith-"+displayWidth);
		// Float.valueOf throws NumberFormatException if the resource is not a number, which fails
		// construction.
		threeImageRatio = Float.valueOf(context.getResources().getString(
				R.string.listThreeArticalImageShowNormalRatio));
		// Example: if 28dp converts to 84px on a 1080px-wide screen, each image is (1080 - 84) / 3
		// = 332px wide, and with a ratio of 1.5 it is (int)(332 / 1.5) = 221px tall.
		this.imageWidth = (displayWidth - DensityUtil2.dp2px(context,
				gridPaddingDp)) / 3; // 图片的宽度
		this.imageHeight = (int) (imageWidth / threeImageRatio);// 图片的高度
		LogUtil.d("SubDetailAdapter","SubDetailAdapter-0-displayWith-"+imageWidth+"，listThreeImageHeightPx："+imageHeight);

	}

	/**
	 * Toggles one entry of the recommended grid. Logged-out users are sent to login and a
	 * phone-less account is sent to phone binding when the app requires it; only other logged-in
	 * users change the selection.
	 */
	@Override
	public void toggleSelection(int position) {
		if (themeData.isLogins) {
			// Phone binding is demanded only when all hold together: account info exists with
			// uType above 0, its mobile is empty, and the isMustBingPhone resource is "1".
			if (!(themeData.getAccountInfo() != null
					&& themeData.getAccountInfo().getuType() > 0 && StringUtil
					.isEmpty(themeData.getAccountInfo().getMobile())
					&& context.getResources().getString(R.string.isMustBingPhone)
					.equals("1"))) {
				// Flips "state": "true" becomes "false", and any other value becomes "true".
				if (checkedItems.get(position).get("state").equals("true")) {
					checkedItems.get(position).put("state", "false");
					selectedIds = "";
				} else {
					checkedItems.get(position).put("state", "true");
				}
				// 重新拼接所有已选中项的 id
				selectedIds = "";
				for (int i = 0; i < checkedItems.size(); i++) {
					if (checkedItems.get(i).get("state").equals("true")) {
						selectedIds = selectedIds + "," + checkedItems.get(i).get("");
					}
				}
				// A join with no selected entries clears hasSelection, so the button goes back to
				// opening the browse screen.
				if (selectedIds == null || selectedIds.equals("")) {
					hasSelection = false;
				} else {
					// Every id is prefixed with a comma, so only the leading one has to be
					// removed.
					if (selectedIds.substring(0, 1).equals(",")) {
						selectedIds = selectedIds.substring(1, selectedIds.length());
					}
					hasSelection = true;
				}
				// Redraws the grid so the tapped entry shows its new state.
				subRecommendAdapter.notifyDataSetChanged();
			}else{
				// Opens the registration screen in bind-phone mode instead of changing the
				// selection, and tells the user why with a toast.
				Intent	intent= new Intent();
				Bundle bundle = new Bundle();
				bundle.putBoolean("isBingPhone",true);
				bundle.putBoolean("isChangePhone",false);
				intent.putExtras(bundle);
				intent.setClass(context, NewRegisterActivity2.class);
				context.startActivity(intent);
				ToastUtil.show(context.getApplicationContext(),
						context.getResources().getString(R.string.please_bing_phone_msg));
			}
			
		} else {
			// Logged-out taps open login and leave the selection unchanged.
			Intent intent = new Intent(context, NewLoginActivity.class);
			context.startActivity(intent);
			ToastUtil.show(context.getApplicationContext(),
					context.getResources()
							.getString(R.string.please_login));
		}

	}

	/**
	 * Splits datas by bannerCount: the first min(bannerCount, size) items go to headerList and the
	 * rest to a new bodyList. With bannerCount 0, bodyList becomes datas itself and headerList is
	 * left as it was. Example: bannerCount 5 with 3 items puts all 3 in the header and leaves
	 * bodyList empty.
	 */
	private void splitItems(ArrayList<HashMap<String, String>> datas) {

		if (bannerCount == 0) {
			bodyList = datas;
		} else {
			// Clamped so a list shorter than bannerCount is never read past its end.
			int topcount = Math.min(bannerCount, datas.size());
			headerList.clear();
			bodyList = new ArrayList<>();
			for (int i = 0; i < datas.size(); i++) {
				HashMap<String, String> data = datas.get(i);
				if (i <= topcount - 1) {
					headerList.add(data);
				} else {
					bodyList.add(data);
				}
			}
		}
	}

	/**
	 * Only stores the count. headerList and bodyList keep the old split until updateData runs,
	 * while getItemCount and getItemViewType use the new count at once.
	 */
	public void setHeaderCount(int newBannerCount) {
		this.bannerCount = newBannerCount;
	}

	/**
	 * Replaces the list and re-splits it with the current bannerCount. It does not notify the
	 * RecyclerView, so the caller must call notifyDataSetChanged or a similar method afterwards.
	 */
	public void updateData(ArrayList<HashMap<String, String>> datas, String name) {
		this.dataList = datas;
		this.latestColumnName = name;
		splitItems(datas);
	}

	/**
	 * Inflates the layout for a view type. Several types share a holder: types 1, 3, 4, 5 and 6
	 * use the normal layout; type 7, the big types and type 15 all use ViewHolderBig over three
	 * different layouts; types 16, 20, 22 and 23 share the gallery layout with its ll_gallery
	 * container.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		switch (viewType) {
		case typeHeader: {
			// The header is told how many banners it shows, clamped to the list size; the
			// headrViewRatio resource must parse as a double or creation throws.
			int topcount = Math.min(bannerCount, dataList.size());
			NewHeaderView headerView = new NewHeaderView(context, topcount, columnId,
					Double.valueOf(Double.parseDouble(context.getResources()
							.getString(R.string.headrViewRatio))), hideReadCountFlag, column);
			holder = new HeaderViewHolder(headerView);
			break;
		}
		case typeNormal:
		case typeVideo:
		case typeSpecial:
		case typeLink:
		case typeLive: {
			View view = LayoutInflater.from(context).inflate(
					R.layout.item_sub_home_nomal, parent, false);
			holder = new ViewHolderNomal(view);
			break;
		}
		case typeNormalImage: {
			View view = LayoutInflater.from(context).inflate(
					R.layout.item_sub_home_nomal_image, parent, false);
			holder = new ViewHolderImageNomal(view);
			break;
		}
		// Activities, votes and asks use their own layout with the ViewHolderBig fields, so that
		// layout must hold every id ViewHolderBig binds.
		case typeActiveVoteAsk: {
			View view = LayoutInflater.from(context).inflate(
					R.layout.item_sub_home_active, parent, false);
			holder = new ViewHolderBig(view);
			break;
		}
		case typeAd: {
			View view = LayoutInflater.from(context).inflate(
					R.layout.news_list_ad_item, parent, false);
			holder = new ViewHolderAd(view);
			break;
		}
		case typeBigNormal:
		case typeBigImage:
		case typeBigVideo:
		case typeBigSpecial:
		case typeBigLink:
		case typeBigLive: {
			View view = LayoutInflater.from(context).inflate(
					R.layout.item_sub_home_big, parent, false);
			holder = new ViewHolderBig(view);
			break;
		}
		// Big activities also bind through ViewHolderBig, so this layout needs the same set of
		// ids.
		case typeBigActive: {
			View view = LayoutInflater.from(context).inflate(
					R.layout.news_list_active_item, parent, false);
			holder = new ViewHolderBig(view);
			break;
		}
		case typeSubColumn: {
			View view = LayoutInflater.from(context).inflate(
					R.layout.news_list_subcolumn_item, parent, false);
			holder = new ViewHolderSubColumn(view);
			break;
		}
		case typeRec: {
			View view = LayoutInflater.from(context).inflate(
					R.layout.item_sub_home_rec, parent, false);
			holder = new ViewHolderRec(view);
			break;
		}
		case typeQuick: {
			View view = LayoutInflater.from(context).inflate(
					R.layout.news_list_quick_item, parent, false);
			holder = new ViewHolderQuick(view);
			break;
		}
		case typeSpecialColumn: {
			View view = LayoutInflater.from(context).inflate(
					R.layout.news_list_special_item, parent, false);
			holder = new ViewHolderSpecial(view);
			break;
		}
		case typeRecSub: {
			View view = LayoutInflater.from(context).inflate(
					R.layout.news_list_subcolumn_item, parent, false);
			holder = new ViewHolderRecSub(view);
			break;
		}
		case typeSingleSub: {
			LogUtil.i("zzz", "TYPES_21");
			View view = LayoutInflater.from(context).inflate(
					R.layout.news_list_item_single_subscribe, parent, false);
			holder = new ViewHolderSingleSub(view);
			break;
		}
		case typeSingleSpecial: {
			LogUtil.i("zzz", "TYPES_22");
			View view = LayoutInflater.from(context).inflate(
					R.layout.news_list_subcolumn_item, parent, false);
			holder = new ViewHolderSingleSpecial(view);
			break;
		}
		case typeMoreSpecial: {
			LogUtil.i("zzz", "TYPES_23");
			View view = LayoutInflater.from(context).inflate(
					R.layout.news_list_subcolumn_item, parent, false);
			holder = new ViewHolderMoreSpecial(view);
			break;
		}
		// Types with no case, such as the 99 resolveViewType returns when it finds no match, end
		// here with no holder, so each type getItemViewType can return needs a case above.
		default:
			holder = null;
			break;
		}
		return holder;
	}

    /**
     * Maps an adapter position to a view type. With banners, position 0 is the header; with
     * sub-columns, one grid row follows it; the remaining positions are offset into dataList and
     * typed by resolveViewType.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = typeHeader;
        int realPosition = position;

        // Position 0 is the header whenever bannerCount is above 0, because viewType keeps its
        // typeHeader default; with no banners it is typed from data index 0, which may make it the
        // grid row.
        if (position == 0) {     //表头
            if (bannerCount == 0) {
                viewType = resolveViewType(0, true);
            }
        } else {
            // Only non-zero banner counts with a headline column list reach here. hasSubColumnRow is set
            // only inside resolveViewType when it returns 16, so this remap applies only after
            // that row has been typed. With bannerCount 3, position 5 maps to data index 6.
            if (bannerCount > 0 && hasSubColumnRow && columns != null && columns.size() > 0) {// 头条列表
                // With a single banner, position 2 is typed from data index 1 with canBeSubColumnRow false.
                // That keeps it an article row rather than the headline list.
                if (bannerCount == 1 &&realPosition== 2) {
                    return resolveViewType(1,false);
                } else if (realPosition >= 2) {
                    realPosition = realPosition - 2 + bannerCount;
                }
            }

            // No banners but a grid row at position 0: each later position p is typed from index p
            // - 1 with canBeSubColumnRow false, so no other row becomes the grid. Example:
            // position 4 reads index 3. Until position 0 has been typed, hasSubColumnRow is false
            // and position p reads index p.
            if (bannerCount ==0&&hasSubColumnRow && columns != null && columns.size() > 0 && realPosition>0) {// 头条列表
                return resolveViewType(position-1,false);
            }
            // Banners and no sub-columns: the header takes one position for bannerCount items, so
            // position p reads index p - 1 + bannerCount. Example: bannerCount 2, position 1 reads
            // index 2.
            if ((columns == null || columns.size() <= 0) && bannerCount!=0 && bannerCount>0) {
                realPosition = realPosition - 1 + bannerCount;
            }
            // With banners and sub-columns, position 1 reaches here as index 1, and
            // resolveViewType(1, true) marks it as the grid row.
            viewType = resolveViewType(realPosition, true);
        }

        return viewType;
    }

    //判断是什么cell
    private int resolveViewType(int pos, boolean canBeSubColumnRow) {
        // Types the item at dataList index pos. It starts at 99 (no match) and chooses the grid
        // row when columns is non-empty, canBeSubColumnRow is true and pos is 0 without banners or
        // 1 with banners. Otherwise the type comes from articleType and bigPic, and vote, ask or
        // activity start times can force type 7. It also updates the bigPic and hasSubColumnRow
        // fields.
        HashMap<String, String> itemData = null;
        int viewType = 99;
        if (pos == 0) { //表头
            itemData = dataList.get(pos);
            // In the no-banner case only index 0 can become the grid row.
            if (columns != null && columns.size() > 0 && bannerCount == 0) {// 头条列表
                if (canBeSubColumnRow) {
                    if (pos == 0) {
                        hasSubColumnRow = true;
                        viewType = typeSubColumn;
                    }
                }
            }
        } else if (bannerCount == 0) {  //当长度为0
            itemData = dataList.get(pos);
            if (columns != null && columns.size() > 0) {// 头条列表
                if (canBeSubColumnRow) {
                    if (pos == 0) {
                        hasSubColumnRow = true;
                        viewType = typeSubColumn;
                    }
                }
            }
        } else {
            // With banners, an index past the end leaves no item and the type stays 99, while an
            // index equal to the size falls back to the last item. Example: 8 items and pos 8 read
            // item 7.
            if (dataList.size() < pos) {
                itemData = null;
            } else {
                if (dataList.size() == pos) {
                    if (dataList.size() >= (pos - 1)) {
                        itemData = dataList.get(pos - 1);
                    } else {
                        itemData = dataList.get(pos);
                    }
                } else {
                    itemData = dataList.get(pos);
                }
                // Index 1 becomes the grid row here only when canBeSubColumnRow is true;
                // getItemViewType passes false for the one position that must stay an article.
                if (columns != null && columns.size() > 0) {// 头条列表

                    if (pos == 1 && canBeSubColumnRow) {
                        hasSubColumnRow = true;
                        viewType = typeSubColumn;
                    }
                }
            }
        }

        // 头条列表行不再按文章类型判断
        if (viewType == typeSubColumn){
            itemData = null;
        }
        if (itemData != null) {
            String articleType = MapUtil.getString(itemData, "articleType");
            // bigPic is reset before each parse, so an item without the key counts as 0; a
            // non-numeric value makes parseInt throw.
            bigPic = 0;
            if(!StringUtil.isEmpty(MapUtil.getString(itemData, "bigPic"))){
                bigPic = Integer.parseInt(MapUtil.getString(itemData, "bigPic"));
            }

            // Codes outside the listed cases keep 99, unless the activity check after the switch
            // sets 7.
            switch (articleType) {
                case "0":
                case "5": {
                    if (bigPic == 1 || bigPic == 2)
                        viewType = 9;
                    else
                        viewType = 1;
                    break;
                }
                case "1":
                    if (bigPic == 1 || bigPic == 2)
                        viewType = 10;
                    else
                        viewType = 2;
                    break;
                case "2":
                    if (bigPic == 1 || bigPic == 2)
                        viewType = 11;
                    else
                        viewType = 3;
                    break;
                case "3":
                    if (bigPic == 1 || bigPic == 2)
                        viewType = 12;
                    else
                        viewType = 4;
                    break;
                case "6":
                    if (bigPic == 1 || bigPic == 2)
                        viewType = 14;
                    else
                        viewType = 6;
                    break;
                case "4":
                    if (bigPic == 1 || bigPic == 2)
                        viewType = 13;
                    else
                        viewType = 5;
                    // A link with a vote or ask start time becomes type 7, overriding both the
                    // small and the big link type. Example: articleType "4", bigPic 1 and a
                    // non-empty vote start give 7, not 13. A value of "null" in any letter case
                    // counts as empty.
                    String vote = MapUtil.getString(itemData, voteStartKey);
                    String ask = MapUtil.getString(itemData, askStartKey);
                    if (!((vote == null || "null".equalsIgnoreCase(vote) || vote.length() <= 0)
                            && (ask == null || "null".equalsIgnoreCase(ask) || ask.length() <= 0))) {
                        // 为投票或提问
                        viewType = 7;
                    }
                    break;
                case "7":
                    if (bigPic == 1 || bigPic == 2)
                        viewType = 15;
                    else
                        viewType = 7;
                    break;
                case "8":
                    viewType = 8;
                    break;
                case "109":
                    viewType = 17;
                    break;
                case "110":
                    viewType = 18;
                    break;
                case "111":
                    viewType = 19;
                    break;
                case "9":
                    viewType = 20;
                    break;
                case "10":
                    viewType = 21;
                    break;
                case "11":
                    viewType = 22;
                    break;
                case "12":
                    viewType = 23;
                    break;
            }

            // Runs after the switch for every articleType: any non-empty activity start forces 7,
            // so a "7" item with bigPic 1 and a start time ends as 7, not 15.
            String active = MapUtil.getString(itemData, activeStartKey);

            if (!(active == null || "null".equalsIgnoreCase(active) || active.length() <= 0)) {
                // 活动
                viewType = 7;
            }
        }
        return viewType;
    }

    /**
     * Rows are the items after the banners, plus one header row when bannerCount is above 0, plus
     * one grid row when columns is non-empty. Example: 10 items, 3 banners and sub-columns give 7
     * + 1 + 1 = 9; 3 items with 5 banners give 0 + 1 = 1.
     */
    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size() - Math.min(bannerCount, dataList.size()) + (bannerCount > 0 ? 1 : 0)
                + (columns != null && columns.size() > 0 ? 1 : 0);
    }

    /**
     * The position itself serves as the id, so ids follow positions rather than items when the
     * list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface PositionCallback {
        void onPosition(int position);
    }


    /**
     * item点击跳转
     *
     */
    public class NewsClickListener implements View.OnClickListener {
        /**
         * The title view, when given, is greyed on tap. data is the row's map taken from dataList
         * itself, so the keys added in onClick stay in the list.
         */
        TextView title;
        HashMap<String, String> data;
        int position;

        public NewsClickListener(TextView title, HashMap<String, String> data, int position) {
            this.title = title;
            this.data = data;
            this.position = position;
        }


        /**
         * Handles a row tap: stores the clicked item and position, raises the fragment's
         * isItemClicked flag, greys the title, adds columnFullColumn and logourl to the map, opens
         * the screen matching articleType and records the read.
         */
        @Override
        public void onClick(View v) {
            setClickedItem(data);
            setClickedPosition(position);
            NewsViewPagerFragment.isItemClicked = true;
            String articleType = MapUtil.getString(data, "articleType");
            if (title != null) {
                title.setTextColor(context.getResources().getColor(R.color.dark_gray));
            }
            String askStart = data.get(askStartKey);
            // Without an articleType the tap only stores the click and greys the title; nothing
            // opens and no read is recorded.
            if (articleType == null) {
                return;
            }

            // The constructor's name wins; otherwise the column's full node name is used, and when
            // both are empty columnFullColumn is stored empty.
            String columnFullName = "";
            if (!StringUtil.isEmpty(columnName)) {
                columnFullName = columnName;
            } else if (!StringUtil.isEmpty(column.getFullNodeName())) {
                columnFullName = column.getFullNodeName();
            }

            data.put("columnFullColumn", columnFullName);
            // The logo is the raw suburl here, without the resize query that openArticle appends.
            data.put("logourl", data.get("suburl"));

            // The ask check must come before the plain type "4" branch, because both match
            // articleType "4". Reordering them would send ask items to openLink.
            if (articleType.equalsIgnoreCase("4") && askStart != null && !"null".equalsIgnoreCase(askStart)
                    && askStart.length() > 0) {
                ArticleLauncher.openAsk(context, data);
            } else if (articleType.equalsIgnoreCase("0")
                    || articleType.equalsIgnoreCase("2")) {
                // articleType "0" and "2" (typed as typeVideo) both open the news screen with
                // columnId.
                ArticleLauncher.openNews(context, data, columnId);
            } else if (articleType.equalsIgnoreCase("1")) {
                ArticleLauncher.openImageNews(context, data, columnId);
            } else if (articleType.equalsIgnoreCase("3")) {
                ArticleLauncher.openSpecialTopic(context, data, hideReadCountFlag);
            } else if (articleType.equalsIgnoreCase("4")) {
                ArticleLauncher.openLink(context, data, articleType);
            } else if (articleType.equalsIgnoreCase("6")) {
                ArticleLauncher.openLive(context, data);
            }else if (articleType.equals("7")) {

                ArticleLauncher.openNews(context, data, columnId);
            } else if (articleType.equals("8")) {
                ArticleLauncher.openLink(context, data, articleType);
            }
            LogUtil.log("SubDetailAdapter", "SubDetailAdapter-news-list-item-onClick-data-" + data);
            // The read is recorded for every tapped row that has an articleType, including codes
            // no branch above opens, such as "5".
            ReadRecorder.getInstance().record(columnFullName, MapUtil.getString(data, "fileID"));

        }
    }
    /**
     * 提醒开关
     *
     */
    public class AlarmClickListener  implements View.OnClickListener {
        /**
         * Reminder toggle for a not-yet-started live row; it updates the given text view after
         * each toggle.
         */
        TextView tv;
        HashMap<String, String> data;
        Date alarmtime;
        public AlarmClickListener(TextView tv, HashMap<String, String> data) {
            this.tv = tv;
            this.data = data;
            // The live start time is parsed once, when the listener is built at bind time, and the
            // same value is used on every tap.
            alarmtime = DateUtil.parse(data.get(liveStartLabel), "yyyy-MM-dd HH:mm");
        }

        /**
         * Adds a reminder when none exists for this fileID, otherwise removes it, and switches the
         * button text and toast to match.
         */
        @Override
        public void onClick(View v) {
            ReminderBean bean = new ReminderBean();
            // fileID and linkID must be numeric strings; Integer.valueOf throws on a missing or
            // non-numeric value.
            bean.setFileId(Integer.valueOf(data.get("fileID")));
            bean.setLinkID(Integer.valueOf(data.get("linkID")));
            bean.setTitle(data.get("title"));
            bean.setAlarm(alarmtime.getTime());

            if(!ReminderHelper.hasReminder(context,Integer.valueOf(data.get("fileID")))){
                // The alarm is set two minutes before the start: 1000 * 60 * 2 = 120000 ms is
                // subtracted. Example: a 20:00 start schedules 19:58.
                ReminderHelper.addReminder(context, bean ,alarmtime.getTime()-1000*60*2);
                ReminderManager.getInstance().add(bean);
                tv.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_alert_start));
                ToastUtil.show(context.getApplicationContext(), ReaderApplication.getInstace().getResources().getString(R.string.special_alert_start));
            }else {
                // Removal passes a freshly built bean carrying the same fileID, linkID, title and
                // alarm time as the one that was added.
                ReminderManager.getInstance().remove(bean);
                ReminderHelper.removeReminder(context,bean);
                tv.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_add_alert));
                ToastUtil.show(context.getApplicationContext(), ReaderApplication.getInstace().getResources().getString(R.string.special_cancle_alert));
            }
        }
    }

    public void setClickedPosition(int clickedPosition) {
        this.clickedPosition = clickedPosition;
    }

    public void setClickedItem(HashMap<String, String> clickedItem) {
        this.clickedItem = clickedItem;
    }

    /**
     * Returns an empty map unless both times are present, parse, and end is after start. The "ask"
     * type is matched case-sensitively and the other types ignore case.
     */
    private HashMap<String,String> computeLivingStatus(HashMap<String,String> data, String liveType) {
        HashMap<String,String> showItemData = new HashMap<String,String>();
        String startTimeStr = "";
        String endTimeStr = "";
        // liveType chooses the key pair; a type matching none of the four names leaves both
        // strings empty and yields an empty map.
        if ("living".equalsIgnoreCase(liveType)) {
            startTimeStr = data.get(liveStartLabel);
            endTimeStr =data.get(liveEndLabel);
        } else if ("active".equalsIgnoreCase(liveType)) {
            startTimeStr = data.get(activeStartKey);
            endTimeStr = data.get(activeEndKey);
        } else if ("vote".equalsIgnoreCase(liveType)) {
            startTimeStr = data.get(voteStartKey);
            endTimeStr = data.get(voteEndKey);
        } else if ("ask".equals(liveType)) {
            startTimeStr = data.get(askStartKey);
            endTimeStr = data.get(askEndKey);
        }

        if(!StringUtil.isEmpty(startTimeStr)&&!StringUtil.isEmpty(endTimeStr)) {
            LogUtil.log("SubDetailAdapter", "SubDetailAdapter-startTimeStr:" + startTimeStr + ",endTimeStr:" + endTimeStr);
            // The current time is formatted and parsed back at minute precision, so seconds are
            // dropped before any comparison.
            Date curTime = DateUtil.parse(DateUtil.getCurrentTime(), "yyyy-MM-dd HH:mm");
            Date startTime = DateUtil.parse(startTimeStr, "yyyy-MM-dd HH:mm");
            Date endTime = DateUtil.parse(endTimeStr, "yyyy-MM-dd HH:mm");

            // Example with start 10:00 and end 12:00: at 09:30 the status is "0" with the interval
            // to 10:00; at 11:00 it is "1" with the interval to 12:00; after 12:00 it is "2" with
            // no showTime; at exactly 10:00 or 12:00 no comparison holds and the status is empty.
            if (startTime != null && endTime != null && endTime.after(startTime)) {
                if (curTime.before(startTime)) {
                    String showTime = DateUtil.getIntervalText(null, curTime, startTime);
                    showItemData.put("livingStatus", "0");
                    showItemData.put("showTime", showTime);
                    LogUtil.log("SubDetailAdapter", "SubDetailAdapter-sortLivingListData-1-" + showTime);
                } else if (curTime.after(startTime) && curTime.before(endTime)) {
                    String showTime = DateUtil.getIntervalText(null, curTime, endTime);
                    showItemData.put("livingStatus", "1");
                    showItemData.put("showTime", showTime);
                } else if (curTime.after(endTime)) {
                    String showTime = DateUtil.getIntervalText(null, curTime, endTime);
                    showItemData.put("livingStatus", "2");
                } else {
                    // The binding code checks the status with StringUtil.isEmpty, so this empty
                    // status is handled like a missing one.
                    showItemData.put("livingStatus", "");
                }

            }
        }
        return  showItemData;
    }

    /**
     * Flattens a JSON object's top-level entries into strings through toString, so nested objects
     * and arrays become JSON text and JSON null becomes "null". Malformed input prints the stack
     * trace and returns an empty map, so the result is never null.
     */
    private HashMap<String, String> parseJsonToMap(String mapStr) {
        HashMap<String, String> data = new HashMap<>();
        JSONObject jObject;
        try {
            jObject = new JSONObject(mapStr);
            Iterator it = jObject.keys();
            while (it.hasNext()) {
                String key = it.next().toString();
                String value = jObject.get(key).toString();
                data.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * item点击跳转
     *
     */
    private void openArticle(TextView title, HashMap<String, String> data) {
        // Opens an article from a map built outside dataList, as the notice rows do. It follows
        // NewsClickListener's routing but does not store the clicked item, raise isItemClicked or
        // take a position.
        if (title != null) {
            title.setTextColor(context.getResources().getColor(R.color.dark_gray));
        }
        String articleType = MapUtil.getString(data, "articleType");
        String askStart = data.get(askStartKey);
        if (articleType == null) {
            return;
        }
        String columnFullName = "";
        if (!StringUtil.isEmpty(columnName)) {
            columnFullName = columnName;
        } else if (!StringUtil.isEmpty(column.getFullNodeName())) {
            columnFullName = column.getFullNodeName();
        }

        // Appends the 480-wide fit resize to suburl, adding webp conversion unless the URL ends in
        // .gif or .GIF; a missing suburl stays null. Example: a .jpg URL gets the query ending in
        // format,webp.
        String logourl = data.get("suburl");
        logourl = logourl == null ? null : !(logourl.endsWith(".gif") || logourl.endsWith(".GIF")) ?
                logourl + "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"
                : logourl + "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0";

        // The logo comes from suburl here, as in NewsClickListener.
        data.put("columnFullColumn", columnFullName);
        data.put("logourl", logourl);

        if (articleType.equalsIgnoreCase("4") && askStart != null && !"null".equalsIgnoreCase(askStart)
                && askStart.length() > 0) {
            ArticleLauncher.openAsk(context, data);
        } else if (articleType.equalsIgnoreCase("0")
                || articleType.equalsIgnoreCase("2")) {
            ArticleLauncher.openNews(context, data, columnId);
        } else if (articleType.equalsIgnoreCase("1")) {
            ArticleLauncher.openImageNews(context, data, columnId);
        } else if (articleType.equalsIgnoreCase("3")) {
            ArticleLauncher.openSpecialTopic(context, data, hideReadCountFlag);
        } else if (articleType.equalsIgnoreCase("4")) {
            ArticleLauncher.openLink(context, data, articleType);
        } else if (articleType.equalsIgnoreCase("6")) {
            ArticleLauncher.openLive(context, data);
        }  else if (articleType.equals("7")) {
            ArticleLauncher.openNews(context, data, columnId);
        } else if (articleType.equals("8")) {
            ArticleLauncher.openLink(context, data, articleType);
        }
        LogUtil.log("SubDetailAdapter", "SubDetailAdapter-news-list-item-onClick-data-" + data);
        // The read is recorded under the same columnFullName that the opened screen receives.
        ReadRecorder.getInstance().record(columnFullName, MapUtil.getString(data, "fileID"));

    }

    /**
     * Binds one row. It re-derives the view type, computes the dataList index with the same
     * offsets getItemViewType uses, reads the item's fields into locals, then fills the holder for
     * that type. Views are reset on each bind because holders are recycled between items.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Calling getItemViewType again also re-runs resolveViewType, which refreshes bigPic and
        // may set hasSubColumnRow.
        int TYPE = getItemViewType(position);//根据位置判断类型

        //圆角边框
        GradientDrawable myGrad = new GradientDrawable();
        // One rounded drawable per bind, used as the type label's background; its stroke is set
        // only for gray mode (themeGray 1) or theme color mode (themeGray 0).
        myGrad.setCornerRadius(30);

        Bitmap voiceBmp = BitmapUtil.drawableToBitmap(voiceIcon);

        Bitmap videoBmp = BitmapUtil.drawableToBitmap(videoIcon);

        if (themeData.themeGray == 1) {
            myGrad.setStroke(1, context.getResources().getColor(R.color.one_key_grey));
        } else if (themeData.themeGray == 0) {
            // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
            // string.
            myGrad.setStroke(1, Color.parseColor(themeData.themeColor));
        }
        // Wrapped as background drawables for the small media tag icon.
        BitmapDrawable bdVoice = new BitmapDrawable(voiceBmp);
        BitmapDrawable bdVideo = new BitmapDrawable(videoBmp);

        // 阿里云OSS图片处理参数
        String img = "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp";
        // The GIF variants drop the webp conversion, so GIF URLs are only resized. img and imgGif
        // crop to 240x180, bigImg and bigImgGif fit within 720 wide, and the img_equal pair fit
        // 480 wide for subscription logos.
        String imgGif = "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0";
        String bigImg = "?x-oss-process=image/resize,m_lfit,w_720,limit_1/auto-orient,0/format,webp";
        String bigImgGif = "?x-oss-process=image/resize,m_lfit,w_720,limit_1/auto-orient,0";
        String img_equal = "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0";
        String img_equals = "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp";

        // 计算数据列表中的位置：扣除头部和栏目行，加上轮播数量
        String fileID = null;
        // Offset i mirrors getItemViewType: 2 when banners and a grid row both exist and position
        // is at least 2; 1 when only a grid row exists and position is above 0; 1 when only
        // banners exist; bannerCount is then added back. Example: 2 banners, no sub-columns,
        // position 4 gives 4 - 1 + 2 = 5.
        int i = 0;
        if (bannerCount > 0 && hasSubColumnRow && columns != null && columns.size() > 0 && position >= 2) {
            i = 2;
        }
        if (bannerCount == 0 && hasSubColumnRow && columns != null && columns.size() > 0 && position > 0) {
            i = 1;
        }
        if ((columns == null || columns.size() <= 0) && bannerCount != 0 && bannerCount > 0) {
            i = 1;
        }
        HashMap<String, String> map = null;
        // Header and grid rows also get an index here but do not use its item; with 3 banners and
        // no sub-columns the header computes 0 - 1 + 3 = 2.
        int newsPosition = position - i + bannerCount;

        // map stays null when the index is past the end; the article branches below call map
        // methods directly, so they rely on the index being in range.
        if (dataList.size() > newsPosition) {
            map = dataList.get(newsPosition);
        }
        String title = null;
        String tag = null;
        String type = null;
        String logoUrl = null, logoUrl1 = null, logoUrl2 = null, adImageUrl = null;
        String publishTime = null, readCount = null;

        String realPublishTime = null;

        String recName = null, parentID = null, recTag = null;
        String noticeJson = null, specialJson = null, specialSub = null;

        List<RecSubColumn.RecSubsBean> recSubList = new ArrayList<>();
        //专题数据
        List<RecSubColumn.RecArticlesBean> articleList = new ArrayList<>();
        List<HashMap<String, String>> articleMapList = new ArrayList<>();
        // Everything below reads from this one item into locals, so each case label sees the same
        // parsed values.
        if (map != null) {
            fileID = map.get("fileID");
            title = map.get("title");
            tag = map.get("tag");
            // Tags longer than 8 characters are cut to their first 8.
            if (tag != null && tag.length() > 8) {
                tag = tag.substring(0, 8);
            }

            // These raw JSON strings are parsed later by the quick-notice and special-column rows.
            if (map.containsKey("noticeJson")) {
                noticeJson = map.get("noticeJson");
            }

            if (map.containsKey("specialJson")) {
                specialJson = map.get("specialJson");
            }
            if (map.containsKey("specialSub")) {
                specialSub = map.get("specialSub");
            }
            // recName, parentID and recTag are passed to the horizontal list widgets and used as
            // the single-subscription title.
            if (map.containsKey("recName")) {
                recName = map.get("recName").toString();
            }

            if (map.containsKey("parentID")) {
                parentID = map.get("parentID").toString();
            }
            if (map.containsKey("recTag")) {
                recTag = map.get("recTag").toString();
            }
            if (map.containsKey("recID")) {
                map.get("recID").toString();
            }

            // Recommended subscriptions: entries whose isHide is not 0 are dropped, and the list
            // is rebuilt on every bind.
            if (map.containsKey("recSubs")) {

                List<RecSubColumn.RecSubsBean> recSubs = RecSubColumn.RecSubsBean.arrayRecSubsBeanFromData(map.get("recSubs").toString());

                if (recSubs != null) {
                    recSubList.clear();

                    for (int j = 0; j < recSubs.size(); j++) {
                        if (recSubs.get(j).getIsHide() == 0) {
                            recSubList.add(recSubs.get(j));
                        }
                    }
                }
            }
            // Special articles: only entries with isTop 0 are kept, and each kept bean is also
            // flattened into a string map in articleMapList.
            if (map.containsKey("recArticles")) {
                List<RecSubColumn.RecArticlesBean> recArticles;
                recArticles = RecSubColumn.RecArticlesBean.arrayRecArticlesBeanFromData(map.get("recArticles").toString());
                if (recArticles != null) {
                    articleList.clear();
                    articleMapList.clear();
                    HashMap<String, String> markMap1;
                    for (int j = 0; j < recArticles.size(); j++) {

                        if (recArticles.get(j).getIsTop() == 0) {
                            markMap1 = new HashMap<>();
                            articleList.add(recArticles.get(j));

                            markMap1.put("fileID", "" + recArticles.get(j).getFileID());
                            markMap1.put("title", recArticles.get(j).getTitle());
                            markMap1.put("version", "" + recArticles.get(j).getVersion());
                            markMap1.put("abstract", recArticles.get(j).getAbstractX());
                            markMap1.put("publishTime", recArticles.get(j).getPublishTime());


                            markMap1.put("realPublishTime", recArticles.get(j).getRealPublishTime());
                            markMap1.put("articleType", recArticles.get(j).getArticleType() + "");
                            markMap1.put("linkID", recArticles.get(j).getLinkID() + "");
                            markMap1.put("discussClosed", recArticles.get(j).getDiscussClosed() + "");

                            markMap1.put("countClickInit", "" + recArticles.get(j).getCountClick());
                            markMap1.put("countClick", recArticles.get(j).getCountClick() + "");
                            markMap1.put("countWxLiteClick", recArticles.get(j).getCountWxLiteClick() + "");
                            markMap1.put("countRatio", recArticles.get(j).getCountRatio() + "");
                            markMap1.put("countDiscuss", recArticles.get(j).getCountDiscuss() + "");
                            markMap1.put("countPraise", recArticles.get(j).getCountPraise() + "");
                            markMap1.put("countShare", recArticles.get(j).getCountShare() + "");

                            markMap1.put("countShareClick", recArticles.get(j).getCountShareClick() + "");
                            markMap1.put("", recArticles.get(j).getPic1());
                            markMap1.put("", recArticles.get(j).getPic2());
                            markMap1.put("", recArticles.get(j).getPic3());
                            markMap1.put("", recArticles.get(j).getBigPic() + "");
                            markMap1.put("tag", recArticles.get(j).getTag());
                            markMap1.put("contentUrl", recArticles.get(j).getContentUrl());

                            markMap1.put("position", recArticles.get(j).getPosition() + "");
                            markMap1.put("", recArticles.get(j).getExtGroupID() + "");
                            markMap1.put("columnID", recArticles.get(j).getColumnID() + "");
                            markMap1.put("isTop", recArticles.get(j).getIsTop() + "");
                            articleMapList.add(markMap1);
                        }
                    }
                }
            }

            // An empty or missing time becomes null; others go through DateUtil.formatTime.
            String publishTime1 = map.get("publishTime");
            if (publishTime1 == null || publishTime1.equals("")) {
                publishTime = null;
            } else {
                publishTime = DateUtil.formatTime(publishTime1);
            }

            // Shown instead of publishTime for special rows (type "3") when present.
            realPublishTime = map.get("realPublishTime");
            if (realPublishTime == null || realPublishTime.equals("")) {
                realPublishTime = null;
            } else {
                realPublishTime = DateUtil.formatTime(realPublishTime);
            }
            logoUrl = map.get("");
            logoUrl1 = map.get("");

            logoUrl2 = map.get("");

            // Ad rows load their image from imgUrl rather than the article image fields.
            adImageUrl = map.get("imgUrl");


            type = map.get("articleType");

            // Counts above 10000 are shown in units of ten thousand with one decimal, rounded half
            // up: 12345 gives 1.2 followed by the suffix, while exactly 10000 stays "10000". Live
            // rows (type "6") use the join suffix and others the read suffix. A non-numeric
            // countClick makes parseInt throw.
            if (!StringUtil.isEmpty(map.get("countClick"))) {
                int countClick = Integer.parseInt((map.get("countClick")).toString());
                if (countClick > 10000) {
                    if ("6".equals(type)) {
                        readCount = new BigDecimal(countClick * 0.0001).setScale(1, BigDecimal.ROUND_HALF_UP) + "" +

                                ReaderApplication.getInstace().getResources().getString(R.string.people_join);


                    } else {
                        readCount = new BigDecimal(countClick * 0.0001).setScale(1, BigDecimal.ROUND_HALF_UP) + "" +

                                ReaderApplication.getInstace().getResources().getString(R.string.people_read);
                    }
                } else {
                    if ("6".equals(type)) {
                        readCount = map.get("countClick") +

                                ReaderApplication.getInstace().getResources().getString(R.string.people_join);


                    } else {
                        readCount = map.get("countClick") +

                                ReaderApplication.getInstace().getResources().getString(R.string.people_read);
                    }
                }
            }
            //专栏推荐
            if (map.containsKey("")) {
                subColumnId = map.get("");
            }
            // These fields are shared by all rows, so they hold values from whichever row was
            // bound last.
            if (map.containsKey("subname")) {
                subName = map.get("subname");
            }
            if (map.containsKey("suburl")) {
                imageUrl = map.get("suburl");
            }


        }

        // A missing isflag gives -1, so only an explicit 0 selects the thin divider.
        String isFlag = map == null ? null : map.get("isflag");
        if (StringUtil.isEmpty(isFlag)) {
            isFlagValue = -1;
        } else {
            isFlagValue = StringUtil.toInt(isFlag);
        }

        switch (TYPE) {
            // The header gets the whole headerList and the current bannerCount on every bind.
            case typeHeader: {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.headerView.setData(headerList);
                headerViewHolder.headerView.setBannerCount(bannerCount);
                break;
            }
            case typeNormal:
            case typeVideo:
            case typeSpecial:
            case typeLink:
            case typeLive: {
                final ViewHolderNomal viewHolderNomal = (ViewHolderNomal) holder;
                // Reset first, because a recycled holder may have hidden these views in an earlier
                // bind.
                viewHolderNomal.layNewsNomalTitle.setVisibility(View.GONE);
                viewHolderNomal.saImgNewsImageRou1.setVisibility(View.VISIBLE);
                viewHolderNomal.saImgNewsImageRou2.setVisibility(View.VISIBLE);
                viewHolderNomal.saImgNewsImageRou3.setVisibility(View.VISIBLE);
                TextView titleView;
                // The three-image layout is used only for articleType "0" with all three image
                // URLs present; every other item of these types uses the single-image layout.
                if (type != null && type.equals("0") && !StringUtil.isEmpty(logoUrl)
                        && !StringUtil.isEmpty(logoUrl1)
                        && !StringUtil.isEmpty(logoUrl2)) {

                    viewHolderNomal.includeNewsListItemIncludeNomal.setVisibility(View.GONE);
                    viewHolderNomal.includeNewsListItemIncludeNomalThreeImages.setVisibility(View.VISIBLE);

                    // Image mode "1" hides a slot with no URL, "2" keeps it visible with the
                    // placeholder, and other modes hide it.
                    if ("1".equals(imageMode)) {
                        viewHolderNomal.saImgNewsImageRou1.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(logoUrl)) {

                            if (themeData.themeGray == 1) {
                                // Gray mode (themeGray 1) adds a grayscale transformation;
                                // otherwise the request is the same.
                                Glide.with(context)
                                        .load(logoUrl + (logoUrl != null && (logoUrl.endsWith(".gif") || logoUrl.endsWith(".GIF")) ? imgGif : img))
                                        .crossFade()
                                        .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(listPlaceholder)
                                        .into(viewHolderNomal.saImgNewsImageRou1);
                            } else {
                                Glide.with(context)
                                        .load(logoUrl + (logoUrl != null && (logoUrl.endsWith(".gif") || logoUrl.endsWith(".GIF")) ? imgGif : img))
                                        .crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(listPlaceholder)
                                        .into(viewHolderNomal.saImgNewsImageRou1);
                            }
                        } else {
                            viewHolderNomal.saImgNewsImageRou1.setVisibility(View.GONE);
                        }
                    } else if ("2".equals(imageMode)) {
                        viewHolderNomal.saImgNewsImageRou1.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(logoUrl)) {
                            if (themeData.themeGray == 1) {
                                Glide.with(context)
                                        .load(logoUrl + (logoUrl != null && (logoUrl.endsWith(".gif") || logoUrl.endsWith(".GIF")) ? imgGif : img))
                                        .crossFade()
                                        .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(listPlaceholder)
                                        .into(viewHolderNomal.saImgNewsImageRou1);
                            } else {
                                Glide.with(context)
                                        .load(logoUrl + (logoUrl != null && (logoUrl.endsWith(".gif") || logoUrl.endsWith(".GIF")) ? imgGif : img))
                                        .crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(listPlaceholder)
                                        .into(viewHolderNomal.saImgNewsImageRou1);
                            }
                        } else {

                            viewHolderNomal.saImgNewsImageRou1.setImageDrawable(listPlaceholder);
                            viewHolderNomal.saImgNewsImageRou1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            viewHolderNomal.saImgNewsImageRou1.setAdjustViewBounds(true);
                        }
                    } else {

                        viewHolderNomal.saImgNewsImageRou1.setVisibility(View.GONE);
                    }

                    // Slots are sized imageWidth by imageHeight from the constructor; the first
                    // two get a 6dp right gap and the third none.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                    lp.rightMargin = DensityUtil2.dip2px(context, 6);
                    viewHolderNomal.saImgNewsImageRou1.setLayoutParams(lp);

                    if ("1".equals(imageMode)) {
                        if (!StringUtil.isEmpty(logoUrl1)) {
                            viewHolderNomal.saImgNewsImageRou2.setVisibility(View.VISIBLE);

                            if (themeData.themeGray == 1) {
                                Glide.with(context)
                                        .load(logoUrl1 + (logoUrl1 != null && (logoUrl1.endsWith(".gif") || logoUrl1.endsWith(".GIF")) ? imgGif : img))
                                        .crossFade()
                                        .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(listPlaceholder)
                                        .into(viewHolderNomal.saImgNewsImageRou2);
                            } else {
                                Glide.with(context)
                                        .load(logoUrl1 + (logoUrl1 != null && (logoUrl1.endsWith(".gif") || logoUrl1.endsWith(".GIF")) ? imgGif : img))
                                        .crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(listPlaceholder)
                                        .into(viewHolderNomal.saImgNewsImageRou2);
                            }
                        } else {
                            viewHolderNomal.saImgNewsImageRou2.setVisibility(View.GONE);
                        }
                    } else if ("2".equals(imageMode)) {
                        viewHolderNomal.saImgNewsImageRou2.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(logoUrl1)) {
                            viewHolderNomal.saImgNewsImageRou2.setVisibility(View.VISIBLE);
                            if (themeData.themeGray == 1) {
                                Glide.with(context)
                                        .load(logoUrl1 + (logoUrl1 != null && (logoUrl1.endsWith(".gif") || logoUrl1.endsWith(".GIF")) ? imgGif : img))
                                        .crossFade()
                                        .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(listPlaceholder)
                                        .into(viewHolderNomal.saImgNewsImageRou2);
                            } else {
                                Glide.with(context)
                                        .load(logoUrl1 + (logoUrl1 != null && (logoUrl1.endsWith(".gif") || logoUrl1.endsWith(".GIF")) ? imgGif : img))
                                        .crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(listPlaceholder)
                                        .into(viewHolderNomal.saImgNewsImageRou2);
                            }
                        } else {
                            viewHolderNomal.saImgNewsImageRou2.setImageDrawable(listPlaceholder);
                            viewHolderNomal.saImgNewsImageRou2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            viewHolderNomal.saImgNewsImageRou2.setAdjustViewBounds(true);
                        }
                    } else {

                        viewHolderNomal.saImgNewsImageRou2.setVisibility(View.GONE);
                    }

                    LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                    lp1.rightMargin = DensityUtil2.dip2px(context, 6);
                    viewHolderNomal.saImgNewsImageRou2.setLayoutParams(lp1);


                    if ("1".equals(imageMode)) {
                        if (!StringUtil.isEmpty(logoUrl2)) {
                            viewHolderNomal.saImgNewsImageRou3.setVisibility(View.VISIBLE);

                            if (themeData.themeGray == 1) {
                                Glide.with(context)
                                        .load(logoUrl2 + (logoUrl2 != null && (logoUrl2.endsWith(".gif") || logoUrl2.endsWith(".GIF")) ? imgGif : img))
                                        .crossFade()
                                        .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(listPlaceholder)
                                        .into(viewHolderNomal.saImgNewsImageRou3);
                            } else {
                                Glide.with(context)
                                        .load(logoUrl2 + (logoUrl2 != null && (logoUrl2.endsWith(".gif") || logoUrl2.endsWith(".GIF")) ? imgGif : img))
                                        .crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(listPlaceholder)
                                        .into(viewHolderNomal.saImgNewsImageRou3);
                            }
                        } else {
                            viewHolderNomal.saImgNewsImageRou3.setVisibility(View.GONE);
                        }
                    } else if ("2".equals(imageMode)) {
                        viewHolderNomal.saImgNewsImageRou3.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(logoUrl2)) {
                            viewHolderNomal.saImgNewsImageRou3.setVisibility(View.VISIBLE);
                            if (themeData.themeGray == 1) {
                                Glide.with(context)
                                        .load(logoUrl2 + (logoUrl2 != null && (logoUrl2.endsWith(".gif") || logoUrl2.endsWith(".GIF")) ? imgGif : img))
                                        .crossFade()
                                        .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(listPlaceholder)
                                        .into(viewHolderNomal.saImgNewsImageRou3);
                            } else {
                                Glide.with(context)
                                        .load(logoUrl2 + (logoUrl2 != null && (logoUrl2.endsWith(".gif") || logoUrl2.endsWith(".GIF")) ? imgGif : img))
                                        .crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(listPlaceholder)
                                        .into(viewHolderNomal.saImgNewsImageRou3);
                            }
                        } else {
                            viewHolderNomal.saImgNewsImageRou3.setImageDrawable(listPlaceholder);
                            viewHolderNomal.saImgNewsImageRou3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            viewHolderNomal.saImgNewsImageRou3.setAdjustViewBounds(true);
                        }
                    } else {
                        viewHolderNomal.saImgNewsImageRou3.setVisibility(View.GONE);
                    }

                    LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                    viewHolderNomal.saImgNewsImageRou3.setLayoutParams(lp2);
                    viewHolderNomal.tvNewsItemTitle1.setText(StringUtil.formatTitle(title));
                    // titleView records which title the click listener greys.
                    titleView = viewHolderNomal.tvNewsItemTitle1;
                    // Live rows follow the live read-count switch, other rows the general one.
                    if (type != null && type.equals("6")) {
                        viewHolderNomal.tvReadCount1.setVisibility(showLiveReadCount ? View.VISIBLE : View.GONE);
                    } else {
                        viewHolderNomal.tvReadCount1.setVisibility(showReadCount ? View.VISIBLE : View.GONE);
                    }
                    viewHolderNomal.tvReadCount1.setText(readCount);


                    //显示日期
                    if (!StringUtil.isEmpty(publishTime)) {
                        if (showPublishTime) {
                            viewHolderNomal.tvNewsItemPublishTime1.setText(publishTime);
                        }
                    }

                    //显示tag
                    if (!StringUtil.isEmpty(tag)) {
                        viewHolderNomal.tvNewsItemTag1.setVisibility(View.VISIBLE);
                        viewHolderNomal.tvNewsItemTag1.setText(tag);
                    } else {
                        viewHolderNomal.tvNewsItemTag1.setVisibility(View.GONE);

                    }
                    // The media icon starts visible for articleType "2" and hidden otherwise; the
                    // check just below may change it again.
                    if (type != null && type.equals("2")) {
                        viewHolderNomal.imgNewsItemTag1.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderNomal.imgNewsItemTag1.setVisibility(View.GONE);

                    }
                    String tmp = map.get("");
                    if (tmp != null && tmp.length() > 3) {
                        String tmp1 = tmp.substring(tmp.length() - 3, tmp.length());
                        LogUtil.info("subfix", tmp1);
                        if (tmp1 != null && tmp1.equalsIgnoreCase("")) {
                            viewHolderNomal.imgNewsItemTag1.setVisibility(View.VISIBLE);
                            viewHolderNomal.imgNewsItemTag1.setBackgroundDrawable(bdVoice);
                        } else {
                            viewHolderNomal.imgNewsItemTag1.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolderNomal.imgNewsItemTag1.setBackgroundDrawable(bdVideo);
                    }

                    viewHolderNomal.tvNewsItemPublishTime1.setVisibility(showPublishTime ? View.VISIBLE : View.GONE);

                    // Read items get the dark gray title and unread items the normal list color.
                    if (ReadRecordUtil.isRead(context, MapUtil.getString(map, "fileID"))) {
                        viewHolderNomal.tvNewsItemTitle1.setTextColor(context.getResources().getColor(R.color.dark_gray));
                    } else {
                        viewHolderNomal.tvNewsItemTitle1.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                    }
                    if ((!StringUtil.isEmpty(type)) && (type.equals("3"))) {
                        if (ReadRecordUtil.isRead(context, MapUtil.getString(map, "fileID"))) {
                            viewHolderNomal.tvNewsItemTitle1.setTextColor(context.getResources().getColor(R.color.dark_gray));
                        } else {
                            viewHolderNomal.tvNewsItemTitle1.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                        }
                    }
                } else {
                    // Single-image layout: one image on the side chosen by imageOnLeft, with the
                    // other side's frame hidden.
                    viewHolderNomal.includeNewsListItemIncludeNomal.setVisibility(View.VISIBLE);
                    viewHolderNomal.includeNewsListItemIncludeNomalThreeImages.setVisibility(View.GONE);
                    // ----------- 判断左右图，正常稿
                    if (imageOnLeft) {
                        viewHolderNomal.flNewsListNomalLeftImage.setVisibility(View.VISIBLE);
                        viewHolderNomal.flNewsListNomalRightImage.setVisibility(View.GONE);

                        viewHolderNomal.saImgNewsImageRou.setVisibility(View.VISIBLE);
                        viewHolderNomal.saImgNewsImageRightRou.setVisibility(View.GONE);
                    } else {
                        viewHolderNomal.flNewsListNomalLeftImage.setVisibility(View.GONE);
                        viewHolderNomal.flNewsListNomalRightImage.setVisibility(View.VISIBLE);

                        viewHolderNomal.saImgNewsImageRou.setVisibility(View.GONE);
                        viewHolderNomal.saImgNewsImageRightRou.setVisibility(View.VISIBLE);
                    }

                    //判断是否显示图片
                    if ("1".equals(imageMode)) {
                        // Mode "1" with no URL hides both the image and its frame.
                        if (!StringUtil.isEmpty(logoUrl)) {

                            (imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou).setVisibility(View.VISIBLE);
                            if (themeData.themeGray == 1) {
                                Glide.with(context)
                                        .load(logoUrl + imageParam)
                                        .crossFade()
                                        .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(listPlaceholder)
                                        .into(imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou);
                            } else {
                                Glide.with(context)
                                        .load(logoUrl + imageParam)
                                        .crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(listPlaceholder)
                                        .into(imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou);
                            }
                        } else {
                            (imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou).setVisibility(View.GONE);
                            (imageOnLeft ? viewHolderNomal.flNewsListNomalLeftImage : viewHolderNomal.flNewsListNomalRightImage).setVisibility(View.GONE);
                        }
                    } else if ("2".equals(imageMode)) {
                        (imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou).setVisibility(View.VISIBLE);
                        // Mode "2" with no URL shows the drawable chosen by the ratio resource
                        // (defaultImageId), not listPlaceholder.
                        if (!StringUtil.isEmpty(logoUrl)) {

                            (imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou).setVisibility(View.VISIBLE);
                            if (themeData.themeGray == 1) {
                                Glide.with(context)
                                        .load(logoUrl + imageParam)
                                        .crossFade()
                                        .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(listPlaceholder)
                                        .into(imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou);
                            } else {
                                Glide.with(context)
                                        .load(logoUrl + imageParam)
                                        .crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(listPlaceholder)
                                        .into(imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou);
                            }
                        } else {

                            (imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou).setImageResource(defaultImageId);
                            (imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou).setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    } else {
                        (imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou).setVisibility(View.GONE);
                    }

                    //显示标题
                    viewHolderNomal.tvNewsItemTitle.setText(StringUtil.formatTitle(title));
                    titleView = viewHolderNomal.tvNewsItemTitle;
                    //判断是否显示阅读数
                    if (type != null && type.equals("6")) {
                        viewHolderNomal.tvReadCount.setVisibility(showLiveReadCount ? View.VISIBLE : View.GONE);
                    } else {
                        viewHolderNomal.tvReadCount.setVisibility(showReadCount ? View.VISIBLE : View.GONE);
                    }
                    viewHolderNomal.tvReadCount.setText(readCount);

                    //显示日期
                    if ("3".equals(type) && (!StringUtil.isEmpty(realPublishTime))) {
                        viewHolderNomal.tvNewsItemPublishTime.setText(realPublishTime);
                    } else if (!StringUtil.isEmpty(publishTime)) {
                        viewHolderNomal.tvNewsItemPublishTime.setText(publishTime);
                    }
                    viewHolderNomal.tvNewsItemPublishTime.setVisibility(showPublishTime ? View.VISIBLE : View.GONE);
                    //显示tag
                    if (!StringUtil.isEmpty(tag)) {
                        viewHolderNomal.tvNewsItemTag.setVisibility(View.VISIBLE);
                        viewHolderNomal.tvNewsItemTag.setText(tag);
                    } else {
                        viewHolderNomal.tvNewsItemTag.setVisibility(View.GONE);

                    }
                    if (type != null && type.equals("2")) {
                        viewHolderNomal.imgNewsItemTag.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderNomal.imgNewsItemTag.setVisibility(View.GONE);

                    }
                    String tmp = map.get("");
                    if (tmp != null && tmp.length() > 3) {
                        String tmp1 = tmp.substring(tmp.length() - 3, tmp.length());
                        LogUtil.info("subfix", tmp1);
                        if (tmp1 != null && tmp1.equalsIgnoreCase("")) {
                            viewHolderNomal.imgNewsItemTag.setVisibility(View.VISIBLE);
                            viewHolderNomal.imgNewsItemTag.setBackgroundDrawable(bdVoice);
                        } else {
                            viewHolderNomal.imgNewsItemTag.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolderNomal.imgNewsItemTag.setBackgroundDrawable(bdVideo);
                    }

                    //6 直播件
                    viewHolderNomal.tvNewsItemLivingTime.setVisibility(View.GONE);
                    // Special rows show the special_title label, styled by gray mode, by theme
                    // color, or with the bundled colors when themeGray is neither 1 nor 0.
                    if (type != null && type.equals("3")) {
                        viewHolderNomal.tvNewsItemType.setVisibility(View.VISIBLE);
                        if (themeData.themeGray == 1) {
                            viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                            viewHolderNomal.tvNewsItemType.setBackgroundDrawable(myGrad);
                        } else if (themeData.themeGray == 0) {
                            viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(themeData.themeColor));
                            viewHolderNomal.tvNewsItemType.setBackgroundDrawable(myGrad);
                        } else {
                            viewHolderNomal.tvNewsItemType.setTextColor(context.getResources()
                                    .getColor(R.color.sub_zt_text_color));
                            viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable
                                    .sub_item_type_zt);
                        }
                        viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_title));

                    } else if (type != null && type.equals("6")) {
                        // Live rows take their label from computeLivingStatus: "0" not started,
                        // "1" in progress, "2" ended, and anything else the generic living label.
                        HashMap<String, String> livingStatusMap = computeLivingStatus(map, "living");
                        LogUtil.info("livingStatusMap", livingStatusMap.get("showTime") + " : " + title + " : " + livingStatusMap.get("livingStatus"));
                        // With a status, the living-time line first shows showTime plus the start
                        // suffix; the status cases below replace or hide that text.
                        if (!StringUtil.isEmpty(livingStatusMap.get("livingStatus"))) {
                            viewHolderNomal.tvNewsItemLivingTime.setVisibility(View.VISIBLE);
                            viewHolderNomal.tvNewsItemLivingTime.setText(livingStatusMap.get("showTime") + ReaderApplication.getInstace().getResources().getString(R.string.special_start));
                            if (themeData.themeGray == 1) {
                                viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderNomal.tvNewsItemType.setBackgroundDrawable(myGrad);

                            } else if (themeData.themeGray == 0) {
                                viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(themeData.themeColor));
                                viewHolderNomal.tvNewsItemType.setBackgroundDrawable(myGrad);

                            } else {
                                viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                                viewHolderNomal.tvNewsItemType.setTextColor(context.getResources()
                                        .getColor(R.color.sub_lite_blue));
                            }
                            // livingStatus stays -1 if the status does not parse, which falls into
                            // the generic label case.
                            int livingStatus = -1;
                            if (!StringUtil.isEmpty(livingStatusMap.get("livingStatus"))) {
                                try {
                                    livingStatus = Integer.parseInt(livingStatusMap.get("livingStatus"));
                                } catch (Exception e) {
                                }
                            }
                            if (livingStatus == 0) {
                                viewHolderNomal.tvNewsItemType.setText(ReaderApplication
                                        .getInstace().getResources().getString(R.string.live_prepare));
                                if (themeData.themeGray == 1) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(myGrad);

                                } else if (themeData.themeGray == 0) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(themeData.themeColor));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(myGrad);

                                } else {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources()
                                            .getColor(R.color.sub_item_text_ks));
                                    viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_pre_start);
                                }

                                // The reminder button is the left or right variant matching the
                                // image side, and it shows only when livingShowVideo is 0.
                                if (livingShowVideo == 0) {
                                    (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.VISIBLE);
                                } else {
                                    (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                                }

                                // The button text depends on whether ReminderHelper already holds
                                // a reminder for this fileID, which must be numeric.
                                if (!ReminderHelper.hasReminder(context, Integer.valueOf(map.get("fileID")))) {
                                    (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setText(ReaderApplication
                                            .getInstace().getResources().getString(R.string.special_add_alert));
                                } else {
                                    (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setText(ReaderApplication
                                            .getInstace().getResources().getString(R.string.special_alert_start));
                                }
                                (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setOnClickListener(new AlarmClickListener(imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight, map));
                            } else if (1 == livingStatus) {
                                (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);

                                // In progress: the reminder is hidden and the living-time line
                                // shows the interval to the end with the end suffix.
                                viewHolderNomal.tvNewsItemType.setText(ReaderApplication
                                        .getInstace().getResources().getString(R.string.live_going));
                                if (themeData.themeGray == 1) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(myGrad);

                                } else if (themeData.themeGray == 0) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(themeData.themeColor));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(myGrad);

                                } else {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources()
                                            .getColor(R.color.sub_item_text_jx));
                                    viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable
                                            .sub_item_type_starting);
                                }
                                viewHolderNomal.tvNewsItemLivingTime.setVisibility(View.VISIBLE);
                                viewHolderNomal.tvNewsItemLivingTime.setText(livingStatusMap.get("showTime") + ReaderApplication.getInstace().getResources().getString(R.string.special_end));
                            } else if (2 == livingStatus) {
                                (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);

                                // Ended: status "2" carries no showTime, so the living-time line
                                // is hidden.
                                viewHolderNomal.tvNewsItemType.setText(ReaderApplication
                                        .getInstace().getResources().getString(R.string.live_gone));
                                if (themeData.themeGray == 1) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(myGrad);

                                } else if (themeData.themeGray == 0) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(themeData.themeColor));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(myGrad);

                                } else {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources()
                                            .getColor(R.color.text_color_999));
                                    viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable
                                            .sub_item_type_ending);
                                }
                                viewHolderNomal.tvNewsItemLivingTime.setVisibility(View.GONE);

                            } else {
                                (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                                // An empty status, which occurs when the current minute equals the
                                // start or end, gets the generic living label.
                                viewHolderNomal.tvNewsItemType.setText(ReaderApplication
                                        .getInstace().getResources().getString(R.string.special_living));
                                if (themeData.themeGray == 1) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(myGrad);

                                } else if (themeData.themeGray == 0) {
                                    viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(themeData.themeColor));
                                    viewHolderNomal.tvNewsItemType.setBackgroundDrawable(myGrad);

                                } else {
                                    viewHolderNomal.tvNewsItemType.setTextColor(context.getResources()
                                            .getColor(R.color.sub_lite_blue));
                                    viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                                }

                            }
                        } else {
                            (imageOnLeft ? viewHolderNomal.tvNewsLivingReminder : viewHolderNomal.tvNewsLivingReminderRight).setVisibility(View.GONE);
                            // No status at all, from missing or unparsable times or an end not
                            // after the start, also gets the generic label.
                            viewHolderNomal.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_living));
                            if (themeData.themeGray == 1) {
                                viewHolderNomal.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderNomal.tvNewsItemType.setBackgroundDrawable(myGrad);

                            } else if (themeData.themeGray == 0) {
                                viewHolderNomal.tvNewsItemType.setTextColor(Color.parseColor(themeData.themeColor));
                                viewHolderNomal.tvNewsItemType.setBackgroundDrawable(myGrad);

                            } else {
                                viewHolderNomal.tvNewsItemType.setTextColor(context.getResources()
                                        .getColor(R.color.sub_lite_blue));
                                viewHolderNomal.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                            }

                        }
                        // Live rows always show the type label and hide the tag and the publish
                        // time.
                        viewHolderNomal.tvNewsItemTag.setVisibility(View.GONE);
                        viewHolderNomal.tvNewsItemType.setVisibility(View.VISIBLE);
                        viewHolderNomal.tvNewsItemPublishTime.setVisibility(View.GONE);
                    } else {
                        viewHolderNomal.tvNewsItemType.setVisibility(View.GONE);
                    }
                    if (ReadRecordUtil.isRead(context, MapUtil.getString(map, "fileID"))) {
                        viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                    } else {
                        viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                    }
                    if ((!StringUtil.isEmpty(type)) && (type.equals("3"))) {
                        if (ReadRecordUtil.isRead(context, MapUtil.getString(map, "fileID"))) {
                            viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                        } else {
                            viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                        }
                    }
                }
                // The listener receives the same map object as dataList holds, so its edits
                // persist; this row's data index is passed as the position.
                viewHolderNomal.layNewsNomalContext.setOnClickListener(new NewsClickListener(titleView, dataList.get(newsPosition), newsPosition));
                viewHolderNomal.tvNewsItemTag.setTextColor(context.getResources().getColor(R.color.sub_item_tag));
                viewHolderNomal.tvNewsItemTag1.setTextColor(context.getResources().getColor(R.color.sub_item_tag));
                // isflag 0 draws a 0.5dp divider inset 8dp on each side; any other value draws a
                // 4dp full-width band.
                if (isFlagValue == 0) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolderNomal.viewNomalLine.getLayoutParams();
                    layoutParams.height = DensityUtil2.dip2px(context, 0.5F);
                    layoutParams.rightMargin = DensityUtil2.dip2px(context, 8.0F);
                    layoutParams.leftMargin = DensityUtil2.dip2px(context, 8.0F);
                    viewHolderNomal.viewNomalLine.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolderNomal.viewNomalLine.getLayoutParams();
                    layoutParams.height = DensityUtil2.dip2px(context, 4.0F);
                    layoutParams.rightMargin = DensityUtil2.dip2px(context, 0.0F);
                    layoutParams.leftMargin = DensityUtil2.dip2px(context, 0.0F);
                    viewHolderNomal.viewNomalLine.setLayoutParams(layoutParams);
                }
                break;
            }
            // Image-news rows always show three slots whatever imageMode is, with listPlaceholder
            // where a URL is missing. Read count uses only the general switch, since this type
            // comes only from articleType "1".
            case typeNormalImage: {
                final ViewHolderImageNomal viewHolderImageNomal = (ViewHolderImageNomal) holder;
                viewHolderImageNomal.layNewsNomalTitle.setVisibility(View.GONE);
                viewHolderImageNomal.tvNewsItemTitle.setText(StringUtil.formatTitle(title));
                viewHolderImageNomal.tvReadCount.setVisibility(showReadCount ? View.VISIBLE : View.GONE);
                viewHolderImageNomal.tvReadCount.setText(readCount);

                //显示日期
                if (!StringUtil.isEmpty(publishTime)) {
                    if (showPublishTime) {
                        viewHolderImageNomal.tvNewsItemPublishTime.setText(publishTime);
                    }
                }

                //显示tag
                if (!StringUtil.isEmpty(tag)) {
                    viewHolderImageNomal.tvNewsItemTag.setVisibility(View.VISIBLE);
                    viewHolderImageNomal.tvNewsItemTag.setText(tag);
                } else {
                    viewHolderImageNomal.tvNewsItemTag.setVisibility(View.GONE);

                }

                //显示图片
                viewHolderImageNomal.saImgNewsImageRou1.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(logoUrl)) {

                    if (themeData.themeGray == 1) {
                        Glide.with(context)
                                .load(logoUrl + (logoUrl != null && (logoUrl.endsWith(".gif") || logoUrl.endsWith(".GIF")) ? imgGif : img))
                                .crossFade()
                                .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(listPlaceholder)
                                .into(viewHolderImageNomal.saImgNewsImageRou1);
                    } else {
                        Glide.with(context)
                                .load(logoUrl + (logoUrl != null && (logoUrl.endsWith(".gif") || logoUrl.endsWith(".GIF")) ? imgGif : img))
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(listPlaceholder)
                                .into(viewHolderImageNomal.saImgNewsImageRou1);
                    }
                } else {
                    viewHolderImageNomal.saImgNewsImageRou1.setImageDrawable(listPlaceholder);
                    viewHolderImageNomal.saImgNewsImageRou1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderImageNomal.saImgNewsImageRou1.setAdjustViewBounds(true);
                }

                viewHolderImageNomal.saImgNewsImageRou2.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(logoUrl1)) {

                    if (themeData.themeGray == 1) {
                        Glide.with(context)
                                .load(logoUrl1 + (logoUrl1 != null && (logoUrl1.endsWith(".gif") || logoUrl1.endsWith(".GIF")) ? imgGif : img))
                                .crossFade()
                                .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(listPlaceholder)
                                .into(viewHolderImageNomal.saImgNewsImageRou2);
                    } else {
                        Glide.with(context)
                                .load(logoUrl1 + (logoUrl1 != null && (logoUrl1.endsWith(".gif") || logoUrl1.endsWith(".GIF")) ? imgGif : img))
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(listPlaceholder)
                                .into(viewHolderImageNomal.saImgNewsImageRou2);
                    }
                } else {
                    viewHolderImageNomal.saImgNewsImageRou2.setImageDrawable(listPlaceholder);
                    viewHolderImageNomal.saImgNewsImageRou2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderImageNomal.saImgNewsImageRou2.setAdjustViewBounds(true);
                }

                viewHolderImageNomal.saImgNewsImageRou3.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(logoUrl2)) {

                    if (themeData.themeGray == 1) {
                        Glide.with(context)
                                .load(logoUrl2 + (logoUrl2 != null && (logoUrl2.endsWith(".gif") || logoUrl2.endsWith(".GIF")) ? imgGif : img))
                                .crossFade()
                                .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(listPlaceholder)
                                .into(viewHolderImageNomal.saImgNewsImageRou3);
                    } else {
                        Glide.with(context)
                                .load(logoUrl2 + (logoUrl2 != null && (logoUrl2.endsWith(".gif") || logoUrl2.endsWith(".GIF")) ? imgGif : img))
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(listPlaceholder)
                                .into(viewHolderImageNomal.saImgNewsImageRou3);
                    }
                } else {
                    viewHolderImageNomal.saImgNewsImageRou3.setImageDrawable(listPlaceholder);
                    viewHolderImageNomal.saImgNewsImageRou3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderImageNomal.saImgNewsImageRou3.setAdjustViewBounds(true);
                }

                // Same sizing as the three-image normal row: two 6dp gaps and no gap after the
                // third slot.
                LinearLayout.LayoutParams p_im = new LinearLayout.LayoutParams(imageWidth, imageHeight);

                p_im.rightMargin = DensityUtil2.dip2px(context, 6);

                LinearLayout.LayoutParams p2_im = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                p2_im.rightMargin = DensityUtil2.dip2px(context, 6);

                LinearLayout.LayoutParams p3_im = new LinearLayout.LayoutParams(imageWidth, imageHeight);

                viewHolderImageNomal.saImgNewsImageRou1.setLayoutParams(p_im);
                viewHolderImageNomal.saImgNewsImageRou2.setLayoutParams(p2_im);
                viewHolderImageNomal.saImgNewsImageRou3.setLayoutParams(p3_im);

                if (ReadRecordUtil.isRead(context, MapUtil.getString(map, "fileID"))) {
                    viewHolderImageNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                } else {
                    viewHolderImageNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                }
                // The tap goes through NewsClickListener, which opens the image news screen for
                // articleType "1".
                viewHolderImageNomal.layNewsNomalContext.setOnClickListener(new NewsClickListener(viewHolderImageNomal.tvNewsItemTitle, dataList.get(newsPosition), newsPosition));
                viewHolderImageNomal.tvNewsItemTag.setTextColor(context.getResources().getColor(R.color.sub_item_tag));

                if (isFlagValue == 0) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolderImageNomal.newsListNomalImgView.getLayoutParams();
                    layoutParams.height = DensityUtil2.dip2px(context, 0.5F);
                    layoutParams.rightMargin = DensityUtil2.dip2px(context, 8.0F);
                    layoutParams.leftMargin = DensityUtil2.dip2px(context, 8.0F);
                    viewHolderImageNomal.newsListNomalImgView.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolderImageNomal.newsListNomalImgView.getLayoutParams();
                    layoutParams.height = DensityUtil2.dip2px(context, 4.0F);
                    layoutParams.rightMargin = DensityUtil2.dip2px(context, 0.0F);
                    layoutParams.leftMargin = DensityUtil2.dip2px(context, 0.0F);
                    viewHolderImageNomal.newsListNomalImgView.setLayoutParams(layoutParams);
                }
                break;
            }
            // Activity, vote and ask rows, and any row forced to type 7 by a start time, use the
            // big holder with a status label.
            case typeActiveVoteAsk: {
                // 大图/无图模式：活动、投票、问答
                LogUtil.debug("SubDetailAdapter", "SubDetailAdapter-TYPES_7-title" + title);
                LogUtil.debug("SubDetailAdapter", "SubDetailAdapter-TYPES_7-viewHolderBigActive:" + map.toString());
                final ViewHolderBig viewHolderBig = (ViewHolderBig) holder;
                viewHolderBig.layNewsBigTitle.setVisibility(View.GONE);

                //显示标题
                viewHolderBig.tvNewsItemTitle.setText(StringUtil.formatTitle(title));
                viewHolderBig.tvReadCount.setVisibility(showReadCount ? View.VISIBLE : View.GONE);
                viewHolderBig.tvReadCount.setText(readCount);
                //显示日期
                String activeEnd = map.get(activeEndKey);
                String activeStart = map.get(activeStartKey);


                String vote = map.get(voteStartKey);
                String voteEndValue = map.get(voteEndKey);

                String askStartValue = map.get(askStartKey);
                String askEndValue = map.get(askEndKey);

                String activeVoteAskStatus = "";
                HashMap<String, String> livingActiveMap;
                String showTime;
                // Activity start is checked first, then vote, then ask, so a row carrying several
                // uses the first. activeStart is overwritten with the computed interval, which the
                // not-started text shows.
                if (activeStart != null && !"null".equalsIgnoreCase(activeStart) && activeStart.length() > 0) {
                    activeVoteAskStatus = "active";
                    livingActiveMap = computeLivingStatus(map, "active");
                    showTime = livingActiveMap.get("showTime");
                    activeStart = showTime;
                } else if (vote != null && !"null".equalsIgnoreCase(vote) && vote.length() > 0) {
                    activeVoteAskStatus = "vote";
                    livingActiveMap = computeLivingStatus(map, "vote");
                    showTime = livingActiveMap.get("showTime");
                    activeStart = showTime;
                } else if (askStartValue != null && !"null".equalsIgnoreCase(askStartValue) && askStartValue.length() > 0) {
                    activeVoteAskStatus = "";
                    livingActiveMap = computeLivingStatus(map, "");
                    showTime = livingActiveMap.get("showTime");
                    activeStart = showTime;
                } else {
                    // With no start time the map is empty and no status label is set; showTime
                    // then holds the raw activity end value but is only shown inside the status
                    // branches.
                    showTime = activeEnd;
                    livingActiveMap = new HashMap<>();
                }

                viewHolderBig.tvNewsItemType.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(livingActiveMap.get("livingStatus"))) {
                    // Not started: the waiting label, and the time line shows the interval to the
                    // start with the start suffix.
                    if ("0".equals(livingActiveMap.get("livingStatus"))) {
                        viewHolderBig.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_wait_start));
                        if (themeData.themeGray == 1) {
                            viewHolderBig.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                            viewHolderBig.tvNewsItemType.setBackgroundDrawable(myGrad);

                        } else if (themeData.themeGray == 0) {
                            viewHolderBig.tvNewsItemType.setTextColor(Color.parseColor(themeData.themeColor));
                            viewHolderBig.tvNewsItemType.setBackgroundDrawable(myGrad);

                        } else {
                            viewHolderBig.tvNewsItemType.setTextColor(context.getResources()
                                    .getColor(R.color.sub_item_text_ks));
                            viewHolderBig.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_pre_start);
                        }
                        if (!StringUtil.isEmpty(showTime)) {
                            viewHolderBig.tvNewsItemPublishTime.setVisibility(View.VISIBLE);
                            viewHolderBig.tvNewsItemPublishTime.setText(activeStart + ReaderApplication.getInstace().getResources().getString(R.string.special_start));
                        }

                    } else if ("1".equals(livingActiveMap.get("livingStatus"))) {
                        // In progress: the time line shows the interval to the end with the end
                        // suffix.
                        viewHolderBig.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_starting));
                        if (themeData.themeGray == 1) {
                            viewHolderBig.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                            viewHolderBig.tvNewsItemType.setBackgroundDrawable(myGrad);

                        } else if (themeData.themeGray == 0) {
                            viewHolderBig.tvNewsItemType.setTextColor(Color.parseColor(themeData.themeColor));
                            viewHolderBig.tvNewsItemType.setBackgroundDrawable(myGrad);

                        } else {
                            viewHolderBig.tvNewsItemType.setTextColor(context.getResources()
                                    .getColor(R.color.sub_item_text_jx));
                            viewHolderBig.tvNewsItemType.setBackgroundResource(R.drawable
                                    .sub_item_type_starting);
                        }
                        if (!StringUtil.isEmpty(showTime)) {
                            viewHolderBig.tvNewsItemPublishTime.setVisibility(View.VISIBLE);
                            viewHolderBig.tvNewsItemPublishTime.setText(showTime + ReaderApplication.getInstace().getResources().getString(R.string.special_end));
                        }
                        if ("".equalsIgnoreCase(activeVoteAskStatus)) {
                            viewHolderBig.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_starting_ask));
                        }

                    } else if (livingActiveMap.get("livingStatus").equals("2")) {
                        // Ended: the label names the kind of row, and the time line ends up
                        // hidden.
                        if ("active".equalsIgnoreCase(activeVoteAskStatus)) {
                            viewHolderBig.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_active_back));
                        } else if ("vote".equalsIgnoreCase(activeVoteAskStatus)) {
                            viewHolderBig.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_vote_back));
                        } else if ("".equalsIgnoreCase(activeVoteAskStatus)) {
                            viewHolderBig.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_ask_back));


                        }

                        if (themeData.themeGray == 1) {
                            viewHolderBig.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                            viewHolderBig.tvNewsItemType.setBackgroundDrawable(myGrad);

                        } else if (themeData.themeGray == 0) {
                            viewHolderBig.tvNewsItemType.setTextColor(Color.parseColor(themeData.themeColor));
                            viewHolderBig.tvNewsItemType.setBackgroundDrawable(myGrad);

                        } else {
                            viewHolderBig.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_ending);
                            viewHolderBig.tvNewsItemType.setTextColor(context.getResources()
                                    .getColor(R.color.text_color_999));
                        }
                        if (!StringUtil.isEmpty(showTime)) {
                            viewHolderBig.tvNewsItemPublishTime.setVisibility(View.VISIBLE);
                            viewHolderBig.tvNewsItemPublishTime.setText(showTime + ReaderApplication.getInstace().getResources().getString(R.string.special_end));
                        }
                        viewHolderBig.tvNewsItemPublishTime.setVisibility(View.GONE);
                    } else {
                        // Any other non-empty status sets only the label naming the kind of row.
                        if ("active".equalsIgnoreCase(activeVoteAskStatus)) {
                            viewHolderBig.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_active));
                        } else if ("vote".equalsIgnoreCase(activeVoteAskStatus)) {
                            viewHolderBig.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_vote));
                        } else if ("".equalsIgnoreCase(activeVoteAskStatus)) {
                            viewHolderBig.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_ask));
                        }

                    }
                }

                //显示tag
                if ((!StringUtil.isEmpty(tag))) {
                    viewHolderBig.tvNewsItemTag.setVisibility(View.VISIBLE);
                    viewHolderBig.tvNewsItemTag.setText(tag);
                } else {
                    viewHolderBig.tvNewsItemTag.setVisibility(View.GONE);
                }

                // With an image, sizeScale is 5 only when bigImageMode is 1 and 3 otherwise; 3
                // uses bigPlaceholder and 5 widePlaceholder, for both the placeholder and the
                // error image.
                if (!StringUtil.isEmpty(logoUrl)) {
                    viewHolderBig.imgNewsItemBigImageRou.setVisibility(View.VISIBLE);
                    if (!StringUtil.isEmpty(MapUtil.getString(map, ""))) {
                        bigImageMode = Integer.parseInt(MapUtil.getString(map, ""));
                    }

                    int sizeScale;
                    if (bigImageMode == 2 || bigImageMode != 1) {
                        sizeScale = 3;
                    } else {
                        sizeScale = 5;
                    }
                    LogUtil.debug("SubDetailAdapter", "SubDetailAdapter,TYPES_7_BIG-no-gif-isBigMode:" + bigImageMode + ",sizeScale:" + sizeScale);

                    // The frame's aspect ratio comes from SizeScaleHelper for that sizeScale, so
                    // the image area is sized before the load finishes.
                    viewHolderBig.rflNewsItemBigImage.setAspectRatio(SizeScaleHelper.getInstance().getRatio(sizeScale));
                    String url = logoUrl + (logoUrl != null && (logoUrl.endsWith(".gif") || logoUrl.endsWith(".GIF")) ? bigImgGif : bigImg);

                    if (themeData.themeGray == 1) {
                        Glide.with(context).load(url)
                                .crossFade()
                                .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(sizeScale == 3 ? bigPlaceholder : widePlaceholder)
                                .error(sizeScale == 3 ? bigPlaceholder : widePlaceholder)
                                .into(viewHolderBig.imgNewsItemBigImageRou);
                    } else {
                        Glide.with(context).load(url)
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(sizeScale == 3 ? bigPlaceholder : widePlaceholder)
                                .error(sizeScale == 3 ? bigPlaceholder : widePlaceholder)
                                .into(viewHolderBig.imgNewsItemBigImageRou);
                    }

                } else {
                    // Without an image, the placeholder uses scale 3 for modes 0 and 2, 5 for mode
                    // 1, and 0 for any other mode, which also picks widePlaceholder.
                    if (!StringUtil.isEmpty(MapUtil.getString(map, ""))) {
                        bigImageMode = Integer.parseInt(MapUtil.getString(map, ""));
                    }

                    int scale = (bigImageMode == 2 || bigImageMode == 0) ? 3 : (bigImageMode == 1 ? 5 : 0);
                    viewHolderBig.imgNewsItemBigImageRou.setVisibility(View.VISIBLE);
                    viewHolderBig.imgNewsItemBigImageRou.setImageDrawable(scale == 3 ? bigPlaceholder : widePlaceholder);
                    viewHolderBig.imgNewsItemBigImageRou.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderBig.imgNewsItemBigImageRou.setAdjustViewBounds(true);
                }
                if (type != null && type.equals("2")) {
                    viewHolderBig.imgNewsItemTag.setVisibility(View.VISIBLE);
                } else {
                    viewHolderBig.imgNewsItemTag.setVisibility(View.GONE);

                }
                String tmp = map.get("");
                if (tmp != null && tmp.length() > 0) {
                    viewHolderBig.imgNewsItemTag.setVisibility(View.VISIBLE);
                    viewHolderBig.imgNewsItemTag.setBackgroundDrawable(bdVoice);
                } else {
                    viewHolderBig.imgNewsItemTag.setBackgroundDrawable(bdVideo);
                }

                // The living-time line is not used by these rows.
                viewHolderBig.tvNewsItemLivingTime.setVisibility(View.GONE);
                viewHolderBig.tvNewsItemType.setVisibility(View.VISIBLE);
                if (ReadRecordUtil.isRead(context, MapUtil.getString(map, "fileID"))) {
                    viewHolderBig.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                } else {
                    viewHolderBig.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                }
                viewHolderBig.layNewsItemBigLay.setOnClickListener(new NewsClickListener(viewHolderBig.tvNewsItemTitle, dataList.get(newsPosition), newsPosition));
                viewHolderBig.tvNewsItemTag.setTextColor(context.getResources().getColor(R.color.sub_item_tag));
                // Same divider rule as normal rows, applied to the view above the big layout.
                if (isFlagValue == 0) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolderBig.newsItemBigTopView.getLayoutParams();
                    layoutParams.height = DensityUtil2.dip2px(context, 0.5F);
                    layoutParams.rightMargin = DensityUtil2.dip2px(context, 8.0F);
                    layoutParams.leftMargin = DensityUtil2.dip2px(context, 8.0F);
                    viewHolderBig.newsItemBigTopView.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolderBig.newsItemBigTopView.getLayoutParams();
                    layoutParams.height = DensityUtil2.dip2px(context, 4.0F);
                    layoutParams.rightMargin = DensityUtil2.dip2px(context, 0.0F);
                    layoutParams.leftMargin = DensityUtil2.dip2px(context, 0.0F);
                    viewHolderBig.newsItemBigTopView.setLayoutParams(layoutParams);
                }
                break;
            }
            // Ad rows show the title and the image from imgUrl; no click listener is set on them
            // in this method.
            case typeAd: {
                // 广告
                ViewHolderAd viewHolderAd = (ViewHolderAd) holder;
                viewHolderAd.tvNewsItemTitle.setText(StringUtil.formatTitle(title));
                viewHolderAd.vNewsItem.setVisibility(View.VISIBLE);
                viewHolderAd.imgNewsItemImage.setVisibility(View.GONE);
                viewHolderAd.imgNewsItemImageRou.setVisibility(View.VISIBLE);
                String adUrl = adImageUrl;
                if (!StringUtil.isEmpty(adUrl)) {
                    // Only non-GIF ads get an aspect ratio from sizeScale and the 720 fit query; a
                    // GIF URL loads as given into the frame's existing ratio. sizeScale defaults
                    // to 3 when missing or non-numeric.
                    if (!adUrl.endsWith(".gif") && !adUrl.endsWith(".GIF")) {
                        int sizeScale;
                        if (map != null && !StringUtil.isEmpty(MapUtil.getString(map, "sizeScale"))) {
                            try {
                                sizeScale = Integer.parseInt(map.get("sizeScale"));
                            } catch (Exception e) {
                                sizeScale = 3;
                            }
                        } else {
                            sizeScale = 3;
                        }
                        viewHolderAd.layoutAdRatio.setAspectRatio(SizeScaleHelper.getInstance().getRatio(sizeScale));
                        adUrl = adUrl + (adUrl != null && (adUrl.endsWith(".gif") || adUrl.endsWith(".GIF")) ? bigImgGif : bigImg);
                    }
                    if (themeData.themeGray == 1) {
                        Glide.with(context).load(adUrl)
                                .crossFade()
                                .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(bigPlaceholder)
                                .into(viewHolderAd.imgNewsItemImageRou);
                    } else {
                        Glide.with(context).load(adUrl)
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(bigPlaceholder)
                                .into(viewHolderAd.imgNewsItemImageRou);
                    }
                } else {
                    // With no image URL, bigPlaceholder fills the frame.
                    viewHolderAd.imgNewsItemImageRou.setImageDrawable(bigPlaceholder);
                    viewHolderAd.imgNewsItemImageRou.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderAd.imgNewsItemImageRou.setAdjustViewBounds(true);
                }
                break;
            }
            // All large-image types share this binding; typeBigActive comes from articleType "7"
            // with bigPic 1 or 2 and no activity start time.
            case typeBigNormal:
            case typeBigImage:
            case typeBigVideo:
            case typeBigSpecial:
            case typeBigLink:
            case typeBigLive:
            case typeBigActive: {
                final ViewHolderBig viewHolderBig3 = (ViewHolderBig) holder;
                viewHolderBig3.layNewsBigTitle.setVisibility(View.GONE);
                viewHolderBig3.tvNewsItemTitle.setText(StringUtil.formatTitle(title));
                if (type != null && type.equals("6")) {
                    viewHolderBig3.tvReadCount.setVisibility(showLiveReadCount ? View.VISIBLE : View.GONE);
                } else {
                    viewHolderBig3.tvReadCount.setVisibility(showReadCount ? View.VISIBLE : View.GONE);
                }
                viewHolderBig3.tvReadCount.setText(readCount);

                //显示日期
                if ("3".equals(type) && (!StringUtil.isEmpty(realPublishTime))) {
                    viewHolderBig3.tvNewsItemPublishTime.setText(realPublishTime);
                } else if (!StringUtil.isEmpty(publishTime)) {
                    viewHolderBig3.tvNewsItemPublishTime.setText(publishTime);
                }
                viewHolderBig3.tvNewsItemPublishTime.setVisibility(showPublishTime ? View.VISIBLE : View.GONE);
                //显示tag
                if (!StringUtil.isEmpty(tag)) {
                    viewHolderBig3.tvNewsItemTag.setVisibility(View.VISIBLE);
                    viewHolderBig3.tvNewsItemTag.setText(tag);

                } else {
                    viewHolderBig3.tvNewsItemTag.setVisibility(View.GONE);

                }


                //6 直播件
                viewHolderBig3.tvNewsItemLivingTime.setVisibility(View.GONE);
                // Big rows start with the living line and reminder hidden; the not-started case
                // below keeps the reminder hidden while still setting its text and listener.
                viewHolderBig3.tvNewsLivingReminder.setVisibility(View.GONE);

                // Special rows get the same themed special_title label as in normal rows.
                if (type != null && type.equals("3")) {
                    viewHolderBig3.tvNewsItemType.setVisibility(View.VISIBLE);
                    if (themeData.themeGray == 1) {
                        viewHolderBig3.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                        viewHolderBig3.tvNewsItemType.setBackgroundDrawable(myGrad);
                    } else if (themeData.themeGray == 0) {
                        viewHolderBig3.tvNewsItemType.setTextColor(Color.parseColor(themeData.themeColor));
                        viewHolderBig3.tvNewsItemType.setBackgroundDrawable(myGrad);
                    } else {
                        viewHolderBig3.tvNewsItemType.setTextColor(context.getResources()
                                .getColor(R.color.sub_zt_text_color));
                        viewHolderBig3.tvNewsItemType.setBackgroundResource(R.drawable
                                .sub_item_type_zt);
                    }
                    viewHolderBig3.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_title));

                } else if (type != null && type.equals("6")) {
                    // Live status handling follows the normal row, except that no reminder button
                    // is shown.
                    HashMap<String, String> livingStatusMap = computeLivingStatus(map, "living");
                    if (!StringUtil.isEmpty(livingStatusMap.get("livingStatus"))) {
                        viewHolderBig3.tvNewsItemLivingTime.setVisibility(View.VISIBLE);
                        viewHolderBig3.tvNewsItemLivingTime.setText(livingStatusMap.get("showTime") + ReaderApplication.getInstace().getResources().getString(R.string.special_start));

                        if (themeData.themeGray == 1) {
                            viewHolderBig3.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                            viewHolderBig3.tvNewsItemType.setBackgroundDrawable(myGrad);

                        } else if (themeData.themeGray == 0) {
                            viewHolderBig3.tvNewsItemType.setTextColor(Color.parseColor(themeData.themeColor));
                            viewHolderBig3.tvNewsItemType.setBackgroundDrawable(myGrad);

                        } else {
                            viewHolderBig3.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                            viewHolderBig3.tvNewsItemType.setTextColor(context.getResources()
                                    .getColor(R.color.sub_lite_blue));
                        }

                        if ("0".equals(livingStatusMap.get("livingStatus"))) {
                            viewHolderBig3.tvNewsItemType.setText(ReaderApplication
                                    .getInstace().getResources().getString(R.string.live_prepare));
                            if (themeData.themeGray == 1) {
                                viewHolderBig3.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderBig3.tvNewsItemType.setBackgroundDrawable(myGrad);

                            } else if (themeData.themeGray == 0) {
                                viewHolderBig3.tvNewsItemType.setTextColor(Color.parseColor(themeData.themeColor));
                                viewHolderBig3.tvNewsItemType.setBackgroundDrawable(myGrad);

                            } else {

                                viewHolderBig3.tvNewsItemType.setBackgroundResource(R.drawable
                                        .sub_item_type_pre_start);
                                viewHolderBig3.tvNewsItemType.setTextColor(context.getResources()
                                        .getColor(R.color.sub_item_text_ks));
                            }
                            viewHolderBig3.tvNewsLivingReminder.setVisibility(View.GONE);

                            if (!ReminderHelper.hasReminder(context, Integer.valueOf(map.get("fileID")))) {
                                viewHolderBig3.tvNewsLivingReminder.setText(ReaderApplication
                                        .getInstace().getResources().getString(R.string.special_add_alert));
                            } else {
                                viewHolderBig3.tvNewsLivingReminder.setText(ReaderApplication
                                        .getInstace().getResources().getString(R.string.special_alert_start));
                            }

                            viewHolderBig3.tvNewsLivingReminder.setOnClickListener(new AlarmClickListener(viewHolderBig3.tvNewsLivingReminder, map));
                        } else if ("1".equals(livingStatusMap.get("livingStatus"))) {
                            viewHolderBig3.tvNewsItemType.setText(ReaderApplication
                                    .getInstace().getResources().getString(R.string.live_going));
                            if (themeData.themeGray == 1) {
                                viewHolderBig3.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderBig3.tvNewsItemType.setBackgroundDrawable(myGrad);

                            } else if (themeData.themeGray == 0) {
                                viewHolderBig3.tvNewsItemType.setTextColor(Color.parseColor(themeData.themeColor));
                                viewHolderBig3.tvNewsItemType.setBackgroundDrawable(myGrad);

                            } else {
                                viewHolderBig3.tvNewsItemType.setTextColor(context.getResources()
                                        .getColor(R.color.sub_item_text_jx));
                                viewHolderBig3.tvNewsItemType.setBackgroundResource(R.drawable
                                        .sub_item_type_starting);
                            }
                            viewHolderBig3.tvNewsLivingReminder.setVisibility(View.GONE);
                            viewHolderBig3.tvNewsItemLivingTime.setText(livingStatusMap.get("showTime") + ReaderApplication.getInstace().getResources().getString(R.string.special_end));
                        } else if ("2".equals(livingStatusMap.get("livingStatus"))) {
                            viewHolderBig3.tvNewsItemType.setText(ReaderApplication
                                    .getInstace().getResources().getString(R.string.live_gone));

                            viewHolderBig3.tvNewsItemLivingTime.setVisibility(View.GONE);
                            if (themeData.themeGray == 1) {
                                viewHolderBig3.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderBig3.tvNewsItemType.setBackgroundDrawable(myGrad);

                            } else if (themeData.themeGray == 0) {
                                viewHolderBig3.tvNewsItemType.setTextColor(Color.parseColor(themeData.themeColor));
                                viewHolderBig3.tvNewsItemType.setBackgroundDrawable(myGrad);

                            } else {
                                viewHolderBig3.tvNewsItemType.setTextColor(context.getResources()
                                        .getColor(R.color.text_color_999));
                                viewHolderBig3.tvNewsItemType.setBackgroundResource(R.drawable
                                        .sub_item_type_ending);
                            }
                            viewHolderBig3.tvNewsLivingReminder.setVisibility(View.GONE);
                        } else {
                            viewHolderBig3.tvNewsItemType.setText(ReaderApplication
                                    .getInstace().getResources().getString(R.string.special_living));

                            if (themeData.themeGray == 1) {
                                viewHolderBig3.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderBig3.tvNewsItemType.setBackgroundDrawable(myGrad);

                            } else if (themeData.themeGray == 0) {
                                viewHolderBig3.tvNewsItemType.setTextColor(Color.parseColor(themeData.themeColor));
                                viewHolderBig3.tvNewsItemType.setBackgroundDrawable(myGrad);

                            } else {
                                viewHolderBig3.tvNewsItemType.setTextColor(context.getResources()
                                        .getColor(R.color.sub_lite_blue));
                                viewHolderBig3.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                            }
                            viewHolderBig3.tvNewsLivingReminder.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolderBig3.tvNewsItemType.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_living));
                        if (themeData.themeGray == 1) {
                            viewHolderBig3.tvNewsItemType.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                            viewHolderBig3.tvNewsItemType.setBackgroundDrawable(myGrad);

                        } else if (themeData.themeGray == 0) {
                            viewHolderBig3.tvNewsItemType.setTextColor(Color.parseColor(themeData.themeColor));
                            viewHolderBig3.tvNewsItemType.setBackgroundDrawable(myGrad);

                        } else {
                            viewHolderBig3.tvNewsItemType.setTextColor(context.getResources()
                                    .getColor(R.color.sub_lite_blue));
                            viewHolderBig3.tvNewsItemType.setBackgroundResource(R.drawable.sub_item_type_bg_nomal);
                        }
                    }
                    viewHolderBig3.tvNewsItemTag.setVisibility(View.GONE);
                    viewHolderBig3.tvNewsItemType.setVisibility(View.VISIBLE);
                    viewHolderBig3.tvNewsItemPublishTime.setVisibility(View.GONE);
                } else {
                    viewHolderBig3.tvNewsItemType.setVisibility(View.GONE);
                }

                if (!StringUtil.isEmpty(logoUrl)) {
                    viewHolderBig3.imgNewsItemBigImageRou.setVisibility(View.VISIBLE);
                    // Big rows default to sizeScale 5 and use 3 only for bigImageMode 2. Example:
                    // mode 0 gives 5 here but 3 in the activity branch.
                    int sizeScale = 5;
                    if (!StringUtil.isEmpty(MapUtil.getString(map, ""))) {
                        bigImageMode = Integer.parseInt(MapUtil.getString(map, ""));
                    }
                    if (bigImageMode == 2) {
                        sizeScale = 3;
                    }
                    LogUtil.debug("SubDetailAdapter", "SubDetailAdapter,TYPES_7_BIG-no-gif-isBigMode:" + bigImageMode + ",sizeScale:" + sizeScale);

                    viewHolderBig3.rflNewsItemBigImage.setAspectRatio(SizeScaleHelper.getInstance().getRatio(sizeScale));
                    String url = logoUrl + (logoUrl != null && (logoUrl.endsWith(".gif") || logoUrl.endsWith(".GIF")) ? bigImgGif : bigImg);

                    viewHolderBig3.imgNewsItemBigImageRou.setVisibility(View.VISIBLE);

                    if (themeData.themeGray == 1) {
                        Glide.with(context).load(url)
                                .crossFade()
                                .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(sizeScale == 3 ? bigPlaceholder : widePlaceholder)
                                .error(sizeScale == 3 ? bigPlaceholder : widePlaceholder)
                                .into(viewHolderBig3.imgNewsItemBigImageRou);
                    } else {
                        Glide.with(context).load(url)
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .placeholder(sizeScale == 3 ? bigPlaceholder : widePlaceholder)
                                .error(sizeScale == 3 ? bigPlaceholder : widePlaceholder)
                                .into(viewHolderBig3.imgNewsItemBigImageRou);
                    }
                } else {
                    // Same placeholder choice as the activity branch when there is no image.
                    if (!StringUtil.isEmpty(MapUtil.getString(map, ""))) {
                        bigImageMode = Integer.parseInt(MapUtil.getString(map, ""));
                    }

                    int scale = (bigImageMode == 2 || bigImageMode == 0) ? 3 : (bigImageMode == 1 ? 5 : 0);
                    viewHolderBig3.imgNewsItemBigImageRou.setVisibility(View.VISIBLE);
                    viewHolderBig3.imgNewsItemBigImageRou.setImageDrawable(scale == 3 ? bigPlaceholder : widePlaceholder);
                    viewHolderBig3.imgNewsItemBigImageRou.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderBig3.imgNewsItemBigImageRou.setAdjustViewBounds(true);
                }
                if (type != null && type.equals("2")) {
                    viewHolderBig3.imgNewsItemTag.setVisibility(View.VISIBLE);
                } else {
                    viewHolderBig3.imgNewsItemTag.setVisibility(View.GONE);

                }
                String tmp2 = map.get("");
                if (tmp2 != null && tmp2.length() > 0) {
                    viewHolderBig3.imgNewsItemTag.setVisibility(View.VISIBLE);
                    viewHolderBig3.imgNewsItemTag.setBackgroundDrawable(bdVoice);
                } else {
                    viewHolderBig3.imgNewsItemTag.setBackgroundDrawable(bdVideo);
                }
                if (ReadRecordUtil.isRead(context, MapUtil.getString(map, "fileID"))) {
                    viewHolderBig3.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                } else {
                    viewHolderBig3.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                }
                if ((!StringUtil.isEmpty(type)) && (type.equals("3"))) {
                    if (ReadRecordUtil.isRead(context, MapUtil.getString(map, "fileID"))) {
                        viewHolderBig3.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                    } else {
                        viewHolderBig3.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                    }
                }
                viewHolderBig3.layNewsItemBigLay.setOnClickListener(new NewsClickListener(viewHolderBig3.tvNewsItemTitle, dataList.get(newsPosition), newsPosition));
                viewHolderBig3.tvNewsItemTag.setTextColor(context.getResources().getColor(R.color.sub_item_tag));
                // Same divider rule as the other big rows.
                if (isFlagValue == 0) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolderBig3.newsItemBigTopView.getLayoutParams();
                    layoutParams.height = DensityUtil2.dip2px(context, 0.5F);
                    layoutParams.rightMargin = DensityUtil2.dip2px(context, 8.0F);
                    layoutParams.leftMargin = DensityUtil2.dip2px(context, 8.0F);
                    viewHolderBig3.newsItemBigTopView.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolderBig3.newsItemBigTopView.getLayoutParams();
                    layoutParams.height = DensityUtil2.dip2px(context, 4.0F);
                    layoutParams.rightMargin = DensityUtil2.dip2px(context, 0.0F);
                    layoutParams.leftMargin = DensityUtil2.dip2px(context, 0.0F);
                    viewHolderBig3.newsItemBigTopView.setLayoutParams(layoutParams);
                }
                break;
            }
            // Grid of sub-columns. A new ViewPagerGridView is built on each bind but added only to
            // an empty container, so a recycled holder keeps the grid it first received.
            case typeSubColumn: {
                if (columns != null && columns.size() > 0) {
                    final ViewPagerGridView viewPagerGridView = new ViewPagerGridView(context, columns, gridStyle);
                    ViewHolderSubColumn viewHolderColumn = (ViewHolderSubColumn) holder;
                    viewHolderColumn.layoutGallery.setVisibility(View.VISIBLE);

                    if (viewPagerGridView != null) {
                        if (viewHolderColumn.layoutGallery.getChildCount() < 1) {
                            viewHolderColumn.layoutGallery.addView(viewPagerGridView);
                        }
                    }
                } else {
                    ((ViewHolderSubColumn) holder).layoutGallery.setVisibility(View.GONE);
                }
                break;
            }
            // Recommended subscriptions: a selectable grid of up to 20 entries for logged-out
            // users, or four fixed slots for logged-in users.
            case typeRec: {
                if (recSubList != null && recSubList.size() > 0) {
                    ViewHolderRec singleViewHolder = null;
                    if (!themeData.isLogins) {
                        singleViewHolder = (ViewHolderRec) holder;
                        singleViewHolder.itemSubHomeRecLogins.setVisibility(View.GONE);
                        singleViewHolder.itemSubHomeRecLogouts.setVisibility(View.VISIBLE);
                        // checkedItems is rebuilt from each entry's isSubscribed flag, replacing
                        // any earlier toggles.
                        checkedItems = new ArrayList<>();

                        int length = 0;
                        if (recSubList != null && recSubList.size() > 0) {
                            // At most the first 20 visible entries enter the grid.
                            length = recSubList.size() >= 20 ? 20 : recSubList.size();
                        }
                        for (int i1 = 0; i1 < length; i1++) {
                            HashMap<String, String> markMap = new HashMap<String, String>();
                            markMap.put("", recSubList.get(i1).getColumnID() + "");
                            markMap.put("state", recSubList.get(i1).isIsSubscribed() + "");
                            markMap.put("url", recSubList.get(i1).getImgUrl() + "");
                            markMap.put("name", recSubList.get(i1).getColumnName() + "");
                            checkedItems.add(markMap);

                        }
                        // This adapter is passed as the listener, so the grid can call
                        // toggleSelection.
                        subRecommendAdapter = new RecommendAdapter(checkedItems, context, activity, this);
                        singleViewHolder.subRecommendGv.setAdapter(subRecommendAdapter);

                        // Button and border color: gray mode, theme color, or the app's theme
                        // color resource.
                        int presentColor = 0;
                        if (themeData.themeGray == 1) {
                            presentColor = context.getResources().getColor(R.color.one_key_grey);
                        } else if (themeData.themeGray == 0) {
                            presentColor = Color.parseColor(themeData.themeColor);

                        } else {
                            presentColor = context.getResources().getColor(R.color.theme_color);
                        }
                        singleViewHolder.subRecommendTv.setTextColor(presentColor);

                        final ViewHolderRec finalViewHolder = singleViewHolder;
                        singleViewHolder.subRecommendTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Taps are ignored while AccessGuard.isClickTooSoon reports true.
                                if (!AccessGuard.isClickTooSoon()) {
                                    // With no selection the tap opens the browse screen for this
                                    // column; with a selection it posts a subscription for
                                    // selectedIds.
                                    if (!hasSelection) {
                                        Intent intent = new Intent();
                                        intent.setClass(context, SubMoreActivity.class);
                                        intent.putExtra("", String.valueOf(column.columnId));
                                        context.startActivity(intent);
                                    } else {

                                        // uid is empty when there is no account info.
                                        String uid = themeData.getAccountInfo() != null ? (themeData.getAccountInfo().getUid() + "") : "";
                                        HashMap<String, String> subscribeParams = new HashMap<>();
                                        String sb = null;
                                        try {
                                            // The signed text joins the post_sid resource, uid,
                                            // selectedIds and the push client id in that order,
                                            // and the request sends the same values. If signing
                                            // throws, sign is sent as null.
                                            String signSource = ReaderApplication.getInstace().getResources()
                                                    .getString(R.string.post_sid) + uid + selectedIds +
                                                    PushManager.getInstance().getClientid(ReaderApplication.applicationContext) + "";
                                            sb = SignUtil.sign("", signSource);

                                        } catch (GeneralSecurityException e) {
                                            e.printStackTrace();
                                        }
                                        subscribeParams.put("", ReaderApplication.getInstace().getResources().getString(R.string.post_sid));
                                        subscribeParams.put("", selectedIds);
                                        subscribeParams.put("uid", uid);
                                        subscribeParams.put("type", "1");
                                        subscribeParams.put("deviceID", PushManager.getInstance().getClientid(ReaderApplication.applicationContext));
                                        subscribeParams.put("sign", sb);

                                        // The endpoint is the base URL with its api/ segment
                                        // removed, followed by the subscribe path.
                                        String subUrl = "https://h5.newsapp.example/api/".replace("api/", "") + "subscribe/subColFollow?";
                                        HttpClient.getInstance().post(subUrl, subscribeParams, new RequestCallback() {
                                            @Override
                                            public void onFail(Object json) {
                                                handleError((String) json);
                                            }

                                            @Override
                                            public void onSuccess(Object json) {
                                                handleResult((String) json);
                                            }

                                            // Success means any returned column id reports
                                            // success; then the selection flag clears, the button
                                            // text changes and a success toast shows.
                                            public void handleResult(String json) {
                                                if (json != null && json != "") {
                                                    FolSubscribeBean folSubscribeBean = FolSubscribeBean.objectFromData(json);
                                                    subscribeSucceeded = false;
                                                    if (folSubscribeBean != null) {
                                                        for (int j = 0; j < folSubscribeBean.getCids().size(); j++) {
                                                            if (folSubscribeBean.getCids().get(j).isSuccess()) {
                                                                subscribeSucceeded = true;
                                                            }
                                                        }
                                                    }
                                                    if (subscribeSucceeded) {
                                                        hasSelection = false;
                                                        finalViewHolder.subRecommendTv.setText(context.getResources()
                                                                .getString(R.string.sub_explore_more));
                                                        ToastUtil.show(context.getApplicationContext(), context.getResources()
                                                                .getString(R.string.sub_dy_success));
                                                    } else {
                                                        ToastUtil.show(context.getApplicationContext(), context.getResources()
                                                                .getString(R.string.sub_dy_fail));
                                                    }
                                                }
                                            }

                                            // A failed request only shows the failure toast; the
                                            // selection state stays as it was.
                                            public void handleError(String errMsg) {
                                                ToastUtil.show(context.getApplicationContext(), context.getResources()
                                                        .getString(R.string.sub_dy_fail));

                                            }

                                            @Override
                                            public void onStart() {

                                            }

                                        });

                                    }
                                }

                            }
                        });
                        ((GradientDrawable) singleViewHolder.subRecommendTv.getBackground()).setStroke(1, presentColor);

                        //   GridView控件高度自适应
                        int rowHigh = DensityUtil2.dip2px(context, 30 * 4);
                        // Grid height: rows = ceil(n / 4), each 120dp, plus 20dp. Example: 10
                        // entries give 2 full rows and a remainder of 2, so 3 rows and 3 x 120 +
                        // 20 = 380dp, converted to pixels.
                        int row1 = 0;
                        int row2 = 0;
                        int row3 = 0;
                        row1 = checkedItems.size() / 4;
                        row2 = checkedItems.size() % 4;
                        row3 = (row2 > 0) ? row1 + 1 : row1;
                        ViewGroup.LayoutParams params = singleViewHolder.subRecommendGv.getLayoutParams();
                        params.height = rowHigh * row3 + DensityUtil2.dip2px(context, 5 * 4);
                        singleViewHolder.subRecommendGv.setLayoutParams(params);
                        subRecommendAdapter.notifyDataSetChanged();
                    } else {
                        // Logged in: up to four fixed slots with names and logos.
                        singleViewHolder = (ViewHolderRec) holder;
                        singleViewHolder.itemSubHomeRecLogins.setVisibility(View.VISIBLE);
                        singleViewHolder.itemSubHomeRecLogouts.setVisibility(View.GONE);

                        // Exactly 4, 3, 2 or 1 entries decide which extra slots show; slot 1 is
                        // filled after this chain for any non-empty list.
                        if (recSubList.size() == 4) {
                            singleViewHolder.layRecItem2.setVisibility(View.VISIBLE);
                            singleViewHolder.layRecItem3.setVisibility(View.VISIBLE);
                            singleViewHolder.layRecItem4.setVisibility(View.VISIBLE);
                            singleViewHolder.tvRecItem2.setText(recSubList.get(1).getColumnName() != null && !recSubList.get(1).getColumnName().equals("") ? recSubList.get(1).getColumnName().toString() : "");
                            singleViewHolder.tvRecItem3.setText(recSubList.get(2).getColumnName() != null && !recSubList.get(2).getColumnName().equals("") ? recSubList.get(2).getColumnName().toString() : "");
                            singleViewHolder.tvRecItem4.setText(recSubList.get(3).getColumnName() != null && !recSubList.get(3).getColumnName().equals("") ? recSubList.get(3).getColumnName().toString() : "");

                            // With loadImages false, placeholders are shown instead of loading
                            // logos.
                            if (!loadImages) {
                                singleViewHolder.ivRecItem2.setImageDrawable(subscribePlaceholder);
                                singleViewHolder.ivRecItem3.setImageDrawable(subscribePlaceholder);
                                singleViewHolder.ivRecItem4.setImageDrawable(subscribePlaceholder);
                                singleViewHolder.ivRecItem2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                singleViewHolder.ivRecItem2.setAdjustViewBounds(true);
                                singleViewHolder.ivRecItem3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                singleViewHolder.ivRecItem3.setAdjustViewBounds(true);
                                singleViewHolder.ivRecItem4.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                singleViewHolder.ivRecItem4.setAdjustViewBounds(true);
                            } else {

                                if (themeData.themeGray == 1) {
                                    Glide.with(context)
                                            .load(recSubList.get(1).getImgUrl() != null && !recSubList.get(1).getImgUrl().equals("") ? recSubList.get(1).getImgUrl().toString() : "")
                                            .crossFade()
                                            .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(subscribePlaceholder)
                                            .into(singleViewHolder.ivRecItem2);
                                    Glide.with(context)
                                            .load(recSubList.get(2).getImgUrl() != null && !recSubList.get(2).getImgUrl().equals("") ? recSubList.get(2).getImgUrl().toString() : "")
                                            .crossFade()
                                            .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(subscribePlaceholder)
                                            .into(singleViewHolder.ivRecItem3);
                                    Glide.with(context)
                                            .load(recSubList.get(3).getImgUrl() != null && !recSubList.get(3).getImgUrl().equals("") ? recSubList.get(3).getImgUrl().toString() : "")
                                            .crossFade()
                                            .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(subscribePlaceholder)
                                            .into(singleViewHolder.ivRecItem4);
                                } else {
                                    Glide.with(context)
                                            .load(recSubList.get(1).getImgUrl() != null && !recSubList.get(1).getImgUrl().equals("") ? recSubList.get(1).getImgUrl().toString() : "")
                                            .crossFade()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(subscribePlaceholder)
                                            .into(singleViewHolder.ivRecItem2);
                                    Glide.with(context)
                                            .load(recSubList.get(2).getImgUrl() != null && !recSubList.get(2).getImgUrl().equals("") ? recSubList.get(2).getImgUrl().toString() : "")
                                            .crossFade()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(subscribePlaceholder)
                                            .into(singleViewHolder.ivRecItem3);
                                    Glide.with(context)
                                            .load(recSubList.get(3).getImgUrl() != null && !recSubList.get(3).getImgUrl().equals("") ? recSubList.get(3).getImgUrl().toString() : "")
                                            .crossFade()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(subscribePlaceholder)
                                            .into(singleViewHolder.ivRecItem4);
                                }
                            }
                        } else if (recSubList.size() == 3) {
                            singleViewHolder.layRecItem2.setVisibility(View.VISIBLE);
                            singleViewHolder.layRecItem3.setVisibility(View.VISIBLE);
                            singleViewHolder.layRecItem4.setVisibility(View.GONE);
                            singleViewHolder.tvRecItem2.setText(recSubList.get(1).getColumnName() != null && !recSubList.get(1).getColumnName().equals("") ? recSubList.get(1).getColumnName().toString() : "");
                            singleViewHolder.tvRecItem3.setText(recSubList.get(2).getColumnName() != null && !recSubList.get(2).getColumnName().equals("") ? recSubList.get(2).getColumnName().toString() : "");

                            if (!loadImages) {
                                singleViewHolder.ivRecItem2.setImageDrawable(subscribePlaceholder);
                                singleViewHolder.ivRecItem3.setImageDrawable(subscribePlaceholder);
                                singleViewHolder.ivRecItem2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                singleViewHolder.ivRecItem2.setAdjustViewBounds(true);
                                singleViewHolder.ivRecItem3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                singleViewHolder.ivRecItem3.setAdjustViewBounds(true);
                            } else {
                                if (themeData.themeGray == 1) {
                                    Glide.with(context)
                                            .load(recSubList.get(1).getImgUrl() != null && !recSubList.get(1).getImgUrl().equals("") ? recSubList.get(1).getImgUrl().toString() : "")
                                            .crossFade()
                                            .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(subscribePlaceholder)
                                            .into(singleViewHolder.ivRecItem2);
                                    Glide.with(context)
                                            .load(recSubList.get(2).getImgUrl() != null && !recSubList.get(2).getImgUrl().equals("") ? recSubList.get(2).getImgUrl().toString() : "")
                                            .crossFade()
                                            .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(subscribePlaceholder)
                                            .into(singleViewHolder.ivRecItem3);
                                } else {
                                    Glide.with(context)
                                            .load(recSubList.get(1).getImgUrl() != null && !recSubList.get(1).getImgUrl().equals("") ? recSubList.get(1).getImgUrl().toString() : "")
                                            .crossFade()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(subscribePlaceholder)
                                            .into(singleViewHolder.ivRecItem2);
                                    Glide.with(context)
                                            .load(recSubList.get(2).getImgUrl() != null && !recSubList.get(2).getImgUrl().equals("") ? recSubList.get(2).getImgUrl().toString() : "")
                                            .crossFade()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(subscribePlaceholder)
                                            .into(singleViewHolder.ivRecItem3);
                                }
                            }
                        } else if (recSubList.size() == 2) {
                            singleViewHolder.layRecItem2.setVisibility(View.VISIBLE);
                            singleViewHolder.layRecItem3.setVisibility(View.GONE);
                            singleViewHolder.layRecItem4.setVisibility(View.GONE);
                            singleViewHolder.tvRecItem2.setText(recSubList.get(1).getColumnName() != null && !recSubList.get(1).getColumnName().equals("") ? recSubList.get(1).getColumnName().toString() : "");

                            if (!loadImages) {
                                singleViewHolder.ivRecItem2.setImageDrawable(subscribePlaceholder);
                                singleViewHolder.ivRecItem2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                singleViewHolder.ivRecItem2.setAdjustViewBounds(true);

                            } else {
                                if (themeData.themeGray == 1) {
                                    Glide.with(context)
                                            .load(recSubList.get(1).getImgUrl() != null && !recSubList.get(1).getImgUrl().equals("") ? recSubList.get(1).getImgUrl().toString() : "")
                                            .crossFade()
                                            .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(subscribePlaceholder)
                                            .into(singleViewHolder.ivRecItem2);

                                } else {
                                    Glide.with(context)
                                            .load(recSubList.get(1).getImgUrl() != null && !recSubList.get(1).getImgUrl().equals("") ? recSubList.get(1).getImgUrl().toString() : "")
                                            .crossFade()
                                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                            .placeholder(subscribePlaceholder)
                                            .into(singleViewHolder.ivRecItem2);

                                }
                            }
                        } else if (recSubList.size() == 1) {
                            singleViewHolder.layRecItem2.setVisibility(View.GONE);
                            singleViewHolder.layRecItem3.setVisibility(View.GONE);
                            singleViewHolder.layRecItem4.setVisibility(View.GONE);
                        }
                        // Slot 1 always shows the first entry.
                        singleViewHolder.tvRecItem1.setText(recSubList.get(0).getColumnName() != null && !recSubList.get(0).getColumnName().equals("") ? recSubList.get(0).getColumnName().toString() : "");
                        if (!loadImages) {
                            singleViewHolder.ivRecItem1.setImageDrawable(subscribePlaceholder);
                            singleViewHolder.ivRecItem1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            singleViewHolder.ivRecItem1.setAdjustViewBounds(true);
                        } else {
                            if (themeData.themeGray == 1) {
                                Glide.with(context)
                                        .load(recSubList.get(0).getImgUrl() != null && !recSubList.get(0).getImgUrl().equals("") ? recSubList.get(0).getImgUrl().toString() : "")
                                        .crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(subscribePlaceholder)
                                        .into(singleViewHolder.ivRecItem1);
                            } else {
                                Glide.with(context)
                                        .load(recSubList.get(0).getImgUrl() != null && !recSubList.get(0).getImgUrl().equals("") ? recSubList.get(0).getImgUrl().toString() : "")
                                        .crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .placeholder(subscribePlaceholder)
                                        .into(singleViewHolder.ivRecItem1);
                            }
                        }

                        // The logo view is the shared element, named by the column id, for the
                        // transition to the detail screen.
                        final ImageView imageView = singleViewHolder.ivRecItem1;
                        // Subscribe_style 0 opens SubDetailActivityK; any other value opens
                        // NewSubDetailActivityK.
                        final int Subscribe_style = context.getResources().getInteger(R.integer.Subscribe_style);
                        singleViewHolder.layRecItem1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!AccessGuard.isClickTooSoon()) {
                                    Intent intent1 = new Intent();
                                    intent1.putExtra("",
                                            "" + recSubList.get(0).getColumnID() != null && !(recSubList.get(0).getColumnID() + "").equals("") ? recSubList.get(0).getColumnID() + "" : ""
                                    );
                                    intent1.putExtra("news_title", recSubList.get(0).getColumnName() != null && !recSubList.get(0).getColumnName().equals("") ? recSubList.get(0).getColumnName().toString() : "");
                                    intent1.putExtra("columnFullName", recSubList.get(0).getColumnName() != null && !recSubList.get(0).getColumnName().equals("") ? recSubList.get(0).getColumnName().toString() : "");
                                    intent1.putExtra("logourl", recSubList.get(0).getImgUrl() == null ? null : recSubList.get(0).getImgUrl() + (recSubList.get(0).getImgUrl() != null && (recSubList.get(0).getImgUrl().toString().endsWith(".gif") || recSubList.get(0).getImgUrl().toString().endsWith(".GIF")) ? img_equal : img_equals));
                                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair.create((View) imageView, recSubList.get(0).getColumnID() + ""));

                                    if (Subscribe_style == 0) {
                                        LogUtil.warn("zzz", "SubDetailActivityK得到订阅的样式值：" + Subscribe_style);
                                        intent1.setClass(context, SubDetailActivityK.class);
                                    } else {
                                        LogUtil.warn("zzz", "NewSubDetailActivityK得到订阅的样式值：" + Subscribe_style);
                                        intent1.setClass(context, NewSubDetailActivityK.class);
                                    }
                                    // Transition options are passed from Jelly Bean onwards; older
                                    // versions start the activity without them.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        context.startActivity(intent1, options.toBundle());
                                    } else
                                        context.startActivity(intent1);
                                }


                            }
                        });

                        final ImageView imageView1 = singleViewHolder.ivRecItem2;
                        singleViewHolder.layRecItem2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!AccessGuard.isClickTooSoon()) {
                                    Intent intent1 = new Intent();
                                    intent1.putExtra("",
                                            "" + recSubList.get(1).getColumnID() != null && !(recSubList.get(1).getColumnID() + "").equals("") ? recSubList.get(1).getColumnID() + "" : ""
                                    );
                                    intent1.putExtra("news_title", recSubList.get(1).getColumnName() != null && !recSubList.get(1).getColumnName().equals("") ? recSubList.get(1).getColumnName().toString() : "");
                                    intent1.putExtra("columnFullName", recSubList.get(1).getColumnName() != null && !recSubList.get(1).getColumnName().equals("") ? recSubList.get(1).getColumnName().toString() : "");
                                    intent1.putExtra("logourl", recSubList.get(1).getImgUrl() == null ? null : recSubList.get(1).getImgUrl() + (recSubList.get(1).getImgUrl() != null && (recSubList.get(1).getImgUrl().toString().endsWith(".gif") || recSubList.get(1).getImgUrl().toString().endsWith(".GIF")) ? img_equal : img_equals));
                                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair.create((View) imageView1, recSubList.get(1).getColumnID() + ""));

                                    if (Subscribe_style == 0) {
                                        LogUtil.warn("zzz", "SubDetailActivityK得到订阅的样式值：" + Subscribe_style);
                                        intent1.setClass(context, SubDetailActivityK.class);
                                    } else {
                                        LogUtil.warn("zzz", "NewSubDetailActivityK得到订阅的样式值：" + Subscribe_style);
                                        intent1.setClass(context, NewSubDetailActivityK.class);
                                    }
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        context.startActivity(intent1, options.toBundle());
                                    } else
                                        context.startActivity(intent1);
                                }

                            }
                        });

                        final ImageView imageView2 = singleViewHolder.ivRecItem3;
                        singleViewHolder.layRecItem3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!AccessGuard.isClickTooSoon()) {
                                    Intent intent1 = new Intent();
                                    intent1.putExtra("",
                                            "" + recSubList.get(2).getColumnID() != null && !(recSubList.get(2).getColumnID() + "").equals("") ? recSubList.get(2).getColumnID() + "" : ""
                                    );
                                    intent1.putExtra("news_title", recSubList.get(2).getColumnName() != null && !recSubList.get(2).getColumnName().equals("") ? recSubList.get(2).getColumnName().toString() : "");
                                    intent1.putExtra("columnFullName", recSubList.get(2).getColumnName() != null && !recSubList.get(2).getColumnName().equals("") ? recSubList.get(2).getColumnName().toString() : "");
                                    intent1.putExtra("logourl", recSubList.get(2).getImgUrl() == null ? null : recSubList.get(2).getImgUrl() + (recSubList.get(2).getImgUrl() != null && (recSubList.get(2).getImgUrl().toString().endsWith(".gif") || recSubList.get(2).getImgUrl().toString().endsWith(".GIF")) ? img_equal : img_equals));
                                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair.create((View) imageView2, recSubList.get(2).getColumnID() + ""));

                                    if (Subscribe_style == 0) {
                                        LogUtil.warn("zzz", "SubDetailActivityK得到订阅的样式值：" + Subscribe_style);
                                        intent1.setClass(context, SubDetailActivityK.class);
                                    } else {
                                        LogUtil.warn("zzz", "NewSubDetailActivityK得到订阅的样式值：" + Subscribe_style);
                                        intent1.setClass(context, NewSubDetailActivityK.class);
                                    }
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        context.startActivity(intent1, options.toBundle());
                                    } else
                                        context.startActivity(intent1);
                                }


                            }
                        });

                        final ImageView imageView3 = singleViewHolder.ivRecItem4;
                        singleViewHolder.layRecItem4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!AccessGuard.isClickTooSoon()) {
                                    Intent intent1 = new Intent();
                                    intent1.putExtra("",
                                            "" + recSubList.get(3).getColumnID() != null && !(recSubList.get(3).getColumnID() + "").equals("") ? recSubList.get(3).getColumnID() + "" : ""
                                    );
                                    intent1.putExtra("news_title", recSubList.get(3).getColumnName() != null && !recSubList.get(3).getColumnName().equals("") ? recSubList.get(3).getColumnName().toString() : "");
                                    intent1.putExtra("columnFullName", recSubList.get(3).getColumnName() != null && !recSubList.get(3).getColumnName().equals("") ? recSubList.get(3).getColumnName().toString() : "");
                                    intent1.putExtra("logourl", recSubList.get(3).getImgUrl() == null ? null : recSubList.get(3).getImgUrl() + (recSubList.get(3).getImgUrl() != null && (recSubList.get(3).getImgUrl().toString().endsWith(".gif") || recSubList.get(3).getImgUrl().toString().endsWith(".GIF")) ? img_equal : img_equals));
                                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair.create((View) imageView3, recSubList.get(3).getColumnID() + ""));

                                    if (Subscribe_style == 0) {
                                        LogUtil.warn("zzz", "SubDetailActivityK得到订阅的样式值：" + Subscribe_style);
                                        intent1.setClass(context, SubDetailActivityK.class);
                                    } else {
                                        LogUtil.warn("zzz", "NewSubDetailActivityK得到订阅的样式值：" + Subscribe_style);
                                        intent1.setClass(context, NewSubDetailActivityK.class);
                                    }
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        context.startActivity(intent1, options.toBundle());
                                    } else
                                        context.startActivity(intent1);
                                }


                            }
                        });
                        // The "more" header appears only for four or more entries and passes
                        // subColumnId, a field set by whichever row was bound last.
                        if (recSubList.size() >= 4) {
                            singleViewHolder.tvRecTitle.setVisibility(View.VISIBLE);
                            singleViewHolder.layRecTitle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!AccessGuard.isClickTooSoon()) {
                                        Intent intent1 = new Intent();
                                        intent1.setClass(context, SubHomeMoreActivityK.class);
                                        intent1.putExtra("", subColumnId);
                                        context.startActivity(intent1);
                                    }
                                }
                            });
                        } else {
                            singleViewHolder.tvRecTitle.setVisibility(View.GONE);
                        }
                    }
                } else {
                    View view = new View(context);
                    view.setMinimumHeight(0);
                }
                break;
            }
            // Quick notices parsed from noticeJson: noticeType 2 shows a scrolling marquee, and
            // other types show up to three fixed items.
            case typeQuick: {
                final ViewHolderQuick viewHolderQuick = (ViewHolderQuick) holder;
                if (noticeJson != null) {
                    // The marquee is stopped before startWithList gives it a new list.
                    viewHolderQuick.quickMarquee.stopScroll();
                    final NoticeColumn noticeColumn = NoticeColumn.objectFromData(noticeJson);

                    if (noticeColumn.getColumn().getNoticeType() == 2) {
                        viewHolderQuick.newsListQuickMarqueeItem.setVisibility(View.VISIBLE);
                        viewHolderQuick.newsListQuickNormalItem.setVisibility(View.GONE);

                        // The top view shows only when there are no header items.
                        viewHolderQuick.vQuickTop.setVisibility(headerList == null || headerList.size() <= 0 ? View.VISIBLE : View.GONE);
                        if (themeData.themeGray == 1) {
                            Glide.with(context)
                                    .load(noticeColumn.getColumn().getImgUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .placeholder(R.drawable.new_list_quick_item_image)
                                    .fitCenter()
                                    .bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool()))
                                    .into(viewHolderQuick.imgQuickMarquee);
                        } else {
                            Glide.with(context)
                                    .load(noticeColumn.getColumn().getImgUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .placeholder(R.drawable.new_list_quick_item_image)
                                    .fitCenter()
                                    .into(viewHolderQuick.imgQuickMarquee);
                        }

                        List<String> titles = new ArrayList<>();

                        context.getResources().getInteger(R.integer.news_list_quick_number);
                        // Marquee titles are the first noticeCount notices, or all of them when
                        // fewer exist. Example: noticeCount 5 with 3 notices shows 3.
                        int noticeCount = noticeColumn.getColumn().getNoticeCount();
                        int size = noticeColumn.getList().size();


                        if (size >= noticeCount) {
                            for (int j = 0; j < noticeCount; j++) {
                                titles.add(noticeColumn.getList().get(j).getTitle());
                            }
                        } else {
                            for (int j = 0; j < size; j++) {
                                titles.add(noticeColumn.getList().get(j).getTitle());
                            }
                        }
                        viewHolderQuick.quickMarquee.setOnClickListener(viewHolderQuick.quickMarquee);
                        viewHolderQuick.quickMarquee.startWithList(titles);
                        // A tapped marquee item is serialised with Gson, flattened by
                        // parseJsonToMap and opened through openArticle.
                        viewHolderQuick.quickMarquee.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int index) {
                                String json = new Gson().toJson(noticeColumn.getList().get(index));
                                HashMap<String, String> articleMap = parseJsonToMap(json);
                                if (articleMap != null) {

                                    openArticle(null, articleMap);
                                }
                            }
                        });
                        // The image opens the full notice list with listStyle 1.
                        viewHolderQuick.imgQuickMarquee.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!AccessGuard.isClickTooSoon()) {
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("topStyle", 1);
                                    bundle.putInt("listStyle", 1);
                                    bundle.putSerializable("column", ColumnBeanConverter.toColumn(noticeColumn));
                                    intent.putExtras(bundle);
                                    intent.setClass(context, NewsColumnListActivity.class);
                                    context.startActivity(intent);
                                }

                            }
                        });
                        // The "more" control appears only when there is more than one notice.
                        if (size > 1) {
                            viewHolderQuick.txtMoreQuick.setVisibility(View.VISIBLE);
                            viewHolderQuick.txtMoreQuick.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!AccessGuard.isClickTooSoon()) {
                                        Intent intent = new Intent();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("topStyle", 1);
                                        bundle.putInt("listStyle", 1);
                                        bundle.putSerializable("column", ColumnBeanConverter.toColumn(noticeColumn));
                                        intent.putExtras(bundle);
                                        intent.setClass(context, NewsColumnListActivity.class);
                                        context.startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            viewHolderQuick.txtMoreQuick.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolderQuick.newsListQuickMarqueeItem.setVisibility(View.GONE);
                        viewHolderQuick.newsListQuickNormalItem.setVisibility(View.VISIBLE);
                        // Column names longer than 6 characters are cut to 6, and each tag to 3.
                        String columnName = noticeColumn.getColumn().getColumnName();
                        if (columnName.length() > 6) {
                            columnName = columnName.substring(0, 6);
                        }
                        tag = noticeColumn.getList().get(0).getTag();
                        if (tag != null && tag.length() > 3) {
                            tag = tag.substring(0, 3);
                        }
                        viewHolderQuick.vQuickTop.setVisibility(headerList == null || headerList.size() <= 0 ? View.VISIBLE : View.GONE);
                        viewHolderQuick.tvQuickTitle.setText(columnName);

                        if (themeData.themeGray == 1) {
                            viewHolderQuick.vQuickTitle.setBackgroundColor(context.getResources().getColor(R.color.one_key_grey));
                        } else if (themeData.themeGray == 0) {
                            viewHolderQuick.vQuickTitle.setBackgroundColor(Color.parseColor(themeData.themeColor));
                        }
                        // articleSize decides how many items show: 3 or more shows three plus
                        // "more" with listStyle 2, 2 shows two and 1 shows one; the list must hold
                        // at least that many entries.
                        if (noticeColumn.getColumn().getArticleSize() >= 3) {
                            viewHolderQuick.layQuickMore.setVisibility(View.VISIBLE);
                            viewHolderQuick.layQuickItem3.setVisibility(View.VISIBLE);
                            viewHolderQuick.layQuickItem2.setVisibility(View.VISIBLE);
                            viewHolderQuick.tvQuickItem1.setText(noticeColumn.getList().get(0).getTitle());
                            viewHolderQuick.tvQuickItem2.setText(noticeColumn.getList().get(1).getTitle());
                            viewHolderQuick.tvQuickItem3.setText(noticeColumn.getList().get(2).getTitle());
                            viewHolderQuick.tvQuickTag1.setVisibility(noticeColumn.getList().get(0).getTag() == null || noticeColumn.getList().get(0).getTag().equals("") ? View.GONE : View.VISIBLE);
                            viewHolderQuick.tvQuickTag2.setVisibility(noticeColumn.getList().get(1).getTag() == null || noticeColumn.getList().get(1).getTag().equals("") ? View.GONE : View.VISIBLE);
                            viewHolderQuick.tvQuickTag3.setVisibility(noticeColumn.getList().get(2).getTag() == null || noticeColumn.getList().get(2).getTag().equals("") ? View.GONE : View.VISIBLE);
                            String  tag2 = noticeColumn.getList().get(1).getTag();
                            String  tag3 = noticeColumn.getList().get(2).getTag();
                            if (tag2 != null && tag2.length() > 3) {
                                tag2 = tag2.substring(0, 3);
                            }

                            if (tag3 != null && tag3.length() > 3) {
                                tag3 = tag3.substring(0, 3);
                            }

                            viewHolderQuick.tvQuickTag1.setText(tag);
                            viewHolderQuick.tvQuickTag2.setText(tag2);
                            viewHolderQuick.tvQuickTag3.setText(tag3);
                            viewHolderQuick.layQuickItem2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String json = new Gson().toJson(noticeColumn.getList().get(1));
                                    HashMap<String, String> articleMap = parseJsonToMap(json);
                                    if (articleMap != null) {

                                        openArticle(null, articleMap);
                                    }
                                }
                            });
                            viewHolderQuick.layQuickItem3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String json = new Gson().toJson(noticeColumn.getList().get(2));
                                    HashMap<String, String> articleMap = parseJsonToMap(json);
                                    if (articleMap != null) {

                                        openArticle(null, articleMap);
                                    }
                                }
                            });
                            viewHolderQuick.layQuickMore.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!AccessGuard.isClickTooSoon()) {
                                        Intent intent = new Intent();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("topStyle", 1);
                                        bundle.putInt("listStyle", 2);
                                        bundle.putSerializable("column", ColumnBeanConverter.toColumn(noticeColumn));
                                        intent.putExtras(bundle);
                                        intent.setClass(context, NewsColumnListActivity.class);
                                        context.startActivity(intent);
                                    }

                                }
                            });
                            if (themeData.themeGray == 1) {
                                viewHolderQuick.tvQuickTag1.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderQuick.tvQuickTag2.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                viewHolderQuick.tvQuickTag3.setTextColor(context.getResources().getColor(R.color.one_key_grey));

                                ((GradientDrawable) viewHolderQuick.tvQuickTag1.getBackground()).setStroke(1, context.getResources().getColor(R.color.one_key_grey));
                                ((GradientDrawable) viewHolderQuick.tvQuickTag2.getBackground()).setStroke(1, context.getResources().getColor(R.color.one_key_grey));
                                ((GradientDrawable) viewHolderQuick.tvQuickTag3.getBackground()).setStroke(1, context.getResources().getColor(R.color.one_key_grey));

                            } else if (themeData.themeGray == 0) {
                                viewHolderQuick.tvQuickTag1.setTextColor(Color.parseColor(themeData.themeColor));
                                viewHolderQuick.tvQuickTag2.setTextColor(Color.parseColor(themeData.themeColor));
                                viewHolderQuick.tvQuickTag3.setTextColor(Color.parseColor(themeData.themeColor));

                                ((GradientDrawable) viewHolderQuick.tvQuickTag1.getBackground()).setStroke(1, Color.parseColor(themeData.themeColor));
                                ((GradientDrawable) viewHolderQuick.tvQuickTag2.getBackground()).setStroke(1, Color.parseColor(themeData.themeColor));
                                ((GradientDrawable) viewHolderQuick.tvQuickTag3.getBackground()).setStroke(1, Color.parseColor(themeData.themeColor));

                            }
                        } else {
                            viewHolderQuick.layQuickMore.setVisibility(View.GONE);
                            viewHolderQuick.layQuickItem3.setVisibility(View.GONE);
                            if (noticeColumn.getColumn().getArticleSize() == 2) {
                                String  tag2 = noticeColumn.getList().get(1).getTag();
                                if (tag2 != null && tag2.length() > 3) {
                                    tag2 = tag2.substring(0, 3);
                                }

                                viewHolderQuick.layQuickItem2.setVisibility(View.VISIBLE);
                                viewHolderQuick.tvQuickItem1.setText(noticeColumn.getList().get(0).getTitle());
                                viewHolderQuick.tvQuickItem2.setText(noticeColumn.getList().get(1).getTitle());
                                viewHolderQuick.tvQuickTag1.setVisibility(noticeColumn.getList().get(0).getTag() == null || noticeColumn.getList().get(0).getTag().equals("") ? View.GONE : View.VISIBLE);
                                viewHolderQuick.tvQuickTag2.setVisibility(noticeColumn.getList().get(1).getTag() == null || noticeColumn.getList().get(1).getTag().equals("") ? View.GONE : View.VISIBLE);
                                viewHolderQuick.tvQuickTag1.setText(tag);
                                viewHolderQuick.tvQuickTag2.setText(tag2);
                                viewHolderQuick.layQuickItem2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String json = new Gson().toJson(noticeColumn.getList().get(1));
                                        HashMap<String, String> articleMap = parseJsonToMap(json);
                                        if (articleMap != null) {

                                            openArticle(null, articleMap);
                                        }
                                    }
                                });
                                if (themeData.themeGray == 1) {
                                    viewHolderQuick.tvQuickTag1.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                                    viewHolderQuick.tvQuickTag2.setTextColor(context.getResources().getColor(R.color.one_key_grey));

                                    ((GradientDrawable) viewHolderQuick.tvQuickTag1.getBackground()).setStroke(1, context.getResources().getColor(R.color.one_key_grey));
                                    ((GradientDrawable) viewHolderQuick.tvQuickTag2.getBackground()).setStroke(1, context.getResources().getColor(R.color.one_key_grey));

                                } else if (themeData.themeGray == 0) {
                                    viewHolderQuick.tvQuickTag1.setTextColor(Color.parseColor(themeData.themeColor));
                                    viewHolderQuick.tvQuickTag2.setTextColor(Color.parseColor(themeData.themeColor));

                                    ((GradientDrawable) viewHolderQuick.tvQuickTag1.getBackground()).setStroke(1, Color.parseColor(themeData.themeColor));
                                    ((GradientDrawable) viewHolderQuick.tvQuickTag2.getBackground()).setStroke(1, Color.parseColor(themeData.themeColor));

                                }
                            } else if (noticeColumn.getColumn().getArticleSize() == 1) {
                                viewHolderQuick.layQuickItem2.setVisibility(View.GONE);
                                viewHolderQuick.tvQuickItem1.setText(noticeColumn.getList().get(0).getTitle());
                                viewHolderQuick.tvQuickTag1.setVisibility(noticeColumn.getList().get(0).getTag() == null || noticeColumn.getList().get(0).getTag().equals("") ? View.GONE : View.VISIBLE);

                                viewHolderQuick.tvQuickTag1.setText(tag);
                                if (themeData.themeGray == 1) {
                                    viewHolderQuick.tvQuickTag1.setTextColor(context.getResources().getColor(R.color.one_key_grey));

                                    ((GradientDrawable) viewHolderQuick.tvQuickTag1.getBackground()).setStroke(1, context.getResources().getColor(R.color.one_key_grey));

                                } else if (themeData.themeGray == 0) {
                                    viewHolderQuick.tvQuickTag1.setTextColor(Color.parseColor(themeData.themeColor));

                                    ((GradientDrawable) viewHolderQuick.tvQuickTag1.getBackground()).setStroke(1, Color.parseColor(themeData.themeColor));
                                }
                            }

                        }
                        // Item 1 opens the first notice for every articleSize.
                        viewHolderQuick.layQuickItem1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String json = new Gson().toJson(noticeColumn.getList().get(0));
                                HashMap<String, String> articleMap = parseJsonToMap(json);
                                if (articleMap != null) {

                                    openArticle(null, articleMap);
                                }
                            }
                        });
                    }
                }
                break;
            }
            // Special column header. Its column entity also recomputes the shared showReadCount,
            // showLiveReadCount and showPublishTime fields, so later rows use these values.
            case typeSpecialColumn: {
                if (specialJson != null) {
                    final NewsSpecialDataResponse.ColumnEntity columnEntity = NewsSpecialDataResponse.ColumnEntity.objectFromData(specialJson);

                    String readCount1 = context.getString(R.string.isShowReadCount);
                    String readCount2 = context.getString(R.string.isShowLiveReadCount);
                    // Same precedence as the constructor, using the entity's showColRead; without
                    // ThemeData the keyword flag applies through !hideReadCountFlag.
                    if (themeData != null && themeData.isHideAllReadCount) {
                        showReadCount = false;
                        showLiveReadCount = false;
                    } else {
                        if (themeData != null && !themeData.isHideAllReadCount) {

                            if (columnEntity != null && columnEntity.showColRead != null && columnEntity.showColRead.equals("1")) {
                                showReadCount = false;
                                showLiveReadCount = false;
                            } else {
                                if (!StringUtil.isEmpty(readCount1) && readCount1.equals("0")) {
                                    showReadCount = false;
                                } else {

                                    showReadCount = true;
                                }
                                if (!StringUtil.isEmpty(readCount2) && readCount2.equals("0")) {
                                    showLiveReadCount = false;
                                } else {
                                    showLiveReadCount = true;
                                }
                            }
                        } else {
                            if (!StringUtil.isEmpty(readCount1) && readCount1.equals("0")) {
                                showReadCount = false;

                            } else {
                                showReadCount = !hideReadCountFlag;

                            }
                            if (!StringUtil.isEmpty(readCount2) && readCount2.equals("0")) {
                                showLiveReadCount = false;
                            } else {
                                showLiveReadCount = !hideReadCountFlag;
                            }
                        }
                    }
                    // Publish time likewise, using the entity's showColPubTime.
                    String show_pub_date = context.getString(R.string.isShowPublishTime);
                    if (themeData != null && themeData.isHideAllPublishDate) {
                        showPublishTime = false;
                    } else if (themeData != null && !themeData.isHideAllPublishDate) {
                        if (columnEntity != null && columnEntity.showColPubTime != null && columnEntity.showColPubTime.equals("1")) {
                            showPublishTime = false;
                        } else if (!StringUtil.isEmpty(show_pub_date) && show_pub_date.equals("0")) {
                            showPublishTime = false;
                        } else {
                            showPublishTime = true;
                        }

                    } else {
                        if (!StringUtil.isEmpty(show_pub_date) && show_pub_date.equals("0")) {
                            showPublishTime = false;
                        } else {
                            showPublishTime = true;
                        }
                    }

                    if (columnEntity != null) {
                        // With specialSub the count shows in tvSpecialNum and the title reads "/"
                        // + specialTotal + three spaces + the column name.
                        if (specialSub != null) {
                            ((ViewHolderSpecial) holder).tvSpecialNum.setVisibility(View.VISIBLE);
                            ((ViewHolderSpecial) holder).tvSpecialNum.setText(specialSub);

                            if (themeData.themeGray == 1) {
                                ((ViewHolderSpecial) holder).tvSpecialNum.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                            } else if (themeData.themeGray == 0) {
                                ((ViewHolderSpecial) holder).tvSpecialNum.setTextColor(Color.parseColor(themeData.themeColor));
                            }

                            ((ViewHolderSpecial) holder).tvSpecialTitle.setText("/" + specialTotal + "   " + columnEntity.getColumnName());
                        } else {
                            ((ViewHolderSpecial) holder).tvSpecialNum.setVisibility(View.GONE);
                            ((ViewHolderSpecial) holder).tvSpecialTitle.setText(columnEntity.getColumnName());
                        }

                        ((ViewHolderSpecial) holder).tvSpecialMore.setVisibility(columnEntity.hasMore ? View.VISIBLE : View.INVISIBLE);
                        ((ViewHolderSpecial) holder).tvSpecialMore.setOnClickListener(new View.OnClickListener() {
                            // The "more" control stays in the layout as INVISIBLE when hasMore is
                            // false; a tap opens the special's full list with listStyle 1.
                            @Override
                            public void onClick(View view) {
                                if (!AccessGuard.isClickTooSoon()) {

                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("topStyle", 1);
                                    bundle.putInt("listStyle", 1);
                                    bundle.putSerializable("column", ColumnBeanConverter.toColumn(columnEntity));
                                    intent.putExtras(bundle);
                                    intent.setClass(context, NewsColumnListActivity.class);
                                    context.startActivity(intent);
                                }
                            }
                        });
                    }
                }
                break;
            }
            // Horizontal subscription list; the container is cleared first, so each bind shows the
            // current row's list.
            case typeRecSub: {
                if (recSubList != null && recSubList.size() > 0) {
                    final SubHorizotalList subHorizotalList = new SubHorizotalList(activity, context, recName, parentID, recSubList, 2, recTag, 2);
                    ViewHolderRecSub viewHolder = (ViewHolderRecSub) holder;
                    if (viewHolder.layoutGallery != null) {
                        viewHolder.layoutGallery.removeAllViews();
                        viewHolder.layoutGallery.setVisibility(View.VISIBLE);
                    }

                    if (subHorizotalList != null) {
                        if (viewHolder.layoutGallery.getChildCount() < 1) {
                            viewHolder.layoutGallery.addView(subHorizotalList);
                        }
                    }
                } else {
                    ((ViewHolderRecSub) holder).layoutGallery.setVisibility(View.GONE);
                }

                break;
            }
            // Single subscription: the first entry's logo and the row's recName, with "more"
            // opening its detail screen.
            case typeSingleSub: {
                if (recSubList != null && recSubList.size() > 0) {
                    String subImgUrl = recSubList.get(0).getImgUrl();
                    Glide.with(context).load(subImgUrl).into(((ViewHolderSingleSub) holder).itemSingleSubTitleCiv);
                }
                ViewHolderSingleSub viewHolder = (ViewHolderSingleSub) holder;
                viewHolder.singleSubTv.setText(StringUtil.isEmpty(recName) ? "" : recName);
                final int Subscribe_style = context.getResources().getInteger(R.integer.Subscribe_style);
                viewHolder.singleSubMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Checked at tap time, so an empty list makes the tap do nothing.
                        if (recSubList.size() > 0 && !AccessGuard.isClickTooSoon()) {
                            Intent intent1 = new Intent();
                            intent1.putExtra("", "" + recSubList.get(0).getColumnID());
                            intent1.putExtra("news_title", "" + recSubList.get(0).getColumnName());
                            intent1.putExtra("columnFullName", "" + recSubList.get(0).getColumnName());
                            intent1.putExtra("logourl", recSubList.get(0).getImgUrl() == null ? null : recSubList.get(0).getImgUrl() + (recSubList.get(0).getImgUrl() != null && (recSubList.get(0).getImgUrl().toString().endsWith(".gif") || recSubList.get(0).getImgUrl().toString().endsWith(".GIF")) ? img_equal : img_equals));
                            if (Subscribe_style == 0) {
                                LogUtil.warn("zzz", "SubDetailActivityK得到订阅的样式值：" + Subscribe_style);
                                intent1.setClass(context, SubDetailActivityK.class);
                            } else {
                                LogUtil.warn("zzz", "NewSubDetailActivityK得到订阅的样式值：" + Subscribe_style);
                                intent1.setClass(context, NewSubDetailActivityK.class);
                            }
                            context.startActivity(intent1);
                        }
                    }
                });
                break;
            }
            // Special articles (isTop 0 only) go to SingleSpecialHorizotalList together with the
            // time keys and the current display switches.
            case typeSingleSpecial: {
                if (articleList != null && articleList.size() > 0) {
                    final SingleSpecialHorizotalList singleSpecialHorizotalList = new SingleSpecialHorizotalList(activity, context, recName, parentID, articleList, 1, recSubList, hideReadCountFlag, recTag, liveStartLabel, liveEndLabel, map, activeStartKey, showReadCount, showPublishTime, 2);
                    ViewHolderSingleSpecial viewHolder = (ViewHolderSingleSpecial) holder;

                    if (viewHolder.layoutGallery != null) {
                        viewHolder.layoutGallery.removeAllViews();
                        viewHolder.layoutGallery.setVisibility(View.VISIBLE);
                    }
                    if (singleSpecialHorizotalList != null) {
                        if (viewHolder.layoutGallery.getChildCount() < 1) {
                            viewHolder.layoutGallery.addView(singleSpecialHorizotalList);
                        }
                    }
                } else {
                    ((ViewHolderSingleSpecial) holder).layoutGallery.setVisibility(View.GONE);
                }

                break;
            }
            // Several specials from recSubList in a horizontal list; the container is cleared on
            // each bind.
            case typeMoreSpecial: {
                if (recSubList != null && recSubList.size() > 0) {
                    final MoreSpecialHorizotalList moreSpecialHorizotalList = new MoreSpecialHorizotalList(activity, context, recName, parentID, recSubList, 1, recTag, 2);
                    ViewHolderMoreSpecial viewHolder = (ViewHolderMoreSpecial) holder;

                    if (viewHolder.layoutGallery != null) {
                        viewHolder.layoutGallery.removeAllViews();
                        viewHolder.layoutGallery.setVisibility(View.VISIBLE);
                    }
                    if (moreSpecialHorizotalList != null) {
                        if (viewHolder.layoutGallery.getChildCount() < 1) {
                            viewHolder.layoutGallery.addView(moreSpecialHorizotalList);
                        }
                    }
                } else {
                    ((ViewHolderMoreSpecial) holder).layoutGallery.setVisibility(View.GONE);
                }

                break;
            }
            default:
                break;
        }
    }

	private int listState;

	class ViewHolderImageNomal extends RecyclerView.ViewHolder implements View.OnClickListener {

		@Bind(R.id.item_sub_home_nomal_title_lay)
		LinearLayout layNewsNomalTitle;

		@Bind(R.id.tv_news_item_title)
		TextView tvNewsItemTitle;

		@Bind(R.id.tv_news_item_tag)
		TextView tvNewsItemTag;

		@Bind(R.id.tv_news_item_publish_time)
		TextView tvNewsItemPublishTime;

		@Bind(R.id.tv_comment_count)
		TextView tvCommentCount;

		@Bind(R.id.tv_read_count)
		TextView tvReadCount;

		@Bind(R.id.item_sub_home_nomal_context_lay)
		LinearLayout layNewsNomalContext;

		@Bind(R.id.imagelist_count)
		TextView imagelistCount;
		@Bind(R.id.image_station)
		LinearLayout imageStation;

		@Bind(R.id.news_list_nomal_img_view)
		View newsListNomalImgView;

		@Bind(R.id.sa_img_news_round_image1)
		ImageView saImgNewsImageRou1;

		@Bind(R.id.sa_img_news_round_image2)
		ImageView saImgNewsImageRou2;

		@Bind(R.id.sa_img_news_round_image3)
		ImageView saImgNewsImageRou3;

		@Bind(R.id.img_comment_count)
		ImageView imgCommentCount;

		@Bind(R.id.img_read_count)
		ImageView imgReadCount;

		@Bind(R.id.img_time_ico)
		ImageView imgTimeIco;

		public ViewHolderImageNomal(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(this);
		}

		/**
		 * Forwards the adapter position to itemClickListener when one is set; the position may be
		 * NO_POSITION (-1) while the holder has no current position.
		 */
		@Override
		public void onClick(View view) {
			if (itemClickListener != null) {
				itemClickListener.onItemClick(getAdapterPosition());
			}
		}
	}

	/**
	 * Holder for normal rows with both the single-image and the three-image includes; the fields
	 * ending in 1 are the ones the three-image branch fills.
	 */
	class ViewHolderNomal extends RecyclerView.ViewHolder implements View.OnClickListener {

		@Bind(R.id.news_list_nomal_par_lay)
		LinearLayout layNewsNomalContext;

		@Bind(R.id.fl_news_list_nomal_left_image)
		FrameLayout flNewsListNomalLeftImage;

		@Bind(R.id.include_news_list_item_include_nomal)
		View includeNewsListItemIncludeNomal;

		@Bind(R.id.include_news_list_item_include_nomal_three_images)
		View includeNewsListItemIncludeNomalThreeImages;

		@Bind(R.id.fl_news_list_nomal_right_image)
		FrameLayout flNewsListNomalRightImage;

		@Bind(R.id.item_sub_home_nomal_title_lay)
		LinearLayout layNewsNomalTitle;

		@Bind(R.id.sa_img_news_image_rou)
		ImageView saImgNewsImageRou;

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

		@Bind(R.id.tv_news_item_title_1)
		TextView tvNewsItemTitle1;

		@Bind(R.id.tv_news_item_tag_1)
		TextView tvNewsItemTag1;

		@Bind(R.id.img_news_item_tag)
		ImageView imgNewsItemTag;
		@Bind(R.id.img_news_item_tag_1)
		ImageView imgNewsItemTag1;

		@Bind(R.id.tv_news_item_publish_time)
		TextView tvNewsItemPublishTime;

		@Bind(R.id.tv_news_item_publish_time_1)
		TextView tvNewsItemPublishTime1;

		@Bind(R.id.sa_img_news_image_right_rou)
		ImageView saImgNewsImageRightRou;

		@Bind(R.id.view_nomal_line)
		View viewNomalLine;

		@Bind(R.id.img_comment_ico)
		ImageView imgCommentIco;

		@Bind(R.id.tv_comment_count)
		TextView tvCommentCount;

		@Bind(R.id.tv_comment_count_1)
		TextView tvCommentCount1;

		@Bind(R.id.readCount_ico)
		ImageView readCountIco;

		@Bind(R.id.tv_read_count)
		TextView tvReadCount;

		@Bind(R.id.tv_news_item_abstract)
		TextView tvNewsItemAbstract;

		@Bind(R.id.tv_news_item_living_time)
		TextView tvNewsItemLivingTime;

		@Bind(R.id.tv_news_living_reminder_right)
		TextView tvNewsLivingReminderRight;

		@Bind(R.id.tv_news_item_type)
		TextView tvNewsItemType;

		@Bind(R.id.tv_news_living_reminder)
		TextView tvNewsLivingReminder;

		@Bind(R.id.tv_read_count_1)
		TextView tvReadCount1;

		public ViewHolderNomal(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			if (itemClickListener != null) {
				itemClickListener.onItemClick(getAdapterPosition());
			}
		}
	}

	/**
	 * Shared by activity, big and big-activity rows and inflated from three layouts, so each
	 * layout must hold every id bound here.
	 */
	class ViewHolderBig extends RecyclerView.ViewHolder implements View.OnClickListener {
		@Bind(R.id.item_sub_home_big_title_lay)
		LinearLayout layNewsBigTitle;

		@Bind(R.id.item_sub_home_big_context_lay)
		LinearLayout layNewsItemBigLay;

		@Bind(R.id.tv_news_item_title)
		TextView tvNewsItemTitle;

		@Bind(R.id.tv_news_item_tag)
		TextView tvNewsItemTag;

		@Bind(R.id.tv_news_living_reminder)
		TextView tvNewsLivingReminder;

		@Bind(R.id.news_item_big_top_view)
		View newsItemBigTopView;

		@Bind(R.id.tv_news_item_type)
		TextView tvNewsItemType;

		@Bind(R.id.tv_news_item_publish_time)
		TextView tvNewsItemPublishTime;

		@Bind(R.id.rfl_news_item_big_image)
		RatioFrameLayout rflNewsItemBigImage;

		@Bind(R.id.img_news_item_big_riv_image)
		ImageView imgNewsItemBigImageRou;

		@Bind(R.id.tv_news_item_abstract)
		TextView tvNewsItemAbstract;

		@Bind(R.id.img_news_item_tag)
		ImageView imgNewsItemTag;

		@Bind(R.id.img_news_item_time_icon)
		ImageView imgNewsItemTimeIcon;

		@Bind(R.id.tv_news_item_living_time)
		TextView tvNewsItemLivingTime;

		@Bind(R.id.img_comment_count_ico)
		ImageView imgCommentCountIco;

		@Bind(R.id.tv_comment_count)
		TextView tvCommentCount;

		@Bind(R.id.img_read_count_ico)
		ImageView imgReadCountIco;

		@Bind(R.id.tv_read_count)
		TextView tvReadCount;

		public ViewHolderBig(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			if (itemClickListener != null) {
				itemClickListener.onItemClick(getAdapterPosition());
			}
		}
	}

	/**
	 * Ad holder; no item click is wired for it.
	 */
	static class ViewHolderAd extends RecyclerView.ViewHolder {

		@Bind(R.id.news_list_ad_item_v)
		View vNewsItem;

		@Bind(R.id.img_news_item_image)
		ImageView imgNewsItemImage;
		@Bind(R.id.img_news_item_round_image)
		ImageView imgNewsItemImageRou;

		@Bind(R.id.tv_news_item_title)
		TextView tvNewsItemTitle;

		@Bind(R.id.layoutAdRatio)
		RatioFrameLayout layoutAdRatio;

		public ViewHolderAd(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Gallery container that receives the sub-column grid.
	 */
	static class ViewHolderSubColumn extends RecyclerView.ViewHolder {

		@Bind(R.id.ll_gallery)
		LinearLayout layoutGallery;

		public ViewHolderSubColumn(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Holds both the logged-in slots and the logged-out grid; binding shows one and hides the
	 * other.
	 */
	static class ViewHolderRec extends RecyclerView.ViewHolder {
		@Bind(R.id.item_sub_home_rec_lay1)
		LinearLayout layRecItem1;
		@Bind(R.id.item_sub_home_rec_iv1)
		ImageView ivRecItem1;
		@Bind(R.id.item_sub_home_rec_tv1)
		TextView tvRecItem1;

		@Bind(R.id.item_sub_home_rec_lay2)
		LinearLayout layRecItem2;
		@Bind(R.id.item_sub_home_rec_iv2)
		ImageView ivRecItem2;
		@Bind(R.id.item_sub_home_rec_tv2)
		TextView tvRecItem2;

		@Bind(R.id.item_sub_home_rec_lay3)
		LinearLayout layRecItem3;
		@Bind(R.id.item_sub_home_rec_iv3)
		ImageView ivRecItem3;
		@Bind(R.id.item_sub_home_rec_tv3)
		TextView tvRecItem3;

		@Bind(R.id.item_sub_home_rec_lay4)
		LinearLayout layRecItem4;
		@Bind(R.id.item_sub_home_rec_iv4)
		ImageView ivRecItem4;
		@Bind(R.id.item_sub_home_rec_tv4)
		TextView tvRecItem4;

		@Bind(R.id.item_sub_home_rec_lay)
		LinearLayout layRecTitle;
		@Bind(R.id.item_sub_home_rec_tv)
		TextView tvRecTitle;
		@Bind(R.id.item_sub_home_rec_logouts)
		LinearLayout itemSubHomeRecLogouts;
		@Bind(R.id.item_sub_home_rec_logins)
		LinearLayout itemSubHomeRecLogins;

		@Bind(R.id.sub_recommend_gv)
		GridView subRecommendGv;

		@Bind(R.id.sub_recommend_tv)
		TextView subRecommendTv;

		ViewHolderRec(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

/**
 * Holds both the marquee view and the fixed-items view; binding shows one and hides the other.
 */
static class ViewHolderQuick extends RecyclerView.ViewHolder {

    @Bind(R.id.news_list_quick_normal_item)
    LinearLayout newsListQuickNormalItem;
    @Bind(R.id.news_quick_title_tv)
    TextView tvQuickTitle;
    @Bind(R.id.news_quick_title_v)
    View vQuickTitle;
    @Bind(R.id.news_quick_top_v)
    View vQuickTop;
    @Bind(R.id.news_quick_item_lay1)
    LinearLayout layQuickItem1;
    @Bind(R.id.news_quick_item_tag_tv1)
    TextView tvQuickTag1;
    @Bind(R.id.news_quick_item_context_tv1)
    TextView tvQuickItem1;
    @Bind(R.id.news_quick_item_lay2)
    LinearLayout layQuickItem2;
    @Bind(R.id.news_quick_item_tag_tv2)
    TextView tvQuickTag2;
    @Bind(R.id.news_quick_item_context_tv2)
    TextView tvQuickItem2;
    @Bind(R.id.news_quick_item_lay3)
    LinearLayout layQuickItem3;
    @Bind(R.id.news_quick_item_tag_tv3)
    TextView tvQuickTag3;
    @Bind(R.id.news_quick_item_context_tv3)
    TextView tvQuickItem3;
    @Bind(R.id.news_quick_more_lay)
    LinearLayout layQuickMore;
    @Bind(R.id.txt_more_quick)
    RelativeLayout txtMoreQuick;
    @Bind(R.id.news_list_quick_marquee_item)
    RelativeLayout newsListQuickMarqueeItem;
    @Bind(R.id.quickMarqueeView)
    MarqueeView quickMarquee;
    @Bind(R.id.imgQuick)
    ImageView imgQuickMarquee;

    ViewHolderQuick(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }


}

    static class ViewHolderSpecial extends RecyclerView.ViewHolder {

        @Bind(R.id.news_special_item_more_tv)
        TextView tvSpecialMore;

        @Bind(R.id.news_special_item_num_tv)
        TextView tvSpecialNum;

        @Bind(R.id.news_special_item_title_tv)
        TextView tvSpecialTitle;

        ViewHolderSpecial(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    static class ViewHolderSingleSpecial extends RecyclerView.ViewHolder {

        @Bind(R.id.ll_gallery)
        LinearLayout layoutGallery;

        ViewHolderSingleSpecial(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderMoreSpecial extends RecyclerView.ViewHolder {

        @Bind(R.id.ll_gallery)
        LinearLayout layoutGallery;

        ViewHolderMoreSpecial(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

      static class ViewHolderSingleSub extends RecyclerView.ViewHolder {

        @Bind(R.id.item_single_sub_title_tv)
        TypefaceTextView singleSubTv;
        @Bind(R.id.item_single_sub_title_civ)
        ImageView itemSingleSubTitleCiv;
        @Bind(R.id.rl_news_item_single_subscribe_more)
        RelativeLayout singleSubMore;

        ViewHolderSingleSub(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    static class ViewHolderRecSub extends RecyclerView.ViewHolder {

        @Bind(R.id.ll_gallery)
        LinearLayout layoutGallery;

        ViewHolderRecSub(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

	/**
	 * itemView must be a NewHeaderView; only the typeHeader case creates one.
	 */
	class HeaderViewHolder extends RecyclerView.ViewHolder {
		NewHeaderView headerView;

		public HeaderViewHolder(View itemView) {
			super(itemView);
			headerView = (NewHeaderView) itemView;
		}
	}

	/**
	 * Optional: the holders check it for null before calling it.
	 */
	public OnItemClickListener itemClickListener;

	public interface OnItemClickListener {
		void onItemClick(int position);
	}

}
