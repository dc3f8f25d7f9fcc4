package com.galvovex.huashang.digital.epaper.ui;

import android.app.Activity;

/**
 * 读报（电子报）。
 * 本程序里没有它的界面：一个注册过的空 Activity。
 */
public class EpapaerActivity extends Activity {
}
