/*
 * Fetches one classify-columns response for a column ID and moves a ColumnView through its
 * loading, result and error states. HttpClient delivers every callback on the main thread, so all
 * view calls happen there. The presenter keeps its view for as long as it lives.
 */
package com.galvovex.huashang.home.presenter;

import com.galvovex.huashang.core.network.http.HttpClient;
import com.galvovex.huashang.digital.callback.RequestCallback;
import com.galvovex.huashang.home.view.ColumnView;
import com.galvovex.huashang.welcome.beans.ColumnClassifyResponse;

/**
 * 加载分类服务栏目：栏目本身、它的分组和每组的子栏目，交给界面显示。
 */
public class ColumnPresenter {
    /** GET，参数 columnId；返回 {"column":栏目,"columns":[分组，每组带 "columns":[子栏目]]} */
    public static final String URL_CLASSIFY_COLUMNS = "api/getClassifyColumns?columnId=";
    private ColumnView view;

    public ColumnPresenter(ColumnView view) {
        this.view = view;
    }

    public void loadColumns(int attId) {
        // attId is appended as is; for example 12 requests "api/getClassifyColumns?columnId=12".
        HttpClient.getInstance().get(URL_CLASSIFY_COLUMNS + attId, new RequestCallback<String>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(String result) {
                ColumnClassifyResponse response = ColumnClassifyResponse.objectFromData(result);
                // Loading is hidden before either outcome. A null from objectFromData is treated
                // as a body that cannot be used, so the raw body goes to showError, while
                // transport failures go to showNetError.
                view.hideLoading();
                if (response == null) {
                    view.showError(result);
                } else {
                    view.showColumns(response);
                }
            }

            @Override
            public void onFail(String error) {
                view.hideLoading();
                view.showNetError();
            }
        });
    }
}
