package com.galvovex.huashang.memberCenter.ui;

import android.app.Activity;

/**
 * 登录。
 * 本程序里没有它的界面：一个注册过的空 Activity。
 */
public class NewLoginActivity extends Activity {
}
