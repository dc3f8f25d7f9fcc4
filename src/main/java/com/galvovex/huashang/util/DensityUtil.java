package com.galvovex.huashang.util;

import android.content.Context;

/** 同 DensityUtil2 的 dp 转 px */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return DensityUtil2.dip2px(context, dpValue);
    }
}
