/*
 * Sends one subscribe or unsubscribe request. It mirrors the request's progress on an optional
 * LoadingView and passes every event on to the caller's callback. It checks connectivity first,
 * builds form parameters from the post_sid string resource and the arguments, adds a SignUtil
 * signature, then posts through HttpClient. The view may be null, but the callback must not be,
 * because every path calls it.
 */
package com.galvovex.huashang.subscribe.presenter;

import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.core.network.http.HttpClient;
import com.galvovex.huashang.digital.callback.RequestCallback;
import com.galvovex.huashang.home.presenter.SignUtil;
import com.galvovex.huashang.subscribe.view.LoadingView;
import com.galvovex.huashang.util.NetworkUtil;
import com.galvovex.huashang.welcome.presenter.BasePresenter;

import java.security.GeneralSecurityException;
import java.util.HashMap;

/**
 * 订阅与取消订阅订阅号：签名后 POST 到 subscribe/subColFollow，应答原样交给回调。
 */
public class SubscribePresenter implements BasePresenter {
    static final String SUBSCRIBE_URL = "subscribe/subColFollow";
    private LoadingView view;

    public SubscribePresenter(LoadingView view) {
        this.view = view;
    }

    /**
     * @param columnIds 订阅号 id，多个用逗号分隔
     * @param type      "1" 订阅，"0" 取消订阅
     * @param deviceId  推送的 clientid
     */
    public void subscribeColumn(String uid, String columnIds, String type, String deviceId,
                                final RequestCallback callback) {
        // When offline, no request is sent. The view shows its network error and the callback gets
        // onFail with the network_error text, without an onStart before it.
        if (!NetworkUtil.isNetworkAvailable(ReaderApplication.applicationContext)) {
            if (view != null) {
                view.showNetError();
            }
            callback.onFail(ReaderApplication.applicationContext.getString(R.string.network_error));
            return;
        }
        String sid = ReaderApplication.applicationContext.getString(R.string.post_sid);
        HashMap<String, String> params = new HashMap<>();
        params.put("sid", sid);
        params.put("cid", columnIds);
        params.put("uid", uid);
        params.put("type", type);
        params.put("deviceID", deviceId);
        try {
            // The signed text is sid, uid, column ids and device id joined with no separator, and
            // it leaves out type. With sid "s", uid "7", ids "1,2" and device "d", it is "s71,2d".
            // If signing throws, the request still goes out without a sign parameter.
            params.put("sign", SignUtil.sign(sid, sid + uid + columnIds + deviceId));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        HttpClient.getInstance().post(SUBSCRIBE_URL, params, new RequestCallback<String>() {
            @Override
            public void onStart() {
                if (view != null) {
                    view.showLoading();
                }
                callback.onStart();
            }

            @Override
            public void onSuccess(String result) {
                if (view != null) {
                    view.hideLoading();
                }
                callback.onSuccess(result);
            }

            @Override
            public void onFail(String error) {
                // On failure the view hides its progress before showing the error, and the
                // callback then receives the same text.
                if (view != null) {
                    view.hideLoading();
                    view.showError(error);
                }
                callback.onFail(error);
            }
        });
    }
}
