/*
 * Static string helpers for empty checks, lenient int parsing, tidying titles and copying text to
 * the system clipboard.
 */
package com.galvovex.huashang.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class StringUtil {

    /** null 或 "" */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** 转成整数，不是整数时返回 0 */
    public static int toInt(String str) {
        try {
            // A null string fails at trim, and a non-number or a value outside the int range fails
            // at parseInt. Both are caught and give 0; for example " 12 " gives 12 and "1.5" gives
            // 0.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** 列表标题：去掉首尾空白，null 显示为空 */
    public static String formatTitle(String title) {
        return title == null ? "" : title.trim();
    }

    /** 复制到剪贴板 */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
