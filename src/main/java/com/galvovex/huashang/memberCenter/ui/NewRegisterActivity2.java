package com.galvovex.huashang.memberCenter.ui;

import android.app.Activity;

/**
 * 注册与绑定手机（isBingPhone、isChangePhone）。
 * 本程序里没有它的界面：一个注册过的空 Activity。
 */
public class NewRegisterActivity2 extends Activity {
}
