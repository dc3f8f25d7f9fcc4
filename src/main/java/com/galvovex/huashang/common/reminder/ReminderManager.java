/*
 * Keeps an in-memory list of reminders, separate from the ones ReminderHelper stores, so it starts
 * empty in each process.
 */
package com.galvovex.huashang.common.reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前设置的提醒列表（内存中）。
 */
public class ReminderManager {
    private static ReminderManager instance;
    private final List<ReminderBean> reminders = new ArrayList<>();

    public static synchronized ReminderManager getInstance() {
        if (instance == null) {
            instance = new ReminderManager();
        }
        return instance;
    }

    public void add(ReminderBean bean) {
        // Duplicates are judged by fileId through ReminderBean.equals, so a second bean with the
        // same fileId is ignored and does not replace the first.
        if (!reminders.contains(bean)) {
            reminders.add(bean);
        }
    }

    public void remove(ReminderBean bean) {
        reminders.remove(bean);
    }
}
