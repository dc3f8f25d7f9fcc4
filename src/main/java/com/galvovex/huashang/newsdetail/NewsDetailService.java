package com.galvovex.huashang.newsdetail;

import android.app.Activity;

/**
 * 新闻详情服务。
 */
public class NewsDetailService {

    /**
     * 新闻详情。
     * 本程序里没有它的界面：一个注册过的空 Activity。
     */
    public static class NewsDetailActivity extends Activity {
    }
}
