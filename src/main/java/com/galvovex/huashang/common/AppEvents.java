/*
 * Plain event payloads posted on an EventBus. Each carries public fields set once in its
 * constructor, and subscribers tell them apart by class alone.
 */
package com.galvovex.huashang.common;

/**
 * EventBus 事件。
 */
public class AppEvents {

    /**
     * 列表回到顶部。
     */
    public static class ListViewToTopEvent {
        /**
         * Column ids travel as strings, so a subscriber comparing them with the int
         * Column.columnId must convert first.
         */
        public String columnId;
        public String childColumnId;
        public boolean isTop;

        public ListViewToTopEvent(String columnId, String childColumnId, boolean isTop) {
            this.columnId = columnId;
            this.childColumnId = childColumnId;
            this.isTop = isTop;
        }
    }

    /**
     * 刷新栏目，from 为来源（如 "bottom_tab"）。
     */
    public static class RefreshColumnEvent {
        public String from;
        public String columnId;

        public RefreshColumnEvent(String from, String columnId) {
            this.from = from;
            this.columnId = columnId;
        }
    }

    /**
     * 订阅状态变化：columnId 为订阅号 id，subscribeState 为 "1" 订阅 / "0" 取消。
     */
    public static class SubscribeEvent {
        public boolean needRefresh;
        public String columnId;
        /**
         * A string, not a boolean, so compare it with "1" and "0".
         */
        public String subscribeState;

        public SubscribeEvent(boolean needRefresh, String columnId, String subscribeState) {
            this.needRefresh = needRefresh;
            this.columnId = columnId;
            this.subscribeState = subscribeState;
        }
    }

    /**
     * 订阅列表需要刷新。
     */
    public static class RefreshEvent {
        /**
         * Only a flag; it names no column, so every receiver decides for itself what to reload.
         */
        public boolean needRefresh;

        public RefreshEvent(boolean needRefresh) {
            this.needRefresh = needRefresh;
        }
    }
}
