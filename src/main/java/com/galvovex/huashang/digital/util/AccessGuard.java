package com.galvovex.huashang.digital.util;

/**
 * 与 digital.utils.AccessGuard 是同一个防连点，共用它的计时。
 */
public class AccessGuard {

    public static boolean isBlocked() {
        return com.galvovex.huashang.digital.utils.AccessGuard.isBlocked();
    }

    public static boolean isDenied() {
        return isBlocked();
    }

    public static boolean isFastDoubleClick() {
        return isBlocked();
    }
}
