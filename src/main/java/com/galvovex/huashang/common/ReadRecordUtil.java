/*
 * Checks whether ReadRecorder stored a fileId by looking for that key in its preferences file.
 */
package com.galvovex.huashang.common;

import android.content.Context;

/**
 * 查询 ReadRecorder 记下的已读稿件。
 */
public class ReadRecordUtil {

    public static boolean isRead(Context context, String fileId) {
        return fileId != null && ReadRecorder.prefs(context).contains(fileId);
    }

    /**
     * The int id becomes the same decimal string key that record writes.
     */
    public static boolean isRead(Context context, int fileId) {
        return isRead(context, String.valueOf(fileId));
    }
}
