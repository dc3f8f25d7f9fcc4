package com.galvovex.huashang.home.ui.political;

import android.app.Activity;

/**
 * 政情。
 * 本程序里没有它的界面：一个注册过的空 Activity。
 */
public class HomePoliticalActivity extends Activity {
}
