/*
 * Server column record whose field names follow the server's JSON keys; ColumnBeanConverter copies
 * most of it into Column, leaving out isHide and the two colSub fields.
 */
package com.galvovex.huashang.bean;

import java.io.Serializable;

/**
 * 栏目（服务器返回的栏目数据，字段名与接口 JSON 一致）。
 */
public class NewColumn implements Serializable {
    public int columnID;
    public String columnName;
    public String columnStyle;
    public String linkUrl;
    public String imgUrl;
    public int hasSubColumn;
    public int isHide;
    public int channelType;
    public String description;
    public int topCount;
    public String keyword;
    public String fullColumn;
    /** 关联订阅的类型 1-4 */
    public int colSubType;
    /** 关联订阅指向的栏目 ID */
    public int colSubRelID;
}
