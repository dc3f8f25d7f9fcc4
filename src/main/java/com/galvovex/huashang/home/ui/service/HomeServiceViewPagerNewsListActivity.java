package com.galvovex.huashang.home.ui.service;

/**
 * 有子栏目的服务栏目的新闻列表：和 HomeServiceNewsListActivity 一样显示点中的栏目。
 */
public class HomeServiceViewPagerNewsListActivity extends HomeServiceNewsListActivity {
}
