/*
 * Adapts the service grid's arguments for the news list by converting the column before the parent
 * class reads it.
 */
package com.galvovex.huashang.home.ui.service;

import android.os.Bundle;

import com.galvovex.huashang.bean.ColumnBeanConverter;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.home.ui.newsFragments.NewsColumnListActivity;

/**
 * 服务栏目的新闻列表：和 NewsColumnListActivity 一样显示点中的栏目。
 * 服务宫格传来的 "column" 是 NewColumn，先转成列表用的 Column。
 */
public class HomeServiceNewsListActivity extends NewsColumnListActivity {

    @Override
    protected void readArguments(Bundle arguments) {
        // Replacing the entry in the same bundle lets the parent class see a Column; a null or
        // already converted value fails instanceof and passes through unchanged.
        if (arguments.getSerializable("column") instanceof NewColumn) {
            arguments.putSerializable("column", ColumnBeanConverter.toColumn((NewColumn) arguments.getSerializable("column")));
        }
        super.readArguments(arguments);
    }
}
