/*
 * A serializable live-start reminder whose identity is its fileId alone, so lists and
 * ReminderHelper treat two beans with the same fileId as one reminder.
 */
package com.galvovex.huashang.common.reminder;

import java.io.Serializable;

/**
 * 一条直播开始提醒；按 fileId 区分。
 */
public class ReminderBean implements Serializable {
    private int fileId;
    private int linkID;
    private String title;
    private long alarm;

    public int getFileId() { return fileId; }
    public void setFileId(int fileId) { this.fileId = fileId; }
    public int getLinkID() { return linkID; }
    public void setLinkID(int linkID) { this.linkID = linkID; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public void setAlarm(long alarm) { this.alarm = alarm; }

    @Override
    public boolean equals(Object o) {
        // linkID, title and alarm are ignored, so beans that differ only in title are equal;
        // hashCode returns fileId so that it agrees with this.
        return o instanceof ReminderBean && ((ReminderBean) o).fileId == fileId;
    }

    @Override
    public int hashCode() {
        return fileId;
    }
}
