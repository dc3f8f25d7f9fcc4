package com.galvovex.huashang.widget.autoLinkTextView;

/**
 * AutoLinkTextView 识别的链接种类。
 */
public enum AutoLinkMode {
    /** 网址 */
    MODE_URL
}
