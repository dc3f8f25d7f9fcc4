/*
 * Gson-mapped reply of the classify service. It holds a top column and its group list, and each
 * group's child columns sit in that group's own columns list, so the data forms a tree that is
 * read by calling getColumns at each level. Every class here is Serializable, so a parsed tree can
 * be written with Java serialization.
 */
package com.galvovex.huashang.welcome.beans;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * 分类服务接口的返回：栏目 column，它的分组 columns，每个分组的子栏目在分组的 columns 里。
 */
public class ColumnClassifyResponse implements Serializable {
    private ColumnBean column;
    private List<ColumnBean> columns;

    /** 解析失败时返回 null */
    public static ColumnClassifyResponse objectFromData(String str) {
        try {
            // Gson fills the private fields by JSON key name, so a key missing from the reply
            // leaves an int at 0 and a string or list at null. Any parse exception becomes a null
            // return, which callers must check.
            return new Gson().fromJson(str, ColumnClassifyResponse.class);
        } catch (Exception e) {
            return null;
        }
    }

    public ColumnBean getColumn() {
        return column;
    }

    public List<ColumnBean> getColumns() {
        return columns;
    }

    /** 一个栏目（字段名与接口 JSON 一致）；分组的子栏目在 columns 里 */
    public static class ColumnBean implements Serializable {
        private int columnID;
        private String columnName;
        private String columnStyle;
        private String linkUrl;
        private String imgUrl;
        private int hasSubColumn;
        private int isHide;
        private int channelType;
        private String description;
        private int topCount;
        private String keyword;
        private String fullColumn;
        private int colSubType;
        private int colSubRelID;
        /**
         * Children of the same type, so Gson builds the tree to any depth. This is null when the
         * JSON has no columns key.
         */
        private List<ColumnBean> columns;

        public int getColumnID() {
            return columnID;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getColumnStyle() {
            return columnStyle;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getHasSubColumn() {
            return hasSubColumn;
        }

        public int getIsHide() {
            return isHide;
        }

        public int getChannelType() {
            return channelType;
        }

        public String getDescription() {
            return description;
        }

        public int getTopCount() {
            return topCount;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getFullColumn() {
            return fullColumn;
        }

        public int getColSubType() {
            return colSubType;
        }

        public int getColSubRelID() {
            return colSubRelID;
        }

        public List<ColumnBean> getColumns() {
            // Returns the stored list itself, so changes the caller makes to it show up in this
            // bean.
            return columns;
        }
    }
}
