package com.galvovex.huashang.newsdetail;

import android.app.Activity;

/**
 * 图集详情。
 * 本程序里没有它的界面：一个注册过的空 Activity。
 */
public class ImageViewActivity extends Activity {
}
