/*
 * Builds a row of article cards laid out side by side under a column header. The full constructor
 * stores its arguments in fields, then calls buildView and then bindEvents. buildView inflates the
 * header and one card per article, sizes and colours them from the theme, and gives each card a
 * tap handler. The handler picks a detail screen from the article's type. bindEvents fills the
 * header title and wires the "more" bar, so it must run after buildView has looked up those views.
 * Click handlers share the articles list and titleViews, whose indices match card positions.
 */
package com.galvovex.huashang.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.ThemeData;
import com.galvovex.huashang.bean.RecSubColumn;
import com.galvovex.huashang.common.ArticleLauncher;
import com.galvovex.huashang.common.MapUtil;
import com.galvovex.huashang.common.ReadRecordUtil;
import com.galvovex.huashang.core.cache.CacheManager;
import com.galvovex.huashang.digital.utils.AccessGuard;
import com.galvovex.huashang.jifenMall.CreditActivity;
import com.galvovex.huashang.memberCenter.beans.Account;
import com.galvovex.huashang.newsdetail.ImageViewActivity;
import com.galvovex.huashang.newsdetail.LinkAndAdvDetailService;
import com.galvovex.huashang.newsdetail.LivingListItemDetailActivity;
import com.galvovex.huashang.newsdetail.LivingPicListItemDetailActivity;
import com.galvovex.huashang.newsdetail.NewsDetailService;
import com.galvovex.huashang.newsdetail.NewsSpecialActivity;
import com.galvovex.huashang.newsdetail.bean.SeeLiving;
import com.galvovex.huashang.subscribe.view.LoadingView;
import com.galvovex.huashang.subscribe.presenter.SubscribePresenter;
import com.galvovex.huashang.util.DateUtil;
import com.galvovex.huashang.util.DensityUtil2;
import com.galvovex.huashang.util.LogUtil;
import com.galvovex.huashang.util.StringUtil;
import com.galvovex.huashang.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Horizontal card strip for one recommended column; it implements the loading-view callbacks with
 * empty bodies.
 */
public class SingleSpecialHorizotalList extends LinearLayout implements LoadingView {
    private Activity activity;

    // 栏目名称标题
    private String title;
    private TextView titleView;

    private String subtitle;

    /**
     * Cache handle read by getAccountInfo for the stored login string.
     */
    private CacheManager cache = CacheManager.get(ReaderApplication.applicationContext);
    private SubscribePresenter presenter = null;

    // 当前展示子稿
    private List<RecSubColumn.RecArticlesBean> articles;

    /**
     * Initialised to "0" and not read anywhere in this class.
     */
    private String lastFileId = "0";

    // 父容器组
    private LinearLayout homeLayout;
    private LinearLayout contextLayout;
    private RelativeLayout moreLayout;
    //横竖排版
    private int layoutMode = 1;
    /**
     * Reassigned on every card iteration, so after buildView it holds the title view of the last
     * card only; clicks use titleViews instead.
     */
    private TextView itemTitleView;

    /**
     * The application context is cast to ThemeData, so the application object must implement it
     * for this field initialiser to succeed.
     */
    private ThemeData theme = (ThemeData) ReaderApplication.applicationContext;
    /**
     * Derived once in buildView from the theme and used for the sub-type badge background or the
     * plain marker view.
     */
    private int color;
    //订阅专题
    private List<RecSubColumn.RecSubsBean> subColumns;
    private boolean hideReadCount;
    private String subTypeName;
    private String liveStartTime;
    private String liveEndTime;
    /**
     * Extra key-value data used by the type 7 and type 4 click branches for fallback image, audio
     * URL, active flag and advert id lookups.
     */
    private HashMap<String, String> params;
    /**
     * Key looked up in params; a non-empty value that is not the string "null" marks a type 7
     * article as active.
     */
    private String extraKey;
    private boolean showReadCount;
    private boolean showTime;
    /**
     * One title view per card, added in the same loop order as articles, so index i here always
     * refers to articles.get(i).
     */
    List<TextView> titleViews = new ArrayList<TextView>();

    /**
     * A value of 2 hides the "more" divider view; any other value leaves it as the layout
     * declares.
     */
    private int style;

    /**
     * Layout-inflation constructor; it only calls super and does not build the card row, so all
     * view fields stay null.
     */
    public SingleSpecialHorizotalList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Same as the three-argument form: no views are built and bindEvents is not called.
     */
    public SingleSpecialHorizotalList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Programmatic constructor that builds the whole widget from the given data.
     */
    public SingleSpecialHorizotalList(Activity activity, Context context,
                                      String columnName,
                                      String subtitle,
                                      List<RecSubColumn.RecArticlesBean> articles,
                                      int layoutMode,
                                      List<RecSubColumn.RecSubsBean> subColumns,
                                      boolean hideReadCountFromServer,
                                      String subTypeName,
                                      String liveStartTime,
                                      String liveEndTime,
                                      HashMap<String, String> params,
                                      String extraKey,
                                      boolean showReadCount,
                                      boolean showTime, int style) {
        super(context);
        this.activity = activity;
        this.title = columnName;
        this.subtitle = subtitle;
        this.articles = articles;
        this.layoutMode = layoutMode;
        this.subColumns = subColumns;
        this.hideReadCount = hideReadCountFromServer;
        this.subTypeName = subTypeName;
        this.liveStartTime = liveStartTime;
        this.liveEndTime = liveEndTime;
        this.params = params;
        this.extraKey = extraKey;
        this.showReadCount = showReadCount;
        this.showTime = showTime;

        this.style = style;

        // buildView must come first because bindEvents dereferences titleView and moreLayout,
        // which are only assigned there.
        buildView();
        bindEvents();
    }

    /**
     * Inflates the header and card layouts, resolves the theme colour, and creates one clickable
     * card per article in list order.
     */
    @SuppressLint("NewApi")
    private void buildView() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with a null parent and attached later through addView, so layout params from
        // the XML root are not applied against this view.
        View mainView = inflater.inflate(R.layout.news_list_item_single_special, null);

        homeLayout = (LinearLayout) mainView.findViewById(R.id.item_special_home_zong);
        titleView = (TextView) mainView.findViewById(R.id.item_special_title_tv);
        contextLayout = (LinearLayout) mainView.findViewById(R.id.news_special_context_lay);
        moreLayout = (RelativeLayout) mainView.findViewById(R.id.rl_news_item_single_special_more);

        // 订阅页面订阅分类名称布局
        TextView subTypeNameTv = (TextView) mainView.findViewById(R.id.news_list_item_single_sub_type);
        View subTypeNameView = mainView.findViewById(R.id.news_list_item_single_sub_view);
        View moreView = mainView.findViewById(R.id.v_more_special);
        // Style 2 removes the "more" divider.
        if (style == 2) {
            moreView.setVisibility(View.GONE);
        }


        if (layoutMode != 1) {
            homeLayout.setPadding(0, 0, 0, DensityUtil2.dip2px(activity, 4));
        }
        // themeGray 1 forces the grey colour, 0 parses the theme's colour string, and any other
        // value falls back to the app theme colour resource.
        if (theme.themeGray == 1) {
            color = getResources().getColor(R.color.one_key_grey);
        } else {
            if (theme.themeGray == 0) {
                color = Color.parseColor(theme.themeColor);
            } else {
                color = getResources().getColor(R.color.theme_color);
            }
        }

        // A non-empty sub-type name is shown as a white label on a rounded badge filled with the
        // theme colour; otherwise a plain marker view takes the theme colour.
        if (subTypeName != null && !subTypeName.equals("")) {
            subTypeNameTv.setVisibility(View.VISIBLE);
            subTypeNameView.setVisibility(View.GONE);
            subTypeNameTv.setText(subTypeName);
            subTypeNameTv.setTextColor(activity.getResources().getColor(R.color.white));
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(5);
            drawable.setColor(color);
            subTypeNameTv.setBackgroundDrawable(drawable);
        } else {
            subTypeNameView.setVisibility(View.VISIBLE);
            subTypeNameTv.setVisibility(View.GONE);
            subTypeNameView.setBackgroundColor(color);
        }
        this.addView(mainView);
        // Cards are appended left to right, so the last article ends up at the far right.
        contextLayout.setOrientation(LinearLayout.HORIZONTAL);

        // With a null or empty list, no cards are added and the row stays empty.
        if (articles != null && articles.size() > 0) {
            for (int i = 0; i < articles.size(); i++) {
                // Final copy of the loop index captured by the click listener to find this card's
                // article and title view.
                final int position = i;

                View view = View.inflate(activity, R.layout.news_list_special_col_item, null);
                contextLayout.addView(view);

                ImageView mItemImageIv = (ImageView) view.findViewById(R.id.special_col_item_iv);
                itemTitleView = (TextView) view.findViewById(R.id.special_col_item_name_title);
                TextView timeTV = (TextView) view.findViewById(R.id.special_col_item_des_time);
                TextView readNum = (TextView) view.findViewById(R.id.special_col_item_des_readnum);
                LinearLayout cardLayout = (LinearLayout) view.findViewById(R.id.special_col_item_lay);
                titleViews.add(itemTitleView);
                // With exactly two articles, each card takes half of the screen width minus a
                // fixed margin. For example, on a 1080px-wide screen where 31dp converts to 93px,
                // each card is (1080 - 93) * 0.5 = 493.5, truncated to 493px. Other counts keep
                // the layout's own width.
                if (articles.size() == 2) {
                    int width = getResources().getDisplayMetrics().widthPixels;
                    int widthItem = (int) ((width - DensityUtil2.dip2px(activity, 31)) * 0.5);
                    ViewGroup.LayoutParams lp = cardLayout.getLayoutParams();
                    lp.width = widthItem;
                    cardLayout.setLayoutParams(lp);
                }
                LinearLayout cardHomeLayout = (LinearLayout) view.findViewById(R.id.special_col_item_home_lay);
                itemTitleView.setText(articles.get(i).getTitle());
                String time = articles.get(i).getPublishTime();
                int readCount = articles.get(i).getCountClick();
                LogUtil.d("zzz", "点击数：" + readCount);
                // Read-count and time labels are shown or hidden for every card alike, from the
                // constructor flags.
                readNum.setVisibility(showReadCount ? View.VISIBLE : View.GONE);
                timeTV.setVisibility(showTime ? View.VISIBLE : View.GONE);
                timeTV.setText(DateUtil.formatTime(time));
                // Type 6 counts are labelled as participants, all other types as reads.
                if (articles.get(i).getArticleType() == 6) {
                    readNum.setText(readCount + "参与");
                } else {
                    readNum.setText(readCount + "阅读");
                }
                String imageUrl = articles.get(i).getPic1();
                String end = "";
                // GIF URLs get a resize-only processing suffix so they are not converted; other
                // images also ask for webp format. Both request a 240x180 fill crop. The suffix is
                // appended even when the URL is null, giving the string "null" plus the suffix.
                if (imageUrl != null && (imageUrl.endsWith(".gif") || imageUrl.endsWith(".GIF"))) {
                    end = "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0";
                } else {
                    end = "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp";
                }
                Glide.with(activity).load(imageUrl + end).crossFade().diskCacheStrategy(
                        DiskCacheStrategy.SOURCE).placeholder(R.drawable.new_list_nomal_item_image_big).into(mItemImageIv);
                // The tap handler first recolours the title by read state, then branches on
                // article type: 6 live, 1 gallery, 3 special topic, 7 audio-visual, 4 advert/link,
                // and anything else opens the plain news detail.
                cardLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        LogUtil.d("zzz", "点击的值：" + titleViews.size() + "==" + position + "==" + articles.get(position).getFileID());
                        // Read state is checked before the detail screen opens, so a first tap
                        // shows the normal colour and the darker colour appears only on a later
                        // tap.
                        if (ReadRecordUtil.isRead(activity, articles.get(position).getFileID())) {
                            titleViews.get(position).setTextColor(
                                    activity.getResources()
                                            .getColor(R.color.dark_gray));
                        } else {
                            titleViews.get(position).setTextColor(
                                    activity.getResources()
                                            .getColor(R.color.new_list_text_color_nomal));
                        }
                        int mArticleType = articles.get(position).getArticleType();
                        if (mArticleType == 6) {
                            // 直播
                            SeeLiving mSeeLiving = new SeeLiving();
                            mSeeLiving.fileId = String.valueOf(articles.get(position).getFileID());
                            mSeeLiving.linkID = String.valueOf(articles.get(position).getLinkID());
                            mSeeLiving.title = articles.get(position).getTitle();
                            // The type 6, 1, 3, 7 and 4 branches do nothing when
                            // AccessGuard.isClickTooSoon() is true. The final fallback branch has no
                            // such check.
                            if (!AccessGuard.isClickTooSoon()) {
                                Intent intent = null;
                                // The resource string decides the live screen: "0" (any case)
                                // opens the picture-list live view, anything else opens the video
                                // live view.
                                if ("0".equalsIgnoreCase(ReaderApplication.getInstace().getResources().getString(R.string.isLivingShowVideo))) {
                                    intent = new Intent(activity,
                                            LivingPicListItemDetailActivity.class);
                                } else {
                                    intent = new Intent(activity,
                                            LivingListItemDetailActivity.class);
                                }
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("seeLiving", mSeeLiving);
                                bundle.putInt("column_id", articles.get(position)
                                        .getColumnID());
                                // Start and end times come from the constructor and are the same
                                // for every live card in this row.
                                bundle.putSerializable("liveStartTime", liveStartTime);
                                bundle.putSerializable("liveEndTime", liveEndTime);
                                bundle.putSerializable("liveJoinCount", articles.get(position)
                                        .getCountClick());
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                            }

                        } else if (mArticleType == 1) {
                            //新闻图集
                            if (!AccessGuard.isClickTooSoon()) {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putInt("news_id", articles.get(position).getFileID());
                                bundle.putString("news_title", articles.get(position).getTitle());
                                bundle.putString("news_abstract", articles.get(position).getAbstractX());
                                bundle.putInt("countComment", articles.get(position).getCountDiscuss());
                                bundle.putInt("countPraise", articles.get(position).getCountPraise());
                                bundle.putInt("discussClosed", articles.get(position).getDiscussClosed());
                                bundle.putInt("column_id", articles.get(position).getColumnID());
                                intent.putExtras(bundle);
                                intent.setClass(activity, ImageViewActivity.class);
                                activity.startActivity(intent);
                            }
                        } else if (mArticleType == 3) {
                            //专题新闻
                            if (!AccessGuard.isClickTooSoon()) {
                                Intent intent = new Intent(activity, NewsSpecialActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("specialTitle", articles.get(position).getTitle());
                                bundle.putString("abstract", articles.get(position).getAbstractX());
                                bundle.putString("linkID", articles.get(position).getLinkID() + "");
                                bundle.putString("fileID", articles.get(position).getFileID() + "");
                                bundle.putInt("column_id", articles.get(position).getColumnID());
                                bundle.putString("titleImageUrl", articles.get(position).getPic1());
                                bundle.putBoolean("hideReadCountFromServer", hideReadCount);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);

                            }
                        } else if (mArticleType == 7) {
                            //视听
                            if (!AccessGuard.isClickTooSoon()) {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putInt("countPraise", articles.get(position).getCountPraise());
                                bundle.putInt("countComment", articles.get(position).getCountDiscuss());
                                LogUtil.i("dealItemClick", articles.get(position).getCountDiscuss() + "");
                                bundle.putInt("news_id", articles.get(position).getFileID());
                                bundle.putString("news_title", articles.get(position).getTitle());
                                bundle.putString("news_abstract", articles.get(position).getAbstractX());
                                String imgStr = articles.get(position).getPic1();
                                // 对于某些返回字段JSON数据为字符串"null",如下处理
                                bundle.putString("leftImageUrl", imgStr == null || "null".equalsIgnoreCase(imgStr) || "".equalsIgnoreCase(imgStr) ? MapUtil.getString(params, "imgUrl") : imgStr);
                                bundle.putString("column_url", articles.get(position).getContentUrl());
                                bundle.putInt("discussClosed", articles.get(position).getDiscussClosed());
                                bundle.putInt("column_id", articles.get(position).getColumnID());
                                bundle.putString("article_version", articles.get(position).getVersion() + "");
                                bundle.putString("article_audiourl", MapUtil.getString(params, "音频文件"));
                                String mActiveId = MapUtil.getString(params, extraKey);

                                // Extra "isactive" is only put when the active id is present;
                                // otherwise the extra is absent rather than 0.
                                if (mActiveId != null && !"null".equalsIgnoreCase(mActiveId) && mActiveId.length() > 0) {
                                    bundle.putInt("isactive", 1);
                                }
                                intent.putExtras(bundle);
                                intent.setClass(activity, NewsDetailService.NewsDetailActivity.class);
                                activity.startActivity(intent);
                            }
                        } else if (mArticleType == 4) {
                            //广告
                            if (!AccessGuard.isClickTooSoon()) {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                LogUtil.d("zzz", "dfjdakf:" + articles.get(position).getTitle());
                                bundle.putString("news_title", articles.get(position).getTitle());
                                bundle.putString("news_abstract", articles.get(position).getAbstractX());
                                bundle.putString("article_type", mArticleType + "");
                                bundle.putInt("countPraise", articles.get(position).getCountPraise());
                                bundle.putInt("countComment", articles.get(position).getCountDiscuss());
                                // This branch is only reached when the type is 4, so the file id
                                // and content URL are what get put here.
                                if (4 == mArticleType) {
                                    bundle.putInt("news_id", articles.get(position).getFileID());
                                    bundle.putString("newsLink", articles.get(position).getContentUrl());
                                } else {
                                    bundle.putInt("news_id", MapUtil.getInt(params, "advID"));
                                }
                                String imgStr = articles.get(position).getPic1();// get背景图字段
                                // 对于某些返回字段JSON数据为字符串"null",如下处理
                                bundle.putString("leftImageUrl", imgStr == null || "null".equalsIgnoreCase(imgStr) || "".equalsIgnoreCase(imgStr) ? MapUtil.getString(params, "imgUrl") : imgStr);
                                bundle.putInt("discussClosed", articles.get(position).getDiscussClosed());
                                // Column id is forwarded only when params contains a "columnID"
                                // key, so params must be non-null here.
                                if (params.containsKey("columnID")) {
                                    bundle.putInt("column_id", articles.get(position).getColumnID());
                                }
                                intent.putExtras(bundle);
                                String linkUrl = articles.get(position).getContentUrl();
                                // Links containing this marker open the credit screen, with
                                // "&uid=" and the account uid appended when an account exists.
                                // Other non-empty links open the link detail screen, and an empty
                                // or null link only shows a toast.
                                if (linkUrl != null && linkUrl.toLowerCase() != null && linkUrl.contains("duiba")) {
                                    Account account = ReaderApplication.getInstace().getAccountInfo();
                                    if (account != null) {
                                        linkUrl = linkUrl + "&uid=" + account.getUid();
                                    }
                                    intent.putExtra("url", linkUrl);
                                    LogUtil.i("duiba url", linkUrl);
                                    intent.setClass(activity, CreditActivity.class);
                                    // Called only on the credit path, before starting that
                                    // activity.
                                    ArticleLauncher.beforeStart(activity);
                                    activity.startActivity(intent);
                                } else {
                                    if (linkUrl != null && !linkUrl.equals("")) {
                                        intent.setClass(activity, LinkAndAdvDetailService.LinkNewsDetailActivity.class);
                                        activity.startActivity(intent);
                                    } else {
                                        ToastUtil.show(activity.getApplicationContext(), "暂无信息");
                                    }
                                }
                            }
                        } else {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putInt("countPraise", articles.get(position).getCountPraise());
                            bundle.putInt("countComment", articles.get(position).getCountDiscuss());
                            LogUtil.i("dealItemClick", articles.get(position).getCountDiscuss() + "");
                            bundle.putInt("news_id", articles.get(position).getFileID());
                            bundle.putString("news_title", articles.get(position).getTitle());
                            bundle.putString("news_abstract", articles.get(position).getAbstractX());
                            // Unlike the type 7 branch, the raw pic1 value is passed with no
                            // "null" fallback.
                            bundle.putString("leftImageUrl", articles.get(position).getPic1());
                            bundle.putString("column_url", articles.get(position).getContentUrl());
                            bundle.putInt("discussClosed", articles.get(position).getDiscussClosed());
                            bundle.putInt("column_id", articles.get(position).getColumnID());
                            intent.putExtras(bundle);
                            intent.setClass(activity, NewsDetailService.NewsDetailActivity.class);
                            activity.startActivity(intent);
                        }
                    }
                });
                // Only the last card gets 30px of right padding, leaving space after the final
                // card in the row; earlier cards get none.
                if (articles.size() == i + 1) {
                    cardHomeLayout.setPadding(0, 0, 30, 0);
                } else {
                    cardHomeLayout.setPadding(0, 0, 0, 0);
                }
            }
        }

    }

    /**
     * Sets the header title, using an empty string when the title is empty, and makes the "more"
     * bar open the first subscribed column as a special-topic page.
     */
    private void bindEvents() {
        titleView.setText(StringUtil.isEmpty(title) ? "" : title);

        moreLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccessGuard.isClickTooSoon()) {
                    Intent intent = new Intent(activity, NewsSpecialActivity.class);
                    Bundle bundle = new Bundle();
                    // A file id of "0" is passed because this opens a column rather than a
                    // specific article; the column id goes in as linkID.
                    bundle.putString("fileID", "0");
                    bundle.putString("specialTitle", subColumns.get(0).getColumnName());
                    bundle.putString("linkID", subColumns.get(0).getColumnID() + "");
                    bundle.putString("titleImageUrl", subColumns.get(0).getImgUrl());
                    bundle.putBoolean("hideReadCountFromServer", hideReadCount);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
        });
    }


    /**
     * These loading-view callbacks have empty bodies, so this widget shows no loading, error or
     * network-error state of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showNetError() {

    }

    /**
     * Returns the account parsed from the cached "login" string, or null when that entry is
     * missing or only whitespace.
     */
    public Account getAccountInfo() {
        Account resultAccount = null;
        String account = cache.getAsString("login");
        if (account != null && !account.trim().equals("")) {
            resultAccount = Account.objectFromData(account);
        }
        return resultAccount;
    }

}
