// A stand-in for the Getui push SDK's PushManager: only the client id that the app sends with
// subscription requests. The id is made once per install and kept in SharedPreferences.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getClientid(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences("push_client", Context.MODE_PRIVATE);
        String id = prefs.getString("clientid", null);
        if (id == null) {
            // The id is made locally from a random UUID, unlike the Getui SDK, where the push
            // service assigns it.
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", id).apply();
        }
        return id;
    }
}
