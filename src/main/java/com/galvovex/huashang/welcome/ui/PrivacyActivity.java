package com.galvovex.huashang.welcome.ui;

import android.app.Activity;

/**
 * 隐私政策。
 * 本程序里没有它的界面：一个注册过的空 Activity。
 */
public class PrivacyActivity extends Activity {
}
