/*
 * Builds query strings for article-list requests; numbers are appended as they are, and string
 * values are URL-encoded as UTF-8.
 */
package com.galvovex.huashang.home.model;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 稿件列表请求的参数（查询串）。第一页 lastFileId 和 rowNumber 都是 0，
 * 之后带上一页服务器返回的游标。
 */
public class NewsUrlBuilder {

    public static String buildUrlParams(int columnId, int lastDocId, int rowNum, int rowVersion, int lastAdvId) {
        // For example, (5, 0, 0, 1, 0) gives
        // "columnId=5&lastFileId=0&rowNumber=0&version=1&adLastID=0".
        return "columnId=" + columnId + "&lastFileId=" + lastDocId + "&rowNumber=" + rowNum
                + "&version=" + rowVersion + "&adLastID=" + lastAdvId;
    }

    /** 登录用户：再带上 uid */
    public static String buildUrlParams(int columnId, int lastDocId, int rowNum, int rowVersion, int lastAdvId, String uid) {
        return buildUrlParams(columnId, lastDocId, rowNum, rowVersion, lastAdvId) + "&uid=" + encode(uid);
    }

    /** 推荐流 */
    public static String buildRecUrlParams(int columnId, int lastDocId, boolean isRec, String recParam, String uid, int rowNum) {
        // isRec appears as "true" or "false"; a null recParam or uid becomes an empty value such
        // as "uid=", never the text "null".
        return "columnId=" + columnId + "&lastFileId=" + lastDocId + "&isRec=" + isRec
                + "&recParam=" + encode(recParam) + "&uid=" + encode(uid) + "&rowNumber=" + rowNum;
    }

    private static String encode(String value) {
        try {
            // Reserved characters are escaped and a space becomes "+", so "a b&c" is sent as
            // "a+b%26c" and cannot split the query.
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
