/*
 * Application object that sets up process-wide state before any screen runs. onCreate records
 * itself in two static fields, opens the CacheManager, picks the system default typeface and
 * stores the screen width in pixels under the cache key phoneDisplayWith.
 */
package com.galvovex.huashang;

import android.content.Context;
import android.graphics.Typeface;

import com.galvovex.huashang.core.cache.CacheManager;

/**
 * 应用对象。它本身就是 ThemeData，所以 (ThemeData) applicationContext 可以直接转换。
 */
public class ReaderApplication extends ThemeData {

    public static Context applicationContext;
    private static ReaderApplication instance;

    public CacheManager mCache;
    /** 应用字体：程序里没有字体文件，用系统默认字体 */
    private Typeface typeface;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstace and applicationContext stay null until this line runs, so nothing may read
        // them before the application's onCreate.
        instance = this;
        applicationContext = this;
        mCache = CacheManager.get(this);
        typeface = Typeface.DEFAULT;
        // 屏幕宽度（像素），ThreeImageLinearLayout 从缓存 "phoneDisplayWith" 读取
        mCache.put("phoneDisplayWith", String.valueOf(getResources().getDisplayMetrics().widthPixels));
    }

    public static ReaderApplication getInstace() {
        return instance;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
