package com.galvovex.huashang.subscribe.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;
import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.ThemeData;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.common.AppPaths;
import com.galvovex.huashang.core.cache.CacheManager;
import com.galvovex.huashang.home.ui.newsFragments.NewsViewPagerFragment;
import com.galvovex.huashang.util.BitmapUtil;
import com.galvovex.huashang.util.DensityUtil2;
import com.galvovex.huashang.util.LogUtil;
import com.galvovex.huashang.util.StringUtil;
import com.galvovex.huashang.widget.NewHeaderView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

/**
 * 栏目列表数据适配器
 */
public class SubAdapter extends BaseAdapter implements RecommendAdapter.SubscribeListener {

    public class ItemClickListener implements View.OnClickListener {
        TextView titleView;
        HashMap<String, String> itemMap;
        int position;

        /**
         * position is fixed when the listener is created. If the list changes before a click, the
         * recorded position can point at a different row.
         */
        public ItemClickListener(TextView titleView, HashMap<String, String> itemMap, int position) {
            this.titleView = titleView;
            this.itemMap = itemMap;
            this.position = position;
        }

        /**
         * Extra data and position are recorded before openArticle runs, so they are already set
         * when the article is opened. The static articleClicked flag stays true until some other
         * code resets it.
         */
        @Override
        public void onClick(View v) {
            setExtraData(itemMap);
            setClickPosition(position);
            NewsViewPagerFragment.articleClicked = true;
            openArticle(titleView, itemMap);
        }
    }

    private static class HeaderHolder {
        NewHeaderView headerView;
    }

    private String recommendTitle;
    private RecommendAdapter recommendAdapter;
    private ArrayList<HashMap<String, String>> recommendItems;
    private ViewHolderRec recHolder;
    private int clickPosition;
    private HashMap<String, String> clickedItem;
    public ArrayList<NewColumn> columns;
    String extraTitle;
    String extraSubtitle;

    /**
     * The type ids below are not in numeric order. Together they use each value from 0 to 23 once,
     * so check the whole set before adding or renumbering one.
     */
    private final int TYPE_SPACING = 24;/**间隔**/

    private final int TYPE_NORMAL = 0;/**纯文**/
    private final int TYPE_LEFT_IMAGE = 1;/**左图**/
    private final int TYPE_BIG_IMAGE = 2;/**大图**/
    private final int TYPE_THREE_IMAGE = 3;/**三图列表*/
    private final int TYPE_VIDEO = 4;/**视频列表**/
    private final int TYPE_VOICE = 5;/**语音列表**/
    private final int TYPE_AD = 6;/**广告**/
    private final int TYPE_TOPIC = 7;/**专题**/
    private final int TYPE_LIVE = 8;/**直播**/
    private final int TYPE_ACTIVITY = 16;/**活动**/
    private final int TYPE_VOTE = 17;/**投票**/
    private final int TYPE_QUESTION = 18;/**提问**/
    private final int TYPE_HEADER = 19;/**header**/
    private final int TYPE_FOOTER = 20;/**footer**/
    private final int TYPE_TITLE = 9;/**标题**/
    private final int TYPE_DIVIDER = 10;/**分割线**/
    private final int TYPE_EMPTY = 11;/**空页面**/
    private final int TYPE_LOADING = 12;/** 正在加载中**/
    private final int TYPE_ERROR = 13;/** 错误**/
    private final int TYPE_MORE = 14;/** 显示更多**/
    private final int TYPE_SUBSCRIBE = 15;/** 订阅**/
    private final int TYPE_RECOMMEND= 21;/** 推荐**/
    private final int TYPE_SEARCH= 22;/** 搜索**/
    private final int TYPE_OTHER= 23;/** 其它**/

    private int isFlag = -1;
    private ArrayList<HashMap<String, String>> items = new ArrayList();
    private ArrayList<HashMap<String, String>> topItems = new ArrayList();
    private ArrayList<HashMap<String, String>> tempItems = new ArrayList();
    private ArrayList<HashMap<String, String>> otherList = new ArrayList<>();
    public int displayStyle = 0;
    private String emptyText = "";
    private String columnIdParam = "&columnId=";
    private int bigMode = 0;
    /**
     * gridWidth defaults to 4; only the first constructor replaces it from "showCols".
     */
    private int gridWidth = 4 ;
    private String gridSpec = "";
    private String liveStartText = "直播开始时间";
    private String liveStartTitle = "直播开始时间";
    private String liveEndText = "直播结束时间";
    private String liveEndTitle = "直播结束时间";
    private String activityStartTitle = "活动开始时间";
    private String activityEndTitle = "活动结束时间";
    private String voteStartTitle = "投票开始时间";
    private String voteEndTitle = "投票结束时间";
    private String questionStartTitle = "提问开始时间";
    private String questionEndTitle = "提问结束时间";

    public CacheManager imageCache = CacheManager.get(ReaderApplication.applicationContext);
    private boolean showReadCount = true;
    private boolean showPublishTime = true;
    private boolean showCommentCount = true;

    private String imageStyle = "1";
    private boolean isScrolling = false;

    private boolean hideReadCount = false;
    private boolean imageOnLeft = true;
    /**
     * This is the total horizontal space subtracted from the screen width before it is split into
     * three images.
     */
    private int horizontalPaddingDp = 28;

    String pendingTitle = null;
    HashMap<String, String> pendingItem = null;
    int displayMode = 0;
    int cornerMode = 1;
    boolean hideTitleBar = true;
    private int selectedIndex = 0;
    private boolean isLoaded = true;
    /**
     * The Application object must be a ThemeData, or building this adapter throws
     * ClassCastException. The null checks on theme below only cover a null applicationContext.
     */
    private ThemeData theme = (ThemeData) ReaderApplication.applicationContext;
    private List<Object> mixedItems = new ArrayList<>();
    private ViewHolderQuick quickHolder = null;
    private boolean hasSelection = false;
    private boolean isRecLoaded = false;

    private Activity activity;
    private Context context;
    public int offset;
    private Column column ;
    private int livingVideoFlag;
    private String imageSuffix;
    private int leftImageResId;
    private Drawable leftImageDrawable;
    private Drawable bigImageDrawable;
    private Drawable adImageDrawable;
    private Drawable placeholderTitle;
    private Drawable defaultImageDrawable;
    private Drawable tagBitmap;
    private Drawable tagBitmapAlt;
    private int displayWidth;
    private float threeImageRatio;
    private int imageWidth;
    private int imageHeight;
    private String columnFullName;

    public SubAdapter(Context context, ArrayList<HashMap<String, String>> items, int offset, Column column, int displayMode, int cornerMode, boolean hideTitleBar) {
        // context must be an Activity, or this cast throws. The activity's window manager supplies
        // the screen width used for the three-image size.
        this.activity = (Activity) context;
        this.context = context;
        // The caller's list is held by reference, so later changes to it show up in this adapter.
        this.items = items;
        this.offset = offset;
        this.column = column;
        this.displayMode = displayMode;
        this.cornerMode = cornerMode;
        this.hideTitleBar = hideTitleBar;

        // column must not be null in this constructor, because keyword is read before any null
        // check. A keyword that is not JSON is ignored, leaving gridWidth at 4 and hideReadCount
        // false.
        String keyword = column.keyword;
        if (!StringUtil.isEmpty(keyword)) {
            try {
                JSONObject jsonObject = new JSONObject(keyword);
                if (jsonObject.has("showCols")) {
                    gridWidth = jsonObject.getInt("showCols");
                }
                // getInt throws when "hideReadCount" is absent and the catch swallows it. showCols
                // is read first, so it still takes effect and hideReadCount stays false. Only the
                // exact value 1 hides the count.
                if (1 == jsonObject.getInt("hideReadCount")) {
                    hideReadCount = true;
                }
            } catch (Exception e) {
            }
        }

        // If the resource is not an integer, livingVideoFlag keeps its default of 0.
        try {
            livingVideoFlag = Integer.parseInt(ReaderApplication.getInstace().getResources().getString(R.string.isLivingShowVideo));
        } catch (Exception e) {
        }

        imageStyle = context.getResources().getString(R.string.isShowArticleDefaultImage);

        splitItems(items);
        initDisplayFlags();
        String imgRatioStyle = context.getResources().getString(R.string.leftImageShowNormalRatio);
        //占位图优先使用本地缓存文件，否则使用内置资源
        if(imgRatioStyle.equals("1.3334")){
            // 240x180 is 4:3, matching the 1.3334 ratio. m_fill scales and crops to exactly that
            // size.
            imageSuffix = "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0";
            leftImageResId = R.drawable.new_list_nomal_item_image_left;
            // A cached file replaces the built-in placeholder only when the theme names a
            // placeholder image and the file exists. If either is missing, the bundled drawable is
            // used.
            if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
                if(new File(AppPaths.cacheDir + "/bitmap_md43.png").exists()){
                    leftImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.cacheDir + "/bitmap_md43.png"));
                }else{
                    leftImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
                }
            }else{
                leftImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
            }
        }else if(imgRatioStyle.equals("1.7778")){
            // 240x135 is 16:9, matching the 1.7778 ratio.
            imageSuffix = "?x-oss-process=image/resize,m_fill,w_240,h_135,limit_0/auto-orient,0";
            leftImageResId = R.drawable.new_list_nomal_item_image_big;
            if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
                if(new File(AppPaths.cacheDir + "/bitmap_md169.png").exists()){
                    leftImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.cacheDir + "/bitmap_md169.png"));
                }else{
                    leftImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
                }
            }else{
                leftImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
            }
        }else{
            // m_lfit bounds only the width, so the height follows the source image's own
            // proportions.
            imageSuffix = "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0";
            leftImageResId = R.drawable.new_list_nomal_item_image_left;
            if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
                if(new File(AppPaths.cacheDir + "/bitmap_md43.png").exists()){
                    leftImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.cacheDir + "/bitmap_md43.png"));
                }else{
                    leftImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
                }
            }else{
                leftImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
            }
        }

        // Only the exact string "0" sets imageOnLeft to true; every other value sets it to false.
        imageOnLeft = context.getResources().getString(R.string.newListImageIsLeft).equals("0") ? true : false;

        if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
            if(new File(AppPaths.cacheDir + "/bitmap_md169.png").exists()){
                bigImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.cacheDir + "/bitmap_md169.png"));
            }else{
                bigImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
            }
        }else{
            bigImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
        }
        if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
            if(new File(AppPaths.cacheDir + "/bitmap_md31.png").exists()){
               adImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.cacheDir + "/bitmap_md31.png"));
            }else{
               adImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_ad);
            }
        }else{
           adImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_ad);
        }

        if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
            if(new File(AppPaths.cacheDir + "/bitmap_md11.png").exists()){
                placeholderTitle = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.cacheDir + "/bitmap_md11.png"));
            }else{
                placeholderTitle = context.getResources().getDrawable(R.drawable.ic_topic_discuss_image11);
            }
        }else{
            placeholderTitle =  context.getResources().getDrawable(R.drawable.ic_topic_discuss_image11);
        }

        if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
            if(new File(AppPaths.cacheDir + "/bitmap_md43.png").exists()){
                defaultImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.cacheDir + "/bitmap_md43.png"));
            }else{
                defaultImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
            }
        }else{
            defaultImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
        }
        tagBitmap = context.getResources().getDrawable(R.drawable.icon_sub_voice);
        tagBitmapAlt = context.getResources().getDrawable(R.drawable.icon_sub_video);


        // gridSpec is never null; a missing column or colLifeBg gives an empty string.
        if (column != null && column.colLifeBg != null) {
            gridSpec = column.colLifeBg;
        }else{
            gridSpec = "";
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        displayWidth = outSize.x;
        LogUtil.info("SubAdapter", "SubAdapter-displayWith-"+displayWidth);
        // The ratio string must parse as a float. A NumberFormatException here is not caught, so
        // the constructor fails. A ratio of 0 would make the height division overflow to
        // Integer.MAX_VALUE.
        threeImageRatio = Float.valueOf(context.getResources().getString(R.string.listThreeArticalImageShowNormalRatio));
        // Worked example: a 1080 px wide screen at density 3 gives 28 dp = 84 px, so each of the
        // three images is (1080 - 84) / 3 = 332 px wide. With a ratio of 1.5 the height is 332 /
        // 1.5 = 221.33, cut to 221. Both steps truncate.
        imageWidth = (displayWidth - DensityUtil2.dp2px(context, horizontalPaddingDp)) / 3;
        imageHeight = (int) (imageWidth / threeImageRatio);
        LogUtil.info("SubAdapter", "SubAdapter-0-displayWith-"+imageWidth+"，listThreeImageHeightPx："+imageHeight);

    }

    /**
     * Unlike the first constructor, this one does not parse column.keyword, set displayMode or
     * read newListImageIsLeft. So gridWidth stays 4, hideReadCount false, displayMode 0 and
     * imageOnLeft true. column may be null here, since it is only read behind a null check.
     */
    public SubAdapter(Context context, ArrayList<HashMap<String, String>> items, int offset, String columnFullName, ArrayList<HashMap<String, String>> otherList, int cornerMode, boolean hideTitleBar, Column column) {
        this.activity = (Activity) context;
        this.context = context;
        this.items = items;
        this.columnFullName = columnFullName;
        this.offset = offset;
        // The first constructor never assigns otherList, so there it stays the empty list from the
        // field initializer.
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
        String imgRatioStyle = context.getResources().getString(R.string.leftImageShowNormalRatio);
        //占位图优先使用本地缓存文件，否则使用内置资源
        if(imgRatioStyle.equals("1.3334")){
            imageSuffix = "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0";
            leftImageResId = R.drawable.new_list_nomal_item_image_left;
            if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
                if(new File(AppPaths.cacheDir + "/bitmap_md43.png").exists()){
                    leftImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.cacheDir + "/bitmap_md43.png"));
                }else{
                    leftImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
                }
            }else{
                leftImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
            }
        }else if(imgRatioStyle.equals("1.7778")){
            // This constructor asks for 480x270 in the 16:9 case. That is the same 16:9 shape as
            // the 240x135 in the other constructor, at twice the size.
            imageSuffix = "?x-oss-process=image/resize,m_fill,w_480,h_270,limit_0/auto-orient,0";
            leftImageResId = R.drawable.new_list_nomal_item_image_big;
            if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
                if(new File(AppPaths.cacheDir + "/bitmap_md169.png").exists()){
                    leftImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.cacheDir + "/bitmap_md169.png"));
                }else{
                    leftImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
                }
            }else{
                leftImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
            }
        }else{
            // The default branch here limits width to 160, while the first constructor uses 480.
            imageSuffix = "?x-oss-process=image/resize,m_lfit,w_160,limit_0/auto-orient,0";
            leftImageResId = R.drawable.new_list_nomal_item_image_left;
            if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
                if(new File(AppPaths.cacheDir + "/bitmap_md43.png").exists()){
                    leftImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.cacheDir + "/bitmap_md43.png"));
                }else{
                    leftImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
                }
            }else{
                leftImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
            }
        }

        if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
            if(new File(AppPaths.cacheDir + "/bitmap_md169.png").exists()){
                bigImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.cacheDir + "/bitmap_md169.png"));
            }else{
                bigImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
            }
        }else{
            bigImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
        }
        if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
            if(new File(AppPaths.cacheDir + "/bitmap_md31.png").exists()){
               adImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.cacheDir + "/bitmap_md31.png"));
            }else{
               adImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_ad);
            }
        }else{
           adImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_ad);
        }

        if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
            if(new File(AppPaths.cacheDir + "/bitmap_md11.png").exists()){
                placeholderTitle = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.cacheDir + "/bitmap_md11.png"));
            }else{
                placeholderTitle = context.getResources().getDrawable(R.drawable.ic_topic_discuss_image11);
            }
        }else{
            placeholderTitle =  context.getResources().getDrawable(R.drawable.ic_topic_discuss_image11);
        }

        if(theme != null && !StringUtil.isEmpty(theme.placeholderImg)){
            if(new File(AppPaths.cacheDir + "/bitmap_md43.png").exists()){
                defaultImageDrawable = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.cacheDir + "/bitmap_md43.png"));
            }else{
                defaultImageDrawable = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
            }
        }else{
            defaultImageDrawable =  context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_left);
        }
        tagBitmap = context.getResources().getDrawable(R.drawable.icon_sub_voice);
        tagBitmapAlt = context.getResources().getDrawable(R.drawable.icon_sub_video);


        if (column != null && column.colLifeBg != null) {
            gridSpec = column.colLifeBg;
        }else{
            gridSpec = "";
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        displayWidth = outSize.x;
        threeImageRatio = Float.valueOf(context.getResources().getString(R.string.listThreeArticalImageShowNormalRatio));
        imageWidth = (displayWidth - DensityUtil2.dp2px(context, horizontalPaddingDp)) / 3;
        imageHeight = (int) (imageWidth / threeImageRatio);

    }

}
