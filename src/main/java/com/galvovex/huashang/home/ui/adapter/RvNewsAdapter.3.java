package com.galvovex.huashang.home.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.common.ArticleLauncher;
import com.galvovex.huashang.common.MapUtil;
import com.galvovex.huashang.common.ReadRecorder;
import com.galvovex.huashang.common.reminder.ReminderBean;
import com.galvovex.huashang.common.reminder.ReminderHelper;
import com.galvovex.huashang.common.reminder.ReminderManager;
import com.galvovex.huashang.home.ui.newsFragments.NewsViewPagerFragment;
import com.galvovex.huashang.subscribe.adapter.RecommendAdapter;
import com.galvovex.huashang.util.DateUtil;
import com.galvovex.huashang.util.LogUtil;
import com.galvovex.huashang.util.StringUtil;
import com.galvovex.huashang.util.ToastUtil;
import com.galvovex.huashang.widget.MarqueeView;
import com.galvovex.huashang.widget.NewHeaderView;
import com.galvovex.huashang.widget.TypefaceTextView;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class RvNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RecommendAdapter.SubscribeListener {
    public int columnId;
    private final int headerCount;
    private final int cardType;
    /**
     * The number of leading data items shown as banners. getItemViewType offsets data indexes by
     * it.
     */
    public int bannerCount;
    //列表数据
    private ArrayList<HashMap<String, String>> dataList;
    private Context context;
    private int clickedPosition;

    private HashMap<String, String> clickedItem;
    // 头条列表栏目
    public ArrayList<NewColumn> columns;
    private String columnName, columnName2;
    private boolean flagEnabled;
    String subColumnId;
    private int bigPic; // 大图小图
    /**
     * Set only by resolveViewType. Once true, it changes how later positions map to data indexes.
     */
    private boolean flagAh;
    private Column column;

    private String liveStartLabel;
    private String liveEndLabel;
    private String activeStartKey;
    private String activeEndKey;
    private String keyVote;
    private String keyAskStart;
    private String askStartKey;
    private String askEndKey;

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        int realPosition = position;

        // When banners exist, position 0 keeps viewType 0 and is never looked up in dataList.
        if (position == 0) {     //表头
            if (bannerCount == 0) {
                viewType = resolveViewType(0, true);
            }
        } else {
            // Only non-zero banner counts with a headline column list reach here. flagAh is set
            // only inside resolveViewType when it returns 16, so this remap applies only after
            // that row has been typed. With bannerCount 3, position 5 maps to data index 6.
            if (bannerCount > 0 && flagAh && columns != null && columns.size() > 0) {// 头条列表
                // With a single banner, position 2 is typed from data index 1 with ahShow false.
                // That keeps it an article row rather than the headline list.
                if (bannerCount == 1 &&realPosition== 2) {
                    return resolveViewType(1,false);
                } else if (realPosition >= 2) {
                    realPosition = realPosition - 2 + bannerCount;
                }
            }

            // With no banners but a headline list, position n reads index n-1, because the list
            // row takes the place of index 0.
            if (bannerCount ==0&&flagAh && columns != null && columns.size() > 0 && realPosition>0) {// 头条列表
                return resolveViewType(position-1,false);
            }
            // With no headline columns, each position past the header shifts by bannerCount minus
            // one. For example, bannerCount 3 and position 2 read data index 4.
            if ((columns == null || columns.size() <= 0) && bannerCount!=0 && bannerCount>0) {
                realPosition = realPosition - 1 + bannerCount;
            }
            viewType = resolveViewType(realPosition, true);
        }

        return viewType;
    }

    //判断是什么cell
    private int resolveViewType(int pos, boolean ahShow) {
        HashMap<String, String> itemData = null;
        int viewType = 99;
        if (pos == 0) { //表头
            itemData = dataList.get(pos);
            if (columns != null && columns.size() > 0 && bannerCount == 0) {// 头条列表
                if (ahShow) {
                    if (pos == 0) {
                        flagAh = true;
                        viewType = 16;
                    }
                }
            }
        } else if (bannerCount == 0) {  //当长度为0
            itemData = dataList.get(pos);
            if (columns != null && columns.size() > 0) {// 头条列表
                if (ahShow) {
                    if (pos == 0) {
                        flagAh = true;
                        viewType = 16;
                    }
                }
            }
        } else {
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
                if (columns != null && columns.size() > 0) {// 头条列表

                    if (pos == 1 && ahShow) {
                        flagAh = true;
                        viewType = 16;
                    }
                }
            }
        }

        // 头条列表行不再按文章类型判断
        if (viewType == 16){
            itemData = null;
        }
        if (itemData != null) {
            String articleType = MapUtil.getString(itemData, "articleType");
            if(!StringUtil.isEmpty(MapUtil.getString(itemData, "bigPic"))){
                bigPic = Integer.parseInt(MapUtil.getString(itemData, "bigPic"));
            }

            // A bigPic of 1 or 2 selects the large-picture variant of each type. For example, type
            // "1" with bigPic 2 gives 10, and with any other value it gives 2.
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
                    // A type "4" item with a non-empty vote or ask-start field uses cell 7
                    // whatever its picture size. A value of the literal text "null" counts as
                    // empty.
                    String vote = MapUtil.getString(itemData, keyVote);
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

            // A non-empty active-start field forces cell 7 for any article type. This runs after
            // the switch, so it overrides it.
            String active = MapUtil.getString(itemData, activeStartKey);

            if (!(active == null || "null".equalsIgnoreCase(active) || active.length() <= 0)) {
                // 活动
                viewType = 7;
            }
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Ids follow the adapter position, not the item, so they change whenever rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * handerView
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        NewHeaderView headerView;

        public HeaderViewHolder(View view) {
            super(view);
            headerView = (NewHeaderView) view;
        }
    }

    public interface PositionCallback {
        void onPosition(int position);
    }

    /**
     * item点击跳转
     *
     */
    public class NewsClickListener implements View.OnClickListener {
        TextView title;
        HashMap<String, String> data;
        int position;

        public NewsClickListener(TextView title, HashMap<String, String> data, int position) {
            this.title = title;
            this.data = data;
            this.position = position;
        }


        /**
         * Stores the clicked item and position and raises the fragment-wide isItemClicked flag
         * before launching anything. It greys the title as read. It returns early without touching
         * the map when articleType is absent.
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
            if (articleType == null) {
                return;
            }

            // columnName wins over the column's full node name. column must be non-null whenever
            // columnName is empty.
            String columnFullName = "";
            if (!StringUtil.isEmpty(columnName)) {
                columnFullName = columnName;
            } else if (!StringUtil.isEmpty(column.getFullNodeName())) {
                columnFullName = column.getFullNodeName();
            }

            // Writes into the same map held in dataList, so these keys stay on the list item after
            // the click.
            data.put("columnFullColumn", columnFullName);
            data.put("logourl", columnName2);

            // The ask check must come before the plain type "4" branch, because both match
            // articleType "4". Reordering them would send ask items to openNewsOfType.
            if (articleType.equalsIgnoreCase("4") && askStart != null && !"null".equalsIgnoreCase(askStart)
                    && askStart.length() > 0) {
                ArticleLauncher.openAsk(context, data);
            } else if (articleType.equalsIgnoreCase("0")
                    || articleType.equalsIgnoreCase("2")) {
                ArticleLauncher.openNews(context, data, columnId);
            } else if (articleType.equalsIgnoreCase("1")) {
                ArticleLauncher.openImageNews(context, data, columnId);
            } else if (articleType.equalsIgnoreCase("3")) {
                ArticleLauncher.openNewsWithFlag(context, data, flagEnabled);
            } else if (articleType.equalsIgnoreCase("4")) {
                ArticleLauncher.openNewsOfType(context, data, articleType);
            } else if (articleType.equalsIgnoreCase("6")) {
                ArticleLauncher.openSpecial(context, data);
            }else if (articleType.equals("7")) {

                ArticleLauncher.openNews(context, data, columnId);
            } else if (articleType.equals("8")) {
                ArticleLauncher.openNewsOfType(context, data, articleType);
            }
            // Types that match no branch open nothing but are still logged and recorded as read.
            LogUtil.log("SubDetailAdapter", "SubDetailAdapter-news-list-item-onClick-data-" + data);
            ReadRecorder.getInstance().record(columnFullName, MapUtil.getString(data, "fileID"));

        }
    }
    /**
     * 提醒开关
     *
     */
    public class AlarmClickListener  implements View.OnClickListener {
        TextView tv;
        HashMap<String, String> data;
        Date alarmtime;
        /**
         * The alarm time is parsed once, when the listener is built, from the live start field as
         * "yyyy-MM-dd HH:mm".
         */
        public AlarmClickListener(TextView tv, HashMap<String, String> data) {
            this.tv = tv;
            this.data = data;
            alarmtime = DateUtil.parse(data.get(liveStartLabel), "yyyy-MM-dd HH:mm");
        }

        /**
         * Toggles the reminder for this fileID: it adds one if none is set and removes it
         * otherwise. fileID and linkID must be integer strings, or Integer.valueOf throws
         * NumberFormatException.
         */
        @Override
        public void onClick(View v) {
            ReminderBean bean = new ReminderBean();
            bean.setFileId(Integer.valueOf(data.get("fileID")));
            bean.setLinkID(Integer.valueOf(data.get("linkID")));
            bean.setTitle(data.get("title"));
            bean.setAlarm(alarmtime.getTime());

            if(!ReminderHelper.isReminderSet(context,Integer.valueOf(data.get("fileID")))){
                // The reminder fires two minutes before start: 1000 * 60 * 2 = 120000 ms earlier.
                ReminderHelper.addReminder(context, bean ,alarmtime.getTime()-1000*60*2);
                ReminderManager.getInstance().add(bean);
                tv.setText(ReaderApplication.getInstace().getResources().getString(R.string.special_alert_start));
                ToastUtil.show(context.getApplicationContext(), ReaderApplication.getInstace().getResources().getString(R.string.special_alert_start));
            }else {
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





    static class ViewHolderSpecial extends RecyclerView.ViewHolder {
        @Bind(R.id.news_special_item_title_tv)
        TextView tvSpecialTitle;
        @Bind(R.id.news_special_item_num_tv)
        TextView tvSpecialNum;
        @Bind(R.id.news_special_item_more_tv)
        TextView tvSpecialMore;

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
 * The layout must contain every bound id, or the binding fails when the holder is created. It has
 * three fixed item slots plus a marquee variant.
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
    /**
     * Returns an empty map unless both times are present, parse, and end is after start. The "ask"
     * type is matched case-sensitively and the other types ignore case. Vote items take their end
     * time from the ask-start key.
     */
    private HashMap<String,String> computeLivingStatus(HashMap<String,String> data, String liveType) {
        HashMap<String,String> showItemData = new HashMap<String,String>();
        String startTimeStr = "";
        String endTimeStr = "";
        if ("living".equalsIgnoreCase(liveType)) {
            startTimeStr = data.get(liveStartLabel);
            endTimeStr =data.get(liveEndLabel);
        } else if ("active".equalsIgnoreCase(liveType)) {
            startTimeStr = data.get(activeStartKey);
            endTimeStr = data.get(activeEndKey);
        } else if ("vote".equalsIgnoreCase(liveType)) {
            startTimeStr = data.get(keyVote);
            endTimeStr = data.get(keyAskStart);
        } else if ("ask".equals(liveType)) {
            startTimeStr = data.get(askStartKey);
            endTimeStr = data.get(askEndKey);
        }

        if(!StringUtil.isEmpty(startTimeStr)&&!StringUtil.isEmpty(endTimeStr)) {
            LogUtil.log("SubDetailAdapter", "SubDetailAdapter-startTimeStr:" + startTimeStr + ",endTimeStr:" + endTimeStr);
            Date curTime = DateUtil.parse(DateUtil.getCurrentTime(), "yyyy-MM-dd HH:mm");
            Date startTime = DateUtil.parse(startTimeStr, "yyyy-MM-dd HH:mm");
            Date endTime = DateUtil.parse(endTimeStr, "yyyy-MM-dd HH:mm");

            if (startTime != null && endTime != null && endTime.after(startTime)) {
                // Status "0" means not started and shows a countdown to the start. Status "1"
                // means running and shows the time to the end. Status "2" means ended and gets no
                // showTime. A current time exactly equal to start or end gets an empty status.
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
                    showItemData.put("livingStatus", "");
                }

            }
        }
        return  showItemData;
    }

    /**
     * Every value is stored as its toString form, so nested objects and arrays become JSON text.
     * Input that fails to parse yields an empty map instead of throwing.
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

        // GIF addresses in either case skip the webp conversion so the animation survives. Other
        // images are also converted to webp. For example, "a.jpg" gains the resize query ending in
        // "format,webp" and "a.gif" gains it without that step. Both variants fit the image within
        // a width of 480.
        String logourl = data.get("suburl");
        logourl = logourl == null || !(logourl.endsWith(".gif") || logourl.endsWith(".GIF")) ?
                logourl + "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0/format,webp"
                : logourl + "?x-oss-process=image/resize,m_lfit,w_480,limit_0/auto-orient,0";

        // Here the logo comes from suburl, while NewsClickListener stores columnName2 under the
        // same key.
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
            ArticleLauncher.openNewsWithFlag(context, data, flagEnabled);
        } else if (articleType.equalsIgnoreCase("4")) {
            ArticleLauncher.openNewsOfType(context, data, articleType);
        } else if (articleType.equalsIgnoreCase("6")) {
            ArticleLauncher.openSpecial(context, data);
        }  else if (articleType.equals("7")) {
            ArticleLauncher.openNews(context, data, columnId);
        } else if (articleType.equals("8")) {
            ArticleLauncher.openNewsOfType(context, data, articleType);
        }
        LogUtil.log("SubDetailAdapter", "SubDetailAdapter-news-list-item-onClick-data-" + data);
        ReadRecorder.getInstance().record(columnFullName, MapUtil.getString(data, "fileID"));

    }

}
