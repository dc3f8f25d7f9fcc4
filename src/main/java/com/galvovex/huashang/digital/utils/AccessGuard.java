/*
 * Debounces clicks with one global timestamp that every caller shares.
 */
package com.galvovex.huashang.digital.utils;

/**
 * 防连点：距上一次放行的点击不到 INTERVAL 毫秒的点击返回 true（丢弃）。
 */
public class AccessGuard {

    private static final long INTERVAL = 500;
    private static long lastAccepted = -1;

    public static synchronized boolean isClickTooSoon() {
        long now = System.currentTimeMillis();
        // Only accepted clicks update the timestamp: with clicks at 0, 300 and 600 ms, the one at
        // 300 is dropped and the one at 600 passes; a clock set backwards also lets a click pass.
        if (lastAccepted >= 0 && now - lastAccepted >= 0 && now - lastAccepted < INTERVAL) {
            return true;
        }
        lastAccepted = now;
        return false;
    }
}
