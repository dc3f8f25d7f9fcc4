/*
 * Handles the alarm broadcast that ReminderHelper builds: it clears the stored reminder, then
 * shows a toast with the title followed by a waiting-to-start message.
 */
package com.galvovex.huashang.common.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galvovex.huashang.R;
import com.galvovex.huashang.util.ToastUtil;

/**
 * 提醒到点：提示直播即将开始，并清掉这条提醒。
 */
public class ReminderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives fileId 0; clearing first means hasReminder already reports false
        // while the toast is showing.
        int fileId = intent.getIntExtra("fileId", 0);
        ReminderHelper.onFired(context, fileId);
        ToastUtil.show(context.getApplicationContext(), intent.getStringExtra("title") + " "
                + context.getString(R.string.special_wait_start));
    }
}
