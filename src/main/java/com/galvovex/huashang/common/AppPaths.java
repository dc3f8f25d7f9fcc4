package com.galvovex.huashang.common;

import com.galvovex.huashang.ReaderApplication;

import java.io.File;

/**
 * 下载的主题占位图（bitmap_md*.png）所在目录，末尾不带 "/"。
 * 同一个目录在各处有四个名字：imageDir，以及等于它的 baseDir、basePath、cacheDir。
 */
public class AppPaths {

    public static String imageDir = new File(ReaderApplication.applicationContext.getFilesDir(), "image").getAbsolutePath();
    public static String baseDir = imageDir;
    public static String basePath = imageDir;
    public static String cacheDir = imageDir;
}
