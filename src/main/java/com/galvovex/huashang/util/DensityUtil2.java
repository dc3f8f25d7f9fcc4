/*
 * Converts dp to px by scaling with the display density and adding 0.5 before truncating. Example:
 * 3dp at density 1.5 gives 4.5 + 0.5 = 5px.
 */
package com.galvovex.huashang.util;

import android.content.Context;

/**
 * dp 转 px。dip2px 做换算，dp2px 调用它。
 */
public class DensityUtil2 {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }
}
