/*
 * Hosts the home screen. onCreate adds the fragment from createFragment once, and getMalllUrlInfo
 * asks the server for the credit mall address and opens CreditActivity with it. Network callbacks
 * arrive on the main thread, so they can show toasts and start activities directly.
 */
package com.galvovex.huashang.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.galvovex.huashang.R;
import com.galvovex.huashang.core.network.http.HttpClient;
import com.galvovex.huashang.digital.callback.RequestCallback;
import com.galvovex.huashang.home.ui.service.HomeServiceFragment;
import com.galvovex.huashang.jifenMall.CreditActivity;
import com.galvovex.huashang.util.ToastUtil;

import org.json.JSONObject;

/**
 * 首页：显示服务栏目宫格（根服务栏目 ID 来自 R.integer.home_service_column_id）。
 */
public class HomeActivity extends AppCompatActivity {
    /** GET；返回 {"url":积分商城地址} */
    public static final String URL_MALL = "api/getMallUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // On recreation the fragment manager restores the existing fragment, so adding one only
        // when there is no saved state avoids two stacked copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_fragment_container, createFragment()).commit();
        }
    }

    /** 本页显示的 fragment：根服务栏目的宫格。 */
    protected Fragment createFragment() {
        // Protected so that a subclass can host a different fragment in the same container;
        // onCreate calls it only on a fresh start.
        HomeServiceFragment fragment = new HomeServiceFragment();
        Bundle bundle = new Bundle();
        // The fragment receives the root column's ID and name under "thisAttID" and
        // "theParentColumnName", with both values taken from resources.
        bundle.putInt("thisAttID", getResources().getInteger(R.integer.home_service_column_id));
        bundle.putString("theParentColumnName", getString(R.string.home_service_column_name));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 向服务器取积分商城地址，打开 CreditActivity（extra "url"）。
     */
    public void getMalllUrlInfo() {
        HttpClient.getInstance().get(URL_MALL, new RequestCallback<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                String url = null;
                try {
                    // optString returns "" when the key is missing, and text that is not JSON
                    // throws and leaves url null; both cases end in the network-error toast below.
                    url = new JSONObject(result).optString("url");
                } catch (Exception e) {
                    // 返回内容不是 JSON
                }
                if (url == null || url.length() == 0) {
                    ToastUtil.show(getApplicationContext(), getString(R.string.network_error));
                    return;
                }
                Intent intent = new Intent(HomeActivity.this, CreditActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }

            @Override
            public void onFail(String error) {
                // Transport failures and non-200 statuses show the same toast as an unusable body,
                // so the user sees one message for every failure.
                ToastUtil.show(getApplicationContext(), getString(R.string.network_error));
            }
        });
    }
}
