/*
 * One static flag shared across the process; it stays set until something resets it.
 */
package com.galvovex.huashang.home.ui.newsFragments;

import android.support.v4.app.Fragment;

/**
 * 新闻栏目翻页容器。列表项被点开时置 isItemClicked，返回时据此处理。
 */
public class NewsViewPagerFragment extends Fragment {
    public static boolean isItemClicked = false;
}
