package com.galvovex.huashang.newsdetail;

import android.app.Activity;

/**
 * 图集浏览：extra "urls"（图片地址列表）与 "position"（从第几张开始）。
 * 本程序里没有它的界面：一个注册过的空 Activity。
 */
public class ImageGalleryActivity extends Activity {
}
