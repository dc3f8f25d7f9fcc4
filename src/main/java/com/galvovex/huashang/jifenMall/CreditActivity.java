package com.galvovex.huashang.jifenMall;

import android.app.Activity;

/**
 * 积分商城。
 * 本程序里没有它的界面：一个注册过的空 Activity。
 */
public class CreditActivity extends Activity {
}
