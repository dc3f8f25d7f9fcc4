package com.galvovex.huashang.newsdetail;

import android.app.Activity;

/**
 * 外链与广告详情服务。
 */
public class LinkAndAdvDetailService {

    /**
     * 外链稿件详情。
     * 本程序里没有它的界面：一个注册过的空 Activity。
     */
    public static class LinkNewsDetailActivity extends Activity {
    }
}
