package com.galvovex.huashang.subscribe.adapter;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.f;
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
import com.galvovex.huashang.core.network.service.HttpClient;
import com.galvovex.huashang.digital.callback.RequestCallback;
import com.galvovex.huashang.digital.utils.AccessGuard;
import com.galvovex.huashang.home.presenter.SignUtil;
import com.galvovex.huashang.home.ui.newsFragments.NewsColumnListActivity;
import com.galvovex.huashang.home.ui.newsFragments.NewsViewPagerFragment;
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
import com.galvovex.huashang.util.StringUtil;
import com.galvovex.huashang.util.ToastUtil;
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
import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubAdapter extends BaseAdapter implements RecommendAdapter.SubscribeListener {
    private RecommendAdapter recommendAdapter;
    private ArrayList<HashMap<String, String>> recommendList;
    private ViewHolderRec holder;
    public ArrayList<NewColumn> columns;
    String postSid;
    String subName;
    private int isFlag;
    private ArrayList<HashMap<String, String>> items;
    private ArrayList<HashMap<String, String>> topItems;
    private ArrayList<HashMap<String, String>> extraItems;
    private ArrayList<HashMap<String, String>> otherList;
    public int displayStyle;
    private int bigMode;
    private int gridWidth;
    private String gridSpec;
    private String specialListStyle;
    private String specialListMode;
    private String liveStartTimeText;
    private String activeKey;
    private String videoKey;
    private String askKey;
    private String askStartKey;
    private String askEndKey;
    private boolean showReadCount;
    private boolean isShowLiveReadCount;
    private boolean isShowPublishTime;
    private String imageStyle;
    private boolean hasHeader;
    private boolean hideReadCount;
    private boolean imageOnLeft;
    String pendingTitle;
    HashMap<String, String> currentItem2;
    int displayMode;
    int cornerMode;
    boolean hideTitleBar;
    private int selectedIndex;
    private boolean isLoaded;
    private ThemeData theme;
    private ViewHolderQuick quickHolder;
    private boolean hasSelectionFlag;
    private boolean isLoadingMore;
    private Activity activity;
    private Context context;
    public int offset;
    private Column column;
    private int livingVideoFlag;
    private String imageSuffix;
    private Drawable leftImageDrawable;
    private Drawable bigImageDrawable;
    private Drawable adImageDrawable;
    private Drawable placeholderTitle;
    private Drawable tagBitmap;
    private Drawable tagBitmapAlt;
    private int imageWidth;
    private int imageHeight;

    /** 列表项点击 */
    public class ItemClickListener implements View.OnClickListener {
        TextView titleView;
        HashMap<String, String> itemMap;
        int position;

        public ItemClickListener(TextView titleView, HashMap<String, String> itemMap, int position) {
            this.titleView = titleView;
            this.itemMap = itemMap;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            setExtraData(itemMap);
            setClickPosition(position);
            NewsViewPagerFragment.itemClicked = true;
            openArticle(titleView, itemMap);
        }
    }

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
        @Bind(R.id.item_single_sub_title_civ)
        ImageView itemSingleSubTitleCiv;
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
        @Bind(R.id.ll_gallery)
        LinearLayout layoutGallery;

        ViewHolderRecSub(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /** 专题 */
    static class ViewHolderSpecial {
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

    /** 子栏目 */
    static class ViewHolderSubColumn {
        @Bind(R.id.ll_gallery)
        LinearLayout layoutGallery;

        ViewHolderSubColumn(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private static class HeaderHolder {
        NewHeaderView headerView;
    }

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
        holder = null;

        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(45);
        Bitmap bitmap = BitmapUtil.drawableToBitmap(tagBitmap);
        Bitmap bitmapAlt = BitmapUtil.drawableToBitmap(tagBitmapAlt);
        if (theme.themeGray == 1) {
            gd.setStroke(1, context.getResources().getColor(R.color.one_key_grey));
        } else if (theme.themeGray == 0) {
            gd.setStroke(1, Color.parseColor(theme.themeColor));
        } else {
            gd.setStroke(1, context.getResources().getColor(R.color.theme_color));
        }
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        BitmapDrawable drawableAlt = new BitmapDrawable(bitmapAlt);
        this.isLoaded = (theme != null) && theme.isWiFi ? NetworkUtil.isWifi(context) : true;

        if (convertView != null && convertView.getTag() != null) {
            type = (Integer) convertView.getTag(R.id.WHAT_TYPE_TAG);
            switch (type) {
                case 0:
                    headerHolder = (HeaderHolder) convertView.getTag();
                    break;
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
            type = getItemViewType(position);
            switch (type) {
                case 0:
                    //显示banner位数
                    int size = Math.min(offset, items.size());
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
                    view = LayoutInflater.from(context).inflate(R.layout.news_list_subcolumn_item, parent, false);
                    viewHolderSubColumn = new ViewHolderSubColumn(view);
                    view.setTag(viewHolderSubColumn);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                case 17:
                    view = LayoutInflater.from(context).inflate(R.layout.item_sub_home_rec, parent, false);
                    holder = new ViewHolderRec(view);
                    view.setTag(holder);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                case 18:
                    view = LayoutInflater.from(context).inflate(R.layout.news_list_quick_item, parent, false);
                    quickHolder = new ViewHolderQuick(view);
                    view.setTag(quickHolder);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                case 19:
                    view = LayoutInflater.from(context).inflate(R.layout.news_list_special_item, parent, false);
                    specialHolder = new ViewHolderSpecial(view);
                    view.setTag(specialHolder);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                case 20:
                    view = LayoutInflater.from(context).inflate(R.layout.news_list_subcolumn_item, parent, false);
                    viewHolderRecSub = new ViewHolderRecSub(view);
                    view.setTag(viewHolderRecSub);
                    view.setTag(R.id.WHAT_TYPE_TAG, type);
                    break;
                case 21:
                    LogUtil.debug("zzz", "TYPES_21");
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
                default:
                    break;
            }
        }
        final List<RecSubColumn.RecSubsBean> recSubList = new ArrayList<>();
        List<RecSubColumn.RecArticlesBean> recArticleList = new ArrayList<>();
        ArrayList<HashMap<String, String>> recArticleMaps = new ArrayList<>();
        //去掉头部banner及子栏目所占的位置
        if (offset > 0 && hasHeader && columns != null && columns.size() > 0 && position >= 2) {
            position = position - 2;
        }
        if (offset == 0 && hasHeader && columns != null && columns.size() > 0 && position > 0) {
            position--;
        }
        if ((columns == null || columns.size() <= 0) && offset > 0) {
            position--;
        }
        int pos = position + offset;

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
        if (currentItem2 != null) {
            String fileID = currentItem2.get("fileID");
            title = currentItem2.get("title");
            tag = currentItem2.get("tag");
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
                List<RecSubColumn.RecArticlesBean> recArticlesBeanList = RecSubColumn.RecArticlesBean.arrayRecSubsBeanFromData(currentItem2.get("recArticles").toString());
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
            if (!StringUtil.isEmpty(currentItem2.get("countClick"))) {
                int count = Integer.parseInt(currentItem2.get("countClick").toString());
                if (count > 10000) {
                    if ("6".equals(articleType)) {
                        BigDecimal countke = new BigDecimal(count * 0.0001).setScale(1, BigDecimal.ROUND_HALF_UP);
                        readCount = countke + "" + ReaderApplication.getInstace().getResources().getString(R.string.people_join);
                    } else {
                        BigDecimal countke = new BigDecimal(count * 0.0001).setScale(1, BigDecimal.ROUND_HALF_UP);
                        readCount = countke + "" + ReaderApplication.getInstace().getResources().getString(R.string.people_read);
                    }
                } else {
                    readCount = "6".equals(articleType) ? currentItem2.get("countClick") + ReaderApplication.getInstace().getResources().getString(R.string.people_join) : currentItem2.get("countClick") + ReaderApplication.getInstace().getResources().getString(R.string.people_read);
                }
            }

            if (currentItem2.containsKey("")) {
                postSid = currentItem2.get("");
            }
            if (currentItem2.containsKey("subname")) {
                subName = currentItem2.get("subname");
            }
            if (currentItem2.containsKey("suburl")) {
                pendingTitle = currentItem2.get("suburl");
            }
        }
        HashMap<String, String> itemMap = this.items.get(pos);
        String isFlagString = itemMap.get("isflag");
        if (StringUtil.isEmpty(isFlagString)) {
            isFlag = -1;
        } else {
            isFlag = StringUtil.toInt(isFlagString);
        }
        //点击整项时用于标记已读的标题
        TextView titleView = null;
        switch (type) {
            case 0:
                headerHolder.headerView.setData(topItems);
                headerHolder.headerView.setCount(offset);
                break;
            case 1:
            case 3:
            case 4:
            case 5:
            case 6: {
                /*普通模式*/
                Bundle bundle = new Bundle();
                bundle.putString("news_title", subName);
                bundle.putString("columnFullName", subName);
                bundle.putString("logourl", pendingTitle + (pendingTitle != null && (pendingTitle.endsWith(".gif") || pendingTitle.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));
                viewHolderNomal.layNewsNomalTitle.setVisibility(hideTitleBar ? View.GONE : View.VISIBLE);
                viewHolderNomal.layNewsNomalTitle.setOnClickListener(new TitleClickListener(viewHolderNomal.ivTitleNomal, items.get(pos), pos, bundle));
                //订阅号名称
                viewHolderNomal.tvTitleNomal.setText(subName);
                //订阅号logo
                if (!isLoaded) {
                    viewHolderNomal.ivTitleNomal.setImageDrawable(placeholderTitle);
                    viewHolderNomal.ivTitleNomal.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderNomal.ivTitleNomal.setAdjustViewBounds(true);
                } else if (theme.themeGray == 1) {
                    Glide.c(context).a(pendingTitle).c().a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(viewHolderNomal.ivTitleNomal);
                } else {
                    Glide.c(context).a(pendingTitle).c().a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(viewHolderNomal.ivTitleNomal);
                }

                if (articleType != null && articleType.equals("0") && !StringUtil.isEmpty(pic1) && !StringUtil.isEmpty(pic2) && !StringUtil.isEmpty(pic3)) {
                    /*三图样式*/
                    viewHolderNomal.includeNewsListItemIncludeNomal.setVisibility(View.GONE);
                    viewHolderNomal.includeNewsListItemIncludeNomalThreeImages.setVisibility(View.VISIBLE);

                    if ("1".equals(imageStyle)) {
                        if (!StringUtil.isEmpty(pic1)) {
                            viewHolderNomal.saImgNewsImageRou1.setVisibility(View.VISIBLE);
                            if (!isLoaded) {
                                viewHolderNomal.saImgNewsImageRou1.setImageDrawable(leftImageDrawable);
                                viewHolderNomal.saImgNewsImageRou1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                viewHolderNomal.saImgNewsImageRou1.setAdjustViewBounds(true);
                            } else if (theme.themeGray == 1) {
                                Glide.c(context).a(pic1 + (pic1 != null && (pic1.endsWith(".gif") || pic1.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                        .a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(leftImageDrawable)
                                        .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                        .a(viewHolderNomal.saImgNewsImageRou1);
                            } else {
                                Glide.c(context).a(pic1 + (pic1 != null && (pic1.endsWith(".gif") || pic1.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                        .a(DiskCacheStrategy.SOURCE).a(leftImageDrawable)
                                        .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                        .a(viewHolderNomal.saImgNewsImageRou1);
                            }
                        } else {
                            viewHolderNomal.saImgNewsImageRou1.setVisibility(View.GONE);
                        }
                    } else if ("2".equals(imageStyle)) {
                        viewHolderNomal.saImgNewsImageRou1.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(pic1)) {
                            viewHolderNomal.saImgNewsImageRou.setVisibility(View.VISIBLE);
                            if (!isLoaded) {
                                viewHolderNomal.saImgNewsImageRou1.setImageDrawable(leftImageDrawable);
                                viewHolderNomal.saImgNewsImageRou1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                viewHolderNomal.saImgNewsImageRou1.setAdjustViewBounds(true);
                            } else if (theme.themeGray == 1) {
                                Glide.c(context).a(pic1 + (pic1 != null && (pic1.endsWith(".gif") || pic1.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                        .a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(leftImageDrawable)
                                        .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                        .a(viewHolderNomal.saImgNewsImageRou1);
                            } else {
                                Glide.c(context).a(pic1 + (pic1 != null && (pic1.endsWith(".gif") || pic1.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                        .a(DiskCacheStrategy.SOURCE).a(leftImageDrawable)
                                        .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                        .a(viewHolderNomal.saImgNewsImageRou1);
                            }
                        } else {
                            viewHolderNomal.saImgNewsImageRou1.setImageDrawable(leftImageDrawable);
                            viewHolderNomal.saImgNewsImageRou1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            viewHolderNomal.saImgNewsImageRou1.setAdjustViewBounds(true);
                        }
                    } else {
                        viewHolderNomal.saImgNewsImageRou1.setVisibility(View.GONE);
                    }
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
                                Glide.c(context).a(pic2 + (pic2 != null && (pic2.endsWith(".gif") || pic2.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                        .a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(leftImageDrawable)
                                        .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                        .a(viewHolderNomal.saImgNewsImageRou2);
                            } else {
                                Glide.c(context).a(pic2 + (pic2 != null && (pic2.endsWith(".gif") || pic2.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                        .a(DiskCacheStrategy.SOURCE).a(leftImageDrawable)
                                        .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                        .a(viewHolderNomal.saImgNewsImageRou2);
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
                                Glide.c(context).a(pic2 + (pic2 != null && (pic2.endsWith(".gif") || pic2.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                        .a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(leftImageDrawable)
                                        .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                        .a(viewHolderNomal.saImgNewsImageRou2);
                            } else {
                                Glide.c(context).a(pic2 + (pic2 != null && (pic2.endsWith(".gif") || pic2.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                        .a(DiskCacheStrategy.SOURCE).a(leftImageDrawable)
                                        .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                        .a(viewHolderNomal.saImgNewsImageRou2);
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
                                Glide.c(context).a(pic3 + (pic3 != null && (pic3.endsWith(".gif") || pic3.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                        .a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(leftImageDrawable)
                                        .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                        .a(viewHolderNomal.saImgNewsImageRou3);
                            } else {
                                Glide.c(context).a(pic3 + (pic3 != null && (pic3.endsWith(".gif") || pic3.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                        .a(DiskCacheStrategy.SOURCE).a(leftImageDrawable)
                                        .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                        .a(viewHolderNomal.saImgNewsImageRou3);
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
                                Glide.c(context).a(pic3 + (pic3 != null && (pic3.endsWith(".gif") || pic3.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                        .a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(leftImageDrawable)
                                        .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                        .a(viewHolderNomal.saImgNewsImageRou3);
                            } else {
                                Glide.c(context).a(pic3 + (pic3 != null && (pic3.endsWith(".gif") || pic3.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                        .a(DiskCacheStrategy.SOURCE).a(leftImageDrawable)
                                        .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                        .a(viewHolderNomal.saImgNewsImageRou3);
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
                        viewHolderNomal.tvNewsItemTag1.setVisibility(View.VISIBLE);
                        viewHolderNomal.tvNewsItemTag1.setText(tag);
                    } else {
                        viewHolderNomal.tvNewsItemTag1.setVisibility(View.GONE);
                    }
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
                    if (ReadRecordUtil.isRead(context, MapUtil.getValue(currentItem2, "fileID"))) {
                        viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                    } else {
                        viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                    }
                    if (!StringUtil.isEmpty(articleType) && articleType.equals("3")) {
                        if (ReadRecordUtil.isRead(context, MapUtil.getValue(currentItem2, "fileID"))) {
                            viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                        } else {
                            viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                        }
                    }
                    titleView = viewHolderNomal.tvNewsItemTitle1;
                } else {
                    /*单图样式*/
                    viewHolderNomal.includeNewsListItemIncludeNomal.setVisibility(View.VISIBLE);
                    viewHolderNomal.includeNewsListItemIncludeNomalThreeImages.setVisibility(View.GONE);
                    viewHolderNomal.flNewsListNomalLeftImage.setVisibility(imageOnLeft ? View.VISIBLE : View.GONE);
                    viewHolderNomal.flNewsListNomalRightImage.setVisibility(imageOnLeft ? View.GONE : View.VISIBLE);

                    //设置图片
                    if ("1".equals(imageStyle)) {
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
                                Glide.c(context).a(pic1 + imageSuffix).c()
                                        .a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(leftImageDrawable)
                                        .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                        .a(imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou);
                            } else {
                                Glide.c(context).a(pic1 + imageSuffix).c().a(DiskCacheStrategy.SOURCE).a(leftImageDrawable)
                                        .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                        .a(imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou);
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
                                Glide.c(context).a(pic1 + imageSuffix).c()
                                        .a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(leftImageDrawable)
                                        .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                        .a(imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou);
                            } else {
                                Glide.c(context).a(pic1 + imageSuffix).c().a(DiskCacheStrategy.SOURCE).a(leftImageDrawable)
                                        .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                        .a(imageOnLeft ? viewHolderNomal.saImgNewsImageRou : viewHolderNomal.saImgNewsImageRightRou);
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

                    viewHolderNomal.tvNewsItemLivingTime.setVisibility(View.GONE);

                    //"3" 专题，"6" 直播，"0" 提问或投票
                    if (articleType != null && articleType.equals("3")) {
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
                        HashMap<String, String> itemMap1 = this.computeLivingStatus(currentItem2, "living");
                        LogUtil.error("livingStatusMap", itemMap1.get("showTime") + " : " + title + " : " + itemMap1.get("livingStatus"));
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
                        viewHolderNomal.tvNewsItemType.setVisibility(View.VISIBLE);
                        viewHolderNomal.tvNewsItemPublishTime.setVisibility(View.GONE);
                    } else if (articleType != null && articleType.equals("0")
                            && !StringUtil.isEmpty(items.get(pos).get("\u63d0\u95ee\u5f00\u59cb\u65f6\u95f4"))
                            && !StringUtil.isEmpty(items.get(pos).get("\u63d0\u95ee\u7ed3\u675f\u65f6\u95f4"))) {
                        //提问
                        HashMap<String, String> itemMap1 = this.computeLivingStatus(currentItem2, "");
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
                        viewHolderNomal.tvNewsItemType.setVisibility(View.GONE);
                    }
                    //已读标题颜色
                    if (ReadRecordUtil.isRead(context, MapUtil.getValue(currentItem2, "fileID"))) {
                        viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                    } else {
                        viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                    }
                    if (!StringUtil.isEmpty(articleType) && articleType.equals("3")) {
                        if (ReadRecordUtil.isRead(context, MapUtil.getValue(currentItem2, "fileID"))) {
                            viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                        } else {
                            viewHolderNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                        }
                    }
                    titleView = viewHolderNomal.tvNewsItemTitle;
                }
                viewHolderNomal.tvNewsItemTag.setTextColor(context.getResources().getColor(R.color.sub_item_tag));
                viewHolderNomal.tvNewsItemTag1.setTextColor(context.getResources().getColor(R.color.sub_item_tag));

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
            case 2: {
                /*三图样式*/
                Bundle bundle = new Bundle();
                bundle.putString("news_title", subName);
                bundle.putString("columnFullName", subName);
                bundle.putString("logourl", pendingTitle + (pendingTitle != null && (pendingTitle.endsWith(".gif") || pendingTitle.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));
                viewHolderImageNomal.layNewsNomalTitle.setVisibility(hideTitleBar ? View.GONE : View.VISIBLE);
                viewHolderImageNomal.layNewsNomalTitle.setOnClickListener(new TitleClickListener(viewHolderImageNomal.ivTitleImageNomal, items.get(pos), pos, bundle));
                viewHolderImageNomal.tvTitleImageNomal.setText(subName);
                if (!isLoaded) {
                    viewHolderImageNomal.ivTitleImageNomal.setImageDrawable(placeholderTitle);
                    viewHolderImageNomal.ivTitleImageNomal.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderImageNomal.ivTitleImageNomal.setAdjustViewBounds(true);
                } else if (theme.themeGray == 1) {
                    Glide.c(context).a(pendingTitle).c().a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(viewHolderImageNomal.ivTitleImageNomal);
                } else {
                    Glide.c(context).a(pendingTitle).c().a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(viewHolderImageNomal.ivTitleImageNomal);
                }
                LogUtil.error("=========viewHolderImageNomal.subUrl=====", "==imgNewsItemBigImageRou=" + pendingTitle);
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
                        Glide.c(context).a(pic1 + (pic1 != null && (pic1.endsWith(".gif") || pic1.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                .a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(leftImageDrawable).a(viewHolderImageNomal.saImgNewsImageRou1);
                    } else {
                        Glide.c(context).a(pic1 + (pic1 != null && (pic1.endsWith(".gif") || pic1.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                .a(DiskCacheStrategy.SOURCE).a(leftImageDrawable).a(viewHolderImageNomal.saImgNewsImageRou1);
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
                        Glide.c(context).a(pic2 + (pic2 != null && (pic2.endsWith(".gif") || pic2.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                .a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(leftImageDrawable).a(viewHolderImageNomal.saImgNewsImageRou2);
                    } else {
                        Glide.c(context).a(pic2 + (pic2 != null && (pic2.endsWith(".gif") || pic2.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                .a(DiskCacheStrategy.SOURCE).a(leftImageDrawable).a(viewHolderImageNomal.saImgNewsImageRou2);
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
                        Glide.c(context).a(pic3 + (pic3 != null && (pic3.endsWith(".gif") || pic3.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                .a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(leftImageDrawable).a(viewHolderImageNomal.saImgNewsImageRou3);
                    } else {
                        Glide.c(context).a(pic3 + (pic3 != null && (pic3.endsWith(".gif") || pic3.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).c()
                                .a(DiskCacheStrategy.SOURCE).a(leftImageDrawable).a(viewHolderImageNomal.saImgNewsImageRou3);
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
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                layoutParams.rightMargin = DensityUtil2.dp2px(context, 6);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                layoutParams1.rightMargin = DensityUtil2.dp2px(context, 6);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(imageWidth, imageHeight);
                viewHolderImageNomal.saImgNewsImageRou1.setLayoutParams(layoutParams);
                viewHolderImageNomal.saImgNewsImageRou2.setLayoutParams(layoutParams1);
                viewHolderImageNomal.saImgNewsImageRou3.setLayoutParams(layoutParams2);
                if (ReadRecordUtil.isRead(context, MapUtil.getValue(currentItem2, "fileID"))) {
                    viewHolderImageNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                } else {
                    viewHolderImageNomal.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                }
                viewHolderImageNomal.tvNewsItemTag.setTextColor(context.getResources().getColor(R.color.sub_item_tag));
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
            case 7: {
                /*单图大图样式：活动、投票、提问*/
                LogUtil.info("SubAdapter", "SubAdapter-TYPES_7-title" + title);
                Bundle bundle_big = new Bundle();
                bundle_big.putString("news_title", subName);
                bundle_big.putString("columnFullName", subName);
                bundle_big.putString("logourl", pendingTitle + (pendingTitle != null && (pendingTitle.endsWith(".gif") || pendingTitle.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));

                viewHolderBigActive.layNewsBigTitle.setVisibility(hideTitleBar ? View.GONE : View.VISIBLE);
                viewHolderBigActive.layNewsBigTitle.setOnClickListener(new TitleClickListener(viewHolderBigActive.ivTitleBig, items.get(pos), pos, bundle_big));
                //订阅号名称
                viewHolderBigActive.tvTitleBig.setText(subName);
                //订阅号logo
                if (!isLoaded) {
                    viewHolderBigActive.ivTitleBig.setImageDrawable(placeholderTitle);
                    viewHolderBigActive.ivTitleBig.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderBigActive.ivTitleBig.setAdjustViewBounds(true);
                } else if (theme.themeGray == 1) {
                    Glide.c(context).a(pendingTitle).c().a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(viewHolderBigActive.ivTitleBig);
                } else {
                    Glide.c(context).a(pendingTitle).c().a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(viewHolderBigActive.ivTitleBig);
                }

                LogUtil.error("=========viewHolderBigActive.ivTitleBig=====", "==subUrl=" + pendingTitle);

                viewHolderBigActive.tvNewsItemTitle.setText(StringUtil.formatTitle(title));
                titleView = viewHolderBigActive.tvNewsItemTitle;

                viewHolderBigActive.tvReadCount.setVisibility(showReadCount ? View.VISIBLE : View.GONE);
                viewHolderBigActive.tvReadCount.setText(readCount);
                String feature = currentItem2.get(activeKey);
                String liveStartTime = currentItem2.get(liveStartTimeText);
                String videoWithCutVer = currentItem2.get(videoKey);
                String voteImage = currentItem2.get(askKey);
                String voteImageNew = currentItem2.get(askStartKey);
                String voteImageNewEnd = currentItem2.get(askEndKey);

                String infoStr = "";
                HashMap<String, String> statusMap;
                String openTime;
                String endTime;

                if (liveStartTime != null && !"null".equalsIgnoreCase(liveStartTime) && liveStartTime.length() > 0) {
                    infoStr = "active";
                    statusMap = computeLivingStatus(currentItem2, "active");
                    openTime = statusMap.get("showTime");
                    endTime = openTime;
                } else if (videoWithCutVer != null && !"null".equalsIgnoreCase(videoWithCutVer) && videoWithCutVer.length() > 0) {
                    infoStr = "vote";
                    statusMap = computeLivingStatus(currentItem2, "vote");
                    openTime = statusMap.get("showTime");
                    endTime = openTime;
                } else if (voteImageNew == null || "null".equalsIgnoreCase(voteImageNew) || voteImageNew.length() <= 0) {
                    endTime = liveStartTime;
                    openTime = feature;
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
                if (!StringUtil.isEmpty(pic1)) {
                    //显示大图
                    viewHolderBigActive.imgNewsItemBigImageRou.setVisibility(View.VISIBLE);
                    if (!StringUtil.isEmpty(MapUtil.getString(currentItem2, ""))) {
                        bigMode = Integer.parseInt(MapUtil.getString(currentItem2, ""));
                    }
                    int sizeScale = bigMode == 2 ? 3 : bigMode == 1 ? 5 : 0;
                    LogUtil.info("SubAdapter", "SubAdapter,TYPES_7_BIG-no-gif-isBigMode:" + bigMode + ",sizeScale:" + sizeScale);
                    viewHolderBigActive.rflNewsItemBigImage.setRatioCusCode(SizeScaleHelper.getInstance().getRatio(sizeScale));
                    String newPic1 = pic1 + (pic1 != null && (pic1.endsWith(".gif") || pic1.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_720,limit_1/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_720,limit_1/auto-orient,0/format,webp");
                    if (!isLoaded) {
                        viewHolderBigActive.imgNewsItemBigImageRou.setImageDrawable(sizeScale == 3 ? adImageDrawable : bigImageDrawable);
                        viewHolderBigActive.imgNewsItemBigImageRou.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        viewHolderBigActive.imgNewsItemBigImageRou.setAdjustViewBounds(true);
                    } else if (theme.themeGray == 1) {
                        Glide.c(context).a(newPic1).c().a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE)
                                .a(sizeScale == 3 ? adImageDrawable : bigImageDrawable).b(sizeScale == 3 ? adImageDrawable : bigImageDrawable)
                                .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                .a(viewHolderBigActive.imgNewsItemBigImageRou);
                    } else {
                        Glide.c(context).a(newPic1).c().a(DiskCacheStrategy.SOURCE)
                                .a(sizeScale == 3 ? adImageDrawable : bigImageDrawable).b(sizeScale == 3 ? adImageDrawable : bigImageDrawable)
                                .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                .a(viewHolderBigActive.imgNewsItemBigImageRou);
                    }
                    LogUtil.error("=========viewHolderBigActive.newPic1==isBigMode===" + bigMode, "==imgNewsItemBigImageRou=" + newPic1);
                } else {
                    //没有大图显示的效果
                    if (!StringUtil.isEmpty(MapUtil.getString(currentItem2, ""))) {
                        bigMode = Integer.parseInt(MapUtil.getString(currentItem2, ""));
                    }
                    int sizeScale = bigMode == 2 || bigMode == 0 ? 3 : bigMode == 1 ? 5 : 0;
                    viewHolderBigActive.imgNewsItemBigImageRou.setImageDrawable(sizeScale == 3 ? adImageDrawable : bigImageDrawable);
                    viewHolderBigActive.imgNewsItemBigImageRou.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderBigActive.imgNewsItemBigImageRou.setAdjustViewBounds(true);
                }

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

                viewHolderBigActive.tvNewsItemLivingTime.setVisibility(View.GONE);
                viewHolderBigActive.tvNewsItemType.setVisibility(View.VISIBLE);

                //标题文字颜色
                if (ReadRecordUtil.isRead(context, MapUtil.getValue(currentItem2, "fileID"))) {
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
            case 8: {
                /*广告样式*/
                Bundle bundle_ad = new Bundle();
                bundle_ad.putString("news_title", subName);
                bundle_ad.putString("columnFullName", subName);
                bundle_ad.putString("logourl", pendingTitle + (pendingTitle != null && (pendingTitle.endsWith(".gif") || pendingTitle.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));

                //"广告"文字背景，左侧圆角
                if (theme.themeGray == 1) {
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
                viewHolderAd.vSubHomeAd.setVisibility(cornerMode == 2 ? View.VISIBLE : View.GONE);

                //顶部栏目
                viewHolderAd.layNewsItemTitle.setVisibility(hideTitleBar ? View.GONE : View.VISIBLE);
                viewHolderAd.layNewsItemTitle.setOnClickListener(new TitleClickListener(viewHolderAd.ivAdTitle, items.get(pos), pos, bundle_ad));
                //订阅号名称
                viewHolderAd.tvAdTitle.setText(subName);
                //订阅号logo
                if (!isLoaded) {
                    viewHolderAd.ivAdTitle.setImageDrawable(placeholderTitle);
                    viewHolderAd.ivAdTitle.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderAd.ivAdTitle.setAdjustViewBounds(true);
                } else if (theme.themeGray == 1) {
                    Glide.c(context).a(pendingTitle).c().a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(viewHolderAd.ivAdTitle);
                } else {
                    Glide.c(context).a(pendingTitle).c().a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(viewHolderAd.ivAdTitle);
                }
                LogUtil.error("=========viewHolderAd.saImgNewsImageRou3=====", "==subUrl=" + pendingTitle);
                //标题
                viewHolderAd.tvNewsItemTitle.setText(StringUtil.formatTitle(title));
                titleView = viewHolderAd.tvNewsItemTitle;

                //广告图片
                String adImagePath = imgUrl;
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
                        viewHolderAd.layoutAdRatio.setRatioCusCode(SizeScaleHelper.getInstance().getRatio(sizeScale));
                        adImagePath = adImagePath + (adImagePath != null && (adImagePath.endsWith(".gif") || adImagePath.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_720,limit_1/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_720,limit_1/auto-orient,0/format,webp");
                    }
                    if (!isLoaded) {
                        viewHolderAd.imgNewsItemImage.setImageDrawable(adImageDrawable);
                        viewHolderAd.imgNewsItemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        viewHolderAd.imgNewsItemImage.setAdjustViewBounds(true);
                    } else if (theme.themeGray == 1) {
                        Glide.c(context).a(adImagePath).c().a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(adImageDrawable).a(viewHolderAd.imgNewsItemImage);
                    } else {
                        Glide.c(context).a(adImagePath).c().a(DiskCacheStrategy.SOURCE).a(adImageDrawable).a(viewHolderAd.imgNewsItemImage);
                    }
                    LogUtil.error("=========viewHolderAd=====", "==imgUrl=" + adImagePath);
                } else {
                    //没有大图显示的效果
                    viewHolderAd.imgNewsItemImage.setImageDrawable(adImageDrawable);
                    viewHolderAd.imgNewsItemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderAd.imgNewsItemImage.setAdjustViewBounds(true);
                }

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
                bundle_bigactive.putString("logourl", pendingTitle + (pendingTitle != null && (pendingTitle.endsWith(".gif") || pendingTitle.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));

                viewHolderBig.layNewsBigTitle.setVisibility(hideTitleBar ? View.GONE : View.VISIBLE);
                viewHolderBig.layNewsBigTitle.setOnClickListener(new TitleClickListener(viewHolderBig.ivTitleBig, items.get(pos), pos, bundle_bigactive));
                //订阅号名称
                viewHolderBig.tvTitleBig.setText(subName);
                //订阅号logo
                if (!isLoaded) {
                    viewHolderBig.ivTitleBig.setImageDrawable(placeholderTitle);
                    viewHolderBig.ivTitleBig.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    viewHolderBig.ivTitleBig.setAdjustViewBounds(true);
                } else if (theme.themeGray == 1) {
                    Glide.c(context).a(pendingTitle).c().a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(viewHolderBig.ivTitleBig);
                } else {
                    Glide.c(context).a(pendingTitle).c().a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(viewHolderBig.ivTitleBig);
                }

                //标题
                viewHolderBig.tvNewsItemTitle.setText(StringUtil.formatTitle(title));
                titleView = viewHolderBig.tvNewsItemTitle;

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
                    int sizeScale = bigMode == 2 ? 3 : 5;
                    LogUtil.info("SubAdapter", "SubAdapter,TYPES_7_BIG-no-gif-isBigMode:" + bigMode + ",sizeScale:" + sizeScale);
                    viewHolderBig.rflNewsItemBigImage.setRatioCusCode(SizeScaleHelper.getInstance().getRatio(sizeScale));
                    String newPic1 = pic1 + (pic1 != null && (pic1.endsWith(".gif") || pic1.endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_720,limit_1/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_720,limit_1/auto-orient,0/format,webp");
                    if (!isLoaded) {
                        viewHolderBig.imgNewsItemBigImageRou.setImageDrawable(sizeScale == 3 ? adImageDrawable : bigImageDrawable);
                        viewHolderBig.imgNewsItemBigImageRou.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        viewHolderBig.imgNewsItemBigImageRou.setAdjustViewBounds(true);
                    } else if (theme.themeGray == 1) {
                        Glide.c(context).a(newPic1).c().a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE)
                                .a(sizeScale == 3 ? adImageDrawable : bigImageDrawable).b(sizeScale == 3 ? adImageDrawable : bigImageDrawable)
                                .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                .a(viewHolderBig.imgNewsItemBigImageRou);
                    } else {
                        Glide.c(context).a(newPic1).c().a(DiskCacheStrategy.SOURCE)
                                .a(sizeScale == 3 ? adImageDrawable : bigImageDrawable).b(sizeScale == 3 ? adImageDrawable : bigImageDrawable)
                                .a(new com.bumptech.glide.load.resource.bitmap.d[]{new com.bumptech.glide.load.resource.bitmap.e(context), new GlideRoundTransform(context, 5)})
                                .a(viewHolderBig.imgNewsItemBigImageRou);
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

                if (ReadRecordUtil.isRead(context, MapUtil.getValue(currentItem2, "fileID"))) {
                    viewHolderBig.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.dark_gray));
                } else {
                    viewHolderBig.tvNewsItemTitle.setTextColor(context.getResources().getColor(R.color.new_list_text_color_nomal));
                }
                if (!StringUtil.isEmpty(articleType) && articleType.equals("3")) {
                    if (ReadRecordUtil.isRead(context, MapUtil.getValue(currentItem2, "fileID"))) {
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
            case 16:
                /*子栏目*/
                if (columns != null && columns.size() > 0) {
                    ViewPagerGridView viewPagerGridView = new ViewPagerGridView(context, columns, gridWidth, gridSpec);
                    if (viewHolderSubColumn.layoutGallery != null) {
                        viewHolderSubColumn.layoutGallery.removeAllViews();
                    }
                    if (viewPagerGridView != null && viewHolderSubColumn.layoutGallery.getChildCount() < 1) {
                        viewHolderSubColumn.layoutGallery.addView(viewPagerGridView);
                    }
                } else {
                    viewHolderSubColumn.layoutGallery.setVisibility(View.GONE);
                }
                break;
            case 17:
                /*推荐样式*/
                if (otherList != null && otherList.size() > 0) {
                    if (theme.isLogins) {
                        holder.itemSubHomeRecLogins.setVisibility(View.VISIBLE);
                        holder.itemSubHomeRecLogouts.setVisibility(View.GONE);
                        /*最多显示4个*/
                        int length = otherList.size();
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
                                Glide.c(context).a(otherList.get(1).get("imgUrl") != null && !otherList.get(1).get("imgUrl").equals("") ? otherList.get(1).get("imgUrl").toString() : "").c().a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(holder.ivRecItem2);
                                Glide.c(context).a(otherList.get(2).get("imgUrl") != null && !otherList.get(2).get("imgUrl").equals("") ? otherList.get(2).get("imgUrl").toString() : "").c().a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(holder.ivRecItem3);
                                Glide.c(context).a(otherList.get(3).get("imgUrl") != null && !otherList.get(3).get("imgUrl").equals("") ? otherList.get(3).get("imgUrl").toString() : "").c().a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(holder.ivRecItem4);
                            } else {
                                Glide.c(context).a(otherList.get(1).get("imgUrl") != null && !otherList.get(1).get("imgUrl").equals("") ? otherList.get(1).get("imgUrl").toString() : "").c().a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(holder.ivRecItem2);
                                Glide.c(context).a(otherList.get(2).get("imgUrl") != null && !otherList.get(2).get("imgUrl").equals("") ? otherList.get(2).get("imgUrl").toString() : "").c().a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(holder.ivRecItem3);
                                Glide.c(context).a(otherList.get(3).get("imgUrl") != null && !otherList.get(3).get("imgUrl").equals("") ? otherList.get(3).get("imgUrl").toString() : "").c().a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(holder.ivRecItem4);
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
                                Glide.c(context).a(otherList.get(1).get("imgUrl") != null && !otherList.get(1).get("imgUrl").equals("") ? otherList.get(1).get("imgUrl").toString() : "").c().a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(holder.ivRecItem2);
                                Glide.c(context).a(otherList.get(2).get("imgUrl") != null && !otherList.get(2).get("imgUrl").equals("") ? otherList.get(2).get("imgUrl").toString() : "").c().a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(holder.ivRecItem3);
                            } else {
                                Glide.c(context).a(otherList.get(1).get("imgUrl") != null && !otherList.get(1).get("imgUrl").equals("") ? otherList.get(1).get("imgUrl").toString() : "").c().a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(holder.ivRecItem2);
                                Glide.c(context).a(otherList.get(2).get("imgUrl") != null && !otherList.get(2).get("imgUrl").equals("") ? otherList.get(2).get("imgUrl").toString() : "").c().a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(holder.ivRecItem3);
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
                                Glide.c(context).a(otherList.get(1).get("imgUrl") != null && !otherList.get(1).get("imgUrl").equals("") ? otherList.get(1).get("imgUrl").toString() : "").c().a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(holder.ivRecItem2);
                            } else {
                                Glide.c(context).a(otherList.get(1).get("imgUrl") != null && !otherList.get(1).get("imgUrl").equals("") ? otherList.get(1).get("imgUrl").toString() : "").c().a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(holder.ivRecItem2);
                            }
                        } else if (length == 1) {
                            holder.layRecItem2.setVisibility(View.GONE);
                            holder.layRecItem3.setVisibility(View.GONE);
                            holder.layRecItem4.setVisibility(View.GONE);
                        }
                        holder.tvRecItem1.setText(otherList.get(0).get("columnName") != null && !otherList.get(0).get("columnName").equals("") ? otherList.get(0).get("columnName").toString() : "");
                        if (!isLoaded) {
                            holder.ivRecItem1.setImageDrawable(placeholderTitle);
                            holder.ivRecItem1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            holder.ivRecItem1.setAdjustViewBounds(true);
                        } else if (theme.themeGray == 1) {
                            Glide.c(context).a(otherList.get(0).get("imgUrl") != null && !otherList.get(0).get("imgUrl").equals("") ? otherList.get(0).get("imgUrl").toString() : "").c().a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(holder.ivRecItem1);
                        } else {
                            Glide.c(context).a(otherList.get(0).get("imgUrl") != null && !otherList.get(0).get("imgUrl").equals("") ? otherList.get(0).get("imgUrl").toString() : "").c().a(DiskCacheStrategy.SOURCE).a(placeholderTitle).a(holder.ivRecItem1);
                        }
                        final ImageView recImage1 = holder.ivRecItem1;
                        final int style = context.getResources().getInteger(R.integer.Subscribe_style);
                        holder.layRecItem1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (AccessGuard.isFastClick()) {
                                    return;
                                }
                                Intent intent_cat = new Intent();
                                intent_cat.putExtra("", otherList.get(0).get("columnID") != null && !otherList.get(0).get("columnID").equals("") ? otherList.get(0).get("columnID").toString() : "");
                                intent_cat.putExtra("news_title", otherList.get(0).get("columnName") != null && !otherList.get(0).get("columnName").equals("") ? otherList.get(0).get("columnName").toString() : "");
                                intent_cat.putExtra("columnFullName", otherList.get(0).get("columnName") != null && !otherList.get(0).get("columnName").equals("") ? otherList.get(0).get("columnName").toString() : "");
                                intent_cat.putExtra("logourl", otherList.get(0).get("imgUrl").toString() + (otherList.get(0).get("imgUrl") != null && (otherList.get(0).get("imgUrl").toString().endsWith(".gif") || otherList.get(0).get("imgUrl").toString().endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));
                                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, Pair.create((View) recImage1, otherList.get(0).get("columnID").toString()));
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
                        final ImageView recImage2 = holder.ivRecItem2;
                        holder.layRecItem2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (AccessGuard.isFastClick()) {
                                    return;
                                }
                                Intent intent_cat = new Intent();
                                intent_cat.putExtra("", otherList.get(1).get("columnID") != null && !otherList.get(1).get("columnID").equals("") ? otherList.get(1).get("columnID").toString() : "");
                                intent_cat.putExtra("news_title", otherList.get(1).get("columnName") != null && !otherList.get(1).get("columnName").equals("") ? otherList.get(1).get("columnName").toString() : "");
                                intent_cat.putExtra("columnFullName", otherList.get(1).get("columnName") != null && !otherList.get(1).get("columnName").equals("") ? otherList.get(1).get("columnName").toString() : "");
                                intent_cat.putExtra("logourl", otherList.get(1).get("imgUrl").toString() + (otherList.get(1).get("imgUrl") != null && (otherList.get(1).get("imgUrl").toString().endsWith(".gif") || otherList.get(1).get("imgUrl").toString().endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));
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
                                if (AccessGuard.isFastClick()) {
                                    return;
                                }
                                Intent intent_cat = new Intent();
                                intent_cat.putExtra("", otherList.get(2).get("columnID") != null && !otherList.get(2).get("columnID").equals("") ? otherList.get(2).get("columnID").toString() : "");
                                intent_cat.putExtra("news_title", otherList.get(2).get("columnName") != null && !otherList.get(2).get("columnName").equals("") ? otherList.get(2).get("columnName").toString() : "");
                                intent_cat.putExtra("columnFullName", otherList.get(2).get("columnName") != null && !otherList.get(2).get("columnName").equals("") ? otherList.get(2).get("columnName").toString() : "");
                                intent_cat.putExtra("logourl", otherList.get(2).get("imgUrl").toString() + (otherList.get(2).get("imgUrl") != null && (otherList.get(2).get("imgUrl").toString().endsWith(".gif") || otherList.get(2).get("imgUrl").toString().endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));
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
                                if (AccessGuard.isFastClick()) {
                                    return;
                                }
                                Intent intent_cat = new Intent();
                                intent_cat.putExtra("", otherList.get(3).get("columnID") != null && !otherList.get(3).get("columnID").equals("") ? otherList.get(3).get("columnID").toString() : "");
                                intent_cat.putExtra("news_title", otherList.get(3).get("columnName") != null && !otherList.get(3).get("columnName").equals("") ? otherList.get(3).get("columnName").toString() : "");
                                intent_cat.putExtra("columnFullName", otherList.get(3).get("columnName") != null && !otherList.get(3).get("columnName").equals("") ? otherList.get(3).get("columnName").toString() : "");
                                intent_cat.putExtra("logourl", otherList.get(3).get("imgUrl").toString() + (otherList.get(3).get("imgUrl") != null && (otherList.get(3).get("imgUrl").toString().endsWith(".gif") || otherList.get(3).get("imgUrl").toString().endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));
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

                        if (otherList.size() >= 4) {
                            holder.tvRecTitle.setVisibility(View.VISIBLE);
                            holder.layRecTitle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (AccessGuard.isFastClick()) {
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
                        final ViewHolderRec recHolder = holder;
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
                                if (AccessGuard.isFastClick()) {
                                    return;
                                }
                                if (hasSelectionFlag) {
                                    //一键订阅
                                    String uid = "";
                                    if (theme.getAccountInfo() != null) {
                                        uid = "" + theme.getAccountInfo().getUid();
                                    }
                                    HashMap<String, String> params = new HashMap<String, String>();
                                    String sign = null;
                                    try {
                                        String sid = ReaderApplication.getInstace().getResources().getString(R.string.post_sid);
                                        String columnIds = postSid;
                                        PushManager pushManager = PushManager.getInstance();
                                        sign = SignUtil.sign("", sid + uid + columnIds + pushManager.getClientid(ReaderApplication.applicationContext) + "");
                                    } catch (GeneralSecurityException e) {
                                        e.printStackTrace();
                                    }
                                    params.put("", ReaderApplication.getInstace().getResources().getString(R.string.post_sid));
                                    params.put("", postSid);
                                    params.put("uid", uid);
                                    params.put("type", "1");
                                    PushManager pushManager = PushManager.getInstance();
                                    params.put("deviceID", pushManager.getClientid(ReaderApplication.applicationContext));
                                    params.put("sign", sign);
                                    HttpClient.getInstance().post("https://h5.portal.example/api/".replace("api/", "") + "subscribe/subColFollow?", params, new RequestCallback() {
                                        @Override
                                        public void onFail(Object result) {
                                            handleFailure((String) result);
                                        }

                                        @Override
                                        public void onSuccess(Object result) {
                                            handleSuccess((String) result);
                                        }

                                        public void handleSuccess(String result) {
                                            if (result != null && result != "") {
                                                FolSubscribeBean bean = FolSubscribeBean.objectFromData(result);
                                                if (bean != null) {
                                                    for (int i = 0; i < bean.getCids().size(); i++) {
                                                        if (bean.getCids().get(i).isSuccess()) {
                                                            isLoadingMore = true;
                                                        }
                                                    }
                                                }
                                                if (isLoadingMore) {
                                                    hasSelectionFlag = false;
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
            case 18:
                if (noticeJson != null) {
                    quickHolder.quickMarquee.stopFlipping();
                    final NoticeColumn noticeColumn = NoticeColumn.objectFromData(noticeJson);
                    if (noticeColumn.getColumn().getNoticeType() == 2) {
                        //滚动模式
                        quickHolder.newsListQuickMarqueeItem.setVisibility(View.VISIBLE);
                        quickHolder.newsListQuickNormalItem.setVisibility(View.GONE);
                        quickHolder.vQuickTop.setVisibility(topItems != null && topItems.size() > 0 ? View.GONE : View.VISIBLE);
                        if (theme.themeGray == 1) {
                            Glide.c(context).a(noticeColumn.getColumn().getImgUrl()).a(DiskCacheStrategy.SOURCE).c(R.drawable.new_list_quick_item_image).b().a(new f[]{new jp.wasabeef.glide.transformations.a(context)}).a(quickHolder.imgQuickMarquee);
                        } else {
                            Glide.c(context).a(noticeColumn.getColumn().getImgUrl()).a(DiskCacheStrategy.SOURCE).c(R.drawable.new_list_quick_item_image).b().a(quickHolder.imgQuickMarquee);
                        }
                        List<String> marqueeString = new ArrayList<>();
                        context.getResources().getInteger(R.integer.news_list_quick_number);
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
                                if (AccessGuard.isFastClick()) {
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
                        if (currentNumber > 1) {
                            quickHolder.txtMoreQuick.setVisibility(View.VISIBLE);
                            quickHolder.txtMoreQuick.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (AccessGuard.isFastClick()) {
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
                                    if (AccessGuard.isFastClick()) {
                                        return;
                                    }
                                    Intent intent_cat = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("topStyle", 1);
                                    bundle.putInt("listStyle", 2);
                                    bundle.putSerializable("column", ColumnBeanConverter.toColumn(noticeColumn));
                                    intent_cat.putExtras(bundle);
                                    intent_cat.setClass(context, NewsColumnListActivity.class);
                                    context.startActivity(intent_cat);
                                }
                            });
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
                        if (specialSub != null) {
                            specialHolder.tvSpecialNum.setVisibility(View.VISIBLE);
                            specialHolder.tvSpecialNum.setText(specialSub);
                            if (theme.themeGray == 1) {
                                specialHolder.tvSpecialNum.setTextColor(context.getResources().getColor(R.color.one_key_grey));
                            } else if (theme.themeGray == 0) {
                                specialHolder.tvSpecialNum.setTextColor(Color.parseColor(theme.themeColor));
                            }
                            specialHolder.tvSpecialTitle.setText("/" + selectedIndex + "   " + entity.getColumnName());
                        } else {
                            specialHolder.tvSpecialNum.setVisibility(View.GONE);
                            specialHolder.tvSpecialTitle.setText(entity.getColumnName());
                        }
                        specialHolder.tvSpecialMore.setVisibility(entity.hasMore ? View.VISIBLE : View.INVISIBLE);
                        specialHolder.tvSpecialMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (AccessGuard.isFastClick()) {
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
                } else {
                    viewHolderRecSub.layoutGallery.setVisibility(View.GONE);
                }
                break;
            case 21: {
                /*单个订阅号显示*/
                if (recSubList != null && recSubList.size() > 0) {
                    String subImgUrl = recSubList.get(0).getImgUrl();
                    Glide.c(context).a(subImgUrl).a(viewHolderSingleSub.itemSingleSubTitleCiv);
                }
                viewHolderSingleSub.singleSubTv.setText(StringUtil.isEmpty(recName) ? "" : recName);
                final int styleNumb_ = context.getResources().getInteger(R.integer.Subscribe_style);
                final ViewHolderSingleSub singleSub = viewHolderSingleSub;
                viewHolderSingleSub.singleSubMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AccessGuard.isFastClick()) {
                            return;
                        }
                        Intent intent_cat = new Intent();
                        intent_cat.putExtra("", "" + recSubList.get(0).getColumnID());
                        intent_cat.putExtra("news_title", "" + recSubList.get(0).getColumnName());
                        intent_cat.putExtra("columnFullName", "" + recSubList.get(0).getColumnName());
                        intent_cat.putExtra("logourl", recSubList.get(0).getImgUrl().toString()
                                + (recSubList.get(0).getImgUrl() != null && (recSubList.get(0).getImgUrl().toString().endsWith(".gif") || recSubList.get(0).getImgUrl().toString().endsWith(".GIF")) ? "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0" : "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"));
                        if (styleNumb_ == 0) {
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
            case 22:
                /*单个专题横向列表*/
                if (recArticleList != null && recArticleList.size() > 0) {
                    SingleSpecialHorizotalList singleSpecialList = new SingleSpecialHorizotalList(activity, context, recName, parentID,
                            recArticleList, 1, recSubList, hideReadCount, recTag, specialListStyle, specialListMode, currentItem2, liveStartTimeText, showReadCount, isShowPublishTime, 2);
                    if (viewHolderSingleSpecial.layoutGallery != null) {
                        viewHolderSingleSpecial.layoutGallery.removeAllViews();
                    }
                    if (singleSpecialList != null && viewHolderSingleSpecial.layoutGallery.getChildCount() < 1) {
                        viewHolderSingleSpecial.layoutGallery.addView(singleSpecialList);
                    }
                } else {
                    viewHolderSingleSpecial.layoutGallery.setVisibility(View.GONE);
                }
                break;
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
                } else {
                    viewHolderMoreSpecial.layoutGallery.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }

        //点击事件
        if (view != null && items.size() > pos) {
            view.setOnClickListener(new ItemClickListener(titleView, items.get(pos), pos));
        }
        return view;
    }
}
