package com.galvovex.huashang.newsdetail;

import android.app.Activity;

/**
 * 图文直播详情（isLivingShowVideo 为 "0" 时）。
 * 本程序里没有它的界面：一个注册过的空 Activity。
 */
public class LivingPicListItemDetailActivity extends Activity {
}
