package com.galvovex.huashang.newsdetail;

import android.app.Activity;

/**
 * 专题详情。
 * 本程序里没有它的界面：一个注册过的空 Activity。
 */
public class NewsSpecialActivity extends Activity {
}
