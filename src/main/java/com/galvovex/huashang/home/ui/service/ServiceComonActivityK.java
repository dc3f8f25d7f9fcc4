package com.galvovex.huashang.home.ui.service;

import android.app.Activity;

/**
 * 服务类栏目页。
 * 本程序里没有它的界面：一个注册过的空 Activity。
 */
public class ServiceComonActivityK extends Activity {
}
