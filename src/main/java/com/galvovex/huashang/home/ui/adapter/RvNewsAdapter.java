package com.galvovex.huashang.home.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.ThemeData;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.common.AppPaths;
import com.galvovex.huashang.core.cache.CacheManager;
import com.galvovex.huashang.memberCenter.ui.NewLoginActivity;
import com.galvovex.huashang.memberCenter.ui.NewRegisterActivity2;
import com.galvovex.huashang.subscribe.adapter.RecommendAdapter;
import com.galvovex.huashang.util.BitmapUtil;
import com.galvovex.huashang.util.DensityUtil2;
import com.galvovex.huashang.util.LogUtil;
import com.galvovex.huashang.util.NetworkUtil;
import com.galvovex.huashang.util.StringUtil;
import com.galvovex.huashang.util.ToastUtil;
import com.galvovex.huashang.view.RatioFrameLayout;
import com.galvovex.huashang.widget.NewHeaderView;
import com.galvovex.huashang.widget.TypefaceTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONObject;

/**
 * Adapter for a news list whose first bannerCount items go into a header carousel and the rest are
 * rows; the item type picks the row layout. The context passed in must be an Activity.
 */
public class RvNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
		RecommendAdapter.SubscribeListener {

	private final int typeReserved = 24;
	private final int typeHeader = 0;// 头部
	private final int typeNormal = 1;// 普通文章
	private final int typeNormalImage = 2;// 普通文章，图片加文字
	private final int typeNormalB = 3;
	private final int newsType = 4;
	private final int typeNormalD = 5;
	private final int headerCount = 6;
	private final int typeActiveBig = 7;
	private final int typeAd = 8;// 广告
	private final int typeSubColumn = 16;// 小栏目
	private final int typeRec = 17;
	private final int typeQuick = 18;
	private final int cardType = 19;
	private final int typeRecSub = 20;
	private final int typeBig9 = 9;
	private final int typeBig10 = 10;
	private final int typeBig11 = 11;
	private final int typeBig12 = 12;
	private final int typeBig13 = 13;
	private final int typeBig14 = 14;
	private final int typeActive = 15; // 活动
	private final int typeSingleSub = 21;

	private final int typeSingleSpecial = 22;
	private final int typeMoreSpecial = 23;
	private int selectedPosition;
	private HashMap<String, String> currentItem;
	private ArrayList<HashMap<String, String>> dataList = new ArrayList<>();
	private ArrayList<HashMap<String, String>> headerList = new ArrayList<>();
	private ArrayList<HashMap<String, String>> bodyList = new ArrayList<>();

	private ArrayList<HashMap<String, String>> checkedItems;
	private String selectedIds;
	private RecommendAdapter subRecommendAdapter;
	private boolean hasSelection = false;
	private boolean isSubscribing = false;
	private int subscribeState = 0;

	public int columnId = 0;
	private String emptyText = "";
	private String columnIdParam = "&columnId=";
	private String columnName = "";
	private String latestColumnName;
	private Context context;
	private int pageOffset = 0;
	private int livingShowVideo;
	private int gridStyle = 4;

	private String imageMode = "1";

	private String liveStartLabel = "直播开始时间";
	private String liveStartLabelAlt = "直播开始时间";
	private String liveEndLabel = "直播结束时间";
	private String liveEndLabelAlt = "直播结束时间";
	private String activeStartKey = "活动开始时间";
	private String activeEndKey = "活动结束时间";
	private String keyVote = "投票开始时间";
	private String keyAskStart = "投票结束时间";
	private String askStartKey = "提问开始时间";
	private String askEndKey = "提问结束时间";
	private ThemeData themeData = (ThemeData) ReaderApplication.applicationContext;

	public CacheManager cacheManager = CacheManager
			.getInstance(ReaderApplication.applicationContext);
	private boolean showReadCount = true;
	private boolean showLiveReadCount = true;
	private boolean showPublishTime = true;

	public ArrayList<NewColumn> columns;

	String itemTitle;
	String itemImageUrl;

	private boolean itemClicked = false;
	private boolean flagEnabled = false;
	private int currentPosition = -1;

	public interface OnItemClickListener {
		void onItemClick(int position);
	}

	public OnItemClickListener itemClickListener = null;

	private Column column;

	private String imageParam;
	private int defaultImageRes;
	private Drawable leftPlaceholder;
	private Drawable bigPlaceholder;
	private boolean imageOnLeft = true;
	private Drawable adPlaceholder;
	private Drawable discussPlaceholder;
	private Activity activity;

	private Drawable smallPlaceholder;

	private Drawable roundBmpA;
	private Drawable roundBmpB;
	private boolean loadImages = true;
	private int displayWidth;
	private float threeImageRatio;
	private int imageWidth;
	private int imageHeight;
	private int gridPaddingDp = 28;

	public int bannerCount;
	String fallbackImage = null;

	/**
	 * 构造方法
	 * 
	 * @param context
	 * @param data
	 */
	public RvNewsAdapter(Context context,
			ArrayList<HashMap<String, String>> data, int bannerCount,
			Column column, String name) {
		this.activity = ((Activity) context);
		this.context = context;
		this.dataList = data;
		this.bannerCount = bannerCount;
		this.column = column;
		this.columnName = name;

		// Column keyword is optional JSON. showCols sets gridStyle, and hideReadCount == 1 sets
		// flagEnabled. Any parse error keeps the defaults. If showCols is present but
		// hideReadCount is missing, getInt throws, so gridStyle is already set but flagEnabled
		// stays false.
		String keyword = column.keyword;
		if (!StringUtil.isEmpty(keyword)) {
			try {
				JSONObject jObject = new JSONObject(keyword);
				if (jObject.has("showCols"))
					this.gridStyle = jObject.getInt("showCols");

				int hideReadCount = jObject.getInt("hideReadCount");
				if (1 == hideReadCount)
					flagEnabled = true;

			} catch (Exception e) {
			}
		}

		// If the resource is not an integer, livingShowVideo stays 0.
		try {
			livingShowVideo = Integer.parseInt(ReaderApplication
					.getInstace().getResources()
					.getString(R.string.isLivingShowVideo));// 是否直播显示视频图标
		} catch (Exception e) {
		}

		imageMode = context.getResources().getString(
				R.string.isShowArticleDefaultImage);

		splitItems(data); // 分离头部轮播图
		String showReadCountSwitch = context.getString(R.string.isShowReadCount); // 新闻浏览量
		String showLiveReadSwitch = context
				.getString(R.string.isShowLiveReadCount); // 新闻浏览量

		// Read-count precedence: the theme's hide-all wins, then the column's showColRead "1",
		// then the resource switch, where "0" hides.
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

			// flagEnabled (hideReadCount from the keyword) is applied only in this branch, where
			// themeData is null.
			if (flagEnabled) {
				showReadCount = false;
				showLiveReadCount = false;
			}
		}

		String showPublishTimeSwitch = context
				.getString(R.string.isShowPublishTime); // 新闻发布时间
		// Publish time follows the same order: theme hide-all, then column showColPubTime "1",
		// then the resource switch "0".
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

		String ratio = context.getResources().getString(
				R.string.leftImageShowNormalRatio);
		// The ratio resource is compared as exact text. "1.3334" asks OSS for a 240x180 crop,
		// "1.7778" for 240x135, and anything else for a width-480 fit with no crop.
		if (ratio.equals("1.3334")) // 4:3
		{
			imageParam = "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0";
			defaultImageRes = R.drawable.new_list_nomal_item_image_left;
			// A downloaded placeholder is used only when the theme names one and the file already
			// exists under imageDir. Otherwise the bundled drawable is used.
			if(themeData!=null &&!StringUtil.isEmpty(themeData.placeholderImg) && new File(AppPaths.imageDir + "/bitmap_md43.png").exists()){
				leftPlaceholder=new BitmapDrawable(BitmapUtil.decodeBitmap(AppPaths.imageDir + "/bitmap_md43.png"));
			}else {
				leftPlaceholder = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
			}
		} else if (ratio.equals("1.7778")) // 16:9
		{
			imageParam = "?x-oss-process=image/resize,m_fill,w_240,h_135,limit_0/auto-orient,0";
			defaultImageRes = R.drawable.new_list_nomal_item_image_big;
			if(themeData!=null &&!StringUtil.isEmpty(themeData.placeholderImg) && new File(AppPaths.imageDir + "/bitmap_md169.png").exists()){
				leftPlaceholder=new BitmapDrawable(BitmapUtil.decodeBitmap(AppPaths.imageDir + "/bitmap_md169.png"));
			}else {
				leftPlaceholder = context.getResources().getDrawable(
						R.drawable.new_list_nomal_item_image_big);
			}
		} else {
			imageParam = "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0";
			defaultImageRes = R.drawable.new_list_nomal_item_image_left;
			if(themeData!=null &&!StringUtil.isEmpty(themeData.placeholderImg) && new File(AppPaths.imageDir + "/bitmap_md43.png").exists()){
				leftPlaceholder=new BitmapDrawable(BitmapUtil.decodeBitmap(AppPaths.imageDir + "/bitmap_md43.png"));
			}else {
				leftPlaceholder = context.getResources().getDrawable(
						R.drawable.new_list_nomal_item_image_left);
			}
		}

		String imgIsLeft = context.getResources().getString(
				R.string.newListImageIsLeft);
		// imageOnLeft is true only when the resource reads exactly "0".
		imageOnLeft = imgIsLeft.equals("0");

		if(themeData!=null &&!StringUtil.isEmpty(themeData.placeholderImg) && new File(AppPaths.imageDir + "/bitmap_md169.png").exists()){
			bigPlaceholder = new BitmapDrawable(BitmapUtil.decodeBitmap(AppPaths.imageDir + "/bitmap_md169.png"));
		}else {
			bigPlaceholder = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
		}
		//广告
		if(themeData!=null &&!StringUtil.isEmpty(themeData.placeholderImg) && new File(AppPaths.imageDir + "/bitmap_md31.png").exists()){
			adPlaceholder=new BitmapDrawable(BitmapUtil.decodeBitmap(AppPaths.imageDir + "/bitmap_md31.png"));
		}else {
			adPlaceholder = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_ad);
		}
		if(themeData!=null &&!StringUtil.isEmpty(themeData.placeholderImg) && new File(AppPaths.imageDir + "/bitmap_md11.png").exists()){
			discussPlaceholder=new BitmapDrawable(BitmapUtil.decodeBitmap(AppPaths.imageDir + "/bitmap_md11.png"));
		}else {
			discussPlaceholder = context.getResources().getDrawable(R.drawable.ic_topic_discuss_image11);
		}
		if(themeData!=null &&!StringUtil.isEmpty(themeData.placeholderImg) && new File(AppPaths.imageDir + "/bitmap_md43.png").exists()){
			smallPlaceholder=new BitmapDrawable(BitmapUtil.decodeBitmap(AppPaths.imageDir + "/bitmap_md43.png"));
		}else {
			smallPlaceholder = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
		}

		roundBmpA = context.getResources().getDrawable(R.drawable.icon_sub_voice);
		roundBmpB = context.getResources().getDrawable(R.drawable.icon_sub_video);

		// Checked once at construction. With the theme's Wi-Fi-only option on, images load only if
		// the device was on Wi-Fi at that moment.
		if(themeData!=null && themeData.isWiFi)
			loadImages = NetworkUtil.isWifi(context);
		else
			loadImages = true;
			
		Display defaultDisplay = activity.getWindowManager()
				.getDefaultDisplay();
		Point pointSize = new Point();
		defaultDisplay.getSize(pointSize);
		this.displayWidth = pointSize.x;
		LogUtil.d("SubDetailAdapter","SubDetailAdapter-displayWith-"+displayWidth);
		// The resource must parse as a float, or the constructor throws NumberFormatException.
		threeImageRatio = Float.valueOf(context.getResources().getString(
				R.string.listThreeArticalImageShowNormalRatio));
		// Three images share the width left after 28dp of padding. Example: 1080px at density 3
		// gives 28dp = 84px, so (1080 - 84) / 3 = 332px. A ratio of 1.5 then gives a height of
		// 221px, because the cast truncates.
		this.imageWidth = (displayWidth - DensityUtil2.dpToPx(context,
				gridPaddingDp)) / 3; // 图片的宽度
		this.imageHeight = (int) (imageWidth / threeImageRatio);// 图片的高度
		LogUtil.d("SubDetailAdapter","SubDetailAdapter-0-displayWith-"+imageWidth+"，listThreeImageHeightPx："+imageHeight);

	}

	@Override
	public void toggleSelection(int position) {
		if (themeData.isLogins) {
			// Binding is required only when all of these hold: the account has uType > 0, it has
			// no mobile number, and isMustBingPhone is "1".
			if (!(themeData.getAccountInfo() != null
					&& themeData.getAccountInfo().getuType() > 0 && StringUtil
					.isEmpty(themeData.getAccountInfo().getMobile())
					&& context.getResources().getString(R.string.isMustBingPhone)
					.equals("1"))) {
				if (checkedItems.get(position).get("state").equals("true")) {
					checkedItems.get(position).put("state", "false");
					selectedIds = "";
				} else {
					checkedItems.get(position).put("state", "true");
				}
				// 重新拼接所有已选中项的 id
				selectedIds = "";
				// Ids of checked items are joined with a leading comma. For example, checked ids 2
				// and 5 give ",2,5", which the strip below turns into "2,5".
				for (int i = 0; i < checkedItems.size(); i++) {
					if (checkedItems.get(i).get("state").equals("true")) {
						selectedIds = selectedIds + "," + checkedItems.get(i).get("id");
					}
				}
				// hasSelection is false exactly when no item is checked.
				if (selectedIds == null || selectedIds.equals("")) {
					hasSelection = false;
				} else {
					if (selectedIds.substring(0, 1).equals(",")) {
						selectedIds = selectedIds.substring(1, selectedIds.length());
					}
					hasSelection = true;
				}
				// Refreshes the recommendation list so the changed check marks are shown.
				subRecommendAdapter.notifyDataSetChanged();
			}else{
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
			Intent intent = new Intent(context, NewLoginActivity.class);
			context.startActivity(intent);
			ToastUtil.show(context.getApplicationContext(),
					context.getResources()
							.getString(R.string.please_login));
		}

	}

	/**
	 * Splits datas into the carousel items and the body rows. For example, bannerCount 3 with 5
	 * items gives 3 header items and 2 body items. With 2 items, both go to the header and the
	 * body is empty.
	 */
	private void splitItems(ArrayList<HashMap<String, String>> datas) {

		// With no banner slots, bodyList becomes the caller's list itself, so later changes to
		// that list show up in the body.
		if (bannerCount == 0) {
			bodyList = datas;
		} else {
			// Capped at the list size, so a short list fills only part of the header.
			int topcount = Math.min(bannerCount, datas.size());
			headerList.clear();
			bodyList.clear();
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
	 * Only stores the count. It takes effect at the next updateData and the next header view
	 * creation.
	 */
	public void setHeaderCount(int headerCount) {
		this.bannerCount = headerCount;
	}

	/**
	 * Replaces the data and re-splits it. latestColumnName is stored separately and does not
	 * overwrite columnName.
	 */
	public void updateData(ArrayList<HashMap<String, String>> datas, String name) {
		this.dataList = datas;
		this.latestColumnName = name;
		splitItems(datas);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		switch (viewType) {
		case typeHeader: {
			// Same cap as splitItems, so the header gets as many slides as headerList holds.
			int topcount = Math.min(bannerCount, dataList.size());
			NewHeaderView headerView = new NewHeaderView(context, topcount, columnId,
					Double.valueOf(Double.parseDouble(context.getResources()
							.getString(R.string.headrViewRatio))), flagEnabled, column);
			holder = new HeaderViewHolder(headerView);
			break;
		}
		// These five types share the plain text-row layout.
		case typeNormal:
		case typeNormalB:
		case newsType:
		case typeNormalD:
		case headerCount: {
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
		case typeActiveBig: {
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
		// All big-image types share one layout and holder. The activity layouts below reuse
		// ViewHolderBig as well.
		case typeBig9:
		case typeBig10:
		case typeBig11:
		case typeBig12:
		case typeBig13:
		case typeBig14: {
			View view = LayoutInflater.from(context).inflate(
					R.layout.item_sub_home_big, parent, false);
			holder = new ViewHolderBig(view);
			break;
		}
		case typeActive: {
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
		case cardType: {
			View view = LayoutInflater.from(context).inflate(
					R.layout.news_list_special_item, parent, false);
			holder = new ViewHolderSpecial(view);
			break;
		}
		// These types inflate the same gallery layout and differ only in their holder class.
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
		// Unknown types return null, which RecyclerView does not accept. The adapter must report
		// only the types listed above.
		default:
			holder = null;
			break;
		}
		return holder;
	}

	/**
	 * ButterKnife binding needs every id below to be present in the inflated layout.
	 */
	static class ViewHolderAd extends RecyclerView.ViewHolder {
		@Bind(R.id.tv_news_item_title)
		TextView tvNewsItemTitle;

		@Bind(R.id.layoutAdRatio)
		RatioFrameLayout layoutAdRatio;

		@Bind(R.id.img_news_item_image)
		ImageView imgNewsItemImage;

		@Bind(R.id.news_list_ad_item_v)
		View vNewsItem;

		@Bind(R.id.img_news_item_round_image)
		ImageView imgNewsItemImageRou;

		public ViewHolderAd(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	static class ViewHolderRecSub extends RecyclerView.ViewHolder {

		@Bind(R.id.ll_gallery)
		LinearLayout layoutGallery;

		ViewHolderRecSub(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
	static class ViewHolderSubColumn extends RecyclerView.ViewHolder {

		@Bind(R.id.ll_gallery)
		LinearLayout layoutGallery;

		public ViewHolderSubColumn(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	static class ViewHolderSpecial extends RecyclerView.ViewHolder {

		@Bind(R.id.news_special_item_title_tv)
		TextView tvSpecialTitle;
		@Bind(R.id.news_special_item_num_tv)
		TextView tvSpecialNum;
		@Bind(R.id.news_special_item_more_tv)
		TextView tvSpecialMore;

		ViewHolderSpecial(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	static class ViewHolderSingleSpecial extends RecyclerView.ViewHolder {
		@Bind(R.id.ll_gallery)
		LinearLayout layoutGallery;

		ViewHolderSingleSpecial(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	static class ViewHolderMoreSpecial extends RecyclerView.ViewHolder {
		@Bind(R.id.ll_gallery)
		LinearLayout layoutGallery;

		ViewHolderMoreSpecial(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	static class ViewHolderSingleSub extends RecyclerView.ViewHolder  {
		@Bind(R.id.item_single_sub_title_civ)
		ImageView itemSingleSubTitleCiv;

		@Bind(R.id.item_single_sub_title_tv)
		TypefaceTextView singleSubTv;

		@Bind(R.id.rl_news_item_single_subscribe_more)
		RelativeLayout singleSubMore;

		ViewHolderSingleSub(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Non-static because the header is built from adapter state. The item view must be a
	 * NewHeaderView or the cast fails.
	 */
	class HeaderViewHolder extends RecyclerView.ViewHolder {
		NewHeaderView headerView;

		public HeaderViewHolder(View itemView) {
			super(itemView);
			headerView = (NewHeaderView) itemView;
		}
	}

}
