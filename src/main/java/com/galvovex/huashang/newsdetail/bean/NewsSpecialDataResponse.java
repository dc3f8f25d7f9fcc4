/*
 * Gson model for the column part of a special-topic card. ColumnEntity.objectFromData parses one
 * column object from its JSON text. The fields are public, so callers can read them directly, and
 * hasMore is false when the key is absent.
 */
package com.galvovex.huashang.newsdetail.bean;

import com.google.gson.Gson;

/**
 * 专题卡片（specialJson）的栏目部分。
 */
public class NewsSpecialDataResponse {
    public static class ColumnEntity {
        public int columnID;
        public String columnName;
        public String columnStyle;
        public String imgUrl;
        public String fullColumn;
        public String showColRead;
        public String showColPubTime;
        public boolean hasMore;

        public static ColumnEntity objectFromData(String json) {
            return new Gson().fromJson(json, ColumnEntity.class);
        }

        public String getColumnName() {
            return columnName;
        }
    }
}
