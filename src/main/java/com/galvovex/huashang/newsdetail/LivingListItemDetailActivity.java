/*
 * Shows the live entries of one article. onCreate attaches an empty adapter, reads the SeeLiving
 * extra and calls loadLivings. loadLivings fetches the entries by fileId and hands them to the
 * same adapter. Because the adapter is attached before the request, the list exists even when the
 * fetch fails or never starts.
 */
package com.galvovex.huashang.newsdetail;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.galvovex.huashang.R;
import com.galvovex.huashang.core.network.http.HttpClient;
import com.galvovex.huashang.digital.callback.RequestCallback;
import com.galvovex.huashang.newsdetail.adapter.DetailLivingListAdapter;
import com.galvovex.huashang.newsdetail.bean.LivingResponse;
import com.galvovex.huashang.newsdetail.bean.SeeLiving;
import com.galvovex.huashang.util.ToastUtil;

import java.util.ArrayList;

/**
 * 直播详情：从服务器取所点直播稿件（extra "seeLiving"）的直播条目，用 DetailLivingListAdapter 列出。
 * 列表的直播行还会带上 column_id、liveStartTime、liveEndTime、liveJoinCount、columnFullName。
 */
public class LivingListItemDetailActivity extends Activity {
    /** GET，参数 fileId；返回 {"main":[直播条目]} */
    public static final String URL_LIVINGS = "api/getLivings?fileId=";

    private DetailLivingListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_living_list_item_detail);
        ListView listView = (ListView) findViewById(R.id.living_detail_list);
        adapter = new DetailLivingListAdapter(this, new ArrayList<LivingResponse.MainEntity>());
        listView.setAdapter(adapter);
        SeeLiving seeLiving = (SeeLiving) getIntent().getSerializableExtra("seeLiving");
        // Without the extra, nothing is requested and the list stays empty under the default
        // title.
        if (seeLiving != null) {
            setTitle(seeLiving.title);
            loadLivings(seeLiving.fileId);
        }
    }

    private void loadLivings(String fileId) {
        // fileId is appended as is, so fileId "42" requests api/getLivings?fileId=42.
        HttpClient.getInstance().get(URL_LIVINGS + fileId, new RequestCallback<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                LivingResponse response = LivingResponse.objectFromData(result);
                // objectFromData returns null for text it cannot parse, and then the list is left
                // as it was. A parsed reply with no main key passes null to setItems.
                if (response != null) {
                    adapter.setItems(response.getMain());
                }
            }

            @Override
            public void onFail(String error) {
                // The server's error text is not shown; the user always sees the generic
                // network_error string.
                ToastUtil.show(LivingListItemDetailActivity.this, getString(R.string.network_error));
            }
        });
    }
}
