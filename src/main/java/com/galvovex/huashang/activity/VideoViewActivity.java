package com.galvovex.huashang.activity;

import android.app.Activity;

/**
 * 视频播放：extra "url" 为视频地址。
 * 本程序里没有它的界面：一个注册过的空 Activity。
 */
public class VideoViewActivity extends Activity {
}
