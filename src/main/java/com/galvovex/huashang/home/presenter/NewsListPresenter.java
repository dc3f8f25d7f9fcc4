/*
 * Loads one column's paged article feed and pushes the rows into a ColumnListView. start, refresh
 * and loadMore set the isRefresh, isLoadMore and isFirstPage flags and then call loadNewsList.
 * loadNewsList builds the query string from the column, the paging cursors and the cached login
 * account. It may load sub-columns first, then hands off to requestNewsList. On success,
 * requestNewsList gathers raw JSON fragments into a map, ArticleListBuilder turns that map into
 * row maps, and insertRecArticles expands recommendation groups inline. A successful response ends
 * by reporting the next cursors through setHasMoreData and either replacing or appending the list.
 */
package com.galvovex.huashang.home.presenter;

import android.content.Context;

import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.bean.NoticeColumn;
import com.galvovex.huashang.bean.RecSubColumn;
import com.galvovex.huashang.common.ArticleListBuilder;
import com.galvovex.huashang.core.cache.CacheManager;
import com.galvovex.huashang.digital.callback.RequestCallback;
import com.galvovex.huashang.home.view.ColumnListView;
import com.galvovex.huashang.home.model.NewsListRepository;
import com.galvovex.huashang.home.model.NewsUrlBuilder;
import com.galvovex.huashang.memberCenter.beans.Account;
import com.galvovex.huashang.provider.RecArticleStore;
import com.galvovex.huashang.util.LogUtil;
import com.galvovex.huashang.util.StringUtil;
import com.galvovex.huashang.welcome.beans.ColumnsResponse;
import com.galvovex.huashang.welcome.model.ColumnLoader;
import com.galvovex.huashang.welcome.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class NewsListPresenter implements BasePresenter {

    private static final String TAG = "e";
    /**
     * Read by getAccount under the "login" key. It is opened with the application context, so its
     * lifetime does not depend on the Context passed in.
     */
    public CacheManager cache;
    /**
     * Paging cursor. loadNewsList sets it from its argument, and a successful page then overwrites
     * it with the fileID of the last row that has one. That value goes back to the view through
     * setHasMoreData for the next loadMore.
     */
    public int lastDocId;

    private Context context;
    private Column column;
    /**
     * Set only by refresh and loadMore. The response callbacks read these flags to choose between
     * showNewsList and appendNewsList.
     */
    private boolean isRefresh;
    private boolean isLoadMore;
    private boolean isFirstPage;
    private ColumnListView view;
    /**
     * Row cursor taken from the plain feed's "rowNumber" field, or -1 when that field is null or
     * absent. If parsing throws before that point, it keeps the previous page's value.
     */
    private int rowNumber = 0;
    /**
     * Taken from the plain feed's "adLastID" field, defaulting to 0 when absent. The
     * recommendation branch never updates it.
     */
    private int adLastId = 0;

    /**
     * Replaced with a new RecArticleStore on every recommendation response.
     */
    private RecArticleStore recStore;

    /**
     * Starts empty. The second constructor may set it, and non-recommendation loads replace it
     * with the logged-in account's uid.
     */
    private String uid = "";
    /**
     * Last rowNum given to loadNewsList. The success callback copies it into the map as "rownum"
     * and "lastID".
     */
    int rowNum = 0;

    /**
     * Only the second constructor sets these. With the first, isRec stays false and recParam stays
     * null, so the plain feed is always used.
     */
    private boolean isRec;
    private String recParam;

    private ReaderApplication app;

    /**
     * Builds a presenter for the plain column feed with an empty uid.
     */
    public NewsListPresenter(Context context, ColumnListView view, Column column, ReaderApplication app) {
        this.context = context;
        this.view = view;
        this.column = column;
        this.app = app;
        cache = CacheManager.get(ReaderApplication.applicationContext);
    }

    /**
     * Builds a presenter that can use the recommendation endpoint when isRec is true. recParam and
     * uid are sent with that request.
     */
    public NewsListPresenter(Context context, ColumnListView view, Column mColumn, boolean isRec, String recParam, String uid, ReaderApplication app) {
        this.context = context;
        this.view = view;
        this.column = mColumn;
        this.isRec = isRec;
        this.recParam = recParam;
        this.uid = uid;
        this.app = app;
        cache = CacheManager.get(ReaderApplication.applicationContext);
    }

    @Override
    public void start() {
        view.showLoading();
        isFirstPage = true;
        // The row version comes from the version string resource. Integer.valueOf throws
        // NumberFormatException if that resource is not an integer.
        loadNewsList(0, 0, Integer.valueOf(context.getResources().getString(R.string.version)), 0);
    }

    /**
     * Builds the request parameters, recomputes isFirstPage and either requests the page directly
     * or loads sub-columns first. The callbacks later read the cursors stored in fields here, not
     * these arguments.
     */
    public void loadNewsList(int lastDocId, int rowNum, int rowVersion, int lastAdvId) {

        LogUtil.debug(TAG, TAG + "loadNewsListData--time");
        this.lastDocId = lastDocId;
        this.rowNum = rowNum;
        String urlParams;
        // The recommendation endpoint takes priority over login state. Otherwise a logged-in
        // account adds its uid; for example, uid 42 sends "42".
        if (isRec) {
            urlParams = NewsUrlBuilder.buildRecUrlParams(column.getColumnId(), this.lastDocId, isRec, recParam, uid, rowNum);
        } else if (getAccount() != null && getAccount().getUid() > 0) {

            // The enclosing condition already holds, so this always takes the account's uid as
            // text.
            uid = (getAccount() != null && getAccount().getUid() > 0) ?
                    ("" + getAccount().getUid()) : uid;
            urlParams = NewsUrlBuilder.buildUrlParams(column.getColumnId(), this.lastDocId, rowNum, rowVersion, lastAdvId, uid);
        } else {
            urlParams = NewsUrlBuilder.buildUrlParams(column.getColumnId(), this.lastDocId, rowNum, rowVersion, lastAdvId);
        }

        if (getAccount() != null)
            LogUtil.info("====getAccountInfo().getUid()=", "" + getAccount().getUid());
        LogUtil.info("=====urlParams===uid==" + uid, urlParams);

        // The first-page flag is derived from rowNum here, except for a load-more: the
        // recommendation feed reports its row number as 0, and its next pages are not first pages.
        isFirstPage = (rowNum == 0) && !isLoadMore;

        // Sub-columns are fetched only on the first page of these two column styles. The article
        // request for that page is issued once that request ends, whether it succeeds or fails.
        if (isFirstPage && ("生活".equalsIgnoreCase(column.columnStyle) ||
                "推荐".equalsIgnoreCase(column.columnStyle))) {

            // Captured by the callback so the same parameters are sent once the sub-column request
            // ends.
            final String finalUrlParams = urlParams;
            ColumnLoader.getInstance().loadSubColumns(column.columnId + "", new RequestCallback<String>() {
                @Override
                public void onSuccess(String successContent) {

                    // Sub-columns are shown only when the parsed response has a non-empty list. An
                    // empty or unparsable reply shows nothing but still loads the articles.
                    ColumnsResponse columnsResponse = ColumnsResponse.objectFromData(successContent);
                    if (columnsResponse != null && columnsResponse.columns != null
                            && columnsResponse.columns.size() > 0) {
                        view.showSubColumns(columnsResponse.columns);
                    }
                    // Sub-columns reach the view before the article request is sent.
                    requestNewsList(isRec, finalUrlParams);

                    LogUtil.info("====onSuccess.urlParams====", finalUrlParams);
                }

                @Override
                public void onFail(final String errorMsg) {
                    // A failed sub-column load does not block the article page.
                    requestNewsList(isRec, finalUrlParams);
                }


                @Override
                public void onStart() {

                }
            });
        } else {
            requestNewsList(isRec, urlParams);
            LogUtil.info("====else.urlParams====", urlParams);
        }
    }

    /**
     * The isRec parameter hides the field of the same name. isFirstPage is read from the field at
     * call time and passed to the repository with the parameters.
     */
    private void requestNewsList(final boolean isRec, String urlParams) {

        LogUtil.debug(TAG, TAG + "-" + "loadNewsListData" + "-urlParams:" + urlParams);

        NewsListRepository.getInstance().loadNewsList(isRec, isFirstPage, urlParams,
                new RequestCallback<String>() {

                    @Override
                    public void onStart() {
                        // Ends the view's refresh or load-more indicator as soon as the request
                        // starts, using the flags current at that moment.
                        view.onLoadComplete(isRefresh, isLoadMore);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // A failure leaves lastDocId at the cursor passed in and does not change
                        // the paging flags.
                        view.hideLoading();
                        view.showError("");
                    }

                    @Override
                    public void onSuccess(final String successContent) {

                        if (isRec) {
                            LogUtil.info("====isRec.New==result====", successContent);

                            // Collects raw JSON text under the keys ArticleListBuilder reads:
                            // "articles", "adv", "notice", "version", "hasMore", "rownum" and
                            // "lastID".
                            HashMap<String, Object> rootmap = new HashMap();
                            String jsonArray = null;
                            recStore = new RecArticleStore(context);
                            // Stays 0 unless a bigList was stored. The backup fill further down
                            // needs it to be at least 1.
                            int thisTotal = 0;
                            try {
                                String colJsons = null;
                                String mColl = null;
                                // The contains test is a plain substring check on the raw text. If
                                // the key is not really a top-level field, getString throws
                                // JSONException, which skips the rest of the parsing and keeps
                                // what was already put.
                                if (!StringUtil.isEmpty(successContent) && successContent.contains("colList")) {
                                    JSONObject responseObj = new JSONObject(successContent);
                                    // getString returns a nested object or array as its JSON text,
                                    // so the sub-fields are parsed again from that text.
                                    colJsons = responseObj.getString("colList");
                                    LogUtil.info("====colJson===", colJsons);
                                    if (!StringUtil.isEmpty(colJsons) && colJsons.contains("list")) {
                                        JSONObject colListObj = new JSONObject(colJsons);
                                        mColl = colListObj.getString("list");

                                        if (!StringUtil.isEmpty(mColl)) {
                                            rootmap.put("version", "0");
                                            rootmap.put("hasMore", true);
                                            rootmap.put("articles", mColl);
                                            rootmap.put("rownum", rowNum);
                                        }
                                    }

                                    if (!StringUtil.isEmpty(colJsons) && colJsons.contains("adv")) {
                                        JSONObject colListObj = new JSONObject(colJsons);
                                        String mAdv = colListObj.getString("adv");
                                        if (!StringUtil.isEmpty(mAdv)) {
                                            rootmap.put("version", "0");
                                            rootmap.put("hasMore", true);
                                            rootmap.put("adv", mAdv);
                                        }
                                    }

                                    // The notice is stored with the current rowNum as its
                                    // "lastID".
                                    if (!StringUtil.isEmpty(colJsons) && colJsons.contains("notice")) {
                                        JSONObject colListObj = new JSONObject(colJsons);
                                        String mNotice = colListObj.getString("notice");
                                        if (!StringUtil.isEmpty(mNotice)) {
                                            rootmap.put("version", "0");
                                            rootmap.put("hasMore", true);
                                            rootmap.put("notice", mNotice);
                                            rootmap.put("lastID", rowNum);
                                        }
                                    }

                                    // A false "success" clears mColl, which keeps the column list
                                    // out of the merge below.
                                    if (!StringUtil.isEmpty(colJsons)
                                            && colJsons.contains("success")) {
                                        JSONObject colListObj = new JSONObject(colJsons);
                                        Boolean success = colListObj
                                                .getBoolean("success");
                                        if (!success) {
                                            mColl = null;
                                        }
                                    }

                                }

                                String bigJsons = null;
                                String mBig = null;
                                if (!StringUtil.isEmpty(successContent) && successContent.contains("bigList")) {
                                    JSONObject responseObj = new JSONObject(successContent);
                                    bigJsons = responseObj.getString("bigList");
                                    LogUtil.info("====bigList===", bigJsons);
                                    if (!StringUtil.isEmpty(bigJsons) && bigJsons.contains("list")) {
                                        JSONObject bigListObj = new JSONObject(bigJsons);
                                        mBig = bigListObj.getString("list");

                                        if (!StringUtil.isEmpty(mBig)) {
                                            rootmap.put("version", "0");
                                            rootmap.put("hasMore", true);
                                            // More than two characters means more than an empty
                                            // "[]".
                                            if (mBig != null && mBig.length() > 2)
                                                rootmap.put("articles", mBig);

                                            Long tsLong = System.currentTimeMillis();
                                            // Each stored bigList is keyed by column and insertion
                                            // time.
                                            recStore.insert(column.columnId, tsLong, mBig);
                                            LogUtil.info("====recHelper.queryTotal()====", "" + recStore.queryTotal());
                                            // Calls deleteOldest once when the count exceeds 10.
                                            // For example, an 11th insert brings the total to 11
                                            // and one deletion brings it back to 10.
                                            if (recStore.queryTotal() > 10) {
                                                recStore.deleteOldest();
                                            }
                                            LogUtil.info("====recHelper.queryTotal()2====", "" + recStore.queryTotal());
                                            // Count after trimming. It selects the backup entry
                                            // below.
                                            thisTotal = recStore.queryTotal();
                                        }
                                    }
                                }
                                // join the column list and the big-data list into one JSON array
                                if (mColl != null && mBig != null && mBig.length() > 2 && mColl.length() > 2) {
                                    // Drops the closing bracket of one array and the opening
                                    // bracket of the other. For example, "[a,b]" and "[c]" become
                                    // "[a,b" + "," + "c]", which is "[a,b,c]".
                                    jsonArray = mColl.substring(0, mColl.length() - 1) + "," + mBig.substring(1, mBig.length());
                                }

                                // A merged array replaces whichever single list was stored under
                                // "articles".
                                if (jsonArray != null && jsonArray.length() > 2) {
                                    rootmap.put("articles", jsonArray);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The column's top count is passed to the builder along with the map.
                            ArrayList<HashMap<String, String>> dataLists = ArticleListBuilder.buildArticleList(rootmap, column.getColumnTopNum());

                            // Adds the rows of each recommendation group just after its group row.
                            insertRecArticles(dataLists);

                            // too few articles: append the previously stored recommendation list
                            if (dataLists.size() < 10 && thisTotal >= 1) {

                                // The stored text returned for index thisTotal - 1 is spliced
                                // below in the same bracket-trimming way. With 10 stored rows, the
                                // index is 9.
                                String backupRecArticles = recStore.query(thisTotal - 1);

                                // The backup is added only when a merged array exists. Otherwise
                                // the map is unchanged and the rebuild gives the same rows.
                                if (jsonArray != null && jsonArray.length() > 2) {
                                    jsonArray = jsonArray.substring(0, jsonArray.length() - 1)
                                            + "," + backupRecArticles.substring(1, backupRecArticles.length());
                                    rootmap.put("version", "0");
                                    rootmap.put("hasMore", true);
                                    rootmap.put("articles", jsonArray);
                                    rootmap.put("rownum", rowNum);
                                }

                                // Rebuilds from the map rather than extending the earlier list,
                                // then expands the recommendation groups again.
                                dataLists = ArticleListBuilder.buildArticleList(rootmap, column.getColumnTopNum());

                                insertRecArticles(dataLists);

                                int listSize = dataLists.size();
                                if (listSize > 0) {

                                    // Scans from the end for the last row that has a fileID. For
                                    // example, with rows fileID 5, an ad, fileID 9 and an ad, the
                                    // cursor becomes 9.
                                    for (int i = listSize - 1; i >= 0; i--) {
                                        HashMap itemMap = dataLists.get(i);
                                        if (itemMap != null && itemMap.containsKey("fileID")) {
                                            lastDocId = Integer.parseInt((String) itemMap.get("fileID"));
                                            break;
                                        }
                                    }
                                    LogUtil.info("========thisLastdocID==", "" + lastDocId);
                                    // The recommendation feed always reports 0 for both the row
                                    // and ad cursors.
                                    view.setHasMoreData(true, lastDocId, 0, 0);
                                } else {
                                    view.setHasMoreData(false, lastDocId, 0, 0);
                                }

                                // Load-more appends to the list. Other loads replace it and clear
                                // the loading state.
                                if (isLoadMore) {
                                    view.appendNewsList(dataLists);
                                } else {
                                    view.showNewsList(dataLists);
                                    view.hideLoading();
                                }
                            } else {
                                // Only the final row is checked here. If it has no fileID,
                                // lastDocId keeps the value set in loadNewsList.
                                int listItemsSize = dataLists.size();
                                if (listItemsSize > 0) {
                                    HashMap itemMap = dataLists.get(listItemsSize - 1);
                                    if (itemMap != null && itemMap.containsKey("fileID")) {
                                        lastDocId = Integer.parseInt((String) itemMap.get("fileID"));
                                    }

                                    view.setHasMoreData(true, lastDocId, 0, 0);
                                } else {
                                    view.setHasMoreData(false, lastDocId, 0, 0);
                                }
                                if (isLoadMore) {
                                    view.appendNewsList(dataLists);
                                } else {
                                    view.showNewsList(dataLists);
                                    view.hideLoading();
                                }
                            }
                        } else {

                            LogUtil.info("====New==result====", successContent);

                            HashMap<String, Object> rootmap = new HashMap();
                            try {
                                // optString returns the nested array as JSON text for
                                // ArticleListBuilder.
                                if (!StringUtil.isEmpty(successContent) && successContent.contains("list")) {
                                    JSONObject obj = new JSONObject(successContent);
                                    String articles = obj.optString("list", "");

                                    if (!StringUtil.isEmpty(articles)) {
                                        rootmap.put("version", "0");
                                        rootmap.put("hasMore", true);
                                        rootmap.put("articles", articles);
                                        rootmap.put("rownum", rowNum);
                                    }
                                }

                                if (!StringUtil.isEmpty(successContent) && successContent.contains("adv")) {
                                    JSONObject obj = new JSONObject(successContent);
                                    String mAdv = obj.optString("adv", "");
                                    if (!StringUtil.isEmpty(mAdv)) {
                                        rootmap.put("version", "0");
                                        rootmap.put("hasMore", true);
                                        rootmap.put("adv", mAdv);
                                    }
                                }
                                if (!StringUtil.isEmpty(successContent) && successContent.contains("notice")) {
                                    JSONObject obj = new JSONObject(successContent);
                                    String mNotice = obj.optString("notice", "");

                                    // The notice is kept only when its parsed column reports at
                                    // least one article.
                                    NoticeColumn noticeColumn = NoticeColumn.objectFromData(mNotice);
                                    if (noticeColumn != null && noticeColumn.getColumn().getArticleSize() > 0) {
                                        rootmap.put("version", "0");
                                        rootmap.put("hasMore", true);
                                        rootmap.put("notice", mNotice);
                                        rootmap.put("lastID", rowNum);
                                    }
                                }

                                // Parses the whole response again for the cursors. Empty or
                                // invalid text throws here and is caught, leaving rowNumber and
                                // adLastId unchanged.
                                JSONObject obj = new JSONObject(successContent);
                                if (!obj.isNull("rowNumber")) {
                                    rowNumber = obj.optInt("rowNumber", 0);
                                } else {
                                    rowNumber = -1;
                                }
                                adLastId = obj.optInt("adLastID", 0);
                                LogUtil.debug(TAG, TAG + "-" + "loadNewsListData" + "-rowNumber:" + rowNumber);
                                LogUtil.debug(TAG, TAG + "-" + "loadNewsListData" + "-adLastID:" + adLastId);
                            } catch (Exception e) {
                                LogUtil.debug(TAG, TAG + "-" + "loadNewsListData" + "-e-" + e.toString());
                            }

                            LogUtil.debug(TAG, TAG + "-" + "loadNewsListData" + "-map-" + rootmap.toString());

                            // Builds the rows from the map, then expands recommendation groups the
                            // same way as the recommendation branch.
                            ArrayList<HashMap<String, String>> dataLists =
                                    ArticleListBuilder.buildArticleList(rootmap, column.getColumnTopNum());

                            insertRecArticles(dataLists);

                            int listItemsSize = dataLists.size();

                            LogUtil.debug(TAG, TAG + "-" + "loadNewsListData" + "-dataLists-" + dataLists.size());

                            if (listItemsSize > 0) {
                                // Backward scan for the last row with a fileID, the same as the
                                // recommendation backup path.
                                for (int i = listItemsSize - 1; i >= 0; i--) {
                                    HashMap itemMap = dataLists.get(i);
                                    if (itemMap != null && itemMap.containsKey("fileID")) {
                                        lastDocId = Integer.parseInt((String) itemMap.get("fileID"));
                                        break;
                                    }
                                }
                                LogUtil.info("====2222====thisLastdocID==", "" + lastDocId);
                                // The server's rowNumber and adLastID become the next cursors,
                                // along with the last fileID.
                                view.setHasMoreData(true, lastDocId, rowNumber, adLastId);
                            } else {
                                view.setHasMoreData(false, lastDocId, rowNumber, adLastId);
                            }

                            LogUtil.debug(TAG, TAG + "-" + "loadNewsListData" + "-thisLastdocID:" + lastDocId);
                            LogUtil.debug(TAG, TAG + "-" + "loadNewsListData" + "-isLoadMore:" + isLoadMore);

                            if (isLoadMore) {
                                view.appendNewsList(dataLists);
                            } else {
                                view.showNewsList(dataLists);
                                view.hideLoading();
                            }

                        }
                    }
                });
    }

    /**
     * Marks a pull-to-refresh and reloads from zero cursors. Unlike start, it does not show the
     * loading state.
     */
    public void refresh() {
        isRefresh = true;
        isLoadMore = false;
        isFirstPage = true;
        loadNewsList(0, 0, Integer.valueOf(context.getResources().getString(R.string.version)), 0);
    }

    /**
     * With isLoadMore true, loadNewsList treats the page as not first even when rowNum is 0. This
     * avoids sub-column loading and uses the append path.
     */
    public void loadMore(int lastDocId, int rowNum, int rowVersion, int lastAdvId) {
        isRefresh = false;
        isLoadMore = true;
        isFirstPage = false;

        loadNewsList(lastDocId, rowNum, rowVersion, lastAdvId);
    }

    /**
     * Reads and parses the cached login on each call. A missing or blank entry gives null.
     */
    public Account getAccount() {
        String accountStr = cache.getAsString("login");
        if (accountStr != null && !accountStr.trim().equals("")) {
            return Account.objectFromData(accountStr);
        }
        return null;
    }

    /**
     * For each row whose articleType is "10", parses its "recArticles" text and inserts the
     * non-top articles as flat rows right after it. The loop re-reads the list size, so inserted
     * rows are also visited.
     */
    private void insertRecArticles(ArrayList<HashMap<String, String>> dataLists) {
        for (int k = 0; k < dataLists.size(); k++) {
            if (dataLists.get(k).get("articleType").equals("10")) {

                List<RecSubColumn.RecArticlesBean> recArticles =
                        RecSubColumn.RecArticlesBean.arrayRecArticlesBeanFromData(dataLists.get(k).get("recArticles"));

                ArrayList<HashMap<String, String>> recList = new ArrayList<>();
                if (recArticles != null) {
                    for (int i = 0; i < recArticles.size(); i++) {
                        // Only articles with isTop 0 become rows.
                        if (recArticles.get(i).getIsTop() == 0) {
                            HashMap<String, String> itemMap = new HashMap<>();
                            itemMap.put("fileID", "" + recArticles.get(i).getFileID());
                            itemMap.put("title", recArticles.get(i).getTitle());
                            itemMap.put("version", "" + recArticles.get(i).getVersion());
                            itemMap.put("abstract", recArticles.get(i).getAbstractX());
                            itemMap.put("publishTime", recArticles.get(i).getPublishTime());
                            itemMap.put("realPublishTime", recArticles.get(i).getRealPublishTime());
                            itemMap.put("articleType", "" + recArticles.get(i).getArticleType());
                            itemMap.put("linkID", "" + recArticles.get(i).getLinkID());
                            itemMap.put("discussClosed", "" + recArticles.get(i).getDiscussClosed());
                            // countClickInit and countClick both start from the same click count.
                            itemMap.put("countClickInit", "" + recArticles.get(i).getCountClick());
                            itemMap.put("countClick", "" + recArticles.get(i).getCountClick());
                            itemMap.put("countWxLiteClick", "" + recArticles.get(i).getCountWxLiteClick());
                            itemMap.put("countRatio", "" + recArticles.get(i).getCountRatio());
                            itemMap.put("countDiscuss", "" + recArticles.get(i).getCountDiscuss());
                            itemMap.put("countPraise", "" + recArticles.get(i).getCountPraise());
                            itemMap.put("countShare", "" + recArticles.get(i).getCountShare());
                            itemMap.put("countShareClick", "" + recArticles.get(i).getCountShareClick());

                            itemMap.put("pic1", recArticles.get(i).getPic1());
                            itemMap.put("pic2", recArticles.get(i).getPic2());
                            itemMap.put("pic3", recArticles.get(i).getPic3());
                            itemMap.put("bigPic", "" + recArticles.get(i).getBigPic());

                            itemMap.put("tag", recArticles.get(i).getTag());

                            itemMap.put("contentUrl", recArticles.get(i).getContentUrl());
                            itemMap.put("position", "" + recArticles.get(i).getPosition());
                            itemMap.put("extGroupID", "" + recArticles.get(i).getExtGroupID());
                            itemMap.put("columnID", "" + recArticles.get(i).getColumnID());
                            itemMap.put("isTop", "" + recArticles.get(i).getIsTop());

                            // The time fields are copied under keys that match the bean's field
                            // names.
                            itemMap.put("直播开始时间", recArticles.get(i).getStartTime());
                            itemMap.put("直播结束时间", recArticles.get(i).getEndTime());
                            itemMap.put("活动开始时间", recArticles.get(i).活动开始时间);
                            itemMap.put("活动结束时间", recArticles.get(i).活动结束时间);

                            itemMap.put("投票开始时间", recArticles.get(i).投票开始时间);
                            itemMap.put("投票结束时间", recArticles.get(i).投票结束时间);

                            itemMap.put("提问开始时间", recArticles.get(i).提问开始时间);
                            itemMap.put("提问结束时间", recArticles.get(i).提问结束时间);

                            // "2" marks the last article of the group
                            if (i != recArticles.size() - 1) {
                                itemMap.put("isflag", "0");
                            } else if (i == recArticles.size() - 1) {
                                itemMap.put("isflag", "2");
                            }
                            recList.add(itemMap);
                        }
                    }
                    // A top article at the end of the group is left out, so the last inserted one
                    // takes the end marker.
                    if (!recList.isEmpty()) recList.get(recList.size() - 1).put("isflag", "2");
                }
                // Inserts just after the group row. For example, a group at index 3 with two
                // articles puts them at indexes 4 and 5.
                dataLists.addAll(k + 1, recList);
            }

        }
    }
}
