/*
 * Stores snapshots of the recommendation feed in one SQLite table, one row per save. insert adds a
 * row, queryTotal counts the rows, deleteOldest removes by timestamp, and query reads rows
 * newest-first by position. Ties on ts are broken by _id, so among equal timestamps the row
 * inserted later counts as newer.
 */
package com.galvovex.huashang.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 推荐流（bigList）的本地记录：每次一条（栏目 ID、时间、稿件 JSON 数组文本）。
 * query(0) 是最新的一条；调用方在超过 10 条时 deleteOldest。
 */
public class RecArticleStore extends SQLiteOpenHelper {
    private static final String DB_NAME = "rec_articles.db";
    private static final String TABLE = "rec_articles";

    public RecArticleStore(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // columnId is stored, but no method here filters by it or reads it back.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " columnId INTEGER, ts INTEGER, json TEXT)");
    }

    /**
     * The constructor fixes the version at 1, so no upgrade path is taken here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(int columnId, Long ts, String json) {
        ContentValues values = new ContentValues();
        values.put("columnId", columnId);
        // ts is a boxed Long, and a null one is stored as SQL NULL. NULL sorts first in ascending
        // order, so deleteOldest removes such rows first, and query lists them last.
        values.put("ts", ts);
        values.put("json", json);
        getWritableDatabase().insert(TABLE, null, values);
    }

    public int queryTotal() {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE);
    }

    /** 删除最早的一条 */
    public void deleteOldest() {
        // The subquery picks a single _id, so exactly one row goes even when several rows share
        // the oldest ts. On an empty table nothing is deleted.
        getWritableDatabase().delete(TABLE,
                "_id IN (SELECT _id FROM " + TABLE + " ORDER BY ts ASC, _id ASC LIMIT 1)", null);
    }

    /** 按时间从新到旧的第 index 条的 JSON；没有时 null */
    public String query(int index) {
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"json"}, null, null, null, null,
                "ts DESC, _id DESC");
        try {
            // Index 0 is the newest row. A negative index, or one past the end, makes
            // moveToPosition false, and null is returned.
            return cursor.moveToPosition(index) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
