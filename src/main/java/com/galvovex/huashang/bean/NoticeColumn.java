/*
 * Gson model of the notice payload stored as noticeJson in list rows: a column header plus a list
 * of items. objectFromData parses it with a fresh Gson, and both nested classes expose getters
 * only, since Gson fills the private fields by reflection.
 */
package com.galvovex.huashang.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 快讯栏目（noticeJson）：栏目信息加若干条稿件。稿件的字段名即稿件键，序列化回 Map 后可直接打开。
 */
public class NoticeColumn {
    private ColumnBean column;
    private List<ListBean> list;

    public static NoticeColumn objectFromData(String json) {
        // Gson returns null for null or empty input, so callers must check before calling
        // getColumn.
        return new Gson().fromJson(json, NoticeColumn.class);
    }

    public ColumnBean getColumn() {
        return column;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ColumnBean {
        private int columnID;
        private String columnName;
        private String columnStyle;
        private String imgUrl;
        private String fullColumn;
        private int noticeType; // 2 为跑马灯
        private int noticeCount;
        private int articleSize;

        public int getColumnID() { return columnID; }
        public String getColumnName() { return columnName; }
        public String getColumnStyle() { return columnStyle; }
        public String getImgUrl() { return imgUrl; }
        public String getFullColumn() { return fullColumn; }
        public int getNoticeType() { return noticeType; }
        public int getNoticeCount() { return noticeCount; }
        public int getArticleSize() { return articleSize; }
    }

    /**
     * Only title and tag have getters; the other fields are filled by Gson but reachable only by
     * serializing the object again, which keeps the server key names.
     */
    public static class ListBean {
        private int fileID;
        private int linkID;
        private int columnID;
        private String articleType;
        private String title;
        /**
         * abstract is a Java keyword, so the field is renamed and mapped back to the JSON key.
         */
        @SerializedName("abstract")
        private String abstractX;
        private String tag;
        private String pic1;
        private String contentUrl;
        private String publishTime;
        private String suburl;

        public String getTitle() { return title; }
        public String getTag() { return tag; }
    }
}
