package com.galvovex.huashang.newsdetail;

import android.app.Activity;

/**
 * 直播详情：列出所点直播稿件的直播条目（内容由它自己的 issue 补上）。
 */
public class LivingListItemDetailActivity extends Activity {
}
