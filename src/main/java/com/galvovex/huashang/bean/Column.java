/*
 * Serializable column model passed between screens, filled by ColumnBeanConverter from the server
 * shapes. Fields are public and only some have setters, so code may use either route; the
 * accessors are plain field reads and writes with no checks.
 */
package com.galvovex.huashang.bean;

import java.io.Serializable;

/**
 * 栏目（界面之间传递用）。
 */
public class Column implements Serializable {
    public int columnId;
    public String columnName;
    public String columnStyle;
    public int columnType;
    public String description;
    public String linkUrl;
    public String columnImgUrl;
    /**
     * Read back through getColumnTopNum, not a getTopCount.
     */
    public int topCount;
    /**
     * Assigned directly by the converter; it has no accessor.
     */
    public int hasSubColumn;
    /** JSON，如 {"showCols":4,"hideReadCount":1} */
    public String keyword;
    public String fullNodeName;
    /**
     * Only the special-topic conversion fills showColRead and showColPubTime; the other
     * conversions leave them null, and colLifeBg is set by none of them.
     */
    public String showColRead;
    public String showColPubTime;
    public String colLifeBg;

    public Column() {
    }

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setColumnStyle(String columnStyle) {
        this.columnStyle = columnStyle;
    }

    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setColumnImgUrl(String columnImgUrl) {
        this.columnImgUrl = columnImgUrl;
    }

    public void setTopCount(int topCount) {
        this.topCount = topCount;
    }

    /** 置顶条数 */
    public int getColumnTopNum() {
        return topCount;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getFullNodeName() {
        return fullNodeName;
    }

    public void setFullNodeName(String fullNodeName) {
        this.fullNodeName = fullNodeName;
    }
}
