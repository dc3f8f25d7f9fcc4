/*
 * Resolved once at class load from applicationContext, so it must not load before
 * ReaderApplication.onCreate.
 */
package com.galvovex.huashang.common;

import com.galvovex.huashang.ReaderApplication;

import java.io.File;

/**
 * 下载的主题占位图（bitmap_md*.png）所在目录，末尾不带 "/"。
 */
public class AppPaths {

    public static String placeholderDir = new File(ReaderApplication.applicationContext.getFilesDir(), "image").getAbsolutePath();
}
