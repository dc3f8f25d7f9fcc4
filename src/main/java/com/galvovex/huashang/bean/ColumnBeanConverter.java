package com.galvovex.huashang.bean;

/**
 * 栏目数据转换：服务器的 NewColumn 转成界面传递用的 Column。
 */
public class ColumnBeanConverter {

    public static Column toColumn(NewColumn newColumn) {
        Column column = new Column();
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

    public static Column convert(NewColumn newColumn) {
        return toColumn(newColumn);
    }
}
