/*
 * Loads the sub-columns of a service column through ColumnLoader and passes them to a
 * HomeServiceView. Every callback checks the view first, so a request still running after
 * detachView ends without touching any view.
 */
package com.galvovex.huashang.home.presenter;

import com.galvovex.huashang.digital.callback.RequestCallback;
import com.galvovex.huashang.home.view.HomeServiceView;
import com.galvovex.huashang.welcome.beans.ColumnsResponse;
import com.galvovex.huashang.welcome.model.ColumnLoader;

/**
 * 加载服务栏目的子栏目并交给界面显示；detachView 之后不再回调界面。
 */
public class HomeServicePresenter {
    private HomeServiceView view;

    public HomeServicePresenter(HomeServiceView view) {
        this.view = view;
    }

    public void loadColumns(int attId) {
        // The int ID is passed as its decimal string; for example 7 becomes "7".
        ColumnLoader.getInstance().loadSubColumns("" + attId, new RequestCallback<String>() {
            @Override
            public void onStart() {
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(String result) {
                // Returning before parsing skips all work for a detached view; otherwise loading
                // is hidden, and a null parse result sends the raw body to showError.
                if (view == null) {
                    return;
                }
                ColumnsResponse columnsResponse = ColumnsResponse.objectFromData(result);
                view.hideLoading();
                if (columnsResponse == null) {
                    view.showError(result);
                } else {
                    view.showColumns(columnsResponse);
                }
            }

            @Override
            public void onFail(String error) {
                if (view != null) {
                    view.hideLoading();
                    view.showNetError();
                }
            }
        });
    }

    public void detachView() {
        // Call this when the view goes away; the view cannot be set again, so a new view needs a
        // new presenter.
        view = null;
    }
}
