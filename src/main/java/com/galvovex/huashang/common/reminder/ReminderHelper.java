/*
 * Schedules and cancels live-start alarms and tracks the pending ones in a private preferences
 * file, keyed by fileId with the trigger time as the value. addReminder sets the alarm and then
 * stores the key; removeReminder cancels the alarm and deletes the key. ReminderReceiver calls
 * onFired, so the key disappears once the alarm goes off, and hasReminder therefore reports only
 * reminders still waiting.
 */
package com.galvovex.huashang.common.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * 直播开始提醒：用 AlarmManager 定时，到点由 ReminderReceiver 提示；已设的提醒按 fileId 记在
 * SharedPreferences 里。
 */
public class ReminderHelper {
    private static final String PREFS = "live_reminders";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean hasReminder(Context context, int fileId) {
        return prefs(context).contains(String.valueOf(fileId));
    }

    public static void addReminder(Context context, ReminderBean bean, long triggerAtMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP reads triggerAtMillis as wall-clock epoch milliseconds and may wake the
        // device.
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent(context, bean));
        prefs(context).edit().putLong(String.valueOf(bean.getFileId()), triggerAtMillis).apply();
    }

    public static void removeReminder(Context context, ReminderBean bean) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent(context, bean));
        prefs(context).edit().remove(String.valueOf(bean.getFileId())).apply();
    }

    static void onFired(Context context, int fileId) {
        prefs(context).edit().remove(String.valueOf(fileId)).apply();
    }

    private static PendingIntent pendingIntent(Context context, ReminderBean bean) {
        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.putExtra("fileId", bean.getFileId());
        intent.putExtra("linkID", bean.getLinkID());
        intent.putExtra("title", bean.getTitle());
        // Using fileId as the request code gives one PendingIntent per fileId. Adding the same
        // fileId again replaces the earlier alarm, and FLAG_UPDATE_CURRENT replaces its extras.
        // Cancelling matches without comparing extras, so removeReminder only needs the bean's
        // fileId.
        return PendingIntent.getBroadcast(context, bean.getFileId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
