/*
 * Flattens one list response into row maps in three passes whose order matters: articles first,
 * then adverts inserted by position into that list, then the notice row placed after the top
 * items. A JSON error ends the work early, but the rows built so far are still returned.
 */
package com.galvovex.huashang.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 把列表接口的各部分组成列表行：root 的 "articles"（稿件 JSON 数组）每篇一行，
 * "adv"（广告数组）按各自的 position 插入（articleType "8"），
 * "notice"（快讯栏目 JSON）在第一页（lastID 为 0）置顶稿件之后插一行（articleType "110"，noticeJson）。
 * 每行是字符串 Map：数字和文本原样转成字符串，对象和数组存为 JSON 文本，null 不放；
 * 没有 articleType 的稿件按 "0"（普通稿件）。
 */
public class ArticleListBuilder {

    public static ArrayList<HashMap<String, String>> buildArticleList(HashMap<String, Object> root, int columnTopNum) {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        try {
            if (root.get("articles") != null) {
                JSONArray articles = new JSONArray(root.get("articles").toString());
                for (int i = 0; i < articles.length(); i++) {
                    list.add(toMap(articles.getJSONObject(i), "0"));
                }
            }
            if (root.get("adv") != null) {
                JSONArray adverts = new JSONArray(root.get("adv").toString());
                for (int i = 0; i < adverts.length(); i++) {
                    JSONObject advert = adverts.getJSONObject(i);
                    // A missing position appends, and the value is clamped to 0..size so no
                    // position can throw. Example: with 5 rows, position 9 goes to index 5 and
                    // position -2 to index 0; each later advert sees the grown size.
                    int position = Math.min(Math.max(advert.optInt("position", list.size()), 0), list.size());
                    list.add(position, toMap(advert, "8"));
                }
            }
            // lastID is compared as text, so an Integer 0 and the string "0" both match, while a
            // missing lastID becomes "null" and does not.
            if (root.get("notice") != null && "0".equals(String.valueOf(root.get("lastID")))) {
                HashMap<String, String> notice = new HashMap<>();
                notice.put("articleType", "110");
                notice.put("noticeJson", root.get("notice").toString());
                // Clamped like the adverts; the index counts adverts already inserted, so an
                // advert placed among the top items pushes the notice one row later.
                list.add(Math.min(Math.max(columnTopNum, 0), list.size()), notice);
            }
        } catch (JSONException e) {
            // Rows added before the failing item are kept; the rest of that pass and all later
            // passes are skipped.
            e.printStackTrace();
        }
        return list;
    }

    private static HashMap<String, String> toMap(JSONObject item, String defaultType) throws JSONException {
        HashMap<String, String> map = new HashMap<>();
        Iterator<String> keys = item.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // isNull is true both for JSONObject.NULL and for missing keys, so explicit nulls
            // become absent keys rather than the text null.
            if (!item.isNull(key)) {
                // Numbers and strings become their plain text, and nested objects and arrays
                // become JSON text through toString.
                map.put(key, item.get(key).toString());
            }
        }
        // A row's own articleType always wins over the default, adverts included.
        if (!map.containsKey("articleType")) {
            map.put("articleType", defaultType);
        }
        return map;
    }
}
