package com.galvovex.huashang.home.ui.service;

import com.galvovex.huashang.home.ui.newsFragments.NewsColumnListActivity;

/**
 * 服务栏目的新闻列表：和 NewsColumnListActivity 一样显示点中的栏目（Intent 的 "column"）。
 */
public class HomeServiceNewsListActivity extends NewsColumnListActivity {
}
