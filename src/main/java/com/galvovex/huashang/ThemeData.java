/*
 * Holds the server-delivered theme and display switches as plain public fields on the Application
 * instance itself, so any code holding the application context can cast it and read them. The
 * logged-in account is not kept in a field; it is read from the cache on each call.
 */
package com.galvovex.huashang;

import android.app.Application;

import com.galvovex.huashang.core.cache.CacheManager;
import com.galvovex.huashang.memberCenter.beans.Account;

/**
 * 主题与配置：由服务端下发的主题/开关，应用对象本身就是一个 ThemeData，
 * 各处以 (ThemeData) ReaderApplication.applicationContext 读取。
 */
public class ThemeData extends Application {

    /** 0 = 主题色 themeColor，1 = 灰色模式，其它 = 默认 theme_color 资源 */
    public int themeGray = 2;
    /** 主题色 "#RRGGBB"，themeGray == 0 时使用 */
    public String themeColor;
    /** 非空表示 AppPaths.placeholderDir 下有下载的占位图 bitmap_md*.png */
    public String placeholderImg;
    /** 隐藏所有阅读数 */
    public boolean isHideAllReadCount;
    /** 隐藏所有发布时间 */
    public boolean isHideAllPublishDate;
    /** 仅在 Wi-Fi 下加载图片 */
    public boolean isWiFi;
    /** 是否已登录 */
    public boolean isLogins;

    /**
     * 当前登录用户：缓存项 "login" 里的 JSON，没有或为空时返回 null。
     */
    public Account getAccountInfo() {
        // The cache is read fresh on every call, so a value written to key login is seen at once;
        // a missing, empty or whitespace-only value counts as no account.
        String json = CacheManager.get(this).getAsString("login");
        if (json != null && !json.trim().equals("")) {
            return Account.objectFromData(json);
        }
        return null;
    }
}
