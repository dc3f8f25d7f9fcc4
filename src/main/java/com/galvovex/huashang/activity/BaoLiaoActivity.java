package com.galvovex.huashang.activity;

import android.app.Activity;

/**
 * 报料。
 * 本程序里没有它的界面：一个注册过的空 Activity。
 */
public class BaoLiaoActivity extends Activity {
}
