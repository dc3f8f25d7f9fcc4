package com.galvovex.huashang.home.ui.service;

import android.app.Activity;

/**
 * 外链网页。
 * 本程序里没有它的界面：一个注册过的空 Activity。
 */
public class HomeServiceWebViewActivity extends Activity {
}
