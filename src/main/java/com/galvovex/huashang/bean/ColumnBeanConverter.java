/*
 * Maps three server shapes onto a new Column, copying only the fields each source has; whatever a
 * source lacks stays at Column's defaults, 0 or null. The sources are only read.
 */
package com.galvovex.huashang.bean;

import com.galvovex.huashang.newsdetail.bean.NewsSpecialDataResponse;

/**
 * 栏目数据转换：服务器的 NewColumn 转成界面传递用的 Column。
 */
public class ColumnBeanConverter {

    public static Column toColumn(NewColumn newColumn) {
        Column column = new Column();
        // Names change on the way: columnID, channelType, imgUrl and fullColumn become columnId,
        // columnType, columnImgUrl and fullNodeName, while isHide and the colSub fields are not
        // carried over.
        column.setColumnId(newColumn.columnID);
        column.setColumnName(newColumn.columnName);
        column.setColumnStyle(newColumn.columnStyle);
        column.setColumnType(newColumn.channelType);
        column.setDescription(newColumn.description);
        column.setLinkUrl(newColumn.linkUrl);
        column.setColumnImgUrl(newColumn.imgUrl);
        column.setTopCount(newColumn.topCount);
        column.hasSubColumn = newColumn.hasSubColumn;
        column.setKeyword(newColumn.keyword);
        column.setFullNodeName(newColumn.fullColumn);
        return column;
    }

    /** 快讯栏目 */
    public static Column toColumn(NoticeColumn notice) {
        // The notice must carry a column object; bean is dereferenced without a null check.
        NoticeColumn.ColumnBean bean = notice.getColumn();
        Column column = new Column();
        column.setColumnId(bean.getColumnID());
        column.setColumnName(bean.getColumnName());
        column.setColumnStyle(bean.getColumnStyle());
        column.setColumnImgUrl(bean.getImgUrl());
        column.setFullNodeName(bean.getFullColumn());
        return column;
    }

    /** 专题卡片的栏目 */
    public static Column toColumn(NewsSpecialDataResponse.ColumnEntity entity) {
        // The only source that carries the read-count and publish-time display strings.
        Column column = new Column();
        column.setColumnId(entity.columnID);
        column.setColumnName(entity.columnName);
        column.setColumnStyle(entity.columnStyle);
        column.setColumnImgUrl(entity.imgUrl);
        column.setFullNodeName(entity.fullColumn);
        column.showColRead = entity.showColRead;
        column.showColPubTime = entity.showColPubTime;
        return column;
    }
}
