/*
 * Holds the two Gson models of a recommendation row: suggested subscription columns and suggested
 * articles, each parsed from a JSON array string by a static factory. The outer class has no
 * state. The nested classes are filled by Gson reflection, so their field names, or SerializedName
 * values, must match the server keys exactly.
 */
package com.galvovex.huashang.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 推荐栏目行的数据：recSubs（推荐订阅号）与 recArticles（推荐稿件）两种 JSON 数组。
 */
public class RecSubColumn {

    /**
     * 推荐的订阅号，例如 {"columnID":1,"columnName":"","imgUrl":"","description":"","isSubscribed":true,"isHide":0}
     */
    public static class RecSubsBean {
        private int columnID;
        private String columnName;
        private String imgUrl;
        private String description;
        /**
         * A boolean field named isSubscribed reads the JSON key isSubscribed, as in the example
         * above; the getter becomes isIsSubscribed because the field name already starts with is.
         */
        private boolean isSubscribed;
        /**
         * Kept as a raw int; this class does not interpret it.
         */
        private int isHide;

        /**
         * The anonymous TypeToken subclass keeps the List element type at runtime; without it Gson
         * would build generic maps instead of RecSubsBean objects. Null or empty input gives null.
         */
        public static List<RecSubsBean> arrayRecSubsBeanFromData(String json) {
            return new Gson().fromJson(json, new TypeToken<List<RecSubsBean>>() {
            }.getType());
        }

        public int getColumnID() {
            return columnID;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getDescription() {
            return description;
        }

        public boolean isIsSubscribed() {
            return isSubscribed;
        }

        /**
         * The only setter in either bean, so subscription state is the one field meant to change
         * after parsing.
         */
        public void setIsSubscribed(boolean isSubscribed) {
            this.isSubscribed = isSubscribed;
        }

        public int getIsHide() {
            return isHide;
        }
    }

    /**
     * 推荐的稿件；字段名即稿件的键，时间字段沿用服务端的中文键。
     */
    public static class RecArticlesBean {
        /**
         * Keys absent from the JSON leave numbers at 0 and strings at null, because Gson keeps the
         * Java field defaults.
         */
        private int fileID;
        private int version;
        private int articleType;
        private int linkID;
        private int discussClosed;
        private int countClick;
        private int countWxLiteClick;
        private int countRatio;
        private int countDiscuss;
        private int countPraise;
        private int countShare;
        private int countShareClick;
        private int bigPic;
        private int position;
        private int extGroupID;
        private int columnID;
        private int isTop;
        private String title;
        @SerializedName("abstract")
        private String abstractX;
        private String publishTime;
        private String realPublishTime;
        private String pic1;
        private String pic2;
        private String pic3;
        private String tag;
        private String contentUrl;
        /**
         * Live start and end times arrive under Chinese keys; SerializedName maps them onto
         * English-named fields returned by getStartTime and getEndTime.
         */
        @SerializedName("直播开始时间")
        private String startTime;
        @SerializedName("直播结束时间")
        private String endTime;
        /**
         * These window times are public fields named exactly as their JSON keys and are read
         * directly, since they have no getters.
         */
        public String 活动开始时间;
        public String 活动结束时间;
        public String 投票开始时间;
        public String 投票结束时间;
        public String 提问开始时间;
        public String 提问结束时间;

        /**
         * Same TypeToken pattern as the subscription factory; list order follows the JSON array.
         */
        public static List<RecArticlesBean> arrayRecArticlesBeanFromData(String json) {
            return new Gson().fromJson(json, new TypeToken<List<RecArticlesBean>>() {
            }.getType());
        }

        public int getFileID() { return fileID; }
        public int getVersion() { return version; }
        public int getArticleType() { return articleType; }
        public int getLinkID() { return linkID; }
        public int getDiscussClosed() { return discussClosed; }
        public int getCountClick() { return countClick; }
        public int getCountWxLiteClick() { return countWxLiteClick; }
        public int getCountRatio() { return countRatio; }
        public int getCountDiscuss() { return countDiscuss; }
        public int getCountPraise() { return countPraise; }
        public int getCountShare() { return countShare; }
        public int getCountShareClick() { return countShareClick; }
        public int getBigPic() { return bigPic; }
        public int getPosition() { return position; }
        public int getExtGroupID() { return extGroupID; }
        public int getColumnID() { return columnID; }
        public int getIsTop() { return isTop; }
        public String getTitle() { return title; }
        public String getAbstractX() { return abstractX; }
        public String getPublishTime() { return publishTime; }
        public String getRealPublishTime() { return realPublishTime; }
        public String getPic1() { return pic1; }
        public String getPic2() { return pic2; }
        public String getPic3() { return pic3; }
        public String getTag() { return tag; }
        public String getContentUrl() { return contentUrl; }
        public String getStartTime() { return startTime; }
        public String getEndTime() { return endTime; }
    }
}
