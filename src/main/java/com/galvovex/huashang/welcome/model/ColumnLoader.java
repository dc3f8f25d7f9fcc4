/*
 * Lazily created singleton that sends the sub-column GET through HttpClient. It hands the raw
 * response string to the caller's RequestCallback, which can parse it with
 * ColumnsResponse.objectFromData.
 */
package com.galvovex.huashang.welcome.model;

import com.galvovex.huashang.core.network.http.HttpClient;
import com.galvovex.huashang.digital.callback.RequestCallback;

/**
 * 栏目数据：按父栏目 ID 取子栏目（返回 ColumnsResponse 的 JSON）。
 */
public class ColumnLoader {
    /** GET，参数 columnId；返回 {"column":父栏目,"columns":[子栏目]} */
    public static final String URL_SUB_COLUMNS = "api/getColumns?columnId=";
    private static ColumnLoader instance;

    public static synchronized ColumnLoader getInstance() {
        if (instance == null) {
            instance = new ColumnLoader();
        }
        return instance;
    }

    public void loadSubColumns(String columnId, RequestCallback<String> callback) {
        // columnId is appended as it is; for example, "12" requests "api/getColumns?columnId=12".
        HttpClient.getInstance().get(URL_SUB_COLUMNS + columnId, callback);
    }
}
