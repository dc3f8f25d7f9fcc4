package com.galvovex.huashang.digital.utils;

/**
 * 防连点：距上一次放行的点击不到 INTERVAL 毫秒的点击返回 true（丢弃）。
 * isBlocked 做判断；isFastClick、isRestricted 以及 digital.util.AccessGuard 的各个名字都调用它。
 */
public class AccessGuard {

    private static final long INTERVAL = 500;
    private static long lastAccepted = -1;

    public static synchronized boolean isBlocked() {
        long now = System.currentTimeMillis();
        if (lastAccepted >= 0 && now - lastAccepted >= 0 && now - lastAccepted < INTERVAL) {
            return true;
        }
        lastAccepted = now;
        return false;
    }

    public static boolean isFastClick() {
        return isBlocked();
    }

    public static boolean isRestricted() {
        return isBlocked();
    }
}
