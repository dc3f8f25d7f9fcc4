/*
 * Picks the article or recommended-article endpoint and sends a GET through HttpClient, which
 * joins the relative path to the configured server address.
 */
package com.galvovex.huashang.home.model;

import com.galvovex.huashang.core.network.http.HttpClient;
import com.galvovex.huashang.digital.callback.RequestCallback;

/**
 * 稿件列表数据：普通栏目和推荐流各一个接口，参数由 NewsUrlBuilder 拼好。
 */
public class NewsListRepository {
    /** GET：{"list":[稿件],"adv":[广告],"notice":{快讯},"rowNumber":n,"adLastID":m} */
    public static final String URL_ARTICLES = "api/getArticles?";
    /** GET：{"colList":{"success":true,"list":[...]},"bigList":{"list":[...]}} */
    public static final String URL_REC_ARTICLES = "api/getRecArticles?";

    private static NewsListRepository instance;

    public static synchronized NewsListRepository getInstance() {
        if (instance == null) {
            instance = new NewsListRepository();
        }
        return instance;
    }

    public void loadNewsList(boolean isRec, boolean isFirstPage, String urlParams, RequestCallback<String> callback) {
        // The builder's query string goes after the "?": with isRec false and
        // "columnId=5&lastFileId=0", the request path is
        // "api/getArticles?columnId=5&lastFileId=0".
        HttpClient.getInstance().get((isRec ? URL_REC_ARTICLES : URL_ARTICLES) + urlParams, callback);
    }
}
