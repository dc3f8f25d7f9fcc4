/*
 * FrameLayout whose foreground is replaced by a ripple in the chosen colour each time
 * setRippleColor runs.
 */
package com.galvovex.huashang.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 点按时显示水波纹的容器。
 */
public class RippleView extends FrameLayout {

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param color 水波纹颜色
     * @param type  未用
     */
    public void setRippleColor(int color, int type) {
        // No content or mask drawable is given, so only the ripple colour comes from the caller.
        setForeground(new RippleDrawable(ColorStateList.valueOf(color), null, null));
    }
}
