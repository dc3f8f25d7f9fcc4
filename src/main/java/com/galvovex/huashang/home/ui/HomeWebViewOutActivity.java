package com.galvovex.huashang.home.ui;

import android.app.Activity;

/**
 * 外链网页：extra "url" 为网址，"columnName" 为标题。
 * 本程序里没有它的界面：一个注册过的空 Activity。
 */
public class HomeWebViewOutActivity extends Activity {
}
