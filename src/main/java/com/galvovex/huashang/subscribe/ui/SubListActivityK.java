package com.galvovex.huashang.subscribe.ui;

import android.app.Activity;

/**
 * 订阅列表。
 * 本程序里没有它的界面：一个注册过的空 Activity。
 */
public class SubListActivityK extends Activity {
}
