/*
 * Marks articles as read in a private preferences file keyed by fileId, with the column name as
 * the value; ReadRecordUtil checks the same file through prefs.
 */
package com.galvovex.huashang.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvovex.huashang.ReaderApplication;

/**
 * 已读记录：按稿件 fileID 记下所在栏目。ReadRecordUtil 读同一份记录。
 */
public class ReadRecorder {
    static final String PREFS = "read_record";
    private static ReadRecorder instance;

    public static synchronized ReadRecorder getInstance() {
        if (instance == null) {
            instance = new ReadRecorder();
        }
        return instance;
    }

    /**
     * Package-private so that ReadRecordUtil opens exactly this file by the same name.
     */
    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void record(String columnFullName, String fileId) {
        if (fileId == null) {
            return;
        }
        // Readers only test whether the key exists, so a null column is stored as "" and not
        // skipped; the write depends on ReaderApplication.applicationContext being set, and apply
        // saves asynchronously.
        prefs(ReaderApplication.applicationContext).edit()
                .putString(fileId, columnFullName == null ? "" : columnFullName).apply();
    }
}
